// Stand-in for the IT SDK's Bluetooth card reader that app/bluetooth3's BluetoothComm talks to
// (real readers can't be had here): a bonded Bluetooth classic device on Robolectric's shadowed
// RFCOMM socket. It takes the SDK's frames ('M', two-byte big-endian length, the command, the XOR
// of all bytes before it) and answers each with one frame ('m', length, answer, XOR): the
// command's flag and type, a status byte and the two-byte length of the body, as the tree's
// CardResponseParser reads it. It answers the version query (PacketBuilder.cmdReadVersion) with
// its info text and its 7-byte BCD version date, the device-info query (00 02 00) with its PSAM
// number (8 bytes), terminal id (10) and version (length, text), the card wait (00 03 01) with the
// tracks of the card a test presents (hex digits, D for '=', FF between tracks) and its PAN in the
// last 8 bytes, or status 01 when no card comes; other commands it doesn't know (status FF).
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
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

public class ItReaderDevice {

    public final String address;
    public final String name;
    public String info = "IT-BT-READER";
    public String versionDate = "20261212093000";
    public String psamNo = "1122334455667788";
    public String terminalId = "31323334353637383930";
    public String version = "V2.5.0";
    public volatile boolean linkClosed;
    public volatile Card card;
    private OutputStream toPhone;
    private BluetoothSocket link;

    public ItReaderDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public void switchOn() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        link = device.createRfcommSocketToServiceRecord(SppReaderDevice.SPP_UUID);
        ShadowBluetoothSocket socket = shadowOf(link);
        toPhone = socket.getInputStreamFeeder();
        DataInputStream in = new DataInputStream(socket.getOutputStreamSink());
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    byte[] head = new byte[3];
                    in.readFully(head);
                    byte[] rest = new byte[((head[1] & 0xFF) << 8 | (head[2] & 0xFF)) + 1];
                    in.readFully(rest);
                    byte[] frame = concat(head, rest);
                    if (head[0] != 'M' || xor(frame, frame.length - 1) != frame[frame.length - 1]) {
                        continue;
                    }
                    send(answer(Arrays.copyOfRange(frame, 3, frame.length - 1)));
                }
            } catch (IOException e) {
                // the link is down
            }
            linkClosed = true;
        }, name + "-device");
        thread.setDaemon(true);
        thread.start();
    }

    public void present(Card c) {
        card = c;
    }

    /** The reader goes away: its end of the link closes. */
    public void switchOff() throws IOException {
        shadowOf(link).setConnectException(new IOException("reader switched off"));
        toPhone.close();
    }

    private byte[] answer(byte[] cmd) {
        byte[] body = null;
        if (cmd.length >= 3 && cmd[1] == 0x02 && cmd[2] == (byte) 0x80) {
            body = concat(info.getBytes(StandardCharsets.US_ASCII), bcd(versionDate));
        } else if (cmd.length >= 3 && cmd[1] == 0x02 && cmd[2] == 0x00) {
            body = concat(concat(bcd(psamNo), bcd(terminalId)),
                    concat(new byte[]{(byte) version.length()}, version.getBytes(StandardCharsets.US_ASCII)));
        } else if (cmd.length >= 3 && cmd[1] == 0x03 && cmd[2] == 0x01) {
            Card c = card;
            if (c == null) {
                return status(cmd, 0x01);
            }
            String pan = c.track2.substring(0, c.track2.indexOf('='));
            body = track(c.track2);
            if (c.track3 != null) {
                body = concat(concat(body, new byte[]{(byte) 0xFF}), track(c.track3));
            }
            body = concat(body, bcd((pan + "FFFFFFFFFFFFFFFF").substring(0, 16)));
        }
        if (body == null) {
            return status(cmd, 0xFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cmd.length > 0 ? cmd[0] : 0);
        out.write(cmd.length > 2 ? cmd[1] : 0);
        out.write(cmd.length > 2 ? cmd[2] : 0);
        out.write(0x00);
        out.write(body.length >> 8);
        out.write(body.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    /** The command's flag and type with a status and no body. */
    private static byte[] status(byte[] cmd, int status) {
        return new byte[]{cmd.length > 0 ? cmd[0] : 0, cmd.length > 2 ? cmd[1] : 0, cmd.length > 2 ? cmd[2] : 0,
                (byte) status, 0, 0};
    }

    private static byte[] track(String track) {
        String hex = track.replace('=', 'D');
        return bcd(hex.length() % 2 == 0 ? hex : hex + "F");
    }

    private void send(byte[] answer) throws IOException {
        byte[] frame = new byte[answer.length + 4];
        frame[0] = 'm';
        frame[1] = (byte) (answer.length >> 8);
        frame[2] = (byte) answer.length;
        System.arraycopy(answer, 0, frame, 3, answer.length);
        frame[frame.length - 1] = xor(frame, frame.length - 1);
        toPhone.write(frame);
        toPhone.flush();
    }

    private static byte xor(byte[] data, int length) {
        byte x = 0;
        for (int i = 0; i < length; i++) {
            x ^= data[i];
        }
        return x;
    }

    private static byte[] bcd(String digits) {
        byte[] b = new byte[digits.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
