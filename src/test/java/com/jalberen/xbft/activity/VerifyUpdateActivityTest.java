package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.ui.binding.VerifyUpdateBinding;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyUpdateActivityTest {

    @Test
    public void aCustomerWhoseIdCardRanOutUpdatesItBehindTheLivenessCheck() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        VerifyActivityTest.addAreas(backend);
        String phone = "13900016031";
        backend.verifyCustomer(phone, "赵六", "330106198505051234");
        // the card's validity has run out since
        JsonObject person = backend.customerOfPhone(phone).getAsJsonObject("personData");
        person.addProperty("cardValidEndDate", "2021-05-05");
        person.addProperty("cardValidForever", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        // pulled to refresh: the overdue reminder and the customer come anew
        VerifyActivityTest.mineOf(main).onRefresh();
        Screens.next(1000);
        Screens.tap(VerifyActivityTest.mineOf(main).binding.orderRow);
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, VerifyUpdateActivity.class));
        assertTrue(intent.getBooleanExtra("isAuthOverdue", false));
        main.pause().stop();
        ActivityController<VerifyUpdateActivity> update = Robolectric.buildActivity(VerifyUpdateActivity.class, intent).setup();
        VerifyUpdateActivity screen = update.get();
        VerifyUpdateBinding form = screen.binding;
        Screens.next(300);
        assertEquals("您的身份证已过期,请及时更新", form.actionText.getText().toString());

        Screens.tap(form.hintText);
        VerifyActivityTest.uploadIdCard(screen, "赵六", "330106198505051234", "20450505");
        Screens.next(200);
        assertEquals("2020-01-01 - 2045-05-05", form.titleText.getText().toString());
        Screens.tap(form.statusText);
        VerifyActivityTest.pickArea("浙江省", "杭州市", "西湖区");

        Screens.tap(form.submitButton);
        Screens.next(200);
        Screens.tap(VerifyActivityTest.inDialog(R.id.tv_dialog_yes));
        Intent living = Screens.next(2000);
        assertTrue(Screens.isOf(living, LivingVerifyActivity.class));
        // the liveness SDK's licence is refused here: the test begins behind it with the round's face handed in
        shadowOf(screen).receiveResult(living, Activity.RESULT_OK, new Intent().putExtra("result_image", "ZmFjZQ=="));
        assertTrue(Screens.until(8000, screen::isFinishing));
        assertEquals("完善资料成功", ShadowToast.getTextOfLatestToast());

        assertEquals("2045-05-05", person.get("cardValidEndDate").getAsString());
        assertEquals("330106", person.get("areaCode").getAsString());
        assertEquals("ZmFjZQ==", person.get("faceImgCode").getAsString());
        assertEquals("1", person.get("auditStatus").getAsString());
    }
}
