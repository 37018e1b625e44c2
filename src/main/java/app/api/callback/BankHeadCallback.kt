/*
 * Closes the loading dialog, then posts the head-office bank query result on success or toasts the
 * server message on failure.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class BankHeadCallback(private val liveData: MutableLiveData<ResponseModel.BankHeadQueryResp>) : ResponseCallback<BaseResponseModel<ResponseModel.BankHeadQueryResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.BankHeadQueryResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        // Unlike the branch callbacks, there is no emptiness check: any data, including null, is
        // posted.
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
