package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalberen.common.activity.CommonOcrActivity;

import com.jalberen.xbft.activity.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddSettleCardNewActivityTest {

    @Test
    public void aSettleCardNeedsItsBankBeforeTheBranchAndTheAgreementBeforeSaving() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSettleCardNewActivity.class).putExtra("bankCardType", "00");
        try (ActivityController<AddSettleCardNewActivity> controller = Robolectric.buildActivity(AddSettleCardNewActivity.class, intent).setup()) {
            AddSettleCardNewActivity activity = controller.get();

            Screens.tap(activity.contentBinding.secondLabel);
            assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

            Screens.tap(activity.contentBinding.submitButton);
            assertEquals("请同意并勾选协议进行下一步操作", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void aRecognizedCardFillsTheCardNumberWithoutItsSpaces() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSettleCardNewActivity.class).putExtra("bankCardType", "00");
        try (ActivityController<AddSettleCardNewActivity> controller = Robolectric.buildActivity(AddSettleCardNewActivity.class, intent).setup()) {
            AddSettleCardNewActivity activity = controller.get();
            Screens.tap(activity.contentBinding.helpImage);
            Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;

            CommonOcrActivity.giveResult("{\"cardNumber\":\"6222 0212 3456 7890\"}");
            Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, capture).setup().get();
            shadowOf(activity).receiveResult(capture, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());

            assertEquals("6222021234567890", activity.settleParam.bankCardAppParam.bankCardNo);
        }
    }
}
