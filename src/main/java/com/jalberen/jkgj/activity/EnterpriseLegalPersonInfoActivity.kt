/*
 * Shows the legal-person step of merchant onboarding as a RecyclerView form of rows, then submits
 * it. initData builds the rows and picks the starting Param from the merchant_data extra, the
 * saved "enterprise_merchant_data" preference, or a new Param seeded from stored customer info.
 * Row clicks set currentItemModel and open pickers, the camera, the album or the OCR screen. Their
 * results come back through the date callbacks or onActivityResult, are written into a row, and
 * are redrawn by updateView. On submit, checkInfo validates the rows into mAddMicroMerchantParam,
 * which is sent, saved, and followed by navigation to the merchant-info screen.
 */
package com.jalberen.jkgj.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.activity.CommonOcrActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.ItemModelInputPattern
import com.jalberen.common.bean.PhotoBean
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.ocr.OcrResultParser
import com.jalberen.common.ocr.OcrResultValidator
import app.util.AppParams
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.Logger
import app.util.AccountSession
import app.util.PhotoUtils
import app.util.PreferenceStore
import app.util.RxBus
import app.util.ToastUtil
import app.util.ValidateUtils
import com.jalberen.jkgj.R
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter
import com.jalberen.jkgj.bean.ItemModelType
import com.jalberen.jkgj.bean.MerchantsItemModel
import com.jalberen.jkgj.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.jkgj.bean.UpdateTypeBean
import app.databinding3.ActivityEnterpriseLegalPersonInfoBinding
import app.ui.decoration.MerchantDividerDecoration
import app.merchant.onboard.DateUtils
import app.merchant.onboard.MerchantFormBuilder
import app.core.merchant.repository.MerchantRepository

/**
 * Other screens open this activity through this ARouter path and may pass "merchant_data".
 */
@Route(path = "/jkgj/EnterpriseLegalPersonInfoActivity")
class EnterpriseLegalPersonInfoActivity : BaseActivity<MerchantRepository, ActivityEnterpriseLegalPersonInfoBinding>() {

    /**
     * Created in initListView, so initData must run before initListener attaches the click
     * listener to it.
     */
    private lateinit var mAdapter: MerchantsEntryAdapter
    /**
     * The row being acted on. Click handling, onActivityResult and initUserInfo set it. The date
     * dialogs and upload callbacks write into whatever it points at when they fire, so it must
     * still point at the intended row then.
     */
    private lateinit var currentItemModel: MerchantsItemModel
    /**
     * Holds the camera target between getHandPicture and the REQUEST_CODE_CAPTURE result, where
     * its path is read back.
     */
    private var mPhotoBean: PhotoBean = PhotoBean()

    /**
     * The form rows, in display order, shared with the adapter and the divider decoration. Every
     * lookup by item name or type searches this list.
     */
    private lateinit var businessTypeList: MutableList<MerchantsItemModel>

    /**
     * Set by the generated injector as a JSON string. initData parses it twice: once as a
     * report-detail response and once as the submit Param.
     */
    @JvmField
    @Autowired(name = "merchant_data")
    var merchantDetail: String? = null
    /**
     * Stays an empty string unless merchant_data was supplied. It is forwarded unchanged to the
     * next screen.
     */
    private var merchantOutNo: String = ""
    private var extendReportId: String = ""
    /**
     * The submit payload. initData assigns it on every branch, and checkInfo fills it field by
     * field before submission.
     */
    private var mAddMicroMerchantParam: RequestModel.AddMicroMerchantReq.Param? = null

    /**
     * Position 0 of the bottom list opens the camera and position 1 opens the album. Any other
     * position does nothing.
     */
    private fun getHandPicture() {
        val photoTypes = MerchantFormBuilder(this).getPhotoSourceTypes()
        DialogManager.getInstance().showBottomListDialogNoTitle(this, photoTypes) { position ->
            if (position == 0) {
                // Stored in the field rather than a local, because onActivityResult needs the same
                // bean to find the captured file.
                mPhotoBean = PhotoUtils.createPhotoBean(mContext, "hand_identity_card")
                PhotoUtils.openCamera(activity as AppCompatActivity, mPhotoBean.uri, REQUEST_CODE_CAPTURE)
            } else if (position == 1) {
                PhotoUtils.openAlbum(activity, REQUEST_CODE_PICK)
            }
        }
    }

    /**
     * Shows an example dialog before launching the OCR screen for one side of the ID card. Request
     * code 277 is used for the front and 278 for the back, and onActivityResult handles each of
     * them.
     */
    private fun identityCardHint(isFront: Boolean) {
        val view = LayoutInflater.from(this).inflate(R.layout.identity_card_layout, null)
        val mBuiltDialog = DialogManager.getInstance().showViewBottomDialog(this, view)

        val showKey = if (isFront) "showFront" else "showBack"
        // Once the example has been confirmed for this side, later taps skip it: the dialog is
        // dismissed and OCR starts at once.
        if (PreferenceStore.getBoolean(showKey)) {
            if (AppStateUtils.isReady()) {
                DialogManager.getInstance().dismissDialog(mBuiltDialog)
                com.jalberen.common.activity.CommonOcrActivity.startForResult(this, if (isFront) 277 else 278)
            }
            return
        }

        // Only the front swaps in its own images and title. The back uses whatever the inflated
        // layout shows by default.
        if (isFront) {
            view.findViewById<View>(R.id.iv_identity_card_1).setBackgroundResource(R.drawable.identity_card_front_1)
            view.findViewById<View>(R.id.iv_identity_card_2).setBackgroundResource(R.drawable.identity_card_front_2)
            view.findViewById<View>(R.id.iv_identity_card_3).setBackgroundResource(R.drawable.identity_card_front_3)
            view.findViewById<View>(R.id.iv_identity_card_4).setBackgroundResource(R.drawable.identity_card_front_4)
            val tvTitle = view.findViewById<TextView>(R.id.tv_identity_card_title)
            tvTitle.setText("身份证正面（头像面）示例")
        }

        view.findViewById<View>(R.id.btn_action).setOnClickListener {
            DialogManager.getInstance().dismissDialog(mBuiltDialog)
            com.jalberen.common.activity.CommonOcrActivity.startForResult(this, if (isFront) 277 else 278)
            // Setting the flag is what makes the next tap on this side skip the example.
            PreferenceStore.putBoolean(showKey, true)
        }

        view.findViewById<View>(R.id.iv_identity_card_close).setOnClickListener {
            DialogManager.getInstance().dismissDialog(mBuiltDialog)
        }
    }

    private fun initListView() {
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        contentBinding.recyclerView.layoutManager = mLayoutManager
        mAdapter = MerchantsEntryAdapter(businessTypeList)
        contentBinding.recyclerView.adapter = mAdapter
        mAdapter.openLoadAnimation(2)
        // The decoration gets the same list instance as the adapter, so it sees row changes
        // without being rebuilt.
        contentBinding.recyclerView.addItemDecoration(MerchantDividerDecoration(businessTypeList))
    }

    /**
     * Writes the chosen date into currentItemModel, which the click listener has already pointed
     * at the validity-period row. The begin picker fills selectItemContent and the end picker
     * fills rangeSelectItemContent.
     */
    private fun showTimeDialog(isBegin: Boolean) {
        if (isBegin) {
            DialogManager.getInstance().showDatePickerWithCallback(this, "起始日期", false) { date ->
                currentItemModel.selectItemContent = date
                updateView(UpdateTypeBean.ALL)
            }
        } else {
            DialogManager.getInstance().showDatePickerWithCallback(this, "结束日期", true) { date ->
                currentItemModel.rangeSelectItemContent = date
                updateView(UpdateTypeBean.ALL)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateView(updateTypeBean: UpdateTypeBean) {
        MerchantFormBuilder.findByItemName(businessTypeList, "Button")
        if (contentBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE || contentBinding.recyclerView.isComputingLayout) {
            return
        }
        when (updateTypeBean) {
            UpdateTypeBean.ONLY_BUTTON -> {
                mAdapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(businessTypeList, "Button"))
            }
            UpdateTypeBean.CURRENT_VIEW_AND_BUTTON -> {
                mAdapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(businessTypeList, currentItemModel.item))
                mAdapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(businessTypeList, "Button"))
            }
            else -> mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Walks the rows in order and returns false at the first invalid one, showing a toast only
     * when isToast is true. Valid values are copied into mAddMicroMerchantParam as the walk goes,
     * so fields before a failing row stay written. Rows of any other type are not checked.
     */
    private fun checkInfo(isToast: Boolean): Boolean {
        for (model in businessTypeList) {
            when (model.itemType) {
                // text input items
                ItemModelType.LABEL_INPUT -> {
                    if (TextUtils.isEmpty(model.inputContent)) {
                        if (isToast) ToastUtil.showShort("请输入" + model.leftLable)
                        return false
                    } else if (model.inputContent.length < model.minLength) {
                        if (isToast) ToastUtil.showShort(model.leftLable + "最少长度为" + model.minLength + "位")
                        return false
                    } else if (model.inputContent.length > model.maxLength) {
                        if (isToast) ToastUtil.showShort(model.leftLable + "最大长度为" + model.maxLength + "位")
                        return false
                    } else if ("inputName" == model.item) {
                        if (!ValidateUtils.isName(model.inputContent)) {
                            if (isToast) ToastUtil.showShort("法人姓名输入有误")
                            return false
                        }
                        mAddMicroMerchantParam!!.legalName = model.inputContent
                    } else if ("inputNumber" == model.item) {
                        if (!ValidateUtils.isIdCard(model.inputContent)) {
                            if (isToast) ToastUtil.showShort("身份证输入有误")
                            return false
                        }
                        mAddMicroMerchantParam!!.legalCardNo = model.inputContent
                    } else if ("spinnerTelephone" == model.item) {
                        if (!ValidateUtils.isMobile(model.inputContent)) {
                            if (isToast) ToastUtil.showShort("法人手机号输入有误")
                            return false
                        }
                        mAddMicroMerchantParam!!.corpPhoneEncX = model.inputContent
                    }
                }
                // radio group
                ItemModelType.LABEL_TEXT_RADIOGROUP -> {
                    if (TextUtils.isEmpty(model.radioCode)) {
                        // An unchosen radio group is quietly set to its first option rather than
                        // failing, and that option is the merReportType submitted.
                        model.radioCode = model.radioList[0].dkey
                        model.radioContent = model.radioList[0].dvalue
                    }
                    mAddMicroMerchantParam!!.merReportType = model.radioCode
                }
                // photo of the ID card held in hand
                ItemModelType.LABEL_HANDHELD_PICTURE -> {
                    // This row is optional: an empty value passes and leaves idCardUrlHand as it
                    // was.
                    if (!TextUtils.isEmpty(model.ocr_id_hand)) {
                        mAddMicroMerchantParam!!.idCardUrlHand = MerchantFormBuilder.extractCodeParam(model.ocr_id_hand)
                    }
                }
                // ID card validity period
                ItemModelType.LABEL_RANGE_DATE_SPINNER -> {
                    // Both ends are required. The long-term label is turned into "9999-12-31"
                    // before comparing and storing. For example, a start of 2030-05-01 with an end
                    // of 2025-05-01 gives a start time greater than the end time, so the row
                    // fails.
                    if (!TextUtils.isEmpty(model.selectItemContent) && !TextUtils.isEmpty(model.rangeSelectItemContent)) {
                        var endDate = model.rangeSelectItemContent
                        if ("长期有效" == endDate) {
                            endDate = "9999-12-31"
                        }
                        if (DateUtils.toMillis(model.selectItemContent) > DateUtils.toMillis(endDate)) {
                            if (isToast) ToastUtil.showShort("起始日期不能大于结束日期")
                            return false
                        }
                        mAddMicroMerchantParam!!.idCardTermFrom = model.selectItemContent
                        mAddMicroMerchantParam!!.idCardTermTo = endDate
                    } else {
                        if (isToast) ToastUtil.showShort("请选择" + model.leftLable)
                        return false
                    }
                }
                // ID card front and back photos
                ItemModelType.ID_FRONT_BACK_CARD_PICTURE_UPLOAD -> {
                    // Both sides must be uploaded. This failure returns false without a toast,
                    // even when isToast is true.
                    if (TextUtils.isEmpty(model.ocr_id_front) || TextUtils.isEmpty(model.ocr_id_back)) {
                        return false
                    } else {
                        // Stores only the extracted code, while fillData applies addCodePrefix to
                        // restore the displayable form.
                        mAddMicroMerchantParam!!.idCardUrlFront = MerchantFormBuilder.extractCodeParam(model.ocr_id_front)
                        mAddMicroMerchantParam!!.idCardUrlBack = MerchantFormBuilder.extractCodeParam(model.ocr_id_back)
                    }
                }
            }
        }
        return true
    }

    /**
     * Copies a saved or passed-in Param back onto the rows, the reverse of checkInfo's copying. It
     * does not set currentItemModel.
     */
    private fun fillData(localData: RequestModel.AddMicroMerchantReq.Param) {
        var itemModel: MerchantsItemModel

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "frontBackOcr")
        itemModel.ocr_id_front = MerchantFormBuilder.addCodePrefix(localData.idCardUrlFront)
        itemModel.ocr_id_back = MerchantFormBuilder.addCodePrefix(localData.idCardUrlBack)

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "inputName")
        itemModel.inputContent = localData.legalName
        itemModel.itemModelInputPattern = ItemModelInputPattern.TEXT

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "inputNumber")
        itemModel.inputContent = localData.legalCardNo
        itemModel.itemModelInputPattern = ItemModelInputPattern.TEXT

        itemModel = MerchantFormBuilder.findByItemType(businessTypeList, 14)
        if (!TextUtils.isEmpty(localData.idCardTermFrom)) {
            itemModel.selectItemContent = localData.idCardTermFrom
        }
        if (!TextUtils.isEmpty(localData.idCardTermTo)) {
            // When AccountSession.isSpecialAccount accepts the stored end date, the long-term
            // label is shown instead, and checkInfo turns that label back into "9999-12-31" on
            // submit.
            if (AccountSession.isSpecialAccount(localData.idCardTermTo)) {
                itemModel.rangeSelectItemContent = "长期有效"
            } else {
                itemModel.rangeSelectItemContent = localData.idCardTermTo
            }
        }

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "spinnerTelephone")
        itemModel.inputContent = localData.corpPhoneEncX
        itemModel.itemModelInputPattern = ItemModelInputPattern.NUMBER

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "settlePaymentType")
        // "01" selects the first radio option and any other non-empty value, such as "02", selects
        // the second. An empty value leaves the row unchosen, so checkInfo later defaults it to
        // the first option.
        if (!TextUtils.isEmpty(localData.merReportType)) {
            if (localData.merReportType == "01") {
                itemModel.radioCode = itemModel.radioList[0].dkey
                itemModel.radioContent = itemModel.radioList[0].dvalue
            } else {
                itemModel.radioCode = itemModel.radioList[1].dkey
                itemModel.radioContent = itemModel.radioList[1].dvalue
            }
        }

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "handOcr")
        itemModel.ocr_id_hand = MerchantFormBuilder.addCodePrefix(localData.idCardUrlHand)

        updateView(UpdateTypeBean.ALL)
    }

    /**
     * Pre-fills a fresh form from the stored customer info. It throws if the info is null and
     * returns without changes if personData is null. Each field is filled only when its source
     * value is non-empty, and currentItemModel is left on the validity-period row.
     */
    private fun initUserInfo(userInfoBean: com.jalberen.jkgj.bean.ResponseModel.CustomerInfoResp?) {
        val personData = userInfoBean!!.personData ?: return
        val customerData = userInfoBean.customerData
        var itemModel: MerchantsItemModel

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "frontBackOcr")
        currentItemModel = itemModel
        // Both photo URLs are set only when both stored paths are present, each prefixed with
        // AppParams.fileViewUrl.
        if (!TextUtils.isEmpty(personData.idCardUrlFront) && !TextUtils.isEmpty(personData.idCardUrlBack)) {
            currentItemModel.ocr_id_front = AppParams.fileViewUrl + personData.idCardUrlFront
            currentItemModel.ocr_id_back = AppParams.fileViewUrl + personData.idCardUrlBack
            currentItemModel.itemModelInputPattern = ItemModelInputPattern.NUMBER
        }

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "inputName")
        currentItemModel = itemModel
        if (!TextUtils.isEmpty(personData.name)) {
            currentItemModel.inputContent = personData.name
            currentItemModel.itemModelInputPattern = ItemModelInputPattern.NUMBER
        }

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "inputNumber")
        currentItemModel = itemModel
        if (!TextUtils.isEmpty(personData.idCardNo)) {
            currentItemModel.inputContent = personData.idCardNo
            currentItemModel.itemModelInputPattern = ItemModelInputPattern.NUMBER
        }

        itemModel = MerchantFormBuilder.findByItemName(businessTypeList, "spinnerTelephone")
        currentItemModel = itemModel
        if (!TextUtils.isEmpty(customerData.phone)) {
            currentItemModel.inputContent = customerData.phone
            currentItemModel.itemModelInputPattern = ItemModelInputPattern.NUMBER
        }

        itemModel = MerchantFormBuilder.findByModelType(businessTypeList, 14)
        currentItemModel = itemModel
        if (!TextUtils.isEmpty(personData.cardValidStartDate)) {
            currentItemModel.selectItemContent = personData.cardValidStartDate
        }
        if (!TextUtils.isEmpty(personData.cardValidEndDate)) {
            if (AccountSession.isSpecialAccount(personData.cardValidEndDate)) {
                currentItemModel.rangeSelectItemContent = "长期有效"
                currentItemModel.itemModelInputPattern = ItemModelInputPattern.NUMBER
            } else if (!TextUtils.isEmpty(personData.cardValidEndDate)) {
                currentItemModel.rangeSelectItemContent = personData.cardValidEndDate
                currentItemModel.itemModelInputPattern = ItemModelInputPattern.NUMBER
            }
        }

        updateView(UpdateTypeBean.ALL)
    }

    /**
     * Chooses the form's starting data in this order: the merchant_data extra, then the saved
     * "enterprise_merchant_data" Param, then a new Param with the rows seeded from customer info.
     * The rows and adapter must exist first, because fillData and initUserInfo write into them and
     * refresh them.
     */
    override fun initData() {
        businessTypeList = MerchantFormBuilder(mContext).buildLegalPersonItems()
        initListView()

        // Read on every call, but used only when no merchant_data was passed.
        val enterpriseData = PreferenceStore.getObject("enterprise_merchant_data", RequestModel.AddMicroMerchantReq.Param::class.java)
        if (merchantDetail != null) {
            val res = JsonUtils.fromJson(merchantDetail, ResponseModel.MicroMerchantReportDetailResp::class.java)
            merchantOutNo = res.merNoOut
            extendReportId = res.extendReportId

            // The same JSON is read again as the submit Param, so editing a passed-in report
            // starts from its stored values.
            val newRes = JsonUtils.fromJson(merchantDetail!!, RequestModel.AddMicroMerchantReq.Param::class.java)
            mAddMicroMerchantParam = newRes
            fillData(newRes!!)
        } else {
            if (enterpriseData != null) {
                mAddMicroMerchantParam = enterpriseData
                fillData(enterpriseData)
            } else {
                mAddMicroMerchantParam = RequestModel.AddMicroMerchantReq.Param()
                initUserInfo(PreferenceStore.getCustomerInfo())
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Closes this screen when the onboarding flow announces it has finished. The subscription
        // is tied to this activity's lifecycle through bindToLifecycle.
        RxBus.getInstance().toObservable(RxBean::class.java)
            .compose(bindToLifecycle())
            .subscribe { rxBean ->
                if (rxBean.type == "ENTERPRISE_MERCHANT_FLOW_FINISHED") {
                    finish()
                }
            }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (position < businessTypeList.size) {
                currentItemModel = businessTypeList[position]
                when (currentItemModel.itemType) {
                    // photo of the ID card held in hand
                    ItemModelType.LABEL_HANDHELD_PICTURE -> getHandPicture()
                    // ID card front and back photos
                    ItemModelType.ID_FRONT_BACK_CARD_PICTURE_UPLOAD -> {
                        if (R.id.iv_idcard_front_upload == view.id) {
                            identityCardHint(true)
                        } else if (R.id.iv_idcard_back_upload == view.id) {
                            identityCardHint(false)
                        }
                    }
                    // submit button
                    ItemModelType.DEFAULT_BUTTON -> {
                        // checkInfo(true) both reports the first problem and fills the Param, so
                        // it must run before the Param is sent.
                        if (checkInfo(true)) {
                            if (AppStateUtils.isReady()) {
                                mAddMicroMerchantParam?.submitStatus = "00"
                                // Each successful response logs the payload, saves it under the
                                // same key initData reads, and opens the merchant-info screen with
                                // the report identifiers. Reopening this screen without
                                // merchant_data therefore restores the submitted form.
                                viewModel.addMicroMerchant(mAddMicroMerchantParam).observe(this) { resp: ResponseModel.AddMicroMerchantResp ->
                                    Logger.logDebug("submit data :" + JsonUtils.toJson(mAddMicroMerchantParam))
                                    PreferenceStore.putJson("enterprise_merchant_data", mAddMicroMerchantParam)
                                    ARouter.getInstance().build("/jkgj/EnterpriseMerchantInfoActivity")
                                        .withString("MERCHANT_NO_OUT", merchantOutNo)
                                        .withString("extendReportId", extendReportId)
                                        .navigation()
                                }
                            }
                        }
                    }
                    // ID card validity period
                    ItemModelType.LABEL_RANGE_DATE_SPINNER -> {
                        if (R.id.tv_validity_period_begin == view.id) {
                            showTimeDialog(true)
                        } else if (R.id.tv_validity_period_end == view.id) {
                            showTimeDialog(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles only RESULT_OK results. jsonString is the "result_data" extra, or an empty string
     * when no intent came back. Hand-photo results upload the file into the "handOcr" row, while
     * 277 and 278 parse OCR output for the card front or back, fill the matching rows and then
     * upload the card image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val jsonString = if (data != null) data.getStringExtra("result_data") else ""
            when (requestCode) {
                REQUEST_CODE_CAPTURE -> {
                    val path = PhotoUtils.getPhotoPath(mPhotoBean)
                    if (!TextUtils.isEmpty(path)) {
                        currentItemModel = MerchantFormBuilder.findByItemName(businessTypeList, "handOcr")
                        // The upload callback writes into currentItemModel when it fires, so the
                        // row must not change before the response arrives.
                        viewModel.uploadFileFromPath(path).observe(this) { resp: com.jalberen.jkgj.bean.ResponseModel.FileUploadResp ->
                            currentItemModel.ocr_id_hand = AppParams.fileViewUrl + resp.code
                            updateView(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON)
                        }
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别")
                    }
                }
                REQUEST_CODE_PICK -> {
                    // Album picks read their path from the returned intent instead of from
                    // mPhotoBean.
                    val path = PhotoUtils.getPathFromIntent(mContext, data)
                    if (!TextUtils.isEmpty(path)) {
                        currentItemModel = MerchantFormBuilder.findByItemName(businessTypeList, "handOcr")
                        viewModel.uploadFileFromPath(path).observe(this) { resp: com.jalberen.jkgj.bean.ResponseModel.FileUploadResp ->
                            currentItemModel.ocr_id_hand = AppParams.fileViewUrl + resp.code
                            updateView(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON)
                        }
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别")
                    }
                }
                277 -> {
                    val frontData = OcrResultParser.parseIdCardFront(jsonString)
                    // An OCR result that fails validation is dropped, and neither the rows nor the
                    // upload are touched.
                    if (!OcrResultValidator.checkIdCardFront(frontData)) {
                        return
                    }
                    currentItemModel = MerchantFormBuilder.findByItemName(businessTypeList, "inputName")
                    if (!TextUtils.isEmpty(frontData.name)) {
                        currentItemModel.inputContent = frontData.name
                    }
                    // The text input pattern is set even when OCR returned no name, so the row
                    // stays editable as text.
                    currentItemModel.itemModelInputPattern = ItemModelInputPattern.TEXT

                    currentItemModel = MerchantFormBuilder.findByItemName(businessTypeList, "inputNumber")
                    if (!TextUtils.isEmpty(frontData.idNumber)) {
                        currentItemModel.inputContent = frontData.idNumber
                    }
                    currentItemModel.itemModelInputPattern = ItemModelInputPattern.TEXT

                    // Pointed at the photo row before the upload, so the callback's ocr_id_front
                    // lands on that row.
                    currentItemModel = MerchantFormBuilder.findByItemName(businessTypeList, "frontBackOcr")
                    updateView(UpdateTypeBean.ALL)

                    viewModel.uploadFileFromPath(frontData.imagePath).observe(this) { resp: com.jalberen.jkgj.bean.ResponseModel.FileUploadResp ->
                        currentItemModel.ocr_id_front = AppParams.fileViewUrl + resp.code
                        updateView(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON)
                    }
                }
                278 -> {
                    val backData = OcrResultParser.parseIdCardBack(jsonString)
                    if (!OcrResultValidator.checkIdCardBack(this, backData)) {
                        return
                    }
                    // The validity-period row, the one whose selectItemContent and
                    // rangeSelectItemContent checkInfo reads.
                    currentItemModel = MerchantFormBuilder.findByItemType(businessTypeList, 14)

                    if (!TextUtils.isEmpty(backData.validStart)) {
                        currentItemModel.selectItemContent = DateUtils.formatCompactDate(backData.validStart)
                    }
                    if (!TextUtils.isEmpty(backData.validEnd)) {
                        // Uses its own formatter for the end date, separate from the start date's
                        // formatter.
                        currentItemModel.rangeSelectItemContent = DateUtils.formatCompactValidity(backData.validEnd)
                    }

                    currentItemModel = MerchantFormBuilder.findByItemName(businessTypeList, "frontBackOcr")
                    updateView(UpdateTypeBean.ALL)

                    // As with the front, the image is uploaded only after the dates are applied
                    // and the whole list is redrawn.
                    viewModel.uploadFileFromPath(backData.imagePath).observe(this) { resp: com.jalberen.jkgj.bean.ResponseModel.FileUploadResp ->
                        currentItemModel.ocr_id_back = AppParams.fileViewUrl + resp.code
                        updateView(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_legal_person_info)

        val titleBean = com.jalberen.common.bean.TitleBean("法人资料填写")
        baseBinding.setTitleBean(titleBean)
    }

    companion object {
        /**
         * These two codes must differ from 277 and 278, since onActivityResult tells all four
         * results apart by code alone.
         */
        const val REQUEST_CODE_CAPTURE = 100
        const val REQUEST_CODE_PICK = 101
    }
}
