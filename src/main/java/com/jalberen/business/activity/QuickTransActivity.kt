/*
 * Runs a quick-payment entry screen: it loads the customer's payment merchants and bank cards,
 * takes an amount on an in-app numeric keyboard, and opens a confirmation screen. The selected
 * merchant, the selected card and the validated amount are held in fields that the submit button
 * checks, in that order, before navigating. The merchant comes from loadQuickPayRates, with the
 * first entry chosen by default. The card is either the first one loaded in onResume or one posted
 * back over RxBus, and the selectCard flag stops a later onResume from replacing a card picked
 * that way. The amount is stored only after onKeyboardDone accepts it.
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
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalberen.business.R
import com.jalberen.business.adapter.MerchantSwitchListAdapter
import com.jalberen.business.adapter.SupperBankQuotaAdapter
import app.databinding.ActivityQuickTransBinding
import com.jalberen.jkgj.bean.ResponseModel
import app.image.util.BusinessDialogs as ProductUtils
import app.merchant.viewmodel.BankCardRepository
import app.merchant.business.viewmodel.MerchantViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import app.core.common.util.DialogManager
import app.util.HandlerUtils
import app.storage.ImageLoader as ImageLoader2
import app.util.AccountSession
import app.util.RxBus
import app.util.ToastUtil
import com.jalberen.common.widget.keyboard.AmountTextWatcher as InputLimitWatcher
import com.jalberen.common.widget.keyboard.KeyBoardUtil
import com.jakewharton.rxbinding2.view.RxView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

@Route(path = "/business/QuickTransActivity")
class QuickTransActivity : BaseActivity<MerchantViewModel, ActivityQuickTransBinding>() {

    /**
     * Created in initAmountInput and bound to the custom keyboard view and the amount field.
     */
    private lateinit var keyBoardUtil: KeyBoardUtil

    /**
     * Set only through refreshMerchantInfo; submit refuses to continue while it is null.
     */
    private var mCurrentMerchantInfo: ResponseModel.CustomerQuickPayRateResp? = null

    /**
     * Set or cleared only by showBankCardInfo; null makes submit ask for a card.
     */
    private var mCommonBankCardInfo: ResponseModel.CustomerCardListResp? = null

    private lateinit var magneticCardViewModel: BankCardRepository

    /**
     * Becomes true once a card arrives over RxBus, so onResume stops loading the default card.
     */
    private var selectCard = false

    /**
     * Cleared and refilled by onMerchantData, and shared by reference with the adapter in the
     * merchant switch dialog.
     */
    private var merchantList: MutableList<ResponseModel.CustomerQuickPayRateResp> = mutableListOf()

    /**
     * Either empty or an amount that passed the checks in onKeyboardDone, with commas removed.
     */
    private var inputAmount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_trans)
        initViews()

        baseBinding.setTitleBean(TitleBean("快捷交易"))
    }

    private fun initViews() {
        // The card repository is scoped to this activity and must have its context set before
        // onResume uses it.
        magneticCardViewModel = ViewModelProviders.of(this).get(BankCardRepository::class.java)
        magneticCardViewModel.setContext(context)

        // The keyboard and amount field are set up before the merchant list is requested.
        initAmountInput()
        viewModel.loadQuickPayRates().observe(this) { list ->
            onMerchantData(list)
        }
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun initData() {
        //商户信息切换
        RxView.clicks(bindingView.amountPanel)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The switch dialog opens only when more than one merchant exists, since a single
                // merchant leaves nothing to switch to.
                if (merchantList.isNotEmpty() && merchantList.size > 1) {
                    showSwitchMerchantInfoDialog()
                }
            }
        //绑定银行卡
        RxView.clicks(bindingView.keypadPanel)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Card selection happens on another screen, which posts its choice back through
                // RxBus.
                ARouter.getInstance()
                    .build("/business/SigningBankCardListActivity")
                    .navigation()
            }
        //超级网银限额
        RxView.clicks(bindingView.limitText)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Each tap starts a new observation and opens the quota dialog when the bank list
                // arrives.
                viewModel.loadQuickPayBankList().observe(this) { list ->
                    showSupperBankQuotaDialog(list)
                }
            }
        //点击其他地方隐藏 数字键盘
        RxView.clicks(bindingView.infoPanel)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // A tap outside the amount area swaps the custom keyboard back out for the submit
                // button.
                bindingView.keyboardView.visibility = View.GONE
                bindingView.submitButton.visibility = android.view.View.VISIBLE
            }
        // The touch is passed on to the field's own onTouchEvent so that cursor placement still
        // works, and that call's result is returned.
        bindingView.amountEdit.setOnTouchListener { view, motionEvent ->
            bindingView.keyboardView.visibility = View.VISIBLE
            bindingView.submitButton.visibility = View.GONE
            bindingView.amountEdit.onTouchEvent(motionEvent)
        }
        bindingView.amountEdit.setOnClickListener {
            bindingView.keyboardView.visibility = View.VISIBLE
            bindingView.submitButton.visibility = View.GONE
        }
        // The checks run in this order: merchant, then card, then an amount that onKeyboardDone
        // accepted; the first one that fails shows its toast and stops.
        bindingView.submitButton.setOnClickListener {
            if (mCurrentMerchantInfo == null) {
                ToastUtil.showShort("请选择收款商户")
                return@setOnClickListener
            }
            if (mCommonBankCardInfo == null) {
                ToastUtil.showShort("请选择支付银行卡")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(inputAmount)) {
                ToastUtil.showShort("请输入收款金额")
                return@setOnClickListener
            }
            ARouter.getInstance().build("/business/QuickTransConfirmActivity")
                .withSerializable("merchantData", mCurrentMerchantInfo)
                .withSerializable("cardData", mCommonBankCardInfo)
                .withSerializable("transAmount", inputAmount).navigation()
            // This screen closes once the confirmation screen is opened.
            finish()
        }
        //选择银行卡回调
        RxBus.getDefault().toObservable(RxBean::class.java).compose(bindToLifecycle())
            .subscribe { rxBean: RxBean ->
                when (rxBean.type) {
                    "SETTLE_QUICK_TRANS_CARD" -> {
                        selectCard = true
                        // The event value is cast directly, so the event must carry a non-null
                        // card object.
                        showBankCardInfo(rxBean.value!! as ResponseModel.CustomerCardListResp)

                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // On first entry selectCard is false, so the first card returned becomes the default; an
        // empty or null result clears the card display.
        if (!selectCard) {
            magneticCardViewModel.loadCustomerCards(null, "1", "").observe(this) { list ->
                if (list.isNullOrEmpty()) {
                    showBankCardInfo(null)
                } else {
                    showBankCardInfo(list[0])
                }
            }
        }
    }

    /**
     * Passed to the amount watcher as its listener; only afterTextChanged does any work.
     */
    class AmountTextWatcher : InputLimitWatcher.AmountTextWatcherListener {
        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        /**
         * The text is normalized locally. Empty text becomes "0.00", a trailing dot gets "00", and
         * commas are removed, so "1,200." becomes "1200.00".
         */
        override fun afterTextChanged(editable: Editable?) {
            var mCurrentAmount = editable.toString()
            if (TextUtils.isEmpty(mCurrentAmount)) {
                mCurrentAmount = "0.00"
            } else if (mCurrentAmount.endsWith(".")) {
                mCurrentAmount += "00"
            }
            mCurrentAmount = mCurrentAmount.replace(",", "")

        }


    }

    /**
     * 设置银行卡信息
     */
    @SuppressLint("SetTextI18n")
    private fun showBankCardInfo(mCommonBankCardInfo: ResponseModel.CustomerCardListResp?) {
        // With no card, the icon and prompt are reset and the stored
        // mCommonBankCardInfo is cleared, so the submit check asks for a card.
        if (mCommonBankCardInfo == null) {
            // Clearing the field here, and not only the view, keeps the submit check consistent
            // with what is shown.
            this.mCommonBankCardInfo = null
            ImageLoader2.loadImage(
                context,
                R.drawable.icon_gray_bankcard,
                bindingView.cardIcon,
                R.drawable.icon_gray_bankcard
            )
            bindingView.rateText.text = "请选择银行卡"
            return
        }

        this.mCommonBankCardInfo = mCommonBankCardInfo
        val cardName = mCommonBankCardInfo.authBankName
        val bankCardIcon = mCommonBankCardInfo.authBankPicUrl
        ImageLoader2.loadImage(
            context,
            bankCardIcon,
            bindingView.cardIcon,
            R.drawable.icon_gray_bankcard
        )
        // Only a masked number longer than 9 characters updates the label, which then shows its
        // last 9. For example, a 19-character string gives substring(10). Shorter values leave the
        // label text unchanged.
        val bankCardNo = AccountSession.maskBankCard(mCommonBankCardInfo.authBankCardMask)
        if (bankCardNo.length > 9) {
            val endIndex = bankCardNo.length
            val length = endIndex - 9
            val bankCardNoEnd = bankCardNo.substring(length)
            bindingView.rateText.text = "$cardName $bankCardNoEnd"
        }
    }

    private fun initAmountInput() {
        keyBoardUtil = KeyBoardUtil(this, bindingView.keyboardView, bindingView.amountEdit)
        // Confirming on the custom keyboard runs the amount checks.
        keyBoardUtil.setOnConfirmListener { onKeyboardDone() }

        // The system soft keyboard is suppressed before the field takes focus, so focusing the
        // field does not bring it up over the custom keyboard.
        hideSoftInputMethod(bindingView.amountEdit)
        bindingView.amountEdit.requestFocus()
        bindingView.amountEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val amountWatcher = AmountTextWatcher()
        bindingView.amountEdit.addTextChangedListener(
            InputLimitWatcher(
                bindingView.amountEdit,
                9,
                2,
                amountWatcher
            )
        )

        // The hint gets an absolute 24dp size over its whole length, so its size does not follow
        // the field's text size.
        val hint = SpannableString("请输入收款金额")
        val ass = AbsoluteSizeSpan(24, true)
        hint.setSpan(ass, 0, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingView.amountEdit.hint = SpannedString(hint)
    }

    private fun onKeyboardDone() {
        // Commas are removed and a trailing dot is completed, so "2,500." is checked as "2500.00".
        var content = bindingView.amountEdit.text.toString()
        content = content.replace(",", "")
        if (content.endsWith(".")) {
            content += "00"
        }

        // inputAmount is cleared before validation and set only once the checks below pass.
        inputAmount = ""

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入收款金额")
            return
        }
        // Amounts below 100 are rejected: "99.99" fails, while "100" passes.
        if (BigDecimal(content).compareTo(BigDecimal(100)) == -1) {
            ToastUtil.showShort("收款金额不得小于100元")
            return
        }
        // Amounts of 500000 or more are rejected, so the upper bound is exclusive: "499999.99"
        // passes and "500000" fails.
        if (BigDecimal(content).compareTo(BigDecimal(500000)) > -1) {
            ToastUtil.showShort("单次收款金额不得超过50万元")
            return
        }

        // Only after both bounds pass is the amount stored and the keyboard replaced by the submit
        // button.
        inputAmount = content
        bindingView.keyboardView.visibility = View.GONE
        bindingView.submitButton.visibility = View.VISIBLE
    }

    private fun onMerchantData(list: MutableList<ResponseModel.CustomerQuickPayRateResp>) {
        // The shared list is refilled in place so that the switch dialog adapter sees the same
        // instance.
        merchantList.clear()
        if (list.isNotEmpty()) {
            merchantList.addAll(list)
            // A trailing arrow appears only when there are several merchants, marking the row as
            // switchable.
            if (merchantList.size == 1) {
                bindingView.amountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                bindingView.amountText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        context, R.drawable.arrow_right
                    ),
                    null
                )
            }
            // The first merchant is selected by default.
            refreshMerchantInfo(list[0])
        } else {
            bindingView.amountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // With no merchants, a confirm dialog appears after 500 ms. Confirming closes the
            // screen, and cancelling leaves it open with no merchant selected.
            HandlerUtils.getHandler().postDelayed(

                {
                    DialogManager.getInstance().showConfirmActionDialog(
                        context,
                        "提示",
                        "该产品暂未开通 请联系客服人员解决",
                        object : DialogManager.DialogClickListener {
                            override fun onConfirm(view: View?) {
                                finish()
                            }

                            override fun onCancel() {
                            }

                        })
                },
                500
            )
        }

    }

    /**
     * 刷新商户相关信息
     */
    private fun refreshMerchantInfo(merchantInfo: ResponseModel.CustomerQuickPayRateResp) {
        // The current merchant and its header row (icon, product name and merchant number) always
        // change together here.
        mCurrentMerchantInfo = merchantInfo
        ImageLoader2.loadImage(
            context,
            ProductUtils.getProductIconRes(merchantInfo.busProductCode),
            bindingView.backIcon,
            0
        )
        bindingView.totalText.text = ProductUtils.getProductName(merchantInfo.busProductCode)
        bindingView.amountText.text = merchantInfo.merNo
    }

    /**
     * 超级网银限额
     */
    private fun showSupperBankQuotaDialog(list: MutableList<ResponseModel.QueryQuickPayBankListResp>) {
        val dialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(context, R.layout.layout_supper_bank_quota_dialog, 80)
        dialog.onClickToDismiss(R.id.img_close)
        val rvList = dialog.getView(R.id.rvList) as RecyclerView

        // A header row with the column titles is inserted at index 0 of the received list itself,
        // so the adapter shows titles above the bank rows.
        val headerBean = ResponseModel.QueryQuickPayBankListResp()
        headerBean.bankName = "银行名称"
        headerBean.singleStroke = "单笔"
        headerBean.singleDay = "单日"
        headerBean.singleMonth = "单月"
        list.add(0, headerBean)
        val adapter = SupperBankQuotaAdapter(list)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = adapter
    }

    /**
     * 切换商户
     */
    private fun showSwitchMerchantInfoDialog() {
        val dialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(context, R.layout.layout_switch_merchant_info_dialog, 80)
        dialog.onClickToDismiss(R.id.img_close)
        val rvList = dialog.getView(R.id.rvList) as RecyclerView
        // The adapter uses merchantList directly, so its select flags are written onto the same
        // objects this screen holds.
        val adapter: BaseQuickAdapter<*, *> = MerchantSwitchListAdapter(merchantList)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = adapter
        // Only taps on the cbSelect checkbox are handled. A tap that checks the box makes that
        // item the only selected one and the current merchant. Any tap on the checkbox refreshes
        // the list and dismisses the dialog.
        adapter.setOnItemChildClickListener { adapter, view, leftPos ->
            if (view.id == R.id.cbSelect && view is CheckBox) {
                if (view.isChecked) {
                    if (adapter.data.size > leftPos) {
                        // The index is compared with the tapped position. For example, tapping
                        // position 2 of 4 sets the flags to false, false, true, false.
                        var checkPosition = 0
                        for (bean in adapter.data) {
                            (bean as ResponseModel.CustomerQuickPayRateResp).select =
                                checkPosition == leftPos
                            checkPosition++
                        }
                        val currentBean =
                            adapter.data[leftPos] as ResponseModel.CustomerQuickPayRateResp
                        mCurrentMerchantInfo = currentBean
                        refreshMerchantInfo(currentBean)
                    }
                }
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }
        }
    }

    private fun hideSoftInputMethod(text: EditText) {
        // The window is first told to keep the soft keyboard hidden. The field is then told not to
        // show it on focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val currentVersion = Build.VERSION.SDK_INT
        var methodName: String? = null
        // The method name depends on API level: setShowSoftInputOnFocus from 16, the older name on
        // 14 and 15, and none below that.
        methodName = if (currentVersion >= 16) {
            "setShowSoftInputOnFocus"
        } else if (currentVersion >= 14) {
            // 4.0
            "setSoftInputShownOnFocus"
        } else {
            // 4.0以下
            null
        }
        // Without a method to call, setting TYPE_NULL on the field keeps the system keyboard from
        // opening for it.
        if (methodName == null) {
            text.inputType =
                InputType.TYPE_NULL
        } else {
            //使用反射机制
            val cls = EditText::class.java
            var setShowSoftInputOnFocus: Method
            try {
                // The method is looked up with a primitive boolean parameter and invoked with
                // false on this field.
                setShowSoftInputOnFocus = cls.getMethod(methodName, Boolean::class.javaPrimitiveType)
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(text, false)
            } catch (e: NoSuchMethodException) {
                text.inputType =
                    InputType.TYPE_NULL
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
}
