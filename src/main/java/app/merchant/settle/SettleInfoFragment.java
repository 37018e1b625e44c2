/*
 * Drives the settlement step of a merchant work order: it reads a cached work-order request, shows
 * its settlement fields as a RecyclerView form, and copies the form values back into the request
 * objects before submitting. loadWorkOrderData runs first inside initData, and initListener uses
 * the adapter that initData creates, so it must run after it. Row clicks start bank, branch, city,
 * bound-card and OCR pickers. Their answers return through onActivityResult or LiveData observers
 * and are written into currentItem, the row last clicked or looked up. validateInputs both checks
 * the form and fills workOrderMerSettle, and each change ends in refreshButtonAndList.
 */
package app.merchant.settle;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.common.App;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.ItemModelInputPattern;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.bean.VerificationType;
import com.jalberen.jkgj.activity.BusinessMenuActivity;
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.SettleInfoTab;

import app.base.BaseFragment;
import com.jalberen.common.ocr.OcrResultParser;
import app.modules.common.ocr.bean.BankCardBean;
import app.util.AppParams;
import app.util.AccountSession;
import app.util.AppStateUtils;
import app.core.common.util.DialogManager;
import app.util.Logger;
import app.util.PhotoUtils;
import app.util.RxBus;
import app.util.ToastUtil;
import app.util.ValidateUtils;
import app.api.callback.MerchantViewModel;
import com.jalberen.common.widget.dialog.AddressPickerDialog;
import app.modules.merchant.R;
import app.databinding3.SettleSmallMicroBinding;
import app.ui.decoration.MerchantDividerDecoration;
import app.core.merchant.repository.MerchantRepository;
import app.util.ResourceUtils;
import app.merchant.onboard.MerchantFormBuilder;

import java.util.ArrayList;
import java.util.List;

import static app.merchant.onboard.MerchantFormBuilder.findByItemName;
import static app.merchant.onboard.MerchantFormBuilder.indexOfItemName;
import static app.merchant.onboard.MerchantFormBuilder.newStringList;

/**
 * @function 结算界面
 */
public class SettleInfoFragment extends BaseFragment<MerchantRepository, SettleSmallMicroBinding> implements TextView.OnEditorActionListener {

    /**
     * Form rows in display order; they are looked up by item name or item type through the
     * MerchantFormBuilder helpers.
     */
    public List<MerchantsItemModel> merchantItems;
    public MerchantsEntryAdapter merchantAdapter;
    public MerchantViewModel viewModel;
    public String photoPath;
    /**
     * When true, the bank-card photo row may stay empty. updateBindingBank sets it; without
     * initiative it instead follows whether the own-card row is a typed input (model type 3).
     */
    public boolean bankCardRequired;
    /**
     * Shared cursor: the row last clicked or looked up. Pickers and onActivityResult write into
     * it, and many methods reassign it, so it must point at the intended row before each use.
     */
    public MerchantsItemModel currentItem;
    public List<TypeModel> paymentTypes;
    public RequestModel.WorkOrderAddBean workOrderAddBean;
    public RequestModel.WorkOrderAddBean.WorkOrderAddParam workOrderAddParam;
    public RequestModel.WorkOrderAddBean.WorkOrderInfo workOrderInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderMerQualification workOrderMerQualification;
    public RequestModel.WorkOrderAddBean.WorkOrderMerInfo workOrderMerInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam workOrderPictureSaveParam;
    /**
     * Settlement entry that validateInputs fills and submitWorkOrder sends as the only element of
     * workOrderMerSettles.
     */
    public RequestModel.WorkOrderAddBean.WorkOrderMerSettle workOrderMerSettle;
    /**
     * Yes/no choices for the bound-card row; index 1 selects bound-card mode and index 0
     * typed-card mode, as updateBindingBank and the row's click dialog use them.
     */
    public List<TypeModel> bindingBankOptions;
    public final PhotoBean photoBean = new PhotoBean();
    /**
     * True when the order's merchantInitiative flag is "1"; only then is the bound-card row
     * inserted and the personal card list queried.
     */
    public boolean isInitiative;
    public String cameraPhotoPath;
    public String galleryPhotoPath;
    /**
     * Request codes for startActivityForResult; the OCR bank-card scan uses the literal 263
     * instead of a constant.
     */
    public static final int REQUEST_BANK_HEAD = 101;
    public static final int REQUEST_BANK_BRANCH = 103;
    public static final int REQUEST_CAMERA = 104;
    public static final int REQUEST_GALLERY = 105;
    /**
     * Bound personal cards as TypeModel(accountBankNo, bankCardNo), refilled by onBankCardsLoaded;
     * an empty list keeps the bound-card mode off.
     */
    public final ArrayList<TypeModel> bankCardTypes = new ArrayList<>();
    public static final int REQUEST_OWN_BANK_CARD = 106;
    public String legalName;
    /**
     * Key of the first small/micro radio option, sent as the settlement accountType on submit.
     */
    public String smallMicroType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settle_small_micro;
    }

    @Override
    public void initData() {
        // Must come first: the lines below read legalName and isInitiative, and fillSettleInfo
        // reads the work-order objects it sets.
        loadWorkOrderData();
        viewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        // The view model needs both the context and the hosting BaseActivity before any query
        // below is made.
        viewModel.setContext(activity);
        viewModel.setActivity((BaseActivity) activity);
        bindingBankOptions = new MerchantFormBuilder(activity).getYesNoTypes();
        merchantItems = new MerchantFormBuilder(activity).buildSmallMicroItems();
        // The type-3 input row found here gets this fragment as its IME listener, so the search
        // key triggers the card-number bank lookup in onEditorAction.
        MerchantFormBuilder.findByItemType(merchantItems, 3).setActionListener(this);
        MerchantFormBuilder.findByItemName(merchantItems, "inputName").setInputContent(legalName);
        // 110dp converted to pixels, passed to the bound-card row built below.
        int width = AccountSession.dp2px(context, 110);

        currentItem = MerchantFormBuilder.findByItemName(merchantItems, "spinnerTradeType");
        currentItem.setInputContent(getString(R.string.company_personal_legal));

        MerchantsItemModel smallMicro = MerchantFormBuilder.findByItemName(merchantItems, "radiogroupSmallMicroType");
        smallMicro.setGroupLeftDisabled(true);
        // The group is locked, and the first option's key is kept as the account type sent later.
        smallMicroType = smallMicro.getRadioList().get(0).getDkey();

        paymentTypes = new MerchantFormBuilder(activity).getSettlePaymentTypes();
        currentItem = MerchantFormBuilder.findByItemName(merchantItems, "settlePaymentType");
        // The default payment type is entry 1 of the builder's list, shown by its value and stored
        // by its key.
        currentItem.setInputContent(paymentTypes.get(1).getDvalue());
        currentItem.setRadioCode(paymentTypes.get(1).getDkey());
        if (isInitiative) {
            currentItem.setGroupLeftDisabled(true);
        }
        // Initiative merchants get an extra bound-card choice row inserted directly before
        // spinnerOwnBankCard, starting at option 0 (no bound card).
        if (isInitiative) {
            currentItem = new MerchantsItemModel(
                    "spinnerBindingBank",
                    4,
                    VerificationType.REQUIRED,
                    ItemModelInputPattern.TEXT,
                    "已绑银行卡",
                    width,
                    "请选择银行卡状态",
                    null, 1
            );
            currentItem.setSelectItemCode(bindingBankOptions.get(0).getDkey());
            currentItem.setInputContent(bindingBankOptions.get(0).getDvalue());
            merchantItems.add(MerchantFormBuilder.indexOfItemName(merchantItems, "spinnerOwnBankCard"), currentItem);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        merchantAdapter = new MerchantsEntryAdapter(merchantItems);
        binding.recyclerView.setAdapter(merchantAdapter);
        // The divider decoration gets the same list, so it sees the inserted row as well.
        merchantAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.addItemDecoration(new MerchantDividerDecoration(merchantItems));
        // The answer arrives later; onBankCardsLoaded then refills bankCardTypes and reapplies the
        // bound-card mode.
        if (isInitiative) {
            viewModel.queryPerBankCards(null).observe(SettleInfoFragment.this, this::onBankCardsLoaded);
        }
        // An existing order id means this step is being reopened, so the saved settlement values
        // are put back into the rows.
        if (!TextUtils.isEmpty(workOrderInfo.id)) {
            fillSettleInfo();
        }
    }

    /**
     * Copies the saved settlement entry into the rows, then reapplies the bound-card mode and
     * redraws the whole list.
     */
    private void fillSettleInfo() {
        if (workOrderMerSettle == null) return;
        MerchantsItemModel payModel = findByItemName(merchantItems, "settlePaymentType");
        // Keeps the builder's default payment mode when none was saved.
        if (!TextUtils.isEmpty(workOrderMerInfo.settlePayMode)) {
            payModel.setRadioCode(workOrderMerInfo.settlePayMode);
        }
        findByItemName(merchantItems, "inputName").setInputContent(workOrderMerSettle.accountName);
        MerchantsItemModel cardModel = findByItemName(merchantItems, "spinnerOwnBankCard");
        cardModel.setInputContent(workOrderMerSettle.accountNo);
        // A restored number is shown with the numeric input pattern, as after OCR or a bound-card
        // pick.
        cardModel.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
        MerchantsItemModel bankModel = findByItemName(merchantItems, "spinnerBank");
        bankModel.setSelectItemCode(workOrderMerSettle.bankNo);
        bankModel.setInputContent(workOrderMerSettle.bankName);
        MerchantsItemModel cityModel = findByItemName(merchantItems, "spinnerCity");
        // The city row is restored only when both names exist; codes and names are joined with
        // "-", e.g. provinceCode "11" and cityCode "1101" give "11-1101", the form that
        // validateInputs and the picker split again.
        if (!TextUtils.isEmpty(workOrderMerSettle.provinceName) && !TextUtils.isEmpty(workOrderMerSettle.cityName)) {
            cityModel.setSelectItemCode(workOrderMerSettle.provinceCode + "-" + workOrderMerSettle.cityCode);
            cityModel.setInputContent(workOrderMerSettle.provinceName + "-" + workOrderMerSettle.cityName);
        }
        MerchantsItemModel branchModel = findByItemName(merchantItems, "spinnerBankBranch");
        branchModel.setSelectItemCode(workOrderMerSettle.lbankNo);
        branchModel.setInputContent(workOrderMerSettle.bankDetail);
        MerchantsItemModel phoneModel = findByItemName(merchantItems, "input_telphone_no");
        if (!TextUtils.isEmpty(workOrderMerSettle.tel)) {
            phoneModel.setInputContent(workOrderMerSettle.tel);
        }
        MerchantsItemModel photoModel = MerchantFormBuilder.findByItemType(merchantItems, 11);
        // The photo row is filled only when a saved bank-card URL exists.
        if (!TextUtils.isEmpty(workOrderPictureSaveParam.bankCardUrl)) {
            photoModel.setInputContent(workOrderPictureSaveParam.bankCardUrl);
        }
        // Uses whatever cards have loaded so far; in initiative mode onBankCardsLoaded runs this
        // again when the query answers.
        updateBindingBank(bankCardTypes.size() > 0);
        refreshButtonAndList(false);
    }

    @Override
    public void initListener() {
        // 加载需要设置监听的listener
        merchantAdapter.setInputListener((s, item) -> refreshButtonAndList(true));
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores positions outside merchantItems.
            if (position < merchantItems.size()) {
                MerchantsItemModel data = merchantItems.get(position);
                // Stored so that the pickers started below can write their results into this row.
                currentItem = data;
                final String name = currentItem.getItem();
                switch (currentItem.getItemType()) {
                    case 3:
                        // OCR starts only from the icon of the own-card row; its result comes back
                        // as request 263.
                        if (name.equals("spinnerOwnBankCard") && R.id.iv_icon == view.getId()) {//银行卡识别
                            CommonOcrActivity.startForResult(this, 263);
                        }
                        break;
                    case 4: //下拉框
                        // In bound-card mode the own-card row is a dropdown (type 4) that lists
                        // bankCardTypes; the choice returns as REQUEST_OWN_BANK_CARD.
                        if (name.equals("spinnerOwnBankCard")) {//绑定银行卡
                            Intent intent = new Intent(activity, BusinessMenuActivity.class);
                            intent.putExtra("tradeType", bankCardTypes);
                            intent.putExtra("bankTitle", "绑定的银行卡");
                            startActivityForResult(intent, REQUEST_OWN_BANK_CARD);
                        } else {
                            if (TextUtils.isEmpty(name)) return;
                            if (name.equals("spinnerBank")) {
                                // Loads page 1 of bank heads with page size 20, then opens the
                                // bank selector, whose answer returns as REQUEST_BANK_HEAD.
                                viewModel.queryBankHeads(1, 20, null).observe(SettleInfoFragment.this, SettleInfoFragment.this::onBankHeadResult);
                            } else if (name.equals("spinnerCity")) {
                                showCityPicker(ResourceUtils.getString(getActivity(), R.string.open_account_city), true);
                            } else if (name.equals("spinnerBankBranch")) {
                                // A branch lookup needs the bank and the province and city names
                                // already stored in workOrderMerSettle by the bank and city
                                // pickers.
                                if (!TextUtils.isEmpty(workOrderMerSettle.provinceName) && !TextUtils.isEmpty(workOrderMerSettle.cityName) && !TextUtils.isEmpty(workOrderMerSettle.bankName)) {
                                    viewModel.queryBankBranch(1, 20, null, workOrderMerSettle.bankNo, workOrderMerSettle.bankName, workOrderMerSettle.provinceName, workOrderMerSettle.cityName).observe(SettleInfoFragment.this, SettleInfoFragment.this::onBankBranchResult);
                                } else {
                                    ToastUtil.showShort("请先输入银行名称和开区地区名称！");
                                }
                            } else if (name.equals("spinnerAccount")) {
                                List<TypeModel> typeList = currentItem.getRadioList();
                                // The listener gets this fragment and the same list, so it can map
                                // the chosen index back to a TypeModel.
                                DialogManager.getInstance().showBottomListDialogNoTitle(getActivity(), typeList, new TypeItemSelectListener(this, typeList));
                            } else if (name.equals("spinnerBindingBank")) {
                                // Offered only when bound cards exist; option 1 switches to
                                // picking a bound card, option 0 returns to typing one and clears
                                // the number entered so far.
                                if (bankCardTypes.size() > 0) {
                                    DialogManager.getInstance().showBottomListDialogNoTitle(getActivity(), bindingBankOptions, index -> {
                                        updateBindingBank(index == 1);
                                        currentItem = findByItemName(merchantItems, "spinnerOwnBankCard");
                                        if (index == 0) {
                                            currentItem.setInputContent("");
                                        }
                                        refreshButtonAndList(false);
                                    });
                                }
                            }
                        }
                        break;
                    // Tapping the photo row also starts OCR, so the number and the image come from
                    // the same scan.
                    case 11: //银行卡识别
                        CommonOcrActivity.startForResult(this, 263);
                        break;
                    case 13: //提交、保存按钮
                        // submitWorkOrder validates with messages before sending.
                        submitWorkOrder();
                        break;
                }
            }
        });
    }

    /**
     * Opens the selector in mode 1 (banks) with the loaded heads; the pick is handled under
     * REQUEST_BANK_HEAD.
     */
    private void onBankHeadResult(ResponseModel.BankHeadQueryResp resp) {
        viewModel.openBankSelectForResult(getActivity(), 1, resp, null, REQUEST_BANK_HEAD);
    }

    /**
     * Mode 2 opens the branch list instead; the pick is handled under REQUEST_BANK_BRANCH.
     */
    private void onBankBranchResult(ResponseModel.BankBranchQueryResp resp) {
        viewModel.openBankSelectForResult(getActivity(), 2, null, resp, REQUEST_BANK_BRANCH);
    }

    /**
     * Keeps only cards with accountType "03" and bankCardType "00", then turns the bound-card mode
     * on if any remain. A null or empty answer leaves the list empty and the mode off.
     */
    private void onBankCardsLoaded(ArrayList<ResponseModel.BankCard> cards) {
        bankCardTypes.clear();
        if (cards != null && cards.size() > 0) {
            for (ResponseModel.BankCard card : cards) {
                if ("03".equals(card.accountType) && "00".equals(card.bankCardType)) {
                    bankCardTypes.add(new TypeModel(card.accountBankNo, card.bankCardNo));
                }
            }
        }
        updateBindingBank(bankCardTypes.size() > 0);
        refreshButtonAndList(false);
    }

    /**
     * Fills the bank row from the first entry of a card-number lookup; a null or empty answer
     * changes nothing.
     */
    private void onBankNameSelected(ResponseModel.BankHeadQueryResp response) {
        if (response == null || response.getList() == null || response.getList().size() <= 0)
            return;
        currentItem = findBankSpinner();
        if (currentItem == null) return;
        ResponseModel.BankHeadQueryResp.ListBean item = response.getList().get(0);
        workOrderMerSettle.bankName = item.getBankName();
        workOrderMerSettle.bankNo = item.getBankCode();
        workOrderMerSettle.nuccCode = item.getNuccCode();
        currentItem.setInputContent(workOrderMerSettle.bankName);
        currentItem.setSelectItemCode(workOrderMerSettle.bankNo);

        // A branch belongs to one bank, so a new bank clears the chosen branch.
        currentItem = findByItemName(merchantItems, "spinnerBankBranch");
        currentItem.setSelectItemCode("");
        currentItem.setInputContent("");
        refreshButtonAndList(false);
    }

    /**
     * Validates with messages, which also writes every row into the request beans, then completes
     * the settlement entry and submits the whole cached work order; nothing is sent unless
     * AppStateUtils.isReady() holds.
     */
    private void submitWorkOrder() {
        if (!validateInputs(true)) {
            return;
        }
        if (AppStateUtils.isReady()) {
            // Cardholder data comes from the legal person's qualification; merType, orderType and
            // cardType are fixed codes set for this flow.
            workOrderMerSettle.cardType = "00";
            workOrderMerSettle.cardNo = workOrderMerQualification.legalCardNo;
            workOrderMerSettle.cardStartTm = workOrderMerQualification.legalCardStartTm;
            workOrderMerSettle.cardEndTm = workOrderMerQualification.legalCardEndTm;
            workOrderMerInfo.merType = "03";
            workOrderAddParam.orderType = "01";
            // Clears any earlier entries so exactly one settlement entry is sent.
            workOrderAddParam.workOrderMerSettles.clear();
            workOrderAddParam.workOrderMerSettles.add(workOrderMerSettle);
            workOrderMerSettle.accountType = smallMicroType;
            // On success the returned id is kept on workOrderInfo, so a reopened step counts as
            // existing; tab 4 is announced on RxBus with that id and the customer info screen
            // opens.
            repository.submitWorkOrderAdd(workOrderAddBean).observe(SettleInfoFragment.this, bean -> {
                Logger.logDebugTag("orderId", bean.orderId);
                SettleInfoFragment.this.workOrderInfo.id = bean.orderId;
                RxBus.getInstance().post(new SettleInfoTab(4, workOrderInfo.id));
                ARouter.getInstance().build("/jkgj/CustomInfoActivity").navigation();
            });
        }
    }

    /**
     * Recomputes the Button's enabled state with a silent validation, then redraws either that row
     * alone (single) or the whole list.
     */
    private void refreshButtonAndList(boolean single) {
        MerchantsItemModel button = findByItemName(merchantItems, "Button");
        if (button != null) {
            button.setUsable(validateInputs(false));
        }
        // RecyclerView rejects change notifications while it is computing a layout, so the redraw
        // is skipped then and while scrolling; the models keep the new values for the next bind.
        if (binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && !binding.recyclerView.isComputingLayout()) {
            if (single) {
                int pos = indexOfItemName(merchantItems, "Button");
                merchantAdapter.notifyItemChanged(pos);
            } else {
                merchantAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Walks the rows in order and returns false at the first failing one; it returns true when all
     * pass or the list is null. Each passing value is copied into workOrderMerSettle,
     * workOrderMerInfo or workOrderPictureSaveParam, even in the silent mode used for the Button
     * state.
     */
    private boolean validateInputs(boolean showTips) {
        if (merchantItems != null) {
            for (MerchantsItemModel item : merchantItems) {
                switch (item.getItemType()) {
                    case 11:
                        // The photo is required only when bankCardRequired is false; with a bound
                        // card an empty photo passes and an empty URL is stored.
                        if (!bankCardRequired && TextUtils.isEmpty(item.getInputContent())) {
                            return false;
                        }
                        workOrderPictureSaveParam.bankCardUrl = item.getInputContent();
                        break;
                    case 7:
                        if (item.getItem().equals("settlePaymentType")) {
                            if (TextUtils.isEmpty(item.getRadioCode())) {
                                // An unset payment mode falls back to option 1, matching the
                                // default set in initData.
                                item.setRadioCode(item.getRadioList().get(1).getDkey());
                                item.setRadioContent(item.getRadioList().get(1).getDvalue());
                            }
                            if (!TextUtils.isEmpty(item.getRadioCode()))
                                workOrderMerInfo.settlePayMode = item.getRadioCode();
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(item.getInputContent())) {
                            return false;
                        }
                        // The minimum length and the name and phone checks apply only when
                        // showTips is true; silent runs accept such input and still copy it.
                        if (item.getInputContent().length() < item.getMinLength() && showTips) {
                            ToastUtil.showShort(item.getLeftLable() + "最少长度为" + item.getMinLength() + "位");
                            return false;
                        }
                        if (item.getItem().equals("inputName")) {//姓名
                            // The account name must equal the legal person's name taken from the
                            // qualification.
                            if (!item.getInputContent().equals(legalName) && showTips) {
                                ToastUtil.showShort(context.getString(R.string.error_name_same));
                                return false;
                            } else {
                                workOrderMerSettle.accountName = item.getInputContent();
                            }
                        } else if (item.getItem().equals("input_telphone_no")) {
                            if (!ValidateUtils.isMobile(item.getInputContent()) && showTips) {
                                ToastUtil.showShort("手机号码输入有误");
                                return false;
                            } else {
                                workOrderMerSettle.tel = item.getInputContent();
                            }
                        }
                        break;
                    case 3:
                        if (TextUtils.isEmpty(item.getInputContent())) {
                            return false;
                        }
                        if (item.getInputContent().length() < item.getMinLength() && showTips) {
                            ToastUtil.showShort(item.getLeftLable() + "最少长度为" + item.getMinLength() + "位");
                            return false;
                        }
                        if (item.getItem().equals("spinnerOwnBankCard")) {
                            // Spaces are removed, e.g. "6222 0000 1111" becomes "622200001111".
                            workOrderMerSettle.accountNo = item.getInputContent().replace(" ", "");
                        }
                        break;
                    case 4:
                        // Every dropdown must show a value, the bound-card choice row included.
                        if (TextUtils.isEmpty(item.getInputContent())) {
                            return false;
                        }
                        if (item.getItem().equals("spinnerBank")) {
                            workOrderMerSettle.bankNo = item.getSelectItemCode();
                            workOrderMerSettle.bankName = item.getInputContent();
                        } else if (item.getItem().equals("spinnerCity")) {
                            String adds = item.getSelectItemCode();
                            // The code is split only if the shown text contains "-", e.g. text
                            // "A-B" with code "11-1101" gives provinceCode "11" and cityCode
                            // "1101"; both strings must split into at least two parts.
                            if (item.getInputContent().contains("-")) {
                                String[] startValues = adds.split("-");
                                workOrderMerSettle.provinceCode = startValues[0];
                                workOrderMerSettle.cityCode = startValues[1];
                            }
                            adds = item.getInputContent();
                            if (adds.contains("-")) {
                                String[] ss = adds.split("-");
                                workOrderMerSettle.provinceName = ss[0];
                                workOrderMerSettle.cityName = ss[1];
                            }
                        } else if (item.getItem().equals("spinnerBankBranch")) {
                            // The branch's code and name come from REQUEST_BANK_BRANCH or from
                            // fillSettleInfo.
                            workOrderMerSettle.lbankNo = item.getSelectItemCode();
                            workOrderMerSettle.bankDetail = item.getInputContent();
                        } else if (item.getItem().equals("spinnerOwnBankCard")) {
                            workOrderMerSettle.accountNo = item.getInputContent().replace(" ", "");
                        } else if (item.getItem().equals("spinnerBindingBank")) {
                        }
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Switches the own-card row between typing a number (model type 3) and choosing a bound card
     * (model type 4), and sets the bound-card choice row to option 1 or 0 to match.
     */
    private void updateBindingBank(boolean enabled) {
        bankCardRequired = enabled;
        // Without initiative, bankCardRequired follows the own-card row's model type instead of
        // enabled, read before this method changes that type.
        if (!isInitiative) {
            currentItem = findByItemName(merchantItems, "spinnerOwnBankCard");
            if (currentItem != null) {
                bankCardRequired = 3 == currentItem.getModelType();
            }
        }
        // This row exists only when initData inserted it for initiative merchants.
        currentItem = findByItemName(merchantItems, "spinnerBindingBank");
        if (currentItem != null) {
            if (enabled) {
                currentItem.setSelectItemCode(bindingBankOptions.get(1).getDkey());
                currentItem.setInputContent(bindingBankOptions.get(1).getDvalue());
            } else {
                currentItem.setSelectItemCode(bindingBankOptions.get(0).getDkey());
                currentItem.setInputContent(bindingBankOptions.get(0).getDvalue());
            }
        }
        currentItem = findByItemName(merchantItems, "spinnerOwnBankCard");
        if (currentItem != null) {
            if (enabled) {
                currentItem.setModelType(4);
                // The first bound card is prefilled only when no number was entered yet.
                if (bankCardTypes.size() > 0 && TextUtils.isEmpty(currentItem.getInputContent())) {
                    currentItem.setInputContent(bankCardTypes.get(0).getDvalue());
                    currentItem.setSelectItemCode(bankCardTypes.get(0).getDkey());
                }
                currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
            } else {
                // Back to typed input; a kept number still uses the numeric pattern.
                currentItem.setModelType(3);
                if (!TextUtils.isEmpty(currentItem.getInputContent())) {
                    currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
                }
            }
        }
    }

    private void showCityPicker(String item, boolean isCity) {
        // The picked address code and name both hold "province-city" and are split on "-" into the
        // settlement codes and names; the chosen branch is cleared because it depended on the old
        // city.
        new AddressPickerDialog(getActivity(), isCity, cityCode -> {
            currentItem.setInputContent(cityCode.getName());
            currentItem.setSelectItemCode(cityCode.getAddCode());
            currentItem.setSelectItemContent(cityCode.getName());
            String adds = cityCode.getAddCode();
            String[] startValues = adds.split("-");
            adds = cityCode.getName();
            String[] ss = adds.split("-");
            workOrderMerSettle.provinceCode = startValues[0];
            workOrderMerSettle.cityCode = startValues[1];
            workOrderMerSettle.provinceName = ss[0];
            workOrderMerSettle.cityName = ss[1];
            currentItem = findByItemName(merchantItems, "spinnerBankBranch");
            currentItem.setSelectItemCode("");
            currentItem.setInputContent("");
            refreshButtonAndList(false);
        });
    }

    private MerchantsItemModel findBankSpinner() {
        return findByItemName(merchantItems, "spinnerBank");
    }

    /**
     * Loads the work order cached under "workOrderAddBean" and unpacks the sub-objects this step
     * edits. The first settlement entry is reused, or a new empty one is made when the list is
     * empty.
     */
    private void loadWorkOrderData() {
        workOrderAddBean = (RequestModel.WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        workOrderAddParam = (RequestModel.WorkOrderAddBean.WorkOrderAddParam) workOrderAddBean.getParam();
        workOrderMerQualification = workOrderAddParam.workOrderMerQualification;
        workOrderInfo = workOrderAddParam.workOrderInfo;
        workOrderMerInfo = workOrderAddParam.workOrderMerInfo;
        workOrderPictureSaveParam = workOrderAddParam.workOrderPictureSaveParam;
        // Only entry 0 is used; submitWorkOrder later replaces the list with that one entry.
        if (workOrderAddParam.workOrderMerSettles.size() > 0) {
            workOrderMerSettle = workOrderAddParam.workOrderMerSettles.get(0);
        } else {
            workOrderMerSettle = new RequestModel.WorkOrderAddBean.WorkOrderMerSettle();
        }
        isInitiative = workOrderMerInfo.merchantInitiative.equals("1");
        legalName = workOrderMerQualification.legalName;
    }

    /**
     * On the IME search action with a non-empty card number, looks up its bank and fills the bank
     * row via onBankNameSelected; returning true consumes the action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(v.getText().toString())) {
                return false;
            }
            repository.queryBankHeadByCardNo(v.getText().toString()).observe(SettleInfoFragment.this, SettleInfoFragment.this::onBankNameSelected);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String idCardInfo = "";
            // data may be null; idCardInfo then stays empty.
            if (data != null) {
                idCardInfo = data.getStringExtra("result_data");
            }
            switch (requestCode) {
                case REQUEST_BANK_HEAD:
                    workOrderMerSettle.bankName = data.getStringExtra("tradeTypeName");
                    workOrderMerSettle.bankNo = data.getStringExtra("tradeTypeKey");
                    workOrderMerSettle.nuccCode = data.getStringExtra("bank_nucc");
                    currentItem.setInputContent(workOrderMerSettle.bankName);
                    currentItem.setSelectItemCode(workOrderMerSettle.bankNo);

                    // A new bank clears the chosen branch, as in onBankNameSelected.
                    currentItem = findByItemName(merchantItems, "spinnerBankBranch");
                    currentItem.setSelectItemCode("");
                    currentItem.setInputContent("");
                    refreshButtonAndList(false);
                    break;

                case REQUEST_BANK_BRANCH:
                    workOrderMerSettle.bankDetail = data.getStringExtra("tradeTypeName");
                    // currentItem here is the branch row the click stored.
                    workOrderMerSettle.lbankNo = data.getStringExtra("tradeTypeKey");

                    currentItem.setInputContent(workOrderMerSettle.bankDetail);
                    currentItem.setSelectItemCode(workOrderMerSettle.lbankNo);
                    refreshButtonAndList(false);
                    break;

                case REQUEST_CAMERA:
                    // The camera path comes from photoBean, not from the returned intent.
                    cameraPhotoPath = PhotoUtils.getPhotoPath(photoBean);
                    if (!TextUtils.isEmpty(cameraPhotoPath)) {
                        photoPath = cameraPhotoPath;
                        currentItem.setInputContent(photoPath);
                        currentItem.setImageList(newStringList(photoPath));
                        refreshButtonAndList(false);
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;

                case REQUEST_GALLERY:
                    // The gallery path is resolved from the returned intent.
                    galleryPhotoPath = PhotoUtils.getPathFromIntent(getActivity(), data);
                    if (!TextUtils.isEmpty(galleryPhotoPath)) {
                        photoPath = galleryPhotoPath;
                        currentItem.setInputContent(photoPath);
                        currentItem.setImageList(newStringList(photoPath));
                        refreshButtonAndList(false);
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;

                case 263:
                    // OCR scan: fills the card number, uploads the card image and looks the bank
                    // up by number; the two answers arrive separately and each re-points
                    // currentItem.
                    BankCardBean bankCard = OcrResultParser.parseBankCard(idCardInfo);
                    currentItem = findByItemName(merchantItems, "spinnerOwnBankCard");
                    currentItem.setInputContent(bankCard.getCardNumber());
                    currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
                    viewModel.uploadFileFromPath(bankCard.getImagePath())
                            .observe(SettleInfoFragment.this, bean -> {
                                currentItem = MerchantFormBuilder.findByItemType(merchantItems, 11);
                                // The photo row gets the file view URL built from the upload's
                                // returned code.
                                galleryPhotoPath = AppParams.fileViewUrl + bean.code;
                                if (!TextUtils.isEmpty(galleryPhotoPath)) {
                                    photoPath = galleryPhotoPath;
                                    currentItem.setInputContent(photoPath);
                                    currentItem.setImageList(newStringList(photoPath));
                                }
                                refreshButtonAndList(false);
                            });
                    repository.queryBankHeadByCardNo(bankCard.getCardNumber())
                            .observe(SettleInfoFragment.this, resp -> SettleInfoFragment.this.onBankNameSelected(resp));
                    break;

                case REQUEST_OWN_BANK_CARD:
                    // The shown number and its key come from the bound-card list picked in
                    // BusinessMenuActivity.
                    currentItem.setInputContent(data.getStringExtra("result_data"));
                    currentItem.setSelectItemCode(data.getStringExtra("result_data_code"));
                    refreshButtonAndList(false);
                    break;
            }
        }
    }

    /**
     * Static accessor so code holding only a fragment reference can read the current row.
     */
    public static MerchantsItemModel getCurrentItem(SettleInfoFragment fragment) {
        return fragment.currentItem;
    }

    /**
     * Static accessor for the form adapter, used in the same way.
     */
    public static MerchantsEntryAdapter getMerchantAdapter(SettleInfoFragment thisParam) {
        return thisParam.merchantAdapter;
    }
}
