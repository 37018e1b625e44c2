/*
 * Fetches trade summaries and hands them to the UI through LiveData. Each query wraps the caller's
 * parameter object in a new request and sends it through the API client with a private callback.
 * It then returns a fresh LiveData that the callback fills with postValue on success. The cycle
 * and year queries both go through getTradeSummary and stop a swipe-refresh spinner when done. The
 * detail query instead shows a loading dialog that its callback dismisses. On error every callback
 * only shows a toast, so observers receive no value.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.callback.BaseViewModel
import app.network.callback.ResponseCallback
import app.network.api.ApiClient
import app.core.common.util.DialogManager
import app.util.ToastUtil
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.xbft.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

class TradeSummaryViewModel(application: Application) : BaseViewModel(application) {
    /**
     * This must be assigned before it is read, because reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merchant: com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean

    /**
     * layout may be null when the query is not driven by pull-to-refresh; the callback then only
     * posts or toasts.
     */
    fun queryTradeSummaryCycle(param: RequestModel.TradeSummaryCycleReq.Param, layout: SwipeRefreshLayout?): MutableLiveData<ArrayList<ResponseModel.TradeSummaryResp>> {
        val result = MutableLiveData<ArrayList<ResponseModel.TradeSummaryResp>>()
        val request = RequestModel.TradeSummaryCycleReq()

        request.param = param

        ApiClient.getInstance().with(context).getTradeSummary(request, TradeSummaryCycleCallback(layout, result))

        return result
    }

    fun queryTradeSummaryYear(param: RequestModel.TradeSummaryYearReq.Param, layout: SwipeRefreshLayout?): MutableLiveData<ArrayList<ResponseModel.TradeSummaryResp>> {
        val result = MutableLiveData<ArrayList<ResponseModel.TradeSummaryResp>>()
        val request = RequestModel.TradeSummaryYearReq()

        request.param = param

        // This is the same getTradeSummary method as the cycle query, receiving a
        // TradeSummaryYearReq here. Only the request type differs.
        ApiClient.getInstance().with(context).getTradeSummary(request, TradeSummaryYearCallback(layout, result))

        return result
    }

    fun queryTradeSummaryDetail(param: RequestModel.TradeSummaryDetailReq.Param): MutableLiveData<ArrayList<ResponseModel.TradeSummaryDetailResp>> {
        val result = MutableLiveData<ArrayList<ResponseModel.TradeSummaryDetailResp>>()
        val request = RequestModel.TradeSummaryDetailReq()

        request.param = param
        // The dialog is shown before the request is sent, and TradeSummaryDetailCallback dismisses
        // it on both success and error, so the two must stay paired.
        DialogManager.getInstance().showLoadingDialogWithoutText(context)

        ApiClient.getInstance().with(context).getTradeSummaryDetail(request, TradeSummaryDetailCallback(result))

        return result
    }

    private class TradeSummaryCycleCallback(
        private val layout: SwipeRefreshLayout?,
        private val result: MutableLiveData<ArrayList<ResponseModel.TradeSummaryResp>>
    ) : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.TradeSummaryResp>>>() {
        override fun onError(errorCode: String, message: String) {
            layout?.isRefreshing = false
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.TradeSummaryResp>>) {
            // The spinner is stopped before posting, so the refresh indicator ends whatever
            // resp.data holds.
            layout?.isRefreshing = false

            result.postValue(resp.data)
        }
    }

    private class TradeSummaryYearCallback(
        private val layout: SwipeRefreshLayout?,
        private val result: MutableLiveData<ArrayList<ResponseModel.TradeSummaryResp>>
    ) : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.TradeSummaryResp>>>() {
        override fun onError(errorCode: String, message: String) {
            layout?.isRefreshing = false
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.TradeSummaryResp>>) {
            // This mirrors the cycle callback: stop the spinner, then post the list unchanged.
            layout?.isRefreshing = false

            result.postValue(resp.data)
        }
    }

    private class TradeSummaryDetailCallback(
        private val result: MutableLiveData<ArrayList<ResponseModel.TradeSummaryDetailResp>>
    ) : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.TradeSummaryDetailResp>>>() {
        override fun onError(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.TradeSummaryDetailResp>>) {
            DialogManager.getInstance().dismissLoadingDialog()

            result.postValue(resp.data)
        }
    }
}
