// Stand-in for the TY MP46 reader SDK's reader core (vendor, not served). It opens the link
// through the tree's DeviceRouter (Bluetooth SPP: BluetoothManager2, CommThread's CCID frames)
// and talks to the reader in the command set of reader.command.CommandFactory (5-byte header
// CLA INS P1 P2 Lc, data; answers end in a status word, 9000 for success). Card reads and PIN
// entry go through the tree's PosDevice, the device queries through DeviceInfoReader; working
// keys, MAC, QR display and the rest are built here in the same format.
package d.l0.card;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.HashMap;

import app.bluetooth.contract.BluetoothConnection;
import app.pos.device.DeviceType2;
import app.pos.device.PosDevice;
import app.pos.device.TransactionParams;
import ble.packet.DebugSwitch;
import ble.packet.HexUtil;
import card.device.session.DeviceInfoReader;
import device.codes.StatusCallback;
import device.router.DeviceRouter;
import reader.command.CommandFactory;
import reader.command.CommandNames;

public class CardReader2 {

    public static CardReader2 instance;

    public final Context context;
    public final DeviceRouter router = new DeviceRouter();
    public final CommandNames commands = CommandFactory.create(reader.command.DeviceType2.TY_71142);
    public final PosDevice posDevice;
    public final DeviceInfoReader info;
    public DeviceType2 type;
    public boolean linked;
    public String deviceParams;
    public String cardType;
    public int errorCode;

    public CardReader2(Context context) {
        this.context = context;
        posDevice = new PosDevice(commands, context);
        posDevice.router = router;
        info = new DeviceInfoReader(context, router, false);
    }

    public static synchronized CardReader2 getInstance(Context context) {
        if (instance == null) {
            instance = new CardReader2(context.getApplicationContext());
        }
        return instance;
    }

    /** Turns the SDK's log on or off; the other two switches are kept for the caller. */
    public void configure(boolean log, boolean reserved1, boolean reserved2) {
        DebugSwitch.setDebug(log);
    }

    public DeviceRouter getRouter() {
        return router;
    }

    public boolean openDevice(DeviceType2 deviceType) {
        type = deviceType;
        posDevice.deviceType = deviceType;
        String name = deviceType == DeviceType2.AUDIO_DEVICE ? "AudioDevice"
                : deviceType == DeviceType2.USB_DEVICE ? "USBDevice" : "BlueToothDevice";
        return Boolean.TRUE.equals(router.process(context, name));
    }

    public boolean connect(String address, boolean wait) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        linked = router.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
        posDevice.linked = linked;
        return linked;
    }

    public boolean disconnect() {
        if (linked) {
            command(CommandNames.CMD_DISCONN_DEVICE, null, 1000);
        }
        linked = false;
        posDevice.linked = false;
        return router.isAvailable();
    }

    public boolean isConnected() {
        Object link = router.getDelegate();
        return linked && link instanceof BluetoothConnection && ((BluetoothConnection<?, ?, ?>) link).isConnected();
    }

    public boolean checkConnection() {
        return isConnected();
    }

    public int transceive(byte[] cmd, int length, byte[] resp, int timeout) {
        return router.transfer(cmd, length, resp, timeout);
    }

    public boolean verifyResponse(byte[] response, StatusCallback callback) {
        boolean ok = response != null && response.length >= 2
                && response[response.length - 2] == (byte) 0x90 && response[response.length - 1] == 0;
        if (!ok && callback != null) {
            callback.onError(response == null || response.length < 2 ? -1
                    : ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF));
        }
        return ok;
    }

    public boolean checkDevicePath(String address) {
        return BluetoothAdapter.checkBluetoothAddress(address);
    }

    public boolean checkFormat(String format) {
        return commands.checkFormat(format);
    }

    public String getSn() {
        return info.queryDeviceSn();
    }

    public String getDevicePnHex() {
        return info.queryDevicePn();
    }

    public String getDeviceVersion() {
        return info.queryDeviceVersion();
    }

    public String getSubAppParam() {
        return info.queryDeviceParams();
    }

    public void setDeviceParams(String params) {
        deviceParams = params;
    }

    public String getSerial() {
        return text(command(CommandNames.CMD_QUERY_DEVICECSN, null, 3000));
    }

    public String getKsn() {
        return value(command(CommandNames.CMD_QUERY_DEVICEKSN, null, 3000), "09");
    }

    public String getSubVersion() {
        return text(command(CommandNames.CMD_QUERY_DEVICESUBVERSION, null, 3000));
    }

    /** The reader's own info (tag 01: keyboard), or null when the reader has none. */
    public HashMap getDeviceInfo() {
        return posDevice.getInfoMap();
    }

    /** The KSN, diversification factor and cipher of the reader's key set (tags 01-03). */
    public HashMap getReaderMap() {
        String answer = command(CommandNames.CMD_GET_KSN_INFO, null, 3000);
        if (answer == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("ksn", value(answer, "01"));
        map.put("factor", value(answer, "02"));
        map.put("cipher", value(answer, "03"));
        return map;
    }

    public HashMap getStatusMap() {
        String power = command(CommandNames.CMD_QUERY_POWER, null, 3000);
        if (power == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("power", power);
        return map;
    }

    /** Whether the master key and the working keys are loaded. */
    public boolean[] getStatusFlags() {
        return posDevice.getStatusFlags();
    }

    public HashMap readCard(String amount, String time, byte mode, byte timeout, Object... param) {
        HashMap<String, String> map = posDevice.swipeCard(amount, time, mode, timeout, param);
        cardType = map == null ? null : map.get("cardType");
        return map;
    }

    public HashMap<String, String> readCardOnline(String amount, String time, byte mode, byte timeout, String extraData, Object... param) {
        HashMap<String, String> map = posDevice.swipeCard(amount, time, mode, timeout, extraData, param);
        cardType = map == null ? null : map.get("cardType");
        return map;
    }

    public String getCardType() {
        return cardType;
    }

    public HashMap getPinBlock(String pin, byte pinAlg, Object... param) {
        return posDevice.getEncPinblock(pin, pinAlg, param);
    }

    /** Track, PIN and MAC key under the master key, each with its check value. */
    public boolean[] updateWorkingKey(String tdk, String pik, String mak) {
        return posDevice.checkPermissions(tdk, pik, mak);
    }

    public boolean loadKey(String key) {
        return key != null && key.length() == 40 && command(CommandNames.CMD_UPDATE_MAINKEY, HexUtil.hexToBytes(key), 3000) != null;
    }

    /** The MAC of the data under the MAC key ("resultMac"); flag 0x80 marks data of 256 bytes or more. */
    public HashMap calculateMac(byte[] data, byte flag) {
        return posDevice.sendRawCommand(data, flag);
    }

    /** Shows text (mode 1), a QR code (mode 0) or the idle screen (mode 2) for the given seconds. */
    public boolean display(byte mode, String hex, int seconds) {
        byte[] header = HexUtil.hexToBytes("F0C5000000");
        header[2] = mode;
        header[3] = (byte) seconds;
        return send(header, hex == null ? new byte[0] : HexUtil.hexToBytes(hex), 3000) != null;
    }

    /** The second issuance data of an IC card (tags 91, 71, 72) to the card; the card's answer. */
    public String decodeText(String hex) {
        return command(CommandNames.CMD_TRADE_RESPONSE, HexUtil.hexToBytes(hex), 5000);
    }

    public boolean processRecord(TransactionParams params, HashMap map, byte flag) {
        return posDevice.confirmTransaction();
    }

    public boolean handleCommand(byte p1, Object name) {
        byte[] header = HexUtil.hexToBytes(commands.getCommand(String.valueOf(name)));
        header[2] = p1;
        return send(header, null, 3000) != null;
    }

    public boolean isSupported(String name) {
        return commands.getCommand(name) != null;
    }

    public boolean isAllowed(String name) {
        return isConnected() && isSupported(name);
    }

    /** A PAN passes the Luhn check. */
    public boolean isValidCard(String pan) {
        if (pan == null || !pan.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    public boolean isReady() {
        return isConnected();
    }

    public void cancel() {
        PosDevice.cancelFlag = true;
        router.cancel();
    }

    public int getErrorCode() {
        return errorCode;
    }

    private String command(String name, byte[] data, int timeout) {
        return send(HexUtil.hexToBytes(commands.getCommand(name)), data, timeout);
    }

    private String send(byte[] header, byte[] data, int timeout) {
        String answer = posDevice.send(header, data, timeout);
        errorCode = posDevice.errorCode;
        return answer;
    }

    private static String value(String hex, String tag) {
        return PosDevice.value(hex, tag);
    }

    private static String text(String hex) {
        return PosDevice.text(hex);
    }
}
