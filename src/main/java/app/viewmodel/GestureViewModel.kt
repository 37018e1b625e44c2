/*
 * Sends gesture-password requests for the logged-in customer: set, close and check. Each method
 * reuses one of the three parameter fields and fills it with the stored customer_id, plus the
 * password where needed. It wraps that field in a fresh request, shows a loading dialog and posts
 * through the client from ApiClientFactory. The answer comes back asynchronously in a new
 * MutableLiveData for each call, set to the response data on success or to null on error. Set and
 * close also rewrite the saved customer info's isGesture flag, so local state matches the server.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.util.ToastUtil
import app.api.callback.BaseViewModel
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * 手势密码VM
 */
class GestureViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 设置手势
     */
    val setGestureParam = RequestModel.SetGestureReq.Param()
    /**
     * 取消手势
     */
    val closeGestureParam = RequestModel.CloseGestureReq.Param()

    /**
     * 校验手势
     */
    val checkGestureParam = RequestModel.CheckGestureReq.Param()

    /**
     * 设置手势密码
     */
    fun setGesture(password: String?): MutableLiveData<ResponseModel.SetGestureResp> {
        // A new LiveData per call means an observer sees only this request's outcome; it is
        // returned before the callback runs, so it starts with no value.
        val result = MutableLiveData<ResponseModel.SetGestureResp>()
        val requestModel = RequestModel.SetGestureReq()
        // The param is a long-lived field, so customerId is reread from PreferenceStore and
        // password overwritten on every call.
        setGestureParam.customerId = PreferenceStore.getString2("customer_id")
        setGestureParam.password = password
        requestModel.param = setGestureParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().create(context).setGesture(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.SetGestureResp>>() {
            override fun onError(errorCode: String, message: String) {
                // Null marks failure for the observer, which is different from the LiveData never
                // being set; the server message is shown as a toast.
                result.value = null
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.SetGestureResp>) {
                // 设置成功后更新本地保存的用户手势状态
                val customerInfo: ResponseModel.CustomerInfoResp = PreferenceStore.getCustomerInfo()
                // The flag is a string, "1" meaning enabled; the stored info is read, changed and
                // saved before the LiveData is set, so an observer reading PreferenceStore sees
                // the new state.
                customerInfo.otherData.isGesture = "1"
                PreferenceStore.saveCustomerInfo(customerInfo)
                result.value = resp.data
                ToastUtil.showShort("手势密码设置成功")
            }
        })
        return result
    }

    /**
     * 取消手势
     */
    fun closeGesture(): MutableLiveData<ResponseModel.CloseGestureResp> {
        val result = MutableLiveData<ResponseModel.CloseGestureResp>()
        val requestModel = RequestModel.CloseGestureReq()
        closeGestureParam.customerId = PreferenceStore.getString2("customer_id")
        requestModel.param = closeGestureParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().create(context).closeGesture(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.CloseGestureResp>>() {
            override fun onError(errorCode: String, message: String) {
                result.value = null
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CloseGestureResp>) {
                // 关闭成功后更新本地保存的用户手势状态
                val customerInfo: ResponseModel.CustomerInfoResp = PreferenceStore.getCustomerInfo()
                // "0" marks the gesture as disabled, the opposite of the "1" written by
                // setGesture.
                customerInfo.otherData.isGesture = "0"
                PreferenceStore.saveCustomerInfo(customerInfo)
                result.value = resp.data
                ToastUtil.showShort("手势密码关闭成功")
            }
        })
        return result
    }

    /**
     * 校验手势密码
     */
    fun checkGesture(password: String): MutableLiveData<ResponseModel.CheckGestureResp> {
        val result = MutableLiveData<ResponseModel.CheckGestureResp>()
        val requestModel = RequestModel.CheckGestureReq()
        checkGestureParam.customerId = PreferenceStore.getString2("customer_id")
        checkGestureParam.password = password
        requestModel.param = checkGestureParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().create(context).checkGesture(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.CheckGestureResp>>() {
            override fun onError(errorCode: String, message: String) {
                // Unlike set and close, a failed check shows no toast; the caller gets only null
                // and decides how to report it.
                result.value = null
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckGestureResp>) {
                result.value = resp.data
            }
        })
        return result
    }
}
