package app.bluetooth.reader;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.torrofen.devicelibrary.device.PosApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import app.bluetooth3.BluetoothComm;
import app.bluetooth3.DeviceInfo2;
import app.bluetooth3.DiscoveryListener;
import standin.reader.Card;
import standin.reader.ItReaderDevice;
import standin.reader.ShadowRfcommDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** BluetoothCardReader's public calls in Bluetooth mode over the stand-in IT reader: open, device info, close. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRfcommDevice.class)
public class BluetoothCardReaderTest {

    static final String ADDRESS = "00:11:22:33:44:92";

    ItReaderDevice device;
    BluetoothCardReader reader;
    final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        device = new ItReaderDevice(ADDRESS, "IT-BT-0092");
        device.switchOn();
        reader = BluetoothCardReader.getInstance(RuntimeEnvironment.getApplication(), new Events());
        reader.setMode(0);
        CompletableFuture<Integer> opened = CompletableFuture.supplyAsync(() -> reader.openDevice(ADDRESS));
        // the link's state message is taken by the main looper once the open waits for it
        for (long end = System.currentTimeMillis() + 5000; reader.bluetoothChannel.channel.socket == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
        }
        Thread.sleep(50);
        PosApp.await(opened::isDone);
        assertEquals(BluetoothCardReader.RESULT_OK, (int) opened.get());
    }

    @After
    public void tearDown() {
        reader.closeResource();
        BluetoothComm.instance = null;
    }

    @Test
    public void opensReadsTheDeviceInfoAndCloses() throws Exception {
        assertTrue(reader.isReady());
        CardData info = call(reader::readDeviceInfo);
        assertEquals(0, info.version);
        assertEquals(device.psamNo, fsk.decode.HexUtil.toHex(info.buffer3));
        assertEquals(device.terminalId, fsk.decode.HexUtil.toHex(info.buffer15));
        assertEquals(device.version, new String(info.buffer18));

        call(() -> {
            reader.closeDevice();
            return null;
        });
        assertFalse(reader.isReady());
    }

    @Test
    public void waitsForACardAndGivesItsTracksAndPan() throws Exception {
        device.present(Card.magnetic("6217001234567890=30122201234", "996217001234567890=1561560000", "3012"));
        CardData card = call(() -> reader.waitForCard(5));
        assertTrue(events.contains("onWaitingcard"));
        assertEquals(0, card.version);
        assertEquals("6217001234567890", fsk.decode.HexUtil.toHex(card.buffer16));
        assertEquals("6217001234567890D30122201234", fsk.decode.HexUtil.toHex(card.buffer13));
        assertEquals("996217001234567890D1561560000F", fsk.decode.HexUtil.toHex(card.buffer14));

        // no card comes: the reader's timeout status
        device.present(null);
        assertEquals(1, call(() -> reader.waitForCard(1)).version);
    }

    @Test
    public void findsTheReaderByDiscovery() throws Exception {
        List<DeviceInfo2> found = new CopyOnWriteArrayList<>();
        reader.startDiscovery(new DiscoveryListener() {
            public void onDiscoveryStarted() { }
            public void onDeviceFound(DeviceInfo2 d) { found.add(d); }
            public void discoverComplete() { events.add("discoverComplete"); }
        });
        BluetoothDevice bonded = BluetoothAdapter.getDefaultAdapter().getBondedDevices().iterator().next();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, bonded));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertTrue(PosApp.await(() -> events.contains("discoverComplete")));
        assertEquals(1, found.size());
        assertEquals(device.name, found.get(0).getName());
        assertEquals(ADDRESS, found.get(0).getAddress());
    }

    static <T> T call(Supplier<T> job) throws Exception {
        CompletableFuture<T> result = CompletableFuture.supplyAsync(job);
        PosApp.await(result::isDone);
        return result.get();
    }

    /** The reader's events by name. */
    final class Events implements ReaderEventListener {
        public void onStart() { events.add("onStart"); }
        public void onReady() { events.add("onReady"); }
        public void onWaitingcard() { events.add("onWaitingcard"); }
        public void onTimeout() { events.add("onTimeout"); }
        public void onInfo(int index, String text) { events.add("onInfo"); }
        public void onProgress(int index, String text) { events.add("onProgress"); }
        public void onStatus(int i, String s) { events.add("onStatus"); }
        public void onCancel2() { events.add("onCancel2"); }
        public void onFinish2() { events.add("onFinish2"); }
        public void onMessage2(String params) { events.add("onMessage2"); }
        public void onError(int code, String s) { events.add("onError"); }
    }
}
