package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;

/** A merchant's business information, by the screen's route (nothing in the tree opens it), and its scan payment. */
@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest {

    @Test
    public void theMerchantsBusinessInformationIsShown() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        TranscationQueryActivityTest.customerOnHomeTab(backend, "13900180021", "M18000021");
        backend.addMerchant("M18000021");
        ARouter.getInstance().build("/business/BusinessInfoActivity").withString("MERCHANT_NO", "M18000021").withString("PRODUCT_CODE", "500").navigation();
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, BusinessInfoActivity.class));
        ActivityController<BusinessInfoActivity> controller = Robolectric.buildActivity(BusinessInfoActivity.class, intent).setup();
        BusinessInfoActivity info = controller.get();
        assertTrue(until(5000, () -> "T+1".equals(info.contentBinding.tvOpenerAddr.getText().toString())));
        assertEquals("查询小店", info.contentBinding.tvBankAccount.getText().toString());

        // the screen shows the information only (the code keeps its submit button hidden)
        assertEquals(android.view.View.GONE, info.contentBinding.btnSubmit.getVisibility());
    }
}
