// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2_extend, vendor, not served): the extended card requests (CardAPI_Extend),
// which APIProxy hands out by class name.
package com.dorvovan.oaf.apiv2_extend;

import com.dorvovan.oaf.card.PbocQPBOCProcessAttribute;
import com.dorvovan.oaf.card.StartPbocOptionAttribute;

public interface RequestCardInterface_Extend {
    void requestCheckCard(int type, int timeout, int swiperType, int mode);

    void requestCheckCard(int type, int timeout, int swiperType, int mode, byte[] func_param);

    void requestCloseCheckCard(int type);

    void requestPowerOnIcc(int icSlot, int vccMode, int timeout);

    void requestPowerOffIcc(int icSlot);

    void requestSendApdu(int icSlot, byte[] apdu, int length);

    void requestIccState();

    void requestPbocSetPosTerminal(byte[] data);

    void requestPbocEndOption(int key300HaveOnlineErr);

    void requestPbocSecondAuthorize(byte[] authResp);

    void requestPbocStartOption(StartPbocOptionAttribute startPbocOptionAttribute);

    void requestPbocStartQPBOCOption(PbocQPBOCProcessAttribute pbocQPBOCProcessAttribute);

    void requestReset();

    void requestCalculationMAC(int keyOwner, int authentication, int lrcUpOrDown, byte[] text);

    void onCardHolderInputPinResult(boolean result, boolean input);

    void onSetCertVerifyResponse(boolean result);

    void onSetConfirmCardNoResponse(boolean result);

    void onSetSelAppResponse(int result);
}
