// Stand-in for a MoreFun MP63 card reader (real readers can't be had here): a plain BLE device
// on Robolectric's GATT shadows. It offers the transparent-UART service the MoreFun controller
// stand-in uses, takes the command frames written to it and answers each by notifications, in
// the frame format Controler documents. Its keys are a ReaderKeys; it reads the card a test
// presents, takes the PIN a test sets, shows bitmaps and can be switched off.
package standin.reader;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.result.ReadCardResult;


import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.robolectric.Shadows.shadowOf;

public class MfReaderDevice {

    public final String address;
    public final String name;
    public final ReaderKeys keys;
    public String serialNumber = "MF6300012345";
    public int battery = 4;
    public volatile Card card;
    public volatile String enteredPin = "123456";
    public volatile int shownBitmapWidth;
    public volatile byte[] shownBitmap;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private BluetoothGattCharacteristic notify;

    public MfReaderDevice(String address, String name, byte[] masterKey) {
        this.address = address;
        this.name = name;
        this.keys = new ReaderKeys(masterKey);
    }

    /** Makes the reader a bonded device of the phone that accepts GATT connections. */
    public void switchOn() {
        BluetoothDevice device = SppReaderDevice.bondedReader(name, a -> a.getRemoteDevice(address));
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** The reader goes away: the phone sees the link drop. */
    public void switchOff() {
        shadowOf(gatt).notifyDisconnection(address);
    }

    public void present(Card c) {
        card = c;
    }

    private void accept(BluetoothGatt g) {
        gatt = g;
        phone = shadowOf(g).getGattCallback();
        BluetoothGattService service = new BluetoothGattService(Controler.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(Controler.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(Controler.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(Controler.CCCD_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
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
                phone.onServicesDiscovered(gatt, status);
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
        shadowOf(g).notifyConnection(address);
    }

    private void take(byte[] chunk) {
        received.write(chunk, 0, chunk.length);
        byte[] f = received.toByteArray();
        if (f.length < 3) {
            return;
        }
        int len = ((f[1] & 0xFF) << 8) | (f[2] & 0xFF);
        if (f.length < len + 4) {
            return;
        }
        received.reset();
        int command = ((f[3] & 0xFF) << 8) | (f[4] & 0xFF);
        byte[] answer = answer(command, Arrays.copyOfRange(f, 5, len + 2));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int n = answer.length + 3;
        body.write(n >> 8);
        body.write(n);
        body.write((command | 0x8000) >> 8);
        body.write(command | 0x8000);
        body.write(answer, 0, answer.length);
        body.write(0x03);
        byte[] b = body.toByteArray();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x02);
        frame.write(b, 0, b.length);
        frame.write(Controler.lrc(b, 0, b.length));
        byte[] out = frame.toByteArray();
        for (int i = 0; i < out.length; i += Controler.CHUNK) {
            notify.setValue(Arrays.copyOfRange(out, i, Math.min(out.length, i + Controler.CHUNK)));
            phone.onCharacteristicChanged(gatt, notify);
        }
    }

    /** The answer's data: its result code (0 = no error) and what the command gives back. */
    private byte[] answer(int command, byte[] d) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        switch (command) {
            case 0x0001:
                item(out, 1, ascii(serialNumber));
                item(out, 2, new byte[]{0});
                item(out, 3, ascii("V1.0.0"));
                item(out, 4, ascii("D1.0"));
                item(out, 5, ascii(name));
                item(out, 6, new byte[]{(byte) battery});
                break;
            case 0x0002:
                break;
            case 0x0003: {
                byte[] k = Arrays.copyOfRange(d, 4, 4 + (((d[2] & 0xFF) << 8) | (d[3] & 0xFF)));
                byte[] pin = keys.unwrap(Arrays.copyOfRange(k, 0, 16), Arrays.copyOfRange(k, 16, 20));
                byte[] mac = keys.unwrap(Arrays.copyOfRange(k, 20, 36), Arrays.copyOfRange(k, 36, 40));
                byte[] track = keys.unwrap(Arrays.copyOfRange(k, 40, 56), Arrays.copyOfRange(k, 56, 60));
                if (pin != null && mac != null && track != null) {
                    keys.pinKey = pin;
                    keys.macKey = mac;
                    keys.trackKey = track;
                    out.write(0);
                } else {
                    out.write(1);
                }
                break;
            }
            case 0x0004: {
                byte[] block = keys.pinBlock(enteredPin, text(d, 2));
                if (block == null) {
                    return new byte[]{6};
                }
                out.write(0);
                out.write(enteredPin.length());
                out.write(block, 0, 8);
                break;
            }
            case 0x0005: {
                byte[] mac = keys.mac(Arrays.copyOfRange(d, 3, d.length));
                if (mac == null) {
                    return new byte[]{6};
                }
                out.write(mac, 0, mac.length);
                break;
            }
            case 0x0006: {
                int n = ((d[0] & 0xFF) << 8) | (d[1] & 0xFF);
                byte[] block = keys.pinBlock(new String(d, 2, n, StandardCharsets.US_ASCII), text(d, 2 + n));
                if (block == null) {
                    return new byte[]{6};
                }
                out.write(block, 0, block.length);
                break;
            }
            case 0x0007:
                shownBitmapWidth = ((d[0] & 0xFF) << 8) | (d[1] & 0xFF);
                shownBitmap = Arrays.copyOfRange(d, 5, d.length);
                break;
            case 0x0009:
                readCard(out, d[1] & 0xFF);
                break;
            default:
                return new byte[]{1};
        }
        return out.toByteArray();
    }

    private void readCard(ByteArrayOutputStream out, int timeoutSeconds) {
        long end = System.currentTimeMillis() + timeoutSeconds * 1000L;
        while (card == null && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        Card c = card;
        if (c == null) {
            item(out, ReadCardResult.Tag.cardType.toByte(), new byte[]{5});
            return;
        }
        String pan = c.pan != null ? c.pan : c.track2.substring(0, c.track2.indexOf('='));
        item(out, ReadCardResult.Tag.cardType.toByte(), new byte[]{(byte) (c.ic ? 2 : 1)});
        item(out, ReadCardResult.Tag.pan.toByte(), ascii(pan));
        item(out, ReadCardResult.Tag.expData.toByte(), ascii(c.expiry));
        item(out, ReadCardResult.Tag.trackisplain.toByte(), new byte[]{1});
        track(out, ReadCardResult.Tag.track2Len, ReadCardResult.Tag.track2, c.track2);
        track(out, ReadCardResult.Tag.track3Len, ReadCardResult.Tag.track3, c.track3);
        if (c.ic) {
            item(out, ReadCardResult.Tag.icData.toByte(), c.field55);
            item(out, ReadCardResult.Tag.pansn.toByte(), hex(c.sequence.length() % 2 == 0 ? c.sequence : c.sequence.substring(1)));
        }
    }

    /** A track as packed digits, the separator as D, padded with F, with its digit count. */
    private static void track(ByteArrayOutputStream out, ReadCardResult.Tag lenTag, ReadCardResult.Tag tag, String track) {
        if (track == null) {
            return;
        }
        String digits = track.replace('=', 'D');
        item(out, lenTag.toByte(), new byte[]{(byte) digits.length()});
        item(out, tag.toByte(), hex(digits.length() % 2 == 0 ? digits : digits + "F"));
    }

    private static void item(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(tag);
        out.write(value.length >> 8);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    private static String text(byte[] d, int at) {
        return new String(d, at + 1, d[at] & 0xFF, Charset.forName("GBK"));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
