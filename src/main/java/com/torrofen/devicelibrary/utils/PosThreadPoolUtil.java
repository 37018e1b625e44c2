/*
 * Supplies one lazily created thread pool whose waiting tasks are ordered by priority rather than
 * by arrival, through a shared PriorityBlockingQueue sorted by ComparePriority. The comparator
 * casts tasks to RunWithPriority, so every task handed to the executor must extend that class.
 */
package com.torrofen.devicelibrary.utils;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PosThreadPoolUtil {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    public static final int KEEP_ALIVE = 10;
    public static final int CAPACITY_COUNT = 20;
    /**
     * CAPACITY_COUNT is only the initial capacity; the queue grows without bound, so the pool
     * never adds threads beyond CORE_POOL_SIZE.
     */
    public static final PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<Runnable>(CAPACITY_COUNT, new ComparePriority());
    public static Executor executor = null;
    /**
     * 获取使用优先级阻塞队列的线程池
     */
    public static Executor getExecutor() {
        if (executor == null) {
            synchronized (PosThreadPoolUtil.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(
                            CORE_POOL_SIZE,
                            MAXIMUM_POOL_SIZE,
                            KEEP_ALIVE,
                            TimeUnit.SECONDS,
                            queue);
                }
            }
        }
        return executor;
    }

    /**
     * 实现了Comparator接口的比较器,用于对任务进行比较,可以根据任务的优先级对任务进行定制的排序
     */
    public static class ComparePriority<T extends RunWithPriority> implements Comparator<T> {

        @Override
        public int compare(T arg1, T arg2) {
            // Higher priority sorts first: comparing a priority-5 task with a priority-1 task
            // gives 1 - 5 = -4, which places the priority-5 task ahead.
            return arg2.getPriority() - arg1.getPriority();
        }
    }


    /**
     * 用于实现可以有优先级的Runnable接口的子类使用
     */
    public static abstract class RunWithPriority implements Runnable {

        public int priority;//优先级

        public RunWithPriority(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }
    }
}
