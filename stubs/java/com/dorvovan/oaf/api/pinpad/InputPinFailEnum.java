// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the values XGDPos and the SDK's own classes use.
package com.dorvovan.oaf.api.pinpad;

public enum InputPinFailEnum {
    ENTER_BYPASS,
    CANCEL_INPUT,
    INPUT_TIMEOUT,
    PINKEY_NOT_EXIST,
    OTHER_ERROR
}
