package app.exception;

/**
 * A reply of the gateway that is not a success: its code (or 1111 when the token is unknown, 0 when
 * the reply can't be read) and its message.
 */
public class ApiException extends RuntimeException {
    public final String code;

    public ApiException(String message, String code) {
        super(message);
        this.code = code;
    }

    public ApiException(String message, int code) {
        this(message, String.valueOf(code));
    }

    public String getCode() {
        return code;
    }
}
