/*
 * Shows a paged, pull-to-refresh list of merchant schedule entries. onRefresh and onLoadMore
 * request a page from the view model and feed handleScheduleResp, which treats a missing response
 * as a failure with an empty list and passes results to showScheduleData. That method reads the
 * shared refreshing flag to choose replace or append, and applyPageData advances pageNo and tells
 * the adapter whether more pages exist. initRecyclerView must have created scheduleAdapter before
 * any response arrives.
 */
package com.jalberen.business.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.business.adapter.ScheduleQueryAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import app.core.business.R;
import app.databinding.ScheduleInfoBinding;
import app.merchant.viewmodel.MerchantScheduleRepository;
import app.listener.PageLifecycle;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/business/ScheduleInfoActivity")
public class ScheduleInfoActivity extends BaseActivity<MerchantScheduleRepository, ScheduleInfoBinding> implements PageLifecycle {

    /**
     * This is the next page to request: it is reset to 1 on refresh and incremented after each
     * applied page, so after the first refresh it is 2.
     */
    public int pageNo = 1;
    public final int pageSize = 20;
    public ScheduleQueryAdapter scheduleAdapter;
    /**
     * This is set true by onRefresh and false by onLoadMore, and decides whether the next response
     * replaces or appends data.
     */
    public boolean refreshing;


    private void handleScheduleResp(ResponseModel.MerchantScheduleResp response){

        // A null response or null list is shown as a failure with an empty list.
        if (response == null || response.getVoList() == null){
            showScheduleData(false,new ArrayList<>());
            return;
        }
        showScheduleData(true, response.getVoList());
    }

    private <T> void applyPageData(boolean isRefreshing, List<T> dataList,
                                   BaseQuickAdapter<T, ?> adapter) {

        // pageNo advances even on a refresh or an empty page.
        pageNo++;
        int realSize = dataList == null ? 0 : dataList.size();
        if (isRefreshing) {
            adapter.setNewData(dataList);
        } else if (realSize > 0) {
            adapter.addData(dataList);
        }

        // A full page of 20 marks loading complete so more can be requested; a short page such as
        // 7 ends loading, and on a refresh the end view is hidden.
        if (realSize < pageSize) {
            //没有更多数据
            adapter.loadMoreEnd(isRefreshing);
        } else {
            adapter.loadMoreComplete();
        }

    }

    private void showScheduleData(boolean succ, List<ResponseModel.MerchantScheduleResp.VoListBean> scheduleList) {
            // On refresh, data is replaced and the spinner stopped after 500 ms whether or not the
            // call succeeded, so a failure shows the empty view.
            if (refreshing) {
                new Handler().postDelayed(()->{
                    applyPageData(true, scheduleList, scheduleAdapter);
                    if (succ) {
                        scheduleAdapter.setEnableLoadMore(true);
                        contentBinding.swipeLayout.setRefreshing(false);
                    } else {
                        scheduleAdapter.setEnableLoadMore(true);
                        contentBinding.swipeLayout.setRefreshing(false);
                    }
                }, 500);

            } else if (succ) {
                // refreshing is false here, so the page is appended.
                applyPageData(refreshing, scheduleList, scheduleAdapter);
            } else {
                // A failed load-more marks the adapter failed and leaves pageNo unchanged, so a
                // retry asks for the same page.
                new Handler().postDelayed(()->scheduleAdapter.loadMoreFail(), 500);
            }
    }


    @SuppressWarnings("all")
    private void initRecyclerView() {
        contentBinding.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        List<ResponseModel.MerchantScheduleResp.VoListBean> repayList = new ArrayList<>();
        scheduleAdapter = new ScheduleQueryAdapter(repayList);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(RecyclerView.VERTICAL);
        contentBinding.rvScheduleList.setLayoutManager(llm);
        contentBinding.rvScheduleList.setAdapter(scheduleAdapter);
        // 下滑刷新
        contentBinding.swipeLayout.setOnRefreshListener(this::onRefresh);
        //上滑加载
        scheduleAdapter.setOnLoadMoreListener(this::onLoadMore, contentBinding.rvScheduleList);
        // 没有数据到时候
        scheduleAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null));

    }

    @Override
    public void onRefresh() {
        contentBinding.swipeLayout.setRefreshing(true);
        refreshing = true;
        pageNo = 1;
        int pageSize = 20;
        // The first page is always requested at the fixed size of 20.
        viewModel.getMerchantSchedule(1,pageSize).observe(this, this::handleScheduleResp);

    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        // pageNo was already advanced by the previous applied page.
        viewModel.getMerchantSchedule(pageNo,pageSize).observe(this, this::handleScheduleResp);
    }

    @Override
    public void initViews() {
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_info);
        getBaseBinding().setTitleBean(new TitleBean("进度信息"));
        initRecyclerView();
    }

    @Override
    public void initData() {

    }

}
