/*
 * Ends a bank card list query. Both outcomes dismiss the shared loading dialog and stop the
 * optional refresh spinner. Success then clears the stored refresh flag and posts the card list,
 * while failure only toasts the message.
 */
package app.api.callback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel
import java.util.ArrayList

class BankCardQueryCallback (private val layout: SwipeRefreshLayout?, private val liveData: MutableLiveData<ArrayList<ResponseModel.BankCard>>) : ResponseCallback<BaseResponseModel<ResponseModel.BankCardQueryResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        // The layout is nullable, so a caller without a refresh layout can pass null.
        layout?.isRefreshing = false

        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.BankCardQueryResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        layout?.isRefreshing = false

        // Cleared only on success, so after a failure the stored flag keeps its value.
        PreferenceStore.putBoolean("refresh_bank_list", false)

        // A missing list is replaced by an empty one, so observers get an empty list rather than
        // null.
        if (resp.data.list == null) {
            resp.data.list = arrayListOf()
        }

        liveData.postValue(resp.data.list)
    }
}
