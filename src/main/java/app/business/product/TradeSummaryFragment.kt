/*
 * Lists trade summaries for viewModel.merchant in one of two modes, fixed by the "type" argument
 * that newInstance stores and onCreate reads before initView runs. Year mode queries with yearReq
 * and lets rows open a detail screen; cycle mode queries with cycleReq for one chosen SN. yearReq
 * and cycleReq are created once and changed in place. Each picker sets one field, shows the
 * spinner, calls initData and rewrites the header, and every result goes through showTradeSummary
 * into the adapter.
 */
package app.business.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.bean.TypeModel
import com.jalberen.xbft.R
import com.jalberen.xbft.adapter.TradeSummaryAdapter
import com.jalberen.xbft.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.base.BaseFragment
import app.core.common.callback.ItemSelectCallback
import app.core.common.widget.picker.DatePickerDialog
import app.core.common.widget.picker.type.DateRangeType
import app.ui.binding.BasePolicyListBinding
import app.util.DateUtils
import app.core.common.util.DialogManager
import app.viewmodel.TradeSummaryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class TradeSummaryFragment : BaseFragment<TradeSummaryViewModel, BasePolicyListBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var adapter: TradeSummaryAdapter
    /**
     * Stays 0 when no argument is given; 0 matches neither constant, so initData takes the cycle
     * branch.
     */
    private var type = 0
    private val yearReq = RequestModel.TradeSummaryYearReq.Param()
    private val cycleReq = RequestModel.TradeSummaryCycleReq.Param()

    private val snTypes = arrayListOf<TypeModel>()


    override fun getLayoutId(): Int = R.layout.fragment_trade_summary

    override fun initView() {
        // In cycle mode with no SNs, all view setup and the first load are skipped, and the
        // adapter is never created.
        if (type == TYPE_CYCLE && viewModel.merchant.snList.size == 0) {
            return
        }
        binding.setStatus(type)
        initParams()
        binding.statusTwoLayout.setOnRefreshListener(this)
        adapter = TradeSummaryAdapter(context, type, ArrayList())
        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_data_empty, null))
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if(view.id == R.id.rl_root && type == TYPE_YEAR) {
                ARouter.getInstance().build("/xjgj/TradeSummaryDetailActivity")
                    .withString("title", binding.swipeRefreshLayout.text.toString().plus(adapter.data.get(i).getTitle(type)))
                    .withSerializable("tradeSummary", adapter.data.get(i))
                    .navigation()
            }
        }
        // The spinner is turned on before the first query; the same layout is passed to the view
        // model query.
        binding.statusTwoLayout.isRefreshing = true
        initData()

        // Each picker option uses the SN as both key and label.
        for (sn in viewModel.merchant.snList) {
            snTypes.add(TypeModel(sn, sn))
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // This view shows the year text set by updateHeader; tapping it opens the year picker.
        binding.swipeRefreshLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showYearPicker()
            }
        binding.statusOneView.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showSnPicker()
            }
    }

    /**
     * Each call registers a new observer on a fresh query, and its result replaces the adapter
     * data.
     */
    override fun initData() {
        if (type == TYPE_YEAR) {
            viewModel.queryTradeSummaryYear(yearReq, binding.statusTwoLayout).observe(this) {
                showTradeSummary(it)
            }
        } else {
            viewModel.queryTradeSummaryCycle(cycleReq, binding.statusTwoLayout).observe(this) {
                showTradeSummary(it)
            }
        }
    }

    /**
     * Both request params are filled whatever the mode. cycleReq.sn defaults to the first SN and
     * is left unset when the list is empty.
     */
    private fun initParams() {
        yearReq.merNo = viewModel.merchant.merchantNo
        yearReq.year =  DateUtils.getCurrentYear()

        cycleReq.merNo = viewModel.merchant.merchantNo
        if(viewModel.merchant.snList.size > 0) {
            cycleReq.sn = viewModel.merchant.snList[0]
        }

        updateHeader()
    }

    private fun updateHeader() {
        binding.swipeRefreshLayout.text = yearReq.year.plus("年")
        binding.tvSn.text = "SN: ".plus(cycleReq.sn)
    }


    private fun showTradeSummary(accountList: ArrayList<ResponseModel.TradeSummaryResp>) {
        val size = accountList.size
        if (size > 0) {
            // The policy label comes from the first row only; a blank name keeps the previous
            // label.
            if (!TextUtils.isEmpty(accountList[0].policyName)) {
                binding.tvPolicy.text = "政策: ".plus(accountList[0].policyName)
            }
            adapter.setNewData(
                accountList
            )
        } else {
            // An empty result clears the policy label only in cycle mode; year mode keeps the old
            // text.
            if (type == TYPE_CYCLE) {
                binding.tvPolicy.text = ""
            }
            adapter.setNewData(ArrayList())
        }
    }

    private fun showYearPicker() {
        val builder = DatePickerDialog.Builder()
        builder.currentMillis(System.currentTimeMillis())
        builder.type(DateRangeType.YEAR)
            .title("选择日期")
            .dateListener { dialog, selectedTime ->
                val dateString =
                    SimpleDateFormat("yyyy").format(Date(selectedTime))
                yearReq.year = dateString
                binding.statusTwoLayout.isRefreshing = true
                initData()
                updateHeader()
            }
        val datePickerDialog = builder.build()
        datePickerDialog.show(requireActivity().supportFragmentManager, "year")
    }


    private fun showSnPicker() {
        DialogManager.getInstance().showBottomListDialogNoTitle(context, snTypes, object: ItemSelectCallback {
            override fun onItemSelected(pos: Int) {
                // dkey holds the SN, since options were built as TypeModel(sn, sn).
                cycleReq.sn = snTypes[pos].dkey
                binding.statusTwoLayout.isRefreshing = true
                initData()
                updateHeader()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        const val TYPE_YEAR = 1
        const val TYPE_CYCLE = 2

        @JvmStatic
        fun newInstance(type: Int): TradeSummaryFragment {
            val fragment = TradeSummaryFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // getInt returns 0 when the key is absent.
            type = args.getInt("type")
        }
    }
}
