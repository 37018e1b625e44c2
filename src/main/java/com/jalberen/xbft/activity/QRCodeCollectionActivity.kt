/*
 * Shows a payment QR code for one of three wallets, optionally pushes it to a connected POS
 * device, and polls the order status until it settles. onCreate renders the code through
 * showQRCode and initViews, then queues the first delayed query. Each QueryTask hops to the main
 * thread and calls queryQRCodeResult, which either opens the result screen and finishes or queues
 * another query. Tapping the amount opens the device list and sets display, so the next onResume
 * reads the cached POS, registers posListener and sends the code. The route extras payType,
 * qrcodeResp and merchant are read by rendering and querying, so they must be set before onCreate
 * renders.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.util.AmountFormatUtils
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.media.QrCodeUtils
import app.util.ToastUtil
import com.jalberen.xbft.R
import app.ui.binding.ActivityQrcodeCollectionBinding
import com.jalberen.xbft.model.Merchant
import com.jalberen.jkgj.bean.ResponseModel
import app.storage.MerchantUtils
import app.viewmodel.CollectionViewModel
import com.torrofen.devicelibrary.device.DeviceManager
import com.torrofen.devicelibrary.device.POS
import com.torrofen.devicelibrary.listener.OuterJKPOSListener
import com.torrofen.devicelibrary.model.CardResult
import com.torrofen.devicelibrary.model.TimeOut
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/QRCodeCollectionActivity")
class QRCodeCollectionActivity : BaseActivity<CollectionViewModel, ActivityQrcodeCollectionBinding>() {

    /**
     * These constants also serve as indices into qrcodeLogo, so their values must stay in step
     * with that array's order.
     */
    companion object {
        /**
         * 支付类型--云闪付
         */
        const val PAY_TYPE_YUNSHANFU = 0

        /**
         * 支付类型--微信
         */
        const val PAY_TYPE_WECHAT = 1

        /**
         * 支付类型--支付宝
         */
        const val PAY_TYPE_ALIPAY = 2
    }

    /**
     * 创建二维码的 Response
     */
    @Autowired
    @JvmField
    var qrcodeResp: ResponseModel.QRPayCodeResp? = null

    /**
     * 商户信息
     */
    @Autowired
    @JvmField
    var merchant: Merchant? = null

    /**
     * 支付类型 [PAY_TYPE_YUNSHANFU] [PAY_TYPE_WECHAT] [PAY_TYPE_ALIPAY]
     */
    @Autowired
    @JvmField
    var payType = -1

    /**
     * 使用已经连接的 POS 设备
     */
    private var mConnectedPos: POS? = null

    /**
     * POS 设备操作对象
     */
    private var mDeviceManager: DeviceManager? = null

    /**
     * 是否主动点击显示二维码
     */
    private var display = false

    /**
     * 选择设备时传入的 POS 序列号
     */
    private var mBindPosSn = ""

    private var queryTask: Nothing? = null

    //设备回调
    private var posListener: OuterJKPOSListener.POSListener = object : OuterJKPOSListener.PosExternalListener {
        // Only the timeout and error callbacks react, by closing the loading dialog and showing a
        // toast. Every other device event is ignored.
        override fun onTimeout(timeOut: TimeOut, pos: POS) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(getString(R.string.pos_timeout_error))
        }

        override fun onError(error: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(error)
        }

        override fun onCalMac(macResult: String, pos: POS) {}

        override fun onCalPinDes(pinResult: String, pos: POS) {}

        override fun onDisplayQRCode(success: Boolean, pos: POS?) {}

        override fun onInputPin() {}

        override fun onPosConnect(connected: Boolean, pos: POS) {}

        override fun onPosDisConnect(pos: POS?) {}

        override fun onPosSignIn(success: Boolean, pos: POS) {}

        override fun onReadCardNumber(cardNumber: String, pos: POS) {}

        override fun onReadPosInfo(pos: POS, success: Boolean) {}

        override fun onSwipeCardInfo(cardResult: CardResult) {}
    }

    /**
     * Indexed by payType: 0 gives the 云闪付 icon, 1 WeChat and 2 Alipay. A new pay type needs an
     * entry here in the same position.
     */
    private val qrcodeLogo = intArrayOf(
        R.drawable.qr_code_center_ysf,
        R.drawable.wechat_qrcenter_icon,
        R.drawable.al_center_icon
    )

    // 查询二维码的定时器
    private var queryTimer = Timer()

    override fun initData() {
        mDeviceManager = DeviceManager.getInstance(context)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst(1, SECONDS) drops repeat taps within a second, so a double tap does not
        // open two screens or fire two queries.
        contentBinding.backButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { finish() }
        contentBinding.amountText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            display = true
            // Opens the device picker with the previously selected serial. display = true makes
            // the following onResume push the code to the chosen POS.
            ARouter.getInstance().build("/business/BluetoothListActivity")
                .withInt("pos_operate_type", 1)
                .withString("select_pos_sn", mBindPosSn)
                .navigation()
        }
        // A manual query passes true, so a pending status asks for confirmation instead of
        // re-polling silently.
        contentBinding.timeText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { queryQRCodeResult(true) }
        contentBinding.statusText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            MerchantUtils.saveQrCode(this, contentBinding.contentLayout, payType, "收款二维码")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_collection)
        hideHeaderBar()
        setTransparentStatusBar()
        // Rendering and the first poll happen once per creation. Later polls come only from query
        // results or from onResume.
        showQRCode()
        queryQRCodeResultWithDelay()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, which registers the listener again.
        mDeviceManager?.unregisterCallback()
    }

    override fun onResume() {
        super.onResume()
        // Acts only after the user has opened the device list. A plain return to this screen does
        // nothing here.
        if(display) {
            // 已连接上POS尝试主动推送二维码到设备
            mConnectedPos = App.getInstance().getCachedValue("connected_pos") as POS?
            mDeviceManager?.registerCallback(null, posListener)
            // If no POS is cached or codeUrl is empty, both the push and the extra poll are
            // skipped.
            mConnectedPos?.let { posDevice ->
                if (!TextUtils.isEmpty(qrcodeResp?.codeUrl)) {
                    mDeviceManager?.displayQrcode(posDevice, qrcodeResp?.codeUrl, "30")
                    // Queues another delayed query after the push, in addition to any query
                    // already scheduled.
                    queryQRCodeResultWithDelay()
                }
            }
        }
    }

    /**
     * payType must be 0 to 2, since it indexes qrcodeLogo both here and in initViews. The when
     * leaves the texts unchanged for any other value.
     */
    private fun showQRCode() {
        // 渲染二维码
        initViews()
        // 设置二维码对应的图标
        contentBinding.scanButton.setImageResource(qrcodeLogo[payType])
        // 更新备注内容等内容
        when ( payType ) {
            PAY_TYPE_YUNSHANFU -> {
                contentBinding.noteText.text = "云闪付二维码收款"
                contentBinding.merchantText.text = "云闪付扫一扫，向我付款"
            }
            PAY_TYPE_WECHAT -> {
                contentBinding.noteText.text = "微信二维码收款"
                contentBinding.merchantText.text = "微信扫一扫，向我付款"
            }
            PAY_TYPE_ALIPAY -> {
                contentBinding.noteText.text = "支付宝二维码收款"
                contentBinding.merchantText.text = "支付宝扫一扫，向我付款"
            }
        }
        // 更新金额
        qrcodeResp?.amount = AmountFormatUtils.formatAmount(qrcodeResp?.amount)
        // The line above overwrites amount with its formatted form, so the value later passed to
        // openCollectionResult is the formatted one, not the raw response value.
        contentBinding.titleText.text = AmountFormatUtils.formatAmountDisplay(qrcodeResp?.amount)
    }

    /**
     * 显示二维码
     */
    private fun initViews() {
        // The same qrcodeLogo entry is decoded here as the icon passed to the QR generator.
        val icon = BitmapFactory.decodeResource(this.resources, qrcodeLogo[payType])
        // The side is 60% of the screen width. For example, 1080 px gives 648.0, which becomes 648
        // px after toInt().
        val size = AppStateUtils.getScreenWidth(this.application) * 0.6
        val bitMatrix = QrCodeUtils.createQrCode(qrcodeResp?.codeUrl, icon, size.toInt())
        contentBinding.helpImage.setImageBitmap(bitMatrix)
    }

    /**
     * 查询二维码状态
     */
    private fun queryQRCodeResult(showDialog: Boolean) {
        // merchant!! throws if the merchant extra was absent. Every call attaches a new observer
        // to the LiveData returned for this query.
        viewModel.queryQrPayCode(merchant!!, qrcodeResp?.merOrderNo).observe(this, Observer {
            // An empty status returns without queuing another query, so automatic polling stops
            // here.
            if  (TextUtils.isEmpty(it.orderStatus)) {
                return@Observer
            }
            // Only "02" and "01" avoid the failure branch. Any other non-empty status opens the
            // failure result and closes the screen.
            if (it.orderStatus == "02") {
                // 支付成功
                viewModel.openCollectionResult(this, true, it.orderStatusDesc, qrcodeResp?.amount)
                finish()
            } else if (it.orderStatus == "01") {
                // 支付中
                if (showDialog) {
                    // Re-polling waits for the user to confirm. Cancelling ends polling until the
                    // time text is tapped again.
                    DialogManager.getInstance().showConfirmActionDialog(this, "提示", "处理中...", object : DialogManager.DialogClickListener {
                        override fun onConfirm(view: View?) {
                            queryQRCodeResultWithDelay()
                        }
                        override fun onCancel() {}
                    })
                } else {
                    queryQRCodeResultWithDelay()
                }
            } else {
                // 支付失败
                viewModel.openCollectionResult(this, false, it.orderStatusDesc, qrcodeResp?.amount!!)
                finish()
            }
        })
    }

    /**
     * 定时查询收款结果
     */
    private fun queryQRCodeResultWithDelay() {
        // This is a one-shot delay of 3000 ms on the shared Timer. While the status stays pending,
        // each result queues the next task, giving roughly one query every 3 s.
        queryTimer.schedule(QueryTask(), 3000)
    }

    /**
     * 定时查询任务
     */
    inner class QueryTask : TimerTask() {
        override fun run() {
            // TimerTask.run executes on the Timer's background thread, so the query is posted to
            // the main looper, where observe and view updates must run.
            Handler(Looper.getMainLooper()).post {
                queryQRCodeResult(false)
            }
        }
    }

}
