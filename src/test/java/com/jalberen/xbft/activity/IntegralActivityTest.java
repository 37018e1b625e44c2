package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.backend.GatewayStandIn;

import com.jalberen.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {

    @Test
    public void signingInSendsTheSignAndShowsTheCardSigned() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        App.appContext = RuntimeEnvironment.getApplication();
        int before = gateway.signs();
        try (ActivityController<IntegralActivity> controller = Robolectric.buildActivity(IntegralActivity.class).setup()) {
            IntegralActivity activity = controller.get();
            assertFalse(activity.contentBinding.mSigned);
            Screens.tap(activity.contentBinding.btnSign);
            for (int i = 0; i < 500 && !activity.contentBinding.mSigned; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.contentBinding.mSigned);
            assertEquals(before + 1, gateway.signs());
        }
    }
}
