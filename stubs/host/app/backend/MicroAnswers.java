package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway stand-in's answers to the micro and enterprise merchants (beside GatewayStandIn, whose store it uses): the address
 * geocoding (MER0206: the places of a city, addPlace, whose name the keywords hold); a merchant's business information
 * and its settle cycle (MER0019, of GatewayStandIn.merchantSettles); the report of the
 * customer's merchant as a micro merchant (MerXwReportApi/addMerxwReport), kept in GatewayStandIn.xwReports for the
 * merchant the product opening made that has no report yet, under an outer merchant number (merNoOut) of its own,
 * reporting ("1") until the gateway's audit (GatewayStandIn.auditXwReport); the customer's reports
 * (MerXwReportApi/queryMerList); a report's data (queryMerQueryXwRecordData); a change of its data
 * (createMerQueryXwRecordData), kept as a change record in audit (auditStatus "0": a second change is refused until the
 * gateway's audit, GatewayStandIn.auditXwChange, applies or rejects it), and its change records (queryMerRecordList); an
 * enterprise merchant's entry (addMerxwReport with submitStatus); a failed report sent again with its data changed
 * (updateXwReport).
 */
class MicroAnswers implements GatewayStandIn.Answers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        if (api.equals("MER0206")) {
            // the address geocoding: the places of the city whose name the keywords hold
            if (field(p, "keywords").isEmpty()) return gateway.reply(FIELD_EMPTY, "关键字不能为空", trace, null);
            JsonArray found = new JsonArray();
            for (JsonObject place : gateway.places) {
                if (field(place, "cityCode").equals(field(p, "cityCode")) && field(p, "keywords").contains(field(place, "name"))) found.add(place);
            }
            return gateway.reply(OK, "成功", trace, found);
        }
        if (!api.matches("MerXwReportApi/.*|MER0019|MER0501|MER0511") || api.equals("MerXwReportApi/list")) return null;
        String phone = gateway.customerOf(request);
        if (phone == null) return gateway.loginRefusal(request, trace);
        switch (api) {
            case "MER0019": {
                // a merchant's business information with its settle cycle (the settle information addMerchant put in)
                JsonObject merchant = gateway.merchantOf(phone, field(p, "merNo"));
                if (field(p, "merNo").isEmpty()) return gateway.reply(FIELD_EMPTY, "商户号不能为空", trace, null);
                if (merchant == null) return gateway.reply(NOT_FOUND, "商户不存在", trace, null);
                JsonObject detail = new JsonObject();
                detail.addProperty("merNo", field(merchant, "merchantNo"));
                detail.addProperty("merName", field(merchant, "merchantName"));
                detail.addProperty("merStatus", "正常");
                JsonObject settle = gateway.merchantSettles.get(field(p, "merNo"));
                if (settle != null && settle.has("settleCycle")) detail.addProperty("settleModeCycle", field(settle, "merSettleMode") + "+" + field(settle, "settleCycle"));
                return gateway.reply(OK, "成功", trace, detail);
            }
            case "MER0501":
            case "MER0511": {
                // a merchant's application for scan payment (its micro data completed): applied, then in audit ("01")
                JsonObject merchant = gateway.merchantOf(phone, field(p, "merNo"));
                if (field(p, "merNo").isEmpty()) return gateway.reply(FIELD_EMPTY, "商户号不能为空", trace, null);
                if (merchant == null) return gateway.reply(NOT_FOUND, "商户不存在", trace, null);
                JsonObject applied = gateway.scanApplications.get(field(p, "merNo"));
                if (api.equals("MER0511")) return gateway.reply(OK, "成功", trace, applied == null ? new JsonObject() : applied);
                JsonObject place = p.has("microWorkOrderMerInfoVO") ? p.getAsJsonObject("microWorkOrderMerInfoVO") : new JsonObject();
                JsonObject pictures = p.has("microWorkOrderPictureInfoVO") ? p.getAsJsonObject("microWorkOrderPictureInfoVO") : new JsonObject();
                String empty = RealNameAnswers.firstEmpty(p, "scanMerName", "busProductCode");
                if (empty == null) empty = RealNameAnswers.firstEmpty(place, "macPlaceProvinceId", "macPlaceCityId", "macPlaceStreet", "mccCode");
                if (empty == null) empty = RealNameAnswers.firstEmpty(pictures, "doorHeaderPhoUrl", "checkOutPhoUrl", "premisesPhoUrl");
                if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if (applied != null && "01".equals(field(applied, "auditStatus"))) return gateway.reply(ProductAnswers.REFUSED, "申请审核中，请勿重复提交", trace, null);
                JsonObject application = p.deepCopy();
                application.addProperty("auditStatus", "01");
                application.addProperty("auditStatusText", "审核中");
                application.addProperty("createTime", LocalDateTime.now().format(TIME));
                gateway.scanApplications.put(field(p, "merNo"), application);
                return gateway.reply(OK, "成功", trace, new JsonObject());
            }
            case "MerXwReportApi/addMerxwReport":
                return p.has("submitStatus") ? addEnterprise(gateway, phone, p, trace) : addReport(gateway, phone, p, trace);
            case "MerXwReportApi/updateXwReport": {
                // a report that failed sent again with its data changed (by its merchant number): reporting anew
                if (field(p, "merNo").isEmpty()) return gateway.reply(FIELD_EMPTY, "商户号不能为空", trace, null);
                JsonObject report = reportOf(gateway, field(p, "merNo"));
                if (report == null || !field(report, "customerId").equals("C" + phone)) return gateway.reply(NOT_FOUND, "报件不存在", trace, null);
                String empty = RealNameAnswers.firstEmpty(p, "merName", "mcc", "businessAreaCode", "businessAddress", "doorHeaderPhoUrl",
                        "checkOutPhoUrl", "premisesPhoUrl");
                if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if (!field(report, "reportStatus").equals("2")) return gateway.reply(ProductAnswers.REFUSED, "报件" + field(report, "reportStatusText") + "，不能修改", trace, null);
                for (String name : p.keySet()) report.add(name, p.get(name));
                report.addProperty("reportStatus", "1");
                report.addProperty("reportStatusText", "报备中");
                report.remove("reportFailReason");
                gateway.customer("C" + phone).getAsJsonObject("otherData").addProperty("merReportStatus", "1");
                return gateway.reply(OK, "成功", trace, new JsonObject());
            }
            case "MerXwReportApi/queryMerList": {
                JsonArray list = new JsonArray();
                gateway.xwReportsOf(phone).forEach(list::add);
                return gateway.reply(OK, "成功", trace, list);
            }
            default:
                break;
        }
        // the calls about one report of the customer, by its outer merchant number
        if (field(p, "merNoOut").isEmpty()) return gateway.reply(FIELD_EMPTY, "外部商户号不能为空", trace, null);
        JsonObject report = null;
        for (JsonObject mine : gateway.xwReportsOf(phone)) {
            if (field(mine, "merNoOut").equals(field(p, "merNoOut"))) report = mine;
        }
        if (report == null) return gateway.reply(NOT_FOUND, "报件不存在", trace, null);
        switch (api) {
            case "MerXwReportApi/queryMerQueryXwRecordData":
                return gateway.reply(OK, "成功", trace, report);
            case "MerXwReportApi/queryMerRecordList": {
                JsonArray list = new JsonArray();
                for (JsonObject record : gateway.xwRecords) {
                    if (field(record, "merNoOut").equals(field(report, "merNoOut"))) list.add(record);
                }
                return gateway.reply(OK, "成功", trace, list);
            }
            case "MerXwReportApi/createMerQueryXwRecordData": {
                // a change of the report's data, which takes effect once audited (GatewayStandIn.auditXwChange)
                String empty = RealNameAnswers.firstEmpty(p, "merName", "mcc", "businessAreaCode", "businessAddress",
                        "doorHeaderPhoUrl", "checkOutPhoUrl", "premisesPhoUrl");
                if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if ("0".equals(field(report, "auditStatus"))) return gateway.reply(ProductAnswers.REFUSED, "资料变更审核中，请勿重复提交", trace, null);
                JsonObject record = p.deepCopy();
                record.addProperty("createTime", LocalDateTime.now().format(TIME));
                record.addProperty("reportStatus", field(report, "reportStatus"));
                record.addProperty("reportStatusText", field(report, "reportStatusText"));
                record.addProperty("auditStatus", "0");
                record.addProperty("auditStatusText", "审核中");
                gateway.xwRecords.add(record);
                report.addProperty("auditStatus", "0");
                report.remove("auditOpinion");
                return gateway.reply(OK, "成功", trace, new JsonObject());
            }
            default:
                return null;
        }
    }

    /** A micro merchant's report: the fields its form requires, for the customer's merchant that has none yet. */
    private static MockResponse addReport(GatewayStandIn gateway, String phone, JsonObject p, String trace) {
        String empty = RealNameAnswers.firstEmpty(p, "merName", "mcc", "businessAreaCode", "businessAddress", "doorHeaderPhoUrl",
                "checkOutPhoUrl", "premisesPhoUrl");
        if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
        JsonObject merchant = null;
        for (JsonObject row : gateway.merchantsOf(phone)) {
            if (reportOf(gateway, field(row, "merchantNo")) == null) merchant = row;
        }
        if (merchant == null) return gateway.reply(NOT_FOUND, "没有待报备的商户，请先开通商户", trace, null);
        JsonObject report = p.deepCopy();
        report.addProperty("merNo", field(merchant, "merchantNo"));
        report.addProperty("merReportType", "00");
        return keep(gateway, phone, report, trace);
    }

    /**
     * An enterprise merchant's entry: its legal person saved first (submitStatus "00"), then the whole entry submitted
     * ("02") for the merchant whose agreement was signed (merNo), which is reported as the customer's merchant.
     */
    private static MockResponse addEnterprise(GatewayStandIn gateway, String phone, JsonObject p, String trace) {
        String empty = RealNameAnswers.firstEmpty(p, "legalName", "legalCardNo", "idCardTermFrom", "idCardTermTo", "idCardUrlFront",
                "idCardUrlBack", "corpPhoneEncX");
        if (empty == null && !field(p, "submitStatus").equals("00")) {
            empty = RealNameAnswers.firstEmpty(p, "merReportType", "merName", "tradeLicenseNo", "licensePhoUrl", "licenseValidStart",
                    "licenseValidEnd", "businessAreaCode", "businessAddress", "contactName", "contactPhone", "mcc", "doorHeaderPhoUrl",
                    "checkOutPhoUrl", "premisesPhoUrl", "signatureCode", "merNo");
        }
        if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
        if (field(p, "submitStatus").equals("00")) return gateway.reply(OK, "成功", trace, new JsonObject());
        if (gateway.merchantOf(phone, field(p, "merNo")) == null) return gateway.reply(NOT_FOUND, "商户不存在", trace, null);
        if (reportOf(gateway, field(p, "merNo")) != null) return gateway.reply(ProductAnswers.REFUSED, "该商户已报备", trace, null);
        JsonObject report = p.deepCopy();
        String name = field(p, "contactName");
        report.addProperty("contactNameMask", "*" + name.substring(1));
        report.addProperty("contactPhoneMask", GatewayStandIn.phoneMask(field(p, "contactPhone")));
        return keep(gateway, phone, report, trace);
    }

    /** The report kept for the customer under an outer merchant number of its own, reporting until the gateway's audit. */
    private static MockResponse keep(GatewayStandIn gateway, String phone, JsonObject report, String trace) {
        report.addProperty("id", String.valueOf(gateway.xwReports.size() + 1));
        report.addProperty("customerId", "C" + phone);
        report.addProperty("merNoOut", String.format("XW%08d", gateway.xwReports.size() + 1));
        report.addProperty("reportStatus", "1");
        report.addProperty("reportStatusText", "报备中");
        report.addProperty("createTime", LocalDateTime.now().format(TIME));
        gateway.xwReports.add(report);
        return gateway.reply(OK, "成功", trace, new JsonObject());
    }

    /** The report of the merchant number, or null. */
    static JsonObject reportOf(GatewayStandIn gateway, String merNo) {
        for (JsonObject report : gateway.xwReports) {
            if (field(report, "merNo").equals(merNo)) return report;
        }
        return null;
    }
}
