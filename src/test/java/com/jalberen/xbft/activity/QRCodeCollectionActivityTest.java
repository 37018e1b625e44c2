package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.backend.GatewayStandIn;
import app.viewmodel.CollectionViewModel;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jalberen.common.App;
import com.jalberen.common.bean.Location;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.model.Merchant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class QRCodeCollectionActivityTest {

    @Test
    public void aPlacedQrOrderShowsItsCodeAndAmountAndOpensTheResultOncePaid() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        App.appContext = RuntimeEnvironment.getApplication();
        Screens.restartRouter();
        routeCollectionScreens();
        Merchant merchant = new Merchant();
        merchant.merNo = "M0001";
        merchant.merNoOut = "8880001";
        merchant.merName = "示例小店";
        merchant.posSn = "SN12345";
        merchant.productCode = "01";

        // The collecting screen places the order through the view model, then opens the code screen.
        AtomicReference<ResponseModel.QRPayCodeResp> placed = new AtomicReference<>();
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            CollectionViewModel viewModel = new ViewModelProvider(host.get()).get(CollectionViewModel.class);
            viewModel.setActivity(host.get());
            viewModel.createPayCode(merchant, "12.3", "000001", new Location(), 1).observeForever(placed::set);
            assertTrue(Screens.until(5000, () -> placed.get() != null));
        }
        ResponseModel.QRPayCodeResp resp = placed.get();
        JsonObject order = gateway.qrOrderOf(resp.merOrderNo);
        assertEquals("1230", order.get("amount").getAsString());
        assertEquals("M0001", order.get("inMerNo").getAsString());
        assertEquals("3030", order.get("payChannelCode").getAsString());

        ARouter.getInstance().build("/xjgj/QRCodeCollectionActivity").withInt("payType", QRCodeCollectionActivity.PAY_TYPE_WECHAT)
                .withSerializable("qrcodeResp", resp).withSerializable("merchant", merchant).navigation(RuntimeEnvironment.getApplication());
        Intent open = Screens.next(1000);
        assertTrue(Screens.isOf(open, QRCodeCollectionActivity.class));
        try (ActivityController<QRCodeCollectionActivity> controller = Robolectric.buildActivity(QRCodeCollectionActivity.class, open).setup()) {
            QRCodeCollectionActivity activity = controller.get();
            assertEquals("¥12.30", activity.contentBinding.titleText.getText().toString());
            assertEquals("微信二维码收款", activity.contentBinding.noteText.getText().toString());
            assertNotNull(((BitmapDrawable) activity.contentBinding.helpImage.getDrawable()).getBitmap());

            // Unpaid, the screen keeps polling; once the payer pays, the next poll opens the result.
            assertEquals(null, Screens.next(3500));
            gateway.payQrOrder(resp.merOrderNo);
            Intent result = Screens.next(5000);
            assertTrue(Screens.isOf(result, CollectionResultActivity.class));
            assertTrue(result.getBooleanExtra("result", false));
            assertEquals("收款金额 ¥12.30", result.getStringExtra("amount"));
            assertTrue(activity.isFinishing());
        }
    }

    /** The collection screens' routes, as the xjgj table names them, while that table is not in the build. */
    private static void routeCollectionScreens() {
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$xjgj");
            return;
        } catch (ClassNotFoundException e) {
            // the group's table waits for its screens
        }
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/xjgj/CollectionResultActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionResultActivity.class, "/xjgj/collectionresultactivity", "xjgj", null, -1, Integer.MIN_VALUE));
            atlas.put("/xjgj/QRCodeCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, QRCodeCollectionActivity.class, "/xjgj/qrcodecollectionactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        });
    }
}
