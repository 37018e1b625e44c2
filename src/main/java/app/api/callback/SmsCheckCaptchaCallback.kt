/*
 * Closes the loading dialog, then posts the captcha check payload on success or toasts the server
 * message on failure.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class SmsCheckCaptchaCallback(private val liveData: MutableLiveData<ResponseModel.SendSmsCheckCaptchaResp>) : ResponseCallback<BaseResponseModel<ResponseModel.SendSmsCheckCaptchaResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.SendSmsCheckCaptchaResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        resp.data?.let {
            // The envelope's code is copied into the payload so observers can read the response
            // code from the one object they receive; null data posts nothing.
            it.code = resp.code
            liveData.value = it
        }
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
