/*
 * Wraps one native data-processing call as a Request that yields a String: checkArguments
 * validates the inputs, then execute passes the four fields to the connection and unwraps the
 * native result.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

/**
 * 调用本地接口处理数据的请求
 */
public final class DataTask extends Request<String> {
    public final String sessionId;
    public final String keyId;
    public final String data;
    public final String signature ;

    public DataTask(String sessionId,String keyId,String data,String signature,
             Result.SuccessCallback<String> onSuccess, Result.ErrorCallback onError) {
        super(onSuccess,onError);
        this.sessionId = sessionId;
        this.keyId = keyId;
        this.data = data;
        this.signature = signature;
    }

    @Override
    public final Result<String> execute(NativeApiConnection conn) throws HKEException {
        // getOrThrow returns the data only when the native code is 0; any other code is thrown as
        // the HKEException that JniResult built.
        JniResult<String> result = conn._9bad4d692d1839fa582f5c060b5e1fb44f0770f1(this.sessionId,this.keyId,this.data,this.signature);
        return Result.success(result.getOrThrow());
    }

    @Override
    public final void checkArguments() throws HKEException {
        // 检查参数
        Preconditions.checkArgument(!TextUtils.isEmpty(sessionId),
                269156361);
        // data and signature are not checked here and reach the native call as given.
        Preconditions.checkArgument(!TextUtils.isEmpty(keyId),
                269156362);
    }
}
