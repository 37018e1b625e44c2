package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.backend.GatewayStandIn;
import app.ui.binding.CustomerInfoBinding3;

@RunWith(RobolectricTestRunner.class)
public class CustomerInfoActivityTest {

    @Test
    public void aVerifiedCustomerSeesTheStoredIdentityFromTheMineTab() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13900016021", "王五", "110101199203034567");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13900016021");
        Screens.tap(VerifyActivityTest.mineOf(main).binding.orderRow);
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, CustomerInfoActivity.class));
        main.pause().stop();
        ActivityController<CustomerInfoActivity> info = Robolectric.buildActivity(CustomerInfoActivity.class, intent).setup();
        Screens.next(200);
        CustomerInfoBinding3 shown = (CustomerInfoBinding3) info.get().bindingView;
        assertEquals("139****6021", shown.mboundView1.getText().toString());
        assertEquals("*五", shown.mboundView2.getText().toString());
        assertEquals("1101**********4567", shown.mboundView3.getText().toString());
        assertEquals("北京市北京市东城区", shown.mboundView5.getText().toString());
        assertEquals(info.get().getString(com.jalberen.xbft.R.string.upload_complete), shown.mboundView7.getText().toString());
    }
}
