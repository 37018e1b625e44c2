/*
 * Callbacks for the stages of one HTTP call: start and end, proxy selection, DNS lookup,
 * connecting, the TLS handshake, acquiring and releasing a connection, and sending and receiving
 * headers and bodies. It also has hooks for request and DNS failure. An implementation receives
 * each stage through its own method.
 */
package app.belrera;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.List;

public interface EventListener {
    void callStart();

    void proxySelectStart();

    void requestFailed(IOException e);

    void dnsStart(String domain);

    void requestHeadersEnd(long byteCount);

    void requestBodyStart();

    /**
     * Carries the negotiated protocol and cipher suite, plus the principals and certificate lists
     * of both the local and the peer side.
     */
    void secureConnectEnd(
            String protocol, String cipherSuite, Principal localPrincipal, Principal peerPrincipal, List<Certificate> localCertificates, List<Certificate> peerCertificates);

    void requestBodyEnd(long byteCount);

    void responseHeadersStart();

    void responseBodyStart();

    void responseBodyEnd();

    void responseHeadersEnd(int code, String message, long startMillis, long endMillis);

    void callEnd();

    void dnsEnd(List<InetAddress> addresses);

    void dnsFailed(String domain, IOException e);

    void secureConnectStart();

    void connectionAcquired();

    void connectionReleased(String address);

    void connectEnd();

    void connectStart(InetSocketAddress inetSocketAddress, Proxy proxy);
}
