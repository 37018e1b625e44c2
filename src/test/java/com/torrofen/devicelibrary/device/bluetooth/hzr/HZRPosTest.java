package com.torrofen.devicelibrary.device.bluetooth.hzr;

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
import standin.reader.HzrReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The HZR N58 jobs through HZRPos, the stand-in reader answering over the RFCOMM socket. */
@RunWith(RobolectricTestRunner.class)
public class HZRPosTest {

    static final String NAME = "MPOS4454000888";

    HzrReaderDevice device;
    HZRPos pos;
    final PosJobs jobs = new PosJobs();

    @Before
    public void setUp() throws Exception {
        device = new HzrReaderDevice("00:11:22:33:44:77", NAME, MASTER_KEY);
        device.switchOn();
        pos = new HZRPos();
        pos.setBluetoothAddress(device.address);
        pos.setName(NAME);
        pos.setContext(RuntimeEnvironment.getApplication());
        pos.setJkposListener(jobs);
    }

    @After
    public void tearDown() {
        if (pos.posManager != null) {
            pos.posManager.disconnectDevice();
        }
    }

    @Test
    public void connectsByNameAndReadsDeviceInfo() throws Exception {
        assertEquals(PosVendor.HZRPOS, DeviceUtils.getPosModelFromName(NAME));
        connect();
        assertEquals("N58A000000012345", pos.getPosSn());
    }

    @Test
    public void signsInWithTheServerWorkingKeys() throws Exception {
        connect();
        pos.doSignIn("", workingKeys(MAC_KEY));
        assertEquals(true, jobs.next("onPosSignIn")[1]);
        assertTrue(Arrays.equals(PIN_KEY, device.keys.pinKey));
    }

    @Test
    public void signInFailsWhenACheckValueIsWrong() throws Exception {
        connect();
        String keys = workingKeys(MAC_KEY);
        pos.doSignIn("", keys.substring(0, 112) + "00000000");
        assertEquals("密钥校验错", jobs.next("onError")[1]);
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
        assertEquals("", card.getIc55() == null ? "" : card.getIc55());
    }

    @Test
    public void insertedIcCardGivesField55AndSequence() throws Exception {
        signIn();
        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "001", field55));
        pos.doSwipeCard("100", true, "30");
        CardResult card = (CardResult) jobs.next("onSwipeCardInfo")[1];
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals(hexOf(field55), card.getIc55());
        assertEquals("001", card.getIcCardSn());
    }

    @Test
    public void macOverTheTradeData() throws Exception {
        signIn();
        String macData = "0210000001000001000000000100" + "6222021234567890123D25121010000012345" + "898000012345678" + "N58A000000012345";
        pos.onCalMac(macData);
        assertEquals(ecbMac(macData.getBytes()), jobs.next("onCalMac")[1]);
    }

    @Test
    public void showsTheQrCode() throws Exception {
        connect();
        pos.displayQrcode("https://qr.example/pay/789", "30");
        jobs.next("onDisplayQRCode");
        assertEquals("https://qr.example/pay/789", device.shownQrCode);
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
