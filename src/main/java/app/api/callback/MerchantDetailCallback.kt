/*
 * Delivers merchant detail data: the loading dialog is dismissed on both outcomes, success posts
 * the data and failure only toasts the message.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 *查询商户基础信息详情
 */
class MerchantDetailCallback (private val liveData: MutableLiveData<ResponseModel.MerchantDetialnfoResp>) : ResponseCallback<BaseResponseModel<ResponseModel.MerchantDetialnfoResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.MerchantDetialnfoResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        // The elvis return leaves the method before posting when data is null, so a success never
        // posts null.
        liveData.postValue(resp.data?: return)
    }
}
