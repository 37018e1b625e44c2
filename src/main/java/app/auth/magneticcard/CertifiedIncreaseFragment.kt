/*
 * Shows a pull-to-refresh list of customer bank cards for certified limit increases, either the
 * user's own cards or other people's, chosen by the type given to newInstance. onCreate turns that
 * type into selfFlag. initData runs on every onResume and every swipe refresh; it asks the view
 * model for cards with that flag and passes them to showCardList, which stops the spinner and
 * replaces the adapter's data. setupViews runs from initView and creates mAdapter, which
 * showCardList needs. Taps inside a row open card editing or signing screens, and the submit
 * button opens card certification carrying the type.
 */
package app.auth.magneticcard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import com.jalberen.business.adapter.CertifiedIncreaseCardAdapter
import app.databinding.FragmentCertifiedIncreaseBinding
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.viewmodel.BankCardRepository
import app.base.BaseFragment
import app.util.PreferenceStore
import app.util.ToastUtil
import java.util.concurrent.TimeUnit

class CertifiedIncreaseFragment : BaseFragment<BankCardRepository, FragmentCertifiedIncreaseBinding>() {
    companion object {
        const val TYPE_SELF = "CERTIFIED_TYPE_SELF"
        const val TYPE_OTHER = "CERTIFIED_TYPE_OTHER"

        @JvmStatic
        fun newInstance(certifiedType: String): CertifiedIncreaseFragment {
            val fragment = CertifiedIncreaseFragment()
            val bundle = Bundle()
            bundle.putString("type", certifiedType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var certifiedType: String? = null // 认证类型，TYPE_SELF: 自己的卡认证提额；TYPE_OTHER: 他人卡认证提额

    private var selfFlag: String? = null // 表示是否是自己的卡，1表示自己的，0表示他人的

    private var isLoading = false
    private var page = 1
    private val pageSize = 20


    private lateinit var mAdapter: CertifiedIncreaseCardAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_certified_increase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            certifiedType = it.getString("type")
            // Only TYPE_SELF gives "1", and any other or null type gives "0"; with no arguments at
            // all, selfFlag stays null and is sent to the load as null.
            selfFlag = if (TYPE_SELF == certifiedType) "1" else "0"
        }
    }

    override fun initView() {
        merchantStatus = PreferenceStore.getString("merchant_status")

        setupViews()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens a single screen.
        binding.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/business/CardCertifiedActivity")
                .withBoolean("isQuick", false)
                .withString("certifiedType", certifiedType)
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here fetches the list again whenever a screen opened from this fragment closes
        // and the fragment resumes.
        initData()
    }

    override fun initData() {
        // The spinner is turned off only in showCardList, so it keeps spinning until the request
        // delivers a list.
        binding.swipeRefreshLayout.isRefreshing = true
        isLoading = true
        page = 1
        viewModel.loadCustomerCards(binding.swipeRefreshLayout, "", selfFlag).observe(this) { list -> showCardList(list) }
    }

    private fun setupViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))

        // recyclerview
        mAdapter = CertifiedIncreaseCardAdapter(mContext, cardList)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            initData()
        }

        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(com.jalberen.common.R.layout.layout_data_empty, null))
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            cardList = baseQuickAdapter.data as MutableList<ResponseModel.CustomerCardListResp>
            val resp = cardList[position]
            when (view.id) {
                R.id.tvModifyCard -> {
                    ARouter.getInstance().build("/business/CardCertifiedUpdateActivity").withSerializable("bankCard", resp).navigation()
                }
                R.id.tvCertificationStatus -> {
                    // Status taps act only on cards without a signCode. Then signFlag "0" or
                    // isSelf "0" shows a toast, and any other card opens the signing screen; for
                    // example, signFlag "1" with isSelf "1" leads to CardSignUpActivity.
                    if (TextUtils.isEmpty(resp.signCode)) {
                        if ("0" == resp.signFlag || "0" == resp.isSelf) {
                            ToastUtil.showShort("该卡暂不支持提额")
                        } else {
                            ARouter.getInstance().build("/business/CardSignUpActivity").withSerializable("bankCard", resp).navigation()
                        }

                    }

                }
            }
        }

    }

    private var merchantStatus: String = ""
    private var cardList = mutableListOf<ResponseModel.CustomerCardListResp>()

    private fun showCardList(list: List<ResponseModel.CustomerCardListResp>) {
        binding.swipeRefreshLayout.isRefreshing = false
        // setNewData replaces the whole list rather than appending, so each load shows only the
        // latest result.
        mAdapter.setNewData(list)
    }
}
