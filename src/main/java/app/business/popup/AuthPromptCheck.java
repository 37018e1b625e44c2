/*
 * A chain step that runs only while the static home-screen flag is raised, reads the stored
 * customer info, and either lets the chain continue or holds it behind a two-button prompt.
 * Cancelling a prompt resumes the chain through chain.proceed(). Confirming routes to a
 * verification or card-binding screen and does not resume the chain. The shown dialog is kept in a
 * field so release() can dismiss it.
 */
package app.business.popup;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

import app.business.product.HomeFragment2;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;

import per.goweii.anylayer.DialogLayer;

public class AuthPromptCheck extends RequestChainBuilder.ChainHandler {

    /**
     * The last dialog shown by handle(). It stays null when no prompt was needed, and release()
     * checks for that.
     */
    public DialogLayer dialog;

    @Override
    public void handle(RequestChainBuilder chain) {
        // When the static flag is false, no check runs and the chain moves straight on.
        if(HomeFragment2.customerThStatus) {
            ResponseModel.CustomerInfoResp customerInfoResp = PreferenceStore.getCustomerInfo();
            // There are three outcomes. Authenticated with a card still needed gives the bind
            // prompt. Authenticated without that need proceeds. Unauthenticated gives the fill-in
            // prompt.
            if (customerInfoResp.isAuth()) {
                if (customerInfoResp.isNeedAuthCard()) {
                    dialog = DialogManager.getInstance().showTwoButtonCenteredDialog(
                            chain.context,
                            "温馨提示",
                            "您当前未绑定注册卡，请尽快前往绑定！",
                            "取消",
                            "去绑定",
                            new DialogManager.DialogClickListener() {
                                @Override
                                public void onCancel() {
                                    chain.proceed();
                                }

                                @Override
                                public void onConfirm(View v) {
                                    // Confirm navigates without calling proceed(), so later
                                    // handlers in the chain do not run from this path.
                                    ARouter.getInstance().build("/xjgj/BindRegistrationCardActivity").navigation();
                                }
                            }
                    );
                } else {
                    chain.proceed();
                }
            } else {
                dialog = DialogManager.getInstance().showTwoButtonCenteredDialog(
                        chain.context,
                        "温馨提示",
                        "为了您的正常使用，请完成信息填写 谢谢您的理解与配合",
                        "暂不填写",
                        "前往填写",
                        new DialogManager.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        chain.proceed();
                    }

                    @Override
                    public void onConfirm(View v) {
                        ARouter.getInstance().build("/xjgj/VerifyActivity").navigation();
                    }
                });
            }
            // The prompt is only shown once until the flag is set again
            HomeFragment2.customerThStatus = false;
        }else{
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
