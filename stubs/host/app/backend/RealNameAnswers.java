package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway stand-in's answers to the real-name check: the file upload (FILE_UPLOAD, a multipart form: the file is kept under a
 * new file code), the customer's real-name verification (app/customer/create) and ID update
 * (app/person/updateAuthIdCard) into the customer's personData, the other information (app/person/query,
 * app/person/updateOther) in its otherData, the business dictionary (BUSINESS_DICT_SEARCH, of what addDictItem put in),
 * and the registration card (app/addRegisterMsg: an
 * SMS code to the card's phone; app/bankCard/addRegister: the card kept in the customer's record).
 */
class RealNameAnswers implements GatewayStandIn.Answers {
    static final String ID_EXPIRED = "100006";

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "FILE_UPLOAD":
                return upload(gateway, request, trace);
            case "FILE_VIEW": {
                byte[] content = gateway.fileOf(String.valueOf(request.getRequestUrl().queryParameter("code")));
                if (content == null) return new MockResponse().setResponseCode(404);
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(content));
            }
            case "BUSINESS_DICT_SEARCH": {
                JsonArray list = new JsonArray();
                for (JsonObject item : gateway.dictItems) {
                    if (field(item, "itemCode").equals(field(p, "itemCode"))) list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("total", list.size());
                return gateway.reply(OK, "成功", trace, data);
            }
            case "app/customer/create":
            case "app/person/updateAuthIdCard":
            case "app/person/query":
            case "app/person/updateOther":
            case "app/addRegisterMsg":
            case "app/bankCard/addRegister":
                break;
            default:
                return null;
        }
        MockResponse refused = gateway.loginRefusal(request, trace);
        if (refused != null) return refused;
        JsonObject customer = gateway.customer("C" + gateway.customerOf(request));
        JsonObject person = customer.getAsJsonObject("personData");
        JsonObject other = customer.getAsJsonObject("otherData");
        JsonObject result = new JsonObject();
        result.addProperty("result", true);
        switch (api) {
            case "app/customer/create": {
                JsonObject id = p.has("personInfoAppParam") ? p.getAsJsonObject("personInfoAppParam") : new JsonObject();
                JsonObject place = p.has("customerAppParam") ? p.getAsJsonObject("customerAppParam") : new JsonObject();
                String empty = firstEmpty(id, "name", "idCardNo", "idCardUrlFront", "idCardUrlBack", "cardValidStartDate", "cardValidEndDate");
                if (empty == null) empty = firstEmpty(place, "provinceCode", "cityCode");
                if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                refused = refuseCard(gateway, id, trace);
                if (refused != null) return refused;
                verify(person, id, place, p.has("otherAppParam") ? field(p.getAsJsonObject("otherAppParam"), "editFlag") : "0");
                return gateway.reply(OK, "认证成功", trace, result);
            }
            case "app/person/updateAuthIdCard": {
                if (!"01".equals(field(person, "authFlag")) && !"02".equals(field(person, "authFlag"))) {
                    return gateway.reply(NOT_FOUND, "客户未实名认证", trace, null);
                }
                String empty = firstEmpty(p, "idCardUrlFront", "idCardUrlBack", "cardValidStartDate", "cardValidEndDate");
                if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                refused = refuseCard(gateway, p, trace);
                if (refused != null) return refused;
                JsonObject place = p.has("personInfoUpdateAppParam") ? p.getAsJsonObject("personInfoUpdateAppParam") : new JsonObject();
                for (String name : new String[]{"idCardUrlFront", "idCardUrlBack", "cardValidStartDate", "cardValidEndDate", "cardValidForever"}) {
                    person.addProperty(name, field(p, name));
                }
                for (String name : PLACE) {
                    if (!field(place, name).isEmpty()) person.addProperty(name, field(place, name));
                }
                if (!field(place, "faceImgCode").isEmpty()) person.addProperty("faceImgCode", field(place, "faceImgCode"));
                person.addProperty("auditStatus", "1".equals(field(p, "editFlag")) ? "0" : "1");
                return gateway.reply(OK, "修改成功", trace, result);
            }
            case "app/person/query":
                return gateway.reply(OK, "成功", trace, other);
            case "app/person/updateOther": {
                JsonObject place = p.has("personInfoUpdateAppParam") ? p.getAsJsonObject("personInfoUpdateAppParam") : new JsonObject();
                String empty = firstEmpty(p, "sex", "national", "occupation");
                if (empty == null) empty = firstEmpty(place, "provinceCode", "cityCode", "address");
                if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                for (String name : new String[]{"sex", "national", "occupation", "occupationName"}) {
                    if (!field(p, name).isEmpty()) other.addProperty(name, field(p, name));
                }
                for (String name : PLACE) other.addProperty(name, field(place, name));
                other.addProperty("address", field(place, "address"));
                other.addProperty("needConfirmOtherInfo", "0");
                return gateway.reply(OK, "保存成功", trace, new JsonObject());
            }
            case "app/addRegisterMsg": {
                String to = field(p, "phone");
                if (to.isEmpty()) return gateway.reply(FIELD_EMPTY, "手机号不能为空", trace, null);
                gateway.smsCodes.put(to, String.format("%06d", new java.util.Random().nextInt(1000000)));
                return gateway.reply(OK, "短信已发送", trace, new JsonObject());
            }
            default: { // app/bankCard/addRegister
                String empty = firstEmpty(p, "bankCardNo", "bankCode", "branchBankCode", "phone", "smsCode");
                if (empty != null) return gateway.reply(FIELD_EMPTY, empty + "不能为空", trace, null);
                if (!field(p, "smsCode").equals(gateway.smsCodes.remove(field(p, "phone")))) {
                    return gateway.reply(GatewayStandIn.SMS_CODE_WRONG, "验证码错误", trace, null);
                }
                JsonObject card = p.deepCopy();
                card.remove("smsCode");
                customer.add("registerCard", card);
                other.addProperty("needAuthCard", "0");
                return gateway.reply(OK, "绑定成功", trace, new JsonObject());
            }
        }
    }

    /** The address fields that the verification and the other information carry. */
    private static final String[] PLACE = {"provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName", "domain32"};

    /**
     * The person as the verification leaves it: the ID card's name, number, validity and the codes of its two images,
     * the address, verified (authFlag "01"); passed at once (auditStatus "1"), or waiting for a manual review
     * (auditStatus "0") when the recognized fields were edited (editFlag "1").
     */
    static void verify(JsonObject person, JsonObject id, JsonObject place, String editFlag) {
        for (String name : new String[]{"name", "idCardNo", "idCardUrlFront", "idCardUrlBack", "cardValidStartDate", "cardValidEndDate", "cardValidForever", "faceImgCode"}) {
            if (!field(id, name).isEmpty()) person.addProperty(name, field(id, name));
        }
        for (String name : PLACE) {
            if (!field(place, name).isEmpty()) person.addProperty(name, field(place, name));
        }
        person.addProperty("authFlag", "01");
        person.addProperty("auditStatus", "1".equals(editFlag) ? "0" : "1");
    }

    /** The refusal of an ID card whose images the gateway doesn't keep or whose validity is over, else null. */
    private static MockResponse refuseCard(GatewayStandIn gateway, JsonObject id, String trace) {
        for (String side : new String[]{"idCardUrlFront", "idCardUrlBack"}) {
            if (!gateway.files.containsKey(field(id, side))) return gateway.reply(NOT_FOUND, "身份证照片不存在,请重新上传", trace, null);
        }
        if (!"1".equals(field(id, "cardValidForever")) && isOver(field(id, "cardValidEndDate"), 0)) {
            return gateway.reply(ID_EXPIRED, "身份证已过期,请更换有效证件", trace, null);
        }
        return null;
    }

    /**
     * The customer's overdue reminder (customer_overdue_remind) as CustomerOverdueHandler reads it: a verified customer's
     * ID card whose validity is over (remindType "1") or ends within 30 days ("2"), unless long-term; the other
     * information overdue while it waits for the customer's confirmation (otherData needConfirmOtherInfo "1").
     */
    static void overdueOf(JsonObject customer, JsonObject data) {
        JsonObject person = customer.getAsJsonObject("personData");
        boolean dated = !field(person, "authFlag").equals("00") && !field(person, "cardValidForever").equals("1");
        String remindType = !dated ? "" : isOver(field(person, "cardValidEndDate"), 0) ? "1" : isOver(field(person, "cardValidEndDate"), 30) ? "2" : "";
        data.addProperty("remindType", remindType);
        data.addProperty("isAuthOverdue", !remindType.isEmpty());
        if (!remindType.isEmpty()) data.addProperty("authOverdueDesc", remindType.equals("1") ? "您的身份证已过期,请及时更新" : "您的身份证即将过期,请及时更新");
        boolean other = "1".equals(field(customer.getAsJsonObject("otherData"), "needConfirmOtherInfo"));
        data.addProperty("isOtherOverdue", other);
        if (other) data.addProperty("otherOverdueDesc", "您的其他信息待确认,请及时更新");
    }

    /** Whether a validity end (yyyy-MM-dd) lies before the day that many days after today. */
    static boolean isOver(String endDate, int days) {
        try {
            return LocalDate.parse(endDate).isBefore(LocalDate.now().plusDays(days));
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String firstEmpty(JsonObject p, String... names) {
        for (String name : names) {
            if (field(p, name).isEmpty()) return name;
        }
        return null;
    }

    /**
     * The multipart upload: the part named "file" is kept under a new file code; the answer gives the code, the file's
     * name as it came (origin) and the address the app views it under.
     */
    private static MockResponse upload(GatewayStandIn gateway, RecordedRequest request, String trace) {
        MockResponse refused = gateway.loginRefusal(request, trace);
        if (refused != null) return refused;
        String type = String.valueOf(request.getHeader("Content-Type"));
        int at = type.indexOf("boundary=");
        byte[] body = request.getBody().readByteArray();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String origin = null;
        byte[] content = null;
        if (at >= 0) {
            String boundary = "--" + type.substring(at + 9).replace("\"", "");
            for (int start = text.indexOf(boundary); start >= 0; ) {
                int next = text.indexOf("\r\n" + boundary, start + boundary.length());
                int headEnd = text.indexOf("\r\n\r\n", start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = text.substring(start, headEnd);
                if (head.contains("name=\"file\"") && head.contains("filename=\"")) {
                    int name = head.indexOf("filename=\"") + 10;
                    origin = head.substring(name, head.indexOf('"', name));
                    content = Arrays.copyOfRange(body, headEnd + 4, next);
                }
                start = next + 2;
            }
        }
        if (origin == null || content.length == 0) return gateway.reply(FIELD_EMPTY, "文件不能为空", trace, null);
        String code = gateway.keepFile(origin, content);
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("origin", origin);
        data.addProperty("url", gateway.baseUrl() + "file/" + code);
        return gateway.reply(OK, "上传成功", trace, data);
    }
}
