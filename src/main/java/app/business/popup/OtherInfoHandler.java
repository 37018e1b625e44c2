/*
 * A chain step that acts while HomeFragment2.isOpenHintDialog is set and the stored customer info
 * says other information needs confirming. In that case it shows a reminder to complete that
 * information; cancelling continues the chain and confirming opens the other-info page. The flag
 * is cleared only when the dialog is shown, and every other path proceeds directly.
 */
package app.business.popup;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.business.product.HomeFragment2;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;

import per.goweii.anylayer.DialogLayer;

/**
 * 其他信息检查处理器
 * 检查是否需要提示完善客户信息
 *
 *
 */
public class OtherInfoHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;

    @Override
    public void handle(RequestChainBuilder chain) {

        // 检查是否需要提示完善客户信息
        if (HomeFragment2.isOpenHintDialog) {
            if (PreferenceStore.getCustomerInfo().isNeedConfirmOtherInfo()) {
                // Cleared before showing, so later passes skip this prompt until the flag is set
                // again.
                HomeFragment2.isOpenHintDialog = false;
                dialog = DialogManager.getInstance().showTwoButtonCenteredDialog(chain.activity, "温馨提示", "客户信息不完善，为避免后续装机异常，请先进入其他信息进行补充", "取消", "去完善", new DialogManager.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        chain.proceed();
                    }

                    @Override
                    public void onConfirm(View v) {
                        ARouter.getInstance().build("/xjgj/OtherInfoActivity").navigation();
                    }
                });
            } else {
                chain.proceed();
            }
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
