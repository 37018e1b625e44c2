package app.net.interceptor;

import android.os.Build;

import b.b.RequiresApi;

import com.jalberen.common.bean.BaseRequestModel;

import app.util.AppStateUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.PreferenceStore;
import app.util.SignCalculator;

import j.Connection;
import j.Headers;
import j.Interceptor;
import j.MediaType;
import j.Protocol;
import j.Request;
import j.RequestBody;
import j.Response;
import j.ResponseBody;

import k.Buffer;

import l.c.b.NotNull;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Signs JSON requests with a Sign header computed from the request model. Responses are passed
 * through without being logged or changed.
 */
public class SignInterceptor implements Interceptor {


    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    private boolean isTextContentType(MediaType contentType) {
        if (contentType == null) {
            return false;
        }

        // 检查主类型是否为text
        if (contentType.f() != null && contentType.f().equals("text")) {
            return true;
        }

        // 检查子类型是否为可读类型
        String subtype = contentType.e();
        if (subtype != null) {
            String subtypeLower = subtype.toLowerCase();
            return subtypeLower.contains("x-www-form-urlencoded") ||
                subtypeLower.contains("json") ||
                subtypeLower.contains("xml") ||
                subtypeLower.contains("html");
        }
        return false;
    }

    public String readRequestBody(Request request) {
        try {
            Request copy = request.h().b();
            Buffer buffer = new Buffer();
            copy.a().writeTo(buffer);
            return URLDecoder.decode(buffer.readString(copy.a().contentType() != null ?
                copy.a().contentType().b(UTF8_CHARSET) : UTF8_CHARSET), UTF8_CHARSET.name());
        } catch (Exception e) {
            logError(e);
            return "";
        }
    }


    public void logRequest(Request request, Connection connection) throws IOException {
        String requestStartMessage =
            "--> BEGIN "
                + request.g()
                + ' '
                + request.k();
        RequestBody requestBody = request.a();


        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            Logger.logDebug(requestStartMessage + ' ' + protocol);
        } catch (Exception e) {
            logError(e);
        } finally {
        }
    }

    /**
     * Only logs the status line. The body is left unread and the original response is returned.
     */
    public Response logResponse(Response response, long tookMs) {
        Response download = response.T().c();
        ResponseBody responseBody = download.a();
        try {
            String message =
                "<-- " +
                    download.q() +
                    ' ' +
                    download.Q() +
                    ' ' +
                    download.t0().k() +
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
        Request request = chain.request();
        // A request with no body or no content type throws here. Multipart requests go out
        // unsigned and get none of these headers.
        if (!request.a().contentType().f().equals("multipart")) {
            Request.Builder requestBuilder = request.h();
            Headers.Builder headerBuilder = request.e().i();
            //获取请求参数
            String jsonStr = readRequestBody(request);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                BaseRequestModel.PassCommonReq commonReqParam = new BaseRequestModel.PassCommonReq(jsonObject);
                // The signature is computed from the decoded body, so the body sent on must match
                // what readRequestBody saw.
                String sign = SignCalculator.calculate(commonReqParam);
                headerBuilder.b("Content-Type", "application/json;charset=UTF-8")
                    .b("Time", DateUtils.currentTime())
                    .b("Sign", sign)
                    .b("Authorization", PreferenceStore.getToken())
                    .b("X-Platform-ID", "6")
                    .b("X-Client-OS", "android")
                    .b("X-App-Version", AppStateUtils.versionName())
                    .b("X-App-ID", "xbft")
                    .b("user-agent", String.format("%s;%s", "android", android.os.Build.BRAND))
                    .h();
                requestBuilder.i(headerBuilder.h());
                request = requestBuilder.b();
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        Response response = chain.proceed(request);
        return response;
    }

    public void logError(Throwable e) {

    }
}
