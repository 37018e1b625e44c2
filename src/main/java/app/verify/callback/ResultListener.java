package app.verify.callback;

import app.verify.model.ResultInfo;

/**
 * Callback that receives the result
 */
public interface ResultListener {
    /**
     * @param result {@link ResultInfo}
     */
    void onResult(ResultInfo result);
}
