package com.dorvovan.oaf.api.emv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecodingTlvTest {
    // 5A (PAN), 9F26 (two-byte tag), 57 with a long-form length (81 0A)
    private static final String FIELD55 = "5A0862123456789012349F2608A1B2C3D4E5F60718" + "57810A6212345678901234D251";

    @Test
    public void findsOneAndTwoByteTagsAndLongLengths() {
        assertEquals("5A086212345678901234", DecodingTlv.decodingTLV(FIELD55, "5a"));
        assertEquals("9F2608A1B2C3D4E5F60718", DecodingTlv.decodingTLV(FIELD55, "9F26"));
        assertEquals("57810A6212345678901234D251", DecodingTlv.decodingTLV(FIELD55, "57"));
        assertEquals("", DecodingTlv.decodingTLV(FIELD55, "9F27"));
    }

    @Test
    public void malformedInputIsRefused() {
        assertThrows(RuntimeException.class, () -> DecodingTlv.decodingTLV("5A0", "5A"));
        assertThrows(RuntimeException.class, () -> DecodingTlv.decodingTLV("5A0862", "9F26"));
        assertThrows(RuntimeException.class, () -> DecodingTlv.decodingTLV("ZZ01AA", "5A"));
    }

    @Test
    public void trackHexBecomesTrackText() {
        assertEquals("6212345678901234=2512", DecodingTlv.GetTrackString("6212345678901234D2512"));
        assertEquals("", DecodingTlv.GetTrackString(null));
    }
}
