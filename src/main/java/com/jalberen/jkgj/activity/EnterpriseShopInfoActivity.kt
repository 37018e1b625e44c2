/*
 * Lets the user fill in the shop photos and the electronic signature for an enterprise merchant,
 * then add or update that merchant. It loads a cached request from PreferenceStore and shows rows
 * from the form builder in a RecyclerView. Tapping a row opens a sub-screen for result.
 * onActivityResult writes what comes back into currentItemModel, the row last tapped, and
 * refreshes that row and the button. On submit, checkInfo copies the row values into the request,
 * and the empty or set merchantOutNo picks add or update. On success the cache is cleared and a
 * finished event is posted on RxBus, which closes this screen.
 */
package com.jalberen.jkgj.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import app.util.AppStateUtils
import app.util.JsonUtils
import app.util.Logger
import app.util.PreferenceStore
import app.util.RxBus
import app.util.ToastUtil
import com.jalberen.jkgj.R
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter
import com.jalberen.jkgj.bean.ItemModelType
import com.jalberen.jkgj.bean.MerchantsItemModel
import com.jalberen.jkgj.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.jkgj.bean.UpdateTypeBean
import app.databinding3.EnterpriseShopInfoBinding as ActivityEnterpriseShopInfoBinding
import app.merchant.onboard.MerchantFormBuilder as DataModelUtils
import app.core.merchant.repository.MerchantRepository
import app.ui.decoration.MerchantDividerDecoration

/**
 * Description: 企业商户 店铺经营资料填写页
 */
@Route(path = "/jkgj/EnterpriseShopInfoActivity")
class EnterpriseShopInfoActivity : BaseActivity<MerchantRepository, ActivityEnterpriseShopInfoBinding>() {

    /**
     * Built over businessTypeList, so changing a row in place and then notifying is enough to
     * redraw it.
     */
    private lateinit var mAdapter: MerchantsEntryAdapter
    /**
     * Set on each tap inside the list; every activity result is applied to this row, so a result
     * must follow a tap.
     */
    private lateinit var currentItemModel: MerchantsItemModel
    /**
     * Shared by the adapter, the divider decoration, checkInfo and fillData; rows are changed in
     * place and never replaced.
     */
    private lateinit var businessTypeList: List<MerchantsItemModel>
    private var otherList: ArrayList<String>? = null
    /**
     * Comes from the cache in initData, is filled by checkInfo and the signature result, and is
     * serialized on submit.
     */
    private var mAddMicroMerchantParam: RequestModel.AddMicroMerchantReq.Param? = null

    /**
     * 子商户号
     */
    @JvmField
    @Autowired(name = "MERCHANT_NO_OUT")
    var merchantOutNo = ""
    /**
     * 扩展入驻报备编号
     */
    @JvmField
    @Autowired
    var extendReportId = ""

    /**
     * Order matters: the list must exist before initListView hands it to the adapter, and fillData
     * comes last because it ends by refreshing the adapter. The builder flag is true when
     * merchantOutNo is set.
     */
    override fun initData() {
        businessTypeList =
            DataModelUtils(mContext).buildBusinessLicenseResultItems(!TextUtils.isEmpty(merchantOutNo))
        initListView()
        // A cached entry under this key is a precondition, because fillData receives it through a
        // non-null assertion.
        val cacheData =
            PreferenceStore.getObject("enterprise_merchant_data", RequestModel.AddMicroMerchantReq.Param::class.java)

        mAddMicroMerchantParam = cacheData

        // 填充数据
        fillData(cacheData!!)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Every RxBean on the bus reaches onRxFlowFinished, including the finished event this
        // activity posts after a successful submit.
        RxBus.getDefault().toObservable(RxBean::class.java).compose(bindToLifecycle()).subscribe {
            onRxFlowFinished(it as RxBean)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * 根据 item 的点击事件，执行不同的操作
     */
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        // Positions past the end of the row list are ignored.
        if (position < businessTypeList.size) {
            // Remembered here so onActivityResult knows which row the returning screen belongs to.
            currentItemModel = businessTypeList[position]

            when (businessTypeList[position].itemType) {
                ItemModelType.LABEL_TEXT_SPINNER -> { // 店铺经营照片
                    // Door, check-stand and display photos share the preview screen, while other
                    // photos and the signature open routed screens with their own request codes.
                    when (businessTypeList[position].item) {
                        "spinnerDoorLicense" -> startUploadPreview(position, businessTypeList[position].item) // 门头照

                        "spinnerCheckStandLicense" -> startUploadPreview(position, businessTypeList[position].item) // 收银台照

                        "spinnerQualificationOther" -> ARouter.getInstance() // 其他照片
                            .build("/jkgj/EnterpriseOtherInfoActivity")
                            .withStringArrayList("otherInfoList", businessTypeList[position].imageList)
                            .navigation(mActivity, REQUEST_CODE_OTHER_INFO)

                        "spinnerBusinessDisplay" -> startUploadPreview(position, businessTypeList[position].item) // 经济展示照

                        //企业商户电子签约
                        "spinnerBusinessSignature" -> ARouter.getInstance()
                            .build("/jkgj/EnterpriseElectronicProtocolActivity")
                            .withString("signatureCode",businessTypeList[position].imageUrl)
                            .navigation(mActivity, REQUEST_CODE_SIGNATURE)

                    }
                }

                // checkInfo writes row values into mAddMicroMerchantParam as a side effect, so the
                // request is only current after it returns true.
                ItemModelType.DEFAULT_BUTTON -> { // 提交按钮
                    if (checkInfo(true) && AppStateUtils.isReady()) {
                        // merNo is set from the signature screen's result or comes from the cache;
                        // without it the user must sign again.
                        if (TextUtils.isEmpty(mAddMicroMerchantParam?.merNo)) {
                            ToastUtil.showShort("请重新签名后提交")
                            return
                        }
                        mAddMicroMerchantParam?.submitStatus="02"
                        Logger.logDebug("submit data :${JsonUtils.toJson(mAddMicroMerchantParam)}")
                        // The filled request is saved before the network call, so the entered
                        // values stay cached if the call does not succeed; the success handlers
                        // remove it.
                        PreferenceStore.putJson("enterprise_merchant_data", mAddMicroMerchantParam)
                        //判断是新增子商户，还是修改子商户
                        if (TextUtils.isEmpty(merchantOutNo)){
                            viewModel.addMicroMerchant(mAddMicroMerchantParam).observe(this, ::onAddMerchantSuccess)
                        }else{
                            // A JSON round trip turns the add parameter into the update type,
                            // copying fields whose names match; the two identifiers are then
                            // added.
                            val  currn = JsonUtils.toJson(mAddMicroMerchantParam)
                            var param = JsonUtils.fromJson<RequestModel.UpdateMicroMerchantReq.Param>(
                                currn,
                                RequestModel.UpdateMicroMerchantReq.Param::class.java
                            )
                            param.merNoOut = merchantOutNo
                            param.extendReportId = extendReportId
                            viewModel.updateMicroMerchant(param).observe(this, ::onUpdateMerchantSuccess)
                        }


                    }
                }
            }
        }
    }

    private fun onRxFlowFinished(role: RxBean) {
        // Any other event type is ignored.
        if (role.type == "ENTERPRISE_MERCHANT_FLOW_FINISHED") {
            finish()
        }
    }

    private fun onAddMerchantSuccess(resp: ResponseModel.AddMicroMerchantResp) {
        ToastUtil.showShort("提交成功")
        // Both success paths clear the same cache key and post the same event, so either one
        // closes this screen.
        PreferenceStore.remove("enterprise_merchant_data")
        RxBus.getDefault().post(RxBean("ENTERPRISE_MERCHANT_FLOW_FINISHED", null))
    }

    private fun onUpdateMerchantSuccess(resp: ResponseModel.UpdateMicroMerchantResp) {
        ToastUtil.showShort("修改成功")
        PreferenceStore.remove("enterprise_merchant_data")
        RxBus.getDefault().post(RxBean("ENTERPRISE_MERCHANT_FLOW_FINISHED", null))
    }

    /**
     * 进入照片预览页
     */
    private fun startUploadPreview(position: Int, fileName: String) {
        // Every extra is read from currentItemModel, which the tap has just set.
        val intent = Intent(this, UploadPreviewActivity::class.java)
        intent.putExtra("item_type", currentItemModel.item)
        intent.putExtra("item_name", currentItemModel.leftLable)
        intent.putExtra("item_postion", position)
        intent.putExtra("image_path", currentItemModel.imageUrl)
        startActivityForResult(intent, REQUEST_CODE_UPLOAD_PREVIEW)
    }

    /**
     * 具体 item 的刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateView(bean: UpdateTypeBean) {
        DataModelUtils.findByItemName(businessTypeList, "Button")
        // The submit button's index is found by its item name "Button".
        val buttonIndex = DataModelUtils.indexOfItemName(businessTypeList, "Button")
        // Notifications are skipped while scrolling or during layout. The row data is already
        // changed, so it appears at the next bind.
        if (contentBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !contentBinding.recyclerView.isComputingLayout) {
            when (bean) {
                UpdateTypeBean.ONLY_BUTTON -> {
                    // ONLY_BUTTON redraws just the submit row.
                    mAdapter.notifyItemChanged(buttonIndex)
                }
                UpdateTypeBean.CURRENT_VIEW_AND_BUTTON -> {
                    // The tapped row is found again by its item name rather than by its tap
                    // position.
                    mAdapter.notifyItemChanged(DataModelUtils.indexOfItemName(businessTypeList, currentItemModel.item))
                    mAdapter.notifyItemChanged(buttonIndex)
                }
                else -> {
                    // ALL, and any other value, redraws the whole list.
                    mAdapter.notifyDataSetChanged()
                }

            }

        }

    }

    /**
     * 加载所有 item
     */
    private fun initListView() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        contentBinding.recyclerView.layoutManager = linearLayoutManager

        mAdapter = MerchantsEntryAdapter(businessTypeList)
        contentBinding.recyclerView.adapter = mAdapter
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)

        // The decoration gets the same list, so it sees the same rows as the adapter.
        contentBinding.recyclerView.addItemDecoration(MerchantDividerDecoration(businessTypeList))
    }

    /**
     * 检查数据
     */
    private fun checkInfo(isToast: Boolean): Boolean {
        // Rows are checked in list order and the first empty required image returns false at once.
        // Values from earlier rows have already been copied by then. For example, with a door
        // photo but no check-stand photo, doorHeaderPhoUrl is set and false is still returned.
        businessTypeList.forEach {
            if (it.itemType == ItemModelType.LABEL_TEXT_SPINNER) {
                when (it.item) {
                    "spinnerDoorLicense" -> {
                        if (TextUtils.isEmpty(it.imageUrl)) return false
                        mAddMicroMerchantParam!!.doorHeaderPhoUrl = it.imageUrl
                    }

                    "spinnerCheckStandLicense" -> {
                        if (TextUtils.isEmpty(it.imageUrl)) return false
                        mAddMicroMerchantParam!!.checkOutPhoUrl = it.imageUrl
                    }

                    "spinnerQualificationOther" -> {
                        // Other photos are optional and are copied only when the list is not
                        // empty.
                        if (it.imageList.isNotEmpty())
                            mAddMicroMerchantParam!!.otherPhoUrlList = it.imageList
                    }

                    "spinnerBusinessDisplay" -> {
                        if (TextUtils.isEmpty(it.imageUrl)) return false
                        mAddMicroMerchantParam!!.premisesPhoUrl = it.imageUrl
                    }

                    "spinnerBusinessSignature" -> {
                        if (TextUtils.isEmpty(it.imageUrl)) return false
                        // The signature row sets agreementStatus together with signatureCode.
                        mAddMicroMerchantParam!!.agreementStatus = "01"
                        mAddMicroMerchantParam!!.signatureCode = it.imageUrl
                    }

                }
            }
        }


        return true
    }

    /**
     * 填充 item 的文字和图片
     */
    private fun fillData(cacheData: RequestModel.AddMicroMerchantReq.Param) {
        // Each row is marked done and given its image only when the cached value is not empty;
        // otherwise it keeps what the builder set.
        DataModelUtils.findByItemName(businessTypeList, "spinnerDoorLicense").apply {
            if (!TextUtils.isEmpty(cacheData.doorHeaderPhoUrl)) {
                inputContent = "已完成"
                imageUrl = cacheData.doorHeaderPhoUrl
            }
        }
        DataModelUtils.findByItemName(businessTypeList, "spinnerCheckStandLicense").apply {
            if (!TextUtils.isEmpty(cacheData.checkOutPhoUrl)) {
                inputContent = "已完成"
                imageUrl = cacheData.checkOutPhoUrl
            }
        }
        DataModelUtils.findByItemName(businessTypeList, "spinnerBusinessDisplay").apply {
            if (!TextUtils.isEmpty(cacheData.premisesPhoUrl)) {
                inputContent = "已完成"
                imageUrl = cacheData.premisesPhoUrl
            }
        }
        DataModelUtils.findByItemName(businessTypeList, "spinnerBusinessSignature").apply {
            if (!TextUtils.isEmpty(cacheData.signatureCode)) {
                inputContent = "已完成"
                imageUrl = cacheData.signatureCode
            }
        }

        DataModelUtils.findByItemName(businessTypeList, "spinnerQualificationOther").apply {
            if (cacheData.otherPhoUrlList?.isNotEmpty() == true) {
                inputContent = "已完成"
                // The cached list is cast to ArrayList to match the row's imageList.
                imageList = cacheData.otherPhoUrlList as ArrayList<String>
            }
        }


        // A full refresh, since up to five rows may have changed.
        updateView(UpdateTypeBean.ALL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed sub-screens change nothing.
        if (resultCode != Activity.RESULT_OK)
            return
        // Request codes tell apart the three screens opened from onItemChildClick.
        when (requestCode) {
            REQUEST_CODE_OTHER_INFO -> onCertInfo(data)
            REQUEST_CODE_UPLOAD_PREVIEW -> onPreviewPicResult(data)
            REQUEST_CODE_SIGNATURE -> {
                //回传电子签名图片
                val  signatureCode = data!!.getStringExtra("result_signature")
                val merchantNo=data!!.getStringExtra("MERCHANT_NO")
                if (!TextUtils.isEmpty(signatureCode)){
                    currentItemModel.inputContent = getString(R.string.operation_complete)
                    currentItemModel.imageUrl = signatureCode
                    // Redraws the signature row and the submit button.
                    updateView(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON)
                }
                if(!TextUtils.isEmpty(merchantNo)){
                    // This is the merNo that the submit branch requires before it will send.
                    mAddMicroMerchantParam!!.merNo=merchantNo
                }
            }
        }
    }

    // 其他照片
    private fun onCertInfo(data: Intent?) {
        // The returned list replaces the row's photos wholesale and marks the row done.
        otherList = data!!.getStringArrayListExtra("result_data") as ArrayList<String>
        if (otherList != null) {
            currentItemModel.imageList = otherList!!
            currentItemModel.inputContent = (getString(R.string.operation_complete))
            updateView(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON)
        }
    }

    // 照片预览页
    private fun onPreviewPicResult(data: Intent?) {
        // An empty path leaves the row unchanged.
        val result = data!!.getStringExtra("image_path")
        if (!TextUtils.isEmpty(result)) {
            currentItemModel.inputContent = (getString(R.string.operation_complete))
            currentItemModel.imageUrl = result
            updateView(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_shop_info)
        getBaseBinding().setTitleBean(TitleBean("店铺经营资料填写"))
    }

    /**
     * Request codes matched in onActivityResult, and passed to startActivityForResult or ARouter
     * navigation.
     */
    companion object {
        // 其他照片
        const val REQUEST_CODE_OTHER_INFO = 103
        //照片上传预览
        const val REQUEST_CODE_UPLOAD_PREVIEW = 104
        //电子签名
        const val REQUEST_CODE_SIGNATURE = 106
        const val REQUEST_CODE_RESERVED = 102

        const val REQUEST_CODE_RESERVED_SECOND = 105
    }

}
