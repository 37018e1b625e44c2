package com.torrofen.devicelibrary.device;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** DeviceManager's discovery: the bonded readers listed by the vendor their Bluetooth name gives, others left out, none while Bluetooth is off. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {

    final PosApp app = new PosApp();
    BluetoothAdapter adapter;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Set<BluetoothDevice> bonded = new HashSet<>();
        String[] names = {"MPOS4255000123", "MPOSTY46000321", "MPOS4314000999", "MPOS4454000888", "MPOS4795000555", "MPOS4935000777", "Headset 20", null};
        for (int i = 0; i < names.length; i++) {
            BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:0" + i);
            shadowOf(device).setName(names[i]);
            bonded.add(device);
        }
        shadowOf(adapter).setBondedDevices(bonded);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void discoveryListsTheBondedReadersByTheVendorOfTheirName() {
        assertTrue(app.start().startDiscoverPos());
        Set<String> kinds = new TreeSet<>();
        for (POS pos : app.found) {
            kinds.add(pos.getName() + " " + pos.getClass().getSimpleName());
        }
        assertEquals("[MPOS4255000123 LDPos, MPOS4314000999 NewLandPOS, MPOS4454000888 HZRPos, MPOS4795000555 XGDPos, "
                + "MPOS4935000777 MFPos, MPOSTY46000321 TYPos]", kinds.toString());
        assertEquals(app.found, app.manager.getPosList());
    }

    @Test
    public void noDiscoveryWhileBluetoothIsOff() {
        shadowOf(adapter).setEnabled(false);
        assertFalse(app.start().startDiscoverPos());
        assertTrue(app.found.isEmpty());
    }
}
