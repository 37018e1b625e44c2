// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2_extend, vendor, not served): the extended card results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2_extend;

import com.dorvovan.oaf.card.ICCardInfo;
import com.dorvovan.oaf.card.MagCardInfo;
import com.dorvovan.oaf.card.PowerOnICCardBean;
import com.dorvovan.oaf.card.ResultCalculationMAC;
import com.dorvovan.oaf.card.SecondAuthResult;
import java.util.List;

public interface CallBackCardInterface_Extend {
    void onCardHolderInputPin(boolean isOnlinePin, int leftTimes);

    void onCertVerify(String certType, String certNo);

    void onConfirmCardNo(String cardNo);

    void onReceiveCalculationMAC(ResultCalculationMAC resultCalculationMAC);

    void onReceiveCheckCard(MagCardInfo magCardInfo);

    void onReceivePbocSecondAuthorize(SecondAuthResult secondAuthResult);

    void onReceivePbocStartOption(ICCardInfo iCCardInfo);

    void onReceivePbocStartQPBOCOption(ICCardInfo iCCardInfo);

    void onReceivePower(PowerOnICCardBean powerOnICCardBean);

    void onReceiveSetPosTerminal(int result);

    void onSelApp(List<String> appNames, boolean isFirst);
}
