/*
 * Runs the screen that adds or edits a bank card for the current customer and submits it through
 * SettleCardViewModel. The card number arrives by typing, by a scan result or from settleCardInfo
 * when editing. The head bank comes from a lookup by card number or from a picker, and the branch
 * with its province and city from a branch screen. onActivityResult, applyBankHeadResult and
 * fillSettleCardInfo all write the shared bank, branch and region fields. The submit handler reads
 * them into either an add request or an update request. fillSettleCardInfo writes into
 * settleParam, so initViews must already have built it when onCreate calls that method.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;

import app.modules.business.R;
import app.databinding.ActivityAddSettleNewCardBinding;
import app.merchant.viewmodel.SettleCardViewModel;
import app.config.env.ApiConstants;
import com.jalberen.common.keyboard.KeyboardUtils;
import com.jalberen.common.ocr.OcrResultParser;
import com.jalberen.common.ocr.OcrResultValidator;
import app.modules.common.ocr.bean.BankCardBean;
import app.util.AppParams;
import app.util.AccountSession;
import app.util.PreferenceStore;
import app.util.RxBus;
import app.util.ToastUtil;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * Opened through ARouter at this path, with IS_NEW_GUIDE_CUSTOMER, bankCardType and settleCardInfo
 * as extras. Besides these two constants, the scan request uses the literal code 263 and a
 * cancelled result for 1024 is also handled.
 */
@Route(path = "/business/AddSettleCardNewActivity")
public class AddSettleCardNewActivity extends BaseActivity<SettleCardViewModel, ActivityAddSettleNewCardBinding> {
    /**
     * Request code passed to viewModel.openBankSelect; its result carries tradeTypeKey,
     * tradeTypeName, bank_nucc and shortCode.
     */
    public static final int REQUEST_TRADE_TYPE = 1;
    /**
     * Request code for the branch screen; its result carries branch number and name plus province
     * and city names and codes.
     */
    public static final int REQUEST_BANK_BRANCH = 2;

    /**
     * When true, a newly added card is submitted with defaultSettleCard "1" instead of "0".
     */
    @Autowired(name = "IS_NEW_GUIDE_CUSTOMER")
    public boolean isNewGuideCustomer;

    /**
     * 银行卡类型：储蓄卡(00) 或信用卡
     */
    @Autowired()
    public String bankCardType;
    //判断是否为新增，还是重新编辑数据
    @Autowired()
    public ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean settleCardInfo;
    /**
     * Request body shared by the layout binding, the search action, the scan result and the submit
     * handler; built in initViews.
     */
    public RequestModel.AddSettleCardReq.Param settleParam;
    public String bankCode; //银行编码-id
    public String bankName; //银行名称
    public String nuccCode; //NUCC代码
    public String shortCode; //银行简称
    public String branchBankCode; //开户支行
    public String branchBankName;
    /**
     * Within this class both arrays are either empty or hold exactly two entries, province at 0
     * and city at 1. The submit code therefore reads index 1 after checking only length > 0.
     */
    public String[] provinceCityNames = new String[0];
    public String[] provinceCityCodes = new String[0];
    public boolean isFirstLoad = false;
    /**
     * Same object as settleParam.bankCardAppParam, assigned in initViews.
     */
    public RequestModel.AddSettleCardReq.Param.BankCardAppParam bankCardParam;

    @Override
    public void initViews() {
        // The customer id read from preferences is copied into the request here. bankCardType is
        // copied too so the bound form carries it before submit, which sets it again anyway.
        settleParam = new RequestModel.AddSettleCardReq.Param();
        settleParam.customerId = PreferenceStore.getString2("customer_id"); //客户id
        bankCardParam = new RequestModel.AddSettleCardReq.Param.BankCardAppParam();
        settleParam.bankCardAppParam = bankCardParam;
        settleParam.bankCardAppParam.bankCardType = bankCardType;
        contentBinding.setCardParam(settleParam);

        // Only the shown event acts: whenever the keyboard appears, the scroll view is shifted so
        // the fields stay reachable.
        KeyboardUtils.addKeyboardListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                View rootView = getWindow().getDecorView();
                View focusView = contentBinding.scrollView;
                scrollToFocus(rootView, focusView);
            }
        });
    }

    /**
     * Posts the work to the current thread's looper so the heights are read after pending layout
     * passes. Example: root measured at 1920 and scroll view 1200 tall gives scrollTo(0, 720). A
     * 2000-tall scroll view gives -80, which is clamped to 0.
     */
    public void scrollToFocus(final View rootView, final View focusView) {
        new Handler().post(() -> {
            if (focusView != null && rootView != null) {
                //计算需要滚动的距离
                int keyHeight = rootView.getMeasuredHeight() - focusView.getHeight();
                //距离为负时不滚动
                focusView.scrollTo(0, keyHeight < 0 ? 0 : keyHeight);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Each click listener drops repeat clicks within its throttle window, one second here and
        // two seconds for submit.
        RxView.clicks(contentBinding.helpImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(it -> {
                    // Starts the card scanner; the result comes back in onActivityResult under
                    // code 263.
                    CommonOcrActivity.startForResult(AddSettleCardNewActivity.this, 263);
                });

        //添加银行
        RxView.clicks(contentBinding.thirdLabel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // Every accepted click starts a fresh query and a new observer. The response
                    // goes to openBankSelect with REQUEST_TRADE_TYPE, so the chosen bank returns
                    // through onActivityResult.
                    viewModel.queryBankHeads(1, 20, null).observe(this, response -> {
                        viewModel.openBankSelect(1, response, null, REQUEST_TRADE_TYPE);
                    });
                });

        //选择开户支行
        RxView.clicks(contentBinding.secondLabel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // The branch list is keyed by the head bank's code and name, so a bank must be
                    // chosen first.
                    if (!TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(bankName)) {
                        ARouter.getInstance()
                                .build("/common/BankBranchACtivity")
                                .withString("headBankCode", bankCode)
                                .withString("headBankName", bankName)
                                .navigation(this, REQUEST_BANK_BRANCH);
                    } else {
                        ToastUtil.showShort("请选择开户银行");
                    }
                });

        //保存信息
        RxView.clicks(contentBinding.submitButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> {
                    //填充请求参数
                    settleParam.bankCardAppParam.accountType = "04"; //账户类型
                    // The shared fields are copied into the request before the agreement check. An
                    // unchecked box therefore leaves the request updated but sends nothing.
                    settleParam.bankCardAppParam.bankCardType = bankCardType;
                    settleParam.bankCardAppParam.defaultCreditCard = "0"; //默认信用卡
                    settleParam.bankCardAppParam.defaultCard = "0"; //默认储蓄卡
                    // Example: isNewGuideCustomer true gives "1", false gives "0". The update
                    // branch below always sends "1".
                    settleParam.bankCardAppParam.defaultSettleCard = isNewGuideCustomer ? "1" : "0"; //新用户引导时设为默认结算卡
                    settleParam.bankCardAppParam.source = "07"; //来源
                    // Empty arrays leave the request's previous province and city values
                    // untouched.
                    if (provinceCityCodes != null && provinceCityCodes.length > 0) {
                        settleParam.bankCardAppParam.provinceCode = provinceCityCodes[0];
                        settleParam.bankCardAppParam.cityCode = provinceCityCodes[1];
                    }
                    if (provinceCityNames != null && provinceCityNames.length > 0) {
                        settleParam.bankCardAppParam.provinceName = provinceCityNames[0];
                        settleParam.bankCardAppParam.cityName = provinceCityNames[1];
                    }
                    settleParam.bankCardAppParam.bankCode = bankCode;
                    settleParam.bankCardAppParam.bankName = bankName;
                    settleParam.bankCardAppParam.shortCode = shortCode;
                    settleParam.bankCardAppParam.branchBankCode = branchBankCode;
                    settleParam.bankCardAppParam.branchBankName = branchBankName;
                    settleParam.bankCardAppParam.nuccCode = nuccCode;
                    // Blocks both the add and the update path until the agreement box is ticked.
                    if (!contentBinding.agreeCheckBox.isChecked()) {
                        ToastUtil.showShort("请同意并勾选协议进行下一步操作");
                        return;
                    }
                    //修改状态，直接进行修改
                    if ("00".equals(bankCardType) && settleCardInfo != null) {
                        // A separate request: ids, card number and merchant number come from
                        // settleCardInfo rather than the form, and the bank and region fields come
                        // from the same shared state as the add path.
                        RequestModel.UpdateSettleCardReq.Param updateSettleParam = new RequestModel.UpdateSettleCardReq.Param();
                        updateSettleParam.customerId = PreferenceStore.getString2("customer_id"); //客户id
                        updateSettleParam.bankCardId = settleCardInfo.bankCardId; //银行卡id
                        updateSettleParam.bankCardNo = settleCardInfo.bankCardNo; //银行卡号
                        updateSettleParam.merchantNo = settleCardInfo.merchantNo; //商户号
                        updateSettleParam.accountType = "04"; //账户类型
                        updateSettleParam.bankCardType = bankCardType;
                        updateSettleParam.defaultCreditCard = "0"; //默认信用卡
                        updateSettleParam.defaultCard = "0"; //默认储蓄卡
                        updateSettleParam.defaultSettleCard = "1"; //默认结算卡
                        updateSettleParam.source = "07"; //来源
                        if (provinceCityCodes != null && provinceCityCodes.length > 0) {
                            updateSettleParam.provinceCode = provinceCityCodes[0];
                            updateSettleParam.cityCode = provinceCityCodes[1];
                        }
                        if (provinceCityNames != null && provinceCityNames.length > 0) {
                            updateSettleParam.provinceName = provinceCityNames[0];
                            updateSettleParam.cityName = provinceCityNames[1];
                        }
                        updateSettleParam.bankCode = bankCode;
                        updateSettleParam.bankName = bankName;
                        updateSettleParam.shortCode = shortCode;
                        updateSettleParam.branchBankCode = branchBankCode;
                        updateSettleParam.branchBankName = branchBankName;
                        updateSettleParam.nuccCode = nuccCode;
                        // Both paths show a toast and close the screen when the observed call
                        // emits.
                        viewModel.updateSettleCard(updateSettleParam, provinceCityNames, provinceCityCodes).observe(this, response -> {
                            ToastUtil.showShort("修改银行卡成功!");
                            AddSettleCardNewActivity.this.finish();
                        });
                    } else {
                        // Sends the same settleParam that the layout edited, together with the
                        // region arrays.
                        viewModel.addSettleCard(settleParam, provinceCityNames, provinceCityCodes).observe(this, response -> {
                            ToastUtil.showShort("恭喜添加银行卡成功!");
                            finish();
                        });
                    }
                });

        //卡号输入框按软键盘搜索键时查询开户银行
        contentBinding.cardNoEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(settleParam.bankCardAppParam.bankCardNo)) {
                    return false;
                }
                viewModel.queryBankHeadByCardNo(settleParam.bankCardAppParam.bankCardNo).observe(this, bankHeadQueryResp -> {
                    applyBankHeadResult(bankHeadQueryResp);
                });
                return true;
            }
            return false;
        });

        // The title back button notifies listeners through RxBus before closing.
        RxView.clicks(getBaseBinding().ivTitleBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            sendOpenProductBack();
        });

        // Opens the web view with the agreement title and page URL from the app constants.
        RxView.clicks(contentBinding.eighthLabel).throttleFirst(1, TimeUnit.SECONDS).subscribe(it -> {
            ARouter.getInstance().build("/common/CommonWebviewActivity").withString("webview_title", AppParams.PROTECTION_AGREEMENT_TITLE).withString("html_uri", ApiConstants.PERSONAL_INFO_AGREEMENT_URL).navigation();
        });
    }

    /**
     * Posts NEW_OPEN_PRODUCT_BACK with an empty payload, then finishes the activity.
     */
    private void sendOpenProductBack() {
        // 发送返回事件
        RxBus.getInstance().post(new RxBean("NEW_OPEN_PRODUCT_BACK", ""));
        finish();
    }

    /**
     * Only the first entry of the result list is used; a null response or an empty list changes
     * nothing. If its bank code differs from the current one, the branch, region arrays and branch
     * label are cleared, because they belonged to the previous bank. Example: a current code equal
     * to the new one keeps the chosen branch, while a null current code always clears it.
     */
    private void applyBankHeadResult(com.jalberen.jkgj.bean.ResponseModel.BankHeadQueryResp response) {
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            com.jalberen.jkgj.bean.ResponseModel.BankHeadQueryResp.ListBean listBean = response.getList().get(0);
            if (!TextUtils.equals(bankCode, listBean.getBankCode())) {
                //清空上一次选择的银行支行
                branchBankCode = null;
                branchBankName = null;
                provinceCityNames = new String[0];
                provinceCityCodes = new String[0];
                contentBinding.secondLabel.setText("");
            }
            bankCode = listBean.getBankCode();
            bankName = listBean.getBankName();
            nuccCode = listBean.getNuccCode();
            shortCode = listBean.getShortCode();
            contentBinding.thirdLabel.setText(bankName);
        }
    }

    /**
     * Dispatches on request code only for RESULT_OK. resultStr stays "" when no Intent comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String resultStr = "";
            if (data != null) {
                resultStr = data.getStringExtra("result_data");
            }
            if (requestCode == 263) {
                // An invalid scan stops here and leaves the existing card number in place.
                BankCardBean bankCardBean = OcrResultParser.parseBankCard(resultStr);
                if (!OcrResultValidator.isValidBankCard(bankCardBean)) {
                    return;
                }
                // Spaces are stripped, e.g. "1234 5678" becomes "12345678". notifyChange then
                // pushes the new number to the bound views before the bank lookup runs.
                settleParam.bankCardAppParam.bankCardNo = AccountSession.removeSpaces(bankCardBean.cardNumber);
                settleParam.notifyChange();
                viewModel.queryBankHeadByCardNo(settleParam.bankCardAppParam.bankCardNo).observe(this, bankHeadQueryResp -> {
                    applyBankHeadResult(bankHeadQueryResp);
                });
            } else if (requestCode == REQUEST_TRADE_TYPE) {
                // Picking a bank replaces all four bank fields and clears the previously chosen
                // branch.
                bankCode = data.getStringExtra("tradeTypeKey");
                bankName = data.getStringExtra("tradeTypeName");
                nuccCode = data.getStringExtra("bank_nucc");
                shortCode = data.getStringExtra("shortCode");
                contentBinding.thirdLabel.setText(bankName);
                //清空上一次选择的银行支行
                branchBankCode = null;
                branchBankName = null;
                contentBinding.secondLabel.setText("");
            } else if (requestCode == REQUEST_BANK_BRANCH) {
                branchBankCode = data.getStringExtra("bankBranchNo");
                branchBankName = data.getStringExtra("bankBranch");
                contentBinding.secondLabel.setText(branchBankName);
                // Fresh two-element arrays are allocated so both indexes are filled from the
                // branch result.
                provinceCityNames = new String[]{"", ""};
                provinceCityCodes = new String[]{"", ""};
                provinceCityNames[0] = data.getStringExtra("bankProv");
                provinceCityNames[1] = data.getStringExtra("bankCity");
                provinceCityCodes[0] = data.getStringExtra("bankProvNo");
                provinceCityCodes[1] = data.getStringExtra("bankCityNo");
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled result for request code 1024 closes this screen.
            if (requestCode == 1024) {
                finish();
            }
        }
    }

    /**
     * The title depends on the injected extras. "00" with no settleCardInfo gives the add title,
     * "00" with data gives the edit title and pre-fills the form, and any other type gives the
     * credit card title.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_settle_new_card);
        TitleBean titleBean = null;
        if ("00".equals(bankCardType)) {
            if (settleCardInfo == null) {
                titleBean = new TitleBean("添加结算银行卡");
            } else {
                titleBean = new TitleBean("修改结算银行卡");
                //设置数据
                fillSettleCardInfo(settleCardInfo);
            }
        } else {
            titleBean = new TitleBean("添加信用卡");
        }
        baseBinding.setTitleBean(titleBean);
    }

    //填充数据
    private void fillSettleCardInfo(ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean params) {
        //编辑时隐藏扫描入口，卡号不可修改
        contentBinding.helpImage.setVisibility(View.GONE);
        // The agreement box is pre-ticked and the card number is locked, because the update
        // request takes the number from settleCardInfo anyway.
        contentBinding.setAgreeFlag(true);
        contentBinding.cardNoEdit.setEnabled(false);
        // The region arrays are not filled here. An edit submitted without picking a branch again
        // therefore sends no province or city in the update request.
        bankCode = params.bankCode; //银行编码-id
        bankName = params.bankName; //银行名称
        shortCode = params.shortCode; //银行简称
        branchBankCode = params.branchBankCode; //开户支行
        branchBankName = params.branchBankName;
        nuccCode = params.nuccCode; //NUCC代码
        settleParam.bankCardAppParam.bankCardNo = params.bankCardNo;
        contentBinding.cardNoEdit.setText(settleParam.bankCardAppParam.bankCardNo);
        // The bank label shows accountBank while bankName is what gets submitted.
        contentBinding.thirdLabel.setText(params.accountBank);
        //最后选择支行展示
        contentBinding.secondLabel.setText(params.branchBankName);
    }
}
