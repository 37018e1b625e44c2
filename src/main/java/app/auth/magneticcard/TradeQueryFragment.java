/*
 * Shows a paged list of trade orders with a trade count and total amount summary. initData reads
 * the merchant number and product code from preferences, fills one request with defaults and calls
 * onRefresh. The defaults are the current date range, page size 20 and the order status selected
 * in the host activity. Later queries reuse that request: onRefresh and loadMore only change its
 * page number, and a TRADE_TYPE event on RxBus overwrites its filters and time range.
 * handleResponse replaces or extends tradeOrders depending on pageNum, and stops load-more on the
 * last page.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.activity.TransactionSettleActivity;
import com.jalberen.business.adapter.TransactionSettleAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.QueryItemBean;
import com.jalberen.common.bean.RxBean;

import app.config.R;
import app.base.BaseFragment;
import app.util.DateUtils;
import app.util.PreferenceStore;
import app.util.RxBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.merchant.viewmodel.InsuranceViewModel;
import app.databinding.FragmentTradeQueryBinding;

/**
 * 交易查询
 */
public class TradeQueryFragment extends BaseFragment<InsuranceViewModel, FragmentTradeQueryBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once in initData and sent by every query; its filters are set through param.
     */
    private RequestModel.OrderQueryPageRequest request;
    private RequestModel.OrderQueryPageRequest.Param param;
    private final List<ResponseModel.OrderQueryPageResponse.TradeOrderBean> tradeOrders = new ArrayList<>();
    private TransactionSettleAdapter adapter;
    /**
     * Current page, counted from 1. handleResponse reads it to decide whether to clear the list
     * and whether the last page has been reached.
     */
    private int pageNum;
    /**
     * Total record count from the latest response.
     */
    private int total;
    private boolean isLoading;
    private String merchantNo; // 商户编号
    private String productCode = ""; // 产品编码

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_query;
    }

    @Override
    public void initData() {

        merchantNo = PreferenceStore.getString2("merchant_base_info_merno_in");
        productCode = PreferenceStore.getString2("product_code");
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        adapter = new TransactionSettleAdapter(context, tradeOrders);
        binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resultRecyclerView.setAdapter(adapter);
        //  添加空布局
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null);
        adapter.setEmptyView(emptyView);

        // 生成请求
        request = new RequestModel.OrderQueryPageRequest();
        // Filters are written to the object that request.getParam() returns, and request is what
        // each query sends.
        param = (RequestModel.OrderQueryPageRequest.Param) request.getParam();
        param.inMerNo = merchantNo; // 商户编号
        List<Date> dates = DateUtils.getDateRange(new Date(System.currentTimeMillis()));
        param.querySource = "0";
        // Must match the 20 used in handleResponse's last-page check.
        param.pageSize = "20"; // 分页大小
        // Covers whole days: 00:00:00 on the first date from getDateRange and 23:59:59 on the
        // second.
        param.startCreateTime = DateUtils.formatDate(dates.get(0), DateUtils.PATTERN_DAY) + " 00:00:00"; // 查询起始时间
        param.endCreateTime = DateUtils.formatDate(dates.get(1), DateUtils.PATTERN_DAY) + " 23:59:59"; // 查询截止时间 +23:59:59


        // The host activity must be a TransactionSettleActivity. Its second selected group
        // supplies the default order status. If several items are selected the last one wins, and
        // if none is selected orderStatus stays unset.
        List<QueryItemBean> list = ((TransactionSettleActivity) activity).getSelectedQueryBeans().get(1).getList();
        for (QueryItemBean itemBean : list) {
            if (itemBean.getSelect()){
                param.orderStatus = itemBean.getCode();
            }
        }
        binding.fifthSummaryText.setText(DateUtils.formatDate(new Date(), DateUtils.PATTERN_DISPLAY));

        onRefresh(); // 执行第一次加载
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        adapter.setOnLoadMoreListener(this::loadMore, binding.resultRecyclerView);
        binding.refreshLayout.setOnRefreshListener(this);

        // bindToLifecycle ties the subscription to the fragment's lifecycle, and only events of
        // type TRADE_TYPE are handled.
        RxBus.getInstance().toObservable(RxBean.class)
                .compose(this.bindToLifecycle())
                .subscribe(rxBean -> {
                    if ("TRADE_TYPE".equals(rxBean.type)){
                        String orderTypeInduce;
                        String orderStatus;
                        String startTimeStr;
                        String endTimeStr;
                        String createTimeLabel ; // 筛选label
                        String startCreateTime;
                        String endCreateTime;
                        String value = (String) rxBean.value;
                        // The event value is a JSON string, and getString throws JSONException for
                        // any key that is missing.
                        JSONObject jsonObject = new JSONObject(value);
                        orderTypeInduce = jsonObject.getString("交易类型");
                        orderStatus = jsonObject.getString("交易状态");
                        startTimeStr = jsonObject.getString("start_time");
                        endTimeStr = jsonObject.getString("end_time");
                        createTimeLabel  = String.format(Locale.ENGLISH, "%s 至 %s" , startTimeStr, endTimeStr);
                        // Times arrive at minute precision. They are parsed and formatted again
                        // with :00 or :59 added to the pattern, so the end minute is covered in
                        // full.
                        startCreateTime  = DateUtils.formatDate(DateUtils.parseDate(startTimeStr, DateUtils.PATTERN_MINUTE), DateUtils.PATTERN_MINUTE + ":00");
                        endCreateTime  = DateUtils.formatDate(DateUtils.parseDate(endTimeStr, DateUtils.PATTERN_MINUTE), DateUtils.PATTERN_MINUTE + ":59");
                        // productCode is only put into the request once a filter event arrives.
                        param.prodCode = productCode;
                        param.orderTypeInduce = orderTypeInduce;
                        param.orderStatus = orderStatus;
                        param.startCreateTime = startCreateTime;
                        param.endCreateTime = endCreateTime;

                        // Back to page 1, so handleResponse replaces the list instead of
                        // appending.
                        pageNum = 1;
                        param.pageNum = pageNum + "";

                        // The label shows the raw start and end strings joined with 至.
                        binding.fifthSummaryText.setText(createTimeLabel);
                        viewModel.queryOrderPage(request,binding.refreshLayout).observe(this, this::handleResponse);
                    }
                });


        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes tradeOrders directly, which is the list the adapter holds.
            ARouter.getInstance().build("/business/TransactionSettleDetailsActivity")
                    .withString("orderNo",tradeOrders.get(position).orderNo)
                    .withString("tradeDate",tradeOrders.get(position).tradeDate)
                    .navigation();
        });

    }

    /**
     * Resets to page 1 before sending and keeps the current filters.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        param.pageNum = pageNum + "";
        binding.refreshLayout.setRefreshing(true);

        viewModel.queryOrderPage(request,binding.refreshLayout).observe(this, this::handleResponse);
    }

    private void loadMore(){
        // The page is advanced before sending, and handleResponse then appends the result.
        pageNum++;
        param.pageNum = pageNum + "";

        viewModel.queryOrderPage(request,binding.refreshLayout).observe(this, this::handleResponse);

    }

    private void handleResponse(ResponseModel.OrderQueryPageResponse resp) {
        if (resp == null) {
            return;
        }
        binding.setTradeCount(resp.tradeCount);
        binding.setTotalOrderAmount(resp.totalOrderAmount);
        // Page 1 starts a fresh list, and later pages add to it.
        if (pageNum == 1) {
            tradeOrders.clear();
        }
        if (resp.list != null) {
            tradeOrders.addAll(resp.list);
        }
        // The adapter is handed the whole accumulated list each time.
        adapter.setNewData(tradeOrders);
        total = resp.total;
        // With total 45, page 2 compares against 40 and keeps loading, and page 3 compares against
        // 60 and ends. With total 40, page 2 does not end, so page 3 is requested and 40 < 60 then
        // ends it.
        if (total < (pageNum * 20)) { // 判断是否是最后一页
            adapter.loadMoreEnd();
        }

    }




}
