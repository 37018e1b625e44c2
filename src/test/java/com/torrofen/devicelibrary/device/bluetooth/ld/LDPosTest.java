package com.torrofen.devicelibrary.device.bluetooth.ld;

import com.landicorp.mpos.readerBase.CommandMachine;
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
import java.util.concurrent.TimeUnit;

import standin.reader.Card;
import standin.reader.LandiReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Landi M35 jobs through LDPos, the stand-in reader answering over the RFCOMM socket. */
@RunWith(RobolectricTestRunner.class)
public class LDPosTest {

    static final String NAME = "MPOS4255000123";

    LandiReaderDevice device;
    LDPos pos;
    final PosJobs jobs = new PosJobs();

    @Before
    public void setUp() throws Exception {
        device = new LandiReaderDevice("00:11:22:33:44:55", NAME, MASTER_KEY);
        device.switchOn();
        pos = new LDPos();
        pos.setBluetoothAddress(device.address);
        pos.setName(NAME);
        pos.setContext(RuntimeEnvironment.getApplication());
        pos.setJkposListener(jobs);
    }

    @After
    public void tearDown() {
        if (pos.reader != null) {
            pos.reader.closeDevice();
        }
    }

    @Test
    public void connectsByNameAndReadsDeviceInfo() throws Exception {
        assertEquals(PosVendor.LANDIPOS, DeviceUtils.getPosModelFromName(NAME));
        pos.connectPos();
        assertEquals(true, jobs.next("onReadPosInfo")[1]);
        assertEquals("M35C0000001", pos.getPosSn());
        assertEquals(PosVendor.LANDIPOS, pos.getPosVendor());
    }

    @Test
    public void signsInWithTheServerWorkingKeys() throws Exception {
        connect();
        pos.doSignIn("", workingKeys(MAC_KEY));
        assertEquals(true, jobs.next("onPosSignIn")[1]);
        assertTrue(Arrays.equals(PIN_KEY, device.keys.pinKey));
        assertTrue(Arrays.equals(concat(MAC_KEY, MAC_KEY), device.keys.macKey));
        assertTrue(Arrays.equals(TRACK_KEY, device.keys.trackKey));
    }

    @Test
    public void signInFailsWhenACheckValueIsWrong() throws Exception {
        connect();
        String keys = workingKeys(MAC_KEY);
        keys = keys.substring(0, 72) + "00000000" + keys.substring(80);
        pos.doSignIn("", keys);
        assertEquals(false, jobs.next("onPosSignIn")[1]);
    }

    @Test
    public void swipedCardGivesTracksExpiryAndPinBlock() throws Exception {
        signIn();
        device.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));
        pos.doSwipeCard("100", true, "30");
        assertEquals("onInputPin", jobs.next("onInputPin")[0]);
        CardResult card = (CardResult) jobs.next("onSwipeCardInfo")[1];
        assertEquals("6222021234567890123", card.getPan());
        assertEquals("6222021234567890123D25121010000012345", card.getTrack2());
        assertEquals("996222021234567890123D1561560000", card.getTrack3());
        assertEquals("2512", card.getCardExpDate());
        assertEquals(CardType.MagneticCard, card.getCardType());
        assertEquals("100", card.getAmount());
        assertEquals(pinBlock("123456", "6222021234567890123"), card.getPinDES());
        assertTrue(card.isHasPassword());
    }

    @Test
    public void insertedIcCardGivesField55AndSequence() throws Exception {
        signIn();
        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F100706010A03A000009F3704123456789F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890D3012220", "3012", "001", field55));
        pos.readCardNumber();
        CardResult card = (CardResult) jobs.next("onSwipeCardInfo")[1];
        assertEquals("6217001234567890", card.getPan());
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals(DeviceUtils.byteArray2Hex(field55), card.getIc55());
        assertEquals("001", card.getIcCardSn());
        assertEquals("3012", card.getCardExpDate());
        assertFalse(card.isHasPassword());
    }

    @Test
    public void pinBlockOfAClearPin() throws Exception {
        signIn();
        pos.calPinDes("8888", "6222021234567890123");
        assertEquals(pinBlock("8888", "6222021234567890123"), jobs.next("onCalPinDes")[1]);
    }

    @Test
    public void macOverTheTradeData() throws Exception {
        signIn();
        String macData = "0210000001000001000000000100" + "6222021234567890123D25121010000012345" + "898000012345678" + "M35C0000001";
        pos.onCalMac(macData);
        assertEquals(ecbMac(macData.getBytes()), jobs.next("onCalMac")[1]);
    }

    @Test
    public void macIsEmptyWithoutSignIn() throws Exception {
        connect();
        pos.onCalMac("0210000001");
        assertEquals("", jobs.next("onCalMac")[1]);
    }

    @Test
    public void showsTheQrCode() throws Exception {
        connect();
        pos.displayQrcode("https://qr.example/pay/123", "30");
        jobs.next("onDisplayQRCode");
        assertEquals("https://qr.example/pay/123", device.shownQrCode);
    }

    @Test
    public void disconnects() throws Exception {
        connect();
        pos.disconnectPos();
        long end = System.currentTimeMillis() + 5000;
        while (pos.isConnect() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertFalse(pos.isConnect());
    }

    @Test
    public void readerGoneIsReportedAsDisconnect() throws Exception {
        connect();
        // onReadPosInfo comes before CommandMachine's worker leaves the device-info command; a link
        // lost while a command runs fails that command instead, so the reader goes once the
        // worker's own queue has run dry.
        CommandMachine.shareInstance(RuntimeEnvironment.getApplication()).pool.submit(() -> { }).get(5, TimeUnit.SECONDS);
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
