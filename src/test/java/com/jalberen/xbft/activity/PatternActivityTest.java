package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.backend.GatewayStandIn;
import app.ui.binding.ActivityPatternBinding;
import app.util.PreferenceStore;
import com.jalberen.business.activity.SwipingCardActivityTest;

@RunWith(RobolectricTestRunner.class)
public class PatternActivityTest {

    @Test
    public void aNewCustomerSetsTheGestureAfterTheLoginByDrawingItTwice() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13800260001";
        List<Intent> opened = new ArrayList<>();
        Screens.logInFromStart(backend, phone, opened);
        assertTrue("the login asks a new customer for a gesture", Screens.isOf(opened.get(0), PatternActivity.class));
        ActivityController<PatternActivity> controller = Robolectric.buildActivity(PatternActivity.class, opened.get(0)).setup();
        PatternActivity screen = controller.get();
        ActivityPatternBinding view = screen.bindingView;

        // the first drawing asks for the phone-state permission, which the user allows
        AccountSteps.draw(view.gestureContainer, 1, 2, 3, 6);
        SwipingCardActivityTest.allow(screen);
        assertTrue(Screens.until(3000, () -> "请再次绘制手势密码".equals(view.tvHint.getText().toString())));
        AccountSteps.draw(view.gestureContainer, 1, 2, 3, 6);

        // set: an unverified customer goes on to the real-name verification
        assertTrue(Screens.isOf(Screens.next(5000), VerifyActivity.class));
        assertTrue(screen.isFinishing());
        assertEquals("1236", backend.gestureOf("C" + phone));
        assertTrue(PreferenceStore.getCustomerInfo().isGesture());
    }
}
