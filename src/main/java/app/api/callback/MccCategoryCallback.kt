/*
 * Closes the loading dialog on both outcomes, then posts the MCC category data on success or
 * toasts the server message on failure.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class MccCategoryCallback(private val liveData: MutableLiveData<ResponseModel.MccCategoryResp>) : ResponseCallback<BaseResponseModel<ResponseModel.MccCategoryResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.MccCategoryResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        // Null data is posted unchanged, while a failure leaves the LiveData untouched.
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
