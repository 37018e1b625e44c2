// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): an upgrade's outcome.
package com.dorvovan.oaf.api.terminal;

public enum OnUpdateFirmwareResultEnum {
    SUCCESS, UPDATE_FAIL
}
