/*
 * Lets the user pick one of two merchant-type cards and then routes onward according to the
 * openSource the screen was opened with. For select_open_merchant_with_sn, the chosen type goes to
 * OpenProductActivity along with the guide-customer flag, product type and terminal SN. For
 * select_open_merchant_without_sn, the matching merchant entry screen opens. Each tap first
 * restyles the cards through switchSelectEffect and then finishes this activity. The
 * enterpriseShadow card is the one whose tap sends the micro type.
 */
package com.jalberen.business.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.business.R
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.api.callback.BaseViewModel
import app.databinding.SelectOpenMerchantTypeBinding

/**
 * 选择开通商户类型
 * */
@Route(path = "/business/SelectOpenMerchantTypeActivity")
open class SelectOpenMerchantTypeActivity : BaseActivity<BaseViewModel, SelectOpenMerchantTypeBinding>() {

    // 开通的来源
    @JvmField
    @Autowired(name = "select_open_merchant_source")
    var openSource: String? = null

    /**
     * Forwarded unchanged to OpenProductActivity as IS_NEW_GUIDE_CUSTOMER, and false when the
     * launch extra is missing.
     */
    @JvmField
    @Autowired(name = "IS_NEW_GUIDE_CUSTOMER")
    var isNewPerCustomer: Boolean = false

    @JvmField
    @Autowired(name = "isOpenProduct")
    var isOpenProduct: Boolean = false

    /**
     * productType and terminalSn are passed through only on the with-SN path, and they stay null
     * when their extras are absent.
     */
    @JvmField
    @Autowired(name = "productType")
    var productType: String? = null

    @JvmField
    @Autowired(name = "terminalSn")
    var terminalSn: String? = null

    override fun initData() {
    }

    /**
     * 修改选中时候的样式  index:0 微商户；1 企业商户
     * */
    private fun switchSelectEffect(index: Int) {
        // Index 0 gives enterpriseShadow the highlighted fill and stroke and resets personalShadow
        // to white with the grey stroke. Index 1 does the reverse, and any other value resets both
        // cards.
        contentBinding?.let { binding ->
            binding.enterpriseShadow.setLayoutBackground(if (index == 0) ContextCompat.getColor(
                context,
                R.color.color_FFF8F5
            ) else ContextCompat.getColor(context, R.color.white)
            )
            binding.enterpriseShadow.setStrokeColor(if (index == 0) ContextCompat.getColor(
                context,
                R.color.color_FFC8B2
            ) else ContextCompat.getColor(context, R.color.color_E7EBF2)
            )

            binding.personalShadow.setLayoutBackground(if (index == 1) ContextCompat.getColor(
                context,
                R.color.color_FFF8F5
            ) else ContextCompat.getColor(context, R.color.white)
            )
            binding.personalShadow.setStrokeColor(if (index == 1) ContextCompat.getColor(
                context,
                R.color.color_FFC8B2
            ) else ContextCompat.getColor(context, R.color.color_E7EBF2)
            )
        }
    }

    override fun initListener() {
        // Listeners are attached only if the content binding is non-null when this runs, otherwise
        // neither card reacts to taps.
        contentBinding?.let { binding ->
            // 选择微商户
            binding.enterpriseShadow.setOnClickListener {
                // 修改选中效果
                switchSelectEffect(0)
                // A null or unrecognised openSource matches neither branch, so the tap only
                // restyles the cards and closes the screen.
                when (openSource) {
                    "select_open_merchant_with_sn" -> {
                        ARouter.getInstance().build("/business/OpenProductActivity").withString(
                            "select_open_merchant_type",
                            "select_open_merchant_type_micro"
                        )
                            .withBoolean("IS_NEW_GUIDE_CUSTOMER", isNewPerCustomer)
                            .withString("productType", productType)
                            .withString("terminalSn", terminalSn)
                            .navigation()

                    }
                    "select_open_merchant_without_sn" -> {
                        // 跳转到微商户录入页面
                        ARouter.getInstance().build("/business/MicroMerchantAddActivity").navigation()
                    }
                }
                // Finishing after starting the next screen takes this chooser off the back stack,
                // so going back from the next screen skips it.
                finish()
            }
            // 企业商户
            binding.personalShadow.setOnClickListener {
                // 修改选中效果
                switchSelectEffect(1)
                // Same routing as the other card, but it sends the enterprise type, and the
                // without-SN case opens the enterprise legal-person info route.
                when (openSource) {
                    "select_open_merchant_with_sn" -> {
                        ARouter.getInstance().build("/business/OpenProductActivity").withString(
                            "select_open_merchant_type",
                            "select_open_merchant_type_enterprise"
                        )
                            .withBoolean("IS_NEW_GUIDE_CUSTOMER", isNewPerCustomer)
                            .withString("productType", productType)
                            .withString("terminalSn", terminalSn)
                            .navigation()

                    }
                    "select_open_merchant_without_sn" -> {
                        // 跳转到企业商户录入页面
                        ARouter.getInstance().build("/jkgj/EnterpriseLegalPersonInfoActivity").navigation()
                    }
                }

                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_open_merchant_type)
        hideHeaderBar()

    }

}
