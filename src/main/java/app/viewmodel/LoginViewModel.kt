/*
 * Handles two login paths: gesture password, and phone number with SMS code. Both param objects
 * are created once in init with the device number, so each call writes only its credential fields
 * before sending. Each call shows a loading dialog, sends through ApiClientFactory and returns a
 * new MutableLiveData for the caller to observe. A successful login stores the token and sets two
 * preference flags to true.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import app.api.callback.BaseViewModel
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.util.ToastUtil
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

class LoginViewModel(application: Application) :
    BaseViewModel(application) {
    private val loginRegParam: RequestModel.LoginRegReq.Param   // 登录注册请求params
    private val loginGestureParam: RequestModel.LoginGestureReq.Param  // 手势登录请求params
    
    init {
        loginRegParam = RequestModel.LoginRegReq.Param()
        loginGestureParam = RequestModel.LoginGestureReq.Param()
        loginRegParam.deviceNo = AppStateUtils.getDeviceNo(application)
        loginGestureParam.deviceNo = AppStateUtils.getDeviceNo(application)
    }
    /**
     * 手势登录
     */
     fun loginByGesture(customerId:String?,password:String?):MutableLiveData<ResponseModel.LoginGestureResp> {
         val loginResp = MutableLiveData<ResponseModel.LoginGestureResp>()
         val model: BaseRequestModel = RequestModel.LoginGestureReq()
         loginGestureParam.customerId = customerId
         loginGestureParam.password = password
         model.param = loginGestureParam
         DialogManager.getInstance().showLoadingDialogWithoutText(context)
         ApiClientFactory.getInstance().forContext(context).requestLoginGesture(model, object :ResponseCallback<BaseResponseModel<ResponseModel.LoginGestureResp>>() {
             override fun onFailure(errorCode: String, message: String) {
                 // Gesture login posts null on failure, so its observers must handle a null value;
                 // phone login posts nothing on failure.
                 loginResp.postValue(null)
                 ToastUtil.showShort(message)
             }

             override fun onSuccess(resp: BaseResponseModel<ResponseModel.LoginGestureResp>) {
                 // The token is stored before the reply is posted, and the two flags are set after
                 // it, all within the same callback.
                 PreferenceStore.saveToken(resp.data.token)
                 loginResp.postValue(resp.data)
                 // Both flags are reset to true on every successful login, whatever values they
                 // held before.
                 PreferenceStore.putBoolean("CUSTOMER_OVERDUE_REMIND_POPUP", true)
                 PreferenceStore.putBoolean("dialog_micro_merchant", true)
             }
         })
         return loginResp
     }

    /**
     * 手机号 验证码登录
     */
    fun loginByPhone(phone:String?,smsCode:String?):MutableLiveData<ResponseModel.LoginRegResp> {
        val loginResp = MutableLiveData<ResponseModel.LoginRegResp>()
        val model: BaseRequestModel = RequestModel.LoginRegReq()
        loginRegParam.phone = phone
        loginRegParam.smsCode = smsCode
        // This business type marks the shared login and registration request as a login.
        loginRegParam.businessType = "login"
        model.param = loginRegParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).requestLoginReg(model, object :ResponseCallback<BaseResponseModel<ResponseModel.LoginRegResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                // No value is posted on failure, so the returned holder stays unset and its
                // observers never fire.
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.LoginRegResp>) {
                // Same success steps as gesture login: store the token, post the reply, then set
                // the two flags.
                PreferenceStore.saveToken(resp.data.token)
                loginResp.postValue(resp.data)
                PreferenceStore.putBoolean("CUSTOMER_OVERDUE_REMIND_POPUP", true)
                PreferenceStore.putBoolean("dialog_micro_merchant", true)
            }
        })
        return loginResp
    }
}
