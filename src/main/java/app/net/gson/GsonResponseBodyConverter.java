/*
 * Converts each response body to the requested type and turns server result codes into
 * ApiException. The body is read once as text, and fastjson reshapes both the code/message/data
 * form and the procCode/procDesc/message form into code/message/data before Gson reads it. Success
 * codes are deserialized, 111111 and other codes throw, and a body without a code is read by Gson
 * as it is.
 */
package app.net.gson;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import app.exception.ApiException;
import app.util.InputValidator;
import app.util.JsonUtils;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.StringReader;

import retrofit2.Converter;

/**
 * <p>
 * 自定义Response转换器,根据返回的code抛出ApiException
 * <p>
 */

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public static final String TAG = "XJGJ_NET";

    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String response = null;
            try {
                // string() drains the body, so every later step works on this copy.
                response = value.string();
                String code = "";
                String message = "";
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (jsonObject.containsKey("code")) {
                        code = jsonObject.getString("code");
                        message = jsonObject.getString("message");
                        String data = jsonObject.getString("data");
                        // A data field holding JSON text is replaced by the parsed object or
                        // array, so Gson sees nested JSON; e.g. the string "{\"a\":1}" becomes
                        // {"a":1}.
                        if (JsonUtils.isJsonObject(data)) {
                            jsonObject.put("data", JSON.parseObject(data));
                        } else if (JsonUtils.isJsonArray(data)) {
                            jsonObject.put("data", JSON.parseArray(data));
                        }
                        response = jsonObject.toJSONString();
                    } else if (jsonObject.containsKey("procCode")) {
                        // 将 procCode/procDesc/message 格式转换为 code/message/data 格式
                        code = jsonObject.getString("procCode");
                        message = jsonObject.getString("procDesc");
                        // The old message field carries the payload and becomes data, while
                        // procDesc becomes the new message.
                        JSONObject data = jsonObject.getJSONObject("message");
                        jsonObject.put("code", code);
                        jsonObject.put("message", message);
                        jsonObject.put("data", data);
                        response = jsonObject.toJSONString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure reading or reshaping the text, such as malformed JSON, is
                    // reported as ApiException with code 0.
                    throw new ApiException("请求响应数据解析异常", 0);
                }
                // An empty code, whether neither key was present or its value was blank, skips the
                // result-code checks and goes to the plain Gson read below.
                if (!TextUtils.isEmpty(code)) {
                    if ("111111".equals(code)) {
                        throw new ApiException(message, 1111);
                    }
                    if (InputValidator.isSuccessCode(code))
                        return typeAdapter.fromJson(response);
                    // Empty messages and those mentioning SQL or JSON in any letter case are
                    // replaced; e.g. "Invalid json" uppercases to INVALID JSON and gets the
                    // generic text. The Not Found check below is case-sensitive.
                    if (TextUtils.isEmpty(message) || message.toUpperCase().contains("SQL") || message.toUpperCase().contains("JSON")) {
                        message = "系统异常,请稍后重试";
                    }
                    if (message.contains("Not Found"))
                        throw new ApiException("系统异常,请稍后重试", code);
                    else
                        throw new ApiException(message, code);
                } else {
                    // 响应体已被读取，从已读取的字符串解析
                    JsonReader jsonReader = gson.newJsonReader(new StringReader(response));
                    T result = typeAdapter.read(jsonReader);
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                    return result;
                }
            } catch (ClassCastException e) {
                throw new ApiException("数据解析异常", 0);
            }
        } finally {
            // Runs after a return or throw too, so the body is released on every path.
            value.close();
        }
    }

}
