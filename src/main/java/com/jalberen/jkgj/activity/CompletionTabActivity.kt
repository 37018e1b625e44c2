/*
 * Loads a single work order by detailsID and shows it in two tabs, one for basic info and one for
 * qualification photos. initData calls getDetails, which sends backFillWorkOrder. The observed
 * result goes through initOrderList into initTab, which builds both fragments from the same
 * response and attaches them to the view pager and tab layout.
 */
package com.jalberen.jkgj.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.adapter.TabPagerAdapter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.jkgj.R
import com.jalberen.jkgj.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.databinding3.CompletionTabActivityBinding
import app.merchant.settle.CompletionBasicFragment
import app.merchant.settle.CompletionDetailsFragment
import app.core.merchant.repository.MerchantRepository

@Route(path = "/jkgj/CompletionTabActivity")
class CompletionTabActivity : BaseActivity<MerchantRepository, CompletionTabActivityBinding>() {

    /**
     * Filled by ARouter from the "detailsID" extra supplied by the order list screen.
     */
    @Autowired(name = "detailsID")
    lateinit var detailsID: String

    private lateinit var fragments: ArrayList<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.completion_tab_activity)
        baseBinding.setTitleBean(TitleBean(getString(R.string.merchants_completion_details)))
    }

    override fun initData() {
        getDetails()
    }

    private fun getDetails(){
        val req = RequestModel.DataBackFillBean()
        (req.param as RequestModel.DataBackFillBean.DataBackFillParam).id = detailsID
        viewModel.backFillWorkOrder(req).observe(this){ bean ->
            initOrderList(bean)
        }
    }

    private fun initOrderList(bean: ResponseModel.WorkOrderBean?) {
        // A null response builds no tabs, so the pager stays empty.
        bean?.let { it ->
            initTab(it)
        }
    }


    override fun initListener() {}

    private fun initTab(response: ResponseModel.WorkOrderBean) {
        // Titles are matched to fragments by position, so both arrays must stay in the same order.
        val titles: Array<String> = arrayOf("基本信息", "资质照片")
        fragments = ArrayList()
        fragments.add(CompletionBasicFragment.newInstance(response))
        fragments.add(CompletionDetailsFragment.newInstance(response))
        val pagerAdapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        contentBinding.apply {
            this.viewPager.adapter = pagerAdapter
            this.tabLayout.setViewPager(viewPager, titles)
        }
    }

}
