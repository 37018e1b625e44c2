package com.torrofen.devicelibrary.device.bluetooth.ty;

import com.torrofen.devicelibrary.device.POS;
import com.torrofen.devicelibrary.device.PosApp;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.utils.PosThreadPoolUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import javax.crypto.Cipher;

import app.bluetooth.util.BluetoothState;
import app.pos.device.DeviceParams;
import d.l0.card.CardReader2;
import d.l0.card.PosDeviceController;
import standin.reader.Card;
import standin.reader.ShadowRfcommDevice;
import standin.reader.TyReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The TY MP46 jobs through DeviceManager, the stand-in reader answering CCID frames on the RFCOMM socket that the TY SDK's router opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRfcommDevice.class)
public class TYPosTest {

    static final String NAME = "MPOSTY46000321";

    TyReaderDevice device;
    final PosApp app = new PosApp();

    @Before
    public void setUp() throws Exception {
        device = new TyReaderDevice("00:11:22:33:44:99", NAME, MASTER_KEY);
        device.switchOnSpp();
        // the format a command table took before is kept per process; this reader has none
        DeviceParams.printDensity = 0;
        DeviceParams.printSpeed = 0;
        DeviceParams.paperType = 0;
        DeviceParams.languageCode = 0;
        DeviceParams.charSet = 0;
        DeviceParams.printMode = 0;
        DeviceParams.printContrast = 0x07;
        DeviceParams.printerEnabled = 0x01;
    }

    @After
    public void tearDown() throws Exception {
        // the app leaves the reader; the SDK's link is down once the system has told it so
        POS pos = app.found(NAME);
        if (pos != null && !device.linkClosed) {
            app.manager.disconnectPos(pos);
        }
        ThreadPoolExecutor pool = (ThreadPoolExecutor) PosThreadPoolUtil.getExecutor();
        PosApp.await(() -> device.linkClosed && !BluetoothState.pending && pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        app.stop();
        // the SDK's controller and reader core are kept per process: new ones for the next test's app
        TYPos.deviceApi = null;
        PosDeviceController.instance = null;
        CardReader2.instance = null;
    }

    @Test
    public void findsConnectsReadsInfoShowsQrCodeAndDisconnects() throws Exception {
        POS pos = app.connect(NAME);
        assertEquals("TYPos", pos.getClass().getSimpleName());
        assertEquals(device.serialNumber, pos.getPosSn());

        app.manager.displayQrcode(pos, "https://qr.example/pay/46", "30");
        app.next("onDisplayQRCode");
        assertEquals("https://qr.example/pay/46", device.shownQrCode);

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
        CardResult card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals("6222021234567890123", card.getPan());
        assertEquals(CardType.MagneticCard, card.getCardType());
        assertEquals("2512", card.getCardExpDate());
        assertEquals(encryptedTrack("6222021234567890123D25121010000012345"), card.getTrack2());
        assertEquals(pinBlock("123456", "6222021234567890123"), card.getPinDES());
        assertEquals("100", card.getAmount());
        assertEquals(device.serialNumber, card.getTerminalSn());
        assertNull(card.getIc55());
        assertNull(card.getIcCardSn());

        String[] mac = app.mac(pos, card);
        assertTrue(mac[0].startsWith("021") && mac[0].contains(card.getTrack2())
                && mac[0].endsWith("898000012345678" + device.serialNumber + card.getPinDES() + "5f1c2a9e"));
        assertEquals(ecbMac(mac[0].getBytes()), mac[1].toUpperCase());

        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F3602000195050000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "01", field55));
        app.manager.doSwipeCard(pos, "200", false, "30");
        card = (CardResult) app.next("onSwipeCardInfo")[1];
        assertEquals(CardType.ICCard, card.getCardType());
        assertEquals("6217001234567890", card.getPan());
        assertEquals(hexOf(field55), card.getIc55());
        assertEquals("001", card.getIcCardSn());

        app.manager.calPinDes(pos, "8888", "6217001234567890");
        assertEquals(pinBlock("8888", "6217001234567890"), app.next("onCalPinDes")[1]);
    }

    @Test
    public void wrongCheckValueFailsSignInAndAGoneReaderFailsToConnect() throws Exception {
        POS pos = app.connect(NAME);
        String keys = workingKeys(MAC_KEY);
        assertEquals(false, app.signIn(pos, keys.substring(0, 32) + "00000000" + keys.substring(40)));

        device.switchOff();
        app.manager.connectPos(pos);
        Object[] info = app.next("onReadPosInfo");
        assertEquals(false, info[2]);
    }

    /** Track data as the reader sends it: the hex digits padded with F, under the track key. */
    static String encryptedTrack(String track) {
        StringBuilder sb = new StringBuilder(track);
        while (sb.length() % 16 != 0) {
            sb.append('F');
        }
        try {
            return hexOf(des3(Cipher.ENCRYPT_MODE, TRACK_KEY, hex(sb.toString())));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
