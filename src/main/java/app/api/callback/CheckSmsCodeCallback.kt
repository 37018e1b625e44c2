/*
 * Passes an SMS code check result to the LiveData on success and toasts the server message on
 * failure; no loading dialog is dismissed here.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

class CheckSmsCodeCallback(private val liveData: MutableLiveData<ResponseModel.CheckSmsCodeResp>) :
    ResponseCallback<BaseResponseModel<ResponseModel.CheckSmsCodeResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckSmsCodeResp>) {
        liveData.postValue(resp.data)
    }
}
