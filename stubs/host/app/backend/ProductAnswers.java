package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway's answers for the product opening and the terminals (stand-in, beside GatewayStandIn, whose store
 * it uses): a terminal's bind service fee; the will authentication of a customer for a terminal (customer/customerAuth,
 * the face photo uploaded first); the merchant categories (addMcc) and the area search by names over the area
 * dictionary (addArea);
 * the merchant created for the customer with the terminal it was opened with (app/merchant/create), a terminal bound
 * to a merchant of the customer that has its product (app/terminal/bind), both only after the customer's will
 * authentication for that terminal; the customer's bound terminals (app/terminal/list, TERMINAL_BASE_004), a bound
 * terminal's SIM card (addTerminalSimCard) and its complaints, and the unbinding with its record.
 */
class ProductAnswers implements GatewayStandIn.Answers {
    /** The gateway refuses what the request asks, with the reason as its message. */
    static final String REFUSED = "200001";

    private final AtomicInteger merchantNumbers = new AtomicInteger();
    /** "phone/sn" of each customer whose will authentication for the terminal passed. */
    private final Set<String> willAuthed = ConcurrentHashMap.newKeySet();
    /** The SIM card complaints (sn, errorMsg, createTime ...), oldest first. */
    private final List<JsonObject> simComplaints = new CopyOnWriteArrayList<>();

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "MerXwReportMccApi/list": {
                JsonArray list = new JsonArray();
                gateway.mccs.forEach(list::add);
                return gateway.reply(GatewayStandIn.OK, "成功", trace, list);
            }
            case "AREA_SEARCH":
                return gateway.reply(GatewayStandIn.OK, "成功", trace, areaSearch(gateway, p));
            case "TERMINAL_BIND_SERVICE_FEE": {
                String sn = GatewayStandIn.field(p, "sn");
                if (sn.isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "终端SN不能为空", trace, null);
                if (!gateway.terminals.containsKey(sn)) return gateway.reply(GatewayStandIn.NOT_FOUND, "终端不存在", trace, null);
                // no service fee is charged for the stand-in's terminals: no warning, and the will authentication is
                // the portrait check (not white-listed, no fee)
                JsonObject fee = new JsonObject();
                fee.addProperty("serviceFeeFlag", "00");
                fee.addProperty("isInWhite", "0");
                fee.addProperty("warningMsg", "");
                fee.addProperty("speakMsg", "本人自愿绑定终端" + sn);
                fee.addProperty("agreeMsg", "同意");
                return gateway.reply(GatewayStandIn.OK, "成功", trace, fee);
            }
        }
        if (!api.matches("customer/customerAuth|app/merchant/create|app/terminal/bind|app/terminal/list"
                + "|TERMINAL_BASE_004|TERMINAL_SAVE_UNBIND_RECORD|terminalSimCardCca/.*")) {
            return null;
        }
        MockResponse loggedOut = gateway.loginRefusal(request, trace);
        if (loggedOut != null) return loggedOut;
        String phone = gateway.customerOf(request);
        switch (api) {
            case "customer/customerAuth": {
                String sn = GatewayStandIn.field(p, "sn");
                if (sn.isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "终端SN不能为空", trace, null);
                // the portrait (type 1) passes with a face photo uploaded first; a failed round is only recorded
                if (p.has("authFlag") && p.get("authFlag").getAsBoolean() && "1".equals(GatewayStandIn.field(p, "authType"))) {
                    if (!gateway.files.containsKey(GatewayStandIn.field(p, "authCode"))) {
                        return gateway.reply(GatewayStandIn.NOT_FOUND, "认证照片不存在", trace, null);
                    }
                    willAuthed.add(phone + "/" + sn);
                }
                return gateway.reply(GatewayStandIn.OK, "成功", trace, new JsonObject());
            }
            case "app/merchant/create":
                return create(gateway, phone, p, trace);
            case "app/terminal/bind": {
                String merchantNo = GatewayStandIn.field(p, "merchantNo");
                String sn = GatewayStandIn.field(p, "factorySequenceNo");
                if (merchantNo.isEmpty() || sn.isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "商户号和终端SN不能为空", trace, null);
                JsonObject merchant = gateway.merchantOf(phone, merchantNo);
                if (merchant == null) return gateway.reply(GatewayStandIn.NOT_FOUND, "商户不存在", trace, null);
                String refusal = bindRefusal(gateway, phone, sn, GatewayStandIn.field(merchant, "busProductCode"));
                if (refusal != null) return gateway.reply(REFUSED, refusal, trace, null);
                gateway.bindTerminal(sn, merchantNo);
                return gateway.reply(GatewayStandIn.OK, "绑定成功", trace, new JsonObject());
            }
            case "app/terminal/list": {
                JsonArray list = new JsonArray();
                for (JsonObject merchant : gateway.merchants) {
                    if (!GatewayStandIn.field(merchant, "customerId").equals("C" + phone)) continue;
                    gateway.terminals.forEach((sn, terminal) -> {
                        if (GatewayStandIn.field(terminal, "merchantNo").equals(GatewayStandIn.field(merchant, "merchantNo"))) {
                            list.add(terminalRow(sn, terminal, merchant));
                        }
                    });
                }
                return gateway.reply(GatewayStandIn.OK, "成功", trace, list);
            }
            case "TERMINAL_BASE_004": {
                // the terminals bound to the customer's merchant (merchantId: its number) of the product type
                JsonObject merchant = gateway.merchantOf(phone, GatewayStandIn.field(p, "merchantId"));
                String productType = GatewayStandIn.field(p, "productType");
                JsonArray devices = new JsonArray();
                if (merchant != null) {
                    gateway.terminals.forEach((sn, terminal) -> {
                        if (GatewayStandIn.field(terminal, "merchantNo").equals(GatewayStandIn.field(merchant, "merchantNo"))
                                && (productType.isEmpty() || productType.equals(GatewayStandIn.field(terminal, "productType")))) {
                            JsonObject device = new JsonObject();
                            device.addProperty("factorySequenceNo", sn);
                            device.addProperty("installDate", GatewayStandIn.field(terminal, "bindDate"));
                            device.addProperty("shortName", GatewayStandIn.field(merchant, "merchantName"));
                            device.addProperty("enableApplyRevoke", true);
                            devices.add(device);
                        }
                    });
                }
                JsonObject data = new JsonObject();
                data.add("appFacQueryList", devices);
                return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "TERMINAL_SAVE_UNBIND_RECORD": {
                String sn = GatewayStandIn.field(p, "sn");
                String merNo = GatewayStandIn.field(p, "merNo");
                if (sn.isEmpty() || GatewayStandIn.field(p, "unbindReason").isEmpty()) {
                    return gateway.reply(GatewayStandIn.FIELD_EMPTY, "终端SN和解绑原因不能为空", trace, null);
                }
                JsonObject terminal = gateway.terminals.get(sn);
                if (terminal == null || merNo.isEmpty() || !merNo.equals(GatewayStandIn.field(terminal, "merchantNo"))
                        || gateway.merchantOf(phone, merNo) == null) {
                    return gateway.reply(REFUSED, "终端未绑定该商户", trace, null);
                }
                JsonObject record = p.deepCopy();
                record.addProperty("unbindTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                gateway.unbindRecords.add(record);
                // unbound, the terminal can be bound again
                terminal.remove("merchantNo");
                terminal.remove("bindDate");
                JsonObject data = new JsonObject();
                data.addProperty("msg", "终端解绑成功");
                return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "terminalSimCardCca/detailBySn": {
                JsonObject terminal = boundTerminal(gateway, phone, GatewayStandIn.field(p, "sn"));
                if (terminal == null) return gateway.reply(GatewayStandIn.NOT_FOUND, "终端不存在", trace, null);
                if (GatewayStandIn.field(terminal, "iccid").isEmpty()) return gateway.reply(GatewayStandIn.OK, "暂无SIM卡信息", trace, null);
                JsonObject sim = new JsonObject();
                sim.addProperty("dataCardId", GatewayStandIn.field(terminal, "iccid"));
                sim.addProperty("merchantId", GatewayStandIn.field(terminal, "merchantNo"));
                return gateway.reply(GatewayStandIn.OK, "成功", trace, sim);
            }
            case "terminalSimCardCca/list": {
                String sn = p.has("param") && p.get("param").isJsonObject() ? GatewayStandIn.field(p.getAsJsonObject("param"), "sn") : "";
                List<JsonObject> found = new java.util.ArrayList<>();
                for (JsonObject complaint : simComplaints) {
                    if (GatewayStandIn.field(complaint, "sn").equals(sn)) found.add(0, complaint);
                }
                JsonObject page = new JsonObject();
                page.addProperty("pageNum", p.has("page") ? p.get("page").getAsString() : "1");
                page.addProperty("pageSize", p.has("size") ? p.get("size").getAsString() : "10");
                return gateway.reply(GatewayStandIn.OK, "成功", trace, GatewayStandIn.page(found, page));
            }
            case "terminalSimCardCca/add": {
                String sn = GatewayStandIn.field(p, "sn");
                if (GatewayStandIn.field(p, "errorMsg").isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "客诉原因不能为空", trace, null);
                JsonObject terminal = boundTerminal(gateway, phone, sn);
                if (terminal == null || !GatewayStandIn.field(terminal, "iccid").equals(GatewayStandIn.field(p, "dataCardId"))) {
                    return gateway.reply(GatewayStandIn.NOT_FOUND, "SIM卡不存在", trace, null);
                }
                JsonObject complaint = new JsonObject();
                complaint.addProperty("sn", sn);
                complaint.addProperty("errorMsg", GatewayStandIn.field(p, "errorMsg"));
                complaint.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                complaint.addProperty("cardTypeText", "流量卡");
                complaint.addProperty("statusText", "处理中");
                complaint.addProperty("processed", false);
                simComplaints.add(complaint);
                return gateway.reply(GatewayStandIn.OK, "成功", trace, new JsonPrimitive(true));
            }
            default:
                return null;
        }
    }

    /** Opens the product of the terminal for the customer: a new merchant, the terminal bound to it. */
    private MockResponse create(GatewayStandIn gateway, String phone, JsonObject p, String trace) {
        String sn = GatewayStandIn.field(p, "factorySequenceNo");
        for (String name : new String[]{"customerId", "factorySequenceNo", "bankCardId", "businessCityCode"}) {
            if (GatewayStandIn.field(p, name).isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, name + "不能为空", trace, null);
        }
        if (!GatewayStandIn.field(p, "customerId").equals("C" + phone)) return gateway.reply(GatewayStandIn.NOT_FOUND, "客户不存在", trace, null);
        JsonObject person = gateway.customer("C" + phone).getAsJsonObject("personData");
        if (!"01".equals(GatewayStandIn.field(person, "authFlag"))) return gateway.reply(REFUSED, "请先完成实名认证", trace, null);
        JsonObject card = gateway.bankCards.get(GatewayStandIn.field(p, "bankCardId"));
        if (card == null || !GatewayStandIn.field(card, "customerId").equals("C" + phone)) return gateway.reply(GatewayStandIn.NOT_FOUND, "结算卡不存在", trace, null);
        JsonObject terminal = gateway.terminals.get(sn);
        String productType = terminal == null ? "" : GatewayStandIn.field(terminal, "productType");
        String refusal = bindRefusal(gateway, phone, sn, productType);
        if (refusal != null) return gateway.reply(REFUSED, refusal, trace, null);
        String merchantNo = String.format("8%s%08d", productType, merchantNumbers.incrementAndGet());
        String merName = GatewayStandIn.field(p, "merName");
        gateway.addCustomerMerchant(phone, merchantNo, merName.isEmpty() ? GatewayStandIn.field(person, "name") : merName, productType);
        gateway.bindTerminal(sn, merchantNo);
        JsonObject data = new JsonObject();
        data.addProperty("merchantNo", merchantNo);
        return gateway.reply(GatewayStandIn.OK, "产品开通成功", trace, data);
    }

    /** Why the terminal can't be bound to a merchant of the customer with the product, or null when it can. */
    private String bindRefusal(GatewayStandIn gateway, String phone, String sn, String busProductCode) {
        JsonObject terminal = gateway.terminals.get(sn);
        if (terminal == null || !"1".equals(GatewayStandIn.field(terminal, "status"))) return "终端状态不正确";
        if (!GatewayStandIn.field(terminal, "merchantNo").isEmpty()) return "终端已绑定商户";
        if (!GatewayStandIn.field(terminal, "productType").equals(busProductCode)) return "终端与商户的产品不符";
        if (!willAuthed.remove(phone + "/" + sn)) return "请先完成意愿认证";
        return null;
    }


    /** The terminal when it is bound to a merchant of the customer, else null. */
    private static JsonObject boundTerminal(GatewayStandIn gateway, String phone, String sn) {
        JsonObject terminal = gateway.terminals.get(sn);
        return terminal != null && gateway.merchantOf(phone, GatewayStandIn.field(terminal, "merchantNo")) != null ? terminal : null;
    }

    /** A bound terminal as the terminal list gives it. */
    private static JsonObject terminalRow(String sn, JsonObject terminal, JsonObject merchant) {
        JsonObject row = new JsonObject();
        row.addProperty("factorySequenceNo", sn);
        row.addProperty("merchantNo", GatewayStandIn.field(merchant, "merchantNo"));
        row.addProperty("merchantOutNo", GatewayStandIn.field(merchant, "merchantNo"));
        row.addProperty("productType", GatewayStandIn.field(terminal, "productType"));
        row.addProperty("installDate", GatewayStandIn.field(terminal, "bindDate"));
        row.addProperty("merchantStatus", "正常");
        row.addProperty("cardId", GatewayStandIn.field(terminal, "iccid"));
        JsonObject card = new JsonObject();
        card.addProperty("iccid", GatewayStandIn.field(terminal, "iccid"));
        row.add("terminalCardAppData", card);
        return row;
    }

    /**
     * The areas the names give: the province whose name starts with provinceName, its city cityName and, when name
     * is given, that district under it (the city itself else), each with its level's ids.
     */
    static JsonObject areaSearch(GatewayStandIn gateway, JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonObject province : children(gateway, 0)) {
            if (!GatewayStandIn.field(province, "name").startsWith(GatewayStandIn.field(p, "provinceName"))) continue;
            for (JsonObject city : children(gateway, province.get("id").getAsInt())) {
                if (!GatewayStandIn.field(city, "name").equals(GatewayStandIn.field(p, "cityName"))) continue;
                List<JsonObject> last = GatewayStandIn.field(p, "name").isEmpty() ? List.of(city) : children(gateway, city.get("id").getAsInt());
                for (JsonObject area : last) {
                    if (area != city && !GatewayStandIn.field(area, "name").equals(GatewayStandIn.field(p, "name"))) continue;
                    JsonObject found = new JsonObject();
                    found.addProperty("provinceId", GatewayStandIn.field(province, "addCode"));
                    found.addProperty("provinceName", GatewayStandIn.field(province, "name"));
                    found.addProperty("cityId", GatewayStandIn.field(city, "addCode"));
                    found.addProperty("cityName", GatewayStandIn.field(city, "name"));
                    found.addProperty("id", GatewayStandIn.field(area, "addCode"));
                    found.addProperty("name", GatewayStandIn.field(area, "name"));
                    found.addProperty("domain32", GatewayStandIn.field(area, "addCode"));
                    list.add(found);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static List<JsonObject> children(GatewayStandIn gateway, int parentId) {
        List<JsonObject> children = new java.util.ArrayList<>();
        for (JsonElement area : gateway.areas) {
            if (area.getAsJsonObject().get("parentId").getAsInt() == parentId) children.add(area.getAsJsonObject());
        }
        return children;
    }
}
