/*
 * Shows, checks and submits the cost-rate form of a merchant work order. initViews takes the
 * work-order bean from the App cache, builds the rows, applies defaults and hints, and, when the
 * order already has an id, back-fills saved values through onWorkOrderLoaded. validateInputs both
 * checks the rows and copies each value into the shared workOrderMerRatePos, so refreshItems runs
 * it silently after edits to set whether the button is usable. The callbacks in initData use
 * itemAdapter, which initViews creates. Submission goes through the view model and then routes to
 * a result screen or a qualification screen.
 */
package com.jalberen.jkgj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.App;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.ItemModelInputOrientation;
import com.jalberen.common.bean.ItemModelInputPattern;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter;
import com.jalberen.jkgj.bean.ItemModelType;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.jkgj.widget.MerchantsLinearLayoutManager;

import app.core.common.util.DialogManager;
import app.util.InputValidator;
import app.util.InputUtils;
import app.util.ToastUtil;
import app.util.RxBus;
import app.util.ValidateUtils;
import app.util.AccountSession;
import app.util.AppStateUtils;
import app.core.common.widget.picker.SettleCyclePicker;
import app.core.merchant.R;
import app.core.merchant.repository.MerchantRepository;
import app.databinding3.CustomInfoBinding;
import app.ui.decoration.MerchantDividerDecoration;
import app.merchant.onboard.Constants2;
import app.merchant.onboard.MerchantFormBuilder;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path registers this screen with ARouter. The companion ISyringe class fills startXBDQ
 * and merNo from extras of the same names.
 */
@Route(path = "/jkgj/CostRateInfoActivity")
public class CostRateInfoActivity extends BaseActivity<MerchantRepository, CustomInfoBinding> {

    /**
     * These keys match the dkeys added in initSettleTypes. SETTLE_TYPE_RATE selects the percent
     * range for the settle-fee row, and any other type selects the 0 to 3 fee range.
     */
    public static final String SETTLE_TYPE_RATE = "01";
    public static final String SETTLE_TYPE_FEE = "02";
    /**
     * The request code for the result screen. onActivityResult acts only on this code, and only
     * with RESULT_OK.
     */
    public static final int REQUEST_SUBMIT = 105;

    /**
     * Form rows in display order. The adapter and the divider decoration receive this same list,
     * so inserting the cap row or the rejected row changes what is shown after a notify.
     */
    public List<MerchantsItemModel> itemList = new ArrayList<>();
    public MerchantsEntryAdapter itemAdapter;

    /**
     * Scratch reference that is reassigned by many methods. The settle-cycle picker callback
     * writes to whatever item it refers to when the callback fires.
     */
    public MerchantsItemModel currentItem;
    /**
     * Mirrors the debitCardCapping switch. It starts true, so initViews inserts the cap row.
     */
    public boolean capEnabled = true;
    /**
     * The cap row is built once and is then added to or removed from itemList, so the value typed
     * into it survives being hidden and shown again.
     */
    public MerchantsItemModel capAmtItem;
    public boolean merchantInitiative;// 是否是发起方
    /**
     * The order matters: index 0 is "01" (rate) and index 1 is "02" (fee), and selectSettleType
     * relies on this mapping.
     */
    public List<TypeModel> settleTypes = new ArrayList<>();
    /**
     * The cached request and the parts of its param below it. loadWorkOrderParams reassigns all of
     * them, so writes through these fields reach the bean that is submitted.
     */
    public RequestModel.WorkOrderAddBean workOrderAddBean;
    public RequestModel.WorkOrderAddBean.WorkOrderInfo workOrderInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderAddParam workOrderAddParam;
    public RequestModel.WorkOrderAddBean.WorkOrderMerInfo workOrderMerInfo;
    /**
     * The single rate entry left in the param's list. validateInputs copies every field value into
     * it.
     */
    public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos workOrderMerRatePos;
    /**
     * The request that fetches a saved order. Its param id is set to the work-order id in
     * initViews.
     */
    public RequestModel.DataBackFillBean dataBackFillBean;
    public RequestModel.DataBackFillBean.DataBackFillParam dataBackFillParam;
    public final boolean TEST = true;

    /**
     * When true, submitWorkOrder sends the type "04" request tagged with merNo instead of the
     * normal add request.
     */
    @Autowired(name = "isStartXBDQ")
    public boolean startXBDQ;

    /**
     * Sent as suppleMerNo in the type "04" request and forwarded to the qualification screen.
     */
    @Autowired(name = "merNo")
    public String merNo;//商户编号

    @Override
    public void initViews() {
        // This call must come first, because the steps below read workOrderInfo,
        // workOrderMerRatePos, workOrderMerInfo and merchantInitiative.
        loadWorkOrderParams();
        dataBackFillBean = new RequestModel.DataBackFillBean();
        dataBackFillParam = (RequestModel.DataBackFillBean.DataBackFillParam) dataBackFillBean.getParam();
        dataBackFillParam.id = workOrderInfo.id;
        initSettleTypes();
        /* 封顶金额 */
        int minTextWidth = AccountSession.dp2px(context, 150);
        // The default cap of "30" matches the value that toggleCapAmountItem and onWorkOrderLoaded
        // write into capAmt when the row is hidden or empty.
        capAmtItem = new MerchantsItemModel("inputCostMoney", ItemModelType.LABEL_INPUT, ItemModelInputPattern.NUMBER, context.getString(R.string.card_capping), minTextWidth, ItemModelInputOrientation.RIGHT, 1, 5, 1);
        capAmtItem.setInputContent("30");
        capAmtItem.setDefaultHint("请输入"+ Constants2.THRESHOLD_17+"~"+Constants2.THRESHOLD_80);
        // Replaces the empty initial list. Every lookup below searches this new list.
        itemList = new MerchantFormBuilder(this).buildCostRateItems();
        // capEnabled is still true here, so the cap row is inserted just before the credit-card
        // rate row.
        toggleCapAmountItem(capEnabled);
        // Always starts on index 1. That sets settleRateType to "02", the settle-fee label, the
        // value "0.5" and the 0~3 hint, whatever loadWorkOrderParams kept. Only onWorkOrderLoaded
        // can switch the type back.
        selectSettleType(1);
        /* 默认结算周期 */
        MerchantsItemModel settleCycleItem = MerchantFormBuilder.findByItemName(itemList, "costRateSettleCycleSelect");
        // validateInputs later splits "T+1" on the plus sign into settle mode and method "T" and
        // cycle "1".
        settleCycleItem.setInputContent("T+1");
        ((CustomInfoBinding) contentBinding).listView.setLayoutManager(new MerchantsLinearLayoutManager(this, 1, false));
        itemAdapter = new MerchantsEntryAdapter(itemList);
        ((CustomInfoBinding) contentBinding).listView.setAdapter(itemAdapter);
        itemAdapter.openLoadAnimation(2);
        ((CustomInfoBinding) contentBinding).listView.addItemDecoration(new MerchantDividerDecoration(itemList));
        // Hints are set before the defaults. fillDefaultRates then overwrites the inputs and runs
        // a silent validation that copies the defaults into the rate entry.
        setInputHints();
        fillDefaultRates();
        // Needs workOrderMerInfo.merType to pick the label, and the Button row must exist because
        // it is not null-checked.
        updateSubmitButton();
        // Runs after every row exists, so that each rate row can be locked.
        disableEditingForInitiative();
        // Only an existing order (one with a non-empty id) is fetched; a new order keeps the
        // defaults set above.
        if (!TextUtils.isEmpty(workOrderInfo.id)) {
            viewModel.backFillWorkOrder(dataBackFillBean).observe(this, responseModel -> onWorkOrderLoaded(responseModel));
        }
    }

    /**
     * 初始化 TypeModel
     */
    private void initSettleTypes() {
        // Appended in index order; the list is shown as is in the type dialog.
        settleTypes.add(new TypeModel("01", "结算手续费率"));
        settleTypes.add(new TypeModel("02", "结算手续费"));
    }

    /**
     * 发起方时将费率相关项设为不可编辑
     */
    private void disableEditingForInitiative() {
        // merchantInitiative comes from loadWorkOrderParams ("1" means initiative). Rows that may
        // be absent are null-checked, and the others are expected to be present.
        if (merchantInitiative) {
            currentItem = MerchantFormBuilder.findByItemName(itemList, "inputCostRate");
            currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
            currentItem = MerchantFormBuilder.findByItemName(itemList, "debitCardCapping");
            currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
            currentItem = MerchantFormBuilder.findByItemName(itemList, "inputCostMoney");
            // inputCostMoney is capAmtItem's name. That row is out of the list while capping is
            // off, so the lookup can return null.
            if (currentItem != null) {
                currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
            }
            currentItem = MerchantFormBuilder.findByItemName(itemList, "inputCreditCardCostRate");
            currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
            currentItem = MerchantFormBuilder.findByItemName(itemList, "costRateSettleTypeSelect");
            if (currentItem != null) {
                currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
            }
            currentItem = MerchantFormBuilder.findByItemName(itemList, "costRateSettleCycleSelectText");
            if (currentItem != null) {
                currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
            }
            currentItem = MerchantFormBuilder.findByItemName(itemList, "inputQrCodeWeChatRate");
            currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
            currentItem = MerchantFormBuilder.findByItemName(itemList, "inputQrCodeAliPayRate");
            currentItem.setItemModelInputPattern(ItemModelInputPattern.DISABLE);
        }
    }

    /**
     * 显示或隐藏封顶金额项
     *
     * @param isShowCapAmount true 封顶 显示，false 不封顶 隐藏
     */
    private void toggleCapAmountItem(boolean isShowCapAmount) {
        // The containsItem checks make both branches idempotent: showing twice does not add a
        // second row, and hiding when the row is absent does nothing.
        if (isShowCapAmount) {
            if (MerchantFormBuilder.containsItem(itemList, capAmtItem.getItem())) {
                return;
            }
            // Example: if the credit-card row is at index 4, the cap row takes index 4 and the
            // credit-card row moves to 5.
            int index = MerchantFormBuilder.indexOfItemName(itemList, "inputCreditCardCostRate");
            itemList.add(index, capAmtItem);
        } else {
            if (MerchantFormBuilder.containsItem(itemList, capAmtItem.getItem())) {
                itemList.remove(capAmtItem);
                // While capping is off, the request still carries capAmt "30".
                workOrderMerRatePos.capAmt = "30";
            }
        }
    }

    /**
     * 切换 结算类型
     *
     * @param position 数据项下标
     */
    private void selectSettleType(int position) {
        // Does nothing when the type row is missing, and in that case settleRateType is not
        // updated either.
        MerchantsItemModel settleTypeItem = MerchantFormBuilder.findByItemName(itemList, "costRateSettleTypeSelect");
        if (settleTypeItem != null) {
            TypeModel typeModel = settleTypes.get(position);
            settleTypeItem.setInputContent(typeModel.getDvalue());

            MerchantsItemModel settleCycleItem = MerchantFormBuilder.findByItemName(itemList, "costRateSettleCycleSelectText");
            // Each switch resets the settle-fee row to the default of the chosen type and drops
            // any typed value: index 0 gets Constants2.RATE_0_03 and index 1 gets "0.5".
            // onWorkOrderLoaded puts the saved value back after calling this method.
            settleCycleItem.setLeftLable(position == 0 ? "结算手续费率(%)" : "结算手续费(元)");
            settleCycleItem.setInputContent(position == 0 ? Constants2.RATE_0_03 : "0.5");
            settleCycleItem.setMinLength(1);
            settleCycleItem.setMaxLength(4);
            // The dkey stored here ("01" or "02") decides which range validateInputs applies to
            // the settle-fee row.
            workOrderMerRatePos.settleRateType = settleTypes.get(position).getDkey();
            updateSettleCycleHint(workOrderMerRatePos.settleRateType);
        }
    }

    /**
     * True only when merType equals "03"; a null merType counts as false. The result picks the
     * button label and where a successful submit leads.
     */
    private boolean isSpecialMerchantType() {
        if (workOrderMerInfo.merType != null) {
            return workOrderMerInfo.merType.equals("03");
        }
        return false;
    }

    private void submitWorkOrder() {
        // With notify true, the first failing row shows a toast and submission stops. A passing
        // run has also copied every value into workOrderMerRatePos.
        if (!validateInputs(true)) return;
        if (AppStateUtils.isReady()) {
            if (isSpecialMerchantType()) {
                // Only this merchant type is marked "submit" here; the others keep the submitType
                // already in the bean.
                workOrderAddParam.submitType = "submit";//"save":保存，"submit"：提交
            }
            if (startXBDQ) {
                // The type "04" request takes the work-order param, marked with merNo and
                // submitType "save".
                RequestModel.WorkOrderXBAddBean bean = new RequestModel.WorkOrderXBAddBean();
                RequestModel.WorkOrderAddBean.WorkOrderAddParam xbParam = workOrderAddBean.getParam();
                xbParam.type = "04";
                xbParam.suppleMerNo = merNo;
                xbParam.submitType = "save";
                bean.setParam(xbParam);
                // Both branches handle the response the same way: the special type opens the
                // result page with a success flag taken from the response code, and the other
                // types go on to qualification.
                viewModel.submitWorkOrderXb(bean).observe(this, responseModel -> {
                    if (isSpecialMerchantType()) {
                        if (InputValidator.isSuccessCode(responseModel.code)) {
                            navigateToSubmitResult(true, responseModel);
                        } else {
                            navigateToSubmitResult(false, responseModel);
                        }
                    } else {
                        navigateToQualification();
                    }
                });
            } else {
                // Sends the bean whose rate entry validateInputs has just filled.
                viewModel.submitWorkOrderAdd(workOrderAddBean).observe(this, responseModel -> {
                    if (isSpecialMerchantType()) {
                        if (InputValidator.isSuccessCode(responseModel.code)) {
                            navigateToSubmitResult(true, responseModel);
                        } else {
                            navigateToSubmitResult(false, responseModel);
                        }
                    } else {
                        navigateToQualification();
                    }
                });
            }
        }
    }

    /**
     * 进件结果页面
     */
    private void navigateToSubmitResult(boolean isSubmitJJ, ResponseModel.SubmitBean model) {
        // Started for a result with REQUEST_SUBMIT, so onActivityResult can resubmit when this
        // page returns code "9988".
        ARouter.getInstance().build("/jkgj/SubmitResultActivity")
                .withBoolean("MERCHANT_RESULT_KEY", isSubmitJJ)
                .withSerializable("MERCHANT_RESULT_VALUE", model)
                .withSerializable("workOrderAddBean", workOrderAddBean)
                .navigation(this, REQUEST_SUBMIT);
    }

    /**
     * 提交资质信息页面
     */
    private void navigateToQualification() {
        // Forwards the bean and both routed extras. No result is expected back.
        ARouter.getInstance().build("/jkgj/QualificationInfoActivity")
                .withSerializable("workOrderAddBean", workOrderAddBean)
                .withBoolean("isStartXBDQ", startXBDQ)
                .withString("merNo",merNo)
                .navigation();
    }

    private void updateSubmitButton() {
        // No null check, so the Button row must be in itemList.
        MerchantsItemModel itemModel = MerchantFormBuilder.findByItemName(itemList, "Button");
        if (isSpecialMerchantType()) {
            itemModel.setLeftLable(getString(R.string.merchant_confirm));
        } else {
            itemModel.setLeftLable(getString(R.string.action_next));
        }
        // Passing true refreshes only the button row, which also recomputes whether the button is
        // usable.
        refreshItems(true);
    }

    /**
     * With updateInput true only the button row is notified, which keeps focus in the row being
     * typed in. With false the whole list is redrawn, which is needed after rows are added,
     * removed or relabelled.
     */
    private void refreshItems(boolean updateInput) {
        MerchantsItemModel model = MerchantFormBuilder.findByItemName(itemList, "Button");
        if (model != null) {
            // Silent validation. Besides enabling the button, it copies the current values into
            // workOrderMerRatePos on every call.
            model.setUsable(validateInputs(false));
        }
        // 列表空闲且不在布局计算中时才刷新
        if (((CustomInfoBinding) contentBinding).listView.getScrollState() == 0 && !((CustomInfoBinding) contentBinding).listView.isComputingLayout()) {
            if (updateInput) {
                itemAdapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(itemList, "Button"));
            } else {
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * With notify false, empty fields still fail, but range and length errors are ignored and the
     * value is stored anyway. Non-numeric text fails in both modes, with a toast only when notify
     * is true.
     */
    private boolean validateInputs(boolean notify) {
        // A null list counts as valid.
        if (itemList != null) {
            int type;
            // The loop returns at the first failure, so rows after it are not copied into the rate
            // entry on that call.
            for (MerchantsItemModel model : itemList) {
                type = model.getItemType();
                switch (type) {
                    case ItemModelType.LABEL_INPUT: // 输入项
                        if (TextUtils.isEmpty(model.getInputContent())) {
                            return false;
                        } else {
                            // Example: with notify false, a value shorter than minLength passes
                            // this check and may still be stored.
                            if (model.getInputContent().length() < model.getMinLength() && notify) {
                                ToastUtil.showShort(model.getLeftLable() + "最少长度为" + model.getMinLength() + "位");
                                return false;
                            }
                            if (!ValidateUtils.isNumeric(model.getInputContent())) {
                                if (notify) {
                                    ToastUtil.showShort(model.getLeftLable() + "格式有误!");
                                }
                                return false;
                            }
                            // Reached only when the content is non-empty and numeric. The length
                            // check applies only when notify is true.
                            Double value = Double.parseDouble(model.getInputContent());
                            // Example: with notify false, an out-of-range debit rate skips the
                            // toast and goes to the else branch, so it is stored anyway.
                            if (model.getItem().equals("inputCostRate")) { //借记卡费率
                                if ((value < Constants2.RATE_0_383 || value > Constants2.RATE_0_55_VALUE) && notify) {
                                    ToastUtil.showShort(model.getLeftLable() + "的范围应为" + Constants2.RATE_0_383 + "-" + Constants2.RATE_0_55_VALUE);
                                    return false;
                                } else {
                                    workOrderMerRatePos.debitCardRate = model.getInputContent();
                                }
                            } else if (model.getItem().equals("inputCreditCardCostRate")) { //贷记卡费率
                                if ((value < Constants2.RATE_0_503 || value > Constants2.RATE_0_65) && notify) {
                                    ToastUtil.showShort(model.getLeftLable() + "的范围应为" + Constants2.RATE_0_503 + "-" + Constants2.RATE_0_65);
                                    return false;
                                } else {
                                    workOrderMerRatePos.loanCardRate = model.getInputContent();
                                }
                            } else if (model.getItem().equals("inputQrCodeWeChatRate")) { // 微信扫码
                                if ((value < Constants2.RATE_0_2 || value > Constants2.RATE_0_6) && notify) {
                                    ToastUtil.showShort(model.getLeftLable() + "的范围应为" + Constants2.RATE_0_2 + "-" + Constants2.RATE_0_6_VALUE);
                                    return false;
                                } else {
                                    workOrderMerRatePos.wechatPayRate = model.getInputContent();
                                }
                            } else if (model.getItem().equals("inputQrCodeAliPayRate")){ // 支付宝扫码
                                if ((value < Constants2.RATE_0_2 || value > Constants2.RATE_0_6) && notify) {
                                    ToastUtil.showShort(model.getLeftLable() + "的范围应为" + Constants2.RATE_0_2 + "-" + Constants2.RATE_0_6_VALUE);
                                    return false;
                                } else {
                                    workOrderMerRatePos.aliPayRate = model.getInputContent();
                                }
                            }else if (model.getItem().equals("inputCostMoney")){ // 借记卡封顶
                                if ((value < Constants2.THRESHOLD_17 || value > Constants2.THRESHOLD_80) && notify) {
                                    ToastUtil.showShort(model.getLeftLable() + "的范围应为" + Constants2.THRESHOLD_17 + "-" + Constants2.THRESHOLD_80);
                                    return false;
                                } else {
                                    workOrderMerRatePos.capAmt = model.getInputContent();
                                }
                            } else if (model.getItem().equals("costRateSettleCycleSelectText")) {//结算手续费
                                // The rate type "01" uses the percent range; any other type uses
                                // the 0 to 3 fee range.
                                boolean isRateType = workOrderMerRatePos.settleRateType.equals(SETTLE_TYPE_RATE);
                                if (isRateType) {
                                    // This range check is not gated by notify, but with notify
                                    // false it only falls through, and the value is stored below.
                                    if ((value < Constants2.ZERO_RATE || value > Constants2.RATE_0_1)) {
                                        // Only changes the message: an out-of-range value that is
                                        // not a multiple of 0.1 gets the extra clause.
                                        boolean allowSubmit = value % 0.1 == 0;//是否是 0.1 的倍数
                                        if (notify) {
                                            String msg = String.format("%s的范围应为%s-%s", model.getLeftLable(), Constants2.ZERO_RATE, Constants2.RATE_0_1);
                                            if (!allowSubmit) {
                                                msg = String.format("%s，且为0.1的倍数", msg);
                                            }
                                            ToastUtil.showShort(msg);
                                            return false;
                                        }
                                    }
                                } else {
                                    // The 0 to 3 range is enforced only when notify is true.
                                    if ((value < 0.0 || value > 3.0) && notify) {
                                        ToastUtil.showShort(model.getLeftLable() + "的范围应为0-3");
                                        return false;
                                    }
                                }
                                // Reached by every value that did not return above, including
                                // out-of-range values during silent checks.
                                workOrderMerRatePos.settleCapital = model.getInputContent();
                            }
                        }
                        break;
                    case ItemModelType.LABEL_TEXT_SPINNER: // 选择项
                        // costRateOtherSetting opens another screen and holds no value, so it is
                        // exempt from the empty check.
                        if (!model.getItem().equals("costRateOtherSetting") && TextUtils.isEmpty(model.getInputContent())) {
                            return false;
                        }
                        if (model.getItem().equals("costRateSettleCycleSelect")) {
                            // Example: "T+1" splits into ["T", "1"], which sets mode and method to
                            // "T" and cycle to "1". Content without a plus sign leaves all four
                            // fields unchanged.
                            if (model.getInputContent().contains("+")) {
                                String[] strings = model.getInputContent().split("\\+");
                                workOrderMerInfo.merSettleMode = strings[0];
                                workOrderMerRatePos.settleMethod = strings[0];
                                workOrderMerInfo.settleCycle = strings[1];
                                workOrderMerRatePos.settleCycle = strings[1];
                            }
                        }
                        break;
                    case ItemModelType.LABEL_SWITCH: // 单选项
                        // A switch row without a radio code makes the form invalid.
                        if (TextUtils.isEmpty(model.getRadioCode())) {
                            return false;
                        } else {
                            if (model.getItem().equals("debitCardCapping")) {
                                // The "0" prefix turns radio code "1" into "01", which
                                // onWorkOrderLoaded reads back as capping on.
                                workOrderMerRatePos.isCap = "0" + model.getRadioCode();
                            }
                        }
                        break;
                }
            }
        }
        return true;
    }

    /**
     * 填充默认的费率
     */
    private void fillDefaultRates() {
        // Overwrites each rate input with a fixed default: debit 0.5, credit 0.6, cap 30, and 0.38
        // for any other input row; right-text rows show 0.38. The settle-fee row keeps the default
        // selectSettleType gave it.
        if (itemList != null) {
            int type;
            for (MerchantsItemModel model : itemList) {
                type = model.getItemType();
                switch (type) {
                    case ItemModelType.LABEL_RIGHT_TEXT:
                        model.setInputContent("0.38");
                        break;
                    case ItemModelType.LABEL_INPUT:
                        if (model.getItem().equals("inputCostRate")) {
                            model.setInputContent("0.5");
                        } else if (model.getItem().equals("inputCreditCardCostRate")) {
                            model.setInputContent("0.6");
                        } else if (model.getItem().equals("costRateSettleCycleSelectText")) {
                            // 结算手续费保持已设置的值
                        } else if (model.getItem().equals("inputCostMoney")) {
                            model.setInputContent("30");
                        } else {
                            model.setInputContent("0.38");
                        }
                        break;
                }
            }
            // Uses a full redraw because nearly every row changed; the silent validation inside
            // also stores the defaults.
            refreshItems(false);
        }
    }

    /**
     * Sets hints only. Names of rows that are not in the list simply never match, and the cap row
     * keeps the hint set in initViews.
     */
    private void setInputHints() {
        if (itemList != null) {
            for (MerchantsItemModel model : itemList) {
                if (model.getItemType() == ItemModelType.LABEL_INPUT) {
                    if (model.getItem().equals("inputCostRate")) { //借记卡费率
                        model.setDefaultHint("请输入" + Constants2.RATE_0_383 + "~" + Constants2.RATE_0_55_VALUE);
                    } else if (model.getItem().equals("inputCreditCardCostRate")) { //贷记卡费率
                        model.setDefaultHint("请输入" + Constants2.RATE_0_503 + "~" + Constants2.RATE_0_65);
                    } else if (model.getItem().equals("inputD0DebitCardCostRate")) { // D0 借记卡费率
                        model.setDefaultHint("请输入" + Constants2.RATE_0_52 + "~" + Constants2.STANDARD_RATE);
                    } else if (model.getItem().equals("inputQrCodeWeChatRate") || // 微信扫描
                            model.getItem().equals("inputQrCodeAliPayRate") || // 支付宝扫描
                            model.getItem().equals("inputQrCodeUnionPayRate") || // 银联扫描
                            model.getItem().equals("inputCloudPayCostRate") || // 云闪付
                            model.getItem().equals("inputDribletBothCostRate")
                    ) {
                        model.setDefaultHint("请输入" + Constants2.RATE_0_2 + "~" + Constants2.RATE_0_6_VALUE);
                    }
                }
            }
        }
    }

    /**
     * 加载上个界面的工单参数
     */
    private void loadWorkOrderParams() {
        // The previous screen must have cached the bean under this key. This method runs again
        // from onWorkOrderLoaded after the bean is replaced.
        workOrderAddBean = (RequestModel.WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        workOrderAddParam = workOrderAddBean.getParam();
        workOrderInfo = workOrderAddParam.workOrderInfo;
        workOrderMerInfo = workOrderAddParam.workOrderMerInfo;
        // Keeps the last entry with a non-empty settleMethod. The field is not cleared first, so
        // if no entry matches on a later call, the earlier entry is kept.
        for (RequestModel.WorkOrderAddBean.WorkOrderMerRatePos workOrderMerInfoPos : workOrderAddParam.workOrderMerRatePos) {
            if (workOrderAddParam.workOrderMerRatePos.size() > 0) {
                if (!TextUtils.isEmpty(workOrderMerInfoPos.settleMethod)) {
                    workOrderMerRatePos = workOrderMerInfoPos;
                }
            }
        }
        if (workOrderMerRatePos == null) {
            workOrderMerRatePos = new RequestModel.WorkOrderAddBean.WorkOrderMerRatePos();
        }
        merchantInitiative = workOrderMerInfo.merchantInitiative.equals("1");
        // Fixed values for the channels this form does not show. They are written on every load
        // and override any back-filled values.
        workOrderMerRatePos.wechatPayOpen = "1";
        workOrderMerRatePos.aliPayOpen = "1";
        workOrderMerRatePos.unionpayQrOpen = "1";
        workOrderMerRatePos.unionpayQrCapAmt = "10";
        workOrderMerRatePos.unionpayQuickOpen = "1";
        workOrderMerRatePos.unionpayQuickCapAmt = "10";
        workOrderMerRatePos.costFreeOpen = "1";
        workOrderMerRatePos.costFreeCapAmt = "10";
        workOrderMerRatePos.unionpayQrDebitCardRate = "0.38";
        workOrderMerRatePos.unionpayQuickDebitCardRate = "0.38";
        workOrderMerRatePos.costFreeDebitCardRate = "0.38";
        workOrderMerRatePos.unionpayQrLoanCardRate = "0.38";
        workOrderMerRatePos.unionpayQuickLoanCardRate = "0.38";
        workOrderMerRatePos.costFreeLoanCardRate = "0.38";
        // Forces settlement method "T" every time. Fee type "02" is set only when no type is
        // present, so a back-filled type is kept for onWorkOrderLoaded.
        workOrderMerRatePos.settleMethod = "T";
        if (TextUtils.isEmpty(workOrderMerRatePos.settleRateType)) {
            workOrderMerRatePos.settleRateType = SETTLE_TYPE_FEE;
        }
        // Cuts the list down to exactly this one entry, so the request carries only the entry this
        // screen edits.
        workOrderAddParam.workOrderMerRatePos.clear();
        workOrderAddParam.workOrderMerRatePos.add(workOrderMerRatePos);
    }

    @Override
    public void initData() {
        // Closes this screen when the product process reports that it has finished;
        // bindToLifecycle ends the subscription with the screen.
        RxBus.getInstance().toObservable(RxBean.class).compose(bindToLifecycle()).subscribe(rxBean -> {
            if ("OPEN_MERCHANT_PRODUCT_PROCESS_FINISH".equals(rxBean.type)) {
                finish();
            }
        });

        // Only debitCardCapping adds or removes the cap row. Every switch then hides the keyboard
        // and redraws the whole list, because a row may have been added or removed.
        itemAdapter.setSwitchListener((item, isChecked) -> {
            if (item.equals("debitCardCapping")) {
                capEnabled = isChecked;
                toggleCapAmountItem(capEnabled);
            }
            InputUtils.hideSoftKeyboard(this);
            refreshItems(false);
        });

        // A text change only re-enables or disables the button, so only that row is notified.
        itemAdapter.setInputListener((mContent, mItem) -> {
            refreshItems(true);
        });

        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against positions beyond the list; positions shift by one when the rejected
            // row is prepended.
            if (position < itemList.size()) {
                currentItem = itemList.get(position);
                String mItem = currentItem.getItem();
                int type = currentItem.getItemType();
                switch (type) {
                    case ItemModelType.LABEL_TEXT_SPINNER: // 选择项
                        if ("costRateSettleCycleSelect".equals(mItem)) { //结算周期
                            // Stores the picked content both as the text and as the selection.
                            // validateInputs later splits content such as "T+1".
                            new SettleCyclePicker(this, value -> {
                                currentItem.setInputContent(value.getContent());
                                currentItem.setSelectItemCode(value.getCode());
                                currentItem.setSelectItemContent(value.getContent());
                                itemAdapter.notifyItemChanged(position);
                                refreshItems(false);
                            });
                        } else if ("costRateSettleTypeSelect".equals(mItem)) { //结算手续费/结算手续费率
                            // The chosen index maps to settleTypes. The whole list is notified
                            // because the label, value and hint of the settle-fee row change.
                            DialogManager.getInstance().showBottomListDialogNoTitle(this.context, settleTypes, index -> {
                                selectSettleType(index);
                                itemAdapter.notifyDataSetChanged();
                            });
                        } else if ("costRateOtherSetting".equals(mItem)) {
                            ARouter.getInstance().build("/jkgj/OtherRateSetting").navigation();
                        }
                        break;
                    case ItemModelType.DEFAULT_BUTTON: // 提交按钮
                        submitWorkOrder();
                        break;
                    case ItemModelType.LABEL_MERCHANT_AUDIT_REJECTED: // 驳回记录
                        // Reached through the row that onWorkOrderLoaded prepends when the order
                        // status is "03".
                        ARouter.getInstance().build("/jkgj/AuditRejectedRecordActivity").navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_info);
        getBaseBinding().setTitleBean(new TitleBean(getString(R.string.cost_rate_info)));

    }

    private void onWorkOrderLoaded(ResponseModel.WorkOrderBean responseModel) {
        // Prepends a row built by createRejectedItem, which shifts every other row down by one.
        if ("03".equals(responseModel.workOrderVO.orderStatus)) {
            itemList.add(0, MerchantFormBuilder.createRejectedItem());
        }
        // The bean is replaced, so loadWorkOrderParams must run next; otherwise the param fields
        // would still point into the old bean.
        workOrderAddBean = MerchantFormBuilder.fillWorkOrderBean(workOrderAddBean, responseModel);
        // Re-reads the rate entry from the filled bean. This repeats the hard-coded "T" default;
        // settleRateType falls back to "02" only when the saved order has none.
        loadWorkOrderParams();
        MerchantsItemModel settleCycleItem = MerchantFormBuilder.findByItemName(itemList, "costRateSettleCycleSelect");
        // Both parts are needed to rebuild the cycle text. Example: mode "T" and cycle "1" give
        // "T+1".
        if (!TextUtils.isEmpty(workOrderMerInfo.merSettleMode) && !TextUtils.isEmpty(workOrderMerRatePos.settleCycle)) {
            settleCycleItem.setInputContent(workOrderMerInfo.merSettleMode + "+" + workOrderMerRatePos.settleCycle);
        }
        MerchantsItemModel costRate = MerchantFormBuilder.findByItemName(itemList, "inputCostRate");
        // Each restore below runs only when a saved value exists, so the defaults from
        // fillDefaultRates stay otherwise.
        if (!TextUtils.isEmpty(workOrderMerRatePos.debitCardRate)) {
            costRate.setInputContent(workOrderMerRatePos.debitCardRate);
        }
        MerchantFormBuilder.findByItemName(itemList, "debitCardCapping");
        if (!TextUtils.isEmpty(workOrderMerRatePos.isCap)) {
            // Only "01" means capping on, matching the "0" plus radio code written by
            // validateInputs; any other value hides the cap row.
            capEnabled = workOrderMerRatePos.isCap.equals("01");
            toggleCapAmountItem(capEnabled);
        }
        // costMoney is null when the cap row is hidden. In that case, or when no cap was saved,
        // capAmt falls back to "30".
        MerchantsItemModel costMoney = MerchantFormBuilder.findByItemName(itemList, "inputCostMoney");
        if (costMoney != null && !TextUtils.isEmpty(workOrderMerRatePos.capAmt)) {
            costMoney.setInputContent(workOrderMerRatePos.capAmt);
        } else {
            workOrderMerRatePos.capAmt = "30";
        }
        MerchantsItemModel creditCardCostRate = MerchantFormBuilder.findByItemName(itemList, "inputCreditCardCostRate");
        if (creditCardCostRate != null && !TextUtils.isEmpty(workOrderMerRatePos.loanCardRate)) {
            creditCardCostRate.setInputContent(workOrderMerRatePos.loanCardRate);
        }
        MerchantsItemModel costRateSettleTypeSelect = MerchantFormBuilder.findByItemName(itemList, "costRateSettleTypeSelect");
        // This shows the raw key, but selectSettleType below replaces it with the type's label
        // under the same non-empty condition.
        if (costRateSettleTypeSelect != null && !TextUtils.isEmpty(workOrderMerRatePos.settleRateType)) {
            costRateSettleTypeSelect.setInputContent(workOrderMerRatePos.settleRateType);
        }
        MerchantsItemModel costRateSettleCycleSelectText = MerchantFormBuilder.findByItemName(itemList, "costRateSettleCycleSelectText");
        if (costRateSettleCycleSelectText != null && !TextUtils.isEmpty(workOrderMerRatePos.settleCapital)) {
            costRateSettleCycleSelectText.setInputContent(workOrderMerRatePos.settleCapital);
        }
        MerchantsItemModel creditCardWeChatRate = MerchantFormBuilder.findByItemName(itemList, "inputQrCodeWeChatRate");
        if (!TextUtils.isEmpty(workOrderMerRatePos.wechatPayRate)) {
            creditCardWeChatRate.setInputContent(workOrderMerRatePos.wechatPayRate);
        }
        MerchantsItemModel costRateAliPayRate = MerchantFormBuilder.findByItemName(itemList, "inputQrCodeAliPayRate");
        if (!TextUtils.isEmpty(workOrderMerRatePos.aliPayRate)) {
            costRateAliPayRate.setInputContent(workOrderMerRatePos.aliPayRate);
        }
        if (!TextUtils.isEmpty(workOrderMerRatePos.settleRateType)){
            // Any type other than "02" maps to index 0 ("01"). This resets the settle-fee row
            // to that type's default value, so a back-filled value is put back afterwards.
            selectSettleType(workOrderMerRatePos.settleRateType.equals(SETTLE_TYPE_FEE) ? 1 : 0);
            if (costRateSettleCycleSelectText != null && !TextUtils.isEmpty(workOrderMerRatePos.settleCapital)) {
                costRateSettleCycleSelectText.setInputContent(workOrderMerRatePos.settleCapital);
            }
        }
        // A full silent refresh, which copies the restored values into the rate entry and redraws
        // every row, including the prepended one.
        refreshItems(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_SUBMIT is handled; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SUBMIT:
                    // Reads the extra without failing when the intent or its extras are absent.
                    String code = data != null && data.getExtras() != null ? data.getExtras().getString("code") : null;
                    // Only code "9988" resubmits, as "submit" with forcePass "2"; any other code
                    // does nothing.
                    if ("9988".equals(code)) {//提交
                        workOrderAddParam.submitType = "submit";
                        workOrderAddParam.forcePass = "2";
                        // The response reopens the result page, which can return here again with
                        // the same request code.
                        viewModel.submitWorkOrderAdd(workOrderAddBean).observe(this, responseModel -> {
                            if (InputValidator.isSuccessCode(responseModel.code)) {
                                navigateToSubmitResult(true, responseModel);
                            } else {
                                navigateToSubmitResult(false, responseModel);
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * 结算周期根据结算手续费/手续费率 动态显示 hint
     */
    private void updateSettleCycleHint(String settleRateType) {
        // Keeps the hint in line with the range that validateInputs checks: "01" gets
        // ZERO_RATE~RATE_0_1, and any other type gets 0~3.
        if (itemList != null) {
            for (MerchantsItemModel model : itemList) {
                if (model.getItemType() != ItemModelType.LABEL_INPUT) continue;
                if (!model.getItem().equals("costRateSettleCycleSelectText")) continue;//结算周期
                if (settleRateType.equals(SETTLE_TYPE_RATE)) {
                    model.setDefaultHint("请输入" + Constants2.ZERO_RATE + "~" + Constants2.RATE_0_1);
                } else {
                    model.setDefaultHint("请输入0~3");
                }
            }
        }
    }

}
