/*
 * Shows one transaction's details. The order number and trade date from the intent drive an
 * order-detail query in initViews, and the observed response recolors the result header, sets a
 * status label and adjusts the title bar and the insurance row. initData wires throttled clicks on
 * the title's right text, the fee hint, the insurance explanation row and the online-service icon.
 * downloadPdf fetches a PDF into the external cache and opens it in a viewer screen, and onPause
 * also closes the loading dialog it shows.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.PDFFileBean;
import com.jalberen.common.bean.TitleBean;

import app.R;
import app.api.callback.UserViewModel;
import app.config.env.ApiConstants;
import app.databinding.TransactionSettleDetailsBinding;
import app.merchant.viewmodel.InsuranceViewModel;
import app.util.AppStateUtils;
import app.util.CustomerServiceHelper;
import app.core.common.util.DialogManager;
import app.util.FileDownloader;
import app.util.InputValidator;
import app.util.Logger;
import app.util.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 交易详情页
 */
@Route(path = "/business/TransactionSettleDetailsActivity")
public class TransactionSettleDetailsActivity extends BaseActivity<InsuranceViewModel, TransactionSettleDetailsBinding> {
    /**
     * Keys both the detail query and the receipt URL; when it is empty, a tap on the receipt link
     * does nothing.
     */
    @Autowired
    public String orderNo;
    @Autowired
    public String tradeDate;
    public ResponseModel.InsuranceDetailsResponse insuranceDetails;
    /**
     * Holds the last non-null detail response passed to showOrderDetail, which is also bound to
     * the layout.
     */
    public ResponseModel.OrderQueryDetailResponse orderDetail;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_settle_details);
        // The right title "签购单" is the receipt link handled in initData; showOrderDetail may hide
        // it or blank it.
        getBaseBinding().setTitleBean(new TitleBean("交易详情", "签购单"));
        getBaseBinding().toolBar.setBackground(getResources().getDrawable(R.color.white));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any loading dialog, such as the one downloadPdf opens, so it does not stay up
        // once the screen leaves the foreground.
        DialogManager.getInstance().dismissLoadingDialog();
    }

    /**
     * Sends orderNo and tradeDate to the view model's refund call and passes the observed result
     * to handleInsuranceOutResult.
     */
    private void queryInsuranceOut() {
        RequestModel.InsuranceOutReq req = new RequestModel.InsuranceOutReq(orderNo, tradeDate);
        RequestModel.InsuranceOutReq.Param param = new RequestModel.InsuranceOutReq.Param(orderNo, tradeDate);
        RequestModel.InsuranceOutReq.InsuranceOrderPoBean insuranceOrderPoBean = new RequestModel.InsuranceOutReq.InsuranceOrderPoBean(orderNo, tradeDate);
        param.insuranceOrderPo = insuranceOrderPoBean;
        viewModel.queryOutInsurance(req).observe(this, response -> {
            handleInsuranceOutResult(response);
        });
    }


    /**
     * A null response is ignored silently; a code that passes isSuccessCode hides the insurance
     * section, any other code toasts the server message or a default failure text.
     */
    private void handleInsuranceOutResult(ResponseModel.OutInsuranceRespouse response) {
        if (response != null ) {
            if (InputValidator.isSuccessCode(response.code)) {
                hideInsurance();
            } else {
                ToastUtil.showShort(TextUtils.isEmpty(response.message) ? "退保险费失败" : response.message);
            }
        }
    }

    /**
     * A null response is skipped. Status "01" gives green text and a success icon, "00" gives
     * green text and an in-progress icon, and any other value, including null, gives red text and
     * a failure icon; the last two also call hideRightTitle. For example, "00" sets
     * orderStatusName to "交易中" and shows the paying icon.
     */
    private void showOrderDetail(ResponseModel.OrderQueryDetailResponse rsp) {
        if (rsp != null) {
            orderDetail = rsp;
            contentBinding.setOrderQueryDetail(orderDetail);
            if ("01".equals(rsp.orderStatus)) {
                contentBinding.tvDetailsResultTitle.setTextColor(ContextCompat.getColor(context, R.color.color_03A823));
                contentBinding.ivDetailsIcon.setImageResource(R.drawable.ic_trade_success);
                rsp.orderStatusName = "交易成功";
            } else if ("00".equals(rsp.orderStatus)) {
                contentBinding.tvDetailsResultTitle.setTextColor(ContextCompat.getColor(context, R.color.color_03A823));
                contentBinding.ivDetailsIcon.setImageResource(R.drawable.ic_trade_paying);
                rsp.orderStatusName = "交易中";
                hideRightTitle();
            } else {
                contentBinding.tvDetailsResultTitle.setTextColor(ContextCompat.getColor(context, R.color.color_F9003E));
                contentBinding.ivDetailsIcon.setImageResource(R.drawable.ic_trade_failed);
                rsp.orderStatusName = "交易失败";
                hideRightTitle();
            }
            contentBinding.tvDetailsResultTitle.setText(rsp.orderStatusName);

            // Trade type "KJ" blanks the right title text, which leaves the receipt link without a
            // label.
            if ("KJ".equals(rsp.tradeType)) {
                baseBinding.getTitleBean().setRightTitle("");
            }

            // When inSuranceAmount returns true the insurance amount row is hidden here; otherwise
            // hideInsurance is called.
            if (rsp.inSuranceAmount()) {
                contentBinding.llInsuranceMoney.setVisibility(View.GONE);
            } else {
                hideInsurance();
            }
        }
    }

    private void hideInsurance() {
    }

    public UserViewModel sharedViewModel;

    @Override
    public void initViews() {
        RequestModel.OrderQueryDetailRequest req = new RequestModel.OrderQueryDetailRequest();
        // orderNo and tradeDate must be set on the request's param before the call; the cast
        // expects getParam to return an OrderQueryDetailRequest.Param.
        RequestModel.OrderQueryDetailRequest.Param param = (RequestModel.OrderQueryDetailRequest.Param) req.getParam();
        param.orderNo = orderNo;
        param.tradeDate = tradeDate;
        viewModel.queryOrderDetail(req).observe(this, this::showOrderDetail);

        // The UserViewModel is created and attached here because the online-service click in
        // initData passes it to CustomerServiceHelper.
        sharedViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        sharedViewModel.attach(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // 签购单
        RxView.clicks(getBaseBinding().rightText).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
            if (TextUtils.isEmpty(orderNo)) {
                return;
            }
            // The receipt URL is ApiConstants.ORDER_API_BASE_URL with orderNo appended directly,
            // loaded in the common web view with refresh on.
            ARouter.getInstance().build("/common/CommonWebviewActivity")
                    .withString("webview_title", "签购单")
                    .withBoolean("is_refresh", true)
                    .withString("html_uri", ApiConstants.ORDER_API_BASE_URL + orderNo)
                    .navigation();
        });
        RxView.clicks(contentBinding.tvAdditionalFee).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
            DialogManager.getInstance().showTipDialog(this, "温馨提示", "如有流量费、特惠会员费等将同本交易手续费汇总显示。");

        });
        RxView.clicks(contentBinding.insuranceMoneyLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
            ARouter.getInstance().build("/common/CommonWebviewActivity")
                    .withString("webview_title", "到账延误服务及理赔说明")
                    .withString("html_uri", "file:///android_asset/insurance_explain.html")
                    .navigation();
        });
        RxView.clicks(contentBinding.ivOnlineService).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
            // Customer service opens only after AppStateUtils.isReady returns true; taps before
            // that are dropped.
            if (!AppStateUtils.isReady()) {
                return;
            }
            CustomerServiceHelper.startCustomerService(sharedViewModel, this);
        });
    }

    public void downloadPdf(String name, String url) {
        DialogManager.getInstance().showLoadingDialog(this);
        // Saves the download as name plus ".pdf" in the BAODAN folder under the external cache
        // directory.
        FileDownloader.getInstance().download(url, getExternalCacheDir() + "/BAODAN/", name + ".pdf", new FileDownloader.DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                Logger.log("info", "下载進度" + progress);

            }

            @Override
            public void onFailure(Exception e) {
                // The dialog and toast work is posted with runOnUiThread so it runs on the main
                // thread, whatever thread the downloader calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort("电子凭证生成中，请稍后查询…");
                    }
                });
            }

            @Override
            public void onSuccess(File file) {
                runOnUiThread(() -> {
                    DialogManager.getInstance().dismissLoadingDialog();
                    // The downloaded file is wrapped in a PDFFileBean and passed as the
                    // serializable "filePDF" extra to the PDF viewer route.
                    PDFFileBean fileBean = new PDFFileBean();
                    fileBean.setFile(file);
                    ARouter.getInstance().build("/business/LoadPDFActivity")
                            .withSerializable("filePDF", fileBean)
                            .navigation();
                });
            }
        });
    }


}
