/*
 * Shows the customer's bank cards in a swipe-to-refresh list and lets the user pick a card, set
 * one as common, or unbind one. initListView, run from initData, builds the adapter and click
 * listeners. onResume and each swipe call onRefresh, which asks the view model for cards and hands
 * the observed list to the adapter. Tapping a row posts that card on RxBus under
 * "SETTLE_QUICK_TRANS_CARD" and closes the screen. The set-common and delete buttons inside a row
 * call the view model, show a toast and reload the list.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import com.jalberen.business.adapter.SignBankCardAdapter
import app.databinding.ActivitySigningBankCardListBinding
import com.jalberen.jkgj.bean.ResponseModel.BankCardUnbindResp
import com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp
import com.jalberen.jkgj.bean.ResponseModel.SetCommonUsedCardResp
import app.merchant.viewmodel.BankCardRepository as MagneticCardViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import app.util.RxBus
import app.util.ToastUtil
import java.util.concurrent.TimeUnit
import com.jalberen.common.R as CommonR

/****************************
 * 类描述：银行卡列表
 ******************************/
@Route(path = "/business/SigningBankCardListActivity")
class SigningBankCardListActivity : BaseActivity<MagneticCardViewModel, ActivitySigningBankCardListBinding>() {
    /**
     * Created in initListView; calling updateAdapterData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signBankCardAdapter: SignBankCardAdapter

    private var refreshing = false

     /**
      * Passed to the adapter as its first list, and replaced by the adapter's current data on each
      * child click.
      */
     private var cardList: List<CustomerCardListResp> = ArrayList()

    private var pageNumber = 1

     /**
      * Any subscriber to the "SETTLE_QUICK_TRANS_CARD" key gets the tapped card, and finish then
      * returns to the previous screen.
      */
     private fun selectQuickTransCard(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position]
        RxBus.getDefault().post(RxBean("SETTLE_QUICK_TRANS_CARD", data))
        finish()
    }

    private fun handleCardChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the adapter's own callback, so it indexes this same list.
        cardList = adapter.data as List<CustomerCardListResp>
        val card = cardList[position]

        // Any other child view id matches neither branch and does nothing.
        when (view.id) {
            // Each tap observes a fresh LiveData bound to this activity's lifecycle, so results
            // stop arriving once the activity is destroyed.
            R.id.tvSetAsCommon -> viewModel.setCommonUsedCard(card.id).observe(this){
                onSetCommonCardSuccess(it)
            }

            R.id.tvDeleteCard -> viewModel.unbindBankCard(card.id).observe(this){
                onUnbindCardSuccess(it)
            }
        }
    }

    /**
     * The response body is not read; any emitted result counts as success and reloads the list
     * from page 1.
     */
    fun onSetCommonCardSuccess(resp: SetCommonUsedCardResp?) {
        ToastUtil.showShort("设置成功")
        onRefresh()
    }

    fun onUnbindCardSuccess(resp: BankCardUnbindResp?) {
        ToastUtil.showShort("解绑成功")
        onRefresh()
    }

      fun openCardCertified(
        l: Unit
    ) {
        // Opens card certification with isQuick true; when the user comes back, onResume reloads
        // the list.
        ARouter.getInstance().build("/business/CardCertifiedActivity")
            .withBoolean("isQuick", true)
            .navigation()
    }

    /**
     * setNewData replaces the adapter's whole list rather than appending, so each refresh shows
     * only the latest result.
     */
    private fun updateAdapterData(cards: List<CustomerCardListResp>) {
        signBankCardAdapter.setNewData(cards)
    }

    fun onSettleCardListLoaded(cardResp: List<CustomerCardListResp>) {
        updateAdapterData(cardResp)
    }

    private fun initListView() {
        // Sets the colour of the pull-to-refresh spinner.
        bindingView.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))

        signBankCardAdapter = SignBankCardAdapter(context, cardList)

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        bindingView.cardRecyclerView.layoutManager = layoutManager
        bindingView.cardRecyclerView.adapter = signBankCardAdapter
        bindingView.refreshLayout.setOnRefreshListener { this.onSwipeRefresh() }
        // 设置空视图
        signBankCardAdapter.setEmptyView(LayoutInflater.from(context).inflate(CommonR.layout.layout_data_empty, null))

        // A tap on the row itself selects the card for the caller.
        val listener = OnItemClickListener { adapter, view, position ->
            this@SigningBankCardListActivity.selectQuickTransCard(adapter, view, position)
        }

        // 设置item点击
        signBankCardAdapter.setOnItemClickListener(listener)
        // Taps on the buttons inside a row are routed to handleCardChildClick by view id.
        val childClickListener = OnItemChildClickListener { adapter, view, position ->
            this@SigningBankCardListActivity.handleCardChildClick(adapter, view, position)
        }

        signBankCardAdapter.setOnItemChildClickListener(childClickListener)
    }

    private fun onSwipeRefresh() {
        this.onRefresh()
    }

     /**
      * Shows the spinner, resets pageNumber to 1 and passes the refresh layout to
      * loadCustomerCards along with the arguments "1" and "1". Each call adds another observer;
      * the !! throws NullPointerException if the LiveData emits null.
      */
     fun onRefresh() {
        bindingView.refreshLayout.setRefreshing(true)
        refreshing = true
        pageNumber = 1
        viewModel.loadCustomerCards(bindingView.refreshLayout, "1", "1").observe(this) {
            onSettleCardListLoaded(it!!)
        }
    }

    override fun initData() {
        initListView()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap opens one screen. The discarded subscription is why CheckResult is
        // suppressed.
        bindingView.retryButton.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { openCardCertified(it) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signing_bank_card_list)
        baseBinding.setTitleBean(TitleBean("银行卡"))
    }

    /**
     * Reloads whenever the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

}
