package com.torrofen.devicelibrary.device.bluetooth.ld;

import com.landicorp.mpos.readerBase.CommandMachine;
import com.torrofen.devicelibrary.device.POS;
import com.torrofen.devicelibrary.device.PosApp;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.model.PosVendor;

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
import static org.junit.Assert.assertTrue;

/** The Landi M35 jobs through DeviceManager as the app calls it, the stand-in reader answering over the RFCOMM socket. */
@RunWith(RobolectricTestRunner.class)
public class LDPosTest {

    static final String NAME = "MPOS4255000123";

    LandiReaderDevice device;
    final PosApp app = new PosApp();

    @Before
    public void setUp() throws Exception {
        device = new LandiReaderDevice("00:11:22:33:44:55", NAME, MASTER_KEY);
        device.switchOn();
    }

    @After
    public void tearDown() {
        POS pos = app.found(NAME);
        if (pos != null && ((LDPos) pos).reader != null) {
            ((LDPos) pos).reader.closeDevice();
        }
        app.stop();
    }

    @Test
    public void findsConnectsReadsInfoShowsQrCodeAndDisconnects() throws Exception {
        POS pos = app.connect(NAME);
        assertEquals("LDPos", pos.getClass().getSimpleName());
        assertEquals("M35C0000001", pos.getPosSn());
        assertEquals(PosVendor.LANDIPOS, pos.getPosVendor());

        app.manager.displayQrcode(pos, "https://qr.example/pay/123", "30");
        app.next("onDisplayQRCode");
        assertEquals("https://qr.example/pay/123", device.shownQrCode);

        app.manager.disconnectPos(pos);
        assertTrue(PosApp.disconnected(pos));
    }

    @Test
    public void signsInReadsCardsWithPinAndMacsTheTrade() throws Exception {
        POS pos = app.connect(NAME);
        assertTrue(app.signIn(pos, workingKeys(MAC_KEY)));
        assertTrue(Arrays.equals(PIN_KEY, device.keys.pinKey));
        assertTrue(Arrays.equals(concat(MAC_KEY, MAC_KEY), device.keys.macKey));
        assertTrue(Arrays.equals(TRACK_KEY, device.keys.trackKey));

        device.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));
        app.manager.doSwipeCard(pos, "100", true, "30");
        app.next("onInputPin");
        CardResult card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals("6222021234567890123", card.getPan());
        assertEquals("6222021234567890123D25121010000012345", card.getTrack2());
        assertEquals("996222021234567890123D1561560000", card.getTrack3());
        assertEquals("2512", card.getCardExpDate());
        assertEquals(CardType.MagneticCard, card.getCardType());
        assertEquals("100", card.getAmount());
        assertEquals(pinBlock("123456", "6222021234567890123"), card.getPinDES());
        assertTrue(card.isHasPassword());

        String[] mac = app.mac(pos, card);
        assertTrue(mac[0].startsWith("021") && mac[0].contains("100" + card.getTrack2() + card.getTrack3() + "898000012345678M35C0000001"));
        assertEquals(ecbMac(mac[0].getBytes()), mac[1]);

        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F100706010A03A000009F3704123456789F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890D3012220", "3012", "001", field55));
        app.manager.readCardNumber(pos);
        card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals("6217001234567890", card.getPan());
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals(hexOf(field55), card.getIc55());
        assertEquals("001", card.getIcCardSn());
        assertEquals("3012", card.getCardExpDate());
        assertFalse(card.isHasPassword());

        app.manager.calPinDes(pos, "8888", "6222021234567890123");
        assertEquals(pinBlock("8888", "6222021234567890123"), app.next("onCalPinDes")[1]);
    }

    @Test
    public void wrongCheckValueFailsSignInNoMacWithoutKeysAndAGoneReaderIsReported() throws Exception {
        POS pos = app.connect(NAME);
        String keys = workingKeys(MAC_KEY);
        assertEquals(false, app.signIn(pos, keys.substring(0, 72) + "00000000" + keys.substring(80)));
        app.manager.calMacWithDataMac(pos, "0210000001");
        assertEquals("", app.next("onCalMac")[1]);

        // a link lost while a command runs fails that command instead, so the reader goes once
        // CommandMachine's worker has run dry
        CommandMachine.shareInstance(RuntimeEnvironment.getApplication()).pool.submit(() -> { }).get(5, TimeUnit.SECONDS);
        device.switchOff();
        assertEquals(pos, app.next("onPosDisConnect")[1]);
        assertFalse(pos.isConnect());
    }
}
