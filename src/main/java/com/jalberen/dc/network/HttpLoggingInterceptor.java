/*
 * Rewrites each outgoing call for the collection server and logs it. intercept adds fixed
 * identification headers and a random request ID, and logs the request. getEncryptRequest then
 * replaces the JSON body's param value with Rsa2048Util ciphertext and adds an X-Sign header.
 * After the call, logForResponse reads the whole body and compares the response X-Sign with
 * RsaUtil.sha256 of its data field, then either swaps in the decrypted data or empties the body.
 * Logging goes through L, so it appears only when DC.DEBUG is true, and any exception leaves
 * intercept as an IOException.
 */
package com.jalberen.dc.network;

import android.text.TextUtils;

import com.jalberen.dc.DC;
import com.jalberen.dc.utils.Constants;
import com.jalberen.dc.utils.DCUtils;
import com.jalberen.dc.utils.L;
import com.jalberen.dc.utils.Rsa2048Util;
import com.jalberen.dc.utils.RsaUtil;
import com.jalberen.dc.utils.Utils;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

import okhttp3.internal.http.HttpHeaders;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpLoggingInterceptor implements Interceptor {

    /**
     * JSON field names: the request's param value is encrypted on the way out, and the response's
     * data value is checked and decrypted on the way in.
     */
    public static final String REQUEST_ENCRYPT_PARAM = "param";
    public static final String RESPONSE_DECRYPT_PARAM = "data";

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Multipart bodies and requests without a body are passed through unchanged; only a non-empty
     * body gets encrypted and signed.
     */
    private Request getEncryptRequest(Request request) throws IOException {

        // A request without a body or content type skips this multipart check.
        if (request.body() != null && request.body().contentType() != null
                && request.body().contentType().type().equals("multipart")) {
            return request;
        }

        RequestBody requestBody = request.body();

        boolean hasBody = requestBody != null;

        if (hasBody) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            // The body is decoded with its declared charset, or UTF-8 when none is declared, and
            // the same content type is reused for the rebuilt body.
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            // An empty body is sent as it is, with no X-Sign header.
            String bodyString = buffer.readString(charset);
            if (!TextUtils.isEmpty(bodyString)) {
                try {
                    JSONObject jsonObject = new JSONObject(bodyString);

                    // getString throws JSONException when param is missing, and the JSONObject
                    // constructor throws when the body is not a JSON object; both end in the
                    // RuntimeException below, which intercept turns into an IOException.
                    String encrypt = Rsa2048Util.encrypt(jsonObject.getString(REQUEST_ENCRYPT_PARAM));
                    jsonObject.put(REQUEST_ENCRYPT_PARAM, encrypt);

                    //Header X-Sign
                    Request.Builder builder = request.newBuilder();
                    Headers.Builder headerBuilder = request.headers().newBuilder();
                    // The signature is taken over the ciphertext string, not over the plain param
                    // value.
                    headerBuilder.add(Constants.HEADER_X_SIGN, RsaUtil.sha256(encrypt));
                    builder.headers(headerBuilder.build());

                    // The rebuilt request is always sent as POST, whatever the incoming method
                    // was.
                    request = (builder.post(RequestBody.create(contentType, jsonObject.toString()))).build();
                    // bodyToString URL-decodes the already encrypted body, for logging only.
                    L.d("\tRequest.body:" + bodyToString(request));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        return request;
    }

    /**
     * Logs the method, URL, protocol and headers before encryption, so neither the X-Sign header
     * nor the body appears here.
     */
    private void logForRequest(Request request, Connection connection) {
        RequestBody requestBody = request.body();

        Protocol protocol = null;
        // OkHttp gives no connection to interceptors added with addInterceptor, as NetworkUtils
        // does, so this path logs HTTP/1.1.
        if (connection != null) {
            protocol = connection.protocol();
        } else {
            protocol = Protocol.HTTP_1_1;
        }

        String requestStartMessage = "--> BEGIN "
                + request.method()
                + ' ' + request.url()
                + ' ' + protocol;

        L.d(requestStartMessage);

        Headers headers = request.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            L.d("\t" + headers.name(i) + ": " + headers.value(i));
        }
    }

    /**
     * 生成响应消息
     */
    private Response logForResponse(Response response, long tookMs) throws IOException, JSONException {
        // With no body, the original response is returned as is; otherwise the body is consumed by
        // string(), so both branches below attach a new body.
        L.e("response = " + response.toString());
        Response newResponse = response.newBuilder().build();
        ResponseBody responseBody = newResponse.body();

        L.d("<-- "
                + newResponse.code()
                + ' ' + newResponse.message()
                + ' ' + newResponse.request().url()
                + " (" + tookMs + "ms）");

        Headers headers = newResponse.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            L.d("\t" + headers.name(i) + ": " + headers.value(i));
        }

        if (HttpHeaders.hasBody(newResponse)) {
            String bodyString = responseBody.string();
            // A body that is not a JSON object throws JSONException here, which intercept turns
            // into an IOException.
            JSONObject dataJson = new JSONObject(bodyString);

            //对data字段进行解密
            Headers originalHeaders = response.headers();
            String data = dataJson.optString(RESPONSE_DECRYPT_PARAM);
            String originalSign = originalHeaders.get(Constants.HEADER_X_SIGN);
            // A missing X-Sign header, or one that differs from the hash of the data string,
            // yields a response with an empty body of the same content type.
            if (TextUtils.isEmpty(originalSign) || !originalSign.equals(RsaUtil.sha256(data))) {
                L.d("\tResponse.body:" + dataJson);
                ResponseBody responseBody1 = ResponseBody.create(responseBody.contentType(), "");
                response = response.newBuilder().body(responseBody1).build();
            } else {
                String decryptData = Rsa2048Util.decrypt(data);

                // The decrypted text goes back under data as a JSON string value, and every other
                // field of the reply is kept.
                dataJson.put(RESPONSE_DECRYPT_PARAM, decryptData);
                L.d("\tResponse.body:" + decryptData);
                ResponseBody responseBody1 = ResponseBody.create(responseBody.contentType(), dataJson.toString());
                return response.newBuilder().body(responseBody1).build();
            }
        }

        return response;
    }

    /**
     * 解析请求参数
     */
    public String bodyToString(final Request request) {
        // Builds a copy only to read its body; any failure, such as a null body, a bad percent
        // escape or a charset error, returns an empty string.
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = copy.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            // URL decoding also turns + into a space, so a%20b+c is logged as a b c.
            return URLDecoder.decode(buffer.readString(charset), UTF8.name());
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Headers.Builder headerBuilder = request.headers().newBuilder();
        bodyToString(request);
        try {

            // Every request gets the same six headers, with a fresh UUID as request ID and the
            // value of Utils.getUTCTime as time; the OS and app name are sent lowercased.
            String timeStr = Utils.getUTCTime();
            headerBuilder.add(Constants.HEADER_X_APP_OS, Constants.OS.toLowerCase())
                    .add(Constants.HEADER_X_App_ID, DC.Config.name.toLowerCase())
                    .add(Constants.HEADER_X_App_Version, DCUtils.getVersion(DC.context))
                    .add(Constants.HEADER_X_REQUEST_ID, UUID.randomUUID().toString())
                    .add(Constants.HEADER_TIME_LABEL, timeStr)
                    .add(Constants.HEADER_X_SECURITY, Constants.HEADER_RSA_2048);

            builder.headers(headerBuilder.build());
            request = builder.build();
            logForRequest(request, chain.connection());
            // Timing covers encryption and the network call but not response handling; toMillis
            // truncates, so 1,999,999 ns reports 1 ms.
            long t1 = System.nanoTime();

            Response originalResponse = chain.proceed(getEncryptRequest(request));
            long t2 = System.nanoTime();
            return logForResponse(originalResponse, TimeUnit.NANOSECONDS.toMillis(t2 - t1));
        } catch (Exception e) {
            e.printStackTrace();
            L.d("HTTP FAILED: " + e.getMessage());
            // Any exception is passed on to the caller as an IOException.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }
}
