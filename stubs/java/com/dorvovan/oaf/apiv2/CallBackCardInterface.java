// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the card results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.card.ApduResult;
import com.dorvovan.oaf.card.MagCardInfo;
import com.dorvovan.oaf.card.PowerOnICCardBean;
import com.dorvovan.oaf.card.ResultCalculationMAC;
import java.util.List;

public interface CallBackCardInterface {
    void onCardHolderInputPin(boolean p0, int p1);

    void onCertVerify(String p0, String p1);

    void onConfirmCardNo(String p0);

    void onReceiveCalculationMAC(ResultCalculationMAC p0);

    void onReceiveCheckCard(MagCardInfo p0);

    void onReceivePbocSecondAuthorize(byte[] p0);

    void onReceivePbocStartOption(byte[] p0);

    void onReceivePbocStartQPBOCOption(byte[] p0);

    void onReceivePower(PowerOnICCardBean p0);

    void onReceiveSendApdu(ApduResult p0);

    void onReceiveSetPosTerminal(int p0);

    void onSelApp(List<String> p0, boolean p1);
}
