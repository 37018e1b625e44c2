package app.belrera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The face SDK's HTTP layer: a client's defaults go into the requests made on it, and the Cookie header is logged at HEADERS. */
@RunWith(RobolectricTestRunner.class)
public class RequestClientTest {

    @Test
    public void defaultsReachTheServerAndCookiesAreLogged() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        try {
            HttpUrl url = server.url("/face/login");
            CookieStore cookies = new CookieStore();
            cookies.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "sid=abc")));
            RequestClient client = new RequestClient()
                    .setHeaders(Collections.singletonMap("X-App", 7))
                    .addQueryParams(Collections.singletonMap("appId", "face01"))
                    .setUserAgent("BelreRa/1.0")
                    .setCookieStore(cookies)
                    .setTimeouts(0, 5, -1);

            HttpRequest request = client.newRequest();
            request.builder().logLevel(RequestLogger.LogLevel.HEADERS);
            List<String> lines = new ArrayList<>();
            request.builder().logger.printer = lines::add;
            OkHttpClient http = request.getConfig();
            assertEquals(10000, http.connectTimeoutMillis());
            assertEquals(5000, http.readTimeoutMillis());

            try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals("ok", response.body().string());
            }
            RecordedRequest recorded = server.takeRequest();
            assertEquals("7", recorded.getHeader("X-App"));
            assertEquals("BelreRa/1.0", recorded.getHeader("User-Agent"));
            assertEquals("face01", recorded.getRequestUrl().queryParameter("appId"));
            assertEquals("sid=abc", recorded.getHeader("Cookie"));
            assertEquals(Collections.singletonList("Cookie:sid=abc"), lines);
            assertEquals("sid=abc", client.getCookieHeaderFor(url.toString()));

            // At NONE nothing is logged.
            request.builder().logLevel(RequestLogger.LogLevel.NONE);
            try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(500, response.code());
            }
            assertEquals(1, lines.size());
        } finally {
            server.shutdown();
        }
    }
}
