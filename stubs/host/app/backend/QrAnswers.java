package app.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway's answers to the QR-code collection, from the stand-in's store: a bound terminal's
 * batch number (app/terminalInfo); the payer's code that the merchant scanned charged (mposXMicropay): paid at once and
 * booked as the merchant's trade, or, above 1000 yuan, waiting (01) for the payer to confirm it on the phone
 * (payQrOrder), which the status query (mposXTradeQuery) tells; a payer's code pays once.
 */
class QrAnswers implements GatewayStandIn.Answers {

    /** The amount (fen) above which the payer confirms a scanned code's payment with a password. */
    private static final BigDecimal PAYER_CONFIRMS_ABOVE = new BigDecimal(100000);

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "app/terminalInfo": {
                String sn = GatewayStandIn.field(p, "value");
                if (sn.isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "终端号不能为空", trace, null);
                JsonObject terminal = gateway.terminals.get(sn);
                if (terminal == null) return gateway.reply(GatewayStandIn.NOT_FOUND, "终端不存在", trace, null);
                // the terminal's current batch; a terminal starts in batch 000001
                JsonObject data = new JsonObject();
                data.addProperty("batNumber", terminal.has("batNumber") ? GatewayStandIn.field(terminal, "batNumber") : "000001");
                return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "mposXMicropay": {
                String orderNo = GatewayStandIn.field(p, "merOrderNo");
                String authCode = GatewayStandIn.field(p, "authCode");
                if (GatewayStandIn.field(p, "inMerNo").isEmpty() || orderNo.isEmpty() || GatewayStandIn.field(p, "amount").isEmpty() || authCode.isEmpty()) {
                    return gateway.reply(GatewayStandIn.FIELD_EMPTY, "商户号、订单号、金额和付款码不能为空", trace, null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", orderNo);
                data.addProperty("amount", new BigDecimal(GatewayStandIn.field(p, "amount")).movePointLeft(2).toPlainString());
                for (JsonObject order : gateway.qrOrders.values()) {
                    if (authCode.equals(GatewayStandIn.field(order, "authCode"))) {
                        data.addProperty("tradeStatus", "03");
                        data.addProperty("tradeDesc", "付款码已使用，请付款人刷新付款码");
                        return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
                    }
                }
                p.addProperty("orderStatus", "01");
                gateway.qrOrders.put(orderNo, p);
                if (new BigDecimal(GatewayStandIn.field(p, "amount")).compareTo(PAYER_CONFIRMS_ABOVE) > 0) {
                    data.addProperty("tradeStatus", "01");
                    data.addProperty("tradeDesc", "等待付款人输入密码");
                } else {
                    gateway.payQrOrder(orderNo);
                    data.addProperty("tradeStatus", "02");
                    data.addProperty("tradeDesc", "支付成功");
                }
                return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            default:
                return null;
        }
    }

    /** The trade query's pay type of an order's pay channel (its code ends 30 WeChat, 31 Alipay, 32 UnionPay). */
    static String payTypeOf(String payChannelCode) {
        return payChannelCode.endsWith("30") ? "WX" : payChannelCode.endsWith("31") ? "AP" : "UP";
    }
}
