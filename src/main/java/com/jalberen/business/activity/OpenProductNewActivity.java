/*
 * Runs a product-opening screen for one terminal. It lists the customer's settlement bank cards as
 * a single-choice list, loads the terminal's fee warning and the merchant categories, and fills
 * the business area from a device location or an address picker. Photo slots are filled through an
 * upload screen, and the results return in onActivityResult keyed by request code. Submitting runs
 * a fixed series of checks, geocodes the address when coordinates are missing, copies card,
 * terminal and photo data into merchantParam and calls checkWillAuth. A successful onAuthResult
 * creates the merchant one second later, posts an RxBus event and hands off to the next screen.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.R;
import com.jalberen.business.adapter.GetBankCardAdapter;
import app.databinding.ActivityOpenProductNewBinding;
import com.jalberen.jkgj.bean.ResponseModel.TerminalBindFeeBySnResp;
import app.merchant.viewmodel.MerchantRepository;
import app.merchant.viewmodel.TerminalViewModel;
import com.jalberen.common.bean.RequestModel.AreaSearchReq;
import com.jalberen.common.bean.RequestModel.CreateMerchantReq.Param;
import com.jalberen.common.bean.RequestModel.InverseGeographicInfoReq;
import com.jalberen.jkgj.bean.ResponseModel.AreaSearchResp;
import com.jalberen.jkgj.bean.ResponseModel.GetBankListResp;
import com.jalberen.jkgj.bean.ResponseModel.InverseGeographicInfoResp;
import com.jalberen.jkgj.bean.ResponseModel.QueryMerchantMccResp;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import app.core.common.util.DialogManager;
import app.util.AccountSession;
import app.util.PreferenceStore;
import app.util.RxBus;
import app.util.ToastUtil;
import com.jalberen.common.widget.dialog.AddressPickerDialog;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/business/OpenProductNewActivity")
public class OpenProductNewActivity extends WillBaseActivity<MerchantRepository, ActivityOpenProductNewBinding> implements WillBaseActivity.AuthCallback {


    /**
     * Request codes for the four photo slots; onActivityResult switches on them to decide which
     * slot's fields and label to update.
     */
    public static final int REQ_BUSINESS_LICENSE = 0;
    public static final int REQ_DOOR_PHOTO = 1;
    public static final int REQ_CASHIER_PHOTO = 2;
    public static final int REQ_SITE_PHOTO = 3;
    /**
     * Filled from the intent extra of the same name by the generated ARouter injector.
     */
    @Autowired(name = "isOpenProduct")
    public boolean isOpenProduct;
    @Autowired(name = "productType")
    public String productType;
    @Autowired(name = "terminalSn")
    public String terminalSn;

    /**
     * Stays null until the first bank list response arrives; the submit check treats null as no
     * cards added yet.
     */
    public ArrayList<GetBankListResp> bankCardList;
    public GetBankCardAdapter bankCardAdapter;
    /**
     * True when the last bank list response was null or empty; it is forwarded to the add-card
     * screen.
     */
    public boolean isNewGuideCustomer;
    /**
     * The card whose bankCardId is sent on submit; it survives list reloads by id matching in
     * loadBankCards.
     */
    public GetBankListResp selectedBankCard;
    /**
     * Mirrors the fee warning text, or an empty string when there is none.
     */
    public String warningMsg;
    public TerminalBindFeeBySnResp terminalBindFee;

    public Param merchantParam;
    /**
     * Cleared by submitMerchant and set again by onAuthResult, so a resume in between does not
     * reload the card list or reset the selection.
     */
    public boolean needRefresh = true;
    public List<TypeModel> merchantTypeList = new ArrayList<>();
    /**
     * Index order is province, city, district, matching areaIds; both start as three empty strings
     * until an area lookup succeeds.
     */
    public String[] areaNames = new String[] {"", "", ""};
    public String[] areaIds = new String[] {"", "", ""};

    /**
     * Each photo slot keeps three values from the upload screen: the image_url extra (passed back
     * when reopening the slot), the image_net_url extra (the only one sent on submit) and the
     * image_code extra.
     */
    public String businessLicenseUrl;
    public String businessLicenseNetUrl;
    public String businessLicenseCode;
    public String doorPhotoUrl;
    public String doorPhotoNetUrl;
    public String doorPhotoCode;
    public String cashierPhotoUrl;
    public String cashierPhotoNetUrl;
    public String cashierPhotoCode;

    public String sitePhotoUrl;
    public String sitePhotoNetUrl;
    public String sitePhotoCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_product_new);
        baseBinding2.setTitleBean(new TitleBean("产品开通"));
        // Creates the adapter here, before onResume runs loadBankCards, so its callback finds a
        // non-null adapter.
        initBankCardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume while needRefresh is true, so returning from the add-card screen
        // picks up new cards.
        if (needRefresh)
            loadBankCards();
    }

    private void loadBankCards() {
        // Queries the cards with the stored customer id and the same "00" card type passed to the
        // add-card screen.
        viewModel2.queryBankList(PreferenceStore.getString("customer_id"), "00").observe(this, getBankListResps -> {
            bankCardList = getBankListResps;

            if (bankCardAdapter != null) {
                if (bankCardList != null && bankCardList.size() > 0) {
                    isNewGuideCustomer = false;
                } else {
                    isNewGuideCustomer = true;
                }
                // Keeps the previous choice across reloads by matching bankCardId against the
                // fresh objects. If no card matches, selectedBankCard stays the old object and no
                // row is marked.
                if (selectedBankCard != null) {
                    if (bankCardList != null && bankCardList.size() > 0) {
                        for (GetBankListResp bankCard : bankCardList) {
                            if (bankCard.bankCardId.equals(selectedBankCard.bankCardId)) {
                                selectedBankCard = bankCard;
                                bankCard.selected = true;
                                break;
                            }
                        }
                    }

                } else {
                    // With no prior choice, the first card becomes the default selection.
                    if (bankCardList != null && bankCardList.size() > 0) {
                        bankCardList.get(0).selected = true;
                        selectedBankCard = bankCardList.get(0);
                    }
                }
                // The adapter is given the same list object that the item click handler later
                // indexes into.
                bankCardAdapter.setNewData(bankCardList);
            }
        });
    }

    private void initBankCardList() {
        // bankCardList is still null at this point; rows appear only after loadBankCards calls
        // setNewData.
        bankCardAdapter = new GetBankCardAdapter(this, bankCardList);
        LinearLayoutManager manager = new LinearLayoutManager(context2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productList.setLayoutManager(manager);
        binding.productList.setAdapter(bankCardAdapter);
        bankCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks only the clicked position as selected and clears every other row. For example,
            // clicking position 2 in a three-card list leaves rows 0 and 1 unselected.
            selectedBankCard = (GetBankListResp) adapter.getItem(position);
            for (int i = 0; i < bankCardList.size(); i++) {
                if (i == position) {
                    bankCardList.get(i).selected = true;
                } else {
                    bankCardList.get(i).selected = false;
                }
            }
            bankCardAdapter.notifyDataSetChanged();
        });
    }

    private void locateMerchant() {
        // Stores the fix as string coordinates, then resolves the area codes from the location's
        // province, city and district names.
        viewModel2.requestLocation(false, true).observe(this, location -> {
            if (location != null) {
                merchantParam.longitude = String.valueOf(location.getLongitude());
                merchantParam.latitude = String.valueOf(location.getLatitude());
                setAreaByName(location.getProvince(), location.getCity(), location.getDistrict(), false);
            }
        });
    }

    private void showTerminalFee(TerminalBindFeeBySnResp terminalBindFee) {
        this.terminalBindFee = terminalBindFee;
        // A non-empty warning shows topLayout, and a visible topLayout is what makes the agreement
        // checkbox mandatory on submit.
        String text = terminalBindFee.getWarningMsg();
        if (TextUtils.isEmpty(text)) {
            warningMsg = "";
            binding.topLayout.setVisibility(View.GONE);
        } else {
            warningMsg = text;
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(warningMsg);
        }

        // Only shows a toast when either message is empty; the fee object is still stored and
        // later passed to checkWillAuth unchanged.
        if (TextUtils.isEmpty(terminalBindFee.speakMsg) || TextUtils.isEmpty(terminalBindFee.agreeMsg)) {
            ToastUtil.showShort("意愿认证参数获取失败，请稍后重试");
        }
    }

    @Override
    public void initViews() {
        // merchantParam is bound to the layout, so fields edited in the form, such as
        // businessAddress, land in it directly.
        merchantParam = new Param();
        binding.setCreateMerchantParam(merchantParam);
        // Assigns this activity, as the AuthCallback, to the inherited callback field.
        callback = this;
        deviceSn = terminalSn;
        binding.setCustomerType(PreferenceStore.getCustomerInfo().personData.name);
        binding.setTerminalSn(terminalSn);
        binding.setIdCardNo(PreferenceStore.getCustomerInfo().personData.idCardNo);
        binding.setProductType(productType);
        repository = ViewModelProviders.of(this).get(TerminalViewModel.class);
        repository.setContext(context2);
        repository.queryTerminalBindFeeBySn(terminalSn).observe(this, this::showTerminalFee);

        // Each QueryMerchantMccResp becomes a TypeModel with the name in dvalue and the code in
        // dvalue2. Every emission appends to merchantTypeList without clearing it.
        viewModel2.queryMerchantMcc().observe(this, queryMerchantMccResps -> {
            for (QueryMerchantMccResp mcc : queryMerchantMccResps) {
                TypeModel typeModel = new TypeModel();
                typeModel.setDvalue(mcc.mccName);
                typeModel.setDvalue2(mcc.mccCode);
                merchantTypeList.add(typeModel);
            }
        });

        // Starts with an automatic location so the area and coordinates may already be filled
        // before the user touches the picker.
        locateMerchant();

    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // throttleFirst keeps only the first click in each one-second window, which limits
        // repeated submissions from quick taps.
        RxView.clicks(binding.submitButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // 提交所有信息
            if (PreferenceStore.getCustomerInfo().isNeedConfirmOtherInfo()) {
                DialogManager.getInstance().showIncompleteInfoDialog(this);
                return;
            }

            // The checkbox is required only while the fee warning is shown.
            if (binding.topLayout.getVisibility() == View.VISIBLE && !binding.agreeCheckBox.isChecked()) {
                ToastUtil.showShort("请阅读并同意勾选服务费用");
                return;
            }

            // An empty but non-null list passes this check; the selected card check below then
            // decides.
            if (bankCardList == null) {
                ToastUtil.showShort("请您先添加银行卡");
                return;
            }

            if (selectedBankCard == null || TextUtils.isEmpty(selectedBankCard.bankCardId)) {
                ToastUtil.showShort("请选择结算银行卡");
                return;
            }

            // The detail address sent is a copy of the address typed in the form.
            merchantParam.addressDetail = merchantParam.businessAddress;

            // Without coordinates (cleared by the address picker or a failed area lookup), they
            // are obtained from the city code plus area name and typed address first. Submission
            // then happens inside the callback, and only if a location string comes back.
            if (TextUtils.isEmpty(merchantParam.longitude) || TextUtils.isEmpty(merchantParam.latitude)) {
                InverseGeographicInfoReq.Param param = new InverseGeographicInfoReq.Param();
                param.cityCode = merchantParam.businessCityCode;
                param.keywords = merchantParam.businessAreaName + merchantParam.businessAddress;
                viewModel2.inverseGeocode(param).observe(this, inverseGeographicInfoResps -> {
                    if (inverseGeographicInfoResps != null && inverseGeographicInfoResps.size() > 0) {
                        InverseGeographicInfoResp resp = inverseGeographicInfoResps.get(0);
                        if (!TextUtils.isEmpty(resp.location)){
                            // The location is split on a comma, first part longitude and second
                            // latitude; for example "120.1,30.2" gives longitude "120.1" and
                            // latitude "30.2".
                            String[] location = resp.location.split(",");
                            merchantParam.longitude = location[0];
                            merchantParam.latitude = location[1];
                            submitMerchant();
                        }
                    }
                });
                return;
            }

            submitMerchant();

        });

        RxView.clicks(binding.titleText).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            navigateToAddSettleCard();
        });

        RxView.clicks(binding.label6Text).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            DialogManager.getInstance().showBottomMicroMerchantListDialog(this, "请选择商户类别", merchantTypeList, position -> {
                // Only the category code is sent; the label shows code and name joined by a dash,
                // for example "1234-Grocery".
                merchantParam.mcc = merchantTypeList.get(position).getDvalue2();
                binding.label6Text.setText(String.format("%s-%s", merchantTypeList.get(position).getDvalue2(), merchantTypeList.get(position).getDvalue()));
            });
        });

        RxView.clicks(binding.label4Text).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Each photo slot opens the same upload screen with its own title and request code,
            // passing the image_url and image_code from the slot's last upload, which are null
            // before the first one.
            ARouter.getInstance()
                    .build("/common/UploadPhotoActivity")
                    .withString("title", "营业执照")
                    .withString("image_url", businessLicenseUrl)
                    .withString("image_code", businessLicenseCode)
                    .navigation(this, REQ_BUSINESS_LICENSE);
        });
        RxView.clicks(binding.label3Text).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ARouter.getInstance()
                    .build("/common/UploadPhotoActivity")
                    .withString("title", "门头照片")
                    .withString("image_url", doorPhotoUrl)
                    .withString("image_code", doorPhotoCode)
                    .navigation(this, REQ_DOOR_PHOTO);
        });
        RxView.clicks(binding.label1Text).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ARouter.getInstance()
                    .build("/common/UploadPhotoActivity")
                    .withString("title", "收银台照片")
                    .withString("image_url", cashierPhotoUrl)
                    .withString("image_code", cashierPhotoCode)
                    .navigation(this, REQ_CASHIER_PHOTO);
        });
        RxView.clicks(binding.label5Text).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ARouter.getInstance()
                    .build("/common/UploadPhotoActivity")
                    .withString("title", "经营场所照片")
                    .withString("image_url", sitePhotoUrl)
                    .withString("image_code", sitePhotoCode)
                    .navigation(this, REQ_SITE_PHOTO);
        });

        //点击定位经纬度
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Re-running the location overwrites coordinates and area with a fresh fix.
            locateMerchant();
        });
        RxView.clicks(binding.label2Text).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            //设置省份信息
            new AddressPickerDialog(this, false, position -> {
                // Coordinates are cleared because they belonged to the old area; submit will
                // geocode the newly picked one.
                merchantParam.longitude = "";
                merchantParam.latitude = "";
                // The picked name is split on "-" into province, city and an optional third
                // district part; with only two parts the district is an empty string.
                String[] nameArr = position.getName().split("-");
                String regionName = "";
                if (nameArr.length == 3) {
                    regionName = nameArr[2];
                }
                setAreaByName(nameArr[0], nameArr[1], regionName, false);
            });

        });
    }

    private void setAreaByName(String provinceName, String city, String region, boolean submit) {
        // A province and district with no city gets a fixed placeholder city name, chosen by
        // whether the province name contains "自治区".
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(region)) {
            if (TextUtils.isEmpty(city)) {
                if (provinceName.contains("自治区")) {
                    city = "自治区直辖县级行政区划";
                } else {
                    city = "省直辖县级行政区划";
                }
            }
        }
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(city)) {
            String finalProvinceName = provinceName;
            // A trailing "市" is dropped from the province name before the search, for example
            // "北京市" becomes "北京".
            if (provinceName.endsWith("市")) {
                finalProvinceName = provinceName.substring(0, provinceName.length() - 1);
            }

            AreaSearchReq.Param param = new AreaSearchReq.Param();
            param.provinceName = finalProvinceName;
            param.cityName = city;
            if (!TextUtils.isEmpty(region)) {
                param.name = region;
            }
            viewModel2.queryArea(param).observe(this, resp -> {
                // Only the first search hit is used; its names and ids fill both arrays and every
                // business area field of merchantParam.
                if (resp.getList() != null && resp.getList().size() > 0) {
                    AreaSearchResp.ListBean area = resp.getList().get(0);
                    if (area != null) {

                        areaNames = new String[] {area.provinceName, area.cityName, area.name};
                        areaIds = new String[] {area.provinceId, area.cityId, area.id};
                        merchantParam.domain32 = area.domain32;
                        merchantParam.businessProvinceName = area.provinceName;
                        merchantParam.businessProvinceCode = area.provinceId;
                        merchantParam.businessCityName = area.cityName;
                        merchantParam.businessCityCode = area.cityId;
                        merchantParam.businessAreaName = area.name;
                        merchantParam.businessAreaCode = area.id;
                        binding.label2Text.setText(AccountSession.joinWithDash(area.provinceName, area.cityName, area.name));
                    }
                } else {

                    // With no hit, every area field and the coordinates are cleared, and the label
                    // is re-enabled so the user can pick again.
                    binding.label2Text.setText("");
                    merchantParam.domain32 = "";
                    merchantParam.businessProvinceName = "";
                    merchantParam.businessProvinceCode = "";
                    merchantParam.businessCityName = "";
                    merchantParam.businessCityCode = "";
                    merchantParam.businessAreaName = "";
                    merchantParam.businessAreaCode = "";
                    binding.label2Text.setEnabled(true);
                    //清空经纬度
                    merchantParam.longitude = "";
                    merchantParam.latitude = "";
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed uploads leave the slot's previous values untouched.
        if (resultCode == RESULT_OK) {
            String returnedData = "";
            if (data != null) {
                returnedData = data.getStringExtra("result_data");
            }
            switch (requestCode) {
                // Every slot stores the returned local URL, network URL and code, then shows the
                // label as uploaded in the darker text color.
                case REQ_BUSINESS_LICENSE:
                    businessLicenseUrl = data.getStringExtra("image_url");
                    businessLicenseNetUrl = data.getStringExtra("image_net_url");
                    businessLicenseCode = data.getStringExtra("image_code");
                    binding.label4Text.setText("已上传");
                    binding.label4Text.setTextColor(ContextCompat.getColor(context2, R.color.color_222B45));
                    break;
                case REQ_DOOR_PHOTO:
                    doorPhotoUrl = data.getStringExtra("image_url");
                    doorPhotoNetUrl = data.getStringExtra("image_net_url");
                    doorPhotoCode = data.getStringExtra("image_code");
                    binding.label3Text.setText("已上传");
                    binding.label3Text.setTextColor(ContextCompat.getColor(context2, R.color.color_222B45));
                    break;
                case REQ_CASHIER_PHOTO:
                    cashierPhotoUrl = data.getStringExtra("image_url");
                    cashierPhotoNetUrl = data.getStringExtra("image_net_url");
                    cashierPhotoCode = data.getStringExtra("image_code");
                    binding.label1Text.setText("已上传");
                    binding.label1Text.setTextColor(ContextCompat.getColor(context2, R.color.color_222B45));
                    break;
                case REQ_SITE_PHOTO:
                    sitePhotoUrl = data.getStringExtra("image_url");
                    sitePhotoNetUrl = data.getStringExtra("image_net_url");
                    sitePhotoCode = data.getStringExtra("image_code");
                    binding.label5Text.setText("已上传");
                    binding.label5Text.setTextColor(ContextCompat.getColor(context2, R.color.color_222B45));
                    break;
            }
        }
    }

    private void navigateToAddSettleCard() {
        ARouter.getInstance().build("/business/AddSettleCardNewActivity")
                .withBoolean("IS_NEW_GUIDE_CUSTOMER", isNewGuideCustomer)
                .withString("bankCardType", "00").navigation();
    }

    private void navigateToSelectMerchantType(String terminalSn, String productType) {
        ARouter.getInstance().build("/business/SelectOpenMerchantTypeActivity")
                .withString("select_open_merchant_source", "select_open_merchant_without_sn")
                .withBoolean("IS_NEW_GUIDE_CUSTOMER", true)
                .withString("productType", productType)
                .withString("terminalSn", terminalSn)
                .navigation();
        // Finishing removes this screen from the back stack once the next screen is launched.
        finish();
    }

    private void submitMerchant() {
        // Suppresses the card reload until onAuthResult, so leaving for authentication and
        // returning does not reset selectedBankCard.
        needRefresh = false;
        merchantParam.customerId = PreferenceStore.getString("customer_id");
        merchantParam.factorySequenceNo = terminalSn;
        // Relies on selectedBankCard being non-null, which the submit checks guarantee before any
        // path reaches here.
        merchantParam.bankCardId = selectedBankCard.bankCardId;
        // Only the network URLs are sent; a slot never uploaded contributes null.
        merchantParam.licensePhoUrl = businessLicenseNetUrl;
        merchantParam.doorHeaderPhoUrl = doorPhotoNetUrl;
        merchantParam.checkOutPhoUrl = cashierPhotoNetUrl;
        merchantParam.premisesPhoUrl = sitePhotoNetUrl;
        checkWillAuth(terminalBindFee);
    }


    @Override
    public void onAuthResult(boolean authed) {
        // Re-enables reloading whether or not authentication passed, so a failed attempt still
        // refreshes cards on the next resume.
        needRefresh = true;
        if (authed) {
            // On success the merchant is created one second later on the main thread, not
            // immediately.
            new Handler(Looper.getMainLooper()).postDelayed(this::onProductOpened, 1000);
        }
    }

    private void onProductOpened() {
        // The event, toast and navigation all happen inside the observer, so they run only when
        // createMerchant emits.
        viewModel2.createMerchant(merchantParam).observe(this, o -> {
            RxBus.getInstance().post(new RxBean("TERMINAL_OPEN_PRODUCT_FINISH", ""));
            ToastUtil.showShortWithGravity("产品开通成功!", Gravity.CENTER);
            navigateToSelectMerchantType(terminalSn, productType);
        });
    }
}
