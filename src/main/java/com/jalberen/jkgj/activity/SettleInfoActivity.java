/*
 * Shows settlement-information tabs for the cached work order: company, custom, and a small-micro
 * tab unless isStartXBDQ is set, each backed by a fragment in a ViewPager. For an order that
 * already has an id, the tab matching the merchant type is selected and the others are locked with
 * a toast. RxBus SettleInfoTab events later set the order id and lock onto a tab, and a
 * process-finish event closes the screen. Orders with status "03" show an entry to the
 * audit-rejected record screen.
 */
package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.App;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.SettleInfoTab;

import app.adapter.TabPagerAdapter;
import app.util.RxBus;
import app.util.ToastUtil;
import app.api.callback.BaseViewModel;
import app.modules.merchant.R;
import app.databinding3.SettleInfoBinding;
import app.merchant.settle.SettleCompanyFragment;
import app.merchant.settle.SettleCustomFragment;
import app.merchant.settle.SettleInfoFragment;
import app.util.ResourceUtils;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/jkgj/SettleInfoActivity")
public class SettleInfoActivity extends BaseActivity<BaseViewModel, SettleInfoBinding> {

    /**
     * Fragments are added in the same order as tabTitles, so index i of each list describes the
     * same tab.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    @Autowired(name = "isStartXBDQ")
    public boolean startXbdq;
    @Autowired(name = "isJXD")
    public boolean jxd;
    @Autowired(name = "merNo")
    public String merNo;
    public RequestModel.WorkOrderAddBean workOrderAddBean;
    public RequestModel.WorkOrderAddBean.WorkOrderAddParam workOrderAddParam;
    public RequestModel.WorkOrderAddBean.WorkOrderInfo workOrderInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderMerInfo workOrderMerInfo;
    public String[] tabTitles;
    /**
     * The page the pager is held on once selectTab has run. The page listener snaps back to it.
     */
    public int currentTabIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_info);
        getBaseBinding().setTitleBean(new TitleBean(getString(R.string.settle_info)));
    }

    @Override
    public void initViews() {
        // Must run first, because workOrderInfo and workOrderMerInfo are read further down.
        loadWorkOrderData();

        if (!startXbdq) {
            tabTitles = new String[]{
                    ResourceUtils.getString(context, R.string.settle_company),
                    ResourceUtils.getString(context, R.string.settle_custom),
                    ResourceUtils.getString(context, R.string.settle_small_micro),
            };

        } else {
            tabTitles = new String[]{
                    ResourceUtils.getString(context, R.string.settle_company),
                    ResourceUtils.getString(context, R.string.settle_custom),
            };
        }

        SettleCompanyFragment settleCompanyFragment = new SettleCompanyFragment(startXbdq, jxd, merNo);
        fragments.add(settleCompanyFragment);

        SettleCustomFragment customFragment = new SettleCustomFragment(startXbdq, merNo);
        fragments.add(customFragment);

        if (!startXbdq) {
            SettleInfoFragment settleInfoFragment = new SettleInfoFragment();
            fragments.add(settleInfoFragment);
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        contentBinding.viewPager.setAdapter(tabPagerAdapter);
        // A limit of 2 keeps all pages alive: with three tabs, pages 1 and 2 both sit within two
        // of page 0.
        contentBinding.viewPager.setOffscreenPageLimit(2);
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager, tabTitles);

        // Only an existing order, one with a non-empty id, is locked to its merchant-type tab.
        if (!TextUtils.isEmpty(workOrderInfo.id)) {
            selectTab(getTabIndexByMerType());
        }

        if ("03".equals(workOrderInfo.orderStatus)) {
            contentBinding.rejectedEnterView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // bindToLifecycle ends both bus subscriptions together with the activity.
        RxBus.getInstance().toObservable(RxBean.class).compose(this.bindToLifecycle()).subscribe(rxBean -> {
            if ("OPEN_MERCHANT_PRODUCT_PROCESS_FINISH".equals(rxBean.type)) {
                finish();
            }
        });
        RxBus.getInstance().toObservable(SettleInfoTab.class).compose(this.bindToLifecycle()).subscribe(new Consumer<SettleInfoTab>() {
            @Override
            public void accept(SettleInfoTab settleInfoTab) throws Exception {
                // getIndex is passed to selectTab as a type code (2, 1 or 4), not as a tab
                // position.
                workOrderInfo.id = settleInfoTab.getOrder();
                selectTab(settleInfoTab.getIndex());
            }
        });

        RxView.clicks(contentBinding.rejectedEnterView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> ARouter.getInstance().build("/jkgj/AuditRejectedRecordActivity").navigation());
    }

    private void loadWorkOrderData() {
        workOrderAddBean = (RequestModel.WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        workOrderAddParam = workOrderAddBean.getParam();
        workOrderInfo = workOrderAddParam.workOrderInfo;
        workOrderMerInfo = workOrderAddParam.workOrderMerInfo;
    }

    /**
     * Maps type codes to tabs: 2 goes to company (0), 1 to custom (1), and 4 to small-micro (2)
     * only when three tabs exist. The other tab views get a toast click listener so they cannot be
     * chosen. Any other non-negative code locks nothing and moves the pager to the current
     * currentTabIndex, which is 0 until set. A negative code skips this block but still installs
     * the page listener below.
     */
    public void selectTab(final int type) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShortRes(R.string.error_cannot_switch);
            }
        };
        if (type >= 0) {
            // The tab views sit in the first child of tabLayout, in tab order.
            LinearLayout tabStrip = (LinearLayout) contentBinding.tabLayout.getChildAt(0);
            if (type == 2) {
                if (contentBinding.tabLayout.getTabCount() >= 3) {
                    tabStrip.getChildAt(1).setOnClickListener(onClickListener);
                    tabStrip.getChildAt(2).setOnClickListener(onClickListener);
                } else {
                    tabStrip.getChildAt(1).setOnClickListener(onClickListener);
                }
                currentTabIndex = 0;

            } else if (type == 1) {
                if (contentBinding.tabLayout.getTabCount() >= 3) {
                    tabStrip.getChildAt(0).setOnClickListener(onClickListener);
                    tabStrip.getChildAt(2).setOnClickListener(onClickListener);
                } else {
                    tabStrip.getChildAt(0).setOnClickListener(onClickListener);
                }
                currentTabIndex = 1;

            } else if (type == 4 && contentBinding.tabLayout.getTabCount() >= 3) {
                tabStrip.getChildAt(0).setOnClickListener(onClickListener);
                tabStrip.getChildAt(1).setOnClickListener(onClickListener);
                currentTabIndex = 2;

            }
            contentBinding.viewPager.setCurrentItem(currentTabIndex);

        }

        // Any swipe away is undone by returning to currentTabIndex, with a toast. The listener
        // stays registered after this call.
        contentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }

            @Override
            public void onPageSelected(final int position) {
                contentBinding.viewPager.setCurrentItem(currentTabIndex);
                if (position != currentTabIndex) {
                    ToastUtil.showShortRes(R.string.error_cannot_switch);
                }
            }
        });

    }

    /**
     * A null, "01" or unknown merType gives 2 (company), "02" gives 1 (custom), and "03" gives 4
     * (small-micro). For example, "03" with isStartXBDQ set yields 4, but only two tabs exist, so
     * selectTab locks nothing.
     */
    private int getTabIndexByMerType() {
        if (workOrderMerInfo.merType == null) {
            return 2;
        }
        if (workOrderMerInfo.merType.equals("01")) {
            return 2;
        } else if (workOrderMerInfo.merType.equals("02")) {
            return 1;
        } else if (workOrderMerInfo.merType.equals("03")) {
            return 4;
        }
        return 2;
    }
}
