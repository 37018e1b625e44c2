/*
 * Area search handling with loading-dialog cleanup: the shared DialogManager dialog is dismissed
 * on success and on failure, then the data is posted or the message is toasted.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class AreaSearchLoadingCallback(private val liveData: MutableLiveData<ResponseModel.AreaSearchResp>) : ResponseCallback<BaseResponseModel<ResponseModel.AreaSearchResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.AreaSearchResp>) {
        // Dismissal comes first in both branches, so the dialog is gone before observers react to
        // the new value.
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
