/*
 * Builds and sends the request that creates a customer, and the request that sends an SMS
 * verification code. createParam is held by the view model and filled in by the UI; init seeds the
 * customer id and phone from PreferenceStore, and submitCreate finishes the remaining fields just
 * before sending. Each call shows a loading dialog, starts the network request, and returns a new
 * LiveData that its callback sets only on success, so observers must subscribe to the object each
 * call returns. Failures only show a toast.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.callback.BaseViewModel
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.util.ToastUtil
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

class CustomerCreateViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Shared across submits, and submitCreate changes it in place, so values set by one call stay
     * for the next.
     */
    val createParam = RequestModel.CreateCustomerReq.Param()

    /**
     * The three sub-params are created here because init and submitCreate assign their fields
     * directly.
     */
    init {
        createParam.customerAppParam = RequestModel.CreateCustomerReq.CustomerParam()
        createParam.personInfoAppParam = RequestModel.CreateCustomerReq.PersonParam()
        createParam.otherAppParam = RequestModel.CreateCustomerReq.OtherParam()
        createParam.customerAppParam.customerId = PreferenceStore.getString2("customer_id")
        createParam.personInfoAppParam.phone = PreferenceStore.getString2("phone")
        createParam.otherAppParam.editFlag = "0"
    }

    fun submitCreate(
        faceImgCode: String?,
        isEdit: Boolean,
        is32mer: Boolean
    ): MutableLiveData<ResponseModel.CreateCustomerResp> {
        val data: MutableLiveData<ResponseModel.CreateCustomerResp> = MutableLiveData()
        val request: BaseRequestModel = RequestModel.CreateCustomerReq()
        // Overwritten on every submit, and set to null when null is passed.
        createParam.personInfoAppParam.faceImgCode = faceImgCode
        // Recomputed on each submit from isEdit, replacing the "0" set in init.
        createParam.otherAppParam.editFlag = if (isEdit) "1" else "0"
        // If either area field is empty, both are replaced by the city values. For example,
        // areaCode "" with areaName "X" becomes cityCode and cityName. The change stays in
        // createParam.
        if (TextUtils.isEmpty(createParam.customerAppParam.areaCode) || TextUtils.isEmpty(
                createParam.customerAppParam.areaName
            )
        ) {
            createParam.customerAppParam.areaCode = createParam.customerAppParam.cityCode
            createParam.customerAppParam.areaName = createParam.customerAppParam.cityName
        }
        request.param = createParam
        DialogManager.getInstance().showLoadingDialogWithoutText(
            application
        )
        // The request runs asynchronously, so the LiveData returned below is empty until
        // CustomerCreateCallback.onSuccess sets it.
        ApiClientFactory.getInstance().bind(application).createCustomer(request, CustomerCreateCallback(data))
        return data
    }

    /**
     * 发送短信验证码，结果通过返回的LiveData下发
     */
    fun sendSmsForAuth(smsForAuthparams: RequestModel.SendSmsForAuthReq.Param): MutableLiveData<ResponseModel.SendSmsForAuthResp> {
        val liveData = MutableLiveData<ResponseModel.SendSmsForAuthResp>()
        val request: BaseRequestModel = RequestModel.SendSmsForAuthReq()
        // The caller's param object is attached as is, with no defaults filled in.
        request.param = smsForAuthparams
        DialogManager.getInstance().showLoadingDialogWithoutText(
            application
        )
        ApiClientFactory.getInstance().bind(application).sendSmsForAuth(request, SendSmsCallback(liveData))
        return liveData
    }

    class CustomerCreateCallback(liveData: MutableLiveData<ResponseModel.CreateCustomerResp>) :
        ResponseCallback<BaseResponseModel<ResponseModel.CreateCustomerResp>>() {

        private val liveData: MutableLiveData<ResponseModel.CreateCustomerResp> = liveData

        /**
         * The LiveData is left unset on failure, so observers of the returned object receive
         * nothing.
         */
        override fun onFailure(errorCode: String, message: String) {
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ResponseModel.CreateCustomerResp>) {
            // setValue must run on the main thread, so this relies on ResponseCallback delivering
            // results there.
            liveData.value = resp.data
        }
    }

    class SendSmsCallback(liveData: MutableLiveData<ResponseModel.SendSmsForAuthResp>) :
        ResponseCallback<BaseResponseModel<ResponseModel.SendSmsForAuthResp>>() {

        private val liveData: MutableLiveData<ResponseModel.SendSmsForAuthResp> = liveData

        override fun onFailure(errorCode: String, message: String) {
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ResponseModel.SendSmsForAuthResp>) {
            // Same as CustomerCreateCallback: only success reaches the LiveData, and it must be
            // set on the main thread.
            liveData.value = resp.data
        }
    }
}
