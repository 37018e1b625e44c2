/*
 * Displays the outcome of a mall cashier payment from extras the router injects into the fields,
 * then fetches an ad list and shows its first ad in a card. The ad kept in adItem is read later by
 * the icon click handler to log the click and open the link. Both buttons and the back key go
 * through backToMall, which closes the screen and posts a bus event.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.RxBean
import app.util.AppStateUtils
import app.util.RxBus
import app.api.callback.CommonViewModel
import com.jalberen.dc.DC
import com.jalberen.xbft.R
import app.ui.binding.CashierPaymentResultBinding
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 商城收银台支付结果页面
 */
@Route(path = "/xjgj/CashierPaymentResultActivity")
class CashierPaymentResultActivity : BaseActivity<CommonViewModel, CashierPaymentResultBinding>() {

    /**
     * Keys of the intent extras read into the fields below; the injector reads the same key values
     * as literals, so changing a key here needs the same change there.
     */
    companion object {
        const val PAY_STATUS = "pay_status"
        const val PAY_AMOUNT = "pay_amount"
        const val REDIRECT_URL = "redirectUrl"
        const val PAY_RESULT_CODE = "pay_result_code"
        const val PAY_RESULT_DESC = "pay_result_desc"
    }

    @Autowired(name = PAY_STATUS)
    @JvmField
    var payStatus = false

    @Autowired(name = PAY_AMOUNT)
    @JvmField
    var payAmount: String? = ""

    @Autowired(name = REDIRECT_URL)
    @JvmField
    var redirectUrl: String? = ""

    @Autowired(name = PAY_RESULT_CODE)
    @JvmField
    var payResultCode: String? = ""

    @Autowired(name = PAY_RESULT_DESC)
    @JvmField
    var payResultDesc: String? = ""

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The success flag goes to the binding, and the title then shows the paid amount, e.g.
        // payAmount "12.50" gives "实付金额:¥12.50", or the prompt to check the order in the mall.
        bindingView.setSuccess(payStatus)
        if (payStatus) {
            bindingView.titleView.text = "实付金额:¥$payAmount"
        } else {
            bindingView.titleView.text = "请返回商城查看订单状态"
        }
        // A null list changes nothing, an empty list hides the card, and otherwise only the first
        // ad is used.
        viewModel.queryAdList("6", 1, 20).observe(this) { adList ->
            if (adList != null) {
                if (adList.size > 0) {
                    adItem = adList[0]
                    Glide.with(App.getInstance())
                        .load(adList[0].imgUrl)
                        .into(bindingView.resultIcon)
                    // The display event is logged with the ad id each time a non-empty list
                    // arrives.
                    DC.collect(7, "pay_sucess", "支付_成功页广告展示", adItem?.id)
                    bindingView.cardView.visibility = View.VISIBLE
                } else {
                    bindingView.cardView.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        RxView.clicks(bindingView.primaryButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            backToMall()
        }
        RxView.clicks(bindingView.secondaryButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            backToMall()
        }
        RxView.clicks(bindingView.resultIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Taps before the list arrives, or after an empty one, find adItem null and do
            // nothing; an empty linkUrl logs the click but opens nothing, and adType values other
            // than "2" and "1" are ignored.
            adItem?.let { adItem ->
                DC.collect(7, "pay_sucess_click", "支付_成功页广告展示_点击", adItem.id)
                if (!TextUtils.isEmpty(adItem.linkUrl)) {
                    if ("2" == adItem.adType) {
                        AppStateUtils.openLink(context, adItem.linkUrl)
                    } else if ("1" == adItem.adType) {
                        ARouter.getInstance()
                            .build("/common/CommonWebviewActivity")
                            .withString("webview_title", adItem.imgName)
                            .withString("html_uri", adItem.linkUrl)
                            .withBoolean("page_visit_dc", true)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Both buttons and the back key come here, so the same event is posted whatever status was
     * shown.
     */
    private fun backToMall() {
        finish()
        RxBus.getDefault().post(RxBean("MALL_PAY_SUCCESS_CALLBACK", "1"))
    }

    override fun onBackPressed() {
        backToMall()
    }

    /**
     * Set only by the ad-list observer and read only by the icon click handler.
     */
    private var adItem: ResponseModel.ADList.ListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashier_payment_result)
        hideHeaderBar()
    }
}
