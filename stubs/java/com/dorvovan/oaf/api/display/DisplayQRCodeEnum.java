// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the values XGDPos and the SDK's own classes use.
package com.dorvovan.oaf.api.display;

public enum DisplayQRCodeEnum {
    SUCCESS,
    WRONG_POSITION,
    OTHER_ERROR
}
