package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.backend.GatewayStandIn;
import app.business.product.MineFragment;
import app.ui.binding.FragmentMineBinding;
import app.ui.dialog.CaptchaDialog;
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
        Screens.routeStartScreens();
    }

    @Test
    public void anEmptyPhoneNumberIsRefused() throws Exception {
        LoginRegActivity login = Robolectric.buildActivity(LoginRegActivity.class).setup().get();
        LoginRegBinding form = (LoginRegBinding) login.bindingView;
        form.setPhone("");
        form.setPassword("123456");
        form.setAgreeChecked(true);
        form.submitButton.performClick();
        Screens.next(1000);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(PreferenceStore.getToken()));
    }
}
