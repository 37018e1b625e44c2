package app.verify.callback;

import app.verify.model.ErrorInfo;
import java.util.Map;

/**
 * Callback that delivers data as string pairs or reports an error.
 */
public interface ExtendedCallback {

    /**
     * @param msg 数据
     */
    void onData(Map<String, String> msg);

    /**
     * @param errorInfo 错误信息
     */
    void onError(ErrorInfo errorInfo);
}
