/*
 * Drives the merchant's collection screen through two payment flows, plus order and terminal
 * queries and navigation to the result page. In the scan payment, the customer's authorization
 * code is sent with qrScanParam; in the code payment, an order for a payment code is created with
 * qrCodeParam. The three param objects are created once in init and reused, so each create call
 * overwrites the previous order's fields. initPayParams sets the order source and currency, which
 * the create methods never set, so it has to run before them. Every request returns a new
 * MutableLiveData that its callback fills later, and the caller must observe that holder.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Activity
import android.app.Application
import android.text.TextUtils
import app.api.callback.BaseViewModel
import app.network.api.ApiClient
import app.network.callback.ResponseCallback
import app.util.AmountFormatUtils
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.BaseResponseModel
import com.jalberen.common.bean.Location
import com.jalberen.xbft.model.Merchant
import com.jalberen.business.model.RequestModel
import com.jalberen.xbft.model.RequestModel.TerminalInfoReq
import com.jalberen.jkgj.bean.ResponseModel
import java.text.SimpleDateFormat
import java.util.Locale

class CollectionViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Public and of the exact type that requestScanPay casts its argument to, so the screen can
     * pass it straight back in.
     */
    val qrScanParam: RequestModel.QRPayScanReq.Param  // 扫码支付请求param
    val qrCodeParam: RequestModel.QRPayCodeReq.Param  // 码扫支付请求param
    /**
     * Private and written only by queryQrPayCode, which refills all four of its fields before each
     * send.
     */
    private val qrCodeQueryParam: RequestModel.QRPayCodeQueryReq.Param  // 码扫查单param


    init {
        qrScanParam = RequestModel.QRPayScanReq.Param()
        qrCodeParam = RequestModel.QRPayCodeReq.Param()
        qrCodeQueryParam = RequestModel.QRPayCodeQueryReq.Param()
    }

    /**
     *  初始化下单参数
     */
    fun initPayParams(collection: ResponseModel.CollectionInfoResp) {
        qrScanParam.orderSource= "APP" //订单来源
        qrScanParam.curType="CNY"
        qrCodeParam.orderSource= "APP" //订单来源
        qrCodeParam.curType="CNY"
    }

    /**
     * 查询码扫（查单）
     */
    fun queryQrPayCode(merchant: Merchant, outTradeNo: String?): MutableLiveData<ResponseModel.QRPayCodeQueryResp> {
        val qrcodeQuery = MutableLiveData<ResponseModel.QRPayCodeQueryResp>()
        // A null or empty order number returns a holder that is never set, and no request is sent.
        if (TextUtils.isEmpty(outTradeNo)) {
            return qrcodeQuery
        }
        qrCodeQueryParam.inMerNo = merchant.getMerNo() // 服务商平台商户编号
        qrCodeQueryParam.merchantNo = merchant.getMerNoOut() // 外部商户号
        qrCodeQueryParam.trmNo = merchant.getPosSn() // 终端号
        qrCodeQueryParam.outTradeNo = outTradeNo // 原订单号(下单成功返回的订单号)
        val model: BaseRequestModel = RequestModel.QRPayCodeQueryReq()
        model.param = qrCodeQueryParam
        ApiClient.getInstance().forContext(context).requestQrCodeQuery(model, object : ResponseCallback<BaseResponseModel<ResponseModel.QRPayCodeQueryResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.QRPayCodeQueryResp>) {
                // Posts even a null payload; this query uses no loading dialog, so none is
                // dismissed.
                qrcodeQuery.postValue(resp.data)
            }
        })
        return qrcodeQuery
    }
    /**
     * 查询终端信息
     */
    fun queryTerminalInfo(sn: String): MutableLiveData<ResponseModel.TerminalInfoResp> {
        val terminalInfo = MutableLiveData<ResponseModel.TerminalInfoResp>()
        val model: BaseRequestModel = TerminalInfoReq()
        val param = TerminalInfoReq.Param()
        // The terminal serial travels in the generic value field of the param.
        param.value = sn
        model.param = param
        ApiClient.getInstance().forContext(context).requestTerminalInfo(model, object : ResponseCallback<BaseResponseModel<ResponseModel.TerminalInfoResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.TerminalInfoResp>) {
                // Only non-null data is posted; an empty reply leaves the holder unset.
                if (resp.data != null) {
                    terminalInfo.postValue(resp.data)
                }
            }
        })
        return terminalInfo

    }


    /**
     * 请求码扫支付
     */
    fun requestQrCode(qrcodeParam: BaseRequestModel.Param): MutableLiveData<ResponseModel.QRPayCodeResp> {
        val qrcodePay = MutableLiveData<ResponseModel.QRPayCodeResp>()
        // Any Param other than QRPayCodeReq.Param throws ClassCastException here, before any
        // request is sent.
        val qp = qrcodeParam as RequestModel.QRPayCodeReq.Param
        val model: BaseRequestModel = RequestModel.QRPayCodeReq()
        model.param = qp
        ApiClient.getInstance().forContext(context).requestQrCode(model, object : ResponseCallback<BaseResponseModel<ResponseModel.QRPayCodeResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.QRPayCodeResp>) {
                DialogManager.getInstance().dismissLoadingDialog()
                val data = resp.data
                // The merchant order number is copied from the captured request param onto the
                // reply, so the observer receives it together with the server's data.
                data.merOrderNo = qp.merOrderNo
                qrcodePay.postValue(data)
            }
        })
        return qrcodePay
    }

    /**
     * 生成 码扫付款码订单
     *
     * @param merchant
     * @param amount
     * @param batNo
     * @param location
     */
    fun createPayCode(merchant: Merchant, amount: String, batNo: String, location: Location, payChannelCode: Int): MutableLiveData<ResponseModel.QRPayCodeResp> {
        var payCode = MutableLiveData<ResponseModel.QRPayCodeResp>()
        qrCodeParam.inMerNo = merchant.merNo // 服务商平台商户编号
        qrCodeParam.merchantNo = merchant.merNoOut // 外部商户号
        qrCodeParam.commodityName = merchant.merName // 商品名称
        qrCodeParam.trmNo = merchant.posSn // 终端号
        // Converts the entered yuan amount to fen by multiplying by 100, so 12.34 becomes 1234 in
        // the order.
        qrCodeParam.amount = AmountFormatUtils.multiply(amount, "100") // 交易金额，单位分
        qrCodeParam.batNo = batNo // 批次号
        // The sequence number is produced by the preference store from this terminal serial and
        // product code.
        qrCodeParam.cseqNo = PreferenceStore.nextFlowNo(merchant.posSn, merchant.productCode)
        qrCodeParam.longitude = location.longitude.toString()
        qrCodeParam.latitude = location.latitude.toString()
        var time: Long = System.currentTimeMillis()
        // Locale.ENGLISH keeps the 14-character yyyyMMddHHmmss stamp in ASCII digits whatever the
        // device locale.
        var sdf: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
        var timestr: String = sdf.format(time)
        qrCodeParam.orderTime = timestr
        // The merchant order number is the external merchant number followed by the 14-digit
        // stamp, so it must be built after orderTime is set; in reverse order it would pick up the
        // previous order's time.
        qrCodeParam.merOrderNo = qrCodeParam.merchantNo + qrCodeParam.orderTime
        qrCodeParam.isTypeLocation(payChannelCode)

        val model: BaseRequestModel = RequestModel.QRPayCodeReq()
        model.param = qrCodeParam
        // The loading dialog shown here is hidden in both callbacks of this method.
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        ApiClient.getInstance().forContext(context).requestQrCode(model, object : ResponseCallback<BaseResponseModel<ResponseModel.QRPayCodeResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.QRPayCodeResp>) {
                DialogManager.getInstance().dismissLoadingDialog()
                // Reads qrCodeParam.merOrderNo when the reply arrives, not a copy taken at send
                // time, so a second createPayCode issued before this reply changes the number
                // copied onto the response.
                resp.data.merOrderNo = qrCodeParam.merOrderNo
                payCode.postValue(resp.data)

            }
        })
        return payCode
    }

    /**
     * 打开收款结果
     *
     * @param activity
     * @param msg
     * @param amount
     */
    fun openCollectionResult(activity: Activity, success: Boolean, msg: String?, amount: String?) {
        // Starts the result page for a result with request code 1, passing the success flag, the
        // message and an amount line prefixed with the yuan sign; a null amount is rendered as the
        // text null by the string template.
        ARouter.getInstance().build("/xjgj/CollectionResultActivity").withBoolean("result", success).withString("msg", msg).withString("amount", "收款金额 \u00A5$amount").navigation(activity, 1)
    }

    /**
     * 扫码支付
     *
     */
    fun requestScanPay(scanParam: BaseRequestModel.Param): MutableLiveData<ResponseModel.QRPayScanResp> {
        val scanPay = MutableLiveData<ResponseModel.QRPayScanResp>()
        // Any Param other than QRPayScanReq.Param throws ClassCastException here, before any
        // request is sent.
        val req = scanParam as RequestModel.QRPayScanReq.Param
        val model: BaseRequestModel = RequestModel.QRPayScanReq()
        model.param = req
        ApiClient.getInstance().forContext(context).requestQrScan(model, object : ResponseCallback<BaseResponseModel<ResponseModel.QRPayScanResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.QRPayScanResp>) {
                DialogManager.getInstance().dismissLoadingDialog()
                val data = resp.data
                // The request's merchant order number is stored in the reply's orderNo field,
                // unlike the code-payment flow, which fills merOrderNo.
                data.orderNo = req.merOrderNo
                scanPay.postValue(data)
            }
        })
        return scanPay
    }

    /**
     * 生成反扫订单
     *
     * @param merchant
     * @param amount
     * @param qrcode
     * @param batNo
     * @param location
     */
    fun createScanPayment(merchant: Merchant, amount: String, qrcode: String, batNo: String, location: Location, payChannelCode: Int): MutableLiveData<ResponseModel.QRPayScanResp> {
        var scanPay = MutableLiveData<ResponseModel.QRPayScanResp>()
        // The dialog is shown before the params are filled and is dismissed in whichever callback
        // runs.
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        qrScanParam.inMerNo = merchant.merNo // 服务商平台商户编号
        qrScanParam.merchantNo = merchant.merNoOut // 外部商户号
        qrScanParam.commodityName = merchant.merName // 商品名称
        qrScanParam.trmNo = merchant.posSn // 终端号
        // Same yuan-to-fen conversion as createPayCode, so 12.34 is sent as 1234.
        qrScanParam.amount = AmountFormatUtils.multiply(amount, "100") // 交易金额，单位分
        qrScanParam.authCode = qrcode // 授权码
        qrScanParam.batNo = batNo // 批次号
        qrScanParam.cseqNo = PreferenceStore.nextFlowNo(merchant.posSn, merchant.productCode)
        qrScanParam.longitude = location.longitude.toString()
        qrScanParam.latitude = location.latitude.toString()
        var time: Long = System.currentTimeMillis()
        var sdf: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
        var timestr: String = sdf.format(time)
        qrScanParam.orderTime = timestr
        // Same order-number rule as createPayCode: external merchant number plus the 14-digit
        // order time, built after orderTime is set.
        qrScanParam.merOrderNo = qrScanParam.merchantNo + qrScanParam.orderTime
        qrScanParam.isTypeLocation(payChannelCode)

        val model: BaseRequestModel = RequestModel.QRPayScanReq()
        model.param = qrScanParam
        ApiClient.getInstance().forContext(context).requestQrScan(model, object : ResponseCallback<BaseResponseModel<ResponseModel.QRPayScanResp>>() {
            override fun onFailure(errorCode: String, message: String) {
                DialogManager.getInstance().dismissLoadingDialog()
                ToastUtil.showShort(message)
            }

            override fun onSuccess(resp: BaseResponseModel<ResponseModel.QRPayScanResp>) {
                DialogManager.getInstance().dismissLoadingDialog()
                // As in createPayCode, the order number is read from the shared field at reply
                // time, not captured when the request was sent.
                resp.data.orderNo = qrScanParam.merOrderNo
                scanPay.postValue(resp.data)
            }
        })
        return scanPay
    }

}
