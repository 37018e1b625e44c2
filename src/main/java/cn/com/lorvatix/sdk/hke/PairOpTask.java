/*
 * Runs one pairing call through a NativeApiConnection with a key id and an alias, after
 * checkArguments has required both to be non-empty.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

/**
 * 配对操作请求
 */
public final class PairOpTask extends Request<Integer> {
    public final String keyId;
    public final String alias;

    public PairOpTask(String keyId, String alias, Result.SuccessCallback<Integer> onSuccess, Result.ErrorCallback onError) {
        super(onSuccess,onError);
        this.keyId = keyId;
        this.alias = alias;
    }

    @Override
    public final Result<Integer> execute(NativeApiConnection conn) throws HKEException {
        // The native call returns no data, so success is reported as the fixed value 0. Any
        // non-zero code is rethrown as the exception that JniResult built for it.
        JniResult<Void> result = conn._d5535e521249e5faf073b08fde4d0881535c883d(this.keyId, this.alias);
        if (result.isSuccess()) {
            return Result.success(0);
        } else {
            throw result.error;
        }
    }

    @Override
    public final void checkArguments() throws HKEException {
        // 检查参数
        Preconditions.checkArgument(!TextUtils.isEmpty(keyId),
                269156356);
        Preconditions.checkArgument(!TextUtils.isEmpty(alias),
                269156357);
    }
}
