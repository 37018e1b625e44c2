/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. Its HTTP request: the JSON body is posted to the face
 * server with OkHttp, the JSON answer is read into the request's response type with Gson, and the
 * callback hears the start, the answer or the failure (network, HTTP status or unreadable answer)
 * and the finish.
 */
package sdk.face.kyc.core.http;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {

    public enum ErrorType {
        NETWORK, HTTP, PARSE
    }

    public interface Callback {
        void onStart(HttpRequest task);

        void onSuccess(HttpRequest task, Object data);

        void onFailed(HttpRequest task, ErrorType newCode, int oldCode, String msg, IOException e);

        void onFinish();
    }

    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static void post(OkHttpClient client, String url, Object body, final Class<?> responseType,
                            final Callback callback) {
        final HttpRequest task = new HttpRequest();
        callback.onStart(task);
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, GSON.toJson(body))).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(task, ErrorType.NETWORK, -1, e.getMessage(), e);
                callback.onFinish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    callback.onFailed(task, ErrorType.HTTP, response.code(), response.message(), null);
                } else {
                    Object data;
                    try {
                        data = GSON.fromJson(text, responseType);
                    } catch (RuntimeException e) {
                        callback.onFailed(task, ErrorType.PARSE, response.code(), e.getMessage(), null);
                        callback.onFinish();
                        return;
                    }
                    callback.onSuccess(task, data);
                }
                callback.onFinish();
            }
        });
    }
}
