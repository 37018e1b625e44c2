/*
 * Shows a paged list of merchant orders for the merchant number passed in as merNo, with
 * pull-to-refresh and scroll-to-load-more. Both onRefresh and onLoadMore send a request built from
 * the current pageNum through viewModel.queryMerchantOrders. Each result flows through
 * initOrderList, then disposeLoadDataStatus, then setData. The fields isRefresh, pageNum and
 * isLoadMoreEnd carry state between these steps. onResume always starts a refresh, and
 * initListener depends on mAdapter, which is created in initListData, called from initData.
 */
package com.jalberen.jkgj.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel.MerchantOrderListResp
import com.jalberen.jkgj.bean.ResponseModel.MerchantOrderListResp.ListBean
import com.jalberen.common.bean.TitleBean
import app.util.PreferenceStore
import app.api.callback.CommonViewModel
import com.jalberen.jkgj.R
import com.jalberen.jkgj.adapter.CompletionDetailsAdapter
import app.databinding3.CompletionDetailsBinding as CompletionDetailsBindingBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/jkgj/CompletionDetailsActivity")
class CompletionDetailsActivity : BaseActivity<CommonViewModel, CompletionDetailsBindingBinding>() {

    /**
     * Sent as the page size of every request, and multiplied by pageNum to decide whether the last
     * page has been reached.
     */
    private val pageSize = 10

    lateinit var mAdapter: CompletionDetailsAdapter
    /**
     * Set by onRefresh and onLoadMore; disposeLoadDataStatus reads it to decide whether the
     * returned page replaces the list or is appended to it.
     */
    private var isRefresh = false
    /**
     * Computed in initOrderList from the response total, then read by setData to close or keep
     * open the load-more footer.
     */
    private var isLoadMoreEnd = false
    /**
     * Page to request next, starting at 1; onRefresh resets it to 1 and setData increments it once
     * per handled response.
     */
    private var pageNum = 1

    /**
     * Filled by ARouter from the "merNo" extra and copied into each request as suppleMerNo.
     */
    @Autowired(name = "merNo")
    lateinit var merNo: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.completion_details_binding)
        baseBinding.setTitleBean(TitleBean(getString(R.string.completion_details_binding)))
    }

    /**
     * Reads pageNum when called, so a request sent from onRefresh asks for page 1 because pageNum
     * is reset first.
     */
    private fun getRequestParams(): RequestModel.MerchantOrderListReq {
        val req = RequestModel.MerchantOrderListReq()
        req.param = RequestModel.MerchantOrderListReq.Param(
            pageNum,
            pageSize
        ).apply {
            //补件单号
            suppleMerNo = merNo
        }
        return req
    }


    @SuppressLint("CheckResult")
    private fun initListData() {
        // 修改刷新指示器颜色

        contentBinding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2f.toInt().and(0xFF), 0xdf.toInt().and(0xFF), 0xbd.toInt().and(0xFF)))
        // The adapter starts empty; the load-more listener fires onLoadMore when the list is
        // scrolled to its end.
        mAdapter = CompletionDetailsAdapter(ArrayList())
        mAdapter.setOnLoadMoreListener({
            onLoadMore()
        }, contentBinding.recyclerView)
        contentBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        contentBinding.recyclerView.adapter = mAdapter
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null)
        mAdapter.setEmptyView(emptyView)

        // throttleFirst drops further back clicks within one second of the first, so finish runs
        // once per burst.
        RxView.clicks(baseBinding.ivTitleBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    private fun initOrderList(resp: MerchantOrderListResp?) {
        //是否展示 加载更多 条目
        isLoadMoreEnd = pageNum * pageSize >= resp!!.total

        // A missing list is passed on as a failure with an empty list.
        if (resp.list == null) {
            disposeLoadDataStatus(false, ArrayList())
        } else {
            disposeLoadDataStatus(true, resp.list)
        }
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        isRefresh = false
        viewModel.queryMerchantOrders(getRequestParams()).observe(this) {
            initOrderList(it)
        }
    }

    /**
     * 填充数据，判断是否有下一页
     */
    private fun setData(isRefresh: Boolean, list: List<ListBean>) {
        // Advances to the next page before the data is applied, so the next load-more requests the
        // following page.
        ++pageNum
        val size = list.size
        if (isRefresh) {
            mAdapter.setNewData(list)
        } else {
            if (size > 0) {
                mAdapter.addData(list)
            }
        }

        // loadMoreEnd is passed isRefresh as its gone flag, so the end footer is hidden right
        // after a refresh and shown after a load-more.
        if (isLoadMoreEnd) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // Set explicitly because onRefresh is also called from onResume, not only from a swipe.
        contentBinding.swipeRefreshLayout.isRefreshing = true
        isRefresh = true
        pageNum = 1
        viewModel.queryMerchantOrders(getRequestParams()).observe(this) {
            initOrderList(it)
        }
    }

    private fun disposeLoadDataStatus(isSuccess: Boolean, data: List<ListBean>) {
        if (isRefresh) {
            // A refresh result is applied 500 ms later. Both branches then re-enable load-more and
            // stop the spinner, so a failed refresh also ends with an empty list.
            Handler().postDelayed(
                {
                    setData(true, data)
                    if (isSuccess) {
                        mAdapter.setEnableLoadMore(true)
                        contentBinding.swipeRefreshLayout.isRefreshing = false
                    } else {
                        mAdapter.setEnableLoadMore(true)
                        contentBinding.swipeRefreshLayout.isRefreshing = false
                    }
                },
                500
            )
        } else {
            if (isSuccess) {
                setData(isRefresh, data)
            } else {
                // A failed load-more leaves pageNum unchanged and marks the footer as failed after
                // 500 ms.
                Handler().postDelayed(
                    {
                        mAdapter.loadMoreFail()
                    },
                    500
                )
            }
        }
    }


    override fun initData() {
        contentBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        initListData()
    }

    override fun initListener() {
        // Only the "continue" button is handled. Orders with isOrderStatus true open the tab
        // detail screen by id. Others first set the "is_work_order_list" preference flag, then
        // open the certification screen with the order id and merchant number.
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            when (view.id) {
                R.id.tv_continue_complete -> {
                    val dataBean = adapter!!.data[position] as ListBean
                    if (dataBean.isOrderStatus) {
                        ARouter.getInstance().build("/jkgj/CompletionTabActivity")
                            .withString("detailsID", dataBean.id)
                            .navigation()
                    }else{
                        // 标记从工单列表进入
                        PreferenceStore.putBoolean("is_work_order_list", true)
                        ARouter.getInstance().build("/jkgj/CertificationInfoActivity")
                            .withBoolean("isStartXBDQ",true)
                            .withBoolean("isAutoNet",true)
                            .withString("orderNo", dataBean.id)
                            .withString("merNo",dataBean.suppleMerNo)
                            .navigation()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, including the first start, so the list reflects changes
        // made in the screens opened from it.
        onRefresh()
    }

}
