/*
 * Turns card-reader requests into byte payloads and posts them as RequestData on the default
 * EventBus through sendCommand, returning without waiting. For PBOC start, second authorization
 * and terminal attributes, the session's PBOC type chooses between that device command and the
 * local EmvL2 kernel; when the type is 0, the connected machine (K100/K100S) decides instead.
 * Kernel results go straight to callback. startEmv is handed fetchHandler, an EmvDataFetcher that
 * posts a track or APDU request and blocks until the matching bus event arrives. emvListener
 * answers every kernel prompt at once with fixed values.
 */
package com.dorvovan.oaf.mpos;

import android.os.Environment;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.libpboc.EmvL2;
import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.libpboc.callback.ReadCardAgainInfo;
import com.dorvovan.oaf.apiv2_extend.CallBackCardInterface_Extend;
import com.dorvovan.oaf.apiv2_extend.RequestCardInterface_Extend;
import com.dorvovan.oaf.card.ApduResult;
import com.dorvovan.oaf.card.ICCardInfo;
import com.dorvovan.oaf.card.IcTrackInfo;
import com.dorvovan.oaf.card.PbocQPBOCProcessAttribute;
import com.dorvovan.oaf.card.SecondAuthResult;
import com.dorvovan.oaf.card.StartPbocOptionAttribute;
import com.dorvovan.oaf.key.CalculationMAC;
import com.dorvovan.oaf.key.PbocAttribute;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oaf.datahub.DatahubInit;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.scf4a.ConnSession;
import org.scf4a.Event;

import de.greenrobot.event.EventBus;

import static com.dorvovan.common.ByteUtils.hexString2ByteArray;
import static com.dorvovan.common.ByteUtils.int2BCDByteArray;
import static com.dorvovan.common.TlvUtils.getTLVData;
import static oaf.datahub.protocol.PackageUtils.CMD_CARD_CHECK;
import static oaf.datahub.protocol.PackageUtils.CMD_CARD_CLOSE;
import static oaf.datahub.protocol.PackageUtils.CMD_CARD_IC_TRACK;
import static oaf.datahub.protocol.PackageUtils.CMD_DEVICE_CALCULATION_MAC;
import static oaf.datahub.protocol.PackageUtils.CMD_DEVICE_RESET_MPOS;
import static oaf.datahub.protocol.PackageUtils.CMD_ICC_GET_STATE;
import static oaf.datahub.protocol.PackageUtils.CMD_ICC_POWER_OFF;
import static oaf.datahub.protocol.PackageUtils.CMD_ICC_POWER_ON;
import static oaf.datahub.protocol.PackageUtils.CMD_ICC_SEND_APDU;
import static oaf.datahub.protocol.PackageUtils.CMD_PBOC_END_PBOC_OPTION;
import static oaf.datahub.protocol.PackageUtils.CMD_PBOC_SECOND_AUTHORIZE;
import static oaf.datahub.protocol.PackageUtils.CMD_PBOC_START_PBOC_OPTION;
import static oaf.datahub.protocol.PackageUtils.CMD_PBOC_START_QPBOC_OPTION;
import static oaf.datahub.protocol.PackageUtils.CMD_TERMINAL_SET_ATTRIBUTE;

public class CardAPI_Extend implements RequestCardInterface_Extend {
	
	/**
	 * Kernel singleton used for every local PBOC step and for forwarding the caller's answers to
	 * kernel prompts.
	 */
	public EmvL2 emvL2;
	/**
	 * Receives local-kernel results directly, and those results are dropped while it is null; it
	 * is assigned only in setCallback.
	 */
	public CallBackCardInterface_Extend callback;
	/**
	 * Shared by every startEmv call of this instance, and its latch and responseData fields allow
	 * only one fetch at a time.
	 */
	public EmvDataFetcher fetchHandler = new EmvDataFetcher();
	/**
	 * Static, so all instances share one receiver; the constructor creates it once and registers
	 * it only if it is not already on the bus.
	 */
	public static CardExtendEventDispatcher eventReceiver;

	public CardAPI_Extend() {
		if(emvL2 == null) {
			emvL2 = EmvL2.getInstance();
		}
		if (eventReceiver == null) {
			eventReceiver = new CardExtendEventDispatcher();
		}
        LogUtils.debug("connect to machine type: {}", ConnSession.getInstance().getConnectMachine());
		// The isRegistered check keeps a second instance from registering the shared receiver
		// twice.
		if(!EventBus.getDefault().isRegistered(eventReceiver)) {
			EventBus.getDefault().register(eventReceiver);
		}
	}

	//for K100 pboc2.0 +++++ start ++++;
	public EmvL2.OnEmvL2Listener emvListener = new EmvL2.OnEmvL2Listener() {
		// Every prompt is answered immediately with a fixed value: PIN step accepted without
		// input, certificate and card number confirmed, EC switch declined, amount twelve zeros,
		// application index 1.
		@Override
		public void onCardHolderInputPin(InputPwdInfo info) {
			emvL2.onSetPinInputResponse(true, false);
		}

		@Override
		public void onCertVerify(CerInfo info) {
			emvL2.onSetCertVerifyResponse(true);
		}

		@Override
		public void onConfirmCardNo(ConfirmCardNoInfo info) {
			emvL2.onSetConfirmCardNoResponse(true);
		}

		@Override
		public void onConfirmEcSwitch() {
			emvL2.onSetConfirmEcSwitchResponse(false);
		}

		@Override
		public void onPrompt(int prompt) {
			emvL2.onSetPromptResponse(true);
		}

		@Override
		public void onReadCardAgain(ReadCardAgainInfo info) {
			emvL2.onSetReadCardAgainResponse(true);
		}

		@Override
		public void onRemoveCard() {
			emvL2.onSetRemoveCardResponse();
		}

		@Override
		public void onRequestAmount() {
			emvL2.onSetRequestAmountResponse("000000000000");
		}

		@Override
		public void onSelApp(AppInfo appInfo) {
			emvL2.onSetSelAppResponse(1);
		}

		@Override
		public void onAfterFinalSelectedApp() {
			emvL2.onSetAfterFinalSelectedAppResponse(true);
		}
	};

	//for K100 pboc2.0 +++++ stop ++++;

	// 向设备发送命令并同步等待消息总线上的回复，供EMV内核取数据
	public class EmvDataFetcher implements EmvL2.EmvFetchDataHandler {

		/**
		 * Cleared before each track fetch and APDU, so a track reply that fails or reads "0000",
		 * or no reply, returns null.
		 */
		public byte[] responseData = null;
		/**
		 * Created per request and nulled afterwards; non-null means a request is waiting, which is
		 * how the event handlers tell a wanted reply from a stray one.
		 */
		public CountDownLatch latch;

		private EmvDataFetcher() {}

		@Override
		public byte[] fetchIcTrackInfo() {
			// Registering only for the duration of the request limits reply delivery to this
			// window; calls must not overlap, since latch and responseData are single shared
			// fields.
			EventBus.getDefault().register(this);
			latch = new CountDownLatch(1);
			responseData = null;
			// 执行相应命令
			requestIcTrack();

			try {
				// An interrupt ends the wait early and the current responseData is returned as is;
				// so does the end of the session's tries (three of 60 s), when the link dropped or the
				// reader never answers.
				latch.await(180, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			// Nulled before unregistering, so a reply landing in between is dropped by the
			// handlers' null check.
			latch = null;
			// 取消注册消息总线
			EventBus.getDefault().unregister(this);
			return responseData;
		}

		@Override
		public byte[] sendApdu(byte[] command) {
			// The first two bytes are treated as a header and sent after the data: a 5-byte
			// command splits into a 2-byte header and 3 bytes of data, giving a 10-byte payload. A
			// command shorter than 2 bytes makes copyOfRange throw.
			byte[] apduHeader = Arrays.copyOf(command, 2);

			byte[] apduData = Arrays.copyOfRange(command, 2, command.length);

			EventBus.getDefault().register(this);
			latch = new CountDownLatch(1);
			responseData = null;
			// 执行相应命令
			requestSendApduEx(0, apduData, apduData.length, apduHeader, apduHeader.length);
			
			try {
				// Same wait as fetchIcTrackInfo; on timeout or interrupt the result stays null
				// unless a reply already arrived.
				latch.await(180, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			latch = null;
			// 取消注册消息总线
			EventBus.getDefault().unregister(this);
			return responseData;
		}
		
		/**
		 * Runs on an EventBus background thread; the write to responseData is visible to the
		 * waiting thread because countDown happens-before await returns.
		 */
		public void onEventBackgroundThread(IcTrackInfo event){
			// 只处理正在等待的请求
			LogUtils.debug("mController:{}", latch);
			if(latch == null) {
				return;
			}

			// A failed or all-zero track still releases the wait, so the kernel receives null at
			// once instead of waiting out the timeout.
			if (event.hasSuccess() && !event.getTrack().equals("0000"))
				responseData = ByteUtils.hexString2ByteArray(event.getTrack());

			latch.countDown();
		}
		
		public void onEventBackgroundThread(ApduResult event){
			// 判断是否是发送APDU要回复的？
			LogUtils.debug("mController:{}", latch);
			if(latch == null) {
				return;
			}
			
			// Unlike track replies, any ApduResult is accepted, whatever getRespondData returns.
			responseData = event.getRespondData();
			latch.countDown();
		}
		
	}

	/**
	 * 	检测卡片
	 * @param type 0x01 MAG 0x02 IC 0x04 RF
	 * @param mode 0 - 检测到第一张就关闭 1 - 任意检测则就不关闭
	 */
	@Override
	public void requestCheckCard(int type, int timeout, int swiperType, int mode) {
		// The cast keeps only the low 16 bits of timeout; the payload is type, two timeout bytes,
		// swiperType and mode, five bytes in all.
		byte[] timeoutBytes = ByteUtils.short2ByteArrayHigh((short) timeout);
        sendCommand(PackageUtils.CMD_CARD_CHECK, new byte[]{
                (byte) type, timeoutBytes[0], timeoutBytes[1] ,(byte) swiperType, (byte) mode});
	}

	/**
	 *
	 * @param type 0x01 MAG 0x02 IC 0x04 RF
	 * @param mode 0 - 检测到第一张就关闭 1 - 任意检测则就不关闭
     */
	@Override
	public void requestCheckCard(int type, int timeout, int swiperType, int mode, byte[] func_param) {
		// Layout is the five bytes of the short form, one length byte, then func_param; a null
		// func_param throws here.
		byte[] paramBytes = new byte[5+1+func_param.length];
		byte[] cmd = CMD_CARD_CHECK;
		//start add datas
		paramBytes[0] = (byte)type;
		byte[] temp = ByteUtils.short2ByteArrayHigh((short) timeout );
		paramBytes[1] = temp[0];
		paramBytes[2] = temp[1];
		paramBytes[3] = (byte)swiperType;
		paramBytes[4] = (byte)mode;

		temp = int2BCDByteArray(func_param.length);
		// Only the second of the two bytes from int2BCDByteArray is sent, since the field is one
		// byte wide.
		paramBytes[5] = temp[1];//get low-byte

		System.arraycopy(func_param, 0, paramBytes, 6, func_param.length);

		sendCommand(cmd, paramBytes);
	}

	/**
	 * 关闭检卡
	 * @param type 0x01 MAG 0x02 IC 0x04 RF
	 */
	@Override
	public void requestCloseCheckCard(int type) {
		sendCommand(CMD_CARD_CLOSE, new byte[] {(byte) type});
	}

	/**
	 * 请求IC卡磁道信息
	 */
	public void requestIcTrack() {
		sendCommand(CMD_CARD_IC_TRACK, new byte[] {});
	}

	/**
	 *上电 CPU 卡
	 * @param vccMode (VCC_5, VCC_3, VCC_1P8)
	 */
	@Override
	public void requestPowerOnIcc(int icSlot, int vccMode, int timeout) {
		byte[] cmd = CMD_ICC_POWER_ON;
		// The decimal digits of timeout become hex digits: 30 gives 00000030, so bytes 00 00 00
		// 30, which follow slot and VCC mode.
		byte[] temp = hexString2ByteArray(String.format("000000%02d", timeout));
		byte[] params = new byte[6];

		params[0] = (byte)icSlot;
		params[1] = (byte)vccMode;
		System.arraycopy(temp, 0, params, 2, 4);

		sendCommand(cmd, params);
	}

	/**
	 * 下电 CPU 卡
	 */
	@Override
	public void requestPowerOffIcc(int icSlot) {
		sendCommand(CMD_ICC_POWER_OFF, new byte[] {(byte) icSlot});
	}

	/**
	 * 发送APDU指令到IC卡
	 * @param apdu Apdu指令
	 * @param length	Apdu指令长度
	 */
	@Override
	public void requestSendApdu(int icSlot, byte[] apdu, int length) {
		byte[] cmd = CMD_ICC_SEND_APDU;
		// Payload is slot, two length bytes, then the first length bytes of apdu; a length larger
		// than apdu.length makes arraycopy throw.
		byte[] params = new byte[3 + length];
		byte[] temp = int2BCDByteArray(length);
		
		params[0] = (byte) icSlot;
		params[1] = temp[0];
		params[2] = temp[1];
		System.arraycopy(apdu, 0, params, 3, length);
		
		sendCommand(cmd, params);
	}
	
	/**
	 * Like requestSendApdu but with a second length-prefixed block appended; sendApdu passes the
	 * APDU data first and the two-byte header second.
	 */
	public void requestSendApduEx(int icSlot, byte[] apdu, int length, byte[] apdu1, int length1){
		byte[] cmd = CMD_ICC_SEND_APDU;
		byte[] params = new byte[3 + length + 2 + length1];
		byte[] temp = int2BCDByteArray(length);
		
		params[0] = (byte) icSlot;
		params[1] = temp[0];
		params[2] = temp[1];
		System.arraycopy(apdu, 0, params, 3, length);
		int offset = 3 + length;
		byte[] temp1 = int2BCDByteArray(length1);
		params[offset] = temp1[0];
		params[offset + 1] = temp1[1];
		System.arraycopy(apdu1, 0, params, offset + 2, length1);
		sendCommand(cmd, params);
	}

	/**
	 * 查询IC卡状态
	 */
	@Override
	public void requestIccState() {
		sendCommand(CMD_ICC_GET_STATE, new byte[] {});
	}

	/**
	 * Posts on the default bus and returns at once; no reply is awaited here.
	 */
	private void sendCommand(byte[] cmd, byte[] params) {
		EventBus.getDefault().post(new RequestData(cmd, params));
	}

	@Override
	public void requestPbocSetPosTerminal(byte[] data) {
		byte[] cmd = CMD_TERMINAL_SET_ATTRIBUTE;
        // The TLV is prefixed with its two-byte length; the same prefixed bytes go either to the
        // device or to the local kernel.
        byte[] param = new PbocAttribute(data).getTlv();

		byte[] setPosTerminalDataByte = new byte[2+param.length];
		byte[] tlvBytesCountByte = int2BCDByteArray(param.length);
		setPosTerminalDataByte[0] = tlvBytesCountByte[0];
		setPosTerminalDataByte[1] = tlvBytesCountByte[1];
		System.arraycopy(param, 0, setPosTerminalDataByte, 2, param.length);

		// PBOC type 1 forces the local kernel and any other non-zero type forces the device; with
		// type 0 the machine decides, and K100 and K100S use the kernel.
		if(ConnSession.getInstance().getPbocType() != 0){
			if(1 == ConnSession.getInstance().getPbocType()) {
				sendSetPosTerminal(setPosTerminalDataByte);
			}else{
				sendCommand(cmd, setPosTerminalDataByte);
			}
		}else{
			if(ConnSession.getInstance().getConnectMachine() !=  Event.ConnectMachine.K100 && ConnSession.getInstance().getConnectMachine() !=  Event.ConnectMachine.K100S) {
				sendCommand(cmd, setPosTerminalDataByte);
			}else {//simulate K100 PBOC_SET_POS_TERMINAL local
				sendSetPosTerminal(setPosTerminalDataByte);
			}
		}
	}

	@Override
	public void requestPbocEndOption(int key300HaveOnlineErr) {
		// Always goes to the device, whatever the PBOC type or machine.
		sendCommand(CMD_PBOC_END_PBOC_OPTION, new byte[] {(byte) key300HaveOnlineErr});
	}

	@Override
	public void requestPbocSecondAuthorize(byte[] authResp) {
		PbocAttribute pbocAttribute = new PbocAttribute(authResp);
		// Same routing rule as requestPbocSetPosTerminal.
		if(ConnSession.getInstance().getPbocType() != 0){
			if(1 == ConnSession.getInstance().getPbocType()) {
				runSecondAuthorize(pbocAttribute);
			}else{
				sendSecondAuthorize(pbocAttribute);
			}
		}else{
			if(ConnSession.getInstance().getConnectMachine() ==  Event.ConnectMachine.K100 || ConnSession.getInstance().getConnectMachine() ==  Event.ConnectMachine.K100S) {
				runSecondAuthorize(pbocAttribute);
			}else{
                sendSecondAuthorize(pbocAttribute);
            }
		}
	}

    /**
     * Builds the same length-prefixed TLV as runSecondAuthorize but posts it to the device.
     */
    private void sendSecondAuthorize(PbocAttribute pbocAttribute){
        byte[] cmd = CMD_PBOC_SECOND_AUTHORIZE;
        byte[] param = pbocAttribute.getTlv();

        byte[] setSecondAuthorizeByte = new byte[2+param.length];
        byte[] tlvBytesCountByte = int2BCDByteArray(param.length);
        setSecondAuthorizeByte[0] = tlvBytesCountByte[0];
        setSecondAuthorizeByte[1] = tlvBytesCountByte[1];
        System.arraycopy(param, 0, setSecondAuthorizeByte, 2, param.length);
        sendCommand(cmd, setSecondAuthorizeByte);
    }

    /**
     * Runs synchronously on the caller's thread; the kernel's reply is wrapped in SecondAuthResult
     * and handed to callback, or dropped when callback is null.
     */
    private void runSecondAuthorize(PbocAttribute pbocAttribute){
        byte[] param = pbocAttribute.getTlv();

        byte[] setSecondAuthorizeByte = new byte[2+param.length];
        byte[] tlvBytesCountByte = int2BCDByteArray(param.length);
        setSecondAuthorizeByte[0] = tlvBytesCountByte[0];
        setSecondAuthorizeByte[1] = tlvBytesCountByte[1];
        System.arraycopy(param, 0, setSecondAuthorizeByte, 2, param.length);

        byte[] returnSecondAuthorizeData = emvL2.secondAuthorize(setSecondAuthorizeByte, setSecondAuthorizeByte.length);
        LogUtils.debug("secondAuthData: {}", ByteUtils.byteArray2HexString(returnSecondAuthorizeData));
        if(callback != null){
            LogUtils.debug("send secondAuthData to Caller by CallBack!");
            callback.onReceivePbocSecondAuthorize(new SecondAuthResult(returnSecondAuthorizeData));
        }
    }

	@Override
	public void requestPbocStartOption(StartPbocOptionAttribute startPbocOptionAttribute) {
		// Same routing rule as requestPbocSetPosTerminal.
		if(ConnSession.getInstance().getPbocType() != 0){
			if(1 == ConnSession.getInstance().getPbocType()) {
				startEmvOption(startPbocOptionAttribute);
			}else{
                sendStartPbocOption(startPbocOptionAttribute);
			}
		}else{
			if(ConnSession.getInstance().getConnectMachine() ==  Event.ConnectMachine.K100 || ConnSession.getInstance().getConnectMachine() ==  Event.ConnectMachine.K100S) {
				startEmvOption(startPbocOptionAttribute);
			}else{
                sendStartPbocOption(startPbocOptionAttribute);
            }
		}
	}

    private void sendStartPbocOption(StartPbocOptionAttribute startPbocOptionAttribute){
        byte[] cmd = CMD_PBOC_START_PBOC_OPTION;
        byte[] param = startPbocOptionAttribute.getTlv();

        byte[] setPbocStartPbocOptionDataByte = new byte[2 + param.length];
        byte[] tlvBytesCountByte = int2BCDByteArray(param.length);
        setPbocStartPbocOptionDataByte[0] = tlvBytesCountByte[0];
        setPbocStartPbocOptionDataByte[1] = tlvBytesCountByte[1];
        System.arraycopy(param, 0, setPbocStartPbocOptionDataByte, 2, param.length);

        sendCommand(cmd, setPbocStartPbocOptionDataByte);
    }

    /**
     * The kernel's app ID is the emv/k100 directory under external storage. startEmv blocks the
     * caller until the kernel finishes, and each card fetch inside it can wait up to 180 s; the
     * result reaches callback as ICCardInfo, or is dropped if callback is null.
     */
    private void startEmvOption(StartPbocOptionAttribute startPbocOptionAttribute){
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        LogUtils.debug("path:{}", absolutePath + "/emv/k100");
        emvL2.setAppId(absolutePath + "/emv/k100");
        byte[] returnStartPbocOptionData = emvL2.startEmv(startPbocOptionAttribute.getTlv(), startPbocOptionAttribute.getTlv().length, startPbocOptionAttribute.isRf(), startPbocOptionAttribute.getTEK2_TEXT(), fetchHandler, emvListener);
        if(callback != null){
            callback.onReceivePbocStartOption(new ICCardInfo(returnStartPbocOptionData));
        }
    }

	@Override
	public void requestPbocStartQPBOCOption(PbocQPBOCProcessAttribute pbocQPBOCProcessAttribute) {
        byte[] cmd = CMD_PBOC_START_QPBOC_OPTION;
        byte[] param = pbocQPBOCProcessAttribute.getTlv();
        AutoIncreaseBuffer aib = new AutoIncreaseBuffer();
        aib.write(param);
        // The current date (9A, yyMMdd) and time (9F21, HHmmss) from the phone clock are appended
        // after the caller's TLV; for 13:45:09 the time string 134509 gives bytes 13 45 09.
        getTLVData(aib, "9a", ByteUtils.hexString2ByteArray(new SimpleDateFormat("yyMMdd", Locale.getDefault()).format(new Date())));
        getTLVData(aib, "9f21", ByteUtils.hexString2ByteArray(new SimpleDateFormat("HHmmss", Locale.getDefault()).format(new Date())));
        byte[] newPPSEData = aib.toByteArray();

        // The length prefix covers the TLV including the two appended tags.
        byte[] setPbocStartQPBOCOptionDataByte = new byte[2+newPPSEData.length];
        byte[] tlvBytesCountByte = int2BCDByteArray(newPPSEData.length);
        setPbocStartQPBOCOptionDataByte[0] = tlvBytesCountByte[0];
        setPbocStartQPBOCOptionDataByte[1] = tlvBytesCountByte[1];
        System.arraycopy(newPPSEData, 0, setPbocStartQPBOCOptionDataByte, 2, newPPSEData.length);
        sendCommand(cmd, setPbocStartQPBOCOptionDataByte);
	}

	@Override
	public void requestReset() {
		byte[] cmd = CMD_DEVICE_RESET_MPOS;
		// Reset bypasses sendCommand and goes through DatahubInit.
		DatahubInit.getInstance().requestResetMpos(cmd);
	}

	public void setCallback(CallBackCardInterface_Extend callback) {
		// A null callback unregisters the shared static receiver for every instance and leaves
		// this.callback as it was, so local-kernel results keep reaching the previous callback.
		if(callback == null) {
			unRegister();
		} else {
			this.callback = callback;
			// Re-registering here restores a receiver removed by an earlier unRegister.
			eventReceiver.setCallback(callback);
			if(!EventBus.getDefault().isRegistered(eventReceiver)) {
		        EventBus.getDefault().register(eventReceiver);
			}
		}
	}

	/**
	 * Static and acts on the shared receiver, so it stops its event delivery for all instances.
	 */
	public static void unRegister(){
        EventBus.getDefault().unregister(eventReceiver);
	}

    @Override
    public void requestCalculationMAC(int keyOwner, int authentication, int lrcUpOrDown, byte[] text) {
        byte[] cmd = CMD_DEVICE_CALCULATION_MAC;
        CalculationMAC calculationMAC = new CalculationMAC(keyOwner, authentication, lrcUpOrDown, text);
        // Layout is key owner, MAC type, certificate format, two length bytes, then the text; a
        // 10-byte text gives 15 bytes.
        byte[] requestCalculationMACDataByte = new byte[3 + calculationMAC.getText().length + 2];
        requestCalculationMACDataByte[0] = (byte)calculationMAC.getKeyOwner();
        requestCalculationMACDataByte[1] = (byte)calculationMAC.getMacType();
        requestCalculationMACDataByte[2] = (byte)calculationMAC.getCertificateFormat();
        byte[] countByte = int2BCDByteArray(calculationMAC.getText().length);
        requestCalculationMACDataByte[3] = countByte[0];
        requestCalculationMACDataByte[4] = countByte[1];
        System.arraycopy(calculationMAC.getText(), 0, requestCalculationMACDataByte, 3 + 2, calculationMAC.getText().length);
        sendCommand(cmd, requestCalculationMACDataByte);
    }

    /**
     * These forward the caller's answer to the kernel, though emvListener already answers the same
     * prompts with fixed values.
     */
    @Override
    public void onCardHolderInputPinResult(boolean result, boolean input) {
        emvL2.onSetPinInputResponse(result, input);
    }

    @Override
    public void onSetCertVerifyResponse(boolean result) {
        emvL2.onSetCertVerifyResponse(result);
    }

    @Override
    public void onSetConfirmCardNoResponse(boolean result) {
        emvL2.onSetConfirmCardNoResponse(result);
    }

    @Override
    public void onSetSelAppResponse(int result) {
        emvL2.onSetSelAppResponse(result);
    }

    private void sendSetPosTerminal(byte[] setPosTerminalData){
        // The local path returns the kernel's int result synchronously and reports it through
        // onReceiveSetPosTerminal when a callback is set.
        int result = emvL2.setTerminalAttribute(setPosTerminalData, setPosTerminalData.length);
        LogUtils.debug("K100 requestPbocSetPosTerminal() result：{}", result);
        if(callback != null){
            callback.onReceiveSetPosTerminal(result);
        }
    }

}
