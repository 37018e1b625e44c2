/*
 * Handles the reply to clearing coupon status: success resets the stored new-coupon flag and posts
 * the data, while failure posts null.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.util.PreferenceStore
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * @desc 清空优惠券状态回调
 *
 */
class CouponClearStatusCallback(private val liveData: MutableLiveData<ResponseModel.CouponClearStatusResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CouponClearStatusResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CouponClearStatusResp>) {
        PreferenceStore.putBoolean("new_coupon_status", false)
        liveData.postValue(resp.data)
    }

    override fun onFailure(errorCode: String, message: String) {
        // Null tells observers about the failure, and the stored flag is left unchanged.
        liveData.postValue(null)
    }

}
