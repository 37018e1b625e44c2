/*
 * Posts the IM code response data on success and shows the server message as a toast on failure.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.util.ToastUtil

class ImCodeCallback(private val liveData: MutableLiveData<ResponseModel.GetImCodeResp>) : ResponseCallback<BaseResponseModel<ResponseModel.GetImCodeResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.GetImCodeResp>) {
        // Null data is posted unchanged; on failure the LiveData keeps its last value.
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }
}
