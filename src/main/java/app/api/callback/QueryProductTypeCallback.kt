/*
 * Handles a product type lookup by SN: the loading dialog is dismissed either way, success posts
 * the response data, and failure toasts the message and then posts null.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 *通过SN查询机具产品类型
 */
class QueryProductTypeCallback (private val liveData: MutableLiveData<ResponseModel.QueryProductTypeBySnResp>) : ResponseCallback<BaseResponseModel<ResponseModel.QueryProductTypeBySnResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
        // Null tells observers that the lookup failed, so they are notified on failure as well as
        // on success.
        liveData.postValue(null)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.QueryProductTypeBySnResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        liveData.postValue(resp.data)
    }
}
