package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalberen.jkgj.bean.ResponseModel;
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

/** The trade summary: the year's months a merchant traded in, and a month's days. */
@RunWith(RobolectricTestRunner.class)
public class TradeSummaryActivityTest {

    private static Intent summaryOf(String merNo, String... sns) {
        ResponseModel.MerchantListResp.MerchantDataListBean merchant = new ResponseModel.MerchantListResp.MerchantDataListBean();
        merchant.merchantNo = merNo;
        merchant.snList = new ArrayList<>(List.of(sns));
        return new Intent(RuntimeEnvironment.getApplication(), TradeSummaryActivity.class).putExtra("merchant", merchant);
    }

    @Test
    public void theYearListsTheMonthsTradedAndAMonthListsItsDays() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        String year = DateUtils.getCurrentYear();
        gateway.addTrade("M0002", year + "-03-05", "100.00");
        gateway.addTrade("M0002", year + "-03-20", "23.50");
        gateway.addTrade("M0002", year + "-05-01", "8.00");
        gateway.addTrade("M0003", year + "-03-05", "999.00");
        try (ActivityController<TradeSummaryActivity> controller = Robolectric.buildActivity(TradeSummaryActivity.class, summaryOf("M0002", "SN0002")).setup()) {
            TradeSummaryFragment byYear = null;
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f.requireArguments().getInt("type") == TradeSummaryFragment.TYPE_YEAR) byYear = (TradeSummaryFragment) f;
            }
            TradeSummaryAdapter months = (TradeSummaryAdapter) byYear.binding.rvList.getAdapter();
            assertTrue(Screens.until(10_000, () -> months.getData().size() == 2));
            assertEquals(year + "-03", months.getData().get(0).tradeMonth);
            assertEquals("123.50", months.getData().get(0).amount);
            assertEquals("8.00", months.getData().get(1).amount);
            assertEquals(year + "年", byYear.binding.swipeRefreshLayout.getText().toString());

            Intent detail = new Intent(RuntimeEnvironment.getApplication(), TradeSummaryDetailActivity.class)
                    .putExtra("title", year + "年03月").putExtra("tradeSummary", months.getData().get(0));
            try (ActivityController<TradeSummaryDetailActivity> days = Robolectric.buildActivity(TradeSummaryDetailActivity.class, detail).setup()) {
                assertTrue(Screens.until(10_000, () -> days.get().adapter.getData().size() == 2));
                assertEquals(year + "-03-05", days.get().adapter.getData().get(0).tradeDate);
                assertEquals("23.50", days.get().adapter.getData().get(1).amount);
            }
        }
    }

    @Test
    public void theActivationCycleTabNeedsALinkedTerminal() throws Exception {
        GatewayStandIn.start();
        try (ActivityController<TradeSummaryActivity> controller = Robolectric.buildActivity(TradeSummaryActivity.class, summaryOf("M0001")).setup()) {
            TradeSummaryActivity activity = controller.get();
            ShadowLooper.idleMainLooper();

            Screens.tap((View) activity.bindingView.tabLayout.getTitleView(1).getParent());
            ShadowLooper.idleMainLooper();
            assertEquals("商户没有关联的终端!", ShadowToast.getTextOfLatestToast());
            assertEquals(0, activity.bindingView.tabLayout.getCurrentTab());
        }
    }
}
