package com.jalberen.common.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.activity.CertificationInfoActivityTest;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.backend.GatewayStandIn;

/** The terminal's photo (its contract), taken and uploaded through the app's file upload. */
@RunWith(RobolectricTestRunner.class)
public class UploadTerminalPhotoActivityTest {

    @Test
    public void aTakenPhotoIsUploadedAndItsCodeHandedBack() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        Screens.logInFromStart(backend, "13900190021");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ARouter.getInstance().build("/common/UploadPhotoTerminalActivity")
                .withString("title", "合同照片").withInt("INTENT_ORDERSTATUS", -1).navigation();
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, UploadTerminalPhotoActivity.class));
        ActivityController<UploadTerminalPhotoActivity> controller = Robolectric.buildActivity(UploadTerminalPhotoActivity.class, intent).setup();
        UploadTerminalPhotoActivity screen = controller.get();

        tap(screen.contentBinding.takePhotoArea);
        CertificationInfoActivityTest.choose("拍照");
        Intent camera = next(3000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes its capture, a photo of the screen's size, to the file of the app's cache it was given
        File capture = new File(screen.getExternalCacheDir(), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1080, 1920, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", capture);
        byte[] photo = Files.readAllBytes(capture.toPath());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertTrue(until(5000, () -> screen.contentBinding.photoImage.getDrawable() != null));

        tap(screen.contentBinding.submitButton);
        assertTrue(until(5000, screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String code = shadowOf(screen).getResultIntent().getStringExtra(UploadTerminalPhotoActivity.IMAGE_CODE_EXTRA);
        assertArrayEquals(photo, backend.fileOf(code));
        assertEquals(backend.baseUrl() + "file/" + code, shadowOf(screen).getResultIntent().getStringExtra(UploadTerminalPhotoActivity.IMAGE_NET_URL_EXTRA));

        // opened again with the photo's code alone: the photo is shown from the server
        ARouter.getInstance().build("/common/UploadPhotoTerminalActivity")
                .withString("title", "合同照片").withString("image_code", code).navigation();
        Intent again = next(3000);
        UploadTerminalPhotoActivity shown = Robolectric.buildActivity(UploadTerminalPhotoActivity.class, again).setup().get();
        assertTrue(until(5000, () -> shown.contentBinding.photoImage.getDrawable() != null));
    }
}
