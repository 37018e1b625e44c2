/*
 * String constants for the data collector: reply codes, a source label, and the names and fixed
 * values of the request headers HttpLoggingInterceptor adds.
 */
package com.jalberen.dc.utils;

public class Constants {

    /**
     * 返回码
     */
    public static final String TOKEN_INVALIDATE = "111111";
    /**
     * 请求返回成功码
     */
    public static final String REQUEST_SUCCESS = "000000";

    public static final String SOURCE = "官网";
    /**
     * Sent lowercased, so the X-App-OS header carries android.
     */
    public static final String OS = "ANDROID";

    /**
     * 请求头部标签
     */
    public static final String HEADER_RSA = "RSA";
    /**
     * Value sent in the X-Security header on every request.
     */
    public static final String HEADER_RSA_2048 = "RSA-2048";
    public static final String HEADER_TIME_LABEL = "X-Time";
    public static final String HEADER_CONTENT_TYPE_LABEL = "Content-Type";
    public static final String HEADER_CONTENT_TYPE_JSON = "application/json;charset=UTF-8";
    public static final String HEADER_X_SECURITY = "X-Security";
    /**
     * Used both as the request signature header and as the response header checked before the data
     * field is decrypted.
     */
    public static final String HEADER_X_SIGN = "X-Sign";
    public static final String HEADER_X_App_ID = "X-App-ID";
    public static final String HEADER_X_App_Version = "X-App-Version";
    public static final String HEADER_X_REQUEST_ID = "X-Request-ID";
    public static final String HEADER_X_APP_OS = "X-App-OS";
}
