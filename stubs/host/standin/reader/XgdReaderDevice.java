// Stand-in for an XGD K205 card reader (real readers can't be had here): an SppReaderDevice that
// speaks the XGD SDK's link frames (oaf.datahub.protocol.PackageUtils): each command frame is
// acknowledged, then answered with a data frame of the same pid and command, which the phone
// acknowledges in turn (display and reset commands get the acknowledgement only; an answer the
// phone asks for again is sent again). It reports its
// device info (a K200-family firmware, which runs EMV itself), takes working keys under its master
// key (checked against their check values), reads the card a test presents (magnetic: card number,
// tracks and expiry; IC: track 2 and the EMV data with field 55, PAN, sequence number, expiry and
// the PIN block), takes the PIN a test sets, makes MACs and field 21's data, and shows QR codes.
package standin.reader;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.TlvUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import oaf.datahub.protocol.PackageUtils;

import static oaf.datahub.protocol.PackageUtils.*;

public class XgdReaderDevice extends SppReaderDevice {

    public String terminalId = "K205A000000000012345";
    public String firmwareVersion = "V9A1.0.3";
    public volatile Card card;
    public volatile String enteredPin = "123456";
    public volatile String shownQrCode;
    /** The next answer goes out with a broken CRC, as a noisy link would deliver it. */
    public volatile boolean spoilNextAnswer;
    private byte[] lastAnswer;
    private final PackageUtils packageUtils = new PackageUtils();

    public XgdReaderDevice(String address, String name, byte[] masterKey) {
        super(address, name, masterKey);
    }

    public void present(Card c) {
        card = c;
    }

    @Override
    protected void exchange(DataInputStream in, OutputStream toPhone) throws IOException, InterruptedException {
        byte[] head = new byte[4];
        in.readFully(head);
        byte[] frame = Arrays.copyOf(head, PackageUtils.frameLength(head));
        in.readFully(frame, 4, frame.length - 4);
        if (frame[8] == 1 && frame[10] == ERROR_RESEND[0] && frame[11] == ERROR_RESEND[1] && lastAnswer != null) {
            write(toPhone, lastAnswer);
            return;
        }
        if (frame[8] != 0 || !packageUtils.verifyFrame(frame)) {
            return;
        }
        byte[] command = {frame[10], frame[11]};
        Thread.sleep(5);
        write(toPhone, PackageUtils.frame((byte) 1, frame[9], ERROR_SUCCESS, new byte[0]));
        if (Arrays.equals(command, CMD_SHOW_MULTI_LINE) || Arrays.equals(command, CMD_DEVICE_RESET_MPOS)) {
            return;
        }
        byte[] answer = answer(frame);
        Thread.sleep(5);
        lastAnswer = PackageUtils.frame((byte) 0, frame[9], command, answer);
        byte[] sent = lastAnswer.clone();
        if (spoilNextAnswer) {
            spoilNextAnswer = false;
            sent[sent.length - 1] ^= 1;
        }
        write(toPhone, sent);
    }

    private static void write(OutputStream toPhone, byte[] frame) throws IOException {
        toPhone.write(frame);
        toPhone.flush();
    }

    @Override
    protected byte[] answer(byte[] frame) throws InterruptedException {
        byte[] command = {frame[10], frame[11]};
        byte[] p = packageUtils.extractRespondData(frame);
        if (Arrays.equals(command, CMD_DEVICE_GET_INFO)) {
            return deviceInfo();
        } else if (Arrays.equals(command, CMD_DEVICE_UPDATE_WORKING_KEY)) {
            return new byte[]{(byte) (loadKeys(p) ? 0 : 1)};
        } else if (Arrays.equals(command, CMD_CARD_CHECK)) {
            return searchCard(p[1]);
        } else if (Arrays.equals(command, CMD_PERIPHERAL_INPUT_PIN)) {
            byte[] block = keys.pinBlock(enteredPin, new String(p, 5, p.length - 5, StandardCharsets.US_ASCII));
            return block == null ? new byte[]{4} : ByteUtils.mergeByteArray(new byte[]{0}, block);
        } else if (Arrays.equals(command, CMD_DEVICE_CALCULATION_MAC)) {
            byte[] mac = keys.mac(Arrays.copyOfRange(p, 4, p.length));
            return mac == null ? new byte[]{1} : ByteUtils.mergeByteArray(new byte[]{0}, mac);
        } else if (Arrays.equals(command, CMD_GET_TWENTYONE_INFO)) {
            byte[] factor = Arrays.copyOf(Arrays.copyOfRange(p, 2, p.length), 8);
            byte[] data = keys.encryptData(factor);
            return data == null ? new byte[]{1} : ByteUtils.mergeByteArray(new byte[]{0},
                    ByteUtils.byteArray2HexString(data).getBytes(StandardCharsets.US_ASCII));
        } else if (Arrays.equals(command, CMD_PBOC_START_PBOC_OPTION) || Arrays.equals(command, CMD_PBOC_START_QPBOC_OPTION)) {
            return emv(ByteUtils.byteArray2HexString(Arrays.copyOfRange(p, 2, p.length)));
        } else if (Arrays.equals(command, CMD_DISPLAY_QRCODE)) {
            shownQrCode = new String(p, 7, p.length - 7, StandardCharsets.UTF_8);
            return new byte[]{0};
        }
        return new byte[]{0};
    }

    /** The SDK's DeviceInfo layout, 184 bytes: serial, app, firmware and boot versions, ..., terminal id, BT, PBOC and download types. */
    private byte[] deviceInfo() {
        byte[] info = new byte[184];
        Arrays.fill(info, 78, 142, (byte) '0');
        put(info, 2, 16, terminalId.substring(4));
        put(info, 18, 20, "APP1.0.0");
        put(info, 38, 20, firmwareVersion);
        put(info, 58, 20, "BOOT1.0");
        put(info, 144, 20, terminalId);
        put(info, 164, 16, "PSAM000000000001");
        return info;
    }

    private static void put(byte[] into, int at, int size, String text) {
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        Arrays.fill(into, at, at + size, (byte) ' ');
        System.arraycopy(b, 0, into, at, Math.min(size, b.length));
    }

    /** Keys (type 00 data, 01 PIN, 02 MAC), each under the master key with its check value; all or none are taken. */
    private boolean loadKeys(byte[] p) {
        byte[][] clear = new byte[3][];
        int i = 2;
        for (int n = 0; n < p[1]; n++) {
            int type = p[i];
            byte[] key = Arrays.copyOfRange(p, i + 3, i + 3 + p[i + 2]);
            i += 3 + key.length;
            byte[] kcv = Arrays.copyOfRange(p, i + 1, i + 1 + p[i]);
            i += 1 + kcv.length;
            clear[type] = keys.unwrap(key, kcv);
            if (clear[type] == null) {
                return false;
            }
        }
        keys.trackKey = clear[0];
        keys.pinKey = clear[1];
        keys.macKey = clear[2];
        return true;
    }

    private byte[] searchCard(int timeoutSeconds) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutSeconds * 1000L;
        while (card == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Card c = card;
        if (c == null) {
            return new byte[]{0, 2};
        }
        if (c.ic) {
            byte[] inserted = new byte[19];
            inserted[0] = 2;
            return inserted;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        byte[] pan = new byte[19];
        put(pan, 0, 19, pan(c));
        out.write(pan, 0, 19);
        for (String track : new String[]{c.track1, c.track2, c.track3}) {
            byte[] t = track == null ? new byte[0] : bcd(track);
            out.write(ByteUtils.int2BCDByteArray(t.length), 0, 2);
            out.write(t, 0, t.length);
        }
        out.write(c.expiry.getBytes(StandardCharsets.US_ASCII), 0, 4);
        return out.toByteArray();
    }

    /** Track 2 and the EMV data as the SDK's ICCardEntity reads them: DF75 00 (approved online), the card's tags, the PIN block when asked. */
    private byte[] emv(String tlvHex) {
        Card c = card;
        ByteArrayOutputStream emv = new ByteArrayOutputStream();
        write(emv, TlvUtils.getTLVData("df75", new byte[]{0}));
        write(emv, c.field55);
        write(emv, TlvUtils.getTLVData("5a", bcd(c.pan)));
        write(emv, TlvUtils.getTLVData("5f34", ByteUtils.hexString2ByteArray(c.sequence.substring(1))));
        write(emv, TlvUtils.getTLVData("5f24", ByteUtils.hexString2ByteArray(c.expiry + "31")));
        if (!TlvUtils.decodingTLV(tlvHex, "df01").isEmpty() && "01".equals(TlvUtils.decodingTLV(tlvHex, "df01").get(0))) {
            byte[] block = keys.pinBlock(enteredPin, c.pan);
            if (block != null) {
                write(emv, TlvUtils.getTLVData("df36", block));
            }
        }
        byte[] track2 = bcd(c.track2);
        byte[] data = emv.toByteArray();
        return ByteUtils.mergeByteArray(ByteUtils.int2BCDByteArray(track2.length), track2,
                ByteUtils.int2BCDByteArray(data.length), data);
    }

    private static void write(ByteArrayOutputStream out, byte[] b) {
        out.write(b, 0, b.length);
    }

    /** Digits packed two a byte, '=' as D, padded with F. */
    private static byte[] bcd(String digits) {
        String s = digits.replace('=', 'D');
        return ByteUtils.hexString2ByteArray(s.length() % 2 == 0 ? s : s + "F");
    }

    private static String pan(Card c) {
        return c.pan != null ? c.pan : c.track2.substring(0, c.track2.indexOf('='));
    }
}
