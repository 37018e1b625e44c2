// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the values XGDPos and the SDK's own classes use.
package com.dorvovan.oaf.api.display;

public enum DisplayDirectEnum {
    ALIGN_LEFT_DISPLAY,
    ALIGN_CENTER_DISPLAY,
    ALIGN_RIGHT_DISPLAY
}
