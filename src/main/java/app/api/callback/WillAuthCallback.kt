/*
 * Posts the authorization result and toasts failures, but dismisses the loading dialog only when
 * the request parameter's authFlag is false. The parameter is captured at construction, so it must
 * be the one sent with the request.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class WillAuthCallback(private val param: RequestModel.WillAuthReq.Param, private val liveData: MutableLiveData<ResponseModel.WillAuthResp>) : ResponseCallback<BaseResponseModel<ResponseModel.WillAuthResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.WillAuthResp>) {
        // When authFlag is true, the dialog is left showing in both branches; this callback does
        // not close it.
        if (!param.authFlag){
            DialogManager.getInstance().dismissLoadingDialog()
        }
        liveData.value = resp.data
    }

    override fun onFailure(errorCode: String, message: String) {
        if (!param.authFlag){
            DialogManager.getInstance().dismissLoadingDialog()
        }
        ToastUtil.showShort(message)
    }
}
