/*
 * Shows a two-column, paged grid of promotional items fetched through
 * ServiceHomeViewModel.getAdListByColumn for column "2", 20 items per page. Pull-to-refresh and
 * the adapter's load-more callback both send their results to initPictureData. That goes through
 * disposeLoadDataStatus to setData, which fills the adapter. The shared fields pageNum and
 * isRefresh decide which page is requested and whether a result replaces or extends the list.
 * Tapping an item opens DailyPictureActivity with that item.
 */
package com.jalberen.xbft.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.listener.OnRefreshAndLoadmore
import com.jalberen.xbft.R
import com.jalberen.xbft.adapter.DailyPrintsAdapter
import app.ui.binding.DailyPrintsBinding
import app.viewmodel.ServiceHomeViewModel

@Route(path = "/xjgj/DailyPrintsActivity")
class DailyPrintsActivity :
    BaseActivity<ServiceHomeViewModel, DailyPrintsBinding>(), OnRefreshAndLoadmore {

    /**
     * Created in initListView, which onCreate calls; every result path touches it, so it must
     * exist before any data arrives.
     */
    private lateinit var mAdapter: DailyPrintsAdapter

    private val pageSize = 20
    /**
     * Next page to request: reset to 1 on refresh and advanced by setData after each delivered
     * page.
     */
    private var pageNum = 1

    /**
     * Set by onRefresh and onLoadmore just before each request; disposeLoadDataStatus reads it
     * when the result arrives to pick the refresh or load-more path.
     */
    private var isRefresh = true

    private fun initListView() {
        bindingView.swipeRefresh.setColorSchemeColors(
            Color.rgb(
                47,
                223,
                189
            )
        )

        mAdapter = DailyPrintsAdapter(context, mutableListOf())
        // Two vertical columns; gap strategy 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.setGapStrategy(0)
        bindingView.recyclerView.layoutManager = layoutManager
        bindingView.recyclerView.adapter = mAdapter

        bindingView.swipeRefresh.setOnRefreshListener { onRefresh() }
        mAdapter.setOnLoadMoreListener({ onLoadmore() }, bindingView.recyclerView)

        mAdapter.run {
            setOnItemClickListener { adapter, _, position ->
                ARouter.getInstance().build("/xjgj/DailyPictureActivity")
                    .withSerializable("listBean", adapter.data[position] as ResponseModel.ADList.ListBean)
                    .navigation()
            }
            setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null))
        }
    }

    private fun initPictureData(itemModels: List<ResponseModel.ADList.ListBean>?){
        // A null result counts as a failure and is replaced by an empty list; a non-null list,
        // even an empty one, counts as success.
        return if(itemModels == null){
            disposeLoadDataStatus(false,mutableListOf())
        }else{
            disposeLoadDataStatus(true,itemModels)
        }
    }

    /**
     * 刷新数据
     * @param isRefresh 是否为刷新
     * @param data 请求的数据
     */
    private fun setData(isRefresh:Boolean, data: List<ResponseModel.ADList.ListBean>) {
        // Advances on every delivered page, refresh included, so after a refresh it is 2 and the
        // next load-more asks for page 2.
        pageNum++

        val dataSize = data.size

        if (isRefresh) {
            mAdapter.setNewData(data)
        } else {
            if (dataSize > 0) {
                mAdapter.addData(data)
            }
        }

        // A short page marks the end: 7 items against pageSize 20 stops further loading, while
        // exactly 20 keeps load-more open. An empty or failed refresh also lands here with
        // dataSize 0.
        if (dataSize < pageSize) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    private fun disposeLoadDataStatus(isSuccess: Boolean, data: List<ResponseModel.ADList.ListBean>) {
        if (isRefresh) {
            // 刷新数据 延时关掉载圈
            Handler().postDelayed({
                setData(true, data)
                if (isSuccess) {
                    mAdapter.setEnableLoadMore(true)
                    bindingView.swipeRefresh.isRefreshing = false
                } else {
                    mAdapter.setEnableLoadMore(true)
                    bindingView.swipeRefresh.isRefreshing = false
                }
            }, 500L)
        } else {
            // 加载更多
            if (isSuccess) {
                setData(isRefresh, data)
            } else {
                // A failed load-more skips setData, so pageNum stays put and a retry asks for the
                // same page.
                Handler().postDelayed({
                    mAdapter.loadMoreFail()
                }, 500)
            }
        }
    }

    override fun onRefresh() {
        bindingView.swipeRefresh.isRefreshing = true
        isRefresh = true
        pageNum = 1
        // Requests page 1 directly rather than reading pageNum.
        viewModel.getAdListByColumn("2", 1, pageSize).observe(this) { itemModels -> initPictureData(itemModels) }
    }

    override fun onLoadmore() {
        isRefresh = false
        viewModel.getAdListByColumn("2", pageNum, pageSize).observe(this) { itemModels -> initPictureData(itemModels) }
    }

    override fun initData() {
        onRefresh()
    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_prints)
        baseBinding.setTitleBean(TitleBean("宣传物料"))
        initListView()
    }
}
