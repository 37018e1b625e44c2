package com.newland.swiper;

/** An error the headset swiper reports: its code and message. */
public class SwiperError {
    public int code;
    public String message;

    public SwiperError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error of a code the reader gives. */
    public static SwiperError fromCode(byte code) {
        return new SwiperError(code, "错误码 " + code);
    }
}
