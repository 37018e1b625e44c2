/*
 * Closes the loading dialog, then posts the signing result on success or toasts the server message
 * on failure.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class WillAuthSignCallback(private val liveData: MutableLiveData<ResponseModel.WillAuthSignResp>) : ResponseCallback<BaseResponseModel<ResponseModel.WillAuthSignResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.WillAuthSignResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        // Null data is posted unchanged; observers see nothing on failure, only the toast.
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
