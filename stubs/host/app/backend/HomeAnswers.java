package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway's answers to the home tab's own calls, from the stand-in's store: the collection
 * information of the customer's first merchant (app/collectionInfo), the customer's organisations (app/orgInfo: a
 * merchant customer belongs to none), the customer's shop work order
 * (app/queryWorkOrder, the shop work order where the merchant has one) and collection mode (app/queryUpdateOption), and the merchants' registered area
 * (app/merchant/updateArea).
 */
class HomeAnswers implements GatewayStandIn.Answers {

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "app/collectionInfo":
            case "app/orgInfo":
            case "app/queryWorkOrder":
            case "app/queryUpdateOption":
            case "app/merchant/updateArea":
                break;
            default:
                return null;
        }
        MockResponse refused = gateway.loginRefusal(request, trace);
        if (refused != null) return refused;
        String customerId = "C" + gateway.customerOf(request);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject merchant : gateway.merchants) {
            if (customerId.equals(GatewayStandIn.field(merchant, "customerId"))) mine.add(merchant);
        }
        JsonObject other = gateway.customer(customerId).getAsJsonObject("otherData");
        switch (api) {
            case "app/collectionInfo": {
                // the codes the collection entry tells apart: no merchant (0004), no terminal bound (0007)
                if (mine.isEmpty()) return gateway.reply("0004", "您尚未开通商户", trace, null);
                JsonObject merchant = mine.get(0);
                String merNo = GatewayStandIn.field(merchant, "merchantNo");
                JsonObject shop = OnboardingAnswers.homeWorkOrder(gateway, merchant);
                if (shop != null && !GatewayStandIn.field(shop, "orderStatus").equals("04")) {
                    // "0010": the merchant's shop deregistered and its order not yet approved (the entry checks it in data)
                    JsonObject data = new JsonObject();
                    data.addProperty("msgCode", "0010");
                    data.addProperty("merNo", merNo);
                    return gateway.reply(GatewayStandIn.OK, "门店商户已被注销", trace, data);
                }
                boolean bound = false;
                for (JsonObject terminal : gateway.terminals.values()) {
                    if (GatewayStandIn.field(terminal, "merchantNo").equals(merNo)) bound = true;
                }
                if (!bound) return gateway.reply("0007", "您尚未绑定终端", trace, null);
                JsonObject data = new JsonObject();
                data.addProperty("merNo", merNo);
                data.addProperty("merName", GatewayStandIn.field(merchant, "merchantName"));
                data.addProperty("busProductCode", GatewayStandIn.field(merchant, "busProductCode"));
                // "02": the merchant's information is complete and passed
                data.addProperty("auditStatus", "02");
                data.addProperty("qrCode", gateway.baseUrl() + "pay/" + merNo);
                return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "app/orgInfo": {
                JsonObject data = new JsonObject();
                data.add("custOrgInfoResps", new JsonArray());
                return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "app/queryWorkOrder": {
                // no merchant: not opened ("01"); else the shop order of the first merchant, passed ("04")
                JsonObject data = new JsonObject();
                JsonObject shop = mine.isEmpty() ? null : OnboardingAnswers.homeWorkOrder(gateway, mine.get(0));
                if (shop != null) {
                    data = shop;
                } else if (mine.isEmpty()) {
                    data.addProperty("status", "01");
                } else {
                    JsonObject merchant = mine.get(0);
                    data.addProperty("orderId", "W" + GatewayStandIn.field(merchant, "merchantNo"));
                    data.addProperty("merNo", GatewayStandIn.field(merchant, "merchantNo"));
                    data.addProperty("posMerName", GatewayStandIn.field(merchant, "merchantName"));
                    data.addProperty("busProductCode", GatewayStandIn.field(merchant, "busProductCode"));
                    data.addProperty("status", "00");
                    data.addProperty("orderStatus", "04");
                }
                return gateway.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "app/queryUpdateOption": {
                String option = GatewayStandIn.field(p, "routeOrientOption");
                if (option.isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "收款模式不能为空", trace, null);
                other.addProperty("routeOrientOption", option);
                return gateway.reply(GatewayStandIn.OK, "修改成功", trace, new JsonObject());
            }
            default: {
                // app/merchant/updateArea: the area becomes each merchant's registered one
                if (GatewayStandIn.field(p, "gpsCityId").isEmpty()) return gateway.reply(GatewayStandIn.FIELD_EMPTY, "地区不能为空", trace, null);
                if (mine.isEmpty()) return gateway.reply(GatewayStandIn.NOT_FOUND, "商户不存在", trace, null);
                for (JsonObject merchant : mine) {
                    JsonObject area = new JsonObject();
                    for (String name : new String[]{"gpsProvinceId", "gpsProvinceName", "gpsCityId", "gpsCityName", "gpsAreaId", "gpsAreaName"}) {
                        area.addProperty(name, GatewayStandIn.field(p, name));
                    }
                    merchant.add("merchantExtendInfoAppData", area);
                }
                return gateway.reply(GatewayStandIn.OK, "修改成功", trace, new JsonObject());
            }
        }
    }
}
