/*
 * Declares a connect operation plus ready and error state codes.
 */
package app.bluetooth.comm;

public interface Connectable {

    int STATE_READY = 0;

    int STATE_ERROR = -1;

    void connect();

}
