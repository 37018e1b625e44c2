package app.belrera;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Cookie;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.ByteString;

/**
 * A client's settings: the OkHttp builder they go into, and what each request gets on its way
 * (headers, query parameters, user agent, the host list, retries, the Cookie log).
 */
public class RequestBuilder {

    /** DNS_ORDER: the client's own Dns is asked before the host list. */
    public enum DnsOrder {
        DNS_ORDER
    }

    public final RequestLogger logger;
    private final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> queryParams = new LinkedHashMap<>();
    private final Map<String, String[]> hosts = new ConcurrentHashMap<>();
    private volatile boolean enabled;
    private volatile String userAgent;
    private volatile Dns dns;
    private volatile DnsOrder dnsOrder;
    private volatile int maxRetries;
    public Context context;
    public String appKey;
    public String appVersion;
    public String appSecret;
    public DefaultHandler handler;
    public String baseUrl;

    public RequestBuilder(String name) {
        logger = new RequestLogger(name);
        clientBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> param : queryParams.entrySet()) {
                url.setQueryParameter(param.getKey(), param.getValue());
            }
            Request.Builder sent = request.newBuilder().url(url.build());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                sent.header(header.getKey(), header.getValue());
            }
            if (userAgent != null) {
                sent.header("User-Agent", userAgent);
            }
            // A failed exchange is tried again, up to maxRetries more times.
            IOException failure = null;
            for (int attempt = 0; attempt <= maxRetries; attempt++) {
                try {
                    return chain.proceed(sent.build());
                } catch (IOException e) {
                    failure = e;
                }
            }
            throw failure;
        });
        clientBuilder.addNetworkInterceptor(new LoggingInterceptor(logger));
        clientBuilder.dns(this::lookup);
    }

    /** The host list (when enabled) and the client's Dns, in the order set, then the system's. */
    private List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Dns own = dns;
        if (own != null && dnsOrder == DnsOrder.DNS_ORDER) {
            try {
                return own.lookup(hostname);
            } catch (UnknownHostException e) {
                // the host list and the system follow
            }
        }
        String[] listed = enabled ? hosts.get(hostname) : null;
        if (listed != null && listed.length > 0) {
            List<InetAddress> found = new ArrayList<>();
            for (String ip : listed) {
                found.add(InetAddress.getByName(ip));
            }
            return found;
        }
        if (own != null && dnsOrder != DnsOrder.DNS_ORDER) {
            return own.lookup(hostname);
        }
        return okhttp3.Dns.SYSTEM.lookup(hostname);
    }

    public OkHttpClient.Builder clientBuilder() {
        return clientBuilder;
    }

    OkHttpClient build() {
        return clientBuilder.build();
    }

    public RequestBuilder addHeaders(Map<String, String> values) {
        headers.putAll(values);
        return this;
    }

    public RequestBuilder addQueryParams(Map<String, String> values) {
        queryParams.putAll(values);
        return this;
    }

    public RequestBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public RequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RequestBuilder setHosts(String host, String[] ips) {
        if (host != null && ips != null) {
            hosts.put(host, ips);
        }
        return this;
    }

    /** The jar sees each reply's Set-Cookie values and gives each request's cookies, as header values. */
    public RequestBuilder setCookieJar(final CookieJar jar) {
        clientBuilder.cookieJar(new okhttp3.CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                List<String> values = new ArrayList<>();
                for (Cookie cookie : cookies) {
                    values.add(cookie.toString());
                }
                jar.saveFromResponse(url.toString(), values);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = new ArrayList<>();
                Set<String> values = jar.loadForRequest(url.toString());
                for (String value : values) {
                    Cookie cookie = Cookie.parse(url, value);
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
                return cookies;
            }
        });
        return this;
    }

    public RequestBuilder setCookieStore(CookieStore store) {
        clientBuilder.cookieJar(store);
        return this;
    }

    public RequestBuilder setCache(Cache cache) {
        clientBuilder.cache(cache);
        return this;
    }

    public RequestBuilder setContextInfo(Context context, String appKey, String appVersion, String appSecret) {
        this.context = context;
        this.appKey = appKey;
        this.appVersion = appVersion;
        this.appSecret = appSecret;
        return this;
    }

    public RequestBuilder setDns(Dns dns) {
        this.dns = dns;
        return this;
    }

    public RequestBuilder setDnsOrder(DnsOrder dnsOrder) {
        this.dnsOrder = dnsOrder;
        return this;
    }

    public RequestBuilder setLogSettings(RequestLogger.LogSettings settings) {
        logger.level = settings.level;
        return this;
    }

    public RequestBuilder logLevel(RequestLogger.LogLevel level) {
        logger.level = level;
        return this;
    }

    public RequestBuilder setProtocols(Protocols.Protocol... protocols) {
        List<okhttp3.Protocol> list = new ArrayList<>();
        for (Protocols.Protocol protocol : protocols) {
            try {
                list.add(okhttp3.Protocol.get(protocol.name));
            } catch (IOException e) {
                throw new IllegalArgumentException(protocol.name, e);
            }
        }
        // OkHttp requires http/1.1 among the protocols.
        if (!list.contains(okhttp3.Protocol.HTTP_1_1)) {
            list.add(okhttp3.Protocol.HTTP_1_1);
        }
        clientBuilder.protocols(list);
        return this;
    }

    public RequestBuilder setProxy(String host, int port, final String user, final String password) {
        clientBuilder.proxy(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port)));
        if (user != null) {
            clientBuilder.proxyAuthenticator((route, response) -> response.request().newBuilder()
                    .header("Proxy-Authorization", Credentials.basic(user, password == null ? "" : password)).build());
        }
        return this;
    }

    public RequestBuilder setRetries(int maxRetries, EventListeners.EventListenerFactory factory) {
        this.maxRetries = maxRetries;
        if (factory != null) {
            clientBuilder.eventListenerFactory(EventListeners.adapt(factory));
        }
        return this;
    }

    /** In milliseconds. */
    public RequestBuilder setTimeouts(int connectTimeout, int readTimeout, int writeTimeout) {
        clientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /** Pins the host to the SHA-256 hashes (hex, as CertificateUtils.sha256Pin gives them) of its certificates' public keys. */
    public RequestBuilder pinCertificates(String host, String... tokens) {
        if (tokens != null && tokens.length > 0) {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            for (String token : tokens) {
                pinner.add(host, "sha256/" + ByteString.decodeHex(token).base64());
            }
            clientBuilder.certificatePinner(pinner.build());
        }
        return this;
    }

    public RequestBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public RequestBuilder handler(DefaultHandler handler) {
        this.handler = handler;
        return this;
    }

    public RequestBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }
}
