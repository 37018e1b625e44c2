/*
 * Builds a two-tab 认证提额 screen. initTabData puts one CertifiedIncreaseFragment per card type into
 * a TabPagerAdapter, sets that adapter on the view pager and links the tab layout to it with the
 * same titles. onCreate sets the layout, the title bar text, and hides the footer bar.
 */
package com.jalberen.business.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import app.databinding.ActivityCertifiedIncreaseBinding
import app.auth.magneticcard.CertifiedIncreaseFragment
import app.adapter.TabPagerAdapter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.api.callback.BaseViewModel

/**
 * 认证提额
 */
@Route(path = "/business/CertifiedIncreaseActivity")
class CertifiedIncreaseActivity : BaseActivity<BaseViewModel, ActivityCertifiedIncreaseBinding>() {

    override fun initData() {
        initTabData()
    }

    /**
     * 初始化Tab数据
     */
    private fun initTabData() {
        // 需要展示的菜单
        val titles = arrayOf("本人卡", "他人卡")
        // 需要展示的Fragment
        val fragments = ArrayList<Fragment>()
        // Fragment order must match the titles array: index 0 is "本人卡" with CERTIFIED_TYPE_SELF,
        // and index 1 is "他人卡" with CERTIFIED_TYPE_OTHER.
        fragments.add(CertifiedIncreaseFragment.newInstance("CERTIFIED_TYPE_SELF"))
        fragments.add(CertifiedIncreaseFragment.newInstance("CERTIFIED_TYPE_OTHER"))

        // Uses the activity's supportFragmentManager, so the two fragments are managed by this
        // activity.
        val adapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        bindingView.viewPager.adapter = adapter
        // 关联Tab布局与ViewPager
        bindingView.tabLayout.setViewPager(bindingView.viewPager, titles)
        // Bolds only the title at index 0, the 本人卡 tab. This must run after setViewPager so that
        // title view exists.
        bindingView.tabLayout.getTitleView(0).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certified_increase)
        mBaseBinding.titleBean = TitleBean("认证提额")
        mBaseBinding.footerBar.visibility = View.GONE
    }

}
