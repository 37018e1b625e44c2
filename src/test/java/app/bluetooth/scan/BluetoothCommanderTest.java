package app.bluetooth.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.torrofen.devicelibrary.device.PosApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.bluetooth.protocol.ProtocolCodec;
import app.card.sdk.reader.util.HexCodec;
import standin.reader.TyReaderDevice;

import static com.torrofen.devicelibrary.device.bluetooth.PosJobs.MASTER_KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BluetoothCommander's public calls over the stand-in TY reader on its RFCOMM socket: connect, a command and its answer, a busy commander, the reader gone. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothCommanderTest {

    TyReaderDevice device;
    BluetoothCommander commander;
    final Answers answers = new Answers();

    @Before
    public void setUp() throws Exception {
        device = new TyReaderDevice("00:11:22:33:44:9A", "MPOSTY46000321", MASTER_KEY);
        device.switchOnSpp();
        BluetoothCommander.instance = null;
        commander = BluetoothCommander.getInstance();
        commander.initAdapter();
        commander.ensureIoThread();
        commander.connectDevice(device.address, true);
        assertTrue(PosApp.await(commander::isIoReady));
    }

    @After
    public void tearDown() {
        commander.release();
    }

    @Test
    public void connectsAndACommandsAnswerReachesItsCallback() throws Exception {
        assertTrue(PosApp.await(() -> device.address.equals(commander.getConnectedAddress())));

        assertTrue(commander.sendCommand(ccid("FE01010600"), answers));
        assertTrue(answers.started);
        assertTrue(PosApp.await(() -> answers.response != null));
        // the CCID answer: 0x80, length 12, then the SN tag and the status word
        assertEquals("800C0000000000000000" + "0608" + device.serialNumber + "9000", HexCodec.toHex(answers.response).toUpperCase());

        // answered: the next command goes
        answers.response = null;
        assertTrue(commander.sendCommand(ccid("FE01010300"), answers));
        assertTrue(PosApp.await(() -> answers.response != null));
    }

    @Test
    public void aSecondCommandWaitsForTheAnswerAndAGoneReaderDropsTheLink() throws Exception {
        assertTrue(commander.sendCommand(ccid("FE01010600"), answers));
        assertFalse(commander.sendCommand(ccid("FE01010300"), new Answers()));
        assertTrue(PosApp.await(() -> answers.response != null));

        device.switchOff();
        assertTrue(PosApp.await(() -> !commander.isIoReady()));
        assertFalse(commander.sendCommand(ccid("FE01010600"), answers));
    }

    /** The I/O shut down while its link is still opening: the link, once open, is closed and not reported ready. */
    @Test
    public void aShutdownWhileTheLinkIsOpeningClosesIt() throws Exception {
        BluetoothDevice reader = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address);
        BluetoothSocket link = reader.createRfcommSocketToServiceRecord(BlueToothCallback.SPP_UUID);
        shadowOf(link).blockConnect();
        BlueToothCallback io = new BlueToothCallback(commander.handler);
        io.connect(reader, true);
        io.shutdown();
        shadowOf(link).unblockConnect();
        assertTrue(PosApp.await(() -> !link.isConnected()));
        assertEquals(0, io.getConnectionState());
    }

    static byte[] ccid(String command) {
        byte[] cmd = HexCodec.fromHex(command);
        return ProtocolCodec.trimFrame(cmd, cmd.length);
    }

    static class Answers implements BluetoothCommander.CommandCallback {
        volatile boolean started;
        volatile byte[] response;

        public void onStart() { started = true; }
        public boolean onResponse(byte[] r) { response = Arrays.copyOf(r, r.length); return true; }
        public void onTimeout() { }
        public void onProgress(int progress) { }
    }
}
