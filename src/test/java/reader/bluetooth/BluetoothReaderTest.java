package reader.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.crypto.Cipher;

import app.bluetooth2.BluetoothConnector;
import app.pos.device.DeviceType2;
import com.torrofen.devicelibrary.device.PosApp;
import d.l0.card.CardReader2;
import reader.command.CommandNames;
import standin.reader.Card;
import standin.reader.ShadowRfcommDevice;
import standin.reader.TyReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BluetoothReader's public calls over the TY stand-in reader, on the link that the TY SDK's core opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRfcommDevice.class)
public class BluetoothReaderTest {

    static final String ADDRESS = "00:11:22:33:44:71";

    TyReaderDevice device;
    CardReader2 core;
    BluetoothReader reader;

    @Before
    public void setUp() throws Exception {
        device = new TyReaderDevice(ADDRESS, "MPOSTY46000771", MASTER_KEY);
        device.switchOnSpp();
        reader = new BluetoothReader(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        if (core != null) {
            // the SDK's link closes and its threads end, as its disconnect does
            BluetoothConnector.disconnect();
            device.switchOff();
            PosApp.await(() -> device.linkClosed);
        }
        CardReader2.instance = null;
    }

    /** BluetoothReader opens no link of its own: its device goes over the one the SDK opened. */
    void link() throws Exception {
        core = CardReader2.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(core.openDevice(DeviceType2.BT_DEVICE));
        CompletableFuture<Boolean> linked = CompletableFuture.supplyAsync(() -> core.connect(ADDRESS, true));
        PosApp.await(linked::isDone);
        assertTrue(linked.get());
        reader.reader.router = core.router;
        reader.reader.linked = true;
        reader.reader.deviceType = DeviceType2.BT_DEVICE;
    }

    /** A call into the SDK off the main thread, as the app makes it, while the main looper runs. */
    static <T> T call(Supplier<T> job) throws Exception {
        CompletableFuture<T> result = CompletableFuture.supplyAsync(job);
        PosApp.await(result::isDone);
        return result.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void readsInfoLoadsKeysReadsACardWithPinAndMacs() throws Exception {
        link();
        assertTrue(reader.isConnected());
        assertTrue(reader.isEnabled());
        assertEquals(device.serialNumber, call(reader::getSerial));
        assertEquals("V1.0.2", call(reader::getVersionString));
        assertEquals(device.ksn, call(reader::getKeyInfo));
        assertTrue(call(reader::isPowerOn));
        assertEquals("80", call(reader::getBatteryLevel));
        assertArrayEquals(new boolean[]{true, false}, call(reader::getStatusFlags));
        assertTrue(reader.hasCommand(CommandNames.CMD_CALCULATEMAC));
        assertFalse(reader.hasCommand("NO_SUCH_COMMAND"));

        String tdk = key(TRACK_KEY), pik = key(PIN_KEY), mak = key(concat(MAC_KEY, MAC_KEY));
        boolean[] loaded = call(() -> reader.checkPermissions(tdk, pik, mak));
        assertArrayEquals(new boolean[]{true, true, true}, loaded);
        assertArrayEquals(MAC_KEY, java.util.Arrays.copyOf(device.keys.macKey, 8));
        assertArrayEquals(new boolean[]{true, true}, call(reader::getStatusFlags));
        // a key whose check value is wrong is refused
        String badPin = key(PIN_KEY).substring(0, 32) + "00000000";
        assertFalse(call(() -> reader.checkPermissions(tdk, badPin, mak))[1]);
        call(() -> reader.checkPermissions(tdk, pik, mak));

        device.present(Card.magnetic("6222021234567890123=25121010000012345", null, "2512"));
        HashMap<String, String> card = call(() -> reader.sendPinCommand("100", "261212235900", (byte) 0));
        assertEquals("6222021234567890123", card.get("cardNumber"));
        assertEquals("2512", card.get("expiryDate"));
        assertEquals(pinBlock("123456", "6222021234567890123"), call(reader::getEncryptedPin).toUpperCase());

        byte[] data = "0200123456".getBytes();
        assertEquals(ecbMac(data), call(() -> reader.queryMac(data, (byte) 0)).toUpperCase());
    }

    @Test
    public void scansTheReadersNearby() throws Exception {
        CompletableFuture<ArrayList<BluetoothDevice>> scan = CompletableFuture.supplyAsync(() -> reader.scanDevices(300));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        while (!adapter.isDiscovering()) {
            Thread.sleep(5);
        }
        BluetoothDevice found = adapter.getRemoteDevice("00:11:22:33:44:72");
        Intent intent = new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<BluetoothDevice> devices = scan.get();
        assertEquals(1, devices.size());
        assertEquals("00:11:22:33:44:72", devices.get(0).getAddress());
    }

    /** A working key under the master key with its check value, as the server gives it. */
    static String key(byte[] clear) throws Exception {
        return hexOf(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, clear)) + hexOf(kcv(clear));
    }
}
