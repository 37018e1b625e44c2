// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the steps and the result of the EMV process.
package com.dorvovan.oaf.api.emv;

import java.util.List;

public interface OnEmvProcessListener {
    void onSelApp(List<String> appNames, boolean isFirst);

    void onConfirmCardNo(String cardNo);

    void onCardHolderInputPin(boolean isOnlinePin, int leftTimes);

    void onCertVerify(String certType, String certNo);

    void onEmvProcessResult(ICCardEntity iccardinfo);
}
