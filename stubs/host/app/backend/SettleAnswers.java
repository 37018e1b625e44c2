package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.SMS_CODE_WRONG;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway stand-in's answers to the settle cards and withdrawals. The customer's bank cards (app/bankCard/list, create, update)
 * and a merchant's default settle card (app/bankCard/defaultBankCard, which the merchant list then carries as its
 * bankCardAppData); the head banks and the card BIN of what addBank put in. A merchant's balance
 * (capital/queryCashBalance) is its successful trades (less their fees) that no withdrawal took; its in-account orders
 * (capital/queryInAccountPage) are those trades, unsettled or settled; the fee for an amount (capital/calculationFeeT:
 * T1 0.20 %, S0 0.50 %; capital/s0CalculationFee, the merged payout: 0.30 %), and the withdrawal
 * (capital/confirmCashT, capital/s0ConfirmCash) that takes the orders chosen, the amount not over the balance. The TH
 * state of the customer's merchants (app/marketing/queryTH: xwTnThFlag as the merchant's row carries it, the merged
 * payout as app/openMergeSettle and app/closeMergeSettle leave it). The merchants and cards under risk control of
 * addGrey (app/risk/greyQueryPage) and their recovery (app/risk/greyRecoverCreate: a merchant with the liveness image,
 * a card with the SMS code sent to its phone, the customer's name and ID as verified). The settle-sale rights of
 * addSettleRight: the cost (app/settleRightAmount) and the application with the signature's file code
 * (app/settleRightApply).
 */
class SettleAnswers implements GatewayStandIn.Answers {
    static final String AMOUNT_WRONG = "100007";
    static final BigDecimal RATE_T1 = new BigDecimal("0.0020");
    static final BigDecimal RATE_S0 = new BigDecimal("0.0050");
    static final BigDecimal RATE_MERGED = new BigDecimal("0.0030");

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "BANK_HEAD_QUERY": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject bank : gateway.banks) {
                    if (field(bank, "bankName").contains(field(p, "bankName"))) found.add(bank);
                }
                return gateway.reply(OK, "成功", trace, GatewayStandIn.page(found, p));
            }
            case "POSP_CARD_BIN_QUERY": {
                JsonObject bank = bankOfCard(gateway, field(p, "cardNo"));
                if (bank == null) return gateway.reply(NOT_FOUND, "无法识别的银行卡号", trace, null);
                JsonObject data = new JsonObject();
                data.addProperty("bankName", field(bank, "bankName"));
                data.addProperty("cardType", "00");
                return gateway.reply(OK, "成功", trace, data);
            }
            case "app/bankCard/list":
            case "app/bankCard/create":
            case "app/bankCard/update":
            case "app/bankCard/defaultBankCard":
            case "app/marketing/queryTH":
            case "app/openMergeSettle":
            case "app/closeMergeSettle":
            case "capital/queryCashBalance":
            case "capital/queryInAccountPage":
            case "capital/calculationFeeT":
            case "capital/s0CalculationFee":
            case "capital/confirmCashT":
            case "capital/s0ConfirmCash":
            case "app/risk/greyQueryPage":
            case "app/risk/greyRecoverCreate":
            case "app/settleRightAmount":
            case "app/settleRightApply":
                break;
            default:
                return null;
        }
        String phone = gateway.customerOf(request);
        if (phone == null) return gateway.loginRefusal(request, trace);
        String customerId = "C" + phone;
        switch (api) {
            case "app/bankCard/list": {
                JsonArray list = new JsonArray();
                for (JsonObject card : gateway.bankCards.values()) {
                    if (field(card, "customerId").equals(customerId)
                            && (field(p, "bankCardType").isEmpty() || field(p, "bankCardType").equals(field(card, "bankCardType")))) {
                        list.add(card);
                    }
                }
                return gateway.reply(OK, "成功", trace, list);
            }
            case "app/bankCard/create": {
                JsonObject card = p.has("bankCardAppParam") ? p.getAsJsonObject("bankCardAppParam") : new JsonObject();
                String refused = refuseCard(gateway, customerId, card);
                if (refused != null) return gateway.reply(FIELD_EMPTY, refused, trace, null);
                String id = keepCard(gateway, customerId, card);
                if ("1".equals(field(card, "defaultSettleCard"))) {
                    for (JsonObject merchant : gateway.merchantsOf(phone)) makeDefault(gateway, field(merchant, "merchantNo"), gateway.bankCards.get(id));
                }
                return gateway.reply(OK, "添加成功", trace, new JsonObject());
            }
            case "app/bankCard/update": {
                JsonObject card = gateway.bankCards.get(field(p, "bankCardId"));
                if (card == null || !field(card, "customerId").equals(customerId)) return gateway.reply(NOT_FOUND, "银行卡不存在", trace, null);
                if (field(p, "bankName").isEmpty() || field(p, "branchBankName").isEmpty()) return gateway.reply(FIELD_EMPTY, "开户银行和支行不能为空", trace, null);
                for (String name : new String[]{"bankCode", "bankName", "shortCode", "nuccCode", "branchBankCode", "branchBankName", "provinceName", "cityName"}) {
                    card.addProperty(name, field(p, name));
                }
                card.addProperty("accountBank", field(p, "bankName"));
                for (JsonObject merchant : gateway.merchantsOf(phone)) {
                    if (merchant.has("bankCardAppData") && field(merchant.getAsJsonObject("bankCardAppData"), "bankCardId").equals(field(card, "bankCardId"))) {
                        makeDefault(gateway, field(merchant, "merchantNo"), card);
                    }
                }
                return gateway.reply(OK, "修改成功", trace, new JsonObject());
            }
            case "app/bankCard/defaultBankCard": {
                JsonObject card = gateway.bankCards.get(field(p, "bankCardId"));
                JsonObject merchant = gateway.merchantOf(phone, field(p, "merchantNo"));
                if (card == null || merchant == null || !field(card, "customerId").equals(customerId)) return gateway.reply(NOT_FOUND, "商户或银行卡不存在", trace, null);
                makeDefault(gateway, field(merchant, "merchantNo"), card);
                return gateway.reply(OK, "设置成功", trace, new JsonObject());
            }
            case "app/marketing/queryTH": {
                JsonArray list = new JsonArray();
                for (JsonObject merchant : gateway.merchantsOf(phone)) {
                    JsonObject status = new JsonObject();
                    status.addProperty("merchantNo", field(merchant, "merchantNo"));
                    status.addProperty("xwTnThFlag", merchant.has("xwTnThFlag") ? field(merchant, "xwTnThFlag") : "0");
                    status.addProperty("marketingIsAuth", field(merchant, "marketingIsAuth"));
                    status.addProperty("marketingIsPass", field(merchant, "marketingIsPass"));
                    // a merchant of the merchant center: opened TH ("1"), reported and passed ("00") when it may take it
                    if (merchant.has("hasOpenedTH")) {
                        status.addProperty("xwTnThFlag", merchant.get("hasOpenedTH").getAsBoolean() ? "1" : "0");
                        String auth = merchant.get("thAuth").getAsBoolean() ? "00" : "01";
                        status.addProperty("marketingIsAuth", auth);
                        status.addProperty("marketingIsPass", auth);
                    }
                    status.addProperty("isSettlePayMode", gateway.mergeSettles.contains(customerId) ? "1" : "0");
                    list.add(status);
                }
                return gateway.reply(OK, "成功", trace, list);
            }
            case "app/openMergeSettle":
            case "app/closeMergeSettle": {
                if (gateway.merchantsOf(phone).isEmpty()) return gateway.reply(NOT_FOUND, "您尚未开通商户", trace, null);
                if (api.equals("app/openMergeSettle")) gateway.mergeSettles.add(customerId);
                else gateway.mergeSettles.remove(customerId);
                return gateway.reply(OK, "成功", trace, new JsonObject());
            }
            case "capital/queryCashBalance": {
                BigDecimal total = BigDecimal.ZERO;
                JsonArray accounts = new JsonArray();
                JsonArray asked = p.has("merchantIdList") && p.get("merchantIdList").isJsonArray() ? p.getAsJsonArray("merchantIdList") : new JsonArray();
                if (asked.size() == 0) return gateway.reply(FIELD_EMPTY, "商户号不能为空", trace, null);
                for (JsonElement id : asked) {
                    JsonObject merchant = gateway.merchantOf(phone, id.getAsString());
                    if (merchant == null) continue;
                    BigDecimal balance = balance(gateway, id.getAsString());
                    total = total.add(balance);
                    JsonObject account = new JsonObject();
                    account.addProperty("merchantId", id.getAsString());
                    account.addProperty("productName", field(merchant, "merchantName"));
                    account.addProperty("balance", balance.toPlainString());
                    account.addProperty("s0Remark", "S0结算：实时到账，手续费" + percent(RATE_S0));
                    account.addProperty("tnRemark", "T1结算：次日到账，手续费" + percent(RATE_T1));
                    accounts.add(account);
                }
                JsonObject data = new JsonObject();
                data.addProperty("totalBalance", total.toPlainString());
                data.add("accountInfoList", accounts);
                return gateway.reply(OK, "成功", trace, data);
            }
            case "capital/queryInAccountPage": {
                if (gateway.merchantOf(phone, field(p, "merchantId")) == null) return gateway.reply(NOT_FOUND, "商户不存在", trace, null);
                boolean settled = "02".equals(field(p, "cashType"));
                List<String> taken = taken(gateway);
                List<JsonObject> orders = new ArrayList<>();
                for (int i = 0; i < gateway.trades.size(); i++) {
                    JsonObject trade = gateway.trades.get(i);
                    String id = orderId(trade, i);
                    if (succeeded(trade) && field(trade, "merNo").equals(field(p, "merchantId")) && taken.contains(id) == settled) {
                        JsonObject order = new JsonObject();
                        order.addProperty("id", id);
                        order.addProperty("amount", net(trade).toPlainString());
                        order.addProperty("initDate", field(trade, "day"));
                        order.addProperty("createTime", trade.has("time") ? field(trade, "time") : field(trade, "day"));
                        order.addProperty("payDesc", settled ? "已结算" : "未结算");
                        orders.add(order);
                    }
                }
                int page = Math.max(1, p.has("page") ? p.get("page").getAsInt() : 1);
                int size = p.has("size") && p.get("size").getAsInt() > 0 ? p.get("size").getAsInt() : 20;
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(orders.size(), page * size); i++) list.add(orders.get(i));
                JsonObject data = new JsonObject();
                data.add("dataList", list);
                return gateway.reply(OK, "成功", trace, data);
            }
            case "capital/calculationFeeT":
            case "capital/s0CalculationFee":
            case "capital/confirmCashT":
            case "capital/s0ConfirmCash":
                return cash(gateway, api, phone, p, trace);
            case "app/risk/greyQueryPage": {
                JsonObject query = p.has("param") && p.get("param").isJsonObject() ? p.getAsJsonObject("param") : new JsonObject();
                if (field(query, "customerNo").isEmpty() || field(query, "recoverType").isEmpty()) return gateway.reply(FIELD_EMPTY, "客户编号和恢复类型不能为空", trace, null);
                JsonArray list = new JsonArray();
                for (JsonObject grey : gateway.greyList) {
                    if (field(grey, "customerId").equals(customerId) && field(grey, "recoverType").equals(field(query, "recoverType"))) list.add(greyRow(gateway, grey));
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("total", list.size());
                return gateway.reply(OK, "成功", trace, data);
            }
            case "app/risk/greyRecoverCreate":
                return recover(gateway, customerId, p, trace);
            case "app/settleRightAmount": {
                JsonObject right = rightOf(gateway, phone, field(p, "merchantId"));
                if (right == null) return gateway.reply(NOT_FOUND, "商户无结算权益", trace, null);
                JsonObject data = new JsonObject();
                data.addProperty("openCost", field(right, "openCost"));
                return gateway.reply(OK, "成功", trace, data);
            }
            default: { // app/settleRightApply
                JsonObject right = rightOf(gateway, phone, field(p, "inMerNo"));
                if (field(p, "billNameCode").isEmpty()) return gateway.reply(FIELD_EMPTY, "签名不能为空", trace, null);
                if (right == null) return gateway.reply(NOT_FOUND, "商户无结算权益", trace, null);
                right.addProperty("status", "1");
                right.addProperty("billNameCode", field(p, "billNameCode"));
                return gateway.reply(OK, "申请成功", trace, new JsonObject());
            }
        }
    }

    /** The fee for an amount and the withdrawal of the chosen orders, single (T1 or S0) or merged. */
    private static MockResponse cash(GatewayStandIn gateway, String api, String phone, JsonObject p, String trace) {
        String merchantNo = field(p, "merchantId");
        if (merchantNo.isEmpty() || field(p, "amount").isEmpty()) return gateway.reply(FIELD_EMPTY, "商户号和金额不能为空", trace, null);
        if (gateway.merchantOf(phone, merchantNo) == null) return gateway.reply(NOT_FOUND, "商户不存在", trace, null);
        boolean merged = api.startsWith("capital/s0");
        if (merged && !gateway.mergeSettles.contains("C" + phone)) return gateway.reply(AMOUNT_WRONG, "未开通合并出款", trace, null);
        BigDecimal amount = new BigDecimal(field(p, "amount")).setScale(2, RoundingMode.HALF_UP);
        JsonObject data = new JsonObject();
        String refused = amount.compareTo(BigDecimal.ONE) < 0 ? "金额不得小于1元"
                : amount.compareTo(balance(gateway, merchantNo)) > 0 ? "金额超过可结算余额" : null;
        if (refused != null) {
            data.addProperty("resultCode", "0001");
            data.addProperty("resultDesc", refused);
            return gateway.reply(OK, refused, trace, data);
        }
        boolean s0 = "01".equals(field(p, "cashType"));
        BigDecimal fee = fee(amount, merged ? RATE_MERGED : s0 ? RATE_S0 : RATE_T1);
        data.addProperty("resultCode", "0000");
        data.addProperty(merged ? "totalAmount" : "totalCash", amount.toPlainString());
        data.addProperty("feeCash", fee.toPlainString());
        if (api.endsWith("CalculationFee") || api.endsWith("calculationFeeT")) {
            data.addProperty("resultDesc", "成功");
            data.addProperty("actualCash", amount.subtract(fee).toPlainString());
            if (!merged) {
                // the T1 figures as feeCash/actualCash, the S0 ones beside them
                BigDecimal t1 = fee(amount, RATE_T1);
                BigDecimal feeS0 = fee(amount, RATE_S0);
                data.addProperty("feeCash", t1.toPlainString());
                data.addProperty("actualCash", amount.subtract(t1).toPlainString());
                data.addProperty("feeCashS0", feeS0.toPlainString());
                data.addProperty("actualCashS0", amount.subtract(feeS0).toPlainString());
                data.addProperty("reducedFee", "0.00");
                data.addProperty("feeRemark", "S0实时到账，手续费" + percent(RATE_S0));
            }
            return gateway.reply(OK, "成功", trace, data);
        }
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("merchantId", merchantNo);
        withdrawal.addProperty("amount", amount.toPlainString());
        withdrawal.addProperty("feeCash", fee.toPlainString());
        withdrawal.addProperty("cashType", field(p, "cashType"));
        withdrawal.add("cashIdList", p.has("cashIdList") && p.get("cashIdList").isJsonArray() ? p.getAsJsonArray("cashIdList") : new JsonArray());
        gateway.withdrawals.add(withdrawal);
        data.addProperty("resultDesc", "申请成功");
        data.addProperty("agreementPayDate", (s0 || merged ? LocalDate.now() : LocalDate.now().plusDays(1)).toString());
        return gateway.reply(OK, "申请成功", trace, data);
    }

    /** A merchant's (recoverType "1", with the liveness image) or card's ("2", with the SMS code sent to its phone) recovery. */
    private static MockResponse recover(GatewayStandIn gateway, String customerId, JsonObject p, String trace) {
        String type = field(p, "recoverType");
        if (type.isEmpty() || field(p, "name").isEmpty() || field(p, "idCardNo").isEmpty()) return gateway.reply(FIELD_EMPTY, "姓名和身份证号不能为空", trace, null);
        JsonObject person = gateway.customer(customerId).getAsJsonObject("personData");
        if (!field(person, "name").equals(field(p, "name")) || !field(person, "idCardNo").equals(field(p, "idCardNo"))) {
            return gateway.reply(NOT_FOUND, "姓名或身份证号与实名信息不符", trace, null);
        }
        if ("1".equals(type) && field(p, "imgCode").isEmpty()) return gateway.reply(FIELD_EMPTY, "活体图像不能为空", trace, null);
        if ("2".equals(type)) {
            if (field(p, "smsCode").isEmpty()) return gateway.reply(FIELD_EMPTY, "验证码不能为空", trace, null);
            if (!field(p, "smsCode").equals(gateway.smsCodes.get(field(p, "phone")))) return gateway.reply(SMS_CODE_WRONG, "验证码错误", trace, null);
            gateway.smsCodes.remove(field(p, "phone"));
        }
        for (JsonObject grey : gateway.greyList) {
            if (field(grey, "customerId").equals(customerId) && field(grey, "recoverType").equals(type)
                    && ("1".equals(type) ? field(grey, "merchantNo").equals(field(p, "merchantNo")) : field(grey, "bankCardNo").equals(field(p, "bankCardNo")))) {
                gateway.greyList.remove(grey);
                return gateway.reply(OK, "恢复成功", trace, new JsonObject());
            }
        }
        return gateway.reply(NOT_FOUND, "未找到受限的商户或银行卡", trace, null);
    }

    /** A risk-control row as the exception lists read it: the merchant with its settle card and terminals, or the card. */
    private static JsonObject greyRow(GatewayStandIn gateway, JsonObject grey) {
        JsonObject row = new JsonObject();
        String merchantNo = field(grey, "merchantNo");
        String cardNo = field(grey, "bankCardNo");
        row.addProperty("merchantNo", merchantNo);
        JsonArray terminals = new JsonArray();
        for (Map.Entry<String, JsonObject> terminal : gateway.terminals.entrySet()) {
            if (!merchantNo.isEmpty() && merchantNo.equals(field(terminal.getValue(), "merchantNo"))) {
                JsonObject sn = new JsonObject();
                sn.addProperty("factorySequenceNo", terminal.getKey());
                terminals.add(sn);
            }
        }
        row.add("terminalDataList", terminals);
        for (JsonObject merchant : gateway.merchants) {
            if (field(merchant, "merchantNo").equals(merchantNo)) {
                row.addProperty("busProductCode", field(merchant, "busProductCode"));
                if (cardNo.isEmpty() && merchant.has("bankCardAppData")) cardNo = field(merchant.getAsJsonObject("bankCardAppData"), "bankCardNo");
            }
        }
        JsonObject bank = bankOfCard(gateway, cardNo);
        row.addProperty("bankCardNo", cardNo);
        row.addProperty("bankName", bank == null ? "" : field(bank, "bankName"));
        return row;
    }

    /** Why the gateway refuses a card to add (an empty field, a number of no known bank, one the customer has), or null. */
    private static String refuseCard(GatewayStandIn gateway, String customerId, JsonObject card) {
        if (field(card, "bankCardNo").isEmpty() || field(card, "bankName").isEmpty() || field(card, "branchBankName").isEmpty()) {
            return "卡号、开户银行和支行不能为空";
        }
        if (bankOfCard(gateway, field(card, "bankCardNo")) == null) return "无法识别的银行卡号";
        for (JsonObject kept : gateway.bankCards.values()) {
            if (field(kept, "customerId").equals(customerId) && field(kept, "bankCardNo").equals(field(card, "bankCardNo"))) return "该银行卡已添加";
        }
        return null;
    }

    /** Keeps a card of the customer as app/bankCard/create does; its new bankCardId. */
    static String keepCard(GatewayStandIn gateway, String customerId, JsonObject param) {
        JsonObject card = param.deepCopy();
        String id = "K" + (gateway.bankCards.size() + 1);
        String number = field(card, "bankCardNo");
        String tail = number.substring(Math.max(0, number.length() - 4));
        card.addProperty("bankCardId", id);
        card.addProperty("customerId", customerId);
        card.addProperty("accountBank", field(card, "bankName"));
        card.addProperty("bankCardNoMask", "**** **** **** " + tail);
        card.addProperty("cardLayoutText", field(card, "bankName") + " 储蓄卡");
        card.addProperty("selectBankText", field(card, "bankName") + "(" + tail + ")");
        gateway.bankCards.put(id, card);
        return id;
    }

    /** Makes the card the merchant's default settle card, as its row in the merchant list carries it. */
    static void makeDefault(GatewayStandIn gateway, String merchantNo, JsonObject card) {
        JsonObject data = new JsonObject();
        for (String name : new String[]{"accountBank", "bankCardId", "bankCardNo", "bankCardNoMask", "bankCode", "bankName", "branchBankCode", "branchBankName", "nuccCode", "shortCode"}) {
            data.addProperty(name, field(card, name));
        }
        data.addProperty("merchantNo", merchantNo);
        for (JsonObject merchant : gateway.merchants) {
            if (field(merchant, "merchantNo").equals(merchantNo)) merchant.add("bankCardAppData", data);
        }
    }

    /** The settle-sale rights of the customer's merchants, as app/settleSaleSwitch answers them. */
    static void settleRightsOf(GatewayStandIn gateway, String phone, JsonObject data) {
        JsonArray list = new JsonArray();
        for (JsonObject merchant : gateway.merchantsOf(phone)) {
            JsonObject right = gateway.settleRights.get(field(merchant, "merchantNo"));
            if (right != null) {
                JsonObject row = new JsonObject();
                row.addProperty("merNo", field(right, "merNo"));
                row.addProperty("status", field(right, "status"));
                list.add(row);
            }
        }
        data.addProperty("settleRightsStatus", list.size() > 0 ? "1" : "0");
        data.add("settleRightsDataList", list);
    }

    private static JsonObject rightOf(GatewayStandIn gateway, String phone, String merNo) {
        return gateway.merchantOf(phone, merNo) == null ? null : gateway.settleRights.get(merNo);
    }

    /** The merchant's successful trades (less their fees) that no withdrawal took. */
    static BigDecimal balance(GatewayStandIn gateway, String merchantNo) {
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject trade : gateway.trades) {
            if (succeeded(trade) && field(trade, "merNo").equals(merchantNo)) balance = balance.add(net(trade));
        }
        for (JsonObject withdrawal : gateway.withdrawals) {
            if (field(withdrawal, "merchantId").equals(merchantNo)) balance = balance.subtract(new BigDecimal(field(withdrawal, "amount")));
        }
        return balance.setScale(2, RoundingMode.HALF_UP);
    }

    private static boolean succeeded(JsonObject trade) {
        return !trade.has("status") || "01".equals(field(trade, "status"));
    }

    private static BigDecimal net(JsonObject trade) {
        BigDecimal amount = new BigDecimal(field(trade, "amount"));
        return (trade.has("fee") ? amount.subtract(new BigDecimal(field(trade, "fee"))) : amount).setScale(2, RoundingMode.HALF_UP);
    }

    private static String orderId(JsonObject trade, int index) {
        return trade.has("orderNo") ? field(trade, "orderNo") : String.format("T%08d", index + 1);
    }

    /** The order ids the withdrawals took. */
    private static List<String> taken(GatewayStandIn gateway) {
        List<String> ids = new ArrayList<>();
        for (JsonObject withdrawal : gateway.withdrawals) {
            for (JsonElement item : withdrawal.getAsJsonArray("cashIdList")) {
                if (item.isJsonObject()) ids.add(field(item.getAsJsonObject(), "cashId"));
            }
        }
        return ids;
    }

    static BigDecimal fee(BigDecimal amount, BigDecimal rate) {
        return amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
    }

    private static String percent(BigDecimal rate) {
        return rate.movePointRight(2).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    static JsonObject bankOfCard(GatewayStandIn gateway, String cardNo) {
        for (JsonObject bank : gateway.banks) {
            if (!cardNo.isEmpty() && cardNo.startsWith(field(bank, "cardBin"))) return bank;
        }
        return null;
    }
}
