package com.jalberen.xbft.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalberen.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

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
}
