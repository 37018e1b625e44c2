/*
 * Carries the outcome of one native call: the raw code, the data, and an HKEException built from
 * the code at construction. Code 0 means success and leaves error null. isSuccess and getOrThrow
 * both test the code.
 */
package cn.com.lorvatix.sdk.hke.data;

import cn.com.lorvatix.sdk.hke.FingerprintServerException;
import cn.com.lorvatix.sdk.hke.HKEException;
import cn.com.lorvatix.sdk.hke.HKEPasswordInvalidException;
import cn.com.lorvatix.sdk.hke.util.DoNotStrip;
import cn.com.lorvatix.sdk.hke.util.log.Logger;

/**
 * 通用接口返回结果类
 * @param <T> 返回结果的类型
 */
@DoNotStrip
public class JniResult<T> {

    public static final Class<?> TAG = JniResult.class;
    /**
     * 返回码<br>
     * 1.接口正常则返回0；<br>
     * 2.接口异常则返回非0<br>
     * 3.特殊情况为8000~15999，为密码错误，比如8003，则表示输入密码错误，剩余重试3次<br>
     * 4.密码错误返回码格式为：8000+重试次数<br>
     * exp：返回码8003，表示还有3次密码重试的机会<br>
     */
    public final int code;

    /**
     * 返回结果
     */
    public final T data;

    /**
     * 错误信息
     */
    public final HKEException error;


    /**
     *
     * @param code 返回码
     * @param data 结果数据
     * @param message 错误信息
     */
    @DoNotStrip
    public JniResult(int code, T data, String message) {
        this.code = code;
        this.data = data;

        // 解析异常对象
        HKEException error;

        if (code == 0) {
            error = null;
        } else if (code / 8000 == 1) {
            // 解析密码错误的返回码
            error = new HKEPasswordInvalidException(message);
            // Codes from 8000 to 15999 reach this branch, since code / 8000 == 1, and the
            // remainder is the retry count. For example, 8003 gives 3 retries left, while 16000
            // divides to 2 and is treated as a generic error.
            int leftPasswordRetryTime = code % 8000;
            ((HKEPasswordInvalidException) error).setLeftPasswordRetryTime(leftPasswordRetryTime);
        } else if (code == 823192) {
            // 指纹服务端错误
            error = new FingerprintServerException(message);
        } else {
            // 其他错误统一处理为 HKEException
            error = new HKEException(code, message);
        }

        this.error = error;
    }

    /**
     * 这是一个帮助函数，帮助简化数据成功与否的验证操作，并且将验证得到的数据返回给调用者
     * @return 数据
     * @throws HKEException 失败时抛出异常
     */
    public final T getOrThrow() throws HKEException {
        if (isSuccess()) {
            Logger.i(TAG, "Operation OK");
            return this.data;
        } else {
            Logger.e(TAG, String.format("Operation failed: %s", this.error.getLocalizedMessage()));
            // Every non-zero code gets a non-null error in the constructor, so this throws the
            // typed exception: password, fingerprint server or generic.
            throw this.error;
        }
    }

    /**
     * 这是一个帮助函数，帮助简化数据成功与否的验证操作
     * @return 是否成功
     */
    public final boolean isSuccess() {
        return this.code ==0;
    }
}
