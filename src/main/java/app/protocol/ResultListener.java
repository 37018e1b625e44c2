/*
 * Callback for the outcome of a request; both success and failure receive the Packet.
 */
package app.protocol;

public interface ResultListener {
    void onSuccess(Packet packet);
    void onFailure(Packet packet);
}
