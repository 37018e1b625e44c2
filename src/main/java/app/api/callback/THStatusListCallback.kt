/*
 * Turns a list of status entries into three cached boolean flags and then posts the list. The
 * settle-mode flag comes from the first entry; the two other flags are true if any entry matches.
 * A null or empty list writes no flags and posts nothing, and a failure only shows a toast.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.util.PreferenceStore
import app.util.ToastUtil

class THStatusListCallback(private val liveData: MutableLiveData<ArrayList<ResponseModel.THStatusResp>>) : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.THStatusResp>>>() {
    override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.THStatusResp>>) {
        resp?.data?.let {
            if (it.isNotEmpty()){
//                商户是否管理资金
                PreferenceStore.putBoolean("customer_merge_settle", it[0].isSettlePayMode == "1")
                var hasTh = false //是否拓展
                var hasThAuth = false  //是否已上报
                // For example, entries with xwTnThFlag "0" and "1" give hasTh true, because one
                // match is enough.
                resp.data.forEach { item ->
                    if ("1" == item.xwTnThFlag){
                        hasTh = true
                    }
                    // Both fields must equal "00" on the same entry; "00" in one entry and "00" in
                    // another entry do not count.
                    if ("00" == item.marketingIsAuth && "00" == item.marketingIsPass){
                        hasThAuth = true
                    }
                }
//                是否已拓展
                PreferenceStore.putBoolean("customer_has_th", hasTh)
//                营销是否已上报
                PreferenceStore.putBoolean("customer_has_th_auth", hasThAuth)
                // Posting comes after the flags are stored, so observers reading PreferenceStore
                // at once see the new values.
                liveData.value = resp.data
            }
        }
    }

    override fun onFailure(errorCode: String, message: String) {
        ToastUtil.showShort(message)
    }
}
