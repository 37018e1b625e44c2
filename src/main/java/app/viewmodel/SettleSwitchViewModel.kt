/*
 * Queries whether instant settlement is switched on for the merchant, using an empty parameter
 * object. Unlike the other merchant calls it shows no loading dialog. The data reaches the caller
 * through a new LiveData that is set only on success.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.callback.ResponseCallback
import app.util.ToastUtil
import app.api.callback.MerchantViewModel
import app.network.api.ApiClient
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.xbft.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * 秒到开通Vm
 */
class SettleSwitchViewModel(application: Application) : MerchantViewModel(application) {
    /**
     * 秒到开通查询
     *
     */
    fun querySettleSaleSwitch(): MutableLiveData<ResponseModel.SettleSaleSwitchResp> {
        val mld = MutableLiveData<ResponseModel.SettleSaleSwitchResp>()
        val requestModel = RequestModel.SettleSaleSwitchReq()
        // No fields are set on the Param, so the request carries only its defaults.
        requestModel.param = RequestModel.SettleSaleSwitchReq.Param()
        ApiClient.getInstance().create(context).querySettleSaleSwitch(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.SettleSaleSwitchResp>>() {
            override fun onError(errorCode: String, message: String) {
                // On error the LiveData stays unset; the server message is shown as a toast.
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.SettleSaleSwitchResp>) {
                mld.value = resp.data
            }
        })
        return mld
    }
}
