package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalberen.xbft.activity.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TradeResultActivityTest {

    private static ActivityController<TradeResultActivity> open(String code, String message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeResultActivity.class)
                .putExtra(TradeResultActivity.EXTRA_CODE, code).putExtra(TradeResultActivity.EXTRA_MESSAGE, message);
        ActivityController<TradeResultActivity> controller = Robolectric.buildActivity(TradeResultActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void showsTheTradeAsSucceededOnlyForCode00AndBackLeaves() {
        try (ActivityController<TradeResultActivity> controller = open("00", "消费成功")) {
            TradeResultActivity activity = controller.get();
            assertEquals("交易成功", activity.bindingView.tvDetail.getText().toString());
            assertEquals("消费成功", activity.bindingView.tvTitle.getText().toString());
            assertEquals(View.GONE, activity.bindingView.btnBack.getVisibility());

            Screens.tap(activity.bindingView.btnConfirm);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aCardRefusedWithCode57FailsAndOffersTheMagneticCardCheck() {
        try (ActivityController<TradeResultActivity> controller = open("57", "该卡需认证")) {
            TradeResultActivity activity = controller.get();
            assertEquals("交易失败", activity.bindingView.tvDetail.getText().toString());
            assertEquals(View.VISIBLE, activity.bindingView.btnBack.getVisibility());
        }
    }
}
