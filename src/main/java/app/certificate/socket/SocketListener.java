package app.certificate.socket;

/**
 * Events of the certificate service socket, passed to the listener given to SocketClient.configure.
 */
public interface SocketListener {

    interface Callback {
        void onDisconnect();

        void onConnectStatus(boolean status);

        void onMessage(byte[] data);

        void onError(String error);
    }
}
