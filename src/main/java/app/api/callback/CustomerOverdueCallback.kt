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
 * Dismisses the dialog first. Null data skips the cache write and posts null, so the observers
 * (the home tab's popup chain) go on.
 */
class CustomerOverdueCallback(private val liveData: MutableLiveData<ResponseModel.CustomerOverdueRemindResp>) : ResponseCallback<BaseResponseModel<ResponseModel.CustomerOverdueRemindResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.CustomerOverdueRemindResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        resp?.data?.let {
            //缓存逾期提醒信息
            PreferenceStore.putEncryptedString("customer_overdue_remind", JsonUtils.toJson(it))
        }
        liveData.value = resp?.data

    }

    /**
     * Failure leaves the cached reminder unchanged and posts null, so the observers go on.
     */
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
        liveData.value = null
    }
}
