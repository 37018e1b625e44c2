// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a record write's outcome.
package com.dorvovan.oaf.api.storage;

public enum WriteRecordResultEnum {
    SUCCESS, SPACE_NOT_ENOUGH, RECORD_OUTOF_LENGTH, OTHER_ERROR
}
