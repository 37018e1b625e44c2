package com.torrofen.devicelibrary.device;

import android.os.Looper;

import com.torrofen.devicelibrary.listener.OuterJKPOSListener;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.TimeOut;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.reader.LandiReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.MASTER_KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** DeviceManager as the app calls it: the reader found by its Bluetooth name among the bonded devices, connected, which reads its device info, the result through the POS listener. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {

    final Events events = new Events();
    DeviceManager manager;

    @After
    public void tearDown() {
        for (POS pos : manager.posList) {
            manager.disconnectPos(pos);
        }
        DeviceManager.instance = null;
    }

    @Test
    public void findsTheReaderByNameAndReadsItsDeviceInfoOnConnect() throws Exception {
        new LandiReaderDevice("00:11:22:33:44:55", "MPOS4255000123", MASTER_KEY).switchOn();
        manager = DeviceManager.getInstance(RuntimeEnvironment.getApplication());
        manager.registerCallback(events, events);
        assertEquals(true, manager.startDiscoverPos());
        POS pos = events.found("MPOS4255000123");
        assertNotNull(pos);
        assertEquals("LDPos", pos.getClass().getSimpleName());

        manager.connectPos(pos);
        Object[] info = events.next("onReadPosInfo");
        assertEquals(pos, info[1]);
        assertEquals(true, info[2]);
        assertEquals("M35C0000001", pos.getPosSn());
    }

    /** The app's listeners: found readers and the POS events, by the method names DeviceManager calls. */
    public static class Events implements OuterJKPOSListener.BluetoothListener, OuterJKPOSListener.POSListener {
        final List<POS> found = new ArrayList<>();
        final BlockingQueue<Object[]> queue = new LinkedBlockingQueue<>();

        POS found(String name) {
            for (POS pos : found) {
                if (name.equals(pos.getName())) return pos;
            }
            return null;
        }

        Object[] next(String name) throws Exception {
            List<Object> seen = new ArrayList<>();
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Object[] e = queue.poll(10, TimeUnit.MILLISECONDS);
                if (e != null && e[0].equals(name)) return e;
                if (e != null) seen.add(java.util.Arrays.asList(e));
            }
            throw new AssertionError("no " + name + " event, saw " + seen);
        }

        public void onBtOpen(boolean open) { }
        public void onBtClosed() { }
        public void onBtStateChanged(int state) { }
        public void onFonudPOSDevice(POS device) { found.add(device); }
        public void onBtDiscoveryFinish() { }
        public void onSwipeCardInfo(CardResult cardResult) { queue.add(new Object[]{"onSwipeCardInfo", cardResult}); }
        public void onReadCardNumber(String cardNumber, POS currentPos) { queue.add(new Object[]{"onReadCardNumber", cardNumber, currentPos}); }
        public void onCalMac(String mac, POS currentPos) { queue.add(new Object[]{"onCalMac", mac, currentPos}); }
        public void onInputPin() { queue.add(new Object[]{"onInputPin"}); }
        public void onCalPinDes(String pinBlock, POS currentPos) { queue.add(new Object[]{"onCalPinDes", pinBlock, currentPos}); }
        public void onTimeout(TimeOut timeOutType, POS currentPos) { queue.add(new Object[]{"onTimeout", timeOutType, currentPos}); }
        public void onError(String msg) { queue.add(new Object[]{"onError", msg}); }
        public void onPosConnect(boolean isSucess, POS currentPos) { queue.add(new Object[]{"onPosConnect", isSucess, currentPos}); }
        public void onPosSignIn(boolean isSucess, POS currentPos) { queue.add(new Object[]{"onPosSignIn", isSucess, currentPos}); }
        public void onPosDisConnect(POS currentPos) { queue.add(new Object[]{"onPosDisConnect", currentPos}); }
        public void onReadPosInfo(POS currentPos, boolean isSuccess) { queue.add(new Object[]{"onReadPosInfo", currentPos, isSuccess}); }
    }
}
