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
    public void theDailyPicturesListTheAdsAndOneIsShared() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        App.appContext = RuntimeEnvironment.getApplication();
        Screens.restartRouter();
        backend.addAd("2", "https://img.example/daily-1.png", "");
        ARouter.getInstance().build("/xjgj/DailyPrintsActivity").navigation();
        ActivityController<DailyPrintsActivity> prints = Robolectric.buildActivity(DailyPrintsActivity.class, Screens.next(3000)).setup();
        RecyclerView list = prints.get().bindingView.recyclerView;
        assertTrue(Screens.until(5000, () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.iv_daily_print) != null));
        Screens.tap(list.getChildAt(0));
        Intent pictureIntent = Screens.next(3000);
        assertTrue(Screens.isOf(pictureIntent, DailyPictureActivity.class));
        prints.pause().stop();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<DailyPictureActivity> picture = Robolectric.buildActivity(DailyPictureActivity.class, pictureIntent).setup();
        assertEquals("https://img.example/daily-1.png", picture.get().listBean.getImgUrl());
        picture.get().bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888); // the picture as Glide hands it over
        Screens.tap(picture.get().getBaseBinding().rightText);
        Intent chooser = Screens.next(3000);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.jalberen.xbft.fileProvider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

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
