package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import app.ui.handler.DailyPictureSaver;

import com.jalberen.jkgj.bean.ResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DailyPictureActivityTest {

    @Test
    public void sharingSavesThePictureAndHandsItToTheShareSheet() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyPictureActivity.class)
                .putExtra("listBean", new ResponseModel.ADList.ListBean());
        try (ActivityController<DailyPictureActivity> controller = Robolectric.buildActivity(DailyPictureActivity.class, intent).setup()) {
            DailyPictureActivity activity = controller.get();
            activity.bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            new DailyPictureSaver(activity).onConfirm();
            Intent chooser = null;
            for (int i = 0; i < 500 && chooser == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                chooser = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull(chooser);
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.jalberen.xbft.fileProvider", uri.getAuthority());
        }
    }
}
