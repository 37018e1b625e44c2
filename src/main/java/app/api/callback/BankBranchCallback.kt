/*
 * Handles a bank branch query: the loading dialog is closed first, then the user gets a "no branch
 * found" toast or the LiveData gets the result; server errors are toasted.
 */
package app.api.callback

import androidx.lifecycle.MutableLiveData

import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.jkgj.bean.ResponseModel

import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil

class BankBranchCallback(private val liveData: MutableLiveData<ResponseModel.BankBranchQueryResp>) : ResponseCallback<BaseResponseModel<ResponseModel.BankBranchQueryResp>>() {
    override fun onSuccess(resp: BaseResponseModel<ResponseModel.BankBranchQueryResp>) {
        DialogManager.getInstance().dismissLoadingDialog()
       // An empty list is reported to the user instead of posted, so observers only receive
       // results from this callback that have at least one branch.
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
