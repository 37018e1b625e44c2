// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the peripheral requests (PeripheralAPI),
// which APIProxy hands out by class name.
package com.dorvovan.oaf.apiv2;

public interface RequestPeripheralInterface {
    void requestAppointInputAmount(int timeout, int min_len, int max_len,int lineNum, int isCompress);

    void requestAppointInputPIN(int timeout, int min_len, int max_len, int lineNum, int isCompress, String str_panb);

    void requestAppointInputPIN(int timeout, int min_len, int max_len, int lineNum, int isCompress, byte[] bytes);

    void requestAppointInputPIN(int timeout, int min_len, int max_len, int lineNum, int isCompress, String str_panb, int sessionmode);
}
