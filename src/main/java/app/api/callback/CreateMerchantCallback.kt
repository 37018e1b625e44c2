/*
 * Completes a merchant creation request: the shared loading dialog is dismissed on either outcome,
 * then success posts the response data to the LiveData and failure shows the server message as a
 * toast, posting nothing.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

class CreateMerchantCallback (private val liveData: MutableLiveData<ResponseModel.CreateMerchantResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CreateMerchantResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CreateMerchantResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.postValue(resp.data)
    }
}
