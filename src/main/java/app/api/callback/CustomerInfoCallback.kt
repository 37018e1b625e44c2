/*
 * Ends any pull-to-refresh spinner, caches the customer info through PreferenceStore and then
 * posts it. On failure it toasts and posts null, so observers can tell the load ended without
 * data.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.util.PreferenceStore
import app.util.ToastUtil

/**
 * The swipe layout is optional; a caller without one passes null, and the safe calls skip the
 * refresh reset.
 */
class CustomerInfoCallback(private val swipeRefreshLayout: SwipeRefreshLayout?, private val liveData: MutableLiveData<ResponseModel.CustomerInfoResp?>) : ResponseCallback<BaseResponseModel<ResponseModel.CustomerInfoResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CustomerInfoResp>) {
        swipeRefreshLayout?.isRefreshing = false
        //缓存商户信息
        PreferenceStore.saveCustomerInfo(resp.data)
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        swipeRefreshLayout?.isRefreshing = false
        ToastUtil.showShort(message)
        liveData.value = null
    }
}
