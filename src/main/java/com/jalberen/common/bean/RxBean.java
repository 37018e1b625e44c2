/*
 * Carries one event as a type string and an untyped payload, with the constants listing the type
 * strings in use.
 */
package com.jalberen.common.bean;

/**
 * rx事件bean
 */
public class RxBean {

    /**
     * 消息类型
     */
    public String type;
    /**
     * 消息内容
     */
    public Object value;
    /**
     * Each key's value is its own constant name, except the two open-merchant keys, which are
     * lowercase; match on the constants, not typed literals.
     */
    public static final String CHECK_SHOW_POPUP_NOTICE = "CHECK_SHOW_POPUP_NOTICE";
    public static final String REFRESH_NEW_COUPON_STATUS = "REFRESH_NEW_COUPON_STATUS";
    /**
     * open merchant
     */
    public static final String BLUETOOTH_OPEN_MERCHANT = "bluetooth_open_merchant";
    public static final String SCAN_OPEN_MERCHANT = "scan_open_merchant";
    public static final String RECHARGEABLE_STATUS = "RECHARGEABLE_STATUS";

    /**
     * 重新开通产品流程
     */
    public static final String NEW_OPEN_PRODUCT_BACK = "NEW_OPEN_PRODUCT_BACK";
    public static final String ENTERPRISE_MERCHANT_FLOW_FINISHED = "ENTERPRISE_MERCHANT_FLOW_FINISHED";
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String TERMINAL_OPEN_PRODUCT_FINISH = "TERMINAL_OPEN_PRODUCT_FINISH";

    public static final String OPEN_MERCHANT_PRODUCT_PROCESS_FINISH = "OPEN_MERCHANT_PRODUCT_PROCESS_FINISH";
    public static final String REFRESH_USER_INFO = "REFRESH_USER_INFO";
    public static final String REFRESH_AGENT = "REFRESH_AGENT";
    public static final String TERMINAL_FILTER_SELECT_PRODUCT = "TERMINAL_FILTER_SELECT_PRODUCT";

    public static final String SELECT_MERCHANT_SWITCH = "SELECT_MERCHANT_SWITCH";
    public static final String MALL_PAY_SUCCESS_CALLBACK= "MALL_PAY_SUCCESS_CALLBACK";

    public static final String JPUSH_NOTIFICATION_RECEIVED = "JPUSH_NOTIFICATION_RECEIVED";

    public static final String JPUSH_OPEN = "JPUSH_OPEN";

    public static final String LOGIN_OR_REGISTER_KF5 = "LOGIN_OR_REGISTER_KF5";

    public static final String REFRESH_MICRO_APPLY_STATUS = "REFRESH_MICRO_APPLY_STATUS";

    public static final String REFRESH_MERCHANT = "REFRESH_MERCHANT";

    public static final String NEW_VERSION_GUIDE_FLOATDRAGVIEW = "NEW_VERSION_GUIDE_FLOATDRAGVIEW";

    /**
     * 刷新商户协议状态
     * */
    public static final String REFRESH_MERCHANT_AGREEMENT = "REFRESH_MERCHANT_AGREEMENT";

    /**
     * SETTLE_TYPE and TRADE_TYPE are event keys, separate from the TradeType enum's codes.
     */
    public static final String SETTLE_TYPE = "SETTLE_TYPE";
    public static final String TRADE_TYPE = "TRADE_TYPE";
    public static final String SETTLE_QUICK_TRANS_CARD = "SETTLE_QUICK_TRANS_CARD";

    /**
     * The constructor below sets both fields at once; the fields stay public and writable
     * afterwards.
     */
    public static final String REFRESH_TOTAL_INTEGRAL = "REFRESH_TOTAL_INTEGRAL";
    /**
     * Neither argument is checked, and value is stored as a bare Object, so a receiver must cast
     * it to the type the sender used for that key; a wrong cast fails with ClassCastException at
     * the receiver.
     */
    public RxBean(String type, Object value) {
        this.type = type;
        this.value = value;
    }
}
