// Stand-in for a Newland ME30 card reader (real readers can't be had here): an SppReaderDevice that
// answers the command frames of the Newland SDK stand-in (two-byte command, text fields separated
// by 0x1C, answered with a result code first). Its keys are a ReaderKeys; it reads the card a test
// presents, takes the PIN a test sets and shows QR codes.
package standin.reader;

import com.torrofen.devicelibrary.utils.DeviceUtils;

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
            case 0x1101:
                return new String[]{"00", serialNumber, "ME30"};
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
            case 0x1102:
                if (c == null) {
                    return new String[]{"05", "无卡"};
                }
                return new String[]{"00", c.track2, c.track3 == null ? "" : c.track3, c.expiry, pan(c)};
            case 0x1C01: {
                if (c == null || !c.ic) {
                    return new String[]{"05", "无IC卡"};
                }
                String eqv = c.track2.replace('=', 'D');
                return new String[]{"00", c.pan, c.sequence.substring(c.sequence.length() - 2),
                        eqv.length() % 2 == 0 ? eqv : eqv + "F", c.expiry + "31", DeviceUtils.byteArray2Hex(c.field55)};
            }
            case 0x1D01:
                shownQrCode = f[0];
                return new String[]{"00"};
            default:
                return new String[]{"01", "不支持的指令"};
        }
    }

    private static String pan(Card c) {
        return c.pan != null ? c.pan : c.track2.substring(0, c.track2.indexOf('='));
    }
}
