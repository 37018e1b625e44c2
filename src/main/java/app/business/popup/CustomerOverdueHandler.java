/*
 * A chain step that asks the server whether the customer's authentication information or other
 * information has expired. It waits one second on the main thread and may then show a two-button
 * reminder that leads to the update page. Whether the popup appears depends on isExpired versus
 * isExpiringSoon and on a stored preference flag that cancelling sets to false. While that flag is
 * false, expiring-soon reminders stay hidden. Every path without a popup calls chain.proceed() so
 * the next handler runs.
 */
package app.business.popup;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.jalberen.jkgj.bean.ResponseModel;

import com.alibaba.android.arouter.launcher.ARouter;

import app.api.callback.MerchantViewModel;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;

import per.goweii.anylayer.DialogLayer;

/**
 * 客户过期提醒处理器
 * 认证客户信息过期和其他所有客户信息过期提醒客户更新信息
 *
 *
 */
public class CustomerOverdueHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;

    @Override
    public void handle(RequestChainBuilder chain) {

        MerchantViewModel viewModel = ViewModelProviders.of(chain.activity).get(MerchantViewModel.class);
        viewModel.attachContext(chain.activity);

        //判断客户信息是否需要进行提示
        viewModel.queryOverdueRemind().observe(chain.activity, response -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (null != response) {
                //判断是否要展示弹框
                if (response.isAuthOverdue ||
                        response.isOtherOverdue) {
                    showPopup(chain, response);
                } else {
                    chain.proceed();
                }
            } else {
                chain.proceed();
            }
        }, 1000));
    }

    private void showPopup(RequestChainBuilder chain, ResponseModel.CustomerOverdueRemindResp response) {

        if (shouldShowPopup(response)) {
            // Auth expiry takes priority: when both flags are set, only authOverdueDesc is shown.
            String hint = "";
            if (response.isAuthOverdue) { // 客户认证信息过期
                hint = response.authOverdueDesc;
            } else if (response.isOtherOverdue){ // 客户其它信息过期
                hint = response.otherOverdueDesc;
            }
            // An already expired record gets an empty left label instead of 取消, while an
            // expiring-soon one offers 取消 to skip.
            String leftButtonName = response.isExpired() ? "" : "取消";
            dialog = DialogManager.getInstance().showTwoButtonCenteredDialog(chain.activity, "温馨提示", hint, leftButtonName, "前往更新", new DialogManager.DialogClickListener() {
                @Override
                public void onCancel() {
                    skipAndContinue(chain);
                }

                @Override
                public void onConfirm(View v) {
                    // Confirming opens the update page and does not advance the chain.
                    openVerifyPage();
                }
            });
        } else {
            chain.proceed();
        }
    }

    @Override
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 判断是否应该显示弹窗
     */
    private boolean shouldShowPopup(ResponseModel.CustomerOverdueRemindResp response) {
        // Expired always shows. Expiring soon shows only while CUSTOMER_OVERDUE_REMIND_POPUP is
        // still true (default true). Anything else returns false and the caller proceeds.
        if (response.isExpired()) {
            return true;
        } else if (response.isExpiringSoon()) {
            return PreferenceStore.getBooleanOrDefault("CUSTOMER_OVERDUE_REMIND_POPUP", true);
        }
        return false;
    }

    /**
     * 跳过并继续执行后续处理器
     */
    private void skipAndContinue(RequestChainBuilder chain) {
        // 记录用户已经跳过
        PreferenceStore.putBoolean("CUSTOMER_OVERDUE_REMIND_POPUP", false);
        chain.proceed();
    }

    /**
     * 打开验证更新页面
     */
    private void openVerifyPage() {
        // The extra isAuthOverdue is set to true on every navigation from here.
        ARouter.getInstance().build("/xjgj/VerifyUpdateActivity").withBoolean("isAuthOverdue", true).navigation();
    }
}
