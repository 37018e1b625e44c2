// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): who is told the outcome of loading or reading EMV parameters.
package com.dorvovan.oaf.api.emv;

public interface OnLoadEmvAttributeListener {
    void onGetTlv(LoadEmvAttributeEnum result, byte[] data);

    void onSetTlv(LoadEmvAttributeEnum result);

    void onUpdateAID(LoadEmvAttributeEnum result, byte[] data);

    void onUpdatePublicKey(LoadEmvAttributeEnum result, byte[] data);
}
