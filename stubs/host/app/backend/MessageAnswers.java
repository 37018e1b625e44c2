package app.backend;

import static app.backend.GatewayStandIn.FIELD_EMPTY;
import static app.backend.GatewayStandIn.NOT_FOUND;
import static app.backend.GatewayStandIn.OK;
import static app.backend.GatewayStandIn.field;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The gateway's message centre, part of GatewayStandIn: the logged-in customer's messages that addMessage put in,
 * newest first: a page of them (by type and read state), each category's newest title and unread count, one message,
 * marked read one at a time or all at once; and the detail of a notice that addNotice put in.
 */
final class MessageAnswers implements GatewayStandIn.Answers {
    /** The message centre's categories: the name of its bean, its code, its text and the message types it holds. */
    private static final String[][] CATEGORIES = {
            {"management", "1", "经营", "1"},
            {"marketing", "2", "营销", "2"},
            {"finance", "3", "财务", "4,5,6,8,9"},
            {"activity", "4", "活动", "3,7"},
    };
    private static final String UNREAD = "1";
    private static final String READ = "2";

    @Override
    public MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace) {
        switch (api) {
            case "app/noticeDetial": {
                String id = field(p, "id");
                if (id.isEmpty()) return gateway.reply(FIELD_EMPTY, "公告编号不能为空", trace, null);
                for (JsonObject notice : gateway.notices) {
                    if (id.equals(field(notice, "id"))) return gateway.reply(OK, "成功", trace, notice);
                }
                return gateway.reply(NOT_FOUND, "公告不存在", trace, null);
            }
            case "app/messageList":
            case "app/queryDefaultMessage":
            case "app/updateAllMsgReaded":
            case "app/messageDetial":
            case "app/updateMessageStatus":
                break;
            default:
                return null;
        }
        String phone = gateway.customerOf(request);
        if (phone == null) return gateway.loginRefusal(request, trace);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject message : gateway.messages) {
            if (field(message, "customerId").equals("C" + phone)) mine.add(0, message);
        }
        switch (api) {
            case "app/messageList": {
                if (field(p, "customerCode").isEmpty()) return gateway.reply(FIELD_EMPTY, "用户编号不能为空", trace, null);
                List<String> types = new ArrayList<>();
                if (p.has("types") && p.get("types").isJsonArray()) {
                    for (JsonElement type : p.getAsJsonArray("types")) types.add(type.getAsString());
                }
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject message : mine) {
                    if ((types.isEmpty() || types.contains(field(message, "type")))
                            && (field(p, "status").isEmpty() || field(p, "status").equals(field(message, "status")))) {
                        found.add(message);
                    }
                }
                return gateway.reply(OK, "成功", trace, GatewayStandIn.page(found, p));
            }
            case "app/queryDefaultMessage": {
                if (field(p, "inTranCode").isEmpty()) return gateway.reply(FIELD_EMPTY, "用户编号不能为空", trace, null);
                JsonObject data = new JsonObject();
                for (String[] category : CATEGORIES) {
                    List<String> types = Arrays.asList(category[3].split(","));
                    JsonObject bean = category(category[1], category[2]);
                    int unread = 0;
                    for (JsonObject message : mine) {
                        if (!types.contains(field(message, "type"))) continue;
                        if (!bean.has("latestTitle")) bean.addProperty("latestTitle", field(message, "title"));
                        if (UNREAD.equals(field(message, "status"))) unread++;
                    }
                    bean.addProperty("unReadNum", unread > 0);
                    bean.addProperty("unReadNumText", unread > 99 ? "99+" : String.valueOf(unread));
                    data.add(category[0], bean);
                }
                // the notices are everyone's: their category shows the newest, with nothing unread
                JsonObject notice = category("99", "公告");
                if (!gateway.notices.isEmpty()) {
                    notice.addProperty("latestTitle", field(gateway.notices.get(gateway.notices.size() - 1), "title"));
                }
                notice.addProperty("unReadNum", false);
                data.add("notice", notice);
                return gateway.reply(OK, "成功", trace, data);
            }
            case "app/updateAllMsgReaded": {
                if (field(p, "inTranCode").isEmpty()) return gateway.reply(FIELD_EMPTY, "用户编号不能为空", trace, null);
                int read = 0;
                for (JsonObject message : mine) {
                    if (UNREAD.equals(field(message, "status"))) read++;
                    message.addProperty("status", READ);
                }
                return gateway.reply(OK, "成功", trace, new JsonPrimitive(String.valueOf(read)));
            }
            default: {
                // app/messageDetial asks by id, app/updateMessageStatus by messageId
                String id = field(p, api.equals("app/messageDetial") ? "id" : "messageId");
                if (id.isEmpty()) return gateway.reply(FIELD_EMPTY, "消息编号不能为空", trace, null);
                for (JsonObject message : mine) {
                    if (!id.equals(field(message, "id"))) continue;
                    if (api.equals("app/messageDetial")) return gateway.reply(OK, "成功", trace, message);
                    message.addProperty("status", READ);
                    return gateway.reply(OK, "成功", trace, new JsonObject());
                }
                return gateway.reply(NOT_FOUND, "消息不存在", trace, null);
            }
        }
    }

    private static JsonObject category(String type, String text) {
        JsonObject bean = new JsonObject();
        bean.addProperty("type", type);
        bean.addProperty("messageTypeText", text);
        return bean;
    }
}
