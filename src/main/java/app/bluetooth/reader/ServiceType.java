/*
 * Lists the service variants as enum constants; their ordinals follow declaration order, so adding
 * a constant mid-list shifts every later ordinal.
 */
package app.bluetooth.reader;

public enum ServiceType {
    ITRON,
    HAN_YIN,
    HAN_XIN,
    QIAN_TUO,
    SEMI_FINISHED_PRODUCT,//半成品
    FINISHED_PRODUCT, //成品
    HUI_FU,
    RUI_YIN_XIN,
    JI_FU,
    MIAO_FU,
    ZHEN_WEI,
    DING_ZHI,
    YOU_FU_TONG,
    FU_YOU,
    HE_RONG_TONG,
    QIAN_JING,
    SHENG_ZHI,
    YI_FU,
    QIAN_HAI_CHUAN_QI,
    SHENG_XUAN,
    LE_FU,
    MOXICO,
    XIAN_DAI_JIN_RONG,

}
