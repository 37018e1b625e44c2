/*
 * Hands an account balance response to the LiveData given at construction; a failure only shows
 * the server message as a toast and posts nothing.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 账户额度
 *
 */
class AccountBalanceCallback(private val liveData: MutableLiveData<ResponseModel.AccountBalanceResp>) : ResponseCallback<BaseResponseModel<ResponseModel.AccountBalanceResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.AccountBalanceResp>) {

        // postValue lets this run off the main thread.
        liveData.postValue(resp.data)
    }
}
