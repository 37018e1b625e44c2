package com.jalberen.xbft.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.BaseViewModel;
import app.core.common.util.DialogManager;
import app.network.ApiClientFactory;
import app.network.callback.ResponseCallback;
import app.util.PreferenceStore;
import app.util.ToastUtil;

/**
 * The gesture password requests of PatternActivity and PatternConfigActivity: check the old
 * pattern, set a new one, close it. Each posts the response, or null when the request failed; a
 * set or a close also updates the stored customer's gesture flag.
 */
public class PatternViewModel extends BaseViewModel {

    public PatternViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ResponseModel.CheckGestureResp> checkGesture(String password) {
        RequestModel.CheckGestureReq.Param param = new RequestModel.CheckGestureReq.Param();
        param.customerId = PreferenceStore.getString2("customer_id");
        param.password = password;
        BaseRequestModel model = new RequestModel.CheckGestureReq();
        model.setParam(param);
        MutableLiveData<ResponseModel.CheckGestureResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClientFactory.getInstance().forContext(context).checkGesture(model, new Callback<>(result, null));
        return result;
    }

    public MutableLiveData<ResponseModel.SetGestureResp> setGesture(String password) {
        RequestModel.SetGestureReq.Param param = new RequestModel.SetGestureReq.Param();
        param.customerId = PreferenceStore.getString2("customer_id");
        param.password = password;
        BaseRequestModel model = new RequestModel.SetGestureReq();
        model.setParam(param);
        MutableLiveData<ResponseModel.SetGestureResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClientFactory.getInstance().forContext(context).setGesture(model, new Callback<>(result, "1"));
        return result;
    }

    public MutableLiveData<ResponseModel.CloseGestureResp> closeGesture() {
        RequestModel.CloseGestureReq.Param param = new RequestModel.CloseGestureReq.Param();
        param.customerId = PreferenceStore.getString2("customer_id");
        BaseRequestModel model = new RequestModel.CloseGestureReq();
        model.setParam(param);
        MutableLiveData<ResponseModel.CloseGestureResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClientFactory.getInstance().forContext(context).closeGesture(model, new Callback<>(result, "0"));
        return result;
    }

    /** Posts the data, or null on failure; on success stores the gesture flag when one is given. */
    public static class Callback<T> extends ResponseCallback<BaseResponseModel<T>> {
        private final MutableLiveData<T> result;
        private final String gestureFlag;

        Callback(MutableLiveData<T> result, String gestureFlag) {
            this.result = result;
            this.gestureFlag = gestureFlag;
        }

        @Override
        public void onSuccess(BaseResponseModel<T> resp) {
            DialogManager.getInstance().dismissLoadingDialog();
            if (gestureFlag != null) {
                ResponseModel.CustomerInfoResp customer = PreferenceStore.getCustomerInfo();
                if (customer.otherData == null) {
                    customer.otherData = new ResponseModel.OtherData();
                }
                customer.otherData.isGesture = gestureFlag;
                PreferenceStore.putEncryptedString("customer", PreferenceStore.GSON.toJson(customer));
            }
            result.postValue(resp.data);
        }

        @Override
        public void onFailure(String errorCode, String message) {
            DialogManager.getInstance().dismissLoadingDialog();
            ToastUtil.showShort(message);
            result.postValue(null);
        }
    }
}
