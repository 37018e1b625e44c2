/*
 * Closes the loading dialog, then posts the SMS send result on success or toasts the server
 * message on failure.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class SendSmsCodeCallback(private val liveData: MutableLiveData<ResponseModel.SendSmsCodeResp>) : ResponseCallback<BaseResponseModel<ResponseModel.SendSmsCodeResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.SendSmsCodeResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        // Observers are notified only on success; a failure never posts, so it cannot be told
        // apart from no reply through this LiveData.
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
