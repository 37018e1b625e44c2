/*
 * Bank branch query handling identical to BankBranchCallback: the loading dialog closes on every
 * outcome, and an empty branch list becomes a toast rather than a LiveData update.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class BankBranchLoadingCallback(private val liveData: MutableLiveData<ResponseModel.BankBranchQueryResp>) : ResponseCallback<BaseResponseModel<ResponseModel.BankBranchQueryResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.BankBranchQueryResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
       // For example, a response with zero branches shows the toast and leaves the LiveData at its
       // previous value.
       if (resp.data.list.size == 0){
          ToastUtil.showShort("未查询到支行信息")
       }else{
           liveData.value = resp.data
       }
    }

    override fun onFailure(errorCode: String, message: String) {
        DialogManager.getInstance().dismissLoadingDialog()
        ToastUtil.showShort(message)
    }
}
