package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.adapter.SettleQueryNewAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import app.auth.magneticcard.SettleQueryFragment2;
import app.auth.magneticcard.TradeSettleFragment;
import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;
import app.ui.dialog.TimeQueryDialog;
import app.ui.fragment.QueryTimeFragment;
import app.widget.datepicker.DateSelector;

/** The home tab's trade query: the month's trades page by page, a range picked in the time dialog, a trade's detail. */
@RunWith(RobolectricTestRunner.class)
public class TranscationQueryActivityTest {

    /** A verified customer with a merchant, logged in from the app's start, on the home tab. */
    public static ActivityController<MainActivity> customerOnHomeTab(GatewayStandIn backend, String phone, String merNo) throws Exception {
        backend.verifyCustomer(phone, "王查询", "110101199001011234");
        backend.addCustomerMerchant(phone, merNo, "查询小店", "500");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> !home.merchantList.isEmpty()));
        return main;
    }

    /** Taps the home tab's function at the grid position and returns the screen it opens. */
    public static Intent openFunction(ActivityController<MainActivity> main, int position) throws Exception {
        RecyclerView grid = ((FragmentHomeBinding) ((HomeFragment2) main.get().homeTab).binding).contentList;
        Screens.tapRow(grid, position, 0);
        Intent next = Screens.next(3000);
        main.pause().stop();
        return next;
    }

    private static TradeSettleFragment tradeList(ActivityController<TranscationQueryActivity> query) {
        return (TradeSettleFragment) query.get().getSupportFragmentManager().findFragmentByTag(TradeSettleFragment.class.getCanonicalName());
    }

    /** Turns the page's date wheels (year, month, day, hour, minute), shown with it, to the time, as a user does; the wheels. */
    private static ViewGroup turnWheels(QueryTimeFragment page, LocalDateTime time) {
        ViewGroup wheels = page.getView().findViewWithTag(DateSelector.class);
        int[] values = {time.getYear(), time.getMonthValue(), time.getDayOfMonth(), time.getHour(), time.getMinute()};
        for (int i = 0; i < wheels.getChildCount(); i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            assertTrue(Screens.tappable(wheel));
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        return wheels;
    }

    /** Lets the window's frames draw after a tap, as the screen does (Robolectric draws none): a pager moves to the page picked. */
    public static void framesDrawn(View view) throws Exception {
        Screens.next(700);
        View window = view.getRootView();
        for (int frame = 0; frame < 2; frame++) {
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** Opens the time dialog from the list's range label and its tab (0 按月, 1 按日, 2 自定义); that tab's page. */
    static QueryTimeFragment openTab(View label, int tab) throws Exception {
        // the label takes one tap a second
        Screens.next(1100);
        Screens.tap(label);
        Screens.next(300);
        SlidingTabLayout tabs = (SlidingTabLayout) TimeQueryDialog.dialog.getView(R.id.slidingtab);
        Screens.tap((View) tabs.getTitleView(tab).getParent());
        framesDrawn(tabs);
        QueryTimeFragment page = null;
        for (Fragment shown : ((FragmentActivity) label.getContext()).getSupportFragmentManager().getFragments()) {
            if (shown instanceof QueryTimeFragment && ("0" + (tab + 1)).equals(((QueryTimeFragment) shown).typeCode)) page = (QueryTimeFragment) shown;
        }
        return page;
    }

    /** Opens the time dialog from the list's range label, picks a custom range (自定义) on its wheels and confirms it. */
    static void pickRange(View label, LocalDateTime from, LocalDateTime to) throws Exception {
        QueryTimeFragment custom = openTab(label, 2);
        Screens.tap(custom.binding.startView);
        turnWheels(custom, from);
        Screens.tap(custom.binding.endView);
        turnWheels(custom, to);
        Screens.tap(TimeQueryDialog.dialog.getView(R.id.tv_confirm));
    }

    @Test
    public void theMonthsTradesLoadPageByPageAndATradeOpensItsDetailAndReceipt() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        for (int i = 0; i < 22; i++) {
            backend.addTrade("M21001", String.format("Q2100%02d", i), first + String.format(" 08:%02d:00", i), "10.00", "0.06", "SK", "01", "SN21001");
        }
        backend.addTrade("M21001", "Q2100LAST", first.minusDays(1) + " 08:00:00", "99.00", "0.59", "WX", "01", "SN21001");
        backend.addTrade("M21999", "Q2199", first + " 09:00:00", "77.00", "0.46", "SK", "01", "SN21999");
        ActivityController<MainActivity> main = customerOnHomeTab(backend, "13921000001", "M21001");

        Intent intent = openFunction(main, 0);
        assertTrue(Screens.isOf(intent, TranscationQueryActivity.class));
        ActivityController<TranscationQueryActivity> query = Robolectric.buildActivity(TranscationQueryActivity.class, intent).setup();
        TradeSettleFragment trades = tradeList(query);
        assertTrue(Screens.until(10_000, () -> trades.orders.size() == 20));
        assertEquals("22", trades.binding.getTradeCount());
        assertEquals("¥ 220.00", trades.binding.getTotalOrderAmount());
        assertEquals("Q210021", trades.orders.get(0).orderNo);

        // the list scrolled to its end asks for the next page, the last one
        trades.binding.rcv.scrollToPosition(19);
        assertTrue(Screens.until(10_000, () -> trades.orders.size() == 22));
        assertEquals("Q210000", trades.orders.get(21).orderNo);

        trades.binding.rcv.scrollToPosition(0);
        assertTrue(Screens.until(3000, () -> trades.binding.rcv.findViewHolderForAdapterPosition(0) != null));
        Screens.tap(trades.binding.rcv.findViewHolderForAdapterPosition(0).itemView);
        Intent detailIntent = Screens.next(3000);
        assertTrue(Screens.isOf(detailIntent, TransactionSettleDetailsActivity.class));
        query.pause().stop();
        ActivityController<TransactionSettleDetailsActivity> detail = Robolectric.buildActivity(TransactionSettleDetailsActivity.class, detailIntent).setup();
        assertTrue(Screens.until(10_000, () -> detail.get().orderDetail != null));
        assertEquals("10.00", detail.get().orderDetail.orderAmount);
        assertEquals("0.06", detail.get().orderDetail.receiptAmountFee);
        assertEquals("SN21001", detail.get().orderDetail.terminalSno);
        assertEquals("交易成功", detail.get().contentBinding.tvDetailsResultTitle.getText().toString());

        Screens.tap(detail.get().getBaseBinding().rightText);
        Intent receipt = Screens.next(3000);
        assertNotNull(receipt);
        assertEquals(backend.baseUrl() + "order-api/e/Q210021", receipt.getStringExtra("html_uri"));
    }

    @Test
    public void aRangePickedInTheTimeDialogIsQueriedAndOneEndingBeforeItStartsIsRefused() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        LocalDateTime yesterday = LocalDate.now().minusDays(1).atTime(10, 30);
        backend.addTrade("M21002", "Q2101", yesterday.toLocalDate() + " 10:30:00", "30.00", "0.18", "WX", "01", "SN21002");
        backend.addTrade("M21002", "Q2102", yesterday.toLocalDate() + " 10:45:00", "40.00", "0.24", "AP", "02", "SN21002");
        ActivityController<MainActivity> main = customerOnHomeTab(backend, "13921000002", "M21002");
        ActivityController<TranscationQueryActivity> query = Robolectric.buildActivity(TranscationQueryActivity.class, openFunction(main, 0)).setup();
        TradeSettleFragment trades = tradeList(query);
        Screens.next(1000);

        // 自定义: from yesterday 10:00 to 11:00
        pickRange(trades.binding.tvQuery, yesterday.withMinute(0), yesterday.withHour(11).withMinute(0));
        assertTrue(Screens.until(10_000, () -> trades.orders.size() == 2));
        assertEquals("2", trades.binding.getTradeCount());
        assertEquals("¥ 70.00", trades.binding.getTotalOrderAmount());

        // a range with no trades shows the empty view
        pickRange(trades.binding.tvQuery, yesterday.withHour(12), yesterday.withHour(13));
        assertTrue(Screens.until(10_000, () -> trades.orders.isEmpty()));
        assertTrue(trades.settleAdapter.getEmptyView().isShown());

        // an end before the start is refused
        pickRange(trades.binding.tvQuery, yesterday.withHour(11), yesterday.withHour(10));
        assertTrue(Screens.until(10_000, () -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aDayAndAMonthPickedOnTheirOwnWheelsListTheirTrades() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        LocalDate today = LocalDate.now();
        LocalDate day = today.minusDays(2);
        LocalDate month = today.minusMonths(2).withDayOfMonth(10);
        backend.addTrade("M21005", "Q2151", today + " 09:00:00", "10.00", "0.06", "SK", "01", "SN21005");
        backend.addTrade("M21005", "Q2152", day + " 09:00:00", "20.00", "0.12", "SK", "01", "SN21005");
        backend.addTrade("M21005", "Q2153", month + " 09:00:00", "30.00", "0.18", "SK", "01", "SN21005");
        ActivityController<MainActivity> main = customerOnHomeTab(backend, "13921000005", "M21005");
        ActivityController<TranscationQueryActivity> query = Robolectric.buildActivity(TranscationQueryActivity.class, openFunction(main, 0)).setup();
        TradeSettleFragment trades = tradeList(query);
        assertTrue(Screens.until(10_000, () -> !trades.orders.isEmpty()));

        // 按日: the day on its page's wheels; none is left once the dialog closes
        ViewGroup wheels = turnWheels(openTab(trades.binding.tvQuery, 1), day.atStartOfDay());
        Screens.tap(TimeQueryDialog.dialog.getView(R.id.tv_confirm));
        assertTrue(Screens.until(10_000, () -> trades.orders.size() == 1 && "Q2152".equals(trades.orders.get(0).orderNo)));
        assertFalse(wheels.isShown());

        // 按月: a month two back
        turnWheels(openTab(trades.binding.tvQuery, 0), month.atStartOfDay());
        Screens.tap(TimeQueryDialog.dialog.getView(R.id.tv_confirm));
        assertTrue(Screens.until(10_000, () -> trades.orders.size() == 1 && "Q2153".equals(trades.orders.get(0).orderNo)));
    }

    @Test
    public void wheelsTurnedBeforeTheEarliestDateShowTheDateThePageTakes() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = customerOnHomeTab(backend, "13921000006", "M21006");
        ActivityController<TranscationQueryActivity> query = Robolectric.buildActivity(TranscationQueryActivity.class, openFunction(main, 0)).setup();
        Screens.next(1000);

        // 按日: the first of January of the earliest year, before the earliest date
        QueryTimeFragment page = openTab(tradeList(query).binding.tvQuery, 1);
        NumberPicker year = (NumberPicker) ((ViewGroup) page.getView().findViewWithTag(DateSelector.class)).getChildAt(0);
        ViewGroup wheels = turnWheels(page, LocalDateTime.of(year.getMinValue(), 1, 1, 0, 0));
        LocalDate taken = Instant.ofEpochMilli(page.startMillis).atZone(ZoneId.systemDefault()).toLocalDate();
        int[] shown = {taken.getYear(), taken.getMonthValue(), taken.getDayOfMonth()};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], ((NumberPicker) wheels.getChildAt(i)).getValue());
        }
    }

    @Test
    public void aTradeIdTheGatewayDoesNotKnowIsNotFound() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.addTrade("M21998", "Q2198", LocalDate.now() + " 09:00:00", "5.00", "0.03", "SK", "01", "SN21998");
        customerOnHomeTab(backend, "13921000003", "M21003");
        // another customer's trade is not this customer's to see
        ARouter.getInstance().build("/business/TransactionSettleDetailsActivity").withString("orderNo", "Q2198").navigation();
        ActivityController<TransactionSettleDetailsActivity> detail = Robolectric.buildActivity(TransactionSettleDetailsActivity.class, Screens.next(3000)).setup();
        assertTrue(Screens.until(10_000, () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, detail.get().orderDetail);
    }

    @Test
    public void theSettleQueryListsTheSettlementsOfTheDaysTradesAndOpensOne() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        LocalDate today = LocalDate.now();
        backend.addTrade("M21004", "Q2141", today + " 00:10:00", "10.00", "0.06", "SK", "01", "SN21004");
        backend.addTrade("M21004", "Q2142", today + " 00:20:00", "20.00", "0.12", "WX", "01", "SN21004");
        backend.addTrade("M21004", "Q2143", today + " 00:30:00", "80.00", "0.48", "SK", "02", "SN21004");
        backend.addTrade("M21004", "Q2144", today.minusDays(1) + " 10:00:00", "50.00", "0.30", "SK", "01", "SN21004");
        customerOnHomeTab(backend, "13921000004", "M21004");
        // the settle query of this host: nothing in the tree opens it with payOrSettle 1, so by its route
        ARouter.getInstance().build("/business/TranscationQueryActivity").withInt("payOrSettle", 1).withString("merchantDataList", "[]").navigation();
        ActivityController<TranscationQueryActivity> query = Robolectric.buildActivity(TranscationQueryActivity.class, Screens.next(3000)).setup();
        SettleQueryFragment2 settles = (SettleQueryFragment2) query.get().getSupportFragmentManager().findFragmentByTag(SettleQueryFragment2.class.getCanonicalName());
        SettleQueryNewAdapter rows = (SettleQueryNewAdapter) settles.binding.settleList.getAdapter();

        // today's: the day's successful trades less their fees, settled tomorrow
        assertTrue(Screens.until(10_000, () -> rows.getData().size() == 1));
        assertEquals("29.82", rows.getData().get(0).settleAmountText);
        assertEquals("06", rows.getData().get(0).settleStatus);

        pickRange(settles.binding.countText, today.minusDays(1).atTime(0, 0), today.atTime(23, 59));
        assertTrue(Screens.until(10_000, () -> rows.getData().size() == 2));
        assertEquals("79.52", settles.binding.getSettleListResp().totalSettleAmount);
        assertEquals("49.70", rows.getData().get(1).settleAmountText);

        settles.binding.settleList.scrollToPosition(1);
        assertTrue(Screens.until(3000, () -> settles.binding.settleList.findViewHolderForAdapterPosition(1) != null));
        Screens.tap(settles.binding.settleList.findViewHolderForAdapterPosition(1).itemView);
        Intent detailIntent = Screens.next(3000);
        assertTrue(Screens.isOf(detailIntent, SettleNewDetialActivity.class));
        query.pause().stop();
        ActivityController<SettleNewDetialActivity> detail = Robolectric.buildActivity(SettleNewDetialActivity.class, detailIntent).setup();
        assertTrue(Screens.until(10_000, () -> detail.get().bindingView.getSettleListDetail() != null));
        assertEquals("0.30", detail.get().bindingView.getSettleListDetail().settleFee);
        assertEquals("结算成功", detail.get().bindingView.nameStatue.getText().toString());
    }
}
