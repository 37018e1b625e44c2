// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the other requests (OtherAPI),
// which APIProxy hands out by class name.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.other.WriteRecord;

import com.dorvovan.oaf.other.GetRecord;
import com.dorvovan.oaf.other.WriteRecord;

public interface RequestOtherInterface {
    void requestWriteRecord(WriteRecord writeRecord);

    void requestGetRecord(int i, GetRecord getRecord);

    void requestDeleteRecord(int i);

    void requestGetRecordCount();

    void requestDownloadFile(int fileType, String s);
}
