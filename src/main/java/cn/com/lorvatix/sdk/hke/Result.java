/*
 * Holds either a value or an HKEException; a null error marks success, which is how the delivery
 * picks the callback, and success wraps any value, including null.
 */
package cn.com.lorvatix.sdk.hke;

public final class Result<T> {

    public final T result;
    public final HKEException error;

    public interface SuccessCallback<T> {
        void onSuccess(T result);
    }

    public interface ErrorCallback {
        void onError(HKEException error);
    }

    public static <T> Result<T> success(T result) {
        return new Result<>(result);
    }

    public Result(T result) {
        this.result = result;
        this.error = null;
    }

    public Result(HKEException error) {
        this.result = null;
        this.error = error;
    }

}
