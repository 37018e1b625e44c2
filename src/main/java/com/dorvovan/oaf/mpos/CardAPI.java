/*
 * Turns card-reader requests into byte commands for an mPOS. Most methods pack their arguments
 * into a payload and post it with a command code on the default EventBus. Replies come back
 * through the shared static CardEventDispatcher, which passes them to the registered callback. The
 * EMV start, second-authorize and terminal-attribute requests instead run on the local EmvL2
 * kernel when the session's PBOC type is 1, or when it is 0 and the connected machine is a K100 or
 * K100S. On that local path the kernel reaches the card through IcDataFetcher, which posts a
 * command and blocks until the matching result event arrives, and emvListener answers the kernel's
 * prompts with fixed choices.
 */
package com.dorvovan.oaf.mpos;

import android.os.Environment;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;
import com.dorvovan.libpboc.EmvL2;
import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.libpboc.callback.ReadCardAgainInfo;
import com.dorvovan.oaf.apiv2.CallBackCardInterface;
import com.dorvovan.oaf.apiv2.RequestCardInterface;
import com.dorvovan.oaf.card.ApduResult;
import com.dorvovan.oaf.card.IcTrackInfo;
import com.dorvovan.oaf.card.PbocQPBOCProcessAttribute;
import com.dorvovan.oaf.card.StartPbocOptionAttribute;
import com.dorvovan.oaf.key.CalculationMAC;
import com.dorvovan.oaf.key.PbocAttribute;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

import oaf.datahub.DatahubInit;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.scf4a.ConnSession;
import org.scf4a.Event;

public class CardAPI implements RequestCardInterface {

    /**
     * Static, so every CardAPI instance shares one dispatcher: it is created only by the first
     * constructor, and unRegister or setCallback(null) detaches it from the bus for all of them.
     */
    public static CardEventDispatcher cardListener;
    public CallBackCardInterface callback;

    public EmvL2 emvL2;
    /**
     * Handed to the kernel in startEmvLocal; its blocking methods are the kernel's only route to
     * the card on the local path.
     */
    public IcDataFetcher dataFetcher = new IcDataFetcher();

    public CardAPI() {
        if (emvL2 == null) {
            emvL2 = EmvL2.getInstance();
        }
        if (cardListener == null) {
            cardListener = new CardEventDispatcher();
        }
        LogUtils.debug("connect to machine type: {}", ConnSession.getInstance().getConnectMachine());
        // The isRegistered check keeps a second CardAPI from registering the shared dispatcher
        // twice.
        if (!EventBus.getDefault().isRegistered(cardListener)) {
            EventBus.getDefault().register(cardListener);
        }
    }

    public static void unRegister() {
        EventBus.getDefault().unregister(cardListener);
    }

    /**
     * These four methods pass the caller's answer to a pending kernel prompt straight to emvL2;
     * they only have an effect while a local startEmv is waiting on that prompt.
     */
    @Override
    public void onCardHolderInputPinResult(boolean isInputPin, boolean isBypassPin) {
        emvL2.onSetPinInputResponse(isInputPin, isBypassPin);
    }

    @Override
    public void onSetCertVerifyResponse(boolean isCertVerify) {
        emvL2.onSetCertVerifyResponse(isCertVerify);
    }

    @Override
    public void onSetConfirmCardNoResponse(boolean isConfirm) {
        emvL2.onSetConfirmCardNoResponse(isConfirm);
    }

    @Override
    public void onSetSelAppResponse(int index) {
        emvL2.onSetSelAppResponse(index);
    }

    @Override
    public void requestCalculationMAC(int keyOwnerType, int encryType, int desType, byte[] data) {
        byte[] cmd = PackageUtils.CMD_DEVICE_CALCULATION_MAC;
        CalculationMAC calculationMAC = new CalculationMAC(keyOwnerType, encryType, desType, data);

        // Payload layout is key owner, MAC type, certificate format, two length bytes from
        // int2BCDByteArray, then the text; for a 16-byte text the array is 21 bytes and the text
        // starts at offset 5.
        byte[] msg = new byte[3 + 2 + calculationMAC.getText().length];
        msg[0] = (byte) calculationMAC.getKeyOwner();
        msg[1] = (byte) calculationMAC.getMacType();
        msg[2] = (byte) calculationMAC.getCertificateFormat();
        byte[] dataLen = ByteUtils.int2BCDByteArray(calculationMAC.getText().length);
        msg[3] = dataLen[0];
        msg[4] = dataLen[1];
        System.arraycopy(calculationMAC.getText(), 0, msg, 5, calculationMAC.getText().length);
        sendCommand(cmd, msg);
    }

    @Override
    public void requestCheckCard(int checkMode, int timeout, int slotNo, int icType) {
        byte[] cmd = PackageUtils.CMD_CARD_CHECK;
        // The timeout is cast to short, so only its low 16 bits reach the two bytes from
        // short2ByteArrayHigh.
        byte[] timeoutByte = ByteUtils.short2ByteArrayHigh((short) timeout);
        byte[] msg = {(byte) checkMode, timeoutByte[0], timeoutByte[1], (byte) slotNo, (byte) icType};
        sendCommand(cmd, msg);
    }

    /***
     * 请求关闭刷卡(禁止刷卡或者寻卡)
     * @param checkCardMode check card mode
     */
    @Override
    public void requestCloseCheckCard(int checkCardMode) {
        sendCommand(PackageUtils.CMD_CARD_CLOSE, new byte[]{(byte) checkCardMode});
    }

    /**
     * Not part of the interface; IcDataFetcher.fetchIcTrackInfo sends this with an empty payload
     * and waits for the IcTrackInfo event that answers it.
     */
    public void requestIcTrack() {
        sendCommand(PackageUtils.CMD_CARD_IC_TRACK, new byte[]{});
    }

    @Override
    public void requestIccState() {
        sendCommand(PackageUtils.CMD_ICC_GET_STATE, new byte[]{});
    }

    @Override
    public void requestPbocEndOption(int endMode) {
        sendCommand(PackageUtils.CMD_PBOC_END_PBOC_OPTION, new byte[]{(byte) endMode});
    }

    @Override
    public void requestPbocSecondAuthorize(byte[] inReqData) {
        PbocAttribute pbocAttribute = new PbocAttribute(inReqData);
        // Routing rule shared with the terminal-attribute and start-option requests: type 1 runs
        // locally, any other nonzero type posts a command, and type 0 decides by machine, so a
        // K100S with type 0 authorizes locally.
        if (0 != ConnSession.getInstance().getPbocType()) {
            //type=1, local; otherwise datahub
            if (1 == ConnSession.getInstance().getPbocType()) {
                secondAuthorizeLocal(pbocAttribute);
            } else {
                sendPbocSecondAuthorize(pbocAttribute);
            }
        } else {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100 || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                secondAuthorizeLocal(pbocAttribute);
            } else {
                sendPbocSecondAuthorize(pbocAttribute);
            }
        }
    }

    @Override
    public void requestPbocSetPosTerminal(byte[] inReqData) {
        byte[] cmd = PackageUtils.CMD_TERMINAL_SET_ATTRIBUTE;
        PbocAttribute pbocAttribute = new PbocAttribute(inReqData);
        byte[] terminalTlv = pbocAttribute.getTlv();
        // The two-byte length prefix is built before routing, so the local kernel and the posted
        // command receive the same bytes.
        byte[] msg = new byte[terminalTlv.length + 2];
        byte[] msgLen = ByteUtils.int2BCDByteArray(terminalTlv.length);
        msg[0] = msgLen[0];
        msg[1] = msgLen[1];
        System.arraycopy(terminalTlv, 0, msg, 2, terminalTlv.length);

        if (0 != ConnSession.getInstance().getPbocType()) {
            //type=1, local; otherwise datahub
            if (1 == ConnSession.getInstance().getPbocType()) {
                setTerminalAttributeLocal(msg);
            } else {
                sendCommand(cmd, msg);
            }
        } else {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100 || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                setTerminalAttributeLocal(msg);
            } else {
                sendCommand(cmd, msg);
            }
        }
    }

    @Override
    public void requestPbocStartOption(StartPbocOptionAttribute startAttribute) {
        if (0 != ConnSession.getInstance().getPbocType()) {
            //type=1, local; otherwise datahub
            if (1 == ConnSession.getInstance().getPbocType()) {
                startEmvLocal(startAttribute);
            } else {
                sendPbocStartOption(startAttribute);
            }
        } else {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100 || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                startEmvLocal(startAttribute);
            } else {
                sendPbocStartOption(startAttribute);
            }
        }
    }

    @Override
    public void requestPbocStartQPBOCOption(PbocQPBOCProcessAttribute attribute) {
        byte[] cmd = PackageUtils.CMD_PBOC_START_QPBOC_OPTION;

        byte[] qpbocTlv = attribute.getTlv();
        // The caller's TLV is copied into a growable buffer so the date and time tags can be
        // appended after it.
        AutoIncreaseBuffer qBuff = new AutoIncreaseBuffer();
        qBuff.write(qpbocTlv);

        //add date time to tlv
        SimpleDateFormat sdFormat = new SimpleDateFormat("yyMMdd", Locale.getDefault());
        String dateStr = sdFormat.format(new Date());
        // The formatted digits are read as hex, so each pair becomes one byte holding those
        // digits; for example a time of 14:05:09 gives "140509" and the bytes 0x14 0x05 0x09 under
        // tag 9f21.
        TlvUtils.getTLVData(qBuff, "9a", ByteUtils.hexString2ByteArray(dateStr));

        SimpleDateFormat stFormat = new SimpleDateFormat("HHmmss", Locale.getDefault());
        String timeStr = stFormat.format(new Date());
        TlvUtils.getTLVData(qBuff, "9f21", ByteUtils.hexString2ByteArray(timeStr));

        byte[] msg = qBuff.toByteArray();
        // As with the other TLV commands, the payload is two length bytes followed by the TLV
        // data.
        byte[] tData = new byte[msg.length + 2];
        byte[] msgLen = ByteUtils.int2BCDByteArray(msg.length);
        tData[0] = msgLen[0];
        tData[1] = msgLen[1];
        System.arraycopy(msg, 0, tData, 2, msg.length);

        sendCommand(cmd, tData);
    }

    @Override
    public void requestPowerOffIcc(int slot) {
        sendCommand(PackageUtils.CMD_ICC_POWER_OFF, new byte[]{(byte) slot});
    }

    @Override
    public void requestPowerOnIcc(int slot, int vol, int atrLen) {
        byte[] cmd = PackageUtils.CMD_ICC_POWER_ON;
        // The value becomes eight digits read as four bytes, so atrLen 30 gives 00 00 00 30; only
        // the first four bytes are copied into the six-byte payload after slot and voltage.
        byte[] powerOnTimeout = ByteUtils.hexString2ByteArray(String.format("000000%02d", atrLen));
        byte[] msg = new byte[6];
        msg[0] = (byte) slot;
        msg[1] = (byte) vol;
        System.arraycopy(powerOnTimeout, 0, msg, 2, 4);
        sendCommand(cmd, msg);
    }

    @Override
    public void requestReset() {
        byte[] cmd = PackageUtils.CMD_DEVICE_RESET_MPOS;
        // Reset goes through DatahubInit rather than the EventBus path that sendCommand uses.
        DatahubInit.getInstance().requestResetMpos(cmd);
    }

    @Override
    public void requestSendApdu(int slot, byte[] inApdu, int len) {
        byte[] cmd = PackageUtils.CMD_ICC_SEND_APDU;
        // Payload is slot, two length bytes, then len bytes of inApdu; len larger than inApdu
        // makes arraycopy throw.
        byte[] msg = new byte[3 + len];
        byte[] apduLen = ByteUtils.int2BCDByteArray(len);
        msg[0] = (byte) slot;
        msg[1] = apduLen[0];
        msg[2] = apduLen[1];
        System.arraycopy(inApdu, 0, msg, 3, len);
        sendCommand(cmd, msg);
    }

    /**
     * Same command as requestSendApdu with a second length-prefixed block appended; a 5-byte apdu
     * and 2-byte retry apdu give 3+5+2+2 = 12 bytes, with the retry length at offset 8 and its
     * bytes at offset 10.
     */
    public void requestSendApduEx(int slot, byte[] inApdu, int inRealLen, byte[] retryApdu, int retryApduLen) {

        byte[] cmd = PackageUtils.CMD_ICC_SEND_APDU;
        byte[] msg = new byte[3 + inRealLen + 2 + retryApduLen];
        byte[] apduLen = ByteUtils.int2BCDByteArray(inRealLen);
        byte[] apduReTryLen = ByteUtils.int2BCDByteArray(retryApduLen);
        msg[0] = (byte) slot;
        msg[1] = apduLen[0];
        msg[2] = apduLen[1];
        System.arraycopy(inApdu, 0, msg, 3, inRealLen);
        System.arraycopy(apduReTryLen, 0, msg, 3 + inRealLen, 2);
        System.arraycopy(retryApdu, 0, msg, 3 + inRealLen + 2, retryApduLen);
        sendCommand(cmd, msg);

    }

    /**
     * A null callback unregisters the shared dispatcher rather than clearing the stored callback;
     * a non-null one is stored here and in the dispatcher, and registration is restored if it was
     * dropped.
     */
    public void setCallback(CallBackCardInterface cardBack) {
        if (cardBack == null) {
            unRegister();
        } else {
            callback = cardBack;
            cardListener.setCallback(callback);
            if (!EventBus.getDefault().isRegistered(cardListener)) {
                EventBus.getDefault().register(cardListener);
            }
        }
    }

    /**
     * Each request is sent as one RequestData on the default bus.
     */
    private void sendCommand(byte[] cmd, byte[] msg) {
        EventBus.getDefault().post(new RequestData(cmd, msg));
    }

    private void startEmvLocal(StartPbocOptionAttribute startAttribute) {
        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        LogUtils.debug("path:{}", sdPath + "/emv/k100");
        // The kernel's app id is set to the emv/k100 folder under external storage before every
        // start.
        emvL2.setAppId(sdPath + "/emv/k100");
        byte[] tlvData = startAttribute.getTlv();
        // startEmv runs synchronously; during it the kernel may call dataFetcher, which blocks
        // this thread on card replies, and may call emvListener for prompts.
        byte[] emvResult = emvL2.startEmv(tlvData, tlvData.length, startAttribute.isRf(), startAttribute.getTEK2_TEXT(), dataFetcher, emvListener);
        // With no callback set, the start result is dropped.
        if (null != callback) {
            callback.onReceivePbocStartOption(emvResult);
        }
    }

    /**
     * Answers each kernel prompt at once with a fixed choice: PIN entered and not bypassed,
     * certificate and card number confirmed, EC switch declined, prompts and reread accepted.
     */
    public EmvL2.OnEmvL2Listener emvListener = new EmvL2.OnEmvL2Listener() {
        @Override
        public void onAfterFinalSelectedApp() {
            emvL2.onSetAfterFinalSelectedAppResponse(true);
        }

        @Override
        public void onCardHolderInputPin(InputPwdInfo inputPwdInfo) {
            emvL2.onSetPinInputResponse(true, false);
        }

        @Override
        public void onCertVerify(CerInfo cerInfo) {
            emvL2.onSetCertVerifyResponse(true);
        }

        @Override
        public void onConfirmCardNo(ConfirmCardNoInfo confirmCardNoInfo) {
            emvL2.onSetConfirmCardNoResponse(true);
        }

        @Override
        public void onConfirmEcSwitch() {
            emvL2.onSetConfirmEcSwitchResponse(false);
        }

        @Override
        public void onPrompt(int i) {
            emvL2.onSetPromptResponse(true);
        }

        @Override
        public void onReadCardAgain(ReadCardAgainInfo readCardAgainInfo) {
            emvL2.onSetReadCardAgainResponse(true);
        }

        @Override
        public void onRemoveCard() {
            emvL2.onSetRemoveCardResponse();
        }

        @Override
        public void onRequestAmount() {
            //need set amount here.
            emvL2.onSetRequestAmountResponse("000000000000");
        }

        @Override
        public void onSelApp(AppInfo appInfo) {
            //select the first application
            emvL2.onSetSelAppResponse(1);
        }
    };

    /**
     * Turns the kernel's synchronous card calls into a post-and-wait over the EventBus; both fetch
     * methods share mController and response, so calls must not overlap or the second would
     * replace the first one's latch.
     */
    public class IcDataFetcher implements EmvL2.EmvFetchDataHandler {
        /**
         * Null outside a pending fetch, which makes the event handlers ignore results that arrive
         * when nothing is waiting.
         */
        public CountDownLatch mController;
        public byte[] response = null;

        private IcDataFetcher() {
        }

        @Override
        public byte[] fetchIcTrackInfo() {
            // Registration happens before the request is posted so the reply event cannot arrive
            // before this object is listening.
            EventBus.getDefault().register(this);
            //request ic track
            mController = new CountDownLatch(1);
            response = null;

            requestIcTrack();
            try {
                // This blocks the EMV kernel thread until onEventBackgroundThread counts down, or
                // for as long as the session tries the request (three tries of 60 s): a dropped link
                // or a reader that never answers gives no event, and the fetch then hands back null.
                mController.await(180, TimeUnit.SECONDS);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mController = null;
            EventBus.getDefault().unregister(this);
            // response is cleared before each track request, so a failed result or a "0000"
            // track hands back null.
            return response;
        }

        /**
         * Runs on an EventBus background thread; it counts the latch down even on failure so the
         * waiting kernel thread is released at once with a null response.
         */
        public void onEventBackgroundThread(IcTrackInfo icTrackInfo) {
            LogUtils.debug("mController:{}", mController);
            if (mController == null) {
                return;
            }

            if (icTrackInfo.hasSuccess()) {
                if (!icTrackInfo.getTrack().equals("0000")) {
                    response = ByteUtils.hexString2ByteArray(icTrackInfo.getTrack());
                }
            }

            mController.countDown();
        }

        @Override
        public byte[] sendApdu(byte[] data) {

            // the leading two bytes go as the retry apdu, the rest is the apdu to send
            byte[] retryApdu = Arrays.copyOf(data, 2);
            // A data array shorter than two bytes makes copyOfRange throw; for a 7-byte array the
            // retry block is 2 bytes and the apdu 5, sent to slot 0.
            byte[] inApdu = Arrays.copyOfRange(data, 2, data.length);

            EventBus.getDefault().register(this);
            //send apdu
            mController = new CountDownLatch(1);
            response = null;
            int iInApduLen = inApdu.length;
            int iRetryApduLen = retryApdu.length;

            requestSendApduEx(0, inApdu, iInApduLen, retryApdu, iRetryApduLen);

            try {
                // With no ApduResult in 180 seconds, response stays null and null is returned to
                // the kernel.
                mController.await(180, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mController = null;
            EventBus.getDefault().unregister(this);

            return response;
        }

        /**
         * Every ApduResult is taken, successful or not: its respond data is stored and the latch
         * released.
         */
        public void onEventBackgroundThread(ApduResult apduResult) {
            LogUtils.debug("mController:{}", mController);
            if (mController == null) {
                return;
            }
            response = apduResult.getRespondData();
            mController.countDown();
        }
    }

    private void sendPbocStartOption(StartPbocOptionAttribute startAttribute) {
        byte[] cmd = PackageUtils.CMD_PBOC_START_PBOC_OPTION;
        byte[] tlvData = startAttribute.getTlv();
        byte[] msg = new byte[2 + tlvData.length];
        byte[] msgLen = ByteUtils.int2BCDByteArray(tlvData.length);
        msg[0] = msgLen[0];
        msg[1] = msgLen[1];
        System.arraycopy(tlvData, 0, msg, 2, tlvData.length);
        sendCommand(cmd, msg);
    }

    @Override
    public void requestCheckCard(int checkCardMode, int paraCardDetectTimeOut, int slotNo, int cardType, byte[] cardKeys) {
        // For this overload the payload grows by one key-length byte and the keys; 8 keys give a
        // 14-byte message.
        int msgLen = 6 + cardKeys.length;
        byte[] cmd = PackageUtils.CMD_CARD_CHECK;
        byte[] timeoutByte = ByteUtils.short2ByteArrayHigh((short) paraCardDetectTimeOut);
        byte[] msg = new byte[msgLen];
        msg[0] = (byte) checkCardMode;
        msg[1] = timeoutByte[0];
        msg[2] = timeoutByte[1];
        msg[3] = (byte) slotNo;
        msg[4] = (byte) cardType;
        // Only the second byte from int2BCDByteArray is sent, so the key length must fit in that
        // single byte.
        msg[5] = ByteUtils.int2BCDByteArray(cardKeys.length)[1];
        System.arraycopy(cardKeys, 0, msg, 6, cardKeys.length);
        sendCommand(cmd, msg);
    }

    private void sendPbocSecondAuthorize(PbocAttribute pbocAttribute) {
        byte[] cmd = PackageUtils.CMD_PBOC_SECOND_AUTHORIZE;
        byte[] secondAuthorizeTlv = pbocAttribute.getTlv();
        byte[] msg = new byte[2 + secondAuthorizeTlv.length];
        byte[] msgLen = ByteUtils.int2BCDByteArray(secondAuthorizeTlv.length);
        msg[0] = msgLen[0];
        msg[1] = msgLen[1];
        System.arraycopy(secondAuthorizeTlv, 0, msg, 2, secondAuthorizeTlv.length);
        sendCommand(cmd, msg);
    }

    /**
     * Frames the TLV exactly as sendPbocSecondAuthorize does but hands it to the kernel, which
     * returns the result synchronously.
     */
    private void secondAuthorizeLocal(PbocAttribute pbocAttribute) {
        byte[] secondAuthorizeTlv = pbocAttribute.getTlv();
        byte[] inSecondData = new byte[2 + secondAuthorizeTlv.length];
        byte[] msgLen = ByteUtils.int2BCDByteArray(secondAuthorizeTlv.length);
        inSecondData[0] = msgLen[0];
        inSecondData[1] = msgLen[1];
        System.arraycopy(secondAuthorizeTlv, 0, inSecondData, 2, secondAuthorizeTlv.length);

        //call sdk to get result.
        byte[] secondAuthData = emvL2.secondAuthorize(inSecondData, inSecondData.length);

        LogUtils.debug("secondAuthData: {}", ByteUtils.byteArray2HexString(secondAuthData));
        if (null != callback) {
            LogUtils.debug("send secondAuthData to Caller by CallBack!");
            callback.onReceivePbocSecondAuthorize(secondAuthData);
        }
    }

    private void setTerminalAttributeLocal(byte[] msg) {
        // The framed message, length prefix included, goes to the kernel; its int result code is
        // passed to onReceiveSetPosTerminal.
        int posCode = emvL2.setTerminalAttribute(msg, msg.length);
        LogUtils.debug("K100 requestPbocSetPosTerminal() result：{}", posCode);
        if (null != callback) {
            callback.onReceiveSetPosTerminal(posCode);
        }
    }
}
