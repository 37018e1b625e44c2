/*
 * Adds mac and sign byte arrays to the MAC calculation parameters; the constructor takes
 * certificateFormat before macType and passes them to the superclass in its own order.
 */
package com.dorvovan.oaf.key;

/**
 * 文件名：CheckMAC
 * 描述：检查MAC信息
 */
public class CheckMAC extends CalculationMAC {
    public CheckMAC(int keyOwner, int certificateFormat, int macType, byte[] mac, byte[] sign, byte[] text) {
        super(keyOwner, macType, certificateFormat, text);
        this.mac = mac;
        this.sign = sign;
    }

    /** Mac 数据 */
    public byte[] mac;
    /** 签名信息 */
    public byte[] sign;

    public byte[] getMac() { return mac; }
    public byte[] getSign() { return sign; }
}
