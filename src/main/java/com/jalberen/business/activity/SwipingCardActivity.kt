/*
 * Runs a card-payment screen: it shows the stored amount, cycles a three-page banner, and drives
 * the connected POS terminal through swipe, signature, MAC and result upload. Control flows from
 * onResume to doSwipeCard, then posListener.onSwipeCardInfo, handleCardResult, either the
 * signature screen (back via onActivityResult) or uploadEmptySignature, then calcMacOrSign,
 * onCalMac, getLocationInfo and finally onTradeResult. mTradeModel gathers the card result,
 * signature UUID, EA and MAC along that path, and the app-wide "connected_pos" cache holds the
 * terminal between steps and screens. The device listener is registered in onResume and
 * onActivityResult and removed in onPause.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import com.jalberen.business.adapter.RaffleBannerAdapter
import app.databinding.SwipingCardActivityBinding
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.viewmodel.TradeRepository as MposXServiceViewModel
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.Logger
import app.util.AmountFormatUtils as NumberUtils
import app.util.PreferenceStore as SPUtils
import app.util.ToastUtil
import com.torrofen.devicelibrary.device.DeviceManager
import com.torrofen.devicelibrary.device.POS
import com.torrofen.devicelibrary.listener.OuterJKPOSListener
import com.torrofen.devicelibrary.model.CardResult
import com.torrofen.devicelibrary.model.TerminalParams
import com.torrofen.devicelibrary.model.TimeOut
import com.torrofen.devicelibrary.model.TradeDataModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * mMerchantNo is declared for the router's MERCHANT_NO key and is forwarded to every screen this
 * activity opens and into each upload request.
 */
@Route(path = "/business/SwipingCardActivity")
class SwipingCardActivity :
    BaseActivity<MposXServiceViewModel, SwipingCardActivityBinding>() {
    /**
     * The TAB values are the pager indices that the page listener and the three title clicks use;
     * REQUEST_SIGNATURE and SIGNATURE_UUID_KEY pair the signature screen's request code with the
     * extra that carries its result.
     */
    companion object {
        const val TAB_FIRST = 0
        const val TAB_SECOND = 1
        const val TAB_THIRD = 2
        const val REQUEST_SIGNATURE = 0x63

        const val SIGNATURE_UUID_KEY = "signature_uuid"
    }
    /**
     * Created in initData and set to null in clearTradeData, so any callback that arrives after a
     * trade has finished finds null and its ?. calls do nothing.
     */
    private var mTradeModel: TradeDataModel? = null
    @Autowired(name = "MERCHANT_NO")
    @JvmField
    var mMerchantNo: String? = null

    /**
     * Reloaded from the app-wide cache on every doSwipeCard, so the cache, not this field, decides
     * which terminal is used.
     */
    private var mConnectedPos: POS? = null
    private var mDeviceManager: DeviceManager? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var views: ArrayList<View>? = null
    private var bannerPagerAdapter: RaffleBannerAdapter? = null
    /**
     * Lets onResume start the swipe only on the first resume; returning from the Bluetooth list or
     * the signature screen does not start it again.
     */
    private var init: Boolean = true
    /**
     * mTransAmount is the raw stored string passed to the terminal and the limit checks;
     * mShowAmount is that value divided by 100 with two decimals, e.g. "1234" gives "12.34", and
     * appears on the result screen for code "00".
     */
    private var mTransAmount = ""
    private var mShowAmount = ""

    /**
     * Must run before initBannerViews, which hands the views to this adapter through ?. and would
     * skip them if the adapter were null; clearing listeners first keeps repeated calls from
     * stacking page listeners.
     */
    private fun initBanner() {
        bannerPagerAdapter = RaffleBannerAdapter()
        bindingView.cardPager.adapter = bannerPagerAdapter
        bindingView.cardPager.clearOnPageChangeListeners()
        bindingView.cardPager.currentItem = Integer.MAX_VALUE / 2
        bindingView.cardPager.clipChildren = false//显示前后viewpager时候是否card和card之间有剪切
        bindingView.cardPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Turns the selected page's title text red and shows only that page's card layout; a
            // position other than the three TAB values leaves the current colors and layouts
            // unchanged.
            override fun onPageSelected(position: Int) {
                Log.i("position", "" + position)
                when (position) {
                    TAB_FIRST -> {
                        bindingView.subtitleText.setTextColor(Color.parseColor("#ffFA252C"))
                        bindingView.cardOneLayout.visibility = View.VISIBLE
                        bindingView.amountText.setTextColor(Color.parseColor("#ff535962"))
                        bindingView.cardTwoLayout.visibility = View.INVISIBLE
                        bindingView.balanceText.setTextColor(Color.parseColor("#ff535962"))
                        bindingView.cardThreeLayout.visibility = View.INVISIBLE
                    }
                    TAB_SECOND -> {
                        bindingView.subtitleText.setTextColor(Color.parseColor("#ff535962"))
                        bindingView.cardOneLayout.visibility = View.INVISIBLE
                        bindingView.amountText.setTextColor(Color.parseColor("#ffFA252C"))
                        bindingView.cardTwoLayout.visibility = View.VISIBLE
                        bindingView.balanceText.setTextColor(Color.parseColor("#ff535962"))
                        bindingView.cardThreeLayout.visibility = View.INVISIBLE
                    }
                    TAB_THIRD -> {
                        bindingView.subtitleText.setTextColor(Color.parseColor("#ff535962"))
                        bindingView.cardOneLayout.visibility = View.INVISIBLE
                        bindingView.amountText.setTextColor(Color.parseColor("#ff535962"))
                        bindingView.cardTwoLayout.visibility = View.INVISIBLE
                        bindingView.balanceText.setTextColor(Color.parseColor("#ffFA252C"))
                        bindingView.cardThreeLayout.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Each message moves the pager one page on and queues the next message 3 s later; onCreate
     * posts the first after 2 s, and the loop ends only when onDestroy removes the messages.
     */
    @SuppressLint("HandlerLeak")
    private val bannerHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            updateIndex()
            sendEmptyMessageDelayed(0, 3000)
        }
    }

    /**
     * Returns early until the adapter exists and views is filled; views!! relies on
     * initBannerViews having run, which onCreate does before posting the first message. The next
     * index wraps at the adapter count, e.g. count 3 and current item 2 give 0.
     */
    fun updateIndex() {
        if (bannerPagerAdapter == null) {
            return
        }
        if (views!!.size <= 0) {
            return
        }
        var currentItem: Int = bindingView.cardPager.currentItem+1
        if (currentItem >= bannerPagerAdapter!!.count) {
            currentItem = 0
        }
        bindingView.cardPager.currentItem = currentItem
    }
    /**
     * Receives terminal events; the empty callbacks take no part in this flow.
     */
    private val posListener: OuterJKPOSListener.POSListener = object : OuterJKPOSListener.POSListener {
        override fun onPosConnect(success: Boolean, pos: POS) {
        }

        override fun onCalPinDes(pinDes: String, pos: POS) {
        }

        // Only hides the loading dialog and shows the message; the trade state stays as it is.
        override fun onError(msg: String) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(msg)
        }

        override fun onInputPin() {
            inputPassAnim()
        }

        override fun onPosDisConnect(pos: POS) {
            Logger.logDebug("XDJK======+" + pos.getPosSn() + "已成功断开连接")
        }

        override fun onReadCardNumber(cardNumber: String, pos: POS) {
        }

        // Counts as connected only when the flag is true and the serial is non-empty; the terminal
        // is then cached app-wide under "connected_pos", which doSwipeCard reads back right away
        // to start the swipe.
        override fun onReadPosInfo(pos: POS, success: Boolean) {
            DialogManager.getInstance().dismissLoadingDialog()
            if (success && !TextUtils.isEmpty(pos.getPosSn())) {
                Logger.logDebug("蓝牙连接成功且设备信息获取成功")
                ToastUtil.showLong(getString(R.string.ConnectSuccess))
                mCountDownTimer?.cancel()
                Logger.logDebug("current connected posSn = ${pos.getPosSn()}")
                mConnectedPos = pos
                App.getInstance().putCachedValue("connected_pos", mConnectedPos)
                doSwipeCard()
            } else {
                Logger.logInfo("蓝牙连接失败")
                ToastUtil.showLong(getString(R.string.ConnectFail))
                mCountDownTimer?.cancel()
                DialogManager.getInstance().showConfirmActionDialog(
                        context,
                        getString(R.string.prompt),
                        getString(R.string.ConnectFail),
                        null
                )

            }
        }

        // The card data moves on to the signature decision in handleCardResult.
        override fun onSwipeCardInfo(cardResult: CardResult) {
            Logger.logDebug("刷卡完成！")
            DialogManager.getInstance().dismissLoadingDialog()
            handleCardResult(cardResult)
        }

        // Stores the MAC on the card result that the upload reads; when the MAC is empty, no
        // upload starts.
        override fun onCalMac(mac: String, pos: POS) {
            if (!TextUtils.isEmpty(mac)) {
                mTradeModel?.cardResult?.mac = mac
                //上传交易结果
                getLocationInfo()
            }
        }

        override fun onPosSignIn(success: Boolean, pos: POS) {

        }

        override fun onTimeout(timeOut: TimeOut, pos: POS) {
            DialogManager.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(getString(R.string.pos_timeout_error))
        }

    }

    /**
     * The amount comes from the "mposx_amount" preference; when it is empty, the name text is left
     * unset and mShowAmount stays "". Either way the first tab starts highlighted with the first
     * card layout visible.
     */
    override fun initData() {
        mDeviceManager = DeviceManager.getInstance(context)
        mTransAmount = SPUtils.getString("mposx_amount")
        mTradeModel = TradeDataModel()
        Logger.logDebug("交易金额：" + mTransAmount)
        if (!TextUtils.isEmpty(mTransAmount)) {
            val tempAmount: String = NumberUtils.divide(mTransAmount, "100")
            val showAmount = String.format(Locale.ENGLISH, "%.2f", tempAmount.toDouble())
            mShowAmount = showAmount
            bindingView.nameText.text = showAmount
        }
        bindingView.subtitleText.setTextColor(Color.parseColor("#FA252C"))
        bindingView.cardOneLayout.visibility = View.VISIBLE
    }

    /**
     * throttleFirst drops further taps within one second of the first one, so a quick double tap
     * starts doSwipeCard only once.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {

        bindingView.numberText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(
                {
                    doSwipeCard()
                }
        )

        bindingView.subtitleText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(
                {
                    bindingView.cardPager.currentItem = TAB_FIRST
                }
        )

        bindingView.amountText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(
                {
                    bindingView.cardPager.currentItem = TAB_SECOND
                }
        )

        bindingView.balanceText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(
                {
                    bindingView.cardPager.currentItem = TAB_THIRD
                }
        )


    }

    /**
     * The banner is built before its views are added, and the auto-scroll starts only after both
     * steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.swiping_card_activity)
        baseBinding.setTitleBean(TitleBean("刷卡支付"))
        initBanner()
        initBannerViews()   //初始化banner布局
        bannerHandler.sendEmptyMessageDelayed(0, 2000)

    }

    /**
     * The three layouts are added in TAB order, so page 0 pairs with the first title and first
     * card layout.
     */
    private fun initBannerViews() {
        views = ArrayList()
        views!!.add(LayoutInflater.from(this).inflate(R.layout.banner_item, null, false))
        views!!.add(LayoutInflater.from(this).inflate(R.layout.banner_item1, null, false))
        views!!.add(LayoutInflater.from(this).inflate(R.layout.banner_item2, null, false))
        bannerPagerAdapter?.setItems(this, views!!)
    }

    /**
     * Shows the PIN-entry sheet; its close button hides it through the dialog manager's dismiss
     * call.
     */
    private fun inputPassAnim() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.input_pass_dialog, null)
        val imgClose = view.findViewById<View>(R.id.img_close) as ImageView
        imgClose.setOnClickListener {
            DialogManager.getInstance().dismissLoadingDialog()
        }
        DialogManager.getInstance().showViewBottomDialog(context, view)
    }

    /**
     * Nothing happens if no terminal is cached. A connected terminal starts the swipe with the
     * amount, the no-PIN check result and "30"; a disconnected one opens the Bluetooth list with
     * operate type 4, its serial and the merchant number.
     */
    private fun doSwipeCard(){
        mConnectedPos = App.getInstance().getCachedValue("connected_pos") as POS?
        if (mConnectedPos != null) {
            if(mConnectedPos!!.isConnect){
                mConnectedPos?.let {
                    val isPINEnable = viewModel.isBelowNoPinLimit(mTransAmount)
                    mDeviceManager?.doSwipeCard(it, mTransAmount,isPINEnable,"30")
                }
            }else{
                ARouter.getInstance().build("/business/BluetoothListActivity").withInt("pos_operate_type", 4).withString("select_pos_sn", mConnectedPos!!.getPosSn()).withString("MERCHANT_NO", mMerchantNo).navigation()
            }
        }
    }
    /**
     * Waits for a location, then builds the upload request from it and the accumulated trade
     * model; the address joins province, city, district and street with commas.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getLocationInfo() {
        viewModel.requestLocation(true, true).observe(this) {//更新当前地址
            mTradeModel?.let { tradeModel ->
                val tradeAddress = it.province + "," + it.city + "," + it.district + "," + it.street
                val param = RequestModel.TradeResultReq.Param().apply {
                    this.adcd = it.areaCode
                    this.longitude = it.longitude.toString()
                    this.latitude = it.latitude.toString()
                    this.terminalSn = tradeModel.cardResult.terminalSn
                    this.EA = tradeModel.getEA()
                    this.userId = mMerchantNo
                    this.icCardSn = tradeModel.cardResult.icCardSn
                    this.cardExpDate = tradeModel.cardResult.cardExpDate
                    this.tradeAddress = tradeAddress
                    this.inputMode = viewModel.buildInputModeCode(
                        tradeModel.cardResult.cardType,
                        tradeModel.cardResult.isHasPassword
                    )
                    this.ic55 = tradeModel.cardResult.ic55
                    // pin and track3 are set only when non-empty, so empty values stay out of the
                    // request.
                    tradeModel.cardResult?.pinDES?.let { pin ->
                        if (pin.isNotEmpty()) {
                            this.pin = pin
                        }
                    }
                    this.track2 = tradeModel.cardResult.track2
                    if (!TextUtils.isEmpty(tradeModel.cardResult.track3)) {
                        this.track3 = tradeModel.cardResult.track3
                    }
                    // An 8-digit date, a space and a 6-digit time in the device's default time
                    // zone.
                    this.transferTime =
                        SimpleDateFormat("yyyyMMdd HHmmss").format(Calendar.getInstance().time)
                    this.signatureUUID = tradeModel.signatureUUID
                    this.flowingNo = tradeModel.flowingNo
                    this.batNo = tradeModel.batNo
                    this.mac = tradeModel.cardResult.mac
                    this.amount = tradeModel.cardResult.amount
                }
                Logger.logDebug("交易上送数据：terminalSn=" + param.terminalSn)
                // Each emitted trade response goes to onTradeResult, which ends this activity.
                viewModel.getTradeResult(param).observe(this) {
                    onTradeResult(it)
                }
            }
        }
    }

    /**
     * Puts the merchant number on the model before it goes to assembleMacData. An empty source
     * stops the flow with a toast; otherwise the terminal computes the MAC and replies through
     * onCalMac.
     */
    private fun calcMacOrSign(){
        mTradeModel?.merchantNo=mMerchantNo
        val mMacSourceString = mTradeModel?.let {
            viewModel.assembleMacData(it)
        }
        Logger.logDebug("macSourceString" + " = " + mMacSourceString)
        if (TextUtils.isEmpty(mMacSourceString)) {
            ToastUtil.showShort(getString(R.string.macSource_error));
            return;
        } else {
            Logger.logDebug("开始计算Mac")
            mDeviceManager?.calMacWithDataMac(mConnectedPos, mMacSourceString)
        }

    }
    //处理刷卡结果
    private fun handleCardResult(cardResult: CardResult){
        // Stored first so the MAC and upload steps can read the card result from the model.
        mTradeModel?.cardResult = cardResult
        //获取电子签名

        val isBelow = viewModel.isBelowNoSignatureLimit(mTransAmount,cardResult.cardType)
        // isBelowNoSignatureLimit is true when a signature is needed (the amount is over the limit for
        // this card type), and the signature screen opens. The result returns through onActivityResult
        // with REQUEST_SIGNATURE.
        if (isBelow) {
            ARouter.getInstance().build("/business/SignatureActivity").withSerializable("trade_data", cardResult).withString("MERCHANT_NO", mMerchantNo).navigation(this, REQUEST_SIGNATURE)
        } else {
            // The same EA value is set again in uploadEmptySignature's response handler.
            mTradeModel?.setEA("31")
            //免密免签为空
            uploadEmptySignature()
        }
    }

    //回调处理交易结果
    private fun onTradeResult(tradeResult : ResponseModel.TradeResultResp){
       // A null or empty code leaves the message empty. "00" shows the formatted amount, "D3"
       // shows the code itself, and other codes show errorMsg.
       val  code = tradeResult.returnCode ?: ""
        var tempMsg = ""
        if (!TextUtils.isEmpty(code)) {
            when (code) {
                "00" -> tempMsg = "交易金额 " + mShowAmount

                "A0" -> {
                    tempMsg = tradeResult.errorMsg ?: ""
                    Logger.logDebug("MAC校验错误,需要重新签到")
                    //将缓存的终端参数batNo重置为000000
                    val terminalSn = mConnectedPos?.getPosSn()
                    // For "A0", the terminal's stored params are loaded by serial, their batNo is
                    // reset, and they are written back as encrypted JSON under the same serial.
                    val params: TerminalParams = viewModel.loadTerminalParams(terminalSn, SPUtils.getString(terminalSn))
                    params.batNo = "000000"
                    SPUtils.putEncryptedString(terminalSn, JsonUtils.toJson(params))
                }
                "57" -> tempMsg = tradeResult.errorMsg ?: ""
                "D3" -> tempMsg = "" + code
                else -> tempMsg = tradeResult.errorMsg ?: ""
            }
        }
        //断开连接
        mDeviceManager?.disconnectPos(mConnectedPos)
        // Disconnect, cleanup, navigation and finish run for every code, so each response ends the
        // trade on this screen.
        clearTradeData()
        ARouter.getInstance().build("/business/TradeResultActivity")
            .withSerializable("trade_result_code", code)
            .withSerializable("trade_result_message", tempMsg).navigation()
        finish()
    }
    /**
     * Also clears the stored amount, so a new instance of this screen reads an empty amount until
     * another one is saved.
     */
    private fun clearTradeData(){
        mConnectedPos = null
        App.getInstance().putCachedValue("connected_pos", null)
        mTradeModel = null
        SPUtils.putEncryptedString("mposx_amount","")
    }
    /**
     * Uploads a signature with empty content and keeps the returned UUID on the model before the
     * MAC is computed, matching what onActivityResult does with a real signature.
     */
    private fun uploadEmptySignature() {
        val param = RequestModel.SignatureUploadReq.Param().apply {
            merchantId = mMerchantNo
            terminalId = mConnectedPos?.getPosSn()
            signContent = ""
        }
        viewModel.uploadSignature(param).observe(this) {
            mTradeModel?.setEA("31")
            mTradeModel?.signatureUUID = it.signatureUUID
            calcMacOrSign()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result carrying data continues; a cancelled signature leaves the trade
        // stopped. Android delivers this before onResume, and onPause removed the listener while
        // the signature screen was shown, so it is registered here before the MAC is requested.
        if(resultCode== Activity.RESULT_OK&&requestCode== REQUEST_SIGNATURE&&data!=null){
            mTradeModel?.signatureUUID = data.getStringExtra(SIGNATURE_UUID_KEY)
            mDeviceManager?.registerCallback(null, posListener)
            calcMacOrSign()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the queued banner messages so the self-rescheduling loop stops with the
        // activity.
        bannerHandler.removeCallbacksAndMessages(null)
        mDeviceManager = null
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume because onPause removes it.
        mDeviceManager?.registerCallback(
            null,
            posListener
        )
        if (init) {
            doSwipeCard()
            init = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Device callbacks stop reaching posListener while another screen is in front.
        mDeviceManager?.unregisterCallback()
    }

}
