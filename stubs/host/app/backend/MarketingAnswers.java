package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway stand-in's answers to the marketing screens (VIP, coupons, points): the order a used coupon of the customer was used on
 * (app/couponOrderDetail, by the coupon's number as trade or settle code); the merchant centre's rows
 * (merchant/merchantCenter: the customer's merchants with their TH state, bound terminals and member level), the
 * limits of a merchant's level (MER_LIMIT_MONEY_QUERY), the bonus of the next level (app/vipBonus), the TH offer of
 * a product (merchant/merchantTHActive) and the opening of a level with the signature's file code (OPEN_T1_SET_BILL:
 * the merchant takes the level); the goods for points (app/integralGoodsQuery) and their exchange (app/exchangeIntegral:
 * the goods' points taken from the customer's and listed in its records, and the coupon the goods describe given; with
 * too few points the answer says so and nothing is taken).
 */
class MarketingAnswers implements GatewayStandIn.Answers {

    /** The names answered here, each for a logged-in customer only. */
    private static final Set<String> ANSWERED = Set.of("app/couponOrderDetail", "app/vipBonus", "MER_LIMIT_MONEY_QUERY",
            "OPEN_T1_SET_BILL", "merchant/merchantTHActive", "app/integralGoodsQuery", "app/exchangeIntegral");

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        if (!ANSWERED.contains(api)) return null;
        MockResponse refused = gateway.loginRefusal(request, trace);
        if (refused != null) return refused;
        switch (api) {
            case "app/couponOrderDetail": {
                String couponNo = field(p, "couponTradeCode").isEmpty() ? field(p, "couponSettleCode") : field(p, "couponTradeCode");
                if (couponNo.isEmpty()) return gateway.reply(FIELD_EMPTY, "优惠券编号不能为空", trace, null);
                for (JsonObject coupon : gateway.coupons) {
                    if (field(coupon, "couponNo").equals(couponNo) && field(coupon, "usedStatus").equals("01")
                            && field(coupon, "customerId").equals("C" + gateway.customerOf(request))) {
                        // the coupon took the order's fee, 0.6% of its amount
                        String fee = new BigDecimal(field(coupon, "orderAmount")).multiply(new BigDecimal("0.006")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                        JsonObject data = new JsonObject();
                        data.addProperty("orderNo", field(coupon, "orderNo"));
                        data.addProperty("orderAmount", field(coupon, "orderAmount"));
                        data.addProperty("tradeDate", field(coupon, "writeoffDate"));
                        data.addProperty("receiptAmountFee", fee);
                        data.addProperty("deductReceiptAmountFee", fee);
                        return gateway.reply(OK, "成功", trace, data);
                    }
                }
                return gateway.reply(NOT_FOUND, "未找到优惠券的订单", trace, null);
            }
            case "app/vipBonus":
            case "MER_LIMIT_MONEY_QUERY":
            case "OPEN_T1_SET_BILL": {
                String merNo = field(p, api.equals("app/vipBonus") ? "orderCode" : api.equals("OPEN_T1_SET_BILL") ? "inMerNo" : "merNo");
                if (merNo.isEmpty()) return gateway.reply(FIELD_EMPTY, "商户号不能为空", trace, null);
                JsonObject merchant = null;
                for (JsonObject m : gateway.merchants) {
                    if (field(m, "merchantNo").equals(merNo) && field(m, "customerId").equals("C" + gateway.customerOf(request))) merchant = m;
                }
                if (merchant == null) return gateway.reply(NOT_FOUND, "商户不存在", trace, null);
                if (api.equals("MER_LIMIT_MONEY_QUERY")) return gateway.reply(OK, "成功", trace, limits(merchant));
                if (api.equals("app/vipBonus")) {
                    // what the next level gives: VIP for a plain merchant, SVIP for a VIP
                    boolean vip = field(merchant, "memberLevel").equals("1");
                    JsonObject data = new JsonObject();
                    data.addProperty("dayLimit", vip ? "100000" : "50000");
                    data.addProperty("monthLimit", vip ? "500000" : "200000");
                    data.addProperty("rate", vip ? "0.50" : "0.55");
                    return gateway.reply(OK, "成功", trace, data);
                }
                if (!field(p, "billType").matches("[12]")) return gateway.reply(FIELD_EMPTY, "会员等级不能为空", trace, null);
                if (!gateway.files.containsKey(field(p, "billNameCode"))) return gateway.reply(FIELD_EMPTY, "签名不能为空", trace, null);
                merchant.addProperty("memberLevel", field(p, "billType"));
                merchant.addProperty("hasOpenedTH", true);
                merchant.addProperty("signatureCode", field(p, "billNameCode"));
                return gateway.reply(OK, "开通成功", trace, new JsonObject());
            }
            case "merchant/merchantTHActive": {
                if (field(p, "productCode").isEmpty()) return gateway.reply(FIELD_EMPTY, "产品编号不能为空", trace, null);
                int open = 0;
                for (JsonObject m : gateway.merchants) {
                    if (field(m, "customerId").equals("C" + gateway.customerOf(request)) && field(m, "busProductCode").equals(field(p, "productCode"))
                            && m.has("hasOpenedTH") && m.get("hasOpenedTH").getAsBoolean()) open++;
                }
                JsonObject data = new JsonObject();
                data.addProperty("productCode", field(p, "productCode"));
                data.addProperty("activeCount", open);
                return gateway.reply(OK, "成功", trace, data);
            }
            case "app/integralGoodsQuery": {
                JsonArray list = new JsonArray();
                for (JsonObject goods : gateway.integralGoods) list.add(goods.deepCopy());
                JsonObject data = new JsonObject();
                data.add("list", list);
                return gateway.reply(OK, "成功", trace, data);
            }
            case "app/exchangeIntegral": {
                // the goods' id comes as couponNo
                String tid = field(p, "couponNo");
                if (tid.isEmpty()) return gateway.reply(FIELD_EMPTY, "商品编号不能为空", trace, null);
                for (JsonObject goods : gateway.integralGoods) {
                    if (!field(goods, "tid").equals(tid)) continue;
                    String phone = gateway.customerOf(request);
                    int cost = Integer.parseInt(field(goods, "pointValue"));
                    JsonObject data = new JsonObject();
                    if (gateway.points.getOrDefault("C" + phone, 0) < cost) {
                        data.addProperty("result", false);
                        data.addProperty("msg", "积分不足，兑换需" + cost + "积分");
                        return gateway.reply(OK, "积分不足", trace, data);
                    }
                    gateway.points.merge("C" + phone, -cost, Integer::sum);
                    gateway.addPointRecord("C" + phone, "积分兑换", "-" + cost);
                    String[] period = field(goods, "periodDateStartAndEnd").split("至");
                    gateway.addCoupon(phone, "02", "EX" + tid + "-" + gateway.coupons.size(), field(goods, "amount"),
                            period[period.length - 1], field(goods, "useConditionStr"), field(goods, "productType"), field(goods, "tradeType"));
                    data.addProperty("result", true);
                    return gateway.reply(OK, "兑换成功", trace, data);
                }
                return gateway.reply(NOT_FOUND, "商品不存在", trace, null);
            }
            default:
                return null;
        }
    }

    /** The merchant centre's row of a merchant: its base information, TH state, bound terminals and member level. */
    static JsonObject centerRow(GatewayStandIn gateway, JsonObject merchant) {
        JsonObject row = new JsonObject();
        row.add("merchantBaseInfoData", merchant.get("merchantBaseInfoData"));
        row.addProperty("thAuth", !merchant.has("thAuth") || merchant.get("thAuth").getAsBoolean());
        row.addProperty("hasOpenedTH", merchant.has("hasOpenedTH") && merchant.get("hasOpenedTH").getAsBoolean());
        row.addProperty("upgrading", merchant.has("upgrading") && merchant.get("upgrading").getAsBoolean());
        int bound = 0;
        for (JsonObject terminal : gateway.terminals.values()) {
            if (field(terminal, "merchantNo").equals(field(merchant, "merchantNo"))) bound++;
        }
        row.addProperty("terminalSize", bound);
        row.addProperty("hasTerminal", bound > 0);
        row.addProperty("merchantNameNo", field(merchant, "merchantName") + "(" + field(merchant, "merchantNo") + ")");
        row.add("merQuotaAndWithdrawal", limits(merchant));
        return row;
    }

    /** The limits and fees of the merchant's member level ("0" plain, "1" VIP, "2" SVIP). */
    static JsonObject limits(JsonObject merchant) {
        String level = field(merchant, "memberLevel").isEmpty() ? "0" : field(merchant, "memberLevel");
        JsonObject limits = new JsonObject();
        limits.addProperty("memberLevel", level);
        limits.addProperty("dayResidue", level.equals("0") ? "20000" : level.equals("1") ? "50000" : "100000");
        limits.addProperty("monthResidue", level.equals("0") ? "100000" : level.equals("1") ? "200000" : "500000");
        limits.addProperty("rate", "0.60");
        limits.addProperty("memberFee", level.equals("0") ? "99" : "199");
        limits.addProperty("tradeFee", level.equals("0") ? "16500" : "33167");
        return limits;
    }
}
