/*
 * Splits each frame from a Data2Write event into chunks of packetSize and writes them one at a
 * time through L1Writer. Once the last chunk is done it posts L2WriteDone with the frame's type,
 * and if a chunk fails it posts L2WriteFail. A BehaviorSubject per frame drives the loop: each
 * item sends the chunk at offset, and each L1WriteDone advances offset and emits NEXT until the
 * frame is covered. CancelWrite ends the loop without posting any event.
 */
package oaf.datahub.transport;

import android.accounts.OperationCanceledException;

import com.dorvovan.common.LogUtils;

import java.util.Arrays;

import de.greenrobot.event.EventBus;

import org.scf4a.EventWrite;

public class L2Writer {
    private static int writerId = 2;


    enum WriteL2State {
        START, NEXT
    }

    private rx.subjects.BehaviorSubject<WriteL2State> stateSubject;

    /**
     * Static, so setBleMode changes the chunk size for every L2Writer: 20 bytes in BLE mode, 280
     * otherwise.
     */
    private static int packetSize = 20; // 默认20字节，无线低功耗

    private int chunkCount = 0;
    private int offset = 0;
    private byte[] data;
    private int writeCount = 0;
    private L1Writer l1Writer;
    private EventWrite.TYPE type;

    public L2Writer() {
        stateSubject = rx.subjects.BehaviorSubject.create(WriteL2State.START);
    }

    private void reset() {
        writeCount = 0;
        chunkCount = 0;
        offset = 0;
    }

    public void onEventBackgroundThread(EventWrite.Data2Write e) {
        type = e.type;
        startWrite(e.data);
    }

    private void startWrite(byte[] data) {
        // Errors the previous frame's subject first. If that frame was still being written, its
        // subscriber posts L2WriteFail for it; a subject that already finished ignores the error.
        stateSubject.onError(new RuntimeException("WriteL2.write has been reentered!"));
        reset();
        this.data = data;

        // START -> NEXT
        stateSubject = rx.subjects.BehaviorSubject.create(WriteL2State.START);
        stateSubject.asObservable().subscribe(new rx.functions.Action1() {
            private void handleState(WriteL2State state) {
                sendChunk();
            }

            @Override
            public void call(Object state) {
                handleState((WriteL2State) state);
            }
        }, new rx.functions.Action1() {
            private void handleError(Throwable e) {
                LogUtils.error("POS_L2Write", e.getMessage());
                // The cancel that SessionHandler posts when an ACK frame arrives stops the write
                // without a failure event.
                if (e instanceof OperationCanceledException) {
                    return;
                }
                LogUtils.error("[{}-{}]. send Event: L2WriteFail", writerId, writeCount++);
                EventBus.getDefault().post(new EventWrite.L2WriteFail());

            }

            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }
        }, new rx.functions.Action0() {
            @Override
            public void call() {
                LogUtils.trace("[{}-{}]. send Event: L2WriteDone", writerId, writeCount++);
                EventBus.getDefault().post(new EventWrite.L2WriteDone(type));
            }
        });
    }


    /**
     * Copies the range from offset to min(offset + packetSize, length); for example, 45 bytes with
     * size 20 go out as 0–20, 20–40 and 40–45.
     */
    private void sendChunk() {
        int end = offset + packetSize;
        if (end > data.length) {
            end = data.length;
        }

        LogUtils.trace("[{}-{}]. write pack:{}", writerId, writeCount++, chunkCount);
        l1Writer.write(Arrays.copyOfRange(data, offset, end));
    }

    public void setL1Writer(L1Writer writer) {
        l1Writer = writer;
    }


    public void setBleMode(boolean bleMode) {

        LogUtils.debug("bluetooth connection type is ble type: {}", bleMode);

        if (bleMode) {
            packetSize = 20;
        } else {
            packetSize = 280;
        }
    }

    public void onEventBackgroundThread(EventWrite.CancelWrite e) {
        stateSubject.onError(new OperationCanceledException("CancelWrite"));
    }

    public void onEventBackgroundThread(EventWrite.L1WriteDone _e) {
        // Completions that arrive after a cancel or a failure are ignored.
        if (stateSubject.hasThrowable() || stateSubject.hasCompleted()) { // done or error
            return;
        }

        // 发送完成
        if (offset + packetSize >= data.length) {
            stateSubject.onCompleted();
            return;
        }

        chunkCount++;
        offset += packetSize;
        stateSubject.onNext(WriteL2State.NEXT);
    }

    public void onEventBackgroundThread(EventWrite.L1WriteFail _e) {
        stateSubject.onError(new RuntimeException("L1WriteFail"));
    }
}
