/*
 * Forwards the SMS code sending result to the LiveData on success and toasts the server message on
 * failure; it dismisses no loading dialog and posts nothing when sending fails.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 短信验证码发送
 *
 */
class GetSmsCodeCallback(private val liveData: MutableLiveData<ResponseModel.GetSmsCodeResp>) : ResponseCallback<BaseResponseModel<ResponseModel.GetSmsCodeResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.GetSmsCodeResp>) {
        liveData.postValue(resp.data)
    }

}
