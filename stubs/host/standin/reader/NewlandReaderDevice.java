// Stand-in for a Newland ME30 card reader (real readers can't be had here): an SppReaderDevice that
// answers the command frames of the Newland SDK (two-byte command, then its data, answered with the
// command and a result code first): the SDK's own commands with binary fields (1101 device info,
// 1102 tracks, D109 QR code; fixed-length fields as they are, the others after a two-byte BCD
// length), the stand-in's others with text fields separated by 0x1C. Its keys are a ReaderKeys; it reads the card a test
// presents, takes the PIN a test sets and shows QR codes.
package standin.reader;

import com.torrofen.devicelibrary.utils.DeviceUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class NewlandReaderDevice extends SppReaderDevice {

    static final String FS = String.valueOf((char) 0x1C);

    public String serialNumber = "N300000012345";
    public volatile Card card;
    public volatile String enteredPin = "123456";
    public volatile String shownQrCode;

    public NewlandReaderDevice(String address, String name, byte[] masterKey) {
        super(address, name, masterKey);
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
