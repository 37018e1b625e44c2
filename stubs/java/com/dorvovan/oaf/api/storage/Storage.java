// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the reader's record storage.
package com.dorvovan.oaf.api.storage;

public interface Storage {
    void deleteAllRecord(OnStorageListener listener);

    void deleteOneRecord(int index, OnStorageListener listener);

    void readRecord(int index, OnStorageListener listener);

    void writeRecord(int index, byte[] data, OnStorageListener listener);
}
