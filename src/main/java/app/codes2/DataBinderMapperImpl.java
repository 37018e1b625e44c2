/*
 * Maps a layout's root view to its generated binding object for the data binding runtime, and
 * answers the runtime's reverse lookups. getDataBinder turns an R.layout id into a dense internal
 * id from 1 to 154 through INTERNAL_LAYOUT_ID_LOOKUP. It rejects a root view without a tag, then
 * passes the id to one of four case methods, chosen by blocks of fifty ids. Each case checks the
 * exact tag string before it constructs the binding. getLayoutId and convertBrIdToString read the
 * nested tables InnerLayoutIdLookup and InnerBrLookup, and collectDependencies names four further
 * mappers. Every table is static and filled once during class initialization, so all instances
 * share it.
 */
package app.codes2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

import app.ui.binding.SpannedInfoBinding;
import app.ui.binding.ActivityAccountBinding;
import app.ui.binding.BankCardCertifiedBinding;
import app.ui.binding.CashierPayBinding;
import app.ui.binding.PaymentResultBinding;
import app.ui.binding.CollectionPaymentBinding;
import app.ui.binding.TradeResultBinding;
import app.ui.binding.ExistEditListBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.TabLayoutBinding2;
import app.ui.binding.ActivityCouponExplainBinding;
import app.ui.binding.CouponOrderDetailBinding2;
import app.ui.binding.CustomerInfoBinding3;
import app.ui.binding.ActivityDailyPictureBinding;
import app.ui.binding.ActivityDailyPrintsBinding;
import app.ui.binding.ExchangeResultBinding;
import app.ui.binding.ActivityFeedbackBinding2;
import app.ui.binding.PhotoPreviewBinding;
import app.ui.binding.ActivityIntegralBinding;
import app.ui.binding.WebViewActivityBinding;
import app.ui.binding.SlidingTabBinding;
import app.ui.binding.ScrollWebViewBinding;
import app.ui.binding.CustomerInfoBinding2;
import app.ui.binding.ActivityLogOffBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.MainTabBinding;
import app.ui.binding.ActivityMallBinding;
import app.ui.binding.ActivityMerchantSelectBinding;
import app.ui.binding.MessageListBinding;
import app.ui.binding.ActivityMessageDetialBinding;
import app.ui.binding.MessageListBinding3;
import app.ui.binding.ModifyPhoneBinding;
import app.ui.binding.ActivityNewPerLastResultBinding;
import app.ui.binding.ResultBinding;
import app.ui.binding.NoticeDetailBinding2;
import app.ui.binding.MessageListBinding4;
import app.ui.binding.ActivityOpenVipBinding;
import app.ui.binding.AccountOrderDetailBinding;
import app.ui.binding.OtherUpdateBinding;
import app.ui.binding.ActivityPatternBinding;
import app.ui.binding.SwitchBinding;
import app.ui.binding.OrderDetailsBinding;
import app.ui.binding.ActivityPwdResultBinding;
import app.ui.binding.QrCodeShareBinding;
import app.ui.binding.QrCollectionBinding;
import app.ui.binding.ActivitySelectReceiverBinding;
import app.ui.binding.ShareQrBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ResultBinding2;
import app.ui.binding.ActivitySettleSaleWebBinding;
import app.ui.binding.SignatureBinding;
import app.ui.binding.TitleRecyclerBinding;
import app.ui.binding.ActivityTradeSummaryBinding;
import app.ui.binding.TradeSummaryBinding;
import app.ui.binding.ApplyStatusBinding;
import app.ui.binding.ActivityTransferBinding;
import app.ui.binding.TransferDetailsBinding;
import app.ui.binding.IdCardUploadBinding;
import app.ui.binding.ActivityUploadLicenseBinding;
import app.ui.binding.CreateCustomerBinding;
import app.ui.binding.CustomerInfoBinding;
import app.ui.binding.MemberCenterBinding;
import app.ui.binding.ActivityVipResultBinding;
import app.ui.binding.SignaturePadBinding;
import app.ui.binding.SubMerchantNoBinding;
import app.ui.binding.ActivityWelcomeBinding;
import app.ui.binding.BankCardBinding;
import app.ui.binding.MessageListBinding2;
import app.ui.binding.FragmentCouponBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeBinding2;
import app.ui.binding.FragmentIntegralDetailBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.MerchantListBinding;
import app.ui.binding.FragmentMessageBinding;
import app.ui.binding.TitledListBinding;
import app.ui.binding.CustomerInfoBindingImpl;
import app.ui.binding.FragmentMoreAgentBinding;
import app.ui.binding.FragmentProductStatisticsBinding;
import app.ui.binding.TabLayoutBinding;
import app.ui.binding.PolicyListBinding;
import app.ui.binding.LayoutAdViewBinding;
import app.ui.binding.AgentContactBinding;
import app.ui.binding.NoticeItemBinding;
import app.ui.binding.ItemBankCardSelectBinding;
import app.ui.binding.BankCardItemBinding2;
import app.ui.binding.ProductIncomeBinding;
import app.ui.binding.MerchantStatisticsTopBinding2;
import app.ui.binding.LayoutBigTagItemBinding;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.LayoutCommonMenuEditItemBinding;
import app.ui.binding.LayoutCommonMenuItemBinding;
import app.ui.binding.AdCardBinding;
import app.ui.binding.AgentItemBinding;
import app.ui.binding.LayoutEnterpriseInfoLabelLeftBinding;
import app.ui.binding.ViewItemBinding;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.GuideHintBinding2;
import app.ui.binding.GuideHintBinding3;
import app.ui.binding.GuideHintBinding4;
import app.ui.binding.GuideHintBinding5;
import app.ui.binding.GuideHintBindingImpl;
import app.ui.binding.IntegralHintBindingImpl;
import app.ui.binding.LayoutGuideLayerMergeSettleBinding;
import app.ui.binding.LayoutGuideLayerPlusBinding;
import app.ui.binding.GuideHintBinding;
import app.ui.binding.QueryDialogBinding;
import app.ui.binding.LayoutIdentitySwitchingListitemBinding;
import app.ui.binding.MerchantStatisticsTopBinding;
import app.ui.binding.ItemNameBinding;
import app.ui.binding.NestingItemBinding;
import app.ui.binding.TerminalInfoBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.MessageItemBinding2;
import app.ui.binding.MessageDetailBindingImpl;
import app.ui.binding.OrgItemBindingImpl;
import app.ui.binding.LayoutMoreAgentItemBinding;
import app.ui.binding.NewVersionGuidanceBinding;
import app.ui.binding.ItemTagBinding;
import app.ui.binding.NoticeBinding;
import app.ui.binding.LayoutPartnersItemBinding;
import app.ui.binding.BankItemBinding;
import app.ui.binding.BankCardItemBinding;
import app.ui.binding.PictureItemBinding;
import app.ui.binding.IconBinding;
import app.ui.binding.IconNameItemBinding;
import app.ui.binding.NestingItemBinding2;
import app.ui.binding.ItemIconBindingImpl;
import app.ui.binding.ProductItemBindingImpl;
import app.ui.binding.LayoutServiceAgentProductMenuItemBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.AdImageBinding;
import app.ui.binding.ProductMerchantAddBinding;
import app.ui.binding.ProductProfitBinding;
import app.ui.binding.ProductTerminalActiveBinding;
import app.ui.binding.TradeStatisticsBinding;
import app.ui.binding.IncomeDetailBinding;
import app.ui.binding.IncomeDetailBinding2;
import app.ui.binding.IncomeDetailItemBinding;
import app.ui.binding.IncomeTypeDetailBinding;
import app.ui.binding.IncomeTypeDetailBindingImpl;
import app.ui.binding.IncomeDetailItemBindingImpl;
import app.ui.binding.LayoutTerminalProductIncomeListitemRepaymentBinding;
import app.ui.binding.CouponItemBindingImpl;
import app.ui.binding.ListitemCustomerBinding;
import app.ui.binding.IntegralGoodsItemBinding;
import app.ui.binding.IntegralDetailItemBinding2;
import app.ui.binding.MerchantItemBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.BankCardBinding2;
import app.ui.binding.IntegralSignBinding;
import app.ui.binding.MerchantCenterBinding2;
import app.ui.binding.TradeSummaryBinding2;
import app.ui.binding.TradeSummaryDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the library's DataBinderMapper, so the data binding runtime calls it only through the
 * overridden methods below. It declares no instance fields: every instance reads the same static
 * tables, and creating several instances costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, starting at 1 and ending at 154, in the same order as the puts in the
   * static block and the switch cases. Zero stays unused because SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads any value not above 0 as "layout not handled here".
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYACCOUNT = 2;

  public static final int LAYOUT_ACTIVITYBINDREGISTRATIONCARD = 3;

  public static final int LAYOUT_ACTIVITYCASHIER = 4;

  public static final int LAYOUT_ACTIVITYCASHIERPAYMENTRESULT = 5;

  public static final int LAYOUT_ACTIVITYCOLLECTION = 6;

  public static final int LAYOUT_ACTIVITYCOLLECTIONRESULT = 7;

  public static final int LAYOUT_ACTIVITYCOMMONMENUEDIT = 8;

  public static final int LAYOUT_ACTIVITYCORPORATIONB2B = 9;

  public static final int LAYOUT_ACTIVITYCOUPON = 10;

  public static final int LAYOUT_ACTIVITYCOUPONEXPLAIN = 11;

  public static final int LAYOUT_ACTIVITYCOUPONORDERDETAIL = 12;

  public static final int LAYOUT_ACTIVITYCUSTOMERINFO = 13;

  public static final int LAYOUT_ACTIVITYDAILYPICTURE = 14;

  public static final int LAYOUT_ACTIVITYDAILYPRINTS = 15;

  public static final int LAYOUT_ACTIVITYEXCHANGERESULT = 16;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  public static final int LAYOUT_ACTIVITYIMAGEDEFAULT = 18;

  public static final int LAYOUT_ACTIVITYINTEGRAL = 19;

  public static final int LAYOUT_ACTIVITYINTEGRALACTIVITIES = 20;

  public static final int LAYOUT_ACTIVITYINTEGRALDETAIL = 21;

  public static final int LAYOUT_ACTIVITYJGT = 22;

  public static final int LAYOUT_ACTIVITYLIVINGVERIFY = 23;

  public static final int LAYOUT_ACTIVITYLOGOFF = 24;

  public static final int LAYOUT_ACTIVITYLOGINREG = 25;

  public static final int LAYOUT_ACTIVITYMAIN = 26;

  public static final int LAYOUT_ACTIVITYMALL = 27;

  public static final int LAYOUT_ACTIVITYMERCHANTSELECT = 28;

  public static final int LAYOUT_ACTIVITYMESSAGECENTER = 29;

  public static final int LAYOUT_ACTIVITYMESSAGEDETIAL = 30;

  public static final int LAYOUT_ACTIVITYMESSAGELIST = 31;

  public static final int LAYOUT_ACTIVITYMODIFYPHONE = 32;

  public static final int LAYOUT_ACTIVITYNEWPERLASTRESULT = 33;

  public static final int LAYOUT_ACTIVITYNEWPERREGISTERRESULT = 34;

  public static final int LAYOUT_ACTIVITYNOTICEDETIAL = 35;

  public static final int LAYOUT_ACTIVITYNOTICELIST = 36;

  public static final int LAYOUT_ACTIVITYOPENVIP = 37;

  public static final int LAYOUT_ACTIVITYOTHERDETIAL = 38;

  public static final int LAYOUT_ACTIVITYOTHERINFO = 39;

  public static final int LAYOUT_ACTIVITYPATTERN = 40;

  public static final int LAYOUT_ACTIVITYPATTERNCONFIG = 41;

  public static final int LAYOUT_ACTIVITYPAYMENTDETIAL = 42;

  public static final int LAYOUT_ACTIVITYPWDRESULT = 43;

  public static final int LAYOUT_ACTIVITYQRCODESHARE = 44;

  public static final int LAYOUT_ACTIVITYQRCODECOLLECTION = 45;

  public static final int LAYOUT_ACTIVITYSELECTRECEIVER = 46;

  public static final int LAYOUT_ACTIVITYSERVICEPROVIDERSHARE = 47;

  public static final int LAYOUT_ACTIVITYSETTING = 48;

  public static final int LAYOUT_ACTIVITYSETTLERESULT = 49;

  /**
   * Value 50 closes the first block: every id from 1 to 50 gives (id - 1) / 50 == 0 and goes to
   * internalGetViewDataBinding0. This constant's case must therefore stay the last one in that
   * method.
   */
  public static final int LAYOUT_ACTIVITYSETTLESALEWEB = 50;

  /**
   * Value 51 opens the second block, because (51 - 1) / 50 == 1. That is why
   * activity_settle_signature's case sits in internalGetViewDataBinding1 rather than next to
   * activity_settle_sale_web in the first method.
   */
  public static final int LAYOUT_ACTIVITYSETTLESIGNATURE = 51;

  public static final int LAYOUT_ACTIVITYTH = 52;

  public static final int LAYOUT_ACTIVITYTRADESUMMARY = 53;

  public static final int LAYOUT_ACTIVITYTRADESUMMARYDETAIL = 54;

  public static final int LAYOUT_ACTIVITYTRANSACTIONRESULT = 55;

  public static final int LAYOUT_ACTIVITYTRANSFER = 56;

  public static final int LAYOUT_ACTIVITYTRANSFERDETIAL = 57;

  public static final int LAYOUT_ACTIVITYUPLOADIDCARD = 58;

  public static final int LAYOUT_ACTIVITYUPLOADLICENSE = 59;

  public static final int LAYOUT_ACTIVITYVERIFY = 60;

  public static final int LAYOUT_ACTIVITYVERIFYUPDATE = 61;

  public static final int LAYOUT_ACTIVITYVIP = 62;

  public static final int LAYOUT_ACTIVITYVIPRESULT = 63;

  public static final int LAYOUT_ACTIVITYVIPSIGNATURE = 64;

  public static final int LAYOUT_ACTIVITYWECHATAUTH = 65;

  public static final int LAYOUT_ACTIVITYWELCOME = 66;

  /**
   * From this id on, the constants name item, fragment and partial layouts instead of activity_
   * layouts. The mapper draws no distinction between them: each is bound from its root view
   * through the same lookup, tag check and constructor call.
   */
  public static final int LAYOUT_BANKCARDMANAGEITEM = 67;

  public static final int LAYOUT_FRAGMENTANNOUNCEMENT = 68;

  public static final int LAYOUT_FRAGMENTCOUPON = 69;

  public static final int LAYOUT_FRAGMENTDISCOVER = 70;

  public static final int LAYOUT_FRAGMENTHOME = 71;

  public static final int LAYOUT_FRAGMENTINTEGRALDETAIL = 72;

  public static final int LAYOUT_FRAGMENTMANAGER = 73;

  public static final int LAYOUT_FRAGMENTMERCHANTCENTER = 74;

  public static final int LAYOUT_FRAGMENTMESSAGE = 75;

  public static final int LAYOUT_FRAGMENTMESSAGEALL = 76;

  public static final int LAYOUT_FRAGMENTMINE = 77;

  public static final int LAYOUT_FRAGMENTMOREAGENT = 78;

  public static final int LAYOUT_FRAGMENTPRODUCTSTATISTICS = 79;

  public static final int LAYOUT_FRAGMENTSERVICE = 80;

  public static final int LAYOUT_FRAGMENTTRADESUMMARY = 81;

  public static final int LAYOUT_LAYOUTADVIEW = 82;

  public static final int LAYOUT_LAYOUTAGENTCONTACTUS = 83;

  public static final int LAYOUT_LAYOUTANNOUNCEMENTLISTITEM = 84;

  public static final int LAYOUT_LAYOUTBANKCARDADDITEM = 85;

  public static final int LAYOUT_LAYOUTBANKCARDSELECTITEM = 86;

  public static final int LAYOUT_LAYOUTBANNERINCOMEITEM = 87;

  public static final int LAYOUT_LAYOUTBANNERMERCHANTINCOMEITEM = 88;

  public static final int LAYOUT_LAYOUTBIGTAGITEM = 89;

  public static final int LAYOUT_LAYOUTCOMMONFUNCTIONITEM = 90;

  public static final int LAYOUT_LAYOUTCOMMONMENUEDITITEM = 91;

  public static final int LAYOUT_LAYOUTCOMMONMENUITEM = 92;

  public static final int LAYOUT_LAYOUTDAILYPRINTSITEM = 93;

  public static final int LAYOUT_LAYOUTDEFAULTAGENTCONTACT = 94;

  public static final int LAYOUT_LAYOUTENTERPRISEINFOLABELLEFT = 95;

  public static final int LAYOUT_LAYOUTENTERPRISEINFOLABELTEXT = 96;

  public static final int LAYOUT_LAYOUTFEATUREDITEM = 97;

  public static final int LAYOUT_LAYOUTGUIDELAYERCOMMONMENUEDIT = 98;

  public static final int LAYOUT_LAYOUTGUIDELAYERCOMMONMENUEXIST = 99;

  /**
   * Value 100 is the last id of the second block: (100 - 1) / 50 == 1, while the next id, 101,
   * gives 2. A case for this constant placed in any method other than internalGetViewDataBinding1
   * would never be reached.
   */
  public static final int LAYOUT_LAYOUTGUIDELAYERCOMMONMENUSAVE = 100;

  /**
   * Value 101 opens the third block, because (101 - 1) / 50 == 2, so layout_guide_layer_customize
   * is handled in internalGetViewDataBinding2 even though the three guide-layer layouts just
   * before it are in the second method.
   */
  public static final int LAYOUT_LAYOUTGUIDELAYERCUSTOMIZE = 101;

  public static final int LAYOUT_LAYOUTGUIDELAYERFLOADDRAG = 102;

  public static final int LAYOUT_LAYOUTGUIDELAYERINTEGRAL = 103;

  public static final int LAYOUT_LAYOUTGUIDELAYERMERGESETTLE = 104;

  public static final int LAYOUT_LAYOUTGUIDELAYERPLUS = 105;

  public static final int LAYOUT_LAYOUTGUIDELAYERSERVICEROLESWITCH = 106;

  public static final int LAYOUT_LAYOUTIDENTITYSWITCHING = 107;

  public static final int LAYOUT_LAYOUTIDENTITYSWITCHINGLISTITEM = 108;

  public static final int LAYOUT_LAYOUTMERCPRODUCT = 109;

  public static final int LAYOUT_LAYOUTMERCHANTPRODUCTITEMCONTENT = 110;

  public static final int LAYOUT_LAYOUTMERCHANTPRODUCTITEMTITLE = 111;

  public static final int LAYOUT_LAYOUTMERCHANTSERVICETERMINALLISTITEM = 112;

  public static final int LAYOUT_LAYOUTMESSAGEALLDEFAULTITEM = 113;

  public static final int LAYOUT_LAYOUTMESSAGEALLITEM = 114;

  public static final int LAYOUT_LAYOUTMESSAGEMANAGERITEM = 115;

  public static final int LAYOUT_LAYOUTMOREAGENTCONTACT = 116;

  public static final int LAYOUT_LAYOUTMOREAGENTITEM = 117;

  public static final int LAYOUT_LAYOUTNEWVERSIONGUIDANCE = 118;

  public static final int LAYOUT_LAYOUTNORMALTAGITEM = 119;

  public static final int LAYOUT_LAYOUTNOTICEPOPUP = 120;

  public static final int LAYOUT_LAYOUTPARTNERSITEM = 121;

  public static final int LAYOUT_LAYOUTPAYMENTBANKCARDADDITEM = 122;

  public static final int LAYOUT_LAYOUTPAYMENTBANKCARDLISTITEM = 123;

  public static final int LAYOUT_LAYOUTPHOTOITEM = 124;

  public static final int LAYOUT_LAYOUTPOPULARACTIVITIESITEM = 125;

  public static final int LAYOUT_LAYOUTRECOMMENDITEMCONTENT = 126;

  public static final int LAYOUT_LAYOUTRECOMMENDITEMTITLE = 127;

  public static final int LAYOUT_LAYOUTSERVICEAGENTCOMMONITEM = 128;

  public static final int LAYOUT_LAYOUTSERVICEAGENTPRODUCTITEM = 129;

  public static final int LAYOUT_LAYOUTSERVICEAGENTPRODUCTMENUITEM = 130;

  public static final int LAYOUT_LAYOUTSERVICETAGITEM = 131;

  public static final int LAYOUT_LAYOUTSHAREPICTUREITEM = 132;

  public static final int LAYOUT_LAYOUTSTATISTICSBUSINESSCONTENT = 133;

  public static final int LAYOUT_LAYOUTSTATISTICSINCOMECONTENT = 134;

  public static final int LAYOUT_LAYOUTSTATISTICSTERMINALCONTENT = 135;

  public static final int LAYOUT_LAYOUTSTATISTICSTRANSACTIONCONTENT = 136;

  public static final int LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMBACK = 137;

  public static final int LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMINSTALLMENT = 138;

  public static final int LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMMONTH = 139;

  public static final int LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMPROFIT = 140;

  public static final int LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREBATE = 141;

  public static final int LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREFUND = 142;

  public static final int LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREPAYMENT = 143;

  public static final int LAYOUT_LISTITEMCOUPON = 144;

  public static final int LAYOUT_LISTITEMCUSTOMER = 145;

  public static final int LAYOUT_LISTITEMEXCHANGE = 146;

  public static final int LAYOUT_LISTITEMINTEGRALDETAIL = 147;

  public static final int LAYOUT_LISTITEMMERCHANTCOLLECTION = 148;

  public static final int LAYOUT_LISTITEMMERCHANTSELECT = 149;

  /**
   * Value 150 closes the third block, because (150 - 1) / 50 == 2; listitem_receiver is therefore
   * the last case of internalGetViewDataBinding2.
   */
  public static final int LAYOUT_LISTITEMRECEIVER = 150;

  /**
   * Value 151 opens the fourth block, because (151 - 1) / 50 == 3. Only ids 151 to 154 exist here,
   * so internalGetViewDataBinding3 has four cases. It could take ids up to 200 before a fifth
   * method and a fifth dispatcher branch would be needed.
   */
  public static final int LAYOUT_LISTITEMSIGN = 151;

  public static final int LAYOUT_LISTITEMTH = 152;

  public static final int LAYOUT_LISTITEMTRADESUMMARY = 153;

  /**
   * Value 154 is the highest internal id and equals both the number of layouts in the table and
   * the capacity passed to the lookup structures. A new layout appended after it would get 155,
   * which (155 - 1) / 50 == 3 still routes to the fourth method.
   */
  public static final int LAYOUT_LISTITEMTRADESUMMARYDETAIL = 154;

  /**
   * Maps an R.layout id to its internal id. The initial capacity of 154 equals the number of puts,
   * so the backing arrays do not have to grow during static initialization. Both getDataBinder
   * overloads read it, and a layout absent from it is treated by both as one this mapper does not
   * handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each line must pair a layout with the constant whose case builds that layout's binding. If a
    // pair is crossed, the id reaches a case that compares the view's tag with another layout's
    // string, and that case throws IllegalArgumentException instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_registration_card, LAYOUT_ACTIVITYBINDREGISTRATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier, LAYOUT_ACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier_payment_result, LAYOUT_ACTIVITYCASHIERPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_result, LAYOUT_ACTIVITYCOLLECTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_menu_edit, LAYOUT_ACTIVITYCOMMONMENUEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_corporation_b2b, LAYOUT_ACTIVITYCORPORATIONB2B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_explain, LAYOUT_ACTIVITYCOUPONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_order_detail, LAYOUT_ACTIVITYCOUPONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_info, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_picture, LAYOUT_ACTIVITYDAILYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_prints, LAYOUT_ACTIVITYDAILYPRINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_result, LAYOUT_ACTIVITYEXCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_default, LAYOUT_ACTIVITYIMAGEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_activities, LAYOUT_ACTIVITYINTEGRALACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_detail, LAYOUT_ACTIVITYINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jgt, LAYOUT_ACTIVITYJGT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_verify, LAYOUT_ACTIVITYLIVINGVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_reg, LAYOUT_ACTIVITYLOGINREG);
    // Worked pair: R.layout.activity_main maps to 26. (26 - 1) / 50 == 0 sends it to
    // internalGetViewDataBinding0, where a root tagged "layout/activity_main_0" produces a
    // MainTabBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_select, LAYOUT_ACTIVITYMERCHANTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detial, LAYOUT_ACTIVITYMESSAGEDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_per_last_result, LAYOUT_ACTIVITYNEWPERLASTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_per_register_result, LAYOUT_ACTIVITYNEWPERREGISTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detial, LAYOUT_ACTIVITYNOTICEDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_detial, LAYOUT_ACTIVITYOTHERDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_info, LAYOUT_ACTIVITYOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern, LAYOUT_ACTIVITYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_config, LAYOUT_ACTIVITYPATTERNCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_detial, LAYOUT_ACTIVITYPAYMENTDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_result, LAYOUT_ACTIVITYPWDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_share, LAYOUT_ACTIVITYQRCODESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_collection, LAYOUT_ACTIVITYQRCODECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_receiver, LAYOUT_ACTIVITYSELECTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_provider_share, LAYOUT_ACTIVITYSERVICEPROVIDERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_result, LAYOUT_ACTIVITYSETTLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_sale_web, LAYOUT_ACTIVITYSETTLESALEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_signature, LAYOUT_ACTIVITYSETTLESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_th, LAYOUT_ACTIVITYTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_summary, LAYOUT_ACTIVITYTRADESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_summary_detail, LAYOUT_ACTIVITYTRADESUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_result, LAYOUT_ACTIVITYTRANSACTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_detial, LAYOUT_ACTIVITYTRANSFERDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_idcard, LAYOUT_ACTIVITYUPLOADIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_license, LAYOUT_ACTIVITYUPLOADLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_update, LAYOUT_ACTIVITYVERIFYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_result, LAYOUT_ACTIVITYVIPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_signature, LAYOUT_ACTIVITYVIPSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_auth, LAYOUT_ACTIVITYWECHATAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_card_manage_item, LAYOUT_BANKCARDMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement, LAYOUT_FRAGMENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    // Pair for fragment_home: the id is 71, and (71 - 1) / 50 == 1, so internalGetViewDataBinding1
    // constructs a HomeBinding2 for it, while fragment_discover at 70 gets a HomeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_detail, LAYOUT_FRAGMENTINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager, LAYOUT_FRAGMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_center, LAYOUT_FRAGMENTMERCHANTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_all, LAYOUT_FRAGMENTMESSAGEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_agent, LAYOUT_FRAGMENTMOREAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_statistics, LAYOUT_FRAGMENTPRODUCTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_summary, LAYOUT_FRAGMENTTRADESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_view, LAYOUT_LAYOUTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_agent_contact_us, LAYOUT_LAYOUTAGENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_announcement_list_item, LAYOUT_LAYOUTANNOUNCEMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bankcard_add_item, LAYOUT_LAYOUTBANKCARDADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bankcard_select_item, LAYOUT_LAYOUTBANKCARDSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_income_item, LAYOUT_LAYOUTBANNERINCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_merchant_income_item, LAYOUT_LAYOUTBANNERMERCHANTINCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_big_tag_item, LAYOUT_LAYOUTBIGTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_function_item, LAYOUT_LAYOUTCOMMONFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_menu_edit_item, LAYOUT_LAYOUTCOMMONMENUEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_menu_item, LAYOUT_LAYOUTCOMMONMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_prints_item, LAYOUT_LAYOUTDAILYPRINTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_agent_contact, LAYOUT_LAYOUTDEFAULTAGENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enterprise_info_label_left, LAYOUT_LAYOUTENTERPRISEINFOLABELLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enterprise_info_label_text, LAYOUT_LAYOUTENTERPRISEINFOLABELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_featured_item, LAYOUT_LAYOUTFEATUREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_common_menu_edit, LAYOUT_LAYOUTGUIDELAYERCOMMONMENUEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_common_menu_exist, LAYOUT_LAYOUTGUIDELAYERCOMMONMENUEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_common_menu_save, LAYOUT_LAYOUTGUIDELAYERCOMMONMENUSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_customize, LAYOUT_LAYOUTGUIDELAYERCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_floaddrag, LAYOUT_LAYOUTGUIDELAYERFLOADDRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_integral, LAYOUT_LAYOUTGUIDELAYERINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_merge_settle, LAYOUT_LAYOUTGUIDELAYERMERGESETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_plus, LAYOUT_LAYOUTGUIDELAYERPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_layer_service_role_switch, LAYOUT_LAYOUTGUIDELAYERSERVICEROLESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_identity_switching, LAYOUT_LAYOUTIDENTITYSWITCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_identity_switching_listitem, LAYOUT_LAYOUTIDENTITYSWITCHINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merc_product, LAYOUT_LAYOUTMERCPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_product_item_content, LAYOUT_LAYOUTMERCHANTPRODUCTITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_product_item_title, LAYOUT_LAYOUTMERCHANTPRODUCTITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_service_terminal_listitem, LAYOUT_LAYOUTMERCHANTSERVICETERMINALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_all_default_item, LAYOUT_LAYOUTMESSAGEALLDEFAULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_all_item, LAYOUT_LAYOUTMESSAGEALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_manager_item, LAYOUT_LAYOUTMESSAGEMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_agent_contact, LAYOUT_LAYOUTMOREAGENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_agent_item, LAYOUT_LAYOUTMOREAGENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_version_guidance, LAYOUT_LAYOUTNEWVERSIONGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_tag_item, LAYOUT_LAYOUTNORMALTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notice_popup, LAYOUT_LAYOUTNOTICEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partners_item, LAYOUT_LAYOUTPARTNERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_bankcard_additem, LAYOUT_LAYOUTPAYMENTBANKCARDADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_bankcard_listitem, LAYOUT_LAYOUTPAYMENTBANKCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_item, LAYOUT_LAYOUTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popular_activities_item, LAYOUT_LAYOUTPOPULARACTIVITIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_item_content, LAYOUT_LAYOUTRECOMMENDITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_item_title, LAYOUT_LAYOUTRECOMMENDITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_agent_common_item, LAYOUT_LAYOUTSERVICEAGENTCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_agent_product_item, LAYOUT_LAYOUTSERVICEAGENTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_agent_product_menu_item, LAYOUT_LAYOUTSERVICEAGENTPRODUCTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_tag_item, LAYOUT_LAYOUTSERVICETAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_picture_item, LAYOUT_LAYOUTSHAREPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_statistics_business_content, LAYOUT_LAYOUTSTATISTICSBUSINESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_statistics_income_content, LAYOUT_LAYOUTSTATISTICSINCOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_statistics_terminal_content, LAYOUT_LAYOUTSTATISTICSTERMINALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_statistics_transaction_content, LAYOUT_LAYOUTSTATISTICSTRANSACTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminal_product_income_listitem_back, LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminal_product_income_listitem_installment, LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminal_product_income_listitem_month, LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminal_product_income_listitem_profit, LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminal_product_income_listitem_rebate, LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminal_product_income_listitem_refund, LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminal_product_income_listitem_repayment, LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_coupon, LAYOUT_LISTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_customer, LAYOUT_LISTITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_exchange, LAYOUT_LISTITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_integral_detail, LAYOUT_LISTITEMINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_merchant_collection, LAYOUT_LISTITEMMERCHANTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_merchant_select, LAYOUT_LISTITEMMERCHANTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_receiver, LAYOUT_LISTITEMRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_sign, LAYOUT_LISTITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_th, LAYOUT_LISTITEMTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_trade_summary, LAYOUT_LISTITEMTRADESUMMARY);
    // Last put, internal id 154. After this line the table holds exactly 154 entries, one for each
    // constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_trade_summary_detail, LAYOUT_LISTITEMTRADESUMMARYDETAIL);
  }

  /**
   * Handles internal ids 1 to 50. For the matching case it compares the root view's tag with the
   * single string that layout's root carries, then constructs the binding from the component and
   * the view. Any other tag, including a tag that is not a String, fails the equals test and
   * throws IllegalArgumentException naming the layout and the received tag. The caller has already
   * rejected a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch runs on internal ids, never on R.layout values, so its case labels are the
    // constants declared in this class. An id outside 1 to 50 matches no label and falls through
    // to the return null at the end.
    switch(internalId) {
      // Worked path: getDataBinder receives R.layout.activity_about_us, the lookup yields 1, and
      // (1 - 1) / 50 == 0 chooses this method. With the tag "layout/activity_about_us_0" this case
      // returns a SpannedInfoBinding, the type callers must cast to.
      case LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so the tag can be any Object. String.equals
        // returns false for anything other than an equal String, so an Integer or another
        // non-String tag ends in the exception below rather than a ClassCastException.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new SpannedInfoBinding(component, view);
        }
        // Reached when the root view carries a tag that is not this layout's, for example the tag
        // of another layout. The message concatenates the tag, which calls its toString. Nothing
        // is constructed in this case.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      // activity_bind_registration_card is bound by BankCardCertifiedBinding. The name does not
      // follow the layout, so searching for a class named after the layout will not find it.
      case LAYOUT_ACTIVITYBINDREGISTRATIONCARD: {
        if ("layout/activity_bind_registration_card_0".equals(tag)) {
          return new BankCardCertifiedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_registration_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCASHIER: {
        if ("layout/activity_cashier_0".equals(tag)) {
          return new CashierPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashier is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCASHIERPAYMENTRESULT: {
        if ("layout/activity_cashier_payment_result_0".equals(tag)) {
          return new PaymentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashier_payment_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new CollectionPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOLLECTIONRESULT: {
        if ("layout/activity_collection_result_0".equals(tag)) {
          return new TradeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMONMENUEDIT: {
        if ("layout/activity_common_menu_edit_0".equals(tag)) {
          return new ExistEditListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_menu_edit is invalid. Received: " + tag);
      }
      // activity_corporation_b2b yields WebViewBinding2, and fragment_manager further down yields
      // WebViewBinding. They are distinct classes for distinct layouts, so a cast to one fails on
      // the other's result.
      case LAYOUT_ACTIVITYCORPORATIONB2B: {
        if ("layout/activity_corporation_b2b_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_corporation_b2b is invalid. Received: " + tag);
      }
      // activity_coupon yields TabLayoutBinding2, while fragment_service in the second method
      // yields TabLayoutBinding. Keep the two apart when casting.
      case LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new TabLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOUPONEXPLAIN: {
        if ("layout/activity_coupon_explain_0".equals(tag)) {
          return new ActivityCouponExplainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_explain is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOUPONORDERDETAIL: {
        if ("layout/activity_coupon_order_detail_0".equals(tag)) {
          return new CouponOrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_order_detail is invalid. Received: " + tag);
      }
      // Four layouts share the CustomerInfoBinding family: activity_customer_info gets
      // CustomerInfoBinding3, activity_living_verify CustomerInfoBinding2, activity_verify_update
      // CustomerInfoBinding, and fragment_mine CustomerInfoBindingImpl. Each class belongs to
      // exactly one of them.
      case LAYOUT_ACTIVITYCUSTOMERINFO: {
        if ("layout/activity_customer_info_0".equals(tag)) {
          return new CustomerInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDAILYPICTURE: {
        if ("layout/activity_daily_picture_0".equals(tag)) {
          return new ActivityDailyPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDAILYPRINTS: {
        if ("layout/activity_daily_prints_0".equals(tag)) {
          return new ActivityDailyPrintsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_prints is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXCHANGERESULT: {
        if ("layout/activity_exchange_result_0".equals(tag)) {
          return new ExchangeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIMAGEDEFAULT: {
        if ("layout/activity_image_default_0".equals(tag)) {
          return new PhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_default is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      // activity_integral_activities is bound by WebViewActivityBinding, which is a different
      // class from the WebViewBinding and WebViewBinding2 used for other layouts.
      case LAYOUT_ACTIVITYINTEGRALACTIVITIES: {
        if ("layout/activity_integral_activities_0".equals(tag)) {
          return new WebViewActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_activities is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTEGRALDETAIL: {
        if ("layout/activity_integral_detail_0".equals(tag)) {
          return new SlidingTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJGT: {
        if ("layout/activity_jgt_0".equals(tag)) {
          return new ScrollWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jgt is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLIVINGVERIFY: {
        if ("layout/activity_living_verify_0".equals(tag)) {
          return new CustomerInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_living_verify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_log_off_0".equals(tag)) {
          return new ActivityLogOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINREG: {
        if ("layout/activity_login_reg_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_reg is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMALL: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new ActivityMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMERCHANTSELECT: {
        if ("layout/activity_merchant_select_0".equals(tag)) {
          return new ActivityMerchantSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_select is invalid. Received: " + tag);
      }
      // The MessageListBinding family also spans four layouts: activity_message_center gets
      // MessageListBinding, fragment_announcement MessageListBinding2, activity_message_list
      // MessageListBinding3, and activity_notice_list MessageListBinding4. The number in a class
      // name does not match the order of the ids.
      case LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new MessageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGEDETIAL: {
        if ("layout/activity_message_detial_0".equals(tag)) {
          return new ActivityMessageDetialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detial is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new MessageListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMODIFYPHONE: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ModifyPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWPERLASTRESULT: {
        if ("layout/activity_new_per_last_result_0".equals(tag)) {
          return new ActivityNewPerLastResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_per_last_result is invalid. Received: " + tag);
      }
      // activity_new_per_register_result yields ResultBinding, and activity_settle_result yields
      // ResultBinding2. activity_new_per_last_result, just above, has its own
      // ActivityNewPerLastResultBinding.
      case LAYOUT_ACTIVITYNEWPERREGISTERRESULT: {
        if ("layout/activity_new_per_register_result_0".equals(tag)) {
          return new ResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_per_register_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTICEDETIAL: {
        if ("layout/activity_notice_detial_0".equals(tag)) {
          return new NoticeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detial is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new MessageListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOPENVIP: {
        if ("layout/activity_open_vip_0".equals(tag)) {
          return new ActivityOpenVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOTHERDETIAL: {
        if ("layout/activity_other_detial_0".equals(tag)) {
          return new AccountOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_detial is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOTHERINFO: {
        if ("layout/activity_other_info_0".equals(tag)) {
          return new OtherUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPATTERN: {
        if ("layout/activity_pattern_0".equals(tag)) {
          return new ActivityPatternBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern is invalid. Received: " + tag);
      }
      // activity_pattern_config is bound by SwitchBinding, while activity_pattern, one id earlier,
      // is bound by ActivityPatternBinding. The two layouts do not share a binding type.
      case LAYOUT_ACTIVITYPATTERNCONFIG: {
        if ("layout/activity_pattern_config_0".equals(tag)) {
          return new SwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_config is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENTDETIAL: {
        if ("layout/activity_payment_detial_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_detial is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPWDRESULT: {
        if ("layout/activity_pwd_result_0".equals(tag)) {
          return new ActivityPwdResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRCODESHARE: {
        if ("layout/activity_qr_code_share_0".equals(tag)) {
          return new QrCodeShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_share is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRCODECOLLECTION: {
        if ("layout/activity_qrcode_collection_0".equals(tag)) {
          return new QrCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTRECEIVER: {
        if ("layout/activity_select_receiver_0".equals(tag)) {
          return new ActivitySelectReceiverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_receiver is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICEPROVIDERSHARE: {
        if ("layout/activity_service_provider_share_0".equals(tag)) {
          return new ShareQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_provider_share is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTLERESULT: {
        if ("layout/activity_settle_result_0".equals(tag)) {
          return new ResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_result is invalid. Received: " + tag);
      }
      // Last case of the first block (id 50). Any id handed to this method that is not one of the
      // fifty labels above leaves the switch and reaches the return below.
      case LAYOUT_ACTIVITYSETTLESALEWEB: {
        if ("layout/activity_settle_sale_web_0".equals(tag)) {
          return new ActivitySettleSaleWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_sale_web is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id without a case here. The dispatcher sends every id from 1 to 50
    // to this method and each of those ids has a case, so ids read from INTERNAL_LAYOUT_ID_LOOKUP
    // do not get here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same rule as the first method: an exact tag match
   * builds the binding, any other tag throws IllegalArgumentException. Only the dispatcher in
   * getDataBinder calls it, after the null-tag check.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels here run from LAYOUT_ACTIVITYSETTLESIGNATURE (51) to
    // LAYOUT_LAYOUTGUIDELAYERCOMMONMENUSAVE (100). A new case for an id in that range has to be
    // added in this switch, or the dispatcher will route to a method that returns null for it.
    switch(internalId) {
      case LAYOUT_ACTIVITYSETTLESIGNATURE: {
        if ("layout/activity_settle_signature_0".equals(tag)) {
          return new SignatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_signature is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTH: {
        if ("layout/activity_th_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_th is invalid. Received: " + tag);
      }
      // activity_trade_summary yields ActivityTradeSummaryBinding and
      // activity_trade_summary_detail yields TradeSummaryBinding. listitem_trade_summary and
      // listitem_trade_summary_detail in the fourth method yield TradeSummaryBinding2 and
      // TradeSummaryDetailBindingImpl, so four trade summary layouts map to four classes.
      case LAYOUT_ACTIVITYTRADESUMMARY: {
        if ("layout/activity_trade_summary_0".equals(tag)) {
          return new ActivityTradeSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_summary is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRADESUMMARYDETAIL: {
        if ("layout/activity_trade_summary_detail_0".equals(tag)) {
          return new TradeSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_summary_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSACTIONRESULT: {
        if ("layout/activity_transaction_result_0".equals(tag)) {
          return new ApplyStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSFERDETIAL: {
        if ("layout/activity_transfer_detial_0".equals(tag)) {
          return new TransferDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_detial is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPLOADIDCARD: {
        if ("layout/activity_upload_idcard_0".equals(tag)) {
          return new IdCardUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_idcard is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPLOADLICENSE: {
        if ("layout/activity_upload_license_0".equals(tag)) {
          return new ActivityUploadLicenseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_license is invalid. Received: " + tag);
      }
      // activity_verify is bound by CreateCustomerBinding, and activity_verify_update, next, by
      // CustomerInfoBinding. The similar layout names do not share a binding class.
      case LAYOUT_ACTIVITYVERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new CreateCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVERIFYUPDATE: {
        if ("layout/activity_verify_update_0".equals(tag)) {
          return new CustomerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_update is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new MemberCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIPRESULT: {
        if ("layout/activity_vip_result_0".equals(tag)) {
          return new ActivityVipResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIPSIGNATURE: {
        if ("layout/activity_vip_signature_0".equals(tag)) {
          return new SignaturePadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_signature is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWECHATAUTH: {
        if ("layout/activity_wechat_auth_0".equals(tag)) {
          return new SubMerchantNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_auth is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // bank_card_manage_item yields BankCardBinding, and listitem_receiver in the third method
      // yields BankCardBinding2.
      case LAYOUT_BANKCARDMANAGEITEM: {
        if ("layout/bank_card_manage_item_0".equals(tag)) {
          return new BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_manage_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTANNOUNCEMENT: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new MessageListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      // fragment_discover yields HomeBinding, and fragment_home, on the next case, yields
      // HomeBinding2. A fragment that inflates fragment_home gets the second class.
      case LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTEGRALDETAIL: {
        if ("layout/fragment_integral_detail_0".equals(tag)) {
          return new FragmentIntegralDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMANAGER: {
        if ("layout/fragment_manager_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMERCHANTCENTER: {
        if ("layout/fragment_merchant_center_0".equals(tag)) {
          return new MerchantListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_center is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGEALL: {
        if ("layout/fragment_message_all_0".equals(tag)) {
          return new TitledListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_all is invalid. Received: " + tag);
      }
      // fragment_mine is bound by CustomerInfoBindingImpl, a class of its own rather than a
      // subclass chosen at runtime. This case always constructs that exact type.
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new CustomerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMOREAGENT: {
        if ("layout/fragment_more_agent_0".equals(tag)) {
          return new FragmentMoreAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_agent is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTSTATISTICS: {
        if ("layout/fragment_product_statistics_0".equals(tag)) {
          return new FragmentProductStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_statistics is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      // fragment_trade_summary is bound by PolicyListBinding, not by any of the trade summary
      // classes used for the activity and list item layouts.
      case LAYOUT_FRAGMENTTRADESUMMARY: {
        if ("layout/fragment_trade_summary_0".equals(tag)) {
          return new PolicyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_summary is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTADVIEW: {
        if ("layout/layout_ad_view_0".equals(tag)) {
          return new LayoutAdViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTAGENTCONTACTUS: {
        if ("layout/layout_agent_contact_us_0".equals(tag)) {
          return new AgentContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_agent_contact_us is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTANNOUNCEMENTLISTITEM: {
        if ("layout/layout_announcement_list_item_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_announcement_list_item is invalid. Received: " + tag);
      }
      // The four bank card item layouts use four classes: layout_bankcard_add_item gets
      // ItemBankCardSelectBinding, layout_bankcard_select_item gets BankCardItemBinding2,
      // layout_payment_bankcard_additem gets BankItemBinding, and layout_payment_bankcard_listitem
      // gets BankCardItemBinding.
      case LAYOUT_LAYOUTBANKCARDADDITEM: {
        if ("layout/layout_bankcard_add_item_0".equals(tag)) {
          return new ItemBankCardSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bankcard_add_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBANKCARDSELECTITEM: {
        if ("layout/layout_bankcard_select_item_0".equals(tag)) {
          return new BankCardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bankcard_select_item is invalid. Received: " + tag);
      }
      // layout_banner_income_item yields ProductIncomeBinding, and
      // layout_banner_merchant_income_item yields MerchantStatisticsTopBinding2.
      // layout_merc_product in the third method yields MerchantStatisticsTopBinding.
      case LAYOUT_LAYOUTBANNERINCOMEITEM: {
        if ("layout/layout_banner_income_item_0".equals(tag)) {
          return new ProductIncomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_income_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBANNERMERCHANTINCOMEITEM: {
        if ("layout/layout_banner_merchant_income_item_0".equals(tag)) {
          return new MerchantStatisticsTopBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_merchant_income_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBIGTAGITEM: {
        if ("layout/layout_big_tag_item_0".equals(tag)) {
          return new LayoutBigTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_big_tag_item is invalid. Received: " + tag);
      }
      // layout_common_function_item yields ItemBindingImpl, and layout_service_tag_item in the
      // third method yields ItemBinding. The two are separate classes for separate layouts.
      case LAYOUT_LAYOUTCOMMONFUNCTIONITEM: {
        if ("layout/layout_common_function_item_0".equals(tag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_function_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCOMMONMENUEDITITEM: {
        if ("layout/layout_common_menu_edit_item_0".equals(tag)) {
          return new LayoutCommonMenuEditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_menu_edit_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCOMMONMENUITEM: {
        if ("layout/layout_common_menu_item_0".equals(tag)) {
          return new LayoutCommonMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_menu_item is invalid. Received: " + tag);
      }
      // layout_daily_prints_item is bound by AdCardBinding, and layout_default_agent_contact,
      // next, by AgentItemBinding; neither class is named after its layout.
      case LAYOUT_LAYOUTDAILYPRINTSITEM: {
        if ("layout/layout_daily_prints_item_0".equals(tag)) {
          return new AdCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_prints_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEFAULTAGENTCONTACT: {
        if ("layout/layout_default_agent_contact_0".equals(tag)) {
          return new AgentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_default_agent_contact is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTENTERPRISEINFOLABELLEFT: {
        if ("layout/layout_enterprise_info_label_left_0".equals(tag)) {
          return new LayoutEnterpriseInfoLabelLeftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enterprise_info_label_left is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTENTERPRISEINFOLABELTEXT: {
        if ("layout/layout_enterprise_info_label_text_0".equals(tag)) {
          return new ViewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enterprise_info_label_text is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTFEATUREDITEM: {
        if ("layout/layout_featured_item_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_featured_item is invalid. Received: " + tag);
      }
      // The guide-layer layouts are spread over two methods. common_menu_edit, common_menu_exist
      // and common_menu_save are the last three ids of this block and get GuideHintBinding2, 3 and
      // 4. customize, floaddrag and service_role_switch follow in the next method with
      // GuideHintBinding5, GuideHintBindingImpl and GuideHintBinding.
      case LAYOUT_LAYOUTGUIDELAYERCOMMONMENUEDIT: {
        if ("layout/layout_guide_layer_common_menu_edit_0".equals(tag)) {
          return new GuideHintBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_common_menu_edit is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGUIDELAYERCOMMONMENUEXIST: {
        if ("layout/layout_guide_layer_common_menu_exist_0".equals(tag)) {
          return new GuideHintBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_common_menu_exist is invalid. Received: " + tag);
      }
      // Last case of the second block (id 100). The next guide-layer layout, customize, has id 101
      // and its case therefore lives in internalGetViewDataBinding2.
      case LAYOUT_LAYOUTGUIDELAYERCOMMONMENUSAVE: {
        if ("layout/layout_guide_layer_common_menu_save_0".equals(tag)) {
          return new GuideHintBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_common_menu_save is invalid. Received: " + tag);
      }
    }
    // Like the other case methods, returns null only for an id outside 51 to 100, which the
    // dispatcher never passes here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, the largest group of item and partial layouts, with the same
   * exact-tag rule and the same IllegalArgumentException on a mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels here run from LAYOUT_LAYOUTGUIDELAYERCUSTOMIZE (101) to LAYOUT_LISTITEMRECEIVER
    // (150).
    switch(internalId) {
      case LAYOUT_LAYOUTGUIDELAYERCUSTOMIZE: {
        if ("layout/layout_guide_layer_customize_0".equals(tag)) {
          return new GuideHintBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_customize is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGUIDELAYERFLOADDRAG: {
        if ("layout/layout_guide_layer_floaddrag_0".equals(tag)) {
          return new GuideHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_floaddrag is invalid. Received: " + tag);
      }
      // layout_guide_layer_integral is bound by IntegralHintBindingImpl, the only guide layer
      // outside the GuideHintBinding family. merge_settle and plus, next, have bindings named
      // after their layouts.
      case LAYOUT_LAYOUTGUIDELAYERINTEGRAL: {
        if ("layout/layout_guide_layer_integral_0".equals(tag)) {
          return new IntegralHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_integral is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGUIDELAYERMERGESETTLE: {
        if ("layout/layout_guide_layer_merge_settle_0".equals(tag)) {
          return new LayoutGuideLayerMergeSettleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_merge_settle is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGUIDELAYERPLUS: {
        if ("layout/layout_guide_layer_plus_0".equals(tag)) {
          return new LayoutGuideLayerPlusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_plus is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGUIDELAYERSERVICEROLESWITCH: {
        if ("layout/layout_guide_layer_service_role_switch_0".equals(tag)) {
          return new GuideHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_layer_service_role_switch is invalid. Received: " + tag);
      }
      // layout_identity_switching yields QueryDialogBinding, while its list item layout, two lines
      // below, yields LayoutIdentitySwitchingListitemBinding.
      case LAYOUT_LAYOUTIDENTITYSWITCHING: {
        if ("layout/layout_identity_switching_0".equals(tag)) {
          return new QueryDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_identity_switching is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTIDENTITYSWITCHINGLISTITEM: {
        if ("layout/layout_identity_switching_listitem_0".equals(tag)) {
          return new LayoutIdentitySwitchingListitemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_identity_switching_listitem is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMERCPRODUCT: {
        if ("layout/layout_merc_product_0".equals(tag)) {
          return new MerchantStatisticsTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_merc_product is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMERCHANTPRODUCTITEMCONTENT: {
        if ("layout/layout_merchant_product_item_content_0".equals(tag)) {
          return new ItemNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_product_item_content is invalid. Received: " + tag);
      }
      // layout_merchant_product_item_title yields NestingItemBinding, and
      // layout_recommend_item_title further down yields NestingItemBinding2. The matching content
      // layouts get ItemNameBinding and IconNameItemBinding.
      case LAYOUT_LAYOUTMERCHANTPRODUCTITEMTITLE: {
        if ("layout/layout_merchant_product_item_title_0".equals(tag)) {
          return new NestingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_product_item_title is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMERCHANTSERVICETERMINALLISTITEM: {
        if ("layout/layout_merchant_service_terminal_listitem_0".equals(tag)) {
          return new TerminalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_service_terminal_listitem is invalid. Received: " + tag);
      }
      // layout_message_all_default_item yields MessageItemBinding, layout_message_all_item yields
      // MessageItemBinding2, and layout_message_manager_item, after them, yields
      // MessageDetailBindingImpl.
      case LAYOUT_LAYOUTMESSAGEALLDEFAULTITEM: {
        if ("layout/layout_message_all_default_item_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_all_default_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMESSAGEALLITEM: {
        if ("layout/layout_message_all_item_0".equals(tag)) {
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_all_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMESSAGEMANAGERITEM: {
        if ("layout/layout_message_manager_item_0".equals(tag)) {
          return new MessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_manager_item is invalid. Received: " + tag);
      }
      // layout_more_agent_contact is bound by OrgItemBindingImpl, and layout_more_agent_item,
      // next, by LayoutMoreAgentItemBinding.
      case LAYOUT_LAYOUTMOREAGENTCONTACT: {
        if ("layout/layout_more_agent_contact_0".equals(tag)) {
          return new OrgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_agent_contact is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMOREAGENTITEM: {
        if ("layout/layout_more_agent_item_0".equals(tag)) {
          return new LayoutMoreAgentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_agent_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNEWVERSIONGUIDANCE: {
        if ("layout/layout_new_version_guidance_0".equals(tag)) {
          return new NewVersionGuidanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_version_guidance is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNORMALTAGITEM: {
        if ("layout/layout_normal_tag_item_0".equals(tag)) {
          return new ItemTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_tag_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNOTICEPOPUP: {
        if ("layout/layout_notice_popup_0".equals(tag)) {
          return new NoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notice_popup is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPARTNERSITEM: {
        if ("layout/layout_partners_item_0".equals(tag)) {
          return new LayoutPartnersItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partners_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYMENTBANKCARDADDITEM: {
        if ("layout/layout_payment_bankcard_additem_0".equals(tag)) {
          return new BankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_bankcard_additem is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYMENTBANKCARDLISTITEM: {
        if ("layout/layout_payment_bankcard_listitem_0".equals(tag)) {
          return new BankCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_bankcard_listitem is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPHOTOITEM: {
        if ("layout/layout_photo_item_0".equals(tag)) {
          return new PictureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPOPULARACTIVITIESITEM: {
        if ("layout/layout_popular_activities_item_0".equals(tag)) {
          return new IconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popular_activities_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTRECOMMENDITEMCONTENT: {
        if ("layout/layout_recommend_item_content_0".equals(tag)) {
          return new IconNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_item_content is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTRECOMMENDITEMTITLE: {
        if ("layout/layout_recommend_item_title_0".equals(tag)) {
          return new NestingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_item_title is invalid. Received: " + tag);
      }
      // layout_service_agent_common_item yields ItemIconBindingImpl and
      // layout_service_agent_product_item yields ProductItemBindingImpl, while the product menu
      // item keeps a binding named after its layout.
      case LAYOUT_LAYOUTSERVICEAGENTCOMMONITEM: {
        if ("layout/layout_service_agent_common_item_0".equals(tag)) {
          return new ItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_agent_common_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSERVICEAGENTPRODUCTITEM: {
        if ("layout/layout_service_agent_product_item_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_agent_product_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSERVICEAGENTPRODUCTMENUITEM: {
        if ("layout/layout_service_agent_product_menu_item_0".equals(tag)) {
          return new LayoutServiceAgentProductMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_agent_product_menu_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSERVICETAGITEM: {
        if ("layout/layout_service_tag_item_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_tag_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSHAREPICTUREITEM: {
        if ("layout/layout_share_picture_item_0".equals(tag)) {
          return new AdImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_picture_item is invalid. Received: " + tag);
      }
      // The four statistics content layouts map, in order, to ProductMerchantAddBinding,
      // ProductProfitBinding, ProductTerminalActiveBinding and TradeStatisticsBinding.
      case LAYOUT_LAYOUTSTATISTICSBUSINESSCONTENT: {
        if ("layout/layout_statistics_business_content_0".equals(tag)) {
          return new ProductMerchantAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_statistics_business_content is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTATISTICSINCOMECONTENT: {
        if ("layout/layout_statistics_income_content_0".equals(tag)) {
          return new ProductProfitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_statistics_income_content is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTATISTICSTERMINALCONTENT: {
        if ("layout/layout_statistics_terminal_content_0".equals(tag)) {
          return new ProductTerminalActiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_statistics_terminal_content is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTATISTICSTRANSACTIONCONTENT: {
        if ("layout/layout_statistics_transaction_content_0".equals(tag)) {
          return new TradeStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_statistics_transaction_content is invalid. Received: " + tag);
      }
      // The seven terminal product income list item layouts each have their own class: back gets
      // IncomeDetailBinding, installment IncomeDetailBinding2, month IncomeDetailItemBinding,
      // profit IncomeTypeDetailBinding, rebate IncomeTypeDetailBindingImpl, refund
      // IncomeDetailItemBindingImpl, and repayment
      // LayoutTerminalProductIncomeListitemRepaymentBinding. Casting to the wrong one of these
      // similar names fails at runtime.
      case LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMBACK: {
        if ("layout/layout_terminal_product_income_listitem_back_0".equals(tag)) {
          return new IncomeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terminal_product_income_listitem_back is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMINSTALLMENT: {
        if ("layout/layout_terminal_product_income_listitem_installment_0".equals(tag)) {
          return new IncomeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terminal_product_income_listitem_installment is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMMONTH: {
        if ("layout/layout_terminal_product_income_listitem_month_0".equals(tag)) {
          return new IncomeDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terminal_product_income_listitem_month is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMPROFIT: {
        if ("layout/layout_terminal_product_income_listitem_profit_0".equals(tag)) {
          return new IncomeTypeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terminal_product_income_listitem_profit is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREBATE: {
        if ("layout/layout_terminal_product_income_listitem_rebate_0".equals(tag)) {
          return new IncomeTypeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terminal_product_income_listitem_rebate is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREFUND: {
        if ("layout/layout_terminal_product_income_listitem_refund_0".equals(tag)) {
          return new IncomeDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terminal_product_income_listitem_refund is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTERMINALPRODUCTINCOMELISTITEMREPAYMENT: {
        if ("layout/layout_terminal_product_income_listitem_repayment_0".equals(tag)) {
          return new LayoutTerminalProductIncomeListitemRepaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terminal_product_income_listitem_repayment is invalid. Received: " + tag);
      }
      // listitem_coupon yields CouponItemBindingImpl, and listitem_exchange, two cases later,
      // yields IntegralGoodsItemBinding.
      case LAYOUT_LISTITEMCOUPON: {
        if ("layout/listitem_coupon_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMCUSTOMER: {
        if ("layout/listitem_customer_0".equals(tag)) {
          return new ListitemCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_customer is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMEXCHANGE: {
        if ("layout/listitem_exchange_0".equals(tag)) {
          return new IntegralGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_exchange is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMINTEGRALDETAIL: {
        if ("layout/listitem_integral_detail_0".equals(tag)) {
          return new IntegralDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_integral_detail is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMMERCHANTCOLLECTION: {
        if ("layout/listitem_merchant_collection_0".equals(tag)) {
          return new MerchantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_merchant_collection is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMMERCHANTSELECT: {
        if ("layout/listitem_merchant_select_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_merchant_select is invalid. Received: " + tag);
      }
      // Last case of the third block (id 150); listitem_sign, at 151, starts the fourth method.
      case LAYOUT_LISTITEMRECEIVER: {
        if ("layout/listitem_receiver_0".equals(tag)) {
          return new BankCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_receiver is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id outside 101 to 150, which the dispatcher does not send here.
    return null;
  }

  /**
   * Handles the last four internal ids, 151 to 154, with the same exact-tag rule. It is the only
   * method whose block is not full, so new layouts with ids up to 200 would get their cases here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels here run from LAYOUT_LISTITEMSIGN (151) to LAYOUT_LISTITEMTRADESUMMARYDETAIL (154).
    // listitem_th yields MerchantCenterBinding2, while activity_th in the second method yields
    // TitleRecyclerBinding.
    switch(internalId) {
      case LAYOUT_LISTITEMSIGN: {
        if ("layout/listitem_sign_0".equals(tag)) {
          return new IntegralSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_sign is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMTH: {
        if ("layout/listitem_th_0".equals(tag)) {
          return new MerchantCenterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_th is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMTRADESUMMARY: {
        if ("layout/listitem_trade_summary_0".equals(tag)) {
          return new TradeSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_trade_summary is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMTRADESUMMARYDETAIL: {
        if ("layout/listitem_trade_summary_detail_0".equals(tag)) {
          return new TradeSummaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_trade_summary_detail is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id outside 151 to 154.
    return null;
  }

  /**
   * Single-view entry point used by the runtime. It resolves the layout id, demands a tag on the
   * root, and dispatches by block. It returns null without touching the view's tag when the layout
   * is not in this mapper's table, throws RuntimeException when a known layout's root has no tag,
   * and otherwise returns whatever the chosen case method builds or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id it doesn't contain, so a layout from another
    // module or an unrelated resource id comes back as 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test against 0 separates known layouts (1 to 154) from unknown ones. For an unknown
    // layout the method skips straight to return null, and the view's tag is never read.
    if (internalId > 0) {
      // The tag is read once and passed down, so every case method compares against the same
      // object and none of them has to repeat the null check.
      Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case string. It fails
      // here with a RuntimeException, so a case method's IllegalArgumentException message never
      // shows a null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1 and are split into groups of 50 per method
      switch ((internalId - 1) / 50) {
        // Worked routing for branch 0: id 26 gives (26 - 1) / 50 == 0 and goes to the first
        // method. Branch 1 covers ids 51 to 100, branch 2 covers 101 to 150, and branch 3 covers
        // 151 to 154.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a quotient above 3, which no id in the table produces
    // because the largest, 154, gives 3.
    return null;
  }

  /**
   * Overload for a layout built from several root views. For a known layout it checks that the
   * first view carries a tag. None of the layouts in this table has a case here, so after that
   * check the method returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions short-circuit in order. A null or empty array skips the check, so views[0] is
    // read only when it exists, and only the first view's tag is examined. The check applies only
    // to layouts found in INTERNAL_LAYOUT_ID_LOOKUP.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Same message as the single-view overload, raised when a known layout's first root view
      // lacks its tag.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, through InnerLayoutIdLookup.
   * Example: "layout/activity_main_0" returns R.layout.activity_main, which getDataBinder would in
   * turn map to internal id 26. Unknown or null tags return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. HashMap.get(null) would also yield null here and lead to
    // 0, so this only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The value stored is the R.layout id, not an internal id. Tags are matched exactly, so a tag
    // that differs from a key in any character, including the trailing "_0", finds nothing.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would unbox
    // null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Ids 0 to 798 each have a
   * name: 0 gives "_all" and 798 gives "zfbStatus". SparseArray.get returns null for any other id,
   * and that null is passed on to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on; a layout not found in this class's tables is left
   * to them. A new list and new mapper instances are created on every call, and nothing is cached
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining three mappers are written with fully qualified names. Two of them share the
    // simple name DataBinderMapperImpl with this class, which would otherwise refer to this class
    // itself.
    result.add(new app.core.config.DataBinderMapperImpl());
    result.add(new app.databinding2.LayoutDataBinderMapper());
    result.add(new app.config2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from bindable property ids to property names, read by convertBrIdToString. It is
   * filled once when the nested class initializes, which happens on the first access to sKeys
   * rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 799 equals the number of ids, 0 to 798, so the array holds every entry without
     * growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(799);

    static {
      // putFirstHalf adds ids 0 to 499 and putSecondHalf adds 500 to 798. Running them in this
      // order feeds SparseArray its keys in ascending order, so each put lands at the end of the
      // sorted key array and no existing entries have to shift.
      putFirstHalf();
      putSecondHalf();
    }

    /**
     * Adds the 500 entries with ids 0 to 499. It is public and static, but calling it again only
     * replaces each id's value with the same string, because SparseArray.put overwrites an
     * existing key.
     */
    public static void putFirstHalf() {
      // Id 0 is named "_all", the only entry whose name starts with an underscore. Every other
      // name is a plain property name.
      sKeys.put(0, "_all");
      // Names are kept as written, including unusual spellings. convertBrIdToString returns
      // exactly these strings, so changing one changes what callers receive for that id.
      sKeys.put(1, "Stringitude");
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
      sKeys.put(16, "account");
      sKeys.put(17, "accountBank");
      sKeys.put(18, "accountBankBranch");
      sKeys.put(19, "accountBankInfo");
      sKeys.put(20, "accountBankNo");
      sKeys.put(21, "accountLevel");
      sKeys.put(22, "accountName");
      sKeys.put(23, "accountNo");
      sKeys.put(24, "accountNumber");
      sKeys.put(25, "accountType");
      sKeys.put(26, "activityName");
      sKeys.put(27, "actualCash");
      sKeys.put(28, "actualReceiptAmountFee");
      sKeys.put(29, "actualSettleAmountFee");
      sKeys.put(30, "adcode");
      sKeys.put(31, "addSub");
      sKeys.put(32, "address");
      sKeys.put(33, "affiliatedBranch");
      sKeys.put(34, "agentBaseInfo");
      sKeys.put(35, "agentCode");
      sKeys.put(36, "agentName");
      sKeys.put(37, "aggregateBindNo");
      sKeys.put(38, "aggregateCodeId");
      sKeys.put(39, "aggregateStatus");
      sKeys.put(40, "aggregateStatusText");
      sKeys.put(41, "aggregateUrl");
      sKeys.put(42, "aggregateUrlText");
      sKeys.put(43, "agree");
      sKeys.put(44, "agreeStatus");
      sKeys.put(45, "agreeUnion");
      sKeys.put(46, "agreementPayDate");
      sKeys.put(47, "agreementStatus");
      sKeys.put(48, "aliPayEntryStatus");
      sKeys.put(49, "aliPayOpen");
      sKeys.put(50, "aliPayRate");
      sKeys.put(51, "aliPayRateText");
      sKeys.put(52, "amount");
      sKeys.put(53, "appFacQueryList");
      sKeys.put(54, "areaCode");
      sKeys.put(55, "areaId");
      sKeys.put(56, "areaName");
      sKeys.put(57, "attSnSim");
      sKeys.put(58, "attachedName");
      sKeys.put(59, "attachedNum");
      sKeys.put(60, "auditStatus");
      sKeys.put(61, "authBankCard");
      sKeys.put(62, "authBankPicUrl");
      sKeys.put(63, "authFlag");
      sKeys.put(64, "authList");
      sKeys.put(65, "authSource");
      sKeys.put(66, "authorize");
      sKeys.put(67, "balane");
      sKeys.put(68, "bankAddress");
      sKeys.put(69, "bankBranch");
      sKeys.put(70, "bankBranchNo");
      sKeys.put(71, "bankCard");
      sKeys.put(72, "bankCardId");
      sKeys.put(73, "bankCardNo");
      sKeys.put(74, "bankCardNoCipher");
      sKeys.put(75, "bankCardNoHah");
      sKeys.put(76, "bankCardNoHash");
      sKeys.put(77, "bankCardNoMask");
      sKeys.put(78, "bankCardType");
      sKeys.put(79, "bankCity");
      sKeys.put(80, "bankCityNo");
      sKeys.put(81, "bankCode");
      sKeys.put(82, "bankCounties");
      sKeys.put(83, "bankCountiesNo");
      sKeys.put(84, "bankList");
      sKeys.put(85, "bankName");
      sKeys.put(86, "bankPhone");
      sKeys.put(87, "bankProv");
      sKeys.put(88, "bankProvNo");
      sKeys.put(89, "bankType");
      sKeys.put(90, "bankValue");
      // Id 91 "bankcard" and id 71 "bankCard" are separate entries whose names differ only in
      // letter case. The lookup is by integer id, so both survive side by side.
      sKeys.put(91, "bankcard");
      sKeys.put(92, "baseInfo");
      sKeys.put(93, "batchNo");
      sKeys.put(94, "belongsArea");
      sKeys.put(95, "bindExist");
      sKeys.put(96, "bindQRCode");
      sKeys.put(97, "bindType");
      sKeys.put(98, "bingDate");
      sKeys.put(99, "bonus");
      sKeys.put(100, "buildContent");
      sKeys.put(101, "busCapital");
      sKeys.put(102, "busCapitalMin");
      sKeys.put(103, "busCapitalTop");
      sKeys.put(104, "busLine");
      sKeys.put(105, "busProduct");
      sKeys.put(106, "busProductCode");
      sKeys.put(107, "busProductName");
      sKeys.put(108, "busRateType");
      sKeys.put(109, "businessAddress");
      sKeys.put(110, "businessAreaCode");
      sKeys.put(111, "businessAreaName");
      sKeys.put(112, "businessCityCode");
      sKeys.put(113, "businessCityName");
      sKeys.put(114, "businessName");
      sKeys.put(115, "businessNum");
      sKeys.put(116, "businessProvinceCode");
      sKeys.put(117, "businessProvinceName");
      sKeys.put(118, "businessScope");
      sKeys.put(119, "businessTelephone");
      sKeys.put(120, "businessTermFrom");
      sKeys.put(121, "businessTermTo");
      sKeys.put(122, "businessTermValid");
      sKeys.put(123, "businessType");
      sKeys.put(124, "cancelStatus");
      sKeys.put(125, "capAmt");
      sKeys.put(126, "captchaId");
      sKeys.put(127, "captchaImg");
      sKeys.put(128, "cardBinId");
      sKeys.put(129, "cardContent");
      sKeys.put(130, "cardInfo");
      sKeys.put(131, "cardInfoList");
      sKeys.put(132, "cardItem");
      sKeys.put(133, "cardLength");
      sKeys.put(134, "cardNo");
      sKeys.put(135, "cardNoMask");
      sKeys.put(136, "cardNumber");
      sKeys.put(137, "cardSta");
      sKeys.put(138, "cardStatus");
      sKeys.put(139, "cardType");
      sKeys.put(140, "cardValidEndDate");
      sKeys.put(141, "cardValidForever");
      sKeys.put(142, "cardValidStartDate");
      sKeys.put(143, "categoryOneA");
      sKeys.put(144, "categoryOneW");
      sKeys.put(145, "categoryThreeA");
      sKeys.put(146, "categoryThreeW");
      sKeys.put(147, "categoryTwoA");
      sKeys.put(148, "categoryTwoW");
      sKeys.put(149, "cfca");
      sKeys.put(150, "chainType");
      sKeys.put(151, "checkOutPhoUrl");
      sKeys.put(152, "checked");
      sKeys.put(153, "children");
      sKeys.put(154, "cityCode");
      sKeys.put(155, "cityId");
      sKeys.put(156, "cityName");
      sKeys.put(157, "clearingHouse");
      sKeys.put(158, "clerkId");
      sKeys.put(159, "clerkNameEnc");
      sKeys.put(160, "clerkNameHash");
      sKeys.put(161, "clerkNameMask");
      sKeys.put(162, "cmutModeName");
      sKeys.put(163, "cmutModeNum");
      sKeys.put(164, "code");
      sKeys.put(165, "codeAmount");
      sKeys.put(166, "collection");
      sKeys.put(167, "companyName");
      sKeys.put(168, "conf");
      sKeys.put(169, "contactName");
      sKeys.put(170, "contactPhone");
      sKeys.put(171, "controlling");
      sKeys.put(172, "corpCredNoEnc");
      sKeys.put(173, "corpCredNoHash");
      sKeys.put(174, "corpCredNoMask");
      sKeys.put(175, "corpCredType");
      sKeys.put(176, "corpCredTypeName");
      sKeys.put(177, "corpNameEnc");
      sKeys.put(178, "corpNameHash");
      sKeys.put(179, "corpNameMask");
      sKeys.put(180, "corpPhoneEnc");
      sKeys.put(181, "corpPhoneEncX");
      sKeys.put(182, "corpPhoneHash");
      sKeys.put(183, "corpPhoneMask");
      sKeys.put(184, "corpValidEnd");
      sKeys.put(185, "corpValidStart");
      sKeys.put(186, "corporationIdCardNo");
      sKeys.put(187, "corporationIdCardTermFrom");
      sKeys.put(188, "corporationIdCardTermTo");
      sKeys.put(189, "corporationIdCardTermValid");
      sKeys.put(190, "corporationIdCardUrlBack");
      sKeys.put(191, "corporationIdCardUrlFront");
      sKeys.put(192, "corporationName");
      sKeys.put(193, "costFreeCapAmt");
      sKeys.put(194, "costFreeDebitCardRate");
      sKeys.put(195, "costFreeLoanCardRate");
      sKeys.put(196, "costFreeOpen");
      sKeys.put(197, "coupon");
      sKeys.put(198, "couponDenomination");
      sKeys.put(199, "couponId");
      sKeys.put(200, "couponNo");
      sKeys.put(201, "couponNoList");
      sKeys.put(202, "couponPublishDate");
      sKeys.put(203, "couponSettleCode");
      sKeys.put(204, "couponSettleValue");
      sKeys.put(205, "couponTradeCode");
      sKeys.put(206, "couponTradeValue");
      sKeys.put(207, "couponType");
      sKeys.put(208, "couponUsedAmount");
      sKeys.put(209, "createDate");
      sKeys.put(210, "createTime");
      sKeys.put(211, "createUserId");
      sKeys.put(212, "createUserName");
      sKeys.put(213, "creditCardEnc");
      sKeys.put(214, "creditCardHash");
      sKeys.put(215, "creditCardMask");
      sKeys.put(216, "currencyType");
      sKeys.put(217, "custOrgInfoResp");
      sKeys.put(218, "customCode");
      sKeys.put(219, "customer");
      sKeys.put(220, "customerCode");
      sKeys.put(221, "customerData");
      sKeys.put(222, "customerFrozenStatus");
      sKeys.put(223, "customerFrozenStatusLogin");
      sKeys.put(224, "customerFrozenTimes");
      sKeys.put(225, "customerId");
      sKeys.put(226, "customerInfo");
      sKeys.put(227, "customerLoginTypeStatusFrozen");
      sKeys.put(228, "customerLoginTypeTimesFrozen");
      sKeys.put(229, "customerName");
      sKeys.put(230, "customerNo");
      sKeys.put(231, "customerType");
      sKeys.put(232, "d0Rate");
      sKeys.put(233, "data");
      sKeys.put(234, "dataList");
      sKeys.put(235, "debitCardRate");
      sKeys.put(236, "debitCardRateText");
      sKeys.put(237, "debugStatus");
      sKeys.put(238, "deductReceiptAmountFee");
      sKeys.put(239, "deductSettleAmountFee");
      sKeys.put(240, "defaultCard");
      sKeys.put(241, "defaultSettleCard");
      sKeys.put(242, "defaultSettleInfos");
      sKeys.put(243, "deleteTime");
      sKeys.put(244, "desc");
      sKeys.put(245, "description");
      sKeys.put(246, "detail");
      sKeys.put(247, "detailInfo");
      sKeys.put(248, "detialInfo");
      sKeys.put(249, "detialType");
      sKeys.put(250, "device");
      sKeys.put(251, "deviceModel");
      sKeys.put(252, "district");
      // Around here, "dkey", "dvalue" and "dvalue2" (253, 258, 259) are separate ids, as are
      // "detailInfo" (247) and "detialInfo" (248). Each id maps to one name and no name is reused.
      sKeys.put(253, "dkey");
      sKeys.put(254, "domain32");
      sKeys.put(255, "doorHeaderPhoUrl");
      sKeys.put(256, "doorPhotoCode");
      sKeys.put(257, "down");
      sKeys.put(258, "dvalue");
      sKeys.put(259, "dvalue2");
      sKeys.put(260, "edit_text");
      sKeys.put(261, "effectDate");
      sKeys.put(262, "effectiveDate");
      sKeys.put(263, "empowerFun");
      sKeys.put(264, "enableEdit");
      sKeys.put(265, "enableModify");
      sKeys.put(266, "endDate");
      sKeys.put(267, "endTime");
      sKeys.put(268, "enterpriseType");
      sKeys.put(269, "entrySearchList");
      sKeys.put(270, "entryStatus");
      sKeys.put(271, "envContent");
      sKeys.put(272, "errDesc");
      sKeys.put(273, "exchangeState");
      sKeys.put(274, "expDate");
      sKeys.put(275, "expList");
      sKeys.put(276, "expandType");
      sKeys.put(277, "expiryDate");
      sKeys.put(278, "expiryPoint");
      sKeys.put(279, "extendReportId");
      sKeys.put(280, "facShortName");
      sKeys.put(281, "factoryName");
      sKeys.put(282, "factorySequenceNo");
      sKeys.put(283, "feeAmtLimit");
      sKeys.put(284, "feeCash");
      sKeys.put(285, "feeRateType");
      sKeys.put(286, "feeType");
      sKeys.put(287, "feeTypeStr");
      sKeys.put(288, "finishCount");
      sKeys.put(289, "firmName");
      sKeys.put(290, "firstAdd");
      sKeys.put(291, "funcAcc");
      sKeys.put(292, "generalFun");
      sKeys.put(293, "goodsId");
      sKeys.put(294, "goodsName");
      sKeys.put(295, "goodsOrder");
      sKeys.put(296, "goodsState");
      sKeys.put(297, "haveSettleCard");
      sKeys.put(298, "hotLine");
      sKeys.put(299, "icon");
      sKeys.put(300, "iconUrl");
      sKeys.put(301, "icpNo");
      sKeys.put(302, "id");
      sKeys.put(303, "idCard");
      sKeys.put(304, "idCardNo");
      sKeys.put(305, "idCardNoCipher");
      sKeys.put(306, "idCardNoHash");
      sKeys.put(307, "idCardNoMask");
      sKeys.put(308, "idCardTermFrom");
      sKeys.put(309, "idCardTermTo");
      sKeys.put(310, "idCardTermValid");
      sKeys.put(311, "idCardUrlBack");
      sKeys.put(312, "idCardUrlFront");
      sKeys.put(313, "idCardUrlHand");
      sKeys.put(314, "identityNumber");
      sKeys.put(315, "identityType");
      sKeys.put(316, "improved");
      sKeys.put(317, "inMerNo");
      sKeys.put(318, "incomeResp");
      sKeys.put(319, "index");
      sKeys.put(320, "industryType");
      sKeys.put(321, "initDate");
      sKeys.put(322, "inputMode");
      sKeys.put(323, "installDate");
      sKeys.put(324, "insuranceQuery");
      sKeys.put(325, "isActiveSettle");
      sKeys.put(326, "isAppoint");
      sKeys.put(327, "isAutoNet");
      sKeys.put(328, "isBroadcast");
      sKeys.put(329, "isBroadcastText");
      sKeys.put(330, "isCap");
      sKeys.put(331, "isCapName");
      sKeys.put(332, "isCommon");
      sKeys.put(333, "isComplete");
      sKeys.put(334, "isConsumption");
      sKeys.put(335, "isCreateMerEsign");
      sKeys.put(336, "isCreateMerHsign");
      sKeys.put(337, "isDeviceNum");
      sKeys.put(338, "isGesture");
      sKeys.put(339, "isHaveCustomer");
      sKeys.put(340, "isHaveFaceAuth");
      sKeys.put(341, "isHaveGesturePassword");
      sKeys.put(342, "isHavePassword");
      sKeys.put(343, "isHavePhone");
      sKeys.put(344, "isHavePhoneAuth");
      sKeys.put(345, "isHaveTradePassword");
      sKeys.put(346, "isJft");
      sKeys.put(347, "isMrkedRed");
      sKeys.put(348, "isOverdueLoginPwd");
      sKeys.put(349, "isPoint");
      sKeys.put(350, "isPoundage");
      sKeys.put(351, "isProcessed");
      sKeys.put(352, "isQuick");
      sKeys.put(353, "isReceiveService");
      sKeys.put(354, "isReturnService");
      sKeys.put(355, "isSaved");
      sKeys.put(356, "isScan");
      sKeys.put(357, "isSeftModel");
      sKeys.put(358, "isSelect");
      sKeys.put(359, "isSelf");
      sKeys.put(360, "isShowCapAmount");
      sKeys.put(361, "isShowInsurance");
      sKeys.put(362, "isSignFilePC");
      sKeys.put(363, "isSignPdf");
      sKeys.put(364, "isSuccess");
      sKeys.put(365, "isSwitchClick");
      sKeys.put(366, "isTitle");
      sKeys.put(367, "isTrade");
      sKeys.put(368, "isUnfold");
      sKeys.put(369, "isUnfoldQuota");
      sKeys.put(370, "isWechat");
      sKeys.put(371, "item");
      sKeys.put(372, "itemCode");
      sKeys.put(373, "itemModel");
      sKeys.put(374, "itemName");
      sKeys.put(375, "itemType");
      sKeys.put(376, "jsonKey");
      sKeys.put(377, "key");
      sKeys.put(378, "keyBoardModelId");
      sKeys.put(379, "keyBoardSn");
      sKeys.put(380, "large");
      sKeys.put(381, "latitude");
      sKeys.put(382, "launchTime");
      sKeys.put(383, "leftResId");
      sKeys.put(384, "legalCardNo");
      sKeys.put(385, "legalIdCard");
      sKeys.put(386, "legalName");
      sKeys.put(387, "level");
      sKeys.put(388, "liaisonNameEnc");
      sKeys.put(389, "liaisonNameHash");
      sKeys.put(390, "liaisonNameMask");
      sKeys.put(391, "liaisonPhoneEnc");
      sKeys.put(392, "liaisonPhoneHash");
      sKeys.put(393, "liaisonPhoneMask");
      sKeys.put(394, "licensePhoUrl");
      sKeys.put(395, "licenseValidEnd");
      sKeys.put(396, "licenseValidStart");
      sKeys.put(397, "linkBankNo");
      sKeys.put(398, "linkUrl");
      sKeys.put(399, "list");
      sKeys.put(400, "listSize");
      sKeys.put(401, "loanCardRate");
      sKeys.put(402, "loanCardRateText");
      sKeys.put(403, "location");
      sKeys.put(404, "loginErrorTimes");
      sKeys.put(405, "loginId");
      sKeys.put(406, "loginLastTime");
      sKeys.put(407, "loginName");
      sKeys.put(408, "longitude");
      sKeys.put(409, "lowLimit");
      sKeys.put(410, "mD0WorkOrderMerRatePos");
      sKeys.put(411, "macPlaceAreaId");
      sKeys.put(412, "macPlaceAreaName");
      sKeys.put(413, "macPlaceCityId");
      sKeys.put(414, "macPlaceCityName");
      sKeys.put(415, "macPlaceDetail");
      sKeys.put(416, "macPlaceProvinceId");
      sKeys.put(417, "macPlaceProvinceName");
      sKeys.put(418, "manageName");
      sKeys.put(419, "maxAmount");
      sKeys.put(420, "maxFee");
      sKeys.put(421, "mcc");
      sKeys.put(422, "medium");
      sKeys.put(423, "merAreaConfId");
      sKeys.put(424, "merEsignCode");
      sKeys.put(425, "merFunAcc");
      sKeys.put(426, "merHSignUrlLink");
      sKeys.put(427, "merHsignCode");
      sKeys.put(428, "merInType");
      sKeys.put(429, "merLevel");
      sKeys.put(430, "merManageName");
      sKeys.put(431, "merName");
      sKeys.put(432, "merNo");
      sKeys.put(433, "merNoOut");
      sKeys.put(434, "merOut");
      sKeys.put(435, "merReportStatus");
      sKeys.put(436, "merReportType");
      sKeys.put(437, "merShortName");
      sKeys.put(438, "merStatus");
      sKeys.put(439, "merType");
      sKeys.put(440, "merchant");
      sKeys.put(441, "merchantAddDataResp");
      sKeys.put(442, "merchantCode");
      sKeys.put(443, "merchantCount");
      sKeys.put(444, "merchantData");
      sKeys.put(445, "merchantDetail");
      sKeys.put(446, "merchantId");
      sKeys.put(447, "merchantItem");
      sKeys.put(448, "merchantName");
      sKeys.put(449, "merchantNo");
      sKeys.put(450, "merchantPhoneNo");
      sKeys.put(451, "merchantPosList");
      sKeys.put(452, "merchantSignName");
      sKeys.put(453, "merchantStatus");
      sKeys.put(454, "merchantType");
      sKeys.put(455, "mergeSettle");
      sKeys.put(456, "message");
      sKeys.put(457, "minFee");
      sKeys.put(458, "modKeyNm");
      sKeys.put(459, "modKeySeriNo");
      sKeys.put(460, "modeName");
      sKeys.put(461, "modelId");
      sKeys.put(462, "modelName");
      sKeys.put(463, "modelNum");
      sKeys.put(464, "money");
      sKeys.put(465, "moneyProperty");
      sKeys.put(466, "msg");
      sKeys.put(467, "msgNotification");
      sKeys.put(468, "name");
      sKeys.put(469, "nameCipher");
      sKeys.put(470, "nameHash");
      sKeys.put(471, "nameMask");
      sKeys.put(472, "national");
      sKeys.put(473, "needSms");
      sKeys.put(474, "netProductCode");
      sKeys.put(475, "netProductName");
      sKeys.put(476, "netSettleCycle");
      sKeys.put(477, "netSettleMethod");
      sKeys.put(478, "newPoint");
      sKeys.put(479, "noTradeAllow");
      sKeys.put(480, "noticeDetial");
      sKeys.put(481, "now");
      sKeys.put(482, "nuccCode");
      sKeys.put(483, "occupation");
      sKeys.put(484, "offShelfTime");
      sKeys.put(485, "oneOrganName");
      sKeys.put(486, "oneOrganNum");
      sKeys.put(487, "openA");
      sKeys.put(488, "openDate");
      sKeys.put(489, "openStatus");
      sKeys.put(490, "openU");
      sKeys.put(491, "openW");
      sKeys.put(492, "operator");
      sKeys.put(493, "orderAmount");
      sKeys.put(494, "orderData");
      sKeys.put(495, "orderId");
      sKeys.put(496, "orderNo");
      sKeys.put(497, "orderQuery");
      sKeys.put(498, "orientBindStatus");
      // Last entry of the first half, id 499; putSecondHalf continues at 500 without a gap.
      sKeys.put(499, "otherData");
    }

    /**
     * Adds the 299 entries with ids 500 to 798. It must not run before putFirstHalf if the
     * ascending insertion order is to hold, although the final contents are the same either way.
     */
    public static void putSecondHalf() {
      sKeys.put(500, "otherPhoUrlList");
      sKeys.put(501, "outOrderNo");
      sKeys.put(502, "page");
      sKeys.put(503, "param");
      sKeys.put(504, "paramKey");
      sKeys.put(505, "paramValue");
      sKeys.put(506, "params");
      sKeys.put(507, "parentId");
      sKeys.put(508, "password");
      sKeys.put(509, "payType");
      sKeys.put(510, "payTypeText");
      sKeys.put(511, "periodDateStartAndEnd");
      sKeys.put(512, "personCity");
      sKeys.put(513, "personCityNo");
      sKeys.put(514, "personCounties");
      sKeys.put(515, "personCountiesNo");
      sKeys.put(516, "personData");
      sKeys.put(517, "personId");
      sKeys.put(518, "personProv");
      sKeys.put(519, "personProvNo");
      sKeys.put(520, "phone");
      sKeys.put(521, "phoneCipher");
      sKeys.put(522, "phoneHash");
      sKeys.put(523, "phoneMask");
      sKeys.put(524, "photo");
      sKeys.put(525, "point");
      sKeys.put(526, "pointRuleId");
      sKeys.put(527, "pointRuleName");
      sKeys.put(528, "pointSub");
      sKeys.put(529, "pointVal");
      sKeys.put(530, "pointValue");
      sKeys.put(531, "posListBindedSize");
      sKeys.put(532, "posSettleCapital");
      sKeys.put(533, "posSettleCapitalValue");
      sKeys.put(534, "posSettleRateType");
      sKeys.put(535, "posSettleRateTypeName");
      sKeys.put(536, "posSettleRateTypeText");
      sKeys.put(537, "position");
      sKeys.put(538, "premisesPhoUrl");
      sKeys.put(539, "priority");
      sKeys.put(540, "privacyAgreementFlag");
      sKeys.put(541, "product");
      sKeys.put(542, "productCode");
      sKeys.put(543, "productData");
      sKeys.put(544, "productLineCode");
      sKeys.put(545, "productLineName");
      sKeys.put(546, "productName");
      sKeys.put(547, "productRateNets");
      sKeys.put(548, "productRatePosesD");
      sKeys.put(549, "productRatePosesT");
      sKeys.put(550, "productSubType");
      sKeys.put(551, "productType");
      sKeys.put(552, "profit");
      sKeys.put(553, "profitData");
      sKeys.put(554, "profitDataResp");
      sKeys.put(555, "proveUrl");
      sKeys.put(556, "provinceCode");
      sKeys.put(557, "provinceId");
      sKeys.put(558, "provinceName");
      sKeys.put(559, "publishOrderNo");
      sKeys.put(560, "qrCode");
      sKeys.put(561, "qrCodeNo");
      sKeys.put(562, "qualInfo");
      sKeys.put(563, "queryBean");
      sKeys.put(564, "queryType");
      sKeys.put(565, "rate");
      sKeys.put(566, "rateEffect");
      sKeys.put(567, "rateInfo");
      sKeys.put(568, "rateList");
      sKeys.put(569, "rateType");
      sKeys.put(570, "receiptAmountFee");
      sKeys.put(571, "receiveBatchDetailNo");
      sKeys.put(572, "receiveSettleAmountFee");
      sKeys.put(573, "recommend");
      sKeys.put(574, "refundFeeFlag");
      sKeys.put(575, "refundOnLineFun");
      sKeys.put(576, "registerAreaId");
      sKeys.put(577, "registerAreaName");
      sKeys.put(578, "registerCapital");
      sKeys.put(579, "registerCityId");
      sKeys.put(580, "registerCityName");
      sKeys.put(581, "registerNo");
      sKeys.put(582, "registerProvinceId");
      sKeys.put(583, "registerProvinceName");
      sKeys.put(584, "registerStreet");
      sKeys.put(585, "rejectReason");
      sKeys.put(586, "remainNum");
      sKeys.put(587, "remark");
      sKeys.put(588, "reminder");
      sKeys.put(589, "reportType");
      sKeys.put(590, "reserveTel");
      sKeys.put(591, "reserveTelEnc");
      sKeys.put(592, "reserveTelHash");
      sKeys.put(593, "reserveTelMask");
      sKeys.put(594, "result");
      sKeys.put(595, "resultCacheCouponCode");
      sKeys.put(596, "resultCacheCouponDesc");
      sKeys.put(597, "resultCode");
      sKeys.put(598, "resultCouponCode");
      sKeys.put(599, "resultCouponDesc");
      sKeys.put(600, "resultDesc");
      sKeys.put(601, "resultPointCode");
      sKeys.put(602, "resultPointDesc");
      sKeys.put(603, "rightIcon");
      sKeys.put(604, "rightTitle");
      sKeys.put(605, "role");
      sKeys.put(606, "rootAgentCode");
      sKeys.put(607, "routeOrientOption");
      sKeys.put(608, "ruleId");
      sKeys.put(609, "saasPointData");
      sKeys.put(610, "salesSlipName");
      sKeys.put(611, "sameCouponCount");
      sKeys.put(612, "secondArrive");
      sKeys.put(613, "select");
      sKeys.put(614, "selectAmount");
      sKeys.put(615, "selectStatus");
      sKeys.put(616, "selectedIcon");
      sKeys.put(617, "separateAccount");
      sKeys.put(618, "serialNo");
      sKeys.put(619, "serialNumber");
      sKeys.put(620, "serialNumberRespList");
      sKeys.put(621, "serviceCharge");
      sKeys.put(622, "settleAccCertNo");
      sKeys.put(623, "settleAccCertNoEnc");
      sKeys.put(624, "settleAccCertNoHash");
      sKeys.put(625, "settleAccCertNoMask");
      sKeys.put(626, "settleAccFlag");
      sKeys.put(627, "settleAccName");
      sKeys.put(628, "settleAccNameEnc");
      sKeys.put(629, "settleAccNameHash");
      sKeys.put(630, "settleAccNameMask");
      sKeys.put(631, "settleCapital");
      sKeys.put(632, "settleCapitalMin");
      sKeys.put(633, "settleCapitalTop");
      sKeys.put(634, "settleCard");
      sKeys.put(635, "settleCertNo");
      sKeys.put(636, "settleCertNoEnc");
      sKeys.put(637, "settleCertNoHash");
      sKeys.put(638, "settleCertNoMask");
      sKeys.put(639, "settleCertType");
      sKeys.put(640, "settleCode");
      sKeys.put(641, "settleCycle");
      sKeys.put(642, "settleDataNum");
      sKeys.put(643, "settleInfo");
      sKeys.put(644, "settleInfoList");
      sKeys.put(645, "settleInformation");
      sKeys.put(646, "settleInfos");
      sKeys.put(647, "settleMethod");
      sKeys.put(648, "settleName");
      sKeys.put(649, "settlePayMode");
      sKeys.put(650, "settleRateType");
      sKeys.put(651, "settleStartAmount");
      sKeys.put(652, "settleValidEnd");
      sKeys.put(653, "settleValidStart");
      sKeys.put(654, "sex");
      sKeys.put(655, "shareCredNoEnc");
      sKeys.put(656, "shareCredNoHash");
      sKeys.put(657, "shareCredNoMask");
      sKeys.put(658, "shareCredType");
      sKeys.put(659, "shareCredValidEnd");
      sKeys.put(660, "shareCredValidStart");
      sKeys.put(661, "shareNameEnc");
      sKeys.put(662, "shareNameHash");
      sKeys.put(663, "shareNameMask");
      sKeys.put(664, "shortCode");
      sKeys.put(665, "shortName");
      sKeys.put(666, "shorthand");
      sKeys.put(667, "showDelete");
      sKeys.put(668, "showError");
      sKeys.put(669, "showMerchantNo");
      sKeys.put(670, "sign");
      sKeys.put(671, "signData");
      sKeys.put(672, "signFillPdfCode");
      sKeys.put(673, "signList");
      sKeys.put(674, "signPdfCode");
      sKeys.put(675, "signResp");
      sKeys.put(676, "signType");
      sKeys.put(677, "signatureCode");
      sKeys.put(678, "signingNo");
      sKeys.put(679, "size");
      sKeys.put(680, "skip");
      sKeys.put(681, "small");
      sKeys.put(682, "smsCode");
      sKeys.put(683, "sn");
      sKeys.put(684, "snCount");
      sKeys.put(685, "sns");
      sKeys.put(686, "soonExpiryDate");
      sKeys.put(687, "soonExpiryPoint");
      sKeys.put(688, "specialAccountLevel");
      sKeys.put(689, "specialAccountType");
      sKeys.put(690, "splitAccFlag");
      sKeys.put(691, "splitAccountList");
      sKeys.put(692, "srcChannel");
      sKeys.put(693, "startDate");
      sKeys.put(694, "state");
      // "state" (694) and "status" (695) are neighbouring but distinct ids, like many
      // near-synonyms in this table, so code converting ids to names must not treat them as one
      // property.
      sKeys.put(695, "status");
      sKeys.put(696, "step");
      sKeys.put(697, "subMerchantNo");
      sKeys.put(698, "subjectNo");
      sKeys.put(699, "submitStatus");
      sKeys.put(700, "success");
      sKeys.put(701, "supStatus");
      sKeys.put(702, "switchCustomer");
      sKeys.put(703, "terminal");
      sKeys.put(704, "terminalActiveResp");
      sKeys.put(705, "terminalData");
      sKeys.put(706, "terminalNo");
      sKeys.put(707, "terminalNum");
      sKeys.put(708, "terminalQrSn");
      sKeys.put(709, "terminalSn");
      sKeys.put(710, "thMerchant");
      sKeys.put(711, "tid");
      sKeys.put(712, "time");
      sKeys.put(713, "title");
      sKeys.put(714, "titleBean");
      sKeys.put(715, "tnRate");
      sKeys.put(716, "todaySign");
      sKeys.put(717, "token");
      sKeys.put(718, "total");
      sKeys.put(719, "totalAmt");
      sKeys.put(720, "totalCash");
      sKeys.put(721, "totalCount");
      sKeys.put(722, "totalNum");
      sKeys.put(723, "totalOrderAmount");
      sKeys.put(724, "totalPoint");
      sKeys.put(725, "totalPointVal");
      sKeys.put(726, "tradeAddress");
      sKeys.put(727, "tradeAmtLimit");
      sKeys.put(728, "tradeArea");
      sKeys.put(729, "tradeCount");
      sKeys.put(730, "tradeData");
      sKeys.put(731, "tradeDate");
      sKeys.put(732, "tradeDateFormat");
      sKeys.put(733, "tradeLicenseCity");
      sKeys.put(734, "tradeLicenseCityNo");
      sKeys.put(735, "tradeLicenseCountie");
      sKeys.put(736, "tradeLicenseCountieNo");
      sKeys.put(737, "tradeLicenseNo");
      sKeys.put(738, "tradeLicenseProvince");
      sKeys.put(739, "tradeLicenseProvinceNo");
      sKeys.put(740, "tradeLicenseUrl");
      sKeys.put(741, "tradePassword");
      sKeys.put(742, "tradeScope");
      sKeys.put(743, "tradeStatus");
      sKeys.put(744, "tradeType");
      sKeys.put(745, "transAmount");
      sKeys.put(746, "transData");
      sKeys.put(747, "transFee");
      sKeys.put(748, "transStatus");
      sKeys.put(749, "transfDataResp");
      sKeys.put(750, "transferAccount");
      sKeys.put(751, "transferAccountType");
      sKeys.put(752, "transferType");
      sKeys.put(753, "type");
      sKeys.put(754, "typeModel");
      sKeys.put(755, "unSelectedIcon");
      sKeys.put(756, "unionpayQrCapAmt");
      sKeys.put(757, "unionpayQrDebitCardRate");
      sKeys.put(758, "unionpayQrLoanCardRate");
      sKeys.put(759, "unionpayQrOpen");
      sKeys.put(760, "unionpayQuickCapAmt");
      sKeys.put(761, "unionpayQuickDebitCardRate");
      sKeys.put(762, "unionpayQuickLoanCardRate");
      sKeys.put(763, "unionpayQuickOpen");
      sKeys.put(764, "upUserName");
      sKeys.put(765, "updateDate");
      sKeys.put(766, "updateTime");
      sKeys.put(767, "updateUserId");
      sKeys.put(768, "updateUserName");
      sKeys.put(769, "upperLimit");
      sKeys.put(770, "url");
      sKeys.put(771, "urlType");
      sKeys.put(772, "usable");
      sKeys.put(773, "useCondition");
      sKeys.put(774, "useConditionStr");
      sKeys.put(775, "useGesture");
      sKeys.put(776, "usedLimit");
      sKeys.put(777, "usedStatus");
      sKeys.put(778, "userId");
      sKeys.put(779, "userInfo");
      sKeys.put(780, "valid");
      sKeys.put(781, "validity");
      sKeys.put(782, "value");
      sKeys.put(783, "valueType");
      sKeys.put(784, "version");
      sKeys.put(785, "vipLevel");
      sKeys.put(786, "voucherTypeName");
      sKeys.put(787, "weChatPayEntryStatus");
      sKeys.put(788, "wechatPayOpen");
      sKeys.put(789, "wechatPayRate");
      sKeys.put(790, "wechatPayRateText");
      sKeys.put(791, "welcome");
      sKeys.put(792, "withdrawalAccount");
      sKeys.put(793, "workOrderMerRatePos");
      sKeys.put(794, "writeoffDate");
      sKeys.put(795, "writeoffStatus");
      sKeys.put(796, "wxStatus");
      sKeys.put(797, "ylStatus");
      // Last entry, id 798. The highest id is one less than the capacity 799 given to sKeys.
      sKeys.put(798, "zfbStatus");
    }
  }

  /**
   * Static table from a root view's tag string to its R.layout id, read by getLayoutId. Its keys
   * are the same strings that the case methods compare against, so a layout added to the mapper
   * needs its tag here as well as in the switch.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(154) rounds its table up to 256 slots with a resize threshold of 192 at the default
     * load factor of 0.75. The 154 puts stay below that, so the map never rehashes during
     * initialization.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Each key is the "layout/" prefix, the layout's name and "_0". The strings are listed in
      // the same order as the internal ids, though a HashMap does not depend on that order.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_bind_registration_card_0", R.layout.activity_bind_registration_card);
      sKeys.put("layout/activity_cashier_0", R.layout.activity_cashier);
      sKeys.put("layout/activity_cashier_payment_result_0", R.layout.activity_cashier_payment_result);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_collection_result_0", R.layout.activity_collection_result);
      sKeys.put("layout/activity_common_menu_edit_0", R.layout.activity_common_menu_edit);
      sKeys.put("layout/activity_corporation_b2b_0", R.layout.activity_corporation_b2b);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_explain_0", R.layout.activity_coupon_explain);
      sKeys.put("layout/activity_coupon_order_detail_0", R.layout.activity_coupon_order_detail);
      sKeys.put("layout/activity_customer_info_0", R.layout.activity_customer_info);
      sKeys.put("layout/activity_daily_picture_0", R.layout.activity_daily_picture);
      sKeys.put("layout/activity_daily_prints_0", R.layout.activity_daily_prints);
      sKeys.put("layout/activity_exchange_result_0", R.layout.activity_exchange_result);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_image_default_0", R.layout.activity_image_default);
      sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
      sKeys.put("layout/activity_integral_activities_0", R.layout.activity_integral_activities);
      sKeys.put("layout/activity_integral_detail_0", R.layout.activity_integral_detail);
      sKeys.put("layout/activity_jgt_0", R.layout.activity_jgt);
      sKeys.put("layout/activity_living_verify_0", R.layout.activity_living_verify);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_login_reg_0", R.layout.activity_login_reg);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_merchant_select_0", R.layout.activity_merchant_select);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_message_detial_0", R.layout.activity_message_detial);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_new_per_last_result_0", R.layout.activity_new_per_last_result);
      sKeys.put("layout/activity_new_per_register_result_0", R.layout.activity_new_per_register_result);
      sKeys.put("layout/activity_notice_detial_0", R.layout.activity_notice_detial);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
      sKeys.put("layout/activity_other_detial_0", R.layout.activity_other_detial);
      sKeys.put("layout/activity_other_info_0", R.layout.activity_other_info);
      sKeys.put("layout/activity_pattern_0", R.layout.activity_pattern);
      sKeys.put("layout/activity_pattern_config_0", R.layout.activity_pattern_config);
      sKeys.put("layout/activity_payment_detial_0", R.layout.activity_payment_detial);
      sKeys.put("layout/activity_pwd_result_0", R.layout.activity_pwd_result);
      sKeys.put("layout/activity_qr_code_share_0", R.layout.activity_qr_code_share);
      sKeys.put("layout/activity_qrcode_collection_0", R.layout.activity_qrcode_collection);
      sKeys.put("layout/activity_select_receiver_0", R.layout.activity_select_receiver);
      sKeys.put("layout/activity_service_provider_share_0", R.layout.activity_service_provider_share);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settle_result_0", R.layout.activity_settle_result);
      sKeys.put("layout/activity_settle_sale_web_0", R.layout.activity_settle_sale_web);
      sKeys.put("layout/activity_settle_signature_0", R.layout.activity_settle_signature);
      sKeys.put("layout/activity_th_0", R.layout.activity_th);
      sKeys.put("layout/activity_trade_summary_0", R.layout.activity_trade_summary);
      sKeys.put("layout/activity_trade_summary_detail_0", R.layout.activity_trade_summary_detail);
      sKeys.put("layout/activity_transaction_result_0", R.layout.activity_transaction_result);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_detial_0", R.layout.activity_transfer_detial);
      sKeys.put("layout/activity_upload_idcard_0", R.layout.activity_upload_idcard);
      sKeys.put("layout/activity_upload_license_0", R.layout.activity_upload_license);
      sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      sKeys.put("layout/activity_verify_update_0", R.layout.activity_verify_update);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_result_0", R.layout.activity_vip_result);
      sKeys.put("layout/activity_vip_signature_0", R.layout.activity_vip_signature);
      sKeys.put("layout/activity_wechat_auth_0", R.layout.activity_wechat_auth);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/bank_card_manage_item_0", R.layout.bank_card_manage_item);
      sKeys.put("layout/fragment_announcement_0", R.layout.fragment_announcement);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_detail_0", R.layout.fragment_integral_detail);
      sKeys.put("layout/fragment_manager_0", R.layout.fragment_manager);
      sKeys.put("layout/fragment_merchant_center_0", R.layout.fragment_merchant_center);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_all_0", R.layout.fragment_message_all);
      // "layout/fragment_mine_0" resolves to R.layout.fragment_mine, and getDataBinder then maps
      // that id to internal id 77, which (77 - 1) / 50 == 1 sends to the second case method.
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_more_agent_0", R.layout.fragment_more_agent);
      sKeys.put("layout/fragment_product_statistics_0", R.layout.fragment_product_statistics);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_trade_summary_0", R.layout.fragment_trade_summary);
      sKeys.put("layout/layout_ad_view_0", R.layout.layout_ad_view);
      sKeys.put("layout/layout_agent_contact_us_0", R.layout.layout_agent_contact_us);
      sKeys.put("layout/layout_announcement_list_item_0", R.layout.layout_announcement_list_item);
      sKeys.put("layout/layout_bankcard_add_item_0", R.layout.layout_bankcard_add_item);
      sKeys.put("layout/layout_bankcard_select_item_0", R.layout.layout_bankcard_select_item);
      sKeys.put("layout/layout_banner_income_item_0", R.layout.layout_banner_income_item);
      sKeys.put("layout/layout_banner_merchant_income_item_0", R.layout.layout_banner_merchant_income_item);
      sKeys.put("layout/layout_big_tag_item_0", R.layout.layout_big_tag_item);
      sKeys.put("layout/layout_common_function_item_0", R.layout.layout_common_function_item);
      sKeys.put("layout/layout_common_menu_edit_item_0", R.layout.layout_common_menu_edit_item);
      sKeys.put("layout/layout_common_menu_item_0", R.layout.layout_common_menu_item);
      sKeys.put("layout/layout_daily_prints_item_0", R.layout.layout_daily_prints_item);
      sKeys.put("layout/layout_default_agent_contact_0", R.layout.layout_default_agent_contact);
      sKeys.put("layout/layout_enterprise_info_label_left_0", R.layout.layout_enterprise_info_label_left);
      sKeys.put("layout/layout_enterprise_info_label_text_0", R.layout.layout_enterprise_info_label_text);
      sKeys.put("layout/layout_featured_item_0", R.layout.layout_featured_item);
      sKeys.put("layout/layout_guide_layer_common_menu_edit_0", R.layout.layout_guide_layer_common_menu_edit);
      sKeys.put("layout/layout_guide_layer_common_menu_exist_0", R.layout.layout_guide_layer_common_menu_exist);
      sKeys.put("layout/layout_guide_layer_common_menu_save_0", R.layout.layout_guide_layer_common_menu_save);
      sKeys.put("layout/layout_guide_layer_customize_0", R.layout.layout_guide_layer_customize);
      sKeys.put("layout/layout_guide_layer_floaddrag_0", R.layout.layout_guide_layer_floaddrag);
      sKeys.put("layout/layout_guide_layer_integral_0", R.layout.layout_guide_layer_integral);
      sKeys.put("layout/layout_guide_layer_merge_settle_0", R.layout.layout_guide_layer_merge_settle);
      sKeys.put("layout/layout_guide_layer_plus_0", R.layout.layout_guide_layer_plus);
      sKeys.put("layout/layout_guide_layer_service_role_switch_0", R.layout.layout_guide_layer_service_role_switch);
      sKeys.put("layout/layout_identity_switching_0", R.layout.layout_identity_switching);
      sKeys.put("layout/layout_identity_switching_listitem_0", R.layout.layout_identity_switching_listitem);
      sKeys.put("layout/layout_merc_product_0", R.layout.layout_merc_product);
      sKeys.put("layout/layout_merchant_product_item_content_0", R.layout.layout_merchant_product_item_content);
      sKeys.put("layout/layout_merchant_product_item_title_0", R.layout.layout_merchant_product_item_title);
      sKeys.put("layout/layout_merchant_service_terminal_listitem_0", R.layout.layout_merchant_service_terminal_listitem);
      sKeys.put("layout/layout_message_all_default_item_0", R.layout.layout_message_all_default_item);
      sKeys.put("layout/layout_message_all_item_0", R.layout.layout_message_all_item);
      sKeys.put("layout/layout_message_manager_item_0", R.layout.layout_message_manager_item);
      sKeys.put("layout/layout_more_agent_contact_0", R.layout.layout_more_agent_contact);
      sKeys.put("layout/layout_more_agent_item_0", R.layout.layout_more_agent_item);
      sKeys.put("layout/layout_new_version_guidance_0", R.layout.layout_new_version_guidance);
      sKeys.put("layout/layout_normal_tag_item_0", R.layout.layout_normal_tag_item);
      sKeys.put("layout/layout_notice_popup_0", R.layout.layout_notice_popup);
      sKeys.put("layout/layout_partners_item_0", R.layout.layout_partners_item);
      sKeys.put("layout/layout_payment_bankcard_additem_0", R.layout.layout_payment_bankcard_additem);
      sKeys.put("layout/layout_payment_bankcard_listitem_0", R.layout.layout_payment_bankcard_listitem);
      sKeys.put("layout/layout_photo_item_0", R.layout.layout_photo_item);
      sKeys.put("layout/layout_popular_activities_item_0", R.layout.layout_popular_activities_item);
      sKeys.put("layout/layout_recommend_item_content_0", R.layout.layout_recommend_item_content);
      sKeys.put("layout/layout_recommend_item_title_0", R.layout.layout_recommend_item_title);
      sKeys.put("layout/layout_service_agent_common_item_0", R.layout.layout_service_agent_common_item);
      sKeys.put("layout/layout_service_agent_product_item_0", R.layout.layout_service_agent_product_item);
      sKeys.put("layout/layout_service_agent_product_menu_item_0", R.layout.layout_service_agent_product_menu_item);
      sKeys.put("layout/layout_service_tag_item_0", R.layout.layout_service_tag_item);
      sKeys.put("layout/layout_share_picture_item_0", R.layout.layout_share_picture_item);
      sKeys.put("layout/layout_statistics_business_content_0", R.layout.layout_statistics_business_content);
      sKeys.put("layout/layout_statistics_income_content_0", R.layout.layout_statistics_income_content);
      sKeys.put("layout/layout_statistics_terminal_content_0", R.layout.layout_statistics_terminal_content);
      sKeys.put("layout/layout_statistics_transaction_content_0", R.layout.layout_statistics_transaction_content);
      sKeys.put("layout/layout_terminal_product_income_listitem_back_0", R.layout.layout_terminal_product_income_listitem_back);
      sKeys.put("layout/layout_terminal_product_income_listitem_installment_0", R.layout.layout_terminal_product_income_listitem_installment);
      sKeys.put("layout/layout_terminal_product_income_listitem_month_0", R.layout.layout_terminal_product_income_listitem_month);
      sKeys.put("layout/layout_terminal_product_income_listitem_profit_0", R.layout.layout_terminal_product_income_listitem_profit);
      sKeys.put("layout/layout_terminal_product_income_listitem_rebate_0", R.layout.layout_terminal_product_income_listitem_rebate);
      sKeys.put("layout/layout_terminal_product_income_listitem_refund_0", R.layout.layout_terminal_product_income_listitem_refund);
      sKeys.put("layout/layout_terminal_product_income_listitem_repayment_0", R.layout.layout_terminal_product_income_listitem_repayment);
      sKeys.put("layout/listitem_coupon_0", R.layout.listitem_coupon);
      sKeys.put("layout/listitem_customer_0", R.layout.listitem_customer);
      sKeys.put("layout/listitem_exchange_0", R.layout.listitem_exchange);
      sKeys.put("layout/listitem_integral_detail_0", R.layout.listitem_integral_detail);
      sKeys.put("layout/listitem_merchant_collection_0", R.layout.listitem_merchant_collection);
      sKeys.put("layout/listitem_merchant_select_0", R.layout.listitem_merchant_select);
      sKeys.put("layout/listitem_receiver_0", R.layout.listitem_receiver);
      sKeys.put("layout/listitem_sign_0", R.layout.listitem_sign);
      sKeys.put("layout/listitem_th_0", R.layout.listitem_th);
      sKeys.put("layout/listitem_trade_summary_0", R.layout.listitem_trade_summary);
      // Last put, the 154th entry. With it the map holds one key for every layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, so any tag a case method accepts also resolves in getLayoutId.
      sKeys.put("layout/listitem_trade_summary_detail_0", R.layout.listitem_trade_summary_detail);
    }
  }
}
