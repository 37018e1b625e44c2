/*
 * Finishes an image code check: the loading dialog is dismissed in both cases, success posts the
 * response data, and failure toasts the message and posts null.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

class CheckImCodeCallback (private val liveData: MutableLiveData<ResponseModel.CheckImCodeResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CheckImCodeResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
        // Posting null tells observers the check failed, since otherwise they would get no update
        // at all.
        liveData.postValue(null)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckImCodeResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.postValue(resp.data)
    }
}
