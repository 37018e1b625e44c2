package com.jalberen.xbft.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.AnnouncementListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityNoticeListBinding;
import app.viewmodel.ServiceHomeViewModel;

/**
 * 公告列表: the notices of the message center's notice type, newest page first; pulling down reloads
 * them and a notice opens its detail.
 */
@Route(path = "/xjgj/NoticeListActivity")
public class NoticeListActivity extends BaseActivity<ServiceHomeViewModel, ActivityNoticeListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    @Autowired(name = "message_type_title")
    public String title;

    public AnnouncementListAdapter noticeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
    }

    @Override
    public void initViews() {
        baseBinding.setTitleBean(new TitleBean(title));
        noticeAdapter = new AnnouncementListAdapter(new ArrayList<>());
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseModel.NoticeList.ListBean notice = noticeAdapter.getItem(position);
            if (notice != null) {
                ARouter.getInstance().build("/xjgj/NoticeDetial").withString("DATA_ID", notice.id).navigation();
            }
        });
        contentBinding.noticeList.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.noticeList.setAdapter(noticeAdapter);
        contentBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.getNoticeList(1, 20).observe(this, this::onNoticesLoaded);
    }

    private void onNoticesLoaded(List<ResponseModel.NoticeList.ListBean> notices) {
        contentBinding.refreshLayout.setRefreshing(false);
        noticeAdapter.setNewData(notices);
    }
}
