package com.jalberen.xbft.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.backend.GatewayStandIn;

@RunWith(RobolectricTestRunner.class)
public class UploadLicenseActivityTest {

    @Test
    public void aRecognizedLicenceIsUploadedAndItsFileCodeAndDateGoBack() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13900016011");
        ARouter.getInstance().build("/xjgj/UploadLicenseActivity").navigation();
        Intent intent = Screens.next(2000);
        assertTrue(Screens.isOf(intent, UploadLicenseActivity.class));
        main.pause().stop();
        ActivityController<UploadLicenseActivity> controller = Robolectric.buildActivity(UploadLicenseActivity.class, intent).setup();
        UploadLicenseActivity activity = controller.get();

        // nothing recognized yet: nothing to upload
        Screens.tap(activity.contentBinding.confirmButton);
        assertEquals("请 拍照/选择 识别营业执照照片", ShadowToast.getTextOfLatestToast());

        Screens.tap(activity.contentBinding.uploadContainer);
        String image = VerifyActivityTest.picture("licence16011.jpg", 3);
        VerifyActivityTest.capture(activity, "{\"licenseDate\":\"20200315\",\"name\":\"杭州小店\",\"imagePath\":\"" + image + "\"}");
        assertEquals("2020-03-15", activity.licenseInfo.getLicenseDate());

        Screens.next(1100);
        Screens.tap(activity.contentBinding.confirmButton);
        assertTrue(Screens.until(8000, activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getStringExtra(UploadLicenseActivity.EXTRA_LIC_BEAN).contains("\"licenseDate\":\"2020-03-15\""));
        assertArrayEquals(Files.readAllBytes(Paths.get(image)), backend.fileOf(result.getStringExtra(UploadLicenseActivity.EXTRA_LIC_COD)));
    }
}
