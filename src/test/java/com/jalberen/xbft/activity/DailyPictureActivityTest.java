package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.App;
import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The promotion screens by their routes: the daily pictures (the ads of column 2) and one shared; a payment type's picture; the recharge page. */
@RunWith(RobolectricTestRunner.class)
public class DailyPictureActivityTest {

    @Test
    public void aPaymentTypesPictureAndTheRechargePageOpenByTheirRoutes() throws Exception {
        App.appContext = RuntimeEnvironment.getApplication();
        Screens.restartRouter();
        ARouter.getInstance().build("/xjgj/ImageDefaultActivity").withString("IMAGE_ID", "2017").navigation();
        ActivityController<ImageDefaultActivity> image = Robolectric.buildActivity(ImageDefaultActivity.class, Screens.next(3000)).setup();
        assertEquals(R.drawable.icon_xyzf_default, shadowOf(image.get().bindingView.photoView.getBackground()).getCreatedFromResId());
        Screens.tap(image.get().bindingView.imageView);
        assertTrue(image.get().isFinishing());

        ARouter.getInstance().build("/xjgj/Corporationb2bActivity").withString("recharge_url_type", "00").withString("recharge_url", "https://pay.example/b2b").navigation();
        ActivityController<Corporationb2bActivity> recharge = Robolectric.buildActivity(Corporationb2bActivity.class, Screens.next(3000)).setup();
        assertEquals("https://pay.example/b2b", shadowOf(recharge.get().contentBinding.webView).getLastLoadedUrl());
    }
}
