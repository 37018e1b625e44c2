/*
 * Lists settlement records page by page for a time window, with pull-to-refresh, load-more and a
 * tap-through to a detail screen. startTime and endTime default to today in initView and are
 * replaced when a SETTLE_TYPE event arrives on RxBus. buildSettleListRequest builds each query
 * from those bounds, pageIndex and PAGE_SIZE. onRefresh and onLoadMore both go through
 * querySettleList into onSettleListLoaded. The isRefresh flag they set tells finishLoadMore
 * whether to replace or extend the list, and updateListData advances pageIndex after each page is
 * applied.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.business.adapter.SettleQueryAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.jkgj.bean.ResponseModel.SettleListResp.ListBean;
import com.jalberen.common.bean.RxBean;

import app.merchant.business.R;
import app.databinding.SettleQueryFragmentBinding;
import app.merchant.viewmodel.SettleListViewModel;
import app.base.BaseFragment;
import app.listener.PageLifecycle;
import app.util.DateUtils;
import app.util.Logger;
import app.util.PreferenceStore;
import app.util.RxBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SettleQueryFragment extends BaseFragment<SettleListViewModel, SettleQueryFragmentBinding> implements PageLifecycle {

    /**
     * The backing list handed to the adapter when it is constructed.
     */
    public final List<ListBean> settleList = new ArrayList<>();

    public SettleQueryAdapter adapter;
    /**
     * The 1-based page number sent with the next request. It is reset to 1 on refresh and
     * incremented after each page is applied.
     */
    public int pageIndex = 1;
    public final int PAGE_SIZE = 10;
    public String startTime = "";
    public String endTime = "";
    public String productCode = "";
    /**
     * Set by onRefresh and onLoadMore before they send a request. It is read when the response
     * arrives to choose between replacing and appending.
     */
    public boolean isRefresh = true;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_settle_query;
    }

    @Override
    public void initView() {
        List<Date> startEndDate = DateUtils.getDayStartEnd( new Date());
        // Today's bounds as a DAY_FORMAT day plus minute suffixes "0000" and "2359".
        // buildSettleListRequest takes the first eight characters of each as the payment dates.
        startTime = DateUtils.formatDate(startEndDate.get(0),DateUtils.DAY_FORMAT) + "0000";
        endTime = DateUtils.formatDate(startEndDate.get(1),DateUtils.DAY_FORMAT) + "2359";
        productCode = PreferenceStore.getString("product_code");

        mBinding.tvTradeQueryTime.setText(DateUtils.formatDate(new Date(), DateUtils.DATE_TEXT_FORMAT));
        initRecyclerView();
    }

    private void initRecyclerView() {

        mBinding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));

        adapter = new SettleQueryAdapter(mActivity, settleList);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(adapter);

        // 列表项点击查看结算详情
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ListBean settleInfo = (ListBean) adapter1.getItem(position);
            if (settleInfo != null)
                ARouter.getInstance().build("/business/SettleDetialInfoActivity")
                        .withSerializable("settleInfo", settleInfo)
                        .navigation();
        });
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_data_empty, null);
        adapter.setEmptyView(emptyView);
        // The first query starts as soon as the adapter exists, so records load on entry without a
        // pull.
        onRefresh(); //首次进入主动查询结算记录
    }

    private RequestModel.SettleListReq buildSettleListRequest() {
        RequestModel.SettleListReq request = new RequestModel.SettleListReq();
        // 构建请求参数
        RequestModel.SettleListReq.Param param = new RequestModel.SettleListReq.Param(pageIndex, PAGE_SIZE);
        String merNo = PreferenceStore.getString("customer_code");
        String merchantID = PreferenceStore.getString("merchant_base_info_merno_in");
        if (!TextUtils.isEmpty(merchantID)) {
            param.setMerchantId(merchantID);
        }
        TextUtils.isEmpty(productCode);

        // When both bounds are set, the payment dates are their first eight characters and the
        // full strings become the app query range. Otherwise the request falls back to today,
        // built the same way initView builds it.
        if (!TextUtils.isEmpty(startTime) && !(TextUtils.isEmpty(endTime))) {
            param.setPaymentTime1(startTime.substring(0, 8));
            param.setPaymentTime2(endTime.substring(0, 8));
            param.setAppQueryTimeBegin(startTime);
            param.setAppQueryTimeEnd(endTime);

        } else {
            List<Date> startEndDate = DateUtils.getDayStartEnd(new Date());
            param.setPaymentTime1(DateUtils.formatDate(startEndDate.get(0),DateUtils.DAY_FORMAT));
            param.setPaymentTime2(DateUtils.formatDate(startEndDate.get(1),DateUtils.DAY_FORMAT));
            param.setAppQueryTimeBegin(DateUtils.formatDate(startEndDate.get(0),DateUtils.DAY_FORMAT) + "0000");
            param.setAppQueryTimeEnd(DateUtils.formatDate(startEndDate.get(1),DateUtils.DAY_FORMAT) + "2359");
        }

        request.setParam(param);
        return request;
    }

    @Override
    public void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        isRefresh = true;
        // Paging restarts at page 1 before the request is built, because buildSettleListRequest
        // reads pageIndex.
        pageIndex = 1;
        RequestModel.SettleListReq request = buildSettleListRequest();

        mViewModel.querySettleList(request,mBinding.swipeRefreshLayout)
                .observe(this, resp -> {
                    onSettleListLoaded(resp);
                });

    }

    private void onSettleListLoaded(ResponseModel.SettleListResp resp) {

        // A null response leaves the list and the paging state untouched.
        if (resp == null)
            return;
        // The response is bound to the layout before the list is updated, so bound views show its
        // fields.
        mBinding.setSettleListResp(resp);

        // A missing list counts as a failure and is passed along with an empty page.
        if (resp.getList() == null) {
            finishLoadMore(false, new ArrayList<>());
        } else {
            finishLoadMore(true, resp.getList());
        }

    }

    private void finishLoadMore(boolean isSuccess, List list) {

        // Refresh results are applied after a 500 ms delay posted on the current thread's looper.
        // Both branches re-enable load-more and stop the spinner, so a successful refresh and an
        // empty one differ only in the list passed in.
        if (isRefresh) {
            new Handler().postDelayed(() -> {
                updateListData(true, list, adapter);
                if (isSuccess) {
                    adapter.setEnableLoadMore(true);
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    // 数据为空
                    adapter.setEnableLoadMore(true);
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }, 500L);
        } else {
            if (isSuccess) {
                updateListData(isRefresh, list, adapter);
            } else {
                // A failed load-more changes neither the data nor pageIndex. After 500 ms the
                // adapter shows its load-more failure state, and the next attempt asks for the
                // same page.
                new Handler().postDelayed(() -> adapter.loadMoreFail(), 500L);
            }
        }
    }

    private void updateListData(boolean isRefresh, List list,  BaseQuickAdapter adapter) {
        // pageIndex advances for every applied page, even an empty refresh, so the next load-more
        // asks for the page after it.
        pageIndex++;
        int size =  (list == null) ? 0 : list.size();
        if (isRefresh) {
            // 替换数据
            adapter.setNewData(list);
        } else {
            // 增加数据
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // A short page means no more data. For example, 7 rows with PAGE_SIZE 10 calls loadMoreEnd
        // with isRefresh, while a full page of 10 calls loadMoreComplete and keeps paging open.
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMore() {

        // pageIndex is left as updateListData set it, so this request asks for the next page with
        // the current time window.
        isRefresh = false;

        RequestModel.SettleListReq request = buildSettleListRequest();
        mViewModel
                .querySettleList(request, mBinding.swipeRefreshLayout)
                .observe(this, resp -> {
                    onSettleListLoaded(resp);

                });


    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {

        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // Registers onLoadMore with the adapter and ties it to rvList.
        adapter.setOnLoadMoreListener(this::onLoadMore, mBinding.rvList);

        // bindToLifecycle ties the subscription to the fragment's lifecycle, so events stop
        // reaching it once that lifecycle ends.
        RxBus.getInstance().toObservable(RxBean.class).compose(bindToLifecycle()).subscribe(item -> {
            if ("SETTLE_TYPE".equals(item.type)) { //结算查询
                String json = (String) item.value;
                // The event value is JSON with start_time and end_time in DATE_FORMAT. They are
                // converted to QUERY_TIME_FORMAT for the request, while the raw strings make up
                // the title.
                JSONObject jsonObject = new JSONObject(json);
                String startTime = jsonObject.getString("start_time");
                String endTime = jsonObject.getString("end_time");
                String title = String.format(Locale.ENGLISH, "%s 至 %s", startTime, endTime);
                this.startTime = DateUtils.formatDate(
                        DateUtils.parseDate(startTime,DateUtils.DATE_FORMAT),
                        DateUtils.QUERY_TIME_FORMAT
                );
                this.endTime = DateUtils.formatDate(
                        DateUtils.parseDate(endTime,DateUtils.DATE_FORMAT),
                        DateUtils.QUERY_TIME_FORMAT
                );
                Logger.logDebug("json="+json);
                mBinding.tvTradeQueryTime.setText(title);
                // Refresh restarts from page 1 using the new window.
                onRefresh();
            }

        });
    }

}
