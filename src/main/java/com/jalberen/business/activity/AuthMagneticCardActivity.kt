/*
 * Shows a single-tab pager for card authentication, reached through the /business/AddMagneticCard
 * route. initData builds one AuthMagneticCardFragment from the merchant number and product code
 * held in PreferenceStore. It gives that fragment and one tab title to a TabPagerAdapter, which
 * backs both the ViewPager and the tab layout. onCreate sets the layout and the title bar text.
 */
package com.jalberen.business.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import app.databinding.ActivityAuthMagneticCardBinding
import app.auth.magneticcard.AuthMagneticCardFragment
import app.merchant.viewmodel.BankCardRepository as MagneticCardViewModel
import app.adapter.TabPagerAdapter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.PreferenceStore

@Route(path = "/business/AddMagneticCard")
class AuthMagneticCardActivity : BaseActivity<MagneticCardViewModel, ActivityAuthMagneticCardBinding>() {

    @JvmField
    @Autowired(name = "PRODUCT_CODE")
    var productCode: String? = null

    @JvmField
    @Autowired(name = "MERCHANT_NO")
    var merNo: String? = null

    override fun initData() {
        initTabData()
    }

    /**
     * 设置ViewPager和Tab
     */
    private fun initTabData() {
        // 创建Fragment列表
        val fragments = mutableListOf<Fragment>()
        // This local merNo shadows the injected field, and both values passed to the fragment come
        // from PreferenceStore rather than from the intent extras.
        val merNo = PreferenceStore.getString("merchant_base_info_merno_in")
        val prodLineCode = PreferenceStore.getString("product_code")
        fragments.add(AuthMagneticCardFragment.newInstance(merNo, prodLineCode))

        // 创建Tab名称列表
        val tabTitles = arrayOf("四要素认证")

        // 创建TabPagerAdapter
        val adapter = TabPagerAdapter(
            supportFragmentManager,
            fragments,
            tabTitles
        )

        // 设置ViewPager和Tab
        bindingView.viewPager.adapter = adapter
        // tabTitles goes to both the adapter and the tab layout, so adding a fragment also means
        // adding its title to this one array.
        bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles)
    }


    override fun initListener() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_magnetic_card)
        baseBinding.titleBean = TitleBean("卡认证")
    }
}
