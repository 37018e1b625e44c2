/*
 * Publishes the ad SDK status object to the LiveData when the response carries data; a failure
 * only shows a toast and leaves the LiveData as it was.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.util.ToastUtil

class AdSdkStatusCallback(private val liveData: MutableLiveData<ResponseModel.AdSdkStatusResp>): ResponseCallback<BaseResponseModel<ResponseModel.AdSdkStatusResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.AdSdkStatusResp>) {
        // Null data skips the assignment, so observers get no null.
        resp.data?.let { liveData.value = it }
    }

    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }
}
