package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.PreferenceStore
import app.util.ToastUtil

/**
 * Dismisses the dialog first. Null data skips both the cache write and the post.
 */
class CustomerOverdueCallback(private val liveData: MutableLiveData<ResponseModel.CustomerOverdueRemindResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CustomerOverdueRemindResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CustomerOverdueRemindResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        resp?.data?.let {
            //缓存逾期提醒信息
            PreferenceStore.putEncryptedString("customer_overdue_remind", JsonUtils.toJson(it))
            liveData.value = resp.data
        }

    }

    /**
     * Failure leaves the cached reminder and the LiveData unchanged.
     */
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
