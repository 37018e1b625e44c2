// Part of the stand-in card readers (real readers can't be had here): a reader reached over
// Bluetooth classic (RFCOMM/SPP) on Robolectric's shadowed socket. It becomes a bonded device of
// the phone and answers each frame (two-byte big-endian length, then the bytes) with one frame;
// switching it off closes its end of the link.
package standin.reader;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

public abstract class SppReaderDevice {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final String address;
    public final String name;
    public final ReaderKeys keys;
    public volatile boolean linkClosedByPhone;
    private PipedOutputStream toPhone;

    protected SppReaderDevice(String address, String name, byte[] masterKey) {
        this.address = address;
        this.name = name;
        this.keys = new ReaderKeys(masterKey);
    }

    /** The answer to one frame. */
    protected abstract byte[] answer(byte[] frame) throws InterruptedException;

    /** Makes the reader a bonded device of the phone and starts answering on its socket. */
    public BluetoothDevice switchOn() throws IOException {
        BluetoothDevice device = bondedReader(name, a -> ShadowBluetoothDevice.newInstance(address));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        ShadowBluetoothSocket shadow = shadowOf(socket);
        toPhone = shadow.getInputStreamFeeder();
        final PipedInputStream fromPhone = shadow.getOutputStreamSink();
        Thread thread = new Thread(() -> serve(fromPhone), name + "-device");
        thread.setDaemon(true);
        thread.start();
        return device;
    }

    /** Grants the phone its Bluetooth permissions, turns Bluetooth on and makes the reader (made by newDevice) a named, bonded device of the phone. */
    static BluetoothDevice bondedReader(String name, Function<BluetoothAdapter, BluetoothDevice> newDevice) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = newDevice.apply(adapter);
        shadowOf(device).setName(name);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        return device;
    }

    /** The reader goes away: its end of the link closes. */
    public void switchOff() throws IOException {
        toPhone.close();
    }

    private void serve(PipedInputStream fromPhone) {
        DataInputStream in = new DataInputStream(fromPhone);
        try {
            while (true) {
                exchange(in, toPhone);
            }
        } catch (IOException | InterruptedException e) {
            linkClosedByPhone = true;
        }
    }

    /** One frame from the phone and the reader's answer; a reader with another framing overrides it. */
    protected void exchange(DataInputStream in, OutputStream toPhone) throws IOException, InterruptedException {
        byte[] frame = new byte[in.readUnsignedShort()];
        in.readFully(frame);
        byte[] answer = answer(frame);
        Thread.sleep(5);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(answer.length >> 8);
        out.write(answer.length);
        out.write(answer);
        toPhone.write(out.toByteArray());
        toPhone.flush();
    }
}
