// Stand-in for the XGD reader SDK's phone-side EMV level-2 kernel (com.dorvovan.libpboc, vendor,
// a native engine, not served and not rebuilt here): it keeps the AIDs, CA public keys and
// terminal attributes it is given and the answers to its prompts, but it runs no EMV process: a
// transaction it is asked to run ends at once with an empty result, which ICCardEntity reads as
// failed. Readers that run EMV themselves (K200, the one the stand-in reader plays) don't use it.
package com.dorvovan.libpboc;

import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.libpboc.callback.ReadCardAgainInfo;

import java.util.ArrayList;
import java.util.List;

public class EmvL2 {

    /** How the kernel reaches the card: through the reader. */
    public interface EmvFetchDataHandler {
        byte[] sendApdu(byte[] apduWithHeader);

        byte[] fetchIcTrackInfo();
    }

    /** The kernel's prompts. */
    public interface OnEmvL2Listener {
        void onSelApp(AppInfo appInfo);

        void onRequestAmount();

        void onAfterFinalSelectedApp();

        void onCardHolderInputPin(InputPwdInfo inputPwdInfo);

        void onCertVerify(CerInfo cerInfo);

        void onConfirmCardNo(ConfirmCardNoInfo confirmCardNoInfo);

        void onConfirmEcSwitch();

        void onPrompt(int prompt);

        void onReadCardAgain(ReadCardAgainInfo readCardAgainInfo);

        void onRemoveCard();
    }

    private static final EmvL2 instance = new EmvL2();

    private final List<byte[]> aids = new ArrayList<>();
    private final List<byte[]> capks = new ArrayList<>();
    private byte[] terminalAttribute = new byte[0];
    private String appId;

    public static EmvL2 getInstance() {
        return instance;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int setTerminalAttribute(byte[] data, int length) {
        terminalAttribute = copy(data, length);
        return 1;
    }

    public int setAid(byte[] data, int length) {
        aids.add(copy(data, length));
        return 1;
    }

    public int delOneAid(byte[] data, int length) {
        return remove(aids, copy(data, length));
    }

    public void delAllAid() {
        aids.clear();
    }

    public int setCapk(byte[] data, int length) {
        capks.add(copy(data, length));
        return 1;
    }

    public int delOneCapk(byte[] data, int length) {
        return remove(capks, copy(data, length));
    }

    public void delAllCapk() {
        capks.clear();
    }

    /** No kernel runs here: the result is empty (no track, no EMV data). */
    public byte[] startEmv(byte[] tlv, int length, boolean isRf, byte[] tek2Text,
                           EmvFetchDataHandler fetchDataHandler, OnEmvL2Listener listener) {
        return new byte[3];
    }

    /** No kernel runs here: nothing is written back to the card. */
    public byte[] secondAuthorize(byte[] data, int length) {
        return new byte[0];
    }

    public void onSetSelAppResponse(int index) {
    }

    public void onSetRequestAmountResponse(String amount) {
    }

    public void onSetAfterFinalSelectedAppResponse(boolean goOn) {
    }

    public void onSetPinInputResponse(boolean entered, boolean bypass) {
    }

    public void onSetCertVerifyResponse(boolean ok) {
    }

    public void onSetConfirmCardNoResponse(boolean ok) {
    }

    public void onSetConfirmEcSwitchResponse(boolean ec) {
    }

    public void onSetPromptResponse(boolean ok) {
    }

    public void onSetReadCardAgainResponse(boolean ok) {
    }

    public void onSetRemoveCardResponse() {
    }

    private static byte[] copy(byte[] data, int length) {
        return java.util.Arrays.copyOf(data, Math.min(length, data.length));
    }

    private static int remove(List<byte[]> list, byte[] item) {
        for (int i = 0; i < list.size(); i++) {
            if (java.util.Arrays.equals(list.get(i), item)) {
                list.remove(i);
                return 1;
            }
        }
        return 0;
    }
}
