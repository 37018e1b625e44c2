/*
 * Static facade that forwards each HTTP helper call to one shared HttpRequest, created once when
 * the class loads. Calling init sets up that shared client: timeouts, certificate pinning for the
 * domain's host, logging level, context, handler and base URL.
 */
package app.belrera;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class HttpUtils {

    public static HttpRequest instance;

    static {
        instance = new HttpRequest("BelreRa");
    }

    public static void log(Object msg) {
        instance.log(msg);
    }

    public static OkHttpClient getConfig() {
        return instance.getConfig();
    }

    public static RequestBuilder getClient() {
        return instance.getClient();
    }

    public static SimpleRequest get(String url) {
        return instance.get(url);
    }

    public static BodyRequest post(String url) {
        return instance.post(url);
    }

    public static BodyRequest put(String url) {
        return instance.put(url);
    }

    public static RequestBuilder getSharedClient() {
        return instance.getSharedClient();
    }

    public static RequestBuilder init(Context ctx, boolean debug, String domain, String... tokens) {
        // A null context is rejected before any client setting is changed.
        if (ctx == null)
            throw new IllegalArgumentException("ctx must not be null");
        // Connect and read timeouts are both 20 seconds and are set on the underlying OkHttp
        // builder.
        getClient().clientBuilder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS);
        // HttpUrl.parse returns null for a malformed domain, so an invalid domain fails here with
        // a NullPointerException. When debug is true, full request and response bodies are logged;
        // otherwise nothing is logged.
        getClient()
                .pinCertificates(HttpUrl.parse(domain).host(), tokens)
                .logLevel(debug ? RequestLogger.LogLevel.BODY : RequestLogger.LogLevel.NONE)
                .context(ctx.getApplicationContext())
                .handler(new DefaultHandler())
                .baseUrl(domain);
        return getClient();
    }


    public static SimpleRequest delete(String url) {
        return instance.delete(url);
    }

    public static SimpleRequest head(String url) {
        return instance.head(url);
    }

    public static SimpleRequest options(String url) {
        return instance.options(url);
    }
}
