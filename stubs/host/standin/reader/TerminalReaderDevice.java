// Stand-in for the card terminal that app/terminal's TerminalClient drives (real terminals can't
// be had here): a bonded Bluetooth classic device on Robolectric's shadowed RFCOMM socket, with the
// system's ACL broadcasts. It takes the frames of app.card.apdu (5A 5B, length, command, data,
// checksum) and answers with the data and a status word. It gives its RSA public key, takes the
// app's random number under it and agrees the secure channel's keys from both random numbers
// (SHA-256: the cipher key and the MAC key), then answers the channel's commands under them:
// working keys under its master key with their check values, the card a test presents, PIN blocks
// (ANSI X9.8), UnionPay ECB MACs and its record of the last trade; firmware blocks are kept in
// order of their offsets until a restart.
package standin.reader;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.Cipher;

import app.card.sdk.reader.util.CryptoUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.TlvParser;

import static org.robolectric.Shadows.shadowOf;

public class TerminalReaderDevice {

    public final String address;
    public final String name;
    public final ReaderKeys keys;
    public String serialNumber = "T100020261212";
    public String version = "2.1.0";
    public String posType = "手持终端";
    public volatile Card card;
    public volatile String enteredPin = "123456";
    public volatile boolean linkClosed;
    /** The secure channel's keys once agreed, as hex. */
    public volatile String cipherKey;
    public volatile String macKey;
    public volatile byte[] lastRecord;
    public final ByteArrayOutputStream firmware = new ByteArrayOutputStream();
    public volatile boolean restarted;

    private final KeyPair rsa;
    private OutputStream toPhone;
    private BluetoothSocket link;
    private BluetoothDevice device;

    public TerminalReaderDevice(String address, String name, byte[] masterKey) throws Exception {
        this.address = address;
        this.name = name;
        this.keys = new ReaderKeys(masterKey);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        rsa = generator.generateKeyPair();
    }

    public void present(Card c) {
        card = c;
    }

    /** Makes the terminal a bonded device of the phone that answers on its RFCOMM socket. */
    public void switchOn() throws IOException {
        device = SppReaderDevice.bondedReader(name, a -> ShadowBluetoothDevice.newInstance(address));
        link = device.createRfcommSocketToServiceRecord(SppReaderDevice.SPP_UUID);
        ShadowBluetoothSocket socket = shadowOf(link);
        toPhone = socket.getInputStreamFeeder();
        InputStream fromPhone = socket.getOutputStreamSink();
        Thread thread = new Thread(() -> {
            try {
                while (!link.isConnected()) {
                    Thread.sleep(5);
                }
                broadcast(BluetoothDevice.ACTION_ACL_CONNECTED);
                DataInputStream in = new DataInputStream(fromPhone);
                while (true) {
                    byte[] head = new byte[4];
                    in.readFully(head);
                    byte[] rest = new byte[((head[3] & 0x0F) << 8) | (head[2] & 0xFF)];
                    in.readFully(rest);
                    byte[] answer = answer(Arrays.copyOf(rest, 4), Arrays.copyOfRange(rest, 4, rest.length - 2));
                    toPhone.write(answer);
                    toPhone.flush();
                }
            } catch (Exception e) {
                // the link is down
            }
            linkClosed = true;
        }, name + "-device");
        thread.setDaemon(true);
        thread.start();
    }

    /** The terminal goes away: the phone sees the link drop. */
    public void switchOff() throws IOException {
        shadowOf(link).setConnectException(new IOException("terminal switched off"));
        toPhone.close();
        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED);
    }

    private void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    private byte[] answer(byte[] apdu, byte[] data) throws Exception {
        switch (HexCodec.toHex(apdu).substring(0, 4)) {
            case "7E10": {
                HashMap<String, byte[]> info = new HashMap<>();
                info.put("01", serialNumber.getBytes(StandardCharsets.US_ASCII));
                info.put("02", version.getBytes(StandardCharsets.US_ASCII));
                info.put("06", posType.getBytes(Charset.forName("GBK")));
                return ok(TlvParser.buildTlv(info, new String[]{"01", "02", "06"}));
            }
            case "7A03":
                return ok(rsa.getPublic().getEncoded());
            case "7401":
                return agree(data);
            case "7402":
                return secure(data);
            case "7A01": {
                byte[] mac = keys.mac(data);
                return mac == null ? sw(0x9406) : ok(mac);
            }
            case "7A0B": {
                int offset = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
                if (offset != firmware.size()) {
                    return sw(0x6A86);
                }
                firmware.write(data, 4, data.length - 4);
                return ok();
            }
            case "7A09":
                restarted = true;
                return ok();
            case "7204":
                return lastRecord == null ? ok() : ok(new byte[]{1}, lastRecord);
            default:
                return sw(0x6D00);
        }
    }

    /** The app's random number under the RSA key, and one of the terminal's: the channel's keys. */
    private byte[] agree(byte[] encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
        String random1 = HexCodec.toHex(cipher.doFinal(encrypted));
        byte[] random2 = new byte[16];
        new SecureRandom().nextBytes(random2);
        String digest = HexCodec.toHex(MessageDigest.getInstance("SHA-256")
                .digest((random1 + HexCodec.toHex(random2)).getBytes(StandardCharsets.US_ASCII)));
        cipherKey = digest.substring(0, 32);
        macKey = digest.substring(16, 48);
        return ok(random2);
    }

    /** A command under the secure channel: its MAC checked, decrypted, answered under the channel's keys. */
    private byte[] secure(byte[] data) throws Exception {
        if (cipherKey == null || data.length < 16) {
            return sw(0x6985);
        }
        byte[] cipherText = Arrays.copyOf(data, data.length - 8);
        if (!Arrays.equals(Arrays.copyOfRange(data, data.length - 8, data.length), CryptoUtil.mac(cipherText, HexCodec.fromHex(macKey)))) {
            return sw(0x6988);
        }
        byte[] plain = CryptoUtil.decrypt(cipherText, CryptoUtil.makeKey(HexCodec.fromHex(cipherKey)));
        int end = plain.length - 1;
        while (plain[end] == 0) {
            end--;
        }
        HashMap<String, byte[]> tlv = TlvParser.parseTlvRange(plain, 4, end);
        byte[] answer;
        switch (HexCodec.toHex(Arrays.copyOf(plain, 2))) {
            case "7205":
                answer = loadKeys(tlv);
                break;
            case "7203":
                answer = trade(tlv);
                break;
            case "7202":
                answer = card == null ? sw(0x6A82) : ok(card.field55);
                break;
            case "7206":
                byte[] block = card == null ? null : keys.pinBlock(enteredPin, HexCodec.toHex(tlv.get("01")));
                answer = block == null ? sw(0x9406) : ok(block);
                break;
            case "7201":
                answer = ok(HexCodec.fromHex("9B02E800"));
                break;
            default:
                answer = sw(0x6D00);
        }
        byte[] encrypted = CryptoUtil.encrypt(answer, CryptoUtil.makeKey(HexCodec.fromHex(cipherKey)));
        return ok(encrypted, CryptoUtil.mac(encrypted, HexCodec.fromHex(macKey)));
    }

    /** PIN key (02), MAC key (03) and track key (04), each under the master key with its check value. */
    private byte[] loadKeys(HashMap<String, byte[]> tlv) {
        byte[][] clear = new byte[3][];
        String[] tags = {"02", "03", "04"};
        for (int i = 0; i < 3; i++) {
            byte[] key = tlv.get(tags[i]);
            clear[i] = key == null || key.length != 20 ? null : keys.unwrap(Arrays.copyOf(key, 16), Arrays.copyOfRange(key, 16, 20));
            if (clear[i] == null) {
                return sw(0x9406);
            }
        }
        keys.pinKey = clear[0];
        keys.macKey = clear[1];
        keys.trackKey = clear[2];
        return ok();
    }

    /** The card presented, or no data while none is. */
    private byte[] trade(HashMap<String, byte[]> request) {
        Card c = card;
        if (c == null) {
            return ok();
        }
        String pan = c.ic ? c.pan : c.track2.substring(0, c.track2.indexOf('='));
        String now = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
        HashMap<String, byte[]> tlv = new HashMap<>();
        tlv.put("9f39", new byte[]{(byte) (c.ic ? 0x05 : 0x02)});
        tlv.put("5a", HexCodec.fromHex(pan.length() % 2 == 0 ? pan : pan + "F"));
        tlv.put("5f24", HexCodec.fromHex(c.expiry));
        tlv.put("df02", encryptTrack(c.track2));
        if (c.track3 != null) {
            tlv.put("df03", encryptTrack(c.track3));
        }
        tlv.put("9a", HexCodec.fromHex(now.substring(0, 6)));
        tlv.put("9f21", HexCodec.fromHex(now.substring(6)));
        tlv.put("9f02", request.get("03"));
        if (c.ic) {
            tlv.put("5f34", HexCodec.fromHex(c.sequence));
        }
        tlv.put("9f4e", "测试商户".getBytes(Charset.forName("GBK")));
        lastRecord = TlvParser.buildTlv(tlv, new String[]{"9a", "9f21", "9f02", "9f4e"});
        return ok(TlvParser.buildTlv(tlv, new String[]{"9f39", "5a", "5f24", "5f34", "df02", "df03", "9a", "9f21", "9f02"}));
    }

    private byte[] encryptTrack(String track) {
        StringBuilder sb = new StringBuilder(track.replace('=', 'D'));
        while (sb.length() % 16 != 0) {
            sb.append('F');
        }
        return keys.encryptData(HexCodec.fromHex(sb.toString()));
    }

    private static byte[] ok(byte[]... items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] item : items) {
            out.write(item, 0, item.length);
        }
        out.write(0x90);
        out.write(0x00);
        return out.toByteArray();
    }

    private static byte[] sw(int sw) {
        return new byte[]{(byte) (sw >> 8), (byte) sw};
    }
}
