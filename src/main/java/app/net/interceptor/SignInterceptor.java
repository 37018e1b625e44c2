/*
 * An OkHttp interceptor that signs each request that has a body and is not multipart. It reads the
 * body, wraps it as a PassCommonReq, computes a signature with SignCalculator, and adds it
 * together with a timestamp, the stored token and client headers. The body itself is sent
 * unchanged. Responses come back exactly as the chain returns them.
 */
package app.net.interceptor;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.jalberen.common.bean.BaseRequestModel;

import app.util.AppStateUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.PreferenceStore;
import app.util.SignCalculator;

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
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class SignInterceptor implements Interceptor {


    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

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
     * Returns "" on any failure, such as a null body. The JSONObject parse in intercept rejects
     * "", so the call then fails.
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
            return "";
        }
    }


    public void logRequest(Request request, Connection connection) throws IOException {
        String requestStartMessage =
            "--> BEGIN "
                + request.method()
                + ' '
                + request.url();
        RequestBody requestBody = request.body();


        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            Logger.logDebug(requestStartMessage + ' ' + protocol);
        } catch (Exception e) {
            logError(e);
        } finally {
        }
    }

    /**
     * Logs the status line and timing only; the body is never read, so the caller can still
     * consume it.
     */
    public Response logResponse(Response response, long tookMs) {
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

        } catch (Exception e) {
            logError(e);
        } finally {
        }
        return response;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // A request without a body, or with a multipart body, is passed on exactly as received.
        Request request = chain.request();
        // Requests with no body and multipart requests go out unsigned and get none of these
        // headers.
        if (request.body() != null && (request.body().contentType() == null
            || !request.body().contentType().type().equals("multipart"))) {
            Request.Builder requestBuilder = request.newBuilder();
            Headers.Builder headerBuilder = request.headers().newBuilder();
            //获取请求参数
            String jsonStr = readRequestBody(request);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                BaseRequestModel.PassCommonReq commonReqParam = new BaseRequestModel.PassCommonReq(jsonObject);
                // The signature is computed from the body as read, so the body sent on must match
                // what readRequestBody saw.
                String sign = SignCalculator.calculate(commonReqParam);
                // Headers are appended rather than replaced. Authorization carries the raw token
                // without the "Bearer " prefix that EncryptionInterceptor adds.
                headerBuilder.add("Content-Type", "application/json;charset=UTF-8")
                    .add("Time", DateUtils.currentTime())
                    .add("Sign", sign)
                    .add("Authorization", PreferenceStore.getToken())
                    .add("X-Platform-ID", "6")
                    .add("X-Client-OS", "android")
                    .add("X-App-Version", AppStateUtils.versionName())
                    .add("X-App-ID", "xbft")
                    .add("user-agent", String.format("%s;%s", "android", android.os.Build.BRAND))
                    .build();
                requestBuilder.headers(headerBuilder.build());
                request = requestBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
                // A body that is not JSON, or any failure in signing, surfaces as an unchecked
                // RuntimeException rather than an IOException.
                throw new RuntimeException(e);
            }
        }

        return chain.proceed(request);
    }

    public void logError(Throwable e) {

    }
}
