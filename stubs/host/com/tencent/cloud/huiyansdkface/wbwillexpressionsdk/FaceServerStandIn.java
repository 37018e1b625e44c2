/*
 * Stand-in for the face verification server (it can't be had), on OkHttp's MockWebServer on a
 * free port of this machine: for each path (login, will resources, compare result, video upload)
 * it answers the result a test gives, encrypted under the key the request carries (AES/ECB,
 * Base64) in enMsg, or in encryptBody in key-load mode; a path given no result fails with HTTP
 * 500. start() points the setting xbft.face.base at it.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class FaceServerStandIn {

    private static final Gson GSON = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Object> results = new ConcurrentHashMap<>();

    /** The result answered on the path from now on; null makes the path fail. */
    public void give(String path, Object result) {
        if (result == null) {
            results.remove(path);
        } else {
            results.put(path, result);
        }
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    public void start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().split("\\?")[0];
                Object result = results.get(path);
                if (result == null) {
                    return new MockResponse().setResponseCode(500);
                }
                JsonObject body = GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
                String key = new String(Base64.decode(body.get("encryptKey").getAsString(), Base64.NO_WRAP),
                        StandardCharsets.UTF_8);
                JsonObject answer = new JsonObject();
                answer.addProperty("code", "0");
                answer.addProperty(Boolean.getBoolean("xbft.face.keyload") ? "encryptBody" : "enMsg",
                        encrypt(GSON.toJson(result), key));
                return new MockResponse().setBody(answer.toString());
            }
        });
        server.start();
        System.setProperty("xbft.face.base", server.url("").toString().replaceAll("/$", ""));
    }

    public void shutdown() throws IOException {
        System.clearProperty("xbft.face.base");
        server.shutdown();
    }

    private static String encrypt(String json, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
