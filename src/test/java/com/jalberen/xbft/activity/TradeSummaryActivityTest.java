package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalberen.business.activity.TranscationQueryActivityTest;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.TradeSummaryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.backend.GatewayStandIn;
import app.business.product.TradeSummaryFragment;
import app.util.DateUtils;

/** The trade summary from the home tab: the months of the year a merchant traded in, a month's days, a terminal's cycles. */
@RunWith(RobolectricTestRunner.class)
public class TradeSummaryActivityTest {

    private static Intent summaryOf(String merNo, String... sns) {
        ResponseModel.MerchantListResp.MerchantDataListBean merchant = new ResponseModel.MerchantListResp.MerchantDataListBean();
        merchant.merchantNo = merNo;
        merchant.snList = new ArrayList<>(List.of(sns));
        return new Intent(RuntimeEnvironment.getApplication(), TradeSummaryActivity.class).putExtra("merchant", merchant);
    }

    @Test
    public void theActivationCycleTabNeedsALinkedTerminal() throws Exception {
        GatewayStandIn.start();
        try (ActivityController<TradeSummaryActivity> controller = Robolectric.buildActivity(TradeSummaryActivity.class, summaryOf("M0001")).setup()) {
            TradeSummaryActivity activity = controller.get();
            // the tabs' first queries answered (the cycle tab's, of no terminal, refused)
            Screens.next(1000);

            ((View) activity.bindingView.tabLayout.getTitleView(1).getParent()).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("商户没有关联的终端!", ShadowToast.getTextOfLatestToast());
            assertEquals(0, activity.bindingView.tabLayout.getCurrentTab());
        }
    }

    @Test
    public void theHomeTabsSummaryTotalsTheMerchantsTradesByMonthDayAndTerminalCycle() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String year = DateUtils.getCurrentYear();
        backend.bindTerminal("SN21005", "500", "M21005");
        backend.addTrade("M21005", "Q2151", year + "-01-10 10:00:00", "100.00", "0.60", "SK", "01", "SN21005");
        backend.addTrade("M21005", "Q2152", year + "-01-20 10:00:00", "50.00", "0.30", "WX", "01", "SN21005");
        backend.addTrade("M21005", "Q2153", year + "-02-15 10:00:00", "20.00", "0.12", "SK", "01", "SN21005");
        backend.addTrade("M21005", "Q2154", year + "-02-16 10:00:00", "99.00", "0.59", "SK", "02", "SN21005");
        ActivityController<MainActivity> main = TranscationQueryActivityTest.customerOnHomeTab(backend, "13921000005", "M21005");

        Intent intent = TranscationQueryActivityTest.openFunction(main, 6);
        assertTrue(Screens.isOf(intent, TradeSummaryActivity.class));
        ActivityController<TradeSummaryActivity> summary = Robolectric.buildActivity(TradeSummaryActivity.class, intent).setup();
        TradeSummaryFragment byYear = null;
        TradeSummaryFragment byCycle = null;
        for (Fragment f : summary.get().getSupportFragmentManager().getFragments()) {
            if (f.requireArguments().getInt("type") == TradeSummaryFragment.TYPE_YEAR) byYear = (TradeSummaryFragment) f;
            else byCycle = (TradeSummaryFragment) f;
        }
        // the months: the failed trade is not counted
        TradeSummaryAdapter months = (TradeSummaryAdapter) byYear.binding.rvList.getAdapter();
        assertTrue(Screens.until(10_000, () -> months.getData().size() == 2));
        assertEquals("150.00", months.getData().get(0).amount);
        assertEquals("20.00", months.getData().get(1).amount);

        TradeSummaryFragment yearTab = byYear;
        assertTrue(Screens.until(3000, () -> yearTab.binding.rvList.findViewHolderForAdapterPosition(0) != null));
        Screens.tap(yearTab.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_root));
        Intent detail = Screens.next(3000);
        assertTrue(Screens.isOf(detail, TradeSummaryDetailActivity.class));
        summary.pause().stop();
        try (ActivityController<TradeSummaryDetailActivity> days = Robolectric.buildActivity(TradeSummaryDetailActivity.class, detail).setup()) {
            assertTrue(Screens.until(10_000, () -> days.get().adapter.getData().size() == 2));
            assertEquals(year + "-01-20", days.get().adapter.getData().get(1).tradeDate);
            assertEquals("50.00", days.get().adapter.getData().get(1).amount);
            days.pause().stop();
        }
        summary.start().resume();

        // the terminal's cycles of 30 days from its first trade
        TradeSummaryAdapter cycles = (TradeSummaryAdapter) byCycle.binding.rvList.getAdapter();
        Screens.tap((View) summary.get().bindingView.tabLayout.getTitleView(1).getParent());
        assertTrue(Screens.until(10_000, () -> cycles.getData().size() == 2));
        assertEquals(year + "-01-10 至 " + year + "-02-08", cycles.getData().get(0).cycleDate);
        assertEquals("150.00", cycles.getData().get(0).amount);
        assertEquals("20.00", cycles.getData().get(1).amount);
    }
}
