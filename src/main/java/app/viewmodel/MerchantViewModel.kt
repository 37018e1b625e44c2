/*
 * Loads merchant data for the stored customer from the network and hands it to the UI through
 * LiveData. Each load method fills a shared request parameter object and sends it through the API
 * client with a private callback. It then returns a new LiveData that the callback later fills
 * with postValue. The merchant center path also applies fold state saved in preferences and drops
 * merchants that pass none of three status checks. Neither error path posts a value, so observers
 * see nothing on failure.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.callback.BaseViewModel
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.PreferenceStore
import app.util.ToastUtil
import com.google.gson.reflect.TypeToken
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel

class MerchantViewModel(application: Application) : BaseViewModel(application) {
    /**
     * This field is reused by every loadMerchantCenter call, so the product code list set in init
     * carries over while the customer id is refreshed each time.
     */
    val centerParam = RequestModel.MerchantCenterReq.Param()
    val activeParam = RequestModel.MerchantActiveReq.Param()

    init {
        centerParam.busProductCodeList = mutableListOf("500", "700", "900")
    }

    fun loadMerchantCenter(layout: SwipeRefreshLayout?): MutableLiveData<MutableList<ResponseModel.MerchantCenterResp>> {
        val result = MutableLiveData<MutableList<ResponseModel.MerchantCenterResp>>()
        val request = RequestModel.MerchantCenterReq()

        // The customer id is read from preferences on each call, so a changed stored id is picked
        // up on the next load.
        centerParam.customerId = PreferenceStore.getString("customer_id")
        request.param = centerParam

        ApiClientFactory.getInstance().with(context).getMerchantCenter(request, CenterCallback(layout, result))
        return result
    }

    fun loadActiveMerchant(productCode: String): MutableLiveData<ResponseModel.MerchantTHActiveResp> {
        val result = MutableLiveData<ResponseModel.MerchantTHActiveResp>()
        val request = RequestModel.MerchantActiveReq()

        // The shared activeParam keeps only the latest product code, which each call sets just
        // before sending.
        activeParam.productCode = productCode
        request.param = activeParam
        // ActiveCallback dismisses this dialog when the request ends, on either path.
        DialogManager.getInstance().showLoadingDialogWithoutText(context)

        ApiClientFactory.getInstance().with(context).getMerchantActive(request, ActiveCallback(result))

        return result
    }

    private class CenterCallback(
        private val layout: SwipeRefreshLayout?,
        private val result: MutableLiveData<MutableList<ResponseModel.MerchantCenterResp>>
    ) : ResponseCallback<BaseResponseModel<MutableList<ResponseModel.MerchantCenterResp>>>() {
        override fun onError(errorCode: String, message: String) {
            layout?.isRefreshing = false
            ToastUtil.showShort(message)
        }

        override fun onSuccess(resp: BaseResponseModel<MutableList<ResponseModel.MerchantCenterResp>>) {
            // The saved value is a JSON array of merchant numbers. When it is empty or missing,
            // parsing is skipped and no fold flag changes.
            val unFoldStr = PreferenceStore.getString("PERSONAL_MERCHANT_ITEM_FOLD_STATUS")
            var unFoldM: MutableList<String>? = null
            if (!TextUtils.isEmpty(unFoldStr)) {
                unFoldM = JsonUtils.fromJson<List<String>>(
                    unFoldStr,
                    FoldListToken().getType()
                ).toMutableList()
            }

            // Merchants whose number was stored as folded start collapsed
            unFoldM?.let { fold ->
                resp.data!!.forEach {
                    // For example, stored ["M1","M3"] with merchants M1, M2 and M3 leaves only M2
                    // with its default isUnfold value.
                    if (fold.contains(it.merchantBaseInfoData.merNo)) {
                        it.isUnfold = false
                    }
                }
            }

            // A merchant is kept when any of the three checks is true, and generateCustomField
            // runs only on kept items. With four merchants where one passes none, three are
            // posted.
            val afterFilter = mutableListOf<ResponseModel.MerchantCenterResp>()
            resp.data.forEach {
                if (it.hasTHAuth() || it.hasOpenedTH() || it.isUpgrading()) {
                    it.generateCustomField()
                    afterFilter.add(it)
                }
            }
            layout?.isRefreshing = false
            // postValue delivers the list on the main thread, so observers may see it after this
            // callback returns.
            result.postValue(afterFilter)
        }
    }

    /**
     * This named subclass lets Gson see the full List<String> generic type at runtime, which the
     * fold list parsing needs.
     */
    private class FoldListToken : TypeToken<List<String>>()

    private class ActiveCallback(
        private val result: MutableLiveData<ResponseModel.MerchantTHActiveResp>
    ) : ResponseCallback<BaseResponseModel<ResponseModel.MerchantTHActiveResp>>() {
        /**
         * The dialog shown in loadActiveMerchant is dismissed here, and result receives no
         * value when the call fails.
         */
        override fun onError(errorCode: String, message: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(message)
        }

        /**
         * The dialog is dismissed first, then resp.data is posted unchanged, with no fold or
         * filter step.
         */
        override fun onSuccess(resp: BaseResponseModel<ResponseModel.MerchantTHActiveResp>) {
            DialogManager.getInstance().dismissLoadingDialog()
            result.postValue(resp.data)
        }
    }
}
