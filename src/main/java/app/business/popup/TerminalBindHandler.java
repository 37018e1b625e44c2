/*
 * A chain step gated by HomeFragment2.bannerAutoFlip. When that flag is set and
 * needCheckBlueDevice is false, it prompts the user to bind a terminal: cancel continues the chain
 * and confirm opens the product page with type 1. Without the flag it proceeds immediately.
 */
package app.business.popup;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.core.common.util.DialogManager;
import app.util.RequestChainBuilder;
import app.business.product.HomeFragment2;

import per.goweii.anylayer.DialogLayer;

/**
 * 设备绑定处理器
 * 提醒未绑定终端的用户绑定
 *
 *
 */
public class TerminalBindHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;

    @Override
    public void handle(RequestChainBuilder chain) {
        if (HomeFragment2.bannerAutoFlip) {
            // 当前无绑定终端
            if (!HomeFragment2.needCheckBlueDevice) {
                dialog = DialogManager.getInstance().showTwoButtonCenteredDialog(chain.activity, "温馨提示", "您还未绑定终端", "暂不绑定", "去绑定", new DialogManager.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        chain.proceed();
                    }

                    @Override
                    public void onConfirm(View v) {
                        ARouter.getInstance().build("/business/OpenTheProductActivity").withInt("type", 1).navigation();
                    }
                });
            } else {
                chain.proceed();
            }
            // Reset after either branch, so the prompt can appear only once each time
            // bannerAutoFlip is set.
            HomeFragment2.bannerAutoFlip = false;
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
