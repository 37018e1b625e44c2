package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway's answers to the shop work order's calls, from GatewayStandIn's workOrders: the
 * order saved step by step and submitted (MER0004; MER0125 for a merchant's own shop order, the supplement "04"), the
 * order as saved (WORK0002, with the audit's opinions), the customer's orders
 * (WORK0004, the completion list) and their progress (WORK0005), and the merchant categories (MCC_SEARCH, of the
 * categories addMcc put in). An order's status: "00" saved, "01" in audit, "03" rejected, "04" approved, "05" the
 * merchant's shop deregistered (its data to be completed anew).
 */
class OnboardingAnswers implements GatewayStandIn.Answers {

    /** The parts of the saved form and the names WORK0002 gives them under. */
    private static final String[][] PARTS = {
        {"workOrderInfo", "workOrderVO"}, {"workOrderMerInfo", "merInfoVO"},
        {"workOrderMerQualification", "merQualificationVO"}, {"workOrderPictureSaveParam", "pictureVO"},
        {"workOrderMerSettles", "merSettleVOList"}, {"workOrderMerRatePos", "merRatePosVOList"},
        {"workOrderMerRateNets", "merRateNetVOList"}, {"workOrderMerSignCreateParam", "workOrderMerSignVO"}};

    private static final String[][] STATUS_TEXT = {{"00", "待提交"}, {"01", "待审核"}, {"03", "已驳回"}, {"04", "审核通过"}, {"05", "待补全"}};

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "MER0004":
            case "MER0125":
            case "WORK0002":
            case "WORK0004":
            case "WORK0005":
            case "MCC_SEARCH":
            case "MCC_UNION_CATEGORY_LEVEL_1":
                break;
            default:
                return null;
        }
        String phone = gateway.customerOf(request);
        if (phone == null) return gateway.loginRefusal(request, trace);
        String customerId = "C" + phone;
        switch (api) {
            case "WORK0002": {
                String id = field(p, "id");
                if (id.isEmpty()) return gateway.reply(FIELD_EMPTY, "工单号不能为空", trace, null);
                JsonObject order = gateway.workOrders.get(id);
                if (order == null || !customerId.equals(field(order, "customerId"))) return gateway.reply(NOT_FOUND, "工单不存在", trace, null);
                return gateway.reply(OK, "成功", trace, backFill(order));
            }
            case "WORK0004": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject order : ordersOf(gateway, customerId)) {
                    String merNo = field(order, "merNo");
                    if (!field(p, "suppleMerNo").isEmpty() && !field(p, "suppleMerNo").equals(merNo)) continue;
                    String status = field(order, "orderStatus");
                    JsonObject row = new JsonObject();
                    row.addProperty("id", field(order, "orderId"));
                    row.addProperty("merchantName", merchantName(order));
                    row.addProperty("createDate", field(order, "createDate"));
                    row.addProperty("suppleMerNo", merNo);
                    row.addProperty("telNo", field(order.getAsJsonObject("form").getAsJsonObject("workOrderMerInfo"), "telNo"));
                    row.addProperty("orderStatusName", statusText(status));
                    row.addProperty("orderTypeName", "门店补件");
                    // a submitted order is looked at (its details), a saved or rejected one completed
                    boolean done = status.equals("01") || status.equals("04");
                    row.addProperty("orderStatus", done);
                    row.addProperty("btnLabel", done ? "查看详情" : "继续完善");
                    rows.add(row);
                }
                return gateway.reply(OK, "成功", trace, GatewayStandIn.page(rows, p));
            }
            case "WORK0005": {
                String cusPhone = field(p, "cusPhone");
                if (cusPhone.isEmpty()) return gateway.reply(FIELD_EMPTY, "手机号不能为空", trace, null);
                JsonArray list = new JsonArray();
                for (JsonObject order : ordersOf(gateway, "C" + cusPhone)) {
                    String status = field(order, "orderStatus");
                    JsonObject row = new JsonObject();
                    row.addProperty("id", field(order, "orderId"));
                    row.addProperty("createDate", field(order, "createDate"));
                    row.addProperty("merchantName", merchantName(order));
                    row.addProperty("posMerNo", field(order, "merNo"));
                    row.addProperty("orderStatus", status);
                    row.addProperty("orderStatusText", statusText(status));
                    row.addProperty("orderType", "1");
                    row.addProperty("orderTypeText", "新户");
                    row.addProperty("showBtn", status.equals("00") || status.equals("03"));
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("voList", list);
                return gateway.reply(OK, "成功", trace, data);
            }
            case "MCC_UNION_CATEGORY_LEVEL_1": {
                // the industries (the union's first level) that the categories stand under, each once
                JsonArray industries = new JsonArray();
                for (JsonObject mcc : gateway.mccs) {
                    if (mcc.has("industry") && !industries.contains(mcc.get("industry"))) industries.add(mcc.get("industry"));
                }
                JsonObject data = new JsonObject();
                data.add("unionCategoryLevel1List", industries);
                return gateway.reply(OK, "成功", trace, data);
            }
            case "MCC_SEARCH": {
                List<JsonObject> found = new ArrayList<>();
                String code = field(p, "mccCode");
                String industry = field(p, "unionCategoryLevel1");
                for (JsonObject mcc : gateway.mccs) {
                    if (!code.isEmpty() && !field(mcc, "mccCode").equals(code)) continue;
                    if (!industry.isEmpty() && !field(mcc, "industry").equals(industry)) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("id", found.size() + 1);
                    row.addProperty("mccCode", field(mcc, "mccCode"));
                    row.addProperty("businessCategoryLevel1", field(mcc, "mccName"));
                    row.addProperty("businessCategoryLevel3", field(mcc, "mccName"));
                    row.addProperty("valid", true);
                    row.addProperty("unionCategoryLevel1", mcc.has("industry") ? field(mcc, "industry") : field(mcc, "mccName"));
                    found.add(row);
                }
                JsonObject data = new JsonObject();
                data.addProperty("total", found.size());
                data.addProperty("page", 1);
                data.addProperty("size", found.size());
                JsonArray list = new JsonArray();
                found.forEach(list::add);
                data.add("list", list);
                return gateway.reply(OK, "成功", trace, data);
            }
            default:
                return save(gateway, api, p, customerId, trace);
        }
    }

    /** MER0004, MER0125: the form kept as sent, a new order made for a form without one; "submit" puts it under audit. */
    private static MockResponse save(GatewayStandIn gateway, String api, JsonObject p, String customerId, String trace) {
        JsonObject info = p.has("workOrderInfo") ? p.getAsJsonObject("workOrderInfo") : new JsonObject();
        String id = field(info, "id");
        boolean submit = field(p, "submitType").equals("submit");
        String merNo = field(p, "suppleMerNo");
        if (api.equals("MER0125")) {
            if (merNo.isEmpty()) return gateway.reply(FIELD_EMPTY, "补件商户号不能为空", trace, null);
            if (merchant(gateway, customerId, merNo) == null) return gateway.reply(NOT_FOUND, "商户不存在", trace, null);
        }
        JsonObject order = id.isEmpty() ? null : gateway.workOrders.get(id);
        if (!id.isEmpty() && (order == null || !customerId.equals(field(order, "customerId")))) {
            return gateway.reply(NOT_FOUND, "工单不存在", trace, null);
        }
        if (order != null && (field(order, "orderStatus").equals("01") || field(order, "orderStatus").equals("04"))) {
            return gateway.reply("0001", "工单审核中，不能修改", trace, null);
        }
        if (submit) {
            String missing = missing(p);
            if (missing != null) return gateway.reply(FIELD_EMPTY, missing + "不能为空", trace, null);
        }
        if (order == null && !merNo.isEmpty()) {
            // the merchant's shop order that the server opened on deregistering it is the one completed
            order = shopOrder(gateway, merNo);
            if (order != null && !field(order, "orderStatus").equals("05")) order = null;
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("orderId", String.format("WO%06d", gateway.workOrders.size() + 1));
            order.addProperty("customerId", customerId);
            order.addProperty("merNo", merNo);
            order.addProperty("createDate", java.time.LocalDate.now().toString());
            order.add("opinions", new JsonArray());
            gateway.workOrders.put(field(order, "orderId"), order);
        }
        // a form that sends no settle account keeps the one the order holds (the merchant's, for a supplement)
        JsonElement sent = p.get("workOrderMerSettles");
        JsonObject kept = order.has("form") ? order.getAsJsonObject("form") : new JsonObject();
        if ((sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) && kept.has("workOrderMerSettles")) {
            p.add("workOrderMerSettles", kept.get("workOrderMerSettles"));
        }
        String orderId = field(order, "orderId");
        info.addProperty("id", orderId);
        p.add("workOrderInfo", info);
        order.add("form", p);
        order.addProperty("orderStatus", submit ? "01" : "00");
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.addProperty("posMerNo", field(order, "merNo"));
        data.addProperty("code", OK);
        return gateway.reply(OK, submit ? "提交成功" : "保存成功", trace, data);
    }

    /** The first field a submitted form lacks, or null: the legal person, the merchant's name and address, the door photo. */
    private static String missing(JsonObject p) {
        String[][] required = {{"workOrderMerQualification", "legalName", "法人姓名"}, {"workOrderMerQualification", "legalCardNo", "法人身份证号"},
            {"workOrderMerInfo", "merchantName", "商户名称"}, {"workOrderMerInfo", "installedStreet", "经营地址"},
            {"workOrderPictureSaveParam", "doorHeaderPhoUrl", "门头照"}};
        for (String[] r : required) {
            JsonObject part = p.has(r[0]) && p.get(r[0]).isJsonObject() ? p.getAsJsonObject(r[0]) : new JsonObject();
            if (field(part, r[1]).isEmpty()) return r[2];
        }
        return null;
    }

    /** WORK0002's order: each part of the form under its VO name, the order's own status and the audit's opinions. */
    private static JsonObject backFill(JsonObject order) {
        JsonObject form = order.has("form") ? order.getAsJsonObject("form") : new JsonObject();
        JsonObject data = new JsonObject();
        for (String[] part : PARTS) {
            if (form.has(part[0]) && !form.get(part[0]).isJsonNull()) data.add(part[1], form.get(part[0]).deepCopy());
        }
        JsonObject vo = data.has("workOrderVO") ? data.getAsJsonObject("workOrderVO") : new JsonObject();
        vo.addProperty("id", field(order, "orderId"));
        vo.addProperty("orderStatus", field(order, "orderStatus"));
        vo.addProperty("posMerNo", field(order, "merNo"));
        data.add("workOrderVO", vo);
        data.add("orderOpinionVOList", order.get("opinions").deepCopy());
        return data;
    }

    private static List<JsonObject> ordersOf(GatewayStandIn gateway, String customerId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : gateway.workOrders.values()) {
            if (customerId.equals(field(order, "customerId"))) mine.add(order);
        }
        return mine;
    }

    private static JsonObject merchant(GatewayStandIn gateway, String customerId, String merNo) {
        for (JsonObject merchant : gateway.merchants) {
            if (customerId.equals(field(merchant, "customerId")) && merNo.equals(field(merchant, "merchantNo"))) return merchant;
        }
        return null;
    }

    /** The merchant's newest shop work order, or null. */
    static JsonObject shopOrder(GatewayStandIn gateway, String merNo) {
        JsonObject newest = null;
        for (JsonObject order : gateway.workOrders.values()) {
            if (merNo.equals(field(order, "merNo"))) newest = order;
        }
        return newest;
    }

    private static String merchantName(JsonObject order) {
        JsonObject form = order.has("form") ? order.getAsJsonObject("form") : new JsonObject();
        JsonElement info = form.get("workOrderMerInfo");
        return info != null && info.isJsonObject() ? field(info.getAsJsonObject(), "merchantName") : "";
    }

    private static String statusText(String status) {
        for (String[] s : STATUS_TEXT) {
            if (s[0].equals(status)) return s[1];
        }
        return "";
    }

    /**
     * The home tab's shop work order of the merchant (app/queryWorkOrder), or null when the merchant has none: "03" its
     * data to be completed (deregistered, or saved and not yet submitted), else "00" with the order's audit status.
     */
    static JsonObject homeWorkOrder(GatewayStandIn gateway, JsonObject merchant) {
        JsonObject order = shopOrder(gateway, field(merchant, "merchantNo"));
        if (order == null) return null;
        String status = field(order, "orderStatus");
        JsonObject data = new JsonObject();
        if (!status.equals("05")) data.addProperty("orderId", field(order, "orderId"));
        data.addProperty("merNo", field(merchant, "merchantNo"));
        data.addProperty("posMerName", status.equals("04") ? merchantName(order) : "");
        data.addProperty("busProductCode", field(merchant, "busProductCode"));
        data.addProperty("status", status.equals("05") || status.equals("00") ? "03" : "00");
        data.addProperty("orderStatus", status);
        return data;
    }

    /** The server's audit of an order (GatewayStandIn.auditWorkOrder): approved, the merchant takes the shop's name. */
    static void audit(GatewayStandIn gateway, JsonObject order, String orderStatus, String... opinions) {
        order.addProperty("orderStatus", orderStatus);
        for (String opinion : opinions) {
            JsonObject o = new JsonObject();
            o.addProperty("id", order.getAsJsonArray("opinions").size() + 1);
            o.addProperty("orderId", field(order, "orderId"));
            o.addProperty("step", "审核");
            o.addProperty("opinion", opinion);
            o.addProperty("creationUserName", "审核员");
            order.getAsJsonArray("opinions").add(o);
        }
        if (!orderStatus.equals("04")) return;
        String name = merchantName(order);
        for (JsonObject merchant : gateway.merchants) {
            if (field(merchant, "merchantNo").equals(field(order, "merNo")) && !name.isEmpty()) {
                merchant.addProperty("merchantName", name);
                merchant.getAsJsonObject("merchantBaseInfoData").addProperty("merName", name);
            }
        }
    }
}
