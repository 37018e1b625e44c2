/*
 * Runs the cashier calls through ApiClient: balance pay, quick pay and its confirmation, scan pay,
 * scan-pay query and cashier init. Each call shows a loading dialog, wraps its parameters in a new
 * request object, sends it, and at once returns a MutableLiveData created for that call. The
 * response callback dismisses the dialog, then either toasts the server message on failure or
 * posts the response data on success. Observers must attach to the returned instance, and a failed
 * call never posts anything to it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.network.callback.ResponseCallback;
import app.util.ToastUtil;
import app.util.DateUtils;
import app.core.common.util.DialogManager;
import app.api.callback.MerchantViewModel;
import app.network.api.ApiClient;

public class CashierViewModel extends MerchantViewModel {
    public CashierViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * baseResponse.data is posted even when null, so observers of this result and of the
     * quick-pay, confirm and init results must handle a null value.
     */
    public MutableLiveData<ResponseModel.CashierBalancePayResp> payCashierBalance(RequestModel.CashierBalancePayReq.Param param) {
        MutableLiveData<ResponseModel.CashierBalancePayResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CashierBalancePayReq cashierBalancePayReq = new RequestModel.CashierBalancePayReq();
        cashierBalancePayReq.setParam(param);
        // with(context) uses the context inherited from the parent view model; building a fresh
        // request object per call keeps calls from sharing parameter state.
        ApiClient.getInstance().with(context).cashierBalancePay(cashierBalancePayReq, new ResponseCallback<BaseResponseModel<ResponseModel.CashierBalancePayResp>>() {
            @Override
            public void onFailure(String code, String msg) {
                // The error code is ignored; only msg is shown as a short toast, and the returned
                // LiveData keeps no value.
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CashierBalancePayResp> baseResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                result.postValue(baseResponse.data);
            }
        });
        return result;
    }

    public MutableLiveData<ResponseModel.CashierQuickPayTradeResp> payCashierQuickPay(RequestModel.CashierQuickPayTradeReq.Param param) {
        MutableLiveData<ResponseModel.CashierQuickPayTradeResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CashierQuickPayTradeReq cashierQuickPayTradeReq = new RequestModel.CashierQuickPayTradeReq();
        cashierQuickPayTradeReq.setParam(param);
        ApiClient.getInstance().with(context).cashierQuickPayTrade(cashierQuickPayTradeReq, new ResponseCallback<BaseResponseModel<ResponseModel.CashierQuickPayTradeResp>>() {
            @Override
            public void onFailure(String code, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CashierQuickPayTradeResp> baseResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(baseResponse.data);
            }
        });
        return result;
    }

    public MutableLiveData<ResponseModel.CashierQuickPayTradeConfimeResp> confirmCashierQuickPay(RequestModel.CashierQuickPayTradeConfimeReq.Param param) {
        MutableLiveData<ResponseModel.CashierQuickPayTradeConfimeResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CashierQuickPayTradeConfimeReq cashierQuickPayTradeConfimeReq = new RequestModel.CashierQuickPayTradeConfimeReq();
        cashierQuickPayTradeConfimeReq.setParam(param);
        ApiClient.getInstance().with(context).cashierQuickPayTradeConfirm(cashierQuickPayTradeConfimeReq, new ResponseCallback<BaseResponseModel<ResponseModel.CashierQuickPayTradeConfimeResp>>() {
            @Override
            public void onFailure(String code, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CashierQuickPayTradeConfimeResp> baseResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(baseResponse.data);
            }
        });
        return result;
    }

    public MutableLiveData<ResponseModel.CashierScanPayTradeResp> payCashierScan(RequestModel.CashierScanPayTradeReq.Param param) {
        MutableLiveData<ResponseModel.CashierScanPayTradeResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CashierScanPayTradeReq cashierScanPayTradeReq = new RequestModel.CashierScanPayTradeReq();
        cashierScanPayTradeReq.setParam(param);
        ApiClient.getInstance().with(context).cashierScanPayTrade(cashierScanPayTradeReq, new ResponseCallback<BaseResponseModel<ResponseModel.CashierScanPayTradeResp>>() {
            @Override
            public void onFailure(String code, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CashierScanPayTradeResp> baseResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Unlike the balance and quick-pay calls, a success with null data posts nothing,
                // so observers see no update at all instead of a null.
                if (baseResponse.data!=null) {
                    result.postValue(baseResponse.data);
                }
            }
        });
        return result;
    }

    public MutableLiveData<ResponseModel.CashierScanPayTradeQueryResp> queryCashierScanPay(String orderQueryType,String outTradeNo) {
        MutableLiveData<ResponseModel.CashierScanPayTradeQueryResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CashierScanPayTradeQueryReq cashierScanPayTradeQueryReq = new RequestModel.CashierScanPayTradeQueryReq();
        // 从订单号中截取交易日期，查询当天整天的范围
        String s = outTradeNo.substring(18).substring(0, 8);
        // The parsed date is reformatted with DATE_PATTERN and widened to a whole-day window from
        // 00:00:00 to 23:59:59. The window is sent as transStartTimeStart and transStartTimeEnd,
        // alongside orderNo and the unchanged orderQueryType.
        String dateFormat = DateUtils.formatDate(DateUtils.parseDate(s, DateUtils.DATE_PATTERN_COMPACT), DateUtils.DATE_PATTERN);
        String startTime = dateFormat+" 00:00:00";
        String endTime = dateFormat+" 23:59:59";
        RequestModel.CashierScanPayTradeQueryReq.Param param = new RequestModel.CashierScanPayTradeQueryReq.Param();
        param.orderQueryType=orderQueryType;
        param.orderNo=outTradeNo;
        param.transStartTimeStart=startTime;
        param.transStartTimeEnd=endTime;
        cashierScanPayTradeQueryReq.setParam(param);
        ApiClient.getInstance().with(context).cashierScanPayTradeQuery(cashierScanPayTradeQueryReq, new ResponseCallback<BaseResponseModel<ResponseModel.CashierScanPayTradeQueryResp>>() {
            @Override
            public void onFailure(String code, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CashierScanPayTradeQueryResp> baseResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // The same null-data guard as in payCashierScan applies: an empty query result
                // leaves the LiveData without a value.
                if (baseResponse.data!=null){
                    result.postValue(baseResponse.data);
                }
            }
        });
        return result;
    }



    /**
     * This call takes only an order code, passed through the Param constructor, and posts the init
     * response as received, null included.
     */
    public MutableLiveData<ResponseModel.CashierAppInitResp> initCashier(String orderCode) {
        MutableLiveData<ResponseModel.CashierAppInitResp> response = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.CashierAppInitReq cashierAppInitReq = new RequestModel.CashierAppInitReq();
        cashierAppInitReq.setParam(new RequestModel.CashierAppInitReq.Param(orderCode));
        ApiClient.getInstance().with(context).cashierAppInit(cashierAppInitReq, new ResponseCallback<BaseResponseModel<ResponseModel.CashierAppInitResp>>() {
            @Override
            public void onFailure(String code, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CashierAppInitResp> baseResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                response.postValue(baseResponse.data);
            }
        });
        return response;
    }
}
