/*
 * Drives the legal-person identity step of merchant onboarding as a RecyclerView form, whose rows
 * MerchantFormBuilder builds into itemList and which are looked up by item name or type. initViews
 * builds the list and binds the work-order sub-objects to fields. It then prefills rows from a
 * back-filled work order when an order number exists, or from cached customer info for
 * self-service entry. Every edit or result reruns checkAndCollectInput, which sets the submit
 * button's enabled state and copies row values into those sub-objects. Camera, gallery and OCR
 * results come back through onActivityResult, which uploads the image and stores the returned file
 * URL in the matching photo row.
 */
package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.App;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.ItemModelInputPattern;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.jkgj.bean.ItemModelType;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.SettleInfoTab;
import com.jalberen.jkgj.bean.UpdateTypeBean;

import app.util.AppParams;
import app.util.AppStateUtils;
import app.core.common.util.DialogManager;
import app.util.Logger;
import app.util.PhotoUtils;
import app.util.PreferenceStore;
import app.util.RxBus;
import app.util.ToastUtil;
import app.util.ValidateUtils;
import app.api.callback.MerchantViewModel;
import app.databinding3.ActivityCertificationInfoBinding;
import app.core.merchant.repository.MerchantRepository;
import app.merchant.onboard.DateUtils;
import app.merchant.onboard.MerchantFormBuilder;
import app.config2.R;
import app.ui.decoration.MerchantDividerDecoration;
import com.jalberen.common.ocr.OcrResultParser;
import com.jalberen.common.ocr.OcrResultValidator;
import app.core.common.ocr.bean.IdCardBackResult;
import app.core.common.ocr.bean.IdCardFrontResult;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import per.goweii.anylayer.DialogLayer;

@Route(path = "/jkgj/CertificationInfoActivity")
public class CertificationInfoActivity extends BaseActivity<MerchantRepository, ActivityCertificationInfoBinding> {

    /**
     * onActivityResult switches on these two codes and on 0x115/0x116 for the front and back OCR
     * scans, so all four values must stay distinct.
     */
    public static final int REQUEST_CODE_CAMERA_PHOTO = 100;
    public static final int REQUEST_CODE_GALLERY_PHOTO = 101;

    public MerchantViewModel merchantViewModel;
    public MerchantsEntryAdapter adapter;
    /**
     * The same list instance is handed to the adapter and the divider decoration, so rows are
     * inserted into it in place and the list is never replaced after initViews.
     */
    public List<MerchantsItemModel> itemList;

    public List<TypeModel> settlePaymentTypes; //结算方式列表

    /**
     * prepareWorkOrderParams points the five sub-object fields below at this bean's param;
     * whenever this reference is replaced, that method has to run again.
     */
    public RequestModel.WorkOrderAddBean workOrderAddBean = new RequestModel.WorkOrderAddBean(); //商户入驻信息bean
    public RequestModel.WorkOrderAddBean.WorkOrderAddParam workOrderAddParam; //工单信息添加
    public RequestModel.WorkOrderAddBean.WorkOrderInfo workOrderInfo; //工单信息
    public RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam workOrderPictureSaveParam; //图片上传
    public RequestModel.WorkOrderAddBean.WorkOrderMerInfo workOrderMerInfo; //其他信息
    public RequestModel.WorkOrderAddBean.WorkOrderMerQualification workOrderMerQualification; //资质信息

    /**
     * Row that the latest click or result targets; the date picker callbacks write into it. The
     * fill methods also reuse it while walking rows.
     */
    public MerchantsItemModel currentItem;//当前商户数据信息
    /**
     * Holds the file and URI for the pending camera capture; it is replaced on each camera choice
     * and read back in onActivityResult to locate the saved photo.
     */
    public PhotoBean photoBean = new PhotoBean(); //商户图片bean
    public RequestModel.DataBackFillBean dataBackFillBean;
    public RequestModel.DataBackFillBean.DataBackFillParam dataBackFillParam; //数据回填信息
    public MerchantsItemModel settlePaymentItem; //结算方式信息
    @Autowired(name = "isAutoNet")
    public boolean isAutoNet; //是否为自主入网
    @Autowired(name = "orderNo")
    public String orderNo; //工单号
    @Autowired(name = "isEditAutoNet")
    public boolean isEditAutoNet; //是否为编辑商户入网
    @Autowired(name = "isOpenProduct")
    public boolean isOpenProduct; //是否为商户产品进件
    @Autowired(name = "isStartXBDQ")
    public boolean isStartXbdq; //是否为乡保代签
    @Autowired(name="IS_NEW_GUIDE_CUSTOMER")
    public boolean isNewGuideCustomer;  //是否为新增引导商户进件
    @Autowired(name = "isJXD")
    public boolean isJxd; //是否为金小店
    @Autowired(name = "merNo")
    public String merNo; //商户号
    @Autowired(name = "busProductCode")
    public String busProductCode; //业务产品编码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_info);
        getBaseBinding().setTitleBean(new TitleBean(getString(R.string.authentication)));
    }

    /**
     * 添加邀请码类型数据
     */
    private void addInvitationCodeItem() {
        // Builds a label row plus the invitation-code input, or nothing when isStartXbdq is set.
        // The rows are inserted at the Button row's index, so they sit just above it. initViews
        // adds them only for self-service entry and fillWorkOrderInfo only for other entries.
        List<MerchantsItemModel> tempList = new ArrayList<>();
        if (!isStartXbdq) {
            tempList.add(new MerchantsItemModel(ItemModelType.LABEL_LEFT, "邀请码(非必填)", 0));
            tempList.add(new MerchantsItemModel("invitationCode", ItemModelType.LABEL_INVITATION_CODE, 0));
        }

        itemList.addAll(MerchantFormBuilder.indexOfItemName(itemList, "Button"), tempList);

    }

    /**
     * 准备工单参数
     */
    private void prepareWorkOrderParams() {
        // Caches the bean in App under the key workOrderAddBean before its fields are set.
        App.getInstance().putCachedValue("workOrderAddBean", workOrderAddBean);
        // Rebinds the sub-object fields from the bean's current param. fillWorkOrderInfo calls
        // this method again after replacing workOrderAddBean, so the fields follow the new bean.
        workOrderAddParam = workOrderAddBean.getParam();
        workOrderAddParam.isOpenProduct = isOpenProduct;
        workOrderAddParam.isNewPerCustomer = isNewGuideCustomer;
        workOrderMerQualification = workOrderAddParam.workOrderMerQualification;
        workOrderInfo = workOrderAddParam.workOrderInfo;
        workOrderPictureSaveParam = workOrderAddParam.workOrderPictureSaveParam;
        workOrderMerInfo = workOrderAddParam.workOrderMerInfo;
        // merchantInitiative is "1" for self-service entry and "0" otherwise; the fixed values
        // that follow are sent as given.
        workOrderMerInfo.merchantInitiative = isAutoNet ? "1" : "0";
        workOrderMerInfo.function = "02,03,04,SK,WX,AP";
        workOrderMerInfo.platform = "2";
        workOrderMerInfo.merSource = "2";
        workOrderAddParam.submitType = "save";
        // orderNo is null when the launch had no orderNo extra; initViews then skips the back-fill
        // request because this id is empty.
        workOrderInfo.id = orderNo; //设置自主入网传递过来的工单号
        workOrderAddParam.busProductCode = busProductCode;
        ResponseModel.QueryOrgInfoResp resp = PreferenceStore.getOrgInfo();
        // Organization numbers come from the stored org info only for agent-driven entry; for
        // self-service entry they stay as the bean had them.
        if (!isAutoNet) {
            workOrderInfo.organizationNo = resp.getOrgNo();
            workOrderMerInfo.rootAgentCode = resp.getParentOrgNo();
        }
    }

    /**
     * 填充客户信息
     */
    private void fillCustomerInfo(ResponseModel.CustomerInfoResp resp) {
        // Nothing is filled unless personData exists and the entry is self-service or isStartXbdq
        // is set.
        if (resp.personData == null) {
            return;
        }
        if (!isAutoNet && !isStartXbdq) {
            return;
        }

        // Each row filled here is locked with DISABLE, except when isStartXbdq is set, where it
        // gets NUMBER or MULTI_LINE instead. Empty source values leave the row untouched.
        currentItem = MerchantFormBuilder.findByItemName(itemList, "frontBackOcr");
        //身份证正反面
        if (!TextUtils.isEmpty(resp.personData.idCardUrlFront) && !TextUtils.isEmpty(resp.personData.idCardUrlBack)) {
            currentItem.setOcr_id_front(AppParams.fileViewUrl + resp.personData.idCardUrlFront);
            currentItem.setOcr_id_back(AppParams.fileViewUrl + resp.personData.idCardUrlBack);
            currentItem.setItemModelInputPattern(isStartXbdq ? ItemModelInputPattern.NUMBER : ItemModelInputPattern.DISABLE);
        }

        //法人姓名
        currentItem = MerchantFormBuilder.findByItemName(itemList, "inputName");
        if (!TextUtils.isEmpty(resp.personData.name)) {
            currentItem.setInputContent(resp.personData.name);
            currentItem.setItemModelInputPattern(isStartXbdq ? ItemModelInputPattern.NUMBER : ItemModelInputPattern.DISABLE);
        }
        //身份证号
        currentItem = MerchantFormBuilder.findByItemName(itemList, "inputNumber");
        if (!TextUtils.isEmpty(resp.personData.idCardNo)) {
            currentItem.setInputContent(resp.personData.idCardNo);
            currentItem.setItemModelInputPattern(isStartXbdq ? ItemModelInputPattern.NUMBER : ItemModelInputPattern.DISABLE);
        }

        //手机号码
        currentItem = MerchantFormBuilder.findByItemName(itemList, "spinnerTelephone");
        if (!TextUtils.isEmpty(resp.customerData.phone)) {
            currentItem.setInputContent(resp.customerData.phone);
            currentItem.setItemModelInputPattern(isStartXbdq ? ItemModelInputPattern.NUMBER : ItemModelInputPattern.DISABLE);
        }
        //证件有效期
        currentItem = MerchantFormBuilder.findByModelType(itemList, 14);
        if (!TextUtils.isEmpty(resp.personData.cardValidStartDate)) {
            currentItem.setSelectItemContent(resp.personData.cardValidStartDate);
        }
        if (!TextUtils.isEmpty(resp.personData.cardValidEndDate)) {
            // When cardValidForever is "1", the end field shows the long-term label instead of a
            // date; checkAndCollectInput later maps that label to 9999-12-12.
            if ("1".equals(resp.personData.cardValidForever)) {
                currentItem.setRangeSelectItemContent("长期有效");
                currentItem.setItemModelInputPattern(isStartXbdq ? ItemModelInputPattern.MULTI_LINE : ItemModelInputPattern.DISABLE);
            } else {
                if (!TextUtils.isEmpty(resp.personData.cardValidEndDate)) {
                    currentItem.setRangeSelectItemContent(resp.personData.cardValidEndDate);

                    currentItem.setItemModelInputPattern(isStartXbdq ? ItemModelInputPattern.MULTI_LINE : ItemModelInputPattern.DISABLE);

                }
            }
        }
        // A full refresh also reruns validation, so the Button's enabled state reflects the
        // prefilled values.
        refreshItems(UpdateTypeBean.ALL);
    }

    /**
     * 填充工单信息
     */
    private void fillWorkOrderInfo(com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean resp) {
        // Status "03" caches the opinion list under workOrderOpinionList and inserts the
        // rejected-record row at position 0. That shifts every index, which does no harm because
        // rows are always found by name or type.
        if ("03".equals(resp.workOrderVO.orderStatus)) {
            App.getInstance().putCachedValue("workOrderOpinionList", resp.orderOpinionVOList);
            itemList.add(0, MerchantFormBuilder.createRejectedItem());
        }

        // The returned bean replaces workOrderAddBean. prepareWorkOrderParams must follow to
        // rebind the sub-object fields, re-apply the launch flags and reset the id to orderNo
        // before any field is read.
        workOrderAddBean = MerchantFormBuilder.fillWorkOrderBean(workOrderAddBean, resp);
        prepareWorkOrderParams();

        currentItem = MerchantFormBuilder.findByItemName(itemList, "frontBackOcr");
        // Photos come from the work order only when both URLs are present. Otherwise, for
        // isStartXbdq, the cached customer info fills them; that call also refreshes the list and
        // may set name, number, phone and dates, which the steps below overwrite again when the
        // work order has them.
        if (!TextUtils.isEmpty(workOrderPictureSaveParam.corpIdcardFrontUrl) && !TextUtils.isEmpty(workOrderPictureSaveParam.corpIdcardBackUrl)) {
            currentItem.setOcr_id_front(workOrderPictureSaveParam.corpIdcardFrontUrl);
            currentItem.setOcr_id_back(workOrderPictureSaveParam.corpIdcardBackUrl);
        } else if (isStartXbdq) {
            //乡保代签下工单中没有身份证信息时从查询客户结果中补填
            fillCustomerInfo(PreferenceStore.getCustomerInfo());
        }
        //法人姓名
        currentItem = MerchantFormBuilder.findByItemName(itemList, "inputName");
        if (!TextUtils.isEmpty(workOrderMerQualification.legalName)) {
            currentItem.setInputContent(workOrderMerQualification.legalName);
            // Values from a work order leave the rows editable as TEXT, unlike the customer
            // prefill, which locks them.
            currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
        }
        //法人身份证号
        currentItem = MerchantFormBuilder.findByItemName(itemList, "inputNumber");
        if (!TextUtils.isEmpty(workOrderMerQualification.legalCardNo)) {
            currentItem.setInputContent(workOrderMerQualification.legalCardNo);
            currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
        }
        //法人证件有效期
        currentItem = MerchantFormBuilder.findByModelType(itemList, 14);
        if (!TextUtils.isEmpty(workOrderMerQualification.legalCardStartTm) && !TextUtils.isEmpty(workOrderMerQualification.legalCardEndTm)) {
            currentItem.setSelectItemContent(workOrderMerQualification.legalCardStartTm);
            // 9999-12-12 is the stored end date for a long-term card; it is shown as the long-term
            // label, reversing the mapping in checkAndCollectInput.
            if ("9999-12-12".equals(workOrderMerQualification.legalCardEndTm)) {
                currentItem.setRangeSelectItemContent("长期有效");
            } else {
                currentItem.setRangeSelectItemContent(workOrderMerQualification.legalCardEndTm);
            }
        }
        //法人手机号码
        currentItem = MerchantFormBuilder.findByItemName(itemList, "spinnerTelephone");
        if (!TextUtils.isEmpty(workOrderMerQualification.legalTelno)) {
            currentItem.setInputContent(workOrderMerQualification.legalTelno);
        }
        //手持身份证照片
        currentItem = MerchantFormBuilder.findByItemName(itemList, "handOcr");
        if (!TextUtils.isEmpty(workOrderPictureSaveParam.holdIdcardUrl)) {
            currentItem.setOcr_id_hand(workOrderPictureSaveParam.holdIdcardUrl);
        }
        //邀请码
        if (!TextUtils.isEmpty(workOrderMerInfo.invitationCode) && !isStartXbdq) {
            if (isAutoNet) { //自主入网
                currentItem = MerchantFormBuilder.findByItemName(itemList, "invitationCode");
                currentItem.setInputContent(workOrderMerInfo.invitationCode);
            } else {
                addInvitationCodeItem();
                currentItem = MerchantFormBuilder.findByItemName(itemList, "invitationCode");
                currentItem.setInputContent(workOrderMerInfo.invitationCode);
                currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
            }
        }

        // For isStartXbdq, the stored merType preselects the radio row.
        if (isStartXbdq) {
            currentItem = MerchantFormBuilder.findByModelType(itemList, 7);
            //结算方式
            if (!TextUtils.isEmpty(workOrderMerInfo.merType)) {
                currentItem.setRadioCode(workOrderMerInfo.merType);
            }
        }

        refreshItems(UpdateTypeBean.ALL);
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker(boolean isLeft) {
        // The begin picker writes the start content and the end picker writes the range content of
        // currentItem, which the click handler set to the tapped row. Each pick triggers a full
        // refresh, so the Button state is rechecked.
        if (isLeft) {
            DialogManager.getInstance().showDatePickerWithCallback(this, "起始日期", false, date -> {
                if (currentItem != null) {
                    currentItem.setSelectItemContent(date);
                    refreshItems(UpdateTypeBean.ALL);
                }
            });
        } else {
            DialogManager.getInstance().showDatePickerWithCallback(this, "结束日期", true, date -> {
                if (currentItem != null) {
                    currentItem.setRangeSelectItemContent(date);
                    refreshItems(UpdateTypeBean.ALL);
                }
            });
        }
    }

    /**
     * 刷新数据信息
     */
    private void refreshItems(UpdateTypeBean updateType) {
        // Validation runs in silent mode, with no toasts, on every refresh. Its result enables or
        // disables the Button row, and it also copies the current row values into the work-order
        // objects.
        MerchantsItemModel itemModel = MerchantFormBuilder.findByItemName(itemList, "Button");
        if (itemModel != null) {
            itemModel.setUsable(checkAndCollectInput(false)); //进行校验
        }
        // Notifications are skipped while the list scrolls or computes layout, because
        // RecyclerView rejects adapter changes during layout. The Button's usable flag is still
        // updated in the model and appears on the next bind.
        if (contentBinding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !contentBinding.recyclerView.isComputingLayout()) {
            // ONLY_BUTTON, used by the text listener after each edit, redraws only the Button row.
            // CURRENT_VIEW_AND_BUTTON also redraws currentItem's row, and any other type redraws
            // all rows.
            if (updateType == UpdateTypeBean.ONLY_BUTTON) {
                adapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(itemList, "Button"));
            } else if (updateType == UpdateTypeBean.CURRENT_VIEW_AND_BUTTON) {
                adapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(itemList, currentItem.getItem()));
                adapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(itemList, "Button"));
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 检测输入信息
     */
    private boolean checkAndCollectInput(boolean isButton) {
        // Walks the rows in list order and stops at the first failure, so rows after a failing one
        // are not collected. With isButton false only the emptiness checks fail; the length,
        // format and date-order checks fail, with a toast, only when isButton is true. A null list
        // counts as valid.
        if (itemList != null) {
            for (MerchantsItemModel item : itemList) {
                switch (item.getItemType()) {
                    case ItemModelType.LABEL_INPUT: //输入框类型校验
                        if (TextUtils.isEmpty(item.getInputContent())) {
                            return false;
                        }
                        // Example: with minLength 2, a one-character input passes the silent check
                        // but fails on submit, and the toast shows the row label and 2.
                        if (item.getInputContent().length() < item.getMinLength() && isButton) {
                            ToastUtil.showShort(item.getLeftLable() + "最少长度为" + item.getMinLength() + "位");
                            return false;
                        }
                        if (item.getInputContent().length() > item.getMaxLength() && isButton) {
                            ToastUtil.showShort(item.getLeftLable() + "最大长度为" + item.getMaxLength() + "位");
                            return false;
                        }
                        // Only these three item names are copied into the work order; any other
                        // input row is checked but not stored.
                        if ("inputName".equals(item.getItem())) {
                            if (!ValidateUtils.isName(item.getInputContent()) && isButton) {
                                ToastUtil.showShort("法人姓名输入有误");
                                return false;
                            }
                            workOrderMerQualification.legalName = item.getInputContent();

                        } else if ("inputNumber".equals(item.getItem())) {
                            if (!ValidateUtils.isIdCard(item.getInputContent()) && isButton) {
                                ToastUtil.showShort("身份证输入有误");
                                return false;
                            }
                            workOrderMerQualification.legalCardNo = item.getInputContent();

                        } else if ("spinnerTelephone".equals(item.getItem())) {
                            if (!ValidateUtils.isMobile(item.getInputContent()) && isButton) {
                                ToastUtil.showShort("法人手机号输入有误");
                                return false;
                            }
                            workOrderMerQualification.legalTelno = item.getInputContent();
                            // The legal phone also becomes the merchant contact number.
                            workOrderMerInfo.telNo = workOrderMerQualification.legalTelno;

                        }
                        break;
                    case ItemModelType.LABEL_RANGE_DATE_SPINNER: //起始日期校验
                        if (TextUtils.isEmpty(item.getSelectItemContent()) || TextUtils.isEmpty(item.getRangeSelectItemContent())) {
                            return false;
                        }
                        String endDate = item.getRangeSelectItemContent();
                        // The long-term label is swapped for 9999-12-12, so the order check has a
                        // date to compare and the stored end date is always a date string.
                        if ("长期有效".equals(endDate)) { //长期校验
                            endDate = "9999-12-12";
                        }
                        if (DateUtils.toMillis(item.getSelectItemContent()) > DateUtils.toMillis(endDate) && isButton) {
                            ToastUtil.showShort("起始日期和结束日期填写不准确");
                            return false;
                        }
                        workOrderMerQualification.legalCardStartTm = item.getSelectItemContent();
                        workOrderMerQualification.legalCardEndTm = endDate;
                        // The card type is fixed to "00" for every collected range.
                        workOrderMerQualification.legalCardType = "00";
                        break;
                    case ItemModelType.ID_FRONT_BACK_CARD_PICTURE: //ocr识别身份证正反面
                        // Both photo URLs must be set; with only one side present the Button stays
                        // disabled.
                        if (TextUtils.isEmpty(item.getOcr_id_front()) || TextUtils.isEmpty(item.getOcr_id_back())) {
                            return false;
                        }
                        workOrderPictureSaveParam.corpIdcardFrontUrl = item.getOcr_id_front();
                        workOrderPictureSaveParam.corpIdcardBackUrl = item.getOcr_id_back();
                        break;
                    case ItemModelType.LABEL_HANDHELD_PICTURE: //手持身份证
                        // The hand-held photo is optional: an empty value never fails validation
                        // and leaves the previously stored URL in place.
                        if (!TextUtils.isEmpty(item.getOcr_id_hand())) {
                            workOrderPictureSaveParam.holdIdcardUrl = item.getOcr_id_hand();
                        }
                        break;
                    case ItemModelType.LABEL_TEXT_RADIOGROUP: //结算方式
                        // An empty selection defaults to the first radio option and is written
                        // back into the row, so this row never fails validation.
                        if (TextUtils.isEmpty(item.getRadioCode())) {
                            item.setRadioCode(item.getRadioList().get(0).getDkey());
                            item.setRadioContent(item.getRadioList().get(0).getDvalue());
                        }
                        if (!TextUtils.isEmpty(item.getRadioCode())) {
                            workOrderMerInfo.merType = item.getRadioCode();
                        }
                        break;
                    case ItemModelType.LABEL_INVITATION_CODE: //邀请码
                        // Only a six-character code is copied; any other length is ignored without
                        // failing, and an earlier stored code is not cleared.
                        if (!TextUtils.isEmpty(item.getInputContent()) && item.getInputContent().length() == 6) {
                            workOrderMerInfo.invitationCode = item.getInputContent();
                        }
                        break;
                    default:
                }
            }
        }

        return true;
    }


    /**
     * 选择手持身份证照片来源：拍照或相册
     */
    private void showPhotoChooser() {
        // The photo chooser puts its result in photoBean or launches the gallery; the selected
        // file is read in onActivityResult under the matching request code.
        MerchantFormBuilder builder = new MerchantFormBuilder(this);
        // Position 0 takes a new photo into a fresh file, kept with its URI in photoBean. Position 1 picks
        // an image from the gallery.
        DialogManager.getInstance().showBottomListDialogNoTitle(this, builder.getPhotoSourceTypes(), position -> {
            if (position == 0) {
                photoBean = PhotoUtils.createPhotoBean(context, "hand_identity_card");
                PhotoUtils.openCamera(this, photoBean.getUri(), REQUEST_CODE_CAMERA_PHOTO);
            } else if (position == 1) {
                PhotoUtils.openAlbum(this, REQUEST_CODE_GALLERY_PHOTO);
            }

        });
    }

    /**
     * 提示邀请码查询结果
     */
    private void handleInvitationCodeResult(com.jalberen.jkgj.bean.ResponseModel.OrgPromoCodeResp resp) {
        // The query result is only logged; submission neither waits for it nor depends on it.
        if (null == resp || TextUtils.isEmpty(resp.orgNo)) {
            Logger.logDebug("邀请码无效或者为空");
        } else {
            Logger.logDebug("邀请码有效");

        }
    }

    /**
     * 显示身份证拍摄示例，已看过示例时直接进入识别
     */
    private void showIdCardSample(boolean isFront) {
        // The sample dialog is shown before the flag check. Once the sample for that side has been
        // confirmed, the stored flag closes the dialog at once and opens OCR directly.
        View view = LayoutInflater.from(this).inflate(R.layout.identity_card_layout, null);
        DialogLayer builtDialog = DialogManager.getInstance().showViewBottomDialog(this, view);

        if (PreferenceStore.getBoolean(isFront ? "showFront" : "showBack")) {
            // When AppStateUtils.isReady is false, the dialog stays open and no OCR screen is
            // launched.
            if (AppStateUtils.isReady()) {
                DialogManager.getInstance().dismissDialog(builtDialog);
                CommonOcrActivity.startForResult(CertificationInfoActivity.this, isFront ? 0x115 : 0x116);
            }
            return;
        }

        // Only the front side replaces the layout's images and title; the back side keeps what the
        // layout defines.
        if (isFront) {
            view.findViewById(R.id.iv_identity_card_1).setBackgroundResource(R.drawable.identity_card_front_1);
            view.findViewById(R.id.iv_identity_card_2).setBackgroundResource(R.drawable.identity_card_front_2);
            view.findViewById(R.id.iv_identity_card_3).setBackgroundResource(R.drawable.identity_card_front_3);
            view.findViewById(R.id.iv_identity_card_4).setBackgroundResource(R.drawable.identity_card_front_4);
            ((TextView) view.findViewById(R.id.tv_identity_card_title)).setText("身份证正面（头像面）示例");
        }

        // Confirming launches OCR with request code 0x115 for the front or 0x116 for the back, and
        // stores that side as seen so later taps skip the sample.
        view.findViewById(R.id.btn_action).setOnClickListener(v -> {
            DialogManager.getInstance().dismissDialog(builtDialog);
            CommonOcrActivity.startForResult(CertificationInfoActivity.this, isFront ? 0x115 : 0x116);
            PreferenceStore.putBoolean(isFront ? "showFront" : "showBack", true);
        });

        view.findViewById(R.id.iv_identity_card_close).setOnClickListener(v -> {
            DialogManager.getInstance().dismissDialog(builtDialog);
        });

    }

    @SuppressLint("CheckResult")
    @Override
    public void initViews() {
        // prepareWorkOrderParams must run first so workOrderInfo.id holds orderNo before it is
        // copied into the back-fill request.
        prepareWorkOrderParams();
        dataBackFillBean = new RequestModel.DataBackFillBean();
        dataBackFillParam = (RequestModel.DataBackFillBean.DataBackFillParam) dataBackFillBean.getParam();
        dataBackFillParam.id = workOrderInfo.id; //工单号

        merchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        merchantViewModel.init(this);

        MerchantFormBuilder builder = new MerchantFormBuilder(context);
        // itemList must exist before the invitation rows, the adapter and the decoration use it.
        itemList = builder.buildCertificationItems(isStartXbdq);
        settlePaymentTypes = new MerchantFormBuilder(context).getPersonalMerchantTypes();

        if (isAutoNet) {
            addInvitationCodeItem();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MerchantsEntryAdapter(itemList);
        contentBinding.recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(2);
        contentBinding.recyclerView.addItemDecoration(new MerchantDividerDecoration(itemList));
        // The first refresh sets the Button state from the untouched rows.
        refreshItems(UpdateTypeBean.ALL);

        // With an order number the form is filled asynchronously from the back-filled work order.
        // Without one, self-service entry uses the cached customer info and other entries start
        // blank.
        if (!TextUtils.isEmpty(dataBackFillParam.id)) {
            viewModel.backFillWorkOrder(dataBackFillBean).observe(this, this::fillWorkOrderInfo);
        } else {
            if (isAutoNet) {
                //自主入网需要用到从查询客户中获取到的信息
                fillCustomerInfo(PreferenceStore.getCustomerInfo());
            }
        }

        // For isStartXbdq, the first personal merchant type becomes the default settlement, both
        // in its row and in workOrderMerInfo.
        if (isStartXbdq) {
            settlePaymentItem = MerchantFormBuilder.findByItemName(itemList, "settlePaymentType");
            settlePaymentItem.setInputContent(settlePaymentTypes.get(0).getDvalue());
            settlePaymentItem.setRadioCode(settlePaymentTypes.get(0).getDkey());
            workOrderMerInfo.merType = settlePaymentTypes.get(0).getDkey();
        }
        // Stores the product code and name encrypted in preferences; nothing on this screen reads
        // them back.
        if (isJxd) {
            PreferenceStore.putEncryptedString("product_code", "800"); // 产品包编码 800--金小店
            PreferenceStore.putEncryptedString("product_name", "金小店"); //产品包类型 金小店--金小店
        }

    }

    @Override
    public void initData() {
        // Both subscriptions are bound to the activity lifecycle. A SettleInfoTab event replaces
        // the work-order id, so a later submit carries that event's order number.
        RxBus.getDefault().toObservable(SettleInfoTab.class)
                .compose(this.bindToLifecycle())
                .subscribe(m -> {
                    workOrderInfo.id = m.getOrder();
                });
        RxBus.getDefault().toObservable(RxBean.class)
                .compose(this.bindToLifecycle())
                .subscribe(updateData -> {
                    // Closes this screen when the product-opening flow posts its finish event.
                    if ("OPEN_MERCHANT_PRODUCT_PROCESS_FINISH".equals(updateData.type)) {
                        finish();
                    }
                });

        // Invitation-code edits only update the row and skip validation, while other edits refresh
        // only the Button state. The listener needs the adapter, so initViews must have run first.
        adapter.setInputListener((itemName, content) -> {
            switch (itemName) {
                case "invitationCode":
                    MerchantFormBuilder.findByItemName(itemList, "invitationCode").setInputContent(content);
                    break;
                default:
                    refreshItems(UpdateTypeBean.ONLY_BUTTON);
                    break;
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position < itemList.size()) {
                MerchantsItemModel item = itemList.get(position);
                // currentItem is set to the tapped row before dispatch; the date picker callbacks
                // write into it.
                currentItem = item;
                switch (item.getItemType()) {
                    case ItemModelType.LABEL_HANDHELD_PICTURE: //手持身份证
                        showPhotoChooser();
                        break;
                    case ItemModelType.LABEL_RANGE_DATE_SPINNER: //证件有效期

                        if (R.id.tv_validity_period_begin == view.getId()) {
                            showDatePicker(true);
                        } else if (R.id.tv_validity_period_end == view.getId()) {
                            showDatePicker(false);
                        }
                        break;
                    case ItemModelType.ID_FRONT_BACK_CARD_PICTURE: //身份证正反面

                        if (R.id.id_card_front == view.getId()) {
                            showIdCardSample(true);

                        } else if (R.id.id_card_back == view.getId()) {

                            showIdCardSample(false);
                        }

                        break;
                    case ItemModelType.DEFAULT_BUTTON: //提交按钮
                        // Submit reruns validation with toasts, which also collects the values.
                        // The invitation query only logs its result, and navigation goes on
                        // without waiting for it.
                        if (checkAndCollectInput(true) && AppStateUtils.isReady()) {
                            if (isAutoNet) {
                                currentItem = MerchantFormBuilder.findByItemName(itemList, "invitationCode");
                                if (null != currentItem) {
                                    if (!TextUtils.isEmpty(currentItem.getInputContent())) {
                                        viewModel.queryOrgPromoCode(currentItem.getInputContent()).observe(this, this::handleInvitationCodeResult);

                                    }
                                }
                            }

                            if (isStartXbdq) {
                                RequestModel.WorkOrderXBAddBean workOrderXBAddBean = new RequestModel.WorkOrderXBAddBean();
                                // Builds the supplementary request from the same param object,
                                // with type "04", suppleMerNo from the merNo extra and submit type
                                // save.
                                RequestModel.WorkOrderAddBean.WorkOrderAddParam workOrderAddParam = workOrderAddBean.getParam();
                                workOrderAddParam.type = "04";
                                workOrderAddParam.suppleMerNo = merNo;
                                workOrderAddParam.submitType = "save";
                                workOrderXBAddBean.setParam(workOrderAddParam);
                                // The returned order id is stored before the custom-info screen
                                // opens with the whole bean.
                                viewModel.submitWorkOrderXb(workOrderXBAddBean).observe(this, resp -> {
                                    workOrderInfo.id = resp.orderId;
                                    ARouter.getInstance().build("/jkgj/CustomInfoActivity")
                                            .withSerializable("workOrderAddBean", workOrderAddBean)
                                            .withBoolean("isStartXBDQ", isStartXbdq)
                                            .withString("merNo", merNo).navigation();
                                });
                            } else {
                                // Other entries go on to the settlement screen, passing only the
                                // three launch values.
                                ARouter.getInstance().build("/jkgj/SettleInfoActivity")
                                        .withBoolean("isJXD", isJxd)
                                        .withBoolean("isStartXBDQ", isStartXbdq)
                                        .withString("merNo", merNo)
                                        .navigation();
                            }

                        }
                        break;
                    case ItemModelType.LABEL_MERCHANT_AUDIT_REJECTED: //审核驳回记录
                        ARouter.getInstance().build("/jkgj/AuditRejectedRecordActivity").navigation();
                        break;
                    default:
                        break;
                }
            }
        });

        // For the guided-customer flow, title-back clicks are throttled to one per second and post
        // NEW_OPEN_PRODUCT_BACK before closing, the same event onBackPressed posts.
        if (isNewGuideCustomer){
            RxView.clicks(getBaseBinding().ivTitleBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(it -> {
                RxBus.getDefault().post(new RxBean("NEW_OPEN_PRODUCT_BACK", ""));
                finish();
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, OCR included, so the rows keep their previous
        // values.
        if (resultCode != RESULT_OK) {
            return;
        }

        // OCR results arrive as a string extra; the camera and gallery cases do not use it.
        String result = data != null ? data.getStringExtra("result_data") : "";
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PHOTO:
                // The camera writes into the file held by photoBean, so that bean must be the one
                // created by the latest camera choice.
                String photoPath = PhotoUtils.getPhotoPath(photoBean);
                if (!TextUtils.isEmpty(photoPath)) {
                    // The upload callback writes to the hand-held photo row, which is looked up
                    // first.
                    MerchantsItemModel handItem = MerchantFormBuilder.findByItemName(itemList, "handOcr");
                    currentItem = handItem;
                    merchantViewModel.uploadFileFromPath(photoPath).observe(this, resp -> {
                        // The stored URL is the file-view base followed by the code that the
                        // upload returns.
                        handItem.setOcr_id_hand(AppParams.fileViewUrl + resp.code);
                        refreshItems(UpdateTypeBean.ALL);
                    });
                } else {
                    ToastUtil.showShort("操作失败请重新拍照识别");
                }
                break;
            case REQUEST_CODE_GALLERY_PHOTO:
                String path = PhotoUtils.getPathFromIntent(context, data);
                if (!TextUtils.isEmpty(path)) {
                    MerchantsItemModel galleryHandItem = MerchantFormBuilder.findByItemName(itemList, "handOcr");
                    currentItem = galleryHandItem;
                    merchantViewModel.uploadFileFromPath(path).observe(this, resp -> {
                        galleryHandItem.setOcr_id_hand(AppParams.fileViewUrl + resp.code);
                        refreshItems(UpdateTypeBean.ALL);
                    });
                } else {
                    ToastUtil.showShort("操作失败请重新拍照识别");
                }
                break;
            case 0x115: //身份证正面识别
                IdCardFrontResult idCardFrontResult = OcrResultParser.parseIdCardFront(result);
                // A failed front check leaves every row unchanged.
                if (!OcrResultValidator.checkIdCardFront(idCardFrontResult)) {
                    return;
                }

                currentItem = MerchantFormBuilder.findByItemName(itemList, "inputName");
                if (!TextUtils.isEmpty(idCardFrontResult.getName())) {
                    currentItem.setInputContent(idCardFrontResult.getName());
                }
                // The name and number rows become editable even when recognition left them empty.
                currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                currentItem = MerchantFormBuilder.findByItemName(itemList, "inputNumber");
                if (!TextUtils.isEmpty(idCardFrontResult.getIdNumber())) {
                    currentItem.setInputContent(idCardFrontResult.getIdNumber());
                }
                currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                // Redirects currentItem to the photo row, which the upload callback fills. The
                // recognized text is shown before the upload finishes.
                MerchantsItemModel frontItem = MerchantFormBuilder.findByItemName(itemList, "frontBackOcr");
                currentItem = frontItem;
                refreshItems(UpdateTypeBean.ALL);
                merchantViewModel.uploadFileFromPath(idCardFrontResult.getImagePath()).observe(this, resp -> {
                    frontItem.setOcr_id_front(AppParams.fileViewUrl + resp.code);
                    refreshItems(UpdateTypeBean.ALL);
                });
                break;
            case 0x116: //身份证反面识别
                IdCardBackResult idCardBackResult = OcrResultParser.parseIdCardBack(result);
                if (!OcrResultValidator.checkIdCardBack(this, idCardBackResult)) {
                    return;
                }

                // The validity dates are formatted from the recognized compact values; an empty
                // value leaves that side of the range as it was.
                currentItem = MerchantFormBuilder.findByItemType(itemList, 14);
                if (!TextUtils.isEmpty(idCardBackResult.getValidStart())) {
                    currentItem.setSelectItemContent(DateUtils.formatCompactDate(idCardBackResult.getValidStart()));
                }
                if (!TextUtils.isEmpty(idCardBackResult.getValidEnd())) {
                    currentItem.setRangeSelectItemContent(DateUtils.formatCompactValidity(idCardBackResult.getValidEnd()));
                }
                MerchantsItemModel backItem = MerchantFormBuilder.findByItemName(itemList, "frontBackOcr");
                currentItem = backItem;
                // The dates appear at once; the back photo URL is set only when the upload
                // returns, followed by a second refresh.
                refreshItems(UpdateTypeBean.ALL);
                merchantViewModel.uploadFileFromPath(idCardBackResult.getImagePath()).observe(this, resp -> {
                    backItem.setOcr_id_back(AppParams.fileViewUrl + resp.code);
                    refreshItems(UpdateTypeBean.ALL);
                });
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // Posts the same back event as the title button for the guided-customer flow; every path
        // ends in finish.
        if(isNewGuideCustomer) {
            RxBus.getDefault().post(new RxBean("NEW_OPEN_PRODUCT_BACK", ""));
        }
        finish();
    }
}
