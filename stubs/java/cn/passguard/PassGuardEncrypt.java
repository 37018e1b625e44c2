/*
 * Stand-in for the PassGuard SDK's encryption (vendor, native library not in the tree): the random
 * track key, AES, and the SM2 + SM4 envelope of the gesture track, on BouncyCastle. SMEncrypt
 * encrypts the data with SM4 (ECB, PKCS#7) under the SM4 key (32 hex digits), then that ciphertext
 * with SM2 (C1C3C2) under the SM2 public key (uncompressed point, hex); the result is hex.
 */
package cn.passguard;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithRandom;

public class PassGuardEncrypt {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static int makeKey() {
        return RANDOM.nextInt(256);
    }

    /** AES/ECB/PKCS5 under the key's UTF-8 bytes (16, 24 or 32), hex. */
    public static String AESEncrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return hex(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String SMEncrypt(String sm4Key, String sm2Key, String data) {
        try {
            PaddedBufferedBlockCipher sm4 = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
            sm4.init(true, new KeyParameter(unhex(sm4Key)));
            byte[] in = data.getBytes(StandardCharsets.UTF_8);
            byte[] out = new byte[sm4.getOutputSize(in.length)];
            int n = sm4.processBytes(in, 0, in.length, out, 0);
            n += sm4.doFinal(out, n);
            X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
            ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
            ECPublicKeyParameters publicKey = new ECPublicKeyParameters(curve.getCurve().decodePoint(unhex(sm2Key)), domain);
            SM2Engine sm2 = new SM2Engine(SM2Engine.Mode.C1C3C2);
            sm2.init(true, new ParametersWithRandom(publicKey, RANDOM));
            return hex(sm2.processBlock(out, 0, n));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    static byte[] unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
