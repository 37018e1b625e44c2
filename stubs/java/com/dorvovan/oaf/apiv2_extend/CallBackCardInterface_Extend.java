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
    void onCardHolderInputPin(boolean p0, int p1);

    void onCertVerify(String p0, String p1);

    void onConfirmCardNo(String p0);

    void onReceiveCalculationMAC(ResultCalculationMAC p0);

    void onReceiveCheckCard(MagCardInfo p0);

    void onReceivePbocSecondAuthorize(SecondAuthResult p0);

    void onReceivePbocStartOption(ICCardInfo p0);

    void onReceivePbocStartQPBOCOption(ICCardInfo p0);

    void onReceivePower(PowerOnICCardBean p0);

    void onReceiveSetPosTerminal(int p0);

    void onSelApp(List<String> p0, boolean p1);
}
