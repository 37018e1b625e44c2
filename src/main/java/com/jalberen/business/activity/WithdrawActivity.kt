/*
 * Runs a withdrawal screen for one or more merchants in one of two modes set by the routed
 * mergeSettle flag: per-merchant settlement or merged payout. initData filters the routed status
 * list into merchantIdList and builds the SN map, the product items and the default-card map from
 * merchantCollection. Each onResume queries balances for those ids, and initMerchantData then
 * resolves the current merchant and loads its cards and serial numbers. The order-selection screen
 * returns a total and the chosen orders. Submit validates that total, requests a fee quote and
 * shows a confirm dialog, whose confirm sends the withdrawal and routes to the result screen.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders.of
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lihang.ShadowLayout
import com.jalberen.business.R
import com.jalberen.business.adapter.MerchantSettleAdapter
import com.jalberen.business.adapter.WithdrawalCardSelectAdapter
import app.databinding.WithdrawBinding as ActivityWithdrawBinding
import com.jalberen.business.model.RequestModel.CashIdListItem
import com.jalberen.business.model.RequestModel.MerchantWithdrawalReq
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean
import com.jalberen.jkgj.bean.ResponseModel.MerchantWithdrawalFeeResp
import com.jalberen.jkgj.bean.ResponseModel.QueryInAccountListResp
import app.merchant.viewmodel.SettleCardViewModel
import app.merchant.viewmodel.SettleViewModel
import com.jalberen.common.adapter.SnAdapter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.ItemModel
import com.jalberen.jkgj.bean.ResponseModel.CashBalanceResp.AccountInfo
import com.jalberen.jkgj.bean.ResponseModel.GetBankListResp
import com.jalberen.jkgj.bean.ResponseModel.THStatusResp
import com.jalberen.common.bean.TitleBean

import app.config.env.ApiConstants
import app.util.AmountFormatUtils
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.Logger
import app.util.AccountSession
import app.util.PreferenceStore
import app.util.SpanUtils
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import com.jalberen.common.widget.keyboard.KeyBoardUtil

import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

@Route(path = "/business/WithdrawActivity")
class WithdrawActivity : BaseActivity<SettleViewModel, ActivityWithdrawBinding>() {
    /**
     * 合并出款
     */
    @JvmField
    @Autowired(name = "mergeSettle")
    var mergeSettle = false

    /**
     * Source of terminal and merchant records: SN lists and product items are built only for
     * merchants in merchantIdList, but default cards are taken from every merchant.
     */
    @JvmField
    @Autowired(name = "merchantCollection")
    var merchantCollection: MerchantListResp = MerchantListResp()

    /**
     * Decides which merchants are offered: in merge mode every entry's merchantNo, otherwise only
     * entries whose xwTnThFlag is "1".
     */
    @JvmField
    @Autowired(name = "thStatusList")
    var thStatusList: ArrayList<THStatusResp> = ArrayList()

    /**
     * Replaced wholesale by each balance query; mCurrentIndex and the isSelected flags index into
     * it, so they are recomputed after every replacement.
     */
    private var settleList= ArrayList<AccountInfo>()
    private lateinit var settleCardViewModel: SettleCardViewModel
    private lateinit var commonViewModel: CommonViewModel
    private var keyBoardUtil: KeyBoardUtil? = null
    /**
     * True when the last card query returned an empty list; passed to the add-card screen as its
     * guide flag.
     */
    private var firstAdd = false //是否无银行卡
    /**
     * Only read in onCreate to seed the binding's loading flag.
     */
    private var selectAmount = false

    /**
     * Rows for the card dialog: queried cards tagged CARD_SELECT_TYPE, with an ADD_CARD_TYPE row
     * appended after them by getSettleCardList.
     */
    private val mBindSettleCardList: MutableList<GetBankListResp> = mutableListOf()
    private val merchantIdList = ArrayList<String>()
    /**
     * Holds the first non-null bankCardAppData seen for each merchantNo; later merchants with the
     * same number are ignored.
     */
    private val merchantDefaultCardMap: HashMap<String, BankCardAppDataBean> = HashMap()

    /**
     * Product entries passed to the detail screen as a JSON string.
     */
    private val merchantListStr: ArrayList<ItemModel> = arrayListOf()
    /**
     * Maps merchantNo to its terminals' factory sequence numbers in terminalDataList order; only
     * merchants in merchantIdList get entries.
     */
    private val snMap = kotlin.collections.HashMap<String, ArrayList<String>>()

    /**
     * Id of the current merchant, sent with every fee, withdrawal, card and rules request; empty
     * until the first balance query completes.
     */
    private var mMerchantNo = ""
    /**
     * Position of mMerchant in settleList; stays -1 until initMerchantData runs.
     */
    private var mCurrentIndex = -1

    /**
     * Raw total text returned by the order-selection screen, shown after the "¥ " prefix.
     */
    private var selectAmountTotal = ""
    /**
     * Current merchant; survives balance refreshes only while the new list still contains its
     * merchantId.
     */
    private var mMerchant: AccountInfo? = null
    /**
     * Chosen orders as id/initDate pairs; cleared and refilled on each selection result and sent
     * unchanged with every fee and withdrawal request.
     */
    private val selectList: MutableList<CashIdListItem> = mutableListOf()

    /**
     * Gson needs this concrete subclass to keep the List element type at runtime, so the selection
     * JSON parses into DataListBean items.
     */
    internal class QueryInAccountListTypeToken : TypeToken<List<QueryInAccountListResp.DataListBean>>()

    private fun hideSoftInputMethod(ed: EditText) {
        var methodName: String? = null
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus"
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            //4.0
            methodName = "setSoftInputShownOnFocus"
        }
        if (methodName == null) {
            ed.inputType = InputType.TYPE_NULL
        } else {
            val cls = EditText::class.java
            val setShowSoftInputOnFocus: Method
            try {
                setShowSoftInputOnFocus = cls.getMethod(
                    methodName, Boolean::class.javaPrimitiveType
                )
                setShowSoftInputOnFocus.setAccessible(true)
                setShowSoftInputOnFocus.invoke(ed, false)
            } catch (e: NoSuchMethodException) {
                ed.inputType = InputType.TYPE_NULL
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
     * Any result other than RESULT_OK, for either request code, finishes this screen. An
     * order-selection result puts "¥ " plus the total in balanceText, which onKeyboardDone later
     * strips by those two characters, and rebuilds selectList from the returned JSON.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RESULT_REQUEST_WITHDRAW -> {
                    Logger.logDebug("重新发起自主结算")
                }
                REQUEST_SELECT_ORDER -> {
                    data?.let {
                        bindingView.loading=true
                        // Both extras are cast to non-null String, so a result missing either one
                        // throws here.
                        selectAmountTotal = it.getStringExtra("selectAmount") as String
                        bindingView.balanceText.setText("¥ " + selectAmountTotal)
                        val dataListJson = it.getStringExtra("selectList") as String
                        val selectedList = JsonUtils.fromJson<List<QueryInAccountListResp.DataListBean>>(dataListJson, QueryInAccountListTypeToken().type)
                        val selectedListItem = selectedList.asIterable();
                        // Cleared first so a new selection replaces the previous one instead of
                        // adding to it; only id and initDate are kept from each bean.
                        selectList.clear()
                        for (dataListBean in selectedListItem) {
                            selectList.add(CashIdListItem(dataListBean.id, dataListBean.initDate))
                        }
                    }
                }
                else -> {}
            }
        } else {
            finish()
        }
    }

    /**
     * Keeps the chosen merchant when the refreshed list still has its merchantId, otherwise falls
     * back to the first entry. For example, with merchants A and B and B chosen, a resume keeps B;
     * if B is gone, A is used. settleList must be non-empty, as settleList[0] throws otherwise.
     */
    private fun initMerchantData() {
        if (mMerchant == null) {
            mMerchant = settleList[0]
        } else {
            mMerchant = settleList.firstOrNull { it.merchantId == mMerchant?.merchantId } ?: settleList[0]
        }
        bindingView.accountInfo = mMerchant
        // indexOf finds the entry because mMerchant was just taken from settleList itself.
        mCurrentIndex = settleList.indexOf(mMerchant)
        selectMerchant(mCurrentIndex)
        // The !! throws if the resolved account has no merchantId.
        mMerchantNo = mMerchant?.merchantId!!

        // Remark hints exist only in settlement mode; merge mode leaves nameText and cardText
        // untouched.
        if (!mergeSettle) {
            initSettleHint()
        }


        // Asynchronous; the card rows and bankList are filled when the query returns, after the SN
        // list below is set.
        getSettleCardList()
        // 读取存储的 mercId 对应的 sn 信息并初始化 RecyclerView
        val snList = snMap[mMerchantNo]
        // Only runs when the merchant has serial numbers; otherwise the list, the arrow listener
        // and pageSize keep their earlier state.
        if (!snList.isNullOrEmpty()) {
            val adapter = SnAdapter(snList)
            bindingView.statusView.rvSn.layoutManager = LinearLayoutManager(context)
            bindingView.statusView.rvSn.adapter = adapter

            // 设置点击事件展开或收起 RecyclerView
            bindingView.statusView.ivArrow.setOnClickListener {
                adapter.isExpanded = !adapter.isExpanded
                bindingView.statusView.ivArrow.setImageResource(if (adapter.isExpanded) R.drawable.icon_3868_down else R.drawable.icon_3868_up)
                adapter.notifyDataSetChanged()
            }
            bindingView.pageSize=snList.size
        }
    }

    private fun initSettleHint() {
        // let is applied without ?. so the lambda also runs on null, and TextUtils.isEmpty covers
        // both null and empty.
        mMerchant?.s0Remark.let {
            if (TextUtils.isEmpty(it)) bindingView.nameText.setText(mMerchant?.s0Remark)
            else {
                // Highlights from just after the first full-width colon to length-1. For example,
                // "ab：cdef" has the colon at index 2 and length 7, giving start 3 and end 6; with
                // no colon the text is shown unstyled.
                if (it!!.length >= 2) {
                    val builder = SpannableStringBuilder(mMerchant?.s0Remark)

                    var nameChar = builder.indexOf("：", 0, false)
                    if (nameChar != -1) {
                        SpanUtils.setColor(
                            builder,
                            nameChar + 1,
                            builder.length - 1,
                            "#FABF00"
                        )
                    }
                    bindingView.nameText.setText(builder)
                } else {
                    bindingView.nameText.setText(mMerchant?.s0Remark)
                }
            }
        }
        mMerchant?.tnRemark.let {
            // Empty or shorter-than-7 remarks are shown as they are, without colour.
            if (TextUtils.isEmpty(it) || it!!.length < 7) bindingView.cardText.setText(mMerchant?.tnRemark)
            else {
                val builder = SpannableStringBuilder(mMerchant?.tnRemark)

                // Colours from two characters before the first 月, clamped at 0, to four after it.
                // For example, 月 at index 5 gives 3 to 9, and at index 1 gives 0 to 5.
                val nameChar = builder.indexOf("月", 0, false)
                if (nameChar != -1) {
                    SpanUtils.setColor(
                        builder,
                        maxOf(nameChar - 2, 0),
                        nameChar + 4,
                        "#FABF00"
                    )
                }
                bindingView.cardText.setText(builder)
            }
        }

    }

    /**
     * Validates the amount typed into balanceText, then requests a fee quote; the response opens
     * the settlement or merge confirm dialog depending on mergeSettle.
     */
    private fun onKeyboardDone() {
        val stringExtra = bindingView.balanceText.text.toString()
        val statement = if (!mergeSettle) {
            "结算"
        } else {
            "出款"
        }
        if (TextUtils.isEmpty(stringExtra)) {
            ToastUtil.showShort("请选择$statement" + "金额")
            return
        }

        // 去掉金额前的 "¥ " 与千分位逗号
        val startNum = 2
        // Drops the two-character "¥ " prefix written by onActivityResult, then the thousands
        // commas: "¥ 1,234.50" becomes "1,234.50" and then "1234.50".
        val amountWithCommas = bindingView.balanceText.text.toString()
            .substring(startNum, stringExtra.length)
        val amount = amountWithCommas.replace(",", "")
        var finalAmount: String? = null
        if (amount.endsWith(".")) {
            finalAmount = amount + "00"
        } else {
            // compareTo ignores scale, so "1.00" passes while "0.99" is rejected.
            if (BigDecimal(amount).compareTo(BigDecimal(1)) == -1) {
                ToastUtil.showShort("$statement" + "金额不得小于1元")
                return
            }
            // compareTo > -1 means 500000 or more is rejected, so 499999.99 is the largest
            // accepted amount.
            if (BigDecimal(amount).compareTo(BigDecimal(500000)) > -1) {
                ToastUtil.showShort("单次" + statement + "金额不得超过50万元")
                return
            }
            val accountBalance = mMerchant?.balance
            // An amount above the merchant's balance sets agreed on the binding; it is cleared
            // below once the amount passes this check.
            if (BigDecimal(amount).compareTo(BigDecimal(accountBalance)) == 1) {
                bindingView.agreed=true
                ToastUtil.showShort("输入金额超过可" + statement + "余额")
                return
            }
            bindingView.agreed=false

            // initListener keeps the two boxes mutually exclusive; t0 chooses the S0 quote and is
            // passed on to the fee call and the dialog.
            val t0 = bindingView.checkBox.isChecked
            val t1 = bindingView.agreeCheckBox.isChecked
            if (!t0 && !t1) {
                ToastUtil.showShort("请选择$statement" + "方式")
                return
            }
            if (!mergeSettle) {
                // Only a resultCode of "0000" opens the confirm dialog; any other code shows
                // resultDesc as a long toast.
                viewModel.merchantWithdrawalFee(mMerchantNo, amount, selectList, t0).observe(this) {
                    if ("0000" == it.resultCode) {
                        showTHSettleDialog(it, t0)
                    } else {
                        ToastUtil.showLong(it.resultDesc)
                    }
                }
            } else {
                // Merge mode only requires one box to be ticked; both the quote and mergeSettle
                // are sent the fixed type "03".
                viewModel.mergeSettleFee(mMerchantNo, amount, selectList, "03").observe(this) {
                    if ("0000" == it.resultCode) {
                        val totalAmount: String = it.totalAmount
                        val actualCash: String = it.actualCash
                        val feeCash: String = it.feeCash
                        showMergeSettleDialog(totalAmount, actualCash, feeCash)
                    } else {
                        ToastUtil.showLong(it.resultDesc)
                    }
                }
            }
        }
    }

    /**
     * Shows a loading dialog and asks for balances of merchantIdList, with the type code chosen by
     * mode. Each account's generateCustomField runs with the mode before the list replaces
     * settleList. Called from onResume, so every return to this screen re-queries and re-resolves
     * the current merchant.
     */
    private fun querySettleList() {
        DialogManager.getInstance().showLoadingDialogWithoutText(context)
        viewModel.queryCashBalance(merchantIdList, if (mergeSettle) "15" else "13")
            .observe(this) {
                for (account in it.accountInfoList) {
                    account.generateCustomField(mergeSettle)
                }
                settleList = it.accountInfoList
                initMerchantData()
            }
    }

    /**
     * Marks only the entry at mCurrentIndex as selected and clears all others; the single caller
     * passes that same value as index.
     */
    private fun selectMerchant(index: Int) {
        for (i in settleList.indices) {
            settleList[i].isSelected = i == mCurrentIndex
        }
    }

    /**
     * Bottom sheet over mBindSettleCardList. The add row routes to card binding, a tapped card row
     * becomes the only selected card, and confirm requires a selected card and sets it as the
     * merchant's default on the server. bankList is updated when that call's result arrives.
     */
    private fun showBankDialog() {

        var dialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(
                context,
                R.layout.layout_withdraw_bankcard_select,
                Gravity.BOTTOM
            )
        val mRecyclerView: RecyclerView = dialog.getView(R.id.rv_list)
        val adapter = WithdrawalCardSelectAdapter(mBindSettleCardList)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (mBindSettleCardList[position].itemType == WithdrawalCardSelectAdapter.ADD_CARD_TYPE) {
                addSettleCard()
                dialog.dismiss()
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_root -> {
                    val item = mBindSettleCardList[position]
                    // Only CARD_SELECT_TYPE rows get their flag rewritten, so the add row is never
                    // marked selected.
                    mBindSettleCardList.forEachIndexed { index, getBankListResp ->
                        if (WithdrawalCardSelectAdapter.CARD_SELECT_TYPE == getBankListResp.itemType)
                            getBankListResp.selected = index == position
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
        val clickListener = View.OnClickListener { v: View ->
            when (v.id) {
                R.id.tv_cancel -> {
                    dialog.dismiss()
                }

                R.id.tv_confirm -> {
                    var selectItem = false
                    var selectIndex = -1
                    // Scans rows whose itemType is 1; if several were marked, selectIndex ends on
                    // the last of them.
                    mBindSettleCardList.forEachIndexed { index, getBankListResp ->
                        if (1 == getBankListResp.itemType)
                            if (getBankListResp.selected) {
                                selectIndex = index
                                selectItem = true
                            }
                    }
                    if (!selectItem) {
                        ToastUtil.showShort("请勾选结算卡")
                        return@OnClickListener
                    }
                    dialog.dismiss()
                    // The dialog closes before the request. The observer sets bankList from
                    // selectIndex without reading the response.
                    settleCardViewModel.setMerDefaultSettleCard(
                        mMerchantNo, adapter.data[selectIndex].bankCardId
                    ).observe(this@WithdrawActivity) {
                        bindingView.bankList = mBindSettleCardList[selectIndex]
                    }
                }
            }
        }
        dialog.getView<TextView>(R.id.tv_cancel).setOnClickListener(clickListener)
        dialog.getView<TextView>(R.id.tv_confirm).setOnClickListener(clickListener)
    }

    /**
     * Lists settleList with each merchant's serial numbers. Choosing a different row clears the
     * old selection flag, replaces mMerchant and reruns initMerchantData, which recomputes the
     * index, flags, hints and cards. Choosing the current row only closes the sheet.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showMerchantSelectDialog() {
        var dialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(
                context,
                R.layout.layout_withdraw_merchant_select,
                Gravity.BOTTOM
            )

        val clickListener = View.OnClickListener { v: View ->
            when (v.id) {
                R.id.iv_close -> {
                    dialog.dismiss()
                }
            }
        }

        // 根据商户数量设置高度
        if (settleList.size >= 3) {
            val flList: FrameLayout = dialog.getView(R.id.fl_list)
            val layoutParams = flList.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = AccountSession.dp2px(this, 300f) //根据实际需求调整300dp
            flList.layoutParams = layoutParams
        }

        dialog.getView<TextView>(R.id.tv_title).text =
            if (!mergeSettle) "选择结算商户" else "选择出款商户"
        dialog.getView<ImageView>(R.id.iv_close).setOnClickListener(clickListener)
        val mRecyclerView: RecyclerView = dialog.getView(R.id.rv_list)
        val merchantAdapter = MerchantSettleAdapter(settleList, snMap)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = merchantAdapter
        merchantAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    if (position != mCurrentIndex) {
                        mMerchant?.isSelected = false
                        merchantAdapter.notifyDataSetChanged()
                        mMerchant = settleList[position]
                        initMerchantData()
                    }
                    dialog.dismiss()
                }
            }

        }
    }

    /**
     * Confirms a merged payout with the quoted total, fee and net amount. Withdraw re-sends the
     * quoted total with selectList and "03", routes to the result screen with the response and
     * finishes this activity.
     */
    @SuppressLint("CheckResult")
    private fun showMergeSettleDialog(
        totalCash: String,
        actualCash: String,
        feeCash: String
    ) {
        var dialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(
                context,
                R.layout.layout_dialog_withdrawal_merge_confirm,
                Gravity.CENTER
            )

        val clickListener = View.OnClickListener { v: View ->
            when (v.id) {
                R.id.ivClose -> {
                    dialog.dismiss()
                }
                R.id.btnWithdrawal -> {
                    // When AppStateUtils.isReady() is false, the dialog stays open and nothing is
                    // sent.
                    if (!AppStateUtils.isReady()) {
                        return@OnClickListener
                    }
                    dialog.dismiss()
                    viewModel.mergeSettle(mMerchantNo, totalCash, selectList, "03")
                        .observe(this) {
                            ARouter.getInstance()
                                .build("/business/WithdrawResultActivity")
                                .withBoolean("isActiveSettle", !mergeSettle)
                                .withString("withdrawalAccount", bindingView.feeText.text.toString())
                                .withString("resultCode", it.resultCode)
                                .withString("resultDesc", it.resultDesc)
                                .withString("totalCash", AmountFormatUtils.formatAmount(it.totalAmount))
                                .withString("actualCash", AmountFormatUtils.formatAmount(actualCash))  // 实际到账金额
                                .withString("feeCash", AmountFormatUtils.formatAmount(it.feeCash))
                                .withString("agreementPayDate", it.agreementPayDate)
                                .navigation(this, RESULT_REQUEST_WITHDRAW)
                            finish()
                        }

                }
            }
        }
        dialog.getView<ImageView>(R.id.ivClose).setOnClickListener(clickListener)
        dialog.getView<ShadowLayout>(R.id.btnWithdrawal).setOnClickListener(clickListener)

        dialog.getView<TextView>(R.id.tvAmount).text = AmountFormatUtils.formatAmount(totalCash)
        dialog.getView<TextView>(R.id.tvHandlingFee).text = AmountFormatUtils.formatAmount(feeCash)
        dialog.getView<TextView>(R.id.tvAmountReceived).text = AmountFormatUtils.formatAmount(actualCash)
    }

    /**
     * close records whether the user switched from S0 to ordinary settlement. It starts false, and
     * only an S0 dialog can set it, through the secondary button. The submitted cashType is "01"
     * only while isS0 and not close, otherwise "02". For example, S0 chosen and 使用普通结算 tapped
     * shows the non-S0 fee and net and sends "02".
     */
    @SuppressLint("CheckResult")
    private fun showTHSettleDialog(
        resp: MerchantWithdrawalFeeResp,
        isS0: Boolean
    ) {
        var close = false //减免成功
        var dialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(context, R.layout.layout_dialog_withdrawal_confirm, Gravity.CENTER)

        val ivClose = dialog.getView<ImageView>(R.id.ivClose)
        ivClose.clicks().subscribe { dialog.dismiss() }

        val btnWithdrawal = dialog.getView<ShadowLayout>(R.id.btnWithdrawal)
        // throttleFirst drops repeat taps within one second, so a double tap sends one request.
        btnWithdrawal.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            dialog.dismiss()

            val param = MerchantWithdrawalReq.Param()
            param.merchantId = mMerchantNo
            // Sends the quote's totalCash, not the text typed on the screen.
            param.amount = resp.totalCash
            param.cashType = if (isS0 && !close) "01" else "02"
            param.cashIdList = selectList
            // Routes to the result screen but, unlike the merge path, leaves this activity open.
            viewModel.merchantWithdrawal(param).observe(this) {
                ARouter.getInstance()
                    .build("/business/WithdrawResultActivity")
                    .withBoolean("isActiveSettle", !mergeSettle)
                    .withString("withdrawalAccount", bindingView.feeText.text.toString())
                    .withString("resultCode", it.resultCode)
                    .withString("resultDesc", it.resultDesc)
                    .withString("totalCash", it.totalCash)
                    .withString("feeCash", it.feeCash)
                    .withString("agreementPayDate", it.agreementPayDate)
                    .navigation(this, RESULT_REQUEST_WITHDRAW)
            }
        }
        //减免
        val btnApplyExemption = dialog.getView<ShadowLayout>(R.id.btnApplyExemption)
        btnApplyExemption.clicks().subscribe {
            // A second tap after switching, or any tap in a non-S0 dialog, only dismisses.
            if (isS0 && !close) {
                close = true
                dialog.getView<TextView>(R.id.txt_apply_press).text = "取消"
                dialog.getView<TextView>(R.id.tvReductionHandlingFeeLabel).visibility = View.VISIBLE
                dialog.getView<TextView>(R.id.tvReductionHandlingFee).visibility = View.VISIBLE
                dialog.getView<TextView>(R.id.tvHandlingFee).text = resp.feeCash
                dialog.getView<TextView>(R.id.tvAmountReceived).text = resp.actualCash
                dialog.getView<TextView>(R.id.tv_fee_remark).visibility = View.GONE
            } else {
                dialog.dismiss()
            }
        }

        dialog.getView<TextView>(R.id.tvAmount).text = AmountFormatUtils.formatAmount(resp.totalCash)
        // Fee and net start from the S0 fields when isS0 and from the ordinary fields otherwise;
        // switching later overwrites them with the ordinary values.
        dialog.getView<TextView>(R.id.tvHandlingFee).text =
            if (isS0) resp.feeCashS0 else resp.feeCash
        dialog.getView<TextView>(R.id.tvReductionHandlingFee).text = "-${resp.reducedFee}"
        dialog.getView<TextView>(R.id.tvAmountReceived).text =
            if (isS0) resp.actualCashS0 else resp.actualCash

        dialog.getView<TextView>(R.id.tv_fee_remark).text = resp.feeRemark
        // The fee remark shows only for S0 and only when the quote has remark text.
        dialog.getView<TextView>(R.id.tv_fee_remark).visibility =
            if (TextUtils.isEmpty(resp.feeRemark) || !isS0) View.GONE else View.VISIBLE
        //S0 时减免按钮显示  使用普通结算
        if (isS0) {
            dialog.getView<TextView>(R.id.txt_apply_press).text = "使用普通结算"
        } else {
            dialog.getView<TextView>(R.id.txt_apply_press).text = "取消"

        }
        // Reduction rows are hidden for S0 until the user switches to ordinary settlement, and
        // shown from the start otherwise.
        if (isS0) {
            dialog.getView<TextView>(R.id.tvReductionHandlingFeeLabel).visibility = View.GONE
            dialog.getView<TextView>(R.id.tvReductionHandlingFee).visibility = View.GONE
        } else {
            dialog.getView<TextView>(R.id.tvReductionHandlingFeeLabel).visibility = View.VISIBLE
            dialog.getView<TextView>(R.id.tvReductionHandlingFee).visibility = View.VISIBLE
        }
    }

    /**
     * Builds the rules page URL by concatenating the stored token, app version, OS and current
     * merchant id as query parameters, then opens it in the common web view.
     */
    private fun startSettleRules() {
        val webViewUrl =
            ApiConstants.APP_H5_URL + "explanationSettlementRules" + "?X-Token=" + PreferenceStore.getToken() + "&X-App-Version=" + AppStateUtils.getAppVersion() + "&X-Client-OS=Android" + "&merchantId=" + mMerchantNo
        ARouter.getInstance()
            .build("/common/CommonWebviewActivity").withString("webview_title", "结算规则说明")
            .withString("html_uri", webViewUrl)
            .navigation()
    }

    /**
     * Opens card binding with the no-cards flag and card type "00", the same type the card query
     * uses.
     */
    private fun addSettleCard() {
        ARouter.getInstance()
            .build("/business/AddSettleCardNewActivity").withBoolean("IS_NEW_GUIDE_CUSTOMER", firstAdd)
            .withString("bankCardType", "00")
            .navigation()
    }

    /**
     * Queries cards of type "00" for the stored customer_id. A non-null list replaces the rows and
     * preselects the card matching the merchant's default from merchantDefaultCardMap, also
     * binding it as bankList. The add row is appended afterwards whether or not a list arrived.
     */
    private fun getSettleCardList() {
        commonViewModel.queryBankList(
            PreferenceStore.getString2("customer_id"),
            "00"
        ).observe(
            this
        ) { list ->
            if (list != null) {
                mBindSettleCardList.clear()
                firstAdd = list.isEmpty()
                for (resp in list) {
                    resp.itemType = WithdrawalCardSelectAdapter.CARD_SELECT_TYPE
                    mBindSettleCardList.add(resp)
                    val bankCardAppDataBean = merchantDefaultCardMap[mMerchantNo]
                    if (bankCardAppDataBean != null)
                        if (resp.bankCardId == bankCardAppDataBean.bankCardId){
                            resp.selected = true
                            bindingView.bankList=resp
                        }
                }
            }
            val addResp = GetBankListResp()
            addResp.itemType = WithdrawalCardSelectAdapter.ADD_CARD_TYPE
            mBindSettleCardList.add(addResp)
        }
    }

    /**
     * Balances are refreshed on every resume, including the return from adding a card or selecting
     * orders.
     */
    override fun onResume() {
        super.onResume()
        querySettleList()
    }

    /**
     * Gets both view models from this activity's ViewModelProvider and attaches them;
     * commonViewModel must be set before any card query. Then derives merchantIdList from
     * thStatusList and builds the lookups from merchantCollection. pageIndex is set to the number
     * of offered merchants.
     */
    override fun initData() {
        settleCardViewModel = of(this).get(SettleCardViewModel::class.java)
        settleCardViewModel.attach(this)
        commonViewModel = of(this).get(CommonViewModel::class.java)
        commonViewModel.attach(this)
        for (status in thStatusList) {
            if (mergeSettle) {
                merchantIdList.add(status.merchantNo)
            } else if ("1" == status.xwTnThFlag) {
                merchantIdList.add(status.merchantNo)
            }
        }
        bindingView.pageIndex=merchantIdList.size

        for (terminal in merchantCollection.terminalDataList) {
            if (merchantIdList.contains(terminal.merchantNo)) {
                // Appends to the list already stored for this merchant. For example, two terminals
                // of merchant M yield one entry M with both serial numbers in order.
                if (snMap.containsKey(terminal.merchantNo)) {
                    val snList = snMap[terminal.merchantNo]!!
                    snList.add(terminal.factorySequenceNo)
                    snMap[terminal.merchantNo] = snList
                } else {
                    val snList = ArrayList<String>()
                    snList.add(terminal.factorySequenceNo)
                    snMap[terminal.merchantNo] = snList
                }
            }
        }
        for (temp in merchantCollection.merchantDataList) {
            if (merchantIdList.contains(temp.merchantNo)) {
                merchantListStr.add(ItemModel(temp.busProductCode, temp.busProductName, 0, temp.merchantNo, 0))
            }
        }
        // Reads every merchant, not just offered ones; the first non-null card per merchantNo
        // wins.
        merchantCollection.merchantDataList.forEach { merchant ->
            if (!merchantDefaultCardMap.containsKey(merchant.merchantNo)) {
                merchant.bankCardAppData?.let { card ->
                    merchantDefaultCardMap[merchant.merchantNo] = card
                }
            }
        }

    }

    /**
     * Wires the screen's controls. Most use RxBinding clicks throttled to one tap per second;
     * balanceText uses a plain listener, and the two checkboxes use check-change listeners.
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun initListener() {


        mBaseBinding.rightText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/business/WithdrawDetialActivity")
                .withBoolean("isActiveSettle", !mergeSettle)
                .withString("mercNo", mMerchantNo)
                .withSerializable("merchantListStr", JsonUtils.toJson(merchantListStr))
                .navigation()
        }
        // Opens order selection for the current merchant; its result comes back in
        // onActivityResult under REQUEST_SELECT_ORDER.
        bindingView.balanceText.setOnClickListener {
            ARouter.getInstance().build("/business/SelectSettlementOrderActivity")
                .withBoolean("mergeSettle", mergeSettle)
                .withString("mercNo", mMerchantNo)
                .navigation(this,REQUEST_SELECT_ORDER)
        }
        bindingView.limitText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showMerchantSelectDialog()
        }
        bindingView.statusView.rvSn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showMerchantSelectDialog()
        }
        bindingView.feeText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showBankDialog()
        }
        bindingView.amountText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startSettleRules()
        }
        bindingView.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onKeyboardDone()
        }
        // Checking one box unchecks the other, so at most one is on; both can be off, which
        // onKeyboardDone rejects.
        bindingView.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) bindingView.agreeCheckBox.isChecked = false
        }
        bindingView.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) bindingView.checkBox.isChecked = false
        }

    }

    /**
     * Title and selectedAll follow mergeSettle. An empty AccountInfo is bound until
     * querySettleList delivers real balances.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTimeoutEnabled(true)
        setContentView(R.layout.activity_withdraw)
        mBaseBinding.setTitleBean(TitleBean(if (mergeSettle) "合并出款" else "自主结算", "明细"))
        bindingView.selectedAll=mergeSettle
        bindingView.accountInfo=AccountInfo()
        bindingView.loading=selectAmount
    }

    /**
     * A RESULT_OK for RESULT_REQUEST_WITHDRAW is only logged; one for REQUEST_SELECT_ORDER fills
     * the amount and selectList.
     */
    companion object {
        const val RESULT_REQUEST_WITHDRAW = 1
        const val REQUEST_SELECT_ORDER = 2
    }
}
