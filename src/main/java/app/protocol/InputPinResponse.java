/*
 * Holds the result of a PIN entry: the key ID and PIN length as bytes, plus the encrypted data,
 * KSN and random value as Strings that start null.
 */
package app.protocol;

/**
 * 输入密码的结果
 */
public class InputPinResponse {

    /**
     * 密钥ID
     */
    public byte keyId;

    /**
     * 密码长度
     */
    public byte pinLen;

    /**
     * 密钥加密数据
     */
    public String encryptedData = null;
    /**
     * 密钥号：KSN
     */
    public String ksn = null;

    /**
     * 随机数
     */
    public String random = null;

    public String getEncryptedData() {
        return encryptedData;
    }

    public void setKeyId(byte keyId) {
        this.keyId = keyId;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public String getKsn() {
        return ksn;
    }

    public void setPinLen(byte pinLen) {
        this.pinLen = pinLen;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public byte getKeyId() {
        return keyId;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public byte getPinLen() {
        return pinLen;
    }

    public String getRandom() {
        return random;
    }

    /**
     * keyId and pinLen print as signed decimals, so a byte above 0x7F appears negative; for
     * example, 0x80 prints as -128.
     */
    @Override
    public String toString() {
        return "InputPinResponse{" +
                "keyID=" + keyId +
                ", pinLen=" + pinLen +
                ", encryptedData='" + encryptedData + '\'' +
                ", KSN='" + ksn + '\'' +
                ", Random='" + random + '\'' +
                '}';
    }
}
