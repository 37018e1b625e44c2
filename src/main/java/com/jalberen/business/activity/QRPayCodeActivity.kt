/*
 * Shows a payment QR code and polls the server until the order has a final status, then opens the
 * trade result screen and closes. Intent extras are injected into the autowired fields, initData
 * sets the header icon and title by payType and loads the merchant's bound terminals, and the
 * first onResume draws the QR code and schedules the first status query. Each response with status
 * "01" schedules another query, while "02" or any other non-empty status ends the flow. After the
 * device-picker button has been used, every later onResume registers the device listener and sends
 * the same QR content to the connected terminal, and onPause unregisters it.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.business.R
import app.databinding.QrCodePayActivityBinding
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.viewmodel.QRPayViewModel as QRPayCodeViewModel
import app.merchant.viewmodel.TerminalViewModel as TerminalManageViewModel
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.Logger
import app.util.PreferenceStore
import app.media.QrCodeUtils
import app.util.ToastUtil
import com.torrofen.devicelibrary.device.DeviceManager
import com.torrofen.devicelibrary.device.POS
import com.torrofen.devicelibrary.listener.OuterJKPOSListener
import com.torrofen.devicelibrary.model.CardResult
import com.torrofen.devicelibrary.model.TimeOut
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/business/QRPayCodeActivity")
class QRPayCodeActivity : BaseActivity<QRPayCodeViewModel, QrCodePayActivityBinding>() {

    /**
     * The type constants double as indexes into dwQRCenter, so their values must stay 0, 1 and 2
     * in that order.
     */
    companion object {
        const val TYPE_UNIONPAY = 0
        const val TYPE_WECHAT = 1
        const val TYPE_ALIPAY = 2
        const val POS_SN_KEY = "POS_SN"
    }

    lateinit var requestParams: RequestModel.QRPayCodeReq.Param

    /**
     * Set only by a tap on the query button, so the next response shows exactly one toast; polled
     * responses stay silent once it is cleared.
     */
    private var isQueryBtn = false

    /**
     * This flag is never reset, so after the first trip to the device picker every resume
     * re-registers the listener and pushes the QR code again.
     */
    private var isPutinClick = false

    private var isQrCodeShown = false

    override fun initData() {
        mDeviceManager = DeviceManager.getInstance(context)
        requestParams = RequestModel.QRPayCodeReq.Param()
        mTerminalManageViewModel = ViewModelProviders.of(this).get(TerminalManageViewModel::class.java)
        mTerminalManageViewModel?.init(context)
        bindingView.payAmount = payAmount
        // A payType outside the three constants leaves the header icon and title unset here.
        when (payType) {
            TYPE_UNIONPAY -> {
                val drawable = resources.getDrawable(R.drawable.yl_pay_icon)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.orderNoText.setCompoundDrawables(drawable, null, null, null)
                bindingView.orderNo = "银联二维码收款"
            }
            TYPE_WECHAT -> {
                val drawable = resources.getDrawable(R.drawable.wx_pay_icon)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.orderNoText.setCompoundDrawables(drawable, null, null, null)
                bindingView.orderNo = "微信二维码收款"
            }
            TYPE_ALIPAY -> {
                val drawable = resources.getDrawable(R.drawable.zfb_pay_icon)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.orderNoText.setCompoundDrawables(drawable, null, null, null)
                bindingView.orderNo = "支付宝二维码收款"
            }
        }

        // mBindPosSn is filled asynchronously, so opening the picker before the list arrives
        // passes an empty serial.
        getMerchantBindList()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {

        //查询
        RxView.clicks(bindingView.statusText)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst drops any further taps within one second of the first.
                DialogManager.getInstance().showLoadingDialogWithoutText(this)
                isQueryBtn = true
                reqPayCodeQuery()
            }

        //投入
        RxView.clicks(bindingView.footerText)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                isPutinClick = true
                // The picker reports its choice back through the app cache key "connected_pos",
                // which onResume reads.
                ARouter.getInstance().build("/business/BluetoothListActivity")
                        .withInt("pos_operate_type", 1).withString("select_pos_sn", mBindPosSn).navigation()
            }

        //返回
        RxView.clicks(bindingView.arrowImage)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDeviceManager = null
    }

    override fun onPause() {
        super.onPause()
        // Device callbacks stop while paused, and they are registered again only if the picker was
        // used.
        mDeviceManager?.unregisterCallback()
    }

    override fun onResume() {
        super.onResume()
        if (isPutinClick) {
            mConnectedPos = App.getInstance().getCachedValue("connected_pos") as POS?
            mDeviceManager?.registerCallback(null, posListener)

            // The terminal is asked to show the code only when a device was selected and there is
            // QR content to send.
            if (mConnectedPos != null && !TextUtils.isEmpty(mQRCode)) {
                mDeviceManager?.displayQrcode(mConnectedPos, mQRCode, "30")
            }
        }

        // Runs on the first resume only, so returning from the device picker keeps the QR code
        // and the single query chain already running.
        if (!isQrCodeShown) {
            isQrCodeShown = true
            respQRPayCode()
        }
    }

    /**
     * Indexed by payType, so the drawable order must match TYPE_UNIONPAY, TYPE_WECHAT,
     * TYPE_ALIPAY.
     */
    private val dwQRCenter = intArrayOf(R.drawable.qr_code_center_ysf, R.drawable.wechat_qrcenter_icon, R.drawable.al_center_icon)

    @Autowired(name = "payType")
    @JvmField
    var payType: Int = TYPE_UNIONPAY

    @Autowired(name = "payAmount")
    @JvmField
    var payAmount: String? = ""

    @Autowired(name = "orderNo")
    @JvmField
    var mOrderNo: String? = ""

    @Autowired(name = "qr_code")
    @JvmField
    var mQRCode: String? = ""

    /**
     * POS_SN_KEY is "POS_SN", the same literal the injector reads.
     */
    @Autowired(name = POS_SN_KEY)
    @JvmField
    var posSn: String? = ""

    private var mBindPosSn: String = ""

    private var mDeviceManager: DeviceManager? = null
    private var mConnectedPos: POS? = null
    private var mTerminalManageViewModel: TerminalManageViewModel? = null

    /**
     * 获取已绑定的pos机信息
     */
    private fun getMerchantBindList() {
        val param = RequestModel.MerchantBindListReq.Param()
        param.productType = PreferenceStore.getString("product_code")
        param.merchantId = PreferenceStore.getString("merchant_base_info_merno_in")

        mTerminalManageViewModel?.queryMerchantBindList(param, null)?.observe(this) {
            it?.let {
                Logger.logDebug("终端数据绑定列表：" + JsonUtils.toJson(it))
                // Only the first bound terminal is used; a null or empty list leaves mBindPosSn
                // unchanged.
                if (it.appFacQueryList != null && it.appFacQueryList.size > 0) {
                    mBindPosSn = it.appFacQueryList[0].factorySequenceNo
                }
            }
        }
    }

    /**
     * Only onError and onTimeout act: each closes the loading dialog and shows a toast, and every
     * other callback is ignored.
     */
    private var posListener: OuterJKPOSListener.POSListener = object : OuterJKPOSListener.PosExternalListener {

        override fun onPosConnect(v: Boolean, pos: POS) {}

        override fun onSwipeCardInfo(cardResult: CardResult) {}

        override fun onInputPin() {}

        override fun onReadCardNumber(s: String, pos: POS) {}

        override fun onDisplayQRCode(b: Boolean, pos: POS?) {}

        override fun onError(error: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(error)
        }

        override fun onPosDisConnect(pos: POS?) {
        }

        override fun onPosSignIn(success: Boolean, pos: POS) {
        }

        override fun onCalPinDes(pinResult: String, pos: POS) {
        }

        override fun onCalMac(macResult: String, pos: POS) {
        }

        override fun onReadPosInfo(pos: POS, success: Boolean) {
        }

        override fun onTimeout(timeOut: TimeOut, pos: POS) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(getString(R.string.pos_timeout_error))
        }
    }

    /**
     * 二维码支付查询
     */
    private fun reqPayCodeQuery() {
        // The query combines the outer and inner merchant numbers from preferences with the
        // injected order number and terminal serial.
        val param = RequestModel.QRPayCodeQueryReq.Param()
        param.merchantNo = PreferenceStore.getString("merchant_base_info_merno_out")
        param.inMerNo = PreferenceStore.getString("merchant_base_info_merno_in")
        param.outTradeNo = mOrderNo
        param.trmNo = posSn
        // The activity is the lifecycle owner, and null results are skipped, which also ends that
        // polling chain.
        viewModel.queryQrPayCode(param).observe(this) {
            it?.let {
                respPayCodeQueryResp(it)
            }
        }
    }

    private fun respPayCodeQueryResp(respModel: ResponseModel.QRPayCodeQueryResp) {
        // An empty status gives no toast and schedules no further query, so polling stops here.
        if (TextUtils.isEmpty(respModel.orderStatus)) {
            return
        } else {
            if (isQueryBtn) {
                // With no description, a fixed processing message is shown instead.
                if (TextUtils.isEmpty(respModel.orderStatusDesc))
                    ToastUtil.showShort("处理中...")
                else ToastUtil.showShort(respModel.orderStatusDesc)
                isQueryBtn = false
            }
            when {
                (respModel.orderStatus == "02") -> {
                    ARouter.getInstance().build("/business/TradeResultActivity")
                        .withSerializable("trade_result_code", "00")
                        .withSerializable("trade_result_message", respModel.orderStatusDesc).navigation()
                    finish()
                }
                (respModel.orderStatus == "01") -> {
                    // Status "01" repeats the query after 2000 ms, so each pending response
                    // schedules exactly one follow-up.
                    Handler().postDelayed({ reqPayCodeQuery() }, 2000)
                }
                else -> {
                    // Any other non-empty status opens the result screen with code "01".
                    ARouter.getInstance().build("/business/TradeResultActivity")
                        .withSerializable("trade_result_code", "01")
                        .withSerializable("trade_result_message", respModel.orderStatusDesc).navigation()
                    finish()
                }
            }
        }
    }

    private fun respQRPayCode() {
        // The guard checks the order number, but the bitmap is built from mQRCode.
        if (!TextUtils.isEmpty(mOrderNo)) {
            createQrCodeBitmap(mQRCode!!)
            // The first status query waits 3000 ms after the code is drawn.
            Handler().postDelayed({ reqPayCodeQuery() }, 3000)
        } else {
            // Without an order number no code is drawn and no polling starts.
            ToastUtil.showShort("生成二维码失败")
        }
    }

    /**
     * 生成二维码图片
     */
    private fun createQrCodeBitmap(content: String) {
        val icon = BitmapFactory.decodeResource(resources, dwQRCenter[payType])
        // The code is a square 60% of the screen width; for example, 1080 px gives (1080 *
        // 0.6).toInt() = 648 px per side.
        val size = (AppStateUtils.getScreenWidth(application) * 0.6).toInt()
        // The centre logo for the pay type is overlaid on the generated QR bitmap.
        val bitmap = QrCodeUtils.addLogo(QrCodeUtils.createQrBitmap(content, size, size), icon)
        bindingView.logoImage.setImageBitmap(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_code_pay_activity)
        hideHeaderBar()
    }

}
