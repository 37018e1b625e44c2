/*
 * Logs the user out by sending the stored token to the logout endpoint. Whether the server call
 * succeeds or fails, it ends with PreferenceStore.logoutAndFinish on the host activity.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.api.callback.BaseViewModel
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * 登出VM
 */
class LogoutViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 登出参数对象
     */
    val logoutParam = RequestModel.LogoutReq.Param()

    /**
     * 登出
     */
    fun logout() {
        // TextUtils.isEmpty treats both null and "" as no token, and in that case the local
        // session is cleared through logoutAndFinish.
        if (TextUtils.isEmpty(PreferenceStore.getToken())) {
            PreferenceStore.logoutAndFinish(activity)
        }
        val requestModel = RequestModel.LogoutReq()
        // The token is read at call time and copied into the shared logoutParam field.
        logoutParam.token = PreferenceStore.getToken()
        requestModel.param = logoutParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance()
            .create(context)
            .logout(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.LogoutResp>>() {
                override fun onError(errorCode: String, message: String) {
                    // 这里就算登出出错也要清除user信息
                    PreferenceStore.logoutAndFinish(activity)
                }

                override fun onSuccess(resp: BaseResponseModel<ResponseModel.LogoutResp>) {
                    PreferenceStore.logoutAndFinish(activity)
                }
            })
    }
}
