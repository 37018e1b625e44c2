/*
 * Sends a caller-built feedback request through the shared ApiClient service and exposes the
 * outcome as a LiveData that is set only when the call succeeds.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.BaseViewModel;
import app.network.api.ApiClient;
import app.network.callback.ResponseCallback;
import app.util.ToastUtil;

public class FeedbackViewModel extends BaseViewModel {

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 意见反馈
     */
    public MutableLiveData<String> submitFeedback(RequestModel.FeedbackReq feedbackReq) {
        // Unlike the coupon request methods, success posts the response's message text rather than
        // its data, so observers receive the server's message string. Failure shows the message as
        // a toast and posts nothing.
        MutableLiveData<String> result = new MutableLiveData<>();
        ApiClient.getInstance().service(context).submitFeedback(feedbackReq, new ResponseCallback<BaseResponseModel<ResponseModel.FeedbackResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.FeedbackResp> model) {
                result.postValue(model.message);
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(message);
            }
        });
        return result;
    }
}
