package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.timer.NamedThreadFactory;

/**
 * Background work off the main thread (database writes, image caching).
 */
public class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new NamedThreadFactory("task"));

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
