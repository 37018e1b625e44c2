/*
 * Passes an alias and password to a native call and completes with 0 when it succeeds. On failure,
 * execute throws the error carried by the native result.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

public final class KeyPairRequest extends Request<Integer> {

    public final String alias;
    public final String password;

    public KeyPairRequest(String alias, String password, Result.SuccessCallback<Integer> successCallback,
                          Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.alias = alias;
        this.password = password;
    }

    @Override
    public void checkArguments() throws HKEException {
        // The alias is checked first, so with both values empty the alias code is reported.
        Preconditions.checkArgument(!TextUtils.isEmpty(alias), 0x100B0004);
        Preconditions.checkArgument(!TextUtils.isEmpty(password), 0x100B0005);
    }

    @Override
    public Result<Integer> execute(NativeApiConnection connection) throws HKEException {
        JniResult<Void> result = connection._99c5d95484dd7ba525dad56e29880c6b5a3a3bfb(alias, password);
        if (result.isSuccess()) {
            return Result.success(0);
        }
        throw result.error;
    }

}
