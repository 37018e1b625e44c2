/*
 * Builds the account ("mine") tab: it shows the stored customer info, a settle-sale entry and rows
 * that lead to other screens through ARouter. Data flows from SettleSwitchViewModel queries into
 * PreferenceStore-backed binding fields and into the settleMerchants list. initData, onRefresh,
 * onResume and the LOGIN_SUCCESS event all re-query, and every query path first checks
 * AccountSession.isLoggedIn. Click handlers are throttled to one event per second, and most of
 * them open their target only after AccountSession.ensureLoggedIn returns true.
 */
package app.business.product

import android.annotation.SuppressLint
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.bean.RxBean
import com.jalberen.xbft.R
import com.jalberen.jkgj.bean.ResponseModel
import app.base.BaseFragment
import app.config.env.ApiConstants
import app.ui.binding.FragmentMineBinding
import app.util.AccountSession
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.PreferenceStore
import app.util.RxBus
import app.viewmodel.SettleSwitchViewModel
import java.util.concurrent.TimeUnit

class MineFragment : BaseFragment<SettleSwitchViewModel, FragmentMineBinding>(), SwipeRefreshLayout.OnRefreshListener{

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /** Pull to refresh reloads what the screen shows. */
    override fun onRefresh() {
        // initData returns at once for a visitor, so the spinner is cleared here. On the logged-in
        // path, refreshLayout is handed to loadCustomerInfo instead.
        if (!AccountSession.isLoggedIn()) binding.refreshLayout.isRefreshing = false
        initData()
    }

    /**
     * Holds the merchants from the last settle-sale response and drives the dividerView click. It
     * is replaced only when a non-empty list arrives, so an empty response keeps the earlier list.
     */
    private var settleMerchants = arrayListOf<ResponseModel.SettleSaleSwitchResp.SettleMerchant>()

    override fun initData() {
        // the mine tab is shown only to a logged-in customer: a visitor's queries would only be refused
        if (!AccountSession.isLoggedIn()) return
        // Customer info is loaded only after the overdue-remind query emits. The binding is then
        // re-read from PreferenceStore rather than taken from the emitted value, and only when
        // that value is non-null.
        viewModel.queryOverdueRemind().observe(this) {
            viewModel.loadCustomerInfo(false, binding.refreshLayout).observe(this) {
                it?.let {
                    binding.customerInfo = PreferenceStore.getCustomerInfo()
                }
            }
        }

        //查询结算权益
        observeSettleSale()
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.customerInfo = PreferenceStore.getCustomerInfo()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {

        // Tapping the avatar only starts the login check; nothing opens after it.
        binding.avatarImage.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AccountSession.ensureLoggedIn(mContext)
            }
        binding.settingsIcon.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (AccountSession.ensureLoggedIn(mContext)) {
                    ARouter.getInstance().build("/xjgj/SettingActivity").navigation()
                }
            }
        //结算销售点击事件
        binding.dividerView.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Example: with one merchant whose status is "1", a tip dialog is shown. With one
                // merchant of any other status, merDetail opens with that merNo. With zero or two
                // or more merchants, merList opens. A customer who is not authenticated gets the
                // real-name dialog instead.
                if (AccountSession.ensureLoggedIn(mContext)) {
                    if (PreferenceStore.getCustomerInfo().isAuth) {
                        if (settleMerchants.size == 1) {
                            if ("1" == settleMerchants[0].status) {
                                DialogManager.getInstance().showTipDialog(activity, "温馨提示",
                                    "您已开通成功，当前享受结算手续费减免权益。")
                            } else {
                                ARouter.getInstance().build("/xjgj/SettleSaleWebActivity")
                                    .withString("url", ApiConstants.CUSTOMER_API_SERVICE_2 + "settle/merDetail")
                                    .withString("merNo", settleMerchants[0].merNo)
                                    .navigation()
                            }

                        } else {
                            ARouter.getInstance().build("/xjgj/SettleSaleWebActivity")
                                .withString("url", ApiConstants.CUSTOMER_API_SERVICE_2 + "settle/merList")
                                .navigation()
                        }
                    } else {
                        AccountSession.showRealNameAuthDialog(context)
                    }
                }
            }
        //消息
        binding.badgeImage.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (AccountSession.ensureLoggedIn(mContext)) {
                    viewModel.navigate("/xjgj/MessageCenter", true)
                }
            }
        //积分
        binding.levelText.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (AccountSession.ensureLoggedIn(mContext)) {
                    viewModel.navigate("/xjgj/IntegralActivity", true)
                }
            }

        //优惠券
        binding.nameText.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (AccountSession.ensureLoggedIn(mContext)) {
                    viewModel.navigate("/xjgj/CouponActivity", true)
                }
            }
        //联系客服
        binding.incomeText.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (AccountSession.ensureLoggedIn(mContext)) {
                    // Only posts the event; this class does not handle LOGIN_OR_REGISTER_KF5
                    // itself.
                    RxBus.getInstance().post(RxBean("LOGIN_OR_REGISTER_KF5", ""))
                }
            }
        //基本信息
        binding.orderRow.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (AccountSession.ensureLoggedIn(mContext)) {
                    openCustomerInfo()
                }
            }

        //其他信息
        binding.walletRow.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (AccountSession.ensureLoggedIn(mContext)) {
                    openOtherInfo()
                }
            }
        //邀请好友
        binding.pointsText.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (AccountSession.ensureLoggedIn(mContext)) {
                    ARouter.getInstance().build("/xjgj/QrCodeShareActivity").navigation()
                }
            }

        // compose(bindToLifecycle()) ties the subscription to this fragment's lifecycle.
        // LOGIN_SUCCESS calls onResume directly to re-read customer info and re-query settle-sale.
        // REFRESH_TOTAL_INTEGRAL writes the event value into phoneText.
        RxBus.getInstance().toObservable(RxBean::class.java).compose(bindToLifecycle()).subscribe {
            if (it.type == "LOGIN_SUCCESS") {
                onResume()
            } else if(it.type == "REFRESH_TOTAL_INTEGRAL") {
                binding.phoneText.text = String.format("%s", it.value)
            }
        }

    }


    private fun openCustomerInfo() {
        // Throws if customerInfo is null; initView, onResume and initData set it from
        // PreferenceStore.
        val customerInfo = binding.customerInfo!!
        if (customerInfo.isAuth) {
            val resp = PreferenceStore.getString2("customer_overdue_remind")
            var mIsAuthOverdue = false
            // A missing, empty or unparsable stored response (fromJson returning null) leaves the
            // overdue flag false.
            if (!resp.isNullOrEmpty()) {
                mIsAuthOverdue =
                    JsonUtils.fromJson(resp, com.jalberen.jkgj.bean.ResponseModel.CustomerOverdueRemindResp::class.java)?.isAuthOverdue
                        ?: false
            }
            // && binds tighter than ||, so auditStatus "4" always opens CustomerInfoActivity, and
            // "1" does so only when not overdue. Example: status "1" with the overdue flag true
            // goes to VerifyUpdateActivity with isAuthOverdue=true, as does any other status.
            if ("4" == binding.customerInfo!!.personData.auditStatus || "1" == binding.customerInfo!!.personData.auditStatus && !mIsAuthOverdue) {
                ARouter.getInstance().build("/xjgj/CustomerInfoActivity").navigation()
            } else {
                ARouter.getInstance().build("/xjgj/VerifyUpdateActivity")
                    .withBoolean("isAuthOverdue", mIsAuthOverdue)
                    .navigation()
            }
        } else {
            ARouter.getInstance().build("/xjgj/VerifyActivity").navigation()
        }
    }

    private fun openOtherInfo() {
        ARouter.getInstance().build("/xjgj/OtherInfoActivity").navigation()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so changes made on other screens show here.
        binding.customerInfo = PreferenceStore.getCustomerInfo()

        // Settle-sale is queried only when logged in, here as in initData.
        if (AccountSession.isLoggedIn()) {
            //查询结算权益
            observeSettleSale()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeSettleSale() {
        // The entry is visible only when settleRightsStatus is "1" and the list is non-empty.
        // Example: status "1" with an empty list hides it and leaves settleMerchants unchanged.
        viewModel.querySettleSaleSwitch().observe(this) { response ->
            if (response.settleRightsDataList.size > 0) {
                settleMerchants = response.settleRightsDataList
            }
            binding.dividerView.visibility =
                if ("1" == response.settleRightsStatus && response.settleRightsDataList.size > 0) View.VISIBLE else View.GONE
        }
    }
}
