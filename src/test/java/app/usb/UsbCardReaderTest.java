package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.card.apdu.AmountCommand;
import app.connection.DeviceLink;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInUsbReader.ShadowConnection.class)
public class UsbCardReaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    // the card answers the amount command 74 01 with the amount it was given and 90 00
    private final CcidReaderStandIn reader = new CcidReaderStandIn(apdu -> apdu[0] == 0x74 && apdu[1] == 0x01
            ? concat(Arrays.copyOfRange(apdu, 4, apdu.length), new byte[]{(byte) 0x90, 0x00})
            : new byte[]{0x6D, 0x00});
    private final List<Integer> states = new ArrayList<>();

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    private static class Answer implements DeviceLink.LinkCallback {
        boolean sent, complete = true, timedOut;
        volatile byte[] response;
        final List<Integer> progress = new ArrayList<>();

        @Override public void onSuccess() { sent = true; }
        @Override public boolean checkResponse(byte[] response, String tag) { this.response = response; return complete; }
        @Override public void onProgress(int remainingSeconds) { progress.add(remainingSeconds); }
        @Override public void onTimeout() { timedOut = true; }
    }

    /** Runs the main looper beside the command thread, for at most two seconds, until done holds. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Before
    public void setUp() {
        UsbDeviceManager.instance = null;
        UsbDeviceManager.connected = false;
        UsbDeviceManager.initialized = false;
    }

    @After
    public void tearDown() {
        reader.detach(context);
    }

    @Test
    public void attachOpenReadTheAmountAnswerAndDetach() throws Exception {
        reader.attach(context, true);
        UsbCardReader cardReader = new UsbCardReader(context);
        cardReader.setConnectionListener(states::add);
        assertEquals(Integer.valueOf(UsbCardReader.STATE_CONNECTED), states.get(0));

        Answer answer = new Answer();
        cardReader.readData("000000000100", answer, 5000);
        assertTrue(answer.sent);
        for (int i = 0; i < 100 && answer.response == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(answer.response);
        assertEquals("000000000100", AmountCommand.parseResponse(answer.response));

        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, reader.device));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(UsbCardReader.STATE_DISCONNECTED), states.get(states.size() - 1));
        assertFalse(cardReader.isConnected());
    }

    @Test
    public void noCommandGoesOutWhileDisconnected() {
        UsbCardReader cardReader = new UsbCardReader(context);
        cardReader.setConnectionListener(states::add);
        Answer answer = new Answer();

        cardReader.readData("000000000100", answer, 5000);

        assertEquals(Arrays.asList(UsbCardReader.STATE_DISCONNECTED, UsbCardReader.STATE_DISCONNECTED), states);
        assertFalse(answer.sent);
        assertNull(answer.response);
        assertTrue(reader.received.isEmpty());
    }

    @Test
    public void aReaderPluggedInAfterTheCardReaderIsDestroyedLeavesItAlone() {
        new UsbCardReader(context).onDestroy();

        reader.attach(context, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UsbDeviceManager.connected);
    }

    @Test
    public void aNewCardReaderConnectsAfterTheLastOneWasDestroyed() {
        new UsbCardReader(context).onDestroy();
        reader.attach(context, true);

        new UsbCardReader(context).setConnectionListener(states::add);

        assertEquals(Arrays.asList(UsbCardReader.STATE_CONNECTED), states);
    }

    @Test
    public void aReaderPluggedInAgainLeavesOneConnectionOpen() {
        StandInUsbReader.ShadowConnection.open.clear();
        reader.attach(context, true);
        new UsbCardReader(context);

        reader.detach(context);
        reader.attach(context, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UsbDeviceManager.connected);
        assertEquals(1, StandInUsbReader.ShadowConnection.open.size());
    }

    @Test
    public void aReaderDestroyedWhileACommandAwaitsItsAnswerDoesNotCrash() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            reader.attach(context, true);
            UsbCardReader cardReader = new UsbCardReader(context);
            Answer answer = new Answer();
            cardReader.readData("000000000100", answer, 5000);
            cardReader.onDestroy();
            runUntil(() -> answer.response != null || !crashes.isEmpty());
            assertEquals(Arrays.asList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aReaderConnectsWhenTheUserGrantsItsPermission() {
        reader.attach(context, false);
        UsbCardReader cardReader = new UsbCardReader(context);
        cardReader.setConnectionListener(states::add);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(reader.device, true);
        context.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, reader.device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(cardReader.isConnected());
        assertEquals(Integer.valueOf(UsbCardReader.STATE_CONNECTED), states.get(states.size() - 1));
    }

    @Test
    public void theAnswerToACancelledCommandIsDropped() throws Exception {
        reader.attach(context, true);
        UsbCardReader cardReader = new UsbCardReader(context);
        Answer answer = new Answer();
        cardReader.readData("000000000100", answer, 5000);
        cardReader.cancelOperation();

        runUntil(() -> false);

        assertNull(answer.response);
    }

    @Test
    public void anUnfinishedAnswerTimesOutAfterItsSeconds() throws Exception {
        reader.attach(context, true);
        UsbCardReader cardReader = new UsbCardReader(context);
        Answer answer = new Answer();
        answer.complete = false;
        cardReader.readData("000000000100", answer, 3000);
        runUntil(() -> answer.response != null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(Arrays.asList(3, 2, 1), answer.progress);
        assertFalse(answer.timedOut);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(answer.timedOut);
    }
}
