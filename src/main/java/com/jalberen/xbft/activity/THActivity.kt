/*
 * Shows a pull-to-refresh list of merchant-center entries from the view model, reloading on
 * create, on every resume and on each pull, with each emitted list replacing the adapter's data.
 * Clicks on child views inside an item are handled in one listener. Membership buttons build a web
 * URL from the token, app version, OS and merchant number, then open it through ARouter. The fold
 * button keeps the folded merchant numbers as a JSON list in preferences. The refresh icon reloads
 * one item's active offer. The adapter is lateinit and is only built in initData, so it must exist
 * before initListener or a refresh observer touches it.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp
import com.jalberen.xbft.R
import com.jalberen.xbft.adapter.THAdapter
import app.ui.binding.BaseTitleBinding as ActivityThBinding
import app.viewmodel.MerchantViewModel as THViewModel
import app.config.env.ApiConstants
import app.util.AccountSession
import app.util.AmountFormatUtils
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.PreferenceStore
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/THActivity")
class THActivity : BaseActivity<THViewModel, ActivityThBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: THAdapter
    /**
     * Fired by the pull gesture, because initData registers this activity as the layout's
     * listener.
     */
    override fun onRefresh() {
        refreshData()
    }

    private fun refreshData() {
        // The SwipeRefreshLayout is passed along with the request, and the adapter's whole list is
        // swapped for each emitted result.
        viewModel.loadMerchantCenter(bindingView.swipeRefreshLayout).observe(this) {
            adapter.setNewData(it)
        }
    }

    private fun startOpenVip(item: MerchantCenterResp) {
        var tipUrl = ApiConstants.AGREEMENT_BASE_URL + "memberPurchase"
        // A currentLevel of "1" switches the page from "memberPurchase" to "upgradeSvip". For
        // example, level "1" yields AGREEMENT_BASE_URL + "upgradeSvip?X-Token=…&merNo=…&state=…".
        if ("1" == item.merQuotaAndWithdrawal.currentLevel) {
            tipUrl = ApiConstants.AGREEMENT_BASE_URL + "upgradeSvip"
        }
        tipUrl =
            tipUrl + "?" + "X-Token" + "=" + PreferenceStore.getToken() + "&" + "X-App-Version" + "=" + AppStateUtils.getAppVersion() + "&" + "X-Client-OS" + "=" + "Android" + "&" + "merNo" + "=" + item.merchantBaseInfoData.merNo + "&" + "state" + "=" + "jinfeitian"
        // The merchant number is saved under "open_vip_merchant_id" before the page opens.
        PreferenceStore.putEncryptedString("open_vip_merchant_id", item.merchantBaseInfoData.merNo)
        ARouter.getInstance().build("/xjgj/OpenVipActivity").withString("url", tipUrl).navigation()
    }

    private fun startPromotion(merNo: String) {
        var tipUrl = ApiConstants.AGREEMENT_BASE_URL + "AdvanceQuota"
        tipUrl =
            "$tipUrl?X-Token=${PreferenceStore.getToken()}&X-App-Version=${AppStateUtils.getAppVersion()}&X-Client-OS=Android&merNo=$merNo"
        ARouter.getInstance().build("/common/CommonWebviewActivity").withString("webview_title", "如何提升降费特惠额度").withString("html_uri", tipUrl).navigation()
    }

    /**
     * A subclass keeps the List<String> generic type at runtime, which lets Gson parse the stored
     * JSON array.
     */
    class StringListTypeToken : TypeToken<List<String>>() {}
    /**
     * The stored list holds the merchant numbers of folded items. Unfolding removes the number and
     * folding appends it.
     */
    private fun updateFoldStatus(merNo: String, unfold: Boolean) {
        val storedJson = PreferenceStore.getString("PERSONAL_MERCHANT_ITEM_FOLD_STATUS")
        var mutableList = mutableListOf<String>()
        // TextUtils.isEmpty covers both null and "", so a missing preference starts from an empty
        // list.
        if (!TextUtils.isEmpty(storedJson)) {
            mutableList = JsonUtils.fromJson<List<String>>(storedJson, StringListTypeToken().type).toMutableList()
        }
        if (unfold) {
            if (mutableList.contains(merNo)) {
                mutableList.remove(merNo)
            }
        } else {
            mutableList.add(merNo)
        }

        PreferenceStore.putEncryptedString("PERSONAL_MERCHANT_ITEM_FOLD_STATUS", JsonUtils.toJson(mutableList))
    }

    /**
     * The tip adds the member fee, formatted by AmountFormatUtils, to the minimum trade amount
     * from tradeFee.
     */
    fun showProcessingDialog(memberInfo: MerchantCenterResp.MemberInfo) {
        DialogManager.getInstance().showTipDialog(
            context, "温馨提示", "您已申请成功，" + "待后续交易扣除" + AmountFormatUtils.formatAmount(memberInfo.memberFee) + "元后即可完成，因交易扣除手续费，请确保交易金额不低于" + memberInfo.tradeFee + "元。"
        )
    }

    private fun refreshTHActive(busProductCode: String) {

    }

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun initListener() {
        // throttleFirst keeps only the first back click in each one-second window, so a double tap
        // calls finish once.
        bindingView.ivBack.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MerchantCenterResp
            when (view.id) {
                R.id.tv_open_vip -> {
                    // An item that is already upgrading only gets the pending-deduction tip and
                    // never reaches the purchase page.
                    if (item.isUpgrading()) {
                        showProcessingDialog(item.merQuotaAndWithdrawal)
                        return@setOnItemChildClickListener
                    }
                    // Without a bound terminal, the bind dialog is shown with the merchant status
                    // instead of the purchase page.
                    if (item.hasTerminal) {
                        startOpenVip(item)
                    } else {
                        AccountSession.showBindTerminalDialog(this, item.merchantBaseInfoData.merStatus)
                    }
                }
                R.id.tv_member_center -> {
                    ARouter.getInstance().build("/xjgj/VipActivity").withSerializable("thMerchant", item).navigation()
                }
                R.id.tv_fold -> {
                    // The flag flips in place and only this row is rebound. The new state is then
                    // persisted so it can be restored later.
                    item.isUnfold = !item.isUnfold
                    adapter.notifyItemChanged(position)
                    // 更新本地保存的折叠状态
                    val merNo = item.merchantBaseInfoData.merNo
                    updateFoldStatus(merNo, item.isUnfold)
                }

                R.id.iv_refresh -> {
                    // 刷新特惠
                    viewModel.loadActiveMerchant(item.merchantBaseInfoData.busProductCode).observe(this) { resp ->
                        (adapter.data[position] as MerchantCenterResp).merchantTHActiveData = resp
                        adapter.notifyDataSetChanged()
                    }
                }
                // The same upgrading guard as tv_open_vip applies, but this path skips the
                // terminal check.
                R.id.tv_upgrade -> {
                    if (item.isUpgrading()) {
                        showProcessingDialog(item.merQuotaAndWithdrawal)
                        return@setOnItemChildClickListener
                    }

                    startOpenVip(item)
                }

                R.id.tv_swipecard -> {
                    val merNo = item.merchantBaseInfoData.merNo
                    startPromotion(merNo)
                }
            }
        }
    }

    override fun initData() {
        bindingView.swipeRefreshLayout.setOnRefreshListener(this)
        // The adapter starts empty and is filled by refreshData.
        adapter = THAdapter(mutableListOf(), this)
        bindingView.rvList.layoutManager = LinearLayoutManager(context)
        bindingView.rvList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_th)
        hideHeaderBar()
        setTransparentStatusBar()
        // The spinner is turned on by hand because this first load does not come from a pull
        // gesture.
        bindingView.swipeRefreshLayout.isRefreshing = true
        refreshData()
    }

    /**
     * Reloading on each resume shows fresh data after returning from the pages opened above.
     */
    override fun onResume() {
        super.onResume()
        bindingView.swipeRefreshLayout.isRefreshing = true
        refreshData()

    }
}
