// Part of the stand-in card readers (real readers can't be had here): the key store of a reader.
// It holds the terminal master key, takes working keys sent under it (3DES ECB, checked against
// their 4-byte check values), and makes PIN blocks (ANSI X9.8), MACs (UnionPay ECB MAC) and
// encrypted track data with them, through the tree's DeviceUtils and DesCipher.
package standin.reader;

import com.landicorp.robert.comm.util.StringUtil;
import com.torrofen.devicelibrary.utils.DeviceUtils;

import java.util.Arrays;

import app.util4.DesCipher;

public class ReaderKeys {

    public final byte[] masterKey;
    public byte[] pinKey;
    public byte[] macKey;
    public byte[] trackKey;
    private final DesCipher des = new DesCipher();

    public ReaderKeys(byte[] masterKey) {
        this.masterKey = masterKey;
    }

    /** The clear key of a key sent under the master key, or null when its check value is wrong. */
    public byte[] unwrap(byte[] cipher, byte[] kcv) {
        byte[] key = tripleDes(masterKey, cipher, false);
        return Arrays.equals(kcv, checkValue(key)) ? key : null;
    }

    /** ANSI X9.8: the PIN field XOR the PAN field, encrypted with the PIN key; null without a PIN key. */
    public byte[] pinBlock(String pin, String pan) {
        if (pinKey == null) {
            return null;
        }
        String clear = DeviceUtils.pinXorPan(DeviceUtils.byteArray2Hex(DeviceUtils.pin2PinBlock(pin)), pan);
        return tripleDes(pinKey, StringUtil.hexStr2Bytes(clear), true);
    }

    /**
     * UnionPay ECB MAC: the XOR of the 8-byte blocks as 16 hex characters; the first 8 encrypted,
     * XOR the last 8, encrypted again. Null without a MAC key.
     */
    public byte[] mac(byte[] data) {
        if (macKey == null) {
            return null;
        }
        byte[] hex = DeviceUtils.ecb(data);
        byte[] left = tripleDes(macKey, Arrays.copyOfRange(hex, 0, 8), true);
        for (int i = 0; i < 8; i++) {
            left[i] ^= hex[8 + i];
        }
        return tripleDes(macKey, left, true);
    }

    /** Track data encrypted with the track key, block by block (3DES ECB); null without a track key. */
    public byte[] encryptData(byte[] data) {
        if (trackKey == null) {
            return null;
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i + 8 <= data.length; i += 8) {
            System.arraycopy(tripleDes(trackKey, Arrays.copyOfRange(data, i, i + 8), true), 0, out, i, 8);
        }
        return out;
    }

    public byte[] checkValue(byte[] key) {
        return Arrays.copyOf(tripleDes(key, new byte[8], true), 4);
    }

    /** 3DES ECB with a double-length key, through the tree's single DES. */
    private byte[] tripleDes(byte[] key, byte[] data, boolean encrypt) {
        byte[] k1 = Arrays.copyOfRange(key, 0, 8);
        byte[] k2 = Arrays.copyOfRange(key, 8, 16);
        if (encrypt) {
            return des.encryptBlock(des.decryptBlock(des.encryptBlock(data, k1), k2), k1);
        }
        return des.decryptBlock(des.encryptBlock(des.decryptBlock(data, k1), k2), k1);
    }
}
