/*
 * Drives a card reader over the headset audio jack. It wakes the reader with a framed command,
 * reads a key serial number from the reply, and then exchanges framed data that each side
 * acknowledges. Outgoing bytes pass through buildFrame and the audio device, while decoded frames
 * come back through onResponse, which branches on the first payload byte. The inner SwiperState
 * holds the transfer state that both directions share (toggle bit, chunk index, pending frame,
 * retry counters, reassembly buffer) and turns outcomes into listener callbacks. Delayed steps go
 * to ConfigStore as numbered messages, and a separate 10-second Timer guards the wake reply;
 * detect only proceeds from idle, and reset returns the controller to idle.
 */
package com.newland.swiper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Environment;

import com.newland.audio.codec.api.AudioDecodeListener;
import com.newland.audio.codec.api.BlueToothCallback;
import com.newland.audio.codec.impl.HeadsetAudioDevice;
import com.newland.audio.codec.impl.model.DecodeResult;
import com.newland.audio.codec.impl.model.FilterMode;
import com.newland.audio.codec.impl.model.GainMode;
import com.newland.audio.codec.impl.model.SyncMode;
import com.newland.audio.util.Checksum;
import reader.device.ReaderDelegate;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the audio decode listener for the device it creates, so decoded frames and step changes
 * arrive in onResponse and onStep.
 */
public final class HeadsetSwiperController extends KsnInfo implements AudioDecodeListener {
    public static final boolean VERBOSE_LOG = true;
    public static final boolean DEBUG_ENABLED = false;
    /**
     * Wake payload sent inside a frame flagged 0x60; as a byte, its first value -15 equals 0xf1,
     * the same value onResponse checks for.
     */
    public static final byte[] WAKE_COMMAND = {-15, 0};
    public static final boolean AUTO_START = false;
    /**
     * Delay in milliseconds before startTimeout's task reports a failed wake via onResult.
     */
    public static final int RESPONSE_TIMEOUT_MS = 10000;
    public ReaderDelegate.ReaderListener listener = null;
    public SwiperState state = null;
    public Context context;
    /**
     * Lifecycle status: IDLE, then WAIT_DEVICE or DETECTING during detect, then READY once a
     * serial number is reported; reset sets it back to IDLE.
     */
    public ReaderDelegate.DeviceStatus status = ReaderDelegate.DeviceStatus.STATUS_IDLE;
    public BlueToothCallback device = null;
    public ConfigStore detector = null;
    /**
     * Last parsed serial number in hex; parseResponse sets it and onDisconnect clears it.
     */
    public String ksn = "";
    /**
     * Only changes ordering here: whether startDetect calls onDeviceLost, and when reset sets IDLE
     * relative to stopping the detector and device.
     */
    public boolean autoRetry = false;
    public boolean sendOnce = false;
    /**
     * Set to 1 in init for three specific device model names, otherwise 0, and passed to the audio
     * device.
     */
    public int legacyModel = 0;
    public Timer timeoutTimer = null;
    public TimerTask timeoutTask = null;
    /**
     * Last headset state seen by HeadsetReceiver; callbacks fire only on a change from this value.
     */
    public boolean headsetPlugged = false;
    public HeadsetReceiver headsetReceiver;

    /**
     * Transfer state plus the callbacks that report outcomes. The constructor stores this same
     * object in the outer state field, so state.x inside it refers to its own fields.
     */
    public final class SwiperState {
        public static final long DETECT_DELAY_MS = 2300;
        public static final int MAX_RETRY = 2;
        public static final int BASE_DELAY_MS = 600;
        public static final int MAX_ERROR_COUNT = 2;
        public static final long RESEND_DELAY_MS = 4000;
        /**
         * Frame flags occupy the high nibble of header byte 1: 0x80 marks that more chunks follow,
         * 0x10 is the alternating toggle bit, 0x20 marks an acknowledgement and 0x40 a control or
         * data frame.
         */
        public static final byte FLAG_CONTINUE = Byte.MIN_VALUE;
        public static final byte FLAG_TOGGLE = 0x10;
        public static final byte FLAG_ACK = 0x20;
        public static final byte FLAG_DATA = 0x60;
        public static final byte FLAG_CTRL = 0x40;
        public static final byte FLAG_ZERO = 0x00;
        public static final byte FLAG_NONE = 0x00;

        public SwiperState(Context context) {
            mContext = context;
        }

        public Context mContext;
        /**
         * Maximum payload bytes per outgoing chunk; onStep replaces it and it must stay positive
         * because sendData divides by it.
         */
        public int mInterval = 250;
        public int mRetryCount = 0;
        /**
         * Set once a 0xf1 frame has been answered, so repeated 0xf1 frames within one wake attempt
         * get only one reply.
         */
        public boolean mDetected = false;
        /**
         * True once a wake reply is parsed; it stops sendWakeRetry from sending again.
         */
        public boolean mIsReady = false;
        public String mKsn = "";
        public int terminalType = 0;
        /**
         * Gates sendData: only one outgoing exchange at a time. sendData clears it, and it becomes
         * true again after the final acknowledgement, a wake reply, or resetState.
         */
        public boolean mIsResultValid = false;
        /**
         * Expected toggle bit; it flips each time a frame is accepted or acknowledged, so a frame
         * whose toggle differs is treated as a repeat.
         */
        public boolean mIsSecondary = false;
        /**
         * Whole outgoing buffer while a multi-chunk send is in progress; null for single-frame
         * sends.
         */
        public byte[] frame = null;
        public int mFrameCount = 0;
        public int mCurrentIndex = 0;
        /**
         * Last frame sent, kept so resendCommand can send it again.
         */
        public byte[] mFrameToSend = null;
        public int resendCount = 0;
        public boolean mWaitingAck = false;
        /**
         * Resends of the current frame. On acknowledgement it is added into offset and then
         * cleared.
         */
        public int errorCount = 0;
        /**
         * Running total of resends across the current exchange, reported with received data or on
         * give-up.
         */
        public int offset = 0;
        /**
         * Reassembly buffer for incoming multi-frame data, grown by each accepted frame until the
         * last one.
         */
        public byte[] data = null;
        public int dataLength = 0;
        public int decodeErrorCount = 0;

        /**
         * Also used by startDetect before detection when autoRetry is false. The status it sets is
         * replaced right after by startDetecting.
         */
        public void onDeviceLost() {
            status = ReaderDelegate.DeviceStatus.STATUS_WAIT_DEVICE;
            if (listener != null) {
                listener.onCardDetected();
            }
        }

        public boolean isDebug() {
            return false;
        }

        // 失败
        public void onFail() {
            // Resets first, so the controller is idle before the listener hears of the failure.
            HeadsetSwiperController.this.reset();
            if (listener != null) {
                listener.onDeviceNotFound();
            }
        }

        // 耳机拔出
        public void onDisconnect() {
            HeadsetSwiperController.this.ksn = "";

            HeadsetSwiperController.this.reset();
            if (listener != null) {
                listener.onCardRemoved();
                listener.onCardNotDetected();
            }
        }

        // 耳机插入
        public void notifyDetecting() {
            if (listener != null) {
                listener.onDeviceFound();
            }
        }

        // 重发上电指令，超过次数则失败
        public void sendWakeRetry() {
            // Counts every call, even when already ready.
            int count = ++mRetryCount;
            if (!mIsReady) {
                // With MAX_RETRY of 2, the first two calls resend the wake frame and the third
                // call with no reply gives up through onFail.
                if (count > MAX_RETRY) {
                    onFail();
                    return;
                }
                // Cleared so the next 0xf1 frame gets answered again.
                mDetected = false;
                device.send(
                        HeadsetSwiperController.buildFrame(WAKE_COMMAND, FLAG_DATA), false);
                // Schedules message 1 again after 2300 ms, so the check repeats until the reader
                // answers or the retries run out.
                scheduleDetect(DETECT_DELAY_MS);
            }
        }

        public void sendCode(int mRetryExpected) {
            // Posts message 5 with the given value as its delay; callers pass resendCount, e.g.
            // 9600 / 96 + 600 = 700.
            state.scheduleMessage(5, mRetryExpected);
        }

        public void scheduleRetry() {
            // Posts message 3 after 4000 ms while more incoming frames are expected.
            state.scheduleMessage(3, RESEND_DELAY_MS);
        }

        private void scheduleMessage(int what, long delay) {
            detector.schedule(what, delay);
        }

        public void scheduleDetect(long delay) {
            state.scheduleMessage(1, delay);
        }

        public void onIdle() {
        }

        public SwiperError lastError;
        public void onResult(SwiperError result) {
            // Runs first so counters and timers are cleared before callbacks. The reset is skipped
            // when the status is already IDLE.
            HeadsetSwiperController.this.reset();
            // 通知软件层上电结果
            if (result == null) {
                result = new SwiperError(-1, "unknown error");
            } else {
                int code = result.code;
                if (code != -3) {
                    if (code > -4) {
                        result.code = -2;
                    } else if ("KSN/密钥尚未设置".equals(SwiperError.fromCode((byte) code).message)) {
                        result.code = -3;
                    } else {
                        result.code = -1;
                    }
                }
            }

            // The value is published through the field, then cleared once the listener returns.
            lastError = result;
            if (listener != null) {
                listener.onError(state.lastError.code, state.lastError.message);
            }
            state.lastError = null;
        }

        public ReaderDelegate.DecodeError lastResult;
        public void onDecodeError(ReaderDelegate.DecodeError result) {
            lastResult = result;
            // 通知软件侧解码错误
            if (listener != null) {
                listener.onDecodeError(state.lastResult);
            }
            state.lastResult = null;
        }

        public void onKsnReady(String ksn) {
            status = ReaderDelegate.DeviceStatus.STATUS_READY;
            // 通知应用层回调
            if (listener != null) {
                listener.onMessage(ksn);
            }
        }

        public byte[] frame2 = null;
        public void onDataReady(byte[] result) {
            // Passes the payload with the resend total, then clears both for the next exchange.
            frame2 = result;
            if (listener != null) {
                listener.onDataReceived(state.frame2, state.offset);
            }
            state.frame2 = null;
            state.offset = 0;
        }

        public void resendCommand() {
            // Does nothing unless a frame is awaiting acknowledgement.
            if (mWaitingAck) {
                // Resends up to MAX_ERROR_COUNT (2) times, rescheduling message 5 each time; on
                // the next call it gives up.
                if (errorCount < MAX_ERROR_COUNT) {
                    device.send(mFrameToSend, false);
                    System.out.println("onResendCmd!");
                    state.sendCode(resendCount);
                    errorCount++;
                } else {
                    mWaitingAck = false;
                    errorCount = 0;
                    resetState();
                }
            }
        }

        //状态重置
        public void resetState() {
            // Abandons the exchange but sets mIsResultValid to true so sendData will accept new
            // data.
            state.mFrameCount = 0;
            state.mCurrentIndex = 0;
            state.frame = null;
            state.mWaitingAck = false;
            state.errorCount = 0;
            state.mFrameToSend = null;
            state.mIsResultValid = true;
            state.data = null;
            state.dataLength = 0;

            if (listener != null) {
                // Reports the resend total plus 2, which accounts for the two resends made before
                // giving up.
                listener.onStatusChanged(state.offset + 2);
            }
            state.offset = 0;
        }

        //秘钥解析，上电指令应答数据解析
        private void parseResponse(byte[] dataBytes) {
            System.out.println("上电成功！！！！！！！！！！！！！！");
            // Six bytes is the smallest frame holding a command byte: header byte, flag/length
            // byte, length byte, command, checksum and end marker.
            if (dataBytes == null || dataBytes.length < 6) {
                return;
            }

            String ksn = "";
            // Index 3 is the first payload byte, because buildFrame puts three header bytes before
            // the payload.
            byte cmd = dataBytes[3];

            switch (cmd) {
                case 0x3a:
                    if (dataBytes.length >= 7) {
                        int pos = 4;
                        // Version byte follows the command; its low 6 bits give terminalType, e.g.
                        // 0x45 gives 5.
                        int ver = dataBytes[pos++];
                        terminalType = ver & 0x3f;
                        // The hex serial takes the rest of the payload: length minus 7 bytes (five
                        // framing bytes, command and version), so a 17-byte frame yields 10 bytes,
                        // or 20 hex characters.
                        for (int i = 0; i < dataBytes.length - 7; i++) {
                            ksn += String.format("%02X", dataBytes[pos++]);
                        }
                        System.out.println("Ver:" + ver + "\nksn:" + ksn);
                        System.out.println("SDK:ME11_20141031");
                    }
                    break;
                case 0x3b:
                    if (dataBytes.length >= 20) {
                        // This reply carries a length byte at index 16, and that many serial bytes
                        // start at index 17.
                        int mLen = dataBytes[16];
                        int pos = 17;
                        for (int i = 0; i < mLen; i++) {
                            ksn += String.format("%02X", dataBytes[pos++]);
                        }
                    }
                    break;
                default:
                    // Unknown command bytes leave the ready flags and serial untouched.
                    return;
            }

            mIsReady = true;
            mIsResultValid = true;
            mKsn = ksn;

            HeadsetSwiperController.this.ksn = ksn;

            // When the controller is idle the serial is kept but not reported.
            if (status == ReaderDelegate.DeviceStatus.STATUS_IDLE) {
                return;
            }
            onKsnReady(ksn);
        }

        public String getStorageDir() {
            // Builds the app-specific files directory path under external storage from the package
            // name.
            String base = Environment.getExternalStorageDirectory().getAbsolutePath();
            return base + "/Android/data/" + mContext.getPackageName() + "/files";
        }

        public AudioManager getAudioManager() {
            return (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }

        public Context getContext() {
            return mContext;
        }
    }

    public HeadsetSwiperController(Context context, ReaderDelegate.ReaderListener listener) {
        this.context = context;
        this.listener = listener;

        // Must exist before init, because the ConfigStore built there takes this state object.
        this.state = new SwiperState(context);

        init();
    }

    private void init() {
        if (state.isDebug()) {
            System.out.println("MANUFACTURER: " + android.os.Build.MANUFACTURER);
            System.out.println("BRAND       : " + android.os.Build.BRAND);
            System.out.println("PRODUCT     : " + android.os.Build.PRODUCT);
            System.out.println("MODEL       : " + android.os.Build.MODEL);
            System.out.println("BOARD       : " + android.os.Build.BOARD);
            System.out.println("DEVICE      : " + android.os.Build.DEVICE);
            System.out.println("DISPLAY     : " + android.os.Build.DISPLAY);
        }

        // Sends a wake frame with flag 0x60, the same frame that sendWakeRetry resends.
        status = ReaderDelegate.DeviceStatus.STATUS_IDLE;

        sendOnce = false;

        // 部分三星机型需要特殊处理
        legacyModel = 0;
        // Three model names (matched case-insensitively) set the legacy flag that the audio device
        // receives.
        if (android.os.Build.MODEL.equalsIgnoreCase("GT-I9152"))
            legacyModel = 1;
        else if (android.os.Build.MODEL.equalsIgnoreCase("GT-I9128"))
            legacyModel = 1;
        else if (android.os.Build.MODEL.equalsIgnoreCase("GT-I9128V"))
            legacyModel = 1;

        device = new HeadsetAudioDevice(context,
                this,
                true,
                buildFrame(WAKE_COMMAND, (byte) 0x60),
                FilterMode.NOT_USED,
                GainMode.NOT_USED,
                SyncMode.USED,
                false,
                sendOnce,
                legacyModel);

        // Delayed messages posted through SwiperState.scheduleMessage go to this object.
        detector = new ConfigStore(state);

        // Registers for headset plug and media button broadcasts for the controller's lifetime;
        // stop unregisters.
        registerHeadsetReceiver();
    }

    @Override
    public ReaderDelegate.DeviceStatus getStatus() {
        return status;
    }

    @Override
    public void setListener(ReaderDelegate.ReaderListener listener) {
        this.listener = listener;
    }


    @Override
    public void detect() {
        // Ignores the boolean result, so a detect call from a non-idle state or with no headset
        // does nothing visible apart from the status change.
        startDetect(false);
    }

    private boolean startDetect(boolean retry) {
        // Detection only starts from IDLE; call reset first to restart.
        if (status != ReaderDelegate.DeviceStatus.STATUS_IDLE) {
            System.out.println("status != CSwiperControllerState.STATUS_IDLE");
            return false;
        }

        // Clears the previous serial and detection flag so old reply data cannot carry into this
        // attempt.
        state.mKsn = "";
        state.terminalType = 0;
        state.mDetected = false;
        detector.start();

        // With no headset plugged, the status becomes WAIT_DEVICE and the plug receiver's
        // notifyDetecting reports a later insertion.
        if (!checkHeadset()) {
            status = ReaderDelegate.DeviceStatus.STATUS_WAIT_DEVICE;
            return false;
        }
        if (!autoRetry) {
            state.onDeviceLost();
        }
        return startDetecting();
    }

    @Override
    public void reset() {
        // Calling it when already idle has no effect, which keeps repeated reset calls from
        // stopping the device twice.
        if (status == ReaderDelegate.DeviceStatus.STATUS_IDLE) {
            return;
        }

        // Cancels the wake timeout so it cannot fire onResult after the reset.
        cancelTimeout();

        state.mIsReady = false;
        state.decodeErrorCount = 0;
        state.mDetected = false;
        state.mFrameCount = 0;
        state.mCurrentIndex = 0;
        state.frame = null;
        state.mWaitingAck = false;
        state.errorCount = 0;
        state.mFrameToSend = null;
        state.mIsResultValid = false;
        state.data = null;
        state.dataLength = 0;

        // The only effect of autoRetry here is whether IDLE is set before or after the detector
        // and device are stopped.
        if (autoRetry) {
            this.status = ReaderDelegate.DeviceStatus.STATUS_IDLE;
        }

        detector.stop();
        device.stop();

        if (!autoRetry) {
            this.status = ReaderDelegate.DeviceStatus.STATUS_IDLE;
        }
    }

    @Override
    public void stop() {
        // Resets before unregistering, so a plug broadcast arriving during the reset can still
        // reach the receiver.
        reset();
        unregisterHeadsetReceiver();
        super.stop();
    }

    @Override
    public ReaderDelegate.ReaderListener getListenerValue() {
        return listener;
    }

    @Override
    public boolean sendData(byte[] data) {
        // Reads data.length before any check, so a null array throws here.
        int totalLength = data.length;
        byte[] toSend;

        // Rejects data while an exchange is in progress or before any wake reply has been parsed.
        if (!state.mIsResultValid) {
            return false;
        }

        if (device == null) {
            return false;
        }

        state.mIsResultValid = false;

        // Fits in one chunk: payload is marker byte 17 followed by the data, framed with flag 0x60
        // since the toggle was just cleared.
        if (totalLength <= state.mInterval) {
            state.frame = null;
            state.mCurrentIndex = 0;
            state.mFrameCount = 0;
            state.mIsSecondary = false;
            toSend = new byte[totalLength + 1];
            System.arraycopy(data, 0, toSend, 1, data.length);
            toSend[0] = 17;
            toSend = HeadsetSwiperController.buildFrame(toSend, (state.mIsSecondary ? (byte) 112 : (byte) 96));
        } else {
            // 数据过长时分帧发送
            state.frame = data;
            state.mCurrentIndex = 0;
            // Chunk count is the data length divided by mInterval, rounded up: 600 bytes at 250
            // gives 3 chunks of 250, 250 and 100; 500 gives exactly 2.
            if (data.length % state.mInterval == 0) {
                state.mFrameCount = data.length / state.mInterval;
            } else {
                state.mFrameCount = (data.length / state.mInterval) + 1;
            }
            state.mIsSecondary = false;
            toSend = new byte[state.mInterval + 1];
            System.arraycopy(data, 0, toSend, 1, state.mInterval);
            toSend[0] = 17;
            // First chunk flag 0xe0 is 0x80 (more follows) plus 0x60; onResponse sends the later
            // chunks as acknowledgements arrive.
            toSend = HeadsetSwiperController.buildFrame(toSend, (state.mIsSecondary ? (byte) 0xf0 : (byte) 0xe0));
        }

        state.mFrameToSend = toSend;
        // Send returns a positive value on success; resendCount derives from it, e.g. 4800 gives
        // 4800 / 96 + 600 = 650.
        int resendExpected = device.send(toSend, true);
        // On a non-positive return the method returns false and mIsResultValid stays false.
        if (resendExpected > 0) {
            state.resendCount = (resendExpected / 96) + 600;
            state.sendCode(state.resendCount);
            state.mWaitingAck = true;
            state.errorCount = 0;
            state.offset = 0;
            return true;
        }
        return false;
    }

    private void registerHeadsetReceiver() {
        try {
            if (headsetReceiver == null) {
                headsetReceiver = new HeadsetReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.HEADSET_PLUG");
                filter.addAction("android.intent.action.MEDIA_BUTTON");
                // Highest priority places this receiver first for ordered broadcasts, so
                // abortBroadcast can stop media button events from reaching other receivers.
                filter.setPriority(Integer.MAX_VALUE);
                context.registerReceiver(headsetReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterHeadsetReceiver() {
        try {
            if (headsetReceiver != null) {
                context.unregisterReceiver(headsetReceiver);
            }
            // Cleared even when nothing was registered, so a later registerHeadsetReceiver will
            // create a new receiver.
            headsetReceiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class HeadsetReceiver extends BroadcastReceiver {
        public HeadsetReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Aborts media button broadcasts, which the headset reader may trigger, so no other
            // app reacts to them.
            if (intent.getAction().equalsIgnoreCase("android.intent.action.MEDIA_BUTTON")) {
                abortBroadcast();
            }
            if (intent.getAction().equalsIgnoreCase("android.intent.action.HEADSET_PLUG")) {
                boolean plugged = ConfigStore.isHeadsetPlugged(intent);
                // Acts only on transitions. Because HEADSET_PLUG is sticky, registering delivers
                // the current state at once, and a plugged headset then counts as an insertion.
                if (headsetPlugged && !plugged) {
                    headsetPlugged = false;
                    state.onDisconnect();
                } else if (!headsetPlugged && plugged) {
                    headsetPlugged = true;
                    state.notifyDetecting();
                }
            }
        }

    }

    @Override
    public boolean checkHeadset() {
        IntentFilter filter = new IntentFilter();

        filter.addAction("android.intent.action.HEADSET_PLUG");
        // Registering a null receiver for a sticky action registers nothing and returns the last
        // sticky intent, or null if there is none.
        Intent intent = context.registerReceiver(null, filter);

        return ConfigStore.isHeadsetPlugged(intent);
    }

    private boolean startDetecting() {
        // Refuses while already detecting or ready, so a second start cannot restart the device or
        // the timeout.
        if (status != ReaderDelegate.DeviceStatus.STATUS_DETECTING && status != ReaderDelegate.DeviceStatus.STATUS_READY) {
            status = ReaderDelegate.DeviceStatus.STATUS_DETECTING;
            state.mRetryCount = 0;
            startTimeout(autoRetry);
            device.start(true);
            // The first wake check runs after 2300 ms, the same as DETECT_DELAY_MS.
            state.scheduleDetect(2300);
            return true;
        }
        System.out.println("mStatus == STATUS_DETECTING || mStatus == STATUS_READY");
        return false;
    }

    //设置定时器
    private void startTimeout(boolean retry) {
        // Cancels any earlier timeout before creating a new one.
        if (timeoutTimer != null) {
            cancelTimeout();
        }

        timeoutTimer = new Timer();
        timeoutTask = new TimerTask() {
            public void run() {
                // Runs on the Timer thread and reports code -2, which onResult keeps as -2.
                state.onResult(new SwiperError(-2, "上电响应失败"));
            }
        };

        timeoutTimer.schedule(timeoutTask, RESPONSE_TIMEOUT_MS);
    }

    //取消定时器
    private void cancelTimeout() {
        if (timeoutTask != null) {
            // TimerTask.cancel returns false once the task has run or was already cancelled; in
            // that case the fields keep their old values.
            boolean canceled = timeoutTask.cancel();
            if (canceled) {
                timeoutTimer.purge();
                timeoutTimer.cancel();
                timeoutTask = null;
                timeoutTimer = null;
            }
        }
    }

    @Override
    public void onStep(int step) {
        // Sets the chunk size used by sendData and by later chunks in onResponse.
        state.mInterval = step;
    }

    @Override
    public void onError(int code, String error) {
    }

    //回复硬件已经接收到解析的KSN或数据帧；等待硬件发过来应答数据帧
    @Override
    public void onResponse(DecodeResult res) {
        // Decode errors are dropped. When errorType is nonzero the counter increases, and up to 3
        // such errors just return. The fourth, or any error whose errorType is 0, resets the
        // counter. No path reports the error.
        if (res.getErrorCode() != 0) {
            res.getErrorCode();
            if (res.errorType != 0) {
                state.decodeErrorCount = state.decodeErrorCount + 1;

                if (state.decodeErrorCount <= 3) {
                    return;
                }
            }
            state.decodeErrorCount = 0;
            return;
        }

        // Handles each decoded frame in order and stops at the first null frame.
        for (int i = 0; i < res.getFrameCount(); ++i) {
            byte[] bytes = res.getFrame(i);
            if (bytes == null) {
                break;
            }
            switch (bytes[3]) {
                case 0x3a:
                case 0x3b:
                    // A wake reply arrived, so the 10-second timeout is cancelled and message 1 is
                    // posted with a delay of -1 before the reply is parsed.
                    cancelTimeout();
                    state.scheduleMessage(1, -1L);
                    state.parseResponse(bytes);
                    break;
                case 0x11:
                    // Keeps the flag nibble of header byte 1 and drops the length bits that
                    // buildFrame stored in the low nibble.
                    byte ctrlField = (byte) (bytes[1] & 0xf0);
                    // The acknowledge bit is checked first, so a frame with both 0x20 and 0x40 set
                    // goes through this branch.
                    if ((ctrlField & HeadsetSwiperController.SwiperState.FLAG_ACK) != 0) {
                        // 应答帧：检查翻转位是否与当前一致
                        boolean positive = ((ctrlField & HeadsetSwiperController.SwiperState.FLAG_TOGGLE) != 0) && state.mIsSecondary;
                        // Accepted only when the toggle bit matches mIsSecondary; a mismatched
                        // acknowledgement falls through and is ignored.
                        if (positive || ((ctrlField & HeadsetSwiperController.SwiperState.FLAG_TOGGLE) == 0 && !state.mIsSecondary)) {
                            if (state.mFrameCount != 0) {
                                // Another chunk remains. For 3 chunks the flags run 0xe0 (toggle
                                // 0), then 0x90 (more, toggle 1), then 0x00 for the last; the
                                // acknowledgement after index 2 ends the send.
                                if (!(state.mCurrentIndex == state.mFrameCount - 1 || state.frame == null)) {

                                    state.mCurrentIndex = state.mCurrentIndex + 1;

                                    state.mIsSecondary = !state.mIsSecondary;

                                    byte[] toSend;
                                    byte flagByte;
                                    if (state.mCurrentIndex == state.mFrameCount - 1) {
                                        flagByte = state.mIsSecondary ? HeadsetSwiperController.SwiperState.FLAG_TOGGLE : HeadsetSwiperController.SwiperState.FLAG_ZERO;
                                        // The last chunk holds the remainder: 600 - 2 * 250 = 100
                                        // data bytes plus the marker byte.
                                        toSend = new byte[state.frame.length - (state.mCurrentIndex * state.mInterval) + 1];
                                        System.arraycopy(state.frame, state.mCurrentIndex * state.mInterval, toSend, 1, state.frame.length - (state.mCurrentIndex * state.mInterval));
                                    } else {
                                        flagByte = (byte) (HeadsetSwiperController.SwiperState.FLAG_CONTINUE | (state.mIsSecondary ? HeadsetSwiperController.SwiperState.FLAG_TOGGLE : HeadsetSwiperController.SwiperState.FLAG_ZERO));
                                        toSend = new byte[state.mInterval + 1];
                                        System.arraycopy(state.frame, state.mCurrentIndex * state.mInterval, toSend, 1, state.mInterval);
                                    }

                                    toSend[0] = 17;

                                    byte[] frame = HeadsetSwiperController.buildFrame(toSend, flagByte);
                                    state.mFrameToSend = frame;

                                    int resendExpected = device.send(frame, true);
                                    state.resendCount = (resendExpected / 96) + 600;

                                    state.sendCode(state.resendCount);

                                    state.mWaitingAck = true;
                                    state.offset = state.offset + state.errorCount;
                                    state.errorCount = 0;

                                    // Skips the completion code below because this chunk still
                                    // awaits its acknowledgement.
                                    continue;
                                }
                                // Final chunk was acknowledged: clears the multi-chunk state and
                                // falls through to complete the exchange.
                                state.mIsSecondary = !state.mIsSecondary;
                                state.mFrameCount = 0;
                                state.mCurrentIndex = 0;
                                state.frame = null;
                            } else {
                                state.mIsSecondary = !state.mIsSecondary;
                            }

                            state.mWaitingAck = false;
                            state.offset = state.offset + state.errorCount;
                            state.errorCount = 0;
                            state.mFrameToSend = null;
                            // Exchange complete; sendData may start a new one.
                            state.mIsResultValid = true;
                            continue;
                        }

                    } else if ((ctrlField & HeadsetSwiperController.SwiperState.FLAG_CTRL) != 0) {
                        // Single control or data frame: flips the toggle, acknowledges with flag
                        // 0x30 or 0x20 carrying the new toggle, then waits before delivering its
                        // payload.
                        state.mIsSecondary = !state.mIsSecondary;
                        state.mWaitingAck = false;
                        state.offset = state.offset + state.errorCount;
                        state.errorCount = 0;
                        state.mFrameToSend = null;
                        state.mIsResultValid = true;
                        byte[] toSend = HeadsetSwiperController.buildFrame(new byte[]{17}, state.mIsSecondary ? (byte) 0x30 : (byte) 0x20);
                        int resendExpected = device.send(toSend, true);
                        try {
                            // Waits 150 ms plus the send result divided by 96, e.g. 4800 gives 200
                            // ms, before carrying on.
                            Thread.sleep(150 + (resendExpected / 96));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // Payload without the marker byte: bytes 4 up to the checksum, i.e. length
                        // minus 6.
                        byte[] data = new byte[bytes.length - 6];
                        System.arraycopy(bytes, 4, data, 0, data.length);
                        state.onDataReady(data);
                    } else {
                        // Frames without the acknowledge or control bits are ignored while this
                        // side is sending chunks or awaiting an acknowledgement.
                        if (state.mFrameCount != 0 || state.mWaitingAck) {
                            continue;
                        }

                        state.scheduleMessage(3, -1L);

                        boolean positive = ((ctrlField & HeadsetSwiperController.SwiperState.FLAG_TOGGLE) != 0) && state.mIsSecondary;
                        // True exactly when the frame's toggle bit differs from mIsSecondary,
                        // meaning a repeat. It is acknowledged again with its own toggle and not
                        // appended.
                        if (!positive && ((ctrlField & HeadsetSwiperController.SwiperState.FLAG_TOGGLE) != 0 || state.mIsSecondary)) {
                            byte[] toSend = HeadsetSwiperController.buildFrame(new byte[]{17}, (ctrlField & HeadsetSwiperController.SwiperState.FLAG_TOGGLE) != 0 ? (byte) 0x30 : (byte) 0x20);
                            int resendExpected = device.send(toSend, true);
                            try {
                                Thread.sleep(150 + (resendExpected / 96));
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            state.mIsSecondary = !state.mIsSecondary;
                            // 最高位为0表示最后一帧
                            boolean isLastFrame = (ctrlField & HeadsetSwiperController.SwiperState.FLAG_CONTINUE) == HeadsetSwiperController.SwiperState.FLAG_ZERO;
                            byte[] toSend = HeadsetSwiperController.buildFrame(new byte[]{17}, (ctrlField & HeadsetSwiperController.SwiperState.FLAG_TOGGLE) != 0 ? (byte) 0x30 : (byte) 0x20);
                            int resendExpected = device.send(toSend, true);
                            try {
                                Thread.sleep(150 + (resendExpected / 96));
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            byte[] data;
                            if (state.data != null) {
                                // Appends the frame's payload to the buffer, e.g. 10 buffered
                                // bytes plus a 20-byte frame (14 payload bytes) give 24.
                                data = new byte[state.data.length + bytes.length - 6];
                                System.arraycopy(state.data, 0, data, 0, state.data.length);
                                System.arraycopy(bytes, 4, data, state.data.length, bytes.length - 6);
                            } else {
                                data = new byte[bytes.length - 6];
                                System.arraycopy(bytes, 4, data, 0, data.length);
                            }

                            state.data = data;
                            state.dataLength = state.dataLength + bytes.length - 6;

                            if (isLastFrame) {
                                state.onDataReady(state.data);
                                state.data = null;
                                state.dataLength = 0;
                                continue;
                            }
                        }

                        // Reached after a repeat or a non-final frame; starts the 4000 ms retry
                        // wait for the next frame.
                        state.scheduleRetry();
                    }
                    break;

                case (byte) 0xf1:
                    // Answers only the first 0xf1 frame per wake attempt; mDetected is cleared by
                    // startDetect and sendWakeRetry.
                    if (!state.mDetected) {
                        state.mDetected = true;
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // Reply payload pairs 0xf2 with the byte that followed 0xf1, framed with
                        // flag 0x60; the send call receives 4 and frame.length - 2 (5 for this
                        // 7-byte frame) as its extra arguments.
                        byte[] payload = new byte[]{(byte) 0xf2, bytes[4]};
                        byte[] frame = HeadsetSwiperController.buildFrame(payload, HeadsetSwiperController.SwiperState.FLAG_DATA);
                        device.send(frame, 4, frame.length - 2, true);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    // 帧格式：0xA5，标志位|长度高4位，长度低8位，数据，校验，0x5A
    public static byte[] buildFrame(byte[] payload, byte flag) {
        // Adds five framing bytes: start marker, flag/length-high byte, length-low byte, checksum
        // and end marker. The payload length must fit in 12 bits (at most 4095).
        int totalLength = payload.length + 5;
        byte[] frame = new byte[totalLength];
        int index = 0;
        frame[index++] = (byte) 0xa5;
        // The high nibble comes from flag and the low nibble holds bits 8 to 11 of the length,
        // e.g. flag 0x60 and length 2 give 0x60.
        frame[index++] = (byte) (flag & 0xf0 | ((payload.length >> 8) & 0x0f));
        frame[index++] = (byte) (payload.length & 0xff);
        System.arraycopy(payload, 0, frame, index, payload.length);
        index += payload.length;
        // Checksum.compute is called on this frame with start 1 and the index just past the
        // payload, so its result depends on the header bytes and the payload; a 2-byte payload
        // gives a 7-byte frame with the checksum at index 5.
        frame[index] = Checksum.compute(frame, 1, index);
        frame[index + 1] = (byte) 0x5a;
        return frame;
    }
}
