/*
 * Runs one request and response exchange at a time over the event bus. Each queued RequestData
 * becomes a frame sent as Data2Write, and L2 write results and L1 reads then drive a per-attempt
 * BehaviorSubject through START, WAIT_ACK, WAIT_DATA and SEND_ACK. dispatchState performs the side
 * effect of each state. Completion of the subject posts ResponseData and starts the next queued
 * request, while a 60-second stall or a missing ACK restarts the attempt through doProcess. The
 * shared pid tags every outgoing frame and is checked against incoming ones; it advances after a
 * positive ACK is sent or when a request gives up.
 */
package oaf.datahub.session;

import android.os.OperationCanceledException;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscription;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;
import oaf.datahub.protocol.ResponseData;
import oaf.datahub.transport.DataReadyListener;

import org.scf4a.Event;
import org.scf4a.EventRSSI;
import org.scf4a.EventRead;
import org.scf4a.EventWrite;

/**
 * 正常处理流程，start->wait_ack->wait_data->send_ack->ok
 */
public class SessionHandler {
    /**
     * Seconds a state may stand without a newer one before the attempt's subscriber gets a
     * TimeoutException and runs doProcess again.
     */
    private final int responseTimeout = 60;
    /**
     * Milliseconds allowed between a data frame's write completing and its ACK frame arriving; a
     * miss fails the attempt and starts another.
     */
    private final int ackTimeoutMs = 2000;
    /**
     * Attempts per request: doProcess runs attempts 1 to 3, and its fourth call gives up with an
     * empty response.
     */
    private final int maxRetries = 3;
    /**
     * State machine of the current attempt; it is replaced by each doProcess call and, for late
     * data, in the L1ReadDone handler, and each replacement gets its own subscriber with the
     * 60-second timeout.
     */
    private rx.subjects.BehaviorSubject<SessionState> stateSubject;
    /**
     * ACK wait timer; completing it before ackTimeoutMs elapses keeps its timeout from firing.
     */
    private rx.subjects.PublishSubject<SessionState> ackTimer = rx.subjects.PublishSubject.create();
    private int retryCount;
    private int pid = 0;

    private byte[] instruction;
    private byte[] params;
    private byte[] respond;
    private PackageUtils packageUtils;
    private DataReadyListener listener;
    private Subscription retrySubscription;

    private int traceCounter;

    /**
     * Holds the wall-clock time WAIT_ACK was entered, then, once WAIT_DATA is dispatched with a
     * listener set, the milliseconds elapsed since then.
     */
    private long ackStartTime;

    private int pendingAcks;// 处于发送和等待ack的数量

    /**
     * Aborts the running request and drops the queued ones. retryCount is set to maxRetries so a
     * later doProcess call in this session gives up at once, and the OperationCanceledException is
     * not a timeout, so the subscriber does not retry.
     */
    public void onEvent(Event.Disconnected event) {
        LogUtils.error("蓝牙已断开");
        if (busy) {
            if (retrySubscription != null) {
                retrySubscription.unsubscribe();
            }
            requestQueue.clear();
            retryCount = maxRetries;
            busy = false;
            if (ackTimer != null) {
                ackTimer.onCompleted();
            }
            if (stateSubject != null) {
                String str = "蓝牙断开取消本次处理";
                stateSubject.onError(new OperationCanceledException(str));
            }
        }
    }

    /**
     * True from the moment a request is polled until the queue is found empty; volatile because
     * the handlers here run on EventBus background and main threads.
     */
    private volatile boolean busy = false;
    private LinkedList<RequestData> requestQueue = new LinkedList<>();

    /**
     * Queues the request and starts it only when nothing is in progress; otherwise
     * startNextRequest picks it up after the current request completes or gives up.
     */
    public void onEventBackgroundThread(RequestData requestData) {
        requestQueue.add(requestData);
        if (stateSubject == null || !busy) {
            startNextRequest();
        }
    }

    public void onEventMainThread(EventRSSI event) {
        // Maps RSSI by (rssi + 100) * 2, so -60 gives 80 and -100 gives 0.
        int percentage = (((event.getRssi() + 100) * 2));
        LogUtils.debug("{}/{}", ackStartTime, percentage);
    }

    /**
     * Takes the next request and clears busy when the queue is empty; resetSession runs before the
     * new instruction is set so the counters and the previous respond do not carry over.
     */
    private void startNextRequest() {
        RequestData requestData = requestQueue.poll();
        if (requestData == null) {
            busy = false;
            return;
        }
        busy = true;
        resetSession();

        instruction = requestData.getInstruction();
        params = requestData.getParams();

        LogUtils.trace("[{}]. receive Event: RequestData:{}.", traceCounter++, ByteUtils.byteArray2HexString(instruction));

        doProcess();
    }

    /**
     * Starts one attempt. After resetSession the first call makes retryCount 1, and a call that
     * pushes it past maxRetries skips pid forward, posts a ResponseData with an empty payload and
     * moves on.
     */
    private void doProcess() {
        retryCount++;

        LogUtils.debug("doProcess pid {}, {}th times.", getPid(), retryCount);

        if (retryCount > maxRetries) {
            retryCount = 0;
            incrementPid();
            EventBus.getDefault().post(new ResponseData(instruction, new byte[0]));
            startNextRequest();
            return;
        }

        // The BehaviorSubject hands START to its new subscriber at once, which sends the request
        // frame through dispatchState.
        stateSubject = rx.subjects.BehaviorSubject.create(SessionState.START);
        stateSubject
                .asObservable()
                .timeout(responseTimeout, TimeUnit.SECONDS)
                .subscribe(new rx.functions.Action1() {
                    private void handleState(SessionState state) {
                        LogUtils.trace("doNext:{}.", state);
                        dispatchState(state);
                    }

                    @Override
                    public void call(Object o) {
                        handleState((SessionState) o);
                    }
                }, new rx.functions.Action1() {
                    private void handleError(Throwable e) {
                        LogUtils.error("onError {}.", e.toString());
                        // Only a timeout retries here; code that raises other errors decides on
                        // its own retry or cancels the session.
                        if (e instanceof TimeoutException) {
                            doProcess();
                        }
                    }

                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }
                }, new rx.functions.Action0() {
                    @Override
                    public void call() {
                        LogUtils.debug("onComplete.");
                        // The multi-line display command is completed on its success ACK without a
                        // data frame, so nothing is recorded or posted for it.
                        if (instruction[0] == PackageUtils.CMD_SHOW_MULTI_LINE[0]
                                && instruction[1] == PackageUtils.CMD_SHOW_MULTI_LINE[1]) {
                            startNextRequest();
                            return;
                        }

                        LogUtils.debug("Session instruction={},", ByteUtils.byteArray2HexString(instruction));
                        LogUtils.debug("Session respond={},", ByteUtils.byteArray2HexString(respond));
                        ByteRecorder.getInstance().record(ByteUtils.combineBytes(instruction,respond));
                        EventBus.getDefault().post(new ResponseData(instruction, respond));
                        startNextRequest();
                    }
                });
    }

    private void resetSession() {
        retryCount = 0;
        traceCounter = 0;
        pendingAcks = 0;
        instruction = new byte[0];
        params = new byte[0];
        respond = new byte[0];
    }

    /**
     * Narrows pid to the byte written into frames: pid 200 becomes (byte) -56, which is 0xC8 on
     * the wire and matches 200 when read back as data[9] & 0xFF.
     */
    private synchronized byte getPid() {
        return (byte) pid;
    }

    /**
     * Wraps 255 back to 0, so pid stays in the unsigned byte range compared in the L1ReadDone
     * handler.
     */
    private synchronized void incrementPid() {
        if (pid >= 255)
            pid = 0;
        else
            pid++;
    }

    public void setPackageUtils(PackageUtils packageUtils) {
        this.packageUtils = packageUtils;
    }

    public void setListener(DataReadyListener listener) {
        this.listener = listener;
    }

    /**
     * Reacts to a whole frame written by L2Writer: a data frame moves the attempt to WAIT_ACK and
     * arms the ACK timer, and an ACK frame finishes the exchange.
     */
    public void onEventBackgroundThread(EventWrite.L2WriteDone _e) {
        LogUtils.debug("[{}]. receive Event: L2WriteDone", traceCounter++);
        switch (_e.type) {
            case Data:
                // Incremented per data write and decremented per ACK frame received, so an error
                // status retries only when no other data write still awaits its ACK.
                pendingAcks++;
                //若在等待应答过程中收到数据
                if (stateSubject.hasValue() && SessionState.WAIT_DATA == stateSubject.getValue()) {
                    return;
                }
                // START,SEND_ACK,SEND_ACK_ERROR -> WAIT_ACK
                stateSubject.onNext(SessionState.WAIT_ACK);

                if (retryCount == maxRetries) {//最后一次尝试，不设置计时器
                    LogUtils.debug("[{}]. had receive ack ok, or last try!", traceCounter++);
                } else {//发送send成功后，启动下条ack应答计时器
                    LogUtils.debug("[{}]. start receive ack timer: {}ms", traceCounter++, ackTimeoutMs);
                    // Each data write gets a fresh timer subject; if the ACK frame handler has not
                    // completed it within ackTimeoutMs, the attempt fails and the next one starts.
                    ackTimer = rx.subjects.PublishSubject.create();
                    ackTimer.asObservable()
                            .timeout(ackTimeoutMs, TimeUnit.MILLISECONDS)
                            .subscribe(new rx.functions.Action1() {
                                private void handleState(SessionState state) {

                                }

                                @Override
                                public void call(Object o) {
                                    handleState((SessionState) o);
                                }
                            }, new rx.functions.Action1() {
                                private void handleError(Throwable e) {
                                    LogUtils.debug("throwable:{}", e);
                                    if (e instanceof TimeoutException) {
                                        // The error ends the current subject's subscriber before
                                        // doProcess builds a new one; it is not a
                                        // TimeoutException, so that subscriber does not retry a
                                        // second time.
                                        stateSubject.onError(new RuntimeException("Receive ACK timeout, try send again:" + retryCount));
                                        doProcess();
                                    }
                                }

                                @Override
                                public void call(Object o) {
                                    handleError((Throwable) o);
                                }
                            });
                }
                break;
            case Ack:
                // DONE, unless the ACK asked for the data again: then the resent frame is awaited
                if (stateSubject.getValue() != SessionState.SEND_ACK_ERROR) {
                    stateSubject.onCompleted();
                }
                break;
        }
    }

    /**
     * Performs the side effect of each emitted state; WAIT_ACK and WAIT_DATA only time the ACK
     * wait and tell the listener that data is awaited.
     */
    private void dispatchState(SessionState state) {
        byte[] frame;

        switch (state) {
            case START:
                // The frame carries the current pid so that incoming ACK and data frames can be
                // matched to this request.
                frame = packageUtils.genRequestData(getPid(), instruction, params);
                LogUtils.debug("[{}]. send data: \n{}", traceCounter++, ByteUtils.byteArray2HexStringWithSpace(frame));
                ByteRecorder.getInstance().record(ByteUtils.combineBytes(instruction,params));
                EventBus.getDefault().post(new EventWrite.Data2Write(frame, EventWrite.TYPE.Data));
                break;
            case WAIT_DATA:
                if (listener != null) {
                    ackStartTime = System.currentTimeMillis() - ackStartTime;
                    listener.onWaitData();
                }
                break;
            case WAIT_ACK:
                ackStartTime = System.currentTimeMillis();
                break;
            case SEND_ACK:
                sendAck(true);
                break;
            case SEND_ACK_ERROR:
                sendAck(false);
                break;
        }
    }

    private void setRespond(byte[] respond) {
        this.respond = respond;
    }

    private void sendAck(boolean ok) {
        byte[] frame;

        frame = packageUtils.newRespondFrameACK(getPid(), ok);
        // The pid advances with each positive ACK, so the next request uses a new pid; the data
        // asked for again comes under the same pid.
        if (ok) {
            incrementPid();
        }
        LogUtils.debug("send ACK: \n{}.", ByteUtils.byteArray2HexStringWithSpace(frame));
        EventBus.getDefault().post(new EventWrite.Data2Write(frame, EventWrite.TYPE.Ack));
    }

    /**
     * A failed frame write ends this attempt's subject and schedules doProcess 200 ms later; a
     * success ACK arriving in the meantime cancels that retry.
     */
    public void onEventBackgroundThread(EventWrite.L2WriteFail _e) {
        LogUtils.debug("[{}]. receive Event: L2WriteFail, onCompleted", traceCounter++);
        stateSubject.onError(new RuntimeException("L2WriteFail, try send again:" + retryCount));

        retrySubscription = Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(new rx.functions.Action1() {
            private void handleTick(Long tick) {
                doProcess();
            }

            @Override
            public void call(Object o) {
                handleTick((Long) o);
            }
        });
    }

    /**
     * Returns pid to 0 and forgets queued requests without touching the current subject, so the
     * next RequestData starts straight away because busy is false.
     */
    public void reset() {
        pid = 0;
        busy = false;
        requestQueue = new LinkedList<>();
        LogUtils.debug("reset Mpos restart!");
    }

    /**
     * Handles frames read from the link; frames shorter than 15 bytes are dropped before any fixed
     * offset is read, and frames with another pid are dropped as well.
     */
    public void onEventBackgroundThread(EventRead.L1ReadDone event) {
        byte[] data = event.getData();

        if (data.length < 15) {
            return;
        }

        // byte 9: packet id
        if (pid != (data[9] & 0xFF)) {
            LogUtils.error("pid {},recv pid {},recv err pid", pid, data[9]);
            return;
        }

        // byte 8: frame type (0 = command response, 1 = ack); bytes 10-11: command or status
        switch (data[8]) {
            case 0:
                // Data is accepted only for the command being served, compared on its two command
                // bytes.
                if (data[10] == instruction[0]
                        && data[11] == instruction[1]) {

                    if (packageUtils.verifyFrame(data)) {
                        LogUtils.debug("start send ack {},{},{}", stateSubject.hasCompleted(), stateSubject.hasThrowable(), stateSubject.getThrowable());
                        // The subject is already completed when the exchange ended early, for
                        // example after an ACK_FAIL status, so a new subject starting in SEND_ACK
                        // is built to acknowledge this data and post it.
                        if (stateSubject.hasCompleted()) {
                            stateSubject = rx.subjects.BehaviorSubject.create(SessionState.SEND_ACK);
                            stateSubject
                                    .asObservable()
                                    .timeout(responseTimeout, TimeUnit.SECONDS)
                                    .subscribe(new rx.functions.Action1() {
                                        private void handleState(SessionState state) {
                                            LogUtils.trace("doNext:{}.", state);
                                            dispatchState(state);
                                        }

                                        @Override
                                        public void call(Object o) {
                                            handleState((SessionState) o);
                                        }
                                    }, new rx.functions.Action1() {
                                        private void handleError(Throwable e) {
                                            LogUtils.error("onError {}.", e.toString());
                                            if (e instanceof TimeoutException) {
                                                doProcess();
                                            }
                                        }

                                        @Override
                                        public void call(Object o) {
                                            handleError((Throwable) o);
                                        }
                                    }, new rx.functions.Action0() {
                                        @Override
                                        public void call() {
                                            // Unlike the doProcess subscriber, this completion
                                            // posts and records the response for every command.
                                            LogUtils.debug("onComplete.");
                                            LogUtils.debug("Session instruction={},", instruction);
                                            LogUtils.debug("Session respond={},", respond);
                                            LogUtils.debug("receive data = \n{}", ByteUtils.byteArray2HexStringWithSpace(respond));
                                            EventBus.getDefault().post(new ResponseData(instruction, respond));
                                            ByteRecorder.getInstance().record(ByteUtils.combineBytes(instruction,respond));
                                            startNextRequest();
                                        }
                                    });
                        } else {
                            stateSubject.onNext(SessionState.SEND_ACK);
                        }
                        // respond is stored after SEND_ACK is dispatched; it is read only by the
                        // completion, which is triggered by the L2WriteDone of the ACK write.
                        setRespond(packageUtils.extractRespondData(data));
                    } else {
                        LogUtils.error("verifyFrame err");
                        // A corrupt frame gets a negative ACK without advancing pid, and the ACK
                        // write's completion then leaves the subject open for the resent frame.
                        stateSubject.onNext(SessionState.SEND_ACK_ERROR);
                    }
                } else {
                    LogUtils.error("recv err cmd");
                }

                break;
            case 1:
                LogUtils.debug("receive ack data = \n{}", ByteUtils.byteArray2HexStringWithSpace(data));
                LogUtils.debug("[{}]. end receive ack timer completed", traceCounter++);
                // Stops the ACK timer and cancels any chunks of the frame that L2Writer is still
                // writing.
                ackTimer.onCompleted();
                EventBus.getDefault().post(new EventWrite.CancelWrite());
                pendingAcks--;

                LogUtils.debug("Received ACK Status: {} {}", ((char) data[10]), ((char) data[11]));

                // On a success status a pending write-failure retry is cancelled. The reset and
                // multi-line display commands then complete at once without waiting for data, and
                // every other command waits for its data frame.
                if ((data[10] == PackageUtils.ERROR_SUCCESS[0]) && (data[11] == PackageUtils.ERROR_SUCCESS[1])) {
                    LogUtils.error("ERROR_SUCCESS.");
                    if (retrySubscription != null && !retrySubscription.isUnsubscribed()) {
                        // rx失败后的重新都会在此处被删除
                        LogUtils.debug("取消重发");
                        retrySubscription.unsubscribe();
                    }
                    if ((instruction[0] == PackageUtils.CMD_DEVICE_RESET_MPOS[0]) && (instruction[1] == PackageUtils.CMD_DEVICE_RESET_MPOS[1]) ||//请求重启MPOS
                            (instruction[0] == PackageUtils.CMD_SHOW_MULTI_LINE[0]) && (instruction[1] == PackageUtils.CMD_SHOW_MULTI_LINE[1])
                            ) {
                        stateSubject.onCompleted();
                    } else {
                        stateSubject.onNext(SessionState.WAIT_DATA);
                    }
                } else if ((data[10] == PackageUtils.ERROR_ACK_FAIL[0]) &&
                        (data[11] == PackageUtils.ERROR_ACK_FAIL[1])) {
                    LogUtils.debug("Received ACK PackageUtils.ERROR_ACK_FAIL}");
                    // ACK_FAIL ends the exchange as complete and posts whatever respond holds
                    // then, which is the empty array from resetSession unless data arrived
                    // earlier.
                    stateSubject.onCompleted();
                } else {
                    // Any other status fails the attempt; the subscriber does not retry on this
                    // error, so a retry happens only through the check below.
                    stateSubject.onError(new RuntimeException("Receive ACK Error Status, try send again:" + retryCount));
                    if (pendingAcks <= 0) {//只有当所有其他ack(包括此次ack后)都响应以后才重试。
                        doProcess();
                    }
                }

                break;
        }
    }

    private enum SessionState {
        START,
        WAIT_ACK,
        WAIT_DATA,
        WAIT_ACK_ERROR,
        SEND_ACK_ERROR,
        SEND_ACK
    }
}
