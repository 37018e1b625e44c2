package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.VerificationType;
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter;
import com.jalberen.jkgj.bean.ItemModelType;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.PhotoItem;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.config2.R;
import app.core.common.util.DialogManager;
import app.core.merchant.repository.MerchantRepository;
import app.databinding3.CustomInfoBinding;
import app.merchant.onboard.Constants2;
import app.merchant.onboard.MerchantFormBuilder;
import app.qualification.QualificationInfoClickListener;
import app.ui.decoration.MerchantDividerDecoration;
import app.util.AppStateUtils;
import app.util.InputValidator;
import app.util.RxBus;
import app.util.ToastUtil;

import java.util.List;

/**
 * 资质信息: the last step of a work order: the licence, door, cash-desk and display photos, the
 * signed protocol and other qualifications, then the submission. A supplement (isStartXBDQ, of the
 * merchant merNo) that goes through changes what the account is, so the user logs in again; any
 * other outcome shows the result page.
 */
@Route(path = "/jkgj/QualificationInfoActivity")
public class QualificationInfoActivity extends BaseActivity<MerchantRepository, CustomInfoBinding> {
    public static final int REQUEST_PAPER_PROTOCOL = 0x66;
    public static final int REQUEST_UPLOAD_PREVIEW = 0x67;
    public static final int REQUEST_SUBMIT = 105;
    public static final int REQUEST_QUALIFICATION_OTHER = 0x1002;

    public RequestModel.WorkOrderAddBean workOrderAddBean;
    public RequestModel.WorkOrderAddBean.WorkOrderAddParam workOrderAddParam;
    public RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam pictureSaveParam;
    public boolean startXBDQ;
    public String merNo;
    public List<MerchantsItemModel> items;
    public MerchantsEntryAdapter adapter;
    public MerchantsItemModel currentItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_info);
        baseBinding.setTitleBean(new TitleBean("资质信息"));
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        workOrderAddBean = (RequestModel.WorkOrderAddBean) intent.getSerializableExtra(Constants2.WORK_ORDER_ADD_BEAN_KEY);
        startXBDQ = intent.getBooleanExtra("isStartXBDQ", false);
        merNo = intent.getStringExtra("merNo");
        workOrderAddParam = workOrderAddBean.getParam();
        pictureSaveParam = workOrderAddParam.workOrderPictureSaveParam;
        items = new MerchantFormBuilder(this).buildBusinessLicenseItems();
        showPhoto("spinnerBusinessLicense", pictureSaveParam.licensePhoUrl);
        showPhoto("spinnerDoorLicense", pictureSaveParam.doorHeaderPhoUrl);
        showPhoto("spinnerCheckStandLicense", pictureSaveParam.checkOutPhoUrl);
        showPhoto("spinnerBusinessDisplay", pictureSaveParam.commodityPhoUrl);
        contentBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MerchantsEntryAdapter(items);
        contentBinding.listView.setAdapter(adapter);
        contentBinding.listView.addItemDecoration(new MerchantDividerDecoration(items));
        refreshButton();
    }

    private void showPhoto(String item, String url) {
        if (!TextUtils.isEmpty(url)) {
            MerchantsItemModel model = MerchantFormBuilder.findByItemName(items, item);
            model.setImageUrl(url);
            model.setInputContent(getString(R.string.operation_complete));
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxBus.getInstance().toObservable(RxBean.class).compose(bindToLifecycle()).subscribe(rxBean -> {
            if (RxBean.OPEN_MERCHANT_PRODUCT_PROCESS_FINISH.equals(rxBean.type)) {
                finish();
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position >= items.size()) return;
            currentItem = items.get(position);
            if (currentItem.getItemType() == ItemModelType.DEFAULT_BUTTON) {
                submit();
            } else if (currentItem.getItemType() == ItemModelType.LABEL_TEXT_SPINNER) {
                if ("spinnerBusinessSignature".equals(currentItem.getItem())) {//商户签约协议
                    ARouter.getInstance().build("/jkgj/PaperProtocolActivity").navigation(this, REQUEST_PAPER_PROTOCOL);
                } else if ("spinnerQualificationOther".equals(currentItem.getItem())) {//其它资质
                    startActivityForResult(new Intent(this, QualificationOtherActivity.class), REQUEST_QUALIFICATION_OTHER);
                } else {
                    Intent intent = new Intent(this, UploadPreviewActivity.class);
                    intent.putExtra("orderNo", workOrderAddParam.workOrderInfo.id);
                    intent.putExtra("item_type", currentItem.getItem());
                    intent.putExtra("item_name", currentItem.getLeftLable());
                    intent.putExtra("item_postion", position);
                    intent.putExtra("image_path", currentItem.getImageUrl());
                    startActivityForResult(intent, REQUEST_UPLOAD_PREVIEW);
                }
            }
        });
    }

    /** A required row without its photo or document holds the button back. */
    private boolean isComplete() {
        for (MerchantsItemModel model : items) {
            if (model.getItemType() == ItemModelType.LABEL_TEXT_SPINNER && model.getVerificationType() == VerificationType.REQUIRED
                    && TextUtils.isEmpty(model.getInputContent())) {
                return false;
            }
        }
        return true;
    }

    private void refreshButton() {
        MerchantFormBuilder.findByItemName(items, "Button").setUsable(isComplete());
        adapter.notifyDataSetChanged();
    }

    private void submit() {
        if (!isComplete()) {
            ToastUtil.showShort("请上传完整的资质信息");
            return;
        }
        if (!AppStateUtils.isReady()) return;
        pictureSaveParam.licensePhoUrl = MerchantFormBuilder.findByItemName(items, "spinnerBusinessLicense").getImageUrl();
        pictureSaveParam.doorHeaderPhoUrl = MerchantFormBuilder.findByItemName(items, "spinnerDoorLicense").getImageUrl();
        pictureSaveParam.checkOutPhoUrl = MerchantFormBuilder.findByItemName(items, "spinnerCheckStandLicense").getImageUrl();
        pictureSaveParam.commodityPhoUrl = MerchantFormBuilder.findByItemName(items, "spinnerBusinessDisplay").getImageUrl();
        workOrderAddParam.submitType = "submit";//"save":保存，"submit"：提交
        if (startXBDQ) {
            RequestModel.WorkOrderXBAddBean bean = new RequestModel.WorkOrderXBAddBean();
            workOrderAddParam.type = "04";
            workOrderAddParam.suppleMerNo = merNo;
            bean.setParam(workOrderAddParam);
            viewModel.submitWorkOrderXb(bean).observe(this, this::onSubmitted);
        } else {
            viewModel.submitWorkOrderAdd(workOrderAddBean).observe(this, this::onSubmitted);
        }
    }

    private void onSubmitted(ResponseModel.SubmitBean resp) {
        boolean success = InputValidator.isSuccessCode(resp.code);
        if (success && startXBDQ) {
            DialogManager.getInstance().showSingleConfirmDialog(this, "提交成功", "资料已提交，请重新登录", new QualificationInfoClickListener(this));
            return;
        }
        ARouter.getInstance().build("/jkgj/SubmitResultActivity")
                .withBoolean(Constants2.MERCHANT_RESULT_KEY_NAME, success)
                .withSerializable(Constants2.MERCHANT_RESULT_VALUE_NAME, resp)
                .navigation(this, REQUEST_SUBMIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_UPLOAD_PREVIEW:
                currentItem.setImageUrl(data.getStringExtra("image_path"));
                currentItem.setInputContent(getString(R.string.operation_complete));
                break;
            case REQUEST_PAPER_PROTOCOL:
            case REQUEST_QUALIFICATION_OTHER:
                List<PhotoItem> photos = (List<PhotoItem>) data.getSerializableExtra("result_data");
                String[] urls = new String[5];
                for (int i = 0; photos != null && i < photos.size() && i < urls.length; i++) {
                    urls[i] = photos.get(i).getUrl();
                }
                if (requestCode == REQUEST_PAPER_PROTOCOL) {
                    pictureSaveParam.merProtocol1Url = urls[0];
                    pictureSaveParam.merProtocol2Url = urls[1];
                    pictureSaveParam.merProtocol3Url = urls[2];
                    pictureSaveParam.merProtocol4Url = urls[3];
                    pictureSaveParam.merProtocol5Url = urls[4];
                } else {
                    pictureSaveParam.otherPho1Url = urls[0];
                    pictureSaveParam.otherPho2Url = urls[1];
                    pictureSaveParam.otherPho3Url = urls[2];
                    pictureSaveParam.otherPho4Url = urls[3];
                    pictureSaveParam.otherPho5Url = urls[4];
                }
                currentItem.setInputContent(getString(R.string.operation_complete));
                break;
            case REQUEST_SUBMIT:
                // "9988" from the result page: the refused order is sent again, forced, the way it went.
                if ("9988".equals(data.getStringExtra("code"))) {
                    workOrderAddParam.forcePass = "2";
                    if (startXBDQ) {
                        RequestModel.WorkOrderXBAddBean bean = new RequestModel.WorkOrderXBAddBean();
                        bean.setParam(workOrderAddParam);
                        viewModel.submitWorkOrderXb(bean).observe(this, this::onSubmitted);
                    } else {
                        viewModel.submitWorkOrderAdd(workOrderAddBean).observe(this, this::onSubmitted);
                    }
                }
                break;
        }
        refreshButton();
    }
}
