package com.jalberen.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.jalberen.xbft.activity.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.R;
import app.backend.GatewayStandIn;

@RunWith(RobolectricTestRunner.class)
public class CommonFaceActivityTest {

    @Test
    public void theBestFaceOfALivenessRoundIsCheckedAndAPassGoesBackToTheCaller() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        byte[] face = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, 4, 5, 6};
        gateway.addFace(Base64.encodeToString(face, Base64.NO_WRAP));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonFaceActivity.class);
        try (ActivityController<CommonFaceActivity> controller = Robolectric.buildActivity(CommonFaceActivity.class, intent).setup()) {
            CommonFaceActivity activity = controller.get();
            // the liveness screen left the round's best face, then the screen comes back
            activity.photoIndex = 1;
            try (FileOutputStream out = new FileOutputStream(new File(activity.savePath, "1bestface.jpg"))) {
                out.write(face);
            }
            activity.onRestart();

            assertTrue(CommonRoutesTest.until(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("00", shadowOf(activity).getResultIntent().getStringExtra("result_data"));
            assertTrue(activity.isFinishing());
        }
    }
}
