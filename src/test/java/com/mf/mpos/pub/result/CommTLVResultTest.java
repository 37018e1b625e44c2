package com.mf.mpos.pub.result;

import com.dorvafen.protocol.KsnInfo;
import com.mf.mpos.pub.CommEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The MoreFun answer layout: one-byte tag, two-byte length, value; and the card read it carries. */
@RunWith(RobolectricTestRunner.class)
public class CommTLVResultTest {

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    @Test
    public void itemsAreReadUntilOneRunsPastTheData() {
        CommTLVResult r = new CommTLVResult();
        r.loadFromRecv(new KsnInfo(0x8001, CommEnum.COMMRET.NOERROR, hex("01000201020200013003000A41")));
        assertEquals(258, r.GetInt((byte) 1));
        assertEquals("0", r.GetString((byte) 2));
        assertNull(r.GetBytes((byte) 3));
        assertEquals(0, r.GetInt((byte) 9));
    }

    @Test
    public void cardReadTrimsPlainTracksToTheirDigitCount() {
        ReadCardResult r = new ReadCardResult();
        r.loadFromMessageRecv(new KsnInfo(0x8009, CommEnum.COMMRET.NOERROR,
                hex("010001" + "01" + "020004" + "31323334" + "050001" + "05" + "070003" + "123D4F" + "140001" + "01")));
        assertTrue(r.isSucc());
        assertEquals("1234", r.pan);
        assertEquals("123D4", r.track2);
    }

    @Test
    public void otherAnswersOrFailuresAreNoCard() {
        ReadCardResult r = new ReadCardResult();
        r.loadFromMessageRecv(new KsnInfo(0x8001, CommEnum.COMMRET.NOERROR, hex("010001" + "01")));
        assertFalse(r.isSucc());
        ReadCardResult timeout = new ReadCardResult();
        timeout.loadFromMessageRecv(new KsnInfo(0, CommEnum.COMMRET.TIMEOUT, null));
        assertFalse(timeout.isSucc());
    }
}
