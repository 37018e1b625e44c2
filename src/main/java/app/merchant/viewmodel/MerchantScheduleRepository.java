/*
 * Fetches one page of the merchant's schedule for the phone stored under contact_phone, returning
 * a new MutableLiveData that receives the response data on success. It extends BaseViewModel
 * rather than MerchantViewModel, but follows the same pattern with an inherited context, a loading
 * dialog and a toast on failure.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;

import app.net.merchant.MerchantApi2;
import app.network.callback.ResponseCallback;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import app.api.callback.BaseViewModel;

public class MerchantScheduleRepository extends BaseViewModel {
    public MerchantScheduleRepository(@NonNull Application application) {
        super(application);
    }

    /**
     * pageNo and pageSize go into the param without any range check. Success posts the data even
     * when it is null. Failure only toasts, so the returned LiveData then never gets a value.
     */
    public MutableLiveData<ResponseModel.MerchantScheduleResp> getMerchantSchedule (int pageNo, final int pageSize) {
        MutableLiveData<ResponseModel.MerchantScheduleResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.MerchantScheduleReq();
        RequestModel.MerchantScheduleReq.Param param = new RequestModel.MerchantScheduleReq.Param(
                PreferenceStore.getString2("contact_phone"), pageNo, pageSize);
        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).queryMerchantSchedule(baseRequestModel,
                new ResponseCallback<BaseResponseModel<ResponseModel.MerchantScheduleResp>>(){
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantScheduleResp> baseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(baseResponseModel.data);
            }
        });
        return result;
    }
}
