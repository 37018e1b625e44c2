/*
 * A chain step that shows a notice to special merchants when the dialog_micro_merchant preference
 * is true. The flag is cleared before the dialog opens, so the notice appears at most once each
 * time the flag is set. Cancelling continues the chain, and confirming opens the micro-merchant
 * management page. The moment of showing is saved under a key taken from the stored customer id.
 */
package app.business.popup;

import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.DateUtils;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;

import per.goweii.anylayer.DialogLayer;

/**
 * 小微商户公告弹窗处理器
 *
 *
 */
public class MicroMerchantDialogHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;

    @Override
    public void handle(RequestChainBuilder chain) {

        // 展示特约商户提醒弹窗
        if (PreferenceStore.getBoolean("dialog_micro_merchant")) {
            // Cleared before showing, so the next pass through this handler goes straight to
            // chain.proceed().
            PreferenceStore.putBoolean("dialog_micro_merchant", false);
            // The body is left-aligned through Gravity.LEFT; its leading newline and spaces act as
            // indentation for the first line.
            dialog = DialogManager.getInstance().showTwoButtonDialogWithGravity(chain.activity,
                    "温馨提示",
                    "\n        尊敬的特约商户您好：\n\n"
                            + "应监管要求，我司积极执行银发[2021]259号文件精神，全面陆续执行一机一码。"
                            + "为保证您的使用体验，请您尽快管理完善小微商户信息，如有问题请拨打官方客服电话。\n"
                            + "操作路径：首页—小微商户。\n"
                            + "审核周期：T+1\n"
                            + "客服电话：400-000-0000\n"
                            + "工作时间：8:00-21:00\n\n"
                            + "示例支付集团\n"
                            + "2023年10月23日", "取消", "确定",
                    Gravity.LEFT,
                    new DialogManager.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            chain.proceed();
                        }

                        @Override
                        public void onConfirm(View v) {
                            // Confirm navigates away without calling chain.proceed().
                            ARouter.getInstance().build("/business/MicroMerchantManagerActivity").navigation();
                        }
                    });
            // The key is the customer_id value itself, and the value is the current time string,
            // stored encrypted.
            PreferenceStore.putEncryptedString(PreferenceStore.getString2("customer_id"), DateUtils.getNowString());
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
}
