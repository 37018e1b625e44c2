/*
 * Resolves data-binding layouts for this module. A layout resource id passes through layoutIdMap
 * to a small local constant, that constant picks one switch case in getDataBinder, and the case
 * checks the root view's tag string before building the matching binding class. getLayoutId runs
 * the other way, from a tag string to a resource id through InnerLayoutIdLookup.
 * convertBrIdToString turns a bindable-property id into its name through InnerBrLookup. The three
 * static tables are filled by static initializers when their classes load, and the shown methods
 * only read them; ids this class does not know come back as null or 0 rather than as an error.
 */
package app.core.config;

import com.jalberen.xbft.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutDataBinderMapper;
import app.databinding.ActivityCardCertifiedBindingImpl;
import app.databinding.ActivityOpenProductNewBinding2;
import app.databinding.AddBankListBinding;
import app.databinding.AddSettleCardBinding;
import app.databinding.AddTerminalBinding2;
import app.databinding.AppealComplaintBinding;
import app.databinding.AuthCardItemBinding;
import app.databinding.AuthMagneticCardBinding;
import app.databinding.BankCardAuthBindingImpl;
import app.databinding.BankCardBinding;
import app.databinding.BankCardItemBinding;
import app.databinding.BankCardItemBinding2;
import app.databinding.BankCardItemBinding3;
import app.databinding.BankListBinding;
import app.databinding.BankListBinding2;
import app.databinding.BankListBinding3;
import app.databinding.BankListItemBinding;
import app.databinding.BankSelectItemBinding;
import app.databinding.JxbProductOpenBinding;
import app.databinding.BluetoothSearchBinding;
import app.databinding.BusProductItemBinding;
import app.databinding.BusinessDetailBinding;
import app.databinding.BusinessOpenApplicationBinding;
import app.databinding.CardCertifiedInfoBinding;
import app.databinding.CardCertifiedInfoBinding2;
import app.databinding.CardInfoBinding;
import app.databinding.CardListItemBinding;
import app.databinding.CashWithdrawBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.SwipeListBinding2;
import app.databinding.CustomerCardItemBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DialogFinishActionBinding;
import app.databinding.DialogListBinding;
import app.databinding.BankListBinding4;
import app.databinding.FragmentTradeNewQueryBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.GuideHintBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCheckBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemSelectBinding;
import app.databinding.ItemSelectBinding2;
import app.databinding.KeyboardInputBinding;
import app.databinding.LivingCertificationBinding;
import app.databinding.ListAddBinding;
import app.databinding.ListTitleBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.MerchantDeviceBinding;
import app.databinding.MerchantInfoBinding;
import app.databinding.MerchantListItemBinding;
import app.databinding.MerchantPosBinding;
import app.databinding.MerchantReportDetailBinding;
import app.databinding.MerchantReportListBindingImpl;
import app.databinding.MerchantScheduleItemBinding;
import app.databinding.MerchantSettleCardBinding;
import app.databinding.MerchantSettleCardBinding2;
import app.databinding.MerchantSettleCardBinding3;
import app.databinding.AccountBalanceItemBinding;
import app.databinding.MerchantTypeBindingImpl;
import app.databinding.MercLimitItemBinding;
import app.databinding.MicroMerchantDetailBinding;
import app.databinding.MicroMerchantInfoBindingImpl;
import app.databinding.MicroMerchantReportDetailBinding;
import app.databinding.MineTerminalBinding2;
import app.databinding.ModMicroMerchantBinding;
import app.databinding.ModuleSwitchBinding;
import app.databinding.AddTerminalBinding3;
import app.databinding.PaymentResultBinding;
import app.databinding.PdfViewBinding;
import app.databinding.PhotoBinding;
import app.databinding.PayKeyboardBinding;
import app.databinding.QrCodeItemBinding;
import app.core.config.databinding.QrCodePayBinding;
import app.databinding.QuickPayBankItemBinding;
import app.databinding.QuickPayRateBinding;
import app.databinding.QuickPayRateItemBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBindingImpl;
import app.databinding.ReportRecordItemBinding;
import app.databinding.ReportTerminalBinding;
import app.databinding.ReportTerminalItemBinding2;
import app.databinding.ResultStatusBinding;
import app.databinding.ScheduleListBinding;
import app.databinding.SearchListBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.SettleCardRecordBinding;
import app.databinding.SettleDetailBinding;
import app.databinding.SettleDetailBindingImpl;
import app.databinding.MerchantSettleItemBinding2;
import app.databinding.SettleListBinding;
import app.databinding.SettleListDetailBinding;
import app.databinding.SettleListItemBinding;
import app.databinding.SettleListItemBindingImpl;
import app.databinding.SettlementSelectBinding;
import app.databinding.CardResultBindingImpl;
import app.databinding.SimCardStatusBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.SnInputBinding;
import app.databinding.StaticCodeItemBinding2;
import app.databinding.SwipeCardBinding;
import app.databinding.SwipeListBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerBinding3;
import app.databinding.TabPagerBinding4;
import app.databinding.TerminalDetailBindingImpl;
import app.databinding.TerminalListBinding;
import app.databinding.TerminalSnBinding;
import app.databinding.TextItemBinding;
import app.databinding.TitleCardListBinding;
import app.databinding.TitleListBinding;
import app.databinding.TitleListBinding2;
import app.databinding.TradeQueryBinding;
import app.databinding.TradeQueryBinding2;
import app.databinding.TradeQueryBinding3;
import app.databinding.MerchantItemBinding;
import app.databinding.TransactionResultBinding;
import app.databinding.TransactionSettleBindingImpl;
import app.databinding.TradeOrderItemBinding;
import app.databinding.TypeItemBinding;
import app.databinding.ViewPagerTabBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for the layouts listed here. Each layout appears in
 * four places that must agree: a LAYOUT_ constant, a layoutIdMap entry, a case in getDataBinder and an
 * InnerLayoutIdLookup entry. Adding or removing a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 123 with no gaps. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and both getDataBinder methods treat 0 as "not a layout of
   * this class".
   */
  public static final int LAYOUT_ACTIVITYADDSETTLENEWCARD = 1;

  /**
   * Within this class the values need only be distinct and above zero, because getDataBinder tests
   * for a positive result and then switches on these names. The list follows the alphabetical
   * order of the layout names, with an underscore sorting before letters. That is why
   * LAYOUT_ACTIVITYTRANSSETTLESETTINGS (from activity_trans_settle_settings) comes ahead of
   * LAYOUT_ACTIVITYTRANSACTIONNEWSETTLE (from activity_transaction_new_settle). getDataBinder does
   * not depend on that order.
   */
  public static final int LAYOUT_ACTIVITYAUTHMAGNETICCARD = 2;

  /**
   * This constant, LAYOUT_ACTIVITYCARDCERTIFIED and LAYOUT_ACTIVITYCARDCERTIFIEDUPDATE name three
   * separate layouts with three separate binding classes: BankCardAuthBindingImpl,
   * ActivityCardCertifiedBindingImpl and CardCertifiedInfoBinding. A change meant for one of them
   * must not be copied into the others.
   */
  public static final int LAYOUT_ACTIVITYBANKCARDCERTIFIED = 3;

  /**
   * Binding class names in the switch do not follow the layout names, so the way to find the class
   * for a constant is its case in getDataBinder. This one leads to TextItemBinding, and the next
   * one to BluetoothSearchBinding.
   */
  public static final int LAYOUT_ACTIVITYBLUETOOTHITEM = 4;

  public static final int LAYOUT_ACTIVITYBLUETOOTHLIST = 5;

  public static final int LAYOUT_ACTIVITYBUSINESSINFO = 6;

  public static final int LAYOUT_ACTIVITYBUSINESSSCAN = 7;

  /**
   * Each constant is LAYOUT_ plus its layout name in upper case with the underscores removed. For
   * example, activity_card_certified becomes LAYOUT_ACTIVITYCARDCERTIFIED, so the layout name can
   * be read back from the constant when searching the other three tables.
   */
  public static final int LAYOUT_ACTIVITYCARDCERTIFIED = 8;

  public static final int LAYOUT_ACTIVITYCARDCERTIFIEDUPDATE = 9;

  public static final int LAYOUT_ACTIVITYCARDSIGNUP = 10;

  public static final int LAYOUT_ACTIVITYCERTIFIEDINCREASE = 11;

  public static final int LAYOUT_ACTIVITYENTERPRISEMERCHANTDETAIL = 12;

  public static final int LAYOUT_ACTIVITYHANDINPUTSN = 13;

  public static final int LAYOUT_ACTIVITYHELPCENTER = 14;

  public static final int LAYOUT_ACTIVITYMAGNETICCARDMANAGER = 15;

  public static final int LAYOUT_ACTIVITYMCCSEARCH = 16;

  /**
   * The class whose name contains MicroMerchantInfo, MicroMerchantInfoBindingImpl, is built for
   * this constant (activity_micro_merchant_add). The next constant, activity_micro_merchant_info,
   * gets MicroMerchantReportDetailBinding instead. Keep the pairing exactly as the switch has it
   * when moving or renaming either.
   */
  public static final int LAYOUT_ACTIVITYMICROMERCHANTADD = 17;

  public static final int LAYOUT_ACTIVITYMICROMERCHANTINFO = 18;

  public static final int LAYOUT_ACTIVITYMICROMERCHANTMANAGER = 19;

  public static final int LAYOUT_ACTIVITYMICROMERCHANTMODIFY = 20;

  /**
   * This layout gets RefreshListBindingImpl, while LAYOUT_ACTIVITYPAYMENTAMOUNT gets
   * RefreshListBinding. The two classes differ only by the Impl suffix and are not interchangeable
   * in the switch.
   */
  public static final int LAYOUT_ACTIVITYMICROMERCHANTMODIFYRECORD = 21;

  public static final int LAYOUT_ACTIVITYMICROMERCHANTREPORTMODIFY = 22;

  public static final int LAYOUT_ACTIVITYOPENMICROMERCHANT = 23;

  public static final int LAYOUT_ACTIVITYOPENPRODUCTNEW = 24;

  public static final int LAYOUT_ACTIVITYPAYMENTAMOUNT = 25;

  public static final int LAYOUT_ACTIVITYQUICKTRADERESULT = 26;

  public static final int LAYOUT_ACTIVITYQUICKTRANS = 27;

  public static final int LAYOUT_ACTIVITYQUICKTRANSCONFIRM = 28;

  public static final int LAYOUT_ACTIVITYSCHEDULEINFO = 29;

  public static final int LAYOUT_ACTIVITYSELECTOPENMERCHANTTYPE = 30;

  public static final int LAYOUT_ACTIVITYSELECTSETTLEMENTORDER = 31;

  public static final int LAYOUT_ACTIVITYSETTLECARDCHANGERECORD = 32;

  public static final int LAYOUT_ACTIVITYSETTLECARDMANAGER = 33;

  /**
   * The tag strings for this layout and the next, layout/activity_settle_detial_0 and
   * layout/activity_settle_new_detial_0, copy the layout file names character for character. Any
   * rename has to keep the R.layout names, the switch literals and the InnerLayoutIdLookup keys
   * identical, or the equals check in getDataBinder stops matching.
   */
  public static final int LAYOUT_ACTIVITYSETTLEDETIAL = 34;

  public static final int LAYOUT_ACTIVITYSETTLENEWDETIAL = 35;

  public static final int LAYOUT_ACTIVITYSIGNINGBANKCARDLIST = 36;

  public static final int LAYOUT_ACTIVITYTERMINALCLIENTMANAGE = 37;

  public static final int LAYOUT_ACTIVITYTRADERESULT = 38;

  public static final int LAYOUT_ACTIVITYTRANSSETTLESETTINGS = 39;

  /**
   * Three neighbouring transaction layouts go to unrelated classes: this one to
   * FrameContainerBinding, LAYOUT_ACTIVITYTRANSACTIONSETTLE to TabPagerBinding, and
   * LAYOUT_ACTIVITYTRANSACTIONSETTLEDETAILS to SettleDetailBinding. The similarly named
   * SettleDetailBindingImpl belongs to LAYOUT_ACTIVITYSETTLEDETIAL.
   */
  public static final int LAYOUT_ACTIVITYTRANSACTIONNEWSETTLE = 40;

  public static final int LAYOUT_ACTIVITYTRANSACTIONSETTLE = 41;

  public static final int LAYOUT_ACTIVITYTRANSACTIONSETTLEDETAILS = 42;

  public static final int LAYOUT_ACTIVITYWITHDRAW = 43;

  public static final int LAYOUT_ACTIVITYWITHDRAWDETIAL = 44;

  public static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 45;

  /**
   * The name is built from the layout binging_terminal_activity by the same upper-casing rule as
   * the rest. Its case builds JxbProductOpenBinding.
   */
  public static final int LAYOUT_BINGINGTERMINALACTIVITY = 46;

  public static final int LAYOUT_DIALOGMERCHANTTRADESUMMARY = 47;

  public static final int LAYOUT_FRAGMENTADDTERMINAL = 48;

  public static final int LAYOUT_FRAGMENTAUTHMAGNETICCARD = 49;

  public static final int LAYOUT_FRAGMENTCERTIFIEDINCREASE = 50;

  public static final int LAYOUT_FRAGMENTCREDITCARDMANAGER = 51;

  public static final int LAYOUT_FRAGMENTEXCEPTIONCARD = 52;

  public static final int LAYOUT_FRAGMENTEXCEPTIONMERCHANT = 53;

  public static final int LAYOUT_FRAGMENTLIVINGPORTRAIT = 54;

  public static final int LAYOUT_FRAGMENTMAGNETICCARDLIST = 55;

  public static final int LAYOUT_FRAGMENTMINETERMINAL = 56;

  public static final int LAYOUT_FRAGMENTSELECTSETTLEMENTORDER = 57;

  public static final int LAYOUT_FRAGMENTSETTLECARDMANAGER = 58;

  /**
   * The four query fragments map to four different classes. settle_new_query gets
   * TradeQueryBinding2, settle_query gets SettleListBinding, trade_new_query gets
   * FragmentTradeNewQueryBinding and trade_query gets TradeQueryBinding3; TradeQueryBinding itself
   * belongs to activity_withdraw_detial.
   */
  public static final int LAYOUT_FRAGMENTSETTLENEWQUERY = 59;

  public static final int LAYOUT_FRAGMENTSETTLEQUERY = 60;

  public static final int LAYOUT_FRAGMENTTRADENEWQUERY = 61;

  public static final int LAYOUT_FRAGMENTTRADEQUERY = 62;

  public static final int LAYOUT_INPUTAMOUNTACTIVITY = 63;

  /**
   * The doubled LAYOUT_LAYOUT prefix is the upper-casing rule applied to a layout whose own name
   * starts with layout_, here layout_add_terminal_item.
   */
  public static final int LAYOUT_LAYOUTADDTERMINALITEM = 64;

  public static final int LAYOUT_LAYOUTBANKCARDADDLISTITEM = 65;

  public static final int LAYOUT_LAYOUTBANKCARDLISTITEM = 66;

  public static final int LAYOUT_LAYOUTBANKCARDSELECTADDITEM = 67;

  public static final int LAYOUT_LAYOUTBANKCARDSELECTLISTITEM = 68;

  public static final int LAYOUT_LAYOUTBILLCYCLESELECTITEM = 69;

  public static final int LAYOUT_LAYOUTBILLINGCYCLECONFIRMPOPUP = 70;

  public static final int LAYOUT_LAYOUTBILLINGCYCLESELECTPOPUP = 71;

  public static final int LAYOUT_LAYOUTCERTIFIEDINCREASECARDITEM = 72;

  public static final int LAYOUT_LAYOUTCHANGECODEPOSITEM = 73;

  public static final int LAYOUT_LAYOUTCREDITCARDMANAGEITEM = 74;

  public static final int LAYOUT_LAYOUTEXCEPTIONCARDITEM = 75;

  public static final int LAYOUT_LAYOUTEXCEPTIONMERCHANTITEM = 76;

  public static final int LAYOUT_LAYOUTGUIDEVIEWMERCHANTWITHDRAWALDETIAL = 77;

  public static final int LAYOUT_LAYOUTMAGNETICCARDITEM = 78;

  public static final int LAYOUT_LAYOUTMERCHANTMANAGERITEM = 79;

  public static final int LAYOUT_LAYOUTMERCHANTSNITEM = 80;

  public static final int LAYOUT_LAYOUTMICROMERCHANTMANAGEITEM = 81;

  public static final int LAYOUT_LAYOUTMICROMERCHANTMODIFYRECORDITEM = 82;

  public static final int LAYOUT_LAYOUTMINETERMINALCLIENTMANAGERITEM = 83;

  public static final int LAYOUT_LAYOUTMINETERMINALITEM = 84;

  public static final int LAYOUT_LAYOUTMINETERMINALMANAGERITEM = 85;

  public static final int LAYOUT_LAYOUTPAYMENTAMOUNTDETAILITEM = 86;

  public static final int LAYOUT_LAYOUTPAYMENTAMOUNTITEM = 87;

  public static final int LAYOUT_LAYOUTPAYMENTAMOUNTQUOTAITEM = 88;

  public static final int LAYOUT_LAYOUTSCHEDULEQUERYITEM = 89;

  public static final int LAYOUT_LAYOUTSELECTSETTLEMENTORDERITEM = 90;

  public static final int LAYOUT_LAYOUTSETTLECARDCHANGERECORD = 91;

  public static final int LAYOUT_LAYOUTSETTLECARDMANAGEITEM = 92;

  public static final int LAYOUT_LAYOUTSETTLEQUERYITEM = 93;

  public static final int LAYOUT_LAYOUTSETTLEQUERYNEWITEM = 94;

  public static final int LAYOUT_LAYOUTSIGNBANKCARDITEM = 95;

  /**
   * The layouts behind this constant and the next differ by one letter:
   * layout_sim_card_complain_record_item and layout_sim_card_complaint_popup. The tag literals and
   * lookup keys keep that difference, so an edit here has to be matched letter for letter in both.
   */
  public static final int LAYOUT_LAYOUTSIMCARDCOMPLAINRECORDITEM = 96;

  public static final int LAYOUT_LAYOUTSIMCARDCOMPLAINTPOPUP = 97;

  public static final int LAYOUT_LAYOUTSTATICCODEMANAGEITEM = 98;

  public static final int LAYOUT_LAYOUTSUPPERBANKQUOTADIALOG = 99;

  public static final int LAYOUT_LAYOUTSUPPERBANKQUOTAITEM = 100;

  public static final int LAYOUT_LAYOUTSWITCHMERCHANTINFODIALOG = 101;

  public static final int LAYOUT_LAYOUTSWITCHMERCHANTINFOITEM = 102;

  public static final int LAYOUT_LAYOUTSWITCHMERCHANTITEM = 103;

  /**
   * The four trans-settle-settings item layouts, at 104 to 107, map to ItemCheckBinding,
   * ItemCardBinding, ItemDetailBinding and ItemBindingImpl in that order. The order follows the
   * case bodies in getDataBinder, not the class names.
   */
  public static final int LAYOUT_LAYOUTTRANSSETTLESETTINGSCHECKBOXITEM = 104;

  public static final int LAYOUT_LAYOUTTRANSSETTLESETTINGSLABELSTATUSITEM = 105;

  public static final int LAYOUT_LAYOUTTRANSSETTLESETTINGSLABELTITLEITEM = 106;

  public static final int LAYOUT_LAYOUTTRANSSETTLESETTINGSSMALLMICROSTATUSITEM = 107;

  public static final int LAYOUT_LAYOUTWITHDRAWCARDSELECTLISTITEM = 108;

  /**
   * The listitem_ layouts occupy 109 to 114, one block with no gaps, continuing the sequence that
   * started at 1.
   */
  public static final int LAYOUT_LISTITEMMCCSEARCH = 109;

  public static final int LAYOUT_LISTITEMMERCHANTSETTLE = 110;

  public static final int LAYOUT_LISTITEMMERCHANTTRADESUMMARY = 111;

  public static final int LAYOUT_LISTITEMREPORTTERMINAL = 112;

  public static final int LAYOUT_LISTITEMREPORTTERMINALLIST = 113;

  public static final int LAYOUT_LISTITEMSETTLE = 114;

  public static final int LAYOUT_LOADPDFACTIVITY = 115;

  public static final int LAYOUT_OPENTHEPRODUCTACTIVITY = 116;

  public static final int LAYOUT_QRCODEINPUTACTIVITY = 117;

  public static final int LAYOUT_QRCODEMANAGEITEM = 118;

  public static final int LAYOUT_QRCODEPAYACTIVITY = 119;

  public static final int LAYOUT_SIGNATUREACTIVITY = 120;

  public static final int LAYOUT_SWIPINGCARDACTIVITY = 121;

  public static final int LAYOUT_TRANSACTIONSETTLEITEM = 122;

  /**
   * This highest constant, 123, equals both the number of layouts and the capacity given to
   * layoutIdMap and InnerLayoutIdLookup.sKeys. A new layout would take 124 and raise those counts.
   */
  public static final int LAYOUT_TRANSACTIONSETTLENEWITEM = 123;

  /**
   * The 123 passed here is the initial capacity of SparseIntArray, which grows when more keys are
   * put. A larger table still works if the number is not raised, just with one extra reallocation.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(123);

  static {
    // Keys are resource ids from R.layout and values are the local constants above.
    // A layout left out here is never reached by the switch in getDataBinder, even if it has a case there.
    layoutIdMap.put(R.layout.activity_add_settle_new_card, LAYOUT_ACTIVITYADDSETTLENEWCARD);
    // The R.layout integers are assigned at build time and nothing here depends on their values,
    // only on each being distinct. A repeated key would make the later put overwrite the earlier
    // one and leave one local constant with no way in.
    layoutIdMap.put(R.layout.activity_auth_magnetic_card, LAYOUT_ACTIVITYAUTHMAGNETICCARD);
    layoutIdMap.put(R.layout.activity_bank_card_certified, LAYOUT_ACTIVITYBANKCARDCERTIFIED);
    // Keys can be put in any order because SparseIntArray keeps its keys sorted and looks them up
    // by binary search. Only the key-to-value pairs matter, not the order of these lines.
    layoutIdMap.put(R.layout.activity_bluetooth_item, LAYOUT_ACTIVITYBLUETOOTHITEM);
    layoutIdMap.put(R.layout.activity_bluetooth_list, LAYOUT_ACTIVITYBLUETOOTHLIST);
    layoutIdMap.put(R.layout.activity_business_info, LAYOUT_ACTIVITYBUSINESSINFO);
    layoutIdMap.put(R.layout.activity_business_scan, LAYOUT_ACTIVITYBUSINESSSCAN);
    layoutIdMap.put(R.layout.activity_card_certified, LAYOUT_ACTIVITYCARDCERTIFIED);
    layoutIdMap.put(R.layout.activity_card_certified_update, LAYOUT_ACTIVITYCARDCERTIFIEDUPDATE);
    layoutIdMap.put(R.layout.activity_card_sign_up, LAYOUT_ACTIVITYCARDSIGNUP);
    layoutIdMap.put(R.layout.activity_certified_increase, LAYOUT_ACTIVITYCERTIFIEDINCREASE);
    layoutIdMap.put(R.layout.activity_enterprise_merchant_detail, LAYOUT_ACTIVITYENTERPRISEMERCHANTDETAIL);
    layoutIdMap.put(R.layout.activity_hand_input_sn, LAYOUT_ACTIVITYHANDINPUTSN);
    layoutIdMap.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    layoutIdMap.put(R.layout.activity_magnetic_card_manager, LAYOUT_ACTIVITYMAGNETICCARDMANAGER);
    layoutIdMap.put(R.layout.activity_mcc_search, LAYOUT_ACTIVITYMCCSEARCH);
    layoutIdMap.put(R.layout.activity_micro_merchant_add, LAYOUT_ACTIVITYMICROMERCHANTADD);
    layoutIdMap.put(R.layout.activity_micro_merchant_info, LAYOUT_ACTIVITYMICROMERCHANTINFO);
    layoutIdMap.put(R.layout.activity_micro_merchant_manager, LAYOUT_ACTIVITYMICROMERCHANTMANAGER);
    layoutIdMap.put(R.layout.activity_micro_merchant_modify, LAYOUT_ACTIVITYMICROMERCHANTMODIFY);
    layoutIdMap.put(R.layout.activity_micro_merchant_modify_record, LAYOUT_ACTIVITYMICROMERCHANTMODIFYRECORD);
    layoutIdMap.put(R.layout.activity_micro_merchant_report_modify, LAYOUT_ACTIVITYMICROMERCHANTREPORTMODIFY);
    layoutIdMap.put(R.layout.activity_open_micro_merchant, LAYOUT_ACTIVITYOPENMICROMERCHANT);
    layoutIdMap.put(R.layout.activity_open_product_new, LAYOUT_ACTIVITYOPENPRODUCTNEW);
    layoutIdMap.put(R.layout.activity_payment_amount, LAYOUT_ACTIVITYPAYMENTAMOUNT);
    layoutIdMap.put(R.layout.activity_quick_trade_result, LAYOUT_ACTIVITYQUICKTRADERESULT);
    layoutIdMap.put(R.layout.activity_quick_trans, LAYOUT_ACTIVITYQUICKTRANS);
    layoutIdMap.put(R.layout.activity_quick_trans_confirm, LAYOUT_ACTIVITYQUICKTRANSCONFIRM);
    layoutIdMap.put(R.layout.activity_schedule_info, LAYOUT_ACTIVITYSCHEDULEINFO);
    layoutIdMap.put(R.layout.activity_select_open_merchant_type, LAYOUT_ACTIVITYSELECTOPENMERCHANTTYPE);
    layoutIdMap.put(R.layout.activity_select_settlement_order, LAYOUT_ACTIVITYSELECTSETTLEMENTORDER);
    layoutIdMap.put(R.layout.activity_settle_card_change_record, LAYOUT_ACTIVITYSETTLECARDCHANGERECORD);
    layoutIdMap.put(R.layout.activity_settle_card_manager, LAYOUT_ACTIVITYSETTLECARDMANAGER);
    layoutIdMap.put(R.layout.activity_settle_detial, LAYOUT_ACTIVITYSETTLEDETIAL);
    layoutIdMap.put(R.layout.activity_settle_new_detial, LAYOUT_ACTIVITYSETTLENEWDETIAL);
    layoutIdMap.put(R.layout.activity_signing_bank_card_list, LAYOUT_ACTIVITYSIGNINGBANKCARDLIST);
    layoutIdMap.put(R.layout.activity_terminal_client_manage, LAYOUT_ACTIVITYTERMINALCLIENTMANAGE);
    layoutIdMap.put(R.layout.activity_trade_result, LAYOUT_ACTIVITYTRADERESULT);
    layoutIdMap.put(R.layout.activity_trans_settle_settings, LAYOUT_ACTIVITYTRANSSETTLESETTINGS);
    layoutIdMap.put(R.layout.activity_transaction_new_settle, LAYOUT_ACTIVITYTRANSACTIONNEWSETTLE);
    layoutIdMap.put(R.layout.activity_transaction_settle, LAYOUT_ACTIVITYTRANSACTIONSETTLE);
    layoutIdMap.put(R.layout.activity_transaction_settle_details, LAYOUT_ACTIVITYTRANSACTIONSETTLEDETAILS);
    layoutIdMap.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    layoutIdMap.put(R.layout.activity_withdraw_detial, LAYOUT_ACTIVITYWITHDRAWDETIAL);
    layoutIdMap.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    // Worked example: getDataBinder(component, view, R.layout.binging_terminal_activity) gets 46
    // from this entry, which selects case LAYOUT_BINGINGTERMINALACTIVITY and, with tag
    // layout/binging_terminal_activity_0, returns a new JxbProductOpenBinding.
    layoutIdMap.put(R.layout.binging_terminal_activity, LAYOUT_BINGINGTERMINALACTIVITY);
    layoutIdMap.put(R.layout.dialog_merchant_trade_summary, LAYOUT_DIALOGMERCHANTTRADESUMMARY);
    layoutIdMap.put(R.layout.fragment_add_terminal, LAYOUT_FRAGMENTADDTERMINAL);
    layoutIdMap.put(R.layout.fragment_auth_magnetic_card, LAYOUT_FRAGMENTAUTHMAGNETICCARD);
    layoutIdMap.put(R.layout.fragment_certified_increase, LAYOUT_FRAGMENTCERTIFIEDINCREASE);
    layoutIdMap.put(R.layout.fragment_credit_card_manager, LAYOUT_FRAGMENTCREDITCARDMANAGER);
    layoutIdMap.put(R.layout.fragment_exception_card, LAYOUT_FRAGMENTEXCEPTIONCARD);
    layoutIdMap.put(R.layout.fragment_exception_merchant, LAYOUT_FRAGMENTEXCEPTIONMERCHANT);
    layoutIdMap.put(R.layout.fragment_living_portrait, LAYOUT_FRAGMENTLIVINGPORTRAIT);
    layoutIdMap.put(R.layout.fragment_magnetic_card_list, LAYOUT_FRAGMENTMAGNETICCARDLIST);
    layoutIdMap.put(R.layout.fragment_mine_terminal, LAYOUT_FRAGMENTMINETERMINAL);
    layoutIdMap.put(R.layout.fragment_select_settlement_order, LAYOUT_FRAGMENTSELECTSETTLEMENTORDER);
    layoutIdMap.put(R.layout.fragment_settle_card_manager, LAYOUT_FRAGMENTSETTLECARDMANAGER);
    layoutIdMap.put(R.layout.fragment_settle_new_query, LAYOUT_FRAGMENTSETTLENEWQUERY);
    layoutIdMap.put(R.layout.fragment_settle_query, LAYOUT_FRAGMENTSETTLEQUERY);
    layoutIdMap.put(R.layout.fragment_trade_new_query, LAYOUT_FRAGMENTTRADENEWQUERY);
    layoutIdMap.put(R.layout.fragment_trade_query, LAYOUT_FRAGMENTTRADEQUERY);
    // Entries are grouped by layout-name prefix (activity_, then fragment_, then layout_, and so
    // on) in the same order as the constants. A missing or duplicated line is therefore easiest to
    // find by comparing this block side by side with the constant list.
    layoutIdMap.put(R.layout.input_amount_activity, LAYOUT_INPUTAMOUNTACTIVITY);
    layoutIdMap.put(R.layout.layout_add_terminal_item, LAYOUT_LAYOUTADDTERMINALITEM);
    layoutIdMap.put(R.layout.layout_bankcard_add_listitem, LAYOUT_LAYOUTBANKCARDADDLISTITEM);
    layoutIdMap.put(R.layout.layout_bankcard_list_item, LAYOUT_LAYOUTBANKCARDLISTITEM);
    layoutIdMap.put(R.layout.layout_bankcard_select_additem, LAYOUT_LAYOUTBANKCARDSELECTADDITEM);
    layoutIdMap.put(R.layout.layout_bankcard_select_listitem, LAYOUT_LAYOUTBANKCARDSELECTLISTITEM);
    layoutIdMap.put(R.layout.layout_bill_cycle_select_item, LAYOUT_LAYOUTBILLCYCLESELECTITEM);
    layoutIdMap.put(R.layout.layout_billing_cycle_confirm_popup, LAYOUT_LAYOUTBILLINGCYCLECONFIRMPOPUP);
    layoutIdMap.put(R.layout.layout_billing_cycle_select_popup, LAYOUT_LAYOUTBILLINGCYCLESELECTPOPUP);
    layoutIdMap.put(R.layout.layout_certified_increase_card_item, LAYOUT_LAYOUTCERTIFIEDINCREASECARDITEM);
    layoutIdMap.put(R.layout.layout_change_code_pos_item, LAYOUT_LAYOUTCHANGECODEPOSITEM);
    layoutIdMap.put(R.layout.layout_credit_card_manage_item, LAYOUT_LAYOUTCREDITCARDMANAGEITEM);
    layoutIdMap.put(R.layout.layout_exception_card_item, LAYOUT_LAYOUTEXCEPTIONCARDITEM);
    layoutIdMap.put(R.layout.layout_exception_merchant_item, LAYOUT_LAYOUTEXCEPTIONMERCHANTITEM);
    layoutIdMap.put(R.layout.layout_guideview_merchant_withdrawal_detial, LAYOUT_LAYOUTGUIDEVIEWMERCHANTWITHDRAWALDETIAL);
    layoutIdMap.put(R.layout.layout_magnetic_card_item, LAYOUT_LAYOUTMAGNETICCARDITEM);
    layoutIdMap.put(R.layout.layout_merchant_manager_item, LAYOUT_LAYOUTMERCHANTMANAGERITEM);
    layoutIdMap.put(R.layout.layout_merchant_sn_item, LAYOUT_LAYOUTMERCHANTSNITEM);
    layoutIdMap.put(R.layout.layout_micro_merchant_manage_item, LAYOUT_LAYOUTMICROMERCHANTMANAGEITEM);
    layoutIdMap.put(R.layout.layout_micro_merchant_modify_record_item, LAYOUT_LAYOUTMICROMERCHANTMODIFYRECORDITEM);
    layoutIdMap.put(R.layout.layout_mine_terminal_client_manager_item, LAYOUT_LAYOUTMINETERMINALCLIENTMANAGERITEM);
    layoutIdMap.put(R.layout.layout_mine_terminal_item, LAYOUT_LAYOUTMINETERMINALITEM);
    layoutIdMap.put(R.layout.layout_mine_terminal_manager_item, LAYOUT_LAYOUTMINETERMINALMANAGERITEM);
    layoutIdMap.put(R.layout.layout_payment_amount_detail_item, LAYOUT_LAYOUTPAYMENTAMOUNTDETAILITEM);
    layoutIdMap.put(R.layout.layout_payment_amount_item, LAYOUT_LAYOUTPAYMENTAMOUNTITEM);
    layoutIdMap.put(R.layout.layout_payment_amount_quota_item, LAYOUT_LAYOUTPAYMENTAMOUNTQUOTAITEM);
    layoutIdMap.put(R.layout.layout_schedule_query_item, LAYOUT_LAYOUTSCHEDULEQUERYITEM);
    layoutIdMap.put(R.layout.layout_select_settlement_order_item, LAYOUT_LAYOUTSELECTSETTLEMENTORDERITEM);
    layoutIdMap.put(R.layout.layout_settle_card_change_record, LAYOUT_LAYOUTSETTLECARDCHANGERECORD);
    layoutIdMap.put(R.layout.layout_settle_card_manage_item, LAYOUT_LAYOUTSETTLECARDMANAGEITEM);
    layoutIdMap.put(R.layout.layout_settle_query_item, LAYOUT_LAYOUTSETTLEQUERYITEM);
    layoutIdMap.put(R.layout.layout_settle_query_new_item, LAYOUT_LAYOUTSETTLEQUERYNEWITEM);
    layoutIdMap.put(R.layout.layout_sign_bankcard_item, LAYOUT_LAYOUTSIGNBANKCARDITEM);
    // As with the constants, complain_record and complaint_popup are two distinct layouts, and
    // each key here must be paired with its own constant, not the neighbour's.
    layoutIdMap.put(R.layout.layout_sim_card_complain_record_item, LAYOUT_LAYOUTSIMCARDCOMPLAINRECORDITEM);
    layoutIdMap.put(R.layout.layout_sim_card_complaint_popup, LAYOUT_LAYOUTSIMCARDCOMPLAINTPOPUP);
    layoutIdMap.put(R.layout.layout_static_code_manage_item, LAYOUT_LAYOUTSTATICCODEMANAGEITEM);
    layoutIdMap.put(R.layout.layout_supper_bank_quota_dialog, LAYOUT_LAYOUTSUPPERBANKQUOTADIALOG);
    layoutIdMap.put(R.layout.layout_supper_bank_quota_item, LAYOUT_LAYOUTSUPPERBANKQUOTAITEM);
    layoutIdMap.put(R.layout.layout_switch_merchant_info_dialog, LAYOUT_LAYOUTSWITCHMERCHANTINFODIALOG);
    layoutIdMap.put(R.layout.layout_switch_merchant_info_item, LAYOUT_LAYOUTSWITCHMERCHANTINFOITEM);
    layoutIdMap.put(R.layout.layout_switch_merchant_item, LAYOUT_LAYOUTSWITCHMERCHANTITEM);
    layoutIdMap.put(R.layout.layout_trans_settle_settings_checkbox_item, LAYOUT_LAYOUTTRANSSETTLESETTINGSCHECKBOXITEM);
    layoutIdMap.put(R.layout.layout_trans_settle_settings_label_status_item, LAYOUT_LAYOUTTRANSSETTLESETTINGSLABELSTATUSITEM);
    layoutIdMap.put(R.layout.layout_trans_settle_settings_label_title_item, LAYOUT_LAYOUTTRANSSETTLESETTINGSLABELTITLEITEM);
    layoutIdMap.put(R.layout.layout_trans_settle_settings_small_micro_status_item, LAYOUT_LAYOUTTRANSSETTLESETTINGSSMALLMICROSTATUSITEM);
    layoutIdMap.put(R.layout.layout_withdraw_card_select_listitem, LAYOUT_LAYOUTWITHDRAWCARDSELECTLISTITEM);
    layoutIdMap.put(R.layout.listitem_mcc_search, LAYOUT_LISTITEMMCCSEARCH);
    layoutIdMap.put(R.layout.listitem_merchant_settle, LAYOUT_LISTITEMMERCHANTSETTLE);
    layoutIdMap.put(R.layout.listitem_merchant_trade_summary, LAYOUT_LISTITEMMERCHANTTRADESUMMARY);
    layoutIdMap.put(R.layout.listitem_report_terminal, LAYOUT_LISTITEMREPORTTERMINAL);
    layoutIdMap.put(R.layout.listitem_report_terminal_list, LAYOUT_LISTITEMREPORTTERMINALLIST);
    layoutIdMap.put(R.layout.listitem_settle, LAYOUT_LISTITEMSETTLE);
    layoutIdMap.put(R.layout.load_pdf_activity, LAYOUT_LOADPDFACTIVITY);
    layoutIdMap.put(R.layout.open_the_product_activity, LAYOUT_OPENTHEPRODUCTACTIVITY);
    layoutIdMap.put(R.layout.qr_code_input_activity, LAYOUT_QRCODEINPUTACTIVITY);
    layoutIdMap.put(R.layout.qr_code_manage_item, LAYOUT_QRCODEMANAGEITEM);
    layoutIdMap.put(R.layout.qr_code_pay_activity, LAYOUT_QRCODEPAYACTIVITY);
    layoutIdMap.put(R.layout.signature_activity, LAYOUT_SIGNATUREACTIVITY);
    layoutIdMap.put(R.layout.swiping_card_activity, LAYOUT_SWIPINGCARDACTIVITY);
    layoutIdMap.put(R.layout.transaction_settle_item, LAYOUT_TRANSACTIONSETTLEITEM);
    // When the block finishes, layoutIdMap holds 123 pairs, provided every R.layout id is
    // distinct, with values 1 to 123 each used once.
    layoutIdMap.put(R.layout.transaction_settle_new_item, LAYOUT_TRANSACTIONSETTLENEWITEM);
  }

  /**
   * Returns a new list on each call with three other mappers, for the layouts this class does not
   * list. For such ids getDataBinder returns null and getLayoutId returns 0, leaving them to a
   * mapper that knows them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Written fully qualified because its simple name, DataBinderMapperImpl, is the same as this
    // class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // LayoutDataBinderMapper is imported from app.databinding2, a package separate from the
    // app.databinding bindings used in the switch.
    result.add(new LayoutDataBinderMapper());
    // Also fully qualified for the same name clash, here with a class in app.core.common.
    result.add(new app.core.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. Worked example: a view from activity_withdraw with tag
   * layout/activity_withdraw_0 gets 43 from layoutIdMap, passes the tag check, enters case
   * LAYOUT_ACTIVITYWITHDRAW and gets a new CashWithdrawBinding. The same view tagged
   * layout/activity_withdraw_1 throws IllegalArgumentException naming activity_withdraw, and with
   * no tag at all it throws RuntimeException. bindingComponent is handed unchanged to the
   * constructor of whichever class is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id that is not in layoutIdMap yields 0. That skips the whole block, and this method
    // returns null rather than throwing, so ids belonging to other mappers fall through quietly.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The greater-than-zero test filters out the 0 that a missing key yields. Every value put into
    // layoutIdMap lies between 1 and 123, so a mapped layout always passes.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this class's, so views from
      // other mappers' layouts are never asked for a tag here.
      final Object tag = view.getTag();
      // A missing tag fails before the switch as a plain RuntimeException. A tag that is present
      // but wrong gets an IllegalArgumentException from its case instead, so the exception type
      // tells the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through to the next
      // case. A positive localized id with no matching case, such as a constant put into
      // layoutIdMap but never given a case, leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        // The literal is on the left of equals, so the tag can be any object without a cast and
        // without a null risk. A non-String tag, or a String with another name or suffix, compares
        // false and reaches the throw.
        case  LAYOUT_ACTIVITYADDSETTLENEWCARD: {
          if("layout/activity_add_settle_new_card_0".equals(tag)) {
            return new AddSettleCardBinding(bindingComponent, view);
          }
          // The message is built by string concatenation, so the received tag's toString text is
          // included. That is useful when a view was inflated from a different layout than the id
          // passed in.
          throw new IllegalArgumentException("The tag for activity_add_settle_new_card is invalid. Received: " + tag);
        }
        // This case and the ones for activity_certified_increase, activity_select_settlement_order
        // and activity_transaction_settle build four different classes: TabPagerBinding2,
        // TabPagerBinding4, TabPagerBinding3 and TabPagerBinding. Renumbering one of these classes
        // means checking all four cases.
        case  LAYOUT_ACTIVITYAUTHMAGNETICCARD: {
          if("layout/activity_auth_magnetic_card_0".equals(tag)) {
            return new TabPagerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_magnetic_card is invalid. Received: " + tag);
        }
        // Only this layout builds BankCardAuthBindingImpl. Its neighbour activity_card_certified
        // builds ActivityCardCertifiedBindingImpl.
        case  LAYOUT_ACTIVITYBANKCARDCERTIFIED: {
          if("layout/activity_bank_card_certified_0".equals(tag)) {
            return new BankCardAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_certified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUETOOTHITEM: {
          if("layout/activity_bluetooth_item_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUETOOTHLIST: {
          if("layout/activity_bluetooth_list_0".equals(tag)) {
            return new BluetoothSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSINFO: {
          if("layout/activity_business_info_0".equals(tag)) {
            return new BusinessDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSSCAN: {
          if("layout/activity_business_scan_0".equals(tag)) {
            return new PhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDCERTIFIED: {
          if("layout/activity_card_certified_0".equals(tag)) {
            return new ActivityCardCertifiedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_certified is invalid. Received: " + tag);
        }
        // activity_card_certified_update and activity_card_sign_up differ only in the numeral of
        // their binding class: CardCertifiedInfoBinding here, CardCertifiedInfoBinding2 in the
        // next case.
        case  LAYOUT_ACTIVITYCARDCERTIFIEDUPDATE: {
          if("layout/activity_card_certified_update_0".equals(tag)) {
            return new CardCertifiedInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_certified_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDSIGNUP: {
          if("layout/activity_card_sign_up_0".equals(tag)) {
            return new CardCertifiedInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFIEDINCREASE: {
          if("layout/activity_certified_increase_0".equals(tag)) {
            return new TabPagerBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_certified_increase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEMERCHANTDETAIL: {
          if("layout/activity_enterprise_merchant_detail_0".equals(tag)) {
            return new MerchantReportDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_merchant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDINPUTSN: {
          if("layout/activity_hand_input_sn_0".equals(tag)) {
            return new SnInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hand_input_sn is invalid. Received: " + tag);
        }
        // The help-center layout is bound through ConstraintRootBinding; the class is chosen by
        // this case alone, whatever its name suggests.
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if("layout/activity_help_center_0".equals(tag)) {
            return new ConstraintRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNETICCARDMANAGER: {
          if("layout/activity_magnetic_card_manager_0".equals(tag)) {
            return new AddBankListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnetic_card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCCSEARCH: {
          if("layout/activity_mcc_search_0".equals(tag)) {
            return new SearchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcc_search is invalid. Received: " + tag);
        }
        // This case returns MicroMerchantInfoBindingImpl for the add layout, and the next case
        // returns MicroMerchantReportDetailBinding for the info layout. Swapping the two return
        // lines would compile but build the wrong class for each screen.
        case  LAYOUT_ACTIVITYMICROMERCHANTADD: {
          if("layout/activity_micro_merchant_add_0".equals(tag)) {
            return new MicroMerchantInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_merchant_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMICROMERCHANTINFO: {
          if("layout/activity_micro_merchant_info_0".equals(tag)) {
            return new MicroMerchantReportDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMICROMERCHANTMANAGER: {
          if("layout/activity_micro_merchant_manager_0".equals(tag)) {
            return new ListAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_merchant_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMICROMERCHANTMODIFY: {
          if("layout/activity_micro_merchant_modify_0".equals(tag)) {
            return new ModMicroMerchantBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_merchant_modify is invalid. Received: " + tag);
        }
        // RefreshListBindingImpl is built here for the modify-record layout, and
        // RefreshListBinding is built further down for activity_payment_amount. Each class is tied
        // to one tag string, so they cannot be merged by editing only one case.
        case  LAYOUT_ACTIVITYMICROMERCHANTMODIFYRECORD: {
          if("layout/activity_micro_merchant_modify_record_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_merchant_modify_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMICROMERCHANTREPORTMODIFY: {
          if("layout/activity_micro_merchant_report_modify_0".equals(tag)) {
            return new MicroMerchantDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_merchant_report_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENMICROMERCHANT: {
          if("layout/activity_open_micro_merchant_0".equals(tag)) {
            return new BusinessOpenApplicationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_micro_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENPRODUCTNEW: {
          if("layout/activity_open_product_new_0".equals(tag)) {
            return new ActivityOpenProductNewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_product_new is invalid. Received: " + tag);
        }
        // Counterpart of the activity_micro_merchant_modify_record case: the same family of names
        // without the Impl suffix, for a different layout.
        case  LAYOUT_ACTIVITYPAYMENTAMOUNT: {
          if("layout/activity_payment_amount_0".equals(tag)) {
            return new RefreshListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKTRADERESULT: {
          if("layout/activity_quick_trade_result_0".equals(tag)) {
            return new PaymentResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_trade_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKTRANS: {
          if("layout/activity_quick_trans_0".equals(tag)) {
            return new QuickPayRateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKTRANSCONFIRM: {
          if("layout/activity_quick_trans_confirm_0".equals(tag)) {
            return new CardInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_trans_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEINFO: {
          if("layout/activity_schedule_info_0".equals(tag)) {
            return new ScheduleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOPENMERCHANTTYPE: {
          if("layout/activity_select_open_merchant_type_0".equals(tag)) {
            return new MerchantTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_open_merchant_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSETTLEMENTORDER: {
          if("layout/activity_select_settlement_order_0".equals(tag)) {
            return new TabPagerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_settlement_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLECARDCHANGERECORD: {
          if("layout/activity_settle_card_change_record_0".equals(tag)) {
            return new SwipeRefreshListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_card_change_record is invalid. Received: " + tag);
        }
        // activity_settle_card_manager builds ViewPagerTabBinding, while
        // fragment_settle_card_manager further down builds BankListBinding. An activity layout and
        // a fragment layout with the same base name are separate entries with separate tags.
        case  LAYOUT_ACTIVITYSETTLECARDMANAGER: {
          if("layout/activity_settle_card_manager_0".equals(tag)) {
            return new ViewPagerTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_card_manager is invalid. Received: " + tag);
        }
        // SettleDetailBindingImpl is built here. Plain SettleDetailBinding is built for
        // activity_transaction_settle_details, so the Impl suffix is what separates the two
        // layouts' classes.
        case  LAYOUT_ACTIVITYSETTLEDETIAL: {
          if("layout/activity_settle_detial_0".equals(tag)) {
            return new SettleDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLENEWDETIAL: {
          if("layout/activity_settle_new_detial_0".equals(tag)) {
            return new SettleListDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_new_detial is invalid. Received: " + tag);
        }
        // The BankListBinding family is spread over four layouts: BankListBinding2 here,
        // BankListBinding3 for fragment_certified_increase, BankListBinding4 for
        // fragment_exception_card and BankListBinding for fragment_settle_card_manager.
        case  LAYOUT_ACTIVITYSIGNINGBANKCARDLIST: {
          if("layout/activity_signing_bank_card_list_0".equals(tag)) {
            return new BankListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signing_bank_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMINALCLIENTMANAGE: {
          if("layout/activity_terminal_client_manage_0".equals(tag)) {
            return new MineTerminalBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terminal_client_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADERESULT: {
          if("layout/activity_trade_result_0".equals(tag)) {
            return new TransactionResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSSETTLESETTINGS: {
          if("layout/activity_trans_settle_settings_0".equals(tag)) {
            return new MerchantInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_settle_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONNEWSETTLE: {
          if("layout/activity_transaction_new_settle_0".equals(tag)) {
            return new FrameContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_new_settle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONSETTLE: {
          if("layout/activity_transaction_settle_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_settle is invalid. Received: " + tag);
        }
        // Counterpart of the activity_settle_detial case; see the note there about the Impl
        // suffix.
        case  LAYOUT_ACTIVITYTRANSACTIONSETTLEDETAILS: {
          if("layout/activity_transaction_settle_details_0".equals(tag)) {
            return new SettleDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_settle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if("layout/activity_withdraw_0".equals(tag)) {
            return new CashWithdrawBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Plain TradeQueryBinding belongs to this withdraw-detail layout. The numbered
        // TradeQueryBinding2 and TradeQueryBinding3 belong to the settle-new-query and trade-query
        // fragments.
        case  LAYOUT_ACTIVITYWITHDRAWDETIAL: {
          if("layout/activity_withdraw_detial_0".equals(tag)) {
            return new TradeQueryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
          if("layout/activity_withdraw_result_0".equals(tag)) {
            return new ResultStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BINGINGTERMINALACTIVITY: {
          if("layout/binging_terminal_activity_0".equals(tag)) {
            return new JxbProductOpenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for binging_terminal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMERCHANTTRADESUMMARY: {
          if("layout/dialog_merchant_trade_summary_0".equals(tag)) {
            return new TitleListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_merchant_trade_summary is invalid. Received: " + tag);
        }
        // AddTerminalBinding2 is built here. AddTerminalBinding3 is built for
        // open_the_product_activity; there is no unnumbered AddTerminalBinding among these cases.
        case  LAYOUT_FRAGMENTADDTERMINAL: {
          if("layout/fragment_add_terminal_0".equals(tag)) {
            return new AddTerminalBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHMAGNETICCARD: {
          if("layout/fragment_auth_magnetic_card_0".equals(tag)) {
            return new AuthMagneticCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_magnetic_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFIEDINCREASE: {
          if("layout/fragment_certified_increase_0".equals(tag)) {
            return new BankListBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certified_increase is invalid. Received: " + tag);
        }
        // SwipeListBinding2 is built here and SwipeListBinding for fragment_exception_merchant.
        // The two are different classes tied to different tags.
        case  LAYOUT_FRAGMENTCREDITCARDMANAGER: {
          if("layout/fragment_credit_card_manager_0".equals(tag)) {
            return new SwipeListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCEPTIONCARD: {
          if("layout/fragment_exception_card_0".equals(tag)) {
            return new BankListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exception_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCEPTIONMERCHANT: {
          if("layout/fragment_exception_merchant_0".equals(tag)) {
            return new SwipeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exception_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVINGPORTRAIT: {
          if("layout/fragment_living_portrait_0".equals(tag)) {
            return new LivingCertificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_living_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGNETICCARDLIST: {
          if("layout/fragment_magnetic_card_list_0".equals(tag)) {
            return new ListTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magnetic_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETERMINAL: {
          if("layout/fragment_mine_terminal_0".equals(tag)) {
            return new TerminalListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSETTLEMENTORDER: {
          if("layout/fragment_select_settlement_order_0".equals(tag)) {
            return new SettlementSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_settlement_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTLECARDMANAGER: {
          if("layout/fragment_settle_card_manager_0".equals(tag)) {
            return new BankListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settle_card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTLENEWQUERY: {
          if("layout/fragment_settle_new_query_0".equals(tag)) {
            return new TradeQueryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settle_new_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTLEQUERY: {
          if("layout/fragment_settle_query_0".equals(tag)) {
            return new SettleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settle_query is invalid. Received: " + tag);
        }
        // This case builds FragmentTradeNewQueryBinding, whose name, unlike most here, follows its
        // layout name.
        case  LAYOUT_FRAGMENTTRADENEWQUERY: {
          if("layout/fragment_trade_new_query_0".equals(tag)) {
            return new FragmentTradeNewQueryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_new_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEQUERY: {
          if("layout/fragment_trade_query_0".equals(tag)) {
            return new TradeQueryBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_query is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTAMOUNTACTIVITY: {
          if("layout/input_amount_activity_0".equals(tag)) {
            return new KeyboardInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for input_amount_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDTERMINALITEM: {
          if("layout/layout_add_terminal_item_0".equals(tag)) {
            return new TerminalSnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_terminal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANKCARDADDLISTITEM: {
          if("layout/layout_bankcard_add_listitem_0".equals(tag)) {
            return new TypeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bankcard_add_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANKCARDLISTITEM: {
          if("layout/layout_bankcard_list_item_0".equals(tag)) {
            return new BankListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bankcard_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANKCARDSELECTADDITEM: {
          if("layout/layout_bankcard_select_additem_0".equals(tag)) {
            return new ItemSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bankcard_select_additem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANKCARDSELECTLISTITEM: {
          if("layout/layout_bankcard_select_listitem_0".equals(tag)) {
            return new BankCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bankcard_select_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLCYCLESELECTITEM: {
          if("layout/layout_bill_cycle_select_item_0".equals(tag)) {
            return new ItemSelectBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_cycle_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLINGCYCLECONFIRMPOPUP: {
          if("layout/layout_billing_cycle_confirm_popup_0".equals(tag)) {
            return new DialogFinishActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_billing_cycle_confirm_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLINGCYCLESELECTPOPUP: {
          if("layout/layout_billing_cycle_select_popup_0".equals(tag)) {
            return new TitleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_billing_cycle_select_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCERTIFIEDINCREASECARDITEM: {
          if("layout/layout_certified_increase_card_item_0".equals(tag)) {
            return new BankCardItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_certified_increase_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGECODEPOSITEM: {
          if("layout/layout_change_code_pos_item_0".equals(tag)) {
            return new MerchantPosBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_code_pos_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREDITCARDMANAGEITEM: {
          if("layout/layout_credit_card_manage_item_0".equals(tag)) {
            return new BankCardItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_card_manage_item is invalid. Received: " + tag);
        }
        // The MerchantSettleCardBinding family covers three item layouts:
        // MerchantSettleCardBinding2 for exception cards, MerchantSettleCardBinding3 for exception
        // merchants and plain MerchantSettleCardBinding for layout_payment_amount_item.
        case  LAYOUT_LAYOUTEXCEPTIONCARDITEM: {
          if("layout/layout_exception_card_item_0".equals(tag)) {
            return new MerchantSettleCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_exception_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXCEPTIONMERCHANTITEM: {
          if("layout/layout_exception_merchant_item_0".equals(tag)) {
            return new MerchantSettleCardBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_exception_merchant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDEVIEWMERCHANTWITHDRAWALDETIAL: {
          if("layout/layout_guideview_merchant_withdrawal_detial_0".equals(tag)) {
            return new GuideHintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_guideview_merchant_withdrawal_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAGNETICCARDITEM: {
          if("layout/layout_magnetic_card_item_0".equals(tag)) {
            return new AuthCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_magnetic_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMERCHANTMANAGERITEM: {
          if("layout/layout_merchant_manager_item_0".equals(tag)) {
            return new BusProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_manager_item is invalid. Received: " + tag);
        }
        // SingleTextBinding is built here for the merchant serial-number item.
        // SingleTextBindingImpl is built for listitem_mcc_search, a different layout with its own
        // tag.
        case  LAYOUT_LAYOUTMERCHANTSNITEM: {
          if("layout/layout_merchant_sn_item_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_sn_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMICROMERCHANTMANAGEITEM: {
          if("layout/layout_micro_merchant_manage_item_0".equals(tag)) {
            return new MerchantReportListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_micro_merchant_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMICROMERCHANTMODIFYRECORDITEM: {
          if("layout/layout_micro_merchant_modify_record_item_0".equals(tag)) {
            return new ReportRecordItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_micro_merchant_modify_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINETERMINALCLIENTMANAGERITEM: {
          if("layout/layout_mine_terminal_client_manager_item_0".equals(tag)) {
            return new TerminalDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_terminal_client_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINETERMINALITEM: {
          if("layout/layout_mine_terminal_item_0".equals(tag)) {
            return new DeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_terminal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINETERMINALMANAGERITEM: {
          if("layout/layout_mine_terminal_manager_item_0".equals(tag)) {
            return new MerchantDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_terminal_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTAMOUNTDETAILITEM: {
          if("layout/layout_payment_amount_detail_item_0".equals(tag)) {
            return new ModuleSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_amount_detail_item is invalid. Received: " + tag);
        }
        // Plain MerchantSettleCardBinding belongs to this payment-amount item, not to either
        // exception layout.
        case  LAYOUT_LAYOUTPAYMENTAMOUNTITEM: {
          if("layout/layout_payment_amount_item_0".equals(tag)) {
            return new MerchantSettleCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_amount_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTAMOUNTQUOTAITEM: {
          if("layout/layout_payment_amount_quota_item_0".equals(tag)) {
            return new MercLimitItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_amount_quota_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULEQUERYITEM: {
          if("layout/layout_schedule_query_item_0".equals(tag)) {
            return new MerchantScheduleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_query_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTSETTLEMENTORDERITEM: {
          if("layout/layout_select_settlement_order_item_0".equals(tag)) {
            return new CardListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_settlement_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTLECARDCHANGERECORD: {
          if("layout/layout_settle_card_change_record_0".equals(tag)) {
            return new SettleCardRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_settle_card_change_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTLECARDMANAGEITEM: {
          if("layout/layout_settle_card_manage_item_0".equals(tag)) {
            return new BankCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_settle_card_manage_item is invalid. Received: " + tag);
        }
        // The settle-query items split the same way as other pairs: SettleListItemBinding for
        // layout_settle_query_item and SettleListItemBindingImpl for layout_settle_query_new_item.
        case  LAYOUT_LAYOUTSETTLEQUERYITEM: {
          if("layout/layout_settle_query_item_0".equals(tag)) {
            return new SettleListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_settle_query_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTLEQUERYNEWITEM: {
          if("layout/layout_settle_query_new_item_0".equals(tag)) {
            return new SettleListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_settle_query_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNBANKCARDITEM: {
          if("layout/layout_sign_bankcard_item_0".equals(tag)) {
            return new CustomerCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_bankcard_item is invalid. Received: " + tag);
        }
        // SimCardStatusBindingImpl is built for the complain record item, while the next case, the
        // complaint popup, builds AppealComplaintBinding. The tag literals keep complain and
        // complaint apart.
        case  LAYOUT_LAYOUTSIMCARDCOMPLAINRECORDITEM: {
          if("layout/layout_sim_card_complain_record_item_0".equals(tag)) {
            return new SimCardStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sim_card_complain_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMCARDCOMPLAINTPOPUP: {
          if("layout/layout_sim_card_complaint_popup_0".equals(tag)) {
            return new AppealComplaintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sim_card_complaint_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATICCODEMANAGEITEM: {
          if("layout/layout_static_code_manage_item_0".equals(tag)) {
            return new StaticCodeItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_static_code_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPPERBANKQUOTADIALOG: {
          if("layout/layout_supper_bank_quota_dialog_0".equals(tag)) {
            return new TitleCardListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_supper_bank_quota_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPPERBANKQUOTAITEM: {
          if("layout/layout_supper_bank_quota_item_0".equals(tag)) {
            return new QuickPayBankItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_supper_bank_quota_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHMERCHANTINFODIALOG: {
          if("layout/layout_switch_merchant_info_dialog_0".equals(tag)) {
            return new DialogListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_merchant_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHMERCHANTINFOITEM: {
          if("layout/layout_switch_merchant_info_item_0".equals(tag)) {
            return new MerchantListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_merchant_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHMERCHANTITEM: {
          if("layout/layout_switch_merchant_item_0".equals(tag)) {
            return new QuickPayRateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_merchant_item is invalid. Received: " + tag);
        }
        // The four trans-settle-settings cases start here. Each tag includes the full layout name,
        // so checkbox, label_status, label_title and small_micro_status stay distinct even though
        // their classes all begin with Item.
        case  LAYOUT_LAYOUTTRANSSETTLESETTINGSCHECKBOXITEM: {
          if("layout/layout_trans_settle_settings_checkbox_item_0".equals(tag)) {
            return new ItemCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_trans_settle_settings_checkbox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSSETTLESETTINGSLABELSTATUSITEM: {
          if("layout/layout_trans_settle_settings_label_status_item_0".equals(tag)) {
            return new ItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_trans_settle_settings_label_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSSETTLESETTINGSLABELTITLEITEM: {
          if("layout/layout_trans_settle_settings_label_title_item_0".equals(tag)) {
            return new ItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_trans_settle_settings_label_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSSETTLESETTINGSSMALLMICROSTATUSITEM: {
          if("layout/layout_trans_settle_settings_small_micro_status_item_0".equals(tag)) {
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_trans_settle_settings_small_micro_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWCARDSELECTLISTITEM: {
          if("layout/layout_withdraw_card_select_listitem_0".equals(tag)) {
            return new BankSelectItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_card_select_listitem is invalid. Received: " + tag);
        }
        // Counterpart of the layout_merchant_sn_item case: the Impl-suffixed class goes with this
        // layout only.
        case  LAYOUT_LISTITEMMCCSEARCH: {
          if("layout/listitem_mcc_search_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_mcc_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMERCHANTSETTLE: {
          if("layout/listitem_merchant_settle_0".equals(tag)) {
            return new AccountBalanceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_merchant_settle is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMERCHANTTRADESUMMARY: {
          if("layout/listitem_merchant_trade_summary_0".equals(tag)) {
            return new MerchantItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_merchant_trade_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPORTTERMINAL: {
          if("layout/listitem_report_terminal_0".equals(tag)) {
            return new ReportTerminalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_report_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPORTTERMINALLIST: {
          if("layout/listitem_report_terminal_list_0".equals(tag)) {
            return new ReportTerminalItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_report_terminal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTLE: {
          if("layout/listitem_settle_0".equals(tag)) {
            return new MerchantSettleItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_settle is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADPDFACTIVITY: {
          if("layout/load_pdf_activity_0".equals(tag)) {
            return new PdfViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for load_pdf_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENTHEPRODUCTACTIVITY: {
          if("layout/open_the_product_activity_0".equals(tag)) {
            return new AddTerminalBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_the_product_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODEINPUTACTIVITY: {
          if("layout/qr_code_input_activity_0".equals(tag)) {
            return new PayKeyboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_input_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODEMANAGEITEM: {
          if("layout/qr_code_manage_item_0".equals(tag)) {
            return new QrCodeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_manage_item is invalid. Received: " + tag);
        }
        // QrCodePayBinding is the only binding here imported from app.core.config.databinding
        // rather than app.databinding, so a package move of the bindings must update that import
        // separately.
        case  LAYOUT_QRCODEPAYACTIVITY: {
          if("layout/qr_code_pay_activity_0".equals(tag)) {
            return new QrCodePayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_pay_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREACTIVITY: {
          if("layout/signature_activity_0".equals(tag)) {
            return new CardResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signature_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPINGCARDACTIVITY: {
          if("layout/swiping_card_activity_0".equals(tag)) {
            return new SwipeCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for swiping_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSETTLEITEM: {
          if("layout/transaction_settle_item_0".equals(tag)) {
            return new TransactionSettleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_settle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSETTLENEWITEM: {
          if("layout/transaction_settle_new_item_0".equals(tag)) {
            return new TradeOrderItemBinding(bindingComponent, view);
          }
          // The last case; after it the switch ends and the only path out is the return null
          // below.
          throw new IllegalArgumentException("The tag for transaction_settle_new_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in layoutIdMap, or when a positive localized id has no
    // case in the switch.
    return null;
  }

  /**
   * Accepts several root views for one layout. A null or empty array returns null. For a mapped
   * layout it insists that the first view carries a tag, and after that check it returns null for
   * every input, so a binding object comes only from the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The array is checked before any lookup, so even a mapped layout id with no views returns
    // null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag of the first view is checked. For a mapped layout, a null tag still throws
    // here, the same as in the single-view getDataBinder.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Unlike the single-view overload, no switch follows the positive test, so the tag's value is
    // never compared with a layout string here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the null and empty check, mapped or not, ends here.
    return null;
  }

  /**
   * Maps a view tag back to its R.layout id. Example: layout/qr_code_pay_activity_0 returns
   * R.layout.qr_code_pay_activity. A tag from another module, or the same name with another
   * suffix, returns 0 because it is not a key in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup is exact string equality, so case, the layout/ prefix and the _0 suffix all
    // have to match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has int type, so tmpVal is unboxed only on the non-null branch. An unknown
    // tag therefore yields 0 rather than a NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a bindable id. Ids 0 to 643 all have names, for example 0 gives
   * _all, 401 gives name and 643 gives zfbStatus, while 644 or any negative id gives null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds 644 property names under ids 0 to 643 with no gaps. Apart from _all at 0, the ids rise
   * with the ASCII order of the names, which is why Stringitude, starting with an upper-case
   * letter, gets 1 ahead of every lower-case name.
   */
  public static class InnerBrLookup {
    /**
     * 644 is the exact number of entries the two put methods add, so the array is allocated once
     * at its final size.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(644);

    static {
      // The two methods fill disjoint ranges, 0 to 499 and 500 to 643, so calling them in the
      // other order would leave the same content.
      putFirstKeys();
      putRemainingKeys();
    }

    /**
     * Public and static, so it can be called again after class loading. A repeated call puts the
     * same id-name pairs and SparseArray.put replaces each existing value, so the table does not
     * change.
     */
    public static void putFirstKeys() {
      // Key 1 is put before key 0. SparseArray inserts each key at its sorted position, so the
      // order of these lines has no effect on lookups.
      sKeys.put(1, "Stringitude");
      // _all holds id 0 and is the one name placed outside the ASCII ordering of the rest.
      sKeys.put(0, "_all");
      sKeys.put(2, "accBalance");
      sKeys.put(3, "accBank");
      sKeys.put(4, "accBankBranch");
      sKeys.put(5, "accBankInfo");
      sKeys.put(6, "accBankNo");
      sKeys.put(7, "accBelong");
      sKeys.put(8, "accCityCode");
      sKeys.put(9, "accCityName");
      sKeys.put(10, "accFrozen");
      sKeys.put(11, "accProvinceCode");
      sKeys.put(12, "accProvinceName");
      sKeys.put(13, "accState");
      sKeys.put(14, "accType");
      sKeys.put(15, "accTypeName");
      sKeys.put(16, "accountBank");
      sKeys.put(17, "accountBankBranch");
      sKeys.put(18, "accountBankInfo");
      sKeys.put(19, "accountBankNo");
      sKeys.put(20, "accountLevel");
      sKeys.put(21, "accountName");
      sKeys.put(22, "accountNo");
      sKeys.put(23, "accountNumber");
      sKeys.put(24, "accountType");
      sKeys.put(25, "actualCash");
      sKeys.put(26, "adcode");
      sKeys.put(27, "address");
      sKeys.put(28, "affiliatedBranch");
      sKeys.put(29, "agentCode");
      sKeys.put(30, "agentName");
      sKeys.put(31, "aggregateBindNo");
      sKeys.put(32, "aggregateCodeId");
      sKeys.put(33, "aggregateStatus");
      sKeys.put(34, "aggregateStatusText");
      sKeys.put(35, "aggregateUrl");
      sKeys.put(36, "aggregateUrlText");
      sKeys.put(37, "agreeStatus");
      sKeys.put(38, "agreementPayDate");
      sKeys.put(39, "agreementStatus");
      sKeys.put(40, "aliPayEntryStatus");
      sKeys.put(41, "aliPayOpen");
      sKeys.put(42, "aliPayRate");
      sKeys.put(43, "aliPayRateText");
      sKeys.put(44, "amount");
      sKeys.put(45, "appFacQueryList");
      sKeys.put(46, "areaCode");
      sKeys.put(47, "areaId");
      sKeys.put(48, "areaName");
      sKeys.put(49, "attSnSim");
      sKeys.put(50, "attachedName");
      sKeys.put(51, "attachedNum");
      sKeys.put(52, "auditStatus");
      sKeys.put(53, "authBankCard");
      sKeys.put(54, "authBankPicUrl");
      sKeys.put(55, "authFlag");
      sKeys.put(56, "authList");
      sKeys.put(57, "authSource");
      sKeys.put(58, "authorize");
      sKeys.put(59, "bankAddress");
      sKeys.put(60, "bankBranch");
      sKeys.put(61, "bankBranchNo");
      sKeys.put(62, "bankCardId");
      sKeys.put(63, "bankCardNo");
      sKeys.put(64, "bankCardNoCipher");
      // Two names that differ by a single letter, bankCardNoHah at 65 and bankCardNoHash at 66,
      // are separate ids. convertBrIdToString returns whichever string belongs to the exact id, so
      // neither may be merged into the other without renumbering.
      sKeys.put(65, "bankCardNoHah");
      sKeys.put(66, "bankCardNoHash");
      sKeys.put(67, "bankCardNoMask");
      sKeys.put(68, "bankCardType");
      sKeys.put(69, "bankCity");
      sKeys.put(70, "bankCityNo");
      sKeys.put(71, "bankCode");
      sKeys.put(72, "bankCounties");
      sKeys.put(73, "bankCountiesNo");
      sKeys.put(74, "bankList");
      sKeys.put(75, "bankName");
      sKeys.put(76, "bankPhone");
      sKeys.put(77, "bankProv");
      sKeys.put(78, "bankProvNo");
      sKeys.put(79, "bankType");
      sKeys.put(80, "bankValue");
      sKeys.put(81, "bankcard");
      sKeys.put(82, "baseInfo");
      sKeys.put(83, "batchNo");
      sKeys.put(84, "belongsArea");
      sKeys.put(85, "bindExist");
      sKeys.put(86, "bindQRCode");
      sKeys.put(87, "bindType");
      sKeys.put(88, "bingDate");
      sKeys.put(89, "busCapital");
      sKeys.put(90, "busCapitalMin");
      sKeys.put(91, "busCapitalTop");
      sKeys.put(92, "busLine");
      sKeys.put(93, "busProduct");
      sKeys.put(94, "busProductCode");
      sKeys.put(95, "busProductName");
      sKeys.put(96, "busRateType");
      sKeys.put(97, "businessAddress");
      sKeys.put(98, "businessAreaCode");
      sKeys.put(99, "businessAreaName");
      sKeys.put(100, "businessCityCode");
      sKeys.put(101, "businessCityName");
      sKeys.put(102, "businessName");
      sKeys.put(103, "businessNum");
      sKeys.put(104, "businessProvinceCode");
      sKeys.put(105, "businessProvinceName");
      sKeys.put(106, "businessScope");
      sKeys.put(107, "businessTelephone");
      sKeys.put(108, "businessTermFrom");
      sKeys.put(109, "businessTermTo");
      sKeys.put(110, "businessTermValid");
      sKeys.put(111, "businessType");
      sKeys.put(112, "capAmt");
      sKeys.put(113, "captchaId");
      sKeys.put(114, "captchaImg");
      sKeys.put(115, "cardBinId");
      sKeys.put(116, "cardContent");
      sKeys.put(117, "cardInfo");
      sKeys.put(118, "cardInfoList");
      sKeys.put(119, "cardItem");
      sKeys.put(120, "cardLength");
      sKeys.put(121, "cardNo");
      sKeys.put(122, "cardNoMask");
      sKeys.put(123, "cardNumber");
      sKeys.put(124, "cardSta");
      sKeys.put(125, "cardStatus");
      sKeys.put(126, "cardType");
      sKeys.put(127, "cardValidEndDate");
      sKeys.put(128, "cardValidForever");
      sKeys.put(129, "cardValidStartDate");
      sKeys.put(130, "categoryOneA");
      sKeys.put(131, "categoryOneW");
      sKeys.put(132, "categoryThreeA");
      sKeys.put(133, "categoryThreeW");
      sKeys.put(134, "categoryTwoA");
      sKeys.put(135, "categoryTwoW");
      sKeys.put(136, "cfca");
      sKeys.put(137, "chainType");
      sKeys.put(138, "checkOutPhoUrl");
      sKeys.put(139, "checked");
      sKeys.put(140, "children");
      sKeys.put(141, "cityCode");
      sKeys.put(142, "cityId");
      sKeys.put(143, "cityName");
      sKeys.put(144, "clearingHouse");
      sKeys.put(145, "clerkId");
      sKeys.put(146, "clerkNameEnc");
      sKeys.put(147, "clerkNameHash");
      sKeys.put(148, "clerkNameMask");
      sKeys.put(149, "cmutModeName");
      sKeys.put(150, "cmutModeNum");
      sKeys.put(151, "code");
      sKeys.put(152, "codeAmount");
      sKeys.put(153, "companyName");
      sKeys.put(154, "conf");
      sKeys.put(155, "contactName");
      sKeys.put(156, "contactPhone");
      sKeys.put(157, "controlling");
      sKeys.put(158, "corpCredNoEnc");
      sKeys.put(159, "corpCredNoHash");
      sKeys.put(160, "corpCredNoMask");
      sKeys.put(161, "corpCredType");
      sKeys.put(162, "corpCredTypeName");
      sKeys.put(163, "corpNameEnc");
      sKeys.put(164, "corpNameHash");
      sKeys.put(165, "corpNameMask");
      sKeys.put(166, "corpPhoneEnc");
      // Suffix variants such as corpPhoneEnc, corpPhoneEncX, corpPhoneHash and corpPhoneMask each
      // get their own consecutive id. Inserting a new name in sorted position would shift every
      // later id, while appending at 644 leaves existing ids as they are.
      sKeys.put(167, "corpPhoneEncX");
      sKeys.put(168, "corpPhoneHash");
      sKeys.put(169, "corpPhoneMask");
      sKeys.put(170, "corpValidEnd");
      sKeys.put(171, "corpValidStart");
      sKeys.put(172, "corporationIdCardNo");
      sKeys.put(173, "corporationIdCardTermFrom");
      sKeys.put(174, "corporationIdCardTermTo");
      sKeys.put(175, "corporationIdCardTermValid");
      sKeys.put(176, "corporationIdCardUrlBack");
      sKeys.put(177, "corporationIdCardUrlFront");
      sKeys.put(178, "corporationName");
      sKeys.put(179, "costFreeCapAmt");
      sKeys.put(180, "costFreeDebitCardRate");
      sKeys.put(181, "costFreeLoanCardRate");
      sKeys.put(182, "costFreeOpen");
      sKeys.put(183, "createDate");
      sKeys.put(184, "createTime");
      sKeys.put(185, "createUserId");
      sKeys.put(186, "createUserName");
      sKeys.put(187, "creditCardEnc");
      sKeys.put(188, "creditCardHash");
      sKeys.put(189, "creditCardMask");
      sKeys.put(190, "currencyType");
      sKeys.put(191, "customerCode");
      sKeys.put(192, "customerData");
      sKeys.put(193, "customerFrozenStatus");
      sKeys.put(194, "customerFrozenStatusLogin");
      sKeys.put(195, "customerFrozenTimes");
      sKeys.put(196, "customerId");
      sKeys.put(197, "customerLoginTypeStatusFrozen");
      sKeys.put(198, "customerLoginTypeTimesFrozen");
      sKeys.put(199, "customerName");
      sKeys.put(200, "customerType");
      sKeys.put(201, "d0Rate");
      sKeys.put(202, "data");
      sKeys.put(203, "debitCardRate");
      sKeys.put(204, "debitCardRateText");
      sKeys.put(205, "defaultCard");
      sKeys.put(206, "defaultSettleCard");
      sKeys.put(207, "defaultSettleInfos");
      sKeys.put(208, "deleteTime");
      sKeys.put(209, "desc");
      sKeys.put(210, "description");
      sKeys.put(211, "detialInfo");
      sKeys.put(212, "device");
      sKeys.put(213, "deviceModel");
      sKeys.put(214, "district");
      sKeys.put(215, "dkey");
      sKeys.put(216, "domain32");
      sKeys.put(217, "doorHeaderPhoUrl");
      sKeys.put(218, "doorPhotoCode");
      sKeys.put(219, "down");
      sKeys.put(220, "dvalue");
      sKeys.put(221, "dvalue2");
      sKeys.put(222, "edit_text");
      sKeys.put(223, "effectDate");
      sKeys.put(224, "empowerFun");
      sKeys.put(225, "enableEdit");
      sKeys.put(226, "enableModify");
      sKeys.put(227, "endDate");
      sKeys.put(228, "endTime");
      sKeys.put(229, "enterpriseType");
      sKeys.put(230, "entrySearchList");
      sKeys.put(231, "entryStatus");
      sKeys.put(232, "errDesc");
      sKeys.put(233, "expDate");
      sKeys.put(234, "expList");
      sKeys.put(235, "expandType");
      sKeys.put(236, "extendReportId");
      sKeys.put(237, "facShortName");
      sKeys.put(238, "factoryName");
      sKeys.put(239, "factorySequenceNo");
      sKeys.put(240, "feeCash");
      sKeys.put(241, "feeRateType");
      sKeys.put(242, "firmName");
      sKeys.put(243, "firstAdd");
      sKeys.put(244, "funcAcc");
      sKeys.put(245, "generalFun");
      sKeys.put(246, "goodsId");
      sKeys.put(247, "haveSettleCard");
      sKeys.put(248, "icon");
      sKeys.put(249, "iconUrl");
      sKeys.put(250, "icpNo");
      sKeys.put(251, "id");
      sKeys.put(252, "idCard");
      sKeys.put(253, "idCardNo");
      sKeys.put(254, "idCardNoCipher");
      sKeys.put(255, "idCardNoHash");
      sKeys.put(256, "idCardNoMask");
      sKeys.put(257, "idCardTermFrom");
      sKeys.put(258, "idCardTermTo");
      sKeys.put(259, "idCardTermValid");
      sKeys.put(260, "idCardUrlBack");
      sKeys.put(261, "idCardUrlFront");
      sKeys.put(262, "idCardUrlHand");
      sKeys.put(263, "identityNumber");
      sKeys.put(264, "identityType");
      sKeys.put(265, "improved");
      sKeys.put(266, "inMerNo");
      sKeys.put(267, "industryType");
      sKeys.put(268, "inputMode");
      sKeys.put(269, "installDate");
      sKeys.put(270, "insuranceQuery");
      sKeys.put(271, "isActiveSettle");
      sKeys.put(272, "isAppoint");
      sKeys.put(273, "isAutoNet");
      sKeys.put(274, "isBroadcast");
      sKeys.put(275, "isBroadcastText");
      sKeys.put(276, "isCap");
      sKeys.put(277, "isCapName");
      sKeys.put(278, "isCommon");
      sKeys.put(279, "isComplete");
      sKeys.put(280, "isCreateMerEsign");
      sKeys.put(281, "isCreateMerHsign");
      sKeys.put(282, "isDeviceNum");
      sKeys.put(283, "isGesture");
      sKeys.put(284, "isHaveCustomer");
      sKeys.put(285, "isHaveFaceAuth");
      sKeys.put(286, "isHaveGesturePassword");
      sKeys.put(287, "isHavePassword");
      sKeys.put(288, "isHavePhone");
      sKeys.put(289, "isHavePhoneAuth");
      sKeys.put(290, "isHaveTradePassword");
      sKeys.put(291, "isJft");
      sKeys.put(292, "isMrkedRed");
      sKeys.put(293, "isOverdueLoginPwd");
      sKeys.put(294, "isPoint");
      sKeys.put(295, "isProcessed");
      sKeys.put(296, "isQuick");
      sKeys.put(297, "isReceiveService");
      sKeys.put(298, "isReturnService");
      sKeys.put(299, "isSeftModel");
      sKeys.put(300, "isSelect");
      sKeys.put(301, "isSelf");
      sKeys.put(302, "isShowCapAmount");
      sKeys.put(303, "isShowInsurance");
      sKeys.put(304, "isSignFilePC");
      sKeys.put(305, "isSignPdf");
      sKeys.put(306, "isSuccess");
      sKeys.put(307, "isSwitchClick");
      sKeys.put(308, "isTitle");
      sKeys.put(309, "isUnfold");
      sKeys.put(310, "isUnfoldQuota");
      sKeys.put(311, "item");
      sKeys.put(312, "itemCode");
      sKeys.put(313, "itemModel");
      sKeys.put(314, "itemName");
      sKeys.put(315, "itemType");
      sKeys.put(316, "jsonKey");
      sKeys.put(317, "key");
      sKeys.put(318, "keyBoardModelId");
      sKeys.put(319, "keyBoardSn");
      sKeys.put(320, "latitude");
      sKeys.put(321, "leftResId");
      sKeys.put(322, "legalCardNo");
      sKeys.put(323, "legalIdCard");
      sKeys.put(324, "legalName");
      sKeys.put(325, "level");
      sKeys.put(326, "liaisonNameEnc");
      sKeys.put(327, "liaisonNameHash");
      sKeys.put(328, "liaisonNameMask");
      sKeys.put(329, "liaisonPhoneEnc");
      sKeys.put(330, "liaisonPhoneHash");
      sKeys.put(331, "liaisonPhoneMask");
      sKeys.put(332, "licensePhoUrl");
      sKeys.put(333, "licenseValidEnd");
      sKeys.put(334, "licenseValidStart");
      sKeys.put(335, "linkBankNo");
      sKeys.put(336, "linkUrl");
      sKeys.put(337, "list");
      sKeys.put(338, "listSize");
      sKeys.put(339, "loanCardRate");
      sKeys.put(340, "loanCardRateText");
      sKeys.put(341, "location");
      sKeys.put(342, "loginErrorTimes");
      sKeys.put(343, "loginId");
      sKeys.put(344, "loginLastTime");
      sKeys.put(345, "loginName");
      sKeys.put(346, "longitude");
      sKeys.put(347, "lowLimit");
      // mD0WorkOrderMerRatePos sorts before macPlaceAreaId because the upper-case D is below every
      // lower-case letter in ASCII, which is how it lands at 348 between lowLimit and
      // macPlaceAreaId.
      sKeys.put(348, "mD0WorkOrderMerRatePos");
      sKeys.put(349, "macPlaceAreaId");
      sKeys.put(350, "macPlaceAreaName");
      sKeys.put(351, "macPlaceCityId");
      sKeys.put(352, "macPlaceCityName");
      sKeys.put(353, "macPlaceDetail");
      sKeys.put(354, "macPlaceProvinceId");
      sKeys.put(355, "macPlaceProvinceName");
      sKeys.put(356, "manageName");
      sKeys.put(357, "maxAmount");
      sKeys.put(358, "maxFee");
      sKeys.put(359, "mcc");
      sKeys.put(360, "merAreaConfId");
      sKeys.put(361, "merEsignCode");
      sKeys.put(362, "merFunAcc");
      sKeys.put(363, "merHSignUrlLink");
      sKeys.put(364, "merHsignCode");
      sKeys.put(365, "merInType");
      sKeys.put(366, "merLevel");
      sKeys.put(367, "merManageName");
      sKeys.put(368, "merName");
      sKeys.put(369, "merNo");
      sKeys.put(370, "merNoOut");
      sKeys.put(371, "merOut");
      sKeys.put(372, "merReportStatus");
      sKeys.put(373, "merReportType");
      sKeys.put(374, "merShortName");
      sKeys.put(375, "merStatus");
      sKeys.put(376, "merType");
      sKeys.put(377, "merchant");
      sKeys.put(378, "merchantCode");
      sKeys.put(379, "merchantCount");
      sKeys.put(380, "merchantDetail");
      sKeys.put(381, "merchantId");
      sKeys.put(382, "merchantItem");
      sKeys.put(383, "merchantName");
      sKeys.put(384, "merchantNo");
      sKeys.put(385, "merchantPhoneNo");
      sKeys.put(386, "merchantPosList");
      sKeys.put(387, "merchantSignName");
      sKeys.put(388, "merchantStatus");
      sKeys.put(389, "merchantType");
      sKeys.put(390, "mergeSettle");
      sKeys.put(391, "message");
      sKeys.put(392, "minFee");
      sKeys.put(393, "modKeyNm");
      sKeys.put(394, "modKeySeriNo");
      sKeys.put(395, "modeName");
      sKeys.put(396, "modelId");
      sKeys.put(397, "modelName");
      sKeys.put(398, "modelNum");
      sKeys.put(399, "money");
      sKeys.put(400, "moneyProperty");
      sKeys.put(401, "name");
      sKeys.put(402, "nameCipher");
      sKeys.put(403, "nameHash");
      sKeys.put(404, "nameMask");
      sKeys.put(405, "national");
      sKeys.put(406, "netProductCode");
      sKeys.put(407, "netProductName");
      sKeys.put(408, "netSettleCycle");
      sKeys.put(409, "netSettleMethod");
      sKeys.put(410, "noTradeAllow");
      sKeys.put(411, "nuccCode");
      sKeys.put(412, "occupation");
      sKeys.put(413, "oneOrganName");
      sKeys.put(414, "oneOrganNum");
      sKeys.put(415, "openDate");
      sKeys.put(416, "operator");
      sKeys.put(417, "orderId");
      sKeys.put(418, "orderQuery");
      sKeys.put(419, "orientBindStatus");
      sKeys.put(420, "otherData");
      sKeys.put(421, "otherPhoUrlList");
      sKeys.put(422, "page");
      sKeys.put(423, "param");
      sKeys.put(424, "paramKey");
      sKeys.put(425, "paramValue");
      sKeys.put(426, "params");
      sKeys.put(427, "parentId");
      sKeys.put(428, "password");
      sKeys.put(429, "payTypeText");
      sKeys.put(430, "personCity");
      sKeys.put(431, "personCityNo");
      sKeys.put(432, "personCounties");
      sKeys.put(433, "personCountiesNo");
      sKeys.put(434, "personData");
      sKeys.put(435, "personId");
      sKeys.put(436, "personProv");
      sKeys.put(437, "personProvNo");
      sKeys.put(438, "phone");
      sKeys.put(439, "phoneCipher");
      sKeys.put(440, "phoneHash");
      sKeys.put(441, "phoneMask");
      sKeys.put(442, "posListBindedSize");
      sKeys.put(443, "posSettleCapital");
      sKeys.put(444, "posSettleCapitalValue");
      sKeys.put(445, "posSettleRateType");
      sKeys.put(446, "posSettleRateTypeName");
      sKeys.put(447, "posSettleRateTypeText");
      sKeys.put(448, "position");
      sKeys.put(449, "premisesPhoUrl");
      sKeys.put(450, "priority");
      sKeys.put(451, "privacyAgreementFlag");
      sKeys.put(452, "productCode");
      sKeys.put(453, "productLineCode");
      sKeys.put(454, "productLineName");
      sKeys.put(455, "productRateNets");
      sKeys.put(456, "productRatePosesD");
      sKeys.put(457, "productRatePosesT");
      sKeys.put(458, "productSubType");
      sKeys.put(459, "productType");
      sKeys.put(460, "profit");
      sKeys.put(461, "proveUrl");
      sKeys.put(462, "provinceCode");
      sKeys.put(463, "provinceId");
      sKeys.put(464, "provinceName");
      sKeys.put(465, "qrCodeNo");
      sKeys.put(466, "qualInfo");
      sKeys.put(467, "queryBean");
      sKeys.put(468, "queryType");
      sKeys.put(469, "rate");
      sKeys.put(470, "rateEffect");
      sKeys.put(471, "rateInfo");
      sKeys.put(472, "rateList");
      sKeys.put(473, "rateType");
      sKeys.put(474, "refundFeeFlag");
      sKeys.put(475, "refundOnLineFun");
      sKeys.put(476, "registerAreaId");
      sKeys.put(477, "registerAreaName");
      sKeys.put(478, "registerCapital");
      sKeys.put(479, "registerCityId");
      sKeys.put(480, "registerCityName");
      sKeys.put(481, "registerNo");
      sKeys.put(482, "registerProvinceId");
      sKeys.put(483, "registerProvinceName");
      sKeys.put(484, "registerStreet");
      sKeys.put(485, "remark");
      sKeys.put(486, "reportType");
      sKeys.put(487, "reserveTel");
      sKeys.put(488, "reserveTelEnc");
      sKeys.put(489, "reserveTelHash");
      sKeys.put(490, "reserveTelMask");
      sKeys.put(491, "result");
      sKeys.put(492, "resultCacheCouponCode");
      sKeys.put(493, "resultCacheCouponDesc");
      sKeys.put(494, "resultCode");
      sKeys.put(495, "resultCouponCode");
      sKeys.put(496, "resultCouponDesc");
      sKeys.put(497, "resultDesc");
      sKeys.put(498, "resultPointCode");
      // Last put of the first method, id 499; the second method continues at 500 with no gap.
      sKeys.put(499, "resultPointDesc");
    }

    /**
     * Covers ids 500 to 643, 144 entries, which together with the 500 from putFirstKeys make the
     * 644 the array was sized for.
     */
    public static void putRemainingKeys() {
      sKeys.put(500, "rightIcon");
      sKeys.put(501, "rightTitle");
      sKeys.put(502, "rootAgentCode");
      sKeys.put(503, "routeOrientOption");
      sKeys.put(504, "salesSlipName");
      sKeys.put(505, "secondArrive");
      sKeys.put(506, "select");
      sKeys.put(507, "selectAmount");
      sKeys.put(508, "separateAccount");
      sKeys.put(509, "serialNo");
      sKeys.put(510, "serialNumber");
      sKeys.put(511, "serialNumberRespList");
      sKeys.put(512, "serviceCharge");
      sKeys.put(513, "settleAccCertNo");
      sKeys.put(514, "settleAccCertNoEnc");
      sKeys.put(515, "settleAccCertNoHash");
      sKeys.put(516, "settleAccCertNoMask");
      sKeys.put(517, "settleAccFlag");
      sKeys.put(518, "settleAccName");
      sKeys.put(519, "settleAccNameEnc");
      sKeys.put(520, "settleAccNameHash");
      sKeys.put(521, "settleAccNameMask");
      sKeys.put(522, "settleCapital");
      sKeys.put(523, "settleCapitalMin");
      sKeys.put(524, "settleCapitalTop");
      sKeys.put(525, "settleCard");
      sKeys.put(526, "settleCertNo");
      sKeys.put(527, "settleCertNoEnc");
      sKeys.put(528, "settleCertNoHash");
      sKeys.put(529, "settleCertNoMask");
      sKeys.put(530, "settleCertType");
      sKeys.put(531, "settleCode");
      sKeys.put(532, "settleCycle");
      sKeys.put(533, "settleDataNum");
      sKeys.put(534, "settleInfo");
      sKeys.put(535, "settleInfoList");
      sKeys.put(536, "settleInformation");
      sKeys.put(537, "settleInfos");
      sKeys.put(538, "settleMethod");
      sKeys.put(539, "settleName");
      sKeys.put(540, "settlePayMode");
      sKeys.put(541, "settleRateType");
      sKeys.put(542, "settleStartAmount");
      sKeys.put(543, "settleValidEnd");
      sKeys.put(544, "settleValidStart");
      sKeys.put(545, "sex");
      sKeys.put(546, "shareCredNoEnc");
      sKeys.put(547, "shareCredNoHash");
      sKeys.put(548, "shareCredNoMask");
      sKeys.put(549, "shareCredType");
      sKeys.put(550, "shareCredValidEnd");
      sKeys.put(551, "shareCredValidStart");
      sKeys.put(552, "shareNameEnc");
      sKeys.put(553, "shareNameHash");
      sKeys.put(554, "shareNameMask");
      sKeys.put(555, "shortCode");
      sKeys.put(556, "shortName");
      sKeys.put(557, "showDelete");
      sKeys.put(558, "showError");
      sKeys.put(559, "signFillPdfCode");
      sKeys.put(560, "signPdfCode");
      sKeys.put(561, "signType");
      sKeys.put(562, "signatureCode");
      sKeys.put(563, "signingNo");
      sKeys.put(564, "size");
      sKeys.put(565, "smsCode");
      sKeys.put(566, "sn");
      sKeys.put(567, "snCount");
      sKeys.put(568, "sns");
      sKeys.put(569, "specialAccountLevel");
      sKeys.put(570, "specialAccountType");
      sKeys.put(571, "splitAccFlag");
      sKeys.put(572, "splitAccountList");
      sKeys.put(573, "srcChannel");
      sKeys.put(574, "startDate");
      sKeys.put(575, "state");
      sKeys.put(576, "status");
      sKeys.put(577, "subjectNo");
      sKeys.put(578, "submitStatus");
      sKeys.put(579, "success");
      sKeys.put(580, "supStatus");
      sKeys.put(581, "terminal");
      sKeys.put(582, "terminalNo");
      sKeys.put(583, "terminalNum");
      sKeys.put(584, "terminalQrSn");
      sKeys.put(585, "terminalSn");
      sKeys.put(586, "time");
      sKeys.put(587, "title");
      sKeys.put(588, "titleBean");
      sKeys.put(589, "tnRate");
      sKeys.put(590, "token");
      sKeys.put(591, "total");
      sKeys.put(592, "totalAmt");
      sKeys.put(593, "totalCash");
      sKeys.put(594, "totalOrderAmount");
      sKeys.put(595, "totalPointVal");
      sKeys.put(596, "tradeAddress");
      sKeys.put(597, "tradeArea");
      sKeys.put(598, "tradeCount");
      sKeys.put(599, "tradeData");
      sKeys.put(600, "tradeLicenseCity");
      sKeys.put(601, "tradeLicenseCityNo");
      sKeys.put(602, "tradeLicenseCountie");
      sKeys.put(603, "tradeLicenseCountieNo");
      sKeys.put(604, "tradeLicenseNo");
      sKeys.put(605, "tradeLicenseProvince");
      sKeys.put(606, "tradeLicenseProvinceNo");
      sKeys.put(607, "tradeLicenseUrl");
      sKeys.put(608, "tradePassword");
      sKeys.put(609, "tradeScope");
      sKeys.put(610, "tradeStatus");
      sKeys.put(611, "type");
      sKeys.put(612, "typeModel");
      sKeys.put(613, "unionpayQrCapAmt");
      sKeys.put(614, "unionpayQrDebitCardRate");
      sKeys.put(615, "unionpayQrLoanCardRate");
      sKeys.put(616, "unionpayQrOpen");
      sKeys.put(617, "unionpayQuickCapAmt");
      sKeys.put(618, "unionpayQuickDebitCardRate");
      sKeys.put(619, "unionpayQuickLoanCardRate");
      // The unionpayQr and unionpayQuick groups keep Qr first because r sorts before u, giving 613
      // to 616 and 617 to 620.
      sKeys.put(620, "unionpayQuickOpen");
      sKeys.put(621, "upUserName");
      sKeys.put(622, "updateDate");
      sKeys.put(623, "updateTime");
      sKeys.put(624, "updateUserId");
      sKeys.put(625, "updateUserName");
      sKeys.put(626, "upperLimit");
      sKeys.put(627, "url");
      sKeys.put(628, "userId");
      sKeys.put(629, "userInfo");
      sKeys.put(630, "valid");
      sKeys.put(631, "value");
      sKeys.put(632, "valueType");
      // weChatPayEntryStatus at 634 precedes wechatPayOpen at 635 because upper-case C sorts
      // before lower-case c. The two spellings are distinct names with distinct ids.
      sKeys.put(633, "vipLevel");
      sKeys.put(634, "weChatPayEntryStatus");
      sKeys.put(635, "wechatPayOpen");
      sKeys.put(636, "wechatPayRate");
      sKeys.put(637, "wechatPayRateText");
      sKeys.put(638, "welcome");
      sKeys.put(639, "withdrawalAccount");
      sKeys.put(640, "workOrderMerRatePos");
      sKeys.put(641, "wxStatus");
      sKeys.put(642, "ylStatus");
      // The highest id, 643. An id put beyond it would still be stored, since SparseArray grows,
      // but the capacity of 644 would no longer match.
      sKeys.put(643, "zfbStatus");
    }
  }

  /**
   * Each value here is an R.layout id, not a local constant, so the result of getLayoutId can be
   * passed straight to getDataBinder. Round trip: tag layout/activity_withdraw_0 gives
   * R.layout.activity_withdraw, which layoutIdMap turns into 43, which builds CashWithdrawBinding.
   */
  public static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 123 in all, keyed by the same tag strings that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Each key must match, character for character, the tag string used in the matching case of
      // getDataBinder. Otherwise getLayoutId and getDataBinder disagree about which layout a view holds.
      sKeys.put("layout/activity_add_settle_new_card_0", R.layout.activity_add_settle_new_card);
      // Every key is layout/ plus the layout name plus _0, the same pattern the switch compares
      // against. A capacity of 123 gives a HashMap table of 128 with a resize threshold of 96
      // under the default load factor, so the 97th put doubles the table to 256; this affects only
      // allocation, not lookup results.
      sKeys.put("layout/activity_auth_magnetic_card_0", R.layout.activity_auth_magnetic_card);
      sKeys.put("layout/activity_bank_card_certified_0", R.layout.activity_bank_card_certified);
      sKeys.put("layout/activity_bluetooth_item_0", R.layout.activity_bluetooth_item);
      sKeys.put("layout/activity_bluetooth_list_0", R.layout.activity_bluetooth_list);
      sKeys.put("layout/activity_business_info_0", R.layout.activity_business_info);
      sKeys.put("layout/activity_business_scan_0", R.layout.activity_business_scan);
      sKeys.put("layout/activity_card_certified_0", R.layout.activity_card_certified);
      sKeys.put("layout/activity_card_certified_update_0", R.layout.activity_card_certified_update);
      sKeys.put("layout/activity_card_sign_up_0", R.layout.activity_card_sign_up);
      sKeys.put("layout/activity_certified_increase_0", R.layout.activity_certified_increase);
      sKeys.put("layout/activity_enterprise_merchant_detail_0", R.layout.activity_enterprise_merchant_detail);
      sKeys.put("layout/activity_hand_input_sn_0", R.layout.activity_hand_input_sn);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_magnetic_card_manager_0", R.layout.activity_magnetic_card_manager);
      sKeys.put("layout/activity_mcc_search_0", R.layout.activity_mcc_search);
      sKeys.put("layout/activity_micro_merchant_add_0", R.layout.activity_micro_merchant_add);
      sKeys.put("layout/activity_micro_merchant_info_0", R.layout.activity_micro_merchant_info);
      sKeys.put("layout/activity_micro_merchant_manager_0", R.layout.activity_micro_merchant_manager);
      sKeys.put("layout/activity_micro_merchant_modify_0", R.layout.activity_micro_merchant_modify);
      sKeys.put("layout/activity_micro_merchant_modify_record_0", R.layout.activity_micro_merchant_modify_record);
      sKeys.put("layout/activity_micro_merchant_report_modify_0", R.layout.activity_micro_merchant_report_modify);
      sKeys.put("layout/activity_open_micro_merchant_0", R.layout.activity_open_micro_merchant);
      sKeys.put("layout/activity_open_product_new_0", R.layout.activity_open_product_new);
      sKeys.put("layout/activity_payment_amount_0", R.layout.activity_payment_amount);
      sKeys.put("layout/activity_quick_trade_result_0", R.layout.activity_quick_trade_result);
      sKeys.put("layout/activity_quick_trans_0", R.layout.activity_quick_trans);
      sKeys.put("layout/activity_quick_trans_confirm_0", R.layout.activity_quick_trans_confirm);
      sKeys.put("layout/activity_schedule_info_0", R.layout.activity_schedule_info);
      sKeys.put("layout/activity_select_open_merchant_type_0", R.layout.activity_select_open_merchant_type);
      sKeys.put("layout/activity_select_settlement_order_0", R.layout.activity_select_settlement_order);
      sKeys.put("layout/activity_settle_card_change_record_0", R.layout.activity_settle_card_change_record);
      sKeys.put("layout/activity_settle_card_manager_0", R.layout.activity_settle_card_manager);
      // The detial spelling in this key and the next must match the layout file names and the
      // switch literals exactly. getLayoutId compares whole strings, so a one-letter difference
      // returns 0.
      sKeys.put("layout/activity_settle_detial_0", R.layout.activity_settle_detial);
      sKeys.put("layout/activity_settle_new_detial_0", R.layout.activity_settle_new_detial);
      sKeys.put("layout/activity_signing_bank_card_list_0", R.layout.activity_signing_bank_card_list);
      sKeys.put("layout/activity_terminal_client_manage_0", R.layout.activity_terminal_client_manage);
      sKeys.put("layout/activity_trade_result_0", R.layout.activity_trade_result);
      sKeys.put("layout/activity_trans_settle_settings_0", R.layout.activity_trans_settle_settings);
      sKeys.put("layout/activity_transaction_new_settle_0", R.layout.activity_transaction_new_settle);
      sKeys.put("layout/activity_transaction_settle_0", R.layout.activity_transaction_settle);
      sKeys.put("layout/activity_transaction_settle_details_0", R.layout.activity_transaction_settle_details);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_detial_0", R.layout.activity_withdraw_detial);
      sKeys.put("layout/activity_withdraw_result_0", R.layout.activity_withdraw_result);
      // Paired with the layoutIdMap entry for binging_terminal_activity. Both must use the same
      // R.layout id so that the round trip from tag to binding closes.
      sKeys.put("layout/binging_terminal_activity_0", R.layout.binging_terminal_activity);
      sKeys.put("layout/dialog_merchant_trade_summary_0", R.layout.dialog_merchant_trade_summary);
      sKeys.put("layout/fragment_add_terminal_0", R.layout.fragment_add_terminal);
      sKeys.put("layout/fragment_auth_magnetic_card_0", R.layout.fragment_auth_magnetic_card);
      sKeys.put("layout/fragment_certified_increase_0", R.layout.fragment_certified_increase);
      sKeys.put("layout/fragment_credit_card_manager_0", R.layout.fragment_credit_card_manager);
      sKeys.put("layout/fragment_exception_card_0", R.layout.fragment_exception_card);
      sKeys.put("layout/fragment_exception_merchant_0", R.layout.fragment_exception_merchant);
      sKeys.put("layout/fragment_living_portrait_0", R.layout.fragment_living_portrait);
      sKeys.put("layout/fragment_magnetic_card_list_0", R.layout.fragment_magnetic_card_list);
      sKeys.put("layout/fragment_mine_terminal_0", R.layout.fragment_mine_terminal);
      sKeys.put("layout/fragment_select_settlement_order_0", R.layout.fragment_select_settlement_order);
      sKeys.put("layout/fragment_settle_card_manager_0", R.layout.fragment_settle_card_manager);
      sKeys.put("layout/fragment_settle_new_query_0", R.layout.fragment_settle_new_query);
      sKeys.put("layout/fragment_settle_query_0", R.layout.fragment_settle_query);
      sKeys.put("layout/fragment_trade_new_query_0", R.layout.fragment_trade_new_query);
      sKeys.put("layout/fragment_trade_query_0", R.layout.fragment_trade_query);
      sKeys.put("layout/input_amount_activity_0", R.layout.input_amount_activity);
      sKeys.put("layout/layout_add_terminal_item_0", R.layout.layout_add_terminal_item);
      sKeys.put("layout/layout_bankcard_add_listitem_0", R.layout.layout_bankcard_add_listitem);
      sKeys.put("layout/layout_bankcard_list_item_0", R.layout.layout_bankcard_list_item);
      sKeys.put("layout/layout_bankcard_select_additem_0", R.layout.layout_bankcard_select_additem);
      sKeys.put("layout/layout_bankcard_select_listitem_0", R.layout.layout_bankcard_select_listitem);
      sKeys.put("layout/layout_bill_cycle_select_item_0", R.layout.layout_bill_cycle_select_item);
      sKeys.put("layout/layout_billing_cycle_confirm_popup_0", R.layout.layout_billing_cycle_confirm_popup);
      sKeys.put("layout/layout_billing_cycle_select_popup_0", R.layout.layout_billing_cycle_select_popup);
      sKeys.put("layout/layout_certified_increase_card_item_0", R.layout.layout_certified_increase_card_item);
      sKeys.put("layout/layout_change_code_pos_item_0", R.layout.layout_change_code_pos_item);
      sKeys.put("layout/layout_credit_card_manage_item_0", R.layout.layout_credit_card_manage_item);
      sKeys.put("layout/layout_exception_card_item_0", R.layout.layout_exception_card_item);
      sKeys.put("layout/layout_exception_merchant_item_0", R.layout.layout_exception_merchant_item);
      sKeys.put("layout/layout_guideview_merchant_withdrawal_detial_0", R.layout.layout_guideview_merchant_withdrawal_detial);
      sKeys.put("layout/layout_magnetic_card_item_0", R.layout.layout_magnetic_card_item);
      sKeys.put("layout/layout_merchant_manager_item_0", R.layout.layout_merchant_manager_item);
      sKeys.put("layout/layout_merchant_sn_item_0", R.layout.layout_merchant_sn_item);
      sKeys.put("layout/layout_micro_merchant_manage_item_0", R.layout.layout_micro_merchant_manage_item);
      sKeys.put("layout/layout_micro_merchant_modify_record_item_0", R.layout.layout_micro_merchant_modify_record_item);
      sKeys.put("layout/layout_mine_terminal_client_manager_item_0", R.layout.layout_mine_terminal_client_manager_item);
      sKeys.put("layout/layout_mine_terminal_item_0", R.layout.layout_mine_terminal_item);
      sKeys.put("layout/layout_mine_terminal_manager_item_0", R.layout.layout_mine_terminal_manager_item);
      sKeys.put("layout/layout_payment_amount_detail_item_0", R.layout.layout_payment_amount_detail_item);
      sKeys.put("layout/layout_payment_amount_item_0", R.layout.layout_payment_amount_item);
      sKeys.put("layout/layout_payment_amount_quota_item_0", R.layout.layout_payment_amount_quota_item);
      sKeys.put("layout/layout_schedule_query_item_0", R.layout.layout_schedule_query_item);
      sKeys.put("layout/layout_select_settlement_order_item_0", R.layout.layout_select_settlement_order_item);
      sKeys.put("layout/layout_settle_card_change_record_0", R.layout.layout_settle_card_change_record);
      sKeys.put("layout/layout_settle_card_manage_item_0", R.layout.layout_settle_card_manage_item);
      sKeys.put("layout/layout_settle_query_item_0", R.layout.layout_settle_query_item);
      sKeys.put("layout/layout_settle_query_new_item_0", R.layout.layout_settle_query_new_item);
      sKeys.put("layout/layout_sign_bankcard_item_0", R.layout.layout_sign_bankcard_item);
      // Complain and complaint keys sit side by side. HashMap would not reject a key typed
      // identically twice; it would overwrite the first value and leave one layout unreachable by
      // tag.
      sKeys.put("layout/layout_sim_card_complain_record_item_0", R.layout.layout_sim_card_complain_record_item);
      sKeys.put("layout/layout_sim_card_complaint_popup_0", R.layout.layout_sim_card_complaint_popup);
      sKeys.put("layout/layout_static_code_manage_item_0", R.layout.layout_static_code_manage_item);
      sKeys.put("layout/layout_supper_bank_quota_dialog_0", R.layout.layout_supper_bank_quota_dialog);
      sKeys.put("layout/layout_supper_bank_quota_item_0", R.layout.layout_supper_bank_quota_item);
      sKeys.put("layout/layout_switch_merchant_info_dialog_0", R.layout.layout_switch_merchant_info_dialog);
      sKeys.put("layout/layout_switch_merchant_info_item_0", R.layout.layout_switch_merchant_info_item);
      sKeys.put("layout/layout_switch_merchant_item_0", R.layout.layout_switch_merchant_item);
      sKeys.put("layout/layout_trans_settle_settings_checkbox_item_0", R.layout.layout_trans_settle_settings_checkbox_item);
      sKeys.put("layout/layout_trans_settle_settings_label_status_item_0", R.layout.layout_trans_settle_settings_label_status_item);
      sKeys.put("layout/layout_trans_settle_settings_label_title_item_0", R.layout.layout_trans_settle_settings_label_title_item);
      sKeys.put("layout/layout_trans_settle_settings_small_micro_status_item_0", R.layout.layout_trans_settle_settings_small_micro_status_item);
      sKeys.put("layout/layout_withdraw_card_select_listitem_0", R.layout.layout_withdraw_card_select_listitem);
      sKeys.put("layout/listitem_mcc_search_0", R.layout.listitem_mcc_search);
      sKeys.put("layout/listitem_merchant_settle_0", R.layout.listitem_merchant_settle);
      sKeys.put("layout/listitem_merchant_trade_summary_0", R.layout.listitem_merchant_trade_summary);
      sKeys.put("layout/listitem_report_terminal_0", R.layout.listitem_report_terminal);
      sKeys.put("layout/listitem_report_terminal_list_0", R.layout.listitem_report_terminal_list);
      sKeys.put("layout/listitem_settle_0", R.layout.listitem_settle);
      sKeys.put("layout/load_pdf_activity_0", R.layout.load_pdf_activity);
      sKeys.put("layout/open_the_product_activity_0", R.layout.open_the_product_activity);
      sKeys.put("layout/qr_code_input_activity_0", R.layout.qr_code_input_activity);
      sKeys.put("layout/qr_code_manage_item_0", R.layout.qr_code_manage_item);
      // getLayoutId on layout/qr_code_pay_activity_0 returns R.layout.qr_code_pay_activity, and
      // getDataBinder with that id and this tag builds QrCodePayBinding.
      sKeys.put("layout/qr_code_pay_activity_0", R.layout.qr_code_pay_activity);
      sKeys.put("layout/signature_activity_0", R.layout.signature_activity);
      sKeys.put("layout/swiping_card_activity_0", R.layout.swiping_card_activity);
      sKeys.put("layout/transaction_settle_item_0", R.layout.transaction_settle_item);
      // Last of the 123 entries, matching LAYOUT_TRANSACTIONSETTLENEWITEM and the final case of
      // getDataBinder.
      sKeys.put("layout/transaction_settle_new_item_0", R.layout.transaction_settle_new_item);
    }
  }
}
