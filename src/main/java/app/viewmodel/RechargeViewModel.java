/*
 * Holds recharge and transfer screen state and serves those screens with amount formatting, two
 * bank card queries and a confirmation dialog. The public LiveData fields and lists are shared
 * state that screens read and write directly. The query methods instead return a new LiveData on
 * each call, filled by postValue only on success, with failures shown as toasts. formatAmount
 * relies on the inherited context's resources and showRechargeDialog on the inherited activity.
 */
package app.viewmodel;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.BankCardSelectModel;
import com.jalberen.xbft.model.RequestModel;

import app.api.callback.BaseViewModel;
import app.dialog.RechargeDialog;
import app.network.api.ApiClient;
import app.network.callback.ResponseCallback;
import app.util.AmountFormatUtils;
import app.util.ToastUtil;

import java.util.ArrayList;

public class RechargeViewModel extends BaseViewModel {

    public MutableLiveData<ResponseModel.RechargeInitResp> rechargeInit = new MutableLiveData<>();
    public MutableLiveData<ResponseModel.RechargeInitResp> rechargeInitBackup = new MutableLiveData<>();//充值数据备份
    public MutableLiveData<String> message = new MutableLiveData<>();

    public ArrayList<ResponseModel.BankCard> bankCards = new ArrayList<>();
    public ArrayList<ResponseModel.BankCard> selectedBankCards = new ArrayList<>();
    /**
     * Unlike the other lists, this one is not created here, so it is null until a screen assigns
     * it.
     */
    public ArrayList<BankCardSelectModel> bankCardSelectList;
    public int selectedPosition; // 当前选中的银行卡位置

    public MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.TransferInitResp> transferInit = new MutableLiveData<>();
    public MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.TransferInitResp> transferInitBackup = new MutableLiveData<>();

    /**
     * Held as text, the same form that formatAmount takes.
     */
    public String defaultAmount = "10000";

    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 金额显示格式
     */
    public CharSequence formatAmount(String amount) {
        // The formatted number gets a sp_24 size and bold style across its full length, then a
        // plain space and a single 元 character at sp_12 are appended. getDimensionPixelSize is
        // used because AbsoluteSizeSpan with one int argument takes pixels. TextUtils.concat keeps
        // each part's spans, so the result shows a large bold figure followed by a small unit.
        String formatAount = AmountFormatUtils.format(amount);

        int amountTextSize = context.getResources().getDimensionPixelSize(R.dimen.sp_24);
        int unitTextSize = context.getResources().getDimensionPixelSize(R.dimen.sp_12);
        SpannableString amountSpStr = new SpannableString(formatAount);
        amountSpStr.setSpan(new AbsoluteSizeSpan(amountTextSize), 0, formatAount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        amountSpStr.setSpan(new StyleSpan(Typeface.BOLD), 0, formatAount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString unitSpStr = new SpannableString("元");

        // Span end 1 matches the one-character unit string.
        unitSpStr.setSpan(new AbsoluteSizeSpan(unitTextSize), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return TextUtils.concat(amountSpStr, " ", unitSpStr);
    }

    /**
     * 列兑客户银行卡查询
     */
    public MutableLiveData<ArrayList<com.jalberen.jkgj.bean.ResponseModel.CustomerBankcard>> queryCustomerBankcards(SwipeRefreshLayout refreshLayout) {
        MutableLiveData<ArrayList<com.jalberen.jkgj.bean.ResponseModel.CustomerBankcard>> result = new MutableLiveData<>();
        RequestModel.CustomerBankcardSearchReq req = new RequestModel.CustomerBankcardSearchReq();
        req.setParam(new RequestModel.CustomerBankcardSearchReq.Param());
        ApiClient.getInstance().service(context).queryCustomerBankcards(req, new ResponseCallback<BaseResponseModel<ArrayList<com.jalberen.jkgj.bean.ResponseModel.CustomerBankcard>>>() {
            @Override
            public void onSuccess(BaseResponseModel<ArrayList<com.jalberen.jkgj.bean.ResponseModel.CustomerBankcard>> model) {
                // Both callbacks stop the spinner before anything else, so it stops whether the
                // list arrives or a toast appears.
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
                result.postValue(model.data);
            }

            @Override
            public void onFailure(String code, String message) {
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
                ToastUtil.showShort(message);
            }
        });

        return result;
    }

    /**
     * 历史充值卡查询
     */
    public MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.HistoryBankCardResp> queryHistoryBankCard(String stageCode, String tradeTp) {
        MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.HistoryBankCardResp> result = new MutableLiveData<>();
        RequestModel.HistoryBankCardReq req = new RequestModel.HistoryBankCardReq();
        // stageCode and tradeTp go into the Param in that order; this query uses neither a loading
        // dialog nor a spinner.
        req.setParam(new RequestModel.HistoryBankCardReq.Param(stageCode,tradeTp));
        ApiClient.getInstance().service(context).queryHistoryBankCard(req, new ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.HistoryBankCardResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.HistoryBankCardResp> model) {
                result.postValue(model.data);

            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(message);
            }
        });
        return result;
    }

    /**
     * 充值弹窗
     * @param cancel 弹窗是否可取消
     * @param title 标题
     * @param isRechargeRules 否展示充值规则
     * @param rechargeRules 充值规则
     * @param rechargeAmount 充值金额
     * @param transactionCostAmount 交易成本
     * @param message 确认充值消息提问
     */
    public void showRechargeDialog(boolean cancel, String title, boolean isRechargeRules, CharSequence rechargeRules, CharSequence rechargeAmount, CharSequence transactionCostAmount, String message) {
        // The dialog is built on the inherited activity and shown through that activity's support
        // fragment manager with a null tag, so it cannot later be found by tag. Nothing is
        // returned to the caller.
        RechargeDialog rechargeDialog = new RechargeDialog(activity, cancel, title, isRechargeRules, rechargeRules, rechargeAmount, transactionCostAmount, message);
        rechargeDialog.show(activity.getSupportFragmentManager(), null);
    }
}
