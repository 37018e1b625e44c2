/*
 * Forwards the merchant order list response to the LiveData on success and toasts the message on
 * failure; it dismisses no loading dialog, and a failure posts nothing, so observers keep their
 * previous value.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 商户订单列表查询
 *
 */
class MerchantOrderListCallback(private val liveData: MutableLiveData<ResponseModel.MerchantOrderListResp>) : ResponseCallback<BaseResponseModel<ResponseModel.MerchantOrderListResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }

    override fun onSuccess(responseModel: BaseResponseModel<ResponseModel.MerchantOrderListResp>) {
        liveData.postValue(responseModel.data)
    }

}
