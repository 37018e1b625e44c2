// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a reader answer whose first byte is its status.
package com.dorvovan.oaf.api.common;

public class ResultEntity extends StatusEntity {
    public ResultEntity(byte[] data) {
        state = data != null && data.length > 0 ? data[0] : 3;
    }
}
