package app.api.callback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.net.callback.ResponseCallback
import app.util.DialogHelper
import app.util.PreferenceStore
import app.util.ToastUtil
import b.v.b0
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.ResponseModel
import java.util.ArrayList

/**
 * layout is optional. When it is given, its refresh spinner is stopped on both success and
 * failure.
 */
class BankCardQueryCallback (private val layout: SwipeRefreshLayout?, private val liveData: b0<ArrayList<ResponseModel.BankCard>>) : ResponseCallback<BaseResponseModel<ResponseModel.BankCardQueryResp>> {
    override fun onFailure(errorCode: String, message: String) {
        DialogHelper.getInstance().dismissLoadingDialog()
        layout?.isRefreshing = false

        ToastUtil.showShort(message)
    }

    /**
     * The "refresh_bank_list" flag is cleared only after a successful load, so a failed load
     * leaves a pending refresh.
     */
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.BankCardQueryResp>) {
        DialogHelper.getInstance().dismissLoadingDialog()
        layout?.isRefreshing = false

        PreferenceStore.putBoolean("refresh_bank_list", false)

        // A null list is replaced with an empty one so observers always get a non-null list. This
        // assumes resp.data itself is non-null.
        if (resp.data.list == null) {
            resp.data.list = arrayListOf()
        }

        liveData.q(resp.data.list)
    }
}
