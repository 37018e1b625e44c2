/*
 * Wraps merchant fee, settlement and withdrawal calls to MerchantApi2. Each method returns a new
 * MutableLiveData at once and fills it later from the response callback. Each call builds a
 * request model with its param, sends it through the API service for the view model's context, and
 * shows the server's error text as a short toast. The methods differ in how they show progress and
 * failure: some drive a SwipeRefreshLayout, some a shared loading dialog, and some post a
 * placeholder value on failure so that observers still receive something.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.callback.MerchantViewModel;
import app.network.callback.ResponseCallback;
import app.net.merchant.MerchantApi2;
import app.core.common.util.DialogManager;
import app.util.ToastUtil;

import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;

public class MerchantFeeViewModel extends MerchantViewModel {
    public MerchantFeeViewModel(@NonNull Application application) {
        super(application);
    }


    @Deprecated
    public MutableLiveData<ResponseModel.MerchantFreeFeeResp> getMerchantFreeFee(String merchantNo) {
        // A fresh LiveData is made per call, so observers of an earlier call never see this
        // result. On failure it gets no value, and a success with null data also leaves it empty.
        MutableLiveData<ResponseModel.MerchantFreeFeeResp> liveData = new MutableLiveData<>();

        BaseRequestModel requestModel =
                new RequestModel.MerchantFreeFeeReq();

        requestModel.setParam(new RequestModel.MerchantFreeFeeReq.Param(merchantNo));

        // this.context is inherited from MerchantViewModel and chooses the API service instance.
        MerchantApi2.getInstance().getApiService(this.context).queryMerchantFreeFee(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantFreeFeeResp>>() {
            @Override
            public void onFailure(String resultCode, String desc) {
                ToastUtil.showShort(desc);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantFreeFeeResp> responseModel) {
                if (null != responseModel.data) {
                    liveData.setValue(responseModel.data);
                }
            }
        });
        return liveData;
    }


    /**
     * Works the same way as the method above: a toast on failure, a value only when data is
     * non-null, and no progress indicator.
     */
    public MutableLiveData<ResponseModel.MerchantWithdrawalFeeResp> getMerchantWithdrawalFee(String branchMerchantNo, String amount) {
        MutableLiveData<ResponseModel.MerchantWithdrawalFeeResp> liveData = new MutableLiveData<>();

        RequestModel.MerchantWithdrawalFeeReq requestModel =
                new RequestModel.MerchantWithdrawalFeeReq();
        requestModel.setParam(new RequestModel.MerchantWithdrawalFeeReq.Param(branchMerchantNo, amount, null, null));
        MerchantApi2.getInstance().getApiService(this.context).queryMerchantWithdrawalFee(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantWithdrawalFeeResp>>() {
            @Override
            public void onFailure(String resultCode, String desc) {
                ToastUtil.showShort(desc);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantWithdrawalFeeResp> responseModel) {
                if (null != responseModel.data) {
                    liveData.setValue(responseModel.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.MerchantSettleListResp> getMerchantSettleList(RequestModel.MergeSettleListReq req, SwipeRefreshLayout refreshLayout) {
        // The refresh spinner starts before the request, and each callback stops it.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        MutableLiveData<ResponseModel.MerchantSettleListResp> liveData = new MutableLiveData<>();

        MerchantApi2.getInstance().getApiService(this.context).queryMerchantSettleList(req, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantSettleListResp>>() {
            @Override
            public void onFailure(String resultCode, String desc) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                ToastUtil.showShort(desc);
                // An empty response object is posted on failure so that observers can clear or
                // finish their list instead of waiting.
                liveData.setValue(new ResponseModel.MerchantSettleListResp());
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantSettleListResp> responseModel) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // A success with null data stops the spinner but posts nothing.
                if (null != responseModel.data) {
                    liveData.setValue(responseModel.data);
                }
            }
        });
        return liveData;
    }

    /**
     * Uses the paged settle-list endpoint but returns the same response type, with the same
     * spinner and failure handling as getMerchantSettleList.
     */
    public MutableLiveData<ResponseModel.MerchantSettleListResp> getWithdrawalDetail(RequestModel.WithdrawalDetailReq req, SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        MutableLiveData<ResponseModel.MerchantSettleListResp> liveData = new MutableLiveData<>();

        MerchantApi2.getInstance().getApiService(this.context).queryMerchantSettleListPage(req, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantSettleListResp>>() {
            @Override
            public void onFailure(String resultCode, String desc) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                ToastUtil.showShort(desc);
                liveData.setValue(new ResponseModel.MerchantSettleListResp());
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantSettleListResp> responseModel) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (null != responseModel.data) {
                    liveData.setValue(responseModel.data);
                }
            }
        });
        return liveData;
    }
    public MutableLiveData<ResponseModel.MergeSettleResp> mergeSettle(String branchMerchantNo, String amount) {
        MutableLiveData<ResponseModel.MergeSettleResp> liveData = new MutableLiveData<>();
        RequestModel.MergeSettleReq requestModel =
                new RequestModel.MergeSettleReq();
        requestModel.setParam(new RequestModel.MergeSettleReq.Param(branchMerchantNo, amount, null, null));
        // The loading dialog opened here is dismissed in both callbacks before anything else
        // happens.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().getApiService(this.context).mergeSettle(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.MergeSettleResp>>() {
            @Override
            public void onFailure(String resultCode, String desc) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(desc);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MergeSettleResp> responseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Unlike the query methods above, data is posted even when null, so observers must
                // handle a null value.
                liveData.setValue(responseModel.data);
            }
        });
        return liveData;
    }

    /**
     * Follows the same loading-dialog pattern as mergeSettle, for the fee query of a merged
     * settlement.
     */
    public MutableLiveData<ResponseModel.MergeSettleFeeResp> getMergeSettleFee(String branchMerchantNo, String amount) {
        MutableLiveData<ResponseModel.MergeSettleFeeResp> liveData = new MutableLiveData<>();
        RequestModel.MergeSettleFeeReq requestModel =
                new RequestModel.MergeSettleFeeReq();
        requestModel.setParam(new RequestModel.MergeSettleFeeReq.Param(branchMerchantNo, amount, null, null));
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().getApiService(this.context).queryMergeSettleFee(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.MergeSettleFeeResp>>() {
            @Override
            public void onFailure(String resultCode, String desc) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(desc);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MergeSettleFeeResp> responseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Null data is posted as it is.
                liveData.setValue(responseModel.data);
            }
        });
        return liveData;
    }

    /**
     * The caller supplies the whole Param, so the request body is built entirely outside this
     * method.
     */
    public MutableLiveData<ResponseModel.MerchantWithdrawalResp> requestMerchantWithdrawal(RequestModel.MerchantWithdrawalReq.Param param) {
        MutableLiveData<ResponseModel.MerchantWithdrawalResp> liveData = new MutableLiveData<>();

        BaseRequestModel requestModel =
                new RequestModel.MerchantWithdrawalReq();
        requestModel.setParam(param);
        MerchantApi2.getInstance().getApiService(this.context).withdrawMerchant(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantWithdrawalResp>>() {
            @Override
            public void onFailure(String code, String desc) {
                ToastUtil.showShort(desc);
                // On failure the observer receives a response object carrying the error code and
                // description rather than nothing; the toast is shown as well.
                ResponseModel.MerchantWithdrawalResp data = new ResponseModel.MerchantWithdrawalResp();
                data.resultCode = code;
                data.resultDesc = desc;
                liveData.setValue(data);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantWithdrawalResp> responseModel) {
                // A successful response with null data posts nothing.
                if (null != responseModel.data) {
                    liveData.setValue(responseModel.data);
                }
            }
        });
        return liveData;
    }

}
