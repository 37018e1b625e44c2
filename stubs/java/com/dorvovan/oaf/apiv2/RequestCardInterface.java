// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the card requests (CardAPI),
// which APIProxy hands out by class name.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.card.PbocQPBOCProcessAttribute;
import com.dorvovan.oaf.card.StartPbocOptionAttribute;

public interface RequestCardInterface {
    void onCardHolderInputPinResult(boolean isInputPin, boolean isBypassPin);

    void onSetCertVerifyResponse(boolean isCertVerify);

    void onSetConfirmCardNoResponse(boolean isConfirm);

    void onSetSelAppResponse(int index);

    void requestCalculationMAC(int keyOwnerType, int encryType, int desType, byte[] data);

    void requestCheckCard(int checkMode, int timeout, int slotNo, int icType);

    void requestCloseCheckCard(int checkCardMode);

    void requestIccState();

    void requestPbocEndOption(int endMode);

    void requestPbocSecondAuthorize(byte[] inReqData);

    void requestPbocSetPosTerminal(byte[] inReqData);

    void requestPbocStartOption(StartPbocOptionAttribute startAttribute);

    void requestPbocStartQPBOCOption(PbocQPBOCProcessAttribute attribute);

    void requestPowerOffIcc(int slot);

    void requestPowerOnIcc(int slot, int vol, int atrLen);

    void requestReset();

    void requestSendApdu(int slot, byte[] inApdu, int len);

    void requestCheckCard(int checkCardMode, int paraCardDetectTimeOut, int slotNo, int cardType, byte[] cardKeys);
}
