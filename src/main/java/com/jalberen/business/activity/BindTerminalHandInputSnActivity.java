/*
 * Screen where a terminal serial number is typed by hand and then looked up to decide which flow
 * follows. The submit button starts gray and disabled, and a text watcher enables it once the
 * trimmed input reaches eight characters. A throttled tap sends the trimmed text to
 * TerminalViewModel.queryProductTypeBySn. queryTerminalAndRoute then checks the status and product
 * type, compares the type with the merchant list cached in PreferenceStore, and navigates to the
 * open-product screen or to BindingTerminalNewActivity before finishing. A keyboard listener hides
 * the icon and title while the soft keyboard is up.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import com.app.business.R;
import app.databinding.ActivityHandInputSnBinding;
import app.listener.MerchantListTypeToken;
import app.merchant.viewmodel.TerminalViewModel;
import com.jalberen.common.keyboard.KeyboardUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/business/BindTerminalHandInputSnActivity")
public class BindTerminalHandInputSnActivity extends BaseActivity<TerminalViewModel, ActivityHandInputSnBinding> {

    /**
     * Set from the "type" intent extra by the companion injector; with no extra it stays 0.
     */
    @Autowired(name = "type")
    public int inputType;


    @Override
    public void initViews() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // The icon and title are hidden together while the keyboard is shown, and both come back
        // when it hides.
        KeyboardUtils.addKeyboardListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // 键盘隐藏
                Logger.logInfo("键盘隐藏");
                contentBinding.iconView.setVisibility(View.VISIBLE);
                contentBinding.titleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // 键盘弹出
                Logger.logInfo("键盘弹出");
                contentBinding.iconView.setVisibility(View.GONE);
                contentBinding.titleText.setVisibility(View.GONE);
            }
        });
        // throttleFirst drops taps for one second after each accepted one, so a double tap starts
        // one query instead of two.
        RxView.clicks(contentBinding.actionButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            queryTerminalAndRoute(contentBinding.inputField.getText().toString().trim());
        });

        contentBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the trimmed length, so "  1234567 " counts as seven characters and leaves
                // the button gray and disabled; eight or more characters after trimming enable it.
                if (!TextUtils.isEmpty(editable.toString().trim()) && editable.toString().trim().length() >= 8) {
                    contentBinding.actionButton.setBackgroundResource(R.drawable.btn_submit_bg_k_r4);
                    contentBinding.actionButton.setEnabled(true);
                } else {
                    contentBinding.actionButton.setBackgroundResource(R.drawable.btn_submit_bg_k_gray);
                    contentBinding.actionButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Each call observes a fresh LiveData from the view model. A null response does nothing, and a
     * status other than "1" shows a toast and keeps the screen open. A status of "1" either
     * rejects product type "800" or navigates and finishes.
     */
    private void queryTerminalAndRoute(final String sn) {
        viewModel.queryProductTypeBySn(sn).observe(this, queryProductTypeBySnResp -> {
                    if (null != queryProductTypeBySnResp) {
                        if ("1".equals(queryProductTypeBySnResp.status)) {
                            if ("800".equals(queryProductTypeBySnResp.productType)) {
                                ToastUtil.showShort("该产品终端暂不支持, 请更新后再试");
                                return;
                            }
                            if (!TextUtils.isEmpty(queryProductTypeBySnResp.productType)) {
                                boolean hasProduct = false;
                                // With no cached merchant JSON, hasProduct stays false and the
                                // flow goes to the open-product screen.
                                String responseJson = PreferenceStore.getString("MERCHANT_DATA");
                                if (!TextUtils.isEmpty(responseJson)) {
                                    Type type = new MerchantListTypeToken(BindTerminalHandInputSnActivity.this).getType();
                                    List<MerchantListResp.MerchantDataListBean> list = JsonUtils.fromJson(responseJson, type);
                                    for (MerchantListResp.MerchantDataListBean item : list) {
                                        // This is a substring match, so a busProductCode of
                                        // "500700" counts as having product type "700". The loop
                                        // keeps going after a hit, and hasProduct stays true.
                                        if (item.busProductCode.contains(queryProductTypeBySnResp.productType)) {
                                            hasProduct = true;
                                        }
                                    }
                                }
                                // The binding screen is chosen only when some cached merchant has
                                // the product and the response's bind flag is "1". If either check
                                // fails, the user is sent to open the product first.
                                if (!hasProduct || !"1".equals(queryProductTypeBySnResp.bind)) {
                                    ARouter.getInstance().build("/business/OpenProductNewActivity")
                                            .withBoolean("IS_NEW_GUIDE_CUSTOMER", true)
                                            .withString("productType", queryProductTypeBySnResp.productType)
                                            .withString("terminalSn", sn)
                                            .navigation();
                                } else {// 已经开了该产品的商户，获取绑定费用
                                    ARouter.getInstance().build("/business/BindingTerminalNewActivity")
                                            .withString("productType", queryProductTypeBySnResp.productType)
                                            .withString("terminalSn", sn)
                                            .navigation();
                                }
                            } else {
                                // An empty product type also goes to the open-product screen, and
                                // that empty value is passed along.
                                ARouter.getInstance().build("/business/OpenProductNewActivity")
                                        .withBoolean("IS_NEW_GUIDE_CUSTOMER", true)
                                        .withString("productType", queryProductTypeBySnResp.productType)
                                        .withString("terminalSn", sn)
                                        .navigation();
                            }
                            // Runs after each navigation branch above, but not after the "800"
                            // return or the status toast, so those cases leave the input on
                            // screen.
                            finish();
                        } else {
                            ToastUtil.showShort("终端状态不正确，请确认后重试");
                        }
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_input_sn);
        // The title is set on the base binding before the toolbar is hidden. The button is then
        // forced into its disabled state until the watcher sees valid input.
        getBaseBinding().setTitleBean(new TitleBean("终端绑定"));
        baseBinding.toolBar.setVisibility(View.GONE);
        contentBinding.actionButton.setBackgroundResource(R.drawable.btn_submit_bg_k_gray);
        contentBinding.actionButton.setEnabled(false);
    }
}
