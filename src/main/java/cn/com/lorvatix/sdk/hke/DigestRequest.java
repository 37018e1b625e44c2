/*
 * Passes a byte array to a native call and completes with the bytes it returns; checkArguments
 * rejects null or zero-length data before execute runs.
 */
package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.util.Preconditions;

public final class DigestRequest extends Request<byte[]> {

    public final byte[] data;

    public DigestRequest(byte[] data,
                  Result.SuccessCallback<byte[]> successCallback,
                  Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.data = data;
    }

    @Override
    public void checkArguments() throws HKEException {
        Preconditions.checkArgument(data != null && data.length > 0, 0x100B0012);
    }

    @Override
    public Result<byte[]> execute(NativeApiConnection connection) throws HKEException {
        // getOrThrow either yields the native value or throws, so a failure reaches the
        // dispatcher's error path instead of becoming a success value.
        return Result.success(connection._ff65391a6431d44fa2f20606a39cf6038aed482a(data).getOrThrow());
    }
}
