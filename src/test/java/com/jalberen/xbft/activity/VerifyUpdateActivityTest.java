package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import app.business.product.HomeFragment2Test;
import app.ui.binding.ActivityLivingVerifyBinding;
import app.ui.binding.VerifyUpdateBinding;
import com.jalberen.common.activity.WebViewActivity;

import java.time.LocalDate;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyUpdateActivityTest {

    /**
     * From the app's start, a verified customer whose ID card's validity ends on that day: the home tab's prompt
     * (CustomerOverdueHandler) says so, with a cancel only while the card is still valid, and its 前往更新 opens
     * VerifyUpdateActivity with that notice.
     */
    private static void theHomeTabsPromptOpensTheUpdate(String phone, LocalDate end, String words, boolean cancelable) throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer(phone, "赵六", "330106198505051234");
        JsonObject person = backend.customerOfPhone(phone).getAsJsonObject("personData");
        person.addProperty("cardValidEndDate", end.toString());
        person.addProperty("cardValidForever", "0");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        assertTrue(Screens.until(8000, () -> HomeFragment2Test.shows(words)));
        assertEquals(cancelable, VerifyActivityTest.inDialog(R.id.tv_dialog_no).getVisibility() == View.VISIBLE);
        Screens.tap(VerifyActivityTest.inDialog(R.id.tv_dialog_yes));
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, VerifyUpdateActivity.class));
        main.pause().stop();
        VerifyUpdateActivity screen = Robolectric.buildActivity(VerifyUpdateActivity.class, intent).setup().get();
        Screens.next(300);
        assertEquals(words, screen.binding.actionText.getText().toString());
    }

    @Test
    public void theHomeTabsPromptOfACardThatRanOutLeadsOnlyToTheUpdate() throws Exception {
        theHomeTabsPromptOpensTheUpdate("13900016032", LocalDate.now().minusDays(1), "您的身份证已过期,请及时更新", false);
    }

    @Test
    public void theHomeTabsPromptOfACardThatRunsOutSoonMayBeCancelledOrLeadToTheUpdate() throws Exception {
        theHomeTabsPromptOpensTheUpdate("13900016033", LocalDate.now().plusDays(10), "您的身份证即将过期,请及时更新", true);
    }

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
        // the portrait protocol read first: back from it, the liveness screen stays open
        ActivityController<LivingVerifyActivity> live = Robolectric.buildActivity(LivingVerifyActivity.class, living).setup();
        Screens.tap(((ActivityLivingVerifyBinding) live.get().bindingView).messageView);
        assertTrue(Screens.isOf(Screens.next(2000), WebViewActivity.class));
        live.pause().stop().restart().resume();
        assertFalse(live.get().isFinishing());
        live.pause().stop().destroy();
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
