/*
 * Scans for Bluetooth payment terminals and connects to the one the user taps, or to the one whose
 * name ends like a preselected serial. Depending on the operation type passed in, it then returns
 * the serial to the caller, updates the terminal's work key, or opens the card-swiping route. The
 * device manager is the hub: onResume registers bluetoothListener and posListener on it and starts
 * a scan, onPause unregisters them, and every later step arrives through those two callbacks.
 * Discovery fills scanList, which the list adapter shows; a tap or an auto-match goes through
 * selectPos, a delayed connect, and then onReadPosInfo. A work-key update asks the server first
 * (updateWorkKey), sends the key to the device second, and receives the result in onPosSignIn.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalberen.business.R
import com.jalberen.business.adapter.BluetoothListAdapter
import app.databinding.BluetoothListBinding as ActivityBluetoothListBinding
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.viewmodel.TerminalViewModel as TerminalManageViewModel
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.core.common.util.DialogManager as DialogUtils
import app.util.InputValidator
import app.util.JsonUtils
import app.util.Logger
import app.util.PermissionUtils
import app.util.PreferenceStore as SPUtils
import app.util.ToastUtil
import com.torrofen.devicelibrary.device.DeviceManager
import com.torrofen.devicelibrary.device.POS
import com.torrofen.devicelibrary.device.bluetooth.ty.TYPos
import com.torrofen.devicelibrary.listener.OuterJKPOSListener
import com.torrofen.devicelibrary.model.CardResult
import com.torrofen.devicelibrary.model.TerminalParams
import com.torrofen.devicelibrary.model.TimeOut
import java.util.concurrent.TimeUnit

//终端连接列表页
@Route(path = "/business/BluetoothListActivity")
class BluetoothListActivity : BaseActivity<TerminalManageViewModel, ActivityBluetoothListBinding>() {

    /**
     * Annotated for route injection under the key MERCHANT_NO; passed on to the sign-in request in
     * updateWorkKey and to the card-swiping route.
     */
    @Autowired(name = "MERCHANT_NO")
    @JvmField
    var merchantNo: String? = null

    /**
     * Serial the caller expects. autoConnect compares only a name suffix against it, while
     * onReadPosInfo requires the connected serial to equal it exactly; null or empty turns off
     * both checks.
     */
    @Autowired(name = BluetoothListActivity.SELECT_POS_SN)
    @JvmField
    var selectedSn: String? = null

    /**
     * Chooses what happens after a successful connect and after a work-key update. It stays 0 when
     * no extra is supplied, and 0 matches none of the branches in onReadPosInfo, so the screen
     * then only shows the connected hint.
     */
    @Autowired(name = BluetoothListActivity.POS_OPERATE_TYPE)
    @JvmField
    var operateType = 0

    /**
     * Assigned in initRecycle; being lateinit, any use before that call throws.
     */
    private lateinit var adapter: BluetoothListAdapter
    /**
     * Shared with the adapter by reference: callbacks mutate this list and then call
     * notifyDataSetChanged, and never replace it.
     */
    private val scanList = mutableListOf<POS>() // 用来接收扫描到蓝牙设备集合
    /**
     * Set on every successful read in onReadPosInfo and also cached in App under "connected_pos";
     * updateWorkKey reads it and returns early while it is null.
     */
    var connectedPos: POS? = null  // 存放已连接的蓝牙设备
    /**
     * Filled by getMerchantBindList from appFacQueryList; null when the response is null.
     */
    private var merchantDevices: MutableList<ResponseModel.MerchantDevice>? = null  // 商户绑定的终端的数据
    private var isDiscovering = false
    /**
     * Remaining whole seconds of the connect countdown, e.g. 42500 ms left gives 42; reset to 60
     * when the timer finishes.
     */
    private var countdownSeconds_: Long = 60
    /**
     * Holds the timer most recently started by posConnectCountDownTimer, so the success and
     * failure paths can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Cleared before every connect; the connect-failure dialog in onReadPosInfo is shown only
     * while it is false.
     */
    private var isActive = false

    /**
     * 蓝牙设备是否已获取绑定列表
     */
    var queryPosBindList = false

    /**
     * 终端管理类
     */
    private var deviceManager: DeviceManager? = null

    //是否自动连接
    private var isAuto: Boolean = false

    /**
     * Takes the DeviceManager instance before building the list; every later device call goes
     * through the nullable deviceManager.
     */
    override fun initData() {
        deviceManager = DeviceManager.getInstance(context)
        Logger.logDebug("mOperateType = $operateType")
        initRecycle()
    }

    /**
     * throttleFirst lets the first click in each one-second window start a scan and drops the
     * rest, so rapid taps do not stack discovery starts.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        // 重新搜索
        com.jakewharton.rxbinding2.view.RxView.clicks(bindingView.animationView)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe { scanBluetooth() }
    }

    /**
     * 获取商户绑定列表
     */
    private fun getMerchantBindList() {
        // Product code and merchant id come from stored preferences.
        val param = RequestModel.MerchantBindListReq.Param().apply {
            productType = SPUtils.getString("product_code")
            merchantId = SPUtils.getString("merchant_base_info_merno_in")
        }
        // On each emission it marks the bind list as loaded, keeps the list, and only then starts
        // a scan, so scanning follows the list load.
        viewModel.queryMerchantBindList(param, null).observe(this) { resp ->
            queryPosBindList = true
            merchantDevices = resp?.appFacQueryList
            Logger.logDebug("终端数据绑定列表：" + JsonUtils.toJson(resp))
            scanBluetooth()
        }
    }

    private fun initRecycle() {
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        bindingView.recyclerView.layoutManager = manager
        adapter = BluetoothListAdapter(scanList)
        bindingView.recyclerView.adapter = adapter
        adapter.openLoadAnimation(5) //设置进入动画
        // Item clicks pass the adapter and position on to selectBluetooth, which reads the item
        // itself.
        adapter.setOnItemClickListener { adapter, _, position -> selectBluetooth(adapter, position) }
    }

    //点击连接蓝牙设备
    private fun selectBluetooth(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The cast relies on the adapter being backed only by scanList, which holds POS objects.
        val pos = adapter.getItem(position) as POS
        Logger.logWarnTag(
            "Bluetooth 连接",
            pos.name + "--" + pos.posSn +
                    "----" + pos.posType
        )
        initTextView(BluetoothListActivity.STATE_CONNECTING)
        selectPos(pos)
    }

    private fun initTextView(state: Int) {

        // Maps a state code to the hint text. STATE_ERROR has no branch of its own and, like any
        // other unknown code, falls into else and shows the failure hint.
        when (state) {
            BluetoothListActivity.STATE_DISCOVERING ->

                bindingView.text1.text =
                    BluetoothListActivity.SCANNING_HINT

            BluetoothListActivity.STATE_SCAN_DONE -> {

                bindingView.text1.text =
                    BluetoothListActivity.SCAN_FINISHED_HINT
                // Re-reads the text just set and makes its tail clickable; the 12-character
                // finished hint gets its span on characters 8 to 12.
                setTextViewSpanner(bindingView.text1.text.toString())
            }

            BluetoothListActivity.STATE_CONNECTING ->

                bindingView.text1.text =
                    BluetoothListActivity.CONNECTING_HINT

            BluetoothListActivity.STATE_CONNECTED ->

                bindingView.text1.text =
                    BluetoothListActivity.CONNECTED_HINT

            else ->
                bindingView.text1.text =
                    BluetoothListActivity.CONNECT_FAILED_HINT
        }
    }

    /**
     * Receives adapter-state and discovery events from the device manager while registered, i.e.
     * between onResume and onPause.
     */
    private val bluetoothListener: OuterJKPOSListener.BluetoothListener =
        object : OuterJKPOSListener.BluetoothListener {

            /**
             * 设备名后几位与已选设备sn一致时自动连接
             */
            private fun autoConnect(pos: POS) {
                if (TextUtils.isEmpty(selectedSn)) {
                    return
                }
                val name = pos.name
                if (TextUtils.isEmpty(name)) {
                    return
                }
                val sn: String
                val selectedSuffix: String
                // Suffix match: names containing "MPOSTY" compare their last 8 characters with the
                // last 8 of selectedSn, others compare the last 12. A string shorter than that
                // length is compared whole.
                if (name.contains("MPOSTY")) {
                    sn = name.takeLast(8)
                    selectedSuffix = selectedSn!!.takeLast(8)
                } else {
                    sn = name.takeLast(12)
                    selectedSuffix = selectedSn!!.takeLast(12)
                }
                // Example: with selectedSn "1234567890ABCDEF", the device name "POS-567890ABCDEF"
                // ends in the same twelve characters "567890ABCDEF", so it connects. isAuto then
                // blocks every later match, because nothing in this class resets it, so at most
                // one auto-connect happens per activity instance.
                if (selectedSuffix == sn && !isAuto) {
                    selectPos(pos)
                    isAuto = true
                }
            }

            override fun onBtOpen(bln: Boolean) {
                ToastUtil.showLong(getString(R.string.BluetoothOpen))
            }

            override fun onBtClosed() {
                ToastUtil.showLong(getString(R.string.BluetoothClosed))
            }

            // STATE_ON starts a new scan, so enabling Bluetooth from outside the screen resumes
            // discovery without a tap; STATE_OFF stops the search animation.
            override fun onBtStateChanged(state: Int) {
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        Logger.logDebug("蓝牙模块处于关闭状态")
                        bindingView.animationView.cancelAnimation()
                    }
                    BluetoothAdapter.STATE_TURNING_ON -> Logger.logDebug("蓝牙模块正在打开")
                    BluetoothAdapter.STATE_ON -> {
                        Logger.logDebug("蓝牙模块处于开启状态")
                        scanBluetooth()
                    }
                    BluetoothAdapter.STATE_TURNING_OFF -> Logger.logDebug("蓝牙模块正在关闭")
                    else -> {}
                }
            }

            // Pauses rather than cancels the animation and switches to the finished hint, which
            // carries the clickable re-scan text.
            override fun onBtDiscoveryFinish() {
                isDiscovering = false
                Logger.logDebug("蓝牙扫描结束")
                ToastUtil.showLong(getString(R.string.BluetoothScaningFinish))
                bindingView.animationView.pauseAnimation()
                initTextView(BluetoothListActivity.STATE_SCAN_DONE)
            }

            // Duplicates are filtered with contains, i.e. by POS equality. A new device is
            // appended, the whole list is redrawn, and only then is it checked for auto-connect.
            override fun onFonudPOSDevice(pos: POS) {
                Logger.logDebug("发现新设备" + pos.name)
                if (!scanList.contains(pos)) {
                    scanList.add(pos)
                    adapter.openLoadAnimation(5)
                    adapter.notifyDataSetChanged()
                    //自动连接
                    autoConnect(pos)
                }
            }
        }

    /**
     * 连接设备后开始60秒倒计时，结束时关闭加载框
     */
    private val posConnectCountDownTimer: Unit
        get() {
            // Getter with a side effect: each read builds and starts a new 60-second timer that
            // ticks every second, and stores it in countDownTimer. Reading the property, as
            // connectPosAfterDelay does, is the only way to start it. onFinish closes the loading
            // dialog, so a connect that never answers stops blocking the screen after 60 s.
            countDownTimer = object : CountDownTimer(60000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countdownSeconds_ = millisUntilFinished / 1000
                }

                override fun onFinish() {
                    countdownSeconds_ = 60L
                    DialogUtils.getInstance().dismissLoadingDialog()
                }
            }
            countDownTimer!!.start()
        }

    /**
     * 扫描蓝牙
     */
    private fun scanBluetooth() {
        // Everything after the permission request runs only in onGranted; a denial does nothing.
        // Callers include onResume, STATE_ON, the animation click, the re-scan span,
        // getMerchantBindList and onActivityResult.
        PermissionUtils.request(this,PermissionUtils.BLUETOOTH_PERMISSIONS,object: PermissionUtils.PermissionCallback{
            override fun onGranted() {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                // 判断蓝牙是否开启，没有开启则尝试开启，失败时提示用户去开启
                if (!adapter.isEnabled && !adapter.enable()) {
                    DialogUtils.getInstance().showDialogUnlessExiting(
                        context,
                        getString(R.string.prompt),
                        "请先开启蓝牙",
                        "暂不开启",
                        "去开启",
                        object : DialogUtils.DialogClickListener {
                            override fun onPositive(view: View?) {
                                val it = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                startActivityForResult(it, 5)
                            }

                            override fun onNegative() {

                            }
                        }
                    )
                    return
                }

                // 搜索动画
                if (bindingView.animationView.isAnimating) {
                    bindingView.animationView.cancelAnimation()
                }
                bindingView.animationView.playAnimation()
                // 开始扫描
                initTextView(STATE_DISCOVERING)
                // Found devices arrive through bluetoothListener, so they appear only while the
                // callbacks are registered.
                deviceManager?.startDiscoverPos()

            }

            override fun onDenied() {
            }

        })
    }


    /**
     * Continues only for request code 5 with RESULT_OK; enable() is called again, and a scan
     * starts only if it returns true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            if (requestCode==5){
                val adapter = BluetoothAdapter.getDefaultAdapter()
                if (adapter!=null&& adapter.enable()){
                    scanBluetooth()
                }
            }
        }
    }
    /**
     * 切换蓝牙连接终端
     * @param pos
     */
    private fun selectPos(pos: POS?) {

        // Discovery is cancelled even when pos is null. For a device, the loading dialog opens,
        // and disconnectPos is requested first if it reports a live connection.
        deviceManager?.cancelDiscoveryPos()
        if (pos != null) {
            DialogUtils.getInstance().showLoading(context, getString(R.string.DeviceConnection))
            //延迟一段时间再连接设备
            var delayTime = 1000L
            // The connect waits 1000 ms, or 3000 ms for a TYPos.
            if (pos is TYPos) {
                //天喻POS延迟更长
                delayTime = 3000
            }
            if (pos.isConnect()) {
                deviceManager?.disconnectPos(pos)
            }

            // Handler() without a Looper argument binds to the calling thread's Looper, so the
            // connect runs on that thread after delayTime ms.
            Handler().postDelayed({ connectPosAfterDelay(pos) }, delayTime)
        }
    }

    /**
     * Clears isActive so that a failure shows the dialog, asks the manager to connect, and then
     * reads posConnectCountDownTimer to start the 60-second countdown.
     */
    private fun connectPosAfterDelay(it: POS) {
        isActive = false
        deviceManager?.connectPos(it)
        posConnectCountDownTimer
    }

    /**
     * 设置可点击文字
     */
    private fun setTextViewSpanner(str: String) {
        val spannableString = SpannableString(str)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //重新搜索
                scanList.clear()
                adapter.notifyDataSetChanged()
                initTextView(BluetoothListActivity.STATE_DISCOVERING)
                scanBluetooth()
            }

            override fun updateDrawState(ds: TextPaint) { //重写此方法，以便设置高亮的文本样式
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#2659FF")
                ds.isUnderlineText = true
            }
        }, //最后4个字即“重新扫描”可点击；33为SPAN_EXCLUSIVE_EXCLUSIVE
            spannableString.length - 4, spannableString.length, 33
        )

        bindingView.text1.highlightColor = Color.TRANSPARENT //消除点击“重新扫描”后的背景色高亮
        bindingView.text1.text = spannableString
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        bindingView.text1.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 设备回调监听
     */
    private val posListener: OuterJKPOSListener.POSListener = object : OuterJKPOSListener.POSListener {

        // This callback does nothing; the connection outcome is handled in onReadPosInfo.
        override fun onPosConnect(success: Boolean, pos: POS) {
        }

        override fun onPosDisConnect(pos: POS) {
            Logger.logDebug("XDJK======+" + pos.posSn + "已成功断开连接")

        }

        /**
         * 读取Pos信息
         *
         * @param isConnect 是否连接成功
         * @param pos       Pos类
         */
        override fun onReadPosInfo(pos: POS, isConnect: Boolean) {
            // 刷新UI
            DialogUtils.getInstance().dismissLoadingDialog()
            // Success needs both the flag and a non-empty serial; a connected device with an empty
            // serial takes the failure branch.
            if (isConnect && !TextUtils.isEmpty(pos.posSn)) {
                Logger.logDebug("蓝牙连接成功且设备信息获取成功")
                ToastUtil.showLong(getString(R.string.ConnectSuccess))
                // Cancelling the countdown keeps its onFinish from closing a loading dialog opened
                // later, such as the work-key one.
                countDownTimer?.cancel()
                initTextView(STATE_CONNECTED)
                Logger.logDebug("current connected posSn = " + pos.posSn)
                connectedPos = pos
                // connectedPos and the cache are set before the serial check, so they hold this
                // device even when the mismatch dialog follows.
                App.getInstance().putCachedValue("connected_pos", connectedPos)


                //如果指定了POS的SN使用的要跟连接的POS的SN一致
                if (!TextUtils.isEmpty(selectedSn) && !selectedSn.equals(pos.posSn)) {
                    showSelectWrongDialog(selectedSn!!, pos.posSn)
                    return
                }

                // The literals 0x01, 0x03 and 0x04 equal OPERATION_REPAIR, OPERATION_TRANSACTION
                // and OPERATION_CREATEORDER. Connect-only returns the serial under SELECT_POS_SN
                // with RESULT_OK.
                if (0x01 == operateType) {//只是连接蓝牙
                    val i = Intent()
                    i.putExtra(SELECT_POS_SN, pos.posSn)
                    setResult(Activity.RESULT_OK, i)
                    finish()
                    return
                }
                if (0x03 == operateType) {//只是更新工作密钥
                    updateWorkKey()
                    return
                }
                if (0x04 == operateType) {
                    //第一次连接，直接更新工作密钥，否则直接进入刷卡页面
                    if (viewModel.isFirstBatch(pos.posSn)) {
                        updateWorkKey()
                    } else {
                        ARouter.getInstance().build("/business/SwipingCardActivity")
                            .withString("MERCHANT_NO", merchantNo)
                            .navigation()
                        finish()
                    }
                    return
                }

            } else {
                Logger.logInfo("蓝牙连接失败")
                ToastUtil.showLong(getString(R.string.ConnectFail))
                initTextView(STATE_ERROR)
                countDownTimer?.cancel()
                // The failure dialog is shown only while isActive is false.
                if (!isActive) {
                    DialogUtils.getInstance()
                        .showConfirmActionDialog(
                            context,
                            getString(R.string.prompt),
                            getString(R.string.ConnectFail),
                            null
                        )
                }
            }
        }

        /**
         * 更新WorkKey结果
         */
        override fun onPosSignIn(success: Boolean, pos: POS) {
            // On success it stores the current time under "Update_WorkKey_Time" and shows the
            // success text in a loading dialog. Types 1 and 3 return the serial, type 4 opens card
            // swiping, and any other type leaves the screen open.
            DialogUtils.getInstance().dismissLoadingDialog()
            if (success) {
                SPUtils.putLong("Update_WorkKey_Time", System.currentTimeMillis())
                DialogUtils.getInstance().showLoading(
                    context,
                    getString(R.string.updateWorkKeySuccess)
                )

                if ((OPERATION_REPAIR == operateType) || (OPERATION_TRANSACTION == operateType)) {
                    val intent = Intent()
                    intent.putExtra(SELECT_POS_SN, pos.posSn)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                else if (OPERATION_CREATEORDER == operateType) {
                    ARouter.getInstance().build("/business/SwipingCardActivity")
                        .withString("MERCHANT_NO", merchantNo)
                        .navigation()
                    finish()
                }

            } else {
                // On failure, the dialog's positive button opens the main route and finishes this
                // screen; the negative button does nothing.
                DialogUtils.getInstance().showConfirmActionDialog(context,
                    getString(R.string.prompt),
                    getString(R.string.updateWorkKeyFail),
                    object : DialogUtils.DialogClickListener {
                        override fun onPositive(view: View?) {
                            ARouter.getInstance().build("/xjgj/MainActivity").navigation()
                            finish()
                        }

                        override fun onNegative() {

                        }

                    })
            }
        }

        // Closes the loading dialog and shows the device's error text as a short toast.
        override fun onError(error: String) {
            DialogUtils.getInstance().dismissLoadingDialog()
            ToastUtil.showShort(error)
        }

        // The card, MAC, PIN and PIN-entry callbacks below have empty bodies; this screen only
        // connects and signs in.
        override fun onReadCardNumber(cardNumber: String, pos: POS) {
        }

        override fun onCalMac(macResult: String, pos: POS) {

        }

        override fun onSwipeCardInfo(cardResult: CardResult) {

        }

        override fun onCalPinDes(pinResult: String, pos: POS) {

        }

        override fun onInputPin() {

        }

        // Closes the loading dialog and shows both the failure hint and the timeout message.
        override fun onTimeout(timeOut: TimeOut, pos: POS) {
            DialogUtils.getInstance().dismissLoadingDialog()
            initTextView(STATE_ERROR)
            ToastUtil.showShort(getString(R.string.pos_timeout_error))
        }
    }

    /**
     * 显示非原设备
     */
    private fun showSelectWrongDialog(selectedSN: String, nowSn: String) {
        DialogUtils.getInstance().dismissLoadingDialog()
        val title = getString(R.string.device_select_now)
        // Shows both serials, one per line, in a confirm dialog with no listener.
        val content = "已选设备：$selectedSN\n当前设备：$nowSn"
        DialogUtils.getInstance().showConfirmActionDialog(context, title, content, null)
    }

    private fun updateWorkKey() {
        // Without a connected device, no request is made.
        val pos = connectedPos ?: return

        // Observed with this activity as owner, so the block runs for each emission while the
        // activity is at least started.
        viewModel.getTerminalSigninData(pos.posSn, merchantNo).observe(this) { data ->
            // 不输出工作密钥
            Logger.logDebug("获取终端工作密钥：" + data?.returnCode)
            data?.let {
                // The sign-in result is used only when isSuccessCode accepts returnCode. Any other
                // code shows returnMsg and stops there.
                if (!InputValidator.isSuccessCode(it.returnCode)) {
                    ToastUtil.showShort(it.returnMsg)
                    return@observe
                }
                // Both batNo and wk must be non-empty; otherwise nothing further happens and no
                // message is shown.
                if (!TextUtils.isEmpty(it.batNo) && !TextUtils.isEmpty(it.wk)) {
                    val posSN = pos.posSn
                    // Loads the stored parameters for this serial and overwrites the batch number.
                    // It then saves flowNo under QRCODE_CSEQNO and the whole parameter set as JSON
                    // under the serial, and finally sends the key to the device, whose result
                    // comes back in onPosSignIn.
                    val terminalParams: TerminalParams = viewModel.loadTerminalParams(posSN, SPUtils.getString(posSN))
                    terminalParams.batNo = it.batNo
                    SPUtils.putEncryptedString("QRCODE_CSEQNO", terminalParams.flowNo)
                    SPUtils.putEncryptedString(posSN, JsonUtils.toJson(terminalParams)) // 保存签到信息
                    deviceManager?.updateWorkKey(pos, it.batNo, it.wk)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bluetooth_list)
        // Sets the screen title shown by the base binding.
        baseBinding.titleBean = TitleBean("终端连接")
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, every ?. call on deviceManager is a no-op, including a delayed connect still
        // pending in the Handler.
        deviceManager = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with registerCallback in onResume.
        deviceManager?.unregisterCallback()
    }

    override fun onResume() {
        super.onResume()
        /**
         * 注册回调：BluetoothListener 为蓝牙监听，POSListener 为pos的操作监听
         */
        deviceManager?.registerCallback(
            bluetoothListener,

            posListener
        )
        // A scan starts on every resume, including the return from the system enable screen.
        scanBluetooth()
    }

    companion object {
        /**
         * State codes consumed by initTextView, each followed by the hint it shows.
         */
        const val STATE_DISCOVERING = 1
        const val SCANNING_HINT = "正在扫描蓝牙设备"
        const val STATE_SCAN_DONE = 2
        const val SCAN_FINISHED_HINT = "扫描已完成 是否重新扫描"
        const val STATE_CONNECTING = 3
        const val CONNECTING_HINT = "正在连接蓝牙设备"
        const val STATE_CONNECTED = 4
        const val CONNECTED_HINT = "蓝牙连接成功"
        const val STATE_ERROR = 5
        const val CONNECT_FAILED_HINT = "蓝牙连接失败"

        /**
         * 操作类型
         */
        const val POS_OPERATE_TYPE = "pos_operate_type"
        /**
         * SELECT_POS_SN is both the key of the incoming preselected serial and the key of the
         * serial returned with RESULT_OK.
         */
        const val SELECT_POS_SN = "select_pos_sn"

        /**
         * Operation codes compared with operateType in onReadPosInfo and onPosSignIn.
         */
        const val OPERATION_REPAIR = 1
        const val OPERATION_BIND = 2
        const val OPERATION_TRANSACTION = 3
        const val OPERATION_CREATEORDER = 4
        const val OPERATION_UNBIND = 5
    }

}
