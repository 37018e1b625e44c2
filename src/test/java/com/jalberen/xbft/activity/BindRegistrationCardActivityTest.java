package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.ui.binding.BindRegistrationCardBinding;

@RunWith(RobolectricTestRunner.class)
public class BindRegistrationCardActivityTest {

    @Test
    public void theVerifiedIdentityIsFixedAndTheCardAndItsBankAreAskedForFirst() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13900016051", "孙八", "330106199308081234");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13900016051");
        // as the home tab's prompt (AuthPromptCheck) opens it
        ARouter.getInstance().build("/xjgj/BindRegistrationCardActivity").navigation();
        Intent intent = Screens.next(2000);
        assertTrue(Screens.isOf(intent, BindRegistrationCardActivity.class));
        main.pause().stop();
        ActivityController<BindRegistrationCardActivity> bind = Robolectric.buildActivity(BindRegistrationCardActivity.class, intent).setup();
        BindRegistrationCardBinding form = bind.get().bindingView;
        assertEquals("孙八", form.nameEdit.getText().toString());
        assertEquals("330106199308081234", form.idNumberEdit.getText().toString());
        assertFalse(form.nameEdit.isEnabled());

        Screens.tap(form.submitButton);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        form.cardNumberEdit.setText("6222021202041701419");
        Screens.tap(form.smsButtonText);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
    }
}
