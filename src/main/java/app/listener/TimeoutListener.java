package app.listener;

/**
 * Callbacks of TimeoutManager: the scheduled timeout fired, or the transaction finished first.
 */
public interface TimeoutListener {

    void onTimeout();

    void onFinish(String transNo);
}
