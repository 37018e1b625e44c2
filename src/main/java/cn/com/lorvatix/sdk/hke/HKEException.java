package cn.com.lorvatix.sdk.hke;

/**
 * Failure of an SDK operation, with the SDK's error code; elapsedTime is set by the dispatcher.
 */
public class HKEException extends Exception {
    public final int code;
    public long elapsedTime;

    public HKEException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "HKEException{code=" + code + ", message=" + getLocalizedMessage() + "}";
    }
}
