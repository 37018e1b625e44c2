package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.backend.GatewayStandIn;

import com.google.gson.JsonObject;
import com.jalberen.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void submitsTheOpinionAndContactAndClosesOnceTaken() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        App.appContext = RuntimeEnvironment.getApplication();
        int before = gateway.feedbacks().size();
        try (ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup()) {
            FeedbackActivity activity = controller.get();
            activity.contentBinding.contentEdit.setText("扫码收款到账慢");
            activity.contentBinding.contactEdit.setText("13800000000");
            Screens.tap(activity.contentBinding.submitButton);
            for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.isFinishing());
            assertEquals(before + 1, gateway.feedbacks().size());
            JsonObject sent = gateway.feedbacks().get(before);
            assertEquals("扫码收款到账慢", sent.get("content").getAsString());
            assertEquals("13800000000", sent.get("contact").getAsString());
        }
    }
}
