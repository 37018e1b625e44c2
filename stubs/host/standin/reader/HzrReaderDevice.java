// Stand-in for an HZR N58 card reader (real readers can't be had here): an SppReaderDevice that
// answers the command frames of the HZR SDK stand-in (command byte, text fields separated by
// 0x1C, answered with a result code first). Its keys are a ReaderKeys; it reads the card a test
// presents, takes the PIN a test sets and shows QR codes.
package standin.reader;

import com.torrofen.devicelibrary.utils.DeviceUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class HzrReaderDevice extends SppReaderDevice {

    static final String FS = String.valueOf((char) 0x1C);

    public String serialNumber = "N58A000000012345";
    public volatile Card card;
    public volatile String enteredPin = "123456";
    public volatile String shownQrCode;

    public HzrReaderDevice(String address, String name, byte[] masterKey) {
        super(address, name, masterKey);
    }

    public void present(Card c) {
        card = c;
    }

    @Override
    protected byte[] answer(byte[] frame) throws InterruptedException {
        int command = frame[0] & 0xFF;
        String[] f = new String(frame, 1, frame.length - 1, StandardCharsets.UTF_8).split(FS, -1);
        String[] reply;
        switch (command) {
            case 0x01:
                reply = new String[]{"00", serialNumber, "V1.0", "85"};
                break;
            case 0x02:
                reply = loadKeys(f[0]) ? new String[]{"00"} : new String[]{"0A", "密钥校验错"};
                break;
            case 0x03:
            case 0x04:
                reply = new String[]{"00"};
                break;
            case 0x05:
                reply = readCard(Integer.parseInt(f[1]));
                break;
            case 0x06: {
                byte[] block = keys.pinBlock(enteredPin, f[0]);
                reply = block == null ? new String[]{"0B", "无PIN密钥"} : new String[]{"00", DeviceUtils.byteArray2Hex(block)};
                break;
            }
            case 0x07: {
                byte[] mac = keys.mac(f[0].getBytes(StandardCharsets.UTF_8));
                reply = mac == null ? new String[]{"0C", "无MAC密钥"} : new String[]{"00", DeviceUtils.byteArray2Hex(mac)};
                break;
            }
            case 0x08:
                shownQrCode = f[1];
                reply = new String[]{"00"};
                break;
            case 0x09: {
                Card c = card;
                reply = c == null ? new String[]{"05", "读卡超时"} : new String[]{"00", pan(c)};
                break;
            }
            default:
                reply = new String[]{"01", "不支持的指令"};
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(command | 0x80);
        byte[] body = String.join(FS, reply).getBytes(StandardCharsets.UTF_8);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    private boolean loadKeys(String k) {
        byte[] pin = keys.unwrap(DeviceUtils.hexStr2Bytes(k.substring(0, 32)), DeviceUtils.hexStr2Bytes(k.substring(32, 40)));
        byte[] mac = keys.unwrap(DeviceUtils.hexStr2Bytes(k.substring(40, 72)), DeviceUtils.hexStr2Bytes(k.substring(72, 80)));
        byte[] track = keys.unwrap(DeviceUtils.hexStr2Bytes(k.substring(80, 112)), DeviceUtils.hexStr2Bytes(k.substring(112, 120)));
        if (pin == null || mac == null || track == null) {
            return false;
        }
        keys.pinKey = pin;
        keys.macKey = mac;
        keys.trackKey = track;
        return true;
    }

    private String[] readCard(int timeoutSeconds) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutSeconds * 1000L;
        while (card == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Card c = card;
        if (c == null) {
            return new String[]{"05", "读卡超时"};
        }
        return new String[]{"00", c.ic ? "1" : "0", pan(c), c.expiry, c.track2.replace('=', 'D'),
                c.track3 == null ? "" : c.track3.replace('=', 'D'), c.ic ? c.sequence : "",
                c.ic ? DeviceUtils.byteArray2Hex(c.field55) : ""};
    }

    private static String pan(Card c) {
        return c.pan != null ? c.pan : c.track2.substring(0, c.track2.indexOf('='));
    }
}
