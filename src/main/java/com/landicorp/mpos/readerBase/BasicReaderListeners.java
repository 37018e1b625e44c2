/*
 * Defines the callback contracts and result enums through which reader operations hand their
 * outcomes back to callers. Each operation gets its own nested interface with one or two methods.
 * All but five of them extend OnErrorListener, so a single implementation handles both the success
 * callback declared here and the inherited error callback. The five that don't (open, close,
 * destroy, send and CilpRetrunListener) declare their own failure method or none at all. The
 * nested enums type the values some callbacks deliver, such as card kind, print state, battery
 * level and trade outcome; nothing here holds state or imposes a call order.
 */
package com.landicorp.mpos.readerBase;

import com.landicorp.mpos.commonClass.MPosCapability;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.commonClass.MPosEMVCompleteResult;
import com.landicorp.mpos.commonClass.MPosEMVContinueTradeResult;
import com.landicorp.mpos.commonClass.MPosEMVProcessResult;
import com.landicorp.mpos.commonClass.MPosKeyBoardData;
import com.landicorp.mpos.commonClass.MPosQpbocReadFlowResult;
import com.landicorp.mpos.commonClass.MPosSelectApplicationResult;
import com.landicorp.mpos.commonClass.MPosTusnInfo;
import com.landicorp.mpos.commonClass.MposTrackData;
import com.landicorp.mpos.commonClass.UserData;
import com.landicorp.mpos.readerBase.basicCommand.MPosTerminalInfo;

import org.json.JSONObject;

/**
 * Declares no methods of its own and only namespaces the nested types, which are implicitly public
 * and static, so callers write BasicReaderListeners.X or import the nested name directly.
 */
public interface BasicReaderListeners
{

	/**
	 * Doesn't extend OnErrorListener, so openFail is the only failure path here, and it carries no
	 * error code, unlike SendListener.sendFail.
	 */
	public interface OpenDeviceListener
	{
		public void openFail();

		public void openSucc();
	}

	/**
	 * Only success is declared; with no OnErrorListener parent, this contract has no callback for
	 * a failed close.
	 */
	public interface CloseDeviceListener
	{
		public void closeSucc();
	}

	/**
	 * Like CloseDeviceListener, declares success only.
	 */
	public interface DestroyDeviceListener
	{
		public void destroySucc();
	}

	/**
	 * Failure arrives as a bare int through sendFail rather than through OnErrorListener.
	 */
	public interface SendListener
	{
		public void sendSucc();

		public void sendFail(int errorCode);
	}

	public interface GetPANListener extends OnErrorListener
	{
		public void onGetPANSucc(String pan);
	}

	public interface GetPANCipherListener extends OnErrorListener
	{
		public void onGetPANCipherSucc(String PAN);
	}

	public interface GetTrackDataCipherListener extends OnErrorListener
	{
		public void onGetTrackDataCipherSucc(String track1, String track2,
				String track3, String serviceCode);
	}

	/**
	 * Uses the same method name as GetTrackDataCipherListener with a fifth randomCode string, so a
	 * class implementing both gets two overloads told apart only by arity and must write each one.
	 */
	public interface GetTrackDataCipherRandomCodeListener extends
			OnErrorListener
	{
		public void onGetTrackDataCipherSucc(String track1, String track2,
				String track3, String serviceCode, String randomCode);
	}

	/**
	 * Unlike the cipher variants, it yields no track1 or service code, and its third argument is
	 * cardNo.
	 */
	public interface GetTrackDataPlainListener extends OnErrorListener
	{
		public void onGetTrackDataPlainSucc(String track2, String track3,
				String cardNo);
	}

	public interface GetDateTimeListener extends OnErrorListener
	{
		public void onGetDateTimeSucc(String format23);
	}

	public interface SetDateTimeListener extends OnErrorListener
	{
		public void onSetDateTimeSucc();
	}

	/**
	 * The KernType delivered is the enum at the end of this interface.
	 */
	public interface GetCardKernTypeListener extends OnErrorListener
	{
		public void onGetCardKernType(KernType kernType);
	}

	/**
	 * InputPinListener, InputPinLengthListener and YJ_InputPinListener all name their callback
	 * onInputPinSucc, with parameters (byte[]), (byte[], int) and (byte[], byte[]). One class can
	 * implement all three because Java resolves the overloads by signature.
	 */
	public interface InputPinListener extends OnErrorListener
	{
		public void onInputPinSucc(byte[] pin);
	}

	public interface InputPinLengthListener extends OnErrorListener
	{
		public void onInputPinSucc(byte[] pin, int pinLen);
	}

	public interface EncryptPinDataListener extends OnErrorListener
	{
		public void onEncryptPinSucc(String encPin);
	}

	/**
	 * The length arrives as a byte array named bcdPinLength rather than as the int used by
	 * InputPinLengthListener.
	 */
	public interface YJ_InputPinListener extends OnErrorListener
	{

		public void onInputPinSucc(byte[] pinBlock, byte[] bcdPinLength);
	}

	/**
	 * Delivers the whole track set as one MposTrackData object instead of the separate strings
	 * used by the track listeners above.
	 */
	public interface GetTrackDataListener extends OnErrorListener
	{
		public void onGetTrackDataSucc(MposTrackData mposTracData);
	}

	/**
	 * Problem states such as OUT_OF_PAPER or PRINT_ERROR arrive as ordinary success values, while
	 * the inherited error callback is a separate channel, so implementations have to handle both.
	 */
	public interface GetPrintStateListener extends OnErrorListener
	{
		public void onGetPrintStateSucc(PrintState state);
	}

	public interface GetUserDataListener extends OnErrorListener
	{
		public void onGetUserDataSucc(String mposUserData);
	}

	public interface SetUserDataListener extends OnErrorListener
	{
		public void onSetUserDataSucc();
	}

	public interface GetTusnInfoListener extends OnErrorListener
	{
		public void onGetTusnInfoSucc(MPosTusnInfo tusnInfo);
	}

	public interface GetSignatureDataListener extends OnErrorListener
	{
		public void onGetSignatureData(String signData);
	}

	public interface GetTaximeterDataListener extends OnErrorListener
	{
		public void onGetTaximeterDataSucc(UserData userData);
	}

	/**
	 * Has two callbacks, progress text and completion, and an implementation has to override both.
	 */
	public interface AudioAdapterListener extends OnErrorListener
	{
		public void onAudioAdapterProgress(String str);

		public void onAduioAdapterSucc();
	}

	/**
	 * The offline flow count arrives as a plain int. Single and bulk deletion have separate
	 * interfaces whose callbacks take no arguments, so a deletion confirms completion but reports
	 * no remaining count.
	 */
	public interface GetOfflineFlowNumListener extends OnErrorListener
	{
		public void onGetOfflineFlowNum(int num);
	}

	public interface DeleteOfflineFlowListener extends OnErrorListener
	{
		public void onDeleteOfflineFlow();
	}

	public interface DeleteAllOfflineFlowListener extends OnErrorListener
	{
		public void onDeleteAllOfflineFlow();
	}

	public interface ReadOfflineFlowListener extends OnErrorListener
	{
		public void onReadOfflineFlowSucc(MPosQpbocReadFlowResult flowResult);
	}

	/**
	 * current and total come as separate ints, so a percentage is current * 100 / total; for
	 * example, 50 of 200 gives 25. A total of zero must be checked before dividing.
	 */
	public interface UpdateFirmwareListener extends OnErrorListener
	{
		public void onDownloadProgress(int current, int total);

		public void onDownloadComplete();
	}

	public interface GetDeviceInfoListener extends OnErrorListener
	{
		public void onGetDeviceInfoSucc(MPosDeviceInfo deviceInfo);
	}

	public interface ResetDeviceListener extends OnErrorListener
	{
		public void onResetDeviceSucc();
	}

	public interface GetSignImageListener extends OnErrorListener
	{
		public void onGetSignImageSucc(byte[] data);
	}

	public interface GetTerminalInfoListener extends OnErrorListener
	{
		public void onGetTerminalInfoSucc(MPosTerminalInfo terminalInfo);
	}

	public interface SetTerminalInfoListener extends OnErrorListener
	{
		public void onSetTerminalInfoSucc();
	}

	public interface CancelTradeListener extends OnErrorListener
	{
		public void onCancelTradeSucc();
	}

	/**
	 * The level arrives as the DeviceElectricity enum declared below.
	 */
	public interface GetDeviceElectricityListener extends OnErrorListener
	{
		public void onGetDeviceElectricitySucc(DeviceElectricity electricity);
	}

	public interface EMVCompleteListener extends OnErrorListener
	{
		public void onEMVCompleteSucc(MPosEMVCompleteResult result);
	}

	public interface GetDeviceCapabilityListener extends OnErrorListener
	{
		public void onGetDeviceCapabilitySucc(MPosCapability capability);
	}

	/**
	 * QpbocStartListener, QpbocStartRandomCodeListener and PayPassStartListener share their first
	 * seven parameters: a QpbocStartTrade outcome followed by six strings in a fixed order.
	 * Because all six are String, swapping two of them still compiles.
	 */
	public interface QpbocStartListener extends OnErrorListener
	{
		public void onQpbocStartSucc(QpbocStartTrade trade,
				String keyModulusLength, String keyExLength,
				String capubExistState, String ICC_PKModulesLen,
				String ICC_PKExLen, String cardNum);
	}

	/**
	 * Adds randomCode while keeping the name onQpbocStartSucc, so it overloads the callback of
	 * QpbocStartListener.
	 */
	public interface QpbocStartRandomCodeListener extends OnErrorListener
	{
		public void onQpbocStartSucc(QpbocStartTrade trade,
				String keyModulusLength, String keyExLength,
				String capubExistState, String ICC_PKModulesLen,
				String ICC_PKExLen, String cardNum, String randomCode);
	}

	/**
	 * Appends a PaypassMode instead of a random code and uses its own method name.
	 */
	public interface PayPassStartListener extends OnErrorListener
	{
		public void onPayPassStartSucc(QpbocStartTrade trade,
				String keyModulusLength, String keyExLength,
				String capubExistState, String ICC_PKModulesLen,
				String ICC_PKExLen, String cardNum, PaypassMode mode);
	}

	/**
	 * The device reply arrives as a single String, and any parsing is left to the implementer.
	 */
	public interface SendCommandListnener extends OnErrorListener
	{
		public void onSendCommandSucc(String response);
	}

	public interface DispatchServerAuthenDataListener extends OnErrorListener
	{
		public void onDispatchServerAuthenDataSucc();
	}

	public interface EMVProcessListener extends OnErrorListener
	{
		public void onEMVProcessSucc(MPosEMVProcessResult emvResult);
	}

	public interface SetPubKeyVersionListener extends OnErrorListener
	{
		public void onSetPubKeyVersionSucc();
	}

	public interface SetAidVersionListener extends OnErrorListener
	{
		public void onSetAidVersionSucc();
	}

	public interface GetRandomCodeListener extends OnErrorListener
	{
		public void onGetRandomCodeSucc(String randomCode);
	}

	/**
	 * FinalSelectListener and StartEmvTradeListener both deliver an MPosSelectApplicationResult,
	 * so one handler for that type can serve either callback.
	 */
	public interface FinalSelectListener extends OnErrorListener
	{
		public void onFinalSelectSucc(MPosSelectApplicationResult appResult);
	}

	public interface StartEmvTradeListener extends OnErrorListener
	{
		public void onStartEmvTradeSucc(
				MPosSelectApplicationResult appResult);
	}

	/**
	 * Results here and in the next two listeners are raw byte arrays with no length or format
	 * wrapper.
	 */
	public interface AcquireKeyLoadRequestDataListener extends OnErrorListener
	{
		public void onAcquireKeyLoadRequestDataSucc(byte[] data);
	}

	public interface AcquireTerminalAuthenDataListener extends OnErrorListener
	{
		public void onAcquireTerminalAuthenDataSucc(byte[] data);
	}

	public interface GetCipherDataListener extends OnErrorListener
	{
		public void onGetCipherData(byte[] data);
	}

	public interface EMVContinueTradeListener extends OnErrorListener
	{
		public void onEMVContinueTradeSucc(MPosEMVContinueTradeResult result);
	}

	/**
	 * version is a boxed Byte, so it can hold null, and unboxing it to byte in that case throws
	 * NullPointerException.
	 */
	public interface QuerryKeyInfoListener extends OnErrorListener
	{
		public void onQuerryKeyInfoSucc(QuerryMasterKeyResult result,
				Byte version);
	}

	/**
	 * The key loading callbacks take no arguments, so success is signalled only by the call
	 * itself, and anything about the loaded key has to be obtained by a separate query.
	 */
	public interface LoadKeyListener extends OnErrorListener
	{
		public void onLoadKeySucc();
	}

	public interface LoadMasterKeyListener extends OnErrorListener
	{
		public void onLoadMasterKeySucc();
	}

	public interface LoadMacKeyListener extends OnErrorListener
	{
		public void onLoadMacKeySucc();
	}

	public interface LoadPinKeyListener extends OnErrorListener
	{
		public void onLoadPinKeySucc();
	}

	public interface UpdateMasterKeyListener extends OnErrorListener
	{
		public void onUpdateMasterKeySucc();
	}
	
	/**
	 * Separate from UpdateMasterKeyListener, with a differently named method, so implementing one
	 * does not satisfy the other.
	 */
	public interface UpdateMasterKey extends OnErrorListener
	{
		public void onUpdateMasterKey();
	}

	public interface CopyDataFromM1CardListener extends OnErrorListener
	{
		public void onCopyDataFromM1CardSucc();
	}

	public interface AddDataToM1CardListener extends OnErrorListener
	{
		public void onAddDataToM1CardSucc();
	}

	public interface DeleteAidListener extends OnErrorListener
	{
		public void onDeleteAidSucc();
	}

	/**
	 * Both outcomes carry an org.json JSONObject, and without an OnErrorListener parent, onFailure
	 * is the only failure path.
	 */
	public interface CilpRetrunListener
	{
		public void onSuccess(JSONObject object);

		public void onFailure(JSONObject object);
	}

	public interface CreateQrCodeImageListener extends OnErrorListener
	{

		public void onCreateQrCodeImageSucc();
	}

	/**
	 * Pairs with DecryptDataByMposListener further down, and both hand over raw byte arrays.
	 */
	public interface EnctyprDataByMposListener extends OnErrorListener
	{
		public void onEncryptDataByMposSucc(byte[] encryptData);
	}

	public interface LoadQrCodePublicKeyListener extends OnErrorListener
	{
		public void onLoadQrCodePublicKeySucc();

	}

	/**
	 * The three strings come in the fixed order CardSnr, createCardData, deleteCardData, and
	 * because all are String, a swapped argument compiles unnoticed.
	 */
	public interface ActiveM1CardListener extends OnErrorListener
	{
		public void onActiveM1CardSucc(String CardSnr, String createCardData,
				String deleteCardData);
	}

	public interface ClearScreenListener extends OnErrorListener
	{
		public void onClearScreenSucc();
	}

	public interface AuthM1CardListener extends OnErrorListener
	{
		public void onAuthM1CardSucc();
	}

	/**
	 * Off and on are separate interfaces, as are the backlight pair below, so a class handling
	 * both states implements two interfaces.
	 */
	public interface LightOffListener extends OnErrorListener
	{
		public void onLightOffSucc();
	}

	public interface ReadM1CardDataListener extends OnErrorListener
	{
		public void onReadM1CardDataSucc(String m1Data);
	}

	public interface LightOnListener extends OnErrorListener
	{
		public void onLightOnSucc();
	}

	public interface SubDataFromM1CardListener extends OnErrorListener
	{
		public void onSubDataFromM1CardSucc();
	}

	public interface WriteM1CardDataListener extends OnErrorListener
	{
		public void onWriteM1CardDataSucc();
	}

	public interface EnterFirmwareUpdateModeListener extends OnErrorListener
	{
		public void onEnterFirmwareUpdateModeSucc();
	}

	public interface BackLightOnListener extends OnErrorListener
	{
		public void onBackLightOnSucc();
	}

	public interface BackLightOffListener extends OnErrorListener
	{
		public void onBackLightOffSucc();
	}

	/**
	 * The amount is passed as a String rather than a number, so it has to be parsed before any
	 * arithmetic.
	 */
	public interface WaitForInputDataListener extends OnErrorListener
	{
		public void onWaitForInputDataSucc(String amount);
	}

	public interface ReadAmountListener extends OnErrorListener
	{
		public void onReadAmount(String amount);
	}

	public interface BeepListener extends OnErrorListener
	{
		public void onBeepSucc();
	}

	public interface PrintListener extends OnErrorListener
	{
		public void onPrintSucc();
	}

	/**
	 * Besides the result, which names the card as one of the three CardType values, progress text
	 * has a method of its own.
	 */
	public interface WaitingCardListener extends OnErrorListener
	{

		public void onWaitingCardSucc(CardType cardType);

		public void onProgressMsg(String msg);
	}

	public interface WaitingCardUnplugListener extends OnErrorListener
	{
		public void onWaitingCardUnplugSucc();
	}

	public interface PowerOffW1CardListener extends OnErrorListener
	{
		public void onPowerOffW1CardSucc();
	}

	public interface AddAidListener extends OnErrorListener
	{

		public void onAddAidSucc();
	}

	/**
	 * Reversal data is read back as raw bytes, while clearing and writing confirm with no
	 * arguments.
	 */
	public interface ClearReversalListener extends OnErrorListener
	{

		public void onClearReversalSucc();

	}

	public interface ReadReversalListener extends OnErrorListener
	{

		public void onReadReversalSucc(byte[] reversalData);

	}

	public interface WriteReversalListener extends OnErrorListener
	{

		public void onWriteReversalSucc();

	}

	public interface PowerUpICCardListener extends OnErrorListener
	{

		public void onPowerUpICCardSucc(String conetent);

	}

	public interface PowerDownICCardListener extends OnErrorListener
	{

		public void onPowerDownICCardSucc();

	}

	/**
	 * A false result is still a successful query, which is distinct from the inherited error
	 * callback.
	 */
	public interface CheckICCardOnListener extends OnErrorListener
	{

		public void onCheckICCardOnSucc(boolean result);

	}

	public interface SendAPDUListener extends OnErrorListener
	{

		public void onSendAPDUSucc(byte[] response);

	}

	public interface ClearAidsListener extends OnErrorListener
	{

		public void onClearAidsSucc();

	}

	/**
	 * The callback takes the interface's own name rather than ending in Succ and delivers KeyData
	 * as a String.
	 */
	public interface CreateKeyPairListtener extends OnErrorListener
	{

		public void onCreateKeyPairListtener(String KeyData);

	}

	public interface AddPubKeyListener extends OnErrorListener
	{

		public void onAddPubKeySucc();

	}

	public interface ClearPubKeysListener extends OnErrorListener
	{

		public void onClearPubKeysSucc();

	}

	public interface DeletePubKeyListener extends OnErrorListener
	{

		public void onDeletePubKeySucc();

	}

	/**
	 * Unlike AddPubKeyListener, success here returns a byte array.
	 */
	public interface AddPubKeyCipherListener extends OnErrorListener
	{

		public void onAddPubKeyCipherSucc(byte[] cipherByte);

	}

	/**
	 * Like InputPinLengthListener, it pairs bytes with an int pinLen, but under a different method
	 * name.
	 */
	public interface RequestRSAPinListener extends OnErrorListener
	{

		public void onRequestRSAPinSucc(byte[] data, int pinLen);

	}

	public interface EMVStopListener extends OnErrorListener
	{

		public void onEMVStopSucc();

	}

	public interface ConfigDolListener extends OnErrorListener
	{

		public void onConfigDolSucc();

	}

	public interface GetDolDataListener extends OnErrorListener
	{

		public void onGetDolDataSucc(byte[] data);

	}

	public interface SetTLVListener extends OnErrorListener
	{

		public void onSetTLVSucc();

	}

	/**
	 * CalcMacListener and CalcMacRandomCodeListener both declare onCalcMacSucc, so implementing
	 * both yields two overloads differing by the extra String.
	 */
	public interface CalcMacListener extends OnErrorListener
	{

		public void onCalcMacSucc(byte[] calcMacResponse);

	}

	public interface CalcMacRandomCodeListener extends OnErrorListener
	{

		public void onCalcMacSucc(byte[] calcMacResponse, String randomCOde);

	}

	public interface DecryptDataByMposListener extends OnErrorListener
	{

		public void onDecryptDataByMposSucc(byte[] decryData);

	}

	public interface LoadSessionKeyListener extends OnErrorListener
	{

		public void onLoadSessionKeySucc();

	}

	public interface LoadTrackKeyListener extends OnErrorListener
	{

		public void onLoadTrackKeySucc();

	}

	public interface ClearScreenAndBackLightOffListener extends OnErrorListener
	{

		public void onClearScreenAndBackLightOffSucc();

	}

	public interface DisplayLinesListener extends OnErrorListener
	{

		public void onDisplayLinesSucc();

	}

	/**
	 * The secure M1 write confirms only, while the secure read returns the data as bytes, unlike
	 * ReadM1CardDataListener, which returns a String.
	 */
	public interface SecureWriteM1CardDataListener extends OnErrorListener
	{
		public void onSecureWriteM1CardDataSucc();
	}

	public interface SecureReadM1CardDataListener extends OnErrorListener
	{
		public void onSecureReadM1CardDataSucc(byte[] readData);

	}

	public interface SetBackLightLevelListener extends OnErrorListener
	{
		public void onSetBackLightLevelSucc();
	}

	public interface GetDeviceKeyBoardListener extends OnErrorListener
	{

		public void onGetDeviceKeyBoardSucc(MPosKeyBoardData keyBoardData);

	}

	/**
	 * The packed and encrypted result is handed over as a single byte array.
	 */
	public interface PackAndEncDataListener extends OnErrorListener
	{

		public void onPackAndEncData(byte[] encData);

	}

	public interface TestCommunicationLinkListener extends OnErrorListener
	{
		public void onTestCommunicationLinkSucc();

	}
	
	/**
	 * Loading confirms only, and reading returns the certificate as raw bytes, so any encoding
	 * conversion is left to the caller.
	 */
	public interface LoadX509CrtListener extends OnErrorListener
	{
		public void onLoadX509CrtSucc();
	}
	public interface ReadX509CrtListener extends OnErrorListener
	{
		public void onReadX509CrtSucc(byte[] data);
	}
	
	/**
	 * Holds only the three single card kinds that WaitingCardListener reports, whereas
	 * WaitCardType below also has combined constants.
	 */
	public enum CardType
	{
		MAGNETIC_CARD, IC_CARD, RF_CARD
	};

	/**
	 * Shares the constant name LOW_BATTERY with DeviceElectricity, but the two belong to different
	 * enum types and cannot be compared with ==.
	 */
	public enum PrintState
	{
		PRINT_NORMAL, OUT_OF_PAPER, PRINT_BUSY, NOT_RESPONSE, PRINT_ERROR, LOW_BATTERY, NO_BATTERY
	};

	public enum WaitCardType
	{
		MAGNETIC_CARD, IC_CARD, MAGNETIC_IC_CARD, RF_CARD, MAGNETIC_IC_CARD_RFCARD
	};

	/**
	 * ordinal() follows declaration order, from 0 for BAD_BATTERY to 5 for FULL_BATTERY, and
	 * inserting a constant shifts every later ordinal.
	 */
	public enum DeviceElectricity
	{
		BAD_BATTERY, NEED_CHARGE, LOW_BATTERY, NORMAL_BATTERY, HIGH_BATTERY, FULL_BATTERY
	};

	/**
	 * Shared by the three trade start listeners above as their first callback argument.
	 */
	public enum QpbocStartTrade
	{
		OFFLINE_APPROVE, OFFLINE_REFUSE, TURN_ONLINE, TURN_PAYOFF, FAILURE
	};

	/**
	 * Only PayPassStartListener delivers this type.
	 */
	public enum PaypassMode
	{
		MAG_STRIPE_MODE, EMV_MODE
	}

	/**
	 * Delivered by QuerryKeyInfoListener together with the boxed version byte.
	 */
	public enum QuerryMasterKeyResult
	{
		HAS_MATERKEY, NO_MASTERKEY
	}

	public enum CryptType
	{
		CRYPT_A, CRYPT_B
	}

	/**
	 * Nested enums are implicitly static, so the explicit modifier changes nothing.
	 */
	public static enum KeyType
	{
		MASTER_KEY, PIN_KEY, MAC_KEY, TDK_KEY, Session_KEY
	};

	/**
	 * There are eight constants, with RESERVE and RESERVE1 at ordinals 0 and 1 and UNIONPAY at 7,
	 * so code that indexes values() by a number depends on this order.
	 */
	public enum KernType
	{
		RESERVE, RESERVE1, MASTERCARD, VISA, AME, JCB, DISCOVER, UNIONPAY
	};
}
