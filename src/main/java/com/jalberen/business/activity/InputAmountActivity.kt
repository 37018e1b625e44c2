/*
 * Collects a payment amount through a custom on-screen keyboard, lets the user pick one of the
 * merchant's bound devices, and then opens the Bluetooth device list screen with that device's
 * serial number. onCreate sets up the amount field and a minimum-amount label, initData loads the
 * bound-device list, and applyMerchantBindList fills mPosList and preselects the first serial
 * number. confirmAmount checks the input against the same minimum shown in the label, stores the
 * amount zero-padded, requires a selected device and only then navigates. mSelectPosSn is the
 * shared selection state read by confirmAmount and onPickerDismissed and written by the list
 * loader and the picker callback.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import app.databinding.InputAmountActivityBinding
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.viewmodel.TerminalViewModel as TerminalManageViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.AmountFormatUtils as AmountUtils
import app.util.PreferenceStore
import app.util.ToastUtil
import com.jalberen.common.widget.keyboard.AmountTextWatcher
import com.jalberen.common.widget.keyboard.KeyBoardUtil
import com.jalberen.common.widget.wheelsettletype.DeviceBindPickerDialog
import com.jalberen.common.widget.wheelsettletype.Settle.DeviceBindData
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.TimeUnit

@Route(path = "/business/InputAmountActivity")
class InputAmountActivity : BaseActivity<TerminalManageViewModel, InputAmountActivityBinding>(){

    companion object{
        /**
         * The extra key for mTradeStatusResp, also used by the generated injector.
         */
        const val TRADE_STATUS_RESP_KEY = "TradeStatusResp"
    }

    /**
     * When this is null, or its merSettleMethod is not "t", the 10 minimum applies instead of
     * 0.02.
     */
    @JvmField
    @Autowired(name = TRADE_STATUS_RESP_KEY)
    var mTradeStatusResp: ResponseModel.TradeStatusResp? = null

    @JvmField
    @Autowired(name = "MERCHANT_NO")
    var mMerchantNo: String? = null

    @JvmField
    @Autowired(name = "PRODUCT_CODE")
    var mProductCode: String? = null

    private var keyBoardUtil: KeyBoardUtil? = null

    private var mPosBindList: MutableList<ResponseModel.MerchantDevice>? = null
    /**
     * The picker's entries, rebuilt from mPosBindList whenever a list response arrives.
     */
    private val mPosList: MutableList<DeviceBindData> = arrayListOf()
    /**
     * An empty value means no device is selected, which blocks confirmAmount and keeps the
     * keyboard hidden after the picker closes.
     */
    private var mSelectPosSn: String = ""
    private lateinit var deviceBindPickerDialog: DeviceBindPickerDialog

    /**
     * A null response or a null list leaves the previous entries and selection unchanged; an empty
     * list clears the entries but keeps any earlier selection.
     */
    private fun applyMerchantBindList(resp: ResponseModel.MerchantBindListResp?) {
        if (null != resp) {
            if (resp.appFacQueryList != null) {
                mPosBindList = resp.appFacQueryList
                mPosBindList?.let {
                    mPosList.clear()
                    if (it.isNotEmpty()) {
                        mSelectPosSn = it[0].factorySequenceNo
                        bindingView.label1Text. text = it[0].factorySequenceNo
                    }
                    for (elem in it) {
                        // Each device's serial number serves as both its shown text and its value.
                        mPosList.add(DeviceBindData(elem.factorySequenceNo, elem.factorySequenceNo))
                    }
                }
            }
        }
    }

    /**
     * 设置EditText不弹出系统输入键盘
     * @param editText:要操作的EditText
     */
    private fun hideSoftInputMethod(editText: EditText) {
        // Stops the system keyboard from opening for the window, so only the custom keyboard view
        // takes input.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        var methodName: String? = null

        // The reflected setter name depends on the API level; when neither branch matches, the
        // field falls back to TYPE_NULL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus"
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus"
        }

        if (methodName == null) {
            editText.inputType = InputType.TYPE_NULL
        } else {
            val cls = EditText::class.java
            try {
                val setShowSoftInputOnFocus = cls.getMethod(methodName,
                    Boolean::class.javaPrimitiveType)
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(editText, false)
            } catch (e: NoSuchMethodException) {
                // If the setter is not found, TYPE_NULL is used instead, so focus still brings up
                // no system keyboard.
                editText.inputType = InputType.TYPE_NULL
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 初始化键盘
     */
    private fun initEditText() {
        // KeyBoardUtil feeds keys from the keyboard view into amountEdit, and its confirm key runs
        // the same checks as confirmAmount.
        keyBoardUtil = KeyBoardUtil(this, bindingView.keyboard, bindingView.amountEdit)
        keyBoardUtil?.setOnConfirmListener {
            confirmAmount()
        }
        hideSoftInputMethod(bindingView.amountEdit)
        bindingView.amountEdit.requestFocus()
        bindingView.amountEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // rootLayout, which also clears the input when tapped, is visible only while the trimmed
        // text is non-empty.
        bindingView.amountEdit.addTextChangedListener(AmountTextWatcher(bindingView.amountEdit,9,2,object : AmountTextWatcher.AmountTextWatcherListener{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (!TextUtils.isEmpty(p0.toString().trim())){
                    bindingView.rootLayout.visibility = View.VISIBLE
                }else{
                    bindingView.rootLayout.visibility = View.GONE
                }

            }

        }))
        val ss = SpannableString("请输入收款金额")
        // The second argument makes the size 24 in dp rather than pixels.
        val ass = AbsoluteSizeSpan(24, true) //字号
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingView.amountEdit.hint = SpannedString(ss)

    }


    /**
     * 确认金额
     */
    private fun confirmAmount() {
        // The checks run in order: empty text, then the minimum, then storing the amount, then the
        // device check.
        val orderAmount = bindingView.amountEdit.text.toString()
        if (TextUtils.isEmpty(orderAmount)){
            ToastUtil.showShort("请输入交易金额")
            return
        }
        // The comparison ignores case, so "T" also selects the 0.02 minimum; for example, "5"
        // under any other method is rejected by the 10 check.
        if (mTradeStatusResp?.merSettleMethod?.lowercase(Locale.getDefault()) == "t"){
            if (AmountUtils.formatAmount(orderAmount).toDouble()<0.02){
                ToastUtil.showShort("输入金额不能小于0.02元")
                return
            }
        }else{
            if (AmountUtils.formatAmount(orderAmount).toDouble()<10){
                ToastUtil.showShort("输入金额不能小于10元")
                return
            }
        }

        // If multiply gives a value whose toInt() is 1234, the stored string is "000000001234".
        val moneyDecimal  = AmountUtils.multiply(orderAmount,"100")
        val orderPrice = String.format("%012d",moneyDecimal.toInt())
        PreferenceStore.putEncryptedString("mposx_amount", orderPrice)
        // The amount is already stored before this check, so an attempt rejected for lack of a
        // device still overwrites the stored value.
        if (TextUtils.isEmpty(mSelectPosSn)) {
            ToastUtil.showShort("请选择交易设备")
            return
        }
        ARouter.getInstance().build("/business/BluetoothListActivity")
            .withInt("pos_operate_type", 4)
            .withString("select_pos_sn", mSelectPosSn)
            .withString("MERCHANT_NO", mMerchantNo)
            .navigation()
        // Finishing removes this screen from the back stack once navigation has started.
        finish()
    }

    /**
     * 输入设备弹窗选box
     */
    private fun showDeviceBindPicker() {
        // The custom keyboard is hidden first, and the dialog is built from whatever mPosList
        // holds at the time of the click.
        keyBoardUtil?.hide()
        deviceBindPickerDialog = DeviceBindPickerDialog(this, mPosList) {
            onPosSelected(it)
        }
        deviceBindPickerDialog.setOnDismissListener {
            onPickerDismissed()
        }
    }

    /**
     * POS设备选择回调
     */
    private fun onPosSelected(typeModel: DeviceBindData) {
        mSelectPosSn = typeModel.sn
        bindingView.label1Text.text = mSelectPosSn
    }

    /**
     * 选择设备窗口隐藏回调
     */
    private fun onPickerDismissed() {
        // The keyboard comes back only when a device is selected.
        if (TextUtils.isEmpty(mSelectPosSn)) {
            return
        }
        keyBoardUtil?.show()
        bindingView.amountEdit.requestFocus()
    }


    /**
     * EditText点击回调
     */
    private fun onInputTouched(v: View, event: MotionEvent) :Boolean{
        // Returning false lets the EditText still handle the touch, for example to place the
        // cursor.
        if (bindingView.amountEdit.hasFocus()) {
            keyBoardUtil?.show()
        }
        return false
    }

    /**
     * 清空输入
     */
    private fun clearInput(){
        bindingView.amountEdit.setText("")
    }

    /**
     * 获取商户终端信息列表
     */
    private fun getMerchantBindList() {
        val paramModel = RequestModel.MerchantBindListReq.Param()
        paramModel.productType = mProductCode
        paramModel.merchantId = mMerchantNo
        // The activity is the lifecycle owner, so results are delivered only while it is active.
        viewModel.queryMerchantBindList(paramModel, null).observe(this) {
            applyMerchantBindList(it)
        }
    }

    override fun initData() {
        getMerchantBindList()
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun initListener() {
        // throttleFirst drops any further clicks within one second of the first.
        bindingView.divider2.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showDeviceBindPicker()
        }
        bindingView.amountEdit.setOnTouchListener(){v :View,event: MotionEvent ->
            onInputTouched(v,event)
        }
        bindingView.rootLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            clearInput()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.input_amount_activity)
        baseBinding.setTitleBean(TitleBean("收款"))
        initEditText()
        // The label shows the same threshold that confirmAmount enforces for this settlement
        // method.
        if (mTradeStatusResp?.merSettleMethod?.lowercase(Locale.getDefault()) == "t"){
            val inputText = String.format(Locale.ENGLISH,getString(R.string.trade_input_text),"0.02")
            bindingView.setAmount(inputText)
        }else{
            val inputText = String.format(Locale.ENGLISH,getString(R.string.trade_input_text),"10")
            bindingView.setAmount(inputText)
        }

    }

}
