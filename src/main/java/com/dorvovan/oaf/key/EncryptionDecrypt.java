package com.dorvovan.oaf.key;

/**
 * 文件名：EncryptionDecrypt
 * 描述：加解密接口
 */
public class EncryptionDecrypt {

    /** 加密操作*/
    public static final int OP_ENCRYPTION = 0x00;
    /** 解密操作*/
    public static final int OP_DECRYPT = 0x01;
    /** 加密算法*/
    public static final int ALGORITHM_3DES = 0x00;
    /** 加密算法*/
    public static final int ALGORITHM_DES = 0x01;
    /** 加密算法*/
    public static final int ALGORITHM_SM4 = 0x02;
    /** 加密算法*/
    public static final int ALGORITHM_RSA = 0x03;
    /** 加密算法*/
    public static final int ALGORITHM_SM2 = 0x04;

    /** 默认算法*/
    public static final int ALGORITHM_DEFAULT = 0xff;

    /** TMK密钥*/
    public static final int KEY_TMK = 0x02;
    /** PIK密钥*/
    public static final int KEY_PIK = 0x01;
    /** TDK密钥*/
    public static final int KEY_TDK = 0x03;
    /** 私钥*/
    public static final int KEY_PRIVATE = 0xD0;

    /** 加密0,解密 1*/
    public int op;
    /**
     * 加解密算法
     * {@link #ALGORITHM_3DES,#ALGORITHM_DES}
     */
    public int algorithmType;
    /**
     * 密钥类型
     * {@link #KEY_TMK,#KEY_PIK}
     */
    public int keyType;

    /** 密钥索引 */
    public int keyOwner;
    /** 初始化向量 */
    public byte[] initVector;
    /** 明文或密文 */
    public byte[] text;

    /**
     * @param op 操作类型
     * @param algorithmType 加解密算法
     * @param keyType 密钥类型
     * @param keyOwner 密钥索引
     * @param initVector 初始化向量
     * @param text 明文或密文
     */
    public EncryptionDecrypt(int op, int algorithmType, int keyType, int keyOwner, byte[] initVector,
                             byte[] text){
        // All arguments are stored as given. The arrays are kept by reference.
        this.op = op;
        this.algorithmType = algorithmType;
        this.keyType = keyType;
        this.keyOwner = keyOwner;
        this.initVector = initVector;
        this.text = text;
    }

    /**
     * 不使用初始化向量
     * @param op 操作类型
     * @param algorithmType 加解密算法
     * @param keyOwner 密钥索引
     * @param text 明文或密文
     */
    public EncryptionDecrypt(int op, int algorithmType, int keyOwner, byte[] text){
        // This form leaves keyType at 0 and initVector null, so consumers must handle a missing IV
        // and a key type of 0.
        this.op = op;
        this.algorithmType = algorithmType;
        this.keyOwner = keyOwner;
        this.text = text;
    }
    public int getOp() { return op; }
    public int getAlgorithmType() { return algorithmType; }
    public int getKeyType() { return keyType; }
    public int getKeyOwner() { return keyOwner; }
    public byte[] getInitVector() { return initVector; }
    public byte[] getText() { return text; }
}
