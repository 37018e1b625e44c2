// Stand-in for the TY MP46 reader SDK (vendor, not served): the base of its device classes
// (PosDevice): the command table, the link its commands go over (the router that CardReader2
// opens), the devices a scan found, and the device calls made in the command set of
// reader.command.CommandFactory (5-byte header CLA INS P1 P2 Lc, data; answers end in a status
// word, 9000 for success): keys, MAC, device queries, the named commands.
package app.pos.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ble.packet.HexUtil;
import ble.packet.TlvItem;
import ble.packet.TlvParser;
import device.api.DeviceTask;
import reader.command.CommandNames;
import reader.device.ReaderDelegate;

public abstract class BaseDevice {

    public final CommandNames commands;
    public DeviceTask<Boolean, Context, Object> router;
    public boolean linked;
    public DeviceType2 deviceType;
    public final List<BluetoothDevice> devices = new ArrayList<>();
    public String logTag = getClass().getSimpleName();
    public final Context deviceContext;
    public ReaderDelegate.ReaderListener listener;
    /** The status word of the last answer, or the link's result when none came. */
    public int errorCode;

    public BaseDevice(CommandNames commands, Context context) {
        this.commands = commands;
        this.deviceContext = context;
    }

    public static String getLogTag(BaseDevice device) {
        return device.logTag;
    }

    public static List<BluetoothDevice> getDevices(BaseDevice device) {
        return device.devices;
    }

    public abstract HashMap<String, String> getEncPinblock(String pin, byte pinAlg, Object... param);

    public abstract HashMap<String, String> swipeCard(String authorizedAmount, String date, byte mode, byte timeout, Object... param);

    public abstract HashMap<String, String> swipeCard(String authorizedAmount, String time, byte mode, byte timeout, String extraParam, Object... param);

    public abstract boolean confirmTransaction(String... param);

    public DeviceType2 getDeviceType() {
        return deviceType;
    }

    /** Whether the router has a link to a reader. */
    public boolean isConnected() {
        return router != null && linked;
    }

    /** One command and its answer over the link: the answer's length, or below 0 when none came. */
    public int exchange(byte[] cmd, int length, byte[] resp, int timeout) {
        return router.transfer(cmd, length, resp, timeout);
    }

    public boolean setListener(ReaderDelegate.ReaderListener listener) {
        this.listener = listener;
        return true;
    }

    public boolean isEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** The devices a Bluetooth discovery of the given milliseconds found (BluetoothScanReceiver keeps them). */
    public ArrayList<BluetoothDevice> scanDevices(int duration) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        devices.clear();
        if (adapter == null || !adapter.isEnabled()) {
            return new ArrayList<>(devices);
        }
        BluetoothScanReceiver receiver = new BluetoothScanReceiver(this);
        deviceContext.registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        try {
            adapter.startDiscovery();
            Thread.sleep(duration);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            adapter.cancelDiscovery();
            deviceContext.unregisterReceiver(receiver);
        }
        return new ArrayList<>(devices);
    }

    public String getCommandCode(String name) {
        return commands.getCommand(name);
    }

    /** Sends the named command; true when the reader answers 9000. */
    public boolean executeCommand(String name, boolean wait) {
        return getCommandCode(name) != null && command(name, null, wait ? 5000 : 1000) != null;
    }

    /** The PIN block ("encPinblock") of the PIN entered on the reader, or of the given one. */
    public HashMap<String, String> sendCommand(String pin, byte pinAlg, Object... param) {
        return getEncPinblock(pin, pinAlg, param);
    }

    /** A card read for the amount: the card's data as swipeCard gives it. */
    public HashMap<String, String> sendPinCommand(String amount, String time, byte mode, byte timeout, Object... param) {
        return swipeCard(amount, time, mode, timeout, param);
    }

    /** The MAC of the data (bytes or hex) under the MAC key ("resultMac"); flag 0x80 marks data of 256 bytes or more. */
    public HashMap<String, String> sendRawCommand(Object data, byte flag, Object... params) {
        byte[] header = HexUtil.hexToBytes(commands.getCommand(CommandNames.CMD_CALCULATEMAC));
        header[2] = flag;
        String answer = send(header, data instanceof byte[] ? (byte[]) data : HexUtil.hexToBytes(String.valueOf(data)), 5000);
        if (answer == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("resultMac", answer);
        return map;
    }

    /** Track, PIN and MAC key under the master key, each with its check value; a 12-byte key (8-byte key and check value) goes doubled. */
    public boolean[] checkPermissions(String tdk, String pik, String mak) {
        return new boolean[]{loadWorkingKey(CommandNames.CMD_UPDATE_TDK, tdk),
                loadWorkingKey(CommandNames.CMD_UPDATE_PIK, pik), loadWorkingKey(CommandNames.CMD_UPDATE_MAK, mak)};
    }

    private boolean loadWorkingKey(String name, String key) {
        if (key != null && key.length() == 24) {
            key = key.substring(0, 16) + key.substring(0, 16) + key.substring(16);
        }
        return key != null && key.length() == 40 && command(name, HexUtil.hexToBytes(key), 3000) != null;
    }

    /** Whether the master key and the working keys are loaded. */
    public boolean[] getStatusFlags() {
        return new boolean[]{command(CommandNames.CMD_QUERY_MAINKEY_UPDATED, null, 3000) != null,
                command(CommandNames.CMD_QUERY_WORKKEYS_UPDATED, null, 3000) != null};
    }

    /** The reader's own info (tag 01: keyboard), or null when the reader has none. */
    public HashMap<String, String> getInfoMap() {
        String keyboard = value(command(CommandNames.CMD_GET_DEVICE_INFO, null, 3000), "01");
        if (keyboard == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("isKeyboard", "01".equals(keyboard) ? "1" : "0");
        return map;
    }

    /** The reader's serial number (tag 06). */
    public String getVersion() {
        String sn = value(command(CommandNames.CMD_QUERY_DEVICESN, null, 3000), "06");
        return sn == null ? null : sn.toUpperCase();
    }

    /** The firmware version of the reader's security module (tag 04), as text. */
    public String getVersionString() {
        return text(value(command(CommandNames.CMD_QUERY_DEVICEVERSION, null, 3000), "04"));
    }

    /** The reader's KSN (tag 09). */
    public String getKeyInfo() {
        return value(command(CommandNames.CMD_QUERY_DEVICEKSN, null, 3000), "09");
    }

    public boolean checkPowerOn() {
        return getBatteryLevel() >= 0;
    }

    /** The battery level the reader gives (its first byte), or -1 when it gives none. */
    public int getBatteryLevel() {
        String power = command(CommandNames.CMD_QUERY_POWER, null, 3000);
        return power == null || power.length() < 2 ? -1 : Integer.parseInt(power.substring(0, 2), 16);
    }

    public String command(String name, byte[] data, int timeout) {
        return send(HexUtil.hexToBytes(commands.getCommand(name)), data, timeout);
    }

    /** The answer's data as hex when its status word is 9000, else null (the status word stays in errorCode). */
    public String send(byte[] header, byte[] data, int timeout) {
        if (router == null) {
            errorCode = -1;
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header, 0, 4);
        int length = data == null ? 0 : data.length;
        if (length > 255) {
            out.write(0);
            out.write(length >> 8);
        }
        out.write(length == 0 ? header[4] & 0xFF : length);
        if (data != null) {
            out.write(data, 0, data.length);
        }
        byte[] cmd = out.toByteArray();
        byte[] resp = new byte[2048];
        int len = router.transfer(cmd, cmd.length, resp, timeout);
        if (len < 2) {
            errorCode = len;
            return null;
        }
        errorCode = ((resp[len - 2] & 0xFF) << 8) | (resp[len - 1] & 0xFF);
        return errorCode == 0x9000 ? HexUtil.bytesToHex(Arrays.copyOf(resp, len - 2)) : null;
    }

    public static String value(String hex, String tag) {
        if (hex == null) {
            return null;
        }
        TlvItem[] items = new TlvParser(new String[]{tag}).parse(HexUtil.hexToBytes(hex));
        return items.length == 0 ? null : HexUtil.bytesToHex(items[0].getValue());
    }

    public static String text(String hex) {
        return hex == null ? null : HexUtil.hexToText(hex);
    }
}
