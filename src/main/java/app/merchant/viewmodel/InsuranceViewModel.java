/*
 * Wraps four merchant API queries, each behind a fresh MutableLiveData that the method returns at
 * once and that a ResponseCallback fills when MerchantApi2 answers. Three of the queries use the
 * shared DialogManager loading dialog: it is opened before the request and closed in both
 * callbacks. The order page query drives a caller-supplied SwipeRefreshLayout instead. On failure
 * only the server message is toasted and the LiveData is never set, so observers get no value. On
 * success the payload field data.data is posted without a null check.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.business.model.RequestModel.InsuranceDetailsReq;
import com.jalberen.business.model.RequestModel.InsuranceOutReq;
import com.jalberen.business.model.RequestModel.OrderQueryDetailRequest;
import com.jalberen.business.model.RequestModel.OrderQueryPageRequest;
import com.jalberen.jkgj.bean.ResponseModel.InsuranceDetailsResponse;
import com.jalberen.jkgj.bean.ResponseModel.OrderQueryDetailResponse;
import com.jalberen.jkgj.bean.ResponseModel.OrderQueryPageResponse;
import com.jalberen.jkgj.bean.ResponseModel.OutInsuranceRespouse;
import com.jalberen.common.bean.BaseResponseModel;

import app.net.merchant.MerchantApi2;
import app.network.callback.ResponseCallback;
import app.core.common.util.DialogManager;
import app.util.ToastUtil;
import app.api.callback.BaseViewModel;

public class InsuranceViewModel extends BaseViewModel {

    public InsuranceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询保险查询详情
     */
    public MutableLiveData<InsuranceDetailsResponse> queryInsuranceDetails(InsuranceDetailsReq request) {
        // The dialog opens before the request is issued, and each callback below must dismiss it,
        // or it stays on screen.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        // A new LiveData is made per call, so observers of one call's result never see the result
        // of a later call.
        MutableLiveData<InsuranceDetailsResponse> liveData = new MutableLiveData<>();
        MerchantApi2.getInstance().withContext(context).queryInsuranceDetails(request, new ResponseCallback<BaseResponseModel<InsuranceDetailsResponse>>() {
            @Override
            public void onFailure(String code, String msg) {
                // The server message is toasted and nothing is posted, leaving the returned
                // LiveData without a value.
                ToastUtil.showShort(msg);
                DialogManager.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponseModel<InsuranceDetailsResponse> data) {
                DialogManager.getInstance().dismissLoadingDialog();
                // postValue, unlike setValue, may be called from any thread; the value reaches
                // main-thread observers afterwards.
                liveData.postValue(data.data);
            }
        });


        return liveData;
    }

    /**
     * 订单详情接口
     */
    public MutableLiveData<OrderQueryDetailResponse> queryOrderDetail(OrderQueryDetailRequest request) {
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<OrderQueryDetailResponse> liveData = new MutableLiveData<>();
        MerchantApi2.getInstance().withContext(context).queryOrderDetail(request, new ResponseCallback<BaseResponseModel<OrderQueryDetailResponse>>() {
            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(msg);
                DialogManager.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponseModel<OrderQueryDetailResponse> data) {
                DialogManager.getInstance().dismissLoadingDialog();
                liveData.postValue(data.data);
            }
        });


        return liveData;
    }

    /**
     * 查询订单列表
     */
    public MutableLiveData<OrderQueryPageResponse> queryOrderPage(OrderQueryPageRequest request, SwipeRefreshLayout swipeRefreshLayout) {

        // No loading dialog here; the pull-to-refresh indicator stands in for it.
        // swipeRefreshLayout may be null, in which case only the toast and the LiveData report the
        // outcome.
        MutableLiveData<OrderQueryPageResponse> liveData = new MutableLiveData<>();
        MerchantApi2.getInstance().withContext(context).queryOrderPage(request, new ResponseCallback<BaseResponseModel<OrderQueryPageResponse>>() {


            @Override
            public void onSuccess(BaseResponseModel<OrderQueryPageResponse> data) {
                liveData.postValue(data.data);
                // Refreshing is switched off after posting, and again in onFailure, so the
                // indicator stops whichever callback runs.
                if (null != swipeRefreshLayout) {
                    swipeRefreshLayout.setRefreshing(false);
                }


            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(msg);
                if (null != swipeRefreshLayout) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });


        return liveData;
    }

    /**
     * Same show, call and dismiss sequence as queryInsuranceDetails, applied to the
     * queryOutInsurance endpoint and its response type.
     */
    public MutableLiveData<OutInsuranceRespouse> queryOutInsurance(InsuranceOutReq request) {
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<OutInsuranceRespouse> liveData = new MutableLiveData<>();
        MerchantApi2.getInstance().withContext(context).queryOutInsurance(request, new ResponseCallback<BaseResponseModel<OutInsuranceRespouse>>() {
            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(msg);
                DialogManager.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponseModel<OutInsuranceRespouse> data) {
                DialogManager.getInstance().dismissLoadingDialog();
                liveData.postValue(data.data);
            }
        });


        return liveData;
    }
}
