package app.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * 震动提示
 */
public class VibrationUtils {

    /** 震动 milliseconds 毫秒 */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
