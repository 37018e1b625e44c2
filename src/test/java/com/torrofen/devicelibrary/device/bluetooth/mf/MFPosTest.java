package com.torrofen.devicelibrary.device.bluetooth.mf;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Decoder;
import com.mf.mpos.pub.Controler;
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
import standin.reader.MfReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The MoreFun MP63 jobs through DeviceManager as the app calls it, the stand-in reader answering over the GATT shadows. */
@RunWith(RobolectricTestRunner.class)
public class MFPosTest {

    static final String NAME = "MPOS4935000777";

    MfReaderDevice device;
    final PosApp app = new PosApp();

    @Before
    public void setUp() {
        device = new MfReaderDevice("00:11:22:33:44:66", NAME, MASTER_KEY);
        device.switchOn();
    }

    @After
    public void tearDown() {
        Controler.disconnectPos();
        app.stop();
    }

    @Test
    public void findsConnectsReadsInfoShowsQrCodeAndDisconnects() throws Exception {
        POS pos = app.connect(NAME);
        assertEquals("MFPos", pos.getClass().getSimpleName());
        assertEquals("MF6300012345", pos.getPosSn());

        app.manager.displayQrcode(pos, "https://qr.example/pay/456", "30");
        app.next("onDisplayQRCode");
        assertTrue(PosApp.await(() -> device.shownBitmap != null));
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

        app.manager.disconnectPos(pos);
        assertTrue(PosApp.disconnected(pos));
    }

    @Test
    public void signsInReadsCardsWithPinAndMacsTheTrade() throws Exception {
        POS pos = app.connect(NAME);
        assertTrue(app.signIn(pos, workingKeys(MAC_KEY)));
        assertTrue(Arrays.equals(PIN_KEY, device.keys.pinKey));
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
        assertEquals(pinBlock("123456", "6222021234567890123"), card.getPinDES());

        String[] mac = app.mac(pos, card);
        assertTrue(mac[0].startsWith("021") && mac[0].contains(card.getTrack2() + card.getTrack3() + "898000012345678MF6300012345"));
        assertEquals(ecbMac(mac[0].getBytes()), mac[1].toUpperCase());

        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "001", field55));
        app.manager.readCardNumber(pos);
        card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals("6217001234567890", card.getPan());
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals(hexOf(field55), card.getIc55());
        assertEquals("001", card.getIcCardSn());

        app.manager.calPinDes(pos, "8888", "6222021234567890123");
        assertEquals(pinBlock("8888", "6222021234567890123"), ((String) app.next("onCalPinDes")[1]).toUpperCase());
    }

    @Test
    public void wrongCheckValueFailsSignInAndAGoneReaderIsReported() throws Exception {
        POS pos = app.connect(NAME);
        String keys = workingKeys(MAC_KEY);
        assertEquals(false, app.signIn(pos, keys.substring(0, 32) + "00000000" + keys.substring(40)));

        device.switchOff();
        assertEquals(pos, app.next("onPosDisConnect")[1]);
        assertFalse(pos.isConnect());
    }
}
