package app.belrera;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

/**
 * The addresses of the hosts a client talks to, resolved once and kept, and the certificate pins
 * given for them. An origin is a host name or a URL.
 */
public class HostCache {
    private volatile String host;
    private final Map<String, List<String>> ips = new ConcurrentHashMap<>();
    private final Map<String, List<byte[]>> pins = new ConcurrentHashMap<>();

    public void setHost(String host) {
        this.host = host;
    }

    private static String hostOf(String origin) {
        HttpUrl url = origin == null ? null : HttpUrl.parse(origin);
        return url != null ? url.host() : origin;
    }

    private static List<String> resolve(String host) {
        List<String> found = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                found.add(address.getHostAddress());
            }
        } catch (UnknownHostException e) {
            return Collections.emptyList();
        }
        return found;
    }

    /** The kept addresses of the origin's host, resolved and kept on first use. */
    public List<String> getIps(String origin) {
        String name = hostOf(origin);
        if (name == null) {
            return Collections.emptyList();
        }
        List<String> kept = ips.get(name);
        if (kept == null) {
            kept = resolve(name);
            if (!kept.isEmpty()) {
                ips.put(name, kept);
            }
        }
        return kept;
    }

    /** After an error the kept addresses are suspect: the host is resolved again and the new ones kept. */
    public List<String> getErrorIps(String origin) {
        String name = hostOf(origin);
        if (name != null) {
            ips.remove(name);
        }
        return getIps(origin);
    }

    /** The kept addresses only, without resolving. */
    public List<String> getCachedIps(String origin) {
        String name = hostOf(origin);
        List<String> kept = name == null ? null : ips.get(name);
        return kept == null ? Collections.<String>emptyList() : kept;
    }

    public String[] getIpsArray(String origin) {
        List<String> found = getIps(origin);
        return found.toArray(new String[found.size()]);
    }

    public void addPins(String origin, List<byte[]> hostPins) {
        String name = hostOf(origin);
        if (name != null && hostPins != null) {
            pins.computeIfAbsent(name, k -> new ArrayList<>()).addAll(hostPins);
        }
    }

    /** One line a kept host: its addresses and how many pins it has; the client's host first. */
    public String getInfo() {
        StringBuilder sb = new StringBuilder("host=").append(host);
        for (Map.Entry<String, List<String>> entry : ips.entrySet()) {
            List<byte[]> hostPins = pins.get(entry.getKey());
            sb.append('\n').append(entry.getKey()).append(' ').append(entry.getValue())
                    .append(" pins=").append(hostPins == null ? 0 : hostPins.size());
        }
        return sb.toString();
    }
}
