package com.jalberen.xbft.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.backend.GatewayStandIn;
import app.business.product.MineFragment;
import app.ui.binding.FragmentMineBinding;

import com.jalberen.common.web.JsBridge;
import com.jalberen.common.widget.PaintView;
import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettleSaleWebActivityTest {

    @Test
    public void theSettleSaleRightIsAppliedForWithTheSignatureAndItsCostShown() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13800002241";
        backend.verifyCustomer(phone, "张三", "110101199001011234");
        backend.addCustomerMerchant(phone, "M22041", "张三商店", "500");
        backend.addSettleRight("M22041", "99.00");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        FragmentMineBinding mine = (FragmentMineBinding) ((MineFragment) main.get().mineTab).binding;
        assertTrue(until(5000, () -> mine.dividerView.getVisibility() == View.VISIBLE));
        tap(mine.dividerView);
        Intent webIntent = next(3000);
        main.pause().stop();

        // the page (loaded from the gateway's base) asks the app for the signature through its bridge
        ActivityController<SettleSaleWebActivity> web = Robolectric.buildActivity(SettleSaleWebActivity.class, webIntent).setup();
        assertEquals("M22041", web.get().merNo);
        JsBridge bridge = (JsBridge) shadowOf(web.get().bindingView.webView).getJavascriptInterface("AppFinishWindow");
        bridge.onSignatureRequested("M22041,99.00");
        Intent signIntent = next(3000);
        assertTrue(web.get().isFinishing());
        web.pause().stop().destroy();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SettleSignatureActivity> sign = Robolectric.buildActivity(SettleSignatureActivity.class, signIntent).setup();
        SettleSignatureActivity screen = sign.get();
        tap(screen.contentBinding.cancelButton);
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());

        draw(screen.contentBinding.paintView);
        until(1100, () -> false);
        tap(screen.contentBinding.cancelButton);
        assertTrue(until(3000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes));
        Intent resultIntent = next(8000);
        assertTrue(screen.isFinishing());
        sign.pause().stop().destroy();

        try (ActivityController<SettleResultActivity> result = Robolectric.buildActivity(SettleResultActivity.class, resultIntent).setup()) {
            assertEquals("恭喜！已申请成功", result.get().bindingView.amount.getText().toString());
            assertTrue(until(5000, () -> result.get().bindingView.subtitle.getText().toString().contains("99.00元")));
        }
    }

    /** A stroke across the pad, as a finger draws it. */
    private static void draw(PaintView pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 60, 0));
    }
}
