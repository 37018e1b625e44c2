/*
 * Shows the result of a trade from a code and message passed as route extras.
 * TradeResultActivity$$ARouter$$Autowired copies those extras from the intent into code and
 * message. initData then binds them, with success true only for "00". Confirm closes the screen;
 * back opens the magnetic card manager, then closes.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.api.callback.BaseViewModel
import app.databinding.TradeResultBinding
import java.util.concurrent.TimeUnit

/****************************
 * 类描述：交易结果
 ******************************/
@Route(path = "/business/TradeResultActivity")
class TradeResultActivity : BaseActivity<BaseViewModel, TradeResultBinding>() {
    @JvmField
    @Autowired(name = EXTRA_CODE)
    var code: String? = null
    @JvmField
    @Autowired(name = EXTRA_MESSAGE)
    var message: String? = null

    private fun onBackClicked(
        l: Unit
    )  {
        finish()
    }

    private fun onMagneticAuthClicked(
        l1: Unit
    ) {
        ARouter.getInstance().build("/business/MagneticCardManager")
            .navigation()
        finish()
    }

    override fun initData() {
        bindingView.setCode(code)
        // Exact match: a null code or any other value gives false.
        bindingView.setSuccess("00" == code)
        bindingView.setMessage(message)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        bindingView.btnConfirm.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                { l ->
                    onBackClicked(
                        l
                    )
                }
            )
        // Calling finish after navigation removes this result screen from the back stack.
        bindingView.btnBack.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                { l1 ->
                    onMagneticAuthClicked(
                        l1
                    )
                }
            )
    }

    /**
     * Extra keys that callers put into the launch intent.
     */
    companion object {
        const val EXTRA_CODE = "trade_result_code"
        const val EXTRA_MESSAGE = "trade_result_message"
        const val EXTRA_AMOUNT = "trade_result_amount"
        const val EXTRA_PAY_TYPE = "trade_result_pay_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_result)
        hideHeaderBar()
    }
}
