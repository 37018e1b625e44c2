/*
 * Electronic agreement screen for one work order. It loads the agreement info for orderId, shows
 * it through the binding, downloads the relevant PDF into the public Download directory and
 * renders it in pdfWeb. Tapping the protocol area creates the e-sign account and then opens the
 * seal image in CFCAPreviewActivity. Tapping the sign area checks the entered phone against the
 * order's legal person, sends an SMS with a signing link, and returns a sign-create parameter to
 * the caller. Every query refreshes cfcaInfo and signCreateParam together, so the returned
 * parameter reflects the latest query.
 */
package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.config.env.ApiConstants;
import app.ui.dialog.PhoneSmsDialog;
import app.core.common.util.DialogManager;
import app.util.PermissionUtils;
import app.util.ToastUtil;
import app.module.jkgj.R;
import app.databinding3.ElectProtocolBinding;
import app.core.merchant.repository.MerchantRepository;
import com.downloader.OnDownloadListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.downloader.PRDownloader;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 电子协议页面
 */
@Route(path = "/jkgj/ElectProtocolActivity")
public class ElectProtocolActivity extends BaseActivity<MerchantRepository, ElectProtocolBinding> {

    /**
     * Both the directory and the file path are built from the external storage root, and every PDF
     * is saved under the same name.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + "/Download/";
    public static final String PDF_FILE_PATH = DOWNLOAD_DIR + "CFCA.pdf";
    public static final String PATH_SEPARATOR = "/";
    /**
     * These tell fetchSignInfo what to do after its query: FILL_TYPE shows the filled PDF, and
     * ESIGN_TYPE opens the seal preview.
     */
    public static final int FILL_TYPE = 1;
    public static final int ESIGN_TYPE = 2;
    public static final String RESULT_DATA_KEY = "result_data";
    @Autowired
    public String orderId;
    @Autowired
    public String merchantName;
    @Autowired
    public String legalPhone;
    public ResponseModel.CFCAInfoResp cfcaInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderMerSignCreateParam signCreateParam;
    public RequestModel.CreateCFCAReq.Param createCfcaParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elect_protocol);
        baseBinding.setTitleBean(new TitleBean("电子协议"));

    }

    @Override
    public void initViews() {
        // PRDownloader must be initialized before downloadAndOpenPdf starts any download, which
        // can happen as soon as loadCfcaInfo returns.
        PRDownloader.initialize(this);
        createCfcaParam = new RequestModel.CreateCFCAReq.Param(orderId, merchantName);
        // isCreateMerEsign is sent as "1" on every create call made from this screen.
        createCfcaParam.isCreateMerEsign = "1";
        loadCfcaInfo();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.signLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showPhoneVerifyDialog());
        RxView.clicks(contentBinding.protocolLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> createCfca());
    }

    private void createCfca() {
        viewModel.createCfcaAccount(createCfcaParam).observe(this, this::onCreateCfcaSuccess);
    }

    private String buildSignUrl() {
        return ApiConstants.PROVIDER_BASE_URL + "#/merchantwap?merid=" + orderId;
    }

    private void handleSignPdf() {
        // A non-empty signPdfCode shows that PDF directly. Otherwise fillCfcaInfo runs, and its
        // success triggers a fresh query with FILL_TYPE. On that path, fetchSignInfo closes the
        // loading dialog instead of this branch.
        if (!TextUtils.isEmpty(cfcaInfo.signPdfCode)) {// 已填充
            DialogManager.getInstance().dismissLoadingDialog();
            downloadAndOpenPdf(cfcaInfo.signPdfCode);
        } else {
            viewModel.fillCfcaInfo(orderId).observe(this, this::onFillPdfSuccess);
        }
    }

    private void buildSignParam() {
        signCreateParam = new RequestModel.WorkOrderAddBean.WorkOrderMerSignCreateParam();
        signCreateParam.orderId = cfcaInfo.orderId;
        // signType and isSignFilePC are fixed at "1"; only orderId comes from the latest query.
        signCreateParam.signType = "1";
        signCreateParam.isSignFilePC = "1";
    }

    /**
     * The lock covers only registering the observer; the callback itself runs later, when the
     * query result arrives.
     */
    private synchronized void fetchSignInfo(int type) {
        viewModel.queryCfcaInfo(orderId).observe(this, cfcaInfoResp -> {
            cfcaInfo = cfcaInfoResp;
            buildSignParam();
            contentBinding.setCfcaInfo(cfcaInfoResp);
            // Unlike loadCfcaInfo, this path does not check signPdfCode. FILL_TYPE shows the fill
            // result from signFillPdfCode instead.
            if (type == FILL_TYPE) {
                DialogManager.getInstance().dismissLoadingDialog();
                downloadAndOpenPdf(cfcaInfo.signFillPdfCode);
            }
            if (type == ESIGN_TYPE) {
                openCfcaPreview("电子签章预览", cfcaInfo.merEsignCode);
            }
        });
    }

    /**
     * The create response is ignored; the info is re-queried so the preview uses merEsignCode from
     * fresh data.
     */
    private void onCreateCfcaSuccess(ResponseModel.CreateCFCAResp createCFCAResp) {
        fetchSignInfo(ESIGN_TYPE);
    }

    private void onFillPdfSuccess(ResponseModel.CFCAFillResp cfcaFillResp) {
        fetchSignInfo(FILL_TYPE);
    }


    /**
     * Initial load from initViews. handleSignPdf then decides between showing the existing PDF and
     * filling it first.
     */
    private void loadCfcaInfo() {
        viewModel.queryCfcaInfo(orderId).observe(this, cfcaInfoResp -> {
            cfcaInfo = cfcaInfoResp;
            buildSignParam();
            contentBinding.setCfcaInfo(cfcaInfoResp);
            handleSignPdf();
        });
    }

    private void sendSignSms(String phoneNum) {
        // The SMS carries the signing link from buildSignUrl. On success the screen returns to the
        // caller at once, before the legal person has signed.
        viewModel.sendSmsCode(phoneNum, null, "20210908110949", "2", new String[]{buildSignUrl()}).observe(this,
                baseResp -> {
                    ToastUtil.showShort("短信已发送成功，请提醒法人完成协议签署");
                    returnSignResult();
                });
    }

    /**
     * Hands back the parameter built by the latest buildSignParam, so its orderId matches the most
     * recently queried info. If no query has completed yet, signCreateParam is still null.
     */
    private void returnSignResult() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA_KEY, signCreateParam);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void downloadAndOpenPdf(String pdfUrl) {
        // A null or empty URL is ignored, for example when the query returned no PDF code.
        if (TextUtils.isEmpty(pdfUrl)) {
            return;
        }
        // Storage permission is requested first. If it is denied, nothing is downloaded or shown.
        PermissionUtils.request(this, PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                PRDownloader.download(pdfUrl, DOWNLOAD_DIR, PDF_FILE_PATH)
                        .build().start(new OnDownloadListener() {
                    @Override
                    public void onError(com.downloader.Error error) {
                        ToastUtil.showShort("PDF下载失败");
                    }

                    @Override
                    public void onDownloadComplete() {
                        // Opens the saved file at page 0 with vertical swiping, double-tap and
                        // annotation rendering. A page error shows a toast instead of the page.
                        contentBinding.pdfWeb.fromFile(new File(DOWNLOAD_DIR, PDF_FILE_PATH))
                                .defaultPage(0)
                                .enableSwipe(true)
                                .swipeHorizontal(false)
                                .enableDoubletap(true)
                                .enableAnnotationRendering(true)
                                .onPageError((page, t) -> ToastUtil.showShort("文件打开错误"))
                                .load();
                    }
                });
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * The preview screen receives title, merchantName and imageUrl as string extras, which its
     * injector copies into fields.
     */
    private void openCfcaPreview(String title, String imageUrl) {
        ARouter.getInstance().build("/jkgj/CFCAPreviewActivity")
                .withString("title", title)
                .withString("merchantName", merchantName)
                .withString("imageUrl", imageUrl)
                .navigation();
    }

    private void showPhoneVerifyDialog() {
        // The dialog starts from legalPhone. onSend receives the phone number the user confirms,
        // together with the dialog's isSign flag.
        PhoneSmsDialog phoneSmsDialog = new PhoneSmsDialog(legalPhone,new PhoneSmsDialog.SmsCallback(){
            @Override
            public void onSend(String phone, boolean isSign) {
                viewModel.checkLegalPhone(orderId,phone,isSign).observe(ElectProtocolActivity.this, resp -> {
                    // Only an isSuccess of "1" goes on to send the SMS. Any other value, including
                    // null, shows the mismatch message.
                    if ("1".equals(resp.isSuccess)) {
                        sendSignSms(phone);
                    } else {
                        ToastUtil.showShort("当前手机号与法人信息不一致，请修改法人手机号重试");
                    }
                });
            }
            @Override
            public void onCancel() {

            }
        });
        phoneSmsDialog.show(getSupportFragmentManager(),null);
    }
}
