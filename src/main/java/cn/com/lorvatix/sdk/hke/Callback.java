package cn.com.lorvatix.sdk.hke;

/**
 * Result of an asynchronous SDK call, delivered on the main thread.
 */
public interface Callback<T> {
    void onResult(T result);

    void onError(HKEException error);
}
