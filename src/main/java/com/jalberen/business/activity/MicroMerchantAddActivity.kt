/*
 * The activity collects a micro-merchant application (MCC category, name, business area, address
 * and photos) and submits it through the view model. One RequestModel param object, created and
 * bound to the layout in initData, is the shared state that every step fills in. Device location
 * and the address picker both go through handleLocation, which resolves names to area codes with
 * queryArea and writes or clears them on param. The MCC and photo pages report back through
 * onActivityResult, and startOpen checks the fields in a fixed order, geocoding the address first
 * when there are no coordinates.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.business.R
import app.databinding.MicroMerchantAddBinding as ActivityMicroMerchantAddBinding
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.bean.TypeModel
import app.util.CodeUtils
import app.util.AccountSession
import app.util.ToastUtil
import com.jalberen.common.widget.dialog.AddressPickerDialog
import com.jalberen.jkgj.bean.RequestModel
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 新增小微商户
 */
@Route(
    path = "/business/MicroMerchantAddActivity",
)
/**
 * The lateinit param must be created in initData before any location callback, click handler or
 * result handler touches it.
 */
class MicroMerchantAddActivity : BaseActivity<BusinessInfoViewModel, ActivityMicroMerchantAddBinding>() {
    /**MCC列表*/
    private val mccList: MutableList<TypeModel> = mutableListOf()
    /**
     * Read and written by the location callbacks, clearLocationData, onActivityResult and
     * startOpen; reading it before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var param: RequestModel.AddMicroMerchantReq.Param

    /**
     * Read only in handleLocation, where it decides whether the area prompt toast is shown; the
     * locate button sets it to false before locating again.
     */
    private var autoLocation: Boolean = false

    /**营业执照图片*/
    private var permitUrl: String? = null
    /**
     * Each photo keeps three values: the local url and the code are sent back to
     * UploadPhotoActivity so it can show the current photo, and the net url is what startOpen
     * copies into param.
     */
    private var permitNetUrl: String? = null
    private var permitUrlCode: String? = null

    /**门头照片*/
    private var doorUrl: String? = null
    /**
     * Same three-value pattern as the licence photo, returned under DOOR_TYPE.
     */
    private var doorNetUrl: String? = null
    private var doorUrlCode: String? = null

    /**收银台照片*/
    private var checkOutUrl: String? = null
    /**
     * Same pattern, returned under CHECKOUT_TYPE.
     */
    private var checkOutNetUrl: String? = null
    private var checkOutUrlCode: String? = null

    /**经营场所照片*/
    private var placeUrl: String? = null
    /**
     * Same pattern, returned under PLACE_TYPE.
     */
    private var placeNetUrl: String? = null
    private var placeUrlCode: String? = null

    /**
     * 获取定位
     */
    private fun getLocation() {
        // The observer is tied to this activity's lifecycle, so results arrive only while it is
        // active.
        viewModel.requestLocation(true, true).observe(this@MicroMerchantAddActivity) { locationInfo ->
            // 定位成功
            this.param.longitude = locationInfo.longitude.toString()
            this.param.latitude = locationInfo.latitude.toString()
            // Passing true makes handleLocation disable hintText after a successful match, so the
            // picker cannot replace a located area.
            handleLocation(locationInfo.province, locationInfo.city, locationInfo.district, true)
        }
    }

    /**
     * Normalises province, city and district names, then asks the server for the matching area
     * record; on any failure it falls back to clearLocationData so param never keeps a half-filled
     * area.
     */
    private fun handleLocation(province: String, city: String, district: String, isLocation: Boolean) {
        var itemProvince: String = province
        var itemCity: String = city
        // Province and district are required; only the city may be missing.
        if (TextUtils.isEmpty(itemProvince) || TextUtils.isEmpty(district)) {
            clearLocationData()
            return
        }
        // An empty city is replaced by a county-level fallback name, chosen by whether the
        // province name contains "自治区".
        if (TextUtils.isEmpty(itemCity)) {
            if (itemProvince.contains("自治区")) {
                itemCity = "自治区直辖县级行政区划"
            } else {
                itemCity = "省直辖县级行政区划"
            }
        }
        if (TextUtils.isEmpty(itemCity) || TextUtils.isEmpty(district)) {
            clearLocationData()
            return
        }
        // A trailing "市" is dropped before the query, e.g. "上海市" is sent as "上海".
        if (itemProvince.endsWith("市")) {
            itemProvince = itemProvince.substring(0, itemProvince.length - 1)
        }

        //拿到三个地址后 匹配到县区 拿到编号

        val areaSearchParam = com.jalberen.common.bean.RequestModel.AreaSearchReq.Param().apply {
            this.provinceName = itemProvince
            this.cityName = itemCity
            this.name = district
        }

        // Only the first record of the result list is used; an empty or null list clears the area.
        viewModel.queryArea(areaSearchParam).observe(this) { result ->
            if (result.list != null && result.list.size > 0) {
                val data = result.list[0]
                if (data != null) {
                    // A blank provinceId or cityId is treated as an unusable match: the area
                    // fields are cleared, and the prompt is shown only when autoLocation is false.
                    if (!CodeUtils.isBlankCode(1, data.provinceId) && !CodeUtils.isBlankCode(1, data.cityId)) {
                        // The names, codes and domain32 all come from one matched record, so they
                        // stay consistent with each other; hintText shows them joined with dashes.
                        this@MicroMerchantAddActivity.param.businessProvinceName = data.provinceName
                        this@MicroMerchantAddActivity.param.businessProvinceCode = data.provinceId
                        this@MicroMerchantAddActivity.param.businessCityName = data.cityName
                        this@MicroMerchantAddActivity.param.businessCityCode = data.cityId
                        this@MicroMerchantAddActivity.param.businessAreaName = data.name
                        this@MicroMerchantAddActivity.param.businessAreaCode = data.id
                        this@MicroMerchantAddActivity.param.domain32 = data.domain32
                        bindingView.hintText.text =
                            AccountSession.joinWithDash(data.provinceName, data.cityName, data.name)
                        if (isLocation) {
                            bindingView.hintText.isEnabled = false
                        }
                    } else {
                        if (!autoLocation) {
                            ToastUtil.showShort("请选择其他地区")
                        }
                        clearLocationData()
                    }

                }
            } else {
                clearLocationData()
            }
        }


    }


    /**
     * The order matters: param is created and bound before getLocation, so the location callback
     * writes into the object the layout shows.
     */
    override fun initData() {
        param = RequestModel.AddMicroMerchantReq.Param()
        bindingView.merchantParam = param
        getLocation()
    }

    /**
     * Each click stream uses throttleFirst, which passes the first tap and drops further taps for
     * one second; the returned subscriptions are not kept.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        /**
         * MCC码选择
         */
        RxView.clicks(bindingView.errorText).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // 1002 is the request code that onActivityResult matches to read mcc_code and
            // mcc_show_name.
            ARouter.getInstance().build("/business/MccSearchActivity").navigation(this@MicroMerchantAddActivity, 1002)
        }
        /**
         * 经营地址定位
         */
        RxView.clicks(bindingView.scanImage).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            autoLocation = false
            getLocation()
        }
        /**
         * 经营地址
         */
        RxView.clicks(bindingView.hintText).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // The picker name is expected as "province-city-district" with at least three parts.
            // Coordinates are cleared first, so startOpen has to geocode the picked address.
            AddressPickerDialog(this, false) { addressData ->
                param.longitude = ""
                param.latitude = ""
                val itemAddress = addressData.name.split("-")
                handleLocation(itemAddress[0], itemAddress[1], itemAddress[2], false)
            }
        }
        /**
         * 营业执照
         */
        RxView.clicks(bindingView.regionText).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // The result comes back under LICENSE_TYPE; the same builder pattern follows for the
            // other three photos with their own request codes.
            ARouter.getInstance()
                .build("/common/UploadPhotoActivity")
                .withString("title", "营业执照")
                .withString("image_url", permitUrl)
                .withString("image_code", permitUrlCode)
                .navigation(this@MicroMerchantAddActivity, LICENSE_TYPE)
        }
        /**
         * 门头照片
         */
        RxView.clicks(bindingView.typeText).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance()
                .build("/common/UploadPhotoActivity")
                .withString("title", "门头照片")
                .withString("image_url", doorUrl)
                .withString("image_code", doorUrlCode)
                .navigation(this@MicroMerchantAddActivity, DOOR_TYPE)
        }
        /**
         * 收银台照片
         */
        RxView.clicks(bindingView.titleText).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance()
                .build("/common/UploadPhotoActivity")
                .withString("title", "收银台照片")
                .withString("image_url", checkOutUrl)
                .withString("image_code", checkOutUrlCode)
                .navigation(this@MicroMerchantAddActivity, CHECKOUT_TYPE)
        }
        /**
         * 经营场所照片
         */
        RxView.clicks(bindingView.addressText).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance()
                .build("/common/UploadPhotoActivity")
                .withString("title", "经营场所照片")
                .withString("image_url", placeUrl)
                .withString("image_code", placeUrlCode)
                .navigation(this@MicroMerchantAddActivity, PLACE_TYPE)
        }
        /**
         * 开通
         */
        RxView.clicks(bindingView.submitButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Every check and the submission happen in startOpen; the button does nothing else.
            startOpen()
        }
    }


    /**
     * Any value the addMicroMerchant LiveData emits is treated as success: a toast is shown and
     * the activity finishes.
     */
    private fun openMicroMerchant() {
        viewModel.addMicroMerchant(this.param).observe(this@MicroMerchantAddActivity) {
            ToastUtil.showShort("开通成功")
            finish()
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast: MCC, name, area codes,
     * address, then photos. Example: a three-character merName fails the length check even if the
     * MCC is set.
     */
    private fun startOpen() {
        if (TextUtils.isEmpty(this@MicroMerchantAddActivity.param.mcc)) {
            ToastUtil.showShort("请选择商户类别")
            return
        }
        if (TextUtils.isEmpty(this@MicroMerchantAddActivity.param.merName) || this@MicroMerchantAddActivity.param.merName.length < 4) {
            ToastUtil.showShort("请输入4-20个文字或字符的名称")
            return
        }
        if (TextUtils.isEmpty(this@MicroMerchantAddActivity.param.businessProvinceCode) ||
            TextUtils.isEmpty(this@MicroMerchantAddActivity.param.businessCityCode) || TextUtils.isEmpty(this@MicroMerchantAddActivity.param.businessAreaCode)
        ) {
            ToastUtil.showShort("经营城市信息缺失，请重新定位")
            return
        }
        if (TextUtils.isEmpty(this@MicroMerchantAddActivity.param.businessAddress) || this@MicroMerchantAddActivity.param.businessAddress.length < 4) {
            ToastUtil.showShort("请输入详细的经营地址")
            return
        }
        // The licence photo is optional; it is copied only when present, while the other three
        // photos are required.
        if (!TextUtils.isEmpty(permitNetUrl)) {
            this@MicroMerchantAddActivity.param.licensePhoUrl = permitNetUrl
        }
        if (!TextUtils.isEmpty(doorNetUrl)) {
            this@MicroMerchantAddActivity.param.doorHeaderPhoUrl = doorNetUrl
        } else {
            ToastUtil.showShort("请上传门头照片")
            return
        }
        if (!TextUtils.isEmpty(checkOutNetUrl)) {
            this@MicroMerchantAddActivity.param.checkOutPhoUrl = checkOutNetUrl
        } else {
            ToastUtil.showShort("请上传收银台照片")
            return
        }
        if (!TextUtils.isEmpty(placeNetUrl)) {
            this@MicroMerchantAddActivity.param.premisesPhoUrl = placeNetUrl
        } else {
            ToastUtil.showShort("请上传经营场所照片")
            return
        }
        // Coordinates from device location are used as they are; coordinates cleared by the picker
        // or by clearLocationData lead to geocoding.
        if (!TextUtils.isEmpty(this@MicroMerchantAddActivity.param.longitude) && !TextUtils.isEmpty(this@MicroMerchantAddActivity.param.latitude)) {
            openMicroMerchant()
            return
        }
        // 没有经纬度时按经营地址反查坐标
        val inverseGeographicInfoParam = com.jalberen.common.bean.RequestModel.InverseGeographicInfoReq.Param()
        inverseGeographicInfoParam.cityCode = this@MicroMerchantAddActivity.param.businessCityCode
        // The area name and the street address are joined with no separator to form the search
        // keywords.
        inverseGeographicInfoParam.keywords = this@MicroMerchantAddActivity.param.businessAreaName + this@MicroMerchantAddActivity.param.businessAddress
        viewModel.inverseGeocode(inverseGeographicInfoParam).observe(this@MicroMerchantAddActivity) { locationList ->
            if (locationList != null && locationList.isNotEmpty()) {
                val first = locationList[0]
                if (!TextUtils.isEmpty(first.location)) {
                    // location is split on a comma, with longitude first and latitude second. If
                    // the list or the location is empty, nothing is submitted and no message is
                    // shown.
                    val locationArr = first.location.split(",")
                    this@MicroMerchantAddActivity.param.longitude = locationArr[0]
                    this@MicroMerchantAddActivity.param.latitude = locationArr[1]
                    openMicroMerchant()
                }
            }
        }
    }

    /**
     * Resets coordinates, every area name and code and domain32, and re-enables hintText so the
     * user can pick an area by hand.
     */
    private fun clearLocationData() {
        this.param.longitude = ""
        this.param.latitude = ""
        bindingView.hintText.isEnabled = true
        this.param.businessProvinceName = ""
        this.param.businessProvinceCode = ""
        this.param.businessCityName = ""
        this.param.businessCityCode = ""
        this.param.businessAreaName = ""
        this.param.businessAreaCode = ""
        this.param.domain32 = ""
        bindingView.hintText.text = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled page leaves the earlier MCC and photo values
        // as they were.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.getStringExtra("result_data")
                when (requestCode) {
                    1002 -> {
                        // param.mcc is the first field startOpen checks; the readable name goes to
                        // errorText.
                        param.mcc = data!!.getStringExtra("mcc_code")
                        bindingView.errorText.text = data.getStringExtra("mcc_show_name")
                    }

                    LICENSE_TYPE -> {//营业执照
                        // Uploading again overwrites all three values, and regionText is marked as
                        // uploaded.
                        permitUrl = data!!.getStringExtra("image_url")
                        permitNetUrl = data.getStringExtra("image_net_url")
                        permitUrlCode = data.getStringExtra("image_code")
                        bindingView.regionText.text = "已上传"
                        bindingView.regionText.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                    }

                    DOOR_TYPE -> {//门头照片
                        doorUrl = data!!.getStringExtra("image_url")
                        doorNetUrl = data.getStringExtra("image_net_url")
                        doorUrlCode = data.getStringExtra("image_code")

                        bindingView.typeText.text = "已上传"
                        bindingView.typeText.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                    }

                    CHECKOUT_TYPE -> {//收银台照片
                        checkOutUrl = data!!.getStringExtra("image_url")
                        checkOutNetUrl = data.getStringExtra("image_net_url")
                        // 图片编码
                        checkOutUrlCode = data.getStringExtra("image_code")

                        bindingView.titleText.text = "已上传"
                        bindingView.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                    }

                    PLACE_TYPE -> {//经营场所照片
                        placeUrl = data!!.getStringExtra("image_url")
                        placeNetUrl = data.getStringExtra("image_net_url")
                        // 图片编码
                        placeUrlCode = data.getStringExtra("image_code")

                        bindingView.addressText.text = "已上传"
                        bindingView.addressText.setTextColor(ContextCompat.getColor(context, R.color.color_222B45))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request codes for the four upload pages; they must differ from each other and from the
         * 1002 MCC code, or onActivityResult would mix up the results.
         */
        const val LICENSE_TYPE = 0
        const val DOOR_TYPE = 1
        const val CHECKOUT_TYPE = 2
        const val PLACE_TYPE = 3
    }

    /**
     * The layout is set here and the title bar gets its text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_micro_merchant_add)
        baseBinding.setTitleBean(TitleBean("新增小微商户"))

    }
}
