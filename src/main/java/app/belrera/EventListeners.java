package app.belrera;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/** The layer's own call events (EventListener) fed from OkHttp's, one listener a call. */
public class EventListeners {

    public interface EventListenerFactory {
        EventListener create(String url);
    }

    /** OkHttp's factory over the layer's: each call's events go to the listener made for its URL. */
    public static okhttp3.EventListener.Factory adapt(final EventListenerFactory factory) {
        return call -> {
            final EventListener listener = factory.create(call.request().url().toString());
            return new okhttp3.EventListener() {
                private long headersStart;

                @Override
                public void callStart(Call call) {
                    listener.callStart();
                }

                @Override
                public void dnsStart(Call call, String domainName) {
                    listener.dnsStart(domainName);
                }

                @Override
                public void dnsEnd(Call call, String domainName, List<InetAddress> addresses) {
                    listener.dnsEnd(addresses);
                }

                @Override
                public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
                    listener.connectStart(address, proxy);
                }

                @Override
                public void secureConnectStart(Call call) {
                    listener.secureConnectStart();
                }

                @Override
                public void secureConnectEnd(Call call, Handshake handshake) {
                    if (handshake != null) {
                        listener.secureConnectEnd(handshake.tlsVersion().javaName(), handshake.cipherSuite().javaName(),
                                handshake.localPrincipal(), handshake.peerPrincipal(), handshake.localCertificates(), handshake.peerCertificates());
                    }
                }

                @Override
                public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
                    listener.connectEnd();
                }

                @Override
                public void connectionAcquired(Call call, Connection connection) {
                    listener.connectionAcquired();
                }

                @Override
                public void connectionReleased(Call call, Connection connection) {
                    listener.connectionReleased(connection.route().socketAddress().toString());
                }

                @Override
                public void requestHeadersEnd(Call call, Request request) {
                    listener.requestHeadersEnd(request.headers().byteCount());
                }

                @Override
                public void requestBodyStart(Call call) {
                    listener.requestBodyStart();
                }

                @Override
                public void requestBodyEnd(Call call, long byteCount) {
                    listener.requestBodyEnd(byteCount);
                }

                @Override
                public void responseHeadersStart(Call call) {
                    headersStart = System.currentTimeMillis();
                    listener.responseHeadersStart();
                }

                @Override
                public void responseHeadersEnd(Call call, Response response) {
                    listener.responseHeadersEnd(response.code(), response.message(), headersStart, System.currentTimeMillis());
                }

                @Override
                public void responseBodyStart(Call call) {
                    listener.responseBodyStart();
                }

                @Override
                public void responseBodyEnd(Call call, long byteCount) {
                    listener.responseBodyEnd();
                }

                @Override
                public void callEnd(Call call) {
                    listener.callEnd();
                }

                @Override
                public void callFailed(Call call, IOException ioe) {
                    listener.requestFailed(ioe);
                }
            };
        };
    }
}
