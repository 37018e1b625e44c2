/*
 * Wraps server requests, location lookups and bank-picker launches for the screens that share this
 * view model. Each request method builds a RequestModel with its Param, sends it through the
 * ApiClientFactory client with a ResponseCallback, and returns a new MutableLiveData at once; the
 * callback later sets the response's data on it, so callers must observe the returned object
 * rather than read it immediately. Many methods open a loading dialog through DialogManager before
 * sending, and only some of them close it in their own callbacks. Four Param fields are single
 * objects reused across calls, so values written into them stay there for the next request. The
 * two bank-select methods turn bank head or branch query results into TypeModel lists and start
 * BankSelectActivity for a result.
 */
package app.api.callback

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R
import app.location.LocationHelper
import app.network.ApiClientFactory
import app.network.callback.ResponseCallback
import app.ui.dialog.CustomDialog
import app.util.BitmapUtils
import app.core.common.util.DialogManager
import app.util.InputValidator
import app.util.MerchantUtils
import app.util.PreferenceStore
import app.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.activity.BankSelectActivity
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.Location
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TypeModel
import java.io.File
import java.io.IOException

/**
 * Open, and most of its methods are open, so a screen's own view model can extend it and replace
 * single calls. Helpers such as context, activity and getHostActivity() come from BaseViewModel
 * and are used throughout without being declared here.
 */
open class CommonViewModel(application: Application) : BaseViewModel(application) {
    /**
     * getSmsCode reuses this one object: every call overwrites phone and smsType, and any other
     * field a caller set on it is sent again and kept for the next call.
     */
    val smsCodeParam = RequestModel.GetSmsCodeReq.Param()
    /**
     * Public so a screen can fill in the code to check; the object lives as long as the view
     * model, so its values survive from one checkSmsCode call to the next.
     */
    val checkSmsCodeParam = RequestModel.CheckSmsCodeReq.Param()
    /**
     * loadCustomerInfo rewrites only the token on this object before each send; every other field
     * keeps whatever a caller stored in it last.
     */
    val customerInfoParam = RequestModel.CustomerInfoReq.Param()
    /**
     * Only queryAreaByName writes into this object, setting province, city and district name;
     * fields it does not set carry over between calls. queryArea sends its caller's own param
     * instead.
     */
    val areaSearchParam = RequestModel.AreaSearchReq.Param()

    /**
     * Builds a fresh param from the seven arguments in constructor order and sets the response
     * data on success. It overrides only onSuccess, so on a failure the LiveData gets no value and
     * only the base ResponseCallback failure handling runs.
     */
    open fun queryBankBranch(pageNum: Int, pageSize: Int, lbnkNo: String?, bankName: String?, province: String?, city: String?, searchKey: String?): MutableLiveData<ResponseModel.BankBranchQueryResp> {
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val result = MutableLiveData<ResponseModel.BankBranchQueryResp>()
        val req = RequestModel.BankBranchQueryReq()
        val param = RequestModel.BankBranchQueryReq.Param(pageNum, pageSize, lbnkNo, bankName, province, city, searchKey)
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postBankBranch(req, object : ResponseCallback<BaseResponseModel<ResponseModel.BankBranchQueryResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.BankBranchQueryResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * Unlike queryBankBranch, this closes the loading dialog on both outcomes: on success after
     * setting the value, on failure after the base onFailure has run.
     */
    open fun queryBankBranchByParam(param: RequestModel.BankBranchQueryReq.Param): MutableLiveData<ResponseModel.BankBranchQueryResp> {
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val result = MutableLiveData<ResponseModel.BankBranchQueryResp>()
        val req = RequestModel.BankBranchQueryReq()
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postBankBranch(req,
            object : ResponseCallback<BaseResponseModel<ResponseModel.BankBranchQueryResp>>() {
                override fun onSuccess(resp: BaseResponseModel<ResponseModel.BankBranchQueryResp>) {
                    result.value = resp.data
                    DialogManager.getInstance().dismissLoadingDialog()
                }

                override fun onFailure(errorCode: String, message: String) {
                    super.onFailure(errorCode, message)
                    DialogManager.getInstance().dismissLoadingDialog()
                }
            })
        return result
    }

    /**
     * Page number, page size and bankName go straight into the request; a null bankName is passed
     * on as is. queryBankHeadsByName and queryBankHeadByCardNo both call this, the latter asking
     * for a page of one row.
     */
    fun queryBankHeads(pageNum: Int, pageSize: Int, bankName: String?): MutableLiveData<ResponseModel.BankHeadQueryResp> {
        val result = MutableLiveData<ResponseModel.BankHeadQueryResp>()
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val req = RequestModel.BankHeadQueryReq()
        val param = RequestModel.BankHeadQueryReq.Param(pageNum, pageSize, bankName)
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postBankHead(req, object : ResponseCallback<BaseResponseModel<ResponseModel.BankHeadQueryResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.BankHeadQueryResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    fun queryBankHeadsByName(bankName: String): MutableLiveData<ResponseModel.BankHeadQueryResp> {
        // Fixed first page of twenty rows: a call with name N becomes queryBankHeads(1, 20, N).
        return queryBankHeads(1, 20, bankName)
    }

    /**
     * Both filters are optional strings set on a fresh param; whatever list the server returns,
     * including null, becomes the LiveData value.
     */
    open fun queryBankList(customerId: String?, bankCardType: String?): MutableLiveData<ArrayList<ResponseModel.GetBankListResp>> {
        val result = MutableLiveData<ArrayList<ResponseModel.GetBankListResp>>()
        val model = RequestModel.GETBinkListReq()
        val param = RequestModel.GETBinkListReq.Param()
        param.customerId = customerId
        param.bankCardType = bankCardType
        model.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postBankList(model, object : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.GetBankListResp>>>() {
            override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.GetBankListResp>>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * Shows its outcome itself instead of handing data to the caller: the success branch opens a
     * dialog, the other branches show a toast.
     */
    open fun queryCoupon(): MutableLiveData<ResponseModel.GetCouponResp> {
        val result = MutableLiveData<ResponseModel.GetCouponResp>()
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val model: BaseRequestModel = RequestModel.GetCouponReq()
        model.param = RequestModel.GetCouponReq.Param()
        ApiClientFactory.getInstance().forContext(context).postCoupon(model, object : ResponseCallback<BaseResponseModel<ResponseModel.GetCouponResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.GetCouponResp>) {
                // The server can answer a transport success whose resultCode inside data still
                // marks a business failure, so the code is checked here before any dialog is
                // shown.
                if (InputValidator.isSuccessCode(resp.data.resultCode)) {
                    // The total amount is shown on the host activity's fragment manager under the
                    // tag "fun"; showing it again adds another dialog under the same tag.
                    CustomDialog.create()
                        .withTotalAmount(resp.data.totalAmt)
                        .show(getHostActivity().supportFragmentManager, "fun")
                } else {
                    // A failed resultCode is reported with the server's own description text.
                    ToastUtil.showShort(resp.data.resultDesc)
                }
            }

            // Overrides onFailure without calling super, so the base failure handling is replaced
            // by a single toast of the message.
            override fun onFailure(errorCode: String, message: String) {
                ToastUtil.showShort(message)
            }
        })
        return result
    }

    /**
     * needDialog lets pull-to-refresh callers skip the blocking dialog; refreshLayout is handed to
     * CustomerInfoCallback, and may be null when no refresh view is involved.
     */
    fun loadCustomerInfo(needDialog: Boolean, refreshLayout: SwipeRefreshLayout?): MutableLiveData<ResponseModel.CustomerInfoResp> {
        val result = MutableLiveData<ResponseModel.CustomerInfoResp>()
        val model: BaseRequestModel = RequestModel.CustomerInfoReq()
        // The token is read from PreferenceStore on every call, so a token stored after an earlier
        // call is the one sent.
        customerInfoParam.token = PreferenceStore.getToken()
        model.param = customerInfoParam
        if (needDialog) {
            DialogManager.getInstance().showLoadingDialogWithoutText(context)
        }
        // CustomerInfoCallback keeps the customer (id, code, phone) and posts null on a failure,
        // which the login screen reads as a failed login.
        @Suppress("UNCHECKED_CAST")
        ApiClientFactory.getInstance().forContext(context).postCustomerInfo(model, CustomerInfoCallback(refreshLayout, result as MutableLiveData<ResponseModel.CustomerInfoResp?>))
        return result
    }

    /**
     * Sends an empty param; what is set on the LiveData is decided by CustomerOverdueCallback,
     * which receives it directly.
     */
    open fun queryOverdueRemind(): MutableLiveData<ResponseModel.CustomerOverdueRemindResp> {
        val result = MutableLiveData<ResponseModel.CustomerOverdueRemindResp>()
        val model: BaseRequestModel = RequestModel.CustomerOverdueRemindReq()
        model.param = RequestModel.CustomerOverdueRemindReq.Param()
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postOverdueRemind(model, CustomerOverdueCallback(result))
        return result
    }

    /**
     * No loading dialog; a null param is set on the request unchanged.
     */
    open fun getImCode(param: RequestModel.GetImCodeReq.Param?): MutableLiveData<ResponseModel.GetImCodeResp> {
        val result = MutableLiveData<ResponseModel.GetImCodeResp>()
        val req = RequestModel.GetImCodeReq()
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postImCode(req, object : ResponseCallback<BaseResponseModel<ResponseModel.GetImCodeResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.GetImCodeResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * Sends an empty param and sets the whole category response on success.
     */
    open fun queryMccCategories(): MutableLiveData<ResponseModel.MccCategoryResp> {
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val result = MutableLiveData<ResponseModel.MccCategoryResp>()
        val req = RequestModel.MccCategoryReq()
        val param = RequestModel.MccCategoryReq.Param()
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postMccCategories(req, object : ResponseCallback<BaseResponseModel<ResponseModel.MccCategoryResp>>() {
            override fun onSuccess(mccCategoryResultBeanBaseResponseModel: BaseResponseModel<ResponseModel.MccCategoryResp>) {
                result.value = mccCategoryResultBeanBaseResponseModel.data
            }
        })
        return result
    }

    /**
     * No loading dialog. The caller builds the param; only a non-null, non-empty list is set, so
     * an empty answer leaves observers without any value rather than with an empty list.
     */
    open fun inverseGeocode(param: RequestModel.InverseGeographicInfoReq.Param): MutableLiveData<List<ResponseModel.InverseGeographicInfoResp>> {
        val result = MutableLiveData<List<ResponseModel.InverseGeographicInfoResp>>()
        val model: BaseRequestModel = RequestModel.InverseGeographicInfoReq()
        model.param = param
        ApiClientFactory.getInstance().forContext(context).postInverseGeocode(model, object : ResponseCallback<BaseResponseModel<List<ResponseModel.InverseGeographicInfoResp>>>() {
            override fun onSuccess(resp: BaseResponseModel<List<ResponseModel.InverseGeographicInfoResp>>) {
                if (resp.data != null && !resp.data.isEmpty()) result.value = resp.data
            }
        })
        return result
    }

    /**
     * tipMsg is passed to LocationHelper.locateWithTip; a failure shows the helper's own info text
     * as a toast.
     */
    fun requestLocationWithTip(tipMsg: String, needShowDialog: Boolean, isCheckLocationOn: Boolean): MutableLiveData<Location> {
        if (needShowDialog) {
            DialogManager.getInstance().showLoadingDialogWithoutText(context)
        }
        val result = MutableLiveData<Location>()
        // The dialog is shown only when needShowDialog is true but closed on both outcomes.
        // Closing one that was never shown is left to DialogManager.
        LocationHelper(getHostActivity(), object : LocationHelper.LocationListener<Location> {
            override fun onSuccess(location: Location) {
                DialogManager.getInstance().dismissLoadingDialog()
                result.value = location
            }

            override fun onFailure(code: Int, info: String?) {
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort(info)
            }
        }).locateWithTip(tipMsg, getHostActivity(), isCheckLocationOn, 0)
        return result
    }

    /**
     * Differs from requestLocationWithTip in two ways: success dismisses the dialog only when this
     * call opened it, and failure always dismisses and shows a fixed text instead of the helper's
     * info.
     */
    fun requestLocation(needShowDialog: Boolean, isCheckLocationOn: Boolean): MutableLiveData<Location> {
        if (needShowDialog) {
            DialogManager.getInstance().showLoadingDialogWithoutText(context)
        }
        val result = MutableLiveData<Location>()
        LocationHelper(getHostActivity(), object : LocationHelper.LocationListener<Location> {
            override fun onSuccess(location: Location) {
                if (needShowDialog) {
                    DialogManager.getInstance().dismissLoadingDialog()
                }
                result.value = location
            }

            override fun onFailure(code: Int, info: String?) {
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort("定位失败")
            }
        }).locate(getHostActivity(), isCheckLocationOn, 0)
        return result
    }

    /**
     * Same steps as requestLocation with a new LocationHelper, so two calls run independently and
     * each sets only its own returned LiveData.
     */
    fun requestLocationAgain(needShowDialog: Boolean, isCheckLocationOn: Boolean): MutableLiveData<Location> {
        if (needShowDialog) {
            DialogManager.getInstance().showLoadingDialogWithoutText(context)
        }
        val result = MutableLiveData<Location>()
        LocationHelper(getHostActivity(), object : LocationHelper.LocationListener<Location> {
            override fun onSuccess(location: Location) {
                if (needShowDialog) {
                    DialogManager.getInstance().dismissLoadingDialog()
                }
                result.value = location
            }

            override fun onFailure(code: Int, info: String?) {
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort("定位失败")
            }
        }).locate(getHostActivity(), isCheckLocationOn, 0)
        return result
    }

    /**
     * The caller supplies the complete request model; there is no param handling and no loading
     * dialog here.
     */
    open fun queryMerchantOrders(requestModel: RequestModel.MerchantOrderListReq): MutableLiveData<ResponseModel.MerchantOrderListResp> {
        val result = MutableLiveData<ResponseModel.MerchantOrderListResp>()
        ApiClientFactory.getInstance().forContext(context).postMerchantOrders(requestModel, object : ResponseCallback<BaseResponseModel<ResponseModel.MerchantOrderListResp>>() {
            override fun onSuccess(queryMerchantOrderBeanBaseResponseModel: BaseResponseModel<ResponseModel.MerchantOrderListResp>) {
                result.value = queryMerchantOrderBeanBaseResponseModel.data
            }
        })
        return result
    }

    /**
     * The serial number is wrapped in a new param each call; a null sn is sent as is.
     */
    open fun queryProductTypeBySn(sn: String?): MutableLiveData<ResponseModel.QueryProductTypeBySnResp> {
        val result = MutableLiveData<ResponseModel.QueryProductTypeBySnResp>()
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val model: BaseRequestModel = RequestModel.QueryProductTypeBySnReq()
        model.param = RequestModel.QueryProductTypeBySnReq.Param(sn)
        ApiClientFactory.getInstance().forContext(context).postProductType(model, object : ResponseCallback<BaseResponseModel<ResponseModel.QueryProductTypeBySnResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.QueryProductTypeBySnResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * Sends an empty param; the response data, whatever it is, becomes the LiveData value.
     */
    fun queryProfessionInfo(): MutableLiveData<ResponseModel.ProfessionInfoResp> {
        val result = MutableLiveData<ResponseModel.ProfessionInfoResp>()
        val model: BaseRequestModel = RequestModel.ProfessionInfoReq()
        model.param = RequestModel.ProfessionInfoReq.Param()
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postProfession(model, object : ResponseCallback<BaseResponseModel<ResponseModel.ProfessionInfoResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.ProfessionInfoResp>) {
                result.value = resp.data
            }
        })
        return result
    }


    fun getSmsCode(phone: String?, smsType: String): MutableLiveData<ResponseModel.GetSmsCodeResp> {
        val result = MutableLiveData<ResponseModel.GetSmsCodeResp>()
        // An invalid phone returns the empty LiveData at once and no request is made, so observers
        // get no value.
        if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, phone)) {
            return result
        }
        val model: BaseRequestModel = RequestModel.GetSmsCodeReq()
        // Writes into the shared smsCodeParam, so a request still being prepared from an earlier
        // call shares this same object.
        smsCodeParam.phone = phone
        smsCodeParam.smsType = smsType
        model.param = smsCodeParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postSmsCode(model, object : ResponseCallback<BaseResponseModel<ResponseModel.GetSmsCodeResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.GetSmsCodeResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * customerId and decision go into the param in constructor order; the response type is the
     * merchant detail model.
     */
    open fun updateInsurance(customerId: String?, decision: String?): MutableLiveData<ResponseModel.MerchantDetialnfoResp> {
        val result = MutableLiveData<ResponseModel.MerchantDetialnfoResp>()
        val model: BaseRequestModel = RequestModel.UpdateInsuranceReq()
        model.param = RequestModel.UpdateInsuranceReq.Param(customerId, decision)
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postUpdateInsurance(model, object : ResponseCallback<BaseResponseModel<ResponseModel.MerchantDetialnfoResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.MerchantDetialnfoResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * No loading dialog, since a pull-to-refresh spinner stands in for it; the spinner is stopped
     * on both outcomes when a layout is given.
     */
    open fun queryPerBankCards(refreshLayout: SwipeRefreshLayout?): MutableLiveData<ArrayList<ResponseModel.BankCard>> {
        val result = MutableLiveData<ArrayList<ResponseModel.BankCard>>()
        val model: BaseRequestModel = RequestModel.PerBankCardQueryReq()
        model.param = RequestModel.PerBankCardQueryReq.Param()
        ApiClientFactory.getInstance().forContext(context).postPerBankCards(model, object : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.BankCard>>>() {
            override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.BankCard>>) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false)
                }
                // A null body leaves the previous state untouched: nothing is set, so observers
                // keep whatever they had.
                if (resp.data != null) result.value = resp.data
            }

            override fun onFailure(errorCode: String, message: String) {
                super.onFailure(errorCode, message)
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false)
                }
            }
        })
        return result
    }

    fun queryBankHeadByCardNo(cardNo: String): MutableLiveData<ResponseModel.BankHeadQueryResp> {
        // Shadows the argument, so the validation and the request both use the trimmed value,
        // never the raw input.
        val cardNo = MerchantUtils.trimBankCard(cardNo)
        val result = MutableLiveData<ResponseModel.BankHeadQueryResp>()
        // A number that fails the BANKCARD check returns the empty LiveData with no request and no
        // dialog.
        if (!InputValidator.validateField(InputValidator.ValidateType.BANKCARD, cardNo)) {
            return result
        }
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val model: BaseRequestModel = RequestModel.CardBinQueryReq()
        model.param = RequestModel.CardBinQueryReq.Param(cardNo)
        ApiClientFactory.getInstance().forContext(context).postCardBin(model, object : ResponseCallback<BaseResponseModel<ResponseModel.CardBinQueryResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CardBinQueryResp>) {
                // Works in two steps: the card-bin answer gives a bank name, and that name is then
                // used to look up the bank head list.
                if (resp.data != null && !TextUtils.isEmpty(resp.data.bankName)) {
                    // Only the first four characters are kept for the head search: a
                    // seven-character name becomes its first four, while a three-character name is
                    // sent whole.
                    if (resp.data.bankName.length >= 4) {
                        resp.data.bankName = resp.data.bankName.substring(0, 4)
                    }
                    // queryBankHeads opens its own loading dialog; the observer closes it, so the
                    // chain ends with one dismiss when the head answer arrives.
                    queryBankHeads(1, 1, resp.data.bankName).observe(activity) { response ->
                        DialogManager.getInstance().dismissLoadingDialog()
                        // Only exactly one match sets the result; zero rows or a null list leaves
                        // observers without a value.
                        if (response != null && response.list != null && response.list.size == 1) {
                            val bean = response.list[0]
                            // The card type from the card-bin answer is copied onto the single
                            // head row, so the returned head response also tells the caller the
                            // card type.
                            bean.cardType = resp.data!!.cardType
                            result.value = response
                        }
                    }
                } else {
                    // No bank name means no head search; the dialog is closed and observers
                    // receive nothing.
                    DialogManager.getInstance().dismissLoadingDialog()
                }
            }

            override fun onFailure(errorCode: String, message: String) {
                // On failure the dialog is closed and the message is shown, without calling the
                // base onFailure.
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort(message)
            }
        })
        return result
    }

    open fun queryCashBalance(merchantIdList: ArrayList<String>?, accountType: String): MutableLiveData<ResponseModel.CashBalanceResp> {
        val result = MutableLiveData<ResponseModel.CashBalanceResp>()
        // A null or empty list returns before any request: with zero merchant ids, size 0 <= 0
        // holds and the empty LiveData comes back.
        if (merchantIdList == null || merchantIdList.size <= 0) {
            return result
        }
        val model: BaseRequestModel = RequestModel.CashBalanceReq()
        val param = RequestModel.CashBalanceReq.Param()
        param.merchantIdList = merchantIdList
        param.accountType = accountType
        model.param = param
        // No loading dialog; the response data is set on success whatever it contains.
        ApiClientFactory.getInstance().forContext(context).postCashBalance(model, object : ResponseCallback<BaseResponseModel<ResponseModel.CashBalanceResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CashBalanceResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun queryMerchantMcc(): MutableLiveData<ArrayList<ResponseModel.QueryMerchantMccResp>> {
        val result = MutableLiveData<ArrayList<ResponseModel.QueryMerchantMccResp>>()
        val param = RequestModel.QueryMccReq.Param()
        param.id = ""
        val model: BaseRequestModel = RequestModel.QueryMccReq()
        model.param = param
        // Unlike its neighbours here, the dialog opens only after the request model is fully
        // built.
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postMerchantMcc(model, object : ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.QueryMerchantMccResp>>>() {
            override fun onSuccess(resp: BaseResponseModel<ArrayList<ResponseModel.QueryMerchantMccResp>>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun queryCouponNewStatus(): MutableLiveData<ResponseModel.CouponNewStatusResp> {
        val result = MutableLiveData<ResponseModel.CouponNewStatusResp>()
        // No request is made until a customer code is stored under "customer_code"; before that,
        // observers get no value.
        if (TextUtils.isEmpty(PreferenceStore.getString2("customer_code"))) {
            return result
        }
        val model: BaseRequestModel = RequestModel.CouponNewStatusReq()
        model.param = RequestModel.CouponNewStatusReq.Param()
        ApiClientFactory.getInstance().forContext(context).postCouponNewStatus(model, object : ResponseCallback<BaseResponseModel<ResponseModel.CouponNewStatusResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CouponNewStatusResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun queryThStatus(): MutableLiveData<ArrayList<ResponseModel.THStatusResp>> {
        val result = MutableLiveData<ArrayList<ResponseModel.THStatusResp>>()
        val model: BaseRequestModel = RequestModel.THStatusReq()
        val param = RequestModel.THStatusReq.Param()
        // The customer id comes from PreferenceStore at call time, so it is the value stored under
        // "customer_id" at that moment.
        param.customerId = PreferenceStore.getString2("customer_id")
        model.param = param
        // THStatusListCallback keeps the merged-payout and TH flags that the home tab's withdrawal reads.
        ApiClientFactory.getInstance().forContext(context).postThStatus(model, THStatusListCallback(result))
        return result
    }

    fun queryAreaByName(provinceName: String, cityName: String, districtName: String): MutableLiveData<ResponseModel.AreaSearchResp> {
        val result = MutableLiveData<ResponseModel.AreaSearchResp>()

        // Uses the shared areaSearchParam, not a fresh one, so fields this call does not set, such
        // as a previous id, are sent again.
        val req = RequestModel.AreaSearchReq()
        val param = areaSearchParam
        param.provinceName = provinceName
        param.cityName = cityName
        param.name = districtName
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postAreaSearch(req, object : ResponseCallback<BaseResponseModel<ResponseModel.AreaSearchResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.AreaSearchResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * Sends the caller's own param and closes the dialog on both outcomes, calling the base
     * onFailure first on failure.
     */
    open fun queryArea(param: RequestModel.AreaSearchReq.Param): MutableLiveData<ResponseModel.AreaSearchResp> {
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val result = MutableLiveData<ResponseModel.AreaSearchResp>()

        val req = RequestModel.AreaSearchReq()
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postAreaSearch(req, object : ResponseCallback<BaseResponseModel<ResponseModel.AreaSearchResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.AreaSearchResp>) {
                result.value = resp.data
                DialogManager.getInstance().dismissLoadingDialog()
            }

            override fun onFailure(errorCode: String, message: String) {
                super.onFailure(errorCode, message)
                DialogManager.getInstance().dismissLoadingDialog()
            }
        })
        return result
    }

    /**
     * The caller builds the whole param; the loading dialog opens just before sending.
     */
    open fun sendSmsCheckCaptcha(param: RequestModel.SendSmsCheckCaptchaReq.Param): MutableLiveData<ResponseModel.SendSmsCheckCaptchaResp> {
        val result = MutableLiveData<ResponseModel.SendSmsCheckCaptchaResp>()
        val model: BaseRequestModel = RequestModel.SendSmsCheckCaptchaReq()
        model.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postSmsCaptcha(model, object : ResponseCallback<BaseResponseModel<ResponseModel.SendSmsCheckCaptchaResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.SendSmsCheckCaptchaResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun sendSmsCode(param: RequestModel.SendSmsCodeReq.Param): MutableLiveData<ResponseModel.SendSmsCodeResp>? {
        val result = MutableLiveData<ResponseModel.SendSmsCodeResp>()
        // Two checks in order: phone format first, then a non-empty template code with a toast.
        // Either failure returns the empty LiveData with no request. The declared return type
        // allows null, but this method always returns an object.
        if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, param.phoneNumber)) {
            return result
        }
        if (!InputValidator.validateWithToast("短信模板不能为空", param.templateCode)) {
            return result
        }
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val req = RequestModel.SendSmsCodeReq()
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postSendSmsCode(req, object : ResponseCallback<BaseResponseModel<ResponseModel.SendSmsCodeResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.SendSmsCodeResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    // The verification flag passed here is not forwarded; "1" is always sent
    open fun sendSmsCode(phoneNumber: String?, businessType: String?, templateCode: String?, verificationFlag: String?): MutableLiveData<ResponseModel.SendSmsCodeResp>? {
        return sendSmsCode(phoneNumber, businessType, templateCode, "1", null)
    }

    /**
     * Builds a new param each call, unlike the shared smsCodeParam, so concurrent sends never
     * share fields; the arguments are copied into it and passed to the param overload, which also
     * validates them.
     */
    open fun sendSmsCode(phoneNumber: String?, businessType: String?, templateCode: String?, verificationFlag: String?, smsParams: Array<String?>?): MutableLiveData<ResponseModel.SendSmsCodeResp>? {
        val param = RequestModel.SendSmsCodeReq.Param()
        param.phoneNumber = phoneNumber
        param.verificationFlag = verificationFlag
        param.businessType = businessType
        param.templateCode = templateCode
        param.smsParams = smsParams
        return sendSmsCode(param)
    }

    /**
     * bankType chooses the source list: 1 maps the head response, 2 maps a non-null branch
     * response, and any other value, or 2 with a null branch response, launches the picker with an
     * empty list.
     */
    fun openBankSelect(bankType: Int, bankHeadQueryResp: ResponseModel.BankHeadQueryResp, bankBranchQueryResp: ResponseModel.BankBranchQueryResp?, requestCode: Int) {
        val bankCardList: MutableList<TypeModel?> = ArrayList<TypeModel?>()
        if (bankType != 1) {
            if (bankType == 2 && bankBranchQueryResp != null) {
                var i = 0
                val s = bankBranchQueryResp.list.size
                while (i < s) {
                    val bean = bankBranchQueryResp.list.get(i)
                    val typeModel = TypeModel()
                    // Branch rows map bankNo to dkey and bankName to dvalue, while head rows
                    // further down map bankCode instead, so dkey means a different code depending
                    // on bankType.
                    typeModel.dkey = bean.bankNo
                    typeModel.dvalue = bean.bankName
                    typeModel.dvalue2 = bean.shortCode
                    bankCardList.add(typeModel)
                    i++
                }
            }
        } else {
            var i = 0
            val s = bankHeadQueryResp.list.size
            while (i < s) {
                val bean = bankHeadQueryResp.list.get(i)
                val typeModel = TypeModel()
                // Head rows also carry picUrl in remark plus nuccCode and shortCode, which branch
                // rows do not.
                typeModel.dkey = bean.bankCode
                typeModel.dvalue = bean.bankName
                typeModel.dvalue2 = bean.shortCode
                typeModel.remark = bean.picUrl
                typeModel.nuccCode = bean.nuccCode
                typeModel.shortCode = bean.shortCode
                bankCardList.add(typeModel)
                i++
            }
        }
        val intent = Intent(context, BankSelectActivity::class.java)
        // ArrayList is Serializable, so the list goes into the intent whole under "tradeType";
        // BankSelectActivity reads it with the title, the load_more flag and the bank type.
        intent.putExtra("tradeType", bankCardList as java.io.Serializable?)
        intent.putExtra("bankTitle", context.resources.getString(R.string.merchant_three_settle_bank_list))
        intent.putExtra("load_more", true)
        intent.putExtra("bank_type", bankType)
        // For branch selection the first branch row is sent as "head_bank"; with a null branch
        // response or list, null is sent instead.
        if (bankType == 2) {
            var bankBean: ResponseModel.BankBranchQueryResp.ListBean? = null
            if (bankBranchQueryResp != null && bankBranchQueryResp.list != null) {
                bankBean = bankBranchQueryResp.list.get(0)
            }
            intent.putExtra("head_bank", bankBean)
        }
        // Starts on the view model's activity, so the result comes back through that activity's
        // onActivityResult with requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Same mapping as openBankSelect, except that head rows do not set shortCode and the activity
     * is passed in; a null activity means nothing is started.
     */
    open fun openBankSelectForResult(activity: Activity?, bankType: Int, bankHeadQueryResp: ResponseModel.BankHeadQueryResp, bankBranchQueryResp: ResponseModel.BankBranchQueryResp?, requestCode: Int) {
        val bankCardList: MutableList<TypeModel?> = java.util.ArrayList<TypeModel?>()
        val intent = Intent(context, BankSelectActivity::class.java)
        if (bankType != 1) {
            if (bankType == 2) {
                var i = 0
                // Precondition: with bankType 2, bankBranchQueryResp and its list must be
                // non-null, since the !! throws a NullPointerException before any row is mapped.
                val s = bankBranchQueryResp?.list!!.size
                while (i < s) {
                    val bean = bankBranchQueryResp.list.get(i)
                    val typeModel = TypeModel()
                    typeModel.dkey = bean.bankNo
                    typeModel.dvalue = bean.bankName
                    typeModel.dvalue2 = bean.shortCode
                    bankCardList.add(typeModel)
                    i++
                }
            }
        } else {
            var i = 0
            val s = bankHeadQueryResp.list.size
            while (i < s) {
                val bean = bankHeadQueryResp.list.get(i)
                val typeModel = TypeModel()
                typeModel.dkey = bean.bankCode
                typeModel.dvalue = bean.bankName
                typeModel.dvalue2 = bean.shortCode
                typeModel.remark = bean.picUrl
                typeModel.nuccCode = bean.nuccCode
                bankCardList.add(typeModel)
                i++
            }
        }
        intent.putExtra("tradeType", bankCardList as java.io.Serializable?)
        intent.putExtra("bankTitle", context.resources.getString(R.string.merchant_three_settle_bank_list))
        intent.putExtra("load_more", true)
        intent.putExtra("bank_type", bankType)
        if (bankType == 2) {
            var bankBean: ResponseModel.BankBranchQueryResp.ListBean? = null
            if (bankBranchQueryResp != null && bankBranchQueryResp.list != null) {
                bankBean = bankBranchQueryResp.list.get(0)
            }
            intent.putExtra("head_bank", bankBean)
        }
        // The safe call skips the launch entirely when activity is null; the intent is still
        // built.
        activity?.startActivityForResult(intent, requestCode)
    }


    open fun openAddSettleCard() {
        // Navigates through ARouter by path with a single string extra; nothing comes back to this
        // view model.
        ARouter.getInstance().build("/business/AddSettleCardNewActivity").withString("bankCardType", "00").navigation()
    }


    /**
     * The caller builds the param; the response data is set on success.
     */
    open fun submitWillAuth(param: RequestModel.WillAuthReq.Param): MutableLiveData<ResponseModel.WillAuthResp> {
        val result = MutableLiveData<ResponseModel.WillAuthResp>()
        val model: BaseRequestModel = RequestModel.WillAuthReq()
        model.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postWillAuth(model, object : ResponseCallback<BaseResponseModel<ResponseModel.WillAuthResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.WillAuthResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun signWill(question: String, answer: String): MutableLiveData<ResponseModel.WillAuthSignResp> {
        val result = MutableLiveData<ResponseModel.WillAuthSignResp>()
        val model: BaseRequestModel = RequestModel.WillAuthSignReq()
        val param = RequestModel.WillAuthSignReq.Param()
        val willContent = RequestModel.WillAuthSignReq.WillContent()
        // Exactly one question and answer pair is sent, always with id "0", appended to the
        // param's willContentList.
        willContent.id = "0"
        willContent.question = question
        willContent.answer = answer
        param.willContentList.add(willContent)
        model.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postWillSign(model, object : ResponseCallback<BaseResponseModel<ResponseModel.WillAuthSignResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.WillAuthSignResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * Sends an empty param; the answer is set as is.
     */
    open fun queryWillAuthTimes(): MutableLiveData<ResponseModel.WillAuthTimesResp> {
        val result = MutableLiveData<ResponseModel.WillAuthTimesResp>()
        val model: BaseRequestModel = RequestModel.WillAuthTimesReq()
        model.param = RequestModel.WillAuthTimesReq.Param()
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postWillTimes(model, object : ResponseCallback<BaseResponseModel<ResponseModel.WillAuthTimesResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.WillAuthTimesResp>) {
                result.value = resp.data
            }
        })
        return result
    }


    /**
     * Merchant number and factory serial number are copied into a fresh param; either may be null.
     */
    open fun bindTerminal(merchantNo: String?, factorySequenceNo: String?): MutableLiveData<ResponseModel.BindTerminalResp> {
        val result = MutableLiveData<ResponseModel.BindTerminalResp>()
        val model: BaseRequestModel = RequestModel.BindTerminalReq()
        val param = RequestModel.BindTerminalReq.Param()
        param.merchantNo = merchantNo
        param.factorySequenceNo = factorySequenceNo
        model.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postBindTerminal(model, object : ResponseCallback<BaseResponseModel<ResponseModel.BindTerminalResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.BindTerminalResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun checkImCode(param: RequestModel.CheckImCodeReq.Param): MutableLiveData<ResponseModel.CheckImCodeResp> {
        val result = MutableLiveData<ResponseModel.CheckImCodeResp>()
        // Two checks in order, the image code format and then a non-empty captchaId with a toast;
        // a failure returns the empty LiveData without a request.
        if (!InputValidator.validateField(InputValidator.ValidateType.IMCODE, param.captcha)) {
            return result
        }
        if (!InputValidator.validateWithToast("请重新获取图形验证码", param.captchaId)) {
            return result
        }
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val req = RequestModel.CheckImCodeReq()
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postCheckImCode(req, object : ResponseCallback<BaseResponseModel<ResponseModel.CheckImCodeResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckImCodeResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * smsType is accepted but not written to checkSmsCodeParam, so the request carries only what
     * that shared object already holds.
     */
    fun checkSmsCode(smsType: String): MutableLiveData<ResponseModel.CheckSmsCodeResp> {
        val result = MutableLiveData<ResponseModel.CheckSmsCodeResp>()
        val req = RequestModel.CheckSmsCodeReq()
        // This request sends checkSmsCodeParam, so it carries the values that the caller stored
        // there. Set those fields first, or this sends whatever they held before.
        req.param = checkSmsCodeParam
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postCheckSmsCode(req, object : ResponseCallback<BaseResponseModel<ResponseModel.CheckSmsCodeResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckSmsCodeResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * No loading dialog, so it can run in the background at startup; it sends an empty param.
     */
    open fun checkUpdate(): MutableLiveData<ResponseModel.CheckUpdateResp> {
        val result = MutableLiveData<ResponseModel.CheckUpdateResp>()
        val model: BaseRequestModel = RequestModel.CheckUpdateReq()
        model.param = RequestModel.CheckUpdateReq.Param()
        ApiClientFactory.getInstance().forContext(context).postCheckUpdate(model, object : ResponseCallback<BaseResponseModel<ResponseModel.CheckUpdateResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckUpdateResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * Same shape as checkUpdate, for the app configuration endpoint: no dialog and an empty param.
     */
    open fun checkUpdateAppConfig(): MutableLiveData<ResponseModel.CheckUpdateAppConfigResp> {
        val result = MutableLiveData<ResponseModel.CheckUpdateAppConfigResp>()
        val model: BaseRequestModel = RequestModel.CheckUpdateAppConfigReq()
        model.param = RequestModel.CheckUpdateAppConfigReq.Param()
        ApiClientFactory.getInstance().forContext(context).postCheckUpdateAppConfig(model, object : ResponseCallback<BaseResponseModel<ResponseModel.CheckUpdateAppConfigResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CheckUpdateAppConfigResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun queryCouponClearStatus(): MutableLiveData<ResponseModel.CouponClearStatusResp> {
        val result = MutableLiveData<ResponseModel.CouponClearStatusResp>()
        // Opens the dialog before building the request; sends an empty param.
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val model: BaseRequestModel = RequestModel.CouponClearStatusReq()
        model.param = RequestModel.CouponClearStatusReq.Param()
        ApiClientFactory.getInstance().forContext(context).postCouponClearStatus(model, object : ResponseCallback<BaseResponseModel<ResponseModel.CouponClearStatusResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CouponClearStatusResp>) {
                result.value = resp.data
            }
        })
        return result
    }


    open fun createMerchant(param: RequestModel.CreateMerchantReq.Param?): MutableLiveData<ResponseModel.CreateMerchantResp> {
        val result = MutableLiveData<ResponseModel.CreateMerchantResp>()
        val req: BaseRequestModel = RequestModel.CreateMerchantReq()
        // Fall back to the city when no district is set
        if (TextUtils.isEmpty(param!!.businessAreaCode) || TextUtils.isEmpty(param.businessAreaName)) {
            param.businessAreaCode = param.businessCityCode
            param.businessAreaName = param.businessCityName
        }
        req.param = param
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClientFactory.getInstance().forContext(context).postCreateMerchant(req, object : ResponseCallback<BaseResponseModel<ResponseModel.CreateMerchantResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.CreateMerchantResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun uploadSignImage(bitmap: Bitmap): MutableLiveData<ResponseModel.FileUploadResp> {
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val result = MutableLiveData<ResponseModel.FileUploadResp>()
        try {
            // The bitmap is first written to a PNG file named sign.png by BitmapUtils, and that
            // file is what gets uploaded.
            ApiClientFactory.getInstance().forContext(context).postUploadFile(BitmapUtils.saveBitmapToFile(bitmap, "sign.png", "xjgj/images"), object : ResponseCallback<BaseResponseModel<ResponseModel.FileUploadResp>>() {
                override fun onSuccess(resp: BaseResponseModel<ResponseModel.FileUploadResp>) {
                    result.value = resp.data
                }

                // On failure only the message is toasted, without the base onFailure.
                override fun onFailure(errorCode: String, message: String) {
                    ToastUtil.showShort(message)
                }
            })
        } catch (e: IOException) {
            // An IOException while saving the bitmap is printed, no upload is sent and the
            // LiveData gets no value.
            e.printStackTrace()
        }
        return result
    }

    open fun uploadFile(file: File?): MutableLiveData<ResponseModel.FileUploadResp> {
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val result = MutableLiveData<ResponseModel.FileUploadResp>()

        // The file is passed as given, including null, and success sets the upload response.
        ApiClientFactory.getInstance().forContext(context).postUploadFile(file, object : ResponseCallback<BaseResponseModel<ResponseModel.FileUploadResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.FileUploadResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun uploadFileFromPath(filePath: String?): MutableLiveData<ResponseModel.FileUploadResp> {
        // Shadows the argument so BitmapUtils.fileFromPath never receives null.
        val filePath = filePath ?: ""
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        val result = MutableLiveData<ResponseModel.FileUploadResp>()

        ApiClientFactory.getInstance().forContext(context).postUploadFile(BitmapUtils.fileFromPath(filePath), object : ResponseCallback<BaseResponseModel<ResponseModel.FileUploadResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.FileUploadResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    fun queryAccountBalance(): MutableLiveData<ResponseModel.AccountBalanceResp> {
        val result = MutableLiveData<ResponseModel.AccountBalanceResp>()
        DialogManager.getInstance().dismissLoadingDialog()
        // The request is sent without a param object.
        val req = RequestModel.AccountBalacneReq()
        ApiClientFactory.getInstance().forContext(context).postAccountBalance(req, object : ResponseCallback<BaseResponseModel<ResponseModel.AccountBalanceResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.AccountBalanceResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    open fun queryAdList(adColumn: String?, pageNum: Int, pageSize: Int): MutableLiveData<List<ResponseModel.ADList.ListBean>> {
        val result = MutableLiveData<List<ResponseModel.ADList.ListBean>>()
        val model: BaseRequestModel = RequestModel.AdListReq()
        val param = RequestModel.AdListReq.Param()
        param.adColumn = adColumn
        // Fixed platform and status values are sent with every ad query; only the column and
        // paging come from the caller.
        param.platform = "10"
        param.status = "2"
        param.pageNum = pageNum
        param.pageSize = pageSize
        model.param = param
        // the gateway answers the ad list as a page (ADList: list, total), as getAdList reads it
        app.network.api.ApiClient.getInstance().withContext(context).fetchAdList(model, object : ResponseCallback<BaseResponseModel<ResponseModel.ADList>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.ADList>) {
                // A success with no body sets nothing.
                if (resp.data != null) {
                    result.value = resp.data.list
                }
            }
        })
        return result
    }

    /**
     * No dialog and an empty param; the status response is set as is.
     */
    open fun queryAdSdkStatus(): MutableLiveData<ResponseModel.AdSdkStatusResp> {
        val result = MutableLiveData<ResponseModel.AdSdkStatusResp>()
        val model: BaseRequestModel = RequestModel.AdSdkStatusReq()
        model.param = RequestModel.AdSdkStatusReq.Param()
        ApiClientFactory.getInstance().forContext(context).postAdSdkStatus(model, object : ResponseCallback<BaseResponseModel<ResponseModel.AdSdkStatusResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.AdSdkStatusResp>) {
                result.value = resp.data
            }
        })
        return result
    }

    /**
     * The id is the only input; each call builds a fresh param and sets the area answer on
     * success, with no dialog.
     */
    open fun queryAreaSelect(id: Int): MutableLiveData<ResponseModel.AreaSelectResp> {
        val result = MutableLiveData<ResponseModel.AreaSelectResp>()

        val req = RequestModel.AreaSelectReq()
        val param = RequestModel.AreaSelectReq.Param()
        param.id = id
        req.param = param
        ApiClientFactory.getInstance().forContext(context).postAreaSelect(req, object : ResponseCallback<BaseResponseModel<ResponseModel.AreaSelectResp>>() {
            override fun onSuccess(resp: BaseResponseModel<ResponseModel.AreaSelectResp>) {
                result.value = resp.data
            }
        })
        return result
    }
}
