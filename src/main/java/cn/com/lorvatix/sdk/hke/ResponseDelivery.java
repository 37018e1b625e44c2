/*
 * Contract the dispatcher uses to hand back results or errors, optionally followed by a task on a
 * given executor.
 */
package cn.com.lorvatix.sdk.hke;

import java.util.concurrent.Executor;

public interface ResponseDelivery {
    void postResponse(Request request, Result response);

    void postResponse(Request<?> request, Result<?> response, Runnable runnable, Executor executor);

    void postError(Request request, HKEException error, Runnable runnable, Executor executor);
}
