/*
 * Sends merchant settlement requests and hands their results back to the UI. Each public method
 * builds a request object, sets its param, sends it through MerchantApi2 bound to this view
 * model's context, and returns a new MutableLiveData that a nested callback fills later. Several
 * methods show the shared loading dialog before sending, and their callbacks dismiss it on both
 * success and error; the list queries instead stop an optional SwipeRefreshLayout spinner. Errors
 * always show a short toast, and most callbacks then leave the LiveData unset. Every call creates
 * its own LiveData, so callers must observe the returned instance.
 */
package app.merchant.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.callback.MerchantViewModel
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.ToastUtil
import app.net.merchant.MerchantApi2
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.BaseResponseModel

open class SettleViewModel(application: Application) : MerchantViewModel(application) {

    @JvmField
    val smsCodeParam2 = com.jalberen.common.bean.RequestModel.GetSmsCodeReq.Param()


    /**
     * The param may be null and is stored in the request unchanged. The loading dialog is shown
     * before sending, and both callback paths dismiss it.
     */
    fun settleCardDefault(param: RequestModel.SettleCardDefaultReq.Param?): MutableLiveData<ResponseModel.SettleCardDefaultResp> {
        val liveData = MutableLiveData<ResponseModel.SettleCardDefaultResp>()
        DialogManager.getInstance().showLoadingDialog(context)
        val req = RequestModel.SettleCardDefaultReq()
        req.param = param
        MerchantApi2.getInstance().forContext(context).querySettleCardDefault(req, SettleCardDefaultCallback(liveData))
        return liveData
    }
    /**
     * Both callbacks use setValue, which is only valid on the main thread. On error the LiveData
     * is never set, so an observer gets no signal that the call failed.
     */
    class SettleCardDefaultCallback(private val result: MutableLiveData<ResponseModel.SettleCardDefaultResp>) : ResponseCallback<BaseResponseModel<ResponseModel.SettleCardDefaultResp>>() {
        override fun onError(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ResponseModel.SettleCardDefaultResp>) {
            DialogManager.getInstance().dismissLoadingDialog()
            // resp.data is emitted even when it is null, so observers must handle a null value.
            result.value = resp.data
        }
    }


    /**
     * This uses the same dialog pattern as settleCardDefault, but the result is a list.
     */
    fun settleCardChangeRecord(param: RequestModel.SettleCardChangeRecordReq.Param): MutableLiveData<List<ResponseModel.SettleCardChangeRecordResp>> {
        val liveData = MutableLiveData<List<ResponseModel.SettleCardChangeRecordResp>>()
        DialogManager.getInstance().showLoadingDialog(context)
        val req = RequestModel.SettleCardChangeRecordReq()
        req.param = param
        MerchantApi2.getInstance().forContext(context).querySettleCardChangeRecords(req,SettleCardChangeRecordCallback(liveData) )
        return liveData
    }
    class SettleCardChangeRecordCallback(private val result: MutableLiveData<List<ResponseModel.SettleCardChangeRecordResp>>) : ResponseCallback<BaseResponseModel<List<ResponseModel.SettleCardChangeRecordResp>>>() {
        override fun onError(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)

        }
        override fun onSuccess(resp: BaseResponseModel<List<ResponseModel.SettleCardChangeRecordResp>>) {
            DialogManager.getInstance().dismissLoadingDialog()
            // A value is emitted only for a non-null, non-empty list. Null data, an empty list and
            // an error all leave the LiveData untouched, so an observer cannot tell "no records"
            // apart from "still waiting".
            resp.data?.let {
                if (it.isNotEmpty()) {
                    result.value = resp.data
                }
            }

        }
    }

    /**
     * No loading dialog is shown, and this method does not start the refresh spinner. It only
     * passes the layout so the callback can stop the spinner when the call ends.
     */
    fun settleCardList(merchantNo: String?, layout: SwipeRefreshLayout?): MutableLiveData<ResponseModel.SettleCardListResp> {
        val liveData = MutableLiveData<ResponseModel.SettleCardListResp>()

        val req = RequestModel.SettleCardListReq()
        // merchantNo may be null and goes into the param as is.
        req.param = RequestModel.SettleCardListReq.Param(merchantNo)
        MerchantApi2.getInstance().forContext(context).querySettleCardList(req,SettleCardListCallback(liveData, layout) )
        return liveData
    }
    /**
     * The layout is nullable; each use goes through ?., so callers that have no swipe layout can
     * pass null.
     */
    class SettleCardListCallback(private val result: MutableLiveData<ResponseModel.SettleCardListResp>, private val layout: SwipeRefreshLayout?) : ResponseCallback<BaseResponseModel<ResponseModel.SettleCardListResp>>() {
        override fun onError(errorCode: String, message: String) {
            ToastUtil.showShort(message)
            layout?.setRefreshing(false)
        }
        override fun onSuccess(resp: BaseResponseModel<ResponseModel.SettleCardListResp>) {
            // Unlike the other list callback, this emits resp.data with no null check.
            result.value = resp.data

            layout?.setRefreshing(false)
        }
    }

    fun merchantWithdrawal(param: RequestModel.MerchantWithdrawalReq.Param): MutableLiveData<ResponseModel.MerchantWithdrawalResp> {
        val liveData = MutableLiveData<ResponseModel.MerchantWithdrawalResp>()
        val req = RequestModel.MerchantWithdrawalReq()
        req.param = param
        // The dialog is shown after the request is built but before it is sent, so a failure while
        // building the request would leave no dialog open.
        DialogManager.getInstance().showLoadingDialog(context)
        MerchantApi2.getInstance()
                .forContext(context)
                .withdrawMerchant(req, MerchantWithdrawalCallback(liveData))
        return liveData
    }

    class MerchantWithdrawalCallback(private val result: MutableLiveData<ResponseModel.MerchantWithdrawalResp>) : ResponseCallback<BaseResponseModel<ResponseModel.MerchantWithdrawalResp>>() {
        override fun onError(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)
            // Errors other than 200000 are handed on as a result carrying code and description
            if (!"200000".equals(errorCode)){
                // This response is built locally, not parsed from the server, so observers have to
                // read resultCode to tell it apart from a real withdrawal result.
                val resp = ResponseModel.MerchantWithdrawalResp()
                resp.resultCode = errorCode
                resp.resultDesc = message
                result.value =resp
            }
        }

        override fun onSuccess(responseModel: BaseResponseModel<ResponseModel.MerchantWithdrawalResp>) {
            DialogManager.getInstance().dismissLoadingDialog()
            // Null data on success is dropped, so only the error path ever emits a locally built
            // response.
            responseModel.data?.let {
                result.value = it
            }
        }
    }
    /**
     * The caller supplies the complete request, and the spinner is started here before sending.
     * Both callback paths turn it off again.
     */
    fun merchantSettleList(req: RequestModel.MergeSettleListReq, layout: SwipeRefreshLayout?): MutableLiveData<ResponseModel.MerchantSettleListResp> {
        layout?.setRefreshing(true)
        val liveData = MutableLiveData<ResponseModel.MerchantSettleListResp>()
        MerchantApi2.getInstance().forContext(context).queryMerchantSettleList(req,MerchantSettleListCallback(layout, liveData) )
        return liveData
    }
    class MerchantSettleListCallback(private val layout: SwipeRefreshLayout?, private val result:MutableLiveData<ResponseModel.MerchantSettleListResp>) : ResponseCallback<BaseResponseModel<ResponseModel.MerchantSettleListResp>>() {
        override fun onError(errorCode: String, message: String) {
            layout?.setRefreshing(false)
            ToastUtil.showShort(message)
            // On error an empty response object is emitted, so observers always get a value to
            // clear or redraw with. On success with null data, nothing is emitted.
            result.value = ResponseModel.MerchantSettleListResp()
        }

        override fun onSuccess(resp: BaseResponseModel<ResponseModel.MerchantSettleListResp>) {

            layout?.setRefreshing(false)
            resp.data?.let {
                result.value = it
            }
        }
    }



    /**
     * No loading dialog is used here. The isT0 flag is mapped to a code in the line below: true
     * gives "01" and false gives "02".
     */
    fun merchantWithdrawalFee(merchantNo: String, amount: String, selectList: MutableList<RequestModel.CashIdListItem>, isT0: Boolean): MutableLiveData<ResponseModel.MerchantWithdrawalFeeResp> {
        val liveData = MutableLiveData<ResponseModel.MerchantWithdrawalFeeResp>()
        val req = RequestModel.MerchantWithdrawalFeeReq()
        val cashType = if (isT0) "01" else "02"
        req.param = RequestModel.MerchantWithdrawalFeeReq.Param(merchantNo, amount, selectList, cashType)
        MerchantApi2.getInstance().forContext(context).queryMerchantWithdrawalFee(req, MerchantWithdrawalFeeCallback(liveData))
        return liveData
    }

    class MerchantWithdrawalFeeCallback(private val result: MutableLiveData<ResponseModel.MerchantWithdrawalFeeResp>) : ResponseCallback<BaseResponseModel<ResponseModel.MerchantWithdrawalFeeResp>>() {
        /**
         * Only a toast is shown. No dialog was opened, and the LiveData stays unset.
         */
        override fun onError(errorCode: String, message: String) {
            ToastUtil.showShort(message)
        }

        override fun onSuccess(responseModel: BaseResponseModel<ResponseModel.MerchantWithdrawalFeeResp>) {
            responseModel.data?.let {
                result.value = it
            }
        }


    }

    /**
     * cashType is passed through without any check, unlike merchantWithdrawalFee, which derives it
     * from a boolean.
     */
    fun mergeSettle(merNo: String, amout: String, selectList: MutableList<RequestModel.CashIdListItem>, cashType: String): MutableLiveData<ResponseModel.MergeSettleResp> {
        val liveData = MutableLiveData<ResponseModel.MergeSettleResp>()

        val req = RequestModel.MergeSettleReq()
        req.param = RequestModel.MergeSettleReq.Param(merNo, amout, selectList, cashType)
        DialogManager.getInstance().showLoadingDialog(context)
        MerchantApi2.getInstance().forContext(context)
                .mergeSettle( req,MergeSettleCallback(liveData))
        return liveData
    }

    class MergeSettleCallback(private val result: MutableLiveData<ResponseModel.MergeSettleResp>) : ResponseCallback<BaseResponseModel<ResponseModel.MergeSettleResp>>() {
        override fun onError(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)

        }

        override fun onSuccess(resp: BaseResponseModel<ResponseModel.MergeSettleResp>) {
            DialogManager.getInstance().dismissLoadingDialog()
            // resp.data is assigned even when null, so a successful call with no body still
            // notifies observers, with null.
            result.value = resp.data
        }
    }

    /**
     * This has the same parameters and dialog handling as mergeSettle but queries the fee instead.
     */
    fun mergeSettleFee(merNo: String, amout: String, selectList: MutableList<RequestModel.CashIdListItem>, cashType: String): MutableLiveData<ResponseModel.MergeSettleFeeResp> {
        val liveData = MutableLiveData<ResponseModel.MergeSettleFeeResp>()
        val req = RequestModel.MergeSettleFeeReq()
        req.param = RequestModel.MergeSettleFeeReq.Param(merNo, amout, selectList, cashType)
        DialogManager.getInstance().showLoadingDialog(context)
        MerchantApi2.getInstance().forContext(context).queryMergeSettleFee(req,MergeSettleFeeCallback(liveData))
        return liveData
    }

    class MergeSettleFeeCallback(private val result: MutableLiveData<ResponseModel.MergeSettleFeeResp>) : ResponseCallback<BaseResponseModel<ResponseModel.MergeSettleFeeResp>>() {
        override fun onError(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ResponseModel.MergeSettleFeeResp>) {
            DialogManager.getInstance().dismissLoadingDialog()
            result.value = resp.data
        }
    }

    /**
     * The param may be null, and it is passed through to the request as is.
     */
    fun queryInAccountList(param: RequestModel.QueryInAccountListReq.Param?): MutableLiveData<ResponseModel.QueryInAccountListResp> {
        val liveData = MutableLiveData<ResponseModel.QueryInAccountListResp>()
        DialogManager.getInstance().showLoadingDialog(context)
        val req = RequestModel.QueryInAccountListReq()
        req.param = param
        MerchantApi2.getInstance().forContext(context).queryInAccountList(req,QueryInAccountListCallback(liveData))
        return liveData
    }

    class QueryInAccountListCallback(private val result: MutableLiveData<ResponseModel.QueryInAccountListResp>) : ResponseCallback<BaseResponseModel<ResponseModel.QueryInAccountListResp>>() {
        override fun onError(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ResponseModel.QueryInAccountListResp>) {
            DialogManager.getInstance().dismissLoadingDialog()
            // As in the other single-object callbacks, null data is emitted as null, while an
            // error emits nothing at all.
            result.value = resp.data
        }
    }


}
