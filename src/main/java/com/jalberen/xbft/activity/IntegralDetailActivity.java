package com.jalberen.xbft.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import app.adapter.TabPagerAdapter;
import app.api.callback.BaseViewModel;
import app.business.product.IntegralDetailFragment;
import app.ui.binding.ActivityIntegralDetailBinding;

import java.util.ArrayList;

/**
 * 积分明细: the points records in three tabs, one a date range each; the last asks for the month.
 */
@Route(path = "/xjgj/IntegralDetailActivity")
public class IntegralDetailActivity extends BaseActivity<BaseViewModel, ActivityIntegralDetailBinding> {

    public IntegralDetailFragment monthFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        baseBinding.setTitleBean(new TitleBean("积分明细"));
    }

    @Override
    public void initViews() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(IntegralDetailFragment.newInstance(IntegralDetailFragment.TYPE_THIS_MONTH));
        fragments.add(IntegralDetailFragment.newInstance(IntegralDetailFragment.TYPE_LAST_THREE_MONTHS));
        monthFragment = IntegralDetailFragment.newInstance(IntegralDetailFragment.TYPE_BY_MONTH);
        fragments.add(monthFragment);
        String[] titles = {"本月", "近三月", "按月查询"};
        contentBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        contentBinding.viewPager.setOffscreenPageLimit(3);
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager);
        contentBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 2) {
                    monthFragment.showDatePicker();
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 2) {
                    monthFragment.showDatePicker();
                }
            }
        });
    }

    @Override
    public void initData() {
    }
}
