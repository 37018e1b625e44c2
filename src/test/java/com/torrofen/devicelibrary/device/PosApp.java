package com.torrofen.devicelibrary.device;

import android.os.Looper;

import com.torrofen.devicelibrary.listener.OuterJKPOSListener;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.TimeOut;
import com.torrofen.devicelibrary.model.TradeDataModel;
import com.torrofen.devicelibrary.utils.BluetoothUtil;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.merchant.viewmodel.TradeRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the app's side of DeviceManager as BluetoothListActivity and SwipingCardActivity
 * call it (discovery, connect, sign-in with the server's batch and working keys, the MAC over
 * TradeRepository's MAC data), with the listeners recording the events by the method names that
 * DeviceManager calls.
 */
public class PosApp implements OuterJKPOSListener.BluetoothListener, OuterJKPOSListener.PosExternalListener {

    public final List<POS> found = new ArrayList<>();
    public final BlockingQueue<Object[]> queue = new LinkedBlockingQueue<>();
    public DeviceManager manager;

    /** The one DeviceManager of the process, with these listeners registered; a new one (and Bluetooth helper) each test. */
    public DeviceManager start() {
        DeviceManager.instance = null;
        BluetoothUtil.instance = null;
        manager = DeviceManager.getInstance(RuntimeEnvironment.getApplication());
        manager.registerCallback(this, this);
        return manager;
    }

    /** Discovery lists the bonded reader by its name; it is connected and reads its device info. */
    public POS connect(String name) throws Exception {
        start();
        assertEquals(true, manager.startDiscoverPos());
        POS pos = found(name);
        assertNotNull(pos);
        manager.connectPos(pos);
        Object[] info = next("onReadPosInfo");
        assertEquals(pos, info[1]);
        assertEquals(true, info[2]);
        return pos;
    }

    /** Sign-in with the server's batch number and working keys; its result. */
    public boolean signIn(POS pos, String workingKeys) throws Exception {
        manager.updateWorkKey(pos, "000001", workingKeys);
        Object[] e = next("onPosSignIn");
        assertEquals(pos, e[2]);
        return (Boolean) e[1];
    }

    /** The trade's MAC data as TradeRepository assembles it for the card, and the reader's MAC of it. */
    public String[] mac(POS pos, CardResult card) throws Exception {
        TradeDataModel trade = new TradeDataModel();
        trade.cardResult = card;
        trade.merchantNo = "898000012345678";
        trade.signatureUUID = "5f1c2a9e";
        String data = new TradeRepository(RuntimeEnvironment.getApplication()).assembleMacData(trade);
        manager.calMacWithDataMac(pos, data);
        Object[] e = next("onCalMac");
        assertEquals(pos, e[2]);
        return new String[]{data, (String) e[1]};
    }

    /** Waits until the POS reports it is no longer connected. */
    public static boolean disconnected(POS pos) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (pos.isConnect() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return !pos.isConnect();
    }

    /** Stops listening and forgets the DeviceManager (each test's reader is disconnected by its test). */
    public void stop() {
        if (manager != null) {
            manager.unregisterCallback();
        }
        DeviceManager.instance = null;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            tick();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    public POS found(String name) {
        for (POS pos : found) {
            if (name.equals(pos.getName())) return pos;
        }
        return null;
    }

    /** The next event of that name; others meanwhile are kept in the failure message. Runs the main looper. */
    public Object[] next(String name) throws Exception {
        List<Object> seen = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            tick();
            Object[] e = queue.poll(10, TimeUnit.MILLISECONDS);
            if (e != null && e[0].equals(name)) return e;
            if (e != null) seen.add(Arrays.asList(e));
        }
        throw new AssertionError("no " + name + " event, saw " + seen);
    }

    /** The main looper runs, and the system clock (which the SDKs' timeouts read) moves on with the test's time. */
    static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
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
    public void onDisplayQRCode(boolean shown, POS currentPos) { queue.add(new Object[]{"onDisplayQRCode", shown, currentPos}); }
}
