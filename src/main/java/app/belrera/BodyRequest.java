package app.belrera;

/** A request with a body (POST, PUT) on a client's settings. */
public class BodyRequest extends SimpleRequest {
    public BodyRequest(HttpRequest client, String method, String url) {
        super(client, method, url);
    }
}
