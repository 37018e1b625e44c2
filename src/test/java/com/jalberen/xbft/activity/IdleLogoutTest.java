package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.backend.GatewayStandIn;
import app.util.AccountSession;
import app.util.PreferenceStore;
import com.jalberen.xbft.R;

/** The session's end: the idle logout the app sets from the app settings, and a session the gateway no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class IdleLogoutTest {
    /** The app settings' logout interval that the stand-in gives (ten minutes). */
    private static final long INTERVAL = 600_000;

    /** The home tab with the login question the app shows on it; its confirmation opens the login. */
    private static void confirmLoginQuestion(MainActivity main) throws Exception {
        Dialog[] asked = new Dialog[1];
        assertTrue(Screens.until(5000, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView content = d.isShowing() ? d.findViewById(R.id.tv_dialog_content) : null;
                if (content != null && content.getContext() == main && "请先登录后再进行该操作".contentEquals(content.getText())) asked[0] = d;
            }
            return asked[0] != null;
        }));
        assertEquals(0, main.getCurrentTab());
        Screens.tap(asked[0].findViewById(R.id.tv_dialog_yes));
        assertTrue(Screens.isOf(Screens.next(3000), LoginRegActivity.class));
        assertTrue(TextUtils.isEmpty(PreferenceStore.getToken()));
        assertFalse(AccountSession.isLoggedIn());
    }

    @Test
    public void afterTheIdleIntervalWithoutAnActionTheAppLogsOutAndAsksForTheLogin() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13800260006");
        assertTrue(AccountSession.isLoggedIn());
        backend.passTime(INTERVAL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(INTERVAL));
        // the logout opens the main screen as Android does by its launch mode: a single task's comes to the front, a
        // standard one opens anew over it
        Intent toMain = Screens.next(3000);
        assertTrue(Screens.isOf(toMain, MainActivity.class));
        MainActivity front = main.get();
        if (front.getPackageManager().getActivityInfo(toMain.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) main.newIntent(toMain);
        else front = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        confirmLoginQuestion(front);
    }

    @Test
    public void aRequestWithASessionTheGatewayNoLongerKnowsIsRefusedAndTheAppAsksForTheLogin() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13800260007");
        String token = PreferenceStore.getToken();
        // the gateway's session expires while the app is away; back in front, the mine tab asks with the old token
        backend.passTime(INTERVAL);
        main.pause().stop();
        main.start().resume();
        confirmLoginQuestion(main.get());
        assertFalse(backend.knows(token));
    }
}
