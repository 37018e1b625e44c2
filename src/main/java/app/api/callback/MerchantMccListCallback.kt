/*
 * Delivers the MCC list: the loading dialog is dismissed in both cases, failures are toasted
 * without posting, and a successful list is posted to the LiveData.
 */
package app.api.callback

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import androidx.lifecycle.MutableLiveData
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel
import java.util.ArrayList

/**
 *MCC查询
 */
class MerchantMccListCallback (private val liveData: MutableLiveData<ArrayList<ResponseModel.QueryMerchantMccResp>>) : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.QueryMerchantMccResp>>>() {
    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }

    override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.QueryMerchantMccResp>>) {
        DialogManager.getInstance().dismissLoadingDialog()
        // If data is null, the elvis return exits before postValue and nothing is posted; an empty
        // list is still posted.
        liveData.postValue(resp.data?: return)
    }
}
