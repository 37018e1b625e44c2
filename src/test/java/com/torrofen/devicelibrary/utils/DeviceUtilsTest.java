package com.torrofen.devicelibrary.utils;

import com.torrofen.devicelibrary.model.PosVendor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** PIN block fields (ANSI X9.8), the ECB MAC's XOR step and the vendor picked by Bluetooth name. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    @Test
    public void pinFieldIsLengthDigitsAndFPadding() {
        assertEquals("06123456FFFFFFFF", DeviceUtils.byteArray2Hex(DeviceUtils.pin2PinBlock("123456")));
        assertEquals("0512345FFFFFFFFF", DeviceUtils.byteArray2Hex(DeviceUtils.pin2PinBlock("12345")));
    }

    @Test
    public void panFieldIsTheTwelveDigitsBeforeTheCheckDigit() {
        // PIN field XOR 0000 + 12 PAN digits without the check digit
        assertEquals("06122662A9876FED", DeviceUtils.pinXorPan("06123456FFFFFFFF", "6222021234567890123"));
        // an 11-digit PAN is zero-filled first
        assertEquals("06123444CBA9876F", DeviceUtils.pinXorPan("06123456FFFFFFFF", "12345678901"));
    }

    @Test
    public void ecbXorsTheBlocksAndZeroFillsTheLast() {
        byte[] data = {1, 2, 3, 4, 5, 6, 7, 8, 0x10, 0x20};
        assertEquals("1122030405060708", new String(DeviceUtils.ecb(data)));
    }

    @Test
    public void vendorIsPickedByNamePrefix() {
        assertEquals(PosVendor.LANDIPOS, DeviceUtils.getPosModelFromName("MPOS4254ABC"));
        assertEquals(PosVendor.MFPOS, DeviceUtils.getPosModelFromName("MPOS1022X"));
        assertEquals(PosVendor.TYPOS, DeviceUtils.getPosModelFromName("MPOSTY01"));
        assertEquals(PosVendor.UNKNOWN, DeviceUtils.getPosModelFromName("HEADSET"));
        assertEquals(PosVendor.UNKNOWN, DeviceUtils.getPosModelFromName(null));
    }
}
