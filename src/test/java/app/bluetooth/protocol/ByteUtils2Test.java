package app.bluetooth.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ByteUtils2Test {

    @Test
    public void frameCrcIsTheReflectedCcittCheckAndIsVerified() {
        byte[] data = "123456789".getBytes();
        byte[] framed = ByteUtils2.appendCrc(data, data.length);
        // CRC-16 (poly 0x1021 reflected, init 0xFFFF): check value 0x6F91, low byte first
        assertEquals((byte) 0x91, framed[9]);
        assertEquals((byte) 0x6F, framed[10]);
        assertTrue(ByteUtils2.checkCrc(framed, framed.length));
        framed[3] ^= 0x01;
        assertFalse(ByteUtils2.checkCrc(framed, framed.length));
    }

    @Test
    public void badLengthsAreRefused() {
        assertNull(ByteUtils2.appendCrc(new byte[2], 3));
        assertNull(ByteUtils2.appendCrc(null, 1));
        assertFalse(ByteUtils2.checkCrc(new byte[1], 1));
        assertFalse(ByteUtils2.checkCrc(new byte[4], 5));
    }

    @Test
    public void hexConversionsAgree() {
        byte[] bytes = ByteUtils2.hexToBytes("00A1FF");
        assertEquals("00a1ff", ByteUtils2.toHexString(bytes, bytes.length));
        assertTrue(ByteUtils2.matchesHeader((byte) 0x21, ByteUtils2.wrapFrame(bytes, 3, (byte) 0x21)));
    }
}
