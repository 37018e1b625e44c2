/*
 * Holds client-wide request defaults and copies them onto each new request through applyOptions.
 * The request factories create an HttpRequest or take one, then hand its builder to applyOptions.
 * There a RequestOptions flag set chooses which groups of defaults apply; executeDefault does the
 * same against the builder from HttpUtils.getClient(). Most setters return this for chaining and
 * normalise their input first. hostKey names an entry in a HostCache, read according to
 * hostCacheMode. The client also serves as a CookieJar that answers with cached host addresses and
 * forwards saved cookies to a listener.
 */
package app.belrera;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RequestClient implements CookieJar {
    /**
     * Copied onto each request's builder whenever hosts are applied. It is volatile, so a change
     * on one thread is seen when another thread builds its next request.
     */
    public volatile boolean enabled = false;
    /**
     * When true, applyOptions installs this client as the request's cookie jar instead of setting
     * host addresses.
     */
    public volatile boolean verbose = false;
    /**
     * Default host key, used when a request names none; setHostKey also passes it to the host
     * cache.
     */
    public volatile String hostKey;

    /**
     * Picks which HostCache list lookupHosts returns; DISABLE yields an empty list.
     */
    public volatile HostCacheMode hostCacheMode = HostCacheMode.ENABLE;
    public HostCache hostCache = new HostCache();
    /**
     * Values are stored as their toString() text; entries with a null key or value are dropped on
     * insert.
     */
    public Map<String, String> queryParams = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();
    /**
     * Kept at zero or above by setRetryCount; applyOptions passes it to the builder as the ping
     * interval in milliseconds.
     */
    public int retryCount = 0;
    /**
     * Kept at zero or above by setMaxRetries and handed to the builder's setRetries.
     */
    public int maxRetries = 0;
    /**
     * All three timeouts are milliseconds. setTimeouts takes seconds and multiplies by 1000, so
     * 10000 means 10 seconds.
     */
    public int readTimeout = 10000;
    public int connectTimeout = 10000;
    public int writeTimeout = 10000;
    public String userAgent;
    public ProxyConfig proxy;
    /**
     * setLogSettings ignores null, but the field is public, so getLogOptions still checks it for
     * null.
     */
    public RequestLogger.LogSettings logSettings = new RequestLogger.LogSettings();
    public Context context;
    public String appKey;
    public String appVersion;
    public EventListeners.EventListenerFactory eventListenerFactory;
    public String appSecret;
    public List<Protocols.Protocol> protocols;
    public Dispatcher dispatcher;
    public List<Interceptor> networkInterceptors;
    public List<Interceptor> interceptors;
    public Cache cache;
    public Dns dns;
    public RequestBuilder.DnsOrder dnsOrder = RequestBuilder.DnsOrder.DNS_ORDER;
    public CookieStore cookieStore;

    /**
     * Merges params into queryParams, emptying the map first when clear is true. Each value is
     * stored via toString(), and an existing key is overwritten. An entry with a null key or value
     * is skipped, so a null value cannot remove a key. A null params map throws
     * NullPointerException.
     */
    private RequestClient putQueryParams(Map<String, ?> params, boolean clear) {
        if (clear) {
            queryParams.clear();
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            String k = entry.getKey();
            Object v = entry.getValue();
            if (k != null && v != null) {
                queryParams.put(k, v.toString());
            }
        }
        return this;
    }

    /**
     * Same merge rules as putQueryParams, applied to the headers map.
     */
    private RequestClient putHeaders(Map<String, ?> mapParams, boolean clear) {
        if (clear) {
            headers.clear();
        }
        for (Map.Entry<String, ?> entry : mapParams.entrySet()) {
            Object o = entry.getValue();
            String key = entry.getKey();
            if (key != null && o != null) {
                headers.put(key, o.toString());
            }
        }
        return this;
    }

    /**
     * Builds a Cookie header value from name=value pairs joined by "; ". Cookies a=1 and b=2 give
     * "a=1; b=2". Cookie attributes are left out, and null or empty input gives an empty string
     * rather than null.
     */
    public static String joinCookies(List<Cookie> cookies) {
        if (cookies == null) {
            return "";
        }
        if (cookies.size() == 0) {
            return "";
        }
        StringBuilder res = new StringBuilder();
        int size = cookies.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                res.append("; ");
            }
            Cookie cookie = cookies.get(i);
            res.append(cookie.name());
            res.append('=');
            res.append(cookie.value());
        }
        return res.toString();
    }

    /**
     * Copies chosen client defaults onto one RequestBuilder, with each RequestOptions flag gating
     * one group. Most groups are skipped when the client value is null. applyDns and
     * applyDnsOrder, however, pass dns and dnsOrder even when these are null.
     */
    private void applyOptions(RequestBuilder req, String key, RequestOptions options) {
        if (options == null) {
            // DEFAULT is one shared mutable instance, so changing its flags changes every call
            // made without options.
            options = RequestOptions.getDefault();
        }
        if (options.applyHeaders && headers != null) {
            req.addHeaders(headers);
        }
        if (options.applyQueryParams) {
            req.addQueryParams(queryParams);
        }
        if (options.applyUserAgent) {
            if (userAgent != null) {
                req.setUserAgent(userAgent);
            }
        }
        if (options.applyHosts) {
            req.setEnabled(this.enabled);
            // Under applyHosts, setEnabled is applied first, then exactly one of three outcomes
            // follows. If verbose, the client becomes the cookie jar and no hosts are set.
            // Otherwise the key is resolved through the host cache and handed to the builder with
            // its addresses, falling back to hostKey when the key is null.
            if (verbose) {
                req.setCookieJar(this);
            } else if (key == null) {
                req.setHosts(hostKey, resolveHosts(hostKey));
            } else {
                req.setHosts(key, resolveHosts(key));
            }
        }

        if (options.applyTimeouts) {
            req.setTimeouts(connectTimeout, readTimeout, writeTimeout);
        }
        if (options.applyRetryCount) {
            req.setRetries(maxRetries, eventListenerFactory == null ? null : eventListenerFactory);
        }
        if (options.applyConnectionConfig) {
            req.setLogSettings(logSettings);
        }
        if (options.applyCookieStore && cookieStore != null) {
            req.setCookieStore(cookieStore);
        }
        if (options.applyCache && cache != null) {
            req.setCache(cache);
        }
        if (options.applyProxy && proxy != null) {
            // user and password are passed through as stored and may be null.
            req.setProxy(ProxyConfig.getHost(proxy), ProxyConfig.getPort(proxy), ProxyConfig.getUser(proxy), ProxyConfig.getPassword(proxy));
        }
        if (options.applyContextInfo) {
            // Applied only after init has stored a context and a non-null appKey; appVersion and
            // appSecret may still be null.
            if (context != null && appKey != null) {
                req.setContextInfo(context, appKey, appVersion, appSecret);
            }
        }
        if (options.applyProtocols && protocols != null && protocols.size() > 0) {
            // addProtocols never adds null entries, so the array holds only real protocols; the
            // default options skip this group.
            req.setProtocols(protocols.toArray(new Protocols.Protocol[protocols.size()]));
        }
        if (options.applyCallback && dispatcher != null) {
            req.clientBuilder().dispatcher(dispatcher);
        }
        if (options.applyRetryDelay && retryCount >= 0) {
            // OkHttp treats a ping interval of 0 as no pings, which is the value left when
            // retryCount was never set.
            req.clientBuilder().pingInterval(retryCount, TimeUnit.MILLISECONDS);
        }
        // networkInterceptors go in as network interceptors and interceptors as application ones; the flag
        // names are crossed relative to the lists they guard.
        if (options.applyInterceptors && networkInterceptors != null && networkInterceptors.size() > 0) {
            // Each entry is checked for null because addInterceptors and addNetworkInterceptors
            // copy their varargs as given, nulls included.
            for (Interceptor interceptor : networkInterceptors) {
                if (interceptor != null) {
                    req.clientBuilder().addNetworkInterceptor(interceptor);
                }
            }
        }
        if (options.applyNetworkInterceptors && interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    req.clientBuilder().addInterceptor(interceptor);
                }
            }
        }
        if (options.applyDns) {
            req.setDns(dns);
        }
        if (options.applyDnsOrder) {
            req.setDnsOrder(dnsOrder);
        }
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    /**
     * Uses whatever getUrl() returns as the address and follows the same failure rules as
     * getCookieHeaderFor.
     */
    public String getCookieHeader() {
        return getCookieHeaderFor(getUrl());
    }

    /**
     * Throws if no cookie store was set; the URL is parsed by HttpUrl.get before lookup.
     */
    public String getCookieHeaderFor(String url) {
        // HttpUrl.get rejects a string that is not a well-formed http or https URL with
        // IllegalArgumentException; the matching cookies are then formatted by joinCookies.
        return joinCookies(cookieStore.getCookies(HttpUrl.get(url)));
    }

    public Dns getDns() {
        return this.dns;
    }

    public RequestBuilder.DnsOrder getDnsOrder() {
        return dnsOrder;
    }

    /**
     * Returns a fresh copy built field by field from logSettings, so edits to the result do not
     * reach the client. With no settings it returns the LogOptions defaults: level NONE, buffer
     * 3072 and all flags off.
     */
    public LogOptions getLogOptions() {
        LogOptions op = new LogOptions();
        if (logSettings == null) {
            return op;
        }
        LogOptions.setLevel(op, logSettings.level);
        LogOptions.setRedactSensitive(op, logSettings.redactSensitive);
        LogOptions.setLogEnabled(op, logSettings.logEnabled);
        LogOptions.setPrettyPrint(op, logSettings.prettyPrint);
        LogOptions.setBufferSize(op, logSettings.bufferSize);
        return op;
    }

    @Deprecated
    public String[] getHostAddressesDeprecated() {
        return getHostAddresses();
    }

    /**
     * Goes through lookupHosts, so it honours hostCacheMode and gives an empty array under
     * DISABLE.
     */
    public String[] getHostAddressesFor(String host) {
        List<String> addrs = lookupHosts(host);
        return addrs.toArray(new String[addrs.size()]);
    }

    /**
     * Reads the host cache directly for hostKey, whatever hostCacheMode is.
     */
    public String[] getHostAddresses() {
        return resolveHosts(hostKey);
    }

    public HostCacheMode getHostCacheMode() {
        return this.hostCacheMode;
    }

    public String getHostCacheInfo() {
        return hostCache.getInfo();
    }

    /**
     * ENABLE reads getIps and ERROR reads getErrorIps. DISABLE, or a null mode put in the public
     * field, returns an immutable empty list.
     */
    public List<String> lookupHosts(String origin) {
        if (hostCacheMode == HostCacheMode.ENABLE) {
            return hostCache.getIps(origin);
        }
        if (hostCacheMode == HostCacheMode.ERROR) {
            return hostCache.getErrorIps(origin);
        }
        return Collections.emptyList();
    }

    public List<String> getCachedHosts() {
        return hostCache.getCachedIps(hostKey);
    }

    /**
     * Bypasses hostCacheMode; applyOptions and getHostAddresses rely on it.
     */
    private String[] resolveHosts(String host) {
        return hostCache.getIpsArray(host);
    }

    public ProxyConfig getProxy() {
        return this.proxy;
    }

    public int getReadTimeoutMillis() {
        return this.readTimeout;
    }

    public int getReadTimeoutSeconds() {
        // Integer division drops the remainder, so 1500 ms reads as 1 second.
        return readTimeout / 1000;
    }

    public Cache getCache() {
        return this.cache;
    }

    public int getWriteTimeoutMillis() {
        return this.writeTimeout;
    }

    public int getWriteTimeoutSeconds() {
        return writeTimeout / 1000;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public HostCache getHostCache() {
        return hostCache;
    }

    public RequestClient setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public RequestClient setRetryCount(int retryCount) {
        // Negative counts become 0.
        this.retryCount = retryCount < 0 ? 0 : retryCount;
        return this;
    }

    public RequestClient setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public enum HostCacheMode {
        DISABLE,
        ENABLE,
        ERROR
    }

    public RequestClient setQueryParams(Map<String, ?> params) {
        return putQueryParams(params, true);
    }

    @Override
    public void saveFromResponse(String url, List<String> cookies) {
        // The volatile listener is read once into a local, so a concurrent setListener(null) after
        // the check cannot cause a NullPointerException. With no listener the cookies are dropped.
        CookieListener current = listener;
        if (current != null) {
            current.onCookiesLoaded(url, cookies);
        }
    }

    public RequestClient setHeaders(Map<String, ?> headers) {
        return putHeaders(headers, true);
    }

    @Override
    public Set<String> loadForRequest(String url) {
        // Answers with whatever lookupHosts yields for url under the current hostCacheMode. The
        // HashSet removes duplicates and does not keep their order.
        List<String> hosts = this.lookupHosts(url);
        Set<String> res = new HashSet<>();
        res.addAll(hosts);
        return res;
    }

    public RequestClient setCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
        return this;
    }

    public RequestClient setDns(Dns dns) {
        this.dns = dns;
        return this;
    }

    public RequestClient setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        return this;
    }

    public RequestClient setDnsOrder(RequestBuilder.DnsOrder dnsOrder) {
        this.dnsOrder = dnsOrder;
        return this;
    }

    public RequestClient setLogSettings(RequestLogger.LogSettings logs) {
        // Null is ignored and the previous settings stay.
        if (logs != null) {
            this.logSettings = logs;
        }
        return this;
    }

    public RequestClient setHostCacheMode(HostCacheMode hostCacheMode) {
        // Null is ignored and the previous mode stays.
        if (hostCacheMode != null) {
            this.hostCacheMode = hostCacheMode;
        }
        return this;
    }

    public RequestClient addQueryParams(Map<String, ?> params) {
        return putQueryParams(params, false);
    }

    public RequestClient addHeaders(Map<String, ?> headers) {
        return putHeaders(headers, false);
    }

    /**
     * Keeps the client's default key and the host cache's current host in step; assigning the
     * public field directly would skip the cache update.
     */
    public RequestClient setHostKey(String hostKey) {
        this.hostKey = hostKey;
        this.hostCache.setHost(hostKey);
        return this;
    }

    /**
     * Appends to any interceptors added earlier, creating the list on first use. Null elements are
     * kept here and skipped later by applyOptions, which adds these as application interceptors.
     */
    public RequestClient addInterceptors(Interceptor... interceptors) {
        if (interceptors != null && interceptors.length != 0) {
            if (this.interceptors == null) {
                this.interceptors = new ArrayList<>();
            }
            this.interceptors.addAll(Arrays.asList(interceptors));
        }
        return this;
    }

    public interface CookieListener {
        void onCookiesLoaded(String url, List<String> cookies);
    }

    public volatile CookieListener listener;

    public void setListener(CookieListener listener) {
        this.listener = listener;
    }

    /**
     * Appends only non-null protocols and keeps duplicates. They reach a request only when its
     * RequestOptions sets applyProtocols, which the default does not.
     */
    public RequestClient addProtocols(Protocols.Protocol... protocols) {
        if (protocols != null && protocols.length != 0) {
            if (this.protocols == null) {
                this.protocols = new ArrayList<>();
            }
            for (Protocols.Protocol p : protocols) {
                if (p != null) {
                    this.protocols.add(p);
                }
            }
        }
        return this;
    }


    /**
     * Mutable proxy endpoint and credentials with chaining setters; port stays 0 until set.
     */
    public static class ProxyConfig {
        public String host;
        public int port;
        public String user;
        public String password;

        public static String getHost(ProxyConfig config) {
            return config.host;
        }

        public static int getPort(ProxyConfig config) {
            return config.port;
        }

        public static String getUser(ProxyConfig config) {
            return config.user;
        }

        public static String getPassword(ProxyConfig config) {
            return config.password;
        }

        public ProxyConfig setHost(String host) {
            this.host = host;
            return this;
        }

        public ProxyConfig setPassword(String password) {
            this.password = password;
            return this;
        }

        public ProxyConfig setPort(int port) {
            this.port = port;
            return this;
        }

        public ProxyConfig setUser(String user) {
            this.user = user;
            return this;
        }
    }

    public RequestClient setProxy(ProxyConfig proxy) {
        this.proxy = proxy;
        return this;
    }

    /**
     * Same appending rules as addInterceptors, but applyOptions adds these as network
     * interceptors.
     */
    public RequestClient addNetworkInterceptors(Interceptor... interceptors) {
        if (interceptors != null && interceptors.length != 0) {
            if (this.networkInterceptors == null) {
                this.networkInterceptors = new ArrayList<>();
            }
            this.networkInterceptors.addAll(Arrays.asList(interceptors));
        }
        return this;
    }

    public RequestClient setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries < 0 ? 0 : maxRetries;
        return this;
    }

    @Deprecated
    public RequestClient setPins(List<byte[]> pins) {
        hostCache.addPins(hostKey, pins);
        return this;
    }

    public RequestClient setEventListenerFactory(EventListeners.EventListenerFactory eventListenerFactory) {
        this.eventListenerFactory = eventListenerFactory;
        return this;
    }

    public void executeDefault() {
        // Applies every default option to the shared builder from HttpUtils.getClient(), using
        // hostKey.
        applyOptions(HttpUtils.getClient(), hostKey, null);
    }


    public RequestClient init(Context context, String appKey, String appVersion, String appSecret) {
        this.appKey = appKey;
        // Stores the application context, so a short-lived context passed in is not retained; a
        // null context throws NullPointerException.
        this.context = context.getApplicationContext();
        this.appVersion = appVersion;
        this.appSecret = appSecret;
        return this;
    }

    public RequestClient setCache(Cache cache) {
        this.cache = cache;
        return this;
    }

    public HttpRequest newRequest() {
        // A new HttpRequest with every default option and hostKey.
        return execute(null, null, null);
    }


    /**
     * Takes seconds and stores milliseconds, and a zero or negative value falls back to 10
     * seconds. For example, setTimeouts(5, 0, 30) stores connect 5000, read 10000 and write 30000.
     */
    public RequestClient setTimeouts(int connectTimeOut, int readTimeout, int writeTimeOut) {
        int readTimeOut = readTimeout;
        readTimeout = readTimeOut <= 0 ? 10 : readTimeOut;
        writeTimeOut = writeTimeOut <= 0 ? 10 : writeTimeOut;
        connectTimeOut = connectTimeOut <= 0 ? 10 : connectTimeOut;
        this.connectTimeout = connectTimeOut * 1000;
        this.readTimeout = readTimeout * 1000;
        this.writeTimeout = writeTimeOut * 1000;
        return this;
    }


    public HttpRequest requestWith(HttpRequest request, String url) {
        // The url argument is passed on as the host key for applyOptions, and the defaults are
        // applied to the given request.
        return execute(request, url, null);
    }

    public RequestClient setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public HttpRequest execute(HttpRequest request, String key, RequestOptions options) {
        // When a request is given, that same object is configured and returned.
        if (request == null) {
            request = new HttpRequest();
        }
        applyOptions(request.builder(), key, options);
        return request;
    }

    public HttpRequest get(String key) {
        return execute(null, key, null);
    }


    public HttpRequest post(String method, String key) {
        // The method name is passed through unchanged, so this is not limited to POST.
        return request(method, key, null);
    }

    public HttpRequest request(String method, String key, RequestOptions options) {
        HttpRequest request = new HttpRequest(method);
        applyOptions(request.builder(), key, options);
        return request;
    }

    public String getUrl() {
        return userAgent;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public Map<String, String> getQueryParams() {
        // A read-only view, so later changes to the client's map show through, and writing through
        // it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(queryParams);
    }

    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    public int getConnectTimeoutMillis() {
        return this.connectTimeout;
    }

    public int getConnectTimeoutSeconds() {
        return this.connectTimeout / 1000;
    }

    /**
     * Copy of the logging settings made by getLogOptions; each static setter assigns one field and
     * returns the value it assigned.
     */
    public static class LogOptions {
        public RequestLogger.LogLevel level = RequestLogger.LogLevel.NONE;
        public int bufferSize = 3072;
        public boolean redactSensitive = false;
        public boolean logEnabled = false;
        public boolean prettyPrint = false;

        public static int setBufferSize(LogOptions options, int bufferSize) {
            options.bufferSize = bufferSize;
            return bufferSize;
        }

        public static RequestLogger.LogLevel setLevel(LogOptions options, RequestLogger.LogLevel level) {
            options.level = level;
            return level;
        }

        public static boolean setRedactSensitive(LogOptions options, boolean redactSensitive) {
            options.redactSensitive = redactSensitive;
            return redactSensitive;
        }

        public static boolean setLogEnabled(LogOptions options, boolean logEnabled) {
            options.logEnabled = logEnabled;
            return logEnabled;
        }

        public static boolean setPrettyPrint(LogOptions options, boolean prettyPrint) {
            options.prettyPrint = prettyPrint;
            return prettyPrint;
        }

        public RequestLogger.LogLevel getLevel() {
            return this.level;
        }

        public int getBufferSize() {
            return this.bufferSize;
        }

        public boolean isRedactSensitive() {
            return this.redactSensitive;
        }

        public boolean isLogEnabled() {
            return this.logEnabled;
        }

        public boolean isPrettyPrint() {
            return this.prettyPrint;
        }
    }

    /**
     * Per-request switches read by applyOptions, all on by default except applyProtocols. DEFAULT
     * is a single shared mutable instance, which getDefault also returns.
     */
    public static class RequestOptions {
        public static RequestOptions DEFAULT = new RequestOptions();
        public boolean applyCache = true;
        public boolean applyQueryParams = true;
        public boolean applyHeaders = true;
        public boolean applyHosts = true;
        public boolean applyUserAgent = true;
        public boolean applyTimeouts = true;
        public boolean applyRetryDelay = true;
        public boolean applyRetryCount = true;
        public boolean applyConnectionConfig = true;
        public boolean applyCookieStore = true;
        public boolean applyProxy = true;
        public boolean applyProtocols = false;
        public boolean applyCallback = true;
        public boolean applyInterceptors = true;
        public boolean applyNetworkInterceptors = true;
        public boolean applyContextInfo = true;
        public boolean applyDns = true;
        public boolean applyDnsOrder = true;

        public static RequestOptions getDefault() {
            return DEFAULT;
        }
    }

}
