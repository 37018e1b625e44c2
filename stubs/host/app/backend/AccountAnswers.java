package app.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend gateway's account answers (stand-in, part of GatewayStandIn): the gesture login of a customer who set a
 * gesture (a token as the SMS login gives; a wrong track refused with the tries left, locked after five in a
 * row until a gesture is set again), the
 * change of the login phone with the SMS code sent to the new phone (the customer's record, gesture and merchants
 * move to the new phone, the old phone's sessions end), the customer's detail, and the log-off request with its
 * audit (in audit until the gateway decides it, auditCancellation).
 */
class AccountAnswers implements GatewayStandIn.Answers {
    /** A drawn gesture that isn't the customer's. */
    static final String GESTURE_WRONG = "100006";
    /** Five wrong gestures in a row: the gesture login is locked until the customer sets a gesture again. */
    static final String GESTURE_LOCKED = "100007";
    /** The new phone is already a customer's. */
    static final String PHONE_TAKEN = "100008";
    static final int GESTURE_TRIES = 5;

    @Override
    public MockResponse answer(GatewayStandIn g, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "app/login/gesture": {
                String customerId = GatewayStandIn.field(p, "customerId");
                String password = GatewayStandIn.field(p, "password");
                if (customerId.isEmpty() || password.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "客户号和手势密码不能为空", trace, null);
                String gesture = g.gestures.get(customerId);
                if (gesture == null) return g.reply(GatewayStandIn.NOT_FOUND, "未设置手势密码,请使用短信验证码登录", trace, null);
                int wrong = g.gestureTries.getOrDefault(customerId, 0);
                if (wrong >= GESTURE_TRIES) return g.reply(GESTURE_LOCKED, "手势密码已锁定,请使用短信验证码登录", trace, null);
                if (!gesture.equals(g.openGesture(password))) {
                    g.gestureTries.put(customerId, ++wrong);
                    if (wrong >= GESTURE_TRIES) return g.reply(GESTURE_LOCKED, "手势密码已锁定,请使用短信验证码登录", trace, null);
                    return g.reply(GESTURE_WRONG, "手势密码错误,还可尝试" + (GESTURE_TRIES - wrong) + "次", trace, null);
                }
                g.gestureTries.remove(customerId);
                String token = UUID.randomUUID().toString();
                g.tokens.put(token, customerId.substring(1));
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                return g.reply(GatewayStandIn.OK, "登录成功", trace, data);
            }
            case "app/customer/updatePhone": {
                String phone = g.customerOf(request);
                if (phone == null) return g.loginRefusal(request, trace);
                String newPhone = GatewayStandIn.field(p, "phone");
                String smsCode = GatewayStandIn.field(p, "smsCode");
                if (newPhone.isEmpty() || smsCode.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "手机号和验证码不能为空", trace, null);
                if (!smsCode.equals(g.smsCodes.get(newPhone))) return g.reply(GatewayStandIn.SMS_CODE_WRONG, "验证码错误", trace, null);
                if (g.customers.containsKey("C" + newPhone)) return g.reply(PHONE_TAKEN, "该手机号已注册", trace, null);
                g.smsCodes.remove(newPhone);
                String oldId = "C" + phone;
                String newId = "C" + newPhone;
                g.customers.put(newId, g.customer(oldId));
                g.customers.remove(oldId);
                String gesture = g.gestures.remove(oldId);
                if (gesture != null) g.gestures.put(newId, gesture);
                for (JsonObject merchant : g.merchants) {
                    if (GatewayStandIn.field(merchant, "customerId").equals(oldId)) merchant.addProperty("customerId", newId);
                }
                g.tokens.values().removeIf(phone::equals);
                return g.reply(GatewayStandIn.OK, "修改成功", trace, new JsonObject());
            }
            case "customer/detailCustomer": {
                String phone = g.customerOf(request);
                if (phone == null) return g.loginRefusal(request, trace);
                if (!GatewayStandIn.field(p, "customerId").equals("C" + phone)) return g.reply(GatewayStandIn.NOT_FOUND, "客户不存在", trace, null);
                JsonObject person = g.customer("C" + phone).getAsJsonObject("personData");
                JsonObject data = new JsonObject();
                data.addProperty("id", "C" + phone);
                data.addProperty("code", customerCode(phone));
                data.addProperty("phone", phone);
                data.addProperty("name", GatewayStandIn.field(person, "name"));
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "CusCancelAuditInfoApi/detailForApp": {
                String phone = g.customerOf(request);
                if (phone == null) return g.loginRefusal(request, trace);
                String code = GatewayStandIn.field(p, "customerCode");
                if (code.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "客户编号不能为空", trace, null);
                JsonObject cancellation = code.equals(customerCode(phone)) ? g.cancellations.get("C" + phone) : null;
                return g.reply(GatewayStandIn.OK, "成功", trace, cancellation == null ? new JsonObject() : cancellation);
            }
            case "customer_cancel": {
                String phone = g.customerOf(request);
                if (phone == null) return g.loginRefusal(request, trace);
                String customerId = GatewayStandIn.field(p, "customerId");
                if (customerId.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "客户号不能为空", trace, null);
                if (!customerId.equals("C" + phone)) return g.reply(GatewayStandIn.NOT_FOUND, "客户不存在", trace, null);
                JsonObject cancellation = new JsonObject();
                cancellation.addProperty("id", "X" + phone);
                cancellation.addProperty("auditStatus", "1");
                cancellation.addProperty("remark", "");
                g.cancellations.put(customerId, cancellation);
                return g.reply(GatewayStandIn.OK, "注销申请已提交", trace, new JsonObject());
            }
            default:
                return null;
        }
    }

    /** The customer code the gateway gives the phone's customer (as getInfoByToken's customerData.code). */
    private static String customerCode(String phone) {
        return "M" + phone.substring(Math.max(0, phone.length() - 4));
    }
}
