/*
 * Screen opened through its ARouter path that lists work order opinion records taken from an
 * app-wide cache under the key workOrderOpinionList. onCreate sets the layout and title, then
 * builds a vertical list whose adapter is given mDataList. initData copies the cached entries into
 * that same list.
 */
package com.jalberen.jkgj.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.jkgj.R
import com.jalberen.jkgj.adapter.AuditRecordAdapter
import com.jalberen.jkgj.bean.ResponseModel

import app.databinding3.AuditRejectedRecordBinding
import app.api.callback.MerchantViewModel

@Route(
    path = "/jkgj/AuditRejectedRecordActivity"
)
class AuditRejectedRecordActivity : BaseActivity<MerchantViewModel, AuditRejectedRecordBinding>() {

    lateinit var mAdapter: AuditRecordAdapter
    val mDataList = mutableListOf<ResponseModel.WorkOrderBean.WorkOrderOpinionVO>()

    private fun initListView() {

        contentBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AuditRejectedRecordActivity).also { manager ->
                manager.orientation = LinearLayoutManager.VERTICAL
            }
            mAdapter = AuditRecordAdapter(mDataList)
            adapter = mAdapter
        }
    }

    override fun initData() {

        App.getInstance().getCachedValue("workOrderOpinionList")?.let {
            // The cast checks only that the value is a List; element types are not checked at
            // runtime, so a wrong entry would fail later, where it is used as an opinion.
            val reasonRemark = it as List<ResponseModel.WorkOrderBean.WorkOrderOpinionVO>
            mDataList.addAll(reasonRemark)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_rejected_record)
        baseBinding.titleBean = TitleBean("会签意见记录")

        initListView()
    }

    override fun initListener() {

    }

}
