package app.io.reader.api;

/**
 * The link to a card reader as the serial reader client offers it: lifecycle, connection state
 * and the reader's commands, each answered through a LinkCallback.
 */
public interface DeviceLink {

    interface ProtocolListener {
        void release();

        void requestAuthorization(String datetime, String from, String to, LinkCallback callback, int timeoutMs);

        void connect(String port, boolean dayPermit);

        void setDeviceListCallback(DeviceListCallback listCallback);

        void queryError(int errorType, LinkCallback linkCallback);

        void sendXmlData(int xmlId, byte[] payload, LinkCallback callback, int mode);

        void requestTransaction(int powerId, String datetime, String power, byte payload, LinkCallback callback,
                                int timeoutMs);

        void queryCard(String cardNo, LinkCallback linkCallback, int timeoutMs);

        void requestCardInfo(LinkCallback callback, int mode);

        boolean isConnected();

        void queryPower(int powerId, LinkCallback linkCallback);

        void writePower(int deviceId, byte[] power, LinkCallback callback, int mode);

        void setStateListener(LinkStateListener listener);

        void cancel();

        void disconnect();

        void requestTag(int tag, String from, String to, String privilege, LinkCallback callback, int count);

        void onCreate();

        void onDestroy();

        void onResume();

        void onStart();

        void selectCard(int cardIndex, LinkCallback linkCallback, int timeoutMs);

        void writeRecords(String records, String verification0, String verification1, String mbIndex, int count,
                          LinkCallback linkCallback, int timeoutMs);

        void queryStatus(LinkCallback linkCallback, int timeoutMs);
    }

    /** Start and answers of one command; onResponse returns true once the answer is complete. */
    interface LinkCallback {
        void onStart();

        boolean onResponse(byte[] response, String tag);
    }

    /** The link's state as the serial link reports it. */
    interface LinkStateListener {
        void onStateChanged(int state);
    }

    /** Readers found by a scan. */
    interface DeviceListCallback {
    }
}
