package com.torrofen.devicelibrary.device.bluetooth.hzr;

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
import standin.reader.HzrReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The HZR N58 jobs through DeviceManager as the app calls it, the stand-in reader answering over the RFCOMM socket. */
@RunWith(RobolectricTestRunner.class)
public class HZRPosTest {

    static final String NAME = "MPOS4454000888";

    HzrReaderDevice device;
    final PosApp app = new PosApp();

    @Before
    public void setUp() throws Exception {
        device = new HzrReaderDevice("00:11:22:33:44:77", NAME, MASTER_KEY);
        device.switchOn();
    }

    @After
    public void tearDown() {
        POS pos = app.found(NAME);
        if (pos != null && ((HZRPos) pos).posManager != null) {
            ((HZRPos) pos).posManager.disconnectDevice();
        }
        app.stop();
    }

    @Test
    public void findsConnectsReadsInfoShowsQrCodeAndDisconnects() throws Exception {
        POS pos = app.connect(NAME);
        assertEquals("HZRPos", pos.getClass().getSimpleName());
        assertEquals("N58A000000012345", pos.getPosSn());

        app.manager.displayQrcode(pos, "https://qr.example/pay/789", "30");
        app.next("onDisplayQRCode");
        assertEquals("https://qr.example/pay/789", device.shownQrCode);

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
        assertEquals("", card.getIc55() == null ? "" : card.getIc55());

        String[] mac = app.mac(pos, card);
        assertTrue(mac[0].startsWith("021") && mac[0].contains(card.getTrack2() + card.getTrack3() + "898000012345678N58A000000012345"));
        assertEquals(ecbMac(mac[0].getBytes()), mac[1]);

        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "001", field55));
        app.manager.doSwipeCard(pos, "100", true, "30");
        card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals(hexOf(field55), card.getIc55());
        assertEquals("001", card.getIcCardSn());
    }

    @Test
    public void wrongCheckValueFailsSignInAndAGoneReaderIsReported() throws Exception {
        POS pos = app.connect(NAME);
        String keys = workingKeys(MAC_KEY);
        app.manager.updateWorkKey(pos, "000001", keys.substring(0, 112) + "00000000");
        assertEquals("密钥校验错", app.next("onError")[1]);

        device.switchOff();
        assertEquals(pos, app.next("onPosDisConnect")[1]);
        assertFalse(pos.isConnect());
    }
}
