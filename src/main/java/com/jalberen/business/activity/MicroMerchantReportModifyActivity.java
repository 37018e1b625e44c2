/*
 * Edits a micro-merchant's report. It prefills an update request from the routed merchant detail,
 * then lets the user pick a merchant category, four photos and a business region, validates the
 * form and sends the update. updateParam is the one request object that initViews creates and that
 * the click handlers, onActivityResult, locateMerchant, fillRegion and clearAddress all change.
 * The region comes either from the device location or from an address picker, and in both cases it
 * passes through fillRegion's area query. On submit, missing coordinates are first filled by
 * geocoding the address, and only then does submitUpdate send.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.core.business.R;
import app.databinding.MicroMerchantReportModifyBinding;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.util.CodeUtils;
import app.core.common.util.DialogManager;
import app.util.Logger;
import app.util.AccountSession;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import com.jalberen.common.widget.dialog.AddressPickerDialog;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/business/MicroMerchantReportModifyActivity")
public class MicroMerchantReportModifyActivity extends BaseActivity<MerchantViewModel,  MicroMerchantReportModifyBinding> {
    /**
     * The detail record passed in under MERCHANT_DATA. When it is null, the form starts empty and
     * only a fresh updateParam exists.
     */
    @Autowired(name = "MERCHANT_DATA")
    public ResponseModel.MicroMerchantReportDetailResp merchantData;

    /**
     * For each photo, image_url and image_code are handed back to the upload page when it reopens.
     * The matching ...PhotoUrl field, read from image_net_url, is the value that submit copies
     * into updateParam.
     */
    public String licenseImageUrl, licenseImageCode, licensePhotoUrl,   //营业执照
            doorHeaderImageUrl, doorHeaderImageCode, doorHeaderPhotoUrl,  //门头照
            cashierImageUrl, cashierImageCode, checkOutPhotoUrl, //收银台照
            premisesImageUrl, premisesImageCode, premisesPhotoUrl;  //经营场所照;

    /**
     * This request is created in initViews, so every click handler and result callback depends on
     * initViews having run first.
     */
    public RequestModel.UpdateMicroMerchantReportReq.Param updateParam;

    /**
     * These are the request codes for the upload page. 1002, used for the category search in
     * onActivityResult, must stay distinct from them.
     */
    public final static int
            REQ_LICENSE = 0, //营业执照
            REQ_DOOR_HEAD = 1,  //门头照
            REQ_CASHIER = 2, //收银台照
            REQ_PREMISES = 3; //经营场所照;


    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // Each click stream keeps only the first event per second, so a double tap cannot open two
        // pages or send two requests.
        RxView.clicks(contentBinding.shlzName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The category search answers under request code 1002 with mcc_code and mcc_show_name.
            ARouter.getInstance().build("/business/MccSearchActivity").navigation(this, 1002);
        });
        RxView.clicks(contentBinding.shlzTagMchid).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The current picks are passed along so the upload page can show them, and the result
            // comes back under REQ_LICENSE. The next three handlers follow the same pattern with
            // their own titles and codes.
            ARouter.getInstance().build("/common/UploadPhotoActivity").withString("title", "营业执照").withString("image_url", licenseImageUrl).withString("image_code", licenseImageCode).navigation(MicroMerchantReportModifyActivity.this, REQ_LICENSE);
        });
        RxView.clicks(contentBinding.shlzTagMchname).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            ARouter.getInstance().build("/common/UploadPhotoActivity").withString("title", "门头照片").withString("image_url", doorHeaderImageUrl).withString("image_code", doorHeaderImageCode).navigation(MicroMerchantReportModifyActivity.this, REQ_DOOR_HEAD);
        });
        RxView.clicks(contentBinding.shlzTagName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            ARouter.getInstance().build("/common/UploadPhotoActivity").withString("title", "收银台照片").withString("image_url", cashierImageUrl).withString("image_code", cashierImageCode).navigation(MicroMerchantReportModifyActivity.this, REQ_CASHIER);
        });
        RxView.clicks(contentBinding.shlzTagValue).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            ARouter.getInstance().build("/common/UploadPhotoActivity").withString("title", "经营场所照片").withString("image_url", premisesImageUrl).withString("image_code", premisesImageCode).navigation(MicroMerchantReportModifyActivity.this, REQ_PREMISES);
        });
        RxView.clicks(contentBinding.shlzIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Replaces both the region and the coordinates with ones taken from the device
            // location.
            locateMerchant();
        });
        RxView.clicks(contentBinding.shlzValue).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // A region picked by hand first blanks the coordinates, so submit will geocode the
            // typed address instead of keeping a location that no longer matches. The picker name
            // is split on dashes into province, city and district; for example "A-B-C" passes A, B
            // and C to fillRegion.
            new AddressPickerDialog(MicroMerchantReportModifyActivity.this, false, addressDataResp -> {
                updateParam.longitude = "";
                updateParam.latitude = "";
                final String[] areaNames = addressDataResp.getName().split("-");
                fillRegion(areaNames[0], areaNames[1], areaNames[2], false);
            });
        });
        RxView.clicks(contentBinding.microMerchantReportModifyActivitySubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {

            // A customer who still has to confirm other information gets a dialog, and nothing is
            // validated or sent.
            if (PreferenceStore.getCustomerInfo().isNeedConfirmOtherInfo()) {
                DialogManager.getInstance().showIncompleteInfoDialog(MicroMerchantReportModifyActivity.this);
            } else {
                // The checks run in form order and stop at the first failure with a toast, so
                // later values reach updateParam only after the earlier checks pass. The name must
                // have at least 4 characters.
                if (TextUtils.isEmpty(contentBinding.getMicroMerchantReportDetail().merName) || contentBinding.getMicroMerchantReportDetail().merName.length() < 4) {
                    ToastUtil.showShort("请输入4-20个文字或字符的名称");
                    return;
                }

                updateParam.merName = contentBinding.getMicroMerchantReportDetail().merName;

                if (TextUtils.isEmpty(updateParam.mcc)) {
                    ToastUtil.showShort("请选择商户类别");
                    return;
                }


                // These codes are non-empty only after initViews copied a valid region or
                // fillRegion resolved one. clearAddress empties them again.
                if (TextUtils.isEmpty(updateParam.businessProvinceCode) || TextUtils.isEmpty(updateParam.businessCityCode) || TextUtils.isEmpty(updateParam.businessAreaCode)) {
                    ToastUtil.showShort("经营城市信息缺失，请重新定位");
                    return;
                }

                if (TextUtils.isEmpty(contentBinding.getMicroMerchantReportDetail().businessAddress) || contentBinding.getMicroMerchantReportDetail().businessAddress.length() < 4) {
                    ToastUtil.showShort("请输入详细的经营地址");
                    return;
                }
                updateParam.businessAddress = contentBinding.getMicroMerchantReportDetail().businessAddress;


                // The door-head, cashier and premises photos are required. The license photo is
                // optional and overwrites updateParam only when a URL is known.
                if (TextUtils.isEmpty(doorHeaderPhotoUrl)) {
                    ToastUtil.showShort("请上传门头照片");
                    return;
                }
                updateParam.doorHeaderPhoUrl = doorHeaderPhotoUrl;

                if (TextUtils.isEmpty(checkOutPhotoUrl)) {
                    ToastUtil.showShort("请上传收银台照片");
                    return;
                }
                updateParam.checkOutPhoUrl = checkOutPhotoUrl;

                if (TextUtils.isEmpty(premisesPhotoUrl)) {
                    ToastUtil.showShort("请上传经营产所照片");
                    return;
                }
                updateParam.premisesPhoUrl = premisesPhotoUrl;

                if (!TextUtils.isEmpty(licensePhotoUrl)) {
                    updateParam.licensePhoUrl = licensePhotoUrl;
                }

                // addressDetail is always sent equal to businessAddress.
                updateParam.addressDetail = updateParam.businessAddress;

                // When either coordinate is blank, the location string "lng,lat" of the first
                // geocode hit is split into the two values, and only then is the update sent. For
                // example, "120.1,30.2" gives longitude 120.1 and latitude 30.2. With no hit or an
                // empty location, nothing is sent and no message is shown.
                if (TextUtils.isEmpty(updateParam.longitude) || TextUtils.isEmpty(updateParam.latitude)) {
                    //无经纬度时按地址反查
                    com.jalberen.common.bean.RequestModel.InverseGeographicInfoReq.Param param = new com.jalberen.common.bean.RequestModel.InverseGeographicInfoReq.Param();
                    param.cityCode = updateParam.businessCityCode;
                    // The keywords are the district name and the street address joined with no
                    // separator.
                    param.keywords = updateParam.businessAreaName + updateParam.businessAddress;
                    viewModel.inverseGeocode(param).observe(this, inverseGeographicInfoResps -> {
                        if (inverseGeographicInfoResps != null && inverseGeographicInfoResps.size() > 0) {
                            com.jalberen.jkgj.bean.ResponseModel.InverseGeographicInfoResp resp = inverseGeographicInfoResps.get(0);
                            if (!TextUtils.isEmpty(resp.location)) {
                                final String[] lnglats = resp.location.split(",");
                                updateParam.longitude = lnglats[0];
                                updateParam.latitude = lnglats[1];
                                submitUpdate();
                            }
                        }
                    });
                } else {
                    // Coordinates that are already present, from location, prefill or the original
                    // record, are sent unchanged.
                    submitUpdate();
                }
            }

        });
    }


    private void submitUpdate() {
        // The success toast and finish run for any value the view model emits, because this
        // observer does not inspect resp.
        viewModel.updateMicroMerchantReport(updateParam).observe(this, resp->{
            ToastUtil.showShort("修改成功");
            finish();
        });
    }



    /**
     * The last resolved names and codes, in province, city, district order. fillRegion replaces
     * them only when the area query finds a usable match.
     */
    public String[] areaNames = {"", "", ""}, areaCodes = {"", "", ""};

    /**
     * Blanks the region codes, names and coordinates so that submit refuses until a new region is
     * resolved. It also keeps the region field clickable.
     */
    private void clearAddress() {
        contentBinding.shlzValue.setText("");
        updateParam.domain32 = "";
        updateParam.businessProvinceName = "";
        updateParam.businessProvinceCode = "";
        updateParam.businessCityName = "";
        updateParam.businessCityCode = "";
        updateParam.businessAreaName = "";
        updateParam.businessAreaCode = "";
        contentBinding.shlzValue.setEnabled(true);
        updateParam.longitude = "";
        updateParam.latitude = "";
    }

    private void locateMerchant() {
        // A null location leaves the current region and coordinates as they were.
        viewModel.requestLocation(false, true).observe(this, location -> {
            if (location != null) {
                // The coordinates are stored before fillRegion runs. If the area lookup then
                // fails, clearAddress blanks them again.
                updateParam.longitude = String.valueOf(location.getLongitude());
                updateParam.latitude = String.valueOf(location.getLatitude());
                fillRegion(location.getProvince(), location.getCity(), location.getDistrict(),  false);
            }
        });
    }

    /**
     * Turns free-text province, city and district names into coded region data through queryArea,
     * and clears the address on any miss. isStreet is accepted but not read in this method.
     */
    private void fillRegion(String province, String city, String district, boolean isStreet) {
        //无地级市时按直辖县级行政区划处理
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(district) && TextUtils.isEmpty(city)) {
            // Given a province and a district but no city, the city name used depends on whether
            // the province name contains the word for autonomous region.
            if (province.contains("自治区")) {
                city = "自治区直辖县级行政区划";
            } else {
                city = "省直辖县级行政区划";
            }
        }
        // If any of the three names is still empty the query cannot run, so the address is
        // cleared.
        if (!(!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(district))) {
            clearAddress();
            return;
        }
        // A trailing 市 is dropped from the province name; for example 上海市 becomes 上海.
        if (province.endsWith("市")) {
            province = province.substring(0, province.length() - 1);
        }
        final com.jalberen.common.bean.RequestModel.AreaSearchReq.Param param = new com.jalberen.common.bean.RequestModel.AreaSearchReq.Param();
        param.provinceName = province;
        param.cityName = city;
        param.name = district;
        // An empty result clears the address, and otherwise only the first match is used.
        viewModel.queryArea(param).observe(this, listBeans -> {
            if (listBeans.getList() == null || listBeans.getList().size() <= 0) {
                clearAddress();
                return;
            }
            final com.jalberen.jkgj.bean.ResponseModel.AreaSearchResp.ListBean listBean = (com.jalberen.jkgj.bean.ResponseModel.AreaSearchResp.ListBean) listBeans.getList().get(0);
            if (listBean == null) {
                return;
            }
            // If CodeUtils.isBlankCode finds a blank province or city code, the region is rejected
            // with a prompt to choose another area and then cleared.
            if (CodeUtils.isBlankCode(1, listBean.provinceId) || CodeUtils.isBlankCode(1, listBean.cityId)) {
                ToastUtil.showShort("请选择其他地区");
                clearAddress();
                return;
            }
            // The arrays, updateParam and the displayed text are all set from the same match, so
            // what is shown agrees with the codes that are submitted. The field shows the three
            // names joined with dashes.
            areaNames = new String[]{listBean.provinceName, listBean.cityName, listBean.name};
            areaCodes = new String[]{listBean.provinceId, listBean.cityId, listBean.id};
            updateParam.domain32 = listBean.domain32;
            updateParam.businessProvinceName = areaNames[0];
            updateParam.businessProvinceCode = areaCodes[0];
            updateParam.businessCityName = areaNames[1];
            updateParam.businessCityCode = areaCodes[1];
            updateParam.businessAreaName = areaNames[2];
            updateParam.businessAreaCode = areaCodes[2];
            contentBinding.shlzValue.setText(AccountSession.joinWithDash(areaNames[0], areaNames[1], areaNames[2]));
        });

    }


    @Override
    public void initViews() {
        // This is created even without merchantData, so the handlers always have a request to
        // write into.
        this.updateParam = new RequestModel.UpdateMicroMerchantReportReq.Param();
        if (this.merchantData != null) {
            updateParam.customerId = PreferenceStore.getString("customer_id");
            updateParam.merNo = merchantData.merNo;
            updateParam.merNoOut = merchantData.merNoOut;
            // companyName and merName both start from the stored merchant name.
            updateParam.companyName = updateParam.merName = merchantData.merName;
            updateParam.mcc = merchantData.mcc;
            // The region, address, coordinates and domain32 are copied only when both the province
            // code and the area code pass the blank-code check. Otherwise they stay unset, and
            // submit will ask for a region.
            if (CodeUtils.isBlankCode(1, merchantData.businessProvinceCode) || CodeUtils.isBlankCode(1, merchantData.businessAreaCode)) {
                Logger.logDebug("业务禁区不赋值");
            } else {
                updateParam.businessProvinceCode = merchantData.businessProvinceCode;
                updateParam.businessProvinceName = merchantData.businessProvinceName;
                updateParam.businessCityCode = merchantData.businessCityCode;
                updateParam.businessCityName = merchantData.businessCityName;
                updateParam.businessAreaCode = merchantData.businessAreaCode;
                updateParam.businessAreaName = merchantData.businessAreaName;
                updateParam.businessAddress = merchantData.businessAddress;
                updateParam.latitude = merchantData.latitude;
                updateParam.longitude = merchantData.longitude;
                updateParam.domain32 = merchantData.domain32;
            }
            // Each photo URL goes into both updateParam and its ...PhotoUrl field, because submit
            // reads the field and copies it back into updateParam.
            updateParam.doorHeaderPhoUrl = doorHeaderPhotoUrl = merchantData.doorHeaderPhoUrl;
            updateParam.checkOutPhoUrl = checkOutPhotoUrl = merchantData.checkOutPhoUrl;
            updateParam.premisesPhoUrl = premisesPhotoUrl = merchantData.premisesPhoUrl;
            updateParam.licensePhoUrl = licensePhotoUrl = merchantData.licensePhoUrl;
            contentBinding.setMicroMerchantReportDetail(merchantData);

            // The category list is loaded only to label the current mcc as code-name; for example,
            // code 1234 named Shop shows "1234-Shop". With no match, the label keeps its text.
            viewModel.queryMerchantMcc().observe(this,mccList->{
                for (com.jalberen.jkgj.bean.ResponseModel.QueryMerchantMccResp resp : mccList) {
                    final TypeModel typeModel = new TypeModel();
                    typeModel.setDvalue(resp.mccName);
                    typeModel.setDvalue2(resp.mccCode);
                    // mcc comes from merchantData and may be null.
                    if (TextUtils.equals(updateParam.mcc, resp.mccCode)) {
                        contentBinding.shlzName.setText(String.format("%s-%s", typeModel.getDvalue2(), typeModel.getDvalue()));
                    }
                }
            });
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_merchant_report_modify);
        // The title reads "micro-merchant information change".
        this.baseBinding.setTitleBean(new TitleBean("小微商户资料修改"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In every case below, data is dereferenced even when it is null.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                data.getStringExtra("result_data");
            }
            // Results other than RESULT_OK are ignored, so cancelling a page keeps the earlier
            // values. Each upload result supplies image_url, image_net_url and image_code, and its
            // label then reads "uploaded" in the darker text colour.
            switch (requestCode) {
                case REQ_LICENSE:
                    licenseImageUrl = data.getStringExtra("image_url");
                    licensePhotoUrl = data.getStringExtra("image_net_url");
                    licenseImageCode = data.getStringExtra("image_code");
                    contentBinding.shlzTagMchid.setText("已上传");
                    contentBinding.shlzTagMchid.setTextColor(ContextCompat.getColor(context, R.color.color_222B45));
                    break;
                case REQ_DOOR_HEAD:
                    doorHeaderImageUrl = data.getStringExtra("image_url");
                    doorHeaderPhotoUrl = data.getStringExtra("image_net_url");
                    doorHeaderImageCode = data.getStringExtra("image_code");
                    contentBinding.shlzTagMchname.setText("已上传");
                    contentBinding.shlzTagMchname.setTextColor(ContextCompat.getColor(context, R.color.color_222B45));
                    break;
                case REQ_CASHIER:
                    cashierImageUrl = data.getStringExtra("image_url");
                    checkOutPhotoUrl = data.getStringExtra("image_net_url");
                    cashierImageCode = data.getStringExtra("image_code");
                    contentBinding.shlzTagName.setText("已上传");
                    contentBinding.shlzTagName.setTextColor(ContextCompat.getColor(context, R.color.color_222B45));
                    break;
                case REQ_PREMISES:
                    premisesImageUrl = data.getStringExtra("image_url");
                    premisesPhotoUrl = data.getStringExtra("image_net_url");
                    premisesImageCode = data.getStringExtra("image_code");
                    contentBinding.shlzTagValue.setText("已上传");
                    contentBinding.shlzTagValue.setTextColor(ContextCompat.getColor(context, R.color.color_222B45));
                    break;
                // For the category search, mcc_code goes into the request and mcc_show_name is
                // displayed as returned.
                case 1002:
                    updateParam.mcc = data.getStringExtra("mcc_code");
                    contentBinding.shlzName.setText(data.getStringExtra("mcc_show_name"));
                    break;
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
