/*
 * Sends three scan-payment requests through one shared instance: active scan, passive scan and
 * order query. Each call builds the request with the api proxy that ConfigLoader creates from
 * ScanPayService, passing the request body and the URL from its constructUrl. It then hands that
 * call to ConfigLoader.execute, together with the attached context and the callback.
 */
package app.net.merchant;

import android.content.Context;

import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.BaseResponseModel;

import app.network.BlueToothCallback;
import app.network.ConfigLoader;
import app.network.callback.ResponseCallback;

public class ScanPayService2 extends BlueToothCallback<ScanPayService2> {
    public final ScanPayService api;
    public static ScanPayService2 instance;

    /**
     * Double-checked locking creates one shared instance on first use.
     */
    public static ScanPayService2 getInstance() {
        if (instance == null) {
            synchronized (ScanPayService2.class) {
                if (instance == null) {
                    instance = new ScanPayService2();
                }
            }
        }
        return instance;
    }

    public ScanPayService2() {
        this.api = ConfigLoader.getInstance().create(ScanPayService.class);
    }

    @Override
    public ScanPayService2 attachContext(Context context) {
        this.context = context;
        return this;
    }

    public void activeScan(
            RequestModel.ScanCodeActiveModel request,
            ResponseCallback<BaseResponseModel<ResponseModel.ScanActivePayResult>> callback){
        ConfigLoader.getInstance().execute(this.context, this.api.scanActivePay(request, request.constructUrl()), callback);
    }

    public void passiveScan(
            RequestModel.ScanCodePassiveModel request,
            ResponseCallback<BaseResponseModel<ResponseModel.ScanPassivePayResult>> callback) {
        ConfigLoader.getInstance().execute(this.context, this.api.scanPassivePay(request, request.constructUrl()), callback);
    }

    public void queryScanOrder(
            RequestModel.ScanPayOrderQueryModelReq requestModel,
            ResponseCallback<BaseResponseModel<ResponseModel.ScanPayOrderQueryModelResp>> callback
            ) {
        ConfigLoader.getInstance().execute(this.context, this.api.queryScanPayOrder(requestModel, requestModel.constructUrl()), callback);

    }
}
