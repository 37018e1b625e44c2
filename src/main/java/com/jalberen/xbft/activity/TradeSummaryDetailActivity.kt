/*
 * Shows one month's trade summary for a merchant and lists its detail rows. The title and summary
 * come in through the ARouter fields. onCreate puts them into the header. initData builds the
 * list, fills param from the summary and observes the view model's detail query. Non-empty results
 * then replace the adapter's rows.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.xbft.R
import com.jalberen.xbft.adapter.TradeSummaryDetailAdapter
import app.ui.binding.TradeSummaryBindingBase as ActivityTradeSummaryDetailBinding
import com.jalberen.xbft.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.viewmodel.TradeSummaryViewModel

@Route(path = "/xjgj/TradeSummaryDetailActivity")
class TradeSummaryDetailActivity: BaseActivity<TradeSummaryViewModel, ActivityTradeSummaryDetailBinding>() {

    @Autowired
    @JvmField
    var title : String? = null

    @Autowired
    @JvmField
    var tradeSummary : ResponseModel.TradeSummaryResp = ResponseModel.TradeSummaryResp()

    val param: RequestModel.TradeSummaryDetailReq.Param = RequestModel.TradeSummaryDetailReq.Param()

    lateinit var adapter: TradeSummaryDetailAdapter

    /**
     * Empty results are ignored, so the adapter keeps whatever it already holds.
     */
    private fun onGetTradeSummaryDetail(data: ArrayList<ResponseModel.TradeSummaryDetailResp>) {
        if(data.size > 0)
            adapter.setNewData(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_summary_detail)
        baseBinding.titleBean = TitleBean("月交易明细")
        hideFooterBar()
        // title may be null when the extra is absent, which leaves the text view empty.
        bindingView.tvTitle.text = title
        bindingView.setSummary(tradeSummary)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {

    }

    override fun initData() {
        // The adapter must be assigned before the query is observed, because
        // onGetTradeSummaryDetail writes to it.
        adapter = TradeSummaryDetailAdapter(this, ArrayList())
        bindingView.rvList.layoutManager = LinearLayoutManager(this , LinearLayoutManager.VERTICAL, false)
        bindingView.rvList.adapter = adapter
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null))

        param.merNo = tradeSummary.merNo
        // Dashes are stripped from the month, so a tradeMonth shaped like "YYYY-MM" is sent as
        // "YYYYMM".
        param.month = tradeSummary.tradeMonth.replace("-","")
        // The activity is passed as the owner, so delivery of results is tied to its lifecycle.
        viewModel.queryTradeSummaryDetail(param).observe(this, ::onGetTradeSummaryDetail)

    }
}
