package com.newland.me.devicedata;

import com.newland.mtype.DeviceInfo;
import com.newland.mtype.DeviceType;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.SwiperReadModel;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.command.BasicCommand;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The Newland commands' field codec, which the ME30 jobs' device info and track reads rest on. */
public class SwipeRequestTest {

    @Test
    public void aSwipeRequestGoesOutInIndexOrderAndItsAnswerUnmasksThePan() {
        SwipeRequest request = new SwipeRequest(new ModuleType[]{ModuleType.COMMON_SWIPER, ModuleType.COMMON_ICCARD}, 30,
                new SwiperReadModel[]{SwiperReadModel.READ_SECOND_TRACK, SwiperReadModel.READ_THIRD_TRACK}, (byte) 0xFF,
                "BY_UNIONPAY_MODEL", new WorkingKey(4), new byte[6], new byte[]{0x12, 0x34}, null);
        // code, modes, timeout, tracks, mask, algorithm, key index, algorithm type, time, key, random, flow id, screen, extra
        assertEquals("1102" + "03" + "1E" + "06" + "FF" + "01" + "04" + "00" + "000000000000" + "0000" + "00021234"
                + "0000" + "0000" + "0000", ISOUtils.hexString(request.pack()));

        byte[] answer = ISOUtils.hex2byte("1102" + ISOUtils.hexString("00".getBytes()) + "01" + "0005" + "6212EE345F"
                + "0000" + "0002" + "3D31" + "0000" + "0007" + ISOUtils.hexString("2512101".getBytes()));
        SwipeRequest.SwipeResponseData data = (SwipeRequest.SwipeResponseData) request.unpackResponse(answer);
        assertEquals("6212**345", data.getAccount().getAcctNo());
        assertArrayEquals("=1".getBytes(), data.getSecondTrackData());
        assertEquals("2512", data.getExpiryDate());
        assertEquals("101", data.getServiceCode());
        assertEquals(null, data.getKsn());
    }

    @Test
    public void anUnknownAlgorithmOrAFailedAnswerIsRefused() {
        try {
            new SwipeRequest(new ModuleType[]{ModuleType.COMMON_SWIPER}, 30, new SwiperReadModel[]{SwiperReadModel.READ_SECOND_TRACK},
                    (byte) 0xFF, "BY_NO_SUCH_MODEL", new WorkingKey(4), new byte[6], null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            BasicCommand.checkAnswer(ISOUtils.hex2byte("1102" + ISOUtils.hexString("05".getBytes())));
            fail();
        } catch (com.newland.mtype.DeviceRTException e) {
            assertEquals(5, e.code);
        }
    }

    @Test
    public void aDeviceInfoAnswerThatEndsEarlyLeavesTheStateUnknown() {
        DeviceInfoResponse request = new DeviceInfoResponse(new byte[]{0});
        assertEquals("110100", ISOUtils.hexString(request.pack()));
        DeviceInfo full = ((DeviceInfoResponse.DeviceInfoData) request.unpackResponse(ISOUtils.hex2byte("1101"
                + ISOUtils.hexString("00".getBytes()) + "0310C0" + "0002" + "4E33" + "0000" + "0300"))).getDeviceInfo();
        assertEquals("N3", full.getCSN());
        assertEquals(DeviceType.ME30, full.getPID());
        assertEquals("10", full.getAppVer());
        assertEquals(true, full.isSupportBlueTooth() && full.isMainkeyLoaded() && !full.isSupportMagCard());

        DeviceInfo early = ((DeviceInfoResponse.DeviceInfoData) request.unpackResponse(ISOUtils.hex2byte("1101"
                + ISOUtils.hexString("00".getBytes()) + "0310"))).getDeviceInfo();
        assertEquals(DeviceType.UNKNOWN, early.getPID());
        try {
            early.isSupportAudio();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
