package app.belrera;

/** A request without a body (GET, HEAD, DELETE, OPTIONS) on a client's settings. */
public class SimpleRequest {
    public final HttpRequest client;
    public final String method;
    public final String url;

    public SimpleRequest(HttpRequest client, String method, String url) {
        this.client = client;
        this.method = method;
        this.url = url;
    }
}
