/*
 * Shows and edits the transaction settlement settings of one merchant at a time. The merchant list
 * arrives as a JSON string through ARouter injection and is parsed in initData. On each resume,
 * refreshData picks the current merchant and passes it to refreshCurrentMerchantData, which fills
 * the header and loads the merchant's settle info from the view model. From that response it
 * rebuilds the settlement-mode list, the smart-service list, the store-mode list and the insurance
 * switch. Checkbox taps in those lists write into the one shared requestParams object and send it
 * through updateMerchantSettleInfo. The switch-merchant dialog changes mCurrentMerchantInfo, saves
 * its index and reloads the screen the same way.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.jalberen.business.R
import com.jalberen.business.adapter.BillingCycleTypeSelectAdapter
import com.jalberen.business.adapter.MerchantInfoSwitchListAdapter
import com.jalberen.business.adapter.MerchantSnListAdapter
import com.jalberen.business.adapter.TransSettleSettingsAdapter
import app.databinding.TransSettleSettingsBinding as ActivityTransSettleSettingsBinding
import app.image.util.BusinessDialogs as MerchantInfoHelper
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp
import com.jalberen.jkgj.bean.ResponseModel.QueryMerchantSettleInfoResp
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.ItemModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.util.ColorUtils
import app.core.common.util.DialogManager
import app.core.common.util.DialogManager.DialogClickListener
import app.util.HandlerUtils
import app.storage.ImageLoader as ImageLoader2
import app.util.JsonUtils
import app.util.Logger
import app.util.PreferenceStore
import app.util.ToastUtil
import app.core.common.widget.decoration.ListDividerDecoration as ColorDividerDecoration
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 交易结算设置
 */
@Route(path = "/business/TransSettleSettingsActivity")
class TransSettleSettingsActivity : BaseActivity<BusinessInfoViewModel, ActivityTransSettleSettingsBinding>() {


    /**
     * Last settle-info response, replaced on every load. The mode dialog and the mode checkboxes
     * copy pay modes from it, so those fields are sent as null until the first load returns.
     */
    private var queryDetail: ResponseModel.QueryMerchantSettleInfoResp? = null
    /**
     * Set to true after the insurance open request returns and to false after the close request
     * returns.
     */
    var isShowOpenBtn: Boolean  = false
    /**
     * Assigned by initBillingCycleList on each settle-info load. showBillCycleSelectDialog reads
     * it, so it would throw UninitializedPropertyAccessException if it ran before the first load.
     */
    private lateinit var mBillingCycleAdapter: TransSettleSettingsAdapter
    /**
     * Index into mMerchantList, read once from PreferenceStore in initData and used only while no
     * merchant has been chosen yet.
     */
    var lastSelect = 0

    @JvmField
    @Autowired()
    var merchantListData: String? = null

    /**
     * Copied from each settle-info response before onBillingCycleList runs. That method offers the
     * "E" option only when this value is "1".
     */
    var xwTnThFlag: String? = null

    /**
     * Parsed merchant list. When it is null or empty, refreshData never selects a merchant, so no
     * settle info is loaded.
     */
    private var mMerchantList: MutableList<MerchantListResp.MerchantDataListBean>? = null
    /**
     * Merchant whose settings are shown. Its select flag is set to true so the switch dialog shows
     * it checked, and is set back to false before another merchant replaces it.
     */
    private var mCurrentMerchantInfo: MerchantListResp.MerchantDataListBean? = null
    /**
     * Mode code joined with the cycle code from the response, e.g. "T" + "1" gives "T1".
     */
    private var settleCycleInfo = ""
    /**
     * Current mode code ("T", "S" or "E"). It starts from the response, is changed by the mode
     * checkbox or the mode dialog, and decides which pay-mode field a request fills.
     */
    private var merSettleMode = ""
    private var settleCycle = ""

    /**
     * Backing list of the cardList adapter. It is the same instance on every load:
     * onBillingCycleList clears and refills it, and initBillingCycleList hands it to a new
     * adapter.
     */
    private var mSettleCycleselectList  = mutableListOf<ItemModel>()
    /**
     * The three fixed mode options, with the response's mode marked as selected. It is shown by
     * the bottom mode dialog.
     */
    private var settleCycleList  = mutableListOf<ItemModel>()

    /**
     * One request object shared by every listener on the screen. Its fields are never reset, so
     * each request also carries every field set earlier. For example, a store-mode request still
     * holds the wisdom value from an earlier smart-service tap.
     */
    private val requestParams = RequestModel.UpdateMerchantSettleInfoReq.Param()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is applied before the title is bound, so the base binding's title view exists
        // when TitleBean is assigned.
        setContentView(R.layout.activity_trans_settle_settings)
        baseBinding.titleBean = TitleBean("交易结算设置")
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so settle info is fetched again after returning from the
        // certification screens opened by the store-mode list.
        refreshData()
    }

    override fun initData() {
        // The parsed list is copied into a MutableList. Its order is the order of positions that
        // the switch dialog later saves as lastSelect.
        mMerchantList = JsonUtils.fromJson<List<MerchantListResp.MerchantDataListBean>>(merchantListData, object :
            TypeToken<List<MerchantListResp.MerchantDataListBean>>() {}.type).toMutableList()
        // Index of the merchant last chosen in the switch dialog, stored per customer under
        // "<customer_id>_trans_settle_index" and defaulting to the first merchant. refreshData uses
        // it as a list index, and the first merchant when the list has grown shorter.
        lastSelect =
            PreferenceStore.getIntOrDefault(PreferenceStore.getString2("customer_id") + "_trans_settle_index", 0)
        Logger.logDebug("透明度:" + ColorUtils.withAlpha(ContextCompat.getColor(mContext, R.color.color_F2403D), 30))
    }


    /**
     * The Disposables returned by the RxView subscriptions below are not kept, which the
     * CheckResult lint would otherwise flag.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {

        // Each click stream uses throttleFirst of one second. Only the first click in each
        // one-second window reaches its handler, so a quick double tap opens one dialog.
        bindingView.let { it ->
            //点击
            it.deleteIcon.let { view ->
                RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { showSpecialDialog() }
            }

            //切换商户
            it.totalText.let { view ->
                RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { showSwitchMerchantInfoDialog() }
            }

            //更多SN展开
            it.bankNameText.let { view ->
                RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { bindingView.smsNotify = !bindingView.smsNotify }
            }

            // Pull-to-refresh reloads the current merchant, if any. The spinner is hidden after a
            // fixed 1500 ms, whether or not the load has finished.
            bindingView.refreshLayout.setOnRefreshListener {

                mCurrentMerchantInfo?.let {
                    refreshCurrentMerchantData(it)
                }

                HandlerUtils.getMainHandler().postDelayed({
                    bindingView.refreshLayout.isRefreshing = false
                }, 1500)
            }

        }
    }



    /**
     * Fills the merchant header from the list entry, then starts the settle-info load. Every
     * section below the header is rebuilt when that result arrives.
     */
    private fun refreshCurrentMerchantData(currentMerchantInfo: MerchantListResp.MerchantDataListBean?) {

        var productNameStr = ""
        var productIconId = 0

        // The product code picks a name and an icon. Any other code leaves an empty name and icon
        // id 0, which is still passed to the image loader.
        when (currentMerchantInfo?.busProductCode) {
            "500" -> {
                productNameStr = "金付通"
                productIconId = R.drawable.icon_product_jft
            }
            "900" -> {
                productNameStr = "小宝POS"
                productIconId = R.drawable.icon_product_xbpos
            }
            "700" -> {
                productNameStr = "电签"
                productIconId = R.drawable.icon_product_xbdq
            }
        }

        MerchantInfoHelper.recordMerchantInfo(currentMerchantInfo)

        ImageLoader2.loadImage(mContext, productIconId, bindingView.arrowIcon, 0)
        bindingView.statusText.text = productNameStr

        // Shows the merchant number in the header. The same number is later used as merNo in every
        // update request.
        bindingView.dateText.text = currentMerchantInfo?.merchantNo

        /**SN隐藏和显示**/
        if (currentMerchantInfo?.snList.isNullOrEmpty()) {
            // With no SNs, the header shows "无" and the extra-SN list, its expand toggle and the
            // settlement container are all hidden.
            bindingView.subtitleText.text = "无"
            bindingView.channelList.visibility = View.GONE
            bindingView.bankNameText.visibility = View.GONE
            bindingView.settleContainer.visibility = View.GONE
        } else {
            // The first SN goes in the header. The rest go to channelList: for three SNs,
            // subList(1, 3) gives the second and third.
            bindingView.subtitleText.text = currentMerchantInfo?.snList!![0]?.toString()

            // With exactly one SN there is nothing more to expand, so the list and its toggle stay
            // hidden.
            if (currentMerchantInfo?.snList?.size == 1) {
                bindingView.channelList.visibility = View.GONE
                bindingView.bankNameText.visibility = View.GONE
            } else {
                val snList: List<String>? =
                    currentMerchantInfo!!.snList!!.subList(1, currentMerchantInfo.snList!!.size)
                val adapter = MerchantSnListAdapter(snList)
                bindingView.channelList.layoutManager = LinearLayoutManager(mContext)
                bindingView.channelList.adapter = adapter
                bindingView.bankNameText.visibility = View.VISIBLE
            }
            // The settlement container is shown whenever the merchant has at least one SN.
            bindingView.settleContainer.visibility = View.VISIBLE
        }

        // The non-null assertion throws if the merchant is null. refreshData and the switch dialog
        // call this only with a selected merchant.
        viewModel.loadMerchantSettleInfo(currentMerchantInfo!!.merchantNo).observe(this) {

            // xwTnThFlag and queryDetail must be stored before the list builders below run,
            // because onBillingCycleList and the mode listeners read these fields rather than the
            // callback argument.
            xwTnThFlag = it.xwTnThFlag
            queryDetail = it
            merSettleMode = it.merSettleMode
            settleCycle = it.settleCycle
            settleCycleInfo = it.merSettleMode + it.settleCycle
            // The switch listener is detached before autoSettle is bound from the response. A
            // data-driven change of the switch then cannot fire an open request or the close
            // dialog. setRemitListener attaches the listener again one second later.
            clearRemitListener()
            bindingView.autoSettle = it.isInsuranceOpen()
            //优化：延时设置监听器
            setRemitListener(it.status)
            //重置数据，重新添加
            settleCycleList.clear()
            // Each option is selected only if its code equals the response's mode. An unknown mode
            // therefore leaves all three unselected.
            settleCycleList.add(ItemModel("T", "T1结算", "T"==it.merSettleMode))//T1
            settleCycleList.add(ItemModel("S", "S0结算", "S"==it.merSettleMode))//S0
            settleCycleList.add(ItemModel("E", "特惠结算", "E"==it.merSettleMode))//特惠T1
            //根据接口数据，在展示对应的结算方式文案
            onBillingCycleList(it)
            initBillingCycleList(it)
            initSmartServiceList(it)
            initStoreModeList(it)
        }
    }

    /**
     * Does nothing when no merchant JSON was passed. Otherwise it keeps an already chosen merchant
     * across resumes and only falls back to lastSelect on the first call.
     */
    private fun refreshData() {
        if (!TextUtils.isEmpty(merchantListData)) {
            if (mMerchantList != null && mMerchantList!!.size > 0) {
                //默认选中上次选择的商户
                if (mCurrentMerchantInfo == null) {
                    mCurrentMerchantInfo = mMerchantList!!.getOrNull(lastSelect) ?: mMerchantList!![0]
                }
                // Marks the shown merchant as selected so the switch dialog opens with it checked.
                mCurrentMerchantInfo?.select = true
                refreshCurrentMerchantData(mCurrentMerchantInfo)
                //只有一个商户时隐藏切换入口
                if (mMerchantList!!.size == 1) {
                    // With one merchant the switch entry is hidden; with two or more it is shown.
                    bindingView.totalText.visibility = View.GONE
                    return
                }
                bindingView.totalText.visibility = View.VISIBLE
                return
            }
            // Reached when the JSON was present but parsed to an empty list. The switch entry is
            // hidden and no settle info is requested.
            bindingView.totalText.visibility = View.GONE
        }
    }

    /**
     * 赔付险 开通
     */
    private fun openInsurance() {
        // Sends "1" for the merchant number stored under the "merchant_base_info_merno_in"
        // preference, not for mCurrentMerchantInfo.
        isInsurance = "1"
        viewModel.updateInsurance(
            PreferenceStore.getString2("merchant_base_info_merno_in"),
            isInsurance
        ).observe(this) {
            // Only when the request's result is observed does the screen show the success toast
            // and set the switch binding to on.
            ToastUtil.showShortWithGravity("恭喜已开通成功", Gravity.CENTER)
            isShowOpenBtn = true
            bindingView.autoSettle = true
        }
    }

    /**
     * 赔付险 关闭
     */
    var isInsurance = ""
    private fun closeInsurance() {
        // Sends "0" for the same stored merchant number. When the result arrives, the switch
        // binding is set to off without a toast.
        isInsurance = "0"
        viewModel.updateInsurance(
            PreferenceStore.getString2("merchant_base_info_merno_in"),
            isInsurance
        ).observe(this) {
            isShowOpenBtn = false
            bindingView.autoSettle = false
        }
    }

    /**
     * Builds cardList from a title row and, for mode "S", two pay-mode rows. Tapping the title row
     * opens the mode dialog, and ticking a pay-mode row sends the matching pay mode.
     */
    private fun initBillingCycleWithTypeList(it: QueryMerchantSettleInfoResp) {
        var merSettleMode = it.merSettleMode
        val signList = getBillCycleListByType(merSettleMode, it)
        mBillingCycleAdapter = TransSettleSettingsAdapter(signList)
        bindingView.cardList.layoutManager = LinearLayoutManager(mContext)
        bindingView.cardList.addItemDecoration(
            ColorDividerDecoration(
                mContext, 0, 1,
                ContextCompat.getColor(mContext, R.color.color_E9EBF0)
            )
        )
        bindingView.cardList.adapter = mBillingCycleAdapter
        // Row 0 is always the title row built by getBillCycleListByType, so only a tap on it opens
        // the mode dialog.
        mBillingCycleAdapter.setOnItemClickListener { _, _, position ->
            //切换结算方式
            if (position == 0) {
                showBillCycleSelectDialog()
            }
        }
        // Only a tap that leaves the box checked sends a request. An unticked box sends nothing,
        // and the redraw at the end shows the rows from their unchanged isSelect values.
        mBillingCycleAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cbSelect -> {
                    if (view is CheckBox) {
                        val select = view.isChecked
                        if (select) {
                            if (adapter.data.size > position) {
                                var pos = 0
                                // Walks every row, making the tapped row the only selected one;
                                // every other row, the title row included, gets isSelect false.
                                for (itemModel in adapter.data) {
                                    if (pos++ == position) {
                                        if (itemModel is ItemModel) {
                                            itemModel.isSelect = view.isChecked
                                        }
                                    } else {
                                        if (itemModel is ItemModel) {
                                            itemModel.isSelect = false
                                        }
                                    }
                                }

                                val selectItem: ItemModel = adapter.data[position] as ItemModel
                                requestParams.merNo = mCurrentMerchantInfo?.merchantNo
                                requestParams.merSettleMethod = this@TransSettleSettingsActivity.merSettleMode
                                requestParams.type = "1"
                                //103 合并结算至出款账户，其余为单笔结算至银行卡
                                val payMode = if (selectItem.code == "103") "03" else "02"

                                // The mode decides the field: "S" sets cycle "0" and
                                // settlePayMode; "T" and "E" set cycle "1" and tsettlePayMode or
                                // settlePayModett. Any other mode leaves the cycle and pay-mode
                                // fields as they were.
                                when (this@TransSettleSettingsActivity.merSettleMode) {
                                    "S" -> {
                                        requestParams.settleCycle = "0"
                                        requestParams.settlePayMode = payMode
                                    }

                                    "T" -> {
                                        requestParams.settleCycle = "1"
                                        requestParams.tsettlePayMode = payMode
                                    }

                                    "E" -> {
                                        requestParams.settleCycle = "1"
                                        requestParams.settlePayModett = payMode
                                    }
                                }
                                viewModel.updateMerchantSettleInfo(requestParams)
                                    .observe(this@TransSettleSettingsActivity) { baseOptionResp ->
                                        ToastUtil.showShort("修改成功")
                                    }
                            }
                        }
                        mBillingCycleAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 根据结算类型，返回子项列表集合
     */
    private fun getBillCycleListByType(
        merSettleMode: String,
        it: QueryMerchantSettleInfoResp
    ): MutableList<ItemModel> {
        // The first row is a title showing the mode label passed in. Its code "101" is never
        // matched by the listeners.
        val signList = mutableListOf<ItemModel>()
        signList.add(ItemModel("101", getSettleTypeText(merSettleMode), 0, "", TransSettleSettingsAdapter.TYPE_LABEL_TITLE))

        // Only mode "S" gets pay-mode rows; every other mode returns just the title row.
        if ("S" == merSettleMode) {
            //出款方式为02或未设置时选中单笔结算至银行卡
            val result = when (it.merSettleMode) {
                "S" -> it.settlePayMode?.let { mode -> "02" == mode } ?: true
                "T" -> it.tsettlePayMode?.let { mode -> "02" == mode } ?: true
                "E" -> it.settlePayModett?.let { mode -> "02" == mode } ?: true
                else -> true
            }

            // "102" and "103" are always opposite. The check reads the pay-mode field of the
            // response's own mode, not of the parameter, and null counts as "02". For example,
            // response mode "T" with tsettlePayMode "03" makes "103" checked.
            signList.add(
                ItemModel(
                    "102",
                    "自动单笔结算至银行卡",
                    result,
                    true,
                    TransSettleSettingsAdapter.TYPE_CHECKBOX
                )
            )
            signList.add(
                ItemModel(
                    "103",
                    "合并结算至出款账户",
                    !result,
                    true,
                    TransSettleSettingsAdapter.TYPE_CHECKBOX
                )
            )
        }
        return signList
    }

    private fun getSettleTypeText(merSettleMode: String): String {
        // Maps a mode code to its label; any unknown code gives an empty label.
        return when (merSettleMode) {
            "S" -> {
                "S0结算"
            }

            "T" -> {
                "T1结算"
            }

            "E" -> {
                "特惠结算"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * 结算周期选择
     */
    private fun showBillCycleSelectDialog() {
        // Bottom sheet that lists settleCycleList. The close icon only dismisses it.
        val dialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(
                mContext, R.layout.layout_billing_cycle_select_popup,
                Gravity.BOTTOM
            )
        val imgClose = dialog.getView(R.id.img_close) as ImageView
        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        val rvList = dialog.getView(R.id.rvList) as RecyclerView
        val rvAdapter = BillingCycleTypeSelectAdapter(this, settleCycleList)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = rvAdapter

        // Choosing a row closes the dialog and marks only that row as selected. The new code is
        // stored in merSettleMode before the card list is rebuilt.
        rvAdapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            for ((index, item) in settleCycleList.withIndex()) {
                item.isSelect = (index == position)
            }
            val selectItem = settleCycleList[position]
            merSettleMode = selectItem.code!!
            // The title row of the current card list is renamed in place. setNewData then replaces
            // the list, built only when a response has been loaded.
            val item = mBillingCycleAdapter.getItem(0) as ItemModel?
            item?.name = getSettleTypeText(merSettleMode)
            mBillingCycleAdapter.setNewData(queryDetail?.let {
                getBillCycleListByType(merSettleMode, it)
            })
            //选择结算方式
            requestParams.merNo = mCurrentMerchantInfo?.merchantNo
            requestParams.merSettleMethod = selectItem.code
            requestParams.type = "1"

            // The pay-mode field of the chosen mode is copied from the last loaded response; "S"
            // uses cycle "0", while "T" and "E" use cycle "1".
            when(selectItem.code){
                "S" -> {
                    requestParams.settleCycle = "0"
                    requestParams.settlePayMode = queryDetail?.settlePayMode
                }

                "T" -> {
                    requestParams.settleCycle = "1"
                    requestParams.tsettlePayMode = queryDetail?.tsettlePayMode
                }

                "E" -> {
                    requestParams.settleCycle = "1"
                    requestParams.settlePayModett = queryDetail?.settlePayModett
                }
            }
            viewModel.updateMerchantSettleInfo(requestParams)
                .observe(this) { baseOptionResp ->
                    ToastUtil.showShort("修改成功")
                }

        }
    }


    private fun showSpecialDialog() {
        // Centered confirmation dialog opened by the delete icon. Its finish button only dismisses
        // it.
        val bottomDialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(
                mContext, R.layout.layout_billing_cycle_confirm_popup,
                Gravity.CENTER
            )
        val btnOk = bottomDialog.getView(R.id.btn_action_finish) as TextView
        btnOk.setOnClickListener {
            bottomDialog.dismiss()
        }
    }

    /**
     * 切换商户弹窗
     */
    private fun showSwitchMerchantInfoDialog() {
        // Bottom sheet listing mMerchantList, the same list that refreshData and the saved index
        // refer to.
        val dialog = DialogManager.getInstance()
            .showLayoutDialogWithStyle(
                mContext, R.layout.layout_switch_merchant_info_dialog,
                Gravity.BOTTOM
            )
        dialog.onClickToDismiss(R.id.img_close)
        val rvList = dialog.getView(R.id.rvList) as RecyclerView
        val rvAdapter = MerchantInfoSwitchListAdapter(mMerchantList)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = rvAdapter
        // Ticking a row clears the old merchant's flag, saves the position under the per-customer
        // key that initData reads, and reloads the screen for the chosen merchant. Unticking only
        // redraws the list and closes the dialog.
        rvAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cbSelect -> {
                    if (view is CheckBox) {
                        val select = view.isChecked
                        if (select) {
                            if (adapter.data.size > position) {
                                mCurrentMerchantInfo?.select = false
                                // The key holds the customer id, so each logged-in customer keeps
                                // their own last choice.
                                val key = PreferenceStore.getString2("customer_id") + "_trans_settle_index"
                                PreferenceStore.putInt(key, position)
                                mCurrentMerchantInfo = adapter.data[position] as MerchantListResp.MerchantDataListBean
                                mCurrentMerchantInfo?.select = true
                                refreshCurrentMerchantData(mCurrentMerchantInfo)
                            }
                        }
                        adapter.notifyDataSetChanged()
                        dialog.dismiss()
                    }
                }

                // Toggles the row's SN expansion and redraws only that row.
                R.id.tvShowMoreSn -> {
                    if (adapter.data.size > position) {
                        val item =  adapter.data[position] as MerchantListResp.MerchantDataListBean
                        item.isUnfold = !item.isUnfold
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }


    /**
     * Attaches cardList to mSettleCycleselectList, the mode options built by onBillingCycleList.
     * Ticking a mode switches the merchant to it.
     */
    private fun initBillingCycleList(it: QueryMerchantSettleInfoResp) {
        mBillingCycleAdapter = TransSettleSettingsAdapter(mSettleCycleselectList)
        bindingView.cardList.layoutManager = LinearLayoutManager(mContext)
        // A divider decoration is added on each call, alongside any added by earlier calls.
        bindingView.cardList.addItemDecoration(
            ColorDividerDecoration(
                mContext, 0, 1,
                ContextCompat.getColor(mContext, R.color.color_E9EBF0)
            )
        )
        bindingView.cardList.adapter = mBillingCycleAdapter
        mBillingCycleAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cbSelect -> {
                    if (view is CheckBox) {
                        val select = view.isChecked
                        if (select) {
                            if (adapter.data.size > position) {
                                var pos = 0
                                for (itemModel in adapter.data) {
                                    if (pos++ == position) {
                                        if (itemModel is ItemModel) {
                                            itemModel.isSelect = view.isChecked
                                        }
                                    } else {
                                        if (itemModel is ItemModel) {
                                            itemModel.isSelect = false
                                        }
                                    }
                                }

                                val selectItem: ItemModel = adapter.data[position] as ItemModel
                                // The tapped row's code becomes the current mode, e.g. "S" sends
                                // cycle "0" with queryDetail's settlePayMode.
                                merSettleMode = selectItem.code!!
                                requestParams.merNo = mCurrentMerchantInfo?.merchantNo
                                requestParams.merSettleMethod = merSettleMode
                                requestParams.type = "1"

                                // The branches match those of the mode dialog, so both ways of
                                // changing the mode send the same request fields.
                                when (merSettleMode) {
                                    "S" -> {
                                        requestParams.settleCycle = "0"
                                        requestParams.settlePayMode = queryDetail?.settlePayMode
                                    }

                                    "T" -> {
                                        requestParams.settleCycle = "1"
                                        requestParams.tsettlePayMode = queryDetail?.tsettlePayMode
                                    }

                                    "E" -> {
                                        requestParams.settleCycle = "1"
                                        requestParams.settlePayModett = queryDetail?.settlePayModett
                                    }
                                }
                                viewModel.updateMerchantSettleInfo(requestParams)
                                    .observe(this@TransSettleSettingsActivity) { baseOptionResp ->
                                        ToastUtil.showShort("修改成功")
                                    }
                            }
                        }

                        // Redraws every row from its isSelect flag, so the other rows appear
                        // unticked after a selection.
                        mBillingCycleAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Builds the smart-service options "201", "202" and "203", each added only when its own flag
     * ("ptFlag", "zh1Flag", "zh2Flag") is "1".
     */
    private fun initSmartServiceList(it: QueryMerchantSettleInfoResp) {
        val signList = mutableListOf<ItemModel>()
        val item = ItemModel("201", "普通", 0, "", TransSettleSettingsAdapter.TYPE_CHECKBOX)
        // "201" is selected when wisdom is "T".
        item.isSelect = "T" == it.wisdom
        item.isStatus = true
        if ("1" == it.ptFlag) {
            signList.add(item)
        }
        val item1 = ItemModel("202", "智慧2.0", 0, "", TransSettleSettingsAdapter.TYPE_CHECKBOX)
        // "202" needs wisdom "Y" and version "2", while "203" below needs wisdom "Y" and version
        // "1".
        item1.isSelect = "Y" == it.wisdom
                && "2" == it.wisdomVersion
        item1.isStatus = true
        if ("1" == it.zh1Flag) {
            signList.add(item1)
        }
        val item2 =
            ItemModel("203", "智慧3.0", 0, "", TransSettleSettingsAdapter.TYPE_CHECKBOX)
        item2.isSelect = "Y" == it.wisdom
                && "1" == it.wisdomVersion
        item2.isStatus = true
        if ("1" == it.zh2Flag) {
            signList.add(item2)
        }

        //广西默认选中智慧3.0，且不给普通选项
        if ("广西" == it.gpsProvinceName) {
            val iterator = signList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if ("201" == item.code) {
                    iterator.remove()
                }
            }

            if ("T" == it.wisdom) {
                for (user in signList) {
                    user.isSelect = "203" == user.code
                }
            }
        }
        val adapter = TransSettleSettingsAdapter(signList)
        bindingView.bankList.layoutManager = LinearLayoutManager(mContext)
        bindingView.bankList.addItemDecoration(
            ColorDividerDecoration(
                mContext, 0, 1,
                ContextCompat.getColor(mContext, R.color.color_E9EBF0)
            )
        )
        bindingView.bankList.adapter = adapter
        // A checked tap sends type "1". "201" sets only wisdom, so wisdomVersion keeps whatever
        // value an earlier tap put in requestParams.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cbSelect -> {
                    if (view is CheckBox) {
                        val select = view.isChecked
                        if (select) {
                            var pos = 0
                            // signList is the list this adapter shows, so these flag changes
                            // appear after the redraw below.
                            for (smartService in signList) {
                                if (pos++ == position) {
                                    smartService.isSelect = view.isChecked
                                } else {
                                    smartService.isSelect = false
                                }
                            }

                            val selectItem = signList[position]
                            requestParams.merNo = mCurrentMerchantInfo?.merchantNo
                            requestParams.type = "1"
                            when (selectItem.code) {
                                "201" -> {
                                    requestParams.wisdom = "T"
                                }

                                "202" -> {
                                    requestParams.wisdom = "Y"
                                    requestParams.wisdomVersion = "2"
                                }

                                "203" -> {
                                    requestParams.wisdom = "Y"
                                    requestParams.wisdomVersion = "1"
                                }
                            }

                            viewModel.updateMerchantSettleInfo(requestParams)
                                .observe(this@TransSettleSettingsActivity) { baseOptionResp ->
                                    ToastUtil.showShort("修改成功")
                                }
                        }

                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Builds the store section: a status row, then "302" and "303" checkboxes. Tapping the status
     * row opens a certification screen, and ticking a mode sends routeOrientOption with type "2".
     */
    private fun initStoreModeList(it: QueryMerchantSettleInfoResp) {
        val signList = mutableListOf<ItemModel>()
        val store = ItemModel(
            "301",
            "优质商户资料", 0, it.orderStatusText, TransSettleSettingsAdapter.TYPE_LABEL_STATUS
        )
        // The status row shows orderStatusText, and its status flag follows isComplete.
        store.isStatus = it.isComplete
        var selectMode = false
        var selectIntegrated = false
        // A mode is preselected only when info is complete and orientBindStatus is "01".
        // routeOrientOption "00" selects "302" and "01" selects "303".
        if (it.isComplete) {
            if ("01" == it.orientBindStatus) {
                selectMode = "00" == it.routeOrientOption
                selectIntegrated = "01" == it.routeOrientOption
            }
        }
        val mode = ItemModel("302", "自用模式", selectMode, TransSettleSettingsAdapter.TYPE_CHECKBOX)
        // Both mode rows get their status flag from orientBindStatus being "01".
        mode.isStatus = "01" == it.orientBindStatus
        val integrated = ItemModel(
            "303",
            "门店模式", 0, "小票与营业执照一致", TransSettleSettingsAdapter.TYPE_CHECKBOX
        )
        integrated.isSelect = selectIntegrated
        integrated.isStatus = "01" == it.orientBindStatus
        signList.add(store)
        signList.add(mode)
        signList.add(integrated)

        val adapter = TransSettleSettingsAdapter(signList)
        bindingView.feeList.layoutManager = LinearLayoutManager(mContext)
        bindingView.feeList.addItemDecoration(
            ColorDividerDecoration(
                mContext,
                0, 1, ContextCompat.getColor(mContext, R.color.color_E9EBF0)
            )
        )
        bindingView.feeList.adapter = adapter
        // Tapping the status row opens the supplement screen with orderId when merSuppleStatus is
        // "00", and the completion details screen otherwise. onResume reloads on return.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                if ("00" == it.merSuppleStatus) { //走商户补录
                    ARouter.getInstance().build("/jkgj/CertificationInfoActivity")
                        .withBoolean("isStartXBDQ", true)
                        .withBoolean("isAutoNet", true)
                        .withString("orderNo", it.orderId)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/jkgj/CompletionDetailsActivity")
                        .navigation()
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cbSelect -> {
                    if (view is CheckBox) {
                        val select = view.isChecked
                        if (select) {
                            var pos = 0
                            // Makes the tapped row the only selected one, clearing the status
                            // row's flag too.
                            for (storeMode in signList) {
                                if (pos++ == position) {
                                    storeMode.isSelect = view.isChecked
                                } else {
                                    storeMode.isSelect = false
                                }
                            }
                            val item = signList[position]
                            requestParams.merNo = mCurrentMerchantInfo?.merchantNo
                            requestParams.type = "2"
                            // "302" sends "00" and "303" sends "01". These are the same values
                            // used above to preselect them.
                            if ("302" == item.code) {
                                requestParams.routeOrientOption = "00"
                            } else if ("303" == item.code) {
                                requestParams.routeOrientOption = "01"
                            }

                            viewModel.updateMerchantSettleInfo(requestParams)
                                .observe(this@TransSettleSettingsActivity) { baseOptionResp ->
                                    ToastUtil.showShort("修改成功")
                                }
                        }

                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 设置 T1 --》T1特惠 并加入特惠的特殊显示
     */
    private fun onBillingCycleList(queryDetail: QueryMerchantSettleInfoResp) {
        // Rebuilds the mode options shown in cardList. Each option is selected when its code
        // equals the response's mode.
        val settleList = queryDetail.settleData
        mSettleCycleselectList.clear()

        // With no settleData, the options are "T" and "S", plus "E" when xwTnThFlag is "1".
        if(settleList == null){
            mSettleCycleselectList.add(ItemModel("T", "T1结算", "T" == queryDetail.merSettleMode, true, TransSettleSettingsAdapter.TYPE_CHECKBOX))//T1
            mSettleCycleselectList.add(ItemModel("S", "S0结算", "S" == queryDetail.merSettleMode, true, TransSettleSettingsAdapter.TYPE_CHECKBOX))//S0
            if ("1" == xwTnThFlag) {
                mSettleCycleselectList.add(ItemModel("E", "特惠结算", "E" == queryDetail.merSettleMode, true, TransSettleSettingsAdapter.TYPE_CHECKBOX))//特惠T1
            }
            return
        }

        // "T1特惠" adds "E" only under the same flag. Any other entry is trimmed and its first
        // character becomes the code, e.g. " S0 " gives "S" with label "S0结算". An entry that is
        // empty after trimming makes substring(0, 1) throw.
        for (it in settleList) {
            if ("T1特惠" == it) {
                if ("1" == xwTnThFlag) {
                    mSettleCycleselectList.add(ItemModel("E", "特惠结算", "E" == queryDetail.merSettleMode, true, TransSettleSettingsAdapter.TYPE_CHECKBOX))//特惠T1
                }
            } else {
                val trim = it.trim()
                val substring = trim.substring(0, 1)
                mSettleCycleselectList.add(ItemModel(substring, getSettleTypeText(substring), substring==queryDetail.merSettleMode, true, TransSettleSettingsAdapter.TYPE_CHECKBOX))
            }
        }
    }


    /*------------------------------------------赔付险设置-----------------------------------------------*/
    private fun setRemitListener(status: String?) {
        //优化：延时设置监听器
        Handler(Looper.getMainLooper()).postDelayed({
            // Attached one second after each load. Turning the switch on sends the open request,
            // and turning it off asks first through the close dialog.
            bindingView.autoSettleSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    openInsurance()
                }else{
                    showCloseDialog()
                }

            }

            // The alert binding is true only when status is "1"; null or empty counts as false.
            bindingView.cardAlert = !TextUtils.isEmpty(status) && "1" == status
        }, 1000)
    }

    //清楚监听
    private fun clearRemitListener() {
        // Detaches the switch listener and hides the alert until setRemitListener runs again.
        bindingView.autoSettleSwitch.setOnCheckedChangeListener(null)
        bindingView.cardAlert = false
    }

    // 显示关闭核查弹窗
    private fun showCloseDialog() {
        // The left button confirms closing, and the right button sends the open request again.
        DialogManager.getInstance().showTwoButtonCenteredDialog(
            this@TransSettleSettingsActivity,
            getString(R.string.insurance_dialog_title),
            getString(R.string.insurance_dialog_content),
            getString(R.string.insurance_dialog_left_text),
            getString(R.string.insurance_dialog_right_text),
            object : DialogClickListener {
                override fun onLeftClick() {
                    closeInsurance()
                }

                override fun onRightClick(view: View?) {
                    openInsurance()
                }
            })
    }
}
