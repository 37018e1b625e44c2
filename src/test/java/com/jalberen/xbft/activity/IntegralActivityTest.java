package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.backend.GatewayStandIn;
import app.business.product.IntegralDetailFragment;
import app.business.product.MineFragment;
import app.ui.binding.FragmentMineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The customer's points: the mine tab's points entry with today's points, the total and the days signed in, the day's
 * sign-in (once a day) that changes them, and the records that list it.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {

    @Test
    public void theMineTabSignsInOnceADayAndTheRecordsListIt() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800000252", "李四", "110101199003070011");
        backend.addCustomerMerchant("13800000252", "M0252", "李四小店", "700");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13800000252");

        Screens.tap(((FragmentMineBinding) ((MineFragment) main.get().mineTab).binding).levelText);
        Intent pointsIntent = Screens.next(3000);
        assertTrue(Screens.isOf(pointsIntent, IntegralActivity.class));
        main.pause().stop();
        ActivityController<IntegralActivity> points = Robolectric.buildActivity(IntegralActivity.class, pointsIntent).setup();
        IntegralActivity screen = points.get();
        assertTrue(Screens.until(5000, () -> "0".contentEquals(screen.contentBinding.tvTotalIntegral.getText())));
        assertEquals("0", screen.contentBinding.tvIntegral.getText().toString());
        assertEquals("0", screen.contentBinding.tvSignDays.getText().toString());
        assertEquals("签到", screen.contentBinding.btnSign.getText().toString());
        Screens.tap(screen.contentBinding.btnSign);
        // the card shows the sign-in done with its points, and today's points are loaded again
        assertTrue(Screens.until(5000, () -> "5".contentEquals(screen.contentBinding.tvTotalIntegral.getText())));
        assertEquals("5", screen.contentBinding.tvIntegral.getText().toString());
        assertEquals("1", screen.contentBinding.tvSignDays.getText().toString());
        assertEquals("已签到", screen.contentBinding.btnSign.getText().toString());
        assertEquals("签到成功，获得5积分", screen.contentBinding.tvSignTip.getText().toString());
        assertEquals(5, backend.pointsOf("13800000252"));

        // a second sign-in on the same day is refused and gives no points
        Screens.until(1200, () -> false);
        Screens.tap(screen.contentBinding.btnSign);
        assertTrue(Screens.until(5000, () -> "今日已签到".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, backend.pointsOf("13800000252"));

        Screens.tap(screen.contentBinding.tvRecord);
        Intent recordsIntent = Screens.next(3000);
        points.pause().stop();
        ActivityController<IntegralDetailActivity> records = Robolectric.buildActivity(IntegralDetailActivity.class, recordsIntent).setup();
        IntegralDetailFragment first = (IntegralDetailFragment) records.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(Screens.until(5000, () -> first.adapter.getData().size() == 1));
        assertEquals("每日签到", first.adapter.getData().get(0).pointRuleName);
        assertEquals("+5", first.adapter.getData().get(0).pointVal);
    }
}
