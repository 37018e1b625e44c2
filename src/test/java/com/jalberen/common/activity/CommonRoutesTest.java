package com.jalberen.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.backend.GatewayStandIn;

import com.jalberen.xbft.activity.Screens;
import com.jalberen.xbft.activity.VerifyActivityTest;

@RunWith(RobolectricTestRunner.class)
public class CommonRoutesTest {
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStandIn.start();
    }

    /** Settles the main looper with the real clock (network) until the condition holds, for up to the given time. */
    static boolean until(long millis, BooleanSupplier condition) throws InterruptedException {
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void theBankBranchRouteOpensTheBranchSearchOfTheHeadBankItCarries() throws Exception {
        // Robolectric makes a new Application for each test in one process; ARouter, started once a process,
        // is started again on this one's (App has loaded the route groups).
        java.lang.reflect.Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/common/BankBranchACtivity")
                .withString("headBankCode", "102")
                .withString("headBankName", "中国工商银行")
                .navigation(RuntimeEnvironment.getApplication());

        Intent[] started = new Intent[1];
        assertTrue(until(3000, () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) started[0] = next;
            return started[0] != null;
        }));
        assertEquals(BankBranchActivity.class.getName(), started[0].getComponent().getClassName());
        try (ActivityController<BankBranchActivity> controller = Robolectric.buildActivity(BankBranchActivity.class, started[0]).setup()) {
            assertEquals("102", controller.get().queryParam.headBankCode);
            assertEquals("中国工商银行", controller.get().queryParam.headBankName);
        }
    }

    /** The branches of a city, one page of 20 a scroll to the end of the list, up to the last; so again after a short search. */
    @Test
    public void theBranchesOfTheCityPickedArePagedByScrolling() throws Exception {
        gateway.addArea(16100, 0, "浙江省", "330000");
        gateway.addArea(16101, 16100, "杭州市", "330100");
        for (int i = 1; i <= 45; i++) {
            gateway.addBranch("302", "浙江省", "杭州市", String.format("3023310000%02d", i), String.format("中信银行杭州第%02d支行", i));
        }
        Screens.restartRouter();
        ARouter.getInstance().build("/common/BankBranchACtivity").withString("headBankCode", "302").navigation();
        try (ActivityController<BankBranchActivity> controller = Robolectric.buildActivity(BankBranchActivity.class, Screens.next(3000)).setup()) {
            BankBranchActivity screen = controller.get();
            VerifyActivityTest.pickArea("浙江省", "杭州市");
            assertTrue(until(5000, () -> screen.branchAdapter.getData().size() == 20));
            screen.contentBinding.recyclerView.scrollBy(0, 100000);
            assertTrue(until(5000, () -> screen.branchAdapter.getData().size() == 40));
            screen.contentBinding.recyclerView.scrollBy(0, 100000);
            assertTrue(until(5000, () -> screen.branchAdapter.getData().size() == 45));

            // a search that finds one branch, then a search of them all: paged again
            screen.contentBinding.searchInput.setText("第01支行");
            screen.contentBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(until(5000, () -> screen.branchAdapter.getData().size() == 1));
            screen.contentBinding.searchInput.setText("");
            screen.contentBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(until(5000, () -> screen.branchAdapter.getData().size() == 20));
            screen.contentBinding.recyclerView.scrollBy(0, 100000);
            assertTrue(until(5000, () -> screen.branchAdapter.getData().size() == 40));
        }
    }

    /** Waits for the next level of the area picker (the one after the level picked before) and picks its row. */
    private Dialog picked;

    /** Picks the area of that name (the stand-in is shared: other tests' areas may come first). */
    private void pick(String name) throws InterruptedException {
        assertTrue(until(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != picked && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog level = (AlertDialog) ShadowDialog.getLatestDialog();
        picked = level;
        assertNotNull(level.getListView());
        int row = 0;
        while (!name.equals(String.valueOf(level.getListView().getAdapter().getItem(row)))) row++;
        Screens.tapRow(level.getListView(), row, 0);
    }
}
