/*
 * Shows a paged settlement list with a status filter, a merchant filter and a time selector.
 * initData builds the two filter cells, sets the default time window from DateUtils.getDateRange
 * and calls setupList, which creates the list adapter and fires the first onRefresh. Every query
 * is built by buildRequest from pageIndex, the filter fields and the time strings. Each response
 * passes through handleResponse, showSettleList and fillAdapter, which fill the adapter and
 * advance pageIndex. Picking a filter in the popup stores its values and calls onRefresh again,
 * and initListener needs the adapter that setupList creates.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.business.adapter.SettleQueryNewAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.QueryAdapter;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.bean.QueryBean;

import app.config.R;
import app.merchant.viewmodel.SettleListViewModel;
import app.databinding.SettleNewQueryBinding;
import app.base.BaseFragment;
import app.ui.dialog.TimeQueryDialog;
import app.listener.PageLifecycle;
import app.util.DateUtils;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 清结算 查询
 */
public class SettleQueryFragment2 extends BaseFragment<SettleListViewModel, SettleNewQueryBinding> implements PageLifecycle {

    /**
     * Backing list handed to the adapter in setupList; the adapter fills it through setNewData and
     * addData.
     */
    private final List<ResponseModel.SettleListNewResp.SettleListBean> settleList = new ArrayList<>();

    /**
     * Replaced on every buildRequest call, so it only reflects the latest request.
     */
    private RequestModel.SettleListNewReq.Param param;
    private SettleQueryNewAdapter adapter;

    /**
     * Page sent with the next request. onRefresh resets it to 1 and fillAdapter adds one after
     * each response, so a load-more asks for the page after the last one received.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, and also the threshold in fillAdapter: a page with fewer items stops
     * further loading.
     */
    private final int pageSize = 10;
    /**
     * Compact day followed by 0000 for the start and 2359 for the end, as set in initData; if
     * either is empty, buildRequest computes the current range instead.
     */
    String beginTime = "";
    String endTime = "";
    /**
     * True means the next response replaces the list, and false means it is appended as a further
     * page. Only onRefresh() sets it to true and only onLoadMore() sets it to false.
     */
    private boolean refreshing = true;

    /**
     * The two filter cells shown in summaryList. Index 0 is status and index 1 is merchant, and
     * that index is the tag passed to showFilterPopup.
     */
    private ArrayList<QueryBean> filterItems = new ArrayList<>();
    private QueryAdapter filterAdapter;


    /**
     * An empty string means no filter, so buildRequest leaves the matching param unset.
     * settleStatus holds a status option's code, while productId and merchantId take the chosen
     * merchant option's code and description.
     */
    private String settleStatus = "" ;
    private String productId = "";
    private String merchantId = "";
    /**
     * Merchant options for the popup. They must be supplied through setItems before the merchant
     * cell is tapped.
     */
    private List<ItemModel> items;

    public SettleQueryFragment2() {
    }

    /**
     * Restarts from page 1 and marks the next response as a replacement. pageIndex is reset before
     * buildRequest so the request carries page 1.
     */
    @Override
    public void onRefresh() {
        binding.refreshLayout.setRefreshing(true);
        refreshing = true;
        pageIndex = 1;
        viewModel.querySettleListNew(buildRequest(),binding.refreshLayout).observe(this, this::handleResponse);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settle_new_query;
    }

    @Override
    public void initData() {
        // 设置状态选择框
        setupFilters();
        // 获取时间范围
        List<Date> dateArrayList = DateUtils.getDateRange(new Date());

        // Start and end of the range from getDateRange, as compact day strings with 0000 and 2359
        // appended to cover whole days.
        beginTime = DateUtils.formatDate(dateArrayList.get(0), DateUtils.PATTERN_DAY_COMPACT) + "0000";
        endTime =  DateUtils.formatDate(dateArrayList.get(1), DateUtils.PATTERN_DAY_COMPACT) + "2359";
        // The label shows only the current month number followed by 月.
        binding.countText.setText(String.format("%s月", DateUtils.formatDate(new Date(), "MM")));

        setupList();
    }

    @Override
    public void onLoadMore() {
        // Leaves pageIndex as fillAdapter set it, so the request asks for the next page.
        refreshing = false;
        viewModel.querySettleListNew(buildRequest(),binding.refreshLayout).observe(this, this::handleResponse);
    }

    public void setItems(List<ItemModel> items) {
        this.items = items;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Uses adapter, so setupList must have run before this.
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.settleList);

        // throttleFirst drops repeat taps within one second, so a burst of taps opens only one
        // time dialog.
        RxView.clicks(binding.countText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> TimeQueryDialog.showTimeQueryDialog(getActivity(), new DateRangeSelectListener(this)));

    }

    /**
     * 填充列表数据
     */
    private void fillAdapter(boolean refresh, List data, BaseQuickAdapter adapter) {
        // Incremented before anything else, so even an empty or short page moves pageIndex
        // forward.
        pageIndex++;
        // A null list counts as empty.
        int count = data == null ? 0 : data.size();

        // On refresh the data replaces the list, even when it is empty, which shows the empty
        // view; for a further page only a non-empty batch is appended.
        if (refresh) {
            adapter.setNewData(data);
        } else if (count > 0) {
            adapter.addData(data);
        }
        // With pageSize 10, a batch of 10 calls loadMoreComplete and allows another page, while 7
        // or 0 items call loadMoreEnd with refresh as its argument.
        if (count < pageSize) {
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * refreshing chooses between replacing and appending; the refresh argument is true when the
     * response carried a list.
     */
    private void showSettleList(boolean refresh, List data) {
        // Replacement runs after a 500 ms delay and always passes true to fillAdapter. It then
        // re-enables load-more and stops the spinner, whatever value refresh has.
        if (refreshing) {
            new Handler().postDelayed(() -> {
                fillAdapter(true, data, adapter);
                if (refresh) {
                    adapter.setEnableLoadMore(true);
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    adapter.setEnableLoadMore(true);
                    binding.refreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            if (refresh) {
                // A load-more response that carried a list is appended at once; refreshing is
                // false in this branch.
                fillAdapter(refreshing, data, adapter);
            } else {
                // A load-more response without a list marks loading as failed after 500 ms.
                new Handler().postDelayed(() -> adapter.loadMoreFail(), 500);
            }
        }

    }

    /**
     * Opens a dropdown for the filter cell at index tag (0 status, 1 merchant) and lists its
     * options with the current choice marked. On a pick it stores the option's values, relabels
     * that cell and refreshes.
     */
    private void showFilterPopup(View v,int tag) {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_query_type, null);
        PopupWindow popupWindow = new PopupWindow(customView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x20000000));
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);
        // The popup is as tall as rootLayout and is anchored below emptyView.
        popupWindow.setHeight(binding.rootLayout.getHeight());
        popupWindow.showAsDropDown(binding.emptyView);

        // However the popup closes, every filter cell's status goes back to 0, undoing the
        // highlight set by the cell click in setupFilters.
        popupWindow.setOnDismissListener(() -> {
            for (int i = 0; i < filterItems.size(); i++) {
                filterItems.get(i).setStatus(0);
            }
            this.filterAdapter.notifyDataSetChanged();
        });

        // Tapping the popup's own view outside the option list closes it.
        customView.setOnClickListener(v1 -> popupWindow.dismiss());

        List<QueryBean> queryBeans = new ArrayList<>();
        switch (tag){
            case 0:
                // The empty code is the "all" option, so choosing it drops the status filter from
                // buildRequest.
                queryBeans.add(new QueryBean(QueryAdapter.TYPE_OPTION, "全部状态", ""));
                queryBeans.add(new QueryBean(QueryAdapter.TYPE_OPTION, "结算成功", "08"));
                queryBeans.add(new QueryBean(QueryAdapter.TYPE_OPTION, "结算失败", "07"));
                queryBeans.add(new QueryBean(QueryAdapter.TYPE_OPTION, "结算中", "06"));
                for (QueryBean queryBean : queryBeans) {
                    // Marks the option whose code equals the stored settleStatus; with no filter
                    // set, the empty code of the first option matches.
                    queryBean.setSelect(queryBean.getCode().equals(settleStatus));
                }
                break;
            case 1:
                // The "all merchants" option has an empty code and description, so choosing it
                // clears both productId and merchantId.
                queryBeans.add(new QueryBean(QueryAdapter.TYPE_OPTION, "全部商户", "","" ));
                for (ItemModel item : items) {
                    // The label joins name and description. On a pick, the code becomes productId
                    // and the description becomes merchantId.
                    queryBeans.add(new QueryBean(QueryAdapter.TYPE_OPTION, String.format("%s %s", item.getName(), item.getDescription()), item.getCode(),item.getDescription()));
                }
                for (QueryBean queryBean : queryBeans) {
                    // Matches on description, because that is the value stored in merchantId.
                    queryBean.setSelect(queryBean.getDesc().equals(merchantId));
                }
                break;
            default:
                break;
        }

        RecyclerView recyclerView = customView.findViewById(R.id.rvList);
        QueryAdapter queryAdapter = new QueryAdapter((AppCompatActivity) getActivity(), queryBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(queryAdapter);
        queryAdapter.setOnItemClickListener((adapter, view, position) -> {
            popupWindow.dismiss();
            switch (tag){
                case 0:
                    // A status choice stores only its code, and the cell at index 0 takes the
                    // option's label.
                    settleStatus = queryBeans.get(position).getCode();
                    for (int i = 0; i < filterAdapter.getData().size(); i++) {
                        filterAdapter.getData().get(i).setStatus(0);
                        filterAdapter.getData().get(tag).setName(queryBeans.get(position).getName());
                    }
                    break;
                default:
                    // Any tag other than 0 is handled as the merchant filter.
                    productId = queryBeans.get(position).getCode();
                    merchantId = queryBeans.get(position).getDesc();
                    for (int i = 0; i < filterAdapter.getData().size(); i++) {
                        filterAdapter.getData().get(i).setStatus(0);
                        filterAdapter.getData().get(tag).setName(queryBeans.get(position).getName());
                    }
                    break;
            }
            filterAdapter.notifyDataSetChanged();
            // Reloads from page 1 with the new filter.
            onRefresh();
        });

    }

    private void handleResponse(ResponseModel.SettleListNewResp resp) {
        // A null response is ignored, and the list and spinner are left as they are.
        if (resp == null) {
            return;
        }

        // The whole response goes to the binding, whatever its list holds.
        binding.setSettleListResp(resp);

        // 如果接口返回List则用此接口返回的
        if (resp.settleList == null) {
            // 模拟一个空的
            showSettleList(false, new ArrayList<>());
        } else {
            // A present list, even an empty one, is shown as data. A missing list is passed as
            // empty with refresh false: this clears the list during a refresh and fails the
            // load-more otherwise.
            showSettleList(true, resp.settleList);
        }
    }

    private void setupList(){
       binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        adapter = new SettleQueryNewAdapter(context, settleList);
        binding.settleList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.settleList.setAdapter(adapter);
        // 添加点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item is passed to the detail screen as a serializable extra named
            // settleInfo.
            ResponseModel.SettleListNewResp.SettleListBean settleListBean = (ResponseModel.SettleListNewResp.SettleListBean) adapter.getItem(position);


            ARouter.getInstance().build("/business/SettleNewDetialActivity")
                    .withSerializable("settleInfo",settleListBean)
                    .navigation();
        });
        //  添加空布局
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null);
        adapter.setEmptyView(emptyView);

        // Fires the first query, so the list loads as soon as initData reaches setupList.
        onRefresh();
    }

    private void setupFilters(){

        // Cleared first, so a repeated call does not stack duplicate cells.
        filterItems.clear();
        QueryBean statusFilter = new QueryBean(QueryAdapter.TYPE_FILTER_CELL, "全部状态");
        filterItems.add(statusFilter);
        QueryBean merchantFilter = new QueryBean(QueryAdapter.TYPE_FILTER_CELL, "全部商户");
        filterItems.add(merchantFilter);
        filterAdapter = new QueryAdapter((AppCompatActivity) getActivity(), filterItems);
        // Two columns, one for each filter cell.
        binding.summaryList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.summaryList.setAdapter(filterAdapter);

        filterAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The popup opens first. Then the tapped cell gets status 1 and select true, and the
            // other cell gets 0 and false.
            showFilterPopup(view,position);

            for (int i = 0; i < filterItems.size(); i++) {
                if (position == i) {
                    filterItems.get(i).setStatus(1);
                } else {
                    filterItems.get(i).setStatus(0);
                }
                filterItems.get(i).setSelect(position == i);

            }
            adapter1.notifyDataSetChanged();
        });
    }

    private RequestModel.SettleListNewReq buildRequest(){
        // 生成请求
        RequestModel.SettleListNewReq request = new RequestModel.SettleListNewReq();
        // Page number and size are read at call time, so pageIndex must already be set.
        param = new RequestModel.SettleListNewReq.Param(pageIndex, pageSize);
        // The customer code from stored preferences is sent with every request.
        String createParty = PreferenceStore.getString2("customer_code");
        param.setCustomCode(createParty);

        if (!TextUtils.isEmpty(merchantId)){
            param.setMerchantId(merchantId);
        }

        if (!TextUtils.isEmpty(productId)){
            param.setProductId(productId);
        }

        // 传入时间
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            // Used when either bound is empty: the current range from getDateRange, in the same
            // compact format initData uses.
            List<Date> dates = DateUtils.getDateRange(new Date());
            param.setAppQueryTimeBegin(DateUtils.formatDate(dates.get(0), DateUtils.PATTERN_DAY_COMPACT) + "0000");
            param.setAppQueryTimeEnd(DateUtils.formatDate(dates.get(1), DateUtils.PATTERN_DAY_COMPACT) + "2359");
        } else {
            param.setAppQueryTimeBegin(beginTime);
            param.setAppQueryTimeEnd(endTime);
        }

        // The status is only sent once a non-empty code has been chosen.
        if (!TextUtils.isEmpty(settleStatus)){
            param.setSettleStatus(settleStatus);
        }

        request.setParam(param);
        return request;
    }

}
