package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.backend.GatewayStandIn;
import app.business.product.MineFragment;

import com.jalberen.common.App;
import com.jalberen.xbft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startBackend() throws Exception {
        GatewayStandIn.start();
        Screens.restartRouter();
    }

    @Test
    public void aGatedTabWithoutLoginOpensTheLoginScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.next(200);
        Screens.tap(main.findViewById(R.id.tv_main_mine));
        assertTrue(Screens.isOf(Screens.next(3000), LoginRegActivity.class));
        // the tab stays on home, and the tab asked for waits for the login
        assertEquals(0, main.getCurrentTab());
        assertEquals(MineFragment.class, App.getInstance().getCachedValue("navigate_fragment"));
    }
}
