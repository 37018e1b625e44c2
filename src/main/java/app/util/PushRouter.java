package app.util;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens what a tapped push message points at: a route path ("/xjgj/CouponActivity") or a web page.
 */
public class PushRouter {

    public static void handle(Activity activity, String push) {
        if (push.startsWith("/")) {
            ARouter.getInstance().build(push).navigation(activity);
        } else if (push.startsWith("http")) {
            ARouter.getInstance().build("/common/CommonWebviewActivity")
                    .withString("html_uri", push)
                    .navigation(activity);
        } else {
            Logger.logWarn("unknown push target: " + push);
        }
    }
}
