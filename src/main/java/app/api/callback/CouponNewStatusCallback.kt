/*
 * Applies a refreshed reward status. On success it broadcasts the total points on RxBus, stores
 * three status flags in preferences and posts the data. On failure it posts an empty response
 * object instead of null.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.util.InputValidator
import app.util.PreferenceStore
import app.util.RxBus
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.RxBean

/**
 * @desc 刷新奖励状态回调
 *
 */
class CouponNewStatusCallback(private val liveData: MutableLiveData<ResponseModel.CouponNewStatusResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CouponNewStatusResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CouponNewStatusResp>) {
        RxBus.getInstance().post(RxBean("REFRESH_TOTAL_INTEGRAL", resp.data.totalPointVal))
        // The new-coupon flag follows the result of InputValidator.isSuccessCode on the coupon
        // result code.
        PreferenceStore.putBoolean("new_coupon_status", InputValidator.isSuccessCode(resp.data.resultCouponCode))
        // Only the exact string "1" sets these two flags to true; any other value, including null,
        // stores false.
        PreferenceStore.putBoolean("sign_integral_status", "1" == resp.data.resultPointCode)
        PreferenceStore.putBoolean("new_point_status", "1" == resp.data.isPoint)
        liveData.postValue(resp.data)
    }

    override fun onFailure(errorCode: String, message: String) {
        // A default-constructed response, so observers always receive a non-null object.
        liveData.postValue(ResponseModel.CouponNewStatusResp())
    }

}
