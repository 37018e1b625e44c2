/*
 * Gathers a micro-merchant's category, business region, address and photos into one request and
 * sends it through modifyMicroMerchant. initData creates the shared param and asks for a location.
 * A located or picked region goes through handleLocation and queryArea, and the first match fills
 * param's region codes; otherwise the region is cleared. Throttled clicks open category search,
 * the city picker and photo uploads, whose results return through onActivityResult. On submit,
 * startOpen checks fields in a fixed order, then submits with the stored coordinates or first
 * geocodes the address to get them.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.business.R
import app.databinding.MicroMerchantModifyBinding as ActivityMicroMerchantModifyBinding
import com.jalberen.business.model.RequestModel
import app.merchant.viewmodel.MerchantRepository as OpenProductViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.Location
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.bean.TypeModel
import app.util.AccountSession
import app.util.ToastUtil
import com.jalberen.common.widget.dialog.AddressPickerDialog
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Route path other screens build to open this activity; the Autowired injector fills merNo from
 * the intent extra of the same name.
 */
@Route(path = "/business/MicroMerchantModifyActivity")
class MicroMerchantModifyActivity:BaseActivity<OpenProductViewModel, ActivityMicroMerchantModifyBinding>() {

    /**
     * Copied into param.merNo only at submit time, so the value held then is the one sent.
     */
    @JvmField
    @Autowired
    var merNo: String? = null

    companion object {
        /**
         * Request codes passed to ARouter navigation; onActivityResult switches on them to tell
         * which photo screen returned, while category search uses the literal 1002.
         */
        const val LICENSE_REQUEST = 0
        const val DOOR_REQUEST = 1
        const val CHECKOUT_REQUEST = 2
        const val PLACE_REQUEST = 3
    }

    /**
     * Assigned in initData; any handler that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var param : RequestModel.ModMicroMerchantReq.Param

    /**
     * For each photo, Url and UrlCode hold the image_url and image_code returned by the upload
     * screen and are passed back to it on reopening; only the NetUrl value reaches param on
     * submit.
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

    private val mccList: MutableList<TypeModel> = ArrayList()

    // 定位成功后，显示区域信息
    private fun applyLocation(location: Location) {
        // Coordinates are kept as text, and a non-empty pair lets startOpen skip geocoding;
        // isLocation true makes a successful lookup disable the region label.
        param.longitude = "${location.longitude}"
        param.latitude = "${location.latitude}"
        val province: String = location.province
        val city: String = location.city
        val district: String = location.district
        handleLocation(province, city, district, true)
    }

    // 查询区域，然后直接显示结果
    private fun handleLocation(province: String, city: String, district: String, isLocation: Boolean) {
        var province = province
        var city = city

        // A result with province and district but no city is given a county-level placeholder
        // city: the autonomous-region one when the province name contains 自治区, the provincial one
        // otherwise.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(district) && TextUtils.isEmpty(city)) {
            // 市为空时，按省份类型填补直辖县级行政区划
            if (province.contains("自治区")) {
                city = "自治区直辖县级行政区划"
            } else {
                city = "省直辖县级行政区划"
            }
        }

        // If any of the three parts is still empty, no lookup is made and region data, coordinates
        // and label are reset.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            clearLocationData()
            return
        }
        // Municipality names lose their trailing 市 for the lookup, e.g. 上海市 becomes 上海.
        if (province.endsWith("市")) {
            // 去掉省份名称末尾的“市”字
            province = province.substring(0, province.length - 1)
        }
        val areaSearch = com.jalberen.common.bean.RequestModel.AreaSearchReq.Param()
        areaSearch.provinceName = province
        areaSearch.cityName = city
        areaSearch.name = district
        viewModel.queryArea(areaSearch).observe(this) { resp: ResponseModel.AreaSearchResp ->
            onAreaSearched(isLocation, resp)
        }
    }

    // 区域查询结果
    private fun onAreaSearched(isLocation: Boolean, resp: ResponseModel.AreaSearchResp) {
        // Only the first match is used; its province, city and area ids become the business codes
        // that startOpen requires.
        if (resp.list != null && resp.list.size > 0) {
            val listBean: ResponseModel.AreaSearchResp.ListBean? = resp.list.get(0)
            if (listBean != null) {
                param.businessProvinceName = listBean.provinceName
                param.businessProvinceCode = listBean.provinceId
                param.businessCityName = listBean.cityName
                param.businessCityCode = listBean.cityId
                param.businessAreaName = listBean.name
                param.businessAreaCode = listBean.id
                param.domain32 = listBean.domain32
                bindingView.labelText.text = AccountSession.joinWithDash(
                    listBean.provinceName,
                    listBean.cityName,
                    listBean.name

                )
                // Disabling the label stops its clicks from opening the city picker;
                // clearLocationData enables it again.
                if (isLocation) {
                    bindingView.labelText.isEnabled = false
                }
            }
        } else {
            // An empty or missing list wipes any earlier region and its codes.
            clearLocationData()
        }
    }

    /**
     * 查询商户类别
     */
    private fun openMccSearch(unit: Unit) {
        // The chosen code and display name come back in onActivityResult under request code 1002.
        ARouter.getInstance().build("/business/MccSearchActivity").navigation(this , 1002)
    }

    /**
     * 手动定位
     */
    private fun onLocationClick(unit: Unit) {
        getLocation()
    }

    /**
     * 选择生意城市
     */
    private fun showCityPicker(unit: Unit) {
        // 选择城市
        AddressPickerDialog(this, false) {
            onCityPicked(it)
        }
    }

    private fun onCityPicked(cityName: ResponseModel.AreaSelectResp.ChildrenBean) {
        // A manually picked city drops any located coordinates, so submit will geocode the address
        // instead.
        param.longitude = ""
        param.latitude =  ""
        val name: String = cityName.getName()
        // The name is expected as three dash-separated parts, province-city-district, looked up
        // with isLocation false so the label stays tappable.
        val split: List<String> = name.split("-")
        handleLocation(split[0], split[1], split[2], false)
    }

    /**
     * 营业执照上传
     */
    private fun openLicenseUpload(unit: Unit) {
        // The upload screen receives the last image_url and image_code returned for this photo,
        // which are null on first open; the four openers differ only in title, fields and request
        // code.
        ARouter.getInstance().build("/common/UploadPhotoActivity")
            //营业执照
            .withString("title", "营业执照")
            .withString("image_url", permitUrl)
            .withString("image_code", permitUrlCode)
            .navigation(this, LICENSE_REQUEST)
    }

    /**
     * 门头照片上传
     */
    private fun openDoorUpload(unit: Unit) {
        ARouter.getInstance().build("/common/UploadPhotoActivity")
            //门头照片上传
            .withString("title", "门头照片")
            .withString("image_url", doorUrl)
            .withString("image_code", doorUrlCode)
            .navigation(this, DOOR_REQUEST)
    }

    /**
     * 收银台照片上传
     */
    private fun openCheckOutUpload(unit: Unit) {
        ARouter.getInstance().build("/common/UploadPhotoActivity")
            //收银台照片上传
            .withString("title", "收银台照片")
            .withString("image_url", checkOutUrl)
            .withString("image_code", checkOutUrlCode)
            .navigation(this, CHECKOUT_REQUEST)
    }

    /**
     * 经营场所照片上传
     */
    private fun openPlaceUpload(unit: Unit) {
        ARouter.getInstance().build("/common/UploadPhotoActivity")
            //经营场所照片上传
            .withString("title", "经营场所照片")
            .withString("image_url", placeUrl)
            .withString("image_code", placeUrlCode)
            .navigation(this, PLACE_REQUEST)
    }

    /**
     * Reached only after startOpen's checks pass, with coordinates either already stored or parsed
     * from the geocode result.
     */
    private fun openMicroMerchant() {
        param.merNo = merNo
        viewModel.modifyMicroMerchant(param).observe(this) {
            onModifySuccess(it)
        }
    }

    private fun onModifySuccess(resp: com.jalberen.jkgj.bean.ResponseModel.ModMicroMerchantResp?) {
        // Shows the toast and closes the screen whatever the response holds.
        ToastUtil.showShort("开通成功")
        finish()
    }

    private fun onSubmitClick(unit: Unit) {
        startOpen()
    }

    /**
     * 校验并提交
     */
    private fun startOpen() {
        // Checks stop at the first failure, each with its own toast: category, then a name of at
        // least 4 characters (3 fails, 4 passes), then the three region codes, then an address of
        // at least 4 characters.
        if (TextUtils.isEmpty(param.mcc)) {
            ToastUtil.showShort("请选择商户类别")
            return
        } else if (TextUtils.isEmpty(param.merName) || param.merName.length < 4) {
            ToastUtil.showShort("请输入4-20个文字或字符的名称")
            return
        } else if (TextUtils.isEmpty(param.businessProvinceCode) || TextUtils.isEmpty(param.businessCityCode) || TextUtils.isEmpty(
                param.businessAreaCode
            )
        ) {
            // 经营城市信息缺失
            ToastUtil.showShort("经营城市信息缺失，请重新定位")
            return
        } else if (TextUtils.isEmpty(param.businessAddress) || param.businessAddress.length < 4) {
            ToastUtil.showShort("请输入详细的经营地址")
            return
        }
        // 营业执照可选，其余照片必填
        if (!TextUtils.isEmpty(permitNetUrl)) {
            param.licensePhoUrl = permitNetUrl
        }
        // Door, checkout and premises photos are required in that order, and each is written into
        // param as soon as it passes, so a submit that fails later may already have set some of
        // them.
        if (TextUtils.isEmpty(doorNetUrl)) {
            ToastUtil.showShort("请上传门头照片")
            return
        }
        param.doorHeaderPhoUrl = doorNetUrl
        if (TextUtils.isEmpty(checkOutNetUrl)) {
            ToastUtil.showShort("请上传收银台照片")
            return
        }
        param.checkOutPhoUrl = checkOutNetUrl
        if (TextUtils.isEmpty(placeNetUrl)) {
            ToastUtil.showShort("请上传经营场所照片")
            return
        }
        param.premisesPhoUrl = placeNetUrl
        // Coordinates are present after a location fix or an earlier geocode; picking a city
        // clears them, so that path geocodes.
        if (!TextUtils.isEmpty(param.longitude) && !TextUtils.isEmpty(param.latitude)) {
            // 已有经纬度，直接提交
            openMicroMerchant()
        } else {
            // 根据经营地址反查经纬度后再提交
            val geographicReq = com.jalberen.common.bean.RequestModel.InverseGeographicInfoReq.Param()
            // Keywords join area name and address with no separator, e.g. area X and address "Y st
            // 5" give "XY st 5".
            geographicReq.cityCode = param.businessCityCode
            geographicReq.keywords = param.businessAreaName + param.businessAddress
            viewModel.inverseGeocode(geographicReq).observe(this) {
                onGeocodeResult(it)
            }
        }
    }

    private fun onGeocodeResult(list: List<ResponseModel.InverseGeographicInfoResp?>?) {
        // A null or empty list, or a blank location, ends here with no submit and no message.
        if (list != null && !list.isEmpty()) {
            val resp: ResponseModel.InverseGeographicInfoResp = list.get(0)!!
            if (!TextUtils.isEmpty(resp.location)) {
                val location: String? = resp.location
                // The location is expected to be "longitude,latitude", in that order. A value with
                // no comma makes coordinates.get(1) throw.
                val coordinates: List<String> = location!!.split(",")
                param.longitude = coordinates.get(0)
                param.latitude = coordinates.get(1)
                openMicroMerchant()
            }
        }
    }

    /**
     * 清空区域数据
     */
    private fun clearLocationData() {
        // Empty region codes make startOpen's region check fail until a new region is found.
        param.longitude = ""
        param.latitude = ""
        bindingView.labelText.isEnabled = true
        param.businessProvinceName = "";
        param.businessProvinceCode = "";
        param.businessCityName = "";
        param.businessCityCode = "";
        param.businessAreaName = "";
        param.businessAreaCode = "";
        param.domain32 = "";
        bindingView.labelText.text = ""
    }

    /**
     * Each delivered location runs applyLocation, which overwrites coordinates and region.
     */
    private fun getLocation() {
        viewModel.requestLocation(true, true).observe(this) {
            applyLocation(it)
        }
    }

    override fun initData() {
        // The layout binding gets this same instance; merName and businessAddress are checked in
        // startOpen but not assigned anywhere in this class.
        param = RequestModel.ModMicroMerchantReq.Param()
        bindingView.modParam = param
        getLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_micro_merchant_modify)
        baseBinding.titleBean = TitleBean("小微商户注册")

    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Each click source drops further clicks within one second of an accepted one; errorText
        // opens category search, logoImage relocates, labelText picks a city, the next four open
        // photo uploads and submitButton submits.
        bindingView.errorText.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                openMccSearch(it)
            }
        bindingView.logoImage.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onLocationClick(it)
            }
        bindingView.labelText.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
               showCityPicker(it)
            }
        bindingView.noteText.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                openLicenseUpload(it)
            }
        bindingView.valueText.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                openDoorUpload(it)
            }
        bindingView.titleText.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                openCheckOutUpload(it)
            }
        bindingView.hintText.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                openPlaceUpload(it)
            }
        bindingView.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onSubmitClick(it)
            }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK change nothing, so earlier photos and category stay.
        if (resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("result_data")
            when (requestCode) {
                LICENSE_REQUEST -> {
                    // Each photo case stores its three values and marks its row 已上传 in
                    // color_222B45.
                    permitUrl = data!!.getStringExtra("image_url")
                    permitNetUrl = data.getStringExtra("image_net_url")
                    permitUrlCode = data.getStringExtra("image_code")
                    bindingView.noteText.text = "已上传"
                    bindingView.noteText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_222B45
                        )
                    )
                }

                DOOR_REQUEST -> {
                    doorUrl = data!!.getStringExtra("image_url")
                    doorNetUrl = data.getStringExtra("image_net_url")
                    doorUrlCode = data.getStringExtra("image_code")
                    bindingView.valueText.text = "已上传"
                    bindingView.valueText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_222B45
                        )
                    )
                }

                CHECKOUT_REQUEST -> {
                    checkOutUrl = data!!.getStringExtra("image_url")
                    checkOutNetUrl = data.getStringExtra("image_net_url")
                    checkOutUrlCode = data.getStringExtra("image_code")
                    bindingView.titleText.text = "已上传"
                    bindingView.titleText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_222B45
                        )
                    )
                }

                PLACE_REQUEST -> {
                    placeUrl = data!!.getStringExtra("image_url")
                    placeNetUrl = data.getStringExtra("image_net_url")
                    placeUrlCode = data.getStringExtra("image_code")
                    bindingView.hintText.text = "已上传"
                    bindingView.hintText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_222B45
                        )
                    )
                }
                // mcc_code becomes param.mcc, which startOpen requires, and mcc_show_name is shown
                // on errorText.
                1002->{
                    param.mcc = data!!.getStringExtra("mcc_code")
                    bindingView.errorText.text = data!!.getStringExtra("mcc_show_name")
                }
            }
        }
    }



}
