/*
 * Posts an upgrade check result to the LiveData on success; failures are ignored entirely, with no
 * toast, log or post, so observers only hear of successful checks.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 检查升级回调
 *
 */
class CheckUpdateCallback(private val liveData: MutableLiveData<ResponseModel.CheckUpdateResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CheckUpdateResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckUpdateResp>) {
        liveData.postValue(resp.data)
    }

    override fun onFailure(errorCode: String, message: String) {
    }
}
