package app.belrera;

import okhttp3.OkHttpClient;

/** One client of the HTTP layer: its settings (RequestBuilder), the OkHttp client made of them and the requests made on it. */
public class HttpRequest {
    private final RequestBuilder builder;

    public HttpRequest() {
        this("BelreRa");
    }

    public HttpRequest(String name) {
        builder = new RequestBuilder(name);
    }

    public RequestBuilder builder() {
        return builder;
    }

    public RequestBuilder getClient() {
        return builder;
    }

    public RequestBuilder getSharedClient() {
        return builder;
    }

    /** The OkHttp client with the settings as they stand now. */
    public OkHttpClient getConfig() {
        return builder.build();
    }

    public void log(Object msg) {
        builder.logger.printer.log(String.valueOf(msg));
    }

    public SimpleRequest get(String url) {
        return new SimpleRequest(this, "GET", url);
    }

    public SimpleRequest head(String url) {
        return new SimpleRequest(this, "HEAD", url);
    }

    public SimpleRequest delete(String url) {
        return new SimpleRequest(this, "DELETE", url);
    }

    public SimpleRequest options(String url) {
        return new SimpleRequest(this, "OPTIONS", url);
    }

    public BodyRequest post(String url) {
        return new BodyRequest(this, "POST", url);
    }

    public BodyRequest put(String url) {
        return new BodyRequest(this, "PUT", url);
    }
}
