/*
 * Posts the area selection data on success and toasts the server message on failure, without
 * touching the LiveData then.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.util.ToastUtil

class AreaSelectCallback(private val liveData: MutableLiveData<ResponseModel.AreaSelectResp>) : ResponseCallback<BaseResponseModel<ResponseModel.AreaSelectResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.AreaSelectResp>) {
        // There is no null check, so a response without data sets the LiveData to null.
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }
}
