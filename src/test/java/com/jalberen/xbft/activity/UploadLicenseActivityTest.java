package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalberen.common.activity.CommonOcrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UploadLicenseActivityTest {

    @Test
    public void aRecognizedLicenceKeepsItsDateInTheDisplayForm() {
        try (ActivityController<UploadLicenseActivity> controller = Robolectric.buildActivity(UploadLicenseActivity.class).setup()) {
            UploadLicenseActivity activity = controller.get();
            Screens.tap(activity.contentBinding.uploadContainer);
            Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;

            CommonOcrActivity.giveResult("{\"licenseDate\":\"20200315\",\"imagePath\":\"/sdcard/licence.jpg\"}");
            Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, capture).setup().get();
            shadowOf(activity).receiveResult(capture, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());

            assertEquals("2020-03-15", activity.licenseInfo.getLicenseDate());
            assertEquals("/sdcard/licence.jpg", activity.licenseInfo.getImagePath());
        }
    }
}
