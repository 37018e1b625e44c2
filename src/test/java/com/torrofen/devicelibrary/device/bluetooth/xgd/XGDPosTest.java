package com.torrofen.devicelibrary.device.bluetooth.xgd;

import android.os.Looper;

import com.dorvovan.oaf.SdkProxy;
import com.torrofen.devicelibrary.device.POS;
import com.torrofen.devicelibrary.device.PosApp;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.reader.Card;
import standin.reader.XgdReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The XGD K205 jobs through DeviceManager as the app calls it, the stand-in reader answering the SDK's link frames over the RFCOMM socket. */
@RunWith(RobolectricTestRunner.class)
public class XGDPosTest {

    static final String NAME = "MPOS4795000123";

    XgdReaderDevice device;
    final PosApp app = new PosApp();

    @Before
    public void setUp() throws Exception {
        device = new XgdReaderDevice("00:11:22:33:44:88", NAME, MASTER_KEY);
        device.switchOn();
    }

    /** The SDK is closed and the events it posts to the main thread are delivered, so that the next test's bus delivers too. */
    @After
    public void tearDown() throws Exception {
        POS pos = app.found(NAME);
        if (pos != null && ((XGDPos) pos).mCommuntication != null) {
            ((XGDPos) pos).mCommuntication.close();
        }
        SdkProxy.communication = null;
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        app.stop();
    }

    @Test
    public void findsConnectsReadsInfoShowsQrCodeAndDisconnects() throws Exception {
        POS pos = app.connect(NAME);
        assertEquals("XGDPos", pos.getClass().getSimpleName());
        assertEquals("K205A000000000012345", pos.getPosSn());
        assertEquals("205", pos.getFactId());

        app.manager.displayQrcode(pos, "https://qr.example/pay/789", "30");
        app.next("onDisplayQRCode");
        assertEquals("https://qr.example/pay/789", device.shownQrCode);
        // a merchant's name in the code: more bytes than chars (in the JVM's charset, as the SDK encodes it)
        String named = "https://qr.example/pay/789?shop=小店";
        app.manager.displayQrcode(pos, named, "30");
        app.next("onDisplayQRCode");
        assertEquals(new String(named.getBytes(), StandardCharsets.UTF_8), device.shownQrCode);

        app.manager.disconnectPos(pos);
        assertTrue(PosApp.disconnected(pos));
    }

    @Test
    public void anAnswerSpoiltOnTheLinkIsAskedForAgainAndRead() throws Exception {
        POS pos = app.connect(NAME);
        device.spoilNextAnswer = true;
        app.manager.displayQrcode(pos, "https://qr.example/pay/790", "30");
        assertEquals(true, app.next("onDisplayQRCode")[1]);
        app.manager.displayQrcode(pos, "https://qr.example/pay/791", "30");
        assertEquals(true, app.next("onDisplayQRCode")[1]);
        assertEquals("https://qr.example/pay/791", device.shownQrCode);
    }

    @Test
    public void signsInReadsCardsWithPinAndMacsTheTrade() throws Exception {
        POS pos = app.connect(NAME);
        assertTrue(app.signIn(pos, workingKeys(MAC_KEY)));
        assertTrue(Arrays.equals(PIN_KEY, device.keys.pinKey));

        device.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));
        app.manager.doSwipeCard(pos, "100", true, "30");
        CardResult card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals("6222021234567890123", card.getPan());
        assertEquals("6222021234567890123D25121010000012345", card.getTrack2());
        assertEquals("996222021234567890123D1561560000", card.getTrack3());
        assertEquals("2512", card.getCardExpDate());
        assertEquals(CardType.MagneticCard, card.getCardType());
        assertEquals(pinBlock("123456", "6222021234567890123"), card.getPinDES());
        assertEquals(hexOf(Arrays.copyOf(des3(javax.crypto.Cipher.ENCRYPT_MODE, TRACK_KEY, "890123\0\0".getBytes()), 8)), card.getMac());

        String[] mac = app.mac(pos, card);
        assertTrue(mac[0].contains(card.getTrack2() + card.getTrack3() + "898000012345678K205A000000000012345"));
        assertEquals(ecbMac(mac[0].getBytes()), mac[1]);

        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "001", field55));
        app.manager.doSwipeCard(pos, "100", true, "30");
        app.next("onInputPin");
        card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals("6217001234567890", card.getPan());
        assertEquals("6217001234567890D3012220", card.getTrack2());
        assertEquals("3012", card.getCardExpDate());
        assertEquals("001", card.getIcCardSn());
        assertEquals(hexOf(field55), card.getIc55());
        assertEquals(pinBlock("123456", "6217001234567890"), card.getPinDES());
    }

    @Test
    public void wrongCheckValueFailsSignInAndAGoneReaderIsReported() throws Exception {
        POS pos = app.connect(NAME);
        String keys = workingKeys(MAC_KEY);
        assertFalse(app.signIn(pos, keys.substring(0, 112) + "00000000"));

        device.switchOff();
        assertTrue(PosApp.disconnected(pos));
    }
}
