package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.ui.binding.LoginRegBinding;
import app.util.AccountSession;
import app.util.PreferenceStore;

/** The login screen of a customer who set a gesture and logged out: the gesture area for that customer. */
@RunWith(RobolectricTestRunner.class)
public class GestureLoginTest {

    @Test
    public void theLastCustomerLogsInByTheGestureAfterAWrongOneIsRefusedAndCanSwitchToTheSmsLogin() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13800260002";
        ActivityController<MainActivity> main = AccountSteps.setUpGestureFromStart(backend, phone, 2, 5, 8, 9);
        ActivityController<LoginRegActivity> login = AccountSteps.logOutToLogin(main, AccountSteps.openSettings(main));
        LoginRegBinding form = login.get().bindingView;
        assertEquals(View.VISIBLE, form.agreeLayout.getVisibility());
        assertEquals(View.GONE, form.codeLayout.getVisibility());

        // a wrong gesture: refused with the tries left
        AccountSteps.draw(form.frameLayout, 1, 2, 3, 6);
        assertTrue(Screens.until(5000, () -> "手势密码错误,还可尝试4次".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(login.get().isFinishing());
        assertFalse(AccountSession.isLoggedIn());

        // the customer's gesture: logged in, on to the real-name verification of an unverified customer
        Screens.next(1500);
        AccountSteps.draw(form.frameLayout, 2, 5, 8, 9);
        assertTrue(Screens.until(8000, login.get()::isFinishing));
        assertTrue(AccountSession.isLoggedIn());
        assertEquals("C" + phone, PreferenceStore.getString2("customer_id"));
        assertTrue(Screens.isOf(Screens.next(2000), VerifyActivity.class));
        login.pause().stop().destroy();

        // logged out again, the customer switches to the SMS login, which works as before
        main.start().resume();
        Screens.next(1000);
        login = AccountSteps.logOutToLogin(main, AccountSteps.openSettings(main));
        form = login.get().bindingView;
        Screens.tap(form.sendCodeText);
        Screens.next(200);
        assertEquals(View.VISIBLE, form.codeLayout.getVisibility());
        assertEquals(View.GONE, form.agreeLayout.getVisibility());
        Screens.logInBySmsCode(backend, login.get(), phone);
        assertTrue(AccountSession.isLoggedIn());
    }
}
