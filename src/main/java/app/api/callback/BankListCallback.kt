/*
 * Closes the loading dialog and posts the bank list from a successful response, then records a
 * login verification time through SessionTimer. A failure closes the dialog and shows a toast.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.SessionTimer
import app.util.ToastUtil

class BankListCallback(private val liveData: MutableLiveData<ArrayList<ResponseModel.GetBankListResp>>) : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.GetBankListResp>>>() {
    override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.GetBankListResp>>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.value = resp.data
        // The time is recorded only on success and after posting, so a failed request leaves the
        // last recorded time unchanged.
        SessionTimer.recordVerifyLoginTime()
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
