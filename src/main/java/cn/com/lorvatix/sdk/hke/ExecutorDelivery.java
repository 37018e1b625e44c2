/*
 * Hands request results to callers on a supplied executor. The dispatcher calls postResponse or
 * postError; both mark the request delivered and queue a DeliveryRunnable on the executor. On the
 * executor's thread that runnable calls the success or error callback, finishes the request's
 * marker log and then runs an optional follow-up task.
 */
package cn.com.lorvatix.sdk.hke;

import java.util.concurrent.Executor;

/**
 * 请求委托，管理请求的结果回调投递
 */
public final class ExecutorDelivery implements ResponseDelivery {
    public final Executor executor;

    /**
     * @param handler 用于投递请求结果的执行器
     */
    public ExecutorDelivery(Executor handler) {
        executor = handler;
    }

    @Override
    public void postResponse(Request request, Result response) {
        // No follow-up task is attached through this overload.
        postResponse(request, response, null, null);
    }

    @Override
    public void postResponse(Request<?> request, Result<?> response,
                             Runnable runnable, Executor executor) {
        // Set here as well as in the dispatcher, so errors posted through postError also end up
        // marked delivered.
        request.delivered = true;
        request.addMarker("post-response");
        this.executor.execute(
                new DeliveryRunnable(request, response, runnable, executor));
    }

    @Override
    public void postError(Request request, HKEException error,
                          Runnable runnable, Executor executor) {
        request.addMarker("post-error");
        // The error is wrapped in a Result whose value is null, so DeliveryRunnable routes it to
        // the error callback.
        postResponse(request, new Result(error), runnable, executor);
    }

    public static final class DeliveryRunnable implements Runnable {
        public final Request request;
        public final Result response;
        public final Runnable callback;
        public final Executor callbackExecutor;

        public DeliveryRunnable(Request request, Result response,
                         Runnable runnable, Executor executor) {
            this.request = request;
            this.response = response;
            this.callback = runnable;
            this.callbackExecutor = executor;
        }

        @Override
        public void run() {
            // A request canceled after execution still gets its log finished, but no callback runs
            // and the follow-up task is skipped.
            if (request.canceled) {
                request.finish("canceled-at-delivery");
                return;
            }
            // A null error means success even when the value itself is null, as with an empty
            // certificate query result.
            if (response.error == null) {
                Result.SuccessCallback successCallback = request.successCallback;
                if (successCallback != null) {
                    //noinspection unchecked
                    successCallback.onSuccess(response.result);
                }
            } else {
                Result.ErrorCallback errorCallback = request.errorCallback;
                if (errorCallback != null) {
                    errorCallback.onError(response.error);
                }
            }
            request.finish("done");
            // The follow-up runs after the callbacks and finish: on its own executor if one was
            // given, otherwise on this thread.
            if (callback != null) {
                if (callbackExecutor != null) {
                    callbackExecutor.execute(callback);
                } else {
                    callback.run();
                }
            }
        }
    }
}
