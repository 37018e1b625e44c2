package com.mf.mpos.lefu;

/**
 * 打印数据格式
 */
public enum DataType {
    /** 打印文本 */
    TEXT,
    /** 打印二维码 */
    QRCODE,
    /** 打印电子签名缓存处理 */
    ELEC_SIGN_CACHE
}
