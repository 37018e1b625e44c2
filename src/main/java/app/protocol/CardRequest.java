/*
 * Describes one request to the card reader: a type, the Packet to send, the listener to call back,
 * and retry and timeout settings. create starts a request with a listener, and each setter returns
 * the same object so the rest can be chained, for example create(l).setType(t).setPacket(p).
 */
package app.protocol;

public class CardRequest {
    /**
     * 请求类型
     */
    public int type;

    /**
     * 请求的数据包
     */
    public Packet packet;
    /**
     * 请求的回调监听者
     */
    public ResultListener listener;

    /**
     * If the setters are not called, a request has no retries and a 1000 ms timeout, and type
     * stays 0.
     */
    public int retryCount = 0;
    public int timeoutMs = 1000;

    public static CardRequest create(ResultListener listener){
        CardRequest cardRequest = new CardRequest();
        cardRequest.setListener(listener);
        return cardRequest;
    }

    public ResultListener getListener() {
        return listener;
    }

    public CardRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public CardRequest setPacket(Packet packet) {
        this.packet = packet;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public CardRequest setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public CardRequest setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public CardRequest setType(int type) {
        this.type = type;
        return this;
    }

    public Packet getPacket() {
        return packet;
    }

    public int getType() {
        return type;
    }
}
