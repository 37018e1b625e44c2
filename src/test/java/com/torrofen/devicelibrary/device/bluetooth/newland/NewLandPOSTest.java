package com.torrofen.devicelibrary.device.bluetooth.newland;

import com.torrofen.devicelibrary.device.POS;
import com.torrofen.devicelibrary.device.PosApp;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.reader.Card;
import standin.reader.NewlandReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Newland ME30 jobs through DeviceManager as the app calls it, the stand-in reader answering over the RFCOMM socket. */
@RunWith(RobolectricTestRunner.class)
public class NewLandPOSTest {

    static final String NAME = "MPOS4314000999";

    NewlandReaderDevice device;
    final PosApp app = new PosApp();

    @Before
    public void setUp() throws Exception {
        device = new NewlandReaderDevice("00:11:22:33:44:88", NAME, MASTER_KEY);
        device.switchOn();
    }

    @After
    public void tearDown() {
        if (NewLandPOS.deviceManager != null) {
            NewLandPOS.deviceManager.disconnect();
        }
        app.stop();
    }

    @Test
    public void findsConnectsReadsInfoShowsQrCodeAndDisconnects() throws Exception {
        POS pos = app.connect(NAME);
        assertEquals("NewLandPOS", pos.getClass().getSimpleName());
        assertEquals("N300000012345", pos.getPosSn());

        app.manager.displayQrcode(pos, "https://qr.example/pay/321", "30");
        app.next("onDisplayQRCode");
        assertEquals("https://qr.example/pay/321", device.shownQrCode);

        app.manager.disconnectPos(pos);
        assertTrue(PosApp.disconnected(pos));
    }

    @Test
    public void signsInReadsCardsWithPinAndMacsTheTrade() throws Exception {
        POS pos = app.connect(NAME);
        assertTrue(app.signIn(pos, workingKeys(MAC_KEY)));
        assertTrue(Arrays.equals(PIN_KEY, device.keys.pinKey));

        device.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));
        app.manager.doSwipeCard(pos, "100", true, "30");
        app.next("onInputPin");
        CardResult card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals("6222021234567890123", card.getPan());
        assertEquals("6222021234567890123D25121010000012345", card.getTrack2());
        assertEquals("996222021234567890123D1561560000", card.getTrack3());
        assertEquals("2512", card.getCardExpDate());
        assertEquals(CardType.MagneticCard, card.getCardType());
        assertEquals(pinBlock("123456", "6222021234567890123"), card.getPinDES());

        String[] mac = app.mac(pos, card);
        assertTrue(mac[0].startsWith("021") && mac[0].contains(card.getTrack2() + card.getTrack3() + "898000012345678N300000012345"));
        assertEquals(ecbMac(mac[0].getBytes()), mac[1]);

        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "001", field55));
        app.manager.doSwipeCard(pos, "100", true, "30");
        card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals("6217001234567890", card.getPan());
        assertEquals("3012", card.getCardExpDate());
        assertEquals(pinBlock("123456", "6217001234567890"), card.getPinDES());
        assertEquals(hexOf(field55), card.getIc55());
        assertEquals("001", card.getIcCardSn());
    }

    @Test
    public void wrongCheckValueFailsSignInAndAGoneReaderIsReported() throws Exception {
        POS pos = app.connect(NAME);
        String keys = workingKeys(MAC_KEY);
        assertEquals(false, app.signIn(pos, keys.substring(0, 112) + "00000000"));

        device.switchOff();
        Object[] e = app.next("onPosConnect");
        assertEquals(false, e[1]);
        assertEquals(pos, e[2]);
        assertFalse(pos.isConnect());
    }
}
