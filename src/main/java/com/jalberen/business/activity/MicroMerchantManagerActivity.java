package com.jalberen.business.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.adapter.MicroMerchantManageAdapter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.ArrayList;

import app.core.business.R;
import app.databinding.MicroMerchantManagerBinding;
import app.merchant.business.viewmodel.MerchantViewModel;

/**
 * 商户店铺管理: the customer's micro and enterprise merchant reports (the home grid's 1009 and the micro merchant
 * notice open it by its route); a report's detail opens its data screen, the add button the micro merchant's form.
 */
@Route(path = "/business/MicroMerchantManagerActivity")
public class MicroMerchantManagerActivity extends BaseActivity<MerchantViewModel, MicroMerchantManagerBinding> {
    public MicroMerchantManageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_merchant_manager);
        getBaseBinding().setTitleBean(new TitleBean("商户店铺管理"));
    }

    @Override
    public void initViews() {
        adapter = new MicroMerchantManageAdapter(context, new ArrayList<>());
        adapter.setEnableLoadMore(false);
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null));
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            ResponseModel.MicroMerchantReportListResp report = adapter.getData().get(position);
            if (view.getId() != R.id.btnDetail) return;
            boolean isMicro = TextUtils.isEmpty(report.merReportType) || report.merReportType.equals("00");
            ARouter.getInstance().build(isMicro ? "/business/MicroMerchantInfoActivity" : "/business/EnterpriseMerchantDetailActivity")
                    .withString("MERCHANT_NO", report.merNo)
                    .withString("MERCHANT_NO_OUT", report.merNoOut)
                    .navigation();
        });
        contentBinding.swipeRefresh.setOnRefreshListener(this::loadReports);
        contentBinding.actionButton.setOnClickListener(v -> ARouter.getInstance().build("/business/MicroMerchantAddActivity").navigation());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadReports();
    }

    private void loadReports() {
        viewModel.loadMicroMerchantReportList(contentBinding.swipeRefresh).observe(this, adapter::setNewData);
    }

    @Override
    public void initData() {
    }
}
