/*
 * Finishes a terminal binding request: each outcome first dismisses the shared loading dialog,
 * then success posts the response data to the LiveData and failure shows the server message as a
 * toast without posting.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

class BindTerminalCallback (private val liveData: MutableLiveData<ResponseModel.BindTerminalResp>) : ResponseCallback<BaseResponseModel<ResponseModel.BindTerminalResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.BindTerminalResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.postValue(resp.data)
    }
}
