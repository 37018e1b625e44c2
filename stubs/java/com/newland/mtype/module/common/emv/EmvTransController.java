// Stand-in for the Newland ME3x SDK's EMV flow contract (not served by any registry); the SDK's own
// com.newland.me.module.emv.EmvTransactionController fills it.
package com.newland.mtype.module.common.emv;

import java.math.BigDecimal;
import java.util.Set;

public interface EmvTransController {
    void cancelEmv();

    void cancelEmv(boolean isAsynchronizedCancel);

    EmvCardInfo getCardInfo(Set<Integer> cardTags);

    EmvTransInfo getTransferInfo(Set<Integer> transTags);

    EmvTransInfo secondIssuance(SecondIssuanceRequest request);

    void selectApplication(byte[] coiActives);

    void sendPinInputResult(int errorCode, byte[] checkResult);

    void startEmv(int tranType, int tranSubType, BigDecimal amount, boolean isIccForceOnline);

    void startEmv(BigDecimal amount, BigDecimal otherAmount, boolean isIccForceOnline);

    void transferConfirm(boolean isConform);
}
