package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.backend.GatewayStandIn;
import app.ui.binding.ActivityPatternBinding;
import app.ui.binding.PatternConfigBinding;
import app.util.PreferenceStore;
import com.jalberen.xbft.R;

/** The gesture settings (SettingActivity -> PatternConfigActivity): change the gesture, then close it. */
@RunWith(RobolectricTestRunner.class)
public class PatternConfigActivityTest {

    private static boolean hint(ActivityPatternBinding view, String text) throws InterruptedException {
        return Screens.until(3000, () -> text.equals(view.tvHint.getText().toString()));
    }

    @Test
    public void theGestureIsChangedAfterTheOldOneIsCheckedThenClosedAndTheNextLoginIsBySmsCode() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13800260003";
        ActivityController<MainActivity> main = AccountSteps.setUpGestureFromStart(backend, phone, 1, 4, 7, 8);
        ActivityController<SettingActivity> settings = AccountSteps.openSettings(main);
        Screens.tap(settings.get().bindingView.descView);
        Intent configIntent = Screens.next(3000);
        settings.pause().stop();
        ActivityController<PatternConfigActivity> config = Robolectric.buildActivity(PatternConfigActivity.class, configIntent).setup();
        PatternConfigBinding switches = config.get().bindingView;
        assertTrue(switches.switchView.isChecked());

        // change: the old gesture first (a wrong one refused), then the new one twice (two different ones refused)
        Screens.tap(switches.titleView);
        Intent modifyIntent = Screens.next(3000);
        config.pause().stop();
        ActivityController<PatternActivity> modify = Robolectric.buildActivity(PatternActivity.class, modifyIntent).setup();
        PatternActivity screen = modify.get();
        ActivityPatternBinding view = screen.bindingView;
        assertTrue(hint(view, "请输入原手势密码"));
        AccountSteps.draw(view.gestureContainer, 3, 5, 7, 9);
        assertTrue(Screens.until(5000, () -> screen.getString(R.string.pattern_check_failed).equals(view.tvTip.getText().toString())));
        Screens.next(1500);
        AccountSteps.draw(view.gestureContainer, 1, 4, 7, 8);
        assertTrue(hint(view, "请绘制手势密码"));
        AccountSteps.draw(view.gestureContainer, 3, 6, 9, 8);
        assertTrue(hint(view, "请再次绘制手势密码"));
        AccountSteps.draw(view.gestureContainer, 1, 2, 3, 6);
        assertEquals("两次手势密码不一致", view.tvTip.getText().toString());
        assertTrue(hint(view, "请绘制手势密码"));
        AccountSteps.draw(view.gestureContainer, 3, 6, 9, 8);
        assertTrue(hint(view, "请再次绘制手势密码"));
        AccountSteps.draw(view.gestureContainer, 3, 6, 9, 8);
        assertTrue(Screens.until(5000, screen::isFinishing));
        assertNull("set for good: no verification asked", Screens.next(500));
        assertEquals("3698", backend.gestureOf("C" + phone));
        modify.pause().stop().destroy();

        // close
        config.restart().resume();
        assertTrue(switches.switchView.isChecked());
        Screens.next(1000);
        Screens.tap(switches.switchView);
        assertTrue(Screens.until(5000, () -> backend.gestureOf("C" + phone) == null));
        assertTrue(Screens.until(2000, () -> !PreferenceStore.getCustomerInfo().isGesture()));
        config.pause().stop().destroy();

        // the next login: the SMS form, no gesture area
        settings.start().resume();
        ActivityController<LoginRegActivity> login = AccountSteps.logOutToLogin(main, settings);
        assertEquals(View.VISIBLE, login.get().bindingView.codeLayout.getVisibility());
        assertFalse(PreferenceStore.getBoolean("last_customer_gesture"));
    }
}
