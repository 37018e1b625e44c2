package app.connection;

/**
 * The link to a card reader as the reader clients (such as the USB one) offer it: lifecycle,
 * connection state and the reader's commands, each answered through a LinkCallback.
 */
public interface DeviceLink {

    interface ProtocolListener {
        void onCreate();

        void onStart();

        void onResume();

        void onDestroy();

        void disconnect();

        void authenticate(String firstField, String secondField, String thirdField, LinkCallback listener, int timeoutMs);

        void setPairing(String address, boolean enable);

        void scan(DeviceListCallback callback);

        void requestData(int timeoutMs, LinkCallback listener);

        void sendData(int type, byte[] data, LinkCallback listener, int timeoutMs);

        void sendCommand(int transactionType, String firstField, String secondField, byte flag, LinkCallback listener,
                         int timeoutMs);

        void readData(String amount, LinkCallback listener, int timeoutMs);

        void listen(LinkCallback listener, int timeoutMs);

        boolean isConnected();

        void receive(int timeoutMs, LinkCallback listener);

        void sendPacket(int queryType, byte[] queryData, LinkCallback listener, int timeoutMs);

        void setConnectionListener(LinkStateListener listener);

        void reset();

        void cancelOperation();

        void sendEncrypted(int tag, String firstField, String secondField, String thirdField, LinkCallback listener,
                           int timeoutMs);

        void waitForResponse(int recordIndex, LinkCallback listener, int timeoutMs);

        void startTransaction(String firstField, String secondField, String thirdField, String fourthField, int option,
                              LinkCallback listener, int timeoutMs);

        void execute(LinkCallback listener, int timeoutMs);
    }

    /** Progress and answer of one command; checkResponse returns true once the answer is complete. */
    interface LinkCallback {
        void onSuccess();

        boolean checkResponse(byte[] response, String tag);

        void onProgress(int remainingSeconds);

        void onTimeout();
    }

    /** The link's state, such as connected or disconnected. */
    interface LinkStateListener {
        void onResult(int state);
    }

    /** Readers found by a scan. */
    interface DeviceListCallback {
    }
}
