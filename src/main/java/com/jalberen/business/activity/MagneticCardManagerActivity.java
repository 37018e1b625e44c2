package com.jalberen.business.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import java.util.ArrayList;

import app.adapter.TabPagerAdapter;
import app.auth.magneticcard.MagneticCardManagerFragment;
import app.core.business.R;
import app.databinding.ActivityAuthMagneticCardBinding;
import app.merchant.viewmodel.BankCardRepository;
import app.util.PreferenceStore;

/**
 * 磁条卡管理: the recorded merchant's magnetic cards (the trade result's card check opens it by its route, with no
 * extras); its add button opens the card authentication.
 */
@Route(path = "/business/MagneticCardManager")
public class MagneticCardManagerActivity extends BaseActivity<BankCardRepository, ActivityAuthMagneticCardBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_magnetic_card);
        getBaseBinding().setTitleBean(new TitleBean("磁条卡管理"));
    }

    @Override
    public void initViews() {
        String[] tabTitles = {"磁条卡"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MagneticCardManagerFragment.newInstance(PreferenceStore.getString("merchant_base_info_merno_in"),
                PreferenceStore.getString("product_code")));
        contentBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager, tabTitles);
    }

    @Override
    public void initData() {
    }
}
