package app.business.popup;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.DialogHelper;
import app.util.RequestChainBuilder;
import app.business.product.HomeFragment;

import m.a.a.f_2;

/**
 * 设备绑定处理器
 * 提醒未绑定终端的用户绑定
 *
 *
 */
public class TerminalBindHandler extends RequestChainBuilder.ChainHandler {

    public f_2 dialog;

    @Override
    public void handle(RequestChainBuilder chain) {
        // The reminder is shown once per set flag; the flag is reset below on both branches.
        if (HomeFragment.bannerAutoFlip) {
            // 当前无绑定终端
            if (!HomeFragment.hasBoundTerminal) {
                dialog = DialogHelper.getInstance().showTwoButtonCenteredDialog(chain.activity, "温馨提示", "您还未绑定终端", "暂不绑定", "去绑定", new DialogHelper.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        // The chain advances only on "not now"; choosing to bind leaves it paused.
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
            HomeFragment.bannerAutoFlip = false;
        } else {
            chain.proceed();
        }
    }

    @Override
    public void release() {
        if (dialog != null) {
            dialog.k();
        }
    }
}
