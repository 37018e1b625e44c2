/*
 * Hands the ad list from a successful response to the LiveData and shows the server message as a
 * toast on failure.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.util.ToastUtil

class ADListCallback(private val liveData: MutableLiveData<MutableList<ResponseModel.ADList.ListBean>>): ResponseCallback<BaseResponseModel<ResponseModel.ADList>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.ADList>) {
        // A null data body posts nothing, so observers keep their previous list and are not
        // notified.
        resp.data?.let {
            liveData.value = it.list
        }
    }

    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }
}
