// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): why a Bluetooth scan could not run.
package com.dorvovan.oaf.api.communication;

public enum ScanFailEnum {
    ALREADY_STARTED, APPLICATION_REGISTRATION_FAILED, INTERNAL_ERROR, FEATURE_UNSUPPORTED, OUT_OF_HARDWARE_RESOURCES
}
