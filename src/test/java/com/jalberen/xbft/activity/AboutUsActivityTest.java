package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.backend.GatewayStandIn;
import app.business.product.MineFragment;
import app.ui.binding.FragmentMineBinding;
import app.util.AppStateUtils;

/** The share code from the mine tab, and the settings' about screen with the app's version. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void theMineTabSharesAQrCodeAndTheAboutScreenShowsTheRunningVersion() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13800260008");

        Screens.tap(((FragmentMineBinding) ((MineFragment) main.get().mineTab).binding).pointsText);
        Intent shareIntent = Screens.next(3000);
        main.pause().stop();
        ActivityController<QrCodeShareActivity> share = Robolectric.buildActivity(QrCodeShareActivity.class, shareIntent).setup();
        assertTrue(share.get().bindingView.shareImage.getDrawable() instanceof BitmapDrawable);
        Screens.tap(share.get().bindingView.leftIcon);
        assertTrue(Screens.until(2000, share.get()::isFinishing));
        share.pause().stop().destroy();
        main.start().resume();

        ActivityController<SettingActivity> settings = AccountSteps.openSettings(main);
        Screens.tap(settings.get().bindingView.nameView);
        Intent aboutIntent = Screens.next(3000);
        settings.pause().stop();
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class, aboutIntent).setup();
        Screens.next(200);
        assertEquals(AppStateUtils.versionName(), about.get().contentBinding.titleView.getText().toString());
    }
}
