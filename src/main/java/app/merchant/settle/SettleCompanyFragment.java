/*
 * Drives one page of a merchant onboarding form that collects settlement-account details and
 * submits them as a work order. It reads the cached work-order bean and builds several item lists
 * with MerchantFormBuilder. It shows a subset of those lists in a RecyclerView, chosen by the
 * selected account type. Clicks open pickers, OCR screens or upload screens, and their results
 * come back through onActivityResult or LiveData callbacks that write into the clicked item and
 * into the public or private settle record. checkForm both validates the visible items and copies
 * their values into the request objects; refreshList calls it quietly to enable the button, and
 * submit calls it with toasts before sending the request.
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
import com.jalberen.common.App;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.ItemModelInputPattern;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.bean.VerificationType;
import com.jalberen.jkgj.activity.BusinessMenuActivity;
import com.jalberen.jkgj.activity.UploadPreviewActivity;
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.SettleInfoTab;
import com.jalberen.jkgj.bean.UpdateTypeBean;

import app.base.BaseFragment;
import com.jalberen.common.ocr.OcrResultParser;
import com.jalberen.common.ocr.OcrResultValidator;
import app.modules.common.ocr.bean.BankCardBean;
import app.core.common.ocr.bean.BusinessLicenseResult;
import app.core.common.ocr.bean.IdCardFrontResult;
import com.jalberen.common.widget.dialog.AddressPickerDialog;
import app.util.AppParams;
import app.util.AppStateUtils;
import app.core.common.util.DialogManager;
import app.util.Logger;
import app.util.RxBus;
import app.util.ToastUtil;
import app.util.ValidateUtils;
import app.api.callback.MerchantViewModel;
import app.client.merchant.R;
import app.core.merchant.repository.MerchantRepository;
import app.databinding3.FragmentSettleCompanyBinding;
import app.ui.decoration.MerchantDividerDecoration;
import app.merchant.onboard.DateUtils;
import app.merchant.onboard.MerchantFormBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment for the settlement form. It also listens for the editor action of one debit field, so
 * pressing the keyboard's search action there looks up the bank by card number.
 */
public class SettleCompanyFragment extends BaseFragment<MerchantRepository, FragmentSettleCompanyBinding> implements TextView.OnEditorActionListener {

    /**
     * Request codes for the screens this fragment starts itself; onActivityResult dispatches on
     * them. The OCR screens use the literal codes 263 and 276 instead of these constants.
     */
    public static final int REQUEST_BANK_HEAD = 1101;
    public static final int REQUEST_BANK_BRANCH = 1102;
    public static final int REQUEST_OCR_UPLOAD = 1103;
    public static final int REQUEST_BUSINESS_MENU = 1104;
    /**
     * The rows currently on screen. The adapter and the divider decoration both hold this same
     * list instance, so switchAccountType refills it in place rather than replacing it. Name
     * lookups made against it only find rows of the section that is shown.
     */
    public final List<MerchantsItemModel> visibleItems = new ArrayList<>();
    public MerchantsEntryAdapter adapter;
    /**
     * Code of the selected account type, set only by switchAccountType. findDebitBankItem and
     * submit compare it with accountTypes entries 0, 1 and 2.
     */
    public String accountTypeCode;
    public MerchantViewModel viewModel;
    /**
     * Routes the next bank-head, address or card-number lookup result either to publicSettle
     * (true) or to privateSettle (false). Each click handler sets it just before it opens the
     * matching picker.
     */
    public boolean isCompanySettle = true;
    /**
     * Bound bank cards offered in the card picker, filled by onBankCardsLoaded. Each entry uses
     * the account bank number as its key and the card number as its value.
     */
    public final ArrayList<TypeModel> ownBankCardTypes = new ArrayList<>();
    /**
     * When true, checkForm no longer requires the left image of the two-image row. The value is
     * set by updateOwnBankCard.
     */
    public boolean isOwnCardModel;
    /**
     * Set by the account-type dialog and consumed once by switchAccountType, which then starts a
     * fresh privateSettle so values typed for the old account type are not carried over.
     */
    public boolean accountChanged;
    /**
     * True when the chosen account code is "03" or "04". Together with isMerchantSettle it decides
     * isPersonalSettle(), which relaxes several required checks.
     */
    public boolean isPersonalAccount = false;
    public boolean isMerchantInitiative;
    public boolean isXbApply;
    public boolean isMerchantSettle;
    public String merNo;
    /**
     * Candidate row lists. companyItems is shown for every account type, and one of privateItems,
     * debitItems or ocrItems is appended after it depending on the account type.
     */
    public List<MerchantsItemModel> companyItems;
    public List<MerchantsItemModel> privateItems;
    public List<MerchantsItemModel> publicItems;
    public List<MerchantsItemModel> debitItems;
    public List<MerchantsItemModel> ocrItems;
    /**
     * The two settlement records inside the cached work order. publicSettle is the entry whose
     * accountType is "01"; privateSettle holds the other account.
     */
    public RequestModel.WorkOrderAddBean.WorkOrderMerSettle publicSettle, privateSettle;
    /**
     * References into the cached work-order bean, set by loadWorkOrder. Writes to them change the
     * bean that submit sends.
     */
    public RequestModel.WorkOrderAddBean workOrderAddBean;
    public RequestModel.WorkOrderAddBean.WorkOrderAddParam addParam;
    /**
     * Option lists from formProvider. The code reads accountTypes at indexes 0 to 2, paymentTypes
     * at index 1 and bindingBankTypes at indexes 0 and 1, so each list needs at least that many
     * entries.
     */
    public List<TypeModel> accountTypes, paymentTypes, bindingBankTypes;
    public MerchantFormBuilder formProvider;
    /**
     * Shared cursor to the row being edited. Click handlers set it, and later dialog,
     * activity-result and LiveData callbacks write into it. Helpers such as updateOwnBankCard and
     * switchAccountType also reassign it, so a callback acts on whatever row it points to when the
     * callback runs.
     */
    public MerchantsItemModel currentItem;
    public RequestModel.WorkOrderAddBean.WorkOrderInfo orderInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderMerInfo merInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderMerQualification merQualification;
    public RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam pictureSaveParam;

    /**
     * The flags and merchant number decide the personal-settle rule, the submit route and the
     * extras passed when navigating after submit.
     */
    public SettleCompanyFragment(boolean isXbApply, boolean isMerchantSettle, String merNo) {
        this.isXbApply = isXbApply;
        this.isMerchantSettle = isMerchantSettle;
        this.merNo = merNo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settle_company;
    }

    @Override
    public void initData() {
        loadWorkOrder();

        formProvider = new MerchantFormBuilder(context);
        paymentTypes = formProvider.getSettlePaymentTypes();
        accountTypes = formProvider.getCompanyTypes();
        bindingBankTypes = formProvider.getYesNoTypes();
        viewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        viewModel.init(activity);
        viewModel.setActivity((BaseActivity) activity);

        // isPersonalAccount is still false here, so isPersonalSettle() returns false when the
        // company rows are built.
        companyItems = formProvider.buildSettleCompanyItems(isPersonalSettle());

        privateItems = formProvider.buildAccountLicenceItems();

        publicItems = formProvider.buildSettleAccountItems();

        debitItems = formProvider.buildSettleAuthItems();
        // Attaches this fragment as the editor-action listener of the first debit row with item
        // type 3, which routes the search key to onEditorAction.
        MerchantFormBuilder.findByItemType(debitItems, 3).setActionListener(this);

        ocrItems = formProvider.buildSettlePersonOcrItems();

        // For merchants that entered the flow themselves, inserts a "bound card" picker directly
        // before the own-card row and defaults it to the first bindingBankTypes entry.
        if (isMerchantInitiative) {
            currentItem = new MerchantsItemModel("spinnerBindingBank", 4,
                    VerificationType.REQUIRED, ItemModelInputPattern.TEXT, "已绑银行卡", "请选择银行卡状态", null, 1, 0);
            currentItem.setSelectItemCode(bindingBankTypes.get(0).getDkey());
            currentItem.setInputContent(bindingBankTypes.get(0).getDvalue());
            debitItems.add(MerchantFormBuilder.indexOfItemName(debitItems, "spinnerOwnBankCard"), currentItem);
        }

        // Defaults the payment type to the second option. Merchant-initiated orders also get the
        // left choice of the radio group disabled.
        currentItem = MerchantFormBuilder.findByItemName(companyItems, "settlePaymentType");
        currentItem.setInputContent(paymentTypes.get(1).getDvalue());
        currentItem.setRadioCode(paymentTypes.get(1).getDkey());
        if (isMerchantInitiative)
            currentItem.setGroupLeftDisabled(true);

        // Defaults the account type to the first entry. switchAccountType then fills visibleItems
        // before the adapter is built; it also calls updateOwnBankCard, which reassigns
        // currentItem.
        currentItem = MerchantFormBuilder.findByItemName(companyItems, "spinnerAccount");
        currentItem.setInputContent(accountTypes.get(0).getDvalue());
        currentItem.setSelectItemCode(accountTypes.get(0).getDkey());
        switchAccountType(currentItem.getSelectItemCode());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps visibleItems itself, so later in-place refills only need a notify
        // call, not a new adapter.
        adapter = new MerchantsEntryAdapter(visibleItems);
        binding.recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(2);

        binding.recyclerView.addItemDecoration(new MerchantDividerDecoration(visibleItems));

        if (isMerchantInitiative) {
            // Loads the merchant's bound cards asynchronously. onBankCardsLoaded fills the picker
            // options when the result arrives.
            viewModel.queryPerBankCards(null).observe(this, this::onBankCardsLoaded);
        }

        // A non-empty order id means the work order was saved before, so the form is refilled from
        // the stored settle records before the first full refresh.
        if (!TextUtils.isEmpty(orderInfo.id)) {
            fillFormFromSettle();
        }

        refreshList(UpdateTypeBean.ALL);
    }

    @Override
    public void initListener() {

        // Any text change re-validates quietly and redraws only the button row, so the button
        // enables as soon as the form becomes complete.
        adapter.setInputListener((itemName, modelType) -> {
            refreshList(UpdateTypeBean.ONLY_BUTTON);
        });

        // Dispatches on the clicked row's item type, and for pickers also on its item name. The
        // tapped row becomes currentItem so that result callbacks know where to write.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Guards against a click reported for a position the list no longer has, for example
            // after visibleItems was refilled.
            if (position >= visibleItems.size()) {
                return;
            }
            currentItem = visibleItems.get(position);
            String name = currentItem.getItem();
            switch (currentItem.getItemType()) {
                case 4:
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    // Opens a list of the bound cards. The chosen card comes back under
                    // REQUEST_BUSINESS_MENU and is written into this row.
                    if (name.equals("spinnerOwnBankCard")) {
                        Intent intent = new Intent(activity, BusinessMenuActivity.class);
                        intent.putExtra("tradeType", ownBankCardTypes);
                        intent.putExtra("bankTitle", "绑定的银行卡");
                        startActivityForResult(intent, REQUEST_BUSINESS_MENU);
                    } else if (name.equals("spinnerBank")) {
                        // Bank-head search for the public account. The flag makes the
                        // REQUEST_BANK_HEAD result fill publicSettle; the debit variant below
                        // fills privateSettle instead.
                        isCompanySettle = true;
                        viewModel.queryBankHeads(1, 20, null).observe(this, this::openBankHeadSelect);
                    } else if (name.equals("spinnerDebitBank")) {
                        isCompanySettle = false;
                        viewModel.queryBankHeads(1, 20, null).observe(this, this::openBankHeadSelect);
                    } else if (name.equals("spinnerCity")) {
                        isCompanySettle = true;
                        showAddressPicker(true);
                    } else if (name.equals("spinnerDebitCity")) {
                        isCompanySettle = false;
                        showAddressPicker(true);
                    } else if (name.equals("spinnerBankBranch")) {
                        if (TextUtils.isEmpty(publicSettle.provinceName) ||
                                TextUtils.isEmpty(publicSettle.cityName) ||
                                TextUtils.isEmpty(publicSettle.bankName)) {
                            ToastUtil.showShort("请先输入银行名称！");
                            return;
                        }
                        viewModel.queryBankBranch(1, 20, null, publicSettle.bankNo, publicSettle.bankName,
                                publicSettle.provinceName, publicSettle.cityName).observe(this, this::openBankBranchSelect);
                    } else if (name.equals("spinnerDebitBankBranch")) {
                        if (TextUtils.isEmpty(privateSettle.provinceName) ||
                                TextUtils.isEmpty(privateSettle.cityName) ||
                                TextUtils.isEmpty(privateSettle.bankName)) {
                            ToastUtil.showShort("请先输入银行名称和开区地区名称！");
                            return;
                        }
                        viewModel.queryBankBranch(1, 20, null, privateSettle.bankNo, privateSettle.bankName,
                                privateSettle.provinceName, privateSettle.cityName).observe(this, this::openBankBranchSelect);
                    } else if (name.equals("spinnerAccount")) {
                        DialogManager.getInstance().showBottomListDialogNoTitle(activity, accountTypes, accountIndex -> {
                            String selectItemCode = accountTypes.get(accountIndex).getDkey();
                            String inputContent = accountTypes.get(accountIndex).getDvalue();
                            currentItem.setInputContent(inputContent);
                            currentItem.setSelectItemCode(selectItemCode);
                            accountChanged = true;

                            if (Arrays.asList("03", "04").contains(selectItemCode))
                                isPersonalAccount = true;
                            else isPersonalAccount = false;

                            switchAccountType(selectItemCode);
                            refreshList(UpdateTypeBean.ALL);
                        });
                    } else if (name.equals("spinnerIdentityCardFront")) {
                        openIdCardFrontUpload(position);
                    } else if (name.equals("spinnerIdentityCardBack")) {
                        openIdCardBackUpload(position);
                    } else if (name.equals("spinnerSettleAuthorization")) {
                        openImageUpload(position);
                    } else if (name.equals("spinnerBindingBank")) {
                        if (ownBankCardTypes.size() > 0) {
                            DialogManager.getInstance().showBottomListDialogNoTitle(getActivity(), bindingBankTypes, bindingIndex -> {

                                updateOwnBankCard(bindingIndex == 1);

                                currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerOwnBankCard");
                                if (bindingIndex == 0) {
                                    currentItem.setInputContent("");
                                }
                                refreshList(UpdateTypeBean.ALL);
                            });
                        }
                    }
                    break;
                // Rows of item type 3 are text inputs with OCR helpers. The name and ID rows open
                // the ID-front upload screen; the other two scan only when their icon is tapped.
                case 3:
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    if (name.equals("ocrSettleName") || name.equals("ocrSettleCard")) {
                        openIdCardFrontUpload(position);
                    } else if (name.equals("ocrCertificateNumber")) {
                        if (R.id.iv_icon == view.getId()) {
                            CommonOcrActivity.startForResult(this, 276);
                        }
                    } else if (name.equals("spinnerOwnBankCard")) {
                        if (R.id.iv_icon == view.getId()) {
                            // Marks the private record as the target, so the bank lookup by
                            // scanned card number in the 263 result fills privateSettle.
                            isCompanySettle = false;
                            CommonOcrActivity.startForResult(this, 263);
                        }
                    }
                    break;
                // Two-date row: the begin and end views each open their own date picker, and the
                // picked date is written into the clicked row.
                case 14:
                    if (R.id.tv_validity_period_begin == view.getId()) {
                        showValidityDatePicker(true);
                    } else if (R.id.tv_validity_period_end == view.getId()) {
                        showValidityDatePicker(false);
                    }
                    break;
                case 13:
                    submit();
                    break;
                // Business-licence scan; the 276 result is parsed as a business licence in
                // onActivityResult.
                case 11:
                    CommonOcrActivity.startForResult(this, 276);
                    break;
                // Two-image row: the left half scans a bank card (263) and the right half scans a
                // business licence (276).
                case 12:
                    if (R.id.scale_layout_left == view.getId()) {
                        CommonOcrActivity.startForResult(this, 263);
                    } else if (R.id.scale_layout_right == view.getId()) {
                        CommonOcrActivity.startForResult(this, 276);
                    }
                    break;
            }
        });
    }

    /**
     * Rebuilds the form from a saved work order. It copies the public record into the company
     * rows, then fills one row set chosen by comparing the saved account type with accountTypes
     * entries 0, 1 and 2. It then rebuilds visibleItems for that type and redraws.
     */
    private void fillFormFromSettle() {
        // A record made by resetPrivateSettle carries "01", which passes this check, so the refill
        // also runs for orders that only had a public entry.
        if (privateSettle != null && !TextUtils.isEmpty(privateSettle.accountType)) {
            MerchantsItemModel accountItem = MerchantFormBuilder.findByItemName(companyItems, "spinnerAccount");
            accountItem.setInputContent(MerchantFormBuilder.getTypeValueByKey(accountTypes, privateSettle.accountType));
            accountItem.setSelectItemCode(privateSettle.accountType);

            MerchantsItemModel item = MerchantFormBuilder.findByItemName(companyItems, "input_enterprise_public_account_name");
            if (!TextUtils.isEmpty(publicSettle.accountName)) {
                item.setInputContent(publicSettle.accountName);
            }

            item = MerchantFormBuilder.findByItemName(companyItems, "ocrCertificateNumber");
            if (!TextUtils.isEmpty(publicSettle.accountNo)) {
                item.setInputContent(publicSettle.accountNo);
            }

            item = MerchantFormBuilder.findByItemName(companyItems, "spinnerBank");
            if (!TextUtils.isEmpty(publicSettle.bankNo) && !TextUtils.isEmpty(publicSettle.bankName)) {
                item.setSelectItemCode(publicSettle.bankNo);
                item.setInputContent(publicSettle.bankName);
            }

            item = MerchantFormBuilder.findByItemName(companyItems, "spinnerCity");
            if (!TextUtils.isEmpty(publicSettle.provinceName) && !TextUtils.isEmpty(publicSettle.cityName)) {
                // Codes and names are stored joined with "-", for example "P-C", the same format
                // that showAddressPicker and checkForm split apart.
                item.setSelectItemCode(publicSettle.provinceCode + "-" + publicSettle.cityCode);
                item.setInputContent(publicSettle.provinceName + "-" + publicSettle.cityName);
            }

            item = MerchantFormBuilder.findByItemName(companyItems, "spinnerBankBranch");
            if (!TextUtils.isEmpty(publicSettle.bankDetail)) {
                item.setSelectItemCode(publicSettle.lbankNo);
                item.setInputContent(publicSettle.bankDetail);
            }

            item = MerchantFormBuilder.findByItemName(companyItems, "settlePaymentType");
            if (!TextUtils.isEmpty(merInfo.settlePayMode)) {
                item.setRadioCode(merInfo.settlePayMode);
            }

            // First account type: only the licence rows follow, so the account counts as
            // non-personal and the saved licence URL is restored.
            if (accountItem.getSelectItemCode().equals(accountTypes.get(0).getDkey())) {
                isPersonalAccount = false;
                item = MerchantFormBuilder.findByItemType(privateItems, 11);
                if (!TextUtils.isEmpty(pictureSaveParam.accLicenseUrl)) {
                    item.setInputContent(pictureSaveParam.accLicenseUrl);
                }
            } else if (accountItem.getSelectItemCode().equals(accountTypes.get(1).getDkey())) {
                isPersonalAccount = true;
                item = MerchantFormBuilder.findByItemName(debitItems, "inputSettleName");
                if (!TextUtils.isEmpty(privateSettle.accountName)) {
                    item.setInputContent(privateSettle.accountName);
                }

                item = MerchantFormBuilder.findByItemName(debitItems, "spinnerDebitBank");
                if (!TextUtils.isEmpty(privateSettle.bankName)) {
                    item.setInputContent(privateSettle.bankName);
                    item.setSelectItemCode(privateSettle.bankNo);
                }

                item = MerchantFormBuilder.findByItemName(debitItems, "spinnerDebitCity");
                if (!TextUtils.isEmpty(privateSettle.provinceName) && !TextUtils.isEmpty(privateSettle.cityName)) {
                    item.setInputContent(privateSettle.provinceName + "-" + privateSettle.cityName);
                    item.setSelectItemCode(privateSettle.provinceCode + "-" + privateSettle.cityCode);
                }

                item = MerchantFormBuilder.findByItemName(debitItems, "spinnerDebitBankBranch");
                if (!TextUtils.isEmpty(privateSettle.bankDetail)) {
                    item.setSelectItemCode(privateSettle.lbankNo);
                    item.setInputContent(privateSettle.bankDetail);
                }

                item = MerchantFormBuilder.findByItemName(debitItems, "spinnerTelephone");
                if (!TextUtils.isEmpty(privateSettle.tel)) {
                    item.setInputContent(privateSettle.tel);
                }

                item = MerchantFormBuilder.findByItemName(debitItems, "spinnerSettleAuthorization");
                if (!TextUtils.isEmpty(pictureSaveParam.settleAuthorizeUrl)) {
                    item.setImageUrl(pictureSaveParam.settleAuthorizeUrl);
                    item.setInputContent(getString(R.string.operation_complete));
                }

                item = MerchantFormBuilder.findByItemType(debitItems, 12);
                if (!TextUtils.isEmpty(pictureSaveParam.bankCardUrl)) {
                    item.setLeftImageContent(pictureSaveParam.bankCardUrl);
                }
                if (!TextUtils.isEmpty(pictureSaveParam.accLicenseUrl)) {
                    item.setRightImageContent(pictureSaveParam.accLicenseUrl);
                }

                // A saved card number switches the row to numeric input, matching the pattern set
                // after a card scan.
                item = MerchantFormBuilder.findByItemName(debitItems, "spinnerOwnBankCard");
                if (!TextUtils.isEmpty(privateSettle.accountNo)) {
                    item.setInputContent(privateSettle.accountNo);
                    item.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
                }
            } else if (accountItem.getSelectItemCode().equals(accountTypes.get(2).getDkey())) {
                isPersonalAccount = true;
                item = MerchantFormBuilder.findByItemName(ocrItems, "ocrSettleName");
                if (!TextUtils.isEmpty(privateSettle.accountName)) {
                    item.setInputContent(privateSettle.accountName);
                }
                item = MerchantFormBuilder.findByItemName(ocrItems, "ocrSettleCard");
                if (!TextUtils.isEmpty(privateSettle.cardNo)) {
                    item.setInputContent(privateSettle.cardNo);
                    item.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                }

                item = MerchantFormBuilder.findByItemName(ocrItems, "spinnerIdentityCardFront");
                if (!TextUtils.isEmpty(pictureSaveParam.settlePersonFrontUrl)) {
                    item.setImageUrl(pictureSaveParam.settlePersonFrontUrl);
                    item.setInputContent(getString(R.string.operation_complete));
                }

                item = MerchantFormBuilder.findByItemName(ocrItems, "spinnerIdentityCardBack");
                if (!TextUtils.isEmpty(pictureSaveParam.settlePersonBackUrl)) {
                    item.setImageUrl(pictureSaveParam.settlePersonBackUrl);
                    item.setInputContent(getString(R.string.operation_complete));
                }

                item = MerchantFormBuilder.findByModelType(ocrItems, 14);
                if (!TextUtils.isEmpty(privateSettle.cardStartTm)) {
                    item.setSelectItemContent(privateSettle.cardStartTm);
                }
                if (!TextUtils.isEmpty(privateSettle.cardEndTm)) {
                    // Turns the stored end date back into the long-term label, the reverse of the
                    // mapping applied in checkForm.
                    if ("9999-12-12".equals(privateSettle.cardEndTm)) {
                        item.setRangeSelectItemContent("长期有效");
                    } else {
                        item.setRangeSelectItemContent(privateSettle.cardEndTm);
                    }
                }

                item = MerchantFormBuilder.findByItemName(ocrItems, "spinnerOwnBankCard");
                item.setInputContent(privateSettle.accountNo);
                item.setItemModelInputPattern(ItemModelInputPattern.NUMBER);

                item = MerchantFormBuilder.findByItemName(ocrItems, "spinnerDebitBank");
                item.setInputContent(privateSettle.bankName);
                item.setSelectItemCode(privateSettle.bankNo);

                item = MerchantFormBuilder.findByItemName(ocrItems, "spinnerDebitCity");
                if (!TextUtils.isEmpty(privateSettle.provinceName) && !TextUtils.isEmpty(privateSettle.cityName)) {
                    item.setInputContent(privateSettle.provinceName + "-" + privateSettle.cityName);
                    item.setSelectItemCode(privateSettle.provinceCode + "-" + privateSettle.cityCode);
                }

                item = MerchantFormBuilder.findByItemName(ocrItems, "spinnerDebitBankBranch");
                item.setSelectItemCode(privateSettle.lbankNo);
                item.setInputContent(privateSettle.bankDetail);

                item = MerchantFormBuilder.findByItemName(ocrItems, "spinnerTelephone");
                if (!TextUtils.isEmpty(privateSettle.tel)) {
                    item.setInputContent(privateSettle.tel);
                }

                item = MerchantFormBuilder.findByItemName(ocrItems, "spinnerSettleAuthorization");
                if (!TextUtils.isEmpty(pictureSaveParam.settleAuthorizeUrl)) {
                    item.setImageUrl(pictureSaveParam.settleAuthorizeUrl);
                    item.setInputContent(getString(R.string.operation_complete));
                }

                item = MerchantFormBuilder.findByItemType(ocrItems, 12);
                if (!TextUtils.isEmpty(pictureSaveParam.bankCardUrl)) {
                    item.setLeftImageContent(pictureSaveParam.bankCardUrl);
                }
                if (!TextUtils.isEmpty(pictureSaveParam.accLicenseUrl)) {
                    item.setRightImageContent(pictureSaveParam.accLicenseUrl);
                }
            }

            // accountChanged is false at this point, so switchAccountType keeps the privateSettle
            // that was just read back into the rows.
            switchAccountType(accountItem.getSelectItemCode());

            refreshList(UpdateTypeBean.ALL);

        }
    }

    /**
     * Keeps only cards whose accountType is "03" and whose bankCardType is "00", then resets the
     * own-card row to editable mode and redraws. A null or empty list leaves the picker with no
     * options, which also hides the binding dialog.
     */
    private void onBankCardsLoaded(ArrayList<ResponseModel.BankCard> lists) {
        // Cleared first, so a repeated LiveData emission does not duplicate options.
        ownBankCardTypes.clear();
        if (lists != null && lists.size() > 0) {
            for (ResponseModel.BankCard card : lists) {
                if ("03".equals(card.accountType)) {
                    if ("00".equals(card.bankCardType)) {
                        ownBankCardTypes.add(new TypeModel(card.accountBankNo, card.bankCardNo));
                    }
                }
            }
        }

        updateOwnBankCard(false);

        refreshList(UpdateTypeBean.ALL);
    }

    /**
     * Mode 1 opens the bank-head list from the query result; the selection comes back under
     * REQUEST_BANK_HEAD.
     */
    private void openBankHeadSelect(ResponseModel.BankHeadQueryResp resp) {
        viewModel.openBankSelectForResult(getActivity(), 1, resp, null, REQUEST_BANK_HEAD);
    }

    /**
     * Mode 2 opens the branch list; the selection comes back under REQUEST_BANK_BRANCH and is
     * written into currentItem.
     */
    private void openBankBranchSelect(ResponseModel.BankBranchQueryResp bankBranchResp) {

        viewModel.openBankSelectForResult(getActivity(), 2, null, bankBranchResp, REQUEST_BANK_BRANCH);

    }

    /**
     * Opens the upload screen for the ID front and sends the current name and ID number. When they
     * come back non-empty, the REQUEST_OCR_UPLOAD branch treats the result as a front image. Both
     * rows are looked up in visibleItems, so they must be on screen.
     */
    private void openIdCardFrontUpload(int position) {
        MerchantsItemModel idNumberItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleCard");
        MerchantsItemModel nameItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleName");
        Intent intent = new Intent(getContext(), UploadPreviewActivity.class);
        intent.putExtra("orderNo", orderInfo.id);
        intent.putExtra("item_type", currentItem.getItem());
        intent.putExtra("item_name", currentItem.getLeftLable());
        intent.putExtra("item_postion", position);
        intent.putExtra("image_path", currentItem.getImageUrl());
        intent.putExtra("id_name", nameItem.getInputContent());
        intent.putExtra("id_number", idNumberItem.getInputContent());

        startActivityForResult(intent, REQUEST_OCR_UPLOAD);
    }

    /**
     * Opens the upload screen for the ID back and sends the begin and end dates held on the
     * back-image row. Returned dates send the result into the back-image branch of
     * REQUEST_OCR_UPLOAD.
     */
    private void openIdCardBackUpload(int position) {

        MerchantsItemModel gmtStart = MerchantFormBuilder.findByItemName(visibleItems, "spinnerIdentityCardBack");
        Intent intent = new Intent(getContext(), UploadPreviewActivity.class);
        intent.putExtra("orderNo", orderInfo.id);
        intent.putExtra("item_type", currentItem.getItem());
        intent.putExtra("item_name", currentItem.getLeftLable());
        intent.putExtra("item_postion", position);
        intent.putExtra("image_path", currentItem.getImageUrl());
        intent.putExtra("sign_date", gmtStart.getSelectItemContent());
        intent.putExtra("expire_date", gmtStart.getRangeSelectItemContent());

        startActivityForResult(intent, REQUEST_OCR_UPLOAD);
    }

    /**
     * Plain image upload, for example the settlement authorization. With no name, ID or dates
     * returned, the result only marks the row complete.
     */
    private void openImageUpload(int position) {
        Intent intent = new Intent(getContext(), UploadPreviewActivity.class);
        intent.putExtra("orderNo", orderInfo.id);
        intent.putExtra("item_type", currentItem.getItem());
        intent.putExtra("item_name", currentItem.getLeftLable());
        intent.putExtra("item_postion", position);
        intent.putExtra("image_path", currentItem.getImageUrl());
        startActivityForResult(intent, REQUEST_OCR_UPLOAD);
    }

    /**
     * Begin and end use separate pickers whose third argument differs. The date is written into
     * currentItem, which is the two-date row tapped in initListener.
     */
    private void showValidityDatePicker(boolean isBegin) {
        if (isBegin) {
            DialogManager.getInstance().showDatePickerWithCallback((BaseActivity) activity, "起始日期", false, date -> {
                if (currentItem != null) {
                    currentItem.setSelectItemContent(date);
                    refreshList(UpdateTypeBean.ALL);
                }
            });
        } else {
            DialogManager.getInstance().showDatePickerWithCallback((BaseActivity) activity, "结束日期", true, date -> {
                if (currentItem != null) {
                    currentItem.setRangeSelectItemContent(date);
                    refreshList(UpdateTypeBean.ALL);
                }
            });
        }
    }

    /**
     * checkForm(true) comes first because, as a side effect, it copies row values into
     * publicSettle, privateSettle, merInfo and pictureSaveParam. The copying below relies on those
     * fresh values.
     */
    private void submit() {
        if (checkForm(true)) {
            if (!AppStateUtils.isReady()) return;

            // Copies the legal person's name, ID number and ID validity into the grant,
            // beneficiary and actual-controller fields, all with card type "00".
            merQualification.grantCardType = merQualification.beneficiaryCardType = "00";
            merQualification.grantName = merQualification.beneficiaryName = merQualification.legalName;
            merQualification.grantCardNo = merQualification.beneficiaryCardNo = merQualification.legalCardNo;
            merQualification.grantStartTm = merQualification.beneficiaryStartTm = merQualification.legalCardStartTm;
            merQualification.grantEmdTm = merQualification.beneficiaryEmdTm = merQualification.legalCardEndTm;


            merQualification.actualcontrollerType = "00";
            merQualification.actualcontrollerName = merQualification.legalName;
            merQualification.actualcontrollerNo = merQualification.legalCardNo;
            merQualification.actualcontrollerStartTm = merQualification.legalCardStartTm;
            merQualification.actualcontrollerEmdTm = merQualification.legalCardEndTm;

            merInfo.merType = "01";

            addParam.orderType = "00";


            publicSettle.cardType = "00";
            publicSettle.cardStartTm = merQualification.legalCardStartTm;
            publicSettle.cardEndTm = merQualification.legalCardEndTm;

            // Rebuilds the settle list from scratch. The public record is left out for personal
            // settlement, and the private record is added for any account type other than the
            // first.
            addParam.workOrderMerSettles.clear();
            if (!isPersonalSettle()) {
                addParam.workOrderMerSettles.add(publicSettle);
            }
            // Runs after the add, but the list holds the same object, so the added public entry
            // still gets "01".
            publicSettle.accountType = "01";

            // Example: with the second account type, the private record takes type 1's code and
            // the legal person's ID data. With the third, it keeps the name, ID and dates that
            // checkForm copied from the OCR rows.
            if (!accountTypeCode.equals(accountTypes.get(0).getDkey())) {
                privateSettle.accountType = accountTypeCode;
                if (privateSettle.accountType.equals(accountTypes.get(1).getDkey())) {
                    privateSettle.cardType = "00";
                    privateSettle.cardStartTm = merQualification.legalCardStartTm;
                    privateSettle.cardEndTm = merQualification.legalCardEndTm;
                    privateSettle.cardNo = merQualification.legalCardNo;
                }
                addParam.workOrderMerSettles.add(privateSettle);
            }


            // The supplementary route reuses the same param object, marks it with type "04", the
            // merchant number and submitType "save", and sends it wrapped in an XB bean.
            if (isXbApply) {
                RequestModel.WorkOrderXBAddBean workOrderXBAddBean = new RequestModel.WorkOrderXBAddBean();
                RequestModel.WorkOrderAddBean.WorkOrderAddParam param = workOrderAddBean.getParam();
                param.type = "04";
                param.suppleMerNo = merNo;
                param.submitType = "save";
                workOrderXBAddBean.setParam(param);

                // On success, stores the returned order id and posts SettleInfoTab(2, id) on RxBus
                // for other listeners, then navigates to the customer-info page with the merchant
                // number.
                repository.submitWorkOrderXb(workOrderXBAddBean).observe(this, workOrderXBRespBean -> {
                    Logger.logDebugTag("orderId", workOrderXBRespBean.orderId);
                    orderInfo.id = workOrderXBRespBean.orderId;
                    RxBus.getInstance().post(new SettleInfoTab(2, orderInfo.id));

                    ARouter.getInstance().build("/jkgj/CustomInfoActivity")
                            .withBoolean("isStartXBDQ", isXbApply)
                            .withString("merNo", merNo)
                            .navigation();
                });
            } else {
                repository.submitWorkOrderAdd(workOrderAddBean).observe(this, workOrderRespBean -> {
                    // The assignment inside the log call is what stores the new order id; it is
                    // not only logging.
                    Logger.logDebugTag("orderId", orderInfo.id = workOrderRespBean.orderId);
                    RxBus.getInstance().post(new SettleInfoTab(2, orderInfo.id));

                    ARouter.getInstance().build("/jkgj/CustomInfoActivity")
                            .withBoolean("isStartXBDQ", isXbApply)
                            .navigation();
                });
            }
        }
    }

    /**
     * Rebuilds visibleItems as companyItems followed by the row set for the code. Example:
     * accountTypes.get(1)'s key gives the company rows plus debitItems, with the settle-name row
     * prefilled with the legal name. A code matching none of the three gives company rows only.
     */
    private void switchAccountType(String selectItemCode) {
        // Only a user change of the account type clears privateSettle; the initial call and the
        // restore call leave it untouched.
        if (accountChanged) {
            resetPrivateSettle();

            accountChanged = false;
        }

        visibleItems.clear();
        visibleItems.addAll(companyItems);
        accountTypeCode = selectItemCode;
        if (selectItemCode.equals(accountTypes.get(0).getDkey())) {
            visibleItems.addAll(privateItems);
        } else if (selectItemCode.equals(accountTypes.get(1).getDkey())) {
            currentItem = MerchantFormBuilder.findByItemName(debitItems, "inputSettleName");
            currentItem.setInputContent(merQualification.legalName);

            visibleItems.addAll(debitItems);
        } else if (selectItemCode.equals(accountTypes.get(2).getDkey())) {
            visibleItems.addAll(ocrItems);
        }
        // Copies a known licence URL into whichever licence rows are now visible.
        fillAccLicense();
        // The OCR row set is left as it is; for the other types the own-card row goes back to
        // editable mode.
        if (!accountTypeCode.equals(accountTypes.get(2).getDkey())) {
            updateOwnBankCard(false);
        }
    }

    /**
     * Chooses the bank row that a card-number lookup fills. For the first account type it returns
     * null, so onBankHeadSelected then does nothing.
     */
    private MerchantsItemModel findDebitBankItem() {
        if (accountTypeCode.equals(accountTypes.get(1).getDkey())) {
            return MerchantFormBuilder.findByItemName(debitItems, "spinnerDebitBank");
        } else if (accountTypeCode.equals(accountTypes.get(2).getDkey())) {
            return MerchantFormBuilder.findByItemName(ocrItems, "spinnerDebitBank");
        } else {
            return null;
        }
    }

    /**
     * The branch depends on bank and region, so it is cleared after either changes. true selects
     * the public branch row and false the debit one; the row is looked up in visibleItems.
     */
    private void clearBankBranch(boolean open) {
        MerchantsItemModel branchItem = MerchantFormBuilder.findByItemName(visibleItems, open ? "spinnerBankBranch" : "spinnerDebitBankBranch");
        branchItem.setSelectItemCode("");
        branchItem.setInputContent("");

    }

    /**
     * true turns the own-card row into a picker (model type 4), prefilled with the first bound
     * card if empty, and sets the binding row to option 1. false makes it an input (type 3) and
     * sets option 0.
     */
    private void updateOwnBankCard(boolean isHidden) {

        isOwnCardModel = isHidden;

        // For non-initiative merchants, isOwnCardModel is instead taken from the row's model type
        // before it changes below. For example, a row still at type 3 gives true.
        if (!isMerchantInitiative) {
            currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerOwnBankCard");
            if (currentItem != null) {
                isOwnCardModel = (3 == currentItem.getModelType());
            }
        }

        currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerBindingBank");
        if (currentItem != null) {
            if (isHidden) {
                currentItem.setSelectItemCode(bindingBankTypes.get(1).getDkey());
                currentItem.setInputContent(bindingBankTypes.get(1).getDvalue());
            } else {
                currentItem.setSelectItemCode(bindingBankTypes.get(0).getDkey());
                currentItem.setInputContent(bindingBankTypes.get(0).getDvalue());
            }
        }

        currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerOwnBankCard");
        if (currentItem != null) {

            if (isHidden) {
                currentItem.setModelType(4);
                // An existing entry is kept, so reopening picker mode does not overwrite a card
                // already chosen.
                if (ownBankCardTypes.size() > 0 && TextUtils.isEmpty(currentItem.getInputContent())){
                    currentItem.setInputContent(ownBankCardTypes.get(0).getDvalue());
                    currentItem.setSelectItemCode(ownBankCardTypes.get(0).getDkey());
                }
                currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
            } else {
                currentItem.setModelType(3);
                if (!TextUtils.isEmpty(currentItem.getInputContent()))
                    currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
            }

        }
    }

    /**
     * Writes pictureSaveParam.accLicenseUrl into the licence row (type 11) and the right half of
     * the two-image row (type 12). Rows not visible and an empty URL are skipped.
     */
    private void fillAccLicense() {
        MerchantsItemModel licenseItem = MerchantFormBuilder.findByItemType(visibleItems, 11);
        if (licenseItem != null) {
            if (!TextUtils.isEmpty(pictureSaveParam.accLicenseUrl)) {
                licenseItem.setInputContent(pictureSaveParam.accLicenseUrl);
            }
        }
        MerchantsItemModel imagesItem = MerchantFormBuilder.findByItemType(visibleItems, 12);
        if (imagesItem != null) {
            if (!TextUtils.isEmpty(pictureSaveParam.accLicenseUrl)) {
                imagesItem.setRightImageContent(pictureSaveParam.accLicenseUrl);
            }
        }

    }

    /**
     * The picker returns both name and code as "province-city", for example "A-B". Index 0 goes to
     * province and index 1 to city of the record picked by isCompanySettle, so both strings need
     * two parts.
     */
    private void showAddressPicker(boolean provinceOnly) {
        new AddressPickerDialog(getActivity(), provinceOnly, bean -> {

            currentItem.setInputContent(bean.getName());
            currentItem.setSelectItemCode(bean.getAddCode());
            currentItem.setSelectItemContent(bean.getName());
            String[] split = bean.getAddCode().split("-");
            String[] cityNames = bean.getName().split("-");
            if (isCompanySettle) {
                publicSettle.provinceCode = split[0];
                publicSettle.cityCode = split[1];
                publicSettle.provinceName = cityNames[0];
                publicSettle.cityName = cityNames[1];

            } else {
                privateSettle.provinceCode = split[0];
                privateSettle.cityCode = split[1];
                privateSettle.provinceName = cityNames[0];
                privateSettle.cityName = cityNames[1];
            }

            clearBankBranch(isCompanySettle);

            refreshList(UpdateTypeBean.ALL);
        });
    }


    /**
     * Ignores anything but RESULT_OK, so cancelling a screen leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK) return;
        // Defaults to an empty string when no intent came back, so the OCR parsers are not given
        // null.
        String json = "";
        if (intent != null)
            json = intent.getStringExtra("result_data");

        switch (requestCode) {

            // Bank-card scan: the number goes in with spaces removed ("1234 5678" becomes
            // "12345678"). The image upload fills the left half of the two-image row, and the
            // number is sent to the bank-head lookup, which fills the debit bank row.
            case 263:
                BankCardBean bankCardBean = OcrResultParser.parseBankCard(json);
                if (!OcrResultValidator.isValidBankCard(bankCardBean)) {
                    return;
                }
                MerchantsItemModel ownBankCardItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerOwnBankCard");
                ownBankCardItem.setInputContent(bankCardBean.getCardNumber().replace(" ", ""));
                ownBankCardItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);

                viewModel.uploadFileFromPath(bankCardBean.getImagePath()).observe(this, upLoadImageResultBean -> {
                    MerchantFormBuilder.findByItemType(visibleItems, 12).setLeftImageContent(AppParams.fileViewUrl + upLoadImageResultBean.code);
                    refreshList(UpdateTypeBean.ALL);
                });

                repository.queryBankHeadByCardNo(ownBankCardItem.getInputContent()).observe(this, this::onBankHeadSelected);
                break;
            // ID-front scan: fills the settle name and ID rows at once. The image upload then
            // marks the front row complete, redrawing only that row and the button.
            case 277:
                IdCardFrontResult frontResult = OcrResultParser.parseIdCardFront(json);

                if (!OcrResultValidator.checkIdCardFront(frontResult)) {
                    return;
                }

                currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleName");
                currentItem.setInputContent(frontResult.getName());
                currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);

                currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleCard");
                currentItem.setInputContent(frontResult.getIdNumber());
                currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                refreshList(UpdateTypeBean.ALL);

                // currentItem is reassigned inside the callback because CURRENT_VIEW_AND_BUTTON
                // redraws the row that currentItem names.
                viewModel.uploadFileFromPath(frontResult.getImagePath()).observe(this, resultBean1 -> {
                    currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerIdentityCardFront");
                    currentItem.setImageUrl(AppParams.fileViewUrl + resultBean1.code);
                    currentItem.setInputContent(getString(R.string.operation_complete));
                    refreshList(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON);
                });

                break;
            // Business-licence scan: sets the private card type to "02". Once the image is
            // uploaded, its view URL becomes accLicenseUrl and is copied into the visible licence
            // rows.
            case 276:
                privateSettle.cardType = "02";
                BusinessLicenseResult businessLicenseResult = OcrResultParser.parseBusinessLicense(json);
                viewModel.uploadFileFromPath(businessLicenseResult.getImagePath()).observe(this, resultBean -> {
                    pictureSaveParam.accLicenseUrl = AppParams.fileViewUrl + resultBean.code;

                    fillAccLicense();

                    refreshList(UpdateTypeBean.ALL);
                });
                break;
            // currentItem is still the bank row that was clicked. The name, code and NUCC code go
            // to the record chosen by isCompanySettle, and the branch is cleared because it
            // belongs to the old bank.
            case REQUEST_BANK_HEAD:
                if (isCompanySettle) {
                    publicSettle.bankName = intent.getStringExtra("tradeTypeName");
                    publicSettle.bankNo = intent.getStringExtra("tradeTypeKey");
                    publicSettle.nuccCode = intent.getStringExtra("bank_nucc");

                    currentItem.setInputContent(publicSettle.bankName);
                    currentItem.setSelectItemCode(publicSettle.bankNo);
                } else {
                    privateSettle.bankName = intent.getStringExtra("tradeTypeName");
                    privateSettle.bankNo = intent.getStringExtra("tradeTypeKey");
                    privateSettle.nuccCode = intent.getStringExtra("bank_nucc");

                    currentItem.setInputContent(privateSettle.bankName);
                    currentItem.setSelectItemCode(privateSettle.bankNo);
                }

                clearBankBranch(isCompanySettle);
                refreshList(UpdateTypeBean.ALL);
                break;
            case REQUEST_BANK_BRANCH:
                currentItem.setInputContent(intent.getStringExtra("tradeTypeName"));
                currentItem.setSelectItemCode(intent.getStringExtra("tradeTypeKey"));
                refreshList(UpdateTypeBean.ALL);
                break;
            // The returned extras decide which row the image belongs to. A name or ID means the
            // front row, a begin or end date means the back row and the two-date row, and
            // otherwise the clicked row is only marked complete.
            case REQUEST_OCR_UPLOAD:

                String imagePath = intent.getStringExtra("image_path");
                currentItem.setImageUrl(imagePath);

                String userName = intent.getStringExtra("id_name");
                String userIdCard = intent.getStringExtra("id_number");
                String signDate = intent.getStringExtra("sign_date");
                String expireDate = intent.getStringExtra("expire_date");

                if (!TextUtils.isEmpty(userName) || !TextUtils.isEmpty(userIdCard)) {
                    if (!TextUtils.isEmpty(userName)) {
                        currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleName");
                        if (currentItem != null) {
                            currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                            currentItem.setInputContent(userName);
                            currentItem.setImageUrl(imagePath);
                        }
                    }

                    if (!TextUtils.isEmpty(userIdCard)) {
                        currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleCard");
                        if (currentItem != null) {
                            currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                            currentItem.setInputContent(userIdCard);
                            currentItem.setImageUrl(imagePath);
                        }

                    }

                    currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerIdentityCardFront");
                    currentItem.setImageUrl(imagePath);
                    currentItem.setInputContent(getString(R.string.operation_complete));

                } else {
                    if (!TextUtils.isEmpty(signDate) || !TextUtils.isEmpty(expireDate)) {
                        currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerIdentityCardBack");
                        currentItem.setImageUrl(imagePath);
                        currentItem.setInputContent(getString(R.string.operation_complete));

                        currentItem = MerchantFormBuilder.findByItemType(visibleItems, 14);
                        if (!TextUtils.isEmpty(signDate))
                            currentItem.setSelectItemContent(DateUtils.formatCompactDate(signDate));
                        if (!TextUtils.isEmpty(expireDate))
                            currentItem.setRangeSelectItemContent(DateUtils.formatCompactValidity(expireDate));
                    } else {
                        // The name and ID rows keep their text here, so an image-only result does
                        // not replace them with the completed label.
                        if (!"ocrSettleName".equals(currentItem.getItem()) && !"ocrSettleCard".equals(currentItem.getItem())) {
                            currentItem.setInputContent(getString(R.string.operation_complete));
                        }
                    }
                }

                refreshList(UpdateTypeBean.ALL);
                break;
            // The card picker returns the card number as the row text and its bank number as the
            // code.
            case REQUEST_BUSINESS_MENU:
                currentItem.setInputContent(intent.getStringExtra("result_data"));
                currentItem.setSelectItemCode(intent.getStringExtra("result_data_code"));
                refreshList(UpdateTypeBean.ALL);
                break;
        }
    }

    /**
     * Only the search action with non-empty text triggers the bank lookup by card number;
     * returning true marks the key as handled.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(textView.getText().toString())) {
                repository.queryBankHeadByCardNo(textView.getText().toString()).observe(this, this::onBankHeadSelected);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Walks visibleItems in order and returns false at the first incomplete or invalid row. It
     * also copies values into the request objects. With isVerification false, as in refreshList,
     * the toasts are off, but empty required rows still fail, so the button state stays in step
     * with completeness.
     */
    private boolean checkForm(boolean isVerification) {
        if (visibleItems != null) {
            for (MerchantsItemModel model : visibleItems) {
                switch (model.getItemType()) {
                    case 3:
                        // For company settlement, an empty text row fails silently, except the
                        // public account number. That one fails only in verification mode, so
                        // while editing, an empty number alone does not disable the button.
                        if (!isPersonalSettle()) {
                            if (!model.getItem().equals("ocrCertificateNumber") && TextUtils.isEmpty(model.getInputContent())) {
                                return false;
                            }
                            if (model.getItem().equals("ocrCertificateNumber") && TextUtils.isEmpty(model.getInputContent()) && isVerification) {
                                ToastUtil.showShort("对公账户不能为空");
                                return false;
                            }
                        }
                        // Example: with a minimum length of 6, an entry of "1234" fails on submit
                        // with a length toast. During quiet checks it passes this test.
                        if (!TextUtils.isEmpty(model.getInputContent()) && model.getInputContent().length() < model.getMinLength() && isVerification) {
                            ToastUtil.showShort(model.getLeftLable() + "最少长度为" + model.getMinLength() + "位");
                            return false;
                        }

                        if (model.getItem().equals("ocrCertificateNumber")) {
                            publicSettle.accountNo = model.getInputContent();
                        } else if (model.getItem().equals("ocrSettleName")) {
                            // The settlement person's name must be valid and must differ from the
                            // legal name. On a quiet check an invalid name still gets copied into
                            // privateSettle.
                            if (!ValidateUtils.isName(model.getInputContent())) {
                                if (isVerification) {
                                    ToastUtil.showShort("结算人姓名输入有误");
                                    return false;
                                }
                            } else {
                                if (model.getInputContent().equals(merQualification.legalName)) {
                                    if (isVerification) {
                                        ToastUtil.showShort(context.getString(R.string.error_name_diff));
                                        return false;
                                    }
                                }
                            }
                            privateSettle.accountName = model.getInputContent();

                        } else if (model.getItem().equals("ocrSettleCard")) {
                            // Same rule for the ID number: it must be valid and must differ from
                            // the legal person's number. Card type "00" is set with it.
                            if (!ValidateUtils.isIdCard(model.getInputContent())) {
                                if (isVerification) {
                                    ToastUtil.showShort("身份证输入有误");
                                    return false;
                                }
                            } else {
                                if (model.getInputContent().equals(merQualification.legalCardNo)) {
                                    if (isVerification) {
                                        ToastUtil.showShort(context.getString(R.string.error_idno_diff));
                                        return false;
                                    }
                                }
                            }
                            privateSettle.cardType = "00";
                            privateSettle.cardNo = model.getInputContent();
                        } else if (model.getItem().equals("spinnerOwnBankCard")) {
                            if (TextUtils.isEmpty(model.getInputContent())) {
                                return false;
                            } else {
                                privateSettle.accountNo = model.getInputContent();
                            }
                        }

                        break;
                    case 2:
                        // Rows of group type 18 are required only for company settlement. Other
                        // rows of this type are always required.
                        if (model.getItemGroupType() == 18) {
                            if (!isPersonalSettle()) {
                                if (TextUtils.isEmpty(model.getInputContent())) {
                                    return false;
                                }
                                if (model.getInputContent().length() < model.getMinLength() && isVerification) {
                                    ToastUtil.showShort(model.getLeftLable() + "最少长度为" + model.getMinLength() + "位");
                                    return false;
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(model.getInputContent())) {
                                return false;
                            }
                            if (model.getInputContent().length() < model.getMinLength() && isVerification) {
                                ToastUtil.showShort(model.getLeftLable() + "最少长度为" + model.getMinLength() + "位");
                                return false;
                            }
                        }

                        if (model.getItem().equals("input_enterprise_public_account_name")) {
                            publicSettle.accountName = model.getInputContent();
                        } else if (model.getItem().equals("input_general_common_account_name")) {
                            privateSettle.accountName = model.getInputContent();
                        } else if (model.getItem().equals("spinnerTelephone")) {
                            if (!ValidateUtils.isMobile(model.getInputContent())) {
                                if (isVerification) {
                                    ToastUtil.showShort("手机号码输入有误");
                                    return false;
                                }
                            }
                            privateSettle.tel = model.getInputContent();
                        } else if (model.getItem().equals("ocr_input_settle_number")) {
                            privateSettle.accountNo = model.getInputContent();
                        } else if (model.getItem().equals("inputSettleName")) {
                            // The opposite of the OCR name rule: this row must equal the legal
                            // name, since the debit account belongs to the legal person.
                            if (!ValidateUtils.isName(model.getInputContent())) {
                                if (isVerification) {
                                    ToastUtil.showShort("法人姓名输入有误");
                                    return false;
                                }
                            } else {
                                if (!model.getInputContent().equals(merQualification.legalName)) {
                                    if (isVerification) {
                                        ToastUtil.showShort(context.getString(R.string.error_name_same));
                                        return false;
                                    }
                                }
                            }
                            privateSettle.accountName = model.getInputContent();
                        }
                        break;
                    case 14:
                        // Both dates are required. Example: begin 2020-05-01 with end 2010-05-01
                        // fails on submit; in quiet mode it passes and the dates are still copied.
                        if (!TextUtils.isEmpty(model.getSelectItemContent()) && !TextUtils.isEmpty(model.getRangeSelectItemContent())) {
                            String _end = model.getRangeSelectItemContent();
                            // a permanent validity period is stored as 9999-12-12
                            if ("长期有效".equals(_end)) {
                                _end = "9999-12-12";
                            }
                            long startTime = DateUtils.toMillis(model.getSelectItemContent());
                            long endTime = DateUtils.toMillis(_end);
                            if (startTime > endTime && isVerification) {
                                ToastUtil.showShort("起始日期和结束日期填写不准确");
                                return false;
                            }
                            privateSettle.cardStartTm = model.getSelectItemContent();
                            privateSettle.cardEndTm = _end;
                        } else {
                            return false;
                        }
                        break;
                    case 4:
                        // Picker rows must have text, except group-18 rows under personal
                        // settlement.
                        if (model.getItemGroupType() == 18) {
                            if (!isPersonalSettle() && TextUtils.isEmpty(model.getInputContent())) {
                                return false;
                            }
                        } else if (TextUtils.isEmpty(model.getInputContent())) {
                            return false;
                        }

                        if (model.getItem().equals("spinnerBank")) {
                            publicSettle.bankNo = model.getSelectItemCode();
                            publicSettle.bankName = model.getInputContent();
                        } else if (model.getItem().equals("spinnerBankBranch")) {
                            publicSettle.lbankNo = model.getSelectItemCode();
                            publicSettle.bankDetail = model.getInputContent();
                        } else if (model.getItem().equals("spinnerCity")) {
                            // Codes and names are split only when they contain "-", so a value
                            // without the separator leaves the record's region fields as they
                            // were.
                            if (!TextUtils.isEmpty(model.getSelectItemCode()) && model.getSelectItemCode().contains("-")) {
                                String[] citys = model.getSelectItemCode().split("-");
                                publicSettle.provinceCode = citys[0];
                                publicSettle.cityCode = citys[1];
                            }
                            if (!TextUtils.isEmpty(model.getInputContent())) {
                                String name = model.getInputContent();
                                if (name.contains("-")) {
                                    String[] cityNames = name.split("-");
                                    publicSettle.provinceName = cityNames[0];
                                    publicSettle.cityName = cityNames[1];
                                }
                            }
                        } else if (model.getItem().equals("spinnerDebitBank")) {
                            privateSettle.bankNo = model.getSelectItemCode();
                            privateSettle.bankName = model.getInputContent();
                        } else if (model.getItem().equals("spinnerDebitCity")) {
                            if (!TextUtils.isEmpty(model.getSelectItemCode()) && model.getSelectItemCode().contains("-")) {
                                String[] citys = model.getSelectItemCode().split("-");
                                privateSettle.provinceCode = citys[0];
                                privateSettle.cityCode = citys[1];
                            }
                            if (!TextUtils.isEmpty(model.getInputContent())) {
                                String name = model.getInputContent();
                                if (name.contains("-")) {
                                    String[] cityNames = name.split("-");
                                    privateSettle.provinceName = cityNames[0];
                                    privateSettle.cityName = cityNames[1];
                                }
                            }

                        } else if (model.getItem().equals("spinnerDebitBankBranch")) {
                            privateSettle.lbankNo = model.getSelectItemCode();
                            privateSettle.bankDetail = model.getInputContent();
                        } else if (model.getItem().equals("spinnerAccount")) {
                            if (!"03".equals(model.getSelectItemCode()) && !"04".equals(model.getSelectItemCode())) {
                                isPersonalAccount = false;
                            } else {
                                isPersonalAccount = true;
                            }
                        } else if (model.getItem().equals("spinnerIdentityCardFront")) {
                            pictureSaveParam.settlePersonFrontUrl = model.getImageUrl();

                        } else if (model.getItem().equals("spinnerIdentityCardBack")) {
                            pictureSaveParam.settlePersonBackUrl = model.getImageUrl();

                        } else if (model.getItem().equals("spinnerSettleAuthorization")) {
                            pictureSaveParam.settleAuthorizeUrl = model.getImageUrl();
                        } else if (model.getItem().equals("spinnerOwnBankCard")) {
                            privateSettle.accountNo = model.getInputContent();
                        }
                        break;
                    case 7:
                        // An unset radio row defaults to its second option, the same default that
                        // initData gives the payment type.
                        if (TextUtils.isEmpty(model.getRadioCode())) {
                            model.setRadioCode(model.getRadioList().get(1).getDkey());
                            model.setRadioContent(model.getRadioList().get(1).getDvalue());
                        }
                        if (!TextUtils.isEmpty(model.getRadioCode())) {
                            merInfo.settlePayMode = model.getRadioCode();
                        }
                        break;
                    case 11:
                        if (!TextUtils.isEmpty(model.getInputContent())) {
                            pictureSaveParam.accLicenseUrl = model.getInputContent();
                        } else {
                            return false;
                        }
                        break;
                    case 12:
                        // The right (licence) image is required unless settlement is personal. The
                        // left (card) image is required unless isOwnCardModel is set.
                        if (!isPersonalSettle()) {
                            if (TextUtils.isEmpty(model.getRightImageContent())) {
                                return false;
                            } else {
                                pictureSaveParam.accLicenseUrl = model.getRightImageContent();
                            }
                        }
                        if (!isOwnCardModel) {
                            if (TextUtils.isEmpty(model.getLeftImageContent())) {
                                return false;
                            } else {
                                pictureSaveParam.bankCardUrl = model.getLeftImageContent();
                            }
                        } else {
                            pictureSaveParam.bankCardUrl = model.getLeftImageContent();
                        }
                        break;
                    case 0:
                        // Even a quiet check relabels the header row, so refreshList keeps the
                        // header text in line with the personal-settle state.
                        if (model.getLeftLable().contains("请输入企业商户信息")) {
                            if (isPersonalSettle()) {
                                model.setLeftLable(context.getString(R.string.settle_company_info_title_no_input));
                            } else {
                                model.setLeftLable(context.getString(R.string.settle_company_info_title));
                            }
                        }
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Expects a WorkOrderAddBean cached under "workOrderAddBean". The fields below alias its
     * nested objects, so edits made anywhere in this fragment end up in the cached bean.
     */
    private void loadWorkOrder() {
        workOrderAddBean = (RequestModel.WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        addParam = workOrderAddBean.getParam();
        merQualification = addParam.workOrderMerQualification;
        orderInfo = addParam.workOrderInfo;
        merInfo = addParam.workOrderMerInfo;
        pictureSaveParam = addParam.workOrderPictureSaveParam;

        // If several entries have type "01", the last one becomes publicSettle. Without one, a new
        // empty record is used.
        if (addParam.workOrderMerSettles.size() > 0) {
            for (RequestModel.WorkOrderAddBean.WorkOrderMerSettle settle : addParam.workOrderMerSettles) {
                if ("01".equals(settle.accountType)) {
                    publicSettle = settle;
                }
            }
        }

        if (publicSettle == null)
            publicSettle = new RequestModel.WorkOrderAddBean.WorkOrderMerSettle();

        // Each non-"01" entry becomes privateSettle and each "01" entry resets it. So the last
        // entry decides: for [private, public] the result is a fresh record, and for [public,
        // private] it is the stored private one.
        if (addParam.workOrderMerSettles.size() < 1) {
            resetPrivateSettle();
        } else if (addParam.workOrderMerSettles.size() >= 1) {
            for (RequestModel.WorkOrderAddBean.WorkOrderMerSettle settle : addParam.workOrderMerSettles) {

                if (!"01".equals(settle.accountType)) {
                    privateSettle = settle;
                } else {
                    resetPrivateSettle();
                }
            }
        }
        // Only the string "1" counts as merchant-initiated; null or any other value gives false.
        isMerchantInitiative = "1".equals(merInfo.merchantInitiative);
    }

    /**
     * A fresh record starts with accountType "01". submit replaces it with the chosen code before
     * adding the record for other account types.
     */
    private void resetPrivateSettle() {
        privateSettle = new RequestModel.WorkOrderAddBean.WorkOrderMerSettle();

        privateSettle.accountType = "01";
    }

    private boolean isPersonalSettle() {
        return isMerchantSettle && isPersonalAccount;
    }

    /**
     * Uses the first match only. The row comes from findDebitBankItem, while the record to fill is
     * chosen by isCompanySettle, and the branch row of that record is cleared afterwards.
     */
    private void onBankHeadSelected(ResponseModel.BankHeadQueryResp list) {
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            currentItem = findDebitBankItem();
            if (currentItem != null) {
                ResponseModel.BankHeadQueryResp.ListBean bean = list.getList().get(0);
                if (isCompanySettle) {
                    publicSettle.bankName = bean.getBankName();
                    publicSettle.bankNo = bean.getBankCode();
                    publicSettle.nuccCode = bean.getNuccCode();
                    currentItem.setInputContent(publicSettle.bankName);
                    currentItem.setSelectItemCode(publicSettle.bankNo);
                } else {
                    privateSettle.bankName = bean.getBankName();
                    privateSettle.bankNo = bean.getBankCode();
                    privateSettle.nuccCode = bean.getNuccCode();
                    currentItem.setInputContent(privateSettle.bankName);
                    currentItem.setSelectItemCode(privateSettle.bankNo);
                }

                clearBankBranch(isCompanySettle);

                refreshList(UpdateTypeBean.ALL);
            }

        }
    }


    /**
     * Recomputes the button's enabled state with a quiet checkForm, then redraws. Notifications
     * are skipped while the list scrolls or computes a layout, because RecyclerView rejects
     * changes during layout. The model is still updated; only that redraw is dropped.
     */
    private void refreshList(UpdateTypeBean type) {
        MerchantsItemModel buttonItem = MerchantFormBuilder.findByItemName(visibleItems, "Button");
        if (buttonItem != null) {
            boolean validationResult = checkForm(false);
            buttonItem.setUsable(validationResult);
        }
        boolean isScrolling = binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                || binding.recyclerView.isComputingLayout();

        if (!isScrolling) {
            // ONLY_BUTTON redraws the button row, and CURRENT_VIEW_AND_BUTTON also redraws the row
            // named by currentItem. Any other type redraws the whole list.
            if (type == UpdateTypeBean.ONLY_BUTTON) {
                adapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(visibleItems, "Button"));
            } else if (type == UpdateTypeBean.CURRENT_VIEW_AND_BUTTON) {
                int idx = MerchantFormBuilder.indexOfItemName(visibleItems, currentItem.getItem());
                adapter.notifyItemChanged(idx);
                adapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(visibleItems, "Button"));
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
