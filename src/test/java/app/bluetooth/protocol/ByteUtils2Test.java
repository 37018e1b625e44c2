package app.bluetooth.protocol;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The SPP frame CRC (CRC-16/MCRF4XX, low byte first) and the frame wrap. */
public class ByteUtils2Test {

    @Test
    public void crcIsTheMcrf4xxCheckValueLowByteFirst() {
        byte[] data = "123456789".getBytes(StandardCharsets.US_ASCII);
        byte[] framed = ByteUtils2.appendCrc(data, data.length);
        assertArrayEquals(new byte[]{(byte) 0x91, 0x6F}, new byte[]{framed[9], framed[10]});
        assertTrue(ByteUtils2.checkCrc(framed, framed.length));
    }

    @Test
    public void corruptedFrameOrBadLengthFailsTheCheck() {
        byte[] framed = ByteUtils2.appendCrc(new byte[]{0x01, 0x02, 0x03}, 3);
        framed[1] ^= 0x40;
        assertFalse(ByteUtils2.checkCrc(framed, framed.length));
        assertFalse(ByteUtils2.checkCrc(new byte[]{0x01}, 1));
        assertNull(ByteUtils2.appendCrc(new byte[]{0x01}, 2));
    }

    @Test
    public void wrapPutsMarkerAndTypeFirst() {
        byte[] frame = ByteUtils2.wrapFrame(new byte[]{0x10, 0x20, 0x30}, 2, (byte) 0x05);
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x05, 0x10, 0x20}, frame);
        assertTrue(ByteUtils2.matchesHeader((byte) 0x05, frame));
        assertFalse(ByteUtils2.matchesHeader((byte) 0x05, new byte[]{(byte) 0xFF, 0x05}));
    }
}
