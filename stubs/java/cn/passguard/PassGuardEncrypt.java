/*
 * Stand-in for the PassGuard SDK's input encryption (vendor, not on a registry): AES of the input
 * with the app's key, or SM2/SM4 (the Chinese national ciphers, on BouncyCastle): the input under
 * SM4 with the app's key, and that key under the server's SM2 public key, as hex "C1C3C2|data".
 */
package cn.passguard;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PassGuardEncrypt {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random byte that the pad mixes into its path. */
    public static int makeKey() {
        return RANDOM.nextInt(256);
    }

    public static String AESEncrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key16(key), "AES"));
            return Hex.toHexString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** sm4Key: 32 hex digits; sm2Key: the public key as hex (04 x y), may be empty (no key part then). */
    public static String SMEncrypt(String sm4Key, String sm2Key, String text) {
        try {
            byte[] key = Hex.decode(sm4Key);
            Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", new BouncyCastleProvider());
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "SM4"));
            String data = Hex.toHexString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            if (sm2Key == null || sm2Key.isEmpty()) {
                return data;
            }
            X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
            ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN());
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(curve.getCurve().decodePoint(Hex.decode(sm2Key)), domain), RANDOM));
            return Hex.toHexString(engine.processBlock(key, 0, key.length)) + "|" + data;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] key16(String key) {
        byte[] out = new byte[16];
        byte[] in = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(in, 0, out, 0, Math.min(16, in.length));
        return out;
    }
}
