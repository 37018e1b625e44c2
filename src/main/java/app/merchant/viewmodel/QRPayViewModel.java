/*
 * Wraps caller-supplied Param objects into QR payment request models and sends them through
 * MerchantApi2: one request uploads a scanned merchant code, one generates a pay code, and one
 * queries that code's payment result. Each method creates a fresh MutableLiveData, attaches the
 * Param to a newly built request, issues the call and returns the LiveData immediately. A
 * successful callback posts data.data to it. A failed one dismisses the dialog, toasts the server
 * message and posts nothing.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.business.model.RequestModel.QRPayCodeQueryReq;
import com.jalberen.business.model.RequestModel.QRPayCodeReq;
import com.jalberen.business.model.RequestModel.QRPayScanReq;
import com.jalberen.jkgj.bean.ResponseModel.QRPayCodeQueryResp;
import com.jalberen.jkgj.bean.ResponseModel.QRPayCodeResp;
import com.jalberen.jkgj.bean.ResponseModel.QRPayScanResp;
import com.jalberen.common.bean.BaseResponseModel;

import app.net.merchant.MerchantApi2;
import app.network.callback.ResponseCallback;
import app.core.common.util.DialogManager;
import app.util.ToastUtil;

/**
 * Extends TradeRepository, through which the context used for the dialog and the API client is
 * inherited.
 */
public class QRPayViewModel extends TradeRepository {
    public QRPayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 上送扫商家码信息
     */
    public MutableLiveData<QRPayScanResp> scanQrPay(QRPayScanReq.Param param) {
        MutableLiveData<QRPayScanResp> liveData = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        // The Param is attached as given; none of its fields are checked here, so callers must
        // fill it before calling.
        QRPayScanReq requestModel = new QRPayScanReq();
        requestModel.setParam(param);
        // The loading dialog is shown before the request and dismissed in both callbacks.
        MerchantApi2.getInstance().withContext(context)
                .scanQRPay(requestModel, new ResponseCallback<BaseResponseModel<QRPayScanResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<QRPayScanResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        // Posted without a null check, so an empty payload reaches observers as
                        // null.
                        QRPayScanResp resp = data.data;
                        liveData.postValue(resp);
                    }
                });
        return liveData;
    }

    /**
     * 生成二维码
     */
    public MutableLiveData<QRPayCodeResp> generateQrPayCode(QRPayCodeReq.Param param) {
        // Same pattern as scanQrPay.
        MutableLiveData<QRPayCodeResp> liveData = new MutableLiveData<>();
        // Here the request model is built before the dialog opens, the reverse of scanQrPay; the
        // order does not change the request sent.
        QRPayCodeReq requestModel = new QRPayCodeReq();
        requestModel.setParam(param);
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context)
                .queryQRPayCode(requestModel, new ResponseCallback<BaseResponseModel<QRPayCodeResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<QRPayCodeResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        QRPayCodeResp qrPayCodeResp = data.data;
                        liveData.postValue(qrPayCodeResp);
                    }
                });
        return liveData;
    }

    /**
     * 查询二维码支付码支付结果
     */
    public MutableLiveData<QRPayCodeQueryResp> queryQrPayCode(QRPayCodeQueryReq.Param param) {
        // Unlike the other two methods, this one opens no loading dialog before its request.
        MutableLiveData<QRPayCodeQueryResp> liveData = new MutableLiveData<>();
        QRPayCodeQueryReq requestModel = new QRPayCodeQueryReq();
        requestModel.setParam(param);
        // The status endpoint answers with a QRPayCodeQueryResp, which is posted to observers
        // exactly as received.
        MerchantApi2.getInstance().withContext(context)
                .queryQRPayCodeStatus(requestModel, new ResponseCallback<BaseResponseModel<QRPayCodeQueryResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<QRPayCodeQueryResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        QRPayCodeQueryResp resp = data.data;
                        liveData.postValue(resp);
                    }
                });
        return liveData;
    }

}
