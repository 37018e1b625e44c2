package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CollectionResultActivityTest {

    @Test
    public void showsTheCollectedAmountAndContinueAnswersOkToTheCollectingScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionResultActivity.class)
                .putExtra("result", true).putExtra("msg", "成功").putExtra("amount", "收款金额 ¥12.00");
        try (ActivityController<CollectionResultActivity> controller = Robolectric.buildActivity(CollectionResultActivity.class, intent).setup()) {
            CollectionResultActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            assertEquals("收款金额 ¥12.00", activity.contentBinding.amountText.getText().toString());

            Screens.tap(activity.contentBinding.titleText);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
        }
    }
}
