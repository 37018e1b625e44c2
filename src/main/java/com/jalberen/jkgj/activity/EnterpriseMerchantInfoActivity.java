package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.bean.VerificationType;
import com.jalberen.common.ocr.OcrResultParser;
import com.jalberen.common.widget.dialog.AddressPickerDialog;
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter;
import com.jalberen.jkgj.bean.ItemModelType;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.config2.R;
import app.core.common.ocr.bean.BusinessLicenseResult;
import app.core.common.util.DialogManager;
import app.core.merchant.repository.MerchantRepository;
import app.databinding3.ActivityEnterpriseMerchantInfoBinding;
import app.merchant.onboard.DateUtils;
import app.merchant.onboard.MerchantFormBuilder;
import app.ui.decoration.MerchantDividerDecoration;
import app.util.AppParams;
import app.util.AppStateUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.RxBus;
import app.util.ToastUtil;
import app.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业商户 营业执照信息填写页: the second step of an enterprise merchant's entry, after the legal
 * person. The licence is read by the card recognition (credit code, name, scope, term, address),
 * the rest is picked or typed; the step adds them to the draft the flow keeps under
 * "enterprise_merchant_data" and goes on to the shop's photos with the merchant's numbers.
 */
@Route(path = "/jkgj/EnterpriseMerchantInfoActivity")
public class EnterpriseMerchantInfoActivity extends BaseActivity<MerchantRepository, ActivityEnterpriseMerchantInfoBinding> {
    public static final String DRAFT_KEY = "enterprise_merchant_data";
    public static final int REQUEST_LICENSE_OCR = 0x301;
    public static final int REQUEST_TRADE_TYPE = 0x302;

    /** 子商户号 and 扩展入驻报备编号, handed on to the next step. */
    public String merchantOutNo;
    public String extendReportId;
    public RequestModel.AddMicroMerchantReq.Param draft;
    public List<MerchantsItemModel> items;
    public MerchantsEntryAdapter adapter;
    public MerchantsItemModel currentItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_merchant_info);
        baseBinding.setTitleBean(new TitleBean("营业执照信息"));
    }

    @Override
    public void initViews() {
        merchantOutNo = getIntent().getStringExtra("MERCHANT_NO_OUT");
        extendReportId = getIntent().getStringExtra("extendReportId");
        draft = PreferenceStore.getObject(DRAFT_KEY, RequestModel.AddMicroMerchantReq.Param.class);
        if (draft == null) {
            draft = new RequestModel.AddMicroMerchantReq.Param();
        }
        items = new MerchantFormBuilder(this).buildUniformCreditItems();
        fillFromDraft();
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MerchantsEntryAdapter(items);
        contentBinding.recyclerView.setAdapter(adapter);
        contentBinding.recyclerView.addItemDecoration(new MerchantDividerDecoration(items));
    }

    private MerchantsItemModel item(String name) {
        return MerchantFormBuilder.findByItemName(items, name);
    }

    private void fillFromDraft() {
        if (!TextUtils.isEmpty(draft.licensePhoUrl)) {
            item("spinnerBusinessLicenseUpload").setImageUrl(draft.licensePhoUrl);
            item("spinnerBusinessLicenseUpload").setInputContent(getString(R.string.operation_complete));
        }
        item("ocrBusinessLicense").setInputContent(draft.tradeLicenseNo);
        item("inputName").setInputContent(draft.merName);
        item("inputManageRange").setInputContent(draft.businessScope);
        MerchantsItemModel term = MerchantFormBuilder.findByItemType(items, 14);
        term.setSelectItemContent(draft.licenseValidStart);
        term.setRangeSelectItemContent(draft.licenseValidEnd);
        if (!TextUtils.isEmpty(draft.businessProvinceName)) {
            item("spinnerLicenseArea").setInputContent(draft.businessProvinceName + "-" + draft.businessCityName + "-" + draft.businessAreaName);
        }
        item("spinnerAddress").setInputContent(draft.businessAddress);
        item("inputContactName").setInputContent(draft.contactName);
        item("spinnerTelephone").setInputContent(draft.contactPhone);
        item("spinnerTradeType").setInputContent(draft.industryType);
        item("spinnerTypeCode").setSelectItemCode(draft.mcc);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxBus.getInstance().toObservable(RxBean.class).compose(bindToLifecycle()).subscribe(rxBean -> {
            if ("ENTERPRISE_MERCHANT_FLOW_FINISHED".equals(rxBean.type)) {
                finish();
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position >= items.size()) return;
            currentItem = items.get(position);
            String name = currentItem.getItem();
            if (currentItem.getItemType() == ItemModelType.LABEL_RANGE_DATE_SPINNER) {
                boolean begin = view.getId() == R.id.tv_validity_period_begin;
                DialogManager.getInstance().showDatePickerWithCallback(this, begin ? "起始日期" : "结束日期", !begin, date -> {
                    if (begin) {
                        currentItem.setSelectItemContent(date);
                    } else {
                        currentItem.setRangeSelectItemContent(date);
                    }
                    adapter.notifyDataSetChanged();
                });
            } else if (currentItem.getItemType() == ItemModelType.DEFAULT_BUTTON) {
                next();
            } else if ("spinnerBusinessLicenseUpload".equals(name)) {
                CommonOcrActivity.startForResult(this, REQUEST_LICENSE_OCR);
            } else if ("spinnerLicenseArea".equals(name)) {
                new AddressPickerDialog(this, false, area -> {
                    currentItem.setInputContent(area.getName());
                    currentItem.setSelectItemCode(area.getAddCode());
                    adapter.notifyDataSetChanged();
                });
            } else if ("spinnerTradeType".equals(name)) {
                viewModel.queryMccCategories().observe(this, this::showCategoryPicker);
            } else if ("spinnerTypeCode".equals(name)) {
                if (TextUtils.isEmpty(item("spinnerTradeType").getInputContent())) {
                    ToastUtil.showShort("请选择行业分类");
                    return;
                }
                RequestModel.DictionaryServiceByMccBean request = new RequestModel.DictionaryServiceByMccBean();
                RequestModel.DictionaryServiceByMccBean.Param param = (RequestModel.DictionaryServiceByMccBean.Param) request.getParam();
                param.page = "1";
                param.size = "1000";
                param.unionCategoryLevel1 = item("spinnerTradeType").getInputContent();
                viewModel.queryDictionaryByMcc(request).observe(this, this::showMccMenu);
            }
        });
    }

    private void showCategoryPicker(ResponseModel.MccCategoryResp response) {
        List<TypeModel> list = new ArrayList<>();
        for (String category : response.unionCategoryLevel1List) {
            if (!TextUtils.isEmpty(category)) {
                list.add(new TypeModel(category, category));
            }
        }
        DialogManager.getInstance().showBottomListDialogNoTitle(this, list, position -> {
            currentItem.setInputContent(list.get(position).getDvalue());
            // Another industry leaves the code of the one before without meaning.
            item("spinnerTypeCode").setInputContent("");
            item("spinnerTypeCode").setSelectItemCode("");
            adapter.notifyDataSetChanged();
        });
    }

    private void showMccMenu(ResponseModel.DictionaryServiceByMccBean result) {
        ArrayList<TypeModel> mccTypes = new ArrayList<>();
        for (ResponseModel.DictionaryServiceByMccBean.MccBean mcc : result.list) {
            mccTypes.add(new TypeModel(mcc.mccCode, mcc.businessCategoryLevel3));
        }
        Intent intent = new Intent(this, BusinessMenuActivity.class);
        intent.putExtra("isMcc", true);
        intent.putExtra("tradeType", mccTypes);
        intent.putExtra("bankTitle", ResourceUtils.getString(this, R.string.custom_type_code));
        startActivityForResult(intent, REQUEST_TRADE_TYPE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_TRADE_TYPE) {
            currentItem.setInputContent(data.getStringExtra("result_data"));
            currentItem.setSelectItemCode(data.getStringExtra("result_data_code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_LICENSE_OCR) {
            BusinessLicenseResult licence = OcrResultParser.parseBusinessLicense(data.getStringExtra(CommonOcrActivity.RESULT_DATA));
            if (licence == null) {
                ToastUtil.showShort("操作失败请重新拍照识别");
                return;
            }
            fillFromLicence(licence);
            viewModel.uploadFileFromPath(licence.getImagePath()).observe(this, resp -> {
                MerchantsItemModel upload = item("spinnerBusinessLicenseUpload");
                upload.setImageUrl(AppParams.fileViewUrl + resp.code);
                upload.setInputContent(getString(R.string.operation_complete));
                adapter.notifyDataSetChanged();
            });
        }
    }

    /** The licence's fields as read; "无" is what the recognition gives for a field it did not find. */
    private void fillFromLicence(BusinessLicenseResult licence) {
        String creditCode = readable(licence.getCreditCode()) ? licence.getCreditCode() : licence.getRegNo();
        if (readable(creditCode)) {
            item("ocrBusinessLicense").setInputContent(creditCode.split("\\(")[0]);
        }
        if (readable(licence.getName())) item("inputName").setInputContent(licence.getName());
        if (readable(licence.getBusinessScope())) item("inputManageRange").setInputContent(licence.getBusinessScope());
        MerchantsItemModel term = MerchantFormBuilder.findByItemType(items, 14);
        if (readable(licence.getStartDate())) term.setSelectItemContent(DateUtils.formatChineseDate(licence.getStartDate()));
        if (readable(licence.getEndDate())) term.setRangeSelectItemContent(DateUtils.formatValidity(licence.getEndDate()));
        if (readable(licence.getAddress())) item("spinnerAddress").setInputContent(licence.getAddress());
        adapter.notifyDataSetChanged();
    }

    private static boolean readable(String value) {
        return !TextUtils.isEmpty(value) && !"无".equals(value);
    }

    /** Every required row filled, the contact's name and mobile number well formed, the term in order. */
    private boolean checkInfo() {
        for (MerchantsItemModel model : items) {
            if (model.getVerificationType() != VerificationType.REQUIRED) continue;
            boolean empty = model.getItemType() == ItemModelType.LABEL_RANGE_DATE_SPINNER
                    ? TextUtils.isEmpty(model.getSelectItemContent()) || TextUtils.isEmpty(model.getRangeSelectItemContent())
                    : TextUtils.isEmpty(model.getInputContent());
            if (empty) {
                ToastUtil.showShort("请完善" + model.getLeftLable());
                return false;
            }
        }
        if (!ValidateUtils.isName(item("inputContactName").getInputContent())) {
            ToastUtil.showShort("请输入正确的联系人姓名");
            return false;
        }
        if (!ValidateUtils.isMobile(item("spinnerTelephone").getInputContent())) {
            ToastUtil.showShort("请输入正确的联系电话");
            return false;
        }
        MerchantsItemModel term = MerchantFormBuilder.findByItemType(items, 14);
        String end = "长期有效".equals(term.getRangeSelectItemContent()) ? "9999-12-31" : term.getRangeSelectItemContent();
        if (DateUtils.toMillis(term.getSelectItemContent()) > DateUtils.toMillis(end)) {
            ToastUtil.showShort("起始日期不能大于结束日期");
            return false;
        }
        return true;
    }

    private void next() {
        if (!checkInfo() || !AppStateUtils.isReady()) return;
        draft.licensePhoUrl = item("spinnerBusinessLicenseUpload").getImageUrl();
        draft.tradeLicenseNo = item("ocrBusinessLicense").getInputContent();
        draft.merName = item("inputName").getInputContent();
        draft.businessScope = item("inputManageRange").getInputContent();
        MerchantsItemModel term = MerchantFormBuilder.findByItemType(items, 14);
        draft.licenseValidStart = term.getSelectItemContent();
        draft.licenseValidEnd = "长期有效".equals(term.getRangeSelectItemContent()) ? "9999-12-31" : term.getRangeSelectItemContent();
        MerchantsItemModel area = item("spinnerLicenseArea");
        if (area.getInputContent().contains("-")) {
            String[] names = area.getInputContent().split("-");
            draft.businessProvinceName = names[0];
            draft.businessCityName = names.length > 1 ? names[1] : null;
            draft.businessAreaName = names.length > 2 ? names[2] : null;
        }
        if (area.getSelectItemCode() != null && area.getSelectItemCode().contains("-")) {
            String[] codes = area.getSelectItemCode().split("-");
            draft.businessProvinceCode = codes[0];
            draft.businessCityCode = codes.length > 1 ? codes[1] : null;
            draft.businessAreaCode = codes.length > 2 ? codes[2] : null;
        }
        draft.businessAddress = item("spinnerAddress").getInputContent();
        draft.contactName = item("inputContactName").getInputContent();
        draft.contactPhone = item("spinnerTelephone").getInputContent();
        draft.industryType = item("spinnerTradeType").getInputContent();
        draft.mcc = item("spinnerTypeCode").getSelectItemCode();
        PreferenceStore.putJson(DRAFT_KEY, draft);
        ARouter.getInstance().build("/jkgj/EnterpriseShopInfoActivity")
                .withString("MERCHANT_NO_OUT", merchantOutNo)
                .withString("extendReportId", extendReportId)
                .navigation();
    }
}
