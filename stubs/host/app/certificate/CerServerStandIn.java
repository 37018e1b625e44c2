/*
 * Stand-in for the certificate (CER) service that CertificateManager talks to over TCP: a local
 * server on this machine that answers "check|<certificateId>" with the certificate's expiry date
 * (yyyyMMddHHmm) and "update|<certificateId>" with the certificate's bytes.
 */
package app.certificate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CerServerStandIn implements AutoCloseable {

    private final ServerSocket server;
    private final Map<String, String> expiryDates = new ConcurrentHashMap<>();
    private final Map<String, byte[]> certificates = new ConcurrentHashMap<>();

    public CerServerStandIn() throws IOException {
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "cer-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void putCertificate(String certificateId, String expiryDate, byte[] certificate) {
        expiryDates.put(certificateId, expiryDate);
        certificates.put(certificateId, certificate);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread worker = new Thread(() -> serve(client));
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        byte[] buffer = new byte[1024];
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            int len;
            while ((len = in.read(buffer)) != -1) {
                String[] request = new String(buffer, 0, len, StandardCharsets.UTF_8).trim().split("\\|", 2);
                String id = request.length > 1 ? request[1] : "";
                if ("check".equals(request[0]) && expiryDates.containsKey(id)) {
                    out.write(expiryDates.get(id).getBytes(StandardCharsets.UTF_8));
                } else if ("update".equals(request[0]) && certificates.containsKey(id)) {
                    out.write(certificates.get(id));
                } else {
                    out.write(" ".getBytes(StandardCharsets.UTF_8));
                }
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
