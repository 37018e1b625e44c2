/*
 * Carries out EMV terminal work either in the in-process EmvL2 kernel or on an attached reader,
 * where each request becomes a RequestData posted on the default EventBus. ConnSession picks the
 * route: pboc type 1, or type 0 on a K100 or K100S, uses the kernel, and any other combination
 * sends a reader command. Kernel routes report to the caller's listener within the same call.
 * Reader replies arrive later as EventBus events, and the onEventMainThread handlers pass them to
 * the listener stored by the latest request. During a kernel transaction, ApduFetchHandler turns
 * the kernel's blocking APDU and track requests into posted commands and waits on a latch for each
 * reply event.
 */
package com.dorvovan.oaf.api;

import android.os.Environment;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;
import com.dorvovan.libpboc.EmvL2;
import com.dorvovan.libpboc.EmvResult;
import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.libpboc.callback.ReadCardAgainInfo;
import com.dorvovan.oaf.api.common.APIResultEntity;
import com.dorvovan.oaf.api.emv.EmvAttributeEntity;
import com.dorvovan.oaf.api.emv.EmvByteUtil;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.emv.EmvOnlineEntity;
import com.dorvovan.oaf.api.emv.ICCardEntity;
import com.dorvovan.oaf.api.emv.ICCardWriteResultEntity;
import com.dorvovan.oaf.api.emv.LoadEmvAttributeEnum;
import com.dorvovan.oaf.api.emv.OnCardWritebackListener;
import com.dorvovan.oaf.api.emv.OnEmvProcessListener;
import com.dorvovan.oaf.api.emv.OnLoadEmvAttributeListener;
import com.dorvovan.oaf.api.emv.OperateCodeEnum;
import com.dorvovan.oaf.api.emv.SetTlvResultEntity;
import com.dorvovan.oaf.api.iccard.ApduResultEntity;
import com.dorvovan.oaf.api.iccard.IcTrackInfoEntity;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.scf4a.ConnSession;
import org.scf4a.Event;

/**
 * Registers itself on the default EventBus at construction. The three listener fields hold the
 * caller of the most recent request of each kind, and reply events are matched to them by event
 * type only.
 */
public class EmvHandlerImpl implements EmvHandler {

    /**
     * Shared by getTlv, loadAID, loadPublicKey and setTlv. Each call replaces it, so a reader
     * reply that arrives after a later request is reported to the later caller's listener.
     */
    public OnLoadEmvAttributeListener loadListener;
    /**
     * Set by startEmvProcess. It receives the final ICCardEntity and the card-number, application,
     * certificate and PIN prompt events.
     */
    public OnEmvProcessListener processListener;
    /**
     * Set by onICCardWriteback. Both the in-process second authorization and
     * ICCardWriteResultEntity events report through it.
     */
    public OnCardWritebackListener writebackListener;

    /**
     * Created during field initialisation, before the constructor body runs. runEmvProcess hands
     * it to the kernel as the source of APDU responses and track data.
     */
    public ApduFetchHandler fetchDataHandler = new ApduFetchHandler();

    public EmvHandlerImpl(){
        LogUtils.debug("EmvHandlerImpl().");
        emvL2 = EmvL2.getInstance();
        // Registration lets the onEventMainThread methods below receive posted reply events such
        // as APIResultEntity, SetTlvResultEntity and EmvResult on the main thread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * get tlv
     */
    @Override
    public void getTlv(byte[] tagList, OnLoadEmvAttributeListener listener) {
        // Stored before routing, because on the reader route the reply event comes after this
        // method has returned and must find the listener.
        loadListener = listener;
        //获取配置属性
        byte[] mCMDTerminalQryAttribute = PackageUtils.CMD_TERMINAL_GET_ATTRIBUTE;
        // Type 0 sends the query except to K100 and K100S, which get OTHER_ERROR at once. Type 1
        // also fails at once with no data, and any other type sends the query, whose answer
        // arrives as an APIResultEntity with GET_TERMINAL_ATTRIBUTE.
        if (ConnSession.getInstance().getPbocType() == 0) {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100
                    || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                LogUtils.error("K100暂未提供该接口.");
                loadListener.onGetTlv(LoadEmvAttributeEnum.OTHER_ERROR, null);
            } else {
                sendTlvQuery(mCMDTerminalQryAttribute, tagList);
            }
        } else if (1 == ConnSession.getInstance().getPbocType()) {
            loadListener.onGetTlv(LoadEmvAttributeEnum.OTHER_ERROR, null);
        } else {
            sendTlvQuery(mCMDTerminalQryAttribute, tagList);
        }
    }

    /**
     * Kernel targets apply the change in-process and call the listener before returning. Other
     * targets receive a SET_AID reader command, and its result arrives later as an
     * APIResultEntity.
     */
    @Override
    public void loadAID(OperateCodeEnum operateCode, byte[] data, OnLoadEmvAttributeListener listener) {
        loadListener = listener;

        byte[] mCMDTermialAID = PackageUtils.CMD_TERMINAL_SET_AID;
        if (ConnSession.getInstance().getPbocType() == 0) {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100
                    || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                applyAidOperation(operateCode, data);
            } else {
                sendAidCommand(operateCode, data, mCMDTermialAID);
            }
        } else if (1 == ConnSession.getInstance().getPbocType()) {
            applyAidOperation(operateCode, data);
        } else {
            sendAidCommand(operateCode, data, mCMDTermialAID);
        }
    }

    /**
     * Routes the same way as loadAID. Kernel targets get CAPK operations in-process, and other
     * targets receive the public-key reader command.
     */
    @Override
    public void loadPublicKey(OperateCodeEnum operateCode, byte[] data, OnLoadEmvAttributeListener listener) {
        loadListener = listener;

        byte[] mCMDTermialCAPK = PackageUtils.CMD_TERMINAL_SET_PUBLIC_KEY;
        if (ConnSession.getInstance().getPbocType() == 0) {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100
                    || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                applyCapkOperation(operateCode, data);
            } else {
                sendCapkCommand(operateCode, data, mCMDTermialCAPK);
            }
        } else if (1 == ConnSession.getInstance().getPbocType()) {
            applyCapkOperation(operateCode, data);
        } else {
            sendCapkCommand(operateCode, data, mCMDTermialCAPK);
        }
    }

    /**
     * Dispatches reader replies to the three load requests by instruction. State 0 maps to SUCCESS
     * with the reply data, 1 to PARAMETER_ERROR and 3 to OTHER_ERROR. Any other state, or any
     * other instruction, produces no callback.
     */
    public void onEventMainThread(APIResultEntity resultEntity) {
        LogUtils.debug("onReceive APIResultEntity.");

        if (null == resultEntity) {
            return;
        }

        switch (resultEntity.getInstruction()) {
            case GET_TERMINAL_ATTRIBUTE: {
                switch (resultEntity.getState()) {
                    case 0: {
                        // loadListener is null if a reply arrives before any load request has set
                        // it, and the reply is then dropped.
                        if (null != loadListener) {
                            loadListener.onGetTlv(LoadEmvAttributeEnum.SUCCESS, resultEntity.getData());
                        }
                        break;
                    }
                    case 1: {
                        if (null != loadListener) {
                            loadListener.onGetTlv(LoadEmvAttributeEnum.PARAMETER_ERROR, null);
                        }
                        break;
                    }
                    case 3: {
                        if (null != loadListener) {
                            loadListener.onGetTlv(LoadEmvAttributeEnum.OTHER_ERROR, null);
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }

            case SET_AID: {
                switch (resultEntity.getState()) {
                    case 0: {
                        if (null != loadListener) {
                            loadListener.onUpdateAID(LoadEmvAttributeEnum.SUCCESS, resultEntity.getData());
                        }
                        break;
                    }
                    case 1: {
                        if (null != loadListener) {
                            loadListener.onUpdateAID(LoadEmvAttributeEnum.PARAMETER_ERROR, null);
                        }
                        break;
                    }
                    case 3: {
                        if (null != loadListener) {
                            loadListener.onUpdateAID(LoadEmvAttributeEnum.OTHER_ERROR, null);
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }

            case SET_PUBLIC_KEY: {
                switch (resultEntity.getState()) {
                    case 0: {
                        if (null != loadListener) {
                            loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.SUCCESS, resultEntity.getData());
                        }
                        break;
                    }
                    case 1: {
                        if (null != loadListener) {
                            loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.PARAMETER_ERROR, null);
                        }
                        break;
                    }
                    case 3: {
                        if (null != loadListener) {
                            loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.OTHER_ERROR, null);
                        }
                        break;
                    }

                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Kernel targets run the second authorization in-process and answer writebackListener in this
     * call. Reader targets send the command, and the result returns as an ICCardWriteResultEntity
     * event.
     */
    @Override
    public void onICCardWriteback(EmvOnlineEntity emvOnlineEntity, OnCardWritebackListener listener) {
        writebackListener = listener;
        if (ConnSession.getInstance().getPbocType() == 0) {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100
                    || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                runSecondAuthorize(emvOnlineEntity);
            } else {
                sendSecondAuthorize(emvOnlineEntity);
            }
        } else if (1 == ConnSession.getInstance().getPbocType()) {
            runSecondAuthorize(emvOnlineEntity);
        } else {
            sendSecondAuthorize(emvOnlineEntity);
        }
    }

    /**
     * Turns the kernel's synchronous data requests into asynchronous reader commands. Each request
     * posts a command, then blocks its calling thread on a one-shot latch until the matching reply
     * event stores the bytes. The single latch and responseData fields hold one outstanding
     * request, and both request methods use them.
     */
    public class ApduFetchHandler implements EmvL2.EmvFetchDataHandler {

        /**
         * Reset to null before each request, so a timeout or failed reply returns null rather than
         * the bytes of an earlier exchange.
         */
        public byte[] responseData = null;
        /**
         * Non-null only while a request waits. Reply events that arrive while it is null are
         * ignored.
         */
        public CountDownLatch latch = null;

        private ApduFetchHandler() {

        }

        /**
         * Stores the APDU response and opens the latch for the waiting sendApdu.
         */
        public void onEventBackgroundThread(ApduResultEntity resultEntity) {
            LogUtils.debug("mController:{}", latch);
            if (null == latch) {
                return;
            }
            responseData = resultEntity.getRespondData();
            latch.countDown();
        }

        /**
         * The kernel passes two header bytes followed by the APDU. For example, a 7-byte input
         * splits into a 2-byte header and a 5-byte APDU, sent with card index 0. An input shorter
         * than two bytes makes copyOfRange throw IllegalArgumentException.
         */
        @Override
        public byte[] sendApdu(byte[] apduWithHeader) {
            int headerLength = 2;
            byte[] apduheader = Arrays.copyOf(apduWithHeader, headerLength);
            byte[] apdu = Arrays.copyOfRange(apduWithHeader, headerLength, apduWithHeader.length);

            // Registration covers only this request and is undone after the wait ends.
            EventBus.getDefault().register(this);

            // A fresh latch must exist before the request is posted, otherwise a fast reply could
            // arrive while latch is still null and be discarded, leaving await blocked to its limit.
            latch = new CountDownLatch(1);
            responseData = null;
            requestSendApduEx(0, apdu, apdu.length, apduheader, apduheader.length);

            // If the waiting thread is interrupted, the exception is only printed and the method
            // still returns responseData, which is null when no reply came.
            try {
                // Blocks the EMV kernel thread until the reply event counts the latch down, or for
                // as long as the session tries the request (three tries of 60 s): a dropped link or
                // a reader that never answers gives no event, and the call then hands back null.
                latch.await(180, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Clearing the latch before unregistering means a reply that arrives in between is
            // dropped by the null check rather than kept for the next request.
            latch = null;
            EventBus.getDefault().unregister(this);

            return responseData;
        }

        /**
         * Handles the track reply. On failure responseData stays null but the latch is still
         * counted down, so fetchIcTrackInfo returns null at once instead of waiting out the limit.
         */
        public void onEventBackgroundThread(IcTrackInfoEntity responseEntity) {
            LogUtils.debug("mController:{}", latch);
            if (null == latch) {
                return;
            }
            if (responseEntity.hasSuccess()) {

                // A track value of "0000" leaves responseData null, so the caller receives no
                // track data rather than those bytes.
                if (!responseEntity.getTrack().equals("0000")) {
                    // The track arrives as a hex string and is returned to the kernel as raw
                    // bytes, two characters per byte.
                    responseData = ByteUtils.hexString2ByteArray(responseEntity.getTrack());
                }
            }

            latch.countDown();
        }

        /**
         * Uses the same wait pattern and 180 s limit as sendApdu, with an empty-payload IC track
         * command.
         */
        @Override
        public byte[] fetchIcTrackInfo() {
            EventBus.getDefault().register(this);

            latch = new CountDownLatch(1);
            responseData = null;
            requestIcTrack();

            try {
                latch.await(180, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            latch = null;
            EventBus.getDefault().unregister(this);

            return responseData;
        }
    }

    /**
     * The reply is expected as an IcTrackInfoEntity event, which ApduFetchHandler receives while
     * registered.
     */
    public void requestIcTrack() {
        byte[] mCMDIcTrack = PackageUtils.CMD_CARD_IC_TRACK;

        sendRequest(mCMDIcTrack, new byte[0]);
    }

    /**
     * Packs the request as a card index byte, two length bytes from int2BCDByteArray, the APDU,
     * two more length bytes and the header. For a 5-byte APDU and a 2-byte header the buffer is
     * 1+2+5+2+2 = 12 bytes: the APDU sits at offsets 3 to 7, the header length at 8 and 9, and the
     * header at 10 and 11.
     */
    public void requestSendApduEx(int icCard,
                                  byte[] apdu, int apduLen, byte[] apduHeader, int apduHeaderLen) {
        byte[] mCMDIcCardSendEx = PackageUtils.CMD_ICC_SEND_APDU;
        // apduLen and apduHeaderLen must not exceed the arrays they describe, or arraycopy throws
        // IndexOutOfBoundsException. sendApdu passes the arrays' own lengths.
        byte[] data = new byte[1 + 2 + apduLen + 2 + apduHeaderLen];

        int offset = 0;
        byte[] apduLenBcd;

        //card
        data[offset++] = (byte) icCard;

        apduLenBcd = ByteUtils.int2BCDByteArray(apduLen);
        data[offset++] = apduLenBcd[0];
        data[offset++] = apduLenBcd[1];

        System.arraycopy(apdu, 0, data, offset, apduLen);
        offset += apduLen;

        apduLenBcd = ByteUtils.int2BCDByteArray(apduHeaderLen);
        data[offset++] = apduLenBcd[0];
        data[offset++] = apduLenBcd[1];

        System.arraycopy(apduHeader, 0, data, offset, apduHeaderLen);

        sendRequest(mCMDIcCardSendEx, data);
    }

    /**
     * Prefixes the requested tag list with its length as two bytes from int2BCDByteArray. A 4-byte
     * tag list gives a 6-byte payload.
     */
    private void sendTlvQuery(byte[] cmd, byte[] tlvList) {
        byte[] bLen;
        byte[] data = new byte[2 + tlvList.length];

        bLen = ByteUtils.int2BCDByteArray(tlvList.length);
        data[0] = bLen[0];
        data[1] = bLen[1];
        System.arraycopy(tlvList, 0, data, 2, tlvList.length);

        sendRequest(cmd, data);
    }

    /**
     * Uses the same two-byte length framing as sendTlvQuery, applied to the single
     * tag-length-value item built by setTlv.
     */
    private void sendTlvPayload(byte[] cmd, byte[] tlvData) {
        byte[] bLen;
        byte[] data = new byte[2 + tlvData.length];

        bLen = ByteUtils.int2BCDByteArray(tlvData.length);
        data[0] = bLen[0];
        data[1] = bLen[1];
        System.arraycopy(tlvData, 0, data, 2, tlvData.length);

        sendRequest(cmd, data);
    }

    /**
     * Maps each operation to a one-byte sub-command wrapped by EmvByteUtil with its data:
     * CLEAN_ALL 1, ADD_ONE 2, DELETE_ONE 3, READ_ALL 4, READ_ONE 5. CLEAN_ALL and READ_ALL send an
     * empty body and ignore data.
     */
    private void sendAidCommand(OperateCodeEnum operateCodeEnum, byte[] data, byte[] mCMDTermialAID) {
        byte[] muData = null;
        switch (operateCodeEnum) {
            case CLEAN_ALL: {
                EmvByteUtil b = new EmvByteUtil((byte) 1, new byte[0]);
                muData = b.toBytes();
                break;
            }

            case ADD_ONE: {
                EmvByteUtil b = new EmvByteUtil((byte) 2, data);
                muData = b.toBytes();
                break;
            }

            case DELETE_ONE: {
                EmvByteUtil b = new EmvByteUtil((byte) 3, data);
                muData = b.toBytes();
                break;
            }

            case READ_ALL: {
                EmvByteUtil b = new EmvByteUtil((byte) 4, new byte[0]);
                muData = b.toBytes();
                break;
            }

            case READ_ONE: {
                EmvByteUtil b = new EmvByteUtil((byte) 5, data);
                muData = b.toBytes();
                break;
            }
        }

        sendRequest(mCMDTermialAID, muData);
    }

    /**
     * Uses the same sub-command numbering as sendAidCommand. Only the command header passed in
     * differs between AID and public-key requests.
     */
    private void sendCapkCommand(OperateCodeEnum operateCodeEnum, byte[] data, byte[] mCMDTermialCAPK) {
        byte[] muData = null;
        switch (operateCodeEnum) {
            case CLEAN_ALL: {
                EmvByteUtil b = new EmvByteUtil((byte) 1, new byte[0]);
                muData = b.toBytes();
                break;
            }

            case ADD_ONE: {
                EmvByteUtil b = new EmvByteUtil((byte) 2, data);
                muData = b.toBytes();
                break;
            }

            case DELETE_ONE: {
                EmvByteUtil b = new EmvByteUtil((byte) 3, data);
                muData = b.toBytes();
                break;
            }

            case READ_ALL: {
                EmvByteUtil b = new EmvByteUtil((byte) 4, new byte[0]);
                muData = b.toBytes();
                break;
            }

            case READ_ONE: {
                EmvByteUtil b = new EmvByteUtil((byte) 5, data);
                muData = b.toBytes();
                break;
            }
        }

        sendRequest(mCMDTermialCAPK, muData);
    }

    /**
     * Kernel-side AID maintenance. A kernel return of 1 means success, any other value becomes
     * OTHER_ERROR, and the listener is called before this method returns.
     */
    private void applyAidOperation(OperateCodeEnum operateCodeEnum, byte[] data) {
        // The local kernel offers no AID read, so READ_ALL and READ_ONE report OTHER_ERROR at
        // once.
        switch (operateCodeEnum) {
            case CLEAN_ALL: {
                // delAllAid's result is not checked, so CLEAN_ALL reports SUCCESS in every case.
                emvL2.delAllAid();
                loadListener.onUpdateAID(LoadEmvAttributeEnum.SUCCESS, null);
                break;
            }

            case ADD_ONE: {
                if (1 == emvL2.setAid(data, data.length)) {
                    loadListener.onUpdateAID(LoadEmvAttributeEnum.SUCCESS, null);
                } else {
                    loadListener.onUpdateAID(LoadEmvAttributeEnum.OTHER_ERROR, null);
                }
                break;
            }

            case DELETE_ONE: {
                // A null key reports PARAMETER_ERROR without calling the kernel.
                if (null != data) {
                    if (1 == emvL2.delOneAid(data, data.length)) {
                        loadListener.onUpdateAID(LoadEmvAttributeEnum.SUCCESS, null);
                    } else {
                        loadListener.onUpdateAID(LoadEmvAttributeEnum.OTHER_ERROR, null);
                    }

                } else {
                    loadListener.onUpdateAID(LoadEmvAttributeEnum.PARAMETER_ERROR, null);
                }

                break;
            }

            case READ_ALL:
            case READ_ONE: {
                loadListener.onUpdateAID(LoadEmvAttributeEnum.OTHER_ERROR, null);
                break;
            }
        }
    }

    /**
     * Kernel-side public-key maintenance with the same result rules as applyAidOperation. READ_ALL
     * and READ_ONE likewise make no kernel call and report OTHER_ERROR.
     */
    private void applyCapkOperation(OperateCodeEnum operateCodeEnum, byte[] data) {
        switch (operateCodeEnum) {
            case CLEAN_ALL: {
                // delAllCapk's result is not checked, so clearing reports SUCCESS in every case.
                emvL2.delAllCapk();
                loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.SUCCESS, null);
                break;
            }

            case ADD_ONE: {
                if (1 == emvL2.setCapk(data, data.length)) {
                    loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.SUCCESS, null);
                } else {
                    loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.OTHER_ERROR, null);
                }
                break;
            }

            case DELETE_ONE: {
                if (null != data) {
                    if (1 == emvL2.delOneCapk(data, data.length)) {
                        loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.SUCCESS, null);
                    } else {
                        loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.OTHER_ERROR, null);
                    }

                } else {
                    loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.PARAMETER_ERROR, null);
                }

                break;
            }

            case READ_ALL:
            case READ_ONE: {
                loadListener.onUpdatePublicKey(LoadEmvAttributeEnum.OTHER_ERROR, null);
                break;
            }
        }
    }

    /*-----------------------------set----------------------------------------*/
    @Override
    public void setTlv(byte[] tag, byte[] data, OnLoadEmvAttributeListener listener) {
        // Builds one TLV item from the tag bytes, a single length byte and the value, and sends it
        // down either route.
        loadListener = listener;
        byte[] mCMDTerminalConfigAttribute = PackageUtils.CMD_TERMINAL_SET_ATTRIBUTE;

        byte[] length;
        byte[] tlvDataWithLen;

        length = new byte[1];
        // Only the one-byte length form is written, and the cast keeps the low eight bits. A
        // 2-byte tag with 3 data bytes gives a 6-byte item with length 0x03, while 300 data bytes
        // would give a length byte of 44.
        length[0] = (byte) data.length;

        tlvDataWithLen = new byte[tag.length + length.length + data.length];

        System.arraycopy(tag, 0, tlvDataWithLen, 0, tag.length);
        System.arraycopy(length, 0, tlvDataWithLen, tag.length, length.length);
        System.arraycopy(data, 0, tlvDataWithLen, tag.length + length.length, data.length);

        // Kernel targets set the attribute in-process and answer at once. Reader targets send it
        // framed by sendTlvPayload, and the reply comes as a SetTlvResultEntity.
        if (ConnSession.getInstance().getPbocType() == 0) {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100
                    || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                setTerminalAttribute(tlvDataWithLen);
            } else {
                sendTlvPayload(mCMDTerminalConfigAttribute, tlvDataWithLen);
            }
        } else if (1 == ConnSession.getInstance().getPbocType()) {
            setTerminalAttribute(tlvDataWithLen);
        } else {
            sendTlvPayload(mCMDTerminalConfigAttribute, tlvDataWithLen);
        }
    }

    /*-----------------------------emv----------------------------------------*/
    @Override
    public void startEmvProcess(EmvAttributeEntity emvAttributeEntity, OnEmvProcessListener listener) {
        // Kernel targets run the whole transaction inside this call and report before it returns.
        // Reader targets are only started here, and the outcome arrives later as an EmvResult
        // event.
        processListener = listener;
        if (ConnSession.getInstance().getPbocType() == 0) {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100
                    || ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                runEmvProcess(emvAttributeEntity);
            } else {
                runEmvProcessPboc(emvAttributeEntity);
            }
        } else if (1 == ConnSession.getInstance().getPbocType()) {
            runEmvProcess(emvAttributeEntity);
        } else {
            runEmvProcessPboc(emvAttributeEntity);
        }
    }

    /**
     * Reader commands are posted as RequestData on the default EventBus, and no reply is awaited
     * here.
     */
    private void sendRequest(byte[] command, byte[] data) {
        RequestData requestData = new RequestData(command, data);
        EventBus.getDefault().post(requestData);
    }

    /**
     * A kernel return of 1 means success. Any other value is reported as OTHER_ERROR, never as
     * PARAMETER_ERROR.
     */
    private void setTerminalAttribute(byte[] tlvDataWithLen) {
        if (1 == emvL2.setTerminalAttribute(tlvDataWithLen, tlvDataWithLen.length)) {
            loadListener.onSetTlv(LoadEmvAttributeEnum.SUCCESS);
        } else {
            loadListener.onSetTlv(LoadEmvAttributeEnum.OTHER_ERROR);
        }
    }

    /**
     * Points the kernel at the emv/k100 folder on external storage, then runs startEmv with
     * fetchDataHandler for card exchanges and l2Listener for prompts. The bytes startEmv returns
     * become the ICCardEntity handed to processListener.
     */
    private void runEmvProcess(EmvAttributeEntity emvAttributeEntity) {
        String emvAppName = Environment.getExternalStorageDirectory().getAbsolutePath();
        String emvConfigPath = emvAppName + "/emv/k100";
        LogUtils.debug("path:{}", emvConfigPath);

        emvL2.setAppId(emvConfigPath);

        LogUtils.debug("mEmvFetchDataHandler:{},\n mEmvL2ProcessListener:{}",
                fetchDataHandler, l2Listener);
        // While this call runs, each card exchange goes through fetchDataHandler and can block
        // this thread for up to 180 s.
        byte[] startRet = emvL2.startEmv(
                emvAttributeEntity.getTlv(), emvAttributeEntity.getTlv().length,
                emvAttributeEntity.isRf(),
                emvAttributeEntity.getTEK2_TEXT(), fetchDataHandler,
                l2Listener);

        ICCardEntity iccCardEntity = new ICCardEntity(startRet);
        processListener.onEmvProcessResult(iccCardEntity);
    }

    private void runEmvProcessPboc(EmvAttributeEntity emvAttributeEntity) {
        byte[] mCMDEmvStart;
        // Contactless transactions (isRf) use the QPBOC start command, and contact transactions
        // use the PBOC command.
        if (emvAttributeEntity.isRf()) {
            mCMDEmvStart = PackageUtils.CMD_PBOC_START_QPBOC_OPTION;
        } else {
            mCMDEmvStart = PackageUtils.CMD_PBOC_START_PBOC_OPTION;
        }

        byte[] tagData = emvAttributeEntity.getTlv();
        AutoIncreaseBuffer buffer = new AutoIncreaseBuffer();
        buffer.write(tagData);
        String dateFormatStr = "yyMMdd";
        SimpleDateFormat format4Date = new SimpleDateFormat(dateFormatStr, Locale.getDefault());
        Date date = new Date();
        String dateString = format4Date.format(date);
        // Adds EMV tags 9A (transaction date, yyMMdd) and 9F21 (transaction time, HHmmss) to the
        // caller's tags through TlvUtils.getTLVData on the same buffer. Each six digits are read
        // as hex and packed into three bytes, so a time of 143005 becomes 14 30 05.
        TlvUtils.getTLVData(buffer, "9a", ByteUtils.hexString2ByteArray(dateString));
        dateFormatStr = "HHmmss";
        format4Date = new SimpleDateFormat(dateFormatStr, Locale.getDefault());
        dateString = format4Date.format(new Date());
        TlvUtils.getTLVData(buffer, "9f21", ByteUtils.hexString2ByteArray(dateString));
        tagData = buffer.toByteArray();

        // Prefixes the payload with two length bytes, the same framing that the
        // second-authorization commands use.
        byte[] newTagData = new byte[2 + tagData.length];
        byte[] bLen = ByteUtils.int2BCDByteArray(tagData.length);
        newTagData[0] = bLen[0];
        newTagData[1] = bLen[1];
        System.arraycopy(tagData, 0, newTagData, 2, tagData.length);

        sendRequest(mCMDEmvStart, newTagData);
    }

    /**
     * Reader reply to setTlv. States map as in the APIResultEntity handler, and any other state
     * produces no callback.
     */
    public void onEventMainThread(SetTlvResultEntity setTlvResult) {
        LogUtils.debug("onReceive ResultEntity.");

        if (null == setTlvResult) {
            return;
        }

        switch (setTlvResult.getState()) {
            case 0: {
                if (null != loadListener) {
                    loadListener.onSetTlv(LoadEmvAttributeEnum.SUCCESS);
                }
                break;
            }

            case 1: {
                if (null != loadListener) {
                    loadListener.onSetTlv(LoadEmvAttributeEnum.PARAMETER_ERROR);
                }
                break;
            }

            case 3: {
                if (null != loadListener) {
                    loadListener.onSetTlv(LoadEmvAttributeEnum.OTHER_ERROR);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Forwards reader second-authorization results. With no listener set, the event is dropped.
     */
    public void onEventMainThread(ICCardWriteResultEntity iCCardWriteResultEntity) {
        LogUtils.debug("onReceive ICCardWriteResult.");

        if (writebackListener != null) {
            writebackListener.onEmvICCardWriteback(iCCardWriteResultEntity);
        }
    }

    /**
     * Outcome of a reader-side transaction. The response bytes are wrapped in ICCardEntity, just
     * as runEmvProcess wraps startEmv's return.
     */
    public void onEventMainThread(EmvResult emvResult) {
        LogUtils.debug("onReceive EmvResult.");

        if (processListener != null) {
            ICCardEntity iccCardEntity = new ICCardEntity(emvResult.getResponse());
            processListener.onEmvProcessResult(iccCardEntity);
        }
    }

    /**
     * Frames the online TLV data with two length bytes, lets the kernel complete the second
     * authorization, and hands the result to writebackListener within the same call. With no
     * listener set, the result is only logged.
     */
    private void runSecondAuthorize(EmvOnlineEntity emvOnlineEntity) {
        byte[] tagData = emvOnlineEntity.getTLVData();
        byte[] newTagData = new byte[2 + tagData.length];
        byte[] bLen = ByteUtils.int2BCDByteArray(tagData.length);
        newTagData[0] = bLen[0];
        newTagData[1] = bLen[1];
        System.arraycopy(tagData, 0, newTagData, 2, tagData.length);

        byte[] respData = emvL2.secondAuthorize(newTagData, newTagData.length);
        LogUtils.debug("secondAuthData: {}", ByteUtils.byteArray2HexString(respData));
        if (writebackListener != null) {
            LogUtils.debug("send secondAuthData to Caller by CallBack!");
            ICCardWriteResultEntity resultEntity = new ICCardWriteResultEntity(respData);
            writebackListener.onEmvICCardWriteback(resultEntity);
        }
    }

    private void sendSecondAuthorize(EmvOnlineEntity emvOnlineEntity) {
        byte[] mCMDEmvWriteBack = PackageUtils.CMD_PBOC_SECOND_AUTHORIZE;
        byte[] tagData = emvOnlineEntity.getTLVData();
        byte[] newTagData = new byte[2 + tagData.length];
        byte[] bLen = ByteUtils.int2BCDByteArray(tagData.length);
        newTagData[0] = bLen[0];
        newTagData[1] = bLen[1];
        System.arraycopy(tagData, 0, newTagData, 2, tagData.length);
        sendRequest(mCMDEmvWriteBack, newTagData);
    }

    /**
     * Prompt events are forwarded to processListener. In the kernel path, l2Listener answers these
     * prompts itself and they do not reach the caller.
     */
    public void onEventMainThread(ConfirmCardNoInfo confirmCardNoInfo) {
        if (processListener != null) {
            processListener.onConfirmCardNo(confirmCardNoInfo.getCardNo());
        }
    }

    public void onEventMainThread(AppInfo appInfo) {
        if (processListener != null) {
            processListener.onSelApp(appInfo.getAppNameList(), appInfo.isFirstSelect());
        }
    }

    public void onEventMainThread(CerInfo cerInfo) {
        if (processListener != null) {
            processListener.onCertVerify(cerInfo.getCerName(), cerInfo.getCerNo());
        }
    }

    public void onEventMainThread(InputPwdInfo inputPwdInfo) {
        if (processListener != null) {
            // The first argument is true for every encryption way except 1. It is passed together
            // with the remaining PIN try count.
            processListener.onCardHolderInputPin(inputPwdInfo.getIccEncryptWay() != 1, inputPwdInfo.getPinTryCount());
        }
    }

    /**
     * Answers each kernel prompt at once with a fixed reply, so runEmvProcess proceeds without the
     * caller. Application selection gets 1, the amount request gets twelve zeros, the EC switch
     * prompt gets false, and the other confirmations get true.
     */
    public EmvL2.OnEmvL2Listener l2Listener = new EmvL2.OnEmvL2Listener() {

        @Override
        public void onSelApp(AppInfo btmAppInfo) {
            getEmvL2(EmvHandlerImpl.this).onSetSelAppResponse(1);
        }

        @Override
        public void onRequestAmount() {
            getEmvL2(EmvHandlerImpl.this).onSetRequestAmountResponse("000000000000");
        }

        @Override
        public void onAfterFinalSelectedApp() {
            getEmvL2(EmvHandlerImpl.this).onSetAfterFinalSelectedAppResponse(true);
        }

        @Override
        public void onCardHolderInputPin(InputPwdInfo inputPwdInfo) {
            // The PIN prompt is answered with true and false at once, without reaching
            // processListener.
            getEmvL2(EmvHandlerImpl.this).onSetPinInputResponse(true, false);
        }

        @Override
        public void onCertVerify(CerInfo cerInfo) {
            getEmvL2(EmvHandlerImpl.this).onSetCertVerifyResponse(true);
        }

        @Override
        public void onConfirmCardNo(ConfirmCardNoInfo confirmCardNoInfo) {
            getEmvL2(EmvHandlerImpl.this).onSetConfirmCardNoResponse(true);
        }

        @Override
        public void onConfirmEcSwitch() {
            getEmvL2(EmvHandlerImpl.this).onSetConfirmEcSwitchResponse(false);
        }

        @Override
        public void onPrompt(int prompt) {
            getEmvL2(EmvHandlerImpl.this).onSetPromptResponse(true);
        }

        @Override
        public void onReadCardAgain(ReadCardAgainInfo readCardAgainInfo) {
            getEmvL2(EmvHandlerImpl.this).onSetReadCardAgainResponse(true);
        }

        @Override
        public void onRemoveCard() {
            getEmvL2(EmvHandlerImpl.this).onSetRemoveCardResponse();
        }

    };

    /**
     * Field initializers run before the constructor body, so this null holds only until the
     * constructor assigns the EmvL2 singleton.
     */
    public EmvL2 emvL2 = null;

    /**
     * Static accessor that the anonymous l2Listener calls with EmvHandlerImpl.this to reach the
     * kernel instance.
     */
    public static EmvL2 getEmvL2(EmvHandlerImpl impl) {
        return impl.emvL2;
    }
}
