/*
 * Shows a merchant's magnetic-stripe cards in a pull-to-refresh, paginated list and opens an
 * add-card screen on tap. The merchant number and product code come from the fragment arguments
 * set by newInstance, and the merchant status comes from PreferenceStore in initData. Each resume
 * or pull-down calls refreshData, which resets page to 1; reaching the list end calls loadMore.
 * Both send buildRequest through the view model into handleResponse, and the shared isRefreshing
 * flag decides whether a result replaces the list or is appended to it.
 */
package app.auth.magneticcard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.adapter.MagneticCardListAdapter
import com.jalberen.business.model.RequestModel.AuthMagneticCardListReq
import com.jalberen.jkgj.bean.ResponseModel.AuthMagneticCardListResp
import app.core.business.R
import app.databinding.MagneticCardManagerBinding
import app.merchant.viewmodel.BankCardRepository
import app.base.BaseFragment
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import java.util.concurrent.TimeUnit

class MagneticCardManagerFragment : BaseFragment<BankCardRepository, MagneticCardManagerBinding>() {

    /**
     * Assigned in initView, which must run before any response arrives, because every delivery
     * path touches the adapter.
     */
    private lateinit var mAdapter: MagneticCardListAdapter

    private val dataList: MutableList<AuthMagneticCardListResp.ListBean> = mutableListOf()

    private var merchantNo: String? = null
    private var productCode: String? = null

    private var merchantStatus = ""

    private var page = 1
    private val pageSize = 20
    /**
     * Set true by refreshData and false by loadMore, then read by showList when the response
     * arrives, so whichever of the two was called last decides how the result is shown.
     */
    private var isRefreshing = false


    companion object {
        @JvmStatic
        fun newInstance(merchantNo: String, productCode: String): MagneticCardManagerFragment {
            val args = Bundle().apply {
                putString("merNo", merchantNo)
                putString("productCode", productCode)
            }
            return MagneticCardManagerFragment().apply { arguments = args }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_magnetic_card_manager

    override fun initData() {
        merchantStatus = PreferenceStore.getString("merchant_status")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            merchantNo = it.getString("merNo")
            productCode = it.getString("productCode")
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst drops further taps within one second, so a quick double tap opens the add
        // screen once.
        bindingView.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onAddBankClick(it) }

        bindingView.container.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onAddClick(it) }
    }

    override fun initView() {
        bindingView.refreshLayout.setColorSchemeColors(
            Color.rgb(
                47,
                223,
                189
            )
        )

        mAdapter = MagneticCardListAdapter(mContext, dataList)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        bindingView.recyclerView.layoutManager = layoutManager
        bindingView.recyclerView.adapter = mAdapter

        bindingView.refreshLayout.setOnRefreshListener { onRefresh() }
        mAdapter.setOnLoadMoreListener({ onLoadMore() }, bindingView.recyclerView)

        val emptyView = LayoutInflater.from(mContext).inflate(app.core.common.R.layout.layout_data_empty, null)
        mAdapter.emptyView = emptyView
    }

    override fun onRefresh() {
        refreshData()
    }

    private fun onLoadMore() {
        loadMore()
    }

    /**
     * 添加银行卡信息
     */
    private fun onAddBankClick(unit: Unit) {
        // "07": merchant status disabled
        if ("07" == merchantStatus) {
            DialogManager.getInstance().showTipDialog(mContext, "提示", "商户身份已停用，磁条卡认证受限")
            return
        }
        // Both extras are null if the fragment was created without arguments.
        ARouter.getInstance()
            .build("/business/AddMagneticCard")
            .withString("MERCHANT_NO", merchantNo)
            .withString("PRODUCT_CODE", productCode)
            .navigation()
    }

    /**
     * 添加银行卡信息
     */
    private fun onAddClick(unit: Unit) {
        // Same status check as onAddBankClick, but this route passes no merchant number or product
        // code.
        if ("07" == merchantStatus) {
            DialogManager.getInstance().showTipDialog(mContext, "提示", "商户身份已停用，磁条卡认证受限")
            return
        }
        ARouter.getInstance()
            .build("/business/AddMagneticCard")
            .navigation()
    }

    fun refreshData() {
        bindingView.refreshLayout.isRefreshing = true
        isRefreshing = true
        // A refresh always asks for the first page; updateAdapter then moves page on to 2.
        page = 1
        viewModel.listAuthMagneticCards(buildRequest()).observe(this) {
            handleResponse(it)
        }
    }

    fun loadMore() {
        isRefreshing = false
        // page is not changed here; the request uses whatever page updateAdapter last advanced to.
        viewModel.listAuthMagneticCards(buildRequest()).observe(this) {
            handleResponse(it)
        }
    }

    private fun buildRequest() = AuthMagneticCardListReq().apply {
        param = AuthMagneticCardListReq.Param(page, pageSize).apply {
            merNo = merchantNo
        }
    }

    private fun handleResponse(responseModel: AuthMagneticCardListResp?) {
        // A null response, a null list and an empty list are all handled as a failed load with no
        // items.
        if (responseModel?.list == null || responseModel.list.size == 0) {
            showList(false, mutableListOf())
            return
        }
        showList(true, responseModel.list)
    }

    private fun showList(
        success: Boolean,
        list: List<AuthMagneticCardListResp.ListBean>
    ) {
        // On refresh the result is delivered after 500 ms whether or not it has items. On load
        // more, a page with items is appended at once, while an empty page is reported through
        // loadMoreFail after 500 ms rather than as the end of the data.
        if (isRefreshing) {
            Handler().postDelayed({
                deliverData(list, success)
            }, 500)
        } else {
            if (success) {
                updateAdapter(isRefreshing, list)
            } else {
                Handler().postDelayed({
                    failLoadMore()
                }, 500)
            }
        }
    }


    /**
     * 将要显示的数据交给adapter
     */
    private fun deliverData(
        list: List<AuthMagneticCardListResp.ListBean>,
        success: Boolean
    ) {
        // On failure the empty list still replaces the data, so the adapter's empty view shows;
        // both branches re-enable load more and stop the spinner.
        updateAdapter(true, list)
        if (success) {
            mAdapter.setEnableLoadMore(true)
            bindingView.refreshLayout.isRefreshing = false
        } else {
            mAdapter.setEnableLoadMore(true)
            bindingView.refreshLayout.isRefreshing = false
        }
    }

    /**
     * 对数据的更新
     */
    private fun updateAdapter(isRefresh: Boolean, tempList: List<AuthMagneticCardListResp.ListBean>) {
        // Worked example: a refresh returning 20 items moves page from 1 to 2 and calls
        // loadMoreComplete because 20 is not below pageSize. A following load more then returns 7
        // items, so page becomes 3 and loadMoreEnd(false) marks the end of the list.
        page++
        val size = tempList.size
        if (isRefresh) {
            mAdapter.setNewData(tempList)
        } else {
            if (size > 0) {
                mAdapter.addData(tempList)
            }

        }
        if (size < pageSize) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    private fun failLoadMore() {
        mAdapter.loadMoreFail()
    }
}
