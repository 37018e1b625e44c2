package ble.client;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ble.packet.HexUtil;
import standin.reader.TyReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.MASTER_KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The BLE reader client's public calls over the stand-in TY reader: connect, a command and its answer in CCID frames, disconnect, reader gone. */
@RunWith(RobolectricTestRunner.class)
public class BleClientTest {

    TyReaderDevice device;
    BleClient client;

    @Before
    public void setUp() {
        device = new TyReaderDevice("00:11:22:33:44:66", "MP46-0001", MASTER_KEY);
        device.switchOn();
        client = new BleClient();
    }

    @Test
    public void connectsByAddressAndFindsTheReadersCharacteristics() {
        assertTrue(client.connect(device.address));
        assertTrue(client.isConnected());
    }

    @Test
    public void commandAndAnswerGoInCcidFrames() {
        assertTrue(client.connect(device.address));
        byte[] cmd = HexUtil.hexToBytes("FE01010600");
        byte[] answer = new byte[300];
        int n = client.transfer(cmd, cmd.length, answer, 3000);
        assertEquals("0608" + device.serialNumber + "9000", HexUtil.bytesToHex(Arrays.copyOf(answer, n)));
    }

    @Test
    public void disconnects() {
        assertTrue(client.connect(device.address));
        assertTrue(client.isAvailable());
        assertFalse(client.isConnected());
    }

    @Test
    public void aLinkDroppedOnATimeoutIsClosed() {
        assertTrue(client.connect(device.address));
        BluetoothGatt gatt = BleClient.getGatt(client);
        // the system reports the drop with status 8 (connection timeout)
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 8, BluetoothProfile.STATE_DISCONNECTED);
        assertFalse(client.isConnected());
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void readerGoneFailsTheExchange() throws Exception {
        assertTrue(client.connect(device.address));
        device.switchOff();
        byte[] cmd = HexUtil.hexToBytes("FE01010600");
        assertFalse(client.isConnected());
        assertEquals(-3, client.transfer(cmd, cmd.length, new byte[300], 1000));
    }
}
