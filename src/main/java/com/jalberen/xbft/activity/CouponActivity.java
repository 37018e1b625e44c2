/*
 * Coupon screen with three tabs for unused, used and expired coupons. Each tab is a list fragment
 * created for its status code. Titles start with a count of zero, and updateTabTitle rewrites the
 * count for a status code. The title bar's back button finishes the activity, and its right text
 * opens the coupon explanation page.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import app.adapter.TabPagerAdapter;
import app.ui.binding.ActivityCouponBinding;
import app.business.product.CouponListFragmentFactory;
import app.viewmodel.CouponIntegralViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 优惠券页面
 */
@Route(path = "/xjgj/CouponActivity")
public class CouponActivity extends BaseActivity<CouponIntegralViewModel, ActivityCouponBinding> {

    /**
     * A field so updateTabTitle can change page titles; it stays null until initViews has run
     * setupViewPager.
     */
    public TabPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        baseBinding.setTitleBean(new TitleBean("优惠券","使用说明"));
    }

    @Override
    public void initViews() {
        setupViewPager();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // 返回
        RxView.clicks(baseBinding.ivTitleBack)
                .throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> finish());

        // 使用说明
        RxView.clicks(baseBinding.rightText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> ARouter.getInstance().build("/xjgj/CouponExplainActivity").navigation());
    }

    /**
     * 标签页设置
     */
    private void setupViewPager() {
        // Titles, fragments and status codes share index order: tab 0 is "02", tab 1 is "01" and
        // tab 2 is "03", matching the branches in updateTabTitle.
        String mTitles[] = new String[]{"未使用(0)", "已使用(0)", "已过期(0)"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(CouponListFragmentFactory.newInstance("02"));
        mFragments.add(CouponListFragmentFactory.newInstance("01"));
        mFragments.add(CouponListFragmentFactory.newInstance("03"));
        adapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        contentBinding.viewPager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every tab fragment alive rather than
        // rebuilding it on swipe.
        contentBinding.viewPager.setOffscreenPageLimit(3);
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager);
        contentBinding.tabLayout.setCurrentTab(0);
    }

    // 更新标签的文本
    public void updateTabTitle(String type, int count) {
        // For example, type "01" with count 5 sets tab 1 to 已使用(5). An unrecognised type changes
        // no title but still refreshes the tab strip.
        if ("02".equals(type)) {
            adapter.setPageTitle(0, "未使用(" + count + ")");
        } else if ("01".equals(type)) {
            adapter.setPageTitle(1, "已使用(" + count + ")");
        } else if ("03".equals(type)) {
            adapter.setPageTitle(2, "已过期(" + count + ")");
        }
        // Redraws the tab strip so it shows the title just set on the adapter.
        contentBinding.tabLayout.notifyDataSetChanged();
    }
}
