package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalberen.common.activity.UploadPhotoActivity;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.Screens;
import com.jalberen.xbft.activity.VerifyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.backend.GatewayStandIn;

/** The micro merchant's report, from the product opening's end (SelectOpenMerchantTypeActivity) on. */
@RunWith(RobolectricTestRunner.class)
public class MicroMerchantAddActivityTest {

    /** The merchant category and the areas (the server's own data) that the product opening and the form pick. */
    static void seedCategoryAndAreas(GatewayStandIn backend) {
        backend.addMcc("5311", "百货商店");
        backend.addArea(44, 0, "广东省", "440000");
        backend.addArea(4403, 44, "深圳市", "440300");
        backend.addArea(440305, 4403, "南山区", "440305");
    }

    /** The merchant type screen that the product opening of a new customer ends on, its micro merchant picked. */
    static ActivityController<MicroMerchantAddActivity> microMerchantFormAfterTheProductOpening(GatewayStandIn backend, String phone, String sn) throws Exception {
        backend.addTerminal(sn, "700", "1");
        seedCategoryAndAreas(backend);
        OpenTheProductActivityTest.Opened opened = OpenTheProductActivityTest.openTheProduct(backend, phone, sn);
        assertTrue(Screens.isOf(opened.next, SelectOpenMerchantTypeActivity.class));
        opened.open.pause().stop();
        ActivityController<SelectOpenMerchantTypeActivity> type = Robolectric.buildActivity(SelectOpenMerchantTypeActivity.class, opened.next).setup();
        tap(type.get().contentBinding.enterpriseShadow); // 小微商户
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, MicroMerchantAddActivity.class));
        assertTrue(type.get().isFinishing());
        type.pause().stop();
        return Robolectric.buildActivity(MicroMerchantAddActivity.class, intent).setup();
    }

    /** A photo row of the form: UploadPhotoActivity, the camera's capture, the upload; the code handed back. */
    static void uploadPhoto(Activity form, android.view.View row, int mark) throws Exception {
        tap(row);
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, UploadPhotoActivity.class));
        ActivityController<UploadPhotoActivity> upload = Robolectric.buildActivity(UploadPhotoActivity.class, intent).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(upload.get().contentBinding.btnTakePhoto);
        EnterpriseMerchantDetailActivityTest.takePhoto(upload.get(), mark);
        assertTrue(until(2000, () -> upload.get().localImagePath != null));
        tap(upload.get().contentBinding.btnUpload);
        assertTrue(until(5000, () -> upload.get().isFinishing()));
        shadowOf(form).receiveResult(intent, shadowOf(upload.get()).getResultCode(), shadowOf(upload.get()).getResultIntent());
        upload.pause().stop().destroy();
    }

    /**
     * The form filled as a user fills it, but the place's photo: the area picked (the phone's geocoder names no place for
     * its position; the gateway geocodes the address), the category, the name, the address, the door's and the
     * cashier's photos.
     */
    static void fillTheForm(GatewayStandIn backend, MicroMerchantAddActivity form, String name) throws Exception {
        // the phone's geocoder names no place for its position: the area is picked, the address geocoded by the gateway
        backend.addPlace("440300", "科技园南路88号", "113.9461", "22.5283");
        tap(form.bindingView.hintText);
        VerifyActivityTest.pickArea("广东省", "深圳市", "南山区");
        assertTrue(until(5000, () -> "广东省-深圳市-南山区".equals(form.bindingView.hintText.getText().toString())));

        tap(form.bindingView.errorText);
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, MccSearchActivity.class));
        ActivityController<MccSearchActivity> mcc = Robolectric.buildActivity(MccSearchActivity.class, intent).setup();
        RecyclerView mccs = mcc.get().bindingView.rvList;
        assertTrue(until(3000, () -> mccs.getChildCount() > 0));
        tap(mccs.getChildAt(0));
        shadowOf(form).receiveResult(intent, shadowOf(mcc.get()).getResultCode(), shadowOf(mcc.get()).getResultIntent());
        assertEquals("5311-百货商店", form.bindingView.errorText.getText().toString());

        form.bindingView.nameEdit.setText(name);
        form.bindingView.phoneEdit.setText("科技园南路88号");
        uploadPhoto(form, form.bindingView.typeText, 1);
        uploadPhoto(form, form.bindingView.titleText, 2);
    }

    @Test
    public void aNewMerchantIsReportedAsAMicroMerchant() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900180001";
        ActivityController<MicroMerchantAddActivity> controller = microMerchantFormAfterTheProductOpening(backend, phone, "SN18000001");
        MicroMerchantAddActivity form = controller.get();
        fillTheForm(backend, form, "李四便利店");
        // the place's photo is still missing
        tap(form.bindingView.submitButton);
        assertEquals("请上传经营场所照片", ShadowToast.getTextOfLatestToast());
        uploadPhoto(form, form.bindingView.addressText, 3);
        assertEquals("已上传", form.bindingView.addressText.getText().toString());

        Thread.sleep(1100); // the submit button takes one tap a second
        tap(form.bindingView.submitButton);
        assertTrue(until(5000, form::isFinishing));
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> reports = backend.xwReportsOf(phone);
        assertEquals(1, reports.size());
        assertEquals(backend.merchantsOf(phone).get(0).get("merchantNo").getAsString(), reports.get(0).get("merNo").getAsString());
        assertEquals("李四便利店", reports.get(0).get("merName").getAsString());
        assertEquals("440305", reports.get(0).get("businessAreaCode").getAsString());
        assertEquals("113.9461", reports.get(0).get("longitude").getAsString());
    }
}
