/*
 * An OkHttp interceptor that adds client headers and a bearer token to each call. It encrypts the
 * "param" field of JSON request bodies and adds a signature header over the result, then checks
 * the response signature and decrypts the response "data" field. intercept runs the steps in
 * order: build headers, require a JSON body, log, encrypt, proceed, then let logResponse rewrite
 * the response body. The class holds no mutable fields, so each call works only on its own Request
 * and Response objects.
 */
package app.net.interceptor;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.jalberen.common.bean.BaseRequestModel;

import app.util.AppStateUtils;
import app.util.CryptoHelper;
import app.util.DateUtils;
import app.util.Logger;
import app.util.PreferenceStore;
import app.util.SignUtils;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.http.HttpHeaders;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptionInterceptor implements Interceptor {
    /**
     * Only this top-level field of the request JSON is encrypted; every other field is sent as
     * plain text.
     */
    public static final String PARAM_KEY = "param";
    public static final String DATA_KEY = "data";
    /**
     * The trailing space separates the scheme from the token in the Authorization value.
     */
    public static final String BEARER_PREFIX = "Bearer ";
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");


    /**
     * 请求参数加密
     */
    private Request encryptRequestBody(Request request) throws IOException {
        // Multipart bodies are passed on as they are, and so is a request with no body. A body
        // with no content type is read as UTF-8 below.
        if (request.body() == null || request.body().contentType() != null
            && request.body().contentType().type().equals("multipart")) {
            return request;
        }
        // The early return above makes requestBody non-null here.
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            // 客户端实际请求的 Body 文本内容
            final Buffer requeseBuffer = new Buffer();
            requestBody.writeTo(requeseBuffer);
            Charset charset = UTF8_CHARSET;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Uses the charset parameter of the content type if it has one, and UTF-8
                // otherwise.
                charset = contentType.charset(UTF8_CHARSET);
            }
            String string = requeseBuffer.readString(charset);
            // param 参数加密
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // getString throws if "param" is missing or null. The catch below turns that
                    // into a RuntimeException, so a JSON body without "param" fails the call.
                    String encrypt = CryptoHelper.encrypt(jsonObject.getString(PARAM_KEY));
                    jsonObject.put(PARAM_KEY, encrypt);
                    string = jsonObject.toString();
                    Request.Builder requestBuilder = request.newBuilder();
                    RequestBody body = RequestBody.create(contentType, string);

                    Headers.Builder builder = request.headers().newBuilder();
                    // The signature covers the encrypted string, not the plain text. logResponse
                    // checks the response header the same way, against the still-encrypted data.
                    builder.add("X-Sign", SignUtils.sign(encrypt));
                    requestBuilder.headers(builder.build());
                    // Keeps the method and the headers intercept already added, and swaps in only
                    // the encrypted body.
                    request = requestBuilder.method(request.method(), body).build();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return request;
    }

    /**
     * Decides whether logResponse parses the body. For example, "application/json; charset=utf-8"
     * passes on the "json" subtype, "text/plain" passes on its type, and "image/png" or a null
     * type fails.
     */
    private boolean isTextContentType(MediaType contentType) {
        if (contentType == null) {
            return false;
        }

        // 检查主类型是否为text
        if (contentType.type() != null && contentType.type().equals("text")) {
            return true;
        }

        // 检查子类型是否为可读类型
        String subtype = contentType.subtype();
        if (subtype != null) {
            String subtypeLower = subtype.toLowerCase();
            return subtypeLower.contains("x-www-form-urlencoded") ||
                subtypeLower.contains("json") ||
                subtypeLower.contains("xml") ||
                subtypeLower.contains("html");
        }
        return false;
    }

    /**
     * Reads the body as text, and any failure returns an empty string.
     */
    public String readRequestBody(Request request) {
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readString(copy.body().contentType() != null ?
                copy.body().contentType().charset(UTF8_CHARSET) : UTF8_CHARSET);
        } catch (Exception e) {
            logError(e);
            // intercept feeds this result to new JSONObject, which rejects an empty string. A read
            // failure therefore still ends the call with a RuntimeException.
            return "";
        }
    }


    /**
     * Logs only the method, URL and protocol; headers and body are not written.
     */
    public void logRequest(Request request, Connection connection) throws IOException {
        String requestStartMessage =
            "--> BEGIN "
                + request.method()
                + ' '
                + request.url();
        RequestBody requestBody = request.body();


        // chain.connection() is null for an application interceptor, so HTTP_1_1 is printed as a
        // default rather than the real protocol.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            Logger.logDebug(requestStartMessage + ' ' + protocol);
        } catch (Exception e) {
            logError(e);
        } finally {
        }
    }

    /**
     * The status line is always logged. A body is rewritten only when it has text content, and the
     * rewritten body keeps the original content type.
     */
    public Response logResponse(Response response, long tookMs) throws IOException {
        Response download = response.newBuilder().build();
        ResponseBody responseBody = download.body();
        try {
            String message =
                "<-- " +
                    download.code() +
                    ' ' +
                    download.message() +
                    ' ' +
                    download.request().url() +
                    " (" +
                    tookMs +
                    "ms）";
            Logger.logDebug(message);
            Headers headers = download.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
            }
            if (HttpHeaders.hasBody(download)) {
                if (isTextContentType(responseBody.contentType())) {
                    // string() consumes the body, so every branch below that continues must attach
                    // a newly built body.
                    String responseString = responseBody.string();
                    ResponseBody newBody;

                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        //解密数据
                        Headers heads = response.headers();
                        // optString gives "" for a missing key, and the text "null" for a JSON
                        // null. The check below treats both as "nothing to decrypt".
                        String data = jsonObject.optString("data");
                        // For example, {"code":0,"data":null} takes the else branch and is passed
                        // on unchanged apart from re-serialisation.
                        if (!"null".equals(data) && !TextUtils.isEmpty(data)) {
                            String resData = heads.get("X-Sign");
                            //解签验
                            if (!TextUtils.isEmpty(resData) && resData.equals(SignUtils.sign(data))) {
                                data = CryptoHelper.decrypt(data);
                                // The decrypted value is stored as a JSON string, so callers get
                                // "data" as quoted text and must parse it again.
                                jsonObject.put("data", data);
                                Logger.logDebug("\t响应body:" + '\n' + jsonObject.toString());
                                responseString = jsonObject.toString();
                            } else {
                                Logger.logDebug("\t响应body返回密钥错误:" + '\n' + jsonObject);
                                // The caller receives an empty body with the original status code
                                // instead of an error.
                                responseString = "";
                                newBody = ResponseBody.create(responseBody.contentType(), responseString);
                                response = response.newBuilder().body(newBody).build();
                                return response;
                            }
                        } else {
                            Logger.logDebug("\t响应body:" + '\n' + jsonObject);
                            responseString = jsonObject.toString();
                        }
                        newBody = ResponseBody.create(responseBody.contentType(), responseString);
                        response = response.newBuilder().body(newBody).build();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.logError("\t响应body解析失败:" + responseString);
                        // A text body that is not JSON, such as an HTML error page, is also
                        // replaced with an empty body.
                        responseString = "";
                        newBody = ResponseBody.create(responseBody.contentType(), responseString);
                        response = response.newBuilder().body(newBody).build();
                    }

                } else {
                    // Bodies that are not text are left untouched and still readable by the
                    // caller.
                    Logger.logDebug("\tbody: maybe [file part] , too large too print , ignored!");
                }
            }
        } catch (Exception e) {
            // Failures here are handed to logError, and the response is returned as it stands at
            // that point.
            logError(e);
        } finally {
        }
        return response;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        Headers.Builder headerBuilder = request.headers().newBuilder();
        // One timestamp and one fresh random request ID are made per call.
        String timeStamp = DateUtils.currentTime();

        //add header
        headerBuilder.add("Content-Type", "application/json;charset=UTF-8")
            .add("X-App-OS", "android")
            .add("X-App-ID", "xbft")
            .add("X-App-Version", AppStateUtils.versionName())
            .add("X-Request-ID", UUID.randomUUID().toString())
            .add("X-Time", timeStamp)
            .add("user-agent", String.format("%s;%s", "android", android.os.Build.BRAND))
            .add("X-Security", "RSA-2048");

        // As in encryptRequestBody, only a request with no body or a multipart body is not parsed.
        if (request.body() != null && (request.body().contentType() == null
            || !request.body().contentType().type().equals("multipart"))) {
            //获取请求参数
            String jsonStr = readRequestBody(request);
            try {
                // A body that is not a JSON object throws here, and the catch below wraps it. Such
                // a request is never sent.
                JSONObject jsonObject = new JSONObject(jsonStr);
                BaseRequestModel.CommonReq commonReqParam = new BaseRequestModel.CommonReq(jsonObject);
                String token = PreferenceStore.getToken();
                // The Authorization header is added only when a token is stored, in both branches.
                if (!TextUtils.isEmpty(token)) {
                    headerBuilder = headerBuilder.add("Authorization", BEARER_PREFIX + token);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        } else {
            String token = PreferenceStore.getToken();
            if (!TextUtils.isEmpty(token)) {
                headerBuilder = headerBuilder.add("Authorization", BEARER_PREFIX + token);
            }
        }

        // 重新构建请求
        requestBuilder.headers(headerBuilder.build());
        request = requestBuilder.build();
        // Logging happens after headers are added but before encryption.
        logRequest(request, chain.connection());
        // The measured time covers encryption and the network round trip, but not the decryption
        // inside logResponse.
        long startNs = System.nanoTime();
        Response response;
        try {
            // Encryption runs inside the try, so its failures are logged as HTTP FAILED and
            // rethrown just like network errors.
            request = encryptRequestBody(request);
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug("<-- HTTP FAILED: " + e.getMessage());
            throw e;
        }
        return logResponse(response, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs));
    }

    public void logError(Throwable e) {

    }
}
