/*
 * Lets the user edit three card-rate values of a cached work-order request and stores them back on
 * that request's rate entry. initData reads the WorkOrderAddBean cached under "workOrderAddBean",
 * binds the rate entry when exactly one exists and builds input hints from the min/max constants.
 * The save button runs filter on the three inputs in order. Only when all pass does it copy each
 * value into both the debit and loan fields of the bound rate object and close the screen. The
 * cache entry must exist before initData runs.
 */
package com.jalberen.jkgj.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.ToastUtil
import app.util.ValidateUtils
import app.api.callback.BaseViewModel
import com.jalberen.jkgj.R
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderAddParam
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderMerInfo
import com.jalberen.jkgj.constant.Constants.INPUT_QR_CODE_TYPE_RATE_DEFAULT_MAX
import com.jalberen.jkgj.constant.Constants.INPUT_QR_CODE_TYPE_RATE_DEFAULT_MIN
import app.databinding3.OtherRateSettingBinding as ActivityOtherRateSettingBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

//其他费率设置
@Route(path = "/jkgj/OtherRateSetting")
class OtherRateSettingActivity : BaseActivity<BaseViewModel, ActivityOtherRateSettingBinding>() {
    /**
     * Set in initData; reading any of these three fields earlier throws, since they are lateinit.
     */
    lateinit var mWorkOrderAddBean: WorkOrderAddBean
    lateinit var mWorkOrderAddParam: WorkOrderAddParam
    lateinit var mWorkOrderMerInfo: WorkOrderMerInfo//商户信息基本参数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_rate_setting) // 绑定业务布局文件
        baseBinding.setTitleBean(TitleBean("其他费率设置")) // 顶部标题
    }

    override fun initData() {
        mWorkOrderAddBean =
            App.getInstance().getCachedValue("workOrderAddBean") as WorkOrderAddBean

        mWorkOrderAddParam = mWorkOrderAddBean.param as WorkOrderAddParam

        mWorkOrderMerInfo = mWorkOrderAddParam.workOrderMerInfo

        // Only a list of exactly one entry is bound. With zero or several entries, cardRate stays
        // as the binding holds it, and the safe-call writes in the save handler do nothing while
        // it is null.
        if (mWorkOrderAddParam.workOrderMerRatePos.size == 1) {
            bindingView.cardRate = mWorkOrderAddParam.workOrderMerRatePos[0]
        }


        // Editing is enabled only when merchantInitiative equals the string "1".
        bindingView.enabled =
            mWorkOrderMerInfo.merchantInitiative.equals("1")  //商户是否主动申请过来

        //从借记卡信息输入框设置对应输入提示语
        bindingView.cardQrRatePercent.hint =
            "请输入" + INPUT_QR_CODE_TYPE_RATE_DEFAULT_MIN + "~" + INPUT_QR_CODE_TYPE_RATE_DEFAULT_MAX
        bindingView.cardQuickRate.hint =
            "请输入" + INPUT_QR_CODE_TYPE_RATE_DEFAULT_MIN + "~" + INPUT_QR_CODE_TYPE_RATE_DEFAULT_MAX
        bindingView.cardQrRate.hint =
            "请输入" + INPUT_QR_CODE_TYPE_RATE_DEFAULT_MIN + "~" + INPUT_QR_CODE_TYPE_RATE_DEFAULT_MAX
    }

    /**
     * throttleFirst drops clicks within one second of an accepted one, so a quick double tap runs
     * the save check once.
     */
    override fun initListener() {
        //点击保存
        RxView.clicks(bindingView.button).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //把用户修改过的值设置
                if (filter(bindingView.cardQrRatePercent.text.toString(), "银联二维码费率")
                    && filter(bindingView.cardQuickRate.text.toString(), "云闪付费率")
                    && filter(bindingView.cardQrRate.text.toString(), "小额双免费率")
                ) {
                    // Values are stored as the typed strings. Each loan-card field then copies its
                    // debit-card field, so both card types get the same rate.
                    bindingView.cardRate?.unionpayQrDebitCardRate = bindingView.cardQrRatePercent.text.toString()//借记卡(银联二维码)快捷费率
                    bindingView.cardRate?.unionpayQrLoanCardRate = bindingView.cardRate?.unionpayQrDebitCardRate//(银联二维码)快捷费率
                    bindingView.cardRate?.unionpayQuickDebitCardRate = bindingView.cardQuickRate.text.toString()//绑卡(云闪付)借记卡支付费率
                    bindingView.cardRate?.unionpayQuickLoanCardRate = bindingView.cardRate?.unionpayQuickDebitCardRate //贷记卡支付费率
                    bindingView.cardRate?.costFreeDebitCardRate = bindingView.cardQrRate.text.toString() //小额双免借记卡代扣费率
                    bindingView.cardRate?.costFreeLoanCardRate = bindingView.cardRate?.costFreeDebitCardRate  //小额双免贷记卡代扣费率

                    // No result is set; the edits stay in the rate object itself.
                    finish()
                }
            }
    }

    /**
     * 判断输入框的值是否合法的
     *
     * @param text 用户输入的费率
     * @param content 此费率的名字
     * @return 是否合法
     */
    private fun filter(text: String, content: String): Boolean {
        if (!ValidateUtils.isNumeric(text)) {
            ToastUtil.showShort("$content" + "格式有误!")
            return false
        }
        //判断基本的范围
        if (text.toDouble() < INPUT_QR_CODE_TYPE_RATE_DEFAULT_MIN.toDouble() || text.toDouble() > INPUT_QR_CODE_TYPE_RATE_DEFAULT_MAX.toDouble()) {
            // Both bounds are inclusive. For example, if the bounds were 0.2 and 0.6, then 0.2 and
            // 0.6 pass and 0.61 shows this message.
            ToastUtil.showShort(
                "$content" + "的范围应为" + INPUT_QR_CODE_TYPE_RATE_DEFAULT_MIN + "~" + INPUT_QR_CODE_TYPE_RATE_DEFAULT_MAX
            )
            return false
        }
        return true
    }

}
