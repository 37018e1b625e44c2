// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the EMV process of an IC or contactless card and its parameters.
package com.dorvovan.oaf.api.emv;

public interface EmvHandler {
    void startEmvProcess(EmvAttributeEntity emvAttributeEntity, OnEmvProcessListener listener);

    void getTlv(byte[] tagList, OnLoadEmvAttributeListener listener);

    void setTlv(byte[] tag, byte[] data, OnLoadEmvAttributeListener listener);

    void loadAID(OperateCodeEnum operateCode, byte[] data, OnLoadEmvAttributeListener listener);

    void loadPublicKey(OperateCodeEnum operateCode, byte[] data, OnLoadEmvAttributeListener listener);

    void onICCardWriteback(EmvOnlineEntity emvOnlineEntity, OnCardWritebackListener listener);
}
