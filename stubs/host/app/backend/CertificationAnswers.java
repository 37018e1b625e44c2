package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.SMS_CODE_WRONG;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend gateway's card-certification answers (stand-in, part of GatewayStandIn): the SMS code sent to the
 * card's reserved phone for its certification (app/sendQuickPayMessage) or its quick-payment signing
 * (app/sendMsgForSign), kept per phone as the login's code is; the card certified with that code (app/addAuthCard)
 * or certified and signed (app/addSignAuthCard), kept with the customer's id; the customer's certified cards
 * (app/selectAuthCard: valid, isSelf and signFlag "1" once signed, as filters); a card's bank changed
 * (app/updateBankInfo); a card signed later (app/reSignBankCard); a card's bank by its number as SettleAnswers finds it.
 */
class CertificationAnswers implements GatewayStandIn.Part {
    private final Random random = new Random();

    @Override
    public MockResponse answer(GatewayStandIn g, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "app/sendQuickPayMessage":
            case "app/sendMsgForSign": {
                String empty = emptyField(p, "customerId", "authName", "authIdCard", "authBankCard", "authBankNo", "authTel");
                if (empty != null) return g.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if (SettleAnswers.bankOfCard(g, field(p, "authBankCard")) == null) return g.reply(NOT_FOUND, "无法识别的银行卡号", trace, null);
                g.smsCodes.put(field(p, "authTel"), String.format("%06d", random.nextInt(1000000)));
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", UUID.randomUUID().toString().replace("-", ""));
                return g.reply(OK, "短信已发送", trace, data);
            }
            case "app/addAuthCard":
            case "app/addSignAuthCard":
            case "app/reSignBankCard": {
                String phone = g.customerOf(request);
                if (phone == null) return g.reply(GatewayStandIn.TOKEN_UNKNOWN, "登录已失效,请重新登录", trace, null);
                String empty = emptyField(p, "authName", "authIdCard", "authBankCard", "authBankNo", "authTel", "smsCode");
                if (empty != null) return g.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if (!field(p, "smsCode").equals(g.smsCodes.get(field(p, "authTel")))) return g.reply(SMS_CODE_WRONG, "验证码错误", trace, null);
                g.smsCodes.remove(field(p, "authTel"));
                JsonObject card = api.equals("app/reSignBankCard") ? cardOf(g, "C" + phone, field(p, "id")) : new JsonObject();
                if (card == null) return g.reply(NOT_FOUND, "银行卡不存在", trace, null);
                if (!api.equals("app/reSignBankCard")) {
                    for (String name : new String[]{"authName", "authIdCard", "authBankCard", "authBankNo", "authBankName",
                            "nuccCode", "authTel", "authBankPicUrl", "isSelf"}) {
                        card.addProperty(name, field(p, name));
                    }
                    card.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
                    card.addProperty("customerId", "C" + phone);
                    card.addProperty("valid", "1");
                    card.addProperty("isUsed", field(p, "isUsed").equals("1") ? "1" : "0");
                    card.addProperty("shortCode", field(SettleAnswers.bankOfCard(g, field(p, "authBankCard")), "shortCode"));
                    card.addProperty("authBankCardMask", mask(field(p, "authBankCard")));
                    card.addProperty("cardTypeText", "储蓄卡");
                    g.authCards.add(card);
                }
                if (!api.equals("app/addAuthCard")) {
                    card.addProperty("signFlag", "1");
                    card.addProperty("signCode", "S" + field(card, "id").substring(0, 8));
                }
                return g.reply(OK, "认证成功", trace, new JsonObject());
            }
            case "app/selectAuthCard": {
                String phone = g.customerOf(request);
                if (phone == null) return g.reply(GatewayStandIn.TOKEN_UNKNOWN, "登录已失效,请重新登录", trace, null);
                JsonArray mine = new JsonArray();
                for (JsonObject card : g.authCards) {
                    if (field(card, "customerId").equals("C" + phone) && matches(card, p, "valid") && matches(card, p, "isSelf")
                            && matches(card, p, "signFlag")) mine.add(card);
                }
                return g.reply(OK, "成功", trace, mine);
            }
            case "app/updateBankInfo": {
                String phone = g.customerOf(request);
                if (phone == null) return g.reply(GatewayStandIn.TOKEN_UNKNOWN, "登录已失效,请重新登录", trace, null);
                JsonObject card = cardOf(g, "C" + phone, field(p, "id"));
                if (card == null) return g.reply(NOT_FOUND, "银行卡不存在", trace, null);
                String empty = emptyField(p, "authBankNo", "authBankName", "branchBankCode", "branchBankName");
                if (empty != null) return g.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                for (String name : new String[]{"authBankNo", "authBankName", "nuccCode", "shortCode", "branchBankCode", "branchBankName"}) {
                    if (!field(p, name).isEmpty()) card.addProperty(name, field(p, name));
                }
                return g.reply(OK, "保存成功", trace, new JsonObject());
            }
            default:
                return null;
        }
    }

    private static JsonObject cardOf(GatewayStandIn g, String customerId, String id) {
        for (JsonObject card : g.authCards) {
            if (field(card, "customerId").equals(customerId) && field(card, "id").equals(id)) return card;
        }
        return null;
    }

    /** A filter of the request left empty matches every card. */
    private static boolean matches(JsonObject card, JsonObject p, String name) {
        return field(p, name).isEmpty() || field(p, name).equals(field(card, name));
    }

    private static String emptyField(JsonObject p, String... names) {
        for (String name : names) {
            if (field(p, name).isEmpty()) return name;
        }
        return null;
    }

    private static String mask(String cardNo) {
        return cardNo.length() < 8 ? cardNo : cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }
}
