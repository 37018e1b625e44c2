package app.timer;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers threads from 1 with the given prefix and forces every thread to be non-daemon, so a
 * running thread keeps the process alive.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(String str) {
        this.threadCounter = new AtomicInteger(1);
        this.namePrefix = str;
        this.threadGroup = Thread.currentThread().getThreadGroup();
    }

    public Thread createThread(String str, Runnable runnable) {
        return new Thread(runnable, str);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread createThread = createThread(this.namePrefix + this.threadCounter.getAndIncrement(), runnable);
        // A new thread inherits daemon status from its creator, so this resets it when called from
        // a daemon thread.
        if (createThread.isDaemon()) {
            createThread.setDaemon(false);
        }
        return createThread;
    }
}
