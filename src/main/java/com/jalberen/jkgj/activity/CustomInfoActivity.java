/*
 * Shows the merchant information step of a work order as a RecyclerView form and writes the user's
 * entries into a work-order request held in the App cache. loadOrderFromCache must run first,
 * because it binds merInfo, merQualification, workOrderInfo, pictureSaveParam and merSettle, which
 * every other method reads or writes. Row taps handled in initData open pickers or other screens.
 * Their answers arrive in callbacks or onActivityResult, update currentItem and call refreshItems,
 * which re-runs validateAndCollect(false) to enable the submit button. Submitting runs the same
 * check with toasts, copies legal-person data for merchant types 01 and 02, then sends either the
 * supplementary request or the normal add request.
 */
package com.jalberen.jkgj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalberen.common.App;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.ItemModelInputPattern;
import com.jalberen.jkgj.bean.ItemModelType;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.bean.VerificationType;
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.PhotoItem;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.RequestModel.DataBackFillBean;
import com.jalberen.jkgj.bean.RequestModel.DataBackFillBean.DataBackFillParam;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderAddParam;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderInfo;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderMerInfo;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderMerQualification;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderMerSettle;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderXBAddBean;

import app.util.InputUtils;
import app.util.ToastUtil;
import app.util.AccountSession;
import app.util.MerchantUtils;
import app.core.common.util.DialogManager;
import app.util.RxBus;
import app.util.ValidateUtils;
import app.util.PreferenceStore;
import app.util.AppStateUtils;
import app.api.callback.MerchantViewModel;
import app.core.merchant.repository.MerchantRepository;
import app.config2.R;
import app.databinding3.CustomInfoBinding;
import app.merchant.onboard.MerchantFormBuilder;
import app.merchant.onboard.DateUtils;
import app.util.ResourceUtils;
import app.ui.decoration.MerchantDividerDecoration;
import app.core.common.ocr.bean.BusinessLicenseResult;
import com.jalberen.common.widget.dialog.AddressPickerDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jkgj/CustomInfoActivity")
public class CustomInfoActivity extends BaseActivity<MerchantRepository, CustomInfoBinding> {
    public MerchantsEntryAdapter adapter;
    /**
     * The row the user tapped most recently. Pickers, date dialogs and onActivityResult write
     * their result into whatever row this holds when they answer. fillFormFromOrder also reuses it
     * as a cursor while it fills rows.
     */
    public MerchantsItemModel currentItem;

    /**
     * Separate from the inherited viewModel. In this class it is only used to query the level-1
     * industry categories.
     */
    public MerchantViewModel merchantViewModel;
    /**
     * Form rows in display order. The same list object is passed to the adapter and to the divider
     * decoration, and rows are looked up by item key or item type rather than by a fixed index.
     */
    public List<MerchantsItemModel> items;
    /**
     * Set by loadOrderFromCache from the App cache. The section fields below are read from its
     * param and are the objects that validateAndCollect and the submit button fill in.
     */
    public WorkOrderAddBean workOrderAddBean;
    public WorkOrderAddParam workOrderAddParam;
    public WorkOrderMerQualification merQualification;
    public WorkOrderInfo workOrderInfo;
    public WorkOrderMerInfo merInfo;


    /**
     * First entry of workOrderMerSettles. It stays null on first load when that list is empty. Its
     * provinceName is the settlement side of the cross-province check.
     */
    public WorkOrderMerSettle merSettle;
    public WorkOrderPictureSaveParam pictureSaveParam;
    /**
     * Backfill request whose param id is the current work order id. initViews sends it only when
     * that id is non-empty.
     */
    public DataBackFillBean dataBackFillBean;
    public DataBackFillParam dataBackFillParam;
    /**
     * Snapshot of merQualification.legalName taken at cache load. initViews uses it to prefill the
     * contact row, with an empty string in place of null.
     */
    public String legalName;
    /**
     * 是否招商发起
     */
    public boolean isMerchantInitiative;

    /**
     * Wall-clock time in milliseconds at which this activity object was constructed.
     */
    public final long openedAt = System.currentTimeMillis();

    public static final long DEADLINE_MILLIS = 1576800000000L;

    /**
     * 交易类型业务页面返回
     */
    public static final int REQUEST_TRADE_TYPE = 0x1001;
    /**
     * 其他资质业务页面返回
     */
    public static final int REQUEST_QUALIFICATION_OTHER = 0x1002;
    /**
     * Answer from AddressSearchActivity, carrying the addr, longitude and latitude extras for the
     * detail-address row.
     */
    public static final int REQUEST_ADDRESS_SEARCH = 0x1003;
    /**
     * 纸质协议
     */
    public static final int REQUEST_PAPER_PROTOCOL = 0x66;
    /**
     * Answer from UploadPreviewActivity, carrying the licence OCR result as JSON in bus_bean plus
     * the chosen image_path.
     */
    public static final int REQUEST_UPLOAD_PREVIEW = 0x67;

    /**
     * Rebuilt in place by showTradeTypeMenu on each query, so entries from an earlier category
     * never accumulate.
     */
    public final ArrayList<TypeModel> tradeTypes = new ArrayList<>();

    /**
     * Photos returned by the paper-protocol page. The list is null until that page answers, and at
     * most its first five URLs are copied into pictureSaveParam.
     */
    public ArrayList<PhotoItem> protocolPhotos;
    /**
     * Photos returned by the other-qualification page. The list is null until that page answers,
     * and at most its first five URLs are copied into pictureSaveParam.
     */
    public ArrayList<PhotoItem> otherPhotos;
    /**
     * Filled from the launching intent by the ARouter injector. When true, submit takes the
     * supplementary path, and the flag is forwarded to the next screen on both paths.
     */
    @Autowired(name = "isStartXBDQ")
    public boolean isStartXBDQ;
    /**
     * Merchant number sent as suppleMerNo on the supplementary path. It is null when the launching
     * intent carries no merNo extra.
     */
    @Autowired(name = "merNo")
    public String merNo;

    /**
     * 处理招商客户信息
     */
    private void handleCustomerInfo(ResponseModel.CustomerInfoResp data) {
        if (data.personData == null) {
        }
    }

    /**
     * 判断商户类型
     */
    private boolean isMerType01() {
        // merInfo must already be bound by loadOrderFromCache. A null merType counts as no type,
        // so all three type checks return false, and initViews then builds the non-03 form.
        if (merInfo.merType == null) return false;
        return merInfo.merType.equals("01");
    }

    private boolean isMerType02() {
        if (merInfo.merType == null) return false;
        return merInfo.merType.equals("02");
    }

    /**
     * Type 03 selects the register form in initViews and the shorter branch in fillFormFromOrder.
     * It also makes the area and address pickers write the reg* fields as well.
     */
    private boolean isMerType03() {
        if (merInfo.merType == null) return false;
        return merInfo.merType.equals("03");
    }

    /**
     * 用工单反填表单信息
     */
    private void fillFormFromOrder(com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean model) {
        // Order status "03" puts an extra row at index 0, which shifts every later row's position.
        // That is why everything below finds rows by key or type and never by index.
        if ("03".equals(model.workOrderVO.orderStatus)) {
            items.add(0, MerchantFormBuilder.createRejectedItem());
        }

        // After the response is merged, loadOrderFromCache reads workOrderAddBean back from the
        // App cache and rebinds merInfo, merQualification, pictureSaveParam and merSettle. Those
        // are the objects the rest of this method reads.
        workOrderAddBean = MerchantFormBuilder.fillWorkOrderBean(workOrderAddBean, model);
        loadOrderFromCache();
        if (isMerType03()) {
            // Type 03 branch. Each looked-up row is dereferenced directly, so every key used here
            // must exist in the form built by buildMerchantRegisterItems.
            currentItem = MerchantFormBuilder.findByItemName(items, "inputName");
            // This outer if has no braces and governs only the next if block. Merchant-initiated
            // orders keep the name the user can edit.
            if (!isMerchantInitiative)
                if (!TextUtils.isEmpty(merInfo.merchantName)) {
                    currentItem.setInputContent(merInfo.merchantName);
                    currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                }
            //行业类型
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerTradeType");
            if (!TextUtils.isEmpty(merInfo.industryCategories)) {
                currentItem.setInputContent(merInfo.industryCategories);
            }
            //经营类型
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerTypeCode");
            // The business-type row needs both the code and the label. If either is empty, the row
            // keeps what it already had.
            if (!TextUtils.isEmpty(merInfo.mccStr) && !TextUtils.isEmpty(merInfo.mcc)) {
                currentItem.setSelectItemCode(merInfo.mcc);
                currentItem.setInputContent(merInfo.mccStr);
            }
            //联系人
            if (!isMerchantInitiative) {
                currentItem = MerchantFormBuilder.findByItemName(items, "inputContactName");
                if (!TextUtils.isEmpty(merQualification.legalName))
                    currentItem.setInputContent(merQualification.legalName);

                //手机号码
                currentItem = MerchantFormBuilder.findByItemName(items, "spinnerTelephone");
                if (!TextUtils.isEmpty(merQualification.legalTelno))
                    currentItem.setInputContent(merQualification.legalTelno);
            }
            //经营所在地
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerArea");
            // The area is filled only when all three names exist. Names and codes are each joined
            // as province-city-town with '-', for example names A, B and C give "A-B-C", the same
            // format validateAndCollect later splits on '-'.
            if (!TextUtils.isEmpty(merInfo.installedProvinceName) && !TextUtils.isEmpty(merInfo.installedCityName) && !TextUtils.isEmpty(merInfo.installedTownName)) {
                currentItem.setInputContent(merInfo.installedProvinceName + "-" + merInfo.installedCityName + "-" + merInfo.installedTownName);
                currentItem.setSelectItemCode(merInfo.installedProvinceCode + "-" + merInfo.installedCityCode + "-" + merInfo.installedTownCode);
            }

            //经营详细地址
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerDetailAddress");
            if (!TextUtils.isEmpty(merInfo.installedStreet)) {
                currentItem.setInputContent(merInfo.installedStreet);
            }

            //商户签约协议（纸质）
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerBusinessSignature");
            // Any one of the five protocol URLs marks this row done. Both the content and the
            // image field get the operation_complete text as a marker, not an actual URL.
            if (!TextUtils.isEmpty(pictureSaveParam.merProtocol1Url) || !TextUtils.isEmpty(pictureSaveParam.merProtocol2Url) || !TextUtils.isEmpty(pictureSaveParam.merProtocol3Url) || !TextUtils.isEmpty(pictureSaveParam.merProtocol4Url) || !TextUtils.isEmpty(pictureSaveParam.merProtocol5Url)) {
                currentItem.setInputContent(getString(R.string.operation_complete));
                currentItem.setImageUrl(getString(R.string.operation_complete));
            }

            //其它资质
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerQualificationOther");
            if (!TextUtils.isEmpty(pictureSaveParam.otherPho1Url) || !TextUtils.isEmpty(pictureSaveParam.otherPho2Url) || !TextUtils.isEmpty(pictureSaveParam.otherPho3Url) || !TextUtils.isEmpty(pictureSaveParam.otherPho4Url) || !TextUtils.isEmpty(pictureSaveParam.otherPho5Url)) {
                currentItem.setInputContent(getString(R.string.operation_complete));
                currentItem.setImageUrl(getString(R.string.operation_complete));
            }
        } else {

            // Non-03 branch. The licence row is filled and switched to the TEXT input pattern only
            // when both the registration number and the licence photo URL exist.
            currentItem = MerchantFormBuilder.findByItemName(items, "ocrBusinessLicense");
            if (!TextUtils.isEmpty(merQualification.regNo) && !TextUtils.isEmpty(pictureSaveParam.licensePhoUrl)) {
                currentItem.setInputContent(merQualification.regNo);
                currentItem.setImageUrl(pictureSaveParam.licensePhoUrl);
                currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
            }
            //商户名称
            currentItem = MerchantFormBuilder.findByItemName(items, "inputName");
            if (!TextUtils.isEmpty(merInfo.merchantName)) {
                currentItem.setInputContent(merInfo.merchantName);
                currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
            }
            //经营范围
            currentItem = MerchantFormBuilder.findByItemName(items, "inputManageRange");
            if (!TextUtils.isEmpty(merQualification.bizScope)) {
                currentItem.setInputContent(merQualification.bizScope);
                currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
            }
            //注册地址
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerAddress");
            if (!TextUtils.isEmpty(merQualification.regStreet)) {
                currentItem.setInputContent(merQualification.regStreet);
                currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
            }
            //证件有效期
            currentItem = MerchantFormBuilder.findByItemType(items, 14);
            currentItem.setSelectItemContent(merQualification.regStartTm);
            if (!TextUtils.isEmpty(merQualification.regEndTm)) {
                currentItem.setRangeSelectItemContent(merQualification.regEndTm.equals("9999-12-12") ? "长期有效" : merQualification.regEndTm);
            } else {
                currentItem.setRangeSelectItemContent(merQualification.regEndTm);
            }
            //联系人
            currentItem = MerchantFormBuilder.findByItemName(items, "inputContactName");
            // Contact and phone are set without an empty check, so an order with empty values
            // clears these rows, including the legalName prefill from initViews.
            currentItem.setInputContent(merQualification.legalName);

            //手机号码
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerTelephone");
            currentItem.setInputContent(merQualification.legalTelno);

            //证件有效期
            currentItem = MerchantFormBuilder.findByItemType(items, 14);
            currentItem.setSelectItemContent(merQualification.regStartTm);
            if (!TextUtils.isEmpty(merQualification.regEndTm)) {
                currentItem.setRangeSelectItemContent(merQualification.regEndTm.equals("9999-12-12") ? "长期有效" : merQualification.regEndTm);
            } else {
                currentItem.setRangeSelectItemContent(merQualification.regEndTm);
            }
            currentItem = MerchantFormBuilder.findByItemName(items, "inputContactName");
            currentItem.setInputContent(merQualification.legalName);

            //手机号码
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerTelephone");
            currentItem.setInputContent(merQualification.legalTelno);

            //行业类型
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerTradeType");

            // Industry category is copied without an empty check, so a missing value from the
            // order blanks the row.
            currentItem.setInputContent(merInfo.industryCategories);
            //经营类型
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerTypeCode");
            if (!TextUtils.isEmpty(merInfo.mccStr) && !TextUtils.isEmpty(merInfo.mcc)) {
                currentItem.setSelectItemCode(merInfo.mcc);
                currentItem.setInputContent(merInfo.mccStr);
            }
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerArea");
            if (!TextUtils.isEmpty(merInfo.installedProvinceName) && !TextUtils.isEmpty(merInfo.installedCityName) && !TextUtils.isEmpty(merInfo.installedTownName)) {
                currentItem.setInputContent(merInfo.installedProvinceName + "-" + merInfo.installedCityName + "-" + merInfo.installedTownName);
                currentItem.setSelectItemCode(merInfo.installedProvinceCode + "-" + merInfo.installedCityCode + "-" + merInfo.installedTownCode);
                // Besides filling the area row, this copies the installed province into merSettle,
                // which must be non-null here. Right after a backfill, the cross-province check
                // therefore compares the area with this same saved province.
                merSettle.provinceName = merInfo.installedProvinceName;
                merSettle.provinceCode = merInfo.installedProvinceCode;

            }
            //营业执照所在地
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerLicenseArea");
            // The licence area is filled only when all three registration names exist. It uses the
            // same "a-b-c" joining as the business area.
            if (!TextUtils.isEmpty(merQualification.regProvinceName) && !TextUtils.isEmpty(merQualification.regCityName) && !TextUtils.isEmpty(merQualification.regTownName)) {
                currentItem.setInputContent(merQualification.regProvinceName + "-" + merQualification.regCityName + "-" + merQualification.regTownName);
                currentItem.setSelectItemCode(merQualification.regProvinceCode + "-" + merQualification.regCityCode + "-" + merQualification.regTownCode);
            }

            //经营详细地址
            currentItem = MerchantFormBuilder.findByItemName(items, "spinnerDetailAddress");
            if (!TextUtils.isEmpty(merInfo.installedStreet)) {
                currentItem.setInputContent(merInfo.installedStreet);
            }

            // The item type 6 row takes the second character of qrCode as its radio code, for
            // example "01" gives radio "1". validateAndCollect rebuilds "0" + "1" = "01". A qrCode
            // of one character leaves the radio untouched.
            currentItem = MerchantFormBuilder.findByItemType(items, 6);
            if (!TextUtils.isEmpty(merInfo.qrCode)) {
                if (merInfo.qrCode.length() > 1) {
                    currentItem.setRadioCode(merInfo.qrCode.substring(1, 2));
                }
            }
        }

        // A full redraw is needed because many rows may have changed. This call also recomputes
        // whether the button is enabled.
        refreshItems(false);
    }

    /**
     * 交易类型
     */
    private void showTradeTypeMenu(com.jalberen.jkgj.bean.ResponseModel.DictionaryServiceByMccBean result) {
        // Each MCC entry becomes a TypeModel of mccCode and level-3 category name.
        // BusinessMenuActivity lists them and answers under REQUEST_TRADE_TYPE with the chosen
        // label and code.
        tradeTypes.clear();
        for (com.jalberen.jkgj.bean.ResponseModel.DictionaryServiceByMccBean.MccBean item : result.list) {
            TypeModel typeModel = new TypeModel(item.mccCode, item.businessCategoryLevel3);
            tradeTypes.add(typeModel);
        }
        Intent intent = new Intent(this, BusinessMenuActivity.class);
        intent.putExtra("isMcc", true);
        intent.putExtra("tradeType", tradeTypes);
        // This reads the string through ResourceUtils.getString, using the inherited context field.
        intent.putExtra("bankTitle", ResourceUtils.getString(context, R.string.custom_type_code));
        startActivityForResult(intent, REQUEST_TRADE_TYPE);
    }

    /**
     * 证件有效期
     */
    private void pickValidityDate(boolean isFrom) {
        // isFrom picks the start-date or end-date dialog. The start date goes into
        // selectItemContent and the end date into rangeSelectItemContent, the two fields the
        // validity check requires. The callback writes into whatever currentItem is at the moment
        // a date is picked.
        if (isFrom) {
            DialogManager.getInstance().showDatePickerWithCallback(this, "起始日期", false, date -> {
                if (currentItem != null) {
                    currentItem.setSelectItemContent(date);
                    refreshItems(false);
                }
            });
        } else {
            DialogManager.getInstance().showDatePickerWithCallback(this, "结束日期", true, date -> {
                if (currentItem != null) {
                    currentItem.setRangeSelectItemContent(date);
                    refreshItems(false);
                }
            });

        }
    }


    /**
     * Sends the order id plus the tapped row's key, label, adapter position and current image to
     * the preview screen, which answers under REQUEST_UPLOAD_PREVIEW.
     */
    private void openUploadPreview(int position, String imgName) {
        Intent intent = new Intent(this, UploadPreviewActivity.class);
        intent.putExtra("orderNo", workOrderInfo.id);
        intent.putExtra("item_type", currentItem.getItem());
        intent.putExtra("item_name", currentItem.getLeftLable());
        intent.putExtra("item_postion", position);
        intent.putExtra("image_path", currentItem.getImageUrl());
        startActivityForResult(intent, REQUEST_UPLOAD_PREVIEW);
    }

    /**
     * 刷新界面
     *
     * @param updateSelect 是否只刷新按钮项
     */
    private void refreshItems(boolean updateSelect) {
        //验证是否输入有效
        MerchantsItemModel model = MerchantFormBuilder.findByItemName(items, "Button");
        // The button is enabled only when the silent validateAndCollect pass succeeds. That pass
        // also copies the current row values into the request objects on every refresh, without
        // showing toasts.
        if (model != null) {
            model.setUsable(validateAndCollect(false));
        }

        // RecyclerView does not allow adapter notifications while it scrolls or computes layout.
        // In that case only the button model has changed, and the redraw waits for a later
        // refresh.
        if (contentBinding.listView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || contentBinding.listView.isComputingLayout()) {
            return;
        }

        // updateSelect is true for text-input callbacks. Only the button row is notified, so the
        // row being edited is not rebound.
        if (updateSelect) {

            int buttonPosition = MerchantFormBuilder.indexOfItemName(items, "Button");
            adapter.notifyItemChanged(buttonPosition);

        } else adapter.notifyDataSetChanged();
    }

    /**
     * 验证并保存表单数据
     */
    private boolean validateAndCollect(boolean isNext) {

        // Walks the rows in order and returns false at the first invalid one, so rows after it are
        // not copied on that pass. With isNext false the pass is silent. With isNext true it adds
        // length, format, image and cross-province checks that show toasts. A null items list
        // counts as valid.
        if (items != null) {

            for (MerchantsItemModel model : items) {
                switch (model.getItemType()) {
                    // 限长输入项
                    case ItemModelType.LABEL_INPUT: {
                        // Empty input always fails, even in the silent pass. The minimum is
                        // checked against length(), while the maximum is checked against
                        // AccountSession.getTextWidth.
                        if (TextUtils.isEmpty(model.getInputContent())) {
                            return false;
                        }
                        if (model.getInputContent().length() < model.getMinLength() && isNext) {
                            ToastUtil.showShort(model.getLeftLable() + "最少长度为" + model.getMinLength() + "位");
                            return false;
                        }
                        if (AccountSession.getTextWidth(model.getInputContent()) > model.getMaxLength() && isNext) {
                            ToastUtil.showShort(model.getLeftLable() + "最大长度为" + model.getMaxLength() + "位");
                            return false;
                        }

                        // Copies the row's value into the request field for its key. inputName
                        // fills three name fields, plus the shareholder name for type 01.
                        // spinnerDetailAddress has no break, but it is the last case.
                        switch (model.getItem()) {
                            case "inputName"://商户名称
                                merInfo.merchantName = model.getInputContent();
                                merInfo.merchantSignName = model.getInputContent();
                                merQualification.merchantName = model.getInputContent();

                                if (isMerType01()) {
                                    merQualification.shareholderName = model.getInputContent();
                                }
                                break;
                            case "inputManageRange"://经营范围
                                merQualification.bizScope = model.getInputContent();
                                break;
                            case "inputContactName"://联系人
                                if (!ValidateUtils.isName(model.getInputContent()) && isNext) {
                                    ToastUtil.showShort("联系人姓名输入有误");
                                    return false;
                                }
                                // The contact row is saved to merInfo.contact, not to
                                // merQualification.legalName.
                                merInfo.contact = model.getInputContent();
                                break;
                            case "spinnerTelephone"://手机号
                                if (!ValidateUtils.isMobile(model.getInputContent()) && isNext) {
                                    ToastUtil.showShort("手机号码输入有误");
                                    return false;
                                }
                                merQualification.legalTelno = model.getInputContent();
                                break;
                            case "spinnerAddress":
                                merQualification.regStreet = model.getInputContent();
                                break;
                            case "spinnerDetailAddress":
                                merInfo.installedStreet = model.getInputContent();

                        }
                        break;
                    }
                    // 选择项
                    case ItemModelType.LABEL_TEXT_SPINNER:
                        // Spinner rows other than the two photo rows fail when they are empty and
                        // marked REQUIRED. The photo rows are never required here.
                        if (!model.getItem().equals("spinnerBusinessSignature")
                                && !model.getItem().equals("spinnerQualificationOther")
                                && TextUtils.isEmpty(model.getInputContent())
                                && model.getVerificationType().equals(VerificationType.REQUIRED)) {
                            return false;
                        }

                        // Splits the "province-city-town" text. The cross-province rule compares
                        // only the first two characters: a settlement province "ABxy" and an area
                        // "ABzw" pass, while "ACzw" fails when isNext is true. A missing
                        // settlement province, or text without '-', returns false even in the
                        // silent pass.
                        if ("spinnerArea".equals(model.getItem())) {
                            String provinceName = "";
                            String[] s = null;

                            if (model.getInputContent().contains("-")) {
                                s = model.getInputContent().split("-");
                                provinceName = s[0];
                            }

                            if (TextUtils.isEmpty(merSettle.provinceName) || TextUtils.isEmpty(provinceName)) {
                                return false;
                            }
                            try {
                                // substring(0, 2) throws on a name shorter than two characters,
                                // and the catch below treats that as invalid.
                                if (!merSettle.provinceName.substring(0, 2).equals(provinceName.substring(0, 2))) {
                                    if (isNext) {
                                        ToastUtil.showShort("禁止跨省结算,保持装机地址和开户行省份一致!");
                                        return false;
                                    }
                                }
                            } catch (Exception e) {
                                return false;
                            }


                            // Codes are copied only when the code string contains '-'. For type 03
                            // the area is also written into the registration fields.
                            if (model.getSelectItemCode().contains("-")) {
                                String[] codes = model.getSelectItemCode().split("-");
                                if (isMerType03()) {
                                    merQualification.regProvinceCode = codes[0];
                                    merQualification.regCityCode = codes[1];
                                    merQualification.regTownCode = codes[2];
                                }
                                merInfo.installedProvinceCode = codes[0];
                                merInfo.installedCityCode = codes[1];
                                merInfo.installedTownCode = codes[2];
                            }
                            // s is non-null here, because the empty-provinceName return above only
                            // lets through text that was split on '-'.
                            if (isMerType03()) {
                                merQualification.regProvinceName = s[0];
                                merQualification.regCityName = s[1];
                                merQualification.regTownName = s[2];
                            }
                            merInfo.installedProvinceName = s[0];
                            merInfo.installedCityName = s[1];
                            merInfo.installedTownName = s[2];
                        } else if ("spinnerLicenseArea".equals(model.getItem())) {
                            // Licence area codes and names are copied independently, each only
                            // when its own string contains '-'.
                            if (model.getSelectItemCode().contains("-")) {
                                String[] codes = model.getSelectItemCode().split("-");
                                merQualification.regProvinceCode = codes[0];
                                merQualification.regCityCode = codes[1];
                                merQualification.regTownCode = codes[2];
                            }
                            if (model.getInputContent().contains("-")) {
                                String[] s = model.getInputContent().split("-");
                                merQualification.regProvinceName = s[0];
                                merQualification.regCityName = s[1];
                                merQualification.regTownName = s[2];
                            }


                        } else if ("spinnerBusinessSignature".equals(model.getItem())) {//商户签约协议
                            // Copies up to five protocol URLs on every pass. Slots beyond the list
                            // size keep whatever URL they already held.
                            if (protocolPhotos != null) {
                                if (protocolPhotos.size() > 0) {
                                    pictureSaveParam.merProtocol1Url = protocolPhotos.get(0).getUrl();
                                }
                                if (protocolPhotos.size() > 1) {
                                    pictureSaveParam.merProtocol2Url = protocolPhotos.get(1).getUrl();
                                }
                                if (protocolPhotos.size() > 2) {
                                    pictureSaveParam.merProtocol3Url = protocolPhotos.get(2).getUrl();
                                }
                                if (protocolPhotos.size() > 3) {
                                    pictureSaveParam.merProtocol4Url = protocolPhotos.get(3).getUrl();
                                }
                                if (protocolPhotos.size() > 4) {
                                    pictureSaveParam.merProtocol5Url = protocolPhotos.get(4).getUrl();
                                }
                            }
                        } else if ("spinnerQualificationOther".equals(model.getItem())) {//其它资质
                            // Copies up to five other-qualification URLs on every pass. Slots
                            // beyond the list size keep whatever URL they already held.
                            if (otherPhotos != null) {
                                if (otherPhotos.size() > 0) {
                                    pictureSaveParam.otherPho1Url = otherPhotos.get(0).getUrl();
                                }
                                if (otherPhotos.size() > 1) {
                                    pictureSaveParam.otherPho2Url = otherPhotos.get(1).getUrl();
                                }
                                if (otherPhotos.size() > 2) {
                                    pictureSaveParam.otherPho3Url = otherPhotos.get(2).getUrl();
                                }
                                if (otherPhotos.size() > 3) {
                                    pictureSaveParam.otherPho4Url = otherPhotos.get(3).getUrl();
                                }
                                if (otherPhotos.size() > 4) {
                                    pictureSaveParam.otherPho5Url = otherPhotos.get(4).getUrl();
                                }
                            }
                        } else if ("spinnerTradeType".equals(model.getItem())) {//行业类型
                            merInfo.industryCategories = model.getInputContent();
                        } else if ("spinnerTypeCode".equals(model.getItem())) {//经营类型
                            // The business type keeps both the code and the label the user picked.
                            merInfo.mcc = model.getSelectItemCode();
                            merInfo.mccStr = model.getInputContent();
                        }
                        break;
                    // 图片识别项
                    case ItemModelType.LABEL_INPUT_OCR:
                        // Text is always required. A missing licence image fails only when isNext
                        // is true, so the silent pass accepts text alone.
                        if (TextUtils.isEmpty(model.getInputContent())) {
                            return false;
                        }
                        if (model.getInputContent().length() < model.getMinLength() && isNext) {
                            ToastUtil.showShort(model.getLeftLable() + "最少长度为" + model.getMinLength() + "位");
                            return false;
                        }
                        if (TextUtils.isEmpty(model.getImageUrl())) {
                            if (isNext) {
                                ToastUtil.showShort("请上传营业执照");
                                return false;
                            }
                        }

                        if (model.getItem().equals("ocrBusinessLicense")) {//营业执照编号
                            merQualification.regNo = model.getInputContent();
                            // For type 01, the shareholder card is the legal person's card, with
                            // type "00".
                            if (isMerType01()) {
                                merQualification.shareholderCardType = "00";
                                merQualification.shareholderCardNo = merQualification.legalCardNo;
                            }
                            pictureSaveParam.licensePhoUrl = model.getImageUrl();

                        }

                        break;
                    // 单选项
                    case ItemModelType.LABEL_SWITCH:
                        if (TextUtils.isEmpty(model.getRadioCode()))
                            return false;
                        // Stored as "0" followed by the radio code, for example "1" gives "01".
                        // This mirrors the substring(1, 2) read in fillFormFromOrder.
                        merInfo.qrCode = "0" + model.getRadioCode();
                        break;
                    // 证件有效期
                    case ItemModelType.LABEL_RANGE_DATE_SPINNER: {
                        // Both dates are required. An end of "9999-12-12", or any text containing
                        // 长期 or 永久, is saved as "9999-12-12", and other text is saved as it is.
                        // For type 01 the shareholder end date gets the display form, for example
                        // 长期有效, not the sentinel.
                        if (TextUtils.isEmpty(model.getSelectItemContent()) || TextUtils.isEmpty(model.getRangeSelectItemContent())) {
                            return false;
                        }
                        String validityDate = model.getRangeSelectItemContent();
                        if ("9999-12-12".equals(validityDate)) {
                            validityDate = "长期有效";
                        }
                        merQualification.regStartTm = model.getSelectItemContent();
                        if (!(validityDate.contains("长期") || validityDate.contains("永久"))) {
                            merQualification.regEndTm = validityDate;
                        } else {
                            merQualification.regEndTm = "9999-12-12";
                        }

                        if (isMerType01()) {
                            merQualification.shareholderStartTm = model.getSelectItemContent();
                            merQualification.shareholderEndTm = validityDate;
                        }
                        break;
                    }
                }
            }
        }
        // Reached only when no row failed, including when items is null.
        return true;
    }

    /**
     * 地址选择
     *
     * @param title   地址名
     * @param isCode  是否提交code
     * @param isCurry 为 false 时同步写入装机地址
     */
    private void openAddressPicker(final String title, boolean isCode, boolean isCurry) {
        // The picked name and code, each "a-b-c", go into currentItem. With isCurry false,
        // domain32 and the three installed names and codes are written at once, so the
        // detail-address check sees a region before validation runs. With isCurry true, only type
        // 03 gets domain32. Both call sites here pass false.
        new AddressPickerDialog(this, isCode, addressInfo -> {
            currentItem.setInputContent(addressInfo.getName());
            currentItem.setSelectItemCode(addressInfo.getAddCode());
            if (!isCurry) {

                merQualification.domain32 = addressInfo.getDomain32();
                String name = addressInfo.getName();
                String code = addressInfo.getAddCode();

                if (name.contains("-")) {
                    String[] split = name.split("-");
                    merInfo.installedProvinceName = split[0];
                    merInfo.installedCityName = split[1];
                    merInfo.installedTownName = split[2];
                }
                if (code.contains("-")) {
                    String[] split = code.split("-");
                    merInfo.installedProvinceCode = split[0];
                    merInfo.installedCityCode = split[1];
                    merInfo.installedTownCode = split[2];
                }
            } else {
                if (isMerType03()) {
                    merQualification.domain32 = addressInfo.getDomain32();
                }
            }
            refreshItems(false);
        });
    }

    /**
     * 行业分类选择
     */
    private void showCategoryPicker(final ResponseModel.MccCategoryResp response) {
        // Blank level-1 names are skipped, so dialog positions map through list, not through the
        // response. Picking a category clears the business-type row, because business types are
        // queried per category.
        final List<String> unionCategoryLevel1List = response.unionCategoryLevel1List;
        List<TypeModel> list = new ArrayList<>();
        for (String unionCategoryLevel1 : unionCategoryLevel1List) {
            if (TextUtils.isEmpty(unionCategoryLevel1)) {
                continue;
            }
            TypeModel typeModel = new TypeModel();
            typeModel.setDvalue(unionCategoryLevel1);
            list.add(typeModel);
        }
        DialogManager.getInstance().showBottomListDialogNoTitle(this, list, position -> {
            TypeModel typeModel = list.get(position);
            currentItem.setInputContent(typeModel.getDvalue());
            currentItem.setSelectItemCode(typeModel.getDkey());
            currentItem.setSelectItemContent(typeModel.getDvalue());
            MerchantsItemModel spinnerTypeCode = MerchantFormBuilder.findByItemName(items, "spinnerTypeCode");
            spinnerTypeCode.setSelectItemCode("");
            spinnerTypeCode.setInputContent("");
            refreshItems(false);
        });
    }

    /**
     * 缓存商户信息
     *
     */
    private void loadOrderFromCache() {
        // Reads the bean the previous screen cached under "workOrderAddBean" and rebinds every
        // section field from it. This must run before anything reads merInfo, merQualification,
        // workOrderInfo or pictureSaveParam.
        workOrderAddBean = (WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        workOrderAddParam = workOrderAddBean.getParam();
        merQualification = workOrderAddParam.workOrderMerQualification;
        workOrderInfo = workOrderAddParam.workOrderInfo;
        merInfo = workOrderAddParam.workOrderMerInfo;
        pictureSaveParam = workOrderAddParam.workOrderPictureSaveParam;
        legalName = merQualification.legalName;
        // When the settlement list is empty, merSettle keeps its earlier value, which is null on
        // first load.
        if (workOrderAddParam.workOrderMerSettles.size() > 0) {
            merSettle = workOrderAddParam.workOrderMerSettles.get(0);
        }

        // merchantInitiative must be non-null. Only "1" marks a merchant-initiated order.
        isMerchantInitiative = merInfo.merchantInitiative.equals("1");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_info);
        // The title comes from the custom_info string. The list itself is set up later, in
        // initViews.
        getBaseBinding().setTitleBean(new TitleBean(getString(R.string.custom_info)));
    }

    @Override
    public void initViews() {
        // Order matters: cache first, then the backfill id, then the view model, then the rows
        // chosen by merchant type, then the adapter that initData later adds listeners to.
        loadOrderFromCache();
        dataBackFillBean = new DataBackFillBean();
        dataBackFillParam = (DataBackFillParam) dataBackFillBean.getParam();
        dataBackFillParam.id = workOrderInfo.id;
        merchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        merchantViewModel.setLifecycleOwner(this);
        if (isMerType03()) {
            items = new MerchantFormBuilder(this).buildMerchantRegisterItems();
        } else {
            items = new MerchantFormBuilder(this).buildMerchantInfoItems();
        }
        MerchantFormBuilder.findByItemName(items, "inputContactName").setInputContent(TextUtils.isEmpty(legalName) ? "" : legalName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentBinding.listView.setLayoutManager(layoutManager);
        adapter = new MerchantsEntryAdapter(items);
        contentBinding.listView.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        contentBinding.listView.addItemDecoration(new MerchantDividerDecoration(items));
        // With an order id, the server backfill fills the rows asynchronously through
        // fillFormFromOrder. Without one, merchant-initiated orders read the saved customer info
        // instead.
        if (!TextUtils.isEmpty(workOrderInfo.id)) {
            viewModel.backFillWorkOrder(dataBackFillBean).observe(this, data -> fillFormFromOrder(data));
        } else {
            if (isMerchantInitiative) {
                final ResponseModel.CustomerInfoResp customerInfo = PreferenceStore.getCustomerInfo();
                handleCustomerInfo(customerInfo);
            }
        }

    }

    @Override
    public void initData() {
        // Closes this screen when the onboarding flow posts its finish event. bindToLifecycle ends
        // the subscription together with the activity.
        RxBus.getInstance().toObservable(RxBean.class).compose(bindToLifecycle()).subscribe(event -> {
            if ("OPEN_MERCHANT_PRODUCT_PROCESS_FINISH".equals(event.type)) {
                finish();
            }
        });
        // Uses the adapter created in initViews, so initViews must have run. Typing refreshes only
        // the button state.
        adapter.setInputListener((changedItem, remove) -> refreshItems(true));

        // items listener
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // Guards against a stale position before reading the row.
            if (position < items.size()) {
                currentItem = items.get(position);
                switch (currentItem.getItemType()) {
                    // 选择项
                    case ItemModelType.LABEL_TEXT_SPINNER:
                        String item = currentItem.getItem();
                        if (!TextUtils.isEmpty(item)) {
                            //选择行业按键
                            if (item.equals("spinnerTradeType")) {
                                InputUtils.hideSoftKeyboard(this);
                                // Hides the keyboard, then shows the category list once the query
                                // answers.
                                merchantViewModel.queryMccCategories().observe(this, response -> showCategoryPicker(response));

                            } else if (item.equals("spinnerTypeCode")) {
                                InputUtils.hideSoftKeyboard(this);
                                // Business types depend on the chosen category, so the query asks
                                // for page 1 with up to 1000 entries of that category.
                                MerchantsItemModel spinnerTradeType = MerchantFormBuilder.findByItemName(items, "spinnerTradeType");
                                if (TextUtils.isEmpty(spinnerTradeType.getInputContent())) {
                                    ToastUtil.showShort("请选择行业分类");
                                    return;
                                }
                                RequestModel.DictionaryServiceByMccBean dictionaryServiceByMccBean = new RequestModel.DictionaryServiceByMccBean();
                                RequestModel.DictionaryServiceByMccBean.Param param = (RequestModel.DictionaryServiceByMccBean.Param) dictionaryServiceByMccBean.getParam();
                                param.page = "1";
                                param.size = "1000";
                                param.unionCategoryLevel1 = spinnerTradeType.getInputContent();

                                viewModel.queryDictionaryByMcc(dictionaryServiceByMccBean).observe(this, resp -> showTradeTypeMenu(resp));
                                //选择经营所在地
                            } else if (item.equals("spinnerArea")) {
                                // Business-area picker. The result also updates the installed
                                // address fields right away.
                                openAddressPicker(ResourceUtils.getString(this, R.string.merchant_one_address), false, false);
                                //营业执照地址
                            } else if (item.equals("spinnerLicenseArea")) {
                                // Licence-area picker, with the same arguments as the business
                                // area.
                                openAddressPicker(ResourceUtils.getString(this, R.string.merchant_one_address), false, false);

                            } else if (item.equals("spinnerBusinessSignature")) {//商户签约协议
                                // Navigates with a request code, so the photos come back through
                                // onActivityResult under REQUEST_PAPER_PROTOCOL.
                                ARouter.getInstance().build("/jkgj/PaperProtocolActivity").navigation(this, REQUEST_PAPER_PROTOCOL);
                            } else if (item.equals("spinnerQualificationOther")) {//其它资质
                                startActivityForResult(new Intent(this, QualificationOtherActivity.class), REQUEST_QUALIFICATION_OTHER);
                            } else if (item.equals("spinnerDetailAddress")) {
                                // Address search needs the full installed region. It sends the
                                // town name as "city" together with the city code.
                                if (TextUtils.isEmpty(merInfo.installedProvinceCode) ||
                                        TextUtils.isEmpty(merInfo.installedProvinceName) ||
                                        TextUtils.isEmpty(merInfo.installedCityName) ||
                                        TextUtils.isEmpty(merInfo.installedCityCode) ||
                                        TextUtils.isEmpty(merInfo.installedTownCode) ||
                                        TextUtils.isEmpty(merInfo.installedTownName)) {
                                    ToastUtil.showShort("请选择所在地区");
                                    return;
                                }
                                ARouter.getInstance().build("/jkgj/AddressSearchActivity").withString("city", merInfo.installedTownName)
                                        .withString("cityCode", merInfo.installedCityCode).navigation(this, REQUEST_ADDRESS_SEARCH);
                            }

                        }
                        break;
                    // 证件有效期
                    case ItemModelType.LABEL_RANGE_DATE_SPINNER: {
                        // Which half of the validity row was tapped decides whether the start date
                        // or the end date is picked.
                        if (R.id.tv_validity_period_begin == view.getId()) {
                            pickValidityDate(true);
                        } else if (R.id.tv_validity_period_end == view.getId()) {
                            pickValidityDate(false);
                        }
                        break;
                    }
                    case ItemModelType.LABEL_MERCHANT_AUDIT_REJECTED: {
                        ARouter.getInstance().build("/jkgj/AuditRejectedRecordActivity").navigation();
                        break;
                    }
                    //图片上传
                    case ItemModelType.LABEL_INPUT_OCR:
                        // Only the image icon opens the preview, and the OCR result returns under
                        // REQUEST_UPLOAD_PREVIEW.
                        if (R.id.iv_icon == view.getId()) {
                            openUploadPreview(position, "yyzz");
                        }
                        break;
                    // 提交按钮
                    case ItemModelType.DEFAULT_BUTTON:
                        // Submits only when the toast-showing validation passes and
                        // AppStateUtils.isReady() holds. For type 01, the legal person fills the
                        // shareholder, actual controller, grantee and beneficiary fields, each
                        // with card type "00".
                        if (validateAndCollect(true) && AppStateUtils.isReady()) {
                            if (isMerType01()) {
                                merQualification.shareholderName = merQualification.legalName;
                                merQualification.shareholderCardType = "00";
                                merQualification.shareholderCardNo = merQualification.legalCardNo;
                                merQualification.shareholderStartTm = merQualification.legalCardStartTm;
                                merQualification.shareholderEndTm = merQualification.legalCardEndTm;

                                merQualification.actualcontrollerNo = merQualification.legalCardNo;
                                merQualification.actualcontrollerName = merQualification.legalName;
                                merQualification.actualcontrollerType = "00";

                                merQualification.actualcontrollerStartTm = merQualification.legalCardStartTm;
                                merQualification.actualcontrollerEmdTm = merQualification.legalCardEndTm;

                                merQualification.grantName = merQualification.legalName;
                                merQualification.grantCardNo = merQualification.legalCardNo;
                                merQualification.grantCardType = "00";

                                merQualification.grantStartTm = merQualification.legalCardStartTm;
                                merQualification.grantEmdTm = merQualification.legalCardEndTm;

                                merQualification.beneficiaryName = merQualification.legalName;
                                merQualification.beneficiaryCardNo = merQualification.legalCardNo;
                                merQualification.beneficiaryCardType = "00";
                                merQualification.beneficiaryStartTm = merQualification.legalCardStartTm;
                                merQualification.beneficiaryEmdTm = merQualification.legalCardEndTm;
                            }
                            // For types 01 and 02, the beneficiary address is the registration
                            // address.
                            if (isMerType01() || isMerType02()) {
                                merQualification.beneficiaryProvinceCode = merQualification.regProvinceCode;
                                merQualification.beneficiaryProvinceName = merQualification.regProvinceName;
                                merQualification.beneficiaryCityCode = merQualification.regCityCode;
                                merQualification.beneficiaryCityName = merQualification.regCityName;
                                merQualification.beneficiaryTownCode = merQualification.regTownCode;
                                merQualification.beneficiaryTownName = merQualification.regTownName;
                                merQualification.beneficiaryStreet = merQualification.regStreet;
                            }
                            // Supplementary path: takes the param from workOrderAddBean, sets type
                            // "04", suppleMerNo and submitType "save", and sends it as a
                            // WorkOrderXBAddBean. The returned orderId is stored before navigating
                            // on with the bean.
                            if (isStartXBDQ) {
                                WorkOrderXBAddBean workOrderXBAddBean = new WorkOrderXBAddBean();
                                WorkOrderAddParam supplementParam = workOrderAddBean.getParam();
                                supplementParam.type = "04";
                                supplementParam.suppleMerNo = merNo;
                                supplementParam.submitType = "save";
                                workOrderXBAddBean.setParam(supplementParam);
                                viewModel.submitWorkOrderXb(workOrderXBAddBean).observe(this, data -> {
                                    workOrderInfo.id = data.orderId;
                                    ARouter.getInstance().build("/jkgj/QualificationInfoActivity").withSerializable("workOrderAddBean", workOrderAddBean).withBoolean("isStartXBDQ", isStartXBDQ).withString("merNo", merNo).navigation();
                                });
                            } else {
                                // Normal path: stores the returned orderId, then opens the cost
                                // rate screen.
                                viewModel.submitWorkOrderAdd(workOrderAddBean).observe(this, data -> {
                                    workOrderInfo.id = data.orderId;
                                    ARouter.getInstance().build("/jkgj/CostRateInfoActivity").withBoolean("isStartXBDQ", isStartXBDQ).navigation();
                                });
                            }
                        }
                        break;
                }

            }

        }));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are handled. The cases read extras from data directly, so they
        // assume it is non-null.
        if (resultCode == RESULT_OK) {
            final String path = null != data ? data.getStringExtra("result_data") : null;

            switch (requestCode) {
                // result trade type
                case REQUEST_TRADE_TYPE:
                    // The chosen trade label and code go into the row that opened the menu.
                    currentItem.setInputContent(data.getStringExtra("result_data"));
                    currentItem.setSelectItemCode(data.getStringExtra("result_data_code"));
                    refreshItems(false);
                    break;
                case REQUEST_QUALIFICATION_OTHER:
                    // Copies up to five returned URLs at once, then marks the row done with the
                    // operation_complete text.
                    otherPhotos = (ArrayList<PhotoItem>) data.getSerializableExtra("result_data");
                    if (otherPhotos != null) {
                        if (otherPhotos.size() > 0) {
                            pictureSaveParam.otherPho1Url = otherPhotos.get(0).getUrl();
                        }
                        if (otherPhotos.size() > 1) {
                            pictureSaveParam.otherPho2Url = otherPhotos.get(1).getUrl();
                        }
                        if (otherPhotos.size() > 2) {
                            pictureSaveParam.otherPho3Url = otherPhotos.get(2).getUrl();
                        }
                        if (otherPhotos.size() > 3) {
                            pictureSaveParam.otherPho4Url = otherPhotos.get(3).getUrl();
                        }
                        if (otherPhotos.size() > 4) {
                            pictureSaveParam.otherPho5Url = otherPhotos.get(4).getUrl();
                        }
                    }
                    currentItem.setImageUrl(getString(R.string.operation_complete));
                    currentItem.setInputContent(getString(R.string.operation_complete));
                    refreshItems(false);
                    break;

                case REQUEST_PAPER_PROTOCOL:
                    // Copies up to five returned protocol URLs at once, then marks the row done
                    // with the operation_complete text.
                    protocolPhotos = (ArrayList<PhotoItem>) data.getSerializableExtra("result_data");
                    if (protocolPhotos != null) {
                        if (protocolPhotos.size() > 0) {
                            pictureSaveParam.merProtocol1Url = protocolPhotos.get(0).getUrl();
                        }
                        if (protocolPhotos.size() > 1) {
                            pictureSaveParam.merProtocol2Url = protocolPhotos.get(1).getUrl();
                        }
                        if (protocolPhotos.size() > 2) {
                            pictureSaveParam.merProtocol3Url = protocolPhotos.get(2).getUrl();
                        }
                        if (protocolPhotos.size() > 3) {
                            pictureSaveParam.merProtocol4Url = protocolPhotos.get(3).getUrl();
                        }
                        if (protocolPhotos.size() > 4) {
                            pictureSaveParam.merProtocol5Url = protocolPhotos.get(4).getUrl();
                        }
                    }
                    currentItem.setImageUrl(getString(R.string.operation_complete));
                    currentItem.setInputContent(getString(R.string.operation_complete));
                    refreshItems(false);
                    break;
                case REQUEST_ADDRESS_SEARCH:
                    // Writes the searched address into both the row and merInfo, together with its
                    // coordinates.
                    MerchantsItemModel address = MerchantFormBuilder.findByItemName(items, "spinnerDetailAddress");
                    address.setInputContent(data.getStringExtra("addr"));
                    merInfo.installedStreet = address.getInputContent();
                    merInfo.longitude = data.getStringExtra("longitude");
                    merInfo.latitude = data.getStringExtra("latitude");
                    refreshItems(false);
                    break;
                case REQUEST_UPLOAD_PREVIEW:
                    // Parses the OCR JSON. Values that are empty or "无" are skipped, so they never
                    // overwrite existing rows.
                    BusinessLicenseResult businessLicenseResult = new Gson().fromJson(data.getStringExtra("bus_bean"), BusinessLicenseResult.class);
                    String image_path = data.getStringExtra("image_path");

                    //公司名称
                    MerchantsItemModel name = MerchantFormBuilder.findByItemName(items, "inputName");
                    String merchantname = businessLicenseResult.getName();
                    // Non-initiated orders take the OCR name. Merchant-initiated orders keep their
                    // own name, and only change the input pattern when the row is empty.
                    if (!isMerchantInitiative) {
                        name.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                        if (!TextUtils.isEmpty(merchantname) && !"无".equals(merchantname))
                            name.setInputContent(merchantname);
                    } else {
                        if (TextUtils.isEmpty(name.getInputContent())) {
                            name.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                        }

                    }


                    //统一社会信用代码
                    String creditno = businessLicenseResult.getCreditCode();
                    // Prefers the credit code and falls back to the registration number. Anything
                    // from the first '(' on is dropped, for example "ABC123(x)" gives "ABC123".
                    if (TextUtils.isEmpty(creditno) || creditno.equals("无")) {
                        //注册号
                        creditno = businessLicenseResult.getRegNo();
                    }
                    currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                    if (!TextUtils.isEmpty(creditno) && !creditno.equals("无")) {
                        if (creditno.contains("("))
                            creditno = creditno.split("\\(")[0];
                        currentItem.setInputContent(creditno);
                    } else {
                        String registno = businessLicenseResult.getRegNo();
                        if (!TextUtils.isEmpty(registno) && !registno.equals("无")) {
                            if (registno.contains("("))
                                registno = registno.split("\\(")[0];
                            currentItem.setInputContent(registno);
                        }
                    }
                    //经营范围
                    MerchantsItemModel managerange = MerchantFormBuilder.findByItemName(items, "inputManageRange");
                    managerange.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                    if (!TextUtils.isEmpty(businessLicenseResult.getBusinessScope()) && !"无".equals(businessLicenseResult.getBusinessScope()))
                        managerange.setInputContent(businessLicenseResult.getBusinessScope());
                    //证件有效期
                    MerchantsItemModel periodModel = MerchantFormBuilder.findByItemType(items, 14);
                    // Dates are converted with DateUtils before being shown, using separate
                    // formatters for the start date and the end date.
                    String regStartTm = businessLicenseResult.getStartDate();
                    String regEndTm = businessLicenseResult.getEndDate();
                    if (!TextUtils.isEmpty(regStartTm) && !regStartTm.equals("无"))
                        periodModel.setSelectItemContent(DateUtils.formatChineseDate(regStartTm));
                    if (!TextUtils.isEmpty(regEndTm) && !regEndTm.equals("无"))
                        periodModel.setRangeSelectItemContent(DateUtils.formatValidity(regEndTm));

                    // 注册地址
                    MerchantsItemModel regAdd = MerchantFormBuilder.findByItemName(items, "spinnerAddress");
                    String detailadd = businessLicenseResult.getAddress();
                    if (!TextUtils.isEmpty(detailadd) && !"无".equals(detailadd))
                        regAdd.setInputContent(detailadd);
                    regAdd.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                    // The image path is set last, so the OCR row passes the image check in
                    // validateAndCollect.
                    currentItem.setImageUrl(image_path);
                    refreshItems(false);
                    break;


            }
        }
    }


}
