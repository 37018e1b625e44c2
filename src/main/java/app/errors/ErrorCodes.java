/*
 * Holds the fixed error messages and numeric error codes used across the card-reader code. Each
 * message is a Chinese String, and where a failure also has a number, an int constant with the
 * same name plus _CODE sits beside it. The ints run from 1 to 23 with no number used twice, but
 * they are declared out of numeric order, so check the whole class before adding a new code.
 */
package app.errors;

/**
 * Only static final compile-time constants, so their values are inlined into callers and a changed
 * value takes effect only after those callers are recompiled.
 */
public class ErrorCodes {
    /**
     * The card-reading messages (cancel, failure, timeout) have no int partner; of the swipe
     * group, only the swipe timeout gets a code.
     */
    public static final String CANCEL_READ_CARD = "取消读卡";
    public static final String READ_CARD_FAILED = "读卡失败";
    public static final String READ_CARD_TIMEOUT = "读卡超时";
    public static final String CANCEL_SWIPE = "取消刷卡";
    public static final String SWIPE_FAILED = "刷卡失败";
    public static final String SWIPE_TIMEOUT = "刷卡超时";
    /**
     * 14 follows directly after SWIPE_ERROR_CODE, 13, which is declared at the end of the class.
     */
    public static final int SWIPE_TIMEOUT_CODE = 14;
    public static final String INPUT_INFO_ERROR = "输入信息错误";
    public static final String CANCEL_INPUT_AMOUNT = "取消输入金额";
    public static final String INPUT_AMOUNT_TIMEOUT = "输入金额超时";
    public static final int INPUT_AMOUNT_TIMEOUT_CODE = 15;
    public static final String READ_PIN_ERROR = "读取密码错误";
    public static final String CANCEL_PIN_INPUT = "取消输入密码";
    public static final String INPUT_PIN_TIMEOUT = "输入密码超时";
    public static final int INPUT_PIN_TIMEOUT_CODE = 16;
    public static final String WRITE_IC_CARD_ERROR = "回写IC卡信息错误";
    public static final int WRITE_IC_CARD_ERROR_CODE = 17;
    public static final String CANCEL_TRANSACTION_ERROR = "取消交易错误";
    public static final int CANCEL_TRANSACTION_ERROR_CODE = 18;
    public static final String CALC_MAC_ERROR = "计算Mac错误";
    public static final int CALC_MAC_ERROR_CODE = 19;
    public static final String FIRMWARE_UPGRADE_ERROR = "固件升级错误";
    public static final int FIRMWARE_UPGRADE_ERROR_CODE = 20;
    public static final String QR_CODE_ERROR = "二维码生成错误";
    public static final int QR_CODE_ERROR_CODE = 21;
    public static final String STORE_TRANSACTION_DATA_ERROR = "存储交易数据错误";
    /**
     * Device, key and card-reading failures take codes 1 to 13, and the later input, MAC,
     * firmware, QR and transaction failures take 14 to 23.
     */
    public static final int SCAN_DEVICE_ERROR_CODE = 1;
    public static final int STORE_TRANSACTION_DATA_ERROR_CODE = 22;
    public static final String SCAN_DEVICE_ERROR = "扫描设备错误";
    public static final String GET_TRANSACTION_DATA_ERROR = "获取交易数据错误";
    public static final int CONNECT_DEVICE_ERROR_CODE = 2;
    public static final int GET_TRANSACTION_DATA_ERROR_CODE = 23;
    public static final String CONNECT_DEVICE_ERROR = "连接设备错误";
    /**
     * DISPLAY_TEXT_ERROR, AID_CONTENT_ERROR, MASTER_KEY_FORMAT_ERROR, CANCEL_OPERATION,
     * OPERATION_TIMEOUT, RID_CONTENT_ERROR, the three key-update failures and
     * WORK_KEY_FORMAT_ERROR are messages only, with no int code.
     */
    public static final String DISPLAY_TEXT_ERROR = "显示文本错误";
    public static final int DISCONNECT_DEVICE_ERROR_CODE = 3;
    public static final String AID_CONTENT_ERROR = "AID内容错误";
    public static final String DISCONNECT_DEVICE_ERROR = "断开设备错误";
    public static final String MASTER_KEY_FORMAT_ERROR = "主密钥格式错误";
    public static final int EXCEPTION_DISCONNECT_ERROR_CODE = 4;
    public static final String CANCEL_OPERATION = "操作取消";
    public static final String EXCEPTION_DISCONNECT_ERROR = "异常断开设备错误";
    public static final String OPERATION_TIMEOUT = "操作超时";
    public static final int GET_DEVICE_INFO_ERROR_CODE = 5;
    public static final String RID_CONTENT_ERROR = "RID内容错误";
    public static final String GET_DEVICE_INFO_ERROR = "获取设备信息错误";
    public static final String UPDATE_MAC_KEY_FAILED = "更新MAC密钥失败";
    public static final int GET_TRANSPORT_KEY_ERROR_CODE = 6;
    public static final String UPDATE_PIN_KEY_FAILED = "更新PIN密钥失败";
    public static final String GET_TRANSPORT_KEY_ERROR = "获取传输密钥错误";
    public static final String UPDATE_TRACK_KEY_FAILED = "更新TRACK密钥失败";
    public static final int UPDATE_MASTER_KEY_ERROR_CODE = 7;
    public static final String WORK_KEY_FORMAT_ERROR = "工作密钥格式错误";
    public static final String UPDATE_MASTER_KEY_ERROR = "更新主密钥错误";
    public static final int UPDATE_WORK_KEY_ERROR_CODE = 8;
    public static final String UPDATE_WORK_KEY_ERROR = "更新工作密钥错误";
    public static final int ADD_AID_ERROR_CODE = 9;
    public static final String ADD_AID_ERROR = "添加AID错误";
    public static final int ADD_RID_ERROR_CODE = 10;
    public static final String ADD_RID_ERROR = "添加RID错误";
    public static final int GET_CARD_NUMBER_ERROR_CODE = 11;
    public static final String GET_CARD_NUMBER_ERROR = "获取卡号错误";
    public static final int GET_POWER_STATUS_ERROR_CODE = 12;
    public static final String GET_POWER_STATUS_ERROR = "获取电量状态错误";
    /**
     * 13 is the last code declared but sits in the middle of the range; the highest value, 23, is
     * GET_TRANSACTION_DATA_ERROR_CODE.
     */
    public static final int SWIPE_ERROR_CODE = 13;
    public static final String SWIPE_ERROR = "刷卡错误";
}
