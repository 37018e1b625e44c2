/*
 * Holds one process-wide connection flag; ConnectCallable.call() skips its fallback strategies
 * while it is true.
 */
package app.bluetooth.comm;

public class ConnectionFlag {

    static public boolean connected = false;

    static public boolean isConnected() {
        return connected;
    }

    static public void setConnected(boolean connected) {
        ConnectionFlag.connected = connected;
    }

}
