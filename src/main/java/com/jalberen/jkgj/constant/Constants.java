package com.jalberen.jkgj.constant;

/**
 * The merchant-entry forms' constants.
 */
public class Constants {
    /**
     * The bounds of a QR-code type rate (UnionPay QR code, cloud QuickPass, small-amount
     * password-free), in percent: the bounds the cost-rate form gives its QR-code rates
     * (Constants2.RATE_0_2 to RATE_0_6_VALUE).
     */
    public static final String INPUT_QR_CODE_TYPE_RATE_DEFAULT_MIN = "0.2";
    public static final String INPUT_QR_CODE_TYPE_RATE_DEFAULT_MAX = "0.6";
}
