package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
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
public class CouponActivityTest {

    @Test
    public void eachTabListsTheCouponsOfItsStateAndCountsThemInItsTitle() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        App.appContext = RuntimeEnvironment.getApplication();
        gateway.addCoupon("02", "C1");
        gateway.addCoupon("02", "C2");
        gateway.addCoupon("03", "C3");
        try (ActivityController<CouponActivity> controller = Robolectric.buildActivity(CouponActivity.class).setup()) {
            CouponActivity activity = controller.get();
            for (int i = 0; i < 500 && "未使用(0)".contentEquals(activity.adapter.getPageTitle(0)); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (int i = 0; i < 100; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("未使用(2)", activity.adapter.getPageTitle(0).toString());
            assertEquals("已使用(0)", activity.adapter.getPageTitle(1).toString());
            assertEquals("已过期(1)", activity.adapter.getPageTitle(2).toString());
        }
    }
}
