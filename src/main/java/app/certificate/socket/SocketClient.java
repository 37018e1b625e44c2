package app.certificate.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.certificate.model.CertificateInfo;

/**
 * TCP client of the certificate (CER) service: one connection, text requests out, each read that
 * comes back is handed to the callback as one message.
 */
public class SocketClient {

    public static final String TAG = "SocketClient";
    public static final int CONNECT_TIMEOUT_MS = 10000;

    public static SocketClient instance;
    public CertificateInfo serverInfo;
    public SocketListener.Callback callback;
    public Socket socket;

    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }

    public void configure(CertificateInfo serverInfo, SocketListener.Callback callback) {
        this.serverInfo = serverInfo;
        this.callback = callback;
    }

    public void connect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Socket localSocket = new Socket();
                try {
                    localSocket.connect(new InetSocketAddress(serverInfo.getHost(), serverInfo.getPort()), CONNECT_TIMEOUT_MS);
                    socket = localSocket;
                } catch (IOException e) {
                    callback.onConnectStatus(false);
                    callback.onError(String.valueOf(e.getMessage()));
                    return;
                }
                callback.onConnectStatus(true);
                readLoop(localSocket);
            }
        }).start();
    }

    private void readLoop(Socket localSocket) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = localSocket.getInputStream();
            int len;
            while ((len = in.read(buffer)) != -1) {
                callback.onMessage(Arrays.copyOf(buffer, len));
            }
        } catch (IOException e) {
            if (socket == localSocket) {
                callback.onError(String.valueOf(e.getMessage()));
            }
        }
        if (socket == localSocket) {
            socket = null;
        }
        callback.onDisconnect();
    }

    public boolean isConnected() {
        Socket localSocket = socket;
        return localSocket != null && localSocket.isConnected() && !localSocket.isClosed();
    }

    public void send(String message) {
        try {
            OutputStream out = socket.getOutputStream();
            out.write(message.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException | NullPointerException e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }

    public void disconnect() {
        Socket localSocket = socket;
        socket = null;
        if (localSocket != null) {
            try {
                localSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
