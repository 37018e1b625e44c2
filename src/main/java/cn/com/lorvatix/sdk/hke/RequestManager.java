package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.util.Provider;
import cn.com.lorvatix.sdk.hke.util.ThreadExecutors;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queue of pending requests.
 *
 * Calling {@link #add(Request)} enqueues the given Request and keeps track of it
 * until it is removed; requests can be cancelled by tag.
 */
public final class RequestManager {
    /** Used for generating monotonically-increasing sequence numbers for requests. */
    public AtomicInteger sequence = new AtomicInteger();

    /** Requests that have been added and not yet removed. */
    public final Set<Request<?>> activeRequests = new HashSet<>();

    /** The queue of requests to service. */
    public final PriorityBlockingQueue<Request<?>> requestQueue = new PriorityBlockingQueue<>();
    /**
     * Delivery for results; by default posts to the main thread executor.
     */
    public final ResponseDelivery retryPolicy;
    public final Provider<ApiConnection> connectionSupplier;
    public NetworkDispatcher worker;

    public RequestManager(final Provider<ApiConnection> connectionSupplier) {
        this(connectionSupplier, new ExecutorDelivery(ThreadExecutors.getMainThreadExecutor()));
    }

    public RequestManager(final Provider<ApiConnection> connectionSupplier, ResponseDelivery delivery) {
        this.retryPolicy = delivery;
        this.connectionSupplier = connectionSupplier;
    }

    /**
     * Adds a Request to the dispatch queue.
     *
     * @param request The request to service
     * @return The passed-in request
     */
    public final <T> Request<T> add(Request<T> request) {
        // The back-reference must be set before the request becomes visible in the queue.
        request.queue = RequestManager.this;
        synchronized (activeRequests) {
            activeRequests.add(request);
        }

        // Process requests in the order they are added.
        request.sequence = sequence.incrementAndGet();
        request.addMarker("add-to-queue");

        // Queue order is by priority and then by this sequence number, assuming Request's
        // compareTo uses it.
        requestQueue.add(request);

        return request;
    }

    /**
     * Stops the worker thread.
     */
    public final void quit() {
        if (null != worker) {
            // The flag is set before the interrupt so a worker woken from a blocking take sees it
            // and exits.
            worker.quit = true;
            worker.interrupt();
        }
    }

    public final <T> void remove(Request<T> request) {
        synchronized (activeRequests) {
            activeRequests.remove(request);
        }
    }

    /**
     * Cancels all requests in this queue that carry the given tag.
     *
     * @param tag The tag to search for and cancel.
     */
    public final void cancelByTag(String tag) {
        // Holding the lock keeps remove from changing the set during iteration; cancel must not
        // call remove synchronously or the iterator fails.
        synchronized (activeRequests) {
            for (Request<?> request: activeRequests) {
                if (tag.equals(request.tag)) {
                    request.cancel();
                }
            }
        }
    }
}
