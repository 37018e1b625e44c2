/*
 * Forwards area search results to the LiveData on success and toasts the error message on failure,
 * leaving the LiveData unchanged.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.util.ToastUtil

class AreaSearchCallback(private val liveData: MutableLiveData<ResponseModel.AreaSearchResp>) : ResponseCallback<BaseResponseModel<ResponseModel.AreaSearchResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.AreaSearchResp>) {
        // Unlike the ad callbacks, null data is posted as is, so observers must handle a null
        // result.
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }
}
