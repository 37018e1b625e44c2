package app.terminal;

/**
 * Told when a card read can't start (the secure channel is not yet built) or an earlier one was
 * cancelled by a new one.
 */
public interface TradeCallback {

    void onNotReady();

    void onCancel();
}
