/*
 * Completes a cash balance query by dismissing the shared loading dialog on either outcome;
 * success posts the response data to the LiveData, while failure only toasts the message, so
 * observers keep their last value.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 查询账号余额
 *
 */
class CashBalanceCallback(private val liveData: MutableLiveData<ResponseModel.CashBalanceResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CashBalanceResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CashBalanceResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.postValue(resp.data)
    }

}
