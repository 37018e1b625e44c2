/*
 * Holds the card data of one transaction as four Strings: the encrypted primary account number,
 * KSN, MAC and random value.
 */
package app.protocol;

/**
 * 一次交易的刷卡信息
 */
public class CardDataResponse {

    /**
     * 主账号加密信息
     */
    public String pan;

    /**
     * ksn, mac and random have no initializer, so like pan they stay null until set.
     */
    public String ksn;

    public String mac;

    public String random;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
