/*
 * Shows a merchant's scan-payment application and lets the user submit or resubmit it. initData
 * creates the request object and starts three loads: the existing application detail, the merchant
 * category list and the current location. onFillData turns the detail's audit status into a number
 * from 0 to 3, and showMerchantOpenStatus uses that number to show or hide layouts and the submit
 * button. When productCode is not "800", the screen also collects a name, address, region,
 * category and four photos; region state lives in areaNames, areaCodes and mDomain32, and photos
 * come back through onActivityResult. Submitting asks for location permission, refreshes the
 * location, validates with checkValue, then posts the application and finishes.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import app.databinding.ActivityOpenMicroMerchantBinding
import com.jalberen.business.model.RequestModel
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.bean.TypeModel
import app.core.common.util.DialogManager
import app.util.Logger
import app.util.AccountSession
import app.util.PermissionUtils
import app.util.RxBus
import app.util.ToastUtil
import com.jalberen.common.widget.dialog.AddressPickerDialog
import java.util.concurrent.TimeUnit

@Route(path = "/business/OpenMicroMerchantActivity")
class OpenMicroMerchantActivity : BaseActivity<BusinessInfoViewModel, ActivityOpenMicroMerchantBinding>() {

    /**
     * Request codes passed to the photo upload route and matched in onActivityResult, so each
     * returned image lands in the right one of the four photo slots.
     */
    companion object {
        const val REQUEST_PERMIT = 1
        const val REQUEST_DOOR = 2
        const val REQUEST_CHECKOUT = 3
        const val REQUEST_PLACE = 4
    }

    /**
     * Filled by ARouter injection from the extra named "MERCHANT_NO". checkValue copies it into
     * the request as merNo.
     */
    @JvmField
    @Autowired(name = "MERCHANT_NO")
    var merchantNo: String? = null
    /**
     * Shown in thirdLabel when not in supplement mode. It is copied into the request as merName,
     * and as scanMerName when productCode is "800".
     */
    @JvmField
    @Autowired(name = "merchant_name")
    var merchantName: String? = null
    /**
     * Drives the whole screen: it picks supplement mode and auditType, keys the detail load, and
     * goes out in the refresh event after a successful submit.
     */
    @JvmField
    @Autowired(name = "PRODUCT_CODE")
    var productCode: String? = null
    /**
     * Created only in initData and then changed by the location observers, the category dialog and
     * checkValue. It is lateinit, so any click handler that runs before initData would throw.
     */
    private lateinit var mRequestParams: RequestModel.MerMicroScanTradeApplyReq.Param
    private val mProductCode: String? = null
    private var mProductName: String? = null
    /**
     * Comes from the detail response, the address picker or the area lookup, whichever ran last,
     * and is copied into the request by checkValue.
     */
    private var mDomain32: String? = null
    /**
     * Each photo slot keeps three strings: a url and a code, which are handed back to the upload
     * screen so it can show the current image, and a net url, which is the only one checkValue
     * puts into the request.
     */
    private var permitUrl: String? = null
    private var permitNetUrl: String? = null
    private var permitUrlCode: String? = null
    private var doorUrl: String? = null
    private var doorNetUrl: String? = null
    private var doorUrlCode: String? = null
    private var checkOutUrl: String? = null
    private var checkOutNetUrl: String? = null
    private var checkOutUrlCode: String? = null
    private var placeUrl: String? = null
    private var placeNetUrl: String? = null
    private var placeUrlCode: String? = null
    /**
     * True for every productCode except "800". It gates the extra input, its validation and the
     * restoring of region and photo state from the detail.
     */
    private var isSupplementMerchantInfo = false
    private var tvMerchantName: String = ""
    private var tvBusinessAddress: String = ""
    /**
     * Parallel arrays where index 0 is the province, 1 the city and 2 the area. An empty string
     * marks a level as unset.
     */
    private var areaNames = arrayOf("", "", "")
    private var areaCodes = arrayOf("", "", "")

    /**
     * 0 means no application yet; 1 to 3 come from the audit status in onFillData.
     */
    private var openMicroMerchantStatus = 0
    /**
     * Filled once from the category query, with dvalue holding the name and dvalue2 the code. It
     * stays empty until that query answers, so an early tap shows an empty list.
     */
    private var mccList: MutableList<TypeModel> = ArrayList()

    /**
     * Supplement mode must be decided before the first showMerchantOpenStatus(0) call, because
     * every status branch reads it to choose which layouts to show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_micro_merchant)
        getBaseBinding().titleBean = TitleBean(getString(R.string.business_san_pay))
        if ("800" == productCode) {
            bindingView.seventhLayout.visibility = View.GONE
            isSupplementMerchantInfo = false
        } else {
            bindingView.seventhLayout.visibility = View.VISIBLE
            isSupplementMerchantInfo = true
        }
        showMerchantOpenStatus(openMicroMerchantStatus)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Each tappable view uses throttleFirst(1 s), so several taps within one second open only
        // one dialog or screen.
        bindingView.twentyEighthLabel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Stores the chosen name and code in the request and shows them as "code-name", for
            // example code 5812 with name X gives "5812-X". checkValue later tests this label
            // text.
            DialogManager.getInstance().showBottomListDialog(this, "请选择商户类别", mccList) { position ->
                mRequestParams.microWorkOrderMerInfoVO.mccName = mccList[position].dvalue
                mRequestParams.microWorkOrderMerInfoVO.mccCode = mccList[position].dvalue2
                bindingView.twentyEighthLabel.text = mccList[position].dvalue2 + "-" + mccList[position].dvalue
            }
        }
        bindingView.twentySixthLabel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A null picker result is ignored and keeps the current region.
            AddressPickerDialog(this, false) { bean ->
                if (bean != null) {
                    handleCityPickerResult(bean)
                }
            }
        }
        // Fills the region from the device's current location instead of the picker.
        bindingView.agreeImageView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            getLocation()
        }
        bindingView.fifteenthLabel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Passes the current url and code so the upload screen can show the existing licence
            // photo. The result returns under REQUEST_PERMIT.
            ARouter.getInstance().build("/common/UploadPhotoActivity").withString("title", "营业执照")
                .withString("image_url", permitUrl).withString("image_code", permitUrlCode)
                .navigation(this, REQUEST_PERMIT)
        }
        bindingView.thirteenthLabel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/common/UploadPhotoActivity").withString("title", "门头照片")
                .withString("image_url", doorUrl).withString("image_code", doorUrlCode)
                .navigation(this, REQUEST_DOOR)
        }
        bindingView.eleventhLabel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/common/UploadPhotoActivity").withString("title", "收银台照片")
                .withString("image_url", checkOutUrl).withString("image_code", checkOutUrlCode)
                .navigation(this, REQUEST_CHECKOUT)
        }
        bindingView.twentyThirdLabel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/common/UploadPhotoActivity").withString("title", "经营场所照片")
                .withString("image_url", placeUrl).withString("image_code", placeUrlCode)
                .navigation(this, REQUEST_PLACE)
        }
        // The submit order is permission, then a fresh location, then checkValue, then the apply
        // call. If permission is denied, nothing is sent and no message is shown.
        bindingView.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PermissionUtils.request(context, PermissionUtils.PERMISSION_LOCATION, object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    // Overwrites the register address and coordinates just before validation, so
                    // the request carries the position at the time of submitting rather than the
                    // one from initData.
                    viewModel.requestLocation(false, true).observe(this@OpenMicroMerchantActivity) { location ->
                        mRequestParams.microWorkOrderMerInfoVO.registerProvinceName = location.province
                        mRequestParams.microWorkOrderMerInfoVO.registerCityName = location.city
                        mRequestParams.microWorkOrderMerInfoVO.registerAreaName = location.district
                        mRequestParams.microWorkOrderMerInfoVO.registerStreetName = location.street
                        mRequestParams.microWorkOrderMerInfoVO.longitude = location.longitude.toString()
                        mRequestParams.microWorkOrderMerInfoVO.latitude = location.latitude.toString()
                        // On failure checkValue has already shown a toast naming the field, and no
                        // request is sent.
                        if (checkValue()) {
                            // On success it posts the refresh event keyed by productCode, so
                            // listening screens can reload their application status, then closes
                            // this screen.
                            viewModel.applyMerMicroScanTrade(mRequestParams).observe(this@OpenMicroMerchantActivity) {
                                ToastUtil.showShort("提交成功")
                                RxBus.getInstance().post(RxBean("REFRESH_MICRO_APPLY_STATUS", productCode))
                                finish()
                            }
                        }
                    }
                }

                override fun onDenied() {}
            })
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled upload keeps the slot's previous values. Each
     * branch stores the returned url, net url and code, then marks its label as uploaded in the
     * dark colour. The !! assumes every OK result carries an intent.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            data?.getStringExtra("result_data")
            when (requestCode) {
                REQUEST_PERMIT -> {
                    permitUrl = data!!.getStringExtra("image_url")
                    permitNetUrl = data.getStringExtra("image_net_url")
                    permitUrlCode = data.getStringExtra("image_code")
                    bindingView.fifteenthLabel.text = "已上传"
                    bindingView.fifteenthLabel.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                }
                REQUEST_DOOR -> {
                    doorUrl = data!!.getStringExtra("image_url")
                    doorNetUrl = data.getStringExtra("image_net_url")
                    doorUrlCode = data.getStringExtra("image_code")
                    bindingView.thirteenthLabel.text = "已上传"
                    bindingView.thirteenthLabel.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                }
                REQUEST_CHECKOUT -> {
                    checkOutUrl = data!!.getStringExtra("image_url")
                    checkOutNetUrl = data.getStringExtra("image_net_url")
                    checkOutUrlCode = data.getStringExtra("image_code")
                    bindingView.eleventhLabel.text = "已上传"
                    bindingView.eleventhLabel.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                }
                REQUEST_PLACE -> {
                    placeUrl = data!!.getStringExtra("image_url")
                    placeNetUrl = data.getStringExtra("image_net_url")
                    placeUrlCode = data.getStringExtra("image_code")
                    bindingView.twentyThirdLabel.text = "已上传"
                    bindingView.twentyThirdLabel.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                }
            }
        }
    }

    /**
     * Starts three independent loads whose answers can arrive in any order. Each one writes to a
     * different part of the state: the detail to the screen, the categories to mccList and the
     * location to the register fields.
     */
    override fun initData() {
        mRequestParams = RequestModel.MerMicroScanTradeApplyReq.Param()
        mRequestParams.init()
        Logger.logDebug("merchantNo=$merchantNo")
        Logger.logDebug("productCode=$productCode")
        // A null detail leaves the screen in status 0, as set in onCreate.
        viewModel.loadMerMicroScanTradeDetail(productCode, merchantNo).observe(this) { resp ->
            onFillData(resp)
        }
        // Converts each category into a TypeModel and appends it to the list used by the category
        // dialog.
        viewModel.queryMerchantMcc().observe(this) { resp ->
            for (item in resp) {
                val model = TypeModel()
                model.dvalue = item.mccName
                model.dvalue2 = item.mccCode
                mccList.add(model)
            }
        }
        viewModel.requestLocation(true, true).observe(this) { location ->
            mRequestParams.microWorkOrderMerInfoVO.registerProvinceName = location.province
            mRequestParams.microWorkOrderMerInfoVO.registerCityName = location.city
            mRequestParams.microWorkOrderMerInfoVO.registerAreaName = location.district
            mRequestParams.microWorkOrderMerInfoVO.registerStreetName = location.street
            mRequestParams.microWorkOrderMerInfoVO.longitude = location.longitude.toString()
            mRequestParams.microWorkOrderMerInfoVO.latitude = location.latitude.toString()
        }
    }

    /**
     * Always writes the fixed fields first, in both modes. Outside supplement mode it then returns
     * true with no further checks. In supplement mode it checks the fields in screen order and
     * stops at the first failure with a toast. Values written before that failure stay on the
     * request for the next try.
     */
    private fun checkValue(): Boolean {
        mRequestParams.microWorkOrderMerInfoVO.applySrcChannel = "2"
        mRequestParams.microWorkOrderMerInfoVO.busProductCode = productCode
        mRequestParams.microWorkOrderMerInfoVO.busProductName = AccountSession.getProductShortName(productCode)
        mRequestParams.merNo = merchantNo
        mRequestParams.merName = merchantName
        mRequestParams.busProductCode = productCode
        mRequestParams.busProductName = AccountSession.getProductShortName(productCode)
        // For "800" the merchant name becomes scanMerName with auditType "01". Otherwise auditType
        // is "02" and scanMerName comes from the input below.
        if ("800" == productCode) {
            mRequestParams.auditType = "01"
            mRequestParams.scanMerName = merchantName
        } else {
            mRequestParams.auditType = "02"
        }

        if (isSupplementMerchantInfo) {
            tvMerchantName = bindingView.secondInput.text.toString()
            if (TextUtils.isEmpty(tvMerchantName)) {
                ToastUtil.showShort("扫码商户:" + getString(R.string.please_input_range_4_30_name))
                return false
            }
            // Only the lower bound of 4 characters is checked here; for example "abc" fails and
            // "abcd" passes.
            if (tvMerchantName.length < 4) {
                ToastUtil.showShort("扫码商户:" + getString(R.string.please_input_range_4_30_name))
                return false
            }
            mRequestParams.scanMerName = tvMerchantName

            // Because && binds tighter than ||, this fails when the city name is empty, or when
            // both mDomain32 and the province name are empty.
            if (TextUtils.isEmpty(mDomain32) && TextUtils.isEmpty(areaNames[0])
                || TextUtils.isEmpty(areaNames[1])
            ) {
                ToastUtil.showShortRes(R.string.please_select_city)
                return false
            }

            // The province and city are always copied. The area is copied only when both its code
            // and name are present; otherwise any earlier area value on the request is cleared.
            mRequestParams.microWorkOrderMerInfoVO.macPlaceProvinceId = areaCodes[0]
            mRequestParams.microWorkOrderMerInfoVO.macPlaceProvinceName = areaNames[0]
            mRequestParams.microWorkOrderMerInfoVO.macPlaceCityId = areaCodes[1]
            mRequestParams.microWorkOrderMerInfoVO.macPlaceCityName = areaNames[1]
            if (!TextUtils.isEmpty(areaCodes[2]) && !TextUtils.isEmpty(areaNames[2])) {
                mRequestParams.microWorkOrderMerInfoVO.macPlaceAreaId = areaCodes[2]
                mRequestParams.microWorkOrderMerInfoVO.macPlaceAreaName = areaNames[2]
            } else {
                mRequestParams.microWorkOrderMerInfoVO.macPlaceAreaId = ""
                mRequestParams.microWorkOrderMerInfoVO.macPlaceAreaName = ""
            }
            // Copied as is, even when null.
            mRequestParams.microWorkOrderMerInfoVO.domain32 = mDomain32

            // Same 4-character minimum as the merchant name, checked against the typed address.
            tvBusinessAddress = bindingView.firstInput.text.toString()
            if (TextUtils.isEmpty(tvBusinessAddress)) {
                ToastUtil.showShort("经营地址:" + getString(R.string.please_input_4_30_char))
                return false
            }
            if (tvBusinessAddress.length < 4) {
                ToastUtil.showShort("经营地址:" +  getString(R.string.please_input_4_30_char))
                return false
            }
            mRequestParams.microWorkOrderMerInfoVO.macPlaceStreet = tvBusinessAddress
            // The licence photo is optional and is copied only when present. The door, checkout
            // and premises photos are required, each with its own toast.
            if (!TextUtils.isEmpty(permitNetUrl)) {
                mRequestParams.microWorkOrderPictureInfoVO.licensePhoUrl = permitNetUrl
            }
            if (TextUtils.isEmpty(doorNetUrl)) {
                ToastUtil.showShort("请上传门头照片")
                return false
            }
            mRequestParams.microWorkOrderPictureInfoVO.doorHeaderPhoUrl = doorNetUrl

            if (TextUtils.isEmpty(checkOutNetUrl)) {
                ToastUtil.showShort("请上传收银台照片")
                return false
            }
            mRequestParams.microWorkOrderPictureInfoVO.checkOutPhoUrl = checkOutNetUrl

            if (TextUtils.isEmpty(placeNetUrl)) {
                ToastUtil.showShort("请上传经营场所照片")
                return false
            }
            mRequestParams.microWorkOrderPictureInfoVO.premisesPhoUrl = placeNetUrl

            // Tests the label text written by the category dialog, not the mcc fields on the
            // request.
            if (TextUtils.isEmpty(bindingView.twentyEighthLabel.text.toString())) {
                ToastUtil.showShort("请选择商户类别")
                return false
            }
        }
        return true
    }

    /**
     * Gets the location, then resolves it to an area record through handleLocation.
     */
    private fun getLocation() {
        viewModel.requestLocation(true, true).observe(this) { location ->
            handleLocation(location.province, location.city, location.district)
        }
    }

    /**
     * Needs both province and city; otherwise nothing happens. One trailing "市" is removed from
     * the province before the search, so "上海市" is searched as "上海". The district narrows the
     * search only when it is present.
     */
    private fun handleLocation(province: String, city: String, district: String) {
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            var provinceName = province
            if (provinceName.endsWith("市")) {
                provinceName = provinceName.substring(0, provinceName.length - 1)
            }
            val param = com.jalberen.common.bean.RequestModel.AreaSearchReq.Param()
            param.provinceName = provinceName
            param.cityName = city
            if (!TextUtils.isEmpty(district)) {
                param.name = district
            }
            // Takes the first match only. A null or empty list leaves the region unchanged.
            viewModel.queryArea(param).observe(this) { resp ->
                if (resp.list != null && resp.list.size > 0) {
                    val bean = resp.list[0]
                    if (bean != null) {
                        // Replaces both arrays whole, so an area left over from an earlier pick
                        // cannot survive. A null area name from the lookup is stored as is.
                        areaNames = arrayOf(bean.provinceName, bean.cityName, bean.name)
                        areaCodes = arrayOf(bean.provinceId, bean.cityId, bean.id)
                        mDomain32 = bean.domain32
                        bindingView.twentySixthLabel.text = AccountSession.joinWithDash(bean.provinceName, bean.cityName, bean.name)
                    }
                }
            }
        }
    }

    /**
     * The picker gives dash-separated names and codes. For example "A-B-C" with "11-1101-110101"
     * fills all three levels, while "A-B" with "11-1101" fills province and city and clears the
     * area. Any other pair of counts leaves the arrays as they were, yet mDomain32 and the label
     * are still updated.
     */
    private fun handleCityPickerResult(cityName: ResponseModel.AreaSelectResp.ChildrenBean) {
        val name = cityName.name
        val addrNames = name.split("-".toRegex()).toTypedArray()
        val code = cityName.addCode
        val addrCodes = code.split("-".toRegex()).toTypedArray()
        if (addrNames.size == 3 && addrCodes.size == 3) {
            areaNames[0] = addrNames[0]
            areaNames[1] = addrNames[1]
            areaNames[2] = addrNames[2]
            areaCodes[0] = addrCodes[0]
            areaCodes[1] = addrCodes[1]
            areaCodes[2] = addrCodes[2]
        } else if (addrNames.size == 2 && addrCodes.size == 2) {
            areaNames[0] = addrNames[0]
            areaNames[1] = addrNames[1]
            areaNames[2] = ""
            areaCodes[0] = addrCodes[0]
            areaCodes[1] = addrCodes[1]
            areaCodes[2] = ""
        }
        mDomain32 = cityName.domain32
        bindingView.twentySixthLabel.text = AccountSession.joinWithDash(areaNames[0], areaNames[1], areaNames[2])
    }

    /**
     * Binds the detail to the layout and applies its status. In supplement mode it then restores
     * the region and photo state, so a resubmission can reuse earlier uploads without uploading
     * them again.
     */
    private fun onFillData(resp: com.jalberen.jkgj.bean.ResponseModel.MerMicroScanTradeDetailResp?) {
        if (resp != null) {
            bindingView.merMicroScanTradeDetailResp = resp
            // Audit status "01", "02" or "03" maps to 1..3; anything else means not applied yet
            openMicroMerchantStatus = when (resp.auditStatus) {
                "01" -> 1
                "02" -> 2
                "03" -> 3
                else -> 0
            }
            showMerchantOpenStatus(openMicroMerchantStatus)
            if (isSupplementMerchantInfo) {
                val merInfo = resp.microWorkOrderMerInfoVO
                if (merInfo != null) {
                    // Null fields become empty strings, which matches the unset marker used by the
                    // region arrays.
                    mDomain32 = merInfo.domain32 ?: ""
                    areaNames[0] = resp.microWorkOrderMerInfoVO.macPlaceProvinceName ?: ""
                    areaCodes[0] = resp.microWorkOrderMerInfoVO.macPlaceProvinceId ?: ""
                    areaNames[1] = resp.microWorkOrderMerInfoVO.macPlaceCityName ?: ""
                    areaCodes[1] = resp.microWorkOrderMerInfoVO.macPlaceCityId ?: ""
                    areaNames[2] = resp.microWorkOrderMerInfoVO.macPlaceAreaName ?: ""
                    areaCodes[2] = resp.microWorkOrderMerInfoVO.macPlaceAreaId ?: ""
                    val pictureInfo = resp.microWorkOrderPictureInfoVO
                    if (pictureInfo != null) {
                        // The image code is the part of the url after the last '='
                        permitNetUrl = pictureInfo.licensePhoUrl
                        // A missing photo is marked in red as not uploaded. The net url stays null
                        // or empty, so checkValue will ask for this photo.
                        if (TextUtils.isEmpty(permitNetUrl)) {
                            bindingView.fifteenthLabel.text = "未上传"
                            bindingView.fifteenthLabel.setTextColor(ContextCompat.getColor(context, R.color.color_F9003E))
                        } else {
                            bindingView.fifteenthLabel.text = "已上传"
                            bindingView.fifteenthLabel.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                            // For example ".../img?id=abc123" gives "abc123". A url with no '='
                            // gives lastIndexOf -1, so the whole url is kept.
                            permitUrlCode = permitNetUrl?.let { it.substring(it.lastIndexOf("=") + 1) }
                        }
                        doorNetUrl = resp.microWorkOrderPictureInfoVO.doorHeaderPhoUrl
                        if (TextUtils.isEmpty(doorNetUrl)) {
                            bindingView.thirteenthLabel.text = "未上传"
                            bindingView.thirteenthLabel.setTextColor(ContextCompat.getColor(context, R.color.color_F9003E))
                        } else {
                            bindingView.thirteenthLabel.text = "已上传"
                            bindingView.thirteenthLabel.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                            doorUrlCode = doorNetUrl?.let { it.substring(it.lastIndexOf("=") + 1) }
                        }
                        checkOutNetUrl = resp.microWorkOrderPictureInfoVO.checkOutPhoUrl
                        if (TextUtils.isEmpty(checkOutNetUrl)) {
                            bindingView.eleventhLabel.text = "未上传"
                            bindingView.eleventhLabel.setTextColor(ContextCompat.getColor(context, R.color.color_F9003E))
                        } else {
                            bindingView.eleventhLabel.text = "已上传"
                            bindingView.eleventhLabel.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                            checkOutUrlCode = checkOutNetUrl?.let { it.substring(it.lastIndexOf("=") + 1) }
                        }
                        placeNetUrl = resp.microWorkOrderPictureInfoVO.premisesPhoUrl
                        if (TextUtils.isEmpty(placeNetUrl)) {
                            bindingView.twentyThirdLabel.text = "未上传"
                            bindingView.twentyThirdLabel.setTextColor(ContextCompat.getColor(context, R.color.color_F9003E))
                        } else {
                            bindingView.twentyThirdLabel.text = "已上传"
                            bindingView.twentyThirdLabel.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                            placeUrlCode = placeNetUrl?.let { it.substring(it.lastIndexOf("=") + 1) }
                        }
                    }
                }
            }
        }
    }

    /**
     * In every state, eighthLayout is shown only outside supplement mode. Status 0 hides the
     * result layouts and shows the submit button as the first application. Statuses 1 and 2 show
     * the result layouts and hide the button. Any other value, in practice 3, shows them with the
     * button labelled for reapplying.
     */
    private fun showMerchantOpenStatus(openMicroMerchantStatus: Int) {
        when (openMicroMerchantStatus) {
            0 -> {
                if (isSupplementMerchantInfo) {
                    bindingView.eighthLayout.visibility = View.GONE
                } else {
                    bindingView.eighthLayout.visibility = View.VISIBLE
                    // Only in status 0 is the merchant name written into thirdLabel.
                    bindingView.thirdLabel.text = merchantName
                }
                bindingView.fourthLayout.visibility = View.VISIBLE
                bindingView.secondLayout.visibility = View.GONE
                bindingView.fifthLayout.visibility = View.GONE
                bindingView.firstLayout.visibility = View.GONE
                bindingView.submitButton.text = "申请开通"
                bindingView.submitButton.visibility = View.VISIBLE
            }
            1 -> {
                if (isSupplementMerchantInfo) {
                    bindingView.eighthLayout.visibility = View.GONE
                } else {
                    bindingView.eighthLayout.visibility = View.VISIBLE
                }
                bindingView.fourthLayout.visibility = View.VISIBLE
                bindingView.secondLayout.visibility = View.VISIBLE
                bindingView.fifthLayout.visibility = View.VISIBLE
                bindingView.firstLayout.visibility = View.VISIBLE
                bindingView.submitButton.visibility = View.GONE
            }
            2 -> {
                if (isSupplementMerchantInfo) {
                    bindingView.eighthLayout.visibility = View.GONE
                } else {
                    bindingView.eighthLayout.visibility = View.VISIBLE
                }
                bindingView.fourthLayout.visibility = View.VISIBLE
                bindingView.secondLayout.visibility = View.VISIBLE
                bindingView.fifthLayout.visibility = View.VISIBLE
                bindingView.firstLayout.visibility = View.VISIBLE
                if (isSupplementMerchantInfo) {
                    bindingView.submitButton.visibility = View.GONE
                    bindingView.submitButton.text = "修改"
                } else {
                    bindingView.submitButton.visibility = View.GONE
                }
            }
            else -> {
                if (isSupplementMerchantInfo) {
                    bindingView.eighthLayout.visibility = View.GONE
                } else {
                    bindingView.eighthLayout.visibility = View.VISIBLE
                }
                bindingView.fourthLayout.visibility = View.VISIBLE
                bindingView.secondLayout.visibility = View.VISIBLE
                bindingView.fifthLayout.visibility = View.VISIBLE
                bindingView.firstLayout.visibility = View.VISIBLE
                bindingView.submitButton.visibility = View.VISIBLE
                bindingView.submitButton.text = "再次申请"
            }
        }
    }
}
