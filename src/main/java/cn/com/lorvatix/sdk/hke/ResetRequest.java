/*
 * Runs a native call that takes no arguments, so checkArguments has nothing to validate; execute
 * completes with 0 or throws the failed result's error.
 */
package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.data.JniResult;

public final class ResetRequest extends Request<Integer> {

    public ResetRequest(Result.SuccessCallback<Integer> successCallback,
                 Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
    }

    @Override
    public void checkArguments() throws HKEException {
        // do nothing
    }

    @Override
    public Result<Integer> execute(NativeApiConnection connection) throws HKEException {
        JniResult<Void> result = connection._de544035c0483a26c697fbfde60d921b06c0b6bb();
        if (result.isSuccess()) {
            return Result.success(0);
        }
        throw result.error;
    }
}
