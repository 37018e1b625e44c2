package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.TOKEN_UNKNOWN;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * MARKETING's answers of the gateway stand-in: the order a used coupon of the customer was used on
 * (app/couponOrderDetail, by the coupon's number as trade or settle code).
 */
class MarketingAnswers implements GatewayStandIn.Part {

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "app/couponOrderDetail": {
                if (gateway.customerOf(request) == null) return gateway.reply(TOKEN_UNKNOWN, "登录已失效,请重新登录", trace, null);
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
            default:
                return null;
        }
    }
}
