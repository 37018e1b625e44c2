package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.backend.GatewayStandIn;
import app.business.product.MineFragment;
import app.ui.binding.FragmentMineBinding;
import app.ui.dialog.CaptchaDialog;
import app.ui.dialog.UserAgreementDialog;
import app.util.AccountSession;
import app.util.PreferenceStore;

import com.jalberen.xbft.R;
import app.ui.binding.LoginRegBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginRegActivityTest {
    private static final String PHONE = "13800138000";
    private GatewayStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = GatewayStandIn.start();
        Screens.restartRouter();
    }

    @Test
    public void smsCodeLoginReturnsToTheMainScreenLoggedInWithTheCustomer() throws Exception {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        Screens.next(200);
        Screens.tap(main.findViewById(R.id.tv_main_mine));
        Intent loginIntent = Screens.next(3000);
        assertTrue(Screens.isOf(loginIntent, LoginRegActivity.class));
        mainController.pause().stop();
        ActivityController<LoginRegActivity> loginController = Robolectric.buildActivity(LoginRegActivity.class, loginIntent).setup();
        LoginRegActivity login = loginController.get();
        LoginRegBinding form = (LoginRegBinding) login.bindingView;

        form.setPhone(PHONE);
        Screens.tap(form.tipText);
        Screens.next(200);
        CaptchaDialog captcha = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof CaptchaDialog) captcha = (CaptchaDialog) f;
        }
        assertNotNull("the captcha comes before the SMS", captcha);
        SeekBar slider = captcha.getView().findViewById(R.id.sb_captcha);
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertTrue(Screens.until(5000, () -> backend.smsCodeOf(PHONE) != null));

        form.setPassword(backend.smsCodeOf(PHONE));
        form.setAgreeChecked(true);
        Screens.tap(form.submitButton);
        assertTrue("the login screen closes", Screens.until(8000, login::isFinishing));
        assertTrue(AccountSession.isLoggedIn());
        assertEquals("C" + PHONE, PreferenceStore.getString2("customer_id"));

        loginController.pause().stop().destroy();
        mainController.start().resume();
        Screens.until(3000, () -> main.getCurrentTab() == 2);
        Screens.tap(main.findViewById(R.id.tv_main_mine));
        assertEquals(2, main.getCurrentTab());
        FragmentMineBinding mine = (FragmentMineBinding) ((MineFragment) main.mineTab).binding;
        assertTrue("the mine tab shows the customer", Screens.until(5000,
                () -> mine.getCustomerInfo() != null && PHONE.equals(mine.getCustomerInfo().customerData.phone)));
    }

    @Test
    public void theCaptchaComesBackWithItsPictureWhenTheScreenTurns() throws Exception {
        ActivityController<LoginRegActivity> login = Robolectric.buildActivity(LoginRegActivity.class).setup();
        LoginRegBinding form = (LoginRegBinding) login.get().bindingView;
        form.setPhone(PHONE);
        Screens.tap(form.tipText);
        Screens.next(200);
        int picture = ((CaptchaDialog) login.get().getSupportFragmentManager().findFragmentByTag("captcha")).imageRes;
        login.recreate();
        View captcha = login.get().getSupportFragmentManager().findFragmentByTag("captcha").getView();
        assertEquals(picture, shadowOf(((ImageView) captcha.findViewById(R.id.iv_captcha)).getDrawable()).getCreatedFromResId());
    }

    /** The screen turned while the user agreement is up: no crash, and the agreement is left unticked for the user to open anew. */
    @Test
    public void theUserAgreementTurnedLeavesTheFormUnticked() throws Exception {
        ActivityController<LoginRegActivity> login = Robolectric.buildActivity(LoginRegActivity.class).setup();
        Screens.tap(((LoginRegBinding) login.get().bindingView).ruleText);
        Screens.next(200);
        assertTrue(login.get().getSupportFragmentManager().getFragments().get(0) instanceof UserAgreementDialog);
        login.recreate();
        Screens.next(200);
        assertTrue(login.get().getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(Boolean.TRUE.equals(((LoginRegBinding) login.get().bindingView).getAgreeChecked()));
    }

    @Test
    public void anEmptyPhoneNumberIsRefused() throws Exception {
        LoginRegActivity login = Robolectric.buildActivity(LoginRegActivity.class).setup().get();
        LoginRegBinding form = (LoginRegBinding) login.bindingView;
        form.setPhone("");
        form.setPassword("123456");
        form.setAgreeChecked(true);
        Screens.tap(form.submitButton);
        Screens.next(1000);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(PreferenceStore.getToken()));
    }
}
