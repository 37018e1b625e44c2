/*
 * Shows payment quota rows for each merchant. initData sets up the list, then getMerchantData
 * reads the merchant list cached as JSON in preferences and sends one quota query covering every
 * merchant in it. When the response arrives, each row gets its SN list back from
 * mMerchantSnListMap, which is keyed by merchant number, before the adapter receives the rows and
 * the display mode. Pull-to-refresh runs the same path again, starting from the cache.
 * mMerchantList and mMerchantSnListMap are filled while the request is built and read in the
 * response callback.
 */
package com.jalberen.business.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.jalberen.business.R
import com.jalberen.business.adapter.PaymentAmountListAdapter
import app.databinding.PaymentAmountBinding as ActivityPaymentAmountBinding
import com.jalberen.business.model.RequestModel.QueryPaymentAmountReq
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp
import com.jalberen.jkgj.bean.ResponseModel.QueryPaymentAmountResp.MercLimitBean
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.HandlerUtils
import app.util.JsonUtils
import app.util.PreferenceStore

@Route(path = "/business/PaymentAmountActivity")
class PaymentAmountActivity : BaseActivity<BusinessInfoViewModel, ActivityPaymentAmountBinding>(){
    /**
     * Assigned in initListView, which initData runs before getMerchantData, so the response
     * callback always finds it set.
     */
    private lateinit var mAdapter: PaymentAmountListAdapter

    private val mMerchantList: MutableList<MerchantListResp.MerchantDataListBean> = mutableListOf()
    /**
     * Filled while the request is built. If two merchants share a number, the later SN list wins.
     */
    private val mMerchantSnListMap: MutableMap<String, List<String>> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_amount)
        baseBinding.setTitleBean(TitleBean("收款额度"))
    }

    /**
     * The list must be set up first because getMerchantData leads to the response callback that
     * uses mAdapter.
     */
    override fun initData() {
        initListView()
        getMerchantData()
    }

    override fun initListener() {
    }
    private fun initListView() {
        contentBinding.refreshLayout.run {
            setColorSchemeColors(Color.rgb(47, 223, 189))
            // Refreshing only re-reads the preference cache, so the quotas are queried again for
            // the same cached merchants.
            setOnRefreshListener { getMerchantData() }
        }
        mAdapter =  PaymentAmountListAdapter( mutableListOf())
        mAdapter.run {
            setEnableLoadMore(false)
            emptyView = LayoutInflater.from(this@PaymentAmountActivity).inflate(R.layout.layout_data_empty, null)
        }
        contentBinding.rvList.layoutManager = LinearLayoutManager(this)
        contentBinding.rvList.adapter = mAdapter
        // Toggles the expanded SN list or quota details of the clicked row
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (adapter.data.size > position) {
                when (view.id) {
                    R.id.tvShowMoreSn ->{
                        // The cast holds because the adapter's data only ever comes from
                        // setNewData(resp.mercLimit).
                        val d:MercLimitBean = adapter.data[position] as MercLimitBean
                        d.isUnfold = !d.isUnfold
                        adapter.notifyItemChanged(position)
                    }
                    R.id.tvShowMoreQuota ->{
                        val d:MercLimitBean = adapter.data[position] as MercLimitBean
                        d.isUnfoldQuota = !d.isUnfoldQuota
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }
    private fun getMerchantData() {
        val merchantJson = PreferenceStore.getString2("MERCHANT_DATA")
        // If the cache is missing or empty, no query is sent and the adapter keeps whatever rows
        // it already shows.
        if (!TextUtils.isEmpty(merchantJson)) {
            val merchantList =
                JsonUtils.fromJson<List<MerchantListResp.MerchantDataListBean>>(
                    merchantJson,
                    object :
                        TypeToken<List<MerchantListResp.MerchantDataListBean>>() {}.type
                )
            // The list is cleared so a refresh does not send merchants twice. If the parsed list
            // is empty, no request is made.
            mMerchantList.clear()
            merchantList.run {
                if (isNotEmpty()) {
                    this@PaymentAmountActivity.mMerchantList.addAll(this)
                    getMerchantPaymentAmount()
                }
            }
        }
        // Stop the refresh indicator after a fixed delay
        HandlerUtils.getMainHandler().postDelayed({ contentBinding.refreshLayout.isRefreshing = false }, 1500L)
    }

    private fun getMerchantPaymentAmount(){
        QueryPaymentAmountReq.Param().apply {
            customerId = PreferenceStore.getString2("customer_id")
            val mercListNew = mutableListOf<QueryPaymentAmountReq.MercLimitQueryMercInfo>()
            mMerchantList.forEach {
                val merchantNo = it.merchantNo
                val snList = it.snList
                // This map is not cleared between refreshes, so entries are only added or
                // overwritten.
                mMerchantSnListMap[merchantNo] = snList
                mercListNew.add(QueryPaymentAmountReq.MercLimitQueryMercInfo().apply {
                    prodCode = it.busProductCode
                    this.merchantNo = it.merchantNo
                    mercLevel = it.merLevel
                })
            }
            mercInfos = mercListNew
            // tradeAttr is a fixed value sent with every query.
            tradeAttr = "01"
        }.let { viewModel.loadPaymentAmount(it).observe(this) {
            resp ->
            resp.mercLimit.forEach {
                // A returned row whose merchant number was not sent gets a null SN list.
                it.snList = mMerchantSnListMap[it.merchantNo]
            }
            // The mode is set before the new data, so the rows are bound using the mode from this
            // response.
            mAdapter.setMode(resp.routeOrientOption)
            mAdapter.setNewData(resp.mercLimit)
        } }
    }

}
