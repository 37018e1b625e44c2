package app.network.callback;

import app.util.Logger;

/**
 * What a request hands back: the parsed reply on success, else the error code and message.
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T resp);

    /** Callers that only handle success leave failures to the log; some callers name the failure onError. */
    public void onFailure(String errorCode, String message) {
        onError(errorCode, message);
    }

    public void onError(String errorCode, String message) {
        Logger.logError(errorCode + " " + message);
    }
}
