package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in answers of the trade and settlement queries (the real gateway can't be had here): the trade query (posOrderQueryPage, the
 * customer's trades of a time range, filtered and paged) and a trade's detail, the settlements (capital/querySettlePage,
 * capital/querySettleInfo, SETTLE_INFO_SEARCH) and the trade summary by a terminal's cycles
 * (app/tradeSummaryCycle), all computed from GatewayStandIn's trades. A merchant's successful trades of a day make one
 * settlement, T1: settled ("08") the next day, in progress ("06") on the day itself, of the amounts less their fees.
 */
class QueryAnswers implements GatewayStandIn.Answers {
    /** A time range whose end lies before its start. */
    static final String RANGE_WRONG = "100006";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "posOrderQueryPage":
            case "orderApi/queryPosOrderDetailForApp":
            case "capital/querySettlePage":
            case "capital/querySettleInfo":
            case "SETTLE_INFO_SEARCH":
                break;
            case "app/tradeSummaryCycle":
                return tradeSummaryCycle(gateway, p, trace);
            default:
                return null;
        }
        MockResponse loggedOut = gateway.loginRefusal(request, trace);
        if (loggedOut != null) return loggedOut;
        String phone = gateway.customerOf(request);
        Map<String, JsonObject> mine = new TreeMap<>();
        for (JsonObject merchant : gateway.merchants) {
            if (GatewayStandIn.field(merchant, "customerId").equals("C" + phone)) mine.put(GatewayStandIn.field(merchant, "merchantNo"), merchant);
        }
        switch (api) {
            case "posOrderQueryPage":
                return orderPage(gateway, mine, p, trace);
            case "orderApi/queryPosOrderDetailForApp":
                return orderDetail(gateway, mine, p, trace);
            case "capital/querySettleInfo": {
                for (JsonObject settle : settlements(gateway, mine)) {
                    if (GatewayStandIn.field(settle, "settleId").equals(GatewayStandIn.field(p, "settleId"))) {
                        JsonObject detail = new JsonObject();
                        for (String name : new String[]{"createTime", "merchantId", "productType", "payType", "settleAmount",
                                "settleAmountText", "settleFee", "settleStatus", "useSettleFee", "bankName", "accountNumber"}) {
                            detail.addProperty(name, GatewayStandIn.field(settle, name));
                        }
                        return gateway.reply(GatewayStandIn.OK, "成功", trace, detail);
                    }
                }
                return gateway.reply(GatewayStandIn.NOT_FOUND, "结算记录不存在", trace, null);
            }
            default:
                return settlePage(gateway, api, mine, p, trace);
        }
    }

    /** The trades of the customer's merchants (or of inMerNo) in the created-time range, filtered, newest first, a page. */
    private MockResponse orderPage(GatewayStandIn gateway, Map<String, JsonObject> mine, JsonObject p, String trace) {
        String start = GatewayStandIn.field(p, "startCreateTime");
        String end = GatewayStandIn.field(p, "endCreateTime");
        if (start.isEmpty() || end.isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "查询时间不能为空", trace, null);
        if (end.compareTo(start) < 0) return gateway.reply(RANGE_WRONG, "结束时间不能早于开始时间", trace, null);
        String merNo = GatewayStandIn.field(p, "inMerNo");
        List<JsonObject> found = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject trade : gateway.trades) {
            JsonObject merchant = mine.get(GatewayStandIn.field(trade, "merNo"));
            String time = GatewayStandIn.field(trade, "time");
            if (merchant == null || (!merNo.isEmpty() && !merNo.equals(GatewayStandIn.field(trade, "merNo")))
                    || time.compareTo(start) < 0 || time.compareTo(end) > 0
                    || !matches(p, "orderStatus", trade, "status") || !matches(p, "orderTypeInduce", trade, "payType")
                    || !matches(p, "sn", trade, "sn") || !matches(p, "prodCode", merchant, "busProductCode")) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderNo", GatewayStandIn.field(trade, "orderNo"));
            row.addProperty("tradeDate", GatewayStandIn.field(trade, "day"));
            row.addProperty("settleType", "T1");
            row.addProperty("orderAmount", GatewayStandIn.field(trade, "amount"));
            row.addProperty("orderStatus", GatewayStandIn.field(trade, "status"));
            row.addProperty("orderStatusName", statusName(GatewayStandIn.field(trade, "status")));
            row.addProperty("orderTypeInduceCode", GatewayStandIn.field(trade, "payType"));
            row.addProperty("orderTypeInduceName", payTypeName(GatewayStandIn.field(trade, "payType")));
            row.addProperty("prodCodeName", GatewayStandIn.field(merchant, "busProductCode"));
            row.addProperty("sn", GatewayStandIn.field(trade, "sn"));
            row.addProperty("tradeCompleteTimeFormat", time);
            row.addProperty("tradeSign", "0");
            row.addProperty("mergeSettle", 0);
            found.add(row);
            sum = sum.add(new BigDecimal(GatewayStandIn.field(trade, "amount")));
        }
        found.sort((a, b) -> GatewayStandIn.field(b, "tradeCompleteTimeFormat").compareTo(GatewayStandIn.field(a, "tradeCompleteTimeFormat")));
        JsonObject data = GatewayStandIn.page(found, p);
        data.addProperty("totalOrderAmount", sum.setScale(2).toPlainString());
        data.addProperty("tradeCount", String.valueOf(found.size()));
        return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
    }

    /** The detail of one trade of the customer's merchants, by order number. */
    private MockResponse orderDetail(GatewayStandIn gateway, Map<String, JsonObject> mine, JsonObject p, String trace) {
        String orderNo = GatewayStandIn.field(p, "orderNo");
        if (orderNo.isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "订单号不能为空", trace, null);
        for (JsonObject trade : gateway.trades) {
            JsonObject merchant = mine.get(GatewayStandIn.field(trade, "merNo"));
            if (merchant == null || !orderNo.equals(GatewayStandIn.field(trade, "orderNo"))) continue;
            JsonObject detail = new JsonObject();
            detail.addProperty("orderNo", orderNo);
            detail.addProperty("orderAmount", GatewayStandIn.field(trade, "amount"));
            detail.addProperty("receiptAmountFee", GatewayStandIn.field(trade, "fee"));
            detail.addProperty("orderStatus", GatewayStandIn.field(trade, "status"));
            detail.addProperty("orderStatusName", statusName(GatewayStandIn.field(trade, "status")));
            detail.addProperty("tradeType", GatewayStandIn.field(trade, "payType"));
            detail.addProperty("orderTypeName", payTypeName(GatewayStandIn.field(trade, "payType")));
            detail.addProperty("merchantId", GatewayStandIn.field(merchant, "merchantNo"));
            detail.addProperty("merchantName", GatewayStandIn.field(merchant, "merchantName"));
            detail.addProperty("productCodeName", GatewayStandIn.field(merchant, "busProductCode"));
            detail.addProperty("terminalSno", GatewayStandIn.field(trade, "sn"));
            detail.addProperty("tradeTime", GatewayStandIn.field(trade, "time"));
            detail.addProperty("settleType", "T1");
            detail.addProperty("settleInfo", false);
            // no delay insurance is sold with a trade here
            detail.addProperty("inSuranceAmount", false);
            detail.addProperty("insuranceAmountText", "0.00");
            JsonObject ext = new JsonObject();
            ext.addProperty("addReceiptAmountFee", "0.00");
            ext.addProperty("reductionFeeAmount", "0.00");
            ext.addProperty("inSuranceAmount", false);
            detail.add("tradeOrderExt", ext);
            return gateway.reply(GatewayStandIn.OK, "成功", trace, detail);
        }
        return gateway.reply(GatewayStandIn.NOT_FOUND, "订单不存在", trace, null);
    }

    /** The settlements of the query's range (days yyyyMMdd at the start of its times), merchant, product and status, a page. */
    private MockResponse settlePage(GatewayStandIn gateway, String api, Map<String, JsonObject> mine, JsonObject p, String trace) {
        String begin = GatewayStandIn.field(p, "appQueryTimeBegin");
        String end = GatewayStandIn.field(p, "appQueryTimeEnd");
        if (begin.length() < 8 || end.length() < 8) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "查询时间不能为空", trace, null);
        String firstDay = begin.substring(0, 8);
        String lastDay = end.substring(0, 8);
        if (lastDay.compareTo(firstDay) < 0) return gateway.reply(RANGE_WRONG, "结束时间不能早于开始时间", trace, null);
        List<JsonObject> found = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject settle : settlements(gateway, mine)) {
            String day = GatewayStandIn.field(settle, "initDate");
            if (day.compareTo(firstDay) < 0 || day.compareTo(lastDay) > 0 || !matches(p, "merchantId", settle, "merchantId")
                    || !matches(p, "productId", settle, "productId") || !matches(p, "settleStatus", settle, "settleStatus")) {
                continue;
            }
            found.add(settle);
            sum = sum.add(new BigDecimal(GatewayStandIn.field(settle, "settleAmount")));
        }
        JsonObject paged = new JsonObject();
        paged.addProperty("pageNum", p.has("page") ? p.get("page").getAsInt() : 1);
        paged.addProperty("pageSize", p.has("size") ? p.get("size").getAsInt() : 10);
        JsonObject data = GatewayStandIn.page(found, paged);
        if (api.equals("capital/querySettlePage")) {
            data.add("settleList", data.remove("list"));
            data.addProperty("total", String.valueOf(found.size()));
            data.addProperty("totalSettleAmount", sum.setScale(2).toPlainString());
        } else {
            data.addProperty("settleTotalaAmtText", sum.setScale(2).toPlainString());
        }
        return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
    }

    /** One settlement per merchant and day of its successful trades, the newest day first. */
    private List<JsonObject> settlements(GatewayStandIn gateway, Map<String, JsonObject> mine) {
        TreeMap<String, BigDecimal[]> sums = new TreeMap<>();
        for (JsonObject trade : gateway.trades) {
            String merNo = GatewayStandIn.field(trade, "merNo");
            if (!mine.containsKey(merNo) || !GatewayStandIn.field(trade, "status").equals("01")) continue;
            BigDecimal[] sum = sums.computeIfAbsent(GatewayStandIn.field(trade, "day").replace("-", "") + merNo,
                    k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            sum[0] = sum[0].add(new BigDecimal(GatewayStandIn.field(trade, "amount")));
            sum[1] = sum[1].add(new BigDecimal(GatewayStandIn.field(trade, "fee")));
        }
        String today = LocalDate.now().format(DAY);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, BigDecimal[]> sum : sums.descendingMap().entrySet()) {
            String day = sum.getKey().substring(0, 8);
            JsonObject merchant = mine.get(sum.getKey().substring(8));
            boolean settled = day.compareTo(today) < 0;
            String amount = sum.getValue()[0].subtract(sum.getValue()[1]).setScale(2).toPlainString();
            LocalDate paid = LocalDate.parse(day, DAY).plusDays(settled ? 1 : 0);
            JsonObject settle = new JsonObject();
            settle.addProperty("settleId", "S" + day + sum.getKey().substring(8));
            settle.addProperty("initDate", day);
            settle.addProperty("createTime", paid + (settled ? " 09:00:00" : " 00:00:00"));
            settle.addProperty("merchantId", GatewayStandIn.field(merchant, "merchantNo"));
            settle.addProperty("productId", GatewayStandIn.field(merchant, "busProductCode"));
            settle.addProperty("prodLineIdText", GatewayStandIn.field(merchant, "merchantName"));
            settle.addProperty("productType", GatewayStandIn.field(merchant, "busProductCode"));
            settle.addProperty("settleStatus", settled ? "08" : "06");
            settle.addProperty("settleAmount", amount);
            settle.addProperty("settleAmountText", amount);
            settle.addProperty("settleFee", sum.getValue()[1].setScale(2).toPlainString());
            settle.addProperty("useSettleFee", "0.00");
            settle.addProperty("payType", "T1");
            list.add(settle);
        }
        return list;
    }

    /**
     * The merchant's trades on a terminal by its cycles of 30 days from its first trade (its activation), each cycle's
     * days and sum, in order.
     */
    private MockResponse tradeSummaryCycle(GatewayStandIn gateway, JsonObject p, String trace) {
        String merNo = GatewayStandIn.field(p, "merNo");
        String sn = GatewayStandIn.field(p, "sn");
        if (merNo.isEmpty() || sn.isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "商户号和终端号不能为空", trace, null);
        LocalDate first = null;
        for (JsonObject trade : gateway.trades) {
            if (merNo.equals(GatewayStandIn.field(trade, "merNo")) && sn.equals(GatewayStandIn.field(trade, "sn"))) {
                LocalDate day = LocalDate.parse(GatewayStandIn.field(trade, "day"));
                if (first == null || day.isBefore(first)) first = day;
            }
        }
        TreeMap<Long, BigDecimal> sums = new TreeMap<>();
        for (JsonObject trade : gateway.trades) {
            if (merNo.equals(GatewayStandIn.field(trade, "merNo")) && sn.equals(GatewayStandIn.field(trade, "sn"))
                    && GatewayStandIn.field(trade, "status").equals("01")) {
                long cycle = ChronoUnit.DAYS.between(first, LocalDate.parse(GatewayStandIn.field(trade, "day"))) / 30;
                sums.merge(cycle, new BigDecimal(GatewayStandIn.field(trade, "amount")), BigDecimal::add);
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<Long, BigDecimal> sum : sums.entrySet()) {
            LocalDate from = first.plusDays(sum.getKey() * 30);
            JsonObject row = new JsonObject();
            row.addProperty("merNo", merNo);
            row.addProperty("title", "第" + (sum.getKey() + 1) + "期");
            row.addProperty("cycleDate", from + " 至 " + from.plusDays(29));
            row.addProperty("amount", sum.getValue().setScale(2).toPlainString());
            rows.add(row);
        }
        return gateway.reply(GatewayStandIn.OK, "成功", trace, rows);
    }

    /** Whether the row's field is what the request asks for, where it asks. */
    private static boolean matches(JsonObject p, String asked, JsonObject row, String name) {
        return GatewayStandIn.field(p, asked).isEmpty() || GatewayStandIn.field(p, asked).equals(GatewayStandIn.field(row, name));
    }

    private static String statusName(String status) {
        return status.equals("01") ? "交易成功" : status.equals("00") ? "交易中" : "交易失败";
    }

    private static String payTypeName(String payType) {
        switch (payType) {
            case "WX":
                return "微信";
            case "AP":
                return "支付宝";
            case "UP":
                return "银联二维码";
            case "KJ":
                return "快捷交易";
            default:
                return "刷卡";
        }
    }
}
