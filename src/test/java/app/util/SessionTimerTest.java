package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.constant.PrefKeys;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionTimerTest {

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void logsOutOnlyAfterTheStoredIdleIntervalWithoutActions() {
        PrefsHelper.putEncryptedString(PrefKeys.LOGOUT_TIMEOUT, "60000");
        AtomicInteger logouts = new AtomicInteger();
        SessionTimer timer = SessionTimer.getInstance(SessionTimer.TOUCH_NET_TIMEOUT_KEY);
        timer.setListener(logouts::incrementAndGet);

        timer.restartLogoutTimer();
        idle(30_000);
        timer.restartLogoutTimer();          // a touch puts the logout off
        idle(59_000);
        assertEquals(0, logouts.get());
        idle(1_000);
        assertEquals(1, logouts.get());
        idle(120_000);
        assertEquals(1, logouts.get());      // it fires once
    }

    @Test
    public void cancelledTimerNeverLogsOutAndResetKeepsItStopped() {
        AtomicInteger logouts = new AtomicInteger();
        SessionTimer timer = SessionTimer.getInstance("cancel-test");
        timer.setListener(logouts::incrementAndGet);
        timer.restartLogoutTimer();
        timer.cancelTimers();
        SessionTimer.resetSessions("cancel-test");
        idle(SessionTimer.DEFAULT_LOGOUT_TIMEOUT * 2);
        assertEquals(0, logouts.get());
    }

    @Test
    public void defaultIntervalIsTenMinutesAndResetRestartsARunningTimer() {
        assertEquals(10 * 60 * 1000L, SessionTimer.getLogoutTimeout());
        AtomicInteger logouts = new AtomicInteger();
        SessionTimer timer = SessionTimer.getInstance("reset-test");
        timer.setListener(logouts::incrementAndGet);
        timer.restartLogoutTimer();
        idle(9 * 60 * 1000L);
        PrefsHelper.putEncryptedString(PrefKeys.LOGOUT_TIMEOUT, "120000");
        SessionTimer.resetSessions("reset-test");
        idle(119_000);
        assertFalse(logouts.get() > 0);
        idle(1_000);
        assertEquals(1, logouts.get());
    }
}
