// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): who is told the outcome of a record read, write or delete.
package com.dorvovan.oaf.api.storage;

public interface OnStorageListener {
    void onReadRecordResult(byte[] record);

    void onWriteRecordResult(WriteRecordResultEnum result);

    void onDeleteRecordResult(DeleteRecordResultEnum result);
}
