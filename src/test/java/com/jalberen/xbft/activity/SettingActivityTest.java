package com.jalberen.xbft.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.jalberen.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.backend.GatewayStandIn;
import app.util.PreferenceStore;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void theNotificationSwitchIsSavedAndStopsAndResumesPush() {
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            SettingActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            // never set: on
            assertTrue(activity.bindingView.switchView.isChecked());

            activity.bindingView.switchView.setChecked(false);
            assertFalse(PreferenceStore.getBooleanOrDefault("MESSAGE_NOTIFICATION_SWITCH", true));
            assertTrue(JPushInterface.isPushStopped(App.appContext));

            activity.bindingView.switchView.setChecked(true);
            assertTrue(PreferenceStore.getBooleanOrDefault("MESSAGE_NOTIFICATION_SWITCH", false));
            assertFalse(JPushInterface.isPushStopped(App.appContext));
        }
    }

    @Test
    public void logOutEndsTheSessionAtTheBackendAndHereAndClosesTheScreen() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        String token = gateway.signIn("13800000021");
        PreferenceStore.saveToken(token);
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            SettingActivity activity = controller.get();
            ShadowLooper.idleMainLooper();

            Screens.tap(activity.bindingView.hintView);
            assertTrue(Screens.until(10_000, activity::isFinishing));
            assertFalse(gateway.knows(token));
            assertTrue(TextUtils.isEmpty(PreferenceStore.getToken()));
        }
    }
}
