/*
 * Two-method callback: a no-argument onStart and an onError receiving ErrorInfo.
 */
package app.verify.callback;

import app.verify.model.ErrorInfo;

public interface VerifyCallback {

    void onStart();

    void onError(ErrorInfo errorInfo);
}
