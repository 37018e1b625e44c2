/*
 * Loads and updates the customer's other personal info: sex, occupation, nationality, address and
 * region. loadOtherInfo fetches the current values and copies them into updateOtherParam. The
 * screen can then edit that field, and updateOther sends it unchanged. Both methods share
 * updateOtherParam, so a load whose answer arrives after the user has edited overwrites those
 * edits.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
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
 * 其他信息VM
 */
class OtherInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 获取其他信息参数对象
     */
    val otherInfoParam = RequestModel.GetOtherInfoReq.Param()

    /**
     * 修改其他信息参数对象
     */
    val updateOtherParam = RequestModel.UpdateOtherReq.Param()

    init {
        // The nested address and region param is created once here, so the load callback can
        // assign into personInfoUpdateAppParam without creating it first.
        updateOtherParam.personInfoUpdateAppParam = RequestModel.UpdateOtherReq.PersonUpdateParam()
    }

    /**
     * 获取其他信息
     */
    fun loadOtherInfo(): MutableLiveData<ResponseModel.GetOtherInfoResp> {
        val mld = MutableLiveData<ResponseModel.GetOtherInfoResp>()
        val requestModel = RequestModel.GetOtherInfoReq()
        // customerId is refreshed from PreferenceStore on each load.
        otherInfoParam.customerId = PreferenceStore.getString2("customer_id")
        requestModel.param = otherInfoParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().create(context).getOtherInfo(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.GetOtherInfoResp>>() {
            override fun onError(errorCode: String, message: String) {
                // On error the LiveData is never set, so observers get no call at all, unlike the
                // null that GestureViewModel posts.
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.GetOtherInfoResp>) {
                val data: ResponseModel.GetOtherInfoResp = resp.data
                // 把查询到的信息带入修改其他信息的参数
                updateOtherParam.sex = data.sex
                updateOtherParam.occupation = data.occupation
                updateOtherParam.national = data.national
                updateOtherParam.personInfoUpdateAppParam.address = data.address

                // 有32域时才带入省市区信息
                if (!TextUtils.isEmpty(data.domain32)) {
                    // When domain32 is null or empty, none of the seven region fields are copied.
                    // Whatever personInfoUpdateAppParam already held stays: nothing after a fresh
                    // init, or the values from an earlier load.
                    updateOtherParam.personInfoUpdateAppParam.provinceName = data.provinceName
                    updateOtherParam.personInfoUpdateAppParam.provinceCode = data.provinceCode
                    updateOtherParam.personInfoUpdateAppParam.cityName = data.cityName
                    updateOtherParam.personInfoUpdateAppParam.cityCode = data.cityCode
                    updateOtherParam.personInfoUpdateAppParam.areaName = data.areaName
                    updateOtherParam.personInfoUpdateAppParam.areaCode = data.areaCode
                    updateOtherParam.personInfoUpdateAppParam.domain32 = data.domain32
                }
                // The LiveData is set only after updateOtherParam is filled, so an observer can
                // read the param at once.
                mld.value = data
            }
        })
        return mld
    }

    /**
     * 修改其他信息
     */
    fun updateOther(): MutableLiveData<ResponseModel.UpdateOtherResp> {
        val mld = MutableLiveData<ResponseModel.UpdateOtherResp>()
        val requestModel = RequestModel.UpdateOtherReq()
        // customerId is set here too, so updateOther still sends it even if loadOtherInfo was
        // never called.
        updateOtherParam.customerId = PreferenceStore.getString2("customer_id")
        requestModel.param = updateOtherParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().create(context).updateOther(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.UpdateOtherResp>>() {
            override fun onError(errorCode: String, message: String) {
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.UpdateOtherResp>) {
                // On success the response data is passed on; on error the LiveData stays unset and
                // only a toast appears.
                mld.value = resp.data
            }
        })
        return mld
    }
}
