// Stand-in for the TY MP46 reader SDK (vendor, not served): the base of its device classes
// (PosDevice): the command table, the link its commands go over (the router that CardReader2
// opens) and the devices a scan found.
package app.pos.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import device.api.DeviceTask;
import reader.command.CommandNames;

public abstract class BaseDevice {

    public final CommandNames commands;
    public DeviceTask<Boolean, Context, Object> router;
    public boolean linked;
    public DeviceType2 deviceType;
    public final List<BluetoothDevice> devices = new ArrayList<>();
    public String logTag = getClass().getSimpleName();

    public BaseDevice(CommandNames commands, Context context) {
        this.commands = commands;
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
}
