/*
 * Lists a merchant's report change records. initData first builds the adapter over the empty
 * mMerchantList and attaches it, then, if merNo is set, loads the records and hands them to the
 * adapter. That order matters because the observer uses the lateinit adapter. Swipe refresh and
 * load more are switched off, and an empty-data view shows while there are no rows.
 */
package com.jalberen.business.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import com.jalberen.business.adapter.MicroMerchantModifyRecordAdapter
import app.databinding.RefreshListBindingImpl as ActivityMicroMerchantModifyRecordBinding
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean

@Route(path = "/business/MicroMerchantModifyRecordActivity")
class MicroMerchantModifyRecordActivity :
    BaseActivity<BusinessInfoViewModel, ActivityMicroMerchantModifyRecordBinding>() {
    private val mMerchantList: MutableList<ResponseModel.MicroMerchantReportRecordResp> =
        ArrayList()

    private lateinit var adapter: MicroMerchantModifyRecordAdapter

    @JvmField
    @Autowired(name = "MERCHANT_NO")
    var merNo: String? = null

    override fun initData() {
        // Must run before the observer is registered, because onMicroMerchantReportRecord reads
        // the lateinit adapter and would throw if it were not yet assigned.
        initListView()

        merNo?.let {
            viewModel.loadMicroMerchantReportRecords(it).observe(this){
                onMicroMerchantReportRecord(it)
            }
        }
    }

    override fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_micro_merchant_modify_record)
        mBaseBinding.setTitleBean(TitleBean("变更记录"))
    }

    /**
     * 查询小微报件变更记录结果
     */
    private fun onMicroMerchantReportRecord(microEntResps:  List<ResponseModel.MicroMerchantReportRecordResp>) {
        // An empty result leaves the adapter on its initial empty list, so the empty-data view
        // stays visible.
        if (microEntResps.isNotEmpty()) {
            adapter.setNewData(microEntResps)
        }
    }

    private fun setItemClick() {
        // The listener is a no-op, so child clicks in a row do nothing.
        adapter.setOnItemChildClickListener { _, _, _ -> }
    }

    private fun initListView() {
        // Records are loaded only once in initData, so the pull-to-refresh gesture is turned off.
        bindingView.swipeRefresh.isEnabled = false
        adapter = MicroMerchantModifyRecordAdapter(context, mMerchantList)

        adapter.setEnableLoadMore(false)
        adapter.emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_data_empty, null)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindingView.recyclerView.adapter = adapter
        setItemClick()
    }
}
