/*
 * Fills a route table for the xjgj group: one call to loadInto puts an entry per screen into the
 * caller's map, keyed by a mixed-case path. Each entry pairs an activity class with a lowercase
 * copy of that path, the group name, an optional map from extra names to type codes, and the same
 * two trailing numbers. The class keeps no state of its own, so its only effect is what it writes
 * into the passed map. Calling it again puts the same keys again, and under the Map contract each
 * new value replaces the earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalberen.xbft.activity.AboutUsActivity;
import com.jalberen.xbft.activity.AccountActivity;
import com.jalberen.xbft.activity.BindRegistrationCardActivity;
import com.jalberen.xbft.activity.CashierActivity;
import com.jalberen.xbft.activity.CashierPaymentResultActivity;
import com.jalberen.xbft.activity.CollectionActivity;
import com.jalberen.xbft.activity.CollectionResultActivity;
import com.jalberen.xbft.activity.CommonMenuEditActivity;
import com.jalberen.xbft.activity.Corporationb2bActivity;
import com.jalberen.xbft.activity.CouponActivity;
import com.jalberen.xbft.activity.CouponExplainActivity;
import com.jalberen.xbft.activity.CouponOrderDetailActivity;
import com.jalberen.xbft.activity.CustomerInfoActivity;
import com.jalberen.xbft.activity.DailyPictureActivity;
import com.jalberen.xbft.activity.DailyPrintsActivity;
import com.jalberen.xbft.activity.ExchangeResultActivity;
import com.jalberen.xbft.activity.FeedbackActivity;
import com.jalberen.xbft.activity.ImageDefaultActivity;
import com.jalberen.xbft.activity.IntegralActivitiesActivity;
import com.jalberen.xbft.activity.IntegralActivity;
import com.jalberen.xbft.activity.IntegralDetailActivity;
import com.jalberen.xbft.activity.JGTActivity;
import com.jalberen.xbft.activity.LivingVerifyActivity;
import com.jalberen.xbft.activity.LogOffActivity;
import com.jalberen.xbft.activity.LoginRegActivity;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.MallActivity;
import com.jalberen.xbft.activity.MerchantSelectActivity;
import com.jalberen.xbft.activity.MessageCenterActivity;
import com.jalberen.xbft.activity.MessageDetialActivity;
import com.jalberen.xbft.activity.MessageListActivity;
import com.jalberen.xbft.activity.ModifyPhoneActivity;
import com.jalberen.xbft.activity.NewPerLastResultActivity;
import com.jalberen.xbft.activity.NewPerRegisterResultActivity;
import com.jalberen.xbft.activity.NoticeDetialActivity;
import com.jalberen.xbft.activity.NoticeListActivity;
import com.jalberen.xbft.activity.OpenVipActivity;
import com.jalberen.xbft.activity.OtherDetialActivity;
import com.jalberen.xbft.activity.OtherInfoActivity;
import com.jalberen.xbft.activity.PatternActivity;
import com.jalberen.xbft.activity.PatternConfigActivity;
import com.jalberen.xbft.activity.PaymentDetialActivity;
import com.jalberen.xbft.activity.PwdResultActivity;
import com.jalberen.xbft.activity.QRCodeCollectionActivity;
import com.jalberen.xbft.activity.QrCodeShareActivity;
import com.jalberen.xbft.activity.SelectReceiverActivity;
import com.jalberen.xbft.activity.ServiceProviderShareActivity;
import com.jalberen.xbft.activity.SettingActivity;
import com.jalberen.xbft.activity.SettleResultActivity;
import com.jalberen.xbft.activity.SettleSaleWebActivity;
import com.jalberen.xbft.activity.SettleSignatureActivity;
import com.jalberen.xbft.activity.THActivity;
import com.jalberen.xbft.activity.TradeSummaryActivity;
import com.jalberen.xbft.activity.TradeSummaryDetailActivity;
import com.jalberen.xbft.activity.UploadIDCardActivity;
import com.jalberen.xbft.activity.UploadLicenseActivity;
import com.jalberen.xbft.activity.VerifyActivity;
import com.jalberen.xbft.activity.VerifyUpdateActivity;
import com.jalberen.xbft.activity.VipActivity;
import com.jalberen.xbft.activity.VipResultActivity;
import com.jalberen.xbft.activity.VipSignatureActivity;
import com.jalberen.xbft.activity.WechatAuthActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the routes of the "xjgj" group. Each route's map lists its injected
 * parameter names with their type codes.
 */
public class ARouter$$Group$$xjgj implements IRouteGroup {
    /**
     * Writes into the supplied atlas and returns nothing. The caller owns the map and must pass a
     * non-null one, because put is called on it directly and a null map would throw a
     * NullPointerException on the first route. Nothing here reads the map or clears it, so entries
     * the caller already holds under other keys are left alone, while an entry under one of these
     * keys is replaced.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key keeps the mixed case of the route name, while the third argument is the same
        // path lowercased, so "/xjgj/AboutUs" is stored with path "/xjgj/aboutus". This key also
        // differs from the class name, which ends in Activity. The null fifth argument means no
        // parameter names are listed for this route; the same holds for every other route that
        // passes null there.
        atlas.put("/xjgj/AboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/xjgj/aboutus", "xjgj", null, -1, Integer.MIN_VALUE));
        // Every entry in this method passes "xjgj" as the group, matching the first segment of its
        // path, and -1 and Integer.MIN_VALUE as the last two arguments. No route here differs from
        // another in those three values, so only the key, class, path and parameter map tell the
        // routes apart.
        atlas.put("/xjgj/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/xjgj/accountactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/BindRegistrationCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindRegistrationCardActivity.class, "/xjgj/bindregistrationcardactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // From here on, each parameter map is built with a double-brace initializer: an anonymous
        // HashMap subclass whose instance block calls put once per name. The keys are extra names
        // and the values are type codes; this route lists a single name,
        // mall_encryption_order_data, with code 8.
        atlas.put("/xjgj/CashierActivity", RouteMeta.build(RouteType.ACTIVITY, CashierActivity.class, "/xjgj/cashieractivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("mall_encryption_order_data", 8); }}, -1, Integer.MIN_VALUE));
        // Five names are listed: pay_status carries code 0 while the other four share code 8, so
        // the code is chosen per name, not per route. Since the map is a HashMap, the order of the
        // put calls has no effect on its contents.
        atlas.put("/xjgj/CashierPaymentResultActivity", RouteMeta.build(RouteType.ACTIVITY, CashierPaymentResultActivity.class, "/xjgj/cashierpaymentresultactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("pay_status", 0); put("redirectUrl", 8); put("pay_amount", 8); put("pay_result_desc", 8); put("pay_result_code", 8); }}, -1, Integer.MIN_VALUE));
        // Mixes two codes in one map: openA, openU, openW and isScan use 0, while collection and
        // merchantCollection use 9.
        atlas.put("/xjgj/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/xjgj/collectionactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("openA", 0); put("collection", 9); put("merchantCollection", 9); put("openU", 0); put("openW", 0); put("isScan", 0); }}, -1, Integer.MIN_VALUE));
        // result with code 0 and msg with code 8 appear again, with the same codes, on the
        // ExchangeResultActivity route below; amount is listed only here among the result routes,
        // with code 8.
        atlas.put("/xjgj/CollectionResultActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionResultActivity.class, "/xjgj/collectionresultactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("result", 0); put("msg", 8); put("amount", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/CommonMenuEditActivity", RouteMeta.build(RouteType.ACTIVITY, CommonMenuEditActivity.class, "/xjgj/commonmenueditactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/Corporationb2bActivity", RouteMeta.build(RouteType.ACTIVITY, Corporationb2bActivity.class, "/xjgj/corporationb2bactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("recharge_url", 8); put("recharge_url_type", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/xjgj/couponactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/CouponExplainActivity", RouteMeta.build(RouteType.ACTIVITY, CouponExplainActivity.class, "/xjgj/couponexplainactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // A single name, coupon, with code 9, the same code used for collection, listBean,
        // detailInfo and the other object-like names in this table.
        atlas.put("/xjgj/CouponOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CouponOrderDetailActivity.class, "/xjgj/couponorderdetailactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("coupon", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/CustomerInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerInfoActivity.class, "/xjgj/customerinfoactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/DailyPictureActivity", RouteMeta.build(RouteType.ACTIVITY, DailyPictureActivity.class, "/xjgj/dailypictureactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("listBean", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/DailyPrintsActivity", RouteMeta.build(RouteType.ACTIVITY, DailyPrintsActivity.class, "/xjgj/dailyprintsactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/ExchangeResultActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeResultActivity.class, "/xjgj/exchangeresultactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("result", 0); put("msg", 8); }}, -1, Integer.MIN_VALUE));
        // The key spells FeedBack with a capital B while the class is FeedbackActivity. The
        // lowercase path "/xjgj/feedback" is the same either way, so only the key keeps that
        // capital.
        atlas.put("/xjgj/FeedBack", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/xjgj/feedback", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/ImageDefaultActivity", RouteMeta.build(RouteType.ACTIVITY, ImageDefaultActivity.class, "/xjgj/imagedefaultactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("IMAGE_ID", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/IntegralActivitiesActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivitiesActivity.class, "/xjgj/integralactivitiesactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("html_uri", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/xjgj/integralactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/IntegralDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailActivity.class, "/xjgj/integraldetailactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // The name url with code 8 is also listed on the OpenVipActivity and SettleSaleWebActivity
        // routes, so the same extra name is declared independently in three separate maps.
        atlas.put("/xjgj/JGTActivity", RouteMeta.build(RouteType.ACTIVITY, JGTActivity.class, "/xjgj/jgtactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/LivingVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, LivingVerifyActivity.class, "/xjgj/livingverifyactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("startType", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/LogOffActivity", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/xjgj/logoffactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/LoginRegActivity", RouteMeta.build(RouteType.ACTIVITY, LoginRegActivity.class, "/xjgj/loginregactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/xjgj/mainactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/MallActivity", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/xjgj/mallactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/MerchantSelectActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantSelectActivity.class, "/xjgj/merchantselectactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // The key drops the Activity suffix of MessageCenterActivity. msg_tab_index uses code 3,
        // the same code given to type on PatternActivity, payType on QRCodeCollectionActivity and
        // status on SettleResultActivity.
        atlas.put("/xjgj/MessageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/xjgj/messagecenter", "xjgj", new java.util.HashMap<String, Integer>() {{put("msg_tab_index", 3); }}, -1, Integer.MIN_VALUE));
        // DATA_ID with code 8 is listed here and again on the NoticeDetial route below; both keys
        // keep the Detial spelling of their class names.
        atlas.put("/xjgj/MessageDetial", RouteMeta.build(RouteType.ACTIVITY, MessageDetialActivity.class, "/xjgj/messagedetial", "xjgj", new java.util.HashMap<String, Integer>() {{put("DATA_ID", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/xjgj/messagelistactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("message_type_title", 8); put("message_type_list", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/ModifyPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/xjgj/modifyphoneactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // IS_NEW_GUIDE_CUSTOMER with code 0 is also listed on the next route. Each double-brace
        // expression creates its own map, so the two routes never share one instance and a change
        // to one map leaves the other as it is.
        atlas.put("/xjgj/NewPerLastResultActivity", RouteMeta.build(RouteType.ACTIVITY, NewPerLastResultActivity.class, "/xjgj/newperlastresultactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("IS_NEW_GUIDE_CUSTOMER", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/NewPerRegisterResultActivity", RouteMeta.build(RouteType.ACTIVITY, NewPerRegisterResultActivity.class, "/xjgj/newperregisterresultactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("IS_NEW_GUIDE_CUSTOMER", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/NoticeDetial", RouteMeta.build(RouteType.ACTIVITY, NoticeDetialActivity.class, "/xjgj/noticedetial", "xjgj", new java.util.HashMap<String, Integer>() {{put("DATA_ID", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/NoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/xjgj/noticelistactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("message_type_title", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/OpenVipActivity", RouteMeta.build(RouteType.ACTIVITY, OpenVipActivity.class, "/xjgj/openvipactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
        // detailInfo with code 9 is repeated on the PaymentDetialActivity route; as with the other
        // repeated names, each route carries its own separate map.
        atlas.put("/xjgj/OtherDetialActivity", RouteMeta.build(RouteType.ACTIVITY, OtherDetialActivity.class, "/xjgj/otherdetialactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("detailInfo", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/OtherInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OtherInfoActivity.class, "/xjgj/otherinfoactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // Three names with three different codes: phone uses 8, skip uses 0 and type uses 3, the
        // widest mix of codes in a single map here.
        atlas.put("/xjgj/PatternActivity", RouteMeta.build(RouteType.ACTIVITY, PatternActivity.class, "/xjgj/patternactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("phone", 8); put("skip", 0); put("type", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/PatternConfigActivity", RouteMeta.build(RouteType.ACTIVITY, PatternConfigActivity.class, "/xjgj/patternconfigactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/PaymentDetialActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentDetialActivity.class, "/xjgj/paymentdetialactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("detailInfo", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/PwdResultActivity", RouteMeta.build(RouteType.ACTIVITY, PwdResultActivity.class, "/xjgj/pwdresultactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // payType uses 3, while qrcodeResp and merchant use 9. The name merchant with code 9 is
        // also listed on the TradeSummaryActivity route.
        atlas.put("/xjgj/QRCodeCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, QRCodeCollectionActivity.class, "/xjgj/qrcodecollectionactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("payType", 3); put("qrcodeResp", 9); put("merchant", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/QrCodeShareActivity", RouteMeta.build(RouteType.ACTIVITY, QrCodeShareActivity.class, "/xjgj/qrcodeshareactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/SelectReceiverActivity", RouteMeta.build(RouteType.ACTIVITY, SelectReceiverActivity.class, "/xjgj/selectreceiveractivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/ServiceProviderShareActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceProviderShareActivity.class, "/xjgj/serviceprovidershareactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("custOrgInfoResp", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/xjgj/settingactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // merNo with code 8 is listed on this route and on the two that follow it; status here
        // uses code 3.
        atlas.put("/xjgj/SettleResultActivity", RouteMeta.build(RouteType.ACTIVITY, SettleResultActivity.class, "/xjgj/settleresultactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("merNo", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
        // Pairs merNo with url, both code 8, so this map differs from the previous route's only in
        // its second name and that name's code.
        atlas.put("/xjgj/SettleSaleWebActivity", RouteMeta.build(RouteType.ACTIVITY, SettleSaleWebActivity.class, "/xjgj/settlesalewebactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("merNo", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/SettleSignatureActivity", RouteMeta.build(RouteType.ACTIVITY, SettleSignatureActivity.class, "/xjgj/settlesignatureactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("amount", 8); put("merNo", 8); }}, -1, Integer.MIN_VALUE));
        // THActivity is registered with no parameter names, like the other routes that pass null
        // as the fifth argument.
        atlas.put("/xjgj/THActivity", RouteMeta.build(RouteType.ACTIVITY, THActivity.class, "/xjgj/thactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/TradeSummaryActivity", RouteMeta.build(RouteType.ACTIVITY, TradeSummaryActivity.class, "/xjgj/tradesummaryactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("merchant", 9); }}, -1, Integer.MIN_VALUE));
        // tradeSummary uses code 9 and title uses code 8, so one map again mixes two codes.
        atlas.put("/xjgj/TradeSummaryDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TradeSummaryDetailActivity.class, "/xjgj/tradesummarydetailactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("tradeSummary", 9); put("title", 8); }}, -1, Integer.MIN_VALUE));
        // Four names, all with code 8: an image and a code entry for each side of the card, listed
        // back side first; as a HashMap the listing order does not matter.
        atlas.put("/xjgj/UploadIDCardActivity", RouteMeta.build(RouteType.ACTIVITY, UploadIDCardActivity.class, "/xjgj/uploadidcardactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("idcard_back_image", 8); put("idcard_back_code", 8); put("idcard_front_image", 8); put("idcard_front_code", 8); }}, -1, Integer.MIN_VALUE));
        // Two names, lic_image_url and lic_cod, both with code 8.
        atlas.put("/xjgj/UploadLicenseActivity", RouteMeta.build(RouteType.ACTIVITY, UploadLicenseActivity.class, "/xjgj/uploadlicenseactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("lic_image_url", 8); put("lic_cod", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/VerifyActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyActivity.class, "/xjgj/verifyactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        // isAuthOverdue is the only name, with code 0.
        atlas.put("/xjgj/VerifyUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyUpdateActivity.class, "/xjgj/verifyupdateactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("isAuthOverdue", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/VipActivity", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/xjgj/vipactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("thMerchant", 9); }}, -1, Integer.MIN_VALUE));
        // vipLevel and vipFeeAmount, both code 8, are listed identically on the
        // VipSignatureActivity route that follows.
        atlas.put("/xjgj/VipResultActivity", RouteMeta.build(RouteType.ACTIVITY, VipResultActivity.class, "/xjgj/vipresultactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("vipLevel", 8); put("vipFeeAmount", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/xjgj/VipSignatureActivity", RouteMeta.build(RouteType.ACTIVITY, VipSignatureActivity.class, "/xjgj/vipsignatureactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("vipLevel", 8); put("vipFeeAmount", 8); }}, -1, Integer.MIN_VALUE));
        // The last put of the method: qrCode, subMerchantNo and qrCodeType all use code 8. After
        // it the method simply ends, so the atlas holds exactly what these puts wrote under these
        // keys.
        atlas.put("/xjgj/WechatAuthActivity", RouteMeta.build(RouteType.ACTIVITY, WechatAuthActivity.class, "/xjgj/wechatauthactivity", "xjgj", new java.util.HashMap<String, Integer>() {{put("qrCode", 8); put("subMerchantNo", 8); put("qrCodeType", 8); }}, -1, Integer.MIN_VALUE));
    }
}
