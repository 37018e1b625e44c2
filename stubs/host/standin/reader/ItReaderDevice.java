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
// For app/bluetooth/reader's CardReaderController (which puts its session MAC and a random after
// each command, beyond the command's own length) it also answers: the terminal-details query
// (00 09 1B: type, a bitmap of the fields sent, then KSN, version, Bluetooth name and version,
// address, version date, PSAM number and which working keys are loaded: bit 0 PIN, 1 MAC, 2
// track), working keys sent under its master key (ReaderKeys, checked against their check
// values: 00 02 11), the MAC of a MAC block with its MAC key (00 02 06), the PIN block of the
// PIN the cardholder enters for the card last read (00 02 05), a text shown on its screen
// (00 09 0A), the swipe (00 03 00, as the card wait), and the card trade (00 02 A0): an
// acknowledgement (status 80), then, once a card is held to it, the card's data as the controller
// reads it (its request's four flag bytes, the tracks encrypted with the track key followed by the
// random the phone sent or one of its own, expiry, card number, PAN, for an IC card its sequence
// number, CVM and field 55, then the KSN), or status 01 when no card comes in time. Of the flags
// it takes only those of that layout (bits 1, 3, 4, 5, 7 of the first byte and bit 1 of the
// fourth clear; else status FF).
package standin.reader;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

public class ItReaderDevice {

    public final String address;
    public final String name;
    public String info = "IT-BT-READER";
    public String versionDate = "20261212093000";
    public String psamNo = "1122334455667788";
    public String terminalId = "31323334353637383930";
    public String version = "V2.5.0";
    public String ksn = "FFFF9876543210E00001";
    public final ReaderKeys keys;
    public volatile String enteredPin = "123456";
    public volatile String lastPan;
    public volatile String shownText;
    public volatile boolean linkClosed;
    public volatile Card card;
    /** The next answer's check value is spoilt on its way, as noise on the link would. */
    public volatile boolean garbleNext;
    private OutputStream toPhone;
    private BluetoothSocket link;

    public ItReaderDevice(String address, String name) {
        this(address, name, new byte[16]);
    }

    public ItReaderDevice(String address, String name, byte[] masterKey) {
        this.address = address;
        this.name = name;
        this.keys = new ReaderKeys(masterKey);
    }

    public void switchOn() throws IOException {
        BluetoothDevice device = SppReaderDevice.bondedReader(name, a -> ShadowBluetoothDevice.newInstance(address));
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

    private byte[] answer(byte[] cmd) throws IOException {
        byte[] body = null;
        // the command's own body, by the length in its header (a session MAC may follow it)
        byte[] in = cmd.length >= 6 ? Arrays.copyOfRange(cmd, 6, Math.min(cmd.length, 6 + ((cmd[4] & 0xFF) << 8 | (cmd[5] & 0xFF)))) : new byte[0];
        if (cmd.length >= 3 && cmd[1] == 0x02 && cmd[2] == (byte) 0x80) {
            body = concat(info.getBytes(StandardCharsets.US_ASCII), bcd(versionDate));
        } else if (cmd.length >= 3 && cmd[1] == 0x02 && cmd[2] == 0x00) {
            body = concat(concat(bcd(psamNo), bcd(terminalId)),
                    concat(new byte[]{(byte) version.length()}, version.getBytes(StandardCharsets.US_ASCII)));
        } else if (cmd.length >= 3 && cmd[1] == 0x03 && (cmd[2] == 0x01 || cmd[2] == 0x00)) {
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
            lastPan = pan;
        } else if (cmd.length >= 3 && cmd[1] == 0x09 && cmd[2] == 0x1B) {
            body = terminalDetails();
        } else if (cmd.length >= 3 && cmd[1] == 0x09 && cmd[2] == 0x0A && in.length >= 2) {
            shownText = new String(in, 2, Math.min(in[1] & 0xFF, in.length - 2), "GB2312");
            body = new byte[0];
        } else if (cmd.length >= 3 && cmd[1] == 0x02 && cmd[2] == 0x06 && in.length >= 10) {
            // a MAC block (the XOR of the data's blocks) for a MAC, or (byte 1 set) one and a MAC to check
            boolean check = in[1] == 1;
            int end = in.length - (check ? 8 : 0);
            byte[] mac = keys.mac(Arrays.copyOfRange(in, end - 8, end));
            if (mac == null || check && !Arrays.equals(mac, Arrays.copyOfRange(in, end, in.length))) {
                return status(cmd, 0xFF);
            }
            body = check ? new byte[0] : mac;
        } else if (cmd.length >= 3 && cmd[1] == 0x02 && cmd[2] == 0x11 && in.length >= 2) {
            body = loadWorkingKeys(Arrays.copyOfRange(in, 1, 1 + (in[0] & 0xFF)),
                    Arrays.copyOfRange(in, 2 + (in[0] & 0xFF), 2 + (in[0] & 0xFF) + (in[1 + (in[0] & 0xFF)] & 0xFF)));
        } else if (cmd.length >= 3 && cmd[1] == 0x02 && cmd[2] == 0x05) {
            String pan = lastPan;
            body = pan == null ? null : keys.pinBlock(enteredPin, pan);
        } else if (cmd.length >= 3 && cmd[1] == 0x02 && cmd[2] == (byte) 0xA0) {
            return icTrade(cmd);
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

    /**
     * The working keys (PIN, MAC, track key, 16 bytes each, as many as sent) under the master key,
     * with their 4-byte check values in the same order: all taken, or none when one doesn't check.
     */
    private byte[] loadWorkingKeys(byte[] cipher, byte[] kcv) {
        byte[][] clear = new byte[cipher.length / 16][];
        for (int i = 0; i < clear.length; i++) {
            clear[i] = kcv.length < 4 * i + 4 ? null : keys.unwrap(Arrays.copyOfRange(cipher, 16 * i, 16 * i + 16),
                    Arrays.copyOfRange(kcv, 4 * i, 4 * i + 4));
            if (clear[i] == null) {
                return null;
            }
        }
        keys.pinKey = clear.length > 0 ? clear[0] : keys.pinKey;
        keys.macKey = clear.length > 1 ? clear[1] : keys.macKey;
        keys.trackKey = clear.length > 2 ? clear[2] : keys.trackKey;
        return new byte[0];
    }

    /** Type 10, all fields, then each field after its length. */
    private byte[] terminalDetails() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x10, 0, (byte) 0xFF, 0});
        for (byte[] field : new byte[][]{bcd(ksn), ascii(version), ascii(name), ascii("V4.0"), ascii(address), ascii(versionDate)}) {
            out.write(field.length);
            out.write(field);
        }
        byte[] psam = bcd(psamNo);
        out.write(psam.length + 2);
        out.write(new byte[]{(byte) 0x90, 0x00});
        out.write(psam);
        out.write((keys.pinKey != null ? 1 : 0) | (keys.macKey != null ? 2 : 0) | (keys.trackKey != null ? 4 : 0));
        return out.toByteArray();
    }

    /**
     * The trade request: timeout (byte 3), then type, four flag bytes, date, time tag, three
     * bytes, the random (after its length), the amount, the TLV data. Acknowledged at once; the
     * card's data when one comes.
     */
    private byte[] icTrade(byte[] cmd) throws IOException {
        byte[] flag = Arrays.copyOfRange(cmd, 7, 11);
        if ((flag[0] & 0xBA) != 0 || (flag[3] & 0x02) != 0) {
            return status(cmd, 0xFF);
        }
        send(status(cmd, 0x80));
        byte[] random = Arrays.copyOfRange(cmd, 20, 20 + (cmd[19] & 0xFF));
        if (random.length == 0) {
            random = new byte[8];
            new java.security.SecureRandom().nextBytes(random);
        }
        long end = System.currentTimeMillis() + (cmd[3] & 0xFF) * 1000L;
        Card c;
        do {
            sleep(100);
            c = card;
        } while (c == null && System.currentTimeMillis() < end);
        if (c == null) {
            return status(cmd, 0x01);
        }
        String pan = c.ic ? c.pan : c.track2.substring(0, c.track2.indexOf('='));
        lastPan = pan;
        byte[] tracks = track(c.track2);
        byte[] tracksEnc = keys.encryptData(Arrays.copyOf(tracks, (tracks.length + 7) / 8 * 8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(flag);
        out.write(c.ic ? 1 : 0);
        out.write(tracksEnc.length + random.length);
        out.write(tracksEnc);
        out.write(random);
        out.write(ascii(c.expiry));
        out.write(pan.length());
        out.write(ascii(pan));
        out.write(bcd((pan + "FFFFFFFFFFFFFFFF").substring(0, 16)));
        if (c.ic) {
            byte[] sequence = bcd(c.sequence.length() % 2 == 0 ? c.sequence : "0" + c.sequence);
            out.write(sequence.length);
            out.write(sequence);
            out.write(new byte[]{0x3F, 0x00, 0x00});
            out.write(c.field55.length >> 8);
            out.write(c.field55.length);
            out.write(c.field55);
        }
        byte[] k = bcd(ksn);
        out.write(k.length);
        out.write(k);
        byte[] body = out.toByteArray();
        return concat(new byte[]{cmd[0], cmd[1], cmd[2], 0, (byte) (body.length >> 8), (byte) body.length}, body);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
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
        if (garbleNext) {
            garbleNext = false;
            frame[frame.length - 1] ^= 0x01;
        }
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
