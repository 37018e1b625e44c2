/*
 * Runs one replaceable timeout on a java.util.Timer and reports to a TimeoutListener, through a
 * lazily created singleton. scheduleTimeout arms the timer, and finish or cancel disarm it.
 * setListener should be called first, because finish calls the listener unconditionally, while the
 * timer task checks for a listener only when it fires.
 */
package app.timer;

import app.listener.TimeoutListener;

import java.util.Timer;
import java.util.TimerTask;

public class TimeoutManager {
    public static TimeoutManager instance = null;
    public TimeoutListener listener = null;
    public TimerTask task = null;
    public Timer timer = null;

    public TimeoutManager() {
        timer = new Timer();
    }

    public static TimeoutManager getInstance() {
        if (instance == null) {
            synchronized (TimeoutManager.class) {
                if (instance == null) {
                    instance = new TimeoutManager();
                }
            }

        }
        return instance;
    }

    /**
     * Schedules the listener's timeout callback after the given number of seconds,
     * replacing any pending one.
     */
    public synchronized void scheduleTimeout(int time) {
        // Non-positive times are ignored and leave any pending timeout armed.
        if (time <= 0) {
            return;
        }
        if (task != null) {
            task.cancel();
            // purge drops cancelled tasks from the timer's queue.
            timer.purge();
            task = null;
        }
        task = new TimerTask() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        };
        // Seconds are converted to milliseconds, so 30 runs the callback 30000 ms later on the
        // timer's background thread.
        timer.schedule(task, time * 1000);
    }

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    public void finish(String transNo) {
        listener.onFinish(transNo);
        if (task != null) {
            task.cancel();
            timer.purge();
            task = null;
        }
    }

    public void cancel() {
        if (task != null) {
            task.cancel();
            timer.purge();
            task = null;
        }
    }

}
