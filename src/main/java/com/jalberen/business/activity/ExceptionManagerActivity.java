/*
 * Shows two tabbed pages, one for merchant exceptions and one for card exceptions, under a fixed
 * title, and reports RESULT_OK to the caller however it closes. onCreate sets the layout and the
 * title bar. initViews builds the fragment list and passes it, together with the title array, to
 * TabPagerAdapter, and the same titles label the tab strip.
 */
package com.jalberen.business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import app.core.business.R;
import app.databinding.SettleCardManagerBinding2;
import app.auth.magneticcard.ExceptionCardFragment;
import app.auth.magneticcard.ExceptionMerchantFragment;
import app.merchant.viewmodel.SettleCardViewModel;
import app.adapter.TabPagerAdapter;

import java.util.ArrayList;

@Route(path = "/business/ExceptionManagerActivity")
public class ExceptionManagerActivity extends BaseActivity<SettleCardViewModel, SettleCardManagerBinding2> {


    @Override
    public void initViews() {
        setupViewPager();
    }


    private void setupViewPager() {
        // The titles (merchant exceptions, card exceptions) must keep the same order and count as
        // the fragments list, because the adapter and the tab strip both pair them by position.
        String[] tabTitles = {"商户异常", "卡异常"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ExceptionMerchantFragment.newInstance());
        fragments.add(ExceptionCardFragment.newInstance());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager, tabTitles);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_card_manager);
        this.baseBinding.setTitleBean(new TitleBean("异常处理"));
        // The right-hand title-bar text is hidden because this screen gives it no use.
        baseBinding.rightText.setVisibility(View.GONE);
    }

    @Override
    public void initData() {         
    }

    @Override
    public void finish() {
        // Every exit, back navigation included, returns RESULT_OK with an empty Intent. A caller
        // waiting on the result therefore learns only that the screen closed.
        setResult(Activity.RESULT_OK, new Intent());
        super.finish();
    }

}
