/*
 * Shows two tabs in a pager: an electronic protocol page and a CFCA signature page built from the
 * orderId and merchantName received at launch. onCreate sets the layout, hides the footer bar and
 * sets the title. initViews builds the fragment list and its tab titles in matching order.
 */
package com.jalberen.jkgj.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import app.adapter.TabPagerAdapter;
import app.api.callback.BaseViewModel;
import app.config2.R;
import app.databinding3.ProtocolSignatureBinding;
import app.merchant.settle.CfcaSignFragment;
import app.merchant.settle.ElectronicProtocolFragment;
import app.util.ResourceUtils;

import java.util.ArrayList;

@Route(path = "/jkgj/ProtocolSignatureActivity")
public class ProtocolSignatureActivity extends BaseActivity<BaseViewModel, ProtocolSignatureBinding> {
    /**
     * Filled by ARouter from the intent extra of the same name, and null if the caller didn't
     * supply it.
     */
    @Autowired
    public String orderId;
    @Autowired
    public String merchantName;
    @Override
    public void initViews() {


        // Titles pair with fragments by index: 0 is the electronic protocol and 1 is the CFCA
        // signature, so adding a tab means adding to both arrays in the same position.
        String[] titles = new String[]{
                ResourceUtils.getString(this, R.string.electronic_protocol),
                ResourceUtils.getString(this, R.string.cfca_signature)
        };
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ElectronicProtocolFragment());
        // orderId and merchantName are copied into the fragment here, so they must be injected
        // before initViews runs; setting them later does not reach the tab.
        fragments.add(CfcaSignFragment.newInstance(orderId,merchantName));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),fragments,titles);
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager,titles);

    }

    /**
     * Nothing to load, because the two fragments fetch their own content.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_signature);
        hideFooterBar();
        baseBinding.setTitleBean(new TitleBean(getString(R.string.protocol_signature)));

    }




}
