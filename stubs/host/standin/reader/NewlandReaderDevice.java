// Stand-in for a Newland ME30 card reader (real readers can't be had here): an SppReaderDevice that
// answers the command frames of the Newland SDK (two-byte command, then its data, answered with the
// command and a result code first): the SDK's own commands with binary fields (1101 device info,
// 1102 tracks, D109 QR code; fixed-length fields as they are, the others after a two-byte BCD
// length), the stand-in's others with text fields separated by 0x1C. Besides its RFCOMM socket it can
// offer the frames over BLE (switchOnBle): the transparent-UART service of BleConnParams, frames
// written to its write characteristic, answers notified in 20-byte pieces. Its keys are a ReaderKeys; it reads the card a test
// presents, takes the PIN a test sets and shows QR codes.
package standin.reader;

import com.torrofen.devicelibrary.utils.DeviceUtils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.newland.mtypex.ble.BleConnParams;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.robolectric.Shadows.shadowOf;

public class NewlandReaderDevice extends SppReaderDevice {

    static final String FS = String.valueOf((char) 0x1C);

    public String serialNumber = "N300000012345";
    public volatile Card card;
    public volatile String enteredPin = "123456";
    public volatile String shownQrCode;
    /** The processing code of the PBOC step awaiting the result: 3 asks to go online, 2 declines. */
    public volatile String resultStepCode = "3";
    /** The amount, in minor units, that the last PBOC step sent. */
    public volatile String amount;
    /** How long the BLE side takes to confirm a write, as a connection interval does; 0 confirms at once. */
    public volatile long writeConfirmMs;

    public NewlandReaderDevice(String address, String name, byte[] masterKey) {
        super(address, name, masterKey);
    }

    private final ExecutorService bleWorker = Executors.newSingleThreadExecutor();
    private final ByteArrayOutputStream bleReceived = new ByteArrayOutputStream();

    /** Makes the reader a BLE device of the phone that accepts GATT connections. */
    public BluetoothDevice switchOnBle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::acceptGatt);
        return device;
    }

    private void acceptGatt(BluetoothGatt g) {
        BluetoothGattCallback phone = shadowOf(g).getGattCallback();
        BluetoothGattService service = new BluetoothGattService(BleConnParams.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BleConnParams.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BleConnParams.READ_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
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
                if (writeConfirmMs > 0) {
                    bleWorker.execute(() -> {
                        try {
                            Thread.sleep(writeConfirmMs);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        phone.onCharacteristicWrite(gatt, characteristic, status);
                    });
                } else {
                    phone.onCharacteristicWrite(gatt, characteristic, status);
                }
                bleWorker.execute(() -> takeBle(gatt, phone, notify, chunk));
            }
        });
        shadowOf(g).notifyConnection(address);
    }

    private void takeBle(BluetoothGatt gatt, BluetoothGattCallback phone, BluetoothGattCharacteristic notify, byte[] chunk) {
        bleReceived.write(chunk, 0, chunk.length);
        byte[] f = bleReceived.toByteArray();
        if (f.length < 2 || f.length < (((f[0] & 0xFF) << 8) | (f[1] & 0xFF)) + 2) {
            return;
        }
        bleReceived.reset();
        try {
            byte[] answer = answer(Arrays.copyOfRange(f, 2, f.length));
            byte[] out = new byte[answer.length + 2];
            out[0] = (byte) (answer.length >> 8);
            out[1] = (byte) answer.length;
            System.arraycopy(answer, 0, out, 2, answer.length);
            for (int i = 0; i < out.length; i += 20) {
                notify.setValue(Arrays.copyOfRange(out, i, Math.min(out.length, i + 20)));
                phone.onCharacteristicChanged(gatt, notify);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void present(Card c) {
        card = c;
    }

    @Override
    protected byte[] answer(byte[] frame) throws InterruptedException {
        int command = ((frame[0] & 0xFF) << 8) | (frame[1] & 0xFF);
        byte[] binary = binaryReply(command, frame);
        if (binary != null) {
            return binary;
        }
        String[] f = new String(frame, 2, frame.length - 2, StandardCharsets.UTF_8).split(FS, -1);
        String[] reply = reply(command, f);
        byte[] body = String.join(FS, reply).getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[body.length + 2];
        out[0] = frame[0];
        out[1] = frame[1];
        System.arraycopy(body, 0, out, 2, body.length);
        return out;
    }

    private String[] reply(int command, String[] f) throws InterruptedException {
        Card c = card;
        switch (command) {
            case 0x1A01: {
                byte[] key = keys.unwrap(DeviceUtils.hexStr2Bytes(f[2]), DeviceUtils.hexStr2Bytes(f[3]));
                if (key == null) {
                    return new String[]{"0A", "密钥校验错"};
                }
                if ("PININPUT".equals(f[0])) {
                    keys.pinKey = key;
                } else if ("MAC".equals(f[0])) {
                    keys.macKey = key;
                } else {
                    keys.trackKey = key;
                }
                return new String[]{"00"};
            }
            case 0x1A02: {
                byte[] block = keys.pinBlock(enteredPin, f[1]);
                return block == null ? new String[]{"0B", "无PIN密钥"} : new String[]{"00", DeviceUtils.byteArray2Hex(block), String.valueOf(enteredPin.length())};
            }
            case 0x1A03: {
                byte[] mac = keys.mac(DeviceUtils.hexStr2Bytes(f[2]));
                return mac == null ? new String[]{"0C", "无MAC密钥"} : new String[]{"00", DeviceUtils.byteArray2Hex(mac)};
            }
            case 0x1B01: {
                long end = System.currentTimeMillis() + Long.parseLong(f[0]) * 1000L;
                while (card == null && System.currentTimeMillis() < end) {
                    Thread.sleep(10);
                }
                c = card;
                return c == null ? new String[]{"05", "读卡超时"} : new String[]{"00", c.ic ? "ICCARD" : "SWIPER"};
            }
            case 0x1C02: {
                // the PBOC steps: the card is read at the step awaiting the result (6), which asks to go online
                amount = f[4];
                if (c == null || !c.ic) {
                    return new String[]{"05", "无IC卡"};
                }
                if (!"6".equals(f[0])) {
                    return new String[]{"00", "0"};
                }
                if (!"3".equals(resultStepCode)) {
                    return new String[]{"00", resultStepCode};
                }
                String eqv = c.track2.replace('=', 'D');
                return new String[]{"00", "3", c.pan, c.sequence.substring(c.sequence.length() - 2),
                        eqv.length() % 2 == 0 ? eqv : eqv + "F", c.expiry + "31", DeviceUtils.byteArray2Hex(c.field55)};
            }
            case 0x1C03:
                return new String[]{"00"};
            case 0x1C01: {
                if (c == null || !c.ic) {
                    return new String[]{"05", "无IC卡"};
                }
                String eqv = c.track2.replace('=', 'D');
                return new String[]{"00", c.pan, c.sequence.substring(c.sequence.length() - 2),
                        eqv.length() % 2 == 0 ? eqv : eqv + "F", c.expiry + "31", DeviceUtils.byteArray2Hex(c.field55)};
            }
            default:
                return new String[]{"01", "不支持的指令"};
        }
    }

    /** The answer to one of the SDK's binary commands, or null for the others. */
    private byte[] binaryReply(int command, byte[] frame) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(frame[0]);
        out.write(frame[1]);
        Card c = card;
        switch (command) {
            case 0x1101:
                write(out, "00".getBytes(StandardCharsets.US_ASCII));
                write(out, new byte[]{0x03, 0x10, (byte) 0xFF});
                variable(out, serialNumber.getBytes(StandardCharsets.US_ASCII));
                variable(out, new byte[0]);
                write(out, new byte[]{0x03, 0x00});
                variable(out, new byte[0]);
                return out.toByteArray();
            case 0x1102: {
                if (c == null) {
                    write(out, ("05" + FS + "无卡").getBytes(StandardCharsets.UTF_8));
                    return out.toByteArray();
                }
                String pan = pan(c);
                String service = c.track2.substring(c.track2.indexOf('=') + 5, c.track2.indexOf('=') + 8);
                write(out, "00".getBytes(StandardCharsets.US_ASCII));
                write(out, new byte[]{0x01});
                variable(out, DeviceUtils.hexStr2Bytes(pan.length() % 2 == 0 ? pan : pan + "F"));
                variable(out, new byte[0]);
                variable(out, c.track2.getBytes(StandardCharsets.US_ASCII));
                variable(out, c.track3 == null ? new byte[0] : c.track3.getBytes(StandardCharsets.US_ASCII));
                variable(out, (c.expiry + service).getBytes(StandardCharsets.US_ASCII));
                variable(out, new byte[0]);
                variable(out, new byte[0]);
                return out.toByteArray();
            }
            case 0xD109: {
                // key system, code format, algorithm, key index, then the key and the QR text
                int pos = 6;
                pos += 2 + length(frame, pos);
                shownQrCode = new String(frame, pos + 2, length(frame, pos), Charset.forName("GBK"));
                write(out, "00".getBytes(StandardCharsets.US_ASCII));
                write(out, new byte[]{0x00});
                return out.toByteArray();
            }
            default:
                return null;
        }
    }

    private static int length(byte[] b, int pos) {
        return Integer.parseInt(String.format("%02X%02X", b[pos], b[pos + 1]));
    }

    private static void variable(ByteArrayOutputStream out, byte[] value) {
        write(out, DeviceUtils.hexStr2Bytes(String.format("%04d", value.length)));
        write(out, value);
    }

    private static void write(ByteArrayOutputStream out, byte[] value) {
        out.write(value, 0, value.length);
    }

    private static String pan(Card c) {
        return c.pan != null ? c.pan : c.track2.substring(0, c.track2.indexOf('='));
    }
}
