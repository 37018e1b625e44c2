// Stand-in for the Newland ME3x SDK's device failure (not served by any registry).
package com.newland.mtype;

public class DeviceRTException extends RuntimeException {
    public final int code;

    public DeviceRTException(int code, String message) {
        super(message);
        this.code = code;
    }

    public DeviceRTException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
