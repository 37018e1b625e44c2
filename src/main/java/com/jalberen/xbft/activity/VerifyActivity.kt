/*
 * Runs the real-name verification screen, which gathers identity-card data, the card's validity
 * period and a location into the view model's createParam, then submits it. The two ID-card sides
 * come back from the upload screen as JSON and fill the name, number and validity fields. The ocr_
 * fields keep a copy of those values, so a later submit can tell whether the user changed them.
 * Location is filled either from a device fix matched against the server's area list or from the
 * address picker. Submitting requires the agreement flag and moves step from STEP_EDIT to
 * STEP_VERIFY, so a later press only reloads customer info before moving on to the product screen.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jalberen.common.activity.CommonOcrActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.jkgj.bean.ResponseModel
import app.config.env.ApiConstants
import app.core.common.ocr.bean.IdCardBackResult as IdCardBack
import app.core.common.ocr.bean.IdCardFrontResult as IdCardFront
import app.util.ButtonEnableUtils
import app.core.common.util.DialogManager
import app.util.AccountSession
import app.util.PermissionUtils
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import com.jalberen.common.widget.SmsResendTimer
import com.jalberen.common.widget.dialog.AddressPickerDialog
import app.core.common.widget.picker.DatePickerDialog
import com.jalberen.xbft.R
import app.ui.binding.ActivityVerifyBinding
import app.viewmodel.CustomerCreateViewModel as VerifyViewModel
import com.jakewharton.rxbinding2.view.RxView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/VerifyActivity")
class VerifyActivity : BaseActivity<VerifyViewModel, ActivityVerifyBinding>() {

    private var smsTimer: SmsResendTimer? = null
    private lateinit var commonViewModel: CommonViewModel
    /**
     * Starts at STEP_EDIT; verify() moves it to STEP_VERIFY after the first successful submit, and
     * later presses skip resubmission.
     */
    private var step: Int = STEP_EDIT
    /**
     * Both sides are kept after a scan so that reopening the upload screen can pass their image
     * paths back in.
     */
    private var idCardFront: IdCardFront? = null
    private var idCardBack: IdCardBack? = null
    /**
     * These five fields hold the values as they stood right after the last scan. hasEditOCR()
     * compares them with the current form. They stay empty until a scan has returned.
     */
    private var ocr_idcardNo: String = ""
    private var ocr_name: String = ""
    private var ocr_startdate: String = ""
    private var ocr_enddate: String = ""
    private var ocr_forever: String = ""

    override fun initData() {
        // commonViewModel is used by the location, area and customer-info calls, so initData must
        // run before any of them.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)
        commonViewModel.attach(this)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {

        // Each click stream uses throttleFirst over one second, so a quick double tap opens one
        // screen or dialog, not two.
        RxView.clicks(contentBinding.tvIdcardOcr).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startOcrIDCard()
        }

        //证件有效期
        RxView.clicks(contentBinding.tvIdcardExpire).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Only the start-date picker opens here; it opens the end-date picker itself once a
            // start date is picked.
            showIDCardStartDialog()
        }

        //区域、位置
        RxView.clicks(contentBinding.tvLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The picker returns one node whose name and addCode are dash-joined strings;
            // handleCityPicker splits them into the separate fields.
            AddressPickerDialog(this, false) { cityName ->
                handleCityPicker(cityName)
            }
        }

        RxView.clicks(contentBinding.ivLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            //定位
            getLocation()
        }, {

        })

        //个人协议
        RxView.clicks(contentBinding.tvProtocol).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showProtocol("个人信息授权及保护协议", "${ApiConstants.AGREEMENT_BASE_URL}agree/personalInfo")
        }

        //用户协议
        RxView.clicks(contentBinding.tvUserProtocol).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showProtocol("云闪付绑卡用户授权协议", "${ApiConstants.AGREEMENT_BASE_URL}agree/userAuthon")
        }

        //服务协议
        RxView.clicks(contentBinding.tvServiceProtocol).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showProtocol("银联用户服务协议", "${ApiConstants.AGREEMENT_BASE_URL}userserceraggrement")
        }
        //去认证
        RxView.clicks(contentBinding.btnAction).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A null livingImage is passed, so submitCreate gets no face image from this button.
            verify(null)
        }

        // The action button's enabled state is tied to these five views through the helper; the
        // agreement check is made separately in verify().
        ButtonEnableUtils.setupEnableCheck(
            contentBinding.btnAction,                             // 目标Button
            listOf(contentBinding.tvIdcardOcr, contentBinding.numberEdit, contentBinding.nameEdit, contentBinding.tvIdcardExpire, contentBinding.tvLocation)       // 需要监听的输入控件列表
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val gson = Gson()
        // Cancelled or failed results are ignored, and the form keeps its current values.
        if (resultCode == RESULT_OK) {
            when (requestCode) {

                ID_CARD_REQUEST_CODE -> {
                    val idCardFrontString = data?.getStringExtra("idcard_front")
                    val idCardBackString = data?.getStringExtra("idcard_back")
                    val idCardFrontCode = data?.getStringExtra("idcard_front_code")
                    val idCardBackCode = data?.getStringExtra("idcard_back_code")
                    // Gson returns null for a null JSON string, so a missing extra leaves the
                    // matching side null and its let block below is skipped.
                    idCardFront = gson.fromJson(idCardFrontString, IdCardFront::class.java)
                    idCardBack = gson.fromJson(idCardBackString, IdCardBack::class.java)
                    idCardFront?.let {
                        viewModel.createParam.personInfoAppParam.name = it.name
                        viewModel.createParam.personInfoAppParam.idCardNo = it.idNumber
                    }
                    idCardBack?.let {
                        // The back side reports a long-term card by putting "长期" inside
                        // validEnd, not by giving a real date.
                        if (!TextUtils.isEmpty(it.validEnd) && it.validEnd.contains("长期")) {
                            // Both branches store the start date through formatDateWithDash; only
                            // the end date and the forever flag differ.
                            viewModel.createParam.personInfoAppParam.cardValidStartDate = AccountSession.formatDateWithDash(it.validStart)
                            // A long-term card is stored with this fixed end date and forever flag
                            // "1", and the label shows the long-term text instead of the date. The
                            // end-date dialog stores the same pair.
                            viewModel.createParam.personInfoAppParam.cardValidEndDate = "9999-12-12"
                            viewModel.createParam.personInfoAppParam.cardValidForever = "1"
                            updateIDCardExpire(viewModel.createParam.personInfoAppParam.cardValidStartDate, "长期有效")
                        } else {
                            viewModel.createParam.personInfoAppParam.cardValidStartDate = AccountSession.formatDateWithDash(it.validStart)
                            viewModel.createParam.personInfoAppParam.cardValidEndDate = AccountSession.formatDateWithDash(it.validEnd)
                            viewModel.createParam.personInfoAppParam.cardValidForever = "0"
                            updateIDCardExpire(viewModel.createParam.personInfoAppParam.cardValidStartDate, viewModel.createParam.personInfoAppParam.cardValidEndDate)
                        }
                    }
                    // Empty codes are skipped, so a rescan that returns no new code keeps the
                    // previously uploaded one.
                    if (!TextUtils.isEmpty(idCardFrontCode)) {
                        viewModel.createParam.personInfoAppParam.idCardUrlFront = idCardFrontCode
                    }
                    if (!TextUtils.isEmpty(idCardBackCode)) {
                        viewModel.createParam.personInfoAppParam.idCardUrlBack = idCardBackCode
                    }
                    // notifyChange refreshes the bound views before the snapshot below is taken.
                    // The snapshot copies the values just set, so hasEditOCR() starts out false
                    // after every scan.
                    viewModel.createParam.notifyChange()
                    ocr_idcardNo = viewModel.createParam.personInfoAppParam.idCardNo
                    ocr_name = viewModel.createParam.personInfoAppParam.name
                    ocr_startdate = viewModel.createParam.personInfoAppParam.cardValidStartDate
                    ocr_enddate = viewModel.createParam.personInfoAppParam.cardValidEndDate
                    ocr_forever = viewModel.createParam.personInfoAppParam.cardValidForever
                }
            }
        }
    }

    private fun getCustomerInfo() {
        // Fetches customer info after a successful submit. When a response arrives, a confirm
        // dialog is shown; confirming it leaves through startOpenMerchant().
        commonViewModel.loadCustomerInfo(true, null).observe(this) { response ->
            response?.let {
                // The message depends on hasEditOCR(): edited scan data gets the longer text
                // saying manual review is needed, and unedited data gets the plain success text.
                DialogManager.getInstance().showConfirmActionDialog(this, "提示", if (hasEditOCR()) "资料提交成功，已进入人工审核（人工审核需1~2个工作日）" else "资料提交成功", object : DialogManager.DialogClickListener {
                    override fun onConfirm(v: View?) {
                        startOpenMerchant()
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        smsTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify)
        baseBinding.titleBean = TitleBean("实名认证")
        contentBinding.customerParam = viewModel.createParam
        contentBinding.agreed = false
        // verified is set true here and passed as-is to submitCreate in verify().
        contentBinding.verified = true
        // The location is requested as the screen opens, so the location field can be filled
        // before the user touches it.
        getLocation()
    }

    private fun getLocation() {
        commonViewModel.requestLocationWithTip("为了帮您自动完成位置内容填充，示例应用需要获取您的位置权限；", true, true).observe(this) { location ->
            var province = location.province
            var city = location.city
            var area = location.district
            // The area lookup runs only when both province and city are present; otherwise the
            // field is left for the picker.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                // One trailing 市 is removed before the lookup, for example 北京市 becomes 北京, so
                // municipality names match the area search.
                if (province.endsWith("市")) {
                    province = province.substring(0, province.length - 1)
                }
                commonViewModel.queryAreaByName(province, city, area).observe(this) { searchResp ->
                    if (searchResp.getList() != null && searchResp.getList().size > 0) {
                        // Only the first match is used, and it fills every location field,
                        // including the area code and domain32.
                        val areaBean: ResponseModel.AreaSearchResp.ListBean? = searchResp.list.get(0)
                        areaBean?.let {
                            viewModel.createParam.customerAppParam.provinceName = it.provinceName
                            viewModel.createParam.customerAppParam.provinceCode = it.provinceId
                            viewModel.createParam.customerAppParam.cityName = it.cityName
                            viewModel.createParam.customerAppParam.cityCode = it.cityId
                            viewModel.createParam.customerAppParam.areaName = it.name
                            viewModel.createParam.customerAppParam.areaCode = it.id
                            viewModel.createParam.customerAppParam.domain32 = it.domain32
                            contentBinding.tvLocation.text = AccountSession.joinWithDash(it.provinceName, it.cityName, it.name)
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理城市的选择
     */
    private fun handleCityPicker(cityName: ResponseModel.AreaSelectResp.ChildrenBean) {
        // The name and addCode are split on dashes, and both lists must have the same length. For
        // example, the names A-B-C with the codes 11-12-13 fill province, city and area, while A-B
        // with 11-12 fill province and city and clear the area.
        val nameArray = cityName.name.split("-".toRegex()).toTypedArray()
        val addressArray = cityName.addCode.split("-".toRegex()).toTypedArray()
        when {
            nameArray.size == 3 && addressArray.size == 3 -> {
                viewModel.createParam.customerAppParam.provinceName = nameArray[0]
                viewModel.createParam.customerAppParam.provinceCode = addressArray[0]
                viewModel.createParam.customerAppParam.cityName = nameArray[1]
                viewModel.createParam.customerAppParam.cityCode = addressArray[1]
                viewModel.createParam.customerAppParam.areaName = nameArray[2]
                viewModel.createParam.customerAppParam.areaCode = addressArray[2]
            }
            nameArray.size == 2 && addressArray.size == 2 -> {
                viewModel.createParam.customerAppParam.provinceName = nameArray[0]
                viewModel.createParam.customerAppParam.provinceCode = addressArray[0]
                viewModel.createParam.customerAppParam.cityName = nameArray[1]
                viewModel.createParam.customerAppParam.cityCode = addressArray[1]
                viewModel.createParam.customerAppParam.areaName = null
                viewModel.createParam.customerAppParam.areaCode = null
            }
        }
        // Any other length leaves the earlier location fields as they were, but domain32 and the
        // label are still updated from the current values.
        viewModel.createParam.customerAppParam.domain32 = cityName.domain32
        contentBinding.tvLocation.text = AccountSession.joinWithDash(
            viewModel.createParam.customerAppParam.provinceName,
            viewModel.createParam.customerAppParam.cityName,
            viewModel.createParam.customerAppParam.areaName
        )
    }

    private fun hasEditOCR(): Boolean {
        // Returns true if any of the five fields differs from its scan copy. If no scan was done,
        // the copies are empty, so typed values count as edited. Fields the user left empty match
        // the empty copies.
        return (ocr_idcardNo != viewModel.createParam.personInfoAppParam.idCardNo ||
                ocr_name != viewModel.createParam.personInfoAppParam.name ||
                ocr_startdate != viewModel.createParam.personInfoAppParam.cardValidStartDate ||
                ocr_enddate != viewModel.createParam.personInfoAppParam.cardValidEndDate ||
                ocr_forever != viewModel.createParam.personInfoAppParam.cardValidForever)
    }

    @SuppressLint("SetTextI18n")
    private fun showIDCardEndDialog() {
        // The end dialog has two exits that write the same pair of fields. A picked date stores
        // yyyy-MM-dd and forever "0"; the long-term option stores the fixed end date and "1". Both
        // refresh the label using the start date already stored.
        DatePickerDialog.Builder().let { builder ->
            builder
                .withDefaults()
                .title("结束日期")
                .dateListener { dialog, millisecond ->
                    viewModel.createParam.personInfoAppParam.cardValidEndDate = SimpleDateFormat("yyyy-MM-dd").format(Date(millisecond))
                    viewModel.createParam.personInfoAppParam.cardValidForever = "0"
                    updateIDCardExpire(viewModel.createParam.personInfoAppParam.cardValidStartDate, viewModel.createParam.personInfoAppParam.cardValidEndDate)
                }
            builder
                .showLongTerm()
                .longTermListener { value ->
                    viewModel.createParam.personInfoAppParam.cardValidEndDate = "9999-12-12"
                    viewModel.createParam.personInfoAppParam.cardValidForever = "1"
                    updateIDCardExpire(viewModel.createParam.personInfoAppParam.cardValidStartDate, "长期有效")
                }
            builder.build().show(supportFragmentManager, "end")
        }
    }

    private fun showIDCardStartDialog() {
        // Picking a start date stores it and opens the end dialog at once. The label changes only
        // after the end dialog returns, so closing that dialog leaves a new start date with the
        // old label.
        DatePickerDialog.Builder().let { builder ->
            builder
                .withDefaults()
                .title("开始日期")
                .dateListener { dialog, millisecond ->
                    viewModel.createParam.personInfoAppParam.cardValidStartDate = SimpleDateFormat("yyyy-MM-dd").format(Date(millisecond))
                    showIDCardEndDialog()
                }
            builder.build().show(supportFragmentManager, "start")
        }
    }

    private fun showProtocol(title: String, url: String) {
        // Opens the shared web view screen, passing the title and URL as extras.
        ARouter.getInstance().build("/common/CommonWebviewActivity")
            .withString("webview_title", title)
            .withString("html_uri", url)
            .navigation()
    }

    private fun startLivingVerify() {
        val postcard: Postcard = ARouter.getInstance().build("/xjgj/LivingVerifyActivity").withString("startType", "N")
        LogisticsCenter.completion(postcard)
        val from = Intent(this, postcard.getDestination())
        from.putExtras(postcard.getExtras())
        startActivityForResult(from, LIVING_REQUEST_CODE)
    }

    private fun startOcrBankCard() {
        CommonOcrActivity.startForResult(this, 263)
    }

    private fun startOcrIDCard() {
        // The camera permission is requested first; if it is denied, only a toast is shown and the
        // upload screen is not opened.
        PermissionUtils.request(context, PermissionUtils.CAMERA, object : PermissionUtils.PermissionCallback {
            override fun onPermissionGranted() {
                val postcard: Postcard = ARouter.getInstance().build("/xjgj/UploadIDCardActivity")
                    .withString("idcard_front_image", idCardFront?.imagePath)
                    .withString("idcard_back_image", idCardBack?.imagePath)
                    .withString("idcard_front_code", viewModel.createParam.personInfoAppParam.idCardUrlFront)
                    .withString("idcard_back_code", viewModel.createParam.personInfoAppParam.idCardUrlBack)
                // completion fills in the destination class from the route, so a plain Intent can
                // be built and started for a result. The result then arrives in onActivityResult
                // under ID_CARD_REQUEST_CODE.
                LogisticsCenter.completion(postcard)
                val from = Intent(context, postcard.getDestination())
                from.putExtras(postcard.getExtras())
                startActivityForResult(from, ID_CARD_REQUEST_CODE)
            }

            override fun onPermissionDenied() {
                ToastUtil.showShort("没有相机权限")
            }
        })
    }

    private fun startOpenMerchant() {
        ARouter.getInstance().build("/business/OpenTheProductActivity")
            .navigation()
        // finish() runs after navigating, so back from the product screen does not return to this
        // form.
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun updateIDCardExpire(start: String, end: String) {
        // Shows the period as "start - end"; the end is either a date or the long-term text.
        contentBinding.tvIdcardExpire.text = "$start - $end"
    }

    private fun verify(livingImage: String?) {
        // Nothing is sent until agreed is true. It starts false in onCreate, and without it only
        // the agreement toast is shown.
        if (contentBinding.agreed!!) {
            if (step == STEP_EDIT) {
                // hasEditOCR() is worked out at submit time and tells the server whether the
                // scanned data was changed by hand.
                viewModel.submitCreate(livingImage, hasEditOCR(), contentBinding.verified!!).observe(this) { createRes ->
                    if (createRes.result) {
                        step = STEP_VERIFY
                        getCustomerInfo()
                    } else {
                        ToastUtil.showShort("实名认证失败")
                    }
                }
            } else if (step == STEP_VERIFY) {
                // The form was already accepted, so this press only fetches customer info again
                // and shows the confirm dialog.
                getCustomerInfo()
            }
        } else {
            ToastUtil.showShort("请同意个人信息授权及保护协议")
        }
    }

    companion object {
        /**
         * The two submit states that verify() checks; step holds one of them.
         */
        const val STEP_EDIT = 1
        const val STEP_VERIFY = 2

        const val LIVING_REQUEST_CODE = 3
        /**
         * The request code shared by startOcrIDCard and the matching branch in onActivityResult.
         */
        const val ID_CARD_REQUEST_CODE = 1
        const val OCR_REQUEST_CODE = 2
    }
}
