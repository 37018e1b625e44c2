/*
 * Serves DeviceLink.ProtocolListener requests over a USB serial port through the shared
 * SerialManager. Each supported request builds its message with one of the card message builders
 * and passes it to SerialManager.sendCommand. The callback passed along forwards onStart, and
 * onResponse tagged with TAG, to the caller's LinkCallback; timeouts and progress are not
 * forwarded. onResume opens the port, onDestroy and release close it, and setStateListener routes
 * the I/O thread's state codes to the caller.
 */
package app.usb.serial;

import android.content.Context;

import app.card.apdu.AuthorizationMessage;
import app.card.apdu.CardInfoCommand;
import app.card.apdu.RecordMessage;
import app.card.apdu.TagRequestCommand;
import app.io.reader.api.DeviceLink;

public class SerialCommandAdapter implements DeviceLink.ProtocolListener {
    public String TAG = SerialCommandAdapter.class.getSimpleName();
    public SerialManager manager;
    /**
     * SerialManager.getInstance builds the manager only on its first call, so later adapters share
     * that manager and the first caller's context.
     */
    public SerialCommandAdapter(Context context){
        manager = SerialManager.getInstance(context);
    }
    @Override
    public void release() {
        onDestroy();
    }

    @Override
    public void requestAuthorization(String datetime, String fr, String to, final DeviceLink.LinkCallback callback, int i) {
        // The boolean from callback.onResponse goes back to the I/O thread: true makes its reader
        // loop wait for the next command, false makes it keep reading.
        manager.sendCommand(AuthorizationMessage.buildAuthorizationRequest(datetime, fr, to), new SerialManager.SerialCommandCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public boolean onResponse(byte[] response) {
                return callback.onResponse(response,TAG);
            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    @Override
    public void connect(String port, boolean DayPermit) {

    }

    @Override
    public void setDeviceListCallback(DeviceLink.DeviceListCallback listCallback) {

    }

    @Override
    public void queryError(int errorType, DeviceLink.LinkCallback linkCallback) {

    }

    @Override
    public void sendXmlData(final int xmlId, byte[] payload, final DeviceLink.LinkCallback callback, int mode) {

    }

    @Override
    public void requestTransaction(final int powerId, String datetime, String power, byte payload, final DeviceLink.LinkCallback callback, int i) {
        // Forwards callbacks the same way as requestAuthorization; only the request that is built
        // differs.
        manager.sendCommand(RecordMessage.buildTransactionRequest(powerId, datetime, power, payload), new SerialManager.SerialCommandCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public boolean onResponse(byte[] response) {
                return callback.onResponse(response,TAG);
            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    @Override
    public void queryCard(String cardNo, DeviceLink.LinkCallback linkCallback, int i) {

    }

    @Override
    public void requestCardInfo(final DeviceLink.LinkCallback callback, int mode) {
        // The card-info request takes no arguments; the callbacks are forwarded as in the other
        // requests.
        manager.sendCommand(CardInfoCommand.buildRequest(), new SerialManager.SerialCommandCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public boolean onResponse(byte[] response) {
                return callback.onResponse(response,TAG);
            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    @Override
    public boolean isConnected() {
        // Reports whether the port is open, not just whether the device was enumerated;
        // isDeviceConnected reports the latter.
        return manager.isOpened();
    }

    @Override
    public void queryPower(int powerId, DeviceLink.LinkCallback linkCallback) {

    }

    @Override
    public void writePower(final int deviceId, byte[] power, final DeviceLink.LinkCallback callback, int mode) {

    }

    @Override
    public void setStateListener(final DeviceLink.LinkStateListener listener) {
        // setObserver replaces any earlier observer, so only the latest listener receives states;
        // the values are the SerialIoThread STATE_ codes posted by its setState.
        manager.setObserver(new SerialManager.ProgressObserver() {
            @Override
            public void onProgressUpdate(int state) {
                listener.onStateChanged(state);
            }
        });
    }

    @Override
    public void cancel() {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public void requestTag(final int tag, String fr, String to, String privilege, final DeviceLink.LinkCallback callback, int count) {
        // The tag request carries tag, fr, to and privilege; the callbacks are forwarded as above.
        manager.sendCommand(TagRequestCommand.buildTagRequest(tag, fr, to, privilege), new SerialManager.SerialCommandCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public boolean onResponse(byte[] response) {
                return callback.onResponse(response,TAG);
            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Closing the port also sets stopRequested on the I/O thread, so its reader loop stops
        // after the current read.
        manager.closePort();
    }

    @Override
    public void onResume() {
        // Enumerates and opens the port; the 1 or 0 result is discarded here.
        manager.openConnection();

    }

    @Override
    public void onStart() {

    }

    @Override
    public void selectCard(int cardIndex, DeviceLink.LinkCallback linkCallback, int i) {

    }

    @Override
    public void writeRecords(String records, String verification_0, String verification_1, String mb_index, int count, DeviceLink.LinkCallback linkCallback, int i) {

    }

    @Override
    public void queryStatus(DeviceLink.LinkCallback linkCallback, int i) {

    }

    public int getConnectState() {
        // Not a plain query: each call runs connectAndOpen, which enumerates and opens the port,
        // and returns 1 when the port opened and 0 otherwise.
        return manager.openConnection();
    }

    public boolean isDeviceConnected() {
        return manager.isConnected();
    }
    public boolean isPortOpen() {
        return manager.isOpened();
    }
}
