/*
 * Shows a paged list of the merchant's settlement orders for a date range, filtered by order type,
 * order status, and product plus terminal, with the trade count and total amount bound into the
 * layout. A three-cell filter bar opens either a single-choice popup for type or status, or a
 * product-and-terminal popup built from terminalsByProduct. Confirmed choices are stored in fields
 * and followed by onRefresh. onRefresh and loadMore both send buildQueryRequest, which reads those
 * fields, and both deliver to onOrdersLoaded, which replaces or appends to the orders list shared
 * with the list adapter depending on pageNum. A bus event for a product pick rebuilds the terminal
 * row of the product popup and refreshes at once.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.business.adapter.TransactionSettleNewAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.QueryAdapter;
import com.jalberen.common.bean.QueryBean;
import com.jalberen.common.bean.QueryItemBean;
import com.jalberen.common.bean.RxBean;

import com.jalberen.xbft.R;
import app.databinding.TradeNewQueryBinding;
import app.merchant.viewmodel.InsuranceViewModel;
import app.base.BaseFragment;
import app.ui.dialog.TimeQueryDialog;
import app.util.DateUtils;
import app.util.Logger;
import app.util.AccountSession;
import app.util.PreferenceStore;
import app.util.RxBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeSettleFragment
        extends BaseFragment<InsuranceViewModel, TradeNewQueryBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Adapter for the three filter-bar cells; their order is fixed by initFilterBar: index 0 type,
     * 1 status, 2 product and terminal.
     */
    public QueryAdapter filterAdapter;
    /**
     * Empty means no type filter, so buildQueryRequest leaves orderTypeInduce unset; it also makes
     * the "全部类型" option (code "") show as selected.
     */
    public String orderTypeCode = "";
    public String orderStatusCode = "";
    public String customerCode;
    /**
     * One-based page index; onRefresh resets it to 1 and loadMore increments it, and
     * onOrdersLoaded clears the list only when it is 1.
     */
    public int pageNum;
    public int totalCount;
    public boolean loading;
    public String startTime = "";
    public String endTime = "";
    /**
     * The same list instance is handed to settleAdapter, so it is cleared and filled in place
     * rather than replaced.
     */
    public final List<ResponseModel.OrderQueryPageResponse.TradeOrderBean> orders = new ArrayList<>();
    public TransactionSettleNewAdapter settleAdapter;
    public String productCode = "";
    public ArrayList<QueryBean> filterItems = new ArrayList<>();
    /**
     * Maps each product code to its terminal codes; the keys fill the product row and the values
     * fill the terminal row, and the chosen terminal is sent as sn.
     */
    public Map<String, List<String>> terminalsByProduct = new HashMap<>();
    public static final String SELECT_PRODUCT_TITLE = "选择产品";
    public static final String SELECT_TERMINAL_TITLE = "选择终端";
    /**
     * Product filter sent as prodCode; empty means all products. This is separate from
     * productCode, which is read from preferences.
     */
    public String prodCode = "";
    public String terminalCode = "";
    /**
     * Created each time showProductTerminalPopup runs; the bus handler in initListener reads its
     * row 1, so it depends on that popup having been built.
     */
    public QueryAdapter popupAdapter;

    /**
     * Replaces the map reference; the next popup build and the next product-pick event read the
     * new map.
     */
    public void setTerminalMap(Map<String, List<String>> terminalMap) {
        this.terminalsByProduct = terminalMap;
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        binding.swipeRefreshLayout.setRefreshing(true);
        viewModel
                .queryOrderPage(buildQueryRequest(), binding.swipeRefreshLayout)
                .observe(this, this::onOrdersLoaded);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_new_query;
    }

    @Override
    public void initData() {
        customerCode = PreferenceStore.getString2("customer_code");
        productCode = PreferenceStore.getString2("product_code");

        // Both the filter bar and the order adapter must exist before onRefresh below, since
        // onOrdersLoaded writes to settleAdapter.
        initFilterBar();
        initOrderList();
        binding.tvQuery.setText(String.format("%s月", DateUtils.format(new Date(), "MM")));
        List<Date> dateRange =
                DateUtils.getMonthRange(new Date(System.currentTimeMillis()));
        startTime = DateUtils.format(dateRange.get(0), DateUtils.DATE_PATTERN) + " 00:00:00";
        endTime = DateUtils.format(dateRange.get(1), DateUtils.DATE_PATTERN) + " 23:59:59";
        onRefresh();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initListener() {
        // Reaching the list end calls loadMore, which fetches pageNum + 1 and appends.
        settleAdapter.setOnLoadMoreListener(this::loadMore, binding.rcv);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // throttleFirst ignores further taps for one second after a tap, so repeated taps open one
        // dialog.
        RxView.clicks(binding.tvQuery)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        o -> {
                            TimeQueryDialog.showTimeQueryDialog(
                                    getActivity(), new DateRangeListener(this));
                        });
        // Opens the detail route with the tapped order's number and trade date, read from orders
        // at the clicked position.
        settleAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    ARouter.getInstance()
                            .build("/business/TransactionSettleDetailsActivity")
                            .withString("orderNo", orders.get(position).orderNo)
                            .withString("tradeDate", orders.get(position).tradeDate)
                            .navigation();
                });
        RxBus.getInstance()
                .toObservable(RxBean.class)
                .compose(bindToLifecycle())
                .subscribe(
                        bean -> {
                            // Only product-pick events are handled: the terminal choice is dropped
                            // because the terminal list is about to change.
                            if ("TERMINAL_FILTER_SELECT_PRODUCT".equals(bean.type)) {
                                terminalCode = "";
                                QueryItemBean product =
                                        (QueryItemBean) bean.value;
                                // Row 1 of the product popup is the terminal row, as built in
                                // showProductTerminalPopup.
                                QueryBean queryBean = popupAdapter.getData().get(1);
                                List<QueryItemBean> itemBean = new ArrayList<>();
                                // An empty code is the "全部" item, so the terminal row gets every
                                // product's terminals, in key order.
                                if (TextUtils.isEmpty(product.getCode())) {
                                    prodCode = "";
                                    for (String key : terminalsByProduct.keySet()) {
                                        List<String> tersList = terminalsByProduct.get(key);
                                        if(!tersList.isEmpty()){
                                            for (String ters : tersList) {
                                                itemBean.add(new QueryItemBean(ters, ters));
                                            }
                                        }
                                    }
                                    queryBean.setList(itemBean);
                                } else {
                                    prodCode = product.getCode();
                                    // A product code missing from the map leaves the terminal row
                                    // empty.
                                    if (terminalsByProduct.containsKey(product.getCode())) {
                                        List<String> terList =
                                                terminalsByProduct.get(product.getCode());
                                        for (String ter : terList) {
                                            itemBean.add(new QueryItemBean(ter, ter));
                                        }
                                    }
                                    queryBean.setList(itemBean);
                                }
                                popupAdapter.notifyDataSetChanged();
                                // The query runs as soon as a product is picked, before the
                                // popup's confirm button.
                                onRefresh();
                            }
                        });
    }

    /**
     * Builds a one-column list of label/code options for cell 0 (type) or cell 1 (status) and
     * marks the option whose code equals the current filter code.
     */
    private void showFilterPopup(View anchorView, int position) {

        View popupView =
                LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_dialog_query_type, null);
        final PopupWindow popWindow =
                new PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x20000000));
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // The popup takes the height of cl0 and drops down below vl2.
        popWindow.setHeight(binding.cl0.getHeight());
        popWindow.showAsDropDown(binding.vl2);
        // Closing the popup by any path clears the highlighted status of all filter cells.
        popWindow.setOnDismissListener(
                () -> {
                    for (int i = 0; i < filterItems.size(); i++) {
                        filterItems.get(i).setStatus(0);
                    }
                    filterAdapter.notifyDataSetChanged();
                });
        // A tap on the popup's root view outside the list closes it.
        popupView.setOnClickListener(v -> popWindow.dismiss());
        List<QueryBean> params = new ArrayList<>();
        if (position == 0) {
            params.add(new QueryBean(QueryAdapter.TYPE_OPTION, "全部类型", ""));
            params.add(
                    new QueryBean(
                            QueryAdapter.TYPE_OPTION,
                            "刷卡",
                            "SK"));
            params.add(
                    new QueryBean(
                            QueryAdapter.TYPE_OPTION,
                            "支付宝",
                            "AP"));
            params.add(
                    new QueryBean(
                            QueryAdapter.TYPE_OPTION,
                            "微信",
                            "WX"));
            params.add(
                    new QueryBean(
                            QueryAdapter.TYPE_OPTION,
                            "银联二维码",
                            "UP"));
            params.add(
                    new QueryBean(
                            QueryAdapter.TYPE_OPTION,
                            "快捷交易",
                            "KJ"));

            // Exactly one option matches because the codes are distinct; with no filter set, the
            // empty code matches the first option.
            for (QueryBean queryBean : params) {
                queryBean.setSelect(queryBean.getCode().equals(orderTypeCode));
            }
        } else if (position == 1) {
            params.add(new QueryBean(QueryAdapter.TYPE_OPTION, "全部状态", ""));
            params.add(new QueryBean(QueryAdapter.TYPE_OPTION, "交易成功", "01"));

            params.add(new QueryBean(QueryAdapter.TYPE_OPTION, "交易失败", "02"));

            params.add(new QueryBean(QueryAdapter.TYPE_OPTION, "交易中", "00"));

            for (QueryBean queryBean : params) {
                queryBean.setSelect(queryBean.getCode().equals(orderStatusCode));
            }
        }

        RecyclerView rcList = popupView.findViewById(R.id.rvList);
        QueryAdapter adapter =
                new QueryAdapter((AppCompatActivity) getActivity(), params);
        rcList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcList.setAdapter(adapter);
        // On a pick the popup closes, the code is stored, the tapped cell shows the option's
        // label, and page 1 is reloaded.
        adapter.setOnItemClickListener(
                (adapter1, view1, idx) -> {
                    popWindow.dismiss();
                    if (position == 0) {
                        orderTypeCode = params.get(idx).getCode();
                        for (int i = 0; i < filterAdapter.getData().size(); i++) {
                            filterAdapter.getData().get(i).setStatus(0);
                            filterAdapter
                                    .getData()
                                    .get(position)
                                    .setName(params.get(idx).getName());
                        }
                    } else {
                        orderStatusCode = params.get(idx).getCode();
                        for (int i = 0; i < filterAdapter.getData().size(); i++) {
                            filterAdapter.getData().get(i).setStatus(0);
                            filterAdapter
                                    .getData()
                                    .get(position)
                                    .setName(params.get(idx).getName());
                        }
                    }
                    filterAdapter.notifyDataSetChanged();
                    onRefresh();
                });
    }

    /**
     * Builds a three-row popup: a product row, a terminal row and a row of buttons; selections are
     * read back on confirm through getSelectedJson, keyed by the two row titles.
     */
    private void showProductTerminalPopup() {
        View popupView =
                LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_dialog_query_type, null);
        final PopupWindow popWindow =
                new PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x20000000));
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setHeight(binding.cl0.getHeight());
        popWindow.showAsDropDown(binding.vl2);
        popWindow.setOnDismissListener(
                () -> {
                    for (int i = 0; i < filterItems.size(); i++) {
                        filterItems.get(i).setStatus(0);
                    }
                    filterAdapter.notifyDataSetChanged();
                });
        popupView.setOnClickListener(v -> popWindow.dismiss());
        List<QueryBean> params = new ArrayList<>();

        QueryBean products = new QueryBean(QueryAdapter.TYPE_PRODUCT, SELECT_PRODUCT_TITLE);
        List<QueryItemBean> itemBeans = new ArrayList<>();
        // The leading "全部" item has the empty code, so it is selected when prodCode is empty.
        itemBeans.add(new QueryItemBean("全部", "", true));
        for (String key : terminalsByProduct.keySet()) {
            // Product items show the short name from AccountSession but carry the map key as their
            // code.
            itemBeans.add(new QueryItemBean(AccountSession.getProductShortName(key), key));
        }
        for (QueryItemBean itemBean : itemBeans) {
            itemBean.setSelect(itemBean.getCode().equals(prodCode));
        }
        products.setList(itemBeans);

        params.add(products);
        QueryBean terminal = new QueryBean(QueryAdapter.TYPE_TERMINAL, SELECT_TERMINAL_TITLE);
        List<QueryItemBean> terminalItemBeans = new ArrayList<>();
        // With no product chosen the terminal row lists every terminal of every product; otherwise
        // it lists only that product's terminals.
        if (TextUtils.isEmpty(prodCode)) {
            for (String key : terminalsByProduct.keySet()) {
                List<String> tersList = terminalsByProduct.get(key);
                if(!tersList.isEmpty()){
                    for (String ters : tersList) {
                        terminalItemBeans.add(new QueryItemBean(ters,ters));
                    }
                }
            }
        }else{
            List<String> tersList = terminalsByProduct.get(prodCode);
            if(!tersList.isEmpty()) {
                for (String ters : tersList) {
                    terminalItemBeans.add(new QueryItemBean(ters,ters));
                }
            }
        }

        // The stored terminalCode is shown as selected if it is in the list; after a product pick
        // it was cleared, so none is.
        for (QueryItemBean itemBean : terminalItemBeans) {
            itemBean.setSelect(itemBean.getCode().equals(terminalCode));
        }
        terminal.setList(terminalItemBeans);
        params.add(terminal);
        params.add(new QueryBean(QueryAdapter.TYPE_BUTTONS, ""));
        RecyclerView rcList = popupView.findViewById(R.id.rvList);
        // Kept in a field so the bus handler can rewrite the terminal row while this popup is
        // open.
        popupAdapter = new QueryAdapter((AppCompatActivity) getActivity(), params);
        rcList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcList.setAdapter(popupAdapter);
        // 检测筛选框事件
        popupAdapter.setOnItemChildClickListener(
                (adapter1, view1, position) -> {
                    int id = view1.getId();
                    if (id == R.id.btnRemake) {
                        // 按钮重置
                        List<QueryItemBean> list = params.get(0).getList();
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                list.get(i).setSelect(true);
                            } else {
                                list.get(i).setSelect(false);
                            }
                        }

                        List<QueryItemBean> terminalItems = params.get(1).getList();
                        for (int i = 0; i < terminalItems.size(); i++) {
                            terminalItems.get(i).setSelect(false);
                        }
                        popupAdapter.notifyDataSetChanged();
                    } else if (id == R.id.btnConfirm) {
                        popWindow.dismiss();
                        try {
                            // getString throws if the product key is absent, which skips the rest
                            // including the refresh; a missing terminal key gives "" through
                            // optString.
                            JSONObject ext = new JSONObject(popupAdapter.getSelectedJson());
                            String fillProductName = ext.getString(SELECT_PRODUCT_TITLE);
                            Logger.logDebug("选中产品线"+fillProductName);
                            String fillTerminalName = ext.optString(SELECT_TERMINAL_TITLE);
                            String productName = "";
                            if (TextUtils.isEmpty(fillProductName)) {
                                prodCode = "";
                            } else {
                                // The product value is a code; its display name is found by
                                // matching codes in the product row, and stays empty if none
                                // match.
                                prodCode = fillProductName;
                                for (QueryItemBean itemBean : params.get(0).getList()) {
                                    if (itemBean.getCode().equals(fillProductName)) {
                                        productName = itemBean.getName();
                                    }
                                }
                            }

                            if (TextUtils.isEmpty(fillTerminalName)) {
                                terminalCode = "";
                            } else {
                                terminalCode = fillTerminalName;
                            }

                            // Cell 2's label reflects the choice, e.g. a product with short name X
                            // and terminal T9 gives "X T9"; product only gives X, terminal only
                            // gives T9, neither gives "全部终端".
                            filterAdapter.getData().get(2).setStatus(0);
                            if (!TextUtils.isEmpty(prodCode)
                                    && !TextUtils.isEmpty(terminalCode)) {
                                filterAdapter
                                        .getData()
                                        .get(2)
                                        .setName(
                                                String.format(
                                                        "%s %s", productName, terminalCode));
                            } else if (!TextUtils.isEmpty(prodCode)) {
                                filterAdapter
                                        .getData()
                                        .get(2)
                                        .setName(productName);
                            } else if (!TextUtils.isEmpty(terminalCode)) {
                                filterAdapter
                                        .getData()
                                        .get(2)
                                        .setName(
                                                terminalCode);
                            } else {
                                filterAdapter
                                        .getData()
                                        .get(2)
                                        .setName(
                                                "全部终端");
                            }

                            filterAdapter.notifyDataSetChanged();
                            onRefresh();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reuses the current filters with the next page; onOrdersLoaded appends because pageNum is no
     * longer 1.
     */
    private void loadMore() {
        pageNum++;
        viewModel
                .queryOrderPage(buildQueryRequest(), binding.swipeRefreshLayout)
                .observe(this, this::onOrdersLoaded);
    }

    /**
     * Only non-empty filters are copied, so empty fields leave the matching request parameters at
     * their defaults.
     */
    private RequestModel.OrderQueryPageRequest buildQueryRequest() {
        RequestModel.OrderQueryPageRequest request = new RequestModel.OrderQueryPageRequest();
        RequestModel.OrderQueryPageRequest.Param param = (RequestModel.OrderQueryPageRequest.Param) request.getParam();
        if (!TextUtils.isEmpty(orderTypeCode)) {
            param.orderTypeInduce = orderTypeCode;
        }
        if (!TextUtils.isEmpty(orderStatusCode)) {
            param.orderStatus = orderStatusCode;
        }
        if (!TextUtils.isEmpty(prodCode)) {
            param.prodCode = prodCode;
        }
        if (!TextUtils.isEmpty(terminalCode)) {
            param.sn = terminalCode;
        }
        param.querySource = "0";
        param.customerCode = customerCode;
        param.pageNum = String.valueOf(pageNum);
        // The page size of 20 must match the 20 used in onOrdersLoaded to detect the last page.
        param.pageSize = String.valueOf(20);
        param.startCreateTime = startTime;
        param.endCreateTime = endTime;
        return request;
    }

    private void onOrdersLoaded(ResponseModel.OrderQueryPageResponse response) {
        // A null response empties the list and shows a count of "0" and an amount of "¥ 0.00".
        if (response == null) {
            orders.clear();
            settleAdapter.setNewData(orders);
            binding.setTradeCount("0");
            binding.setTotalOrderAmount(String.format("%s %s", "¥", "0.00"));
            return;
        }
        binding.setTradeCount(response.getTradeCount());
        binding.setTotalOrderAmount(String.format("%s %s", "¥", response.getTotalOrderAmount()));
        // Page 1 replaces the list, later pages append to it; a null list adds nothing.
        if (pageNum == 1) orders.clear();
        if (response.list != null) orders.addAll(response.list);
        settleAdapter.setNewData(orders);
        totalCount = response.total;
        // Loading stops once the total is below the rows the pages so far could hold, e.g. total
        // 45: page 2 gives 45 < 40 false so loading continues, page 3 gives 45 < 60 true. A total
        // of exactly 40 allows one more page before stopping.
        if (totalCount < pageNum * 20) settleAdapter.loadMoreEnd();
    }

    private void initOrderList() {
        binding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The adapter shares the orders list, so onOrdersLoaded edits that list and passes it back
        // through setNewData.
        settleAdapter = new TransactionSettleNewAdapter(context, orders);
        binding.rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcv.setAdapter(settleAdapter);
        View emptyView =
                LayoutInflater.from(context)
                        .inflate(R.layout.layout_data_empty, null);
        settleAdapter.setEmptyView(emptyView);
    }

    private void initFilterBar() {
        // Clearing first keeps exactly three cells if this runs again.
        filterItems.clear();
        QueryBean orderType = new QueryBean(QueryAdapter.TYPE_FILTER_CELL, "全部类型");
        filterItems.add(orderType);

        QueryBean orderStatus = new QueryBean(QueryAdapter.TYPE_FILTER_CELL, "全部状态");
        filterItems.add(orderStatus);

        QueryBean orderProduct = new QueryBean(QueryAdapter.TYPE_FILTER_CELL, "全部终端");
        filterItems.add(orderProduct);

        filterAdapter = new QueryAdapter((AppCompatActivity) getActivity(), filterItems);
        binding.rcvMerchant.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rcvMerchant.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // Cell 2 opens the product-and-terminal popup, the other cells open the type
                    // or status list.
                    if (position == 2) {
                        showProductTerminalPopup();
                    } else {
                        showFilterPopup(view, position);
                    }

                    // The clicked cell gets status 1 and is selected, the other cells get status
                    // 0; the popup's dismiss listener later resets all statuses to 0.
                    for (int i = 0; i < filterItems.size(); i++) {
                        if (position == i) {
                            filterItems.get(i).setStatus(1);
                        } else {
                            filterItems.get(i).setStatus(0);
                        }
                        filterItems.get(i).setSelect(position == i);
                    }
                    adapter.notifyDataSetChanged();
                });
    }
}
