/*
 * Shows a merchant's trade summary in two tabs, each a TradeSummaryFragment built with mode 1 or 2
 * and paged by a TabPagerAdapter. ARouter injects the merchant field before onCreate copies it
 * into the view model, which the fragments share. Choosing the second tab is refused when the
 * merchant has no linked terminals.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.xbft.R
import app.ui.binding.ActivityTradeSummaryBinding
import app.business.product.TradeSummaryFragment
import app.util.ToastUtil
import app.viewmodel.TradeSummaryViewModel
import app.adapter.TabPagerAdapter

@Route(path = "/xjgj/TradeSummaryActivity")
class TradeSummaryActivity : BaseActivity<TradeSummaryViewModel, ActivityTradeSummaryBinding>() {

    /**
     * 商户对象
     */
    @Autowired
    @JvmField
    var merchant = ResponseModel.MerchantListResp.MerchantDataListBean()

    @SuppressLint("CheckResult")
    override fun initListener() {
    }

    override fun initData() {
        // The titles line up with mFragments by index: 0 is newInstance(1), the calendar-month
        // view, and 1 is newInstance(2), the activation-cycle view.
        val titles = arrayOf("按自然月", "按激活周期")
        //初始化子项
        val mFragments = ArrayList<Fragment>()
        mFragments.add(TradeSummaryFragment.newInstance(1))
        mFragments.add(TradeSummaryFragment.newInstance(2))
        val pagerAdapter = TabPagerAdapter(supportFragmentManager, mFragments, titles)
        bindingView.viewPager.adapter = pagerAdapter
        bindingView.tabLayout.setViewPager(bindingView.viewPager, titles)
        //tab切换监听
        bindingView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Picking tab 1 with an empty snList shows a toast and jumps back to tab 0 without
                // animation, so the activation-cycle page stays unreachable.
                if (position == 1 && merchant.snList.size == 0) {
                    ToastUtil.showShort("商户没有关联的终端!")
                    bindingView.tabLayout.setCurrentTab(0, false)

                }

            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * This copy only carries real data if injection has already replaced the default empty bean.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_summary)
        baseBinding.titleBean = TitleBean("交易汇总")
        hideFooterBar()
        //初始化参数
        viewModel.merchant = merchant
    }

}
