/*
 * A chain step that asks the merchant view model whether a new consumption coupon is waiting. When
 * the detailed coupon query succeeds, it shows the coupon amount in a dialog. The other outcomes
 * pass control to the next handler through chain.proceed(). A static helper also checks a terminal
 * SN against the connected reader cached in the app.
 */
package app.business.popup;

import androidx.lifecycle.ViewModelProviders;

import app.api.callback.MerchantViewModel;
import app.ui.dialog.CustomDialog;
import app.util.InputValidator;
import app.util.RequestChainBuilder;
import com.jalberen.common.App;
import com.torrofen.devicelibrary.device.POS;

import per.goweii.anylayer.DialogLayer;

/**
 * 优惠券弹窗处理器
 * 查询优惠券信息 如果存在券提示弹框
 *
 *
 */
public class CouponPopupHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;

    @Override
    public void handle(RequestChainBuilder chain) {

        // The view model is scoped to the chain's activity, so handlers running on the same
        // activity get one shared instance; attachContext binds it before any query is made.
        MerchantViewModel viewModel = ViewModelProviders.of(chain.activity).get(MerchantViewModel.class);
        viewModel.attachContext(chain.activity);

        // 是否有未领取消费券
        viewModel.queryCouponNewStatus().observe(chain.activity, queryCouponNewStatusResp -> {
            // A null status response means there is nothing to offer, so the chain moves on at
            // once.
            if (null == queryCouponNewStatusResp) {
                chain.proceed();
            } else if ("6001".equals(queryCouponNewStatusResp.resultCacheCouponCode)) {
                // 查询消费券详细信息
                viewModel.queryCoupon().observe(chain.activity, queryCouponResp -> {
                    // Only a success code leads to the dialog, which displays totalAmt under the
                    // fragment tag fun.
                    if (InputValidator.isSuccessCode(queryCouponResp.resultCode)) {
                        CustomDialog.create().withAmount(queryCouponResp.totalAmt).show(chain.activity.getSupportFragmentManager(), "fun");
                    } else {
                        chain.proceed();
                    }
                });
            } else {
                chain.proceed();
            }
        });
    }

    @Override
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** True unless the terminal with this SN is the reader connected now (the one that signs in). */
    public static boolean isTerminalUnbound(String sn) {
        Object pos = App.getInstance().getCachedValue("connected_pos");
        // Example: with no POS cached, or with a null sn, the result is true; it is false only
        // when sn equals the cached POS's getPosSn().
        return !(pos instanceof POS) || sn == null || !sn.equals(((POS) pos).getPosSn());
    }
}
