package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalberen.xbft.activity.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;

@RunWith(RobolectricTestRunner.class)
public class BindTerminalHandInputSnActivityTest {

    @Test
    public void theLookupButtonWaitsForEightCharactersOfTheSn() {
        try (ActivityController<BindTerminalHandInputSnActivity> controller = Robolectric.buildActivity(BindTerminalHandInputSnActivity.class).setup()) {
            BindTerminalHandInputSnActivity activity = controller.get();
            assertFalse(activity.contentBinding.actionButton.isEnabled());

            activity.contentBinding.inputField.setText(" 1234567 ");
            assertFalse(activity.contentBinding.actionButton.isEnabled());

            activity.contentBinding.inputField.setText("12345678");
            assertTrue(activity.contentBinding.actionButton.isEnabled());
        }
    }

    @Test
    public void aQrCodeTerminalOrAnUnknownSnIsRefusedAndTheScreenStays() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        gateway.addTerminal("QR000001", "800", "1");
        try (ActivityController<BindTerminalHandInputSnActivity> controller = Robolectric.buildActivity(BindTerminalHandInputSnActivity.class).setup()) {
            BindTerminalHandInputSnActivity activity = controller.get();

            lookUp(activity, "QR000001");
            assertEquals("该产品终端暂不支持, 请更新后再试", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            ShadowToast.reset();
            Thread.sleep(1100); // the button takes one tap a second
            lookUp(activity, "XX000009");
            assertEquals("终端状态不正确，请确认后重试", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    private static void lookUp(BindTerminalHandInputSnActivity activity, String sn) throws InterruptedException {
        activity.contentBinding.inputField.setText(sn);
        Screens.tap(activity.contentBinding.actionButton);
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
