/*
 * Drives the CFCA signing screen for one order. initData reads the order id and merchant name from
 * the arguments and initializes PRDownloader, and initListener wires four throttled click streams.
 * Signing goes through a confirmation dialog to SignConfirmListener, which reaches back through
 * the static accessors to store cfcaInfo, switch layouts and call startDownload. The downloaded
 * contract is then rendered in pdfWeb. Both preview rows forward cfcaInfo, so they carry null
 * until that query has answered.
 */
package app.merchant.settle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.jkgj.bean.ResponseModel;

import app.base.BaseFragment;
import app.util.ToastUtil;
import app.core.common.util.DialogManager;
import app.config2.R;
import app.core.merchant.repository.MerchantRepository;
import app.api.callback.BaseViewModel;
import app.databinding3.CfcaSignatureFragmentBinding;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class CfcaSignFragment extends BaseFragment<MerchantRepository, CfcaSignatureFragmentBinding> {
    public static final String PATH_SEPARATOR = "/";
    /**
     * Built once when the class loads: the public Downloads folder on external storage, with a
     * trailing separator so file names can be appended directly.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + PATH_SEPARATOR + Environment.DIRECTORY_DOWNLOADS
            + PATH_SEPARATOR;
    public static final String CFCA_PDF_PATH = DOWNLOAD_DIR + "CFCA.pdf";
    public String orderId;
    public String merchantName;
    /**
     * Null until SignConfirmListener stores the query result through setCfcaInfo.
     */
    public ResponseModel.CFCAInfoResp cfcaInfo;

    public static String getDownloadDir() {
        return DOWNLOAD_DIR;
    }

    public static String getPdfPath() {
        return CFCA_PDF_PATH;
    }

    public static ViewDataBinding getBinding(CfcaSignFragment fragment) {
        return fragment.binding;
    }

    public static String getOrderId(CfcaSignFragment fragment) {
        return fragment.orderId;
    }

    public static BaseViewModel getViewModel(CfcaSignFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * The assignment expression yields the stored value, so the caller gets back the same response
     * it passed in.
     */
    public static ResponseModel.CFCAInfoResp setCfcaInfo(CfcaSignFragment fragment, ResponseModel.CFCAInfoResp resp) {
        return fragment.cfcaInfo = resp;
    }

    /**
     * This getter, getProgressBinding and getSignBinding all return the same binding object;
     * callers cast it to CfcaSignatureFragmentBinding.
     */
    public static ViewDataBinding getVisibilityBinding(CfcaSignFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getProgressBinding(CfcaSignFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getSignBinding(CfcaSignFragment fragment) {
        return fragment.binding;
    }

    public static void startDownload(CfcaSignFragment fragment, String url) {
        fragment.downloadContract(url);
    }

    /**
     * The keys "orderId" and "merchantName" must match the ones initData reads back.
     */
    public static CfcaSignFragment newInstance(String orderId, String merchantName) {
        CfcaSignFragment cfcaSignFragment = new CfcaSignFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("merchantName", merchantName);
        cfcaSignFragment.setArguments(bundle);
        return cfcaSignFragment;
    }

    private void downloadContract(String url) {
        // A null or empty code returns quietly, with no download and no toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // DOWNLOAD_DIR and CFCA_PDF_PATH are passed as the directory and file arguments of the
        // download request.
        PRDownloader.download(url, DOWNLOAD_DIR,CFCA_PDF_PATH)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onError(com.downloader.Error exception) {
                        // A failed download only shows a short toast; nothing retries it.
                        ToastUtil.showShort("PDF下载失败");
                    }

                    @Override
                    public void onDownloadComplete() {
                        // The viewer opens on the first page, scrolls vertically and allows
                        // double-tap zoom.
                        binding.pdfWeb.fromFile(new File(getDownloadDir(), getPdfPath()))
                                .defaultPage(0)
                                .enableSwipe(true)
                                .swipeHorizontal(false)
                                .enableDoubletap(true)
                                .onPageError(new OnPageErrorListener() {
                                    @Override
                                    public void onPageError(int page, Throwable t) {
                                        ToastUtil.showShort("文件打开错误");
                                    }
                                })
                                .load();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cfca_signature;
    }

    @Override
    public void initData() {
        // Must run before downloadContract, because PRDownloader needs initializing before any
        // download starts.
        PRDownloader.initialize(getContext());
        // Assumes the fragment was built by newInstance, so the arguments bundle is present.
        orderId = getArguments().getString("orderId");
        merchantName = getArguments().getString("merchantName");
    }

    @Override
    @SuppressLint("CheckResult")
    public void initListener() {
        // throttleFirst lets the first tap through and drops any further taps within one second,
        // so rapid taps don't reload the viewer; the subscriptions are not kept, hence the
        // CheckResult suppression.
        RxView.clicks(binding.protocolText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    binding.pdfEx.setVisibility(View.VISIBLE);
                    // The protocol comes from the app's assets; page errors are handed to
                    // FileOpenCallback with this fragment.
                    binding.pdfEx.fromAsset("cfca_protocol.pdf")
                            .defaultPage(0)
                            .onPageError(new FileOpenCallback(this))
                            .load();
                });

        RxView.clicks(binding.button)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    // An unchecked agree box stops here with a toast, so the confirmation dialog
                    // is never shown.
                    if (!binding.agreeCheckBox.isChecked()) {
                        ToastUtil.showShort("请同意合作协议");
                        return;
                    }
                    // Only the confirm button leads on, to SignConfirmListener; cancel does
                    // nothing there.
                    DialogManager.getInstance().showDialogUnlessExiting(
                            getContext(), "温馨提示",
                            "合同信息一旦签署不可更改，请确保您填写的信息准确无误！", "取消",
                            "确定", new SignConfirmListener(this));
                });

        // Opens the sign preview route with the current cfcaInfo, order id and merchant name.
        RxView.clicks(binding.signRow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> ARouter.getInstance().build("/jkgj/SignPreviewActivity")
                        .withSerializable("cfcaInfo", cfcaInfo)
                        .withString("orderId", orderId)
                        .withString("merchantName", merchantName)
                        .navigation());

        // Same extras as the sign row, sent to the CFCA preview route instead.
        RxView.clicks(binding.protocolRow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> ARouter.getInstance().build("/jkgj/CFCAPreviewActivity")
                        .withSerializable("cfcaInfo", cfcaInfo)
                        .withString("orderId", orderId)
                        .withString("merchantName", merchantName)
                        .navigation());
    }
}
