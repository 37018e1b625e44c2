// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): what an AID or public-key load does.
package com.dorvovan.oaf.api.emv;

public enum OperateCodeEnum {
    CLEAN_ALL, ADD_ONE, DELETE_ONE, READ_ALL, READ_ONE
}
