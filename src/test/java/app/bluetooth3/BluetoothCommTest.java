package app.bluetooth3;

import android.bluetooth.BluetoothDevice;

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

import app.bluetooth.reader.CardData;
import app.bluetooth.reader.CardResponseParser;
import app.bluetooth.reader.DataListener;
import app.bluetooth.reader.PacketBuilder;
import standin.reader.ItReaderDevice;
import standin.reader.ShadowRfcommDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** BluetoothComm's public calls over the stand-in IT reader on its RFCOMM socket: connect, a command and its answer frame, the reader gone, disconnect. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRfcommDevice.class)
public class BluetoothCommTest {

    static final String ADDRESS = "00:11:22:33:44:91";

    ItReaderDevice device;
    BluetoothComm comm;
    final List<Integer> errors = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        device = new ItReaderDevice(ADDRESS, "IT-BT-0091");
        device.switchOn();
        comm = new BluetoothComm(RuntimeEnvironment.getApplication(), new DataListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onData(byte[] data) {
            }

            @Override
            public void onError(int code, String message) {
                errors.add(code);
            }
        });
        CompletableFuture<Boolean> connected = CompletableFuture.supplyAsync(() -> comm.connect(ADDRESS));
        // connect waits for the link's state message, which the main looper gives once connect
        // has started waiting for it
        for (long end = System.currentTimeMillis() + 5000; comm.channel.socket == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
        }
        Thread.sleep(50);
        PosApp.await(connected::isDone);
        assertTrue(connected.get());
    }

    @After
    public void tearDown() {
        BluetoothComm.instance = null;
    }

    @Test
    public void aCommandsAnswerFrameComesBackAndDisconnectDropsTheLink() throws Exception {
        byte[] answer = call(() -> comm.sendAndWait(PacketBuilder.cmdReadVersion, 3000));
        byte[] frame = new byte[answer.length + 2];
        frame[0] = (byte) (answer.length >> 8);
        frame[1] = (byte) answer.length;
        System.arraycopy(answer, 0, frame, 2, answer.length);
        CardData data = new CardResponseParser(null).parseResponse(frame);
        assertEquals(0, data.version);
        assertEquals(device.info, new String(data.buffer1, 0, device.info.length(), StandardCharsets.US_ASCII));
        assertArrayEquals(new byte[]{0x20, 0x26, 0x12, 0x12, 0x09, 0x30, 0x00},
                Arrays.copyOfRange(data.buffer1, device.info.length(), data.buffer1.length));

        // a command the reader doesn't know: its status, no body
        answer = call(() -> comm.sendAndWait(PacketBuilder.cmdReadSector, 3000));
        assertEquals((byte) 0xFF, answer[3]);

        call(() -> {
            comm.disconnect();
            return null;
        });
        assertFalse(comm.isConnected());
        assertNull(comm.channel.socket);
        assertNull(call(() -> comm.sendAndWait(PacketBuilder.cmdReadVersion, 1000)));
    }

    @Test
    public void aGoneReaderIsReportedAndNothingMoreIsSent() throws Exception {
        device.switchOff();
        assertTrue(PosApp.await(() -> errors.contains(-2)));
        assertFalse(comm.isConnected());
        assertNull(call(() -> comm.sendAndWait(PacketBuilder.cmdReadVersion, 1000)));
    }

    @Test
    public void aConnectThatFailsAtOnceReturnsFalse() throws Exception {
        device.switchOff();
        BluetoothComm[] other = new BluetoothComm[1];
        other[0] = new BluetoothComm(RuntimeEnvironment.getApplication(), comm.callback);
        other[0].channel = new BluetoothChannel(RuntimeEnvironment.getApplication(), BluetoothComm.sharedHandler) {
            @Override
            public void connect(BluetoothDevice remote) {
                super.connect(remote);
                // the reader is off: the failed state is handled before connect starts waiting
                for (long end = System.currentTimeMillis() + 5000; !other[0].connectDone && System.currentTimeMillis() < end; ) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        CompletableFuture<Boolean> connected = CompletableFuture.supplyAsync(() -> other[0].connect(ADDRESS));
        assertTrue(PosApp.await(connected::isDone));
        assertFalse(connected.get());
    }

    /** A call off the main thread, as the SDK is called, while the main looper runs. */
    static <T> T call(Supplier<T> job) throws Exception {
        CompletableFuture<T> result = CompletableFuture.supplyAsync(job);
        PosApp.await(result::isDone);
        return result.get();
    }
}
