/*
 * Runs one step of a work-order form that collects settlement-account details. It builds three
 * item lists with MerchantFormBuilder and shows basicItems followed by either personalItems or
 * companyItems, depending on the selected trade-type radio. loadOrderData must run first, because
 * every later step reads or writes the settleInfo, merQualification, merInfo and pictureSaveParam
 * objects it pulls from the App cache. Taps on rows open pickers, preview screens or OCR, and
 * their results come back through dialog callbacks or onActivityResult, which write into the
 * shared currentItem and then call refreshItems. validateItems both checks the visible rows and
 * copies their values into the order objects, so each refresh keeps those objects in step, and
 * submitOrder sends the cached bean through the repository.
 */
package app.merchant.settle;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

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
import app.core.common.ocr.bean.IdCardFrontResult;
import app.util.AppParams;
import app.util.AppStateUtils;
import app.core.common.util.DialogManager;
import app.util.Logger;
import app.util.PhotoUtils;
import app.util.RxBus;
import app.util.ToastUtil;
import app.util.ValidateUtils;
import app.api.callback.MerchantViewModel;
import com.jalberen.common.widget.dialog.AddressPickerDialog;
import app.main.merchant.R;
import app.databinding3.SettleCustomBinding;
import app.ui.decoration.MerchantDividerDecoration;
import app.merchant.onboard.DateUtils;
import app.util.ResourceUtils;
import app.merchant.onboard.MerchantFormBuilder;
import app.core.merchant.repository.MerchantRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnEditorActionListener because initView registers this fragment as the action
 * listener on the card-number rows, so pressing the keyboard search action there starts a bank
 * lookup.
 */
public class SettleCustomFragment extends BaseFragment<MerchantRepository, SettleCustomBinding> implements TextView.OnEditorActionListener {

    /**
     * Created in initView through ViewModelProviders and given the host activity; used for
     * bank-card, bank-head and branch queries, for opening the bank select screen and for file
     * uploads.
     */
    public MerchantViewModel viewModel;
    /**
     * The one list bound to both the adapter and the divider decoration. switchSettleType refills
     * it in place with clear and addAll rather than replacing it, so both keep a valid reference.
     * Lookups by item name against this list only find rows of the active settle type.
     */
    public final List<MerchantsItemModel> visibleItems = new ArrayList<>();
    /**
     * Shared cursor that many methods reassign. The row click handler points it at the tapped row,
     * and most onActivityResult branches and dialog callbacks write their result into whatever it
     * points at. Any code that moves it between a launch and the returned result changes which row
     * receives that result.
     */
    public MerchantsItemModel currentItem;
    /**
     * Like cardItem, identityFrontItem and identityBackItem, assigned only while applying a
     * preview result in onActivityResult.
     */
    public MerchantsItemModel nameItem;
    public MerchantsItemModel cardItem;
    public MerchantsItemModel identityFrontItem;
    public MerchantsItemModel identityBackItem;
    /**
     * Always shown first; personalItems are appended when the first trade-type radio entry is
     * selected and companyItems when the second is, as switchSettleType decides.
     */
    public List<MerchantsItemModel> basicItems;
    public List<MerchantsItemModel> personalItems;
    public List<MerchantsItemModel> companyItems;
    /**
     * Settlement payment options; entry 1 is the default that initView and validateItems fall back
     * to.
     */
    public List<TypeModel> payModeTypes;
    public MerchantsEntryAdapter adapter;
    /**
     * Yes/no entries for the bound-card dropdown; updateBankBindingState uses entry 0 for not
     * bound and entry 1 for bound, so the list needs at least two entries.
     */
    public List<TypeModel> bindingBankTypes = new ArrayList<>();
    /**
     * Only entry 0 is consulted, in submitOrder, to decide whether the settle card data is copied
     * from the legal person's certificate.
     */
    public List<TypeModel> accountTypes = new ArrayList<>();
    /**
     * 是否是商户发起
     */
    public boolean merchantInitiated;
    /**
     * Set by the constructor together with merNo; submitOrder uses it to pick the submission call
     * and passes both on to the next route.
     */
    public boolean startFromXbdq;
    public String merNo;
    /**
     * These six objects are the parts of the cached work-order parameter that loadOrderData reads;
     * submitOrder later submits workOrderAddBean after writing through them.
     */
    public RequestModel.WorkOrderAddBean.WorkOrderInfo workOrderInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderMerQualification merQualification;
    public RequestModel.WorkOrderAddBean.WorkOrderMerSettle settleInfo;
    public RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam pictureSaveParam;
    public RequestModel.WorkOrderAddBean.WorkOrderAddParam workOrderAddParam;
    public RequestModel.WorkOrderAddBean.WorkOrderMerInfo merInfo;
    /**
     * Copied from merQualification in loadOrderData; used to prefill the name row, in the
     * same-or-different checks of validateItems and as grant and beneficiary data in submitOrder.
     */
    public String legalName;
    public String legalCardNo;
    /**
     * When true, validateItems lets the bank-card photo row (type 11) stay empty.
     */
    public boolean optionalBankCard;
    public RequestModel.WorkOrderAddBean workOrderAddBean;
    /**
     * Dictionary key of the selected trade-type radio entry, written only by switchSettleType and
     * read by findBankNameItem and submitOrder.
     */
    public String tradeTypeKey;

    /**
     * Passed to PhotoUtils.getPhotoPath when a camera capture returns.
     */
    public final PhotoBean photoBean = new PhotoBean();
    public String imagePath;
    public String cameraImagePath;
    public String albumImagePath;
    /**
     * Request codes for startActivityForResult. onActivityResult also matches the literal codes
     * 263 (bank-card OCR, started through CommonOcrActivity) and 277 (ID-card front OCR).
     */
    public static final int bankHeadRequestCode = 101;
    public static final int bankBranchRequestCode = 103;
    public static final int frontPhotoCameraRequestCode = 104;
    public static final int frontPhotoAlbumRequestCode = 105;
    public static final int backPhotoCameraRequestCode = 106;
    public static final int backPhotoAlbumRequestCode = 107;
    public static final int uploadPreviewRequestCode = 108;
    public static final int businessMenuRequestCode = 109;
    /**
     * Bound cards from onBankCardsLoaded, keyed by bank number with the card number as value.
     * While it is empty, the bound-card dropdown does not open, and updateBankBindingState only
     * prefills the card number from its first entry.
     */
    public final ArrayList<TypeModel> bankCardTypes = new ArrayList<>();

    /**
     * Keeps the two launch values; everything else is prepared later in initView.
     */
    public SettleCustomFragment(boolean startFromXbdq, String merNo) {
        super();
        this.startFromXbdq = startFromXbdq;
        this.merNo = merNo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settle_custom;
    }

    @Override
    public void initView() {
        // Must come before the lines below: merchantInitiated, legalName, settleInfo and
        // workOrderInfo are all read further down in this method.
        loadOrderData();
        bindingBankTypes = new MerchantFormBuilder(getActivity()).getYesNoTypes();
        accountTypes = new MerchantFormBuilder(getActivity()).getFaceAccountTypes();
        // The view model gets both the context and the activity cast to BaseActivity, so the host
        // activity must extend BaseActivity.
        viewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        viewModel.setContext(activity);
        viewModel.setActivity(((BaseActivity) activity));
        // Each list comes from a fresh MerchantFormBuilder. The card-number rows of both person
        // lists get this fragment as editor-action listener so onEditorAction can look up the
        // bank.
        basicItems = new MerchantFormBuilder(activity).buildSettleCustomItems();
        personalItems = new MerchantFormBuilder(activity).buildBankCardItems();
        MerchantFormBuilder.findByItemType(personalItems, 3).setActionListener(this);
        companyItems = new MerchantFormBuilder(activity).buildSettlePersonItems();
        MerchantFormBuilder.findByItemName(companyItems, "ocrCertificateNumber").setActionListener(this);
        // Merchant-initiated orders get an extra bound-card dropdown, inserted at the index of the
        // card-number row so it appears just above it. It starts on bindingBankTypes entry 0, the
        // not-bound state.
        if (merchantInitiated) {
            //商户发起-已绑定的银行卡
            currentItem = new MerchantsItemModel("spinnerBindingBank", 4, VerificationType.REQUIRED, ItemModelInputPattern.TEXT, "已绑银行卡", "请选择银行卡状态", null, 1, 0);
            currentItem.setSelectItemCode(bindingBankTypes.get(0).getDkey());
            currentItem.setInputContent(bindingBankTypes.get(0).getDvalue());
            personalItems.add(MerchantFormBuilder.indexOfItemName(personalItems, "ocrCertificateNumber"), currentItem);
        }
        //填充法人姓名
        if (personalItems != null) {
            MerchantFormBuilder.findByItemName(personalItems, "inputName").setInputContent(TextUtils.isEmpty(legalName) ? "" : legalName);
        }
        // Payment type defaults to entry 1; for merchant-initiated orders the left option is
        // disabled so that default cannot be switched away from.
        payModeTypes = new MerchantFormBuilder(activity).getSettlePaymentTypes();
        currentItem = MerchantFormBuilder.findByItemName(basicItems, "settlePaymentType");
        currentItem.setInputContent(payModeTypes.get(1).getDvalue());
        currentItem.setRadioCode(payModeTypes.get(1).getDkey());
        if (merchantInitiated) {
            currentItem.setGroupLeftDisabled(true);
        }
        // The trade type starts on its first radio entry, so the comparison passed to
        // switchSettleType is true and the form opens with personalItems.
        currentItem = MerchantFormBuilder.findByItemName(basicItems, "spinnerTradeType");
        currentItem.setRadioCode(currentItem.getRadioList().get(0).getDkey());
        currentItem.setInputContent(currentItem.getRadioList().get(0).getDvalue());
        switchSettleType(currentItem.getRadioCode().equals(currentItem.getRadioList().get(0).getDkey()));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The adapter and the divider both work on visibleItems, which switchSettleType has just
        // filled.
        adapter = new MerchantsEntryAdapter(visibleItems);
        binding.recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.addItemDecoration(new MerchantDividerDecoration(visibleItems));

        //查询绑定结算卡
        if (merchantInitiated) {
            // Asynchronous; when the cards arrive, onBankCardsLoaded fills bankCardTypes and
            // resets the binding state.
            viewModel.queryPerBankCards(null).observe(this, this::onBankCardsLoaded);
        }
        // A non-empty order id means an existing order is being edited, so its saved values
        // overwrite the defaults set above.
        if (!TextUtils.isEmpty(workOrderInfo.id)) {
            //修改二次编辑结算工单填充原数据
            fillExistingSettleInfo();
        }
    }

    @Override
    public void initListener() {
        // Only the trade-type switch rebuilds the list; the full refresh is needed because the
        // whole second half of the form changes.
        adapter.setSwitchListener((item, isCheck) -> {
            if (item.equals("spinnerTradeType")) {
                switchSettleType(isCheck);
                refreshItems(UpdateTypeBean.ALL);
            }
        });
        // Typing only changes whether submission is allowed, so just the button row is re-bound.
        adapter.setInputListener((item, value) -> refreshItems(UpdateTypeBean.ONLY_BUTTON));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position is checked against visibleItems before use, and the tapped row becomes
            // currentItem so later results land on it.
            if (position < visibleItems.size()) {
                currentItem = visibleItems.get(position);
                int itemType = currentItem.getItemType();
                switch (itemType) {
                    case 13://提交
                        submitOrder();
                        break;

                    case 4://下拉选择
                        String item = currentItem.getItem();
                        if (!TextUtils.isEmpty(item)) {
                            // The card-number row is a dropdown (type 4) while a bound card is in
                            // use; its choices come from bankCardTypes and return under
                            // businessMenuRequestCode.
                            if (item.equals("ocrCertificateNumber")) {
                                Intent intent = new Intent(activity, BusinessMenuActivity.class);
                                intent.putExtra("tradeType", bankCardTypes);
                                intent.putExtra("bankTitle", "绑定的银行卡");
                                startActivityForResult(intent, businessMenuRequestCode);
                            } else if (item.equals("spinnerBank")) {
                                // Fetches the first page of 20 bank heads, then showBankHeadPicker
                                // opens the select screen whose result returns under
                                // bankHeadRequestCode.
                                viewModel.queryBankHeads(1, 20, null).observe(this, bankHeadQueryResp -> showBankHeadPicker(bankHeadQueryResp));
                            } else if (item.equals("spinnerCity")) {
                                showCityPicker(ResourceUtils.getString(getActivity(), R.string.open_account_city), true);
                            } else if (item.equals("spinnerBankBranch")) {
                                // A branch query needs province, city and bank name already in
                                // settleInfo, so the user is stopped with a toast until those are
                                // chosen.
                                if (TextUtils.isEmpty(settleInfo.provinceName) || TextUtils.isEmpty(settleInfo.cityName) || TextUtils.isEmpty(settleInfo.bankName)) {
                                    ToastUtil.showShort("请先输入银行名称和开区地区名称！");
                                    return;
                                }
                                viewModel.queryBankBranch(1, 20, null, settleInfo.bankNo, settleInfo.bankName, settleInfo.provinceName, settleInfo.cityName).observe(this, bankBranchQueryResp -> showBankBranchPicker(bankBranchQueryResp));
                            } else if (item.equals("spinnerIdentityCardFront")) {
                                openSettleIdCardPreview(position);
                            } else if (item.equals("spinnerIdentityCardBack")) {
                                openIdCardBackPreview(position);
                            } else if (item.equals("spinnerSettleAuthorization")) {
                                openAuthorizationPreview(position);
                            } else if (item.equals("spinnerBindingBank")) {
                                // With no bound cards there is nothing to choose, so the dialog is
                                // not shown.
                                if (bankCardTypes.size() <= 0) {
                                    return;
                                }
                                // Choosing entry 1 marks a bound card and turns the card-number
                                // row into a dropdown; choosing entry 0 turns it back into an OCR
                                // row and clears the number. currentItem is looked up again here
                                // because updateBankBindingState leaves it pointing at the
                                // card-number row.
                                DialogManager.getInstance().showBottomListDialogNoTitle(getActivity(), bindingBankTypes,
                                        pos -> {
                                            updateBankBindingState(pos == 1);
                                            currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrCertificateNumber");
                                            if (pos == 0) currentItem.setInputContent("");
                                            refreshItems(UpdateTypeBean.ALL);
                                        });
                            }
                        }
                        break;

                    case 3://识别输入
                        item = currentItem.getItem();
                        if (!TextUtils.isEmpty(item)) {
                            // Tapping the name or ID-number row opens the ID front preview; the
                            // card-number row starts bank-card OCR under code 263.
                            if (item.equals("ocrSettleName") || item.equals("ocrSettleCard")) {
                                openSettleIdCardPreview(position);
                            } else if (item.equals("ocrCertificateNumber")) {
                                CommonOcrActivity.startForResult(this, 263);
                            }
                        }
                        break;

                    case 11://上传照片
                        // The photo row shares the bank-card OCR flow, whose result fills both the
                        // card number and the photo.
                        CommonOcrActivity.startForResult(this, 263);
                        break;

                    case 14://日期选择
                        // One date row has two tappable views; the view id tells whether the start
                        // or the end date is being picked.
                        if (R.id.tv_validity_period_begin == view.getId()) {
                            //起始时间
                            showDatePicker(true);
                        } else if (R.id.tv_validity_period_end == view.getId()) {
                            //结束时间
                            showDatePicker(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 填充编辑的数据工单
     */
    private void fillExistingSettleInfo() {
        // Without a saved account type the defaults from initView stay in place and nothing is
        // filled.
        if (TextUtils.isEmpty(settleInfo.accountType)) return;
        MerchantsItemModel spinnerTradeType = MerchantFormBuilder.findByItemName(basicItems, "spinnerTradeType");
        // Restoring the saved radio code decides below which list (personal or company) receives
        // the saved values.
        spinnerTradeType.setRadioCode(settleInfo.accountType);

        MerchantsItemModel spinnerPaymentType = MerchantFormBuilder.findByItemName(basicItems, "settlePaymentType");
        // The saved payment mode is applied only when present, so an empty one keeps the default
        // from initView.
        if (!TextUtils.isEmpty(merInfo.settlePayMode))
            spinnerPaymentType.setRadioCode(merInfo.settlePayMode);

        // First radio entry: values go into personalItems; the name comes from merQualification
        // rather than settleInfo.
        if (spinnerTradeType.getRadioCode().equals(spinnerTradeType.getRadioList().get(0).getDkey())) {//法人结算
            currentItem = MerchantFormBuilder.findByItemName(personalItems, "inputName");
            currentItem.setInputContent(merQualification.legalName);
            currentItem = MerchantFormBuilder.findByItemName(personalItems, "ocrCertificateNumber");
            currentItem.setInputContent(settleInfo.accountNo);
            currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
            currentItem = MerchantFormBuilder.findByItemName(personalItems, "spinnerBank");
            currentItem.setSelectItemCode(settleInfo.bankNo);
            currentItem.setInputContent(settleInfo.bankName);
            currentItem = MerchantFormBuilder.findByItemName(personalItems, "spinnerCity");
            if (!TextUtils.isEmpty(settleInfo.provinceName) && !TextUtils.isEmpty(settleInfo.cityName)) {
                // City rows keep codes and names as "province-city" pairs, such as "P-C", which is
                // the format showCityPicker writes and validateItems splits again.
                currentItem.setSelectItemCode(settleInfo.provinceCode + "-" + settleInfo.cityCode);
                currentItem.setInputContent(settleInfo.provinceName + "-" + settleInfo.cityName);
            }
            currentItem = MerchantFormBuilder.findByItemName(personalItems, "spinnerBankBranch");
            currentItem.setSelectItemCode(settleInfo.lbankNo);
            currentItem.setInputContent(settleInfo.bankDetail);
            currentItem = MerchantFormBuilder.findByItemName(personalItems, "input_telphone_no");
            currentItem.setInputContent(settleInfo.tel);
            // The type-11 row is the bank-card photo; its input content holds the image URL, so it
            // stays empty when no URL was saved.
            currentItem = MerchantFormBuilder.findByItemType(personalItems, 11);
            if (!TextUtils.isEmpty(pictureSaveParam.bankCardUrl))
                currentItem.setInputContent(pictureSaveParam.bankCardUrl);
        } else if (spinnerTradeType.getRadioCode().equals(spinnerTradeType.getRadioList().get(1).getDkey())) {//非法人结算
            // Second radio entry: values go into companyItems, including the settle person's ID
            // images, dates and authorization image.
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "ocrSettleName");
            currentItem.setInputContent(settleInfo.accountName);
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "ocrSettleCard");
            currentItem.setInputContent(settleInfo.cardNo);
            currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "spinnerIdentityCardFront");
            // Rows with a saved image show the completion text, since the row text only signals
            // that an image exists.
            if (!TextUtils.isEmpty(pictureSaveParam.settlePersonFrontUrl)) {
                currentItem.setImageUrl(pictureSaveParam.settlePersonFrontUrl);
                currentItem.setInputContent(getString(R.string.operation_complete));
            }
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "spinnerIdentityCardBack");
            if (!TextUtils.isEmpty(pictureSaveParam.settlePersonBackUrl)) {
                currentItem.setImageUrl(pictureSaveParam.settlePersonBackUrl);
                currentItem.setInputContent(getString(R.string.operation_complete));
            }
            // The validity row (model type 14) holds the start date as select content and the end
            // date as range content.
            currentItem = MerchantFormBuilder.findByModelType(companyItems, 14);
            if (!TextUtils.isEmpty(settleInfo.cardStartTm)) {
                currentItem.setSelectItemContent(settleInfo.cardStartTm);
            }
            if (!TextUtils.isEmpty(settleInfo.cardEndTm)) {
                // The fixed end date literal is shown as the long-term label; validateItems turns
                // the label back into that literal.
                if ("9999-12-12".equals(settleInfo.cardEndTm))
                    currentItem.setRangeSelectItemContent("长期有效");
                else currentItem.setRangeSelectItemContent(settleInfo.cardEndTm);
            }
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "ocrCertificateNumber");
            currentItem.setInputContent(settleInfo.accountNo);
            currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "spinnerBank");
            currentItem.setSelectItemCode(settleInfo.bankNo);
            currentItem.setInputContent(settleInfo.bankName);
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "spinnerCity");
            if (!TextUtils.isEmpty(settleInfo.provinceName) && !TextUtils.isEmpty(settleInfo.cityName)) {
                currentItem.setSelectItemCode(settleInfo.provinceCode + "-" + settleInfo.cityCode);
                currentItem.setInputContent(settleInfo.provinceName + "-" + settleInfo.cityName);
            }
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "spinnerBankBranch");
            currentItem.setSelectItemCode(settleInfo.lbankNo);
            currentItem.setInputContent(settleInfo.bankDetail);
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "input_telphone_no");
            currentItem.setInputContent(settleInfo.tel);
            currentItem = MerchantFormBuilder.findByItemName(companyItems, "spinnerSettleAuthorization");
            if (!TextUtils.isEmpty(pictureSaveParam.settleAuthorizeUrl)) {
                currentItem.setImageUrl(pictureSaveParam.settleAuthorizeUrl);
                currentItem.setInputContent(getString(R.string.operation_complete));
            }
            currentItem = MerchantFormBuilder.findByItemType(companyItems, 11);
            if (!TextUtils.isEmpty(pictureSaveParam.bankCardUrl))
                currentItem.setInputContent(pictureSaveParam.bankCardUrl);
        }
        // The list is rebuilt for the restored trade type and fully redrawn, because initView had
        // built it for the default type.
        switchSettleType(spinnerTradeType.getRadioCode().equals(spinnerTradeType.getRadioList().get(0).getDkey()));
        refreshItems(UpdateTypeBean.ALL);
    }

    /**
     * 加载已绑定的银行卡
     *
     * @param bankCards 银行卡列表
     */
    private void onBankCardsLoaded(ArrayList<ResponseModel.BankCard> bankCards) {
        // Clearing first keeps a repeated load from duplicating cards; only cards matching both
        // code values become choices.
        bankCardTypes.clear();
        if (bankCards != null && bankCards.size() > 0) {
            for (ResponseModel.BankCard card : bankCards) {
                if ("03".equals(card.accountType) && "00".equals(card.bankCardType)) {
                    bankCardTypes.add(new TypeModel(card.accountBankNo, card.bankCardNo));
                }
            }
        }
        // Whether any card passed the filter decides the bound state and the card-number row mode.
        updateBankBindingState(bankCardTypes.size() > 0);
        refreshItems(UpdateTypeBean.ALL);
    }

    /**
     * 显示银行总行选择弹窗
     *
     * @param bankHeadQueryResp 总行数据
     */
    private void showBankHeadPicker(ResponseModel.BankHeadQueryResp bankHeadQueryResp) {
        // Mode 1 opens the bank select screen with head-office data and no branch data.
        viewModel.openBankSelectForResult(getActivity(), 1, bankHeadQueryResp, null, bankHeadRequestCode);
    }

    /**
     * 应用总行信息到表单
     *
     * @param resp 总行数据
     */
    private void applyBankHead(ResponseModel.BankHeadQueryResp resp) {
        // Only the first entry of a non-empty response is used; an empty or null response leaves
        // the form unchanged.
        if (resp != null && resp.getList() != null && resp.getList().size() > 0) {
            currentItem = findBankNameItem();
            // No bank row exists when tradeTypeKey matches neither radio entry, and then nothing
            // is applied.
            if (currentItem == null) return;
            ResponseModel.BankHeadQueryResp.ListBean listBean = resp.getList().get(0);
            settleInfo.bankName = listBean.getBankName();
            settleInfo.bankNo = listBean.getBankCode();
            settleInfo.nuccCode = listBean.getNuccCode();
            currentItem.setInputContent(settleInfo.bankName);
            currentItem.setSelectItemCode(settleInfo.bankNo);

            // A previously chosen branch belongs to the old bank, so it is cleared and must be
            // picked again.
            MerchantsItemModel bankBranchItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerBankBranch");
            bankBranchItem.setSelectItemCode("");
            bankBranchItem.setInputContent("");
            refreshItems(UpdateTypeBean.ALL);
        }
    }

    /**
     * 查找银行名称表单项
     *
     * @return 银行名称表单项
     */
    private MerchantsItemModel findBankNameItem() {
        MerchantsItemModel spinnerTradeType = MerchantFormBuilder.findByItemName(basicItems, "spinnerTradeType");
        // tradeTypeKey, not the visible list, picks the list holding the bank row: first radio key
        // for personalItems, second for companyItems.
        if (tradeTypeKey.equals(spinnerTradeType.getRadioList().get(0).getDkey())) {
            return MerchantFormBuilder.findByItemName(personalItems, "spinnerBank");
        } else if (tradeTypeKey.equals(spinnerTradeType.getRadioList().get(1).getDkey())) {
            return MerchantFormBuilder.findByItemName(companyItems, "spinnerBank");
        }
        return null;
    }

    /**
     * 显示支行选择弹窗
     *
     * @param bankBranchQueryResp 支行数据
     */
    private void showBankBranchPicker(ResponseModel.BankBranchQueryResp bankBranchQueryResp) {
        // Mode 2 opens the same select screen with branch data instead of head-office data.
        viewModel.openBankSelectForResult(getActivity(), 2, null, bankBranchQueryResp, bankBranchRequestCode);
    }

    /**
     * 显示城市选择弹窗
     */
    private void showCityPicker(String title, boolean cancelable) {
        // The picked address is written into currentItem, which is the city row tapped in the
        // click handler.
        new AddressPickerDialog(getActivity(), cancelable, bean -> {
            currentItem.setInputContent(bean.getName());
            currentItem.setSelectItemCode(bean.getAddCode());
            currentItem.setSelectItemContent(bean.getName());

            // Code and name are both expected as "province-city" pairs; "P-C" gives province P and
            // city C. A value without a dash yields a one-element array, so index 1 would throw.
            String[] addrCode = bean.getAddCode().split("-");
            String[] addrName = bean.getName().split("-");
            settleInfo.provinceCode = addrCode[0];
            settleInfo.cityCode = addrCode[1];
            settleInfo.provinceName = addrName[0];
            settleInfo.cityName = addrName[1];

            // Changing the city invalidates the branch, so its code and text are cleared. Only
            // notifyDataSetChanged runs here, so the button state is not recomputed until the next
            // refresh.
            MerchantsItemModel bankBranchItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerBankBranch");
            bankBranchItem.setSelectItemCode("");
            bankBranchItem.setInputContent("");
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 显示日期选择弹窗
     *
     * @param startDate 是否为开始日期
     */
    private void showDatePicker(boolean startDate) {
        if (startDate) {
            // The start date goes into select content and the end date into range content, the two
            // fields validateItems reads for type 14.
            DialogManager.getInstance().showDatePickerWithCallback(((BaseActivity) activity), "起始日期", false,
                    s -> {
                        if (currentItem != null) {
                            currentItem.setSelectItemContent(s);
                            refreshItems(UpdateTypeBean.ALL);
                        }
                    });
        } else {
            DialogManager.getInstance().showDatePickerWithCallback(((BaseActivity) activity), "结束日期", true,
                    s -> {
                        if (currentItem != null) {
                            currentItem.setRangeSelectItemContent(s);
                            refreshItems(UpdateTypeBean.ALL);
                        }
                    });
        }
    }

    /**
     * 打开身份证背面预览
     */
    private void openIdCardBackPreview(int position) {
        // The back preview receives the current dates from the back row so they can be shown and
        // edited there.
        MerchantsItemModel cardDateItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerIdentityCardBack");
        Intent intent = new Intent(getContext(), UploadPreviewActivity.class);
        // Every preview launch passes the order id, the tapped row's name, label, position and
        // current image; the result returns under uploadPreviewRequestCode and is applied to
        // currentItem.
        intent.putExtra("orderNo", workOrderInfo.id);
        intent.putExtra("item_type", currentItem.getItem());
        intent.putExtra("item_name", currentItem.getLeftLable());
        intent.putExtra("item_postion", position);
        intent.putExtra("image_path", currentItem.getImageUrl());
        intent.putExtra("sign_date", cardDateItem.getSelectItemContent());
        intent.putExtra("expire_date", cardDateItem.getRangeSelectItemContent());
        startActivityForResult(intent, uploadPreviewRequestCode);
    }

    /**
     * 打开结算身份证预览
     *
     * @param position 点击的表单项位置
     */
    private void openSettleIdCardPreview(int position) {
        // Passes the current name and ID number so the preview can show them; both rows exist only
        // in companyItems.
        MerchantsItemModel item = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleName");//结算人姓名
        MerchantsItemModel idNumberItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleCard");//结算人身份证号
        Intent intent = new Intent(getContext(), UploadPreviewActivity.class);
        intent.putExtra("orderNo", workOrderInfo.id);
        intent.putExtra("item_type", currentItem.getItem());
        intent.putExtra("item_name", currentItem.getLeftLable());
        intent.putExtra("item_postion", position);
        intent.putExtra("image_path", currentItem.getImageUrl());
        intent.putExtra("id_name", item.getInputContent());
        intent.putExtra("id_number", idNumberItem.getInputContent());
        startActivityForResult(intent, uploadPreviewRequestCode);
    }

    /**
     * 打开授权书预览
     */
    private void openAuthorizationPreview(int position) {
        // Only the common extras are sent; the result carries no ID data, so onActivityResult just
        // stores the image and marks the row complete.
        Intent intent = new Intent(getContext(), UploadPreviewActivity.class);
        intent.putExtra("orderNo", workOrderInfo.id);
        intent.putExtra("item_type", currentItem.getItem());
        intent.putExtra("item_name", currentItem.getLeftLable());
        intent.putExtra("item_postion", position);
        intent.putExtra("image_path", currentItem.getImageUrl());
        startActivityForResult(intent, uploadPreviewRequestCode);
    }

    private void loadOrderData() {
        // Casts the cached work-order bean and reads its nested objects directly; any missing part
        // makes these lines fail.
        workOrderAddBean = (RequestModel.WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        workOrderAddParam = workOrderAddBean.getParam();
        merQualification = workOrderAddParam.workOrderMerQualification;
        workOrderInfo = workOrderAddParam.workOrderInfo;
        merInfo = workOrderAddParam.workOrderMerInfo;
        pictureSaveParam = workOrderAddParam.workOrderPictureSaveParam;
        legalName = merQualification.legalName;
        legalCardNo = merQualification.legalCardNo;
        // Edits go to the first saved settle entry; a fresh entry is created when the list is
        // empty, and submitOrder adds it back.
        if (workOrderAddParam.workOrderMerSettles.size() > 0) {
            settleInfo = workOrderAddParam.workOrderMerSettles.get(0);
        } else {
            settleInfo = new RequestModel.WorkOrderAddBean.WorkOrderMerSettle();
        }
        // Only the exact string "1" counts as merchant-initiated.
        merchantInitiated = merInfo.merchantInitiative.equals("1");
    }

    private void submitOrder() {
        // validateItems(true) shows the first problem as a toast and writes the form values into
        // the order objects; submission also waits for AppStateUtils.isReady.
        if (validateItems(true) && AppStateUtils.isReady()) {
            //授权人及受益人信息
            merQualification.grantCardType = "00";
            merQualification.beneficiaryCardType = "00";
            merQualification.beneficiaryName = merQualification.grantName = legalName;
            merQualification.beneficiaryCardNo = merQualification.grantCardNo = legalCardNo;
            merQualification.beneficiaryStartTm = merQualification.grantStartTm = merQualification.legalCardStartTm;
            merQualification.beneficiaryEmdTm = merQualification.grantEmdTm = merQualification.legalCardEndTm;

            //结算信息
            merInfo.merType = "02";
            workOrderAddParam.orderType = "00";
            // The settle list is cleared before settleInfo is added, so the order carries exactly
            // one settle entry.
            workOrderAddParam.workOrderMerSettles.clear();

            workOrderAddParam.workOrderMerSettles.add(settleInfo);
            settleInfo.accountType = tradeTypeKey;
            // When the account type equals the first account type key, card type, number and dates
            // come from the legal person instead of the form.
            if (settleInfo.accountType.equals(accountTypes.get(0).getDkey())) { //使用法人证件信息
                settleInfo.cardType = "00";
                settleInfo.cardStartTm = merQualification.legalCardStartTm;
                settleInfo.cardEndTm = merQualification.legalCardEndTm;
                settleInfo.cardNo = merQualification.legalCardNo;
            }

            // This path wraps the same parameter object in the XB bean and sets its type,
            // suppleMerNo and submitType before submitting.
            if (startFromXbdq) {
                RequestModel.WorkOrderXBAddBean workOrderXBAddBean = new RequestModel.WorkOrderXBAddBean();
                RequestModel.WorkOrderAddBean.WorkOrderAddParam param = workOrderAddBean.getParam();
                param.type = "04";
                param.suppleMerNo = merNo;
                param.submitType = "save";
                workOrderXBAddBean.setParam(param);
                repository.submitWorkOrderXb(workOrderXBAddBean).observe(this, orderAddResponse -> {
                    Logger.logDebugTag("orderId", orderAddResponse.orderId);
                    // Both paths store the returned order id, post a SettleInfoTab with that id on
                    // RxBus, then open the next screen through ARouter.
                    workOrderInfo.id = orderAddResponse.orderId;
                    RxBus.getInstance().post(new SettleInfoTab(1, workOrderInfo.id));
                    ARouter.getInstance().build("/jkgj/CustomInfoActivity").withBoolean("isStartXBDQ", startFromXbdq).withString("merNo", merNo).navigation();
                });
            } else {
                // The standard path submits workOrderAddBean itself and passes only the Xbdq flag
                // to the next screen.
                repository.submitWorkOrderAdd(workOrderAddBean).observe(this, orderAddResponse -> {
                    Logger.logDebugTag("orderId", orderAddResponse.orderId);
                    workOrderInfo.id = orderAddResponse.orderId;
                    RxBus.getInstance().post(new SettleInfoTab(1, workOrderInfo.id));
                    ARouter.getInstance().build("/jkgj/CustomInfoActivity").withBoolean("isStartXBDQ", startFromXbdq).navigation();
                });
            }
        }
    }

    /**
     * 切换结算类型：true：法人结算，false：非法人结算
     */
    private void switchSettleType(final boolean isPrivate) {
        // basicItems always come first; the settle-type rows follow, and tradeTypeKey is updated
        // to the matching radio key.
        visibleItems.clear();
        visibleItems.addAll(basicItems);
        MerchantsItemModel spinnerTradeType = MerchantFormBuilder.findByItemName(basicItems, "spinnerTradeType");
        if (isPrivate) {
            tradeTypeKey = spinnerTradeType.getRadioList().get(0).getDkey();
            visibleItems.addAll(personalItems);
            // Only the personal list needs this, because the card-number row's mode and the
            // bound-card dropdown depend on bankCardTypes.
            updateBankBindingState(bankCardTypes.size() > 0);
        } else {
            tradeTypeKey = spinnerTradeType.getRadioList().get(1).getDkey();
            visibleItems.addAll(companyItems);
        }
    }

    /**
     * 更新银行卡绑定状态
     *
     * @param bound 是否已绑定
     */
    private void updateBankBindingState(boolean bound) {
        // For non-merchant-initiated orders the flag is replaced by whether the card-number row is
        // still an OCR row (model type 3), checked before its type changes below. For example, if
        // bound is true and the row is type 3, the flag becomes true and the row then turns into
        // type 4.
        optionalBankCard = bound;
        if (!merchantInitiated) {
            currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrCertificateNumber");
            if (currentItem != null) {
                optionalBankCard = 3 == currentItem.getModelType();
            }
        }

        // The dropdown row exists only when initView inserted it for merchant-initiated orders;
        // its text follows the bound state.
        currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerBindingBank");
        if (currentItem != null) {
            if (bound) {
                currentItem.setSelectItemCode(bindingBankTypes.get(1).getDkey());
                currentItem.setInputContent(bindingBankTypes.get(1).getDvalue());
            } else {
                currentItem.setSelectItemCode(bindingBankTypes.get(0).getDkey());
                currentItem.setInputContent(bindingBankTypes.get(0).getDvalue());
            }
        }
        currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrCertificateNumber");
        if (currentItem != null) {
            // Bound: the row becomes a dropdown and, if empty, takes the first bound card's number
            // and key. Not bound: it becomes an OCR row and keeps number input only when it
            // already has text.
            if (bound) {
                currentItem.setModelType(4);
                if (bankCardTypes.size() > 0 && TextUtils.isEmpty(currentItem.getInputContent())) {
                    currentItem.setInputContent(bankCardTypes.get(0).getDvalue());
                    currentItem.setSelectItemCode(bankCardTypes.get(0).getDkey());
                }
                currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
            } else {
                currentItem.setModelType(3);
                if (!TextUtils.isEmpty(currentItem.getInputContent())) {
                    currentItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
                }
            }
        }
    }

    /**
     * 刷新表单项
     *
     * @param updateTypeBean 刷新类型
     */
    private void refreshItems(UpdateTypeBean updateTypeBean) {
        // Button usability comes from a silent validateItems(false) pass, which also copies the
        // current row values into the order objects.
        MerchantsItemModel item = MerchantFormBuilder.findByItemName(visibleItems, "Button");
        if (item != null) item.setUsable(validateItems(false));
        // RecyclerView throws if notified while computing layout, so notifications are skipped
        // then and while scrolling; the rows keep their new values, and the next refresh shows
        // them.
        if (binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !binding.recyclerView.isComputingLayout()) {
            if (updateTypeBean == UpdateTypeBean.ONLY_BUTTON) {
                adapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(visibleItems, "Button"));
            } else if (updateTypeBean == UpdateTypeBean.CURRENT_VIEW_AND_BUTTON) {
                // Needs currentItem to be a visible row; the tapped row and the button are
                // re-bound instead of the whole list.
                adapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(visibleItems, currentItem.getItem()));
                adapter.notifyItemChanged(MerchantFormBuilder.indexOfItemName(visibleItems, "Button"));
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * With validate false, only emptiness and date presence fail the check; length, identity,
     * phone, name and date-order checks fail only with validate true. Values are written as rows
     * pass, so an early return leaves earlier rows already copied.
     */
    private boolean validateItems(boolean validate) {
        if (visibleItems != null) {
            for (MerchantsItemModel item : visibleItems) {
                switch (item.getItemType()) {
                    case 2://输入字段
                        if (TextUtils.isEmpty(item.getInputContent())) return false;
                        else {
                            // Shorter than the row's minimum length fails; for example, with a
                            // minimum of 6, five characters show a toast naming the row and the
                            // minimum.
                            if (item.getInputContent().length() < item.getMinLength() && validate) {
                                ToastUtil.showShort(item.getLeftLable() + "最少长度为" + item.getMinLength() + "位");
                                return false;
                            }
                        }
                        // The name row must equal legalName exactly, and the value becomes the
                        // account name.
                        if (item.getItem().equals("inputName")) {
                            if (!item.getInputContent().equals(legalName) && validate) {
                                ToastUtil.showShort(context.getString(R.string.error_name_same));
                                return false;
                            }
                            settleInfo.accountName = item.getInputContent();
                        } else if (item.getItem().equals("input_telphone_no")) {//手机号码
                            // A phone that fails ValidateUtils.isMobile blocks only a real submit;
                            // a silent pass still stores it in settleInfo.
                            if (!ValidateUtils.isMobile(item.getInputContent())) {
                                if (validate) {
                                    ToastUtil.showShort("手机号码输入有误");
                                    return false;
                                }
                            }
                            settleInfo.tel = item.getInputContent();
                        }
                        break;

                    case 3://识别输入字段
                        if (TextUtils.isEmpty(item.getInputContent())) return false;
                        else {
                            if (item.getInputContent().length() < item.getMinLength() && validate) {
                                ToastUtil.showShort(item.getLeftLable() + "最少长度为" + item.getMinLength() + "位");
                                return false;
                            }
                        }
                        // Spaces are removed from a typed account number, so "6222 0000" is stored
                        // as "62220000".
                        if (item.getItem().equals("ocrCertificateNumber")) {//结算账号
                            settleInfo.accountNo = item.getInputContent().replace(" ", "");
                        } else if (item.getItem().equals("ocrSettleCard")) {
                            // The settle person's ID number must differ from the legal person's,
                            // and the card type is fixed at "00".
                            if (item.getInputContent().equals(legalCardNo) && validate) {
                                ToastUtil.showShort(context.getString(R.string.error_idno_diff));
                                return false;
                            }
                            settleInfo.cardType = "00"; //固定00(身份证）
                            settleInfo.cardNo = item.getInputContent();
                        } else if (item.getItem().equals("ocrSettleName")) {  //结算人
                            //验证姓名
                            if (!ValidateUtils.isName(item.getInputContent())) {
                                if (validate) {
                                    ToastUtil.showShort("结算人姓名输入有误");
                                    return false;
                                }
                            } else {
                                if (item.getInputContent().equals(legalName) && validate) {
                                    ToastUtil.showShort(context.getString(R.string.error_name_diff));
                                    return false;
                                }
                            }
                            settleInfo.accountName = item.getInputContent();
                        }
                        break;

                    case 4://下拉选择
                        // An empty dropdown always fails; otherwise its code, text or image URL is
                        // copied according to the row name.
                        if (TextUtils.isEmpty(item.getInputContent())) return false;
                        if (item.getItem().equals("spinnerBank")) {
                            settleInfo.bankNo = item.getSelectItemCode();
                        } else if (item.getItem().equals("spinnerCity")) {
                            // Both code and name are split only when the displayed name has a
                            // dash, and the code is then expected to have one too.
                            if (item.getInputContent().contains("-")) {
                                String[] strings = item.getSelectItemCode().split("-");
                                settleInfo.provinceCode = strings[0];
                                settleInfo.cityCode = strings[1];
                            }
                            final String inputContent = item.getInputContent();
                            if (inputContent.contains("-")) {
                                String[] strings = inputContent.split("-");
                                settleInfo.provinceName = strings[0];
                                settleInfo.cityName = strings[1];
                            }
                        } else if (item.getItem().equals("spinnerBankBranch")) {
                            settleInfo.lbankNo = item.getSelectItemCode();
                            settleInfo.bankDetail = item.getInputContent();
                        } else if (item.getItem().equals("spinnerIdentityCardFront")) {//身份证正面
                            pictureSaveParam.settlePersonFrontUrl = item.getImageUrl();
                        } else if (item.getItem().equals("spinnerIdentityCardBack")) {//身份证反面
                            pictureSaveParam.settlePersonBackUrl = item.getImageUrl();
                        } else if (item.getItem().equals("spinnerSettleAuthorization")) {
                            pictureSaveParam.settleAuthorizeUrl = item.getImageUrl();
                        } else if (item.getItem().equals("ocrCertificateNumber")) {
                            // As a dropdown, the card-number text is stored as it is, without the
                            // space removal the OCR row applies.
                            settleInfo.accountNo = item.getInputContent();
                        } else if (item.getItem().equals("spinnerBindingBank")) {//已绑定银行卡，无需处理
                        }
                        break;

                    case 7://单选
                        // An empty payment choice is filled with entry 1 before the code is copied
                        // into merInfo.
                        if (item.getItem().equals("settlePaymentType")) {  //结算方式
                            if (TextUtils.isEmpty(item.getRadioCode())) {
                                item.setRadioCode(item.getRadioList().get(1).getDkey());
                                item.setRadioContent(item.getRadioList().get(1).getDvalue());
                            }
                            if (!TextUtils.isEmpty(item.getRadioCode())) {
                                merInfo.settlePayMode = item.getRadioCode();
                            }
                        }
                        break;

                    case 11://照片
                        // The bank-card photo URL is required unless optionalBankCard is set; an
                        // empty allowed value is stored as it is.
                        if (!optionalBankCard && TextUtils.isEmpty(item.getInputContent())) return false;
                        else pictureSaveParam.bankCardUrl = item.getInputContent();
                        break;

                    case 14://日期选择
                        // Both dates are required. The long-term label becomes the fixed date
                        // literal, and a start date later than the end date, compared through
                        // DateUtils.toMillis, blocks a real submit.
                        if (TextUtils.isEmpty(item.getSelectItemContent()) || TextUtils.isEmpty(item.getRangeSelectItemContent())) {
                            return false;
                        } else {
                            String selectItemContent = item.getRangeSelectItemContent();
                            if ("长期有效".equals(selectItemContent)) selectItemContent = "9999-12-12";
                            if (DateUtils.toMillis(item.getSelectItemContent()) > DateUtils.toMillis(selectItemContent) && validate) {
                                ToastUtil.showShort("起始日期和结束日期填写不准确");
                                return false;
                            }
                            settleInfo.cardStartTm = item.getSelectItemContent();
                            settleInfo.cardEndTm = selectItemContent;
                        }
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens change nothing; the OCR payload is read from "result_data", and an
        // empty string is used when no data intent came back.
        if (resultCode == Activity.RESULT_OK) {
            final String result = data != null ? data.getStringExtra("result_data") : "";
            switch (requestCode) {
                case frontPhotoCameraRequestCode:
                    // Camera shots are read through photoBean and album picks through the returned
                    // intent; front results show the image path as row text.
                    cameraImagePath = PhotoUtils.getPhotoPath(photoBean);
                    if (!TextUtils.isEmpty(cameraImagePath)) {
                        imagePath = cameraImagePath;
                        currentItem.setInputContent(imagePath);
                        currentItem.setImageList(MerchantFormBuilder.newStringList(imagePath));
                        refreshItems(UpdateTypeBean.ALL);
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;

                case frontPhotoAlbumRequestCode:
                    albumImagePath = PhotoUtils.getPathFromIntent(getActivity(), data);
                    if (!TextUtils.isEmpty(albumImagePath)) {
                        imagePath = albumImagePath;
                        currentItem.setInputContent(imagePath);
                        currentItem.setImageList(MerchantFormBuilder.newStringList(imagePath));
                        refreshItems(UpdateTypeBean.ALL);
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;

                case backPhotoCameraRequestCode:
                    // Back-side results show the completion text instead of the path, and keep the
                    // path only in the image list.
                    cameraImagePath = PhotoUtils.getPhotoPath(photoBean);
                    if (!TextUtils.isEmpty(cameraImagePath)) {
                        imagePath = cameraImagePath;
                        currentItem.setInputContent(getString(R.string.operation_complete));
                        currentItem.setImageList(MerchantFormBuilder.newStringList(imagePath));
                        refreshItems(UpdateTypeBean.ALL);
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;

                case backPhotoAlbumRequestCode:
                    albumImagePath = PhotoUtils.getPathFromIntent(getActivity(), data);
                    if (!TextUtils.isEmpty(albumImagePath)) {
                        imagePath = albumImagePath;
                        currentItem.setInputContent(getString(R.string.operation_complete));
                        currentItem.setImageList(MerchantFormBuilder.newStringList(imagePath));
                        refreshItems(UpdateTypeBean.ALL);
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;

                case bankBranchRequestCode://选择支行
                    // The select screen returns the branch name and key under the "tradeTypeName"
                    // and "tradeTypeKey" extras.
                    settleInfo.bankDetail = data.getStringExtra("tradeTypeName");
                    settleInfo.lbankNo = data.getStringExtra("tradeTypeKey");
                    currentItem.setInputContent(settleInfo.bankDetail);
                    currentItem.setSelectItemCode(settleInfo.lbankNo);
                    refreshItems(UpdateTypeBean.ALL);
                    break;

                case bankHeadRequestCode://选择银行
                    // A newly chosen bank also clears the branch, since a branch belongs to one
                    // bank.
                    settleInfo.bankName = data.getStringExtra("tradeTypeName");
                    settleInfo.bankNo = data.getStringExtra("tradeTypeKey");
                    settleInfo.nuccCode = data.getStringExtra("bank_nucc");
                    currentItem.setInputContent(settleInfo.bankName);
                    currentItem.setSelectItemCode(settleInfo.bankNo);

                    //清空支行名称
                    MerchantsItemModel bankBranchItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerBankBranch");
                    bankBranchItem.setSelectItemCode("");
                    bankBranchItem.setInputContent("");

                    refreshItems(UpdateTypeBean.ALL);
                    break;

                case 263://银行卡识别
                    // The recognised number fills the card-number row at once; the photo upload
                    // and the bank lookup run asynchronously and each refreshes the form when it
                    // finishes.
                    BankCardBean bankCardResult = OcrResultParser.parseBankCard(result);
                    final MerchantsItemModel bankCardItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrCertificateNumber");
                    bankCardItem.setInputContent(bankCardResult.getCardNumber());
                    bankCardItem.setItemModelInputPattern(ItemModelInputPattern.NUMBER);
                    //上传银行卡照片
                    viewModel.uploadFileFromPath(bankCardResult.getImagePath()).observe(this, fileUploadResp -> {
                        MerchantsItemModel photoItem = MerchantFormBuilder.findByItemType(visibleItems, 11);
                        // The photo URL is the file view base joined with the returned upload
                        // code.
                        if (!TextUtils.isEmpty(this.albumImagePath = AppParams.fileViewUrl + fileUploadResp.code)) {
                            imagePath = this.albumImagePath;
                            photoItem.setInputContent(imagePath);
                            photoItem.setImageList(MerchantFormBuilder.newStringList(imagePath));
                        }
                        refreshItems(UpdateTypeBean.ALL);
                    });
                    //根据银行卡号查询开户行信息
                    repository.queryBankHeadByCardNo(bankCardItem.getInputContent()).observe(this, this::applyBankHead);
                    break;

                case 277://身份证识别
                    IdCardFrontResult idCardResult = OcrResultParser.parseIdCardFront(result);
                    // A result failing OcrResultValidator is dropped without changing the form.
                    boolean codeIdCard = OcrResultValidator.checkIdCardFront(idCardResult);
                    if (!codeIdCard) return;
                    currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleName");
                    currentItem.setInputContent(idCardResult.getName());
                    currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                    currentItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleCard");//结算人身份证号
                    currentItem.setInputContent(idCardResult.getIdNumber());
                    currentItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                    refreshItems(UpdateTypeBean.ALL);
                    //上传身份证正面
                    viewModel.uploadFileFromPath(idCardResult.getImagePath()).observe(this, fileUploadResp -> {
                        currentItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerIdentityCardFront");
                        currentItem.setImageUrl(AppParams.fileViewUrl + fileUploadResp.code);
                        currentItem.setInputContent(getString(R.string.operation_complete));
                        refreshItems(UpdateTypeBean.CURRENT_VIEW_AND_BUTTON);
                    });
                    break;

                case businessMenuRequestCode://选择已绑定的银行卡
                    // The chosen bound card's number and key come back in "result_data" and
                    // "result_data_code".
                    currentItem.setInputContent(data.getStringExtra("result_data"));
                    currentItem.setSelectItemCode(data.getStringExtra("result_data_code"));
                    refreshItems(UpdateTypeBean.ALL);
                    break;

                case uploadPreviewRequestCode://预览页面返回
                    // The kind of preview is told by its extras: name or number means the ID
                    // front, dates mean the ID back, and neither means a plain image such as the
                    // authorization.
                    final String imagePath = data.getStringExtra("image_path");
                    currentItem.setImageUrl(imagePath);
                    //识别的结果信息
                    String name = data.getStringExtra("id_name");
                    String number = data.getStringExtra("id_number");
                    String date = data.getStringExtra("sign_date");
                    String day = data.getStringExtra("expire_date");
                    if (TextUtils.isEmpty(name) && TextUtils.isEmpty(number)) {
                        //无身份证识别信息
                        if (TextUtils.isEmpty(date) && TextUtils.isEmpty(day)) {
                            // A plain image marks the row complete, except on the name and
                            // ID-number rows, whose text must stay as entered.
                            if (!"ocrSettleName".equals(currentItem.getItem()) && !"ocrSettleCard".equals(currentItem.getItem())) {
                                currentItem.setInputContent(getString(R.string.operation_complete));
                            }
                        } else {
                            //身份证反面
                            identityBackItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerIdentityCardBack");
                            identityBackItem.setImageUrl(imagePath);
                            identityBackItem.setInputContent(getString(R.string.operation_complete));

                            identityBackItem = MerchantFormBuilder.findByItemType(visibleItems, 14);
                            if (!TextUtils.isEmpty(date)) {
                                // Returned dates go through DateUtils before being stored on the
                                // validity row.
                                identityBackItem.setSelectItemContent(DateUtils.formatCompactDate(date));
                            }
                            if (!TextUtils.isEmpty(day)) {
                                identityBackItem.setRangeSelectItemContent(DateUtils.formatCompactValidity(day));
                            }
                        }
                    } else {
                        //身份证正面
                        if (!TextUtils.isEmpty(name)) {//结算人
                            nameItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleName");
                            if (nameItem != null) {
                                nameItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                                nameItem.setInputContent(name);
                                nameItem.setImageUrl(imagePath);
                            }
                        }
                        if (!TextUtils.isEmpty(number)) {//结算人身份证号
                            cardItem = MerchantFormBuilder.findByItemName(visibleItems, "ocrSettleCard");
                            if (cardItem != null) {
                                cardItem.setItemModelInputPattern(ItemModelInputPattern.TEXT);
                                cardItem.setInputContent(number);
                                cardItem.setImageUrl(imagePath);
                            }

                            cardItem = MerchantFormBuilder.findByItemType(visibleItems, 14);
                            if (!TextUtils.isEmpty(number)) {
                                cardItem.setInputContent(number);
                            }
                        }
                        // In the front case the front-image row always takes the image and the
                        // completion text, whichever row opened the preview.
                        identityFrontItem = MerchantFormBuilder.findByItemName(visibleItems, "spinnerIdentityCardFront");
                        identityFrontItem.setImageUrl(imagePath);
                        identityFrontItem.setInputContent(getString(R.string.operation_complete));
                    }
                    refreshItems(UpdateTypeBean.ALL);
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is handled. An empty field returns false so the event is not
        // consumed; otherwise the bank head is looked up by card number and applied through
        // applyBankHead.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String cardNoValue = textView.getText().toString();
            if (TextUtils.isEmpty(cardNoValue)) {
                return false;
            }
            //根据银行卡号查询开户行信息
            repository.queryBankHeadByCardNo(textView.getText().toString()).observe(this, this::applyBankHead);
            return true;
        }
        return false;
    }
}
