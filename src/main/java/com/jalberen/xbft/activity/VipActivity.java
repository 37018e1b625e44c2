/*
 * Shows a merchant's VIP/SVIP membership page from a MerchantCenterResp passed in by the router,
 * with bonus figures loaded through VipBonusViewModel. Taps close the page, explain the pending
 * membership fee, or open the membership payment web page for merchants with a bound terminal;
 * merchants without one get the bind-terminal dialog instead. When the activity restarts, for
 * example on return from the payment page, quota and membership fields are reloaded into
 * thMerchant and rebound to the layout.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.config.env.ApiConstants;
import app.util.AmountFormatUtils;
import app.util.AppStateUtils;
import app.core.common.util.DialogManager;
import app.util.AccountSession;
import app.util.PreferenceStore;
import app.ui.binding.ActivityVipBinding;
import app.viewmodel.VipBonusViewModel;
import app.merchant.business.viewmodel.MerchantViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * SVIP、VIP会员页面
 */
@Route(path = "/xjgj/VipActivity")
public class VipActivity extends BaseActivity<VipBonusViewModel, ActivityVipBinding> {
    /**
     * Injected by ARouter; the handlers read its merchantBaseInfoData and merQuotaAndWithdrawal
     * members without null checks, so the caller must pass a populated object.
     */
    @Autowired
    public ResponseModel.MerchantCenterResp thMerchant;
    /**
     * Second view model, created in initViews and used only by refreshMerchantInfo.
     */
    public MerchantViewModel merchantViewModel;

    private void showVipBonus(com.jalberen.jkgj.bean.ResponseModel.VipBonusResp vipBonusResp) {
        contentBinding.setVipBonus(vipBonusResp);
    }

    @Override
    public void initViews() {
        // ViewModelProviders scopes it to this activity, so it lives as long as the main
        // viewModel.
        merchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        merchantViewModel.setContext(context);

        // Bonus data is requested by merchant number and pushed into the binding each time the
        // LiveData emits.
        viewModel.getVipBonus(thMerchant.merchantBaseInfoData.merNo).observe(this, this::showVipBonus);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // The avatar works as a back button.
        RxView.clicks(contentBinding.avatar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    finish();
                });

        RxView.clicks(contentBinding.bonusPanel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    showMemberFeeDialog(thMerchant.merQuotaAndWithdrawal);
                });

        // Payment needs a bound terminal; without one the bind dialog is shown with the merchant's
        // status.
        RxView.clicks(contentBinding.noteText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    if (!thMerchant.hasTerminal){
                        AccountSession.showBindTerminalDialog(VipActivity.this, thMerchant.merchantBaseInfoData.merStatus);
                    }else{
                        openVipPayment();
                    }
                });
    }

    /**
     * The member fee goes through AmountFormatUtils.formatAmount, while the trade fee is inserted
     * as stored.
     */
    private void showMemberFeeDialog(ResponseModel.MerchantCenterResp.MemberInfo memberInfo) {
        DialogManager.getInstance().showTipDialog(context,
                "温馨提示",
                "您已申请成功，待后续交易扣除" + AmountFormatUtils.formatAmount(memberInfo.memberFee) +
                        "元后即可完成，因交易扣除手续费，请确保交易金额不低于" + memberInfo.tradeFee + "元。"
        );
    }

    private void openVipPayment() {
        // Merchants at currentLevel "1" get the upgradeSvip page, all others memberPurchase; the
        // query then adds token, app version, OS, merchant number and a fixed state value,
        // appended without URL encoding.
        String url = ApiConstants.AGREEMENT_BASE_URL + "memberPurchase";
        if ("1".equals(thMerchant.merQuotaAndWithdrawal.currentLevel)){
            // 升级
            url = ApiConstants.AGREEMENT_BASE_URL + "upgradeSvip";
        }
        // 路由到开通会员支付页面
        StringBuilder builder = new StringBuilder(url)
                .append("?")
                .append("X-Token").append("=").append(PreferenceStore.getToken())
                .append("&")
                .append("X-App-Version").append("=").append(AppStateUtils.getVersionName())
                .append("&")
                .append("X-Client-OS").append("=").append("Android")
                .append("&")
                .append("merNo").append("=").append(thMerchant.merchantBaseInfoData.merNo)
                .append("&")
                .append("state").append("=").append("jinfeitian")
                ;
        // The merchant number is stored encrypted under open_vip_merchant_id before navigating, so
        // it stays in preferences after this screen is left.
        PreferenceStore.putEncryptedString("open_vip_merchant_id", thMerchant.merchantBaseInfoData.merNo);
        // The complete URL is passed to OpenVipActivity as its "url" string argument.
        ARouter.getInstance().build("/xjgj/OpenVipActivity").withString("url", builder.toString()).navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        hideHeaderBar();
        contentBinding.setMerchantCenter(thMerchant);
    }

    /**
     * onRestart runs only when the stopped activity comes back, so limits and membership status
     * are reloaded on return, not on first start.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        refreshMerchantInfo();
    }

    private void refreshMerchantInfo() {
        // Only the listed quota and membership fields are copied into the existing
        // merQuotaAndWithdrawal; generateCustomField runs after the copy and before rebinding, so
        // it sees the new values.
        merchantViewModel.loadMerchantLimit(thMerchant.merchantBaseInfoData.merNo)
                .observe(this, limitResp -> {
                    thMerchant.merQuotaAndWithdrawal.dayUsed = limitResp.dayUsed;
                    thMerchant.merQuotaAndWithdrawal.monthUsed = limitResp.monthUsed;
                    thMerchant.merQuotaAndWithdrawal.dayResidue = limitResp.dayResidue;
                    thMerchant.merQuotaAndWithdrawal.monthResidue = limitResp.monthResidue;
                    thMerchant.merQuotaAndWithdrawal.secondValue = limitResp.secondValue;

                    thMerchant.merQuotaAndWithdrawal.memberLevel = limitResp.memberLevel;
                    thMerchant.merQuotaAndWithdrawal.vipStatus = limitResp.vipStatus;
                    thMerchant.merQuotaAndWithdrawal.oldMemberLevel = limitResp.oldMemberLevel;
                    thMerchant.merQuotaAndWithdrawal.discountAfterRate = limitResp.discountAfterRate;
                    thMerchant.merQuotaAndWithdrawal.vipEndDate = limitResp.vipEndDate;
                    thMerchant.merQuotaAndWithdrawal.memberFee = limitResp.memberFee;
                    thMerchant.merQuotaAndWithdrawal.openTradingTime = limitResp.openTradingTime;

                    thMerchant.merQuotaAndWithdrawal.generateCustomField();
                    contentBinding.setMerchantCenter(thMerchant);
                });
    }
}
