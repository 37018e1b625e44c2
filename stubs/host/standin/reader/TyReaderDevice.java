// Stand-in for a TY MP46 card reader (real readers can't be had here): a plain BLE device on
// Robolectric's GATT shadows, with the transparent-UART service that ble.client.BleClient looks
// for, or (switchOnSpp) a Bluetooth classic device on the shadowed RFCOMM socket, the link the TY
// SDK's router opens (BluetoothManager2, CommThread). It takes CCID command frames (0x6F,
// little-endian length, 5 reserved bytes, then a command of the reader.command.CommandFactory
// set: CLA INS P1 P2 Lc data), over BLE written in 20-byte chunks, and answers each with a CCID
// response frame (0x80, length, 5 bytes, data and status word), over BLE by notifications. Its keys are a ReaderKeys: working keys under the master key, tracks encrypted
// with the track key, PIN blocks and MACs; it reads the card a test presents, remembers the QR
// code shown, tells its KSN, battery level and whether its keys are loaded, and can be switched off.
package standin.reader;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.landicorp.robert.comm.util.StringUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.robolectric.Shadows.shadowOf;

public class TyReaderDevice {

    public static final UUID SERVICE = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
    public static final UUID NOTIFY = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
    public static final UUID WRITE = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String address;
    public final String name;
    public final ReaderKeys keys;
    public String serialNumber = "5100012345678901";
    public String partNumber = "A100071142";
    public String ksn = "FFFF9876543210E00001";
    public int batteryLevel = 80;
    public volatile Card card;
    public volatile String enteredPin = "123456";
    public volatile String shownQrCode;
    public volatile String lastPan;
    public volatile boolean linkClosed;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private BluetoothGattCharacteristic notify;
    private OutputStream toPhone;
    private BluetoothDevice sppDevice;
    private BluetoothSocket link;

    public TyReaderDevice(String address, String name, byte[] masterKey) {
        this.address = address;
        this.name = name;
        this.keys = new ReaderKeys(masterKey);
    }

    /** Makes the reader a bonded device of the phone that accepts GATT connections. */
    public void switchOn() {
        BluetoothDevice device = SppReaderDevice.bondedReader(name, a -> a.getRemoteDevice(address));
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Makes the reader a bonded Bluetooth classic device that answers on its RFCOMM socket. */
    public void switchOnSpp() throws IOException {
        BluetoothDevice device = SppReaderDevice.bondedReader(name, a -> ShadowBluetoothDevice.newInstance(address));
        link = device.createRfcommSocketToServiceRecord(SppReaderDevice.SPP_UUID);
        ShadowBluetoothSocket socket = shadowOf(link);
        toPhone = socket.getInputStreamFeeder();
        InputStream fromPhone = socket.getOutputStreamSink();
        sppDevice = device;
        Thread thread = new Thread(() -> {
            byte[] buf = new byte[1024];
            try {
                // the system tells the apps when the link is up
                while (!link.isConnected()) {
                    Thread.sleep(5);
                }
                broadcast(BluetoothDevice.ACTION_ACL_CONNECTED);
                for (int n; (n = fromPhone.read(buf)) > 0; ) {
                    take(Arrays.copyOf(buf, n));
                }
            } catch (IOException | InterruptedException e) {
                // the link is down
            }
            // the phone closed the link: the system tells the apps
            broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            linkClosed = true;
        }, name + "-device");
        thread.setDaemon(true);
        thread.start();
    }

    /** The reader goes away: the phone sees the link drop. */
    public void switchOff() throws IOException {
        if (toPhone != null) {
            // the link drops, the system tells the apps, and the reader takes no new link
            shadowOf(link).setConnectException(new IOException("reader switched off"));
            toPhone.close();
            broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        } else {
            shadowOf(gatt).notifyDisconnection(address);
        }
    }

    private void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, sppDevice));
    }

    public void present(Card c) {
        card = c;
    }

    private void accept(BluetoothGatt g) {
        gatt = g;
        phone = shadowOf(g).getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(g).addDiscoverableService(service);
        shadowOf(g).allowCharacteristicNotification(notify);
        shadowOf(g).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                phone.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                // answered after the connection event that asked for it has been handled
                worker.execute(() -> phone.onServicesDiscovered(gatt, status));
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                phone.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                byte[] chunk = characteristic.getValue().clone();
                phone.onCharacteristicWrite(gatt, characteristic, status);
                worker.execute(() -> take(chunk));
            }
        });
        // The link comes up a moment later, as with a real reader: once the phone has come back
        // from connectGatt and waits for the link.
        Thread dialing = Thread.currentThread();
        worker.execute(() -> {
            while (dialing.getState() != Thread.State.TIMED_WAITING && dialing.getState() != Thread.State.WAITING) {
                Thread.yield();
            }
            shadowOf(g).notifyConnection(address);
        });
    }

    private void take(byte[] chunk) {
        received.write(chunk, 0, chunk.length);
        byte[] f = received.toByteArray();
        if (f.length < 10) {
            return;
        }
        int len = (f[1] & 0xFF) | (f[2] & 0xFF) << 8 | (f[3] & 0xFF) << 16 | (f[4] & 0xFF) << 24;
        if (f.length < 10 + len) {
            return;
        }
        received.reset();
        byte[] answer = answer(Arrays.copyOfRange(f, 10, 10 + len));
        byte[] frame = new byte[10 + answer.length];
        frame[0] = (byte) 0x80;
        for (int i = 0; i < 4; i++) {
            frame[1 + i] = (byte) (answer.length >> (8 * i));
        }
        System.arraycopy(answer, 0, frame, 10, answer.length);
        if (toPhone != null) {
            try {
                toPhone.write(frame);
                toPhone.flush();
            } catch (IOException e) {
                // switched off
            }
            return;
        }
        for (int off = 0; off < frame.length; off += 20) {
            notify.setValue(Arrays.copyOfRange(frame, off, Math.min(frame.length, off + 20)));
            phone.onCharacteristicChanged(gatt, notify);
        }
    }

    /** The answer to one command: data and status word. */
    protected byte[] answer(byte[] cmd) {
        if (cmd.length < 5) {
            return sw(0x6700);
        }
        String head = StringUtil.byte2HexStr(Arrays.copyOf(cmd, 4));
        int lc = cmd[4] & 0xFF;
        byte[] data = Arrays.copyOfRange(cmd, 5, Math.min(cmd.length, 5 + lc));
        switch (head.substring(0, 4)) {
            case "FE01":
                switch (cmd[3]) {
                    case 0x03:
                        return ok(tlv(0x03, partNumber.getBytes(StandardCharsets.US_ASCII)));
                    case 0x04:
                        return ok(tlv(0x04, "V1.0.2".getBytes(StandardCharsets.US_ASCII)));
                    case 0x06:
                        return ok(tlv(0x06, StringUtil.hexStr2Bytes(serialNumber)));
                    case 0x09:
                        return ok(tlv(0x09, StringUtil.hexStr2Bytes(ksn)));
                    default:
                        return sw(0x6A82);
                }
            case "F08A":
                return ok(new byte[32]);
            case "F066":
            case "F0CD":
                return ok();
            case "F0A0":
                return ok(new byte[]{(byte) batteryLevel});
            case "F0FF":
                // P2 01: the master key (loaded at the factory); 00: the working keys
                return cmd[3] == 0x01 || keys.pinKey != null && keys.macKey != null && keys.trackKey != null
                        ? ok() : sw(0x9406);
            case "F0A5":
                return loadKey(cmd[2], data);
            case "F0A6":
                return mac(cmd);
            case "F0F0":
                return readCard();
            case "F0F1":
                return pinBlock(data);
            case "F0C5":
                shownQrCode = new String(Arrays.copyOfRange(data, 1, data.length), StandardCharsets.US_ASCII);
                return ok();
            default:
                return sw(0x6D00);
        }
    }

    private byte[] loadKey(byte type, byte[] data) {
        byte[] key = data.length == 20 ? keys.unwrap(Arrays.copyOf(data, 16), Arrays.copyOfRange(data, 16, 20)) : null;
        if (key == null) {
            return sw(0x9406);
        }
        if (type == 0x02) {
            keys.trackKey = key;
        } else if (type == 0x03) {
            keys.pinKey = key;
        } else {
            keys.macKey = key;
        }
        return ok();
    }

    private byte[] mac(byte[] cmd) {
        int lc = cmd[4] & 0xFF;
        int start = 5;
        if (lc == 0 && cmd.length > 7) {
            lc = (cmd[5] & 0xFF) << 8 | (cmd[6] & 0xFF);
            start = 7;
        }
        byte[] mac = keys.mac(Arrays.copyOfRange(cmd, start, start + lc));
        return mac == null ? sw(0x9406) : ok(mac);
    }

    /** Type byte (00 magnetic, 01 IC), then the card's TLV data: PAN, tracks encrypted with the track key, expiry. */
    private byte[] readCard() {
        Card c = card;
        if (c == null) {
            return sw(0x8004);
        }
        String pan = c.ic ? c.pan : c.track2.substring(0, c.track2.indexOf('='));
        lastPan = pan;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(c.ic ? 0x01 : 0x00);
        if (c.ic) {
            write(out, tlv(0x01, StringUtil.hexStr2Bytes(c.sequence.length() % 2 == 0 ? c.sequence : "0" + c.sequence)));
            write(out, tlv(0x02, bcd(pan)));
            write(out, tlv(0x03, c.field55));
            write(out, tlv(0x04, encryptTrack(c.track2)));
            write(out, tlv(0x05, StringUtil.hexStr2Bytes(c.expiry)));
        } else {
            write(out, tlv(0x01, bcd(pan)));
            write(out, tlv(0x02, encryptTrack(c.track2)));
            if (c.track3 != null) {
                write(out, tlv(0x03, encryptTrack(c.track3)));
            }
            write(out, tlv(0x04, StringUtil.hexStr2Bytes(c.expiry)));
            int sep = c.track2.indexOf('=');
            write(out, tlv(0x05, StringUtil.hexStr2Bytes("0" + c.track2.substring(sep + 5, sep + 8))));
        }
        return ok(out.toByteArray());
    }

    /** The PIN block of the entered PIN, or of a clear block given as "NN" + PIN + F padding, for the last card's PAN. */
    private byte[] pinBlock(byte[] data) {
        String pin = enteredPin;
        if (data.length >= 8) {
            String clear = StringUtil.byte2HexStr(Arrays.copyOf(data, 8));
            pin = clear.substring(2, 2 + Integer.parseInt(clear.substring(0, 2), 16));
        }
        byte[] block = lastPan == null ? null : keys.pinBlock(pin, lastPan);
        return block == null ? sw(0x9406) : ok(block);
    }

    private byte[] encryptTrack(String track) {
        String hex = track.replace('=', 'D');
        StringBuilder sb = new StringBuilder(hex);
        while (sb.length() % 16 != 0) {
            sb.append('F');
        }
        return keys.encryptData(StringUtil.hexStr2Bytes(sb.toString()));
    }

    private static byte[] bcd(String digits) {
        return StringUtil.hexStr2Bytes(digits.length() % 2 == 0 ? digits : digits + "F");
    }

    private static byte[] tlv(int tag, byte[] value) {
        byte[] t = new byte[2 + value.length];
        t[0] = (byte) tag;
        t[1] = (byte) value.length;
        System.arraycopy(value, 0, t, 2, value.length);
        return t;
    }

    private static void write(ByteArrayOutputStream out, byte[] b) {
        out.write(b, 0, b.length);
    }

    private static byte[] ok(byte[]... items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] item : items) {
            write(out, item);
        }
        out.write(0x90);
        out.write(0x00);
        return out.toByteArray();
    }

    private static byte[] sw(int sw) {
        return new byte[]{(byte) (sw >> 8), (byte) sw};
    }
}
