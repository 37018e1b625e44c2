package cn.pelvovik.lockpattern.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import cn.passguard.MessageDigestUtil;
import cn.pelvovik.lockpattern_sdk.LockPattern;
import com.jalberen.common.utils.JniUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gesture lock as PatternActivity sets it up: a pattern drawn on the panel, its hash and its envelope. */
@RunWith(RobolectricTestRunner.class)
public class GestureDrawlineTest {
    Context context = RuntimeEnvironment.getApplication();
    List<String> encrypted = new ArrayList<>();
    List<String> hashes = new ArrayList<>();
    LockIndicator indicator = new LockIndicator(context, null);
    GestureContentView panel;

    @Before
    public void setUp() {
        LockPattern lockPattern = new LockPattern(context, JniUtils.getPassGuardLicense());
        lockPattern.minLength(4);
        lockPattern.IsGesturetrack(true);
        lockPattern.IsTracePromptBox(true);
        lockPattern.EncryptionModeSM2SM4(JniUtils.getPassGuardTestEccKey(), JniUtils.getPassGuardCipherKey());
        panel = new GestureContentView(context, true, indicator, new GestureCallBack() {
            @Override
            public void onGestureCodeInputEncrypt(String pwdEncrypt) {
                encrypted.add(pwdEncrypt);
            }

            @Override
            public void onGestureCodeInputHash(String pwdHash) {
                hashes.add(pwdHash);
            }

            @Override
            public void onGestureCodeInputLength(int length) {
            }
        });
    }

    /** Touches the centres of the given points (1 to 9) in one stroke, then lets the panel clear. */
    private void draw(int... points) {
        stroke(points);
        panel.clearDrawlineState(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void stroke(int... points) {
        GestureDrawline line = panel.gestureDrawline;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            GesturePoint p = panel.list.get(points[i] - 1);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            line.onTouchEvent(MotionEvent.obtain(t, t, action, p.getCenterX(), p.getCenterY(), 0));
        }
        GesturePoint last = panel.list.get(points[points.length - 1] - 1);
        line.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, last.getCenterX(), last.getCenterY(), 0));
    }

    @Test
    public void aStrokeOverAPointBetweenTwoOthersTakesItInAndTheSamePatternGivesTheSameHash() {
        draw(1, 3, 9);
        assertEquals(MessageDigestUtil.encryptSHA1("12369".getBytes()), hashes.get(0));
        String envelope = encrypted.get(0);
        assertTrue(envelope.matches("[0-9a-f]+"));
        assertFalse(envelope.contains("12369"));

        draw(1, 3, 9);
        assertEquals(hashes.get(0), hashes.get(1));
        draw(1, 5, 9, 8);
        assertNotEquals(hashes.get(0), hashes.get(2));
        assertEquals(MessageDigestUtil.encryptSHA1("1598".getBytes()), hashes.get(2));
    }

    @Test
    public void aPatternShorterThanTheMinimumIsRejectedWithoutAHash() {
        draw(1, 2, 3);
        assertEquals("Error:1", encrypted.get(0));
        assertTrue(hashes.isEmpty());

        // too short again, and touched at once, before the panel has cleared: that touch is not taken
        stroke(1, 2, 3);
        stroke(4, 5, 6);
        assertEquals(2, encrypted.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        draw(7, 8, 9, 6);
        assertEquals(MessageDigestUtil.encryptSHA1("7896".getBytes()), hashes.get(0));
    }
}
