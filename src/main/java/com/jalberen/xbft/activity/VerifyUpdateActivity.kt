/*
 * Drives a profile-completion screen where the user refreshes ID card data, the card's validity
 * dates and a region, then passes a face check before submitting. onCreate seeds the view model's
 * updateParam from stored customer info and binds it to the layout, and initViews wires throttled
 * clicks to OCR, date pickers, an address picker, location lookup and face auth. Each source
 * writes back into updateParam: OCR through onActivityResult, pickers and location through their
 * callbacks, and face auth through onImageResult. onImageResult sets editFlag and then runs
 * update, a two-step sequence tracked in step that submits first and then reloads customer info.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jalberen.common.activity.FaceAuthBaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import app.core.common.ocr.bean.IdCardBackResult as IdCardBack
import app.core.common.ocr.bean.IdCardFrontResult as IdCardFront
import app.util.ButtonEnableUtils
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.Logger
import app.util.AccountSession
import app.util.PermissionUtils
import app.util.PreferenceStore
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import com.jalberen.common.widget.dialog.AddressPickerDialog
import app.core.common.widget.picker.DatePickerDialog
import com.jalberen.xbft.R
import app.ui.binding.VerifyUpdateBinding as ActivityVerifyUpdateBinding
import app.viewmodel.CustomerUpdateViewModel as VerifyUpdateViewModel
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/VerifyUpdateActivity")
class VerifyUpdateActivity : FaceAuthBaseActivity<VerifyUpdateViewModel, ActivityVerifyUpdateBinding>(), FaceAuthBaseActivity.ImageResultListener {


    /**
     * Read only by initData: when true, and the customer's authFlag is not "2", the banner shows
     * the stored overdue remind text instead of the default improvement tip.
     */
    @JvmField
    @Autowired
    public var isAuthOverdue:Boolean = false

    private lateinit var commonViewModel: CommonViewModel

    /**
     * Parsed OCR result from the upload screen; stays null until a RESULT_OK arrives, and its
     * imagePath is sent back when the upload screen is reopened.
     */
    private var idCardFront: IdCardFront? = null

    private var idCardBack: IdCardBack? = null

    /**
     * Advances to STEP_CUSTOMER_INFO only after a successful submit, so a later face auth skips
     * resubmission and just reloads customer info.
     */
    private var step = STEP_UPDATE

    /**
     * These three hold the validity values as set from the last OCR result, the baseline that
     * checkEditFlag compares against the current updateParam.
     */
    var oldCardTermFrom = ""

    var oldCardTermTo = ""

    var oldCardData = ""

    companion object {

        /**
         * Passed to startActivityForResult in startOcrIDCard and matched in onActivityResult.
         */
        const val REQUEST_ID_CARD = 1

        const val STEP_UPDATE = 1

        const val STEP_CUSTOMER_INFO = 2
    }

    /**
     * If the submit reports failure, step stays STEP_UPDATE, so the next face auth submits again
     * rather than jumping to the customer info reload.
     */
    private fun update() {
        if (step == STEP_UPDATE) {
            viewModel5.submitUpdate().observe(this) {
                if (it.result) {
                    step = STEP_CUSTOMER_INFO
                    getCustomerInfo()
                } else {
                    ToastUtil.showShort("完善资料失败")
                }
            }
        } else if (step == STEP_CUSTOMER_INFO) {
            getCustomerInfo()
        }
    }

    override fun initData() {
        // Registers this activity so the face-auth result comes back through onImageResult.
        imageResultListener = this

        PreferenceStore.getString("customer_overdue_remind")
        val info = PreferenceStore.getCustomerInfo()
        // Banner text priority: a refused customer (authFlag "2") sees the server remark or a
        // default refusal tip; otherwise an overdue flag shows the stored remind description;
        // otherwise the improvement tip. With the overdue flag set but no stored remind, or one
        // that fails to parse, the banner text is left as the layout defines it.
        if ("2" == info.personData.authFlag) {
            val msg = info.otherData.remark
            if (!TextUtils.isEmpty(msg)) {
                binding.actionText.text = msg
            } else {
                binding.actionText.setText(R.string.refused_tip_content)
            }
        } else if (isAuthOverdue) {
            val remindValue = PreferenceStore.getString("customer_overdue_remind")
            if (!TextUtils.isEmpty(remindValue)) {
                val remindResp = JsonUtils.fromJson(
                    remindValue,
                    ResponseModel.CustomerOverdueRemindResp::class.java
                )
                remindResp?.let {
                    if (TextUtils.isEmpty(it.authOverdueDesc)) {
                        binding.actionText.setText(R.string.overdue_tip_content)
                    } else {
                        binding.actionText.text = it.authOverdueDesc
                    }
                }
            }
        } else {
            binding.actionText.setText(R.string.improved_tip_content)
        }

        // Must run before getCustomerInfo or getLocation, both of which use this lateinit field.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)
        commonViewModel.init(this)
    }

    override fun onImageResult(faceImgCode: String?) {
        // editFlag has to be set before update, because getCustomerInfo reads it later to choose
        // between the review dialog and the plain success toast.
        viewModel5.updateParam.personInfoUpdateAppParam.faceImgCode = faceImgCode
        checkEditFlag()
        update()
    }

    // editFlag is "0" only when the recognized ID card validity was left unchanged
    private fun checkEditFlag() {
        // Without any OCR result there is no baseline to compare, so the submission is always
        // treated as edited.
        if (idCardFront == null && idCardBack == null) {
            viewModel5.updateParam.editFlag = "1"
        } else {
            // These checks turn a null picked up from updateParam into "", so the equality test
            // below compares two empty strings instead of null against "".
            if (TextUtils.isEmpty(oldCardTermFrom)) {
                oldCardTermFrom = ""
            }

            if (TextUtils.isEmpty(oldCardTermTo)) {
                oldCardTermTo = ""
            }

            if (TextUtils.isEmpty(oldCardData)) {
                oldCardData = ""
            }
            // Example: OCR gives start 2015-03-01, end 2035-03-01, forever "0"; if the user then
            // picks end 2036-03-01 in the date dialog, the end dates differ and editFlag becomes
            // "1".
            if (oldCardTermFrom == viewModel5.updateParam.cardValidStartDate && oldCardData == viewModel5.updateParam.cardValidForever && oldCardTermTo == viewModel5.updateParam.cardValidEndDate) {
                viewModel5.updateParam.editFlag = "0"
            } else {
                viewModel5.updateParam.editFlag = "1"
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        // throttleFirst keeps only the first tap in each one-second window, so double taps don't
        // open two pickers or start two flows.
        RxView.clicks(binding.hintText).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { startOcrIDCard() }
        RxView.clicks(binding.titleText).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { showIDCardStartDialog() }
        RxView.clicks(binding.statusText).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { AddressPickerDialog(this, false, ::handleCityPicker) }
        // An error consumer is passed here, so an error on this stream is consumed by it rather
        // than by RxJava's default error handling.
        RxView.clicks(binding.avatarImage).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            getLocation()
        }, {

        })
        RxView.clicks(binding.submitButton).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { startFaceAuth() }
        // The submit button's enabled state is tied to these five views, which display the ID
        // card, name, number, validity range and region.
        ButtonEnableUtils.setupEnableCheck(
            binding.submitButton,
            listOf(binding.hintText, binding.nameEdit, binding.codeEdit, binding.titleText, binding.statusText)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val gson = Gson()
        if (resultCode == Activity.RESULT_OK) {
            // Only the ID card request is handled; a cancelled or non-OK result leaves every field
            // unchanged.
            when (requestCode) {
                REQUEST_ID_CARD -> {
                    // Gson returns null for a null string, so a missing extra clears the previous
                    // parsed result instead of throwing.
                    idCardFront = gson.fromJson(
                        data?.getStringExtra("idcard_front"),
                        IdCardFront::class.java
                    )
                    idCardBack = gson.fromJson(
                        data?.getStringExtra("idcard_back"),
                        IdCardBack::class.java
                    )
                    val frontUrlCode = data?.getStringExtra("idcard_front_code")
                    val backUrlCode = data?.getStringExtra("idcard_back_code")
                    idCardBack?.let {
                        // A back side whose end date contains "长期" is stored with the 9999-12-12
                        // end date and forever "1", the same values the long-term button in
                        // showIDCardEndDialog writes, so checkEditFlag can compare both paths.
                        if (!TextUtils.isEmpty(it.validEnd) && it.validEnd.contains("长期")) {
                            viewModel5.updateParam.cardValidStartDate = AccountSession.formatDateWithDash(it.validStart)
                            viewModel5.updateParam.cardValidEndDate = "9999-12-12"
                            viewModel5.updateParam.cardValidForever = "1"
                            updateIDCardExpire(
                                viewModel5.updateParam.cardValidStartDate,
                                "长期有效"
                            )
                        } else {
                            viewModel5.updateParam.cardValidStartDate = AccountSession.formatDateWithDash(it.validStart)
                            viewModel5.updateParam.cardValidEndDate = AccountSession.formatDateWithDash(it.validEnd)
                            viewModel5.updateParam.cardValidForever = "0"
                            updateIDCardExpire(
                                viewModel5.updateParam.cardValidStartDate,
                                viewModel5.updateParam.cardValidEndDate
                            )
                        }
                        // The snapshot is taken after the fields are set, so an unchanged OCR
                        // result yields editFlag "0" on submit.
                        oldCardTermFrom = viewModel5.updateParam.cardValidStartDate
                        oldCardTermTo = viewModel5.updateParam.cardValidEndDate
                        oldCardData = viewModel5.updateParam.cardValidForever
                    }
                    // Codes are overwritten only when the upload screen returned a non-empty one,
                    // which keeps an earlier upload's code when a side was not redone.
                    if (!TextUtils.isEmpty(frontUrlCode)) {
                        viewModel5.updateParam.idCardUrlFront = frontUrlCode
                    }
                    if (!TextUtils.isEmpty(backUrlCode)) {
                        viewModel5.updateParam.idCardUrlBack = backUrlCode
                    }
                    // Signals the change to the layout that binds updateParam in onCreate, so the
                    // bound views can show the new OCR values.
                    viewModel5.updateParam.notifyChange()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_update)
        baseBinding3.setTitleBean(TitleBean("完善资料"))
        val info = PreferenceStore.getCustomerInfo()
        // updateParam must be filled before it is bound below, or the layout would first render
        // empty values.
        viewModel5.fillUpdateParam(info)
        binding.customerInfo = info
        binding.updateCustomerParam = viewModel5.updateParam

        // A stored forever flag of "1" is labelled with the long-term text rather than the
        // sentinel end date.
        if ("1" == viewModel5.updateParam.cardValidForever) {
            updateIDCardExpire(viewModel5.updateParam.cardValidStartDate, "长期有效")
        } else {
            updateIDCardExpire(viewModel5.updateParam.cardValidStartDate, viewModel5.updateParam.cardValidEndDate)
        }

        // The region label is set only when province, city and area are all present; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(viewModel5.updateParam.personInfoUpdateAppParam.provinceName)
            && !TextUtils.isEmpty(viewModel5.updateParam.personInfoUpdateAppParam.cityName)
            && !TextUtils.isEmpty(viewModel5.updateParam.personInfoUpdateAppParam.areaName)
        ) {
            binding.statusText.text = AccountSession.joinWithDash(
                viewModel5.updateParam.personInfoUpdateAppParam.provinceName,
                viewModel5.updateParam.personInfoUpdateAppParam.cityName,
                viewModel5.updateParam.personInfoUpdateAppParam.areaName
            )
        }
    }

    private fun getCustomerInfo() {
        // A null result does nothing, so the screen stays open and the user can trigger face auth
        // again.
        commonViewModel.loadCustomerInfo(true, null).observe(this) {
            it?.let {
                // An edited submission shows a dialog saying the data was submitted and is under
                // manual review, and the screen finishes only when it is confirmed; an unedited
                // one shows a toast and finishes straight away.
                if (viewModel5.updateParam.editFlag == "1") {
                    DialogManager.getInstance().showConfirmActionDialog(
                        this,
                        "提示",
                        "资料提交成功，已进入人工审核（人工审核需1~2个工作日）",
                        object : DialogManager.DialogClickListener {
                            override fun onConfirm(targetView: View?) {
                                finish()
                            }

                            override fun onCancel() {

                            }

                        }
                    )
                } else {
                    ToastUtil.showShort("完善资料成功")
                    finish()
                }
            }
        }
    }

    private fun showIDCardStartDialog() {
        // Picking a start date stores it at once and then opens the end picker; the label is not
        // refreshed until an end is chosen, and the forever flag is untouched here.
        DatePickerDialog.Builder().let {
            it.title("开始日期")
                .dateListener { dialog, time ->
                    viewModel5.updateParam.cardValidStartDate = SimpleDateFormat("yyyy-MM-dd").format(Date(time))
                    showIDCardEndDialog()
                }
            it.build()
        }.show(supportFragmentManager, "start")
    }

    @SuppressLint("SetTextI18n")
    private fun showIDCardEndDialog() {
        // Either a concrete end date, which clears forever to "0", or the long-term button, which
        // writes the 9999-12-12 sentinel and "1", finishes the range and refreshes the label.
        DatePickerDialog.Builder().let {
            it.title("结束日期")
                .dateListener { dialog, time ->
                    viewModel5.updateParam.cardValidEndDate = SimpleDateFormat("yyyy-MM-dd").format(Date(time))
                    viewModel5.updateParam.cardValidForever = "0"
                    updateIDCardExpire(viewModel5.updateParam.cardValidStartDate, viewModel5.updateParam.cardValidEndDate)
                }
            it.showLongTerm().longTermListener {
                viewModel5.updateParam.cardValidEndDate = "9999-12-12"
                viewModel5.updateParam.cardValidForever = "1"
                updateIDCardExpire(viewModel5.updateParam.cardValidStartDate, "长期有效")
            }
            it.build()
        }.show(supportFragmentManager, "end")
    }

    private fun startOcrIDCard() {
        // The previous images and upload codes are sent along with the request, so the upload
        // screen can start from what was already captured.
        PermissionUtils.request(context, PermissionUtils.CAMERA, object: PermissionUtils.PermissionCallback {
            override fun onGranted() {
                Logger.logDebug("获得使用相机权限")
                val postcard = ARouter.getInstance()
                    .build("/xjgj/UploadIDCardActivity")
                    .withString("idcard_front_image", idCardFront?.imagePath)
                    .withString("idcard_back_image", idCardBack?.imagePath)
                    .withString("idcard_front_code", viewModel5.updateParam.idCardUrlFront)
                    .withString("idcard_back_code", viewModel5.updateParam.idCardUrlBack)
                // Resolve the route by hand so the result comes back to onActivityResult
                LogisticsCenter.completion(postcard)
                val intent = Intent(context, postcard.destination)
                intent.putExtras(postcard.extras)
                startActivityForResult(intent, REQUEST_ID_CARD)
            }

            override fun onDenied() {
                ToastUtil.showShort("没有相机权限")
            }
        })

    }

    private fun getLocation() {
        // The location result is mapped to the backend's area records, and the first match fills
        // every region field, including domain32.
        commonViewModel.requestLocationWithTip("为了帮您自动完成位置内容填充，示例通需要获取您的位置权限；", true, true)
                .observe(this) { location ->
                    var province = location.province
                    val city = location.city
                    val district = location.district
                    // Nothing is filled when province or city is empty; district is passed on as
                    // it is, even if blank.
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        // Municipalities come back as "...市"; drop the suffix before the area lookup
                        if (province.endsWith("市")) {
                            // Example: a province of "北京市" becomes "北京" before the lookup.
                            province = province.substring(0, province.length - 1)
                        }
                        commonViewModel.queryAreaByName(province, city, district).observe(this) { resp ->
                            if (resp.list != null && resp.list.size > 0) {
                                val bean = resp.list[0]
                                if (bean != null) {
                                    viewModel5.updateParam.personInfoUpdateAppParam.provinceName = bean.provinceName
                                    viewModel5.updateParam.personInfoUpdateAppParam.provinceCode = bean.provinceId
                                    viewModel5.updateParam.personInfoUpdateAppParam.cityName = bean.cityName
                                    viewModel5.updateParam.personInfoUpdateAppParam.cityCode = bean.cityId
                                    viewModel5.updateParam.personInfoUpdateAppParam.areaName = bean.name
                                    viewModel5.updateParam.personInfoUpdateAppParam.areaCode = bean.id
                                    viewModel5.updateParam.personInfoUpdateAppParam.domain32 = bean.domain32
                                    binding.statusText.text = AccountSession.joinWithDash(bean.provinceName, bean.cityName, bean.name)
                                }
                            }
                        }
                    }
                }
    }

    @SuppressLint("SetTextI18n")
    private fun updateIDCardExpire(start: String?, end: String?) {
        // If either end is empty the previous label is kept, so picking only a start date never
        // shows a half-finished range.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            binding.titleText.text = "$start - $end"
        }
    }

    private fun handleCityPicker(
        area: ResponseModel.AreaSelectResp.ChildrenBean
    ) {
        // Name and code are dash-joined lists that must have the same length; for example "P-C-A"
        // with "p-c-a" fills all three levels.
        val names = area.name.split("-".toRegex()).toTypedArray()
        val addCode = area.addCode.split("-".toRegex()).toTypedArray()
        if (names.size == 3 && addCode.size == 3) {
            viewModel5.updateParam.personInfoUpdateAppParam.provinceName = names[0]
            viewModel5.updateParam.personInfoUpdateAppParam.provinceCode = addCode[0]
            viewModel5.updateParam.personInfoUpdateAppParam.cityName = names[1]
            viewModel5.updateParam.personInfoUpdateAppParam.cityCode = addCode[1]
            viewModel5.updateParam.personInfoUpdateAppParam.areaName = names[2]
            viewModel5.updateParam.personInfoUpdateAppParam.areaCode = addCode[2]
        } else if (names.size == 2 && addCode.size == 2) {
            viewModel5.updateParam.personInfoUpdateAppParam.provinceName = names[0]
            viewModel5.updateParam.personInfoUpdateAppParam.provinceCode = addCode[0]
            viewModel5.updateParam.personInfoUpdateAppParam.cityName = names[1]
            viewModel5.updateParam.personInfoUpdateAppParam.cityCode = addCode[1]
            viewModel5.updateParam.personInfoUpdateAppParam.areaName = null
            viewModel5.updateParam.personInfoUpdateAppParam.areaCode = null
        }
        // With any other split count the region fields keep their old values, yet domain32 and the
        // label are still updated.
        viewModel5.updateParam.personInfoUpdateAppParam.domain32 = area.domain32
        binding.statusText.text = AccountSession.joinWithDash(
            viewModel5.updateParam.personInfoUpdateAppParam.provinceName,
            viewModel5.updateParam.personInfoUpdateAppParam.cityName,
            viewModel5.updateParam.personInfoUpdateAppParam.areaName)
    }
}
