package com.jalberen.business.activity;

import static com.jalberen.business.activity.AddSettleCardNewActivityTest.openFunction;
import static com.jalberen.xbft.activity.Screens.tapRow;
import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;

import com.jalberen.business.adapter.TransSettleSettingsAdapter;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransSettleSettingsActivityTest {

    @Test
    public void theSettleModeChosenIsSavedAndReadBack() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800002221", "张三", "110101199001011234");
        backend.addCustomerMerchant("13800002221", "M22021", "张三商店", "500");
        backend.addMerchant("M22021");
        ActivityController<TransSettleSettingsActivity> settings = Robolectric.buildActivity(TransSettleSettingsActivity.class,
                openFunction(Screens.logInFromStart(backend, "13800002221"), "1004")).setup();
        RecyclerView modes = settings.get().bindingView.cardList;
        assertTrue(until(5000, () -> modes.getAdapter() != null && modes.getAdapter().getItemCount() == 2));
        assertTrue(mode(modes, 0).isSelect());
        // the store mode's rows: the merchant's profile, self-use and store
        assertEquals(3, settings.get().bindingView.feeList.getAdapter().getItemCount());

        // S0 ticked: saved
        tapRow(modes, 1, R.id.cbSelect);
        assertTrue(until(5000, () -> ShadowToast.showedToast("修改成功")));

        // the screen comes back: the settle information read again
        settings.pause().resume();
        next(1000);
        RecyclerView again = settings.get().bindingView.cardList;
        assertTrue(until(5000, () -> again.getAdapter().getItemCount() == 2 && mode(again, 1).isSelect()));
        assertEquals("S0结算", mode(again, 1).getName());
        assertTrue(!mode(again, 0).isSelect());
    }

    private static ItemModel mode(RecyclerView list, int position) {
        return ((TransSettleSettingsAdapter) list.getAdapter()).getData().get(position);
    }
}
