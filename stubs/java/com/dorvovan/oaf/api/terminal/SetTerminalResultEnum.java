// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the outcome of setting the terminal's trade info.
package com.dorvovan.oaf.api.terminal;

public enum SetTerminalResultEnum {
    SUCCESS, PARAMETER_ERROR, FAIL, OTHER_ERROR
}
