/*
 * Shows an enterprise merchant's reported data as a read-only list, and leads on to its change
 * record or to the change flow. ARouter fills merNo and merNoOut. initData builds the item list,
 * attaches it to the RecyclerView, and then, only if merNoOut is set, observes the base
 * viewModel's report detail. Each result is stored in merchantDetail, bound to the layout, and
 * copied into the list items by fillData. fillData may then ask mMerchantViewModel for the MCC
 * dictionary to fill the MCC row. The change button needs merchantDetail; the record screens need
 * only merNoOut.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.business.R
import app.databinding.EnterpriseMerchantDetailBinding as ActivityEnterpriseMerchantDetailBinding
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.JsonUtils
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter
import com.jalberen.jkgj.bean.MerchantsItemModel
import com.jalberen.jkgj.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.ui.decoration.MerchantDividerDecoration
import app.merchant.onboard.MerchantFormBuilder as DataModelUtils
import app.core.merchant.repository.MerchantRepository as MerchantViewModel
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

/**
 * 企业商户资料详情
 */
@Route(path = "/business/EnterpriseMerchantDetailActivity")
class EnterpriseMerchantDetailActivity :  BaseActivity<BusinessInfoViewModel, ActivityEnterpriseMerchantDetailBinding>() {

    /**
     * 商户号
     */
    @Autowired(name = "MERCHANT_NO")
    @JvmField
    var merNo: String? = null

    /**
     * 报备商户号
     */
    @Autowired(name = "MERCHANT_NO_OUT")
    @JvmField
    var merNoOut: String? = null
    /**
     * A second view model, used only for the MCC dictionary query. It is nullable, so the safe
     * call in fillData skips the query if it is unset.
     */
    private var mMerchantViewModel: MerchantViewModel? = null
    /**
     * Built once in initData. fillData then changes the entries' content and refreshes the
     * adapter.
     */
    private lateinit var businessTypeList: MutableList<MerchantsItemModel>
    private lateinit var mAdapter: MerchantsEntryAdapter

    override fun initData() {
        // Scoped to this activity, and init runs before fillData can issue any query on it.
        mMerchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel::class.java)
        mMerchantViewModel!!.init(mContext)
        // Must be assigned before initListView, which reads this lateinit list for the adapter and
        // the decoration; otherwise the access throws.
        businessTypeList = DataModelUtils(mContext).buildMerchantInfoDetailItems()
        initListView()

        // 获取数据，绑定数据
        merNoOut?.let {
            // Without merNoOut nothing is requested, so the rows keep the builder's defaults and
            // merchantDetail stays uninitialized.
            viewModel.loadMicroMerchantReportDetail(it).observe(this, Observer<ResponseModel.MicroMerchantReportDetailResp> {
                onMerchantReportDetail(it)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_merchant_detail)
        // The right text "变更记录" is wired in initListener to open the change record.
        baseBinding.titleBean = TitleBean("企业商户资料", "变更记录")
    }

    /**
     * throttleFirst passes the first click and drops further clicks for one second, so one quick
     * double tap navigates only once.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        RxView.clicks(mBaseBinding.rightText)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showRecord()
            }
        // Tapping the list title also opens the change record.
        RxView.clicks(bindingView.tvTitle)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showRecord()
            }

        /**
         * 变更按钮点击事件
         */
        RxView.clicks(bindingView.btnSave)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // merchantDetail is lateinit and set only in onMerchantReportDetail, so tapping
                // change before the detail arrives does nothing.
                if (!::merchantDetail.isInitialized) return@subscribe
                // The detail is sent as a JSON string under "merchant_data". A String is
                // Serializable, so withSerializable accepts it.
                ARouter.getInstance()
                    .build("/jkgj/EnterpriseLegalPersonInfoActivity")
                    .withSerializable("merchant_data", JsonUtils.toJson(merchantDetail)).navigation()
                // Closes this screen after starting the change flow.
                finish()
            }
    }

    /**
     * 进入变更记录
     */
    private fun showRecord() {
        this.merNoOut?.let {
            // The report number merNoOut is passed under the key "MERCHANT_NO"; when merNoOut is
            // null, nothing happens.
            ARouter.getInstance().build("/business/MicroMerchantModifyRecordActivity").withString("MERCHANT_NO",it).navigation()
        }
    }

    private fun initListView() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        bindingView.rvList.layoutManager = layoutManager

        mAdapter = MerchantsEntryAdapter(businessTypeList)
        bindingView.rvList.adapter = mAdapter
        mAdapter.openLoadAnimation(2)
        // The divider decoration gets the same item list as the adapter.
        bindingView.rvList.addItemDecoration(MerchantDividerDecoration(businessTypeList))
    }

    /**
     * 商户详情数据，主要给填充到其他页面
     */
    private lateinit var merchantDetail: ResponseModel.MicroMerchantReportDetailResp

    private fun onMerchantReportDetail(resp: ResponseModel.MicroMerchantReportDetailResp) {
        // Stored before filling so the change button can serialize it from now on.
        merchantDetail = resp
        bindingView.detail = resp
        fillData(resp)
    }

    /**
     * 填充详情数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun fillData(resp: ResponseModel.MicroMerchantReportDetailResp) {

        // Each statement finds a row by its key and sets its text. Composite values are joined
        // with '-': for example, start "20200101" and end "20300101" show as "20200101-20300101",
        // and province, city and area show as "省-市-区". Contact fields use the masked values.
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_merchant_no").inputContent = resp.merNo
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_report_merchant_no").inputContent = resp.merNoOut
        // 企业商户名称
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_merchant_name").inputContent = resp.merName
        // 签购单名称
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_sales_slip").inputContent = resp.merName
        // 经营范围
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_business_scope").inputContent = resp.businessScope
        // 统一社会信用码
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_uniform_credit_code").inputContent = resp.tradeLicenseNo
        // 营业执照有效期
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_business_license_validity").inputContent =
            resp.licenseValidStart + '-' + resp.licenseValidEnd
        // 注册地址区域
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_register_area").inputContent =
            resp.businessProvinceName + '-' + resp.businessCityName + '-' + resp.businessAreaName
        // 注册地址街道
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_register_street").inputContent =
            resp.businessAddress
        // 联系人姓名
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_contact_name").inputContent =
            resp.contactNameMask
        // 联系人手机号
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_contact_phone").inputContent =
            resp.contactPhoneMask

        DataModelUtils.findByItemName(businessTypeList, "merchant_info_industry_type").inputContent =
            resp.industryType
        // The merchant type is fixed text, not taken from the response.
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_type").inputContent = "企业商户"
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_legal_person_name").inputContent =
            resp.legalName
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_legal_person_phone").inputContent =
            resp.corpPhoneEncX
        // The ID card term is joined the same way as the licence validity.
        DataModelUtils.findByItemName(businessTypeList, "merchant_info_idcard_validity").inputContent =
            resp.idCardTermFrom + '-' + resp.idCardTermTo

        // One refresh after all text is set makes the rows show the new values.
        mAdapter.notifyDataSetChanged()

        // TextUtils.isEmpty is true for null or "". Without an industry type there is no category
        // to search, so the MCC row keeps its default.
        if (TextUtils.isEmpty(resp.industryType)) {
            return
        }

        // 根据行业类型查询行业mcc
        val dictionaryServiceByMccBean =
            RequestModel.DictionaryServiceByMccBean()
        val param = RequestModel.DictionaryServiceByMccBean.Param()
        // Requests page "1" of up to "1000" entries, filtered by industry type; only entries in
        // that one page are searched below.
        param.page = "1"
        param.size = "1000"
        param.unionCategoryLevel1 = resp.industryType
        dictionaryServiceByMccBean.param = param
        mMerchantViewModel?.queryDictionaryByMcc(dictionaryServiceByMccBean)?.observe(this) {
            for (item in it.list) {
                // The first entry whose code equals the response's mcc fills the MCC row. If no
                // entry matches, the row is left unchanged.
                if (item.mccCode == resp.mcc) {
                    val merchantInfoBusinessMccBean =
                        DataModelUtils.findByItemName(businessTypeList, "merchant_info_business_mcc")
                    // For example, code "1234" with category "零售" shows as "1234-零售". The code and
                    // the category are also stored separately as the selected item.
                    merchantInfoBusinessMccBean.inputContent = item.mccCode + '-' + item.businessCategoryLevel3
                    merchantInfoBusinessMccBean.selectItemCode = item.mccCode
                    merchantInfoBusinessMccBean.selectItemContent = item.businessCategoryLevel3
                    // A second refresh is needed because this runs later, after the first refresh
                    // has already happened.
                    mAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

}
