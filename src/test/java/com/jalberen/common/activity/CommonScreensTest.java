package com.jalberen.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.StrictMode;
import android.view.View;

import com.jalberen.common.App;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.jkgj.activity.CertificationInfoActivityTest;
import com.jalberen.jkgj.bean.ResponseModel;

import com.jalberen.xbft.activity.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.util.PhotoUtils;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    @Test
    public void webPageLoadsTheUriItIsOpenedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.HTML_URI_EXTRA, "http://localhost/agreement.html")
                .putExtra(WebViewActivity.WEBVIEW_TITLE_EXTRA, "协议");
        try (ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup()) {
            WebViewActivity activity = controller.get();
            assertEquals("http://localhost/agreement.html", shadowOf(activity.contentBinding.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void imagePreviewWithoutAnImageCodeCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class);
        try (ActivityController<ImagePreviewActivity> controller = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup()) {
            assertTrue(controller.get().isFinishing());
        }
    }

    @Test
    public void aTakenPhotoBecomesTheOneToUploadAndTheCaptureIsCleared() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPhotoActivity.class)
                .putExtra(UploadPhotoActivity.TITLE_KEY, "门头照");
        try (ActivityController<UploadPhotoActivity> controller = Robolectric.buildActivity(UploadPhotoActivity.class, intent).setup()) {
            UploadPhotoActivity activity = controller.get();
            PhotoBean photo = PhotoUtils.createPhotoBean(activity, "upload_photo_test");
            try (FileOutputStream out = new FileOutputStream(photo.getFile())) {
                out.write(new byte[]{1, 2, 3});
            }
            App.storageDir = photo.getFile();
            App.lastUri = photo.getUri();

            activity.onActivityResult(998, Activity.RESULT_OK, null);

            assertEquals(photo.getFile().getAbsolutePath(), activity.localImagePath);
            assertNull(App.storageDir);
            assertNull(App.lastUri);
        }
    }

    @Test
    public void aPhotoIsTakenWhereAFileUriMayNotLeaveTheApp() throws Exception {
        StrictMode.enableDeathOnFileUriExposure(); // as Android 7 and later do for an app that targets them
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPhotoActivity.class);
        try (ActivityController<UploadPhotoActivity> controller = Robolectric.buildActivity(UploadPhotoActivity.class, intent).setup()) {
            UploadPhotoActivity activity = controller.get();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            Screens.tap(activity.contentBinding.btnTakePhoto);
            CertificationInfoActivityTest.choose("拍照");
            CertificationInfoActivityTest.camera(activity, 5);
            assertTrue(Screens.until(2000, () -> activity.localImagePath != null));
        } finally {
            StrictMode.disableDeathOnFileUriExposure();
        }
    }

    @Test
    public void anEmptyCaptureKeepsNothingToUpload() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPhotoActivity.class);
        try (ActivityController<UploadPhotoActivity> controller = Robolectric.buildActivity(UploadPhotoActivity.class, intent).setup()) {
            UploadPhotoActivity activity = controller.get();
            PhotoBean photo = PhotoUtils.createPhotoBean(activity, "upload_photo_none");
            App.storageDir = photo.getFile();
            App.lastUri = photo.getUri();

            activity.onActivityResult(998, Activity.RESULT_OK, null);

            assertNull(activity.localImagePath);
            assertEquals(photo.getFile(), App.storageDir);
        }
    }

    @Test
    public void deviceResultShowsTheBoundTerminalAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceResultActivity.class)
                .putExtra("result", true).putExtra("msg", "绑定成功").putExtra("bind_sn", "SN0001");
        try (ActivityController<DeviceResultActivity> controller = Robolectric.buildActivity(DeviceResultActivity.class, intent).setup()) {
            DeviceResultActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            assertEquals("绑定成功", activity.contentBinding.resultText.getText().toString());
            assertEquals("SN0001", activity.contentBinding.titleText.getText().toString());
            assertEquals(View.GONE, activity.contentBinding.messageText.getVisibility());

            Screens.tap(activity.contentBinding.confirmButton);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void anEditedAddressGoesBackToTheCaller() {
        ResponseModel.Address.AddressRespsBean address = new ResponseModel.Address.AddressRespsBean();
        address.postUser = "张三";
        address.postType = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class)
                .putExtra(AddressEditActivity.ADDRESS_BEAN_EXTRA, address);
        try (ActivityController<AddressEditActivity> controller = Robolectric.buildActivity(AddressEditActivity.class, intent).setup()) {
            AddressEditActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            assertEquals("张三", activity.contentBinding.postUserEdit.getText().toString());
            activity.contentBinding.postUserEdit.setText("李四");
            activity.contentBinding.switchView.setChecked(false);

            Screens.tap(activity.contentBinding.actionButton);

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            ResponseModel.Address.AddressRespsBean back = (ResponseModel.Address.AddressRespsBean)
                    shadowOf(activity).getResultIntent().getSerializableExtra(AddressEditActivity.ADDRESS_BEAN_EXTRA);
            assertEquals("李四", back.postUser);
            assertEquals("0", back.postType);
        }
    }
}
