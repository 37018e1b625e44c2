package com.torrofen.devicelibrary.device.bluetooth.ld;

import android.os.Looper;

import com.torrofen.devicelibrary.listener.InnerJKPOSListener;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.model.PosVendor;
import com.torrofen.devicelibrary.model.TimeOut;
import com.torrofen.devicelibrary.utils.DeviceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import standin.reader.LandiReaderDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Landi M35 jobs through LDPos, the stand-in reader answering over the RFCOMM socket. */
@RunWith(RobolectricTestRunner.class)
public class LDPosTest {

    static final byte[] MASTER_KEY = hex("11111111111111112222222222222222");
    static final byte[] PIN_KEY = hex("0123456789ABCDEFFEDCBA9876543210");
    static final byte[] MAC_KEY = hex("A1B2C3D4E5F60718");
    static final byte[] TRACK_KEY = hex("13579BDF02468ACE13579BDF02468ACE");
    static final String NAME = "MPOS4255000123";

    LandiReaderDevice device;
    LDPos pos;
    final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        device = new LandiReaderDevice("00:11:22:33:44:55", NAME, MASTER_KEY);
        device.switchOn();
        pos = new LDPos();
        pos.setBluetoothAddress(device.address);
        pos.setName(NAME);
        pos.setContext(RuntimeEnvironment.getApplication());
        pos.setJkposListener(new Recorder());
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
        assertEquals(true, next("onReadPosInfo")[1]);
        assertEquals("M35C0000001", pos.getPosSn());
        assertEquals(PosVendor.LANDIPOS, pos.getPosVendor());
    }

    @Test
    public void signsInWithTheServerWorkingKeys() throws Exception {
        connect();
        pos.doSignIn("", workingKeys(MAC_KEY));
        assertEquals(true, next("onPosSignIn")[1]);
        assertTrue(Arrays.equals(PIN_KEY, device.pinKey));
        assertTrue(Arrays.equals(concat(MAC_KEY, MAC_KEY), device.macKey));
        assertTrue(Arrays.equals(TRACK_KEY, device.trackKey));
    }

    @Test
    public void signInFailsWhenACheckValueIsWrong() throws Exception {
        connect();
        String keys = workingKeys(MAC_KEY);
        keys = keys.substring(0, 72) + "00000000" + keys.substring(80);
        pos.doSignIn("", keys);
        assertEquals(false, next("onPosSignIn")[1]);
    }

    @Test
    public void swipedCardGivesTracksExpiryAndPinBlock() throws Exception {
        signIn();
        device.present(LandiReaderDevice.Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));
        pos.doSwipeCard("100", true, "30");
        assertEquals("onInputPin", next("onInputPin")[0]);
        CardResult card = (CardResult) next("onSwipeCardInfo")[1];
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
        device.present(LandiReaderDevice.Card.ic("6217001234567890", "6217001234567890D3012220", "3012", "001", field55));
        pos.readCardNumber();
        CardResult card = (CardResult) next("onSwipeCardInfo")[1];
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
        assertEquals(pinBlock("8888", "6222021234567890123"), next("onCalPinDes")[1]);
    }

    @Test
    public void macOverTheTradeData() throws Exception {
        signIn();
        String macData = "0210000001000001000000000100" + "6222021234567890123D25121010000012345" + "898000012345678" + "M35C0000001";
        pos.onCalMac(macData);
        assertEquals(ecbMac(macData.getBytes()), next("onCalMac")[1]);
    }

    @Test
    public void macIsEmptyWithoutSignIn() throws Exception {
        connect();
        pos.onCalMac("0210000001");
        assertEquals("", next("onCalMac")[1]);
    }

    @Test
    public void showsTheQrCode() throws Exception {
        connect();
        pos.displayQrcode("https://qr.example/pay/123", "30");
        next("onDisplayQRCode");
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
        device.switchOff();
        next("onPosDisConnected");
        assertFalse(pos.isConnect());
    }

    private void connect() throws Exception {
        pos.connectPos();
        assertEquals(true, next("onReadPosInfo")[1]);
    }

    private void signIn() throws Exception {
        connect();
        pos.doSignIn("", workingKeys(MAC_KEY));
        assertEquals(true, next("onPosSignIn")[1]);
    }

    /** The next event of that name; events meanwhile are skipped. Runs the main looper. */
    private Object[] next(String name) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Object[] e = events.poll(10, TimeUnit.MILLISECONDS);
            if (e != null && e[0].equals(name)) {
                return e;
            }
        }
        throw new AssertionError("no " + name + " event");
    }

    /** The server's 120-hex working keys: PIN key, MAC key (single length, doubled) and TDK, each under the master key with its check value. */
    static String workingKeys(byte[] macKey) throws Exception {
        byte[] mac = concat(macKey, macKey);
        return hexOf(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, PIN_KEY)) + hexOf(kcv(PIN_KEY))
                + hexOf(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, mac)) + hexOf(kcv(mac))
                + hexOf(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, TRACK_KEY)) + hexOf(kcv(TRACK_KEY));
    }

    static String pinBlock(String pin, String pan) throws Exception {
        byte[] block = new byte[8];
        String pinField = String.format("%02d", pin.length()) + pin + "FFFFFFFFFFFFFFFF".substring(0, 14 - pin.length());
        String panField = "0000" + pan.substring(pan.length() - 13, pan.length() - 1);
        byte[] a = hex(pinField);
        byte[] b = hex(panField);
        for (int i = 0; i < 8; i++) {
            block[i] = (byte) (a[i] ^ b[i]);
        }
        return hexOf(des3(Cipher.ENCRYPT_MODE, PIN_KEY, block));
    }

    static String ecbMac(byte[] data) throws Exception {
        byte[] x = new byte[8];
        for (int i = 0; i < data.length; i++) {
            x[i % 8] ^= data[i];
        }
        byte[] h = hexOf(x).getBytes();
        byte[] key = concat(MAC_KEY, MAC_KEY);
        byte[] left = des3(Cipher.ENCRYPT_MODE, key, Arrays.copyOf(h, 8));
        for (int i = 0; i < 8; i++) {
            left[i] ^= h[8 + i];
        }
        return hexOf(des3(Cipher.ENCRYPT_MODE, key, left));
    }

    static byte[] kcv(byte[] key) throws Exception {
        return Arrays.copyOf(des3(Cipher.ENCRYPT_MODE, key, new byte[8]), 4);
    }

    static byte[] des3(int mode, byte[] key16, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
        c.init(mode, new SecretKeySpec(concat(key16, Arrays.copyOf(key16, 8)), "DESede"));
        return c.doFinal(data);
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    static String hexOf(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }

    class Recorder implements InnerJKPOSListener {
        public void onSwipeCardInfo(CardResult cardResult) { events.add(new Object[]{"onSwipeCardInfo", cardResult}); }
        public void onReadCardNumber(String cardNumber) { events.add(new Object[]{"onReadCardNumber", cardNumber}); }
        public void onCalMac(String mac) { events.add(new Object[]{"onCalMac", mac}); }
        public void onInputPin() { events.add(new Object[]{"onInputPin"}); }
        public void onCalPinDes(String pinBlock) { events.add(new Object[]{"onCalPinDes", pinBlock}); }
        public void onTimeout(TimeOut timeOutType) { events.add(new Object[]{"onTimeout", timeOutType}); }
        public void onError(String msg) { events.add(new Object[]{"onError", msg}); }
        public void onPosConnect(boolean ok) { events.add(new Object[]{"onPosConnect", ok}); }
        public void onPosSignIn(boolean ok) { events.add(new Object[]{"onPosSignIn", ok}); }
        public void onPosDisConnected() { events.add(new Object[]{"onPosDisConnected"}); }
        public void onIcCard() { events.add(new Object[]{"onIcCard"}); }
        public void onDisplayQRCode() { events.add(new Object[]{"onDisplayQRCode"}); }
        public void onReadPosInfo(boolean ok) { events.add(new Object[]{"onReadPosInfo", ok}); }
    }
}
