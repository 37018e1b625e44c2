/*
 * Drives the account-closing screen. Each public method builds a request model, shows a loading
 * dialog and sends the call through ApiClientFactory bound to the view model's context. It then
 * returns a fresh MutableLiveData that the callback fills later, so the caller must observe the
 * returned holder rather than a shared one. The private logout helper clears local session state
 * and closes the current activity. The only state kept between calls is the log-off param object,
 * whose customer id is refreshed on every call.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import app.api.callback.BaseViewModel
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.util.RxBus
import app.util.SessionTimer
import app.util.ToastUtil
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

class AccountViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created once in init and reused by every logOff call; only its customerId is rewritten per
     * request.
     */
    private val logOffParam: RequestModel.LogOffReq.Param  //注销请求

    init {
        logOffParam = RequestModel.LogOffReq.Param()
    }
    /**
     * 清理登录信息
     */
    private fun logout() {
        // Teardown runs in a fixed order: timers under TOUCH_NET_TIMEOUT_KEY are cancelled, stored
        // user data is cleared, the string "logout" is broadcast on RxBus to any subscriber, and
        // only then is the host activity finished.
        SessionTimer.getInstance(SessionTimer.TOUCH_NET_TIMEOUT_KEY).cancelTimers()
        PreferenceStore.clearUserData()
        RxBus.getInstance().post("logout")
        activity.finish()
    }

    /**
     * 注销信息
     */
    fun logOff(): MutableLiveData<ResponseModel.LogOffResp> {
        var logOff = MutableLiveData<ResponseModel.LogOffResp>()
        var model: BaseRequestModel = RequestModel.LogOffReq()
        // Read from preferences on each call, so the request carries the currently stored customer
        // id rather than one cached in the field.
        logOffParam.customerId = PreferenceStore.getString2("customer_id")
        model.param =logOffParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).requestLogOff(model,object :ResponseCallback<BaseResponseModel<ResponseModel.LogOffResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                DialogManager.getInstance().dismissLoadingDialog()
                // A failure leaves the holder empty.
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.LogOffResp>) {
                DialogManager.getInstance().dismissLoadingDialog()
                // Posts resp.data as is, so a null payload still reaches observers; postValue may
                // be called from any thread and delivers the value on the main thread.
                logOff.postValue(resp.data)
            }
        })
        return logOff
    }

    /**
     * 查询注销审核信息
     */
    fun queryCancelAudit():MutableLiveData<ResponseModel.CustomerCancelAuditResp>{
        var queryInfo = MutableLiveData<ResponseModel.CustomerCancelAuditResp>()
        val model =RequestModel.CustomerCancelAuditReq()
        model.param = RequestModel.CustomerCancelAuditReq.Param()
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).requestCancelAudit(model,object :ResponseCallback<BaseResponseModel<ResponseModel.CustomerCancelAuditResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CustomerCancelAuditResp>) {
                DialogManager.getInstance().dismissLoadingDialog()
                // Unlike logOff, a null payload posts nothing, so observers never fire for an
                // empty reply or for a failure.
                resp.data?.let {queryInfo.postValue(it)}
            }
        })
        return queryInfo
    }

    /**
     * 商户信息
     */
    fun queryCustomerDetail():MutableLiveData<ResponseModel.CustomerDetailInfoResp>{
        var queryInfo = MutableLiveData<ResponseModel.CustomerDetailInfoResp>()
        var model: BaseRequestModel = RequestModel.CustomerDetailInfoReq()
        val param = RequestModel.CustomerDetailInfoReq.Param()
        model.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).requestCustomerDetail(model,object : ResponseCallback<BaseResponseModel<ResponseModel.CustomerDetailInfoResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CustomerDetailInfoResp>) {
                DialogManager.getInstance().dismissLoadingDialog()
                // Same rule as the audit query: the detail holder is only set when the reply
                // carries data.
                resp.data?.let { queryInfo.postValue(it) }
            }
        })
        return queryInfo
    }

}
