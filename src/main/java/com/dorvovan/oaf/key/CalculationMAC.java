package com.dorvovan.oaf.key;

/**
 * 文件名：CalculationMAC
 * 描述：计算mac信息
 */
public class CalculationMAC {

    /** 无证书 */
    public static final int CERTIFICATE_NONE = 0x00;
    /** X.509 */
    public static final int CERTIFICATE_X509 = 0x01;

    /** 不计算MAC */
    public static final int MAC_NONE = 0x00;
    /** ANSI X9.9 */
    public static final int MAC_X99  = 0x01;
    /** ANSI X9.19 */
    public static final int MAC_X919 = 0x02;
    /** ECB算法 */
    public static final int MAC_ECB = 0x03;
    /** ANSI X9.9(6) */
    public static final int MAC_X9606 = 0x04;

    /** TDES算法 */
    public static final int TDES = 0x01;
    /** DES算法 */
    public static final int DES = 0x02;

    /** 密钥索引 */
    public int keyOwner;
    /** MAC算法类型 */
    public int macType;
    /** 证书格式 */
    public int certificateFormat;
    /** 算法数据 */
    public byte[] text;

    /**
     * 计算MAC信息
     * @param keyOwner 密钥类型
     * @param macType mac算法类型
     * @param certificateFormat 签名数据类型
     * @param text 数据
     */

    public CalculationMAC(int keyOwner, int macType, int certificateFormat, byte[] text) {
        // This constructor never sets desMode, so it stays 0, which matches neither TDES (1) nor
        // DES (2).
        this.keyOwner = keyOwner;
        this.macType = macType;
        this.certificateFormat = certificateFormat;
        this.text = text;
    }

    /**
     * 计算MAC信息
     * 算法模式
     * @param desMode TDES or DES
     */
    public CalculationMAC(int keyOwner, int macType, int certificateFormat, byte[] text, int desMode) {
        // desMode is expected to be TDES or DES from this class. These differ from the MasterKey
        // values, where TDES is 0.
        this.keyOwner = keyOwner;
        this.macType = macType;
        this.certificateFormat = certificateFormat;
        this.text = text;
        this.desMode = desMode;
    }


    /** 算法模式 */
    public int desMode;
    /**
     * The getters return the arrays by reference, not as copies.
     */
    public int getKeyOwner() { return keyOwner; }
    public int getMacType() { return macType; }
    public int getCertificateFormat() { return certificateFormat; }
    public byte[] getText() { return text; }
    public int getDesMode() { return desMode; }
}
