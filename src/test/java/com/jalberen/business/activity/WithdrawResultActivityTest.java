package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
public class WithdrawResultActivityTest {

    private static ActivityController<WithdrawResultActivity> open(String resultCode, String payDate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawResultActivity.class)
                .putExtra("resultCode", resultCode).putExtra("agreementPayDate", payDate).putExtra("actualCash", "99.00");
        ActivityController<WithdrawResultActivity> controller = Robolectric.buildActivity(WithdrawResultActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void aWithdrawalWithAnOkCodeAndAPayDateSucceeds() {
        try (ActivityController<WithdrawResultActivity> controller = open("00", "2026-12-13")) {
            WithdrawResultActivity activity = controller.get();
            assertEquals("申请出款成功", activity.bindingView.totalText.getText().toString());
            assertEquals(View.VISIBLE, activity.bindingView.amountText.getVisibility());
            assertEquals(View.VISIBLE, activity.bindingView.shadowButton.getVisibility());
        }
    }

    @Test
    public void withoutAPayDateItFailsAndRetryAnswersOk() {
        try (ActivityController<WithdrawResultActivity> controller = open("00", null)) {
            WithdrawResultActivity activity = controller.get();
            assertEquals("申请出款失败", activity.bindingView.totalText.getText().toString());
            assertEquals(View.GONE, activity.bindingView.amountText.getVisibility());

            Screens.tap(activity.bindingView.shadowCard);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
        }
    }
}
