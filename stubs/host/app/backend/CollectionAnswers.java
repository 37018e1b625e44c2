package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Hex;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend gateway's card-collection answers (stand-in, part of GatewayStandIn), for a logged-in customer's
 * merchant: its trade switches and no-PIN/no-signature amounts (mposXTradeStatus); a bound terminal's sign-in
 * (signin): a new batch and new working keys (PIN, MAC, track) sent under the terminal's master key with their check
 * values, kept for the terminal; the signature upload (mposXElecSign), kept under a new UUID; the card trade
 * (mposXTrade): the MAC over the trade data (as TradeRepository.assembleMacData joins it) checked with the MAC key the
 * sign-in issued ("A0" when it doesn't check), the PIN checked with the PIN key against the one the card's issuer holds
 * ("55" when wrong), the amount against the merchant's quotas ("61" over them), the trade booked in the store as
 * approved ("01"); the quotas (MERC_LIMIT_QUERY: the risk policy's per card type, and today's used and remaining of
 * the merchant's trades); the quick payment: the merchants with a terminal (app/selectQuickPayMerNameRate), the head
 * banks' quick-payment quotas (app/queryQuickPayBankList), the payment with a signed card and the SMS code sent to its reserved phone (mposXQuickTrade, booked); the cashier: the
 * mall's order (app/cashierAppInit), its scan payment's code (app/cashierScanPayTrade) and its state
 * (app/cashierScanPayTradeQuery), paid when the payer pays it (GatewayStandIn.payCashierOrder).
 */
class CollectionAnswers implements GatewayStandIn.Answers {
    private final SecureRandom random = new SecureRandom();

    @Override
    public MockResponse answer(GatewayStandIn g, String api, JsonObject p, RecordedRequest request, String trace) {
        if (!api.matches("mposXTradeStatus|signin|mposXElecSign|mposXTrade|MERC_LIMIT_QUERY|app/selectQuickPayMerNameRate|app/queryQuickPayBankList|mposXQuickTrade|app/cashier(AppInit|ScanPayTrade|ScanPayTradeQuery)")) return null;
        String phone = g.customerOf(request);
        if (phone == null) return g.loginRefusal(request, trace);
        switch (api) {
            case "mposXTradeStatus": {
                String merNo = GatewayStandIn.field(p, "merchantId");
                if (merNo.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "商户号不能为空", trace, null);
                if (g.merchantOf(phone, merNo) == null) return g.reply(GatewayStandIn.NOT_FOUND, "商户不存在", trace, null);
                JsonObject settle = g.merchantSettles.get(merNo);
                JsonObject data = new JsonObject();
                data.addProperty("merSettleMethod", settle == null ? "D" : GatewayStandIn.field(settle, "merSettleMode"));
                data.addProperty("smWhite", "0");
                data.addProperty("openP", "P01");
                data.addProperty("openA", "A01");
                data.addProperty("openW", "W01");
                data.addProperty("openU", "U01");
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "signin": {
                String merNo = GatewayStandIn.field(p, "userId");
                String sn = GatewayStandIn.field(p, "terminalSn");
                if (merNo.isEmpty() || sn.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "商户号和终端SN不能为空", trace, null);
                if (g.merchantOf(phone, merNo) == null || !merNo.equals(g.merchantOfTerminal(sn))) return g.reply(GatewayStandIn.NOT_FOUND, "终端未绑定该商户", trace, null);
                String master = g.masterKeys.get(sn);
                if (master == null) return g.reply(GatewayStandIn.NOT_FOUND, "终端主密钥不存在", trace, null);
                JsonObject last = g.workingKeys.get(sn);
                int batch = last == null ? 1 : Integer.parseInt(GatewayStandIn.field(last, "batNo")) + 1;
                byte[] pinKey = key(16), macKey = key(8), trackKey = key(16);
                byte[] mac16 = Arrays.copyOf(macKey, 16);
                System.arraycopy(macKey, 0, mac16, 8, 8);
                JsonObject keys = new JsonObject();
                keys.addProperty("batNo", String.format("%06d", batch));
                keys.addProperty("macKey", Hex.toHexString(mac16));
                keys.addProperty("pinKey", Hex.toHexString(pinKey));
                g.workingKeys.put(sn, keys);
                byte[] tmk = Hex.decode(master);
                String wk = (wrap(tmk, pinKey) + wrap(tmk, mac16) + wrap(tmk, trackKey)).toUpperCase();
                JsonObject data = new JsonObject();
                data.addProperty("returnCode", "00");
                data.addProperty("returnMsg", "签到成功");
                data.addProperty("batNo", GatewayStandIn.field(keys, "batNo"));
                data.addProperty("wk", wk);
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "mposXElecSign": {
                String merNo = GatewayStandIn.field(p, "merchantId");
                String sn = GatewayStandIn.field(p, "terminalId");
                if (merNo.isEmpty() || sn.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "商户号和终端号不能为空", trace, null);
                if (g.merchantOf(phone, merNo) == null) return g.reply(GatewayStandIn.NOT_FOUND, "商户不存在", trace, null);
                String uuid = UUID.randomUUID().toString().replace("-", "");
                g.signatures.put(uuid, p);
                JsonObject data = new JsonObject();
                data.addProperty("signatureUUID", uuid);
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "MERC_LIMIT_QUERY": {
                if (!p.has("mercInfos") || p.getAsJsonArray("mercInfos").size() == 0) return g.reply(GatewayStandIn.FIELD_EMPTY, "商户信息不能为空", trace, null);
                JsonArray limits = new JsonArray();
                for (JsonElement info : p.getAsJsonArray("mercInfos")) {
                    String merNo = GatewayStandIn.field(info.getAsJsonObject(), "merchantNo");
                    if (g.merchantOf(phone, merNo) == null) return g.reply(GatewayStandIn.NOT_FOUND, "商户不存在", trace, null);
                    JsonObject limit = new JsonObject();
                    limit.addProperty("merchantNo", merNo);
                    limit.addProperty("prodCode", GatewayStandIn.field(info.getAsJsonObject(), "prodCode"));
                    BigDecimal used = usedToday(g, merNo);
                    limit.addProperty("cuDayUsedQuota", used.toPlainString());
                    limit.addProperty("cuDaySurplusQuota", DAY_TOTAL.subtract(used).max(BigDecimal.ZERO).toPlainString());
                    JsonArray quotas = new JsonArray();
                    for (String[] quota : QUOTAS) {
                        JsonObject row = new JsonObject();
                        row.addProperty("listType", quota[0]);
                        row.addProperty("typeText", quota[1]);
                        row.addProperty("sinQuota", quota[2]);
                        row.addProperty("dayQuota", quota[3]);
                        row.addProperty("monQuota", quota[4]);
                        quotas.add(row);
                    }
                    limit.add("mercLimits", quotas);
                    limits.add(limit);
                }
                JsonObject data = new JsonObject();
                data.add("mercLimit", limits);
                data.addProperty("routeOrientOption", "01");
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "app/selectQuickPayMerNameRate": {
                // the customer's merchants that have a bound terminal, each with its first terminal
                JsonArray rates = new JsonArray();
                for (JsonObject merchant : g.merchantsOf(phone)) {
                    String merNo = GatewayStandIn.field(merchant, "merchantNo");
                    for (Map.Entry<String, JsonObject> terminal : g.terminals.entrySet()) {
                        if (!merNo.equals(GatewayStandIn.field(terminal.getValue(), "merchantNo"))) continue;
                        JsonObject rate = new JsonObject();
                        rate.addProperty("merNo", merNo);
                        rate.addProperty("merName", GatewayStandIn.field(merchant, "merchantName"));
                        rate.addProperty("busProductCode", GatewayStandIn.field(merchant, "busProductCode"));
                        rate.addProperty("sn", terminal.getKey());
                        rates.add(rate);
                        break;
                    }
                }
                return g.reply(GatewayStandIn.OK, "成功", trace, rates);
            }
            case "app/queryQuickPayBankList": {
                // the head banks, each with the quick payment's quotas (yuan)
                JsonArray banks = new JsonArray();
                for (JsonObject bank : g.banks) {
                    JsonObject row = new JsonObject();
                    row.addProperty("bankName", GatewayStandIn.field(bank, "bankName"));
                    row.addProperty("singleStroke", "50000");
                    row.addProperty("singleDay", "50000");
                    row.addProperty("singleMonth", "500000");
                    banks.add(row);
                }
                return g.reply(GatewayStandIn.OK, "成功", trace, banks);
            }
            case "mposXQuickTrade": {
                for (String name : new String[]{"merNo", "accountNo", "mobileNo", "signNo", "orderNo", "payTime", "amount", "verificationCode"}) {
                    if (GatewayStandIn.field(p, name).isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, name + "不能为空", trace, null);
                }
                String merNo = GatewayStandIn.field(p, "merNo");
                if (g.merchantOf(phone, merNo) == null) return g.reply(GatewayStandIn.NOT_FOUND, "商户不存在", trace, null);
                JsonObject card = null;
                for (JsonObject c : g.authCardsOf(phone)) {
                    if (GatewayStandIn.field(c, "signCode").equals(GatewayStandIn.field(p, "signNo")) && GatewayStandIn.field(c, "authBankCard").equals(GatewayStandIn.field(p, "accountNo"))) card = c;
                }
                if (card == null) return g.reply(GatewayStandIn.NOT_FOUND, "银行卡未签约", trace, null);
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", GatewayStandIn.field(p, "orderNo"));
                BigDecimal yuan = new BigDecimal(GatewayStandIn.field(p, "amount")).setScale(2);
                if (!GatewayStandIn.field(p, "verificationCode").equals(g.smsCodes.get(GatewayStandIn.field(p, "mobileNo")))) {
                    data.addProperty("tradeStatus", "02");
                    data.addProperty("errCodeDesc", "短信验证码错误");
                } else if (usedToday(g, merNo).add(yuan).compareTo(DAY_TOTAL) > 0) {
                    data.addProperty("tradeStatus", "02");
                    data.addProperty("errCodeDesc", "超出今日剩余额度");
                } else {
                    g.smsCodes.remove(GatewayStandIn.field(p, "mobileNo"));
                    g.addTrade(merNo, GatewayStandIn.field(p, "orderNo"), GatewayStandIn.field(p, "payTime"), yuan.toPlainString(), "0.00", "KJ", "01", GatewayStandIn.field(p, "sn"))
                            .addProperty("cardNo", GatewayStandIn.field(p, "accountNo"));
                    data.addProperty("tradeStatus", "01");
                    data.addProperty("errCodeDesc", "交易成功");
                }
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "app/cashierAppInit": {
                JsonObject order = g.mallOrders.get(GatewayStandIn.field(p, "orderCode"));
                if (order == null) return g.reply(GatewayStandIn.NOT_FOUND, "订单不存在", trace, null);
                JsonObject data = new JsonObject();
                for (String name : new String[]{"merchantNo", "merOrderNo", "totalAmount"}) data.addProperty(name, GatewayStandIn.field(order, name));
                data.addProperty("merSubmitTime", order.has("merSubmitTime") ? GatewayStandIn.field(order, "merSubmitTime") : java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                order.addProperty("merSubmitTime", GatewayStandIn.field(data, "merSubmitTime"));
                data.addProperty("userId", "C" + phone);
                data.addProperty("redirectUrl", g.baseUrl() + "mall/order/" + GatewayStandIn.field(order, "merOrderNo"));
                data.addProperty("notifyUrl", g.baseUrl() + "mall/notify");
                data.addProperty("remark", GatewayStandIn.field(order, "goodsName"));
                data.addProperty("splitFlag", "0");
                data.addProperty("canUsePoint", false);
                data.addProperty("hasEnoughBalance", false);
                data.addProperty("discountCardAmount", "0");
                JsonObject goods = new JsonObject();
                goods.addProperty("goodsCode", GatewayStandIn.field(order, "merOrderNo"));
                goods.addProperty("goodsName", GatewayStandIn.field(order, "goodsName"));
                goods.addProperty("quantity", "1");
                goods.addProperty("price", GatewayStandIn.field(order, "totalAmount"));
                JsonArray details = new JsonArray();
                details.add(goods);
                data.add("details", details);
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "app/cashierScanPayTrade": {
                JsonObject order = null;
                for (JsonObject o : g.mallOrders.values()) {
                    if (GatewayStandIn.field(o, "merOrderNo").equals(GatewayStandIn.field(p, "merOrderNo")) && GatewayStandIn.field(o, "merchantNo").equals(GatewayStandIn.field(p, "merchantNo"))) order = o;
                }
                if (order == null) return g.reply(GatewayStandIn.NOT_FOUND, "订单不存在", trace, null);
                JsonObject data = new JsonObject();
                if (new BigDecimal(GatewayStandIn.field(p, "amount")).compareTo(new BigDecimal(GatewayStandIn.field(order, "totalAmount"))) != 0 || "02".equals(GatewayStandIn.field(order, "status"))) {
                    data.addProperty("tradeDesc", "02".equals(GatewayStandIn.field(order, "status")) ? "订单已支付" : "订单金额不符");
                    return g.reply(GatewayStandIn.OK, "成功", trace, data);
                }
                // the order number: 18 characters of the merchant's order, then the day it is paid on (the query reads it there)
                String orderNo = String.format("%18s", GatewayStandIn.field(order, "merOrderNo")).replace(' ', '0').substring(0, 18)
                        + java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
                order.addProperty("orderNo", orderNo);
                order.addProperty("status", "00");
                data.addProperty("orderNo", orderNo);
                data.addProperty("codeUrl", g.baseUrl() + "cashier/pay/" + orderNo);
                data.addProperty("tradeDesc", "下单成功");
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "app/cashierScanPayTradeQuery": {
                JsonArray list = new JsonArray();
                for (JsonObject o : g.mallOrders.values()) {
                    if (!GatewayStandIn.field(o, "orderNo").equals(GatewayStandIn.field(p, "orderNo"))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("orderNo", GatewayStandIn.field(o, "orderNo"));
                    row.addProperty("status", GatewayStandIn.field(o, "status"));
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            default: { // mposXTrade
                String merNo = GatewayStandIn.field(p, "userId");
                String sn = GatewayStandIn.field(p, "terminalSn");
                String amount = GatewayStandIn.field(p, "amount");
                for (String name : new String[]{"userId", "terminalSn", "amount", "inputMode", "flowingNo", "batNo", "mac", "signatureUUID"}) {
                    if (GatewayStandIn.field(p, name).isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, name + "不能为空", trace, null);
                }
                if (g.merchantOf(phone, merNo) == null || !merNo.equals(g.merchantOfTerminal(sn))) return g.reply(GatewayStandIn.NOT_FOUND, "终端未绑定该商户", trace, null);
                if (!g.signatures.containsKey(GatewayStandIn.field(p, "signatureUUID"))) return g.reply(GatewayStandIn.NOT_FOUND, "签名不存在", trace, null);
                JsonObject keys = g.workingKeys.get(sn);
                JsonObject data = new JsonObject();
                if (keys == null || !GatewayStandIn.field(keys, "batNo").equals(GatewayStandIn.field(p, "batNo"))
                        || !mac(Hex.decode(GatewayStandIn.field(keys, "macKey")), macData(p)).equalsIgnoreCase(GatewayStandIn.field(p, "mac"))) {
                    data.addProperty("returnCode", "A0");
                    data.addProperty("errorMsg", "MAC校验错误,请重新签到");
                    return g.reply(GatewayStandIn.OK, "成功", trace, data);
                }
                BigDecimal yuan = new BigDecimal(amount).movePointLeft(2).setScale(2);
                String track2 = GatewayStandIn.field(p, "track2");
                String cardNo = track2.replaceAll("[=D].*", "");
                String pin = GatewayStandIn.field(p, "pin");
                String refusal = yuan.signum() <= 0 ? "13交易金额无效"
                        : !pin.isEmpty() && !g.cardPins.containsKey(cardNo) ? "14无效卡号"
                        : !pin.isEmpty() && !g.cardPins.get(cardNo).equals(clearPin(Hex.decode(GatewayStandIn.field(keys, "pinKey")), pin, cardNo)) ? "55密码错误"
                        : yuan.compareTo(new BigDecimal(quota(cardType(g, phone, p, cardNo))[2])) > 0
                            || usedToday(g, merNo).add(yuan).compareTo(DAY_TOTAL) > 0 ? "61超出金额限制" : null;
                if (refusal != null) {
                    data.addProperty("returnCode", refusal.substring(0, 2));
                    data.addProperty("errorMsg", refusal.substring(2));
                    return g.reply(GatewayStandIn.OK, "成功", trace, data);
                }
                String time = GatewayStandIn.field(p, "transferTime");
                JsonObject trade = g.addTrade(merNo, GatewayStandIn.field(p, "batNo") + GatewayStandIn.field(p, "flowingNo") + sn,
                        time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8) + " " + time.substring(9, 11) + ":" + time.substring(11, 13) + ":" + time.substring(13, 15),
                        yuan.toPlainString(), "0.00", "SK", "01", sn);
                trade.addProperty("cardNo", cardNo);
                trade.addProperty("signatureUUID", GatewayStandIn.field(p, "signatureUUID"));
                data.addProperty("returnCode", "00");
                data.addProperty("errorMsg", "交易成功");
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
        }
    }

    /** The risk policy's quotas (yuan) by card or pay type: listType, name, single, day, month. */
    private static final String[][] QUOTAS = {
        {"02", "IC卡", "50000", "100000", "1000000"},
        {"04", "磁条卡", "20000", "50000", "500000"},
        {"06", "未认证磁条卡", "1000", "1000", "10000"},
        {"07", "银联二维码", "1000", "5000", "50000"},
        {"08", "微信", "1000", "5000", "50000"},
        {"09", "支付宝", "1000", "5000", "50000"},
    };
    /** What a merchant may collect in a day (yuan). */
    private static final BigDecimal DAY_TOTAL = new BigDecimal(100000);

    private static String[] quota(String listType) {
        for (String[] quota : QUOTAS) {
            if (quota[0].equals(listType)) return quota;
        }
        throw new IllegalArgumentException(listType);
    }

    /** The quota type of a card trade: an IC card's, a magnetic card's the customer certified, another magnetic card's. */
    private static String cardType(GatewayStandIn g, String phone, JsonObject p, String cardNo) {
        if (GatewayStandIn.field(p, "inputMode").matches("0[57].*")) return "02";
        for (JsonObject card : g.authCardsOf(phone)) {
            if (GatewayStandIn.field(card, "authBankCard").equals(cardNo)) return "04";
        }
        return "06";
    }

    /** The merchant's successful trades of today, summed (yuan). */
    private static BigDecimal usedToday(GatewayStandIn g, String merNo) {
        BigDecimal used = BigDecimal.ZERO;
        for (JsonObject trade : g.tradesOf(merNo)) {
            if (GatewayStandIn.field(trade, "day").equals(java.time.LocalDate.now().toString()) && GatewayStandIn.field(trade, "status").equals("01")) {
                used = used.add(new BigDecimal(GatewayStandIn.field(trade, "amount")));
            }
        }
        return used;
    }

    /** The clear PIN of an ISO format-0 PIN block (hex) under the PIN key, with the card number it is XORed with. */
    private static String clearPin(byte[] pinKey, String pinBlock, String cardNo) {
        byte[] block = des3(pinKey, Hex.decode(pinBlock), Cipher.DECRYPT_MODE);
        byte[] pan = Hex.decode("0000" + cardNo.substring(cardNo.length() - 13, cardNo.length() - 1));
        for (int i = 0; i < 8; i++) block[i] ^= pan[i];
        String clear = Hex.toHexString(block);
        int length = Integer.parseInt(clear.substring(0, 2), 16);
        return length > 12 ? "" : clear.substring(2, 2 + length);
    }

    /** Whether the merchant is one of the customer's. */

    /** The trade data the terminal MACs, joined from the request as TradeRepository.assembleMacData joins it. */
    private static String macData(JsonObject p) {
        String inputMode = GatewayStandIn.field(p, "inputMode");
        StringBuilder data = new StringBuilder(inputMode).append(GatewayStandIn.field(p, "flowingNo"))
                .append(GatewayStandIn.field(p, "batNo")).append(GatewayStandIn.field(p, "amount"));
        boolean ic = inputMode.startsWith("05") || inputMode.startsWith("07");
        if (inputMode.startsWith("02") || ic) {
            data.append(GatewayStandIn.field(p, "track2")).append(GatewayStandIn.field(p, "track3"));
        }
        data.append(GatewayStandIn.field(p, "userId")).append(GatewayStandIn.field(p, "terminalSn")).append(GatewayStandIn.field(p, "pin"));
        if (ic) data.append(GatewayStandIn.field(p, "ic55"));
        return data.append(GatewayStandIn.field(p, "signatureUUID")).toString();
    }

    private byte[] key(int length) {
        byte[] key = new byte[length];
        random.nextBytes(key);
        return key;
    }

    /** A working key under the master key, with its check value (the first 4 bytes of zeros under the key). */
    private static String wrap(byte[] masterKey, byte[] key) {
        return Hex.toHexString(des3(masterKey, key)) + Hex.toHexString(Arrays.copyOf(des3(key, new byte[8]), 4));
    }

    /** UnionPay ECB MAC: the data's 8-byte blocks XORed, as 16 hex characters; the first 8 encrypted, XOR the last 8, encrypted again. */
    private static String mac(byte[] macKey, String data) {
        byte[] x = new byte[8];
        byte[] bytes = data.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        for (int i = 0; i < bytes.length; i++) x[i % 8] ^= bytes[i];
        byte[] h = Hex.toHexString(x).toUpperCase().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        byte[] left = des3(macKey, Arrays.copyOf(h, 8));
        for (int i = 0; i < 8; i++) left[i] ^= h[8 + i];
        return Hex.toHexString(des3(macKey, left));
    }

    private static byte[] des3(byte[] key16, byte[] data) {
        return des3(key16, data, Cipher.ENCRYPT_MODE);
    }

    /** 3DES ECB with a double-length key. */
    private static byte[] des3(byte[] key16, byte[] data, int mode) {
        try {
            byte[] key24 = Arrays.copyOf(key16, 24);
            System.arraycopy(key16, 0, key24, 16, 8);
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key24, "DESede"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
