/*
 * Sends one chunk through the DataWriter and turns its low-level outcome into L1WriteDone or
 * L1WriteFail. write stores the chunk and starts a BehaviorSubject; each item it emits calls
 * transport.send(), START at once and NEXT on each retry, with a 2-second timeout between items.
 * L0WriteDone completes the subject, and L0WriteFail either resends or errors it on the third
 * failure. Any error, including the timeout, posts L1WriteFail.
 */
package oaf.datahub.transport;

import com.dorvovan.common.LogUtils;

import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

import org.scf4a.EventWrite;

public class L1Writer {
    private static int stepId = 1;

    private DataWriter transport;

    private rx.subjects.BehaviorSubject<WriteL1State> stateSubject;
    private int sequence;
    private int retryCount;

    enum WriteL1State {
        START, NEXT
    }

    /**
     * Gives startWriteTimer a subject to complete on the very first write.
     */
    public L1Writer() {
        stateSubject = rx.subjects.BehaviorSubject.create(WriteL1State.START);
    }

    public void onEventBackgroundThread(EventWrite.L0WriteDone _e) {
        stateSubject.onCompleted();
        LogUtils.trace("[{}-{}]. send Event: L1WriteDone", stepId, sequence++);
        EventBus.getDefault().post(new EventWrite.L1WriteDone());
    }

    private void startWriteTimer() {
        // START --> NEXT
        stateSubject.onCompleted();
        stateSubject = rx.subjects.BehaviorSubject.create(WriteL1State.START);
        stateSubject.asObservable()
                .timeout(2000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    private void handleState(WriteL1State state) {
                        if (transport.send()) {
                            LogUtils.trace("[{}-{}]. write operation was initiated successfully", stepId, sequence++);
                        }
                    }

                    @Override
                    public void call(Object o) {
                        handleState((WriteL1State) o);
                    }
                }, new rx.functions.Action1() {
                    private void handleError(Throwable e) {
                        LogUtils.error("WriteL1 onError", e);
                        LogUtils.trace("[{}-{}]. send Event: L1WriteFail", stepId, sequence++);
                        EventBus.getDefault().post(new EventWrite.L1WriteFail());
                    }

                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }
                });
    }

    public void setTransport(DataWriter dataWriter) {
        this.transport = dataWriter;
    }

    public void write(byte[] data) {
        reset();

        transport.setData(data);
        startWriteTimer();
    }

    private void reset() {
        sequence = 0;
        retryCount = 0;
    }

    public void onEventBackgroundThread(EventWrite.L0WriteFail _e) {
        LogUtils.warn("[{}-{}]. write operation was initiated fail, retry {}th time(s)", stepId, sequence++, retryCount);
        retryCount++;
        // Three failures end the write, covering the START send plus two NEXT resends: retryCount
        // 1 and 2 resend, and 3 errors the subject.
        if (retryCount >= 3) {
            stateSubject.onError(new RuntimeException("had tried 3 times"));
        } else {
            stateSubject.onNext(WriteL1State.NEXT);
        }
    }
}
