/*
 * Lets the user pick a terminal by scanning a code, choosing from a Bluetooth list or typing its
 * serial number, then decides between binding it and starting a new product onboarding flow.
 * initViews loads the merchant list into merchantDataList, and initData wires three
 * one-second-throttled click areas to onOperateSelected and listens on RxBus for a finish event.
 * Scan and Bluetooth results come back through onActivityResult to queryTerminalProduct, which
 * compares the terminal's product type with merchantDataList; while that list is still null, the
 * new-flow branch is taken. operateType, injected from the "type" extra, picks the title and is
 * forwarded to the hand-input screen.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.jkgj.activity.ScanActivity;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;

import app.core.business.R;
import app.databinding.OpenProductActivityBinding;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.merchant.viewmodel.TerminalViewModel;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.AccountSession;
import app.util.PermissionUtils;
import app.util.RxBus;
import app.util.PreferenceStore;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Route(path = "/business/OpenTheProductActivity")
public class OpenTheProductActivity extends BaseActivity<TerminalViewModel, OpenProductActivityBinding> {
    /**
     * These request codes tell the scan result apart from the Bluetooth selection result in
     * onActivityResult.
     */
    public static final int SCAN_REQUEST_CODE = 1000;
    public static final int POS_SELECT_REQUEST_CODE = 1001;
    public String terminalSn;
    public MerchantViewModel merchantViewModel;

    /**
     * A value of 0 sets the title "开通产品" and 1 sets "终端绑定"; any other value sets no title, but the
     * value is still passed on to the hand-input page.
     */
    @Autowired(name = "type")
    public int operateType;

    /**
     * This is assigned only when a loaded list is non-empty, so it stays null until then and is
     * never cleared by an empty response.
     */
    public List<ResponseModel.MerchantListResp.MerchantDataListBean> merchantDataList;

    @Override
    @SuppressLint("CheckResult")
    public void initViews() {
        // The context is set before loadMerchantList, so the view model has it when the request
        // starts.
        merchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        merchantViewModel.setContext(context);
        loadMerchantList();
    }

    @Override
    public void initData() {
        // Header maps to 1 (Bluetooth), footer to 0 (scan) and body to 2 (hand input);
        // throttleFirst drops further clicks for one second after each accepted click.
        RxView.clicks(contentBinding.headerLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    onOperateSelected(1);
                });

        RxView.clicks(contentBinding.footerLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    onOperateSelected(0);
                });

        RxView.clicks(contentBinding.bodyLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    onOperateSelected(2);
                });

        // bindToLifecycle ends this subscription with the page; any component posting this event
        // type closes the page.
        RxBus.getDefault().toObservable(RxBean.class).compose(bindToLifecycle())
                .subscribe(rxBean -> {
                    if ("TERMINAL_OPEN_PRODUCT_FINISH".equals(rxBean.type)) {
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; requireNonNull throws if an OK result arrives with no
        // intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == SCAN_REQUEST_CODE) {
                String terminalSn = Objects.requireNonNull(data).getStringExtra("Scan_result");
                if (!TextUtils.isEmpty(terminalSn)) {
                    queryTerminalProduct(terminalSn);
                }
            } else if (requestCode == POS_SELECT_REQUEST_CODE) {
                String posSn = Objects.requireNonNull(data).getStringExtra("select_pos_sn");
                if (!TextUtils.isEmpty(posSn)) {
                    queryTerminalProduct(posSn);
                }
            }
        }
    }

    /**
     * Observed with this activity as owner, so the callback only fires while the page's lifecycle
     * is active.
     */
    private void loadMerchantList() {
        merchantViewModel.loadMerchantList(null).observe(this, merchantListResp -> {
            if (merchantListResp.merchantDataList != null && !merchantListResp.merchantDataList.isEmpty()) {
                merchantDataList = merchantListResp.merchantDataList;
            }
        });
    }

    /**
     * Checks run in order: status must be "1", product type "800" is rejected with a toast, and an
     * empty product type ends silently. For example, status "1", type "A" and bind "1" with a
     * merchant whose code contains "A" opens binding; bind "0" opens the new flow.
     */
    private void queryTerminalProduct(String terminalSn) {
        viewModel.queryProductTypeBySn(terminalSn)
                .observe(this, bySnResp -> {
                    if (bySnResp != null) {
                        Logger.logDebug("终端归属产片类型为：" + bySnResp.productType);
                        // 终端状态判断
                        if (!"1".equals(bySnResp.status)){
                            ToastUtil.showShort("终端状态不正确，请确认后重试");
                            return;
                        }
                        if("800".equals(bySnResp.productType)){
                            ToastUtil.showShort("该产品终端暂不支持, 请更新后再试");
                            return;
                        }
                        if (!TextUtils.isEmpty(bySnResp.productType)) {
                            // 判断终端的产品类型，是否止余已进件的产品类型里面
                            boolean hasBindProduct = false;
                            if (merchantDataList != null && merchantDataList.size() > 0) {
                                // The loop does not stop at the first match, so it always scans
                                // every merchant; one match is enough to set the flag.
                                for (ResponseModel.MerchantListResp.MerchantDataListBean merchantData : merchantDataList) {
                                    if (merchantData.busProductCode.contains(bySnResp.productType)) {
                                        hasBindProduct = true;
                                    }
                                }

                                // Only the binding branch leaves this page open; both other
                                // branches finish it through openProductNew.
                                if (hasBindProduct && "1".equals(bySnResp.bind)) {
                                    // 进件列表中存在该产品且 bind=1，绑定处理
                                    ARouter.getInstance().build("/business/BindingTerminalNewActivity")
                                            .withString("productType", bySnResp.productType)
                                            .withString("terminalSn", terminalSn)
                                            .navigation();
                                } else {
                                    // 否则打开新的进件流程，关闭本页面
                                    openProductNew(terminalSn, bySnResp);
                                }

                            } else {
                                // 没有进件产品列表，新流程
                                openProductNew(terminalSn, bySnResp);
                            }
                        }
                    }
                });
    }

    /**
     * The product code and its short name are stored in encrypted preferences before navigating,
     * and the page is finished after navigation so it is not left on the back stack.
     */
    private void openProductNew(String terminalSn, com.jalberen.jkgj.bean.ResponseModel.QueryProductTypeBySnResp bySnResp) {
        PreferenceStore.putEncryptedString("product_code", bySnResp.productType);
        PreferenceStore.putEncryptedString("product_name", AccountSession.getProductShortName(bySnResp.productType));
        ARouter.getInstance().build("/business/OpenProductNewActivity")
                .withBoolean("IS_NEW_GUIDE_CUSTOMER", true)
                .withString("productType", bySnResp.productType)
                .withString("terminalSn", terminalSn)
                .navigation();
        finish();
    }

    private void scanTerminalSn() {
        // Denial does nothing, so the user stays on this page with no feedback.
        PermissionUtils.requestPermissions(this, PermissionUtils.CAMERA, new PermissionUtils.PermissionCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                startActivityForResult(new Intent(context, ScanActivity.class), SCAN_REQUEST_CODE);
            }
        });
    }

    private void openBluetoothList() {
        // The result comes back under POS_SELECT_REQUEST_CODE with the chosen serial in
        // "select_pos_sn".
        startActivityForResult(new Intent(context, BluetoothListActivity.class).putExtra("pos_operate_type",1), POS_SELECT_REQUEST_CODE);
    }

    /**
     * Values other than 0, 1 and 2 are ignored.
     */
    public void onOperateSelected(int which) {
        if (which == 0) {
            // 扫码绑定终端
            scanTerminalSn();
        }else if (which == 1){
            // 蓝牙绑定终端
            openBluetoothList();
        } else if (which == 2) {
            // 手输序列号
            ARouter.getInstance().build("/business/BindTerminalHandInputSnActivity")
                    .withInt("type", operateType)
                    .navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_the_product_activity);
        if (operateType == 0) {
            getBaseBinding().setTitleBean(new TitleBean("开通产品"));
        } else if (operateType == 1) {
            getBaseBinding().setTitleBean(new TitleBean("终端绑定"));
        }
        // The base layout's divider is hidden on this page.
        baseBinding.viewDivider.setVisibility(View.GONE);
    }
}
