package com.newland.swiper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reader.device.ReaderDelegate;

/** The Newland headset swiper through ReaderDelegate, with the stand-in swiper in the jack. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetSwiperControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final HeadsetSwiperDevice device = new HeadsetSwiperDevice();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ReaderDelegate reader;

    private final ReaderDelegate.ReaderListener listener = new ReaderDelegate.ReaderListener() {
        public void onDeviceFound() { events.add("plugged"); }
        public void onDeviceNotFound() { events.add("no answer"); }
        public void onCardDetected() { events.add("detecting"); }
        public void onCardNotDetected() { events.add("gone"); }
        public void onCardRemoved() { events.add("closed"); }
        public void onStatusChanged(int state) { events.add("status " + state); }
        public void onDataReceived(byte[] data, int length) { events.add("data " + new String(data)); }
        public void onMessage(String message) { events.add("ksn " + message); }
        public void onDecodeError(ReaderDelegate.DecodeError error) { events.add("decode " + error); }
        public void onError(int code, String message) { events.add("error " + code); }
    };

    @Before
    public void plugIn() {
        reader = new ReaderDelegate(context, listener);
        device.plugIn(context);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        reader.stop();
        device.unplug(context);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(events.toString(), done.getAsBoolean());
    }

    private void open() throws InterruptedException {
        assertEquals("plugged", events.get(0));
        reader.detect();
        await(() -> events.contains("ksn " + device.ksn));
    }

    @Test
    public void plugInOpensTheReaderAndReadsItsKsnAndVersion() throws InterruptedException {
        open();
        assertEquals(ReaderDelegate.DeviceStatus.STATUS_READY, reader.getStatus());
        assertEquals(0x05, ((HeadsetSwiperController) ReaderDelegate.delegate).state.terminalType);
    }

    @Test
    public void swipeGivesTheTrackDecodedFromTheAudio() throws InterruptedException {
        open();
        assertTrue(reader.sendData(new byte[]{0x02, 0x03}));
        await(() -> !device.commands.isEmpty());
        assertEquals(0x03, device.commands.get(0)[1]);
        device.swipe("6225880112345678=2512101");
        await(() -> events.contains("data 6225880112345678=2512101"));
    }

    @Test
    public void aReaderThatDoesNotAnswerTimesOutAfterTheWakeRetries() {
        device.answers = false;
        reader.detect();
        assertEquals(ReaderDelegate.DeviceStatus.STATUS_DETECTING, reader.getStatus());
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        }
        assertTrue(events.toString(), events.contains("no answer"));
        assertEquals(ReaderDelegate.DeviceStatus.STATUS_IDLE, reader.getStatus());
    }

    @Test
    public void unplugClosesTheReader() throws InterruptedException {
        open();
        device.unplug(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.contains("closed") && events.contains("gone"));
        assertEquals(ReaderDelegate.DeviceStatus.STATUS_IDLE, reader.getStatus());
        // once stopped, the reader still answers as idle
        reader.stop();
        assertEquals(ReaderDelegate.DeviceStatus.STATUS_IDLE, reader.getStatus());
    }
}
