/*
 * Hosts a one-tab pager holding the settlement card management fragment, and a throttled click on
 * the title bar's right text opens the change-record page. merchantNoListData, injected from the
 * intent extra of the same name, is only forwarded to that page. Every call to finish reports
 * RESULT_OK with an empty intent, so the caller receives OK however this page is closed through
 * finish.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import app.core.business.R;
import app.databinding.SettleCardManagerBinding2;
import app.auth.magneticcard.SettleCardManageFragment;
import app.merchant.viewmodel.SettleCardViewModel;
import app.adapter.TabPagerAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Route(path = "/business/SettleCardManagerActivity")
public class SettleCardManagerActivity extends BaseActivity<SettleCardViewModel, SettleCardManagerBinding2> {
    @Autowired
    public String merchantNoListData;

    private void initTabs() {
        // The titles and the fragment list are matched by index, so both must keep the same
        // length.
        String[] titles = {"结算卡"};
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(SettleCardManageFragment.newInstance());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        contentBinding.viewPager.setAdapter(tabPagerAdapter);
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager, titles);
    }

    @Override
    public void finish() {
        // The result has to be set before super.finish so it is delivered to the caller.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }

    @Override
    public void initViews() {
        initTabs();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // throttleFirst ignores repeat taps for one second, so the record page opens only once per
        // burst of taps.
        RxView.clicks(getBaseBinding().rightText).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ARouter.getInstance().build("/business/SettleCardChangeRecordActivity")
                            .withString("merchantNoListData",merchantNoListData)
                            .navigation();
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_card_manager);
        baseBinding.setTitleBean(new TitleBean("结算卡","变更结算卡记录"));
        baseBinding.viewDivider.setVisibility(View.GONE);

        // The tab strip stays hidden because there is only one tab.
        contentBinding.tabLayout.setVisibility(View.GONE);

    }

}
