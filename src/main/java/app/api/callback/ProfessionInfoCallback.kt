/*
 * Delivers the profession info response: both outcomes dismiss the loading dialog, failures are
 * toasted without posting, and success posts the data.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 *行业数据
 */
class ProfessionInfoCallback (private val liveData: MutableLiveData<ResponseModel.ProfessionInfoResp>) : ResponseCallback<BaseResponseModel<ResponseModel.ProfessionInfoResp>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ResponseModel.ProfessionInfoResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
        // A null data field makes the elvis return exit before postValue, so observers get no
        // update rather than null.
        liveData.postValue(resp.data?: return)
    }
}
