package bellezo.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import app.audio.util.Config2;
import audio.decode.thread.HalfBitReaderDevice;
import bellezo.api.audio.AudioUtils;
import bellezo.sdk.BellezoSDKInterface;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The half-bit audio modem, end to end: BellezoApi over the stand-in reader's samples. */
@RunWith(RobolectricTestRunner.class)
public class BellezoApiTest {
    static final byte[] CHECK = {(byte) 0xF0, (byte) 0xC3, 0, 0, 0};
    static final byte[] SERIAL = {(byte) 0xFE, 0x01, 0x01, 0x06, 0x00};
    static final byte[] SWIPE = {(byte) 0xF0, (byte) 0xF0, 0x00, 0x00, 0x0E};
    static HalfBitReaderDevice device;

    @Before
    public void plugIn() {
        if (device == null) {
            device = new HalfBitReaderDevice(12);
            AudioUtils.audioInput = device.mic;
            AudioUtils.audioOutput = device.speaker;
        }
        device.plugged = true;
        device.corruptCrc = false;
        device.chunk = 0;
        BellezoApi.setTimeOut(3000);
        BellezoApi.initSDK2(0);
        BellezoApi.initAudio3();
    }

    private static String reply(byte[] cmd) {
        byte[] res = new byte[260];
        int n = BellezoApi.transCommand3(cmd, cmd.length, res);
        return n < 0 ? "err" + n : new String(res, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    @Test(timeout = 20000)
    public void openOnPlugInAnswersTheDeviceCheck() {
        assertTrue(BellezoApi.isAudioReady());
        assertEquals("\u0090\u0000", reply(CHECK));
        assertArrayEquals(CHECK, device.commands.get(device.commands.size() - 1));
    }

    @Test(timeout = 20000)
    public void serialComesBackDecodedFromTheAudio() {
        assertEquals(device.serial + "\u0090\u0000", reply(SERIAL));
    }

    @Test(timeout = 20000)
    public void swipeGivesTheTrackData() {
        device.track2 = "6225880112345678=25121010000000000";
        assertEquals("6225880112345678=25121010000000000\u0090\u0000", reply(SWIPE));
    }

    @Test(timeout = 20000)
    public void swipeTheReaderSendsInPartsComesBackWholeThroughTheDriver() {
        BellezoSDKInterface.changeBaudrate(0); // a 3675 reader, as the driver's check finds it
        device.chunk = 16;
        device.track2 = "6225880112345678=25121010000000000";
        byte[] res = new byte[260];
        int n = BellezoSDKInterface.transCommand(SWIPE, SWIPE.length, res);
        assertEquals("6225880112345678=25121010000000000\u0090\u0000", new String(res, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1));
        assertEquals((byte) 0x80, device.commands.get(device.commands.size() - 1)[1]);
    }

    @Test(timeout = 20000)
    public void recordedReplyIsReadFromAPcmFile() throws Exception {
        device.plugged = false;
        short[] wave = device.modulate(device.withCrc(device.answer(SERIAL)));
        java.io.File file = java.io.File.createTempFile("reply", ".pcm");
        java.nio.ByteBuffer pcm = java.nio.ByteBuffer.allocate((wave.length + 20000) * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        for (short s : wave) pcm.putShort(s);
        java.nio.file.Files.write(file.toPath(), pcm.array());
        byte[] res = new byte[260];
        int n = BellezoApi.transCommandWithPrefix(file.getPath(), res);
        assertEquals(device.serial + "\u0090\u0000", new String(res, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    /** What a host hands in as the plug-in's file tool (FileUtilsReflect calls it by name). */
    public static class WavTool {
        static final WavTool INSTANCE = new WavTool();
        int samples;

        public static WavTool getInstance() {
            return INSTANCE;
        }

        public void appendDate(short[] data) {
            samples += data.length;
        }
    }

    @Test(timeout = 20000)
    public void registeredFileToolGetsTheAudioInWavMode() {
        BellezoApi.registerFileUtils3(WavTool.class);
        BellezoApi.debugModelSimple(true, true, false);
        try {
            assertEquals(device.serial + "\u0090\u0000", reply(SERIAL));
        } finally {
            BellezoApi.setFileSaveMode3(0);
        }
        assertTrue(WavTool.INSTANCE.samples > 0);
    }

    @Test(timeout = 20000)
    public void noAnswerTimesOutAfterTheSetTimeout() throws Exception {
        device.plugged = false;
        BellezoApi.setTimeOut(1000);
        long start = SystemClock.elapsedRealtime();
        Thread clock = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(50));
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        clock.start();
        assertEquals(0, BellezoApi.transCommand3(CHECK, CHECK.length, new byte[260]));
        clock.interrupt();
        assertTrue(SystemClock.elapsedRealtime() - start > 1000);
    }

    @Test(timeout = 20000)
    public void frameWithBadCrcIsNotAnswered() {
        device.corruptCrc = true;
        BellezoApi.setTimeOut(-1);
        assertEquals(0, BellezoApi.transCommand3(SERIAL, SERIAL.length, new byte[260]));
    }

    @Test(timeout = 20000)
    public void closeOnUnplugStopsCommands() {
        BellezoApi.uninitAudio3();
        assertEquals(-4, BellezoApi.transCommand3(CHECK, CHECK.length, new byte[260]));
    }
}
