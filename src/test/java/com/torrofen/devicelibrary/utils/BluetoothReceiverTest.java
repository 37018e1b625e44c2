package com.torrofen.devicelibrary.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.torrofen.devicelibrary.model.PosVendor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Discovery: found readers are reported with the vendor their Bluetooth name gives; other devices are not. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothReceiverTest {

    @Test
    public void foundReadersAreReportedByVendor() {
        final List<String> found = new ArrayList<>();
        BluetoothReceiver receiver = new BluetoothReceiver();
        receiver.setOnFoundBTPosListener(new BluetoothReceiver.OnFoundBTPosListener() {
            public void onFoundBTPos(String address, String name, PosVendor vendor) { found.add(address + " " + name + " " + vendor); }
            public void onBtStateChanged(int state) { found.add("state " + state); }
            public void onFoundFinished() { found.add("finished"); }
        });
        RuntimeEnvironment.getApplication().registerReceiver(receiver, receiver.getIntentFilter());
        found("00:11:22:33:44:01", "MPOS4255000123");
        found("00:11:22:33:44:02", "HEADSET");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[00:11:22:33:44:01 MPOS4255000123 LANDIPOS, finished]", found.toString());
    }

    private static void found(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }
}
