/*
 * An ARouter interceptor with priority 1. It lets a route through only if the route's extra flag
 * is not 1 or the stored IS_LOGIN flag is true; otherwise it starts navigation to the login page.
 */
package app.net.interceptor;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.PreferenceStore;

/*
 * 登录拦截器
 */
@Interceptor(priority = 1)
public class LoginRouteInterceptor implements IInterceptor {
    public static final String TAG = "LoginInterceptor";
    /**
     * Saved in init so that process can start the login navigation.
     */
    public Context context;
    @Override
    public void init(Context context) {
        this.context = context;
        // 这里可以获取全局上下文
        Log.i(TAG, "LoginInterceptor 初始化");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The check is plain equality, so an extra of 3 does not require login even though it
        // contains the value 1.
        Log.i(TAG, "LoginInterceptor 开始执行");
        // 检查目标页面是否需要登录
        if (postcard.getExtra() == 1) {
            // 获取用户登录状态
            boolean isLogin = PreferenceStore.getBooleanOrDefault("IS_LOGIN", false);
            Log.i(TAG, "是否已登录: " + (isLogin));

            // A missing IS_LOGIN entry reads as false, so a user with no stored state is treated
            // as logged out.
            if (isLogin) {
                // 已登录，继续跳转
                callback.onContinue(postcard);
            } else {
                // 未登录，跳转到登录页
                ARouter.getInstance()
                    .build("/xjgj/LoginRegActivity")
                    .navigation(context);
                // 不调用 callback.onContinue()
            }
        } else {
            // 不需要登录，继续跳转
            callback.onContinue(postcard);
        }
    }
}
