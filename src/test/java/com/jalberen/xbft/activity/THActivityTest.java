package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.backend.GatewayStandIn;
import app.util.PreferenceStore;

/** The merchant center: a card for each merchant the customer may take the offer for, folded and unfolded by its button. */
@RunWith(RobolectricTestRunner.class)
public class THActivityTest {

    @Test
    public void theCenterShowsTheMerchantsCardsAndFoldsOne() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        PreferenceStore.saveToken(gateway.signIn("13800000032"));
        PreferenceStore.putEncryptedString("customer_id", "C13800000032");
        gateway.addCenterMerchant("C13800000032", "M1", true, false, false);
        try (ActivityController<THActivity> controller = Robolectric.buildActivity(THActivity.class).setup()) {
            THActivity activity = controller.get();
            assertTrue(Screens.until(10_000, () -> activity.adapter.getData().size() == 1));
            RecyclerView list = activity.bindingView.rvList;
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertTrue(activity.adapter.getData().get(0).isUnfold);

            Screens.tap(list.getChildAt(0).findViewById(R.id.tv_fold));
            Screens.until(1_000, () -> false);
            assertFalse(activity.adapter.getData().get(0).isUnfold);
            assertEquals("[\"M1\"]", PreferenceStore.getString("PERSONAL_MERCHANT_ITEM_FOLD_STATUS"));
        }
    }
}
