/*
 * Changes the customer's phone number. It first checks the phone and six-character SMS code that
 * the screen put into phoneParam, then sends the change with the stored customer_id. On success it
 * clears the token, login record and session, keeps the new number as last_customer_phone, and
 * routes to the login/registration screen.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import com.jalberen.common.session.SessionManager
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.InputValidator
import app.util.PreferenceStore
import app.util.RxBus
import app.util.SessionTimer
import app.util.ToastUtil
import app.api.callback.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * 修改手机号VM
 */
class ModifyPhoneViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 修改手机号参数
     */
    val phoneParam = RequestModel.ModifyPhoneReq.Param()

    /**
     * 登出
     */
    private fun logout() {
        // Cancels the timers under TOUCH_NET_TIMEOUT_KEY, clears user data, posts "logout" on
        // RxBus and finishes the activity; submitPhoneChange uses its own sequence instead.
        SessionTimer.getInstance(SessionTimer.TOUCH_NET_TIMEOUT_KEY).cancelTimers()
        PreferenceStore.clearUserData()
        RxBus.getInstance().post("logout")
        activity.finish()
    }

    /**
     * 提交手机号修改
     */
    fun submitPhoneChange() {
        // If validation fails the method returns without sending and shows no toast of its own.
        if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, phoneParam.phone)) return
        // Only the length is checked: "12345" or null is rejected with a toast, "123456" passes;
        // the characters themselves are not checked here.
        if (TextUtils.isEmpty(phoneParam.smsCode) || phoneParam.smsCode.length != 6) {
            ToastUtil.showShort("请输入6位验证码")
            return
        }
        val requestModel = RequestModel.ModifyPhoneReq()
        phoneParam.customerId = PreferenceStore.getString2("customer_id")
        // businessType is fixed to "changeCompanyPhoneNo" on every submit.
        phoneParam.businessType = "changeCompanyPhoneNo"
        requestModel.param = phoneParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().create(context).modifyPhone(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.ModifyPhoneResp>>() {
            override fun onError(errorCode: String, message: String) {
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.ModifyPhoneResp>) {
                ToastUtil.showShort("手机号修改成功")
                PreferenceStore.logout()
                PreferenceStore.putEncryptedString("token", null)
                // 清除登录记录
                PreferenceStore.clearLastCustomer()
                // Written after clearLastCustomer, so the new number is the last value stored
                // under this key.
                PreferenceStore.putEncryptedString("last_customer_phone", phoneParam.phone)
                SessionManager.getInstance().clear()
                // Navigation goes by route path; the current activity is not finished here.
                ARouter.getInstance().build("/xjgj/LoginRegActivity").navigation()
            }
        })
    }
}
