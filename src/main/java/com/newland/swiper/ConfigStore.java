package com.newland.swiper;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The headset swiper's timers, on the main thread: message 1 resends the wake command, 3 drops a
 * data transfer that stopped between frames, 5 resends an unacknowledged frame.
 */
public class ConfigStore extends Handler {
    private final HeadsetSwiperController.SwiperState state;

    public ConfigStore(HeadsetSwiperController.SwiperState state) {
        super(Looper.getMainLooper());
        this.state = state;
    }

    /** Arms message what after delay ms; a negative delay only cancels it. */
    public void schedule(int what, long delay) {
        removeMessages(what);
        if (delay >= 0) {
            sendEmptyMessageDelayed(what, delay);
        }
    }

    public void start() {
        removeCallbacksAndMessages(null);
    }

    public void stop() {
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                state.sendWakeRetry();
                break;
            case 3:
                state.resetState();
                break;
            case 5:
                state.resendCommand();
                break;
            default:
                break;
        }
    }

    /** A headset with a microphone is in the jack (the sticky HEADSET_PLUG broadcast). */
    public static boolean isHeadsetPlugged(Intent intent) {
        return intent != null && intent.getIntExtra("state", 0) == 1 && intent.getIntExtra("microphone", 0) == 1;
    }
}
