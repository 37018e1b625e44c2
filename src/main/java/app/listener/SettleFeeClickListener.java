/*
 * Dialog button handler that, on confirm, starts the sign-agreement request for the given fee
 * response through WillBaseActivity, and does nothing on cancel.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalberen.business.activity.WillBaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;

import app.util.AccountSession;
import app.core.common.util.DialogManager;

public class SettleFeeClickListener implements DialogManager.DialogClickListener {

    public final WillBaseActivity activity;
    public final ResponseModel.TerminalBindFeeBySnResp resp;

    public SettleFeeClickListener(WillBaseActivity activity, ResponseModel.TerminalBindFeeBySnResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onPositive(View v) {
        // Without a logged-in session the confirm tap does nothing, so no request is sent.
        if (!AccountSession.isLoggedIn()) return;
        WillBaseActivity.callRequestSignAgreement(activity,resp);
    }

    @Override
    public void onNegative() {

    }
}
