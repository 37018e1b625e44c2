package com.jalberen.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the "send code" button after an SMS was sent; the button comes back at the end.
 */
public class SmsResendTimer extends CountDownTimer {
    private final Context context;
    private final TextView button;
    private final int readyText;
    private final int waitingText;

    public SmsResendTimer(long millisInFuture, long countDownInterval, Context context, TextView button, int readyText, int waitingText) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
        this.readyText = readyText;
        this.waitingText = waitingText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(context.getString(waitingText, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(readyText);
    }
}
