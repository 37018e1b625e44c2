/*
 * Handles rebinding of a merchant's settlement right through ApiClient, with request types from
 * the xbft RequestModel. applySettleRight submits a merchant number and bill name code.
 * querySettleRightAmount fetches the amount for a merchant. Both show a loading dialog and dismiss
 * it in each callback branch. A successful apply opens the result screen with status 1 and
 * finishes the host activity. The amount query hands its data back through a new LiveData.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import app.api.callback.MerchantViewModel
import app.network.api.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.xbft.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

/**
 * 换绑结算权VM
 */
class SettleRightViewModel(application: Application) : MerchantViewModel(application) {
    /**
     * 申请换绑结算权
     */
    fun applySettleRight(merNo: String, code: String) {
        val requestModel = RequestModel.SettleRightApplyReq()
        // A fresh Param is built for each call rather than kept as a field, so one call's values
        // never carry over to the next.
        val param = RequestModel.SettleRightApplyReq.Param()
        param.inMerNo = merNo
        param.billNameCode = code
        requestModel.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClient.getInstance().create(context)
            .applySettleRight(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.SettleRightApplyResp>>() {
                override fun onError(errorCode: String, message: String) {
                    // Each branch dismisses the dialog shown above before acting on the result.
                    DialogManager.getInstance().dismissLoadingDialog()
                    ToastUtil.showShort(message)
                }

                override fun onSuccess(resp: BaseResponseModel<ResponseModel.SettleRightApplyResp>) {
                    DialogManager.getInstance().dismissLoadingDialog()
                    // merNo and status 1 go to the result screen as extras, with the host activity
                    // as the navigation context.
                    ARouter.getInstance().build("/xjgj/SettleResultActivity").withString("merNo", merNo).withInt("status", 1)
                        .navigation(getHostActivity())
                    // Finishing the host activity after navigating removes the apply screen from
                    // the back stack.
                    getHostActivity().finish()
                }
            })
    }

    /**
     * 金额查询
     */
    fun querySettleRightAmount(merNo: String): MutableLiveData<ResponseModel.SettleRightAmountResp> {
        val mld = MutableLiveData<ResponseModel.SettleRightAmountResp>()
        val requestModel = RequestModel.SettleRightAmountReq()
        val param = RequestModel.SettleRightAmountReq.Param()
        // The merchant number is sent as merchantId here, whereas apply sends it as inMerNo.
        param.merchantId = merNo
        requestModel.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClient.getInstance().create(context)
            .querySettleRightAmount(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.SettleRightAmountResp>>() {
                override fun onError(errorCode: String, message: String) {
                    DialogManager.getInstance().dismissLoadingDialog()
                    // On error mld is never set, so observers get only the toast and no value.
                    ToastUtil.showShort(message)
                }

                override fun onSuccess(resp: BaseResponseModel<ResponseModel.SettleRightAmountResp>) {
                    DialogManager.getInstance().dismissLoadingDialog()
                    mld.value = resp.data
                }
            })
        return mld
    }
}
