package app.util;

import com.jalberen.common.bean.BaseRequestModel;

/**
 * The Sign header of the older envelope (SignInterceptor): the SHA-256 sign of its routing fields.
 */
public class SignCalculator {

    public static String calculate(BaseRequestModel.PassCommonReq req) {
        return SignUtils.sign(req.hostName + req.sysCode + req.requestCode + req.sysTraceNo);
    }
}
