package com.torrofen.devicelibrary.device.bluetooth.mf;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Decoder;
import com.mf.mpos.pub.Controler;
import com.torrofen.devicelibrary.device.bluetooth.PosJobs;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.model.PosVendor;
import com.torrofen.devicelibrary.utils.DeviceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;


import standin.reader.Card;
import standin.reader.MfReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The MoreFun MP63 jobs through MFPos, the stand-in reader answering over the GATT shadows. */
@RunWith(RobolectricTestRunner.class)
public class MFPosTest {

    static final String NAME = "MPOS4935000777";

    MfReaderDevice device;
    MFPos pos;
    final PosJobs jobs = new PosJobs();

    @Before
    public void setUp() {
        device = new MfReaderDevice("00:11:22:33:44:66", NAME, MASTER_KEY);
        device.switchOn();
        pos = new MFPos();
        pos.setBluetoothAddress(device.address);
        pos.setName(NAME);
        pos.setContext(RuntimeEnvironment.getApplication());
        pos.setJkposListener(jobs);
    }

    @After
    public void tearDown() {
        Controler.disconnectPos();
    }

    @Test
    public void connectsByNameAndReadsDeviceInfo() throws Exception {
        assertEquals(PosVendor.MFPOS, DeviceUtils.getPosModelFromName(NAME));
        connect();
        assertEquals("MF6300012345", pos.getPosSn());
    }

    @Test
    public void signsInWithTheServerWorkingKeys() throws Exception {
        connect();
        pos.doSignIn("", workingKeys(MAC_KEY));
        assertEquals(true, jobs.next("onPosSignIn")[1]);
        assertTrue(Arrays.equals(PIN_KEY, device.keys.pinKey));
        assertTrue(Arrays.equals(TRACK_KEY, device.keys.trackKey));
    }

    @Test
    public void signInFailsWhenACheckValueIsWrong() throws Exception {
        connect();
        String keys = workingKeys(MAC_KEY);
        pos.doSignIn("", keys.substring(0, 32) + "00000000" + keys.substring(40));
        assertEquals(false, jobs.next("onPosSignIn")[1]);
    }

    @Test
    public void swipedCardGivesTracksExpiryAndPinBlock() throws Exception {
        signIn();
        device.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));
        pos.doSwipeCard("100", true, "30");
        jobs.next("onInputPin");
        CardResult card = (CardResult) jobs.next("onSwipeCardInfo")[1];
        assertEquals("6222021234567890123", card.getPan());
        assertEquals("6222021234567890123D25121010000012345", card.getTrack2());
        assertEquals("996222021234567890123D1561560000", card.getTrack3());
        assertEquals("2512", card.getCardExpDate());
        assertEquals(CardType.MagneticCard, card.getCardType());
        assertEquals(pinBlock("123456", "6222021234567890123"), card.getPinDES());
    }

    @Test
    public void insertedIcCardGivesField55AndSequence() throws Exception {
        signIn();
        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "001", field55));
        pos.readCardNumber();
        CardResult card = (CardResult) jobs.next("onSwipeCardInfo")[1];
        assertEquals("6217001234567890", card.getPan());
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals(hexOf(field55), card.getIc55());
        assertEquals("001", card.getIcCardSn());
    }

    @Test
    public void pinBlockOfAClearPin() throws Exception {
        signIn();
        pos.calPinDes("8888", "6222021234567890123");
        assertEquals(pinBlock("8888", "6222021234567890123"), ((String) jobs.next("onCalPinDes")[1]).toUpperCase());
    }

    @Test
    public void macOverTheTradeData() throws Exception {
        signIn();
        String macData = "0210000001000001000000000100" + "6222021234567890123D25121010000012345" + "898000012345678" + "MF6300012345";
        pos.onCalMac(macData);
        assertEquals(ecbMac(macData.getBytes()), ((String) jobs.next("onCalMac")[1]).toUpperCase());
    }

    @Test
    public void showsTheQrCode() throws Exception {
        connect();
        pos.displayQrcode("https://qr.example/pay/456", "30");
        jobs.next("onDisplayQRCode");
        long end = System.currentTimeMillis() + 5000;
        while (device.shownBitmap == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        int width = device.shownBitmapWidth;
        int rowBytes = (width + 7) / 8;
        BitMatrix modules = new BitMatrix(width);
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < width; x++) {
                if ((device.shownBitmap[y * rowBytes + x / 8] & (0x80 >> (x % 8))) != 0) {
                    modules.set(x, y);
                }
            }
        }
        assertEquals("https://qr.example/pay/456", new Decoder().decode(modules).getText());
    }

    @Test
    public void disconnects() throws Exception {
        connect();
        pos.disconnectPos();
        assertFalse(pos.isConnect());
    }

    @Test
    public void readerGoneIsReportedAsDisconnect() throws Exception {
        connect();
        device.switchOff();
        jobs.next("onPosDisConnected");
        assertFalse(pos.isConnect());
    }

    private void connect() throws Exception {
        pos.connectPos();
        assertEquals(true, jobs.next("onReadPosInfo")[1]);
    }

    private void signIn() throws Exception {
        connect();
        pos.doSignIn("", workingKeys(MAC_KEY));
        assertEquals(true, jobs.next("onPosSignIn")[1]);
    }
}
