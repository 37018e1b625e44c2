package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.activity.SwipingCardActivityTest;
import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.backend.GatewayStandIn;

/** The mall's cashier, by the route the mall opens it by: the order paid by scan in the payment app, its result. */
@RunWith(RobolectricTestRunner.class)
public class CashierActivityTest {

    @Test
    public void theMallsOrderIsPaidInThePaymentAppAndTheResultShown() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13900200301");
        String order = backend.addMallOrder("M20000301", "MALL20000301", "88.00", "积分商城礼盒");
        ARouter.getInstance().build("/xjgj/CashierActivity").withString(CashierActivity.ORDER_DATA_KEY, order).navigation();
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, CashierActivity.class));
        main.pause().stop();
        ActivityController<CashierActivity> cashier = Robolectric.buildActivity(CashierActivity.class, intent).setup();
        // the location, asked for on opening, allowed; 确认付款 then goes on
        SwipingCardActivityTest.allow(cashier.get());
        assertTrue(Screens.until(5000, () -> "88.00".equals(cashier.get().bindingView.textTwo.getText().toString())));

        Screens.tap(cashier.get().bindingView.confirmButton);
        // the order's code opened in the payment app, where the payer pays it
        Intent payment = Screens.next(5000);
        assertEquals(Intent.ACTION_VIEW, payment.getAction());
        cashier.pause().stop();
        backend.payCashierOrder(payment.getData().getLastPathSegment());
        cashier.restart().resume();
        assertTrue(Screens.until(5000, () -> VerifyActivityTest.inDialog(R.id.tv_dialog_yes) != null));
        Screens.tap(VerifyActivityTest.inDialog(R.id.tv_dialog_yes)); // 完成支付

        Intent result = Screens.next(5000);
        assertTrue(Screens.isOf(result, CashierPaymentResultActivity.class));
        cashier.pause().stop();
        CashierPaymentResultActivity screen = Robolectric.buildActivity(CashierPaymentResultActivity.class, result).setup().get();
        assertEquals("实付金额:¥88.00", screen.bindingView.titleView.getText().toString());
        assertEquals("88.00", backend.tradesOf("M20000301").get(0).get("amount").getAsString());
    }
}
