/*
 * Provides two shared executors. The main one posts each task to the main thread's Looper through
 * a new Handler, and the background one runs tasks one at a time on a single thread in submission
 * order.
 */
package cn.com.lorvatix.sdk.hke.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executor调度类
 */
public final class ThreadExecutors {

  public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
    @Override
    public final void execute(Runnable command) {
      new Handler(Looper.getMainLooper()).post(command);
    }
  };

  public static final Executor BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();

  public static Executor getMainThreadExecutor() {
    return MAIN_THREAD_EXECUTOR;
  }

  public static Executor getBackgroundExecutor() {
    return BACKGROUND_EXECUTOR;
  }
}
