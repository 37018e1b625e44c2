/*
 * Edits an existing customer in two steps: fillUpdateParam copies identity and ID card data, and
 * sometimes the address, from a fetched CustomerInfoResp into updateParam, then submitUpdate
 * applies the area fallback and sends the request. Fields not set by the fill or by the UI are
 * sent as they are, so the fill should come before the submit. The response is delivered through a
 * new LiveData that is set only on success; errors are only shown as a toast.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.callback.BaseViewModel
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

class CustomerUpdateViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lives as long as the view model, so later fills and edits add to the same object.
     */
    val updateParam = RequestModel.UpdateCustomerReq.Param()

    init {
        // Created up front because fillUpdateParam and submitUpdate write into it directly.
        updateParam.personInfoUpdateAppParam = RequestModel.UpdateCustomerReq.PersonUpdateParam()
    }

    fun fillUpdateParam(customer: ResponseModel.CustomerInfoResp) {
        updateParam.customerId = customer.customerData.id
        updateParam.idCardUrlFront = customer.personData.idCardUrlFront
        updateParam.idCardUrlBack = customer.personData.idCardUrlBack
        updateParam.cardValidStartDate = customer.personData.cardValidStartDate
        updateParam.cardValidEndDate = customer.personData.cardValidEndDate
        updateParam.cardValidForever = customer.personData.cardValidForever

        // Address fields are copied only when domain32 is non-empty; otherwise
        // personInfoUpdateAppParam keeps any address already set from an earlier fill or by the
        // UI.
        if (!TextUtils.isEmpty(customer.personData.domain32)) {
            updateParam.personInfoUpdateAppParam.provinceCode = customer.personData.provinceCode
            updateParam.personInfoUpdateAppParam.provinceName = customer.personData.provinceName
            updateParam.personInfoUpdateAppParam.cityCode = customer.personData.cityCode
            updateParam.personInfoUpdateAppParam.cityName = customer.personData.cityName
            updateParam.personInfoUpdateAppParam.areaCode = customer.personData.areaCode
            updateParam.personInfoUpdateAppParam.areaName = customer.personData.areaName
            updateParam.personInfoUpdateAppParam.domain32 = customer.personData.domain32
        }
    }

    fun submitUpdate(): MutableLiveData<ResponseModel.UpdateCustomerResp> {
        val resultLiveData: MutableLiveData<ResponseModel.UpdateCustomerResp> = MutableLiveData()
        val request: BaseRequestModel = RequestModel.UpdateCustomerReq()
        updateParam.run {
            // If either area field is empty, both take the city values, the same rule as in
            // CustomerCreateViewModel. The change persists in updateParam.
            if (TextUtils.isEmpty(personInfoUpdateAppParam.areaCode) || TextUtils.isEmpty(
                    personInfoUpdateAppParam.areaName
                )
            ) {
                personInfoUpdateAppParam.areaCode = personInfoUpdateAppParam.cityCode
                personInfoUpdateAppParam.areaName = personInfoUpdateAppParam.cityName
            }
        }
        request.param = updateParam
        DialogManager.getInstance().showLoadingDialogWithoutText(
            application
        )
        // Asynchronous; resultLiveData is returned empty and is set later by
        // CustomerUpdateCallback.onSuccess.
        ApiClientFactory.getInstance().bind(application)
            .updateCustomer(request, CustomerUpdateCallback(resultLiveData))
        return resultLiveData
    }

    class CustomerUpdateCallback(liveData: MutableLiveData<ResponseModel.UpdateCustomerResp>) :
        ResponseCallback<BaseResponseModel<ResponseModel.UpdateCustomerResp>>() {

        private val liveData: MutableLiveData<ResponseModel.UpdateCustomerResp> = liveData

        /**
         * Leaves the LiveData unset, so a failed update gives observers no value.
         */
        override fun onFailure(errorCode: String, message: String) {
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ResponseModel.UpdateCustomerResp>) {
            // setValue is called directly, so the callback must arrive on the main thread.
            liveData.value = resp.data
        }
    }
}
