package app.card.apdu;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.CryptoUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;
import app.card.sdk.terminal.config.TerminalConfig;

/**
 * 安全通道加解密
 */
public class TunnelCrypto {

    public static final String LOG_TAG = "p";

    public static byte[] verifyChecksum(byte[] buf) {
        byte[] checksum = ByteArrayUtil.checksum(ByteArrayUtil.copyOfRange(buf, 0, buf.length - 2));
        // 校验和在包尾以低字节在前存放
        return Arrays.equals(checksum, new byte[]{buf[buf.length - 1], buf[buf.length - 2]}) ? buf : null;
    }

    public static byte[] encryptCommand(String apdu) {
        byte[] encryptedApdu = null;
        try {
            SecretKey key = CryptoUtil.makeKey(HexCodec.fromHex(TerminalConfig.tunnelKey));
            encryptedApdu = CryptoUtil.encrypt(HexCodec.fromHex(apdu), key);
            apdu = HexCodec.toHex(encryptedApdu);
            Logger.log(LOG_TAG, "安全通道加密数据： " + apdu);
            byte[] mac = CryptoUtil.mac(encryptedApdu, HexCodec.fromHex(TerminalConfig.macKey));
            String sMac = HexCodec.toHex(mac);
            Logger.log(LOG_TAG, "加密数据算出的MAC:  " + sMac);
            encryptedApdu = HexCodec.fromHex(apdu + sMac);
        } catch (InvalidKeyException | NoSuchAlgorithmException | BadPaddingException | InvalidAlgorithmParameterException | InvalidKeySpecException | NoSuchPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            encryptedApdu = null;
        }
        return buildHeader("74020000", encryptedApdu);
    }

    public static byte[] buildHeader(String apdu, byte[] payload) {
        Logger.log(LOG_TAG, "getHeader: " + HexCodec.toHex(payload));
        byte[] PAYLOAD_MAGIC = {0x5a, 0x5b};
        byte[] request;
        int payloadLength = 6;
        if (payload != null) {
            byte[] payloadLengthBytes = ByteArrayUtil.copyOfRange(ByteArrayUtil.toBytes(payload.length), 3, 1);
            payloadLength = payload.length + 4 + 2;
        }
        byte[] lengthBytes = ByteArrayUtil.copyOfRange(ByteArrayUtil.toBytes(payloadLength), 2, 2);
        byte[] header;
        int payloadLengthBytes1 = lengthBytes[0] & 0x0f;//获取数组的第一个元素中低四位
        int payloadLengthBytes11 = payloadLengthBytes1 - 0x80;//减去0x80
        byte[] payloadLengthBytes2 = ByteArrayUtil.toBytes(payloadLengthBytes11);//解析成字节
        byte[] payloadLengthBytes3 = ByteArrayUtil.copyOfRange(payloadLengthBytes2, 3, 1);//再根据后面参数截取
        header = ByteArrayUtil.concat(PAYLOAD_MAGIC, new byte[]{lengthBytes[1], payloadLengthBytes3[0]});//再合并
        header = ByteArrayUtil.concat(header, HexCodec.fromHex(apdu));//再合并
        if (payload != null) header = ByteArrayUtil.concat(header, payload);
        byte[] checksum = ByteArrayUtil.checksum(header);
        request = ByteArrayUtil.concat(header, new byte[]{checksum[1], checksum[0]});
        return request;
    }

    /** The decrypted body of an answer that ends in the status word 90 00; null for any other answer or a body that doesn't check. */
    public static byte[] decryptOkResponse(byte[] response) {
        if (response.length < 2 || !Arrays.equals(new byte[]{(byte) 0x90, 0x00},
                ByteArrayUtil.copyOfRange(response, response.length - 2, 2)))
            return null;
        return decryptResponse(ByteArrayUtil.copyOfRange(response, 0, response.length - 2));
    }

    public static byte[] decryptResponse(byte[] buf) {
        if (buf.length < 8) return null;
        byte[] cipherText = ByteArrayUtil.copyOfRange(buf, 0, buf.length - 8);
        byte[] mac = ByteArrayUtil.copyOfRange(buf, buf.length - 8, 8);
        byte[] responde = null;
        try {
            if (Arrays.equals(mac, CryptoUtil.mac(cipherText, HexCodec.fromHex(TerminalConfig.macKey)))) {
                responde = CryptoUtil.decrypt(cipherText, CryptoUtil.makeKey(HexCodec.fromHex(TerminalConfig.tunnelKey)));
                String response = HexCodec.toHex(responde);
                int index = response.lastIndexOf("9000");
                if (index == -1) {
                    responde = ByteArrayUtil.copyOfRange(responde, 0, 2);
                    return responde;
                }
                responde = ByteArrayUtil.copyOfRange(responde, 0, index / 2);

            }
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return responde;
    }
}
