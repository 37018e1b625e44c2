/*
 * Creates non-daemon threads named with a fixed prefix and a running number.
 */
package app.timer;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(String namePrefix) {
        this.threadCounter = new AtomicInteger(1);
        this.namePrefix = namePrefix;
        this.threadGroup = Thread.currentThread().getThreadGroup();
    }

    public Thread createThread(String name, Runnable runnable) {
        return new Thread(runnable, name);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The counter starts at 1 and is atomic, so concurrent calls get distinct names: the
        // prefix "io-" yields "io-1", "io-2" and so on.
        Thread thread = createThread(this.namePrefix + this.threadCounter.getAndIncrement(), runnable);
        // A new Thread inherits daemon status from the thread that creates it, so the flag is
        // cleared here.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        return thread;
    }
}
