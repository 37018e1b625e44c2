/*
 * Shows a two-tab pager for choosing settlement orders of merchant mercNo. Each tab is a
 * SelectSettlementOrderFragment for one order status, and both get the same mergeSettle flag and
 * merchant number. mergeSettle switches the tab titles and page title between payout wording and
 * settlement wording.
 */
package com.jalberen.business.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import app.databinding.ActivitySelectSettlementOrderBinding
import app.auth.magneticcard.SelectSettlementOrderFragment
import app.adapter.TabPagerAdapter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.api.callback.BaseViewModel

@Route(path = "/business/SelectSettlementOrderActivity")
class SelectSettlementOrderActivity : BaseActivity<BaseViewModel, ActivitySelectSettlementOrderBinding>() {


    // 是否合并结算  true 合并
    @JvmField
    @Autowired
    var mergeSettle: Boolean = false

    @JvmField
    @Autowired
    var mercNo: String = ""


    override fun initData() {
        initTabData()
    }

    /**
     * 初始化Tab数据
     * */
    private fun initTabData() {
        // The titles follow the fragment order below: index 0 is the unsettled list and index 1
        // the settled list, whichever wording mergeSettle picks.
        val mTitles: Array<String>
        if (mergeSettle) {
            mTitles = arrayOf("未出款", "已出款")

        } else {
            // 默认未结算
            mTitles = arrayOf("未结算", "已结算")
        }

        val fragments = ArrayList<Fragment>()
        // The status key is the only difference between the two fragments, so adding a tab means
        // adding both a fragment here and a title above.
        fragments.add(SelectSettlementOrderFragment.newInstance("order_type_unsettlement", mergeSettle, mercNo))
        fragments.add(SelectSettlementOrderFragment.newInstance("order_type_settled", mergeSettle, mercNo))
        val adapter = TabPagerAdapter(
            supportFragmentManager,
            fragments, mTitles
        )
        contentBinding.viewPager.adapter = adapter
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager, mTitles)
        // Bolds only the first tab's title, which is the page a new pager shows first.
        contentBinding.tabLayout.getTitleView(0).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_settlement_order)
        // The page title uses the same mergeSettle switch as the tab titles, so both always show
        // the same wording.
        if (mergeSettle) {
            baseBinding.titleBean = TitleBean("请选择出款订单")
        } else {
            // 默认未结算
            baseBinding.titleBean = TitleBean("请选择结算订单")
        }
        baseBinding.footerBar.visibility = View.GONE
    }

    override fun initListener() {
    }

}
