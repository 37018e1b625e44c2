package app.belrera;

import java.util.List;
import java.util.Set;

/** A client that sees the cookies of each reply and gives the cookies of each request, by URL. */
public interface CookieJar {
    void saveFromResponse(String url, List<String> cookies);

    Set<String> loadForRequest(String url);
}
