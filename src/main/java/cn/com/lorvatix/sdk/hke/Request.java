/*
 * Base class for SDK requests that are queued and run off the calling thread. A subclass supplies
 * checkArguments and execute; the dispatcher calls them in that order and hands the Result to a
 * delivery. The delivery invokes successCallback or errorCallback and calls finish. Along the way,
 * addMarker records named steps with thread id and time in the request's MarkerLog. finish closes
 * that log on the main thread and logs per-step durations.
 */
package cn.com.lorvatix.sdk.hke;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.com.lorvatix.sdk.hke.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求基类：用于封装异步执行的 SDK 请求
 */
public abstract class Request<T> implements Comparable<Object> {

    /**
     * 请求优先级
     */
    public static final class Priority {
        protected Priority() {

        }

        /*
         * 以下为优先级顺序
         */
        public static final int LOW = 1;

        public static final int NORMAL = 2;

        public static final int HIGH = 3;

        public static final int IMMEDIATE = 4;
    }


    /**
     * 在请求生命周期里标记点进行跟踪
     */
    public static final class MarkerLog {
        /**
         * Markers stay in insertion order; finish uses the first and last to compute the total
         * duration.
         */
        public final List<Marker> mMarkers = new ArrayList<>();

        public boolean mFinished = false;

        public static final class Marker {
            public final String name;

            public final long threadId;

            public final long timestamp;

            public Marker(String name, long threadId, long timestamp) {
                this.name = name;
                this.threadId = threadId;
                this.timestamp = timestamp;
            }
        }

        public final synchronized void add(String name, long threadId) {
            // Once finish has run, any further addMarker throws, so no step may be recorded after
            // a request is finished.
            if (mFinished) {
                throw new IllegalStateException("Marker added to finished log");
            }

            mMarkers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
        }

        public final synchronized void finish(String header) {
            mFinished = true;

            long duration = 0;
            if (mMarkers.size() != 0) {
                // Example: markers at 100, 130 and 180 ms give a duration of 80, then lines of +0,
                // +30 and +50 for the steps.
                duration = mMarkers.get(mMarkers.size() - 1).timestamp - mMarkers.get(0).timestamp;
            }
            // With fewer than two markers, or all markers at the same time, nothing is logged.
            if (duration <= 0) {
                return;
            }

            long prevTime = mMarkers.get(0).timestamp;
            Logger.debug("CFCA-HKE", "(%-4d ms) %s", duration, header);
            for (Marker marker : mMarkers) {
                long thisTime = marker.timestamp;
                Logger.debug("CFCA-HKE", "(+%-4d) [%2d] %s", (thisTime - prevTime), marker.threadId, marker.name);
                prevTime = thisTime;
            }
        }

        @Override
        public final void finalize() throws Throwable {
            // Catches a request whose log was never finished and logs it when the object is
            // garbage-collected.
            if (!mFinished) {
                finish("Request on the loose");
                Logger.warn("CFCA-HKE", "Marker log finalized without finish() - uncaught exit point for request");
            }
        }
    }

    public Result.SuccessCallback<T> successCallback;

    public Result.ErrorCallback errorCallback;

    public final MarkerLog markerLog = new MarkerLog();

    public static MarkerLog getMarkerLog(Request request) {
        return request.markerLog;
    }

    /**
     * 请求队列.
     */
    public RequestManager queue;

    /**
     * 是否此请求已经传送的结果标记
     */
    public boolean delivered = false;

    /**
     * 请求标记
     */
    public String tag;

    /**
     * 请求顺序
     */
    public Integer sequence;

    /**
     * 请求取消标记
     */
    public boolean canceled = false;

    public Request(Result.SuccessCallback<T> successCallback, Result.ErrorCallback errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * 执行请求
     * @param connection 原生接口连接
     * @return 请求结果
     * @throws HKEException 处理异常
     */
    public abstract Result<T> execute(NativeApiConnection connection)
            throws HKEException;

    /**
     * 请求前，检查参数是否合法
     * @throws HKEException 处理异常
     */
    public abstract void checkArguments() throws HKEException;

    /**
     * 添加请求跟踪标记
     * @param marker 标记
     */
    public final void addMarker(String marker) {
        this.markerLog.add(marker, Thread.currentThread().getId());
    }

    /**
     * 取消请求
     */
    public final void cancel() {
        // Only sets the flag; a request that is already executing runs its execute call to the
        // end.
        Logger.debug("CFCA-HKE", toString() + " setCancel");
        canceled = true;
    }

    /**
     * 请求结束
     * @param callback 结束时记录的标记
     */
    public final void finish(final String callback) {
        // Removal happens on the calling thread, before the marker work that may be posted to the
        // main thread.
        if (queue != null) {
            queue.remove(this);
        }

        // Captured here so the final marker records the thread that called finish, not the main
        // thread that may record it.
        final long threadId = Thread.currentThread().getId();
        // The marker log is always completed on the main looper: posted there when called from
        // another thread, done inline when already on it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MarkerLog markerLog = getMarkerLog(Request.this);
                    markerLog.add(callback, threadId);
                    markerLog.finish(toString());
                }
            });
        } else {
            MarkerLog markerLog = getMarkerLog(this);
            markerLog.add(callback, threadId);
            markerLog.finish(toString());
        }
    }

    @Override
    public int compareTo(Object object) {
        Request another = (Request) object;
        // 所有请求优先级相同，按请求顺序排序
        int thisPriority = Priority.NORMAL;
        int anotherPriority = Priority.NORMAL;
        // Both priorities are fixed at NORMAL, so the first branch always applies: sequence 3
        // against 5 gives -2, which puts the earlier request first.
        return thisPriority == anotherPriority ? sequence - another.sequence
                : (anotherPriority - 1) - (thisPriority - 1);
    }

    @Override
    public String toString() {
        // Example: a canceled request tagged sign with sequence 7 prints "[X] sign 7".
        return (canceled ? "[X] " : "[ ] ")
                + tag + " "
                + sequence;
    }

}
