package app.bluetooth.reader;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.torrofen.devicelibrary.device.PosApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.crypto.Cipher;

import app.bluetooth3.BluetoothComm;
import app.bluetooth3.DeviceInfo2;
import app.bluetooth3.DiscoveryListener;
import standin.reader.Card;
import standin.reader.ItReaderDevice;
import standin.reader.ShadowRfcommDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** CardReaderController's public calls over the stand-in IT reader, each job as a caller makes it, and CardReaderAdapter's first-generation path. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRfcommDevice.class)
public class CardReaderControllerTest {

    static final String ADDRESS = "00:11:22:33:44:93";
    static final String TRACK2 = "6217001234567890=30122201234";
    static final String TRACK3 = "996217001234567890=1561560000";

    ItReaderDevice device;
    CardReaderController reader;
    final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        device = new ItReaderDevice(ADDRESS, "IT-BT-0093", MASTER_KEY);
        device.switchOn();
        reader = CardReaderController.getInstance(RuntimeEnvironment.getApplication(), events);
    }

    @After
    public void tearDown() {
        reader.closeResource();
        BluetoothComm.instance = null;
        CardReaderController.instance = null;
    }

    /** Opens the link; the open waits for the link's state message, which the main looper gives. */
    int open(Supplier<Integer> openDevice) throws Exception {
        CompletableFuture<Integer> opened = CompletableFuture.supplyAsync(openDevice);
        for (long end = System.currentTimeMillis() + 5000; reader.transport.channel.socket == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
        }
        Thread.sleep(50);
        PosApp.await(opened::isDone);
        return opened.get();
    }

    void open() throws Exception {
        assertEquals(0, open(() -> reader.openDevice(ADDRESS)));
    }

    /** Sign-in: the server's PIN, MAC and track keys under the master key, with their check values. */
    CardData signIn() throws Exception {
        byte[] mac = concat(MAC_KEY, MAC_KEY);
        byte[] keys = concat(concat(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, PIN_KEY), des3(Cipher.ENCRYPT_MODE, MASTER_KEY, mac)),
                des3(Cipher.ENCRYPT_MODE, MASTER_KEY, TRACK_KEY));
        byte[] checkValues = concat(concat(kcv(PIN_KEY), kcv(mac)), kcv(TRACK_KEY));
        return call(() -> reader.loadWorkKey(keys, checkValues));
    }

    @Test
    public void findsTheReaderAndConnectsToTheAddressFound() throws Exception {
        List<DeviceInfo2> found = new CopyOnWriteArrayList<>();
        reader.searchDevices(new DiscoveryListener() {
            public void onDiscoveryStarted() { }
            public void onDeviceFound(DeviceInfo2 d) { found.add(d); }
            public void discoverComplete() { events.add("discoverComplete"); }
        });
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice bonded = BluetoothAdapter.getDefaultAdapter().getBondedDevices().iterator().next();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, bonded));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, bonded));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertTrue(PosApp.await(() -> events.contains("discoverComplete")));
        assertEquals(1, found.size());
        assertEquals(device.name, found.get(0).getName());
        assertEquals(ADDRESS, found.get(0).getAddress());

        assertEquals(0, open(() -> reader.openDevice(found.get(0).getAddress())));
        assertTrue(reader.isConnected());
        assertEquals(ADDRESS, reader.connectedMac);
    }

    @Test
    public void aReaderThatGoesAwayIsReportedAndAnswersNoMore() throws Exception {
        open();
        device.switchOff();
        assertTrue(PosApp.await(() -> events.contains("onError:-2:蓝牙连接断开")));
        BluetoothDevice bonded = BluetoothAdapter.getDefaultAdapter().getBondedDevices().iterator().next();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, bonded));
        assertTrue(PosApp.await(() -> events.contains("onError:-200:蓝牙连接断开")));
        assertFalse(reader.isConnected());

        assertEquals(BluetoothCardReader.errNoResponse, call(reader::getKsn).version);
        assertTrue(events.contains("onTimeout"));
    }

    @Test
    public void readsTheDeviceInfo() throws Exception {
        open();
        CardData ksn = call(reader::getKsn);
        assertEquals(0, ksn.version);
        assertEquals(device.psamNo, hexOf(ksn.buffer3));
        assertEquals(device.terminalId, hexOf(ksn.buffer15));
        assertEquals(device.version, new String(ksn.buffer18, StandardCharsets.US_ASCII));

        CardData info = call(reader::getTerminalInfo);
        assertEquals(0, info.version);
        assertEquals(0x10, info.terminalType);
        assertEquals(device.ksn, hexOf(info.buffer15));
        assertEquals(device.version, new String(info.firmwareVersion, StandardCharsets.US_ASCII));
        assertEquals(device.name, new String(info.bluetoothName, StandardCharsets.US_ASCII));
        assertEquals(device.address, new String(info.macAddress, StandardCharsets.US_ASCII));
        assertEquals(device.versionDate, new String(info.versionDate, StandardCharsets.US_ASCII));
        assertEquals(device.psamNo, hexOf(info.ksnBytes));
        assertFalse(info.keyFlag1 || info.keyFlag2 || info.keyFlag3);

        // a reader with no version text still gives the rest of its info
        device.version = "";
        assertEquals(device.psamNo, hexOf(call(reader::getKsn).buffer3));
    }

    @Test
    public void signsInWithTheServersWorkingKeys() throws Exception {
        open();
        // a key whose check value is wrong is refused, and none is taken
        byte[] cipher = des3(Cipher.ENCRYPT_MODE, MASTER_KEY, PIN_KEY);
        assertEquals(-1, call(() -> reader.loadWorkKey(cipher, new byte[4])).version);
        assertFalse(call(reader::getTerminalInfo).keyFlag1);

        assertEquals(0, signIn().version);
        CardData info = call(reader::getTerminalInfo);
        assertTrue(info.keyFlag1 && info.keyFlag2 && info.keyFlag3);
    }

    @Test
    public void swipesAMagneticCard() throws Exception {
        open();
        device.present(Card.magnetic(TRACK2, TRACK3, "3012"));
        CardData card = call(() -> reader.readCard(5));
        assertTrue(events.contains("onWaitingcard"));
        assertEquals(0, card.version);
        assertEquals("6217001234567890", hexOf(card.buffer16));
        assertEquals("6217001234567890D30122201234", hexOf(card.buffer13));
        assertEquals("996217001234567890D1561560000F", hexOf(card.buffer14));
    }

    @Test
    public void readsAnIcCardForATradeWithItsTracksEncrypted() throws Exception {
        open();
        signIn();
        byte[] field55 = hex("9F2608A1B2C3D4E5F607189F2701809F360200A1");
        device.present(Card.ic("6217001234567890", "6217001234567890=30122201234", "3012", "01", field55));
        byte[] random = hex("0A1B2C3D");
        TlvPacket tlv = tradeTlv();
        // flag bit 0: the phone's random is sent and comes back after the tracks
        CardData card = call(() -> reader.icCardTrade((byte) 0, new byte[]{0x01, 0, 0, 0}, random, "000000000100", null, 5, tlv));
        assertTrue(events.contains("onStart"));
        assertEquals(0, card.version);
        assertEquals(1, card.lastSequence);
        assertEquals("6217001234567890D30122201234", hexOf(des3(Cipher.DECRYPT_MODE, TRACK_KEY, card.buffer7)).substring(0, 28));
        assertArrayEquals(random, card.random);
        assertEquals("6217001234567890", new String(card.buffer12, StandardCharsets.US_ASCII));
        assertEquals("6217001234567890", hexOf(card.buffer16));
        assertEquals("3012", new String(card.buffer28, StandardCharsets.US_ASCII));
        assertEquals("01", hexOf(card.buffer25));
        assertArrayEquals(field55, card.buffer27);
        assertEquals(device.ksn, hexOf(card.ksnBytes));
    }

    /** An IC card's trade data whose field 55 is 256 bytes or more: its two-byte length is big-endian, and the PSAM number after it comes whole. */
    @Test
    public void aLongField55IsReadWhole() {
        byte[] field55 = new byte[300];
        Arrays.fill(field55, (byte) 0x5A);
        // flags (no PAN; a PSAM number), IC card, no tracks, IC data length, sequence 01, CVM, field 55, PSAM number
        byte[] data = concat(concat(hex("2010000001" + "00" + "0133" + "0101" + "3F0000" + "012C"), field55), hex("081122334455667788"));
        CardData card = new CardResponseParser(null).parseCardTradeData(0, data, new CardData());
        assertArrayEquals(field55, card.buffer27);
        assertEquals("1122334455667788", hexOf(card.buffer3));
    }

    /** The trade's TLV data as the request carries it: date, time, currency and trade type, each tag, length, value. */
    @Test
    public void theTradesTlvDataIsTagLengthValue() {
        TlvPacket tlv = tradeTlv();
        tlv.getDateElement().setValue("261213");
        tlv.getTimeElement().setValue("023000");
        assertEquals("9A032612139F21030230005F2A0201569C0100", tlv.serialize().toUpperCase());
        assertEquals(19, tlv.getLength());
    }

    /** The MAC a frame carries is taken over all of its bytes: frames that differ only past the first 8 bytes differ in it. */
    @Test
    public void theFramesMacCoversAllOfItsBytes() throws Exception {
        byte[] key = fsk.decode.HexUtil.hexToBytes("0123456789ABCDEF");
        byte[] frame = fsk.decode.HexUtil.hexToBytes("0002000400080102030405060708");
        byte[] changed = frame.clone();
        changed[13] ^= 1;
        assertFalse(Arrays.equals(DesCrypto.computeMac(frame, key), DesCrypto.computeMac(changed, key)));
    }

    static TlvPacket tradeTlv() {
        TlvPacket tlv = new TlvPacket();
        tlv.setDateElement(new DateElement());
        tlv.setTimeElement(new TimeElement());
        tlv.setHeaderElement(new HeaderElement());
        tlv.setTypeElement(new TypeElement());
        return tlv;
    }

    @Test
    public void makesThePinBlockOfTheCardRead() throws Exception {
        open();
        signIn();
        device.present(Card.magnetic(TRACK2, null, "3012"));
        call(() -> reader.readCard(5));
        device.enteredPin = "135790";
        CardData pin = call(() -> reader.inputPin(0, 1, null, null, null, 30));
        assertTrue(events.contains("onCancel2"));
        assertEquals(0, pin.version);
        assertEquals(pinBlock("135790", "6217001234567890"), hexOf(pin.buffer5));
    }

    @Test
    public void macsTheDataWithTheLoadedMacKey() throws Exception {
        open();
        signIn();
        byte[] data = "0200622170012345678900000000010031323334".getBytes(StandardCharsets.US_ASCII);
        CardData mac = call(() -> reader.getMac(0, 1, null, data));
        assertEquals(0, mac.version);
        assertEquals(ecbMac(data), hexOf(mac.buffer6));
    }

    @Test
    public void showsATextOnTheReader() throws Exception {
        open();
        byte[] text = "请刷卡 100.00".getBytes("GB2312");
        assertEquals(0, call(() -> reader.sendDisplayCommand(1, text, 30)).version);
        assertEquals("请刷卡 100.00", device.shownText);
    }

    @Test
    public void disconnects() throws Exception {
        open();
        call(() -> {
            reader.closeDevice();
            return null;
        });
        assertFalse(reader.isConnected());
        assertNull(reader.transport.channel.socket);
    }

    /** The frame check: an answer whose check value is wrong is dropped, as no answer; the next comes through. */
    @Test
    public void anAnswerWithAWrongCheckValueIsDropped() throws Exception {
        open();
        device.garbleNext = true;
        assertEquals(BluetoothCardReader.errNoResponse, call(reader::getKsn).version);
        assertTrue(events.contains("onMessage2:数据校验失败"));
        assertEquals(0, call(reader::getKsn).version);
    }

    @Test
    public void theAdapterInModeV1OpensAndAsksTheReaderThroughTheController() throws Exception {
        reader.closeResource();
        BluetoothComm.instance = null;
        CardReaderAdapter adapter = new CardReaderAdapter(RuntimeEnvironment.getApplication(), events, CardReaderAdapter.MODE_V1);
        reader = adapter.readerV1;
        assertEquals(0, open(() -> adapter.getDeviceIndex(ADDRESS)));
        CardData ksn = call(adapter::getStatus);
        assertEquals(0, ksn.version);
        assertEquals(device.psamNo, hexOf(ksn.buffer3));
    }

    static <T> T call(Supplier<T> job) throws Exception {
        CompletableFuture<T> result = CompletableFuture.supplyAsync(job);
        PosApp.await(result::isDone);
        return result.get();
    }

    /** The reader's events by name (and code and text where they carry them). */
    static final class Events extends CopyOnWriteArrayList<String> implements CardReaderListener {
        public void onStart() { add("onStart"); }
        public void onReady() { add("onReady"); }
        public void onWaitingcard() { add("onWaitingcard"); }
        public void onTimeout() { add("onTimeout"); }
        public void onInfo(int index, String text) { add("onInfo"); }
        public void onProgress(int index, String text) { add("onProgress"); }
        public void onStatus(int i, String s) { add("onStatus"); }
        public void onCancel2() { add("onCancel2"); }
        public void onFinish2() { add("onFinish2"); }
        public void onMessage2(String params) { add("onMessage2:" + params); }
        public void onError(int code, String s) { add("onError:" + code + ":" + s); }
        public void onPinRequest() { add("onPinRequest"); }
        public void onSuccess() { add("onSuccess"); }
        public void onResult(String result) { add("onResult"); }
        public void onIdle() { add("onIdle"); }
        public void onFinish() { add("onFinish"); }
        public void OnTimeout() { add("OnTimeout"); }
        public void onProcessing() { add("onProcessing"); }
        public void onCancel() { add("onCancel"); }
        public void OnWaitingcard() { add("OnWaitingcard"); }
        public void OnDevicePlug() { add("OnDevicePlug"); }
        public void OnDeviceUnPlug() { add("OnDeviceUnPlug"); }
        public void onMessage(String params) { add("onMessage"); }
        public void OnDevicePresent() { add("OnDevicePresent"); }
        public void onRetry() { add("onRetry"); }
        public void OnConnectErr() { add("OnConnectErr"); }
    }
}
