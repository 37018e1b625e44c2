package fsk.audio.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.database.DecoderConfig;
import fsk.decode.F2fSwiperDevice;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FSK/F2F swiper path: AudioRecord samples from the stand-in through FskSocket's decoder. */
@RunWith(RobolectricTestRunner.class)
public class FskSocketTest {
    F2fSwiperDevice device = new F2fSwiperDevice();
    FskSocket socket;
    AudioInputStream input;

    @Before
    public void plugIn() throws IOException {
        device.plugIn();
        socket = new FskSocket(false, FskSocket.F2F_PARAMS, FskSocket.F2F_PARAMS, new DecoderConfig());
        input = socket.openInput(true, false);
        input.setReadTimeout(3000);
    }

    @After
    public void unplug() {
        socket.close();
        device.unplug();
    }

    /** The bytes that follow the frame's length field. */
    private String readFrame() throws IOException {
        int length = (input.read() << 8) | input.read();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append((char) input.read());
        return sb.toString();
    }

    @Test(timeout = 20000)
    public void openOnPlugInStartsCapture() {
        assertTrue(socket.getDevice().isCaptureActive());
    }

    @Test(timeout = 20000)
    public void swipeGivesTrackDataDecodedFromTheAudio() throws IOException {
        device.swipe("6225880112345678=2512101");
        assertEquals("T6225880112345678=2512101", readFrame());
    }

    @Test(timeout = 20000)
    public void commandIsAnsweredWithSerialAndVersion() throws IOException {
        AudioOutputStream output = socket.openOutput(true, 0);
        output.write(new byte[]{0x01, 0x02});
        output.flush();
        assertEquals("V" + device.ksn + "," + device.version, readFrame());
        assertTrue(device.commandsHeard > 0);
    }

    @Test(timeout = 20000)
    public void readTimesOutWhenNothingComes() throws IOException {
        input.setReadTimeout(300);
        try {
            input.read();
            fail();
        } catch (AudioInputStream.ReadTimeoutException e) {
            assertEquals("read time out", e.getMessage());
        }
    }

    @Test(timeout = 20000)
    public void frameWithBadChecksumIsReportedAsFailure() throws IOException {
        device.badChecksum = true;
        device.swipe("6225880112345678=2512101");
        assertEquals(0, input.read());
        assertEquals(0, input.read());
        assertEquals(2, input.getDemodulator().sequenceId);
    }

    @Test(timeout = 20000)
    public void closeOnUnplugStopsCapture() throws IOException {
        socket.close();
        assertFalse(socket.getDevice().isCaptureActive());
    }
}
