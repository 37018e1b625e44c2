/*
 * Runs a background thread that takes requests one at a time from a shared priority queue. For
 * each request it skips canceled ones, runs checkArguments and then the connection's execute, and
 * passes the result or error to the ResponseDelivery. The canceled and delivered flags and the
 * marker log are shared with the request and the delivery. Every exception is caught, converted to
 * an HKEException if needed, and posted, so the loop keeps running. The thread stops only when
 * quit is true and it is interrupted while waiting in take.
 */
package cn.com.lorvatix.sdk.hke;

import android.os.Process;
import android.os.SystemClock;

import cn.com.lorvatix.sdk.hke.util.Provider;
import cn.com.lorvatix.sdk.hke.util.ThreadExecutors;
import cn.com.lorvatix.sdk.hke.util.log.Logger;

import java.util.concurrent.PriorityBlockingQueue;

public final class NetworkDispatcher extends Thread {

    /**
     * 是否开启调试日志
     */
    public static final boolean DEBUG = Logger.isDebugEnabled();

    /**
     * 等待处理的请求队列
     */
    public final PriorityBlockingQueue<Request<?>> queue;

    /**
     * 提供执行请求的连接
     */
    public final Provider<ApiConnection> networkStack;

    /**
     * 用于处理请求结果的委托。
     */
    public final ResponseDelivery delivery;

    /**
     * 退出标志，线程被中断时据此结束
     */
    public volatile boolean quit = false;

    /**
     * 创建调度线程，处理队列中的请求并通过响应分发器投递结果
     */
    public NetworkDispatcher(PriorityBlockingQueue<Request<?>> queue,
                             Provider<ApiConnection> networkStack,
                             ResponseDelivery delivery) {
        this.queue = queue;
        this.networkStack = networkStack;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        if (DEBUG) {
            Logger.debug("HKE-SDK", "start new dispatcher");
        }

        //设置线程级别为后台
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // There is no other exit; failures inside a request are caught below, so one failing
        // request does not end the thread.
        while (true) {
            Request<?> request;
            try {
                // take blocks until a request is available; the queue orders requests by
                // Request.compareTo, so the lowest sequence comes out first.
                request = queue.take();
            } catch (InterruptedException e) {
                //被中断且已设置退出标志时结束线程，否则继续取下一个请求
                if (quit) {
                    return;
                }
                // An interrupt without quit set is swallowed, and the thread goes back to waiting.
                continue;
            }
            // The clock starts after take, so elapsed time covers argument checks and execution
            // but not time spent waiting in the queue.
            long startTimeMs = SystemClock.elapsedRealtime();

            try {
                request.addMarker("queue-take");

                //如果在队列中取出的请求已经取消过了，则舍弃该请求，继续从队列取出下一个请求
                if (request.canceled) {
                    request.finish("discard-canceled");
                    continue;
                }

                //在执行请求之前检查参数是否合法
                request.checkArguments();
                request.addMarker("check-argument");

                //通过连接执行请求
                Result<?> networkResponse = networkStack.get().execute(request);
                request.addMarker("network-complete");

                request.delivered = true;
                long elapsedRealtime = SystemClock.elapsedRealtime() - startTimeMs;
                //最后将执行的结果代理出去回调给调用者
                if (elapsedRealtime > 10000) {
                    Logger.debug("HKE-SDK", "Request <%s> timeout: %d(ms)",
                            request.tag, elapsedRealtime);
                    delivery.postResponse(request, networkResponse, new Runnable() {
                        @Override
                        public void run() {
                            NativeApiConnection.getNativeVersion();
                        }
                    }, ThreadExecutors.getBackgroundExecutor());
                } else {
                    delivery.postResponse(request, networkResponse);
                }
            } catch (HKEException error) {
                request.addMarker("request-fail");
                Logger.error("HKE-SDK", error, "Request %s HKEException %s",
                        request.tag, error.toString());
                // The elapsed time is stored on the exception so the error callback can read how
                // long the request ran before failing.
                error.elapsedTime = SystemClock.elapsedRealtime() - startTimeMs;
                // Every failed request gets the same getNativeVersion follow-up on the background
                // executor, however long it took.
                delivery.postError(request, error, new Runnable() {
                    @Override
                    public void run() {
                        NativeApiConnection.getNativeVersion();
                    }
                }, ThreadExecutors.getBackgroundExecutor());
            } catch (Exception e) {
                request.addMarker("request-fail");
                Logger.error("HKE-SDK", e, "Request %s Unhandled exception %s",
                        request.tag, e.toString());
                String message = e.getLocalizedMessage();
                HKEException exception = new HKEException(-1, message);
                exception.elapsedTime = SystemClock.elapsedRealtime() - startTimeMs;
                delivery.postError(request, exception, new Runnable() {
                    @Override
                    public void run() {
                        NativeApiConnection.getNativeVersion();
                    }
                }, ThreadExecutors.getBackgroundExecutor());
            }
        }
    }

}
