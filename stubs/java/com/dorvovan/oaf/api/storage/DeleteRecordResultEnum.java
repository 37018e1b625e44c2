// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a record delete's outcome.
package com.dorvovan.oaf.api.storage;

public enum DeleteRecordResultEnum {
    SUCCESS, OTHER_ERROR
}
