package com.jalberen.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.CommonViewModel;
import app.network.ApiClientFactory;
import app.network.callback.ResponseCallback;
import app.util.ToastUtil;

/**
 * The portrait check: the face photo of a liveness round checked against the merchant (AUTH_HUOTI), and, through
 * CommonViewModel, its upload.
 */
public class LivingViewModel extends CommonViewModel {

    public LivingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ResponseModel.LivingCheckResp> checkLiving(RequestModel.LivingCheckReq.Param param) {
        MutableLiveData<ResponseModel.LivingCheckResp> result = new MutableLiveData<>();
        RequestModel.LivingCheckReq req = new RequestModel.LivingCheckReq();
        req.param = param;
        ApiClientFactory.getInstance().forContext(context).postLivingCheck(req, new ResponseCallback<BaseResponseModel<ResponseModel.LivingCheckResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.LivingCheckResp> resp) {
                result.setValue(resp.data);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                ToastUtil.showShort(message);
            }
        });
        return result;
    }
}
