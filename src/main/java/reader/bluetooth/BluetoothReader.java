/*
 * Thin Bluetooth-side front end over a PosDevice. The constructor builds the TY_71142 command
 * table, adds a SWIPE_CARD entry and hands the table to a new PosDevice; the other methods forward
 * to that device, except checkFormat, which edits the table directly. The commands field and the
 * device are given the same table object.
 */
package reader.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import reader.command.CommandFactory;
import reader.command.CommandNames;
import reader.command.DeviceType2;
import app.pos.device.PosDevice;
import reader.device.ReaderDelegate.ReaderListener;

import java.util.ArrayList;
import java.util.HashMap;

public class BluetoothReader {
    public PosDevice reader;
    public CommandNames commands;
    public Context context;

    public BluetoothReader(Context context) {
        this.context = context;
        commands = CommandFactory.create(DeviceType2.TY_71142);
        // Stored under the literal key that CommandTable's format rewrite reads, before the table
        // is passed to PosDevice.
        commands.putCommand("SWIPE_CARD", "F0F000000E");
        reader = new PosDevice(commands, this.context);
    }

    public String queryMac(Object data, byte Power) {
        HashMap result = reader.sendRawCommand(data, Power);
        // Null when the result map has no resultMac entry.
        return (String) result.get("resultMac");
    }

    public Boolean checkInit() {
        return reader.confirmTransaction();
    }

    public boolean sendCommand(String command) {
        return reader.executeCommand(command, true);
    }

    public boolean isPowerOn() {
        return reader.checkPowerOn();
    }

    public String getVersionString() {
        return reader.getVersionString();
    }

    public String getSerial() {
        return reader.getVersion();
    }

    public String getKeyInfo() {
        return reader.getKeyInfo();
    }

    public boolean isConnected() {
        return reader.isConnected();
    }

    public HashMap<String, String> getDeviceInfo() {
        return reader.getInfoMap();
    }

    public boolean[] getStatusFlags() {
        return reader.getStatusFlags();

    }

    public boolean setListener(ReaderListener listener) {
        return reader.setListener(listener);
    }

    public boolean isEnabled() {
        return reader.isEnabled();
    }

    public String getBatteryLevel() {
        // The int is turned into decimal text, e.g. a level of 87 becomes "87".
        int value = reader.getBatteryLevel();
        return String.valueOf(value);
    }

    public String getEncryptedPin() {
        // Sends with a null command name and code 0, then reads only the encPinblock entry.
        HashMap<String, String> result = reader.sendCommand(null, (byte) 0);
        return result.get("encPinblock");
    }

    public ArrayList<BluetoothDevice> scanDevices(Integer... timeouts) {
        int duration;
        // Only the first timeout is used; with none given, 5000 is passed on.
        if (timeouts.length > 0)
            duration = timeouts[0].intValue();
        else {
            duration = 5000;
        }
        return reader.scanDevices(duration);
    }

    public boolean checkFormat(Object format) {
        return commands.checkFormat(format);
    }

    public HashMap<String, String> sendPinCommand(String pan, String key, byte flag) {
        // Fixed bytes 0 and 100 go out as arg1 and arg2.
        return reader.sendPinCommand(pan, key, (byte) 0, (byte) 100);
    }

    public boolean hasCommand(String name) {
        // 通过命令名获取指令内容
        String command = reader.getCommandCode(name);
        // A command name counts as present whenever its code lookup is non-null.
        return command != null;
    }

    public boolean[] checkPermissions(String a, String b, String c) {
        return reader.checkPermissions(a, b, c);
    }
}
