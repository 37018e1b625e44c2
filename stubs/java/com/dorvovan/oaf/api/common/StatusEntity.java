// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a reader answer's status (0 is success).
package com.dorvovan.oaf.api.common;

public class StatusEntity {
    public int state;

    public int getState() {
        return state;
    }

    public boolean hasSuccess() {
        return state == 0;
    }
}
