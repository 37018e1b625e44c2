/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. Its background task runner: one worker thread.
 */
package sdk.face.kyc.core.will.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "will-task");
        thread.setDaemon(true);
        return thread;
    });

    public static void post(Runnable task) {
        WORKER.execute(task);
    }
}
