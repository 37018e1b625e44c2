/*
 * Receives the app upgrade configuration: both outcomes dismiss the loading dialog, success posts
 * the data to the LiveData, and failure is only logged, so the user sees no message.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.Logger
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 检查应用升级配置回调
 *
 */
class CheckUpdateAppConfigCallback(private val liveData: MutableLiveData<ResponseModel.CheckUpdateAppConfigResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CheckUpdateAppConfigResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        // Nothing is posted on failure, so observers get no update.
        Logger.logInfo(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckUpdateAppConfigResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.postValue(resp.data)
    }
}
