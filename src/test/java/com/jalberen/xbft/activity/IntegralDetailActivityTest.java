package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.backend.GatewayStandIn;
import app.business.product.IntegralDetailFragment;

import com.jalberen.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {

    @Test
    public void theRangeTabsListThePointsRecordsAndTheMonthTabWaitsForItsMonth() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        App.appContext = RuntimeEnvironment.getApplication();
        gateway.addPointRecord("每日签到", "+5");
        try (ActivityController<IntegralDetailActivity> controller = Robolectric.buildActivity(IntegralDetailActivity.class).setup()) {
            IntegralDetailActivity activity = controller.get();
            IntegralDetailFragment first = (IntegralDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
            for (int i = 0; i < 500 && first.adapter.getData().isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, first.adapter.getData().size());
            assertEquals("每日签到", first.adapter.getData().get(0).pointRuleName);
            assertEquals(0, activity.monthFragment.adapter.getData().size());
        }
    }
}
