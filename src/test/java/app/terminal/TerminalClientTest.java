package app.terminal;

import android.os.Bundle;

import com.pos.reader.link.DeviceLink;
import com.torrofen.devicelibrary.device.PosApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import app.bluetooth.scan.BluetoothCommander;
import app.card.sdk.terminal.config.TerminalConfig;
import standin.reader.Card;
import standin.reader.ShadowRfcommDevice;
import standin.reader.TerminalReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** TerminalClient's public calls over the stand-in terminal on its RFCOMM socket, through DeviceLink and BluetoothCommander. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRfcommDevice.class)
public class TerminalClientTest {

    static final String ADDRESS = "00:11:22:33:44:81";

    TerminalReaderDevice device;
    TerminalClient client;
    final Results results = new Results();
    boolean notReady;

    @Before
    public void setUp() throws Exception {
        TerminalConfig.secureChannelReady = false;
        TerminalConfig.tunnelKey = "";
        TerminalConfig.macKey = "";
        device = new TerminalReaderDevice(ADDRESS, "BJC-T1", MASTER_KEY);
        device.switchOn();
        client = new TerminalClient(RuntimeEnvironment.getApplication());
        client.setTradeCallback(new TradeCallback() {
            @Override
            public void onNotReady() {
                notReady = true;
            }

            @Override
            public void onCancel() {
            }
        });
        // the app watches the link: once it is up, the secure channel is built
        client.watchConnection(results);
        client.connectDevice(ADDRESS);
        assertTrue(PosApp.await(client::isLinkReady));
        assertTrue(results.next().getBoolean("upBuildSafeChannel"));
    }

    @After
    public void tearDown() throws Exception {
        client.closeConnection();
        PosApp.await(() -> device.linkClosed);
        BluetoothCommander.instance = null;
        DeviceLink.instance = null;
    }

    @Test
    public void connectingBuildsTheSecureChannelAndTheTerminalIsRead() throws Exception {
        assertTrue(TerminalConfig.secureChannelReady);
        assertEquals(device.cipherKey, TerminalConfig.tunnelKey);
        assertEquals(device.macKey, TerminalConfig.macKey);
        assertEquals(device.serialNumber, TerminalConfig.deviceSerial);
        assertEquals(device.posType, TerminalConfig.posType);

        client.getTerminalInfo(results, 5000);
        Bundle info = results.next();
        assertEquals(device.serialNumber, info.getString("serial"));
        assertEquals(device.version, info.getString("version"));
    }

    @Test
    public void loadsKeysReadsCardsAndGivesPinBlockMacAndTheLog() throws Exception {
        client.loadWorkKey(1, key(TRACK_KEY), key(PIN_KEY), key(concat(MAC_KEY, MAC_KEY)), results, 5000);
        results.next();
        assertTrue(results.ok);
        String bad = key(PIN_KEY).substring(0, 32) + "00000000";
        client.loadWorkKey(1, key(TRACK_KEY), bad, key(concat(MAC_KEY, MAC_KEY)), results, 5000);
        assertEquals(5, results.next().getInt("code"));

        device.present(Card.magnetic("6222021234567890123=25121010000012345", null, "2512"));
        client.beginTrade(0, "000001", "000000000100", (byte) 0, results, 5000);
        Bundle card = results.next();
        assertTrue(results.ok);
        assertEquals("02", card.getString("readMode"));
        assertEquals("6222021234567890123", card.getString("cardNum"));
        assertEquals("2512", card.getString("cardDate"));
        assertEquals("000000000100", card.getString("transAmount"));

        byte[] field55 = hex("9F2608A1B2C3D4E5F607089F2701809F360200019505000000000000");
        device.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "01", field55));
        client.beginTrade(0, "000002", "000000000200", (byte) 0, results, 5000);
        Bundle ic = results.next();
        assertTrue(results.ok);
        assertEquals("05", ic.getString("readMode"));
        assertEquals("6217001234567890", ic.getString("cardNum"));
        assertEquals("01", ic.getString("cardSn"));
        assertTrue(ic.getString("arpc"), ic.getString("arpc").startsWith("9F2608A1B2C3D4E5F60708"));

        client.calculatePinBlock("6217001234567890", "00", "01", "01", 0, results, 5000);
        assertEquals(pinBlock("123456", "6217001234567890"), results.next().getString("data"));

        byte[] data = "0200123456".getBytes();
        client.calculateMac(0, data, results, 5000);
        assertEquals(ecbMac(data), results.next().getString("data"));

        client.getReadLog(1, results, 5000);
        Bundle log = results.next();
        assertTrue(results.ok);
        assertEquals("000000000200", log.getString("transAmount"));
    }

    @Test
    public void upgradesTheFirmwareBlockByBlockAndRestarts() throws Exception {
        byte[] firmware = new byte[300];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        client.upgradeFirmware(firmware, results, 5000);
        assertEquals("0", results.next().getString("index"));
        assertTrue(results.ok);
        results.next();
        assertTrue(results.ok);
        assertTrue(device.restarted);
        assertTrue(java.util.Arrays.equals(firmware, device.firmware.toByteArray()));
    }

    @Test
    public void aCardReadWaitsForTheChannelAndAGoneTerminalIsReported() throws Exception {
        TerminalConfig.secureChannelReady = false;
        client.beginTrade(0, "000001", "000000000100", (byte) 0, results, 5000);
        assertTrue(PosApp.await(() -> notReady));

        device.switchOff();
        Bundle gone = results.next();
        assertEquals(false, results.ok);
        assertEquals(8, gone.getInt("code"));
        assertTrue(PosApp.await(() -> !client.isLinkReady()));
        client.beginTrade(0, "000001", "000000000100", (byte) 0, results, 5000);
        assertEquals(0, results.next().getInt("code"));
    }

    /** A working key under the master key with its check value. */
    static String key(byte[] clear) throws Exception {
        return hexOf(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, clear)) + hexOf(kcv(clear));
    }

    /** The outcomes a call gives, one at a time, while the main looper runs. */
    static class Results implements ResultCallback {
        final List<Object[]> outcomes = new ArrayList<>();
        boolean ok;

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Bundle data) {
            outcomes.add(new Object[]{true, data});
        }

        @Override
        public void onFailure(Bundle data) {
            outcomes.add(new Object[]{false, data});
        }

        Bundle next() throws InterruptedException {
            assertTrue("no outcome", PosApp.await(() -> !outcomes.isEmpty()));
            Object[] o = outcomes.remove(0);
            ok = (Boolean) o[0];
            return (Bundle) o[1];
        }
    }
}
