/*
 * Closes the loading dialog, then posts the authorization count result on success or toasts the
 * server message on failure.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class WillAuthTimesCallback(private val liveData: MutableLiveData<ResponseModel.WillAuthTimesResp>) : ResponseCallback<BaseResponseModel<ResponseModel.WillAuthTimesResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.WillAuthTimesResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        // Null data is posted unchanged; the LiveData keeps its old value on failure.
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
