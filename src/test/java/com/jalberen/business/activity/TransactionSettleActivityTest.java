package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import app.auth.magneticcard.SettleQueryFragment;
import app.auth.magneticcard.TradeQueryFragment;
import app.backend.GatewayStandIn;
import app.core.common.dialog.FilterDialog;
import app.databinding.FragmentTradeQueryBinding;

/** The older query host by its route: today's trades filtered in the filter dialog, then today's settlement. */
@RunWith(RobolectricTestRunner.class)
public class TransactionSettleActivityTest {

    @Test
    public void todaysTradesFilteredByStatusAndTodaysSettlement() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        LocalDate today = LocalDate.now();
        backend.addTrade("M21006", "Q2161", today + " 00:01:00", "10.00", "0.06", "SK", "01", "SN21006");
        backend.addTrade("M21006", "Q2162", today + " 00:02:00", "30.00", "0.18", "UP", "01", "SN21006");
        backend.addTrade("M21006", "Q2163", today + " 00:03:00", "60.00", "0.36", "SK", "02", "SN21006");
        backend.addTrade("M21006", "Q2164", today.minusDays(1) + " 10:00:00", "70.00", "0.42", "SK", "01", "SN21006");
        TranscationQueryActivityTest.customerOnHomeTab(backend, "13921000006", "M21006");
        // nothing in the tree opens this host: by its route
        ARouter.getInstance().build("/business/TransactionSettleActivity").navigation();
        ActivityController<TransactionSettleActivity> host = Robolectric.buildActivity(TransactionSettleActivity.class, Screens.next(3000)).setup();
        TradeQueryFragment trades = null;
        SettleQueryFragment settles = null;
        for (androidx.fragment.app.Fragment f : host.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeQueryFragment) trades = (TradeQueryFragment) f;
            if (f instanceof SettleQueryFragment) settles = (SettleQueryFragment) f;
        }
        FragmentTradeQueryBinding tradeList = trades.binding;

        // today's successful trades, the status the filters preselect
        assertTrue(Screens.until(10_000, () -> "2".equals(tradeList.getTradeCount())));
        assertEquals("40.00", tradeList.getTotalOrderAmount());

        // 筛选: the failed ones
        Screens.tap(host.get().getBaseBinding().rightText);
        Screens.next(300);
        RecyclerView groups = FilterDialog.dialog.getView(R.id.rvList);
        assertTrue(Screens.until(3000, () -> groups.findViewHolderForAdapterPosition(1) != null));
        // the status group's options, 全部 交易成功 交易失败, in the row under its title
        RecyclerView statuses = (RecyclerView) ((android.view.ViewGroup) groups.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
        assertTrue(Screens.until(3000, () -> statuses.findViewHolderForAdapterPosition(2) != null));
        Screens.tap(statuses.findViewHolderForAdapterPosition(2).itemView);
        Screens.tap(FilterDialog.dialog.getView(R.id.btnConfirm));
        assertTrue(Screens.until(10_000, () -> "1".equals(tradeList.getTradeCount())));
        assertEquals("60.00", tradeList.getTotalOrderAmount());

        // 结算查询: today's, of the two successful trades less their fees
        Screens.tap((View) host.get().contentBinding.tabLayout.getTitleView(1).getParent());
        SettleQueryFragment settleTab = settles;
        assertTrue(Screens.until(10_000, () -> settleTab.mBinding.getSettleListResp() != null));
        assertEquals(1, settleTab.mBinding.getSettleListResp().total);
        assertEquals("39.76", settleTab.mBinding.getSettleListResp().settleTotalaAmtText);
        assertTrue(Screens.until(3000, () -> settleTab.mBinding.rvList.findViewHolderForAdapterPosition(0) != null));
        Screens.tap(settleTab.mBinding.rvList.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = Screens.next(3000);
        assertTrue(Screens.isOf(detail, SettleDetialActivity.class));
        host.pause().stop();
        Robolectric.buildActivity(SettleDetialActivity.class, detail).setup();
    }
}
