package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.SMS_CODE_WRONG;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend gateway's card-certification answers (stand-in, part of GatewayStandIn): the SMS code sent to the
 * card's reserved phone for its certification (app/sendQuickPayMessage) or its quick-payment signing
 * (app/sendMsgForSign), kept per phone as the login's code is; the card certified with that code (app/addAuthCard)
 * or certified and signed (app/addSignAuthCard), kept with the customer's id; the customer's certified cards
 * (app/selectAuthCard: valid, isSelf and signFlag "1" once signed, as filters); a card's bank changed
 * (app/updateBankInfo); a card signed later (app/reSignBankCard); a card's bank by its number as SettleAnswers finds it.
 * The picture code (GET_RANDOMCODE: a plain picture, the code kept by its captchaId; the stand-in draws no digits) and
 * its check (CHECK_RANDOMCODE, and the signing's SMS request where it carries one). The magnetic-card authentication
 * of a customer's merchant (MAGCARD0001 with the card holder's name and ID, MAGCARD0002 the customer's own card after
 * the portrait check), kept with the merchant's merNo, and its list (MAGCARD0103) a page a request.
 */
class CertificationAnswers implements GatewayStandIn.Answers {
    static final String CAPTCHA_WRONG = "100011";
    private final Random random = new Random();

    @Override
    public MockResponse answer(GatewayStandIn g, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "app/sendQuickPayMessage":
            case "app/sendMsgForSign": {
                String empty = RealNameAnswers.firstEmpty(p, "customerId", "authName", "authIdCard", "authBankCard", "authBankNo", "authTel");
                if (empty != null) return g.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if (SettleAnswers.bankOfCard(g, field(p, "authBankCard")) == null) return g.reply(NOT_FOUND, "无法识别的银行卡号", trace, null);
                if (p.has("captchaId") && !field(p, "captcha").equals(g.captchas.get(field(p, "captchaId")))) {
                    return g.reply(CAPTCHA_WRONG, "图形验证码错误", trace, null);
                }
                g.smsCodes.put(field(p, "authTel"), String.format("%06d", random.nextInt(1000000)));
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", UUID.randomUUID().toString().replace("-", ""));
                return g.reply(OK, "短信已发送", trace, data);
            }
            case "app/addAuthCard":
            case "app/addSignAuthCard":
            case "app/reSignBankCard": {
                String phone = g.customerOf(request);
                if (phone == null) return g.loginRefusal(request, trace);
                String empty = RealNameAnswers.firstEmpty(p, "authName", "authIdCard", "authBankCard", "authBankNo", "authTel", "smsCode");
                if (empty != null) return g.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if (!field(p, "smsCode").equals(g.smsCodes.get(field(p, "authTel")))) return g.reply(SMS_CODE_WRONG, "验证码错误", trace, null);
                g.smsCodes.remove(field(p, "authTel"));
                JsonObject card = api.equals("app/reSignBankCard") ? cardOf(g, "C" + phone, field(p, "id")) : certify(g, phone, p);
                if (card == null) return g.reply(NOT_FOUND, "银行卡不存在", trace, null);
                if (!api.equals("app/addAuthCard")) {
                    card.addProperty("signFlag", "1");
                    card.addProperty("signCode", "S" + field(card, "id").substring(0, 8));
                }
                return g.reply(OK, "认证成功", trace, new JsonObject());
            }
            case "app/selectAuthCard": {
                String phone = g.customerOf(request);
                if (phone == null) return g.loginRefusal(request, trace);
                JsonArray mine = new JsonArray();
                for (JsonObject card : g.authCards) {
                    if (field(card, "customerId").equals("C" + phone) && matches(card, p, "valid") && matches(card, p, "isSelf")
                            && matches(card, p, "signFlag")) mine.add(card);
                }
                return g.reply(OK, "成功", trace, mine);
            }
            case "app/updateBankInfo": {
                String phone = g.customerOf(request);
                if (phone == null) return g.loginRefusal(request, trace);
                JsonObject card = cardOf(g, "C" + phone, field(p, "id"));
                if (card == null) return g.reply(NOT_FOUND, "银行卡不存在", trace, null);
                String empty = RealNameAnswers.firstEmpty(p, "authBankNo", "authBankName", "branchBankCode", "branchBankName");
                if (empty != null) return g.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                for (String name : new String[]{"authBankNo", "authBankName", "nuccCode", "shortCode", "branchBankCode", "branchBankName"}) {
                    if (!field(p, name).isEmpty()) card.addProperty(name, field(p, name));
                }
                return g.reply(OK, "保存成功", trace, new JsonObject());
            }
            case "GET_RANDOMCODE": {
                String id = UUID.randomUUID().toString().replace("-", "");
                g.captchas.put(id, String.format("%04d", random.nextInt(10000)));
                String phone = g.customerOf(request);
                if (phone != null) g.newestCaptchas.put(phone, id);
                JsonObject data = new JsonObject();
                data.addProperty("captchaId", id);
                data.addProperty("captchaImg", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(0xdddddd)));
                return g.reply(OK, "成功", trace, data);
            }
            case "CHECK_RANDOMCODE": {
                String empty = RealNameAnswers.firstEmpty(p, "captchaId", "captcha");
                if (empty != null) return g.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                // a code is checked once, right or wrong: the user asks for a new picture
                if (!field(p, "captcha").equals(g.captchas.remove(field(p, "captchaId")))) {
                    return g.reply(CAPTCHA_WRONG, "图形验证码错误", trace, null);
                }
                return g.reply(OK, "校验成功", trace, new JsonObject());
            }
            case "MAGCARD0001":
            case "MAGCARD0002": {
                String phone = g.customerOf(request);
                if (phone == null) return g.loginRefusal(request, trace);
                String empty = api.equals("MAGCARD0001")
                        ? RealNameAnswers.firstEmpty(p, "merNo", "authName", "authIdCard", "authBankCard", "authTel", "authBankNo", "authBankName", "authBusProductCode")
                        : RealNameAnswers.firstEmpty(p, "merNo", "authBankCard", "authBankCardUrl", "authBankNo", "authBankName", "authBusProductCode");
                if (empty != null) return g.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if (!g.merchantsOf(phone).stream().anyMatch(m -> field(m, "merchantNo").equals(field(p, "merNo")))) {
                    return g.reply(NOT_FOUND, "商户不存在", trace, null);
                }
                p.addProperty("authBankCard", field(p, "authBankCard").replaceAll("\\s", "")); // the number as the form groups it
                if (SettleAnswers.bankOfCard(g, field(p, "authBankCard")) == null) return g.reply(NOT_FOUND, "无法识别的银行卡号", trace, null);
                JsonObject card = new JsonObject();
                for (String name : new String[]{"merNo", "authName", "authIdCard", "authBankCard", "authTel", "authBankNo",
                        "authBankName", "authBankPicUrl", "nuccCode", "authBusProductCode", "authBusProductName"}) {
                    card.addProperty(name, field(p, name));
                }
                card.addProperty("authBankCardMask", mask(field(p, "authBankCard")));
                card.addProperty("authWay", api.equals("MAGCARD0001") ? "四要素认证" : "肖像认证");
                g.magneticCards.add(card);
                return g.reply(OK, "认证成功", trace, new JsonObject());
            }
            case "MAGCARD0103": {
                if (g.customerOf(request) == null) return g.loginRefusal(request, trace);
                if (field(p, "merNo").isEmpty()) return g.reply(FIELD_EMPTY, "merNo不能为空", trace, null);
                return g.reply(OK, "成功", trace, GatewayStandIn.page(g.magneticCardsOf(field(p, "merNo")), p));
            }
            default:
                return null;
        }
    }

    /** The customer's card certified from the request's fields, kept. */
    static JsonObject certify(GatewayStandIn g, String phone, JsonObject p) {
        JsonObject card = new JsonObject();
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
        return card;
    }

    /** A small PNG of one colour (a bank's logo, the picture of a code). */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(40, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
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

    static String mask(String cardNo) {
        return cardNo.length() < 8 ? cardNo : cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }
}
