// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the card results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.card.ApduResult;
import com.dorvovan.oaf.card.MagCardInfo;
import com.dorvovan.oaf.card.PowerOnICCardBean;
import com.dorvovan.oaf.card.ResultCalculationMAC;
import java.util.List;

public interface CallBackCardInterface {
    void onCardHolderInputPin(boolean isOnlinePin, int leftTimes);

    void onCertVerify(String certType, String certNo);

    void onConfirmCardNo(String cardNo);

    void onReceiveCalculationMAC(ResultCalculationMAC resultCalculationMAC);

    void onReceiveCheckCard(MagCardInfo magCardInfo);

    void onReceivePbocSecondAuthorize(byte[] data);

    void onReceivePbocStartOption(byte[] data);

    void onReceivePbocStartQPBOCOption(byte[] data);

    void onReceivePower(PowerOnICCardBean powerOnICCardBean);

    void onReceiveSendApdu(ApduResult apduResult);

    void onReceiveSetPosTerminal(int result);

    void onSelApp(List<String> appNames, boolean isFirst);
}
