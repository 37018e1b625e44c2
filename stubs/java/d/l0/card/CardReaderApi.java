// Stand-in for the TY MP46 reader SDK (vendor, not served): the reader API that
// PosDeviceController implements, with the members it overrides.
package d.l0.card;

import java.util.HashMap;

import app.pos.device.TransactionParams;
import device.codes.StatusCallback;

public interface CardReaderApi {
    boolean checkDevicePath(String s);
    boolean isFlagSet(Byte b);
    boolean isStatusOk(Byte b);
    boolean verifyResponse(byte[] b, StatusCallback callback);
    void setListener(CardReaderListener listener);
    int encryptData(byte[] b1, int i, byte[] b2, int length);
    HashMap getInfoMap(byte b1);
    boolean[] readFlags(String s1, String s2, String s3);
    boolean checkChecksum(byte[] b);
    boolean handleCommand(byte b, Object o);
    Boolean queryStatus(String s1, String s2, int i);
    boolean isReady();
    boolean isValidCard(String s);
    String buildCommand(String s, String s1);
    String formatResponse(int i, byte[] b);
    String getSerial();
    String decodeText(String s);
    HashMap getPinBlock(String s, byte b, Object... o);
    void setDebug(boolean b);
    HashMap getStatusMap();
    boolean isSupported(String s);
    boolean processRecord(TransactionParams p, HashMap map, byte b);
    String getVersionCode();
    boolean isAllowed(String s);
    void cancel();
    int getErrorCode();
    boolean isBlocked(String s);
    boolean disconnectDevice();
    String getDeviceId();
    boolean isOpened();
    boolean isClosed();
    String getVersion();
    boolean isBusy();
    boolean isPowered();
    boolean isConnected();
    String getModel();
    String getSlotInfo();
    HashMap getReaderMap();
    String getCardType();
    String getSessionKey();
    HashMap readCardWithPin(String s1, String s2, byte b1, byte b2, boolean b, Object... o);
    Boolean getTagValue(String s, int sec);
    boolean checkLength(String s);
    boolean checkFormat(String s);
    int decryptData(byte[] b1, int i, byte[] b2, int length);
    HashMap readCardOnline(String s1, String s2, byte b1, byte b2, String s3, String s4, Object... o);
    HashMap getStateMap();
    boolean[] getFlags();
    HashMap getConfigMap();
    boolean isEnabled(Byte b);
    String getResponse();
    boolean validateInput(String deviceType);
}
