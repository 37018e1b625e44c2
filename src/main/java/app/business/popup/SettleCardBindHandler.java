/*
 * A chain step gated by HomeFragment2.dataRefreshed. When that flag is set and needCheckBankCard
 * is false, it prompts the user to bind a settlement card: cancel continues the chain and confirm
 * opens the add-card page with bankCardType 00. The refresh flag is then cleared, so the check
 * runs once per refresh; without the flag, the chain proceeds immediately.
 */
package app.business.popup;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.core.common.util.DialogManager;
import app.util.RequestChainBuilder;
import app.business.product.HomeFragment2;

import per.goweii.anylayer.DialogLayer;

/**
 * 结算卡绑定处理器
 * 提醒未绑定结算卡用户绑定
 *
 *
 */
public class SettleCardBindHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;

    @Override
    public void handle(RequestChainBuilder chain) {

        // 未绑定结算卡需要弹窗提醒用户绑定
        if (HomeFragment2.dataRefreshed) {
            if (!HomeFragment2.needCheckBankCard) {
                dialog = DialogManager.getInstance().showTwoButtonCenteredDialog(chain.activity, "温馨提示", "您还未绑定结算卡", "暂不绑定", "去绑定", new DialogManager.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        chain.proceed();
                    }

                    @Override
                    public void onConfirm(View v) {
                        // Confirm navigates away without advancing the chain.
                        ARouter.getInstance().build("/business/AddSettleCardNewActivity").withString("bankCardType", "00").navigation();
                    }
                });
            } else {
                chain.proceed();
            }
            HomeFragment2.dataRefreshed = false;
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
