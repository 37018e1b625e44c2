// Stand-in for a Landi M35 card reader (real readers can't be had here): an SppReaderDevice that
// answers the command frames the Landi communication stand-in sends (CLA INS P1 P2 Lc(2) data
// Le, answered by data + status word).
// Its keys are a ReaderKeys; it reads the card a test presents, shows QR codes and can be
// switched off.
package standin.reader;

import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.mpos.readerBase.basicCommand.TlvUtils;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Hashtable;

public class LandiReaderDevice extends SppReaderDevice {

    public String serialNumber = "LD000123456789";
    public String customerSerial = "M35C0000001";
    public String model = "M35";
    public int battery = 80;

    public volatile Card card;
    public volatile String enteredPin = "123456";
    public volatile String shownQrCode;

    public LandiReaderDevice(String address, String name, byte[] masterKey) {
        super(address, name, masterKey);
    }

    public synchronized void present(Card c) {
        card = c;
        notifyAll();
    }

    @Override
    protected byte[] answer(byte[] frame) throws InterruptedException {
        String claIns = StringUtil.byte2HexStr(Arrays.copyOfRange(frame, 0, 2));
        int p1 = frame[2] & 0xFF;
        int p2 = frame[3] & 0xFF;
        int lc = ((frame[4] & 0xFF) << 8) | (frame[5] & 0xFF);
        byte[] data = Arrays.copyOfRange(frame, 6, 6 + lc);
        try {
            if ("FF8A".equals(claIns)) {
                switch (p1) {
                    case 0x01:
                        return loadKey(p2, data);
                    case 0x03:
                        return inputPin(TlvUtils.parseTLV(data));
                    case 0x04:
                        return trackData();
                    default:
                        break;
                }
            } else if ("FF8C".equals(claIns)) {
                switch (p1) {
                    case 0x01:
                        return ok(tlv("DF01", ascii(serialNumber)), tlv("DF02", ascii(customerSerial)),
                                tlv("DF03", ascii(model)), tlv("DF04", new byte[]{(byte) battery}));
                    case 0x02:
                        return waitCard(TlvUtils.parseTLV(data));
                    case 0x03:
                        return icData();
                    case 0x04:
                        return keys.macKey == null ? sw(0xca04) : ok(tlv("DF30", keys.mac(data)));
                    case 0x05: {
                        Hashtable<String, BERTLV> in = TlvUtils.parseTLV(data);
                        return pinBlock(text(in, "DF40"), text(in, "DF41"));
                    }
                    case 0x06:
                        shownQrCode = text(TlvUtils.parseTLV(data), "DF50");
                        return ok();
                    default:
                        break;
                }
            }
            return sw(0x8e03);
        } catch (IllegalArgumentException e) {
            return sw(0x8e05);
        }
    }

    private byte[] loadKey(int type, byte[] data) {
        byte[] cipher = Arrays.copyOfRange(data, 2, data.length - 4);
        byte[] kcv = Arrays.copyOfRange(data, data.length - 4, data.length);
        byte[] key = keys.unwrap(cipher, kcv);
        if (key == null) {
            return sw(0xca02);
        }
        if (type == 0x02) {
            keys.pinKey = key;
        } else if (type == 0x03) {
            keys.macKey = key;
        } else if (type == 0x01) {
            keys.trackKey = key;
        } else {
            return sw(0x8e04);
        }
        return ok();
    }

    private synchronized byte[] waitCard(Hashtable<String, BERTLV> in) throws InterruptedException {
        BERTLV t = in.get("FF05");
        long deadline = System.currentTimeMillis() + 1000L * (t == null ? 30 : t.getValueBytes()[0] & 0xFF);
        while (card == null && System.currentTimeMillis() < deadline) {
            wait(Math.max(1, deadline - System.currentTimeMillis()));
        }
        if (card == null) {
            return sw(0x8e10);
        }
        return ok(tlv("DF10", new byte[]{(byte) (card.ic ? 1 : 0)}));
    }

    private byte[] trackData() {
        Card c = card;
        if (c == null || c.ic) {
            return sw(0x8e50);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, tlv("5F24", ascii(c.expiry)));
        if (c.track1 != null) {
            write(out, tlv("FF0B", ascii(c.track1)));
        }
        write(out, tlv("FF0C", ascii(c.track2)));
        if (c.track3 != null) {
            write(out, tlv("FF0D", ascii(c.track3)));
        }
        return ok(out.toByteArray());
    }

    private byte[] icData() {
        Card c = card;
        if (c == null || !c.ic) {
            return sw(0x8e50);
        }
        return ok(tlv("5A", ascii(c.pan)), tlv("57", ascii(c.track2)), tlv("5F24", ascii(c.expiry)),
                tlv("5F34", ascii(c.sequence)), tlv("DF20", c.field55));
    }

    private byte[] inputPin(Hashtable<String, BERTLV> in) {
        BERTLV pan = in.get("FF03");
        return pinBlock(enteredPin, pan == null ? null : new String(pan.getValueBytes(), StandardCharsets.US_ASCII));
    }

    private byte[] pinBlock(String pin, String pan) {
        if (pin == null || pan == null) {
            return sw(0x8e04);
        }
        byte[] block = keys.pinBlock(pin, pan);
        return block == null ? sw(0xca04) : ok(tlv("FF07", block));
    }

    private static byte[] tlv(String tag, byte[] value) {
        return new BERTLV(tag, value).toBERTLVByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static String text(Hashtable<String, BERTLV> in, String tag) {
        BERTLV item = in.get(tag);
        return item == null ? null : new String(item.getValueBytes(), StandardCharsets.US_ASCII);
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
