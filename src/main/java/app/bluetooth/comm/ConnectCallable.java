/*
 * Opens a connected RFCOMM BluetoothSocket to one remote device and runs as a Callable. call() can
 * try four socket-creation strategies: two by service-record UUID and two by a fixed channel
 * number reached through reflection. The static connectMode sets the order they are tried in, and
 * call() writes back the mode that worked so later instances start with it. connectMode and
 * channel are static and shared by every instance, so the two-argument constructor changes the
 * setup for all of them. Falling back to other strategies happens only while ConnectionFlag
 * reports no connection, and each strategy returns null after closing its socket if connecting
 * fails.
 */
package app.bluetooth.comm;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;

public class ConnectCallable implements Callable<BluetoothSocket> {

    public static final String LOG_TAG = "ConnectCallable";

    /**
     * Service-record UUID passed to the two UUID-based strategies (modes 1 and 2); the
     * channel-based strategies (modes 3 and 4) ignore it.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Preferred strategy: 0 means no preference and tries 1, 2, 3, 4 in that order, while 1 to 4
     * start with that strategy. It is static, so every instance reads and updates one value, and
     * call() overwrites it with the strategy that succeeded. The two-argument constructor can also
     * set 5 to 15, and with those values call() tries nothing and returns null.
     */
    public static int connectMode = 0;

    /**
     * RFCOMM channel used by modes 3 and 4; static and shared, it keeps its last accepted value
     * when a constructor is given an out-of-range channel.
     */
    public static int channel = 5;

    /**
     * Remote device every strategy connects to; set by both constructors and used without a null
     * check.
     */
    public BluetoothDevice device = null;
    public BluetoothSocket connectedSocket = null;
    /**
     * Taken once per instance from the default adapter and used only to cancel discovery around
     * each connect attempt.
     */
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Leaves the static connectMode and channel untouched, so this instance uses whatever an
     * earlier constructor or successful call() left there.
     */
    public ConnectCallable(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * The low 4 bits of icConnectMode select the connect mode, the remaining bits the RFCOMM channel (1..12).
     */
    public ConnectCallable(BluetoothDevice device, int icConnectMode) {
        this.device = device;
        // Example: icConnectMode 0x53 gives mode 3 and channel 5, and 0x32 gives mode 2 and
        // channel 3.
        ConnectCallable.connectMode = icConnectMode & 0x0F;
        int tempChannel = icConnectMode >> 4;
        // A channel of 0, above 12, or negative (a negative argument stays negative because >>
        // keeps the sign) is rejected and the shared channel keeps its previous value; e.g. 0xD2
        // sets mode 2 but leaves the channel alone because 0xD is 13.
        if ((12 >= tempChannel) && (tempChannel > 0)) {
            ConnectCallable.channel = tempChannel;
        } else {
            Log.d(LOG_TAG, "信道超出正常范围:" + tempChannel + "采用默认信道:" + ConnectCallable.channel);
        }
        Log.d(LOG_TAG, "初始化连接方式:" + ConnectCallable.connectMode + " 信道:" + ConnectCallable.channel);
    }

    /**
     * Tries the current connect mode first; unless the connection flag is set, falls back to the other
     * modes and remembers the one that succeeded.
     */
    @Override
    public BluetoothSocket call() throws Exception {
        // Each branch tries its preferred strategy first, then the other three in a fixed order:
        // modes 0 and 1 try 1, 2, 3, 4; mode 2 tries 2, 1, 3, 4; mode 3 tries 3, 1, 2, 4; mode 4
        // tries 4, 1, 2, 3. A non-null result is already connected, and the caller owns it and
        // must close it.
        if (ConnectCallable.connectMode == 0) {

            BluetoothSocket InsecureSocket;
            InsecureSocket = this.createInsecureSocket();
            if (InsecureSocket != null) {
                Log.d(LOG_TAG, "way 1");
                // Storing the mode makes the next call() start with this strategy, so after a run
                // in mode 0 the stored value is always one of 1 to 4.
                ConnectCallable.connectMode = 1;
                return InsecureSocket;
            } else if (!ConnectionFlag.isConnected()) {

                // Fallback runs only while ConnectionFlag reports not connected; if the flag is
                // set, a failed first attempt ends the call with null without trying other
                // strategies.
                BluetoothSocket secureSocket = this.createSecureSocket();
                if (secureSocket != null) {
                    Log.d(LOG_TAG, "way 2");
                    ConnectCallable.connectMode = 2;
                    return secureSocket;
                } else {

                    BluetoothSocket InsecurePortSocket = this.createInsecurePortSocket();
                    if (InsecurePortSocket != null) {
                        Log.d(LOG_TAG, "way 3");
                        ConnectCallable.connectMode = 3;
                        return InsecurePortSocket;
                    } else {

                        BluetoothSocket SecurePortSocket = this.createSecurePortSocket();
                        if (SecurePortSocket != null) {
                            Log.d(LOG_TAG, "way 4");
                            ConnectCallable.connectMode = 4;
                            return SecurePortSocket;
                        }

                    }

                }
            }

        } else if (ConnectCallable.connectMode == 1) {

            Log.d(LOG_TAG, "way 1 type 1");
            BluetoothSocket InsecureSocket;
            InsecureSocket = this.createInsecureSocket();
            if (InsecureSocket != null) {
                Log.d(LOG_TAG, "way 1");
                ConnectCallable.connectMode = 1;
                return InsecureSocket;
            } else if (!ConnectionFlag.isConnected()) {

                BluetoothSocket secureSocket = this.createSecureSocket();
                if (secureSocket != null) {
                    Log.d(LOG_TAG, "way 2");
                    ConnectCallable.connectMode = 2;
                    return secureSocket;
                } else {

                    BluetoothSocket InsecurePortSocket = this.createInsecurePortSocket();
                    if (InsecurePortSocket != null) {
                        Log.d(LOG_TAG, "way 3");
                        ConnectCallable.connectMode = 3;
                        return InsecurePortSocket;
                    } else {

                        BluetoothSocket SecurePortSocket = this.createSecurePortSocket();
                        if (SecurePortSocket != null) {
                            Log.d(LOG_TAG, "way 4");
                            ConnectCallable.connectMode = 4;
                            return SecurePortSocket;
                        }

                    }

                }
            }

        } else if (ConnectCallable.connectMode == 2) {

            Log.d(LOG_TAG, "way 2 type 2");
            BluetoothSocket secureSocket = this.createSecureSocket();
            if (secureSocket != null) {
                Log.d(LOG_TAG, "way 2");
                ConnectCallable.connectMode = 2;
                return secureSocket;
            } else if (!ConnectionFlag.isConnected()) {

                BluetoothSocket InsecureSocket;
                InsecureSocket = this.createInsecureSocket();
                if (InsecureSocket != null) {
                    Log.d(LOG_TAG, "way 1");
                    ConnectCallable.connectMode = 1;
                    return InsecureSocket;
                } else {

                    BluetoothSocket InsecurePortSocket = this.createInsecurePortSocket();
                    if (InsecurePortSocket != null) {
                        Log.d(LOG_TAG, "way 3");
                        ConnectCallable.connectMode = 3;
                        return InsecurePortSocket;
                    } else {

                        BluetoothSocket SecurePortSocket = this.createSecurePortSocket();
                        if (SecurePortSocket != null) {
                            Log.d(LOG_TAG, "way 4");
                            ConnectCallable.connectMode = 4;
                            return SecurePortSocket;
                        }

                    }

                }
            }

        } else if (ConnectCallable.connectMode == 3) {

            Log.d(LOG_TAG, "way 3 type 3");
            BluetoothSocket InsecurePortSocket = this.createInsecurePortSocket();
            if (InsecurePortSocket != null) {
                Log.d(LOG_TAG, "way 3");
                ConnectCallable.connectMode = 3;
                return InsecurePortSocket;
            } else if (!ConnectionFlag.isConnected()) {

                BluetoothSocket InsecureSocket;
                InsecureSocket = this.createInsecureSocket();
                if (InsecureSocket != null) {
                    Log.d(LOG_TAG, "way 1");
                    ConnectCallable.connectMode = 1;
                    return InsecureSocket;
                } else {

                    BluetoothSocket secureSocket = this.createSecureSocket();
                    if (secureSocket != null) {
                        Log.d(LOG_TAG, "way 2");
                        ConnectCallable.connectMode = 2;
                        return secureSocket;
                    } else {

                        BluetoothSocket SecurePortSocket = this.createSecurePortSocket();
                        if (SecurePortSocket != null) {
                            Log.d(LOG_TAG, "way 4");
                            ConnectCallable.connectMode = 4;
                            return SecurePortSocket;
                        }

                    }

                }
            }

        } else if (ConnectCallable.connectMode == 4) {

            Log.d(LOG_TAG, "way 4 type 4");
            BluetoothSocket SecurePortSocket = this.createSecurePortSocket();
            if (SecurePortSocket != null) {
                Log.d(LOG_TAG, "way 4");
                ConnectCallable.connectMode = 4;
                return SecurePortSocket;
            } else if (!ConnectionFlag.isConnected()) {

                BluetoothSocket InsecureSocket;
                InsecureSocket = this.createInsecureSocket();
                if (InsecureSocket != null) {
                    Log.d(LOG_TAG, "way 1");
                    ConnectCallable.connectMode = 1;
                    return InsecureSocket;
                } else {

                    BluetoothSocket secureSocket = this.createSecureSocket();
                    if (secureSocket != null) {
                        Log.d(LOG_TAG, "way 2");
                        ConnectCallable.connectMode = 2;
                        return secureSocket;
                    } else {

                        BluetoothSocket InsecurePortSocket = this.createInsecurePortSocket();
                        if (InsecurePortSocket != null) {
                            Log.d(LOG_TAG, "way 3");
                            ConnectCallable.connectMode = 3;
                            return InsecurePortSocket;
                        }

                    }

                }
            }

        }

        // Reached when every tried strategy failed, when the flag blocked the fallback, or when
        // connectMode is outside 0 to 4. Exceptions thrown while creating a socket are not caught
        // in call() and reach the caller.
        return null;

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BluetoothSocket createInsecureSocket() throws Exception {

        // API level 10 is the first with createInsecureRfcommSocketToServiceRecord; on older
        // systems this strategy reports failure with null without touching the device.
        if (Build.VERSION.SDK_INT >= 10) {
            BluetoothSocket socket;
            // Discovery is cancelled before creating the socket and again right before connecting,
            // since an ongoing discovery slows or disrupts connect().
            bluetoothAdapter.cancelDiscovery();
            // A creation failure throws IOException, which is not caught here and ends call() with
            // that exception rather than a fallback.
            socket = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
            Log.e(LOG_TAG, "new method for creating socket");

            if (socket != null) {
                try {
                    bluetoothAdapter.cancelDiscovery();
                    // connect() blocks until the link is up or throws IOException.
                    socket.connect();
                    return socket;
                } catch (IOException e) {
                    Log.d(LOG_TAG, "connect to " + device + "failedusing insecure bonding UUID");
                    e.printStackTrace();
                    try {
                        // Closing on failure releases the unconnected socket; the method then
                        // returns null so call() can move on to the next strategy.
                        socket.close();
                    } catch (IOException e2) {
                        Log.d(LOG_TAG, "unable close socket during connect failed, " + e2);
                    }
                }
            } else {
                Log.e(LOG_TAG, "Bluetooth Socket is null!");
            }
            return null;
        } else {
            return null;
        }

    }

    /**
     * Same sequence as the insecure variant but requests an authenticated, encrypted link, which
     * may start pairing with an unbonded device, and has no API-level check.
     */
    public BluetoothSocket createSecureSocket() throws Exception {

        BluetoothSocket socket;
        bluetoothAdapter.cancelDiscovery();
        socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        Log.e(LOG_TAG, "new method for creating socket");

        if (socket != null) {
            try {
                bluetoothAdapter.cancelDiscovery();
                socket.connect();
                return socket;
            } catch (IOException e) {
                Log.d(LOG_TAG, "connect to " + device + "failedusing secure bonding UUID");
                e.printStackTrace();
                try {
                    socket.close();
                } catch (IOException ex) {
                    Log.d(LOG_TAG, "unable close socket during connect failed, " + ex);
                }
            }
        } else {
            Log.e(LOG_TAG, "Bluetooth Socket is null!");
        }
        return null;
    }

    /**
     * Opens an insecure RFCOMM socket on the configured channel through the hidden
     * createInsecureRfcommSocket method.
     */
    public BluetoothSocket createInsecurePortSocket() throws Exception {

        BluetoothSocket socket;
        bluetoothAdapter.cancelDiscovery();
        // Looked up by name through reflection because it is not public API. A missing method or a
        // failed invocation throws out of this method and out of call(). The channel comes from
        // the shared static field.
        socket = (BluetoothSocket) device.getClass().getMethod(
                "createInsecureRfcommSocket",
                new Class[]{int.class}
        ).invoke(device, ConnectCallable.channel);
        Log.e(LOG_TAG, "new method for creating socket");

        if (socket != null) {
            try {
                bluetoothAdapter.cancelDiscovery();
                socket.connect();
                return socket;
            } catch (Exception e) {
                Log.e(LOG_TAG, "connect to " + device + " failed using Insure bonding port.");
                e.printStackTrace();
                try {
                    socket.close();
                    // After a failed connect on a fixed channel the thread pauses five seconds
                    // before returning null, so failing through both port strategies adds at least
                    // ten seconds; an interrupt during this pause is caught and only logged.
                    Thread.sleep(5 * 1000);
                } catch (Exception e2) {
                    Log.d(LOG_TAG, "unable close socket during connect failed, " + e2);
                }
            }
        } else {
            Log.e(LOG_TAG, "Bluetooth Socket is null!");
        }
        return null;
    }

    /**
     * Opens a secure RFCOMM socket on the configured channel through the hidden
     * createRfcommSocket method.
     */
    public BluetoothSocket createSecurePortSocket() throws Exception {

        BluetoothSocket socket;
        bluetoothAdapter.cancelDiscovery();
        // Same reflective lookup as the insecure port variant, but it calls the method that
        // creates a secure socket on the shared channel.
        socket = (BluetoothSocket) device.getClass().getMethod(
                "createRfcommSocket",
                new Class[]{int.class}
        ).invoke(device, ConnectCallable.channel);
        Log.e(LOG_TAG, "new method for creating socket");

        if (socket != null) {
            try {
                bluetoothAdapter.cancelDiscovery();
                socket.connect();
                return socket;
            } catch (IOException e) {
                Log.d(LOG_TAG, "connect to " + device + " failed using secure bonding port");
                e.printStackTrace();
                try {
                    socket.close();
                    // Five-second pause as in the insecure port variant, but an
                    // InterruptedException here is not caught by the IOException handler and
                    // propagates out of call().
                    Thread.sleep(5 * 1000);
                } catch (IOException e2) {
                    Log.d(LOG_TAG, "unable close socket during connect failed, " + e2);
                }
            }
        } else {
            Log.e(LOG_TAG, "Bluetooth Socket is null!");
        }
        return null;
    }

}
