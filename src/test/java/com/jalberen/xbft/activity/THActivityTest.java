package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;
import app.core.main.bridge.JsBridge;
import app.ui.binding.ActivityVipSignatureBinding;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.VipResultBinding;

import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** TH and VIP: the home tab's merchant centre, the member centre, the level chosen on its page, the signature, the result; the centre then shows the new level. */
@RunWith(RobolectricTestRunner.class)
public class THActivityTest {

    @Test
    public void aMerchantOpensVipFromTheHomeTabWithItsSignature() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800000253", "王五", "110101199003070022");
        backend.addCustomerMerchant("13800000253", "M0253", "王五小店", "700");
        // the merchant may take TH (reported and passed), not yet opened: the home tab offers its entry
        backend.addCenterMerchant("C13800000253", "M0253", true, false, false);
        backend.addTerminal("SN0253", "700", "1");
        backend.bindTerminal("SN0253", "M0253");
        ActivityController<THActivity> center = centre(backend, "13800000253");
        THActivity centerScreen = center.get();
        assertEquals("普通商户", centerScreen.adapter.getData().get(0).merQuotaAndWithdrawal.memberText);
        ActivityController<VipActivity> vip = memberCentre(center);
        assertTrue(Screens.until(5000, () -> vip.get().contentBinding.getVipBonus() != null));
        assertEquals("50000", vip.get().contentBinding.getVipBonus().dayLimit);
        Screens.tap(vip.get().contentBinding.noteText);
        Intent payIntent = Screens.next(3000);
        assertTrue(Screens.isOf(payIntent, OpenVipActivity.class));
        vip.pause().stop();

        // the purchase page (outside the app) hands the level chosen to the app's bridge
        ActivityController<OpenVipActivity> pay = Robolectric.buildActivity(OpenVipActivity.class, payIntent).setup();
        JsBridge page = (JsBridge) shadowOf(pay.get().contentBinding.webView).getJavascriptInterface("$VIP");
        page.onVipSelected("1", "99");
        Intent signIntent = Screens.next(3000);
        assertTrue(Screens.isOf(signIntent, VipSignatureActivity.class));
        pay.pause().stop();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<VipSignatureActivity> sign = Robolectric.buildActivity(VipSignatureActivity.class, signIntent).setup();
        ActivityVipSignatureBinding pad = sign.get().contentBinding;
        Screens.until(300, () -> pad.paintView.getWidth() > 0);
        // nothing drawn yet: refused, nothing uploaded, the pad stays
        Screens.tap(pad.cancelButton);
        assertEquals(null, Screens.next(1200));
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());
        draw(pad.paintView);
        Screens.tap(pad.cancelButton);
        Intent resultIntent = Screens.next(5000);
        assertTrue(Screens.isOf(resultIntent, VipResultActivity.class));
        sign.pause().stop().destroy();
        ActivityController<VipResultActivity> result = Robolectric.buildActivity(VipResultActivity.class, resultIntent).setup();
        assertTrue(((VipResultBinding) result.get().contentBinding).titleText.getText().toString().startsWith("申请开通VIP服务99.00元"));
        Screens.tap(((VipResultBinding) result.get().contentBinding).actionButton);
        result.pause().stop().destroy();

        center.restart().start().resume();
        assertTrue(Screens.until(5000, () -> "VIP会员".equals(centerScreen.adapter.getData().get(0).merQuotaAndWithdrawal.memberText)));
    }

    /** Without a bound terminal the member centre asks for one first instead of opening the purchase page. */
    @Test
    public void aMerchantWithoutATerminalIsAskedToBindOneFirst() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800000254", "赵六", "110101199003070033");
        backend.addCustomerMerchant("13800000254", "M0254", "赵六小店", "700");
        backend.addCenterMerchant("C13800000254", "M0254", true, false, false);
        ActivityController<VipActivity> vip = memberCentre(centre(backend, "13800000254"));
        Screens.tap(vip.get().contentBinding.noteText);
        assertEquals(null, Screens.next(1500));
        assertTrue(app.business.product.HomeFragment2Test.shows("请完成终端绑定后使用该功能。"));
    }

    /** Refreshing a merchant's offer in the centre fills its card and takes the loading dialog away. */
    @Test
    public void refreshingAnOfferClosesItsLoadingDialog() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800000255", "孙七", "110101199003070044");
        backend.addCustomerMerchant("13800000255", "M0255", "孙七小店", "700");
        backend.addCenterMerchant("C13800000255", "M0255", true, false, false);
        ActivityController<THActivity> center = centre(backend, "13800000255");
        Screens.tapRow(center.get().bindingView.rvList, 0, R.id.iv_refresh);
        assertTrue(Screens.until(5000, () -> center.get().adapter.getData().get(0).merchantTHActiveData != null));
        assertFalse(app.core.common.util.DialogManager.loadingDialog.isShow());
    }

    /** From the start: the home tab's TH entry opens the merchant centre, which lists the customer's one merchant. */
    private static ActivityController<THActivity> centre(GatewayStandIn backend, String phone) throws Exception {
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        Screens.next(500);
        Screens.tap(((FragmentHomeBinding) ((app.base.BaseFragment<?, ?>) main.get().homeTab).binding).label7);
        Intent centerIntent = Screens.next(3000);
        assertTrue(Screens.isOf(centerIntent, THActivity.class));
        main.pause().stop();
        ActivityController<THActivity> center = Robolectric.buildActivity(THActivity.class, centerIntent).setup();
        assertTrue(Screens.until(5000, () -> center.get().adapter.getData().size() == 1));
        return center;
    }

    /** The merchant's card's member centre, the centre left below it. */
    private static ActivityController<VipActivity> memberCentre(ActivityController<THActivity> center) throws Exception {
        Screens.tapRow(center.get().bindingView.rvList, 0, R.id.tv_member_center);
        Intent vipIntent = Screens.next(3000);
        center.pause().stop();
        return Robolectric.buildActivity(VipActivity.class, vipIntent).setup();
    }

    /** A stroke across the pad, as a finger draws it. */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 60, 0));
    }
}
