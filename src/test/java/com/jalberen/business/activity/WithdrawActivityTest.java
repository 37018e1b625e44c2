package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static com.jalberen.xbft.activity.VerifyActivityTest.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.auth.magneticcard.SelectSettlementOrderFragment;
import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.core.common.util.DialogManager;
import app.ui.binding.FragmentHomeBinding;

import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /** A verified customer whose TH merchant has a settle card and two trades, logged in from the start, on the home tab. */
    static ActivityController<MainActivity> homeOf(GatewayStandIn backend, String phone, String merchantNo) throws Exception {
        backend.verifyCustomer(phone, "张三", "110101199001011234");
        backend.addCustomerMerchant(phone, merchantNo, "张三商店", "500").addProperty("xwTnThFlag", "1");
        backend.addSettleCard(phone, merchantNo, "6222021234567894", "中国工商银行");
        backend.addTrade(merchantNo, "2026-12-01", "300.00");
        backend.addTrade(merchantNo, "2026-12-02", "200.00");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        tap(main.get().findViewById(R.id.tv_main_index));
        assertTrue(until(8000, () -> "¥500.00".contentEquals(home(main).value6.getText())));
        return main;
    }

    static FragmentHomeBinding home(ActivityController<MainActivity> main) {
        return (FragmentHomeBinding) ((HomeFragment2) main.get().homeTab).binding;
    }

    @Test
    public void aT1SettlementOfTheOrdersChosenLeavesTheRestOfTheBalance() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = homeOf(backend, "13800002201", "M22001");

        tap(home(main).value6);
        Intent withdrawIntent = next(3000);
        main.pause().stop();
        ActivityController<WithdrawActivity> withdraw = Robolectric.buildActivity(WithdrawActivity.class, withdrawIntent).setup();
        WithdrawActivity screen = withdraw.get();
        assertTrue(until(5000, () -> "可结算余额 ¥500.00".contentEquals(screen.bindingView.hintText.getText())));
        assertTrue(until(5000, () -> "中国工商银行(7894)".contentEquals(screen.bindingView.feeText.getText())));

        chooseOrders(withdraw, 1);
        assertEquals("¥ 300.00", screen.bindingView.balanceText.getText().toString());
        tap(screen.bindingView.agreeCheckBox);
        tap(screen.bindingView.submitButton);
        // the fee dialog: 0.20 % of 300.00 for T1
        assertTrue(until(5000, () -> inDialog(R.id.btnWithdrawal) != null));
        assertEquals("0.60", ((TextView) inDialog(R.id.tvHandlingFee)).getText().toString());
        assertEquals("299.40", ((TextView) inDialog(R.id.tvAmountReceived)).getText().toString());
        tap(inDialog(R.id.btnWithdrawal));
        Intent resultIntent = next(5000);
        withdraw.pause();
        try (ActivityController<WithdrawResultActivity> result = Robolectric.buildActivity(WithdrawResultActivity.class, resultIntent).setup()) {
            assertEquals("申请提交成功", result.get().bindingView.totalText.getText().toString());
            tap(result.get().bindingView.shadowButton);
            shadowOf(screen).receiveResult(resultIntent, shadowOf(result.get()).getResultCode(), null);
        }
        // the screen closes on the result screen's way back; the home tab shows what is left
        assertTrue(screen.isFinishing());
        withdraw.stop().destroy();
        main.restart().resume();
        assertTrue(until(8000, () -> "¥200.00".contentEquals(home(main).value6.getText())));
    }

    @Test
    public void theMergedPayoutTurnedOnFromTheHomeTabPaysOutTheOrdersChosenAndTurnsOff() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = homeOf(backend, "13800002203", "M22003");
        // the tab bar's tabs are made anew each time the TH status arrives: the tab is taken once they stand
        assertTrue(until(5000, () -> Screens.tappable(settleTab(main, 1))));
        tap(settleTab(main, 1));
        // the question on the main screen, and the request's loading after its 确定
        assertTrue(until(3000, () -> inDialog(R.id.tv_dialog_yes) != null));
        assertSame(main.get(), inDialog(R.id.tv_dialog_yes).getContext());
        tap(inDialog(R.id.tv_dialog_yes));
        assertSame(main.get(), DialogManager.loadingDialog.getViewHolder().getChild().getContext());
        assertTrue(until(5000, () -> ShadowToast.showedToast("合并出款已开启")));

        tap(home(main).label4);
        Intent withdrawIntent = next(3000);
        main.pause().stop();
        ActivityController<WithdrawActivity> withdraw = Robolectric.buildActivity(WithdrawActivity.class, withdrawIntent).setup();
        WithdrawActivity screen = withdraw.get();
        assertTrue(screen.mergeSettle);
        assertTrue(until(5000, () -> "可出款余额 ¥500.00".contentEquals(screen.bindingView.hintText.getText())));
        chooseOrders(withdraw, 1);
        tap(screen.bindingView.checkBox);
        tap(screen.bindingView.submitButton);
        // the merged payout's fee: 0.30 % of 300.00
        assertTrue(until(5000, () -> inDialog(R.id.btnWithdrawal) != null));
        assertEquals("0.90", ((TextView) inDialog(R.id.tvHandlingFee)).getText().toString());
        tap(inDialog(R.id.btnWithdrawal));
        Intent resultIntent = next(5000);
        assertTrue(screen.isFinishing());
        withdraw.pause().stop().destroy();
        try (ActivityController<WithdrawResultActivity> result = Robolectric.buildActivity(WithdrawResultActivity.class, resultIntent).setup()) {
            assertEquals("申请出款成功", result.get().bindingView.totalText.getText().toString());
            assertEquals("299.10", result.get().bindingView.getAmount());
        }
        main.restart().resume();
        assertTrue(until(8000, () -> "¥200.00".contentEquals(home(main).label4.getText())));

        assertTrue(until(5000, () -> Screens.tappable(settleTab(main, 0))));
        tap(settleTab(main, 0));
        assertTrue(until(3000, () -> inDialog(R.id.tv_dialog_yes) != null));
        tap(inDialog(R.id.tv_dialog_yes));
        assertTrue(until(5000, () -> ShadowToast.showedToast("合并出款已关闭")));
    }

    static View settleTab(ActivityController<MainActivity> main, int position) {
        return ((ViewGroup) home(main).segmentTabs.getChildAt(0)).getChildAt(position);
    }

    /** Opens the order picker from the amount, ticks the first rows and brings their total back. */
    static void chooseOrders(ActivityController<WithdrawActivity> withdraw, int rows) throws Exception {
        tap(withdraw.get().bindingView.balanceText);
        Intent pickIntent = next(3000);
        withdraw.pause();
        try (ActivityController<SelectSettlementOrderActivity> pick = Robolectric.buildActivity(SelectSettlementOrderActivity.class, pickIntent).setup()) {
            SelectSettlementOrderFragment unsettled = null;
            for (Fragment f : pick.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof SelectSettlementOrderFragment && unsettled == null) unsettled = (SelectSettlementOrderFragment) f;
            }
            SelectSettlementOrderFragment tab = unsettled;
            assertTrue(until(5000, () -> tab.binding.recyclerView.getAdapter().getItemCount() >= rows));
            for (int i = 0; i < rows; i++) {
                tab.binding.recyclerView.measure(0, 0);
                tab.binding.recyclerView.layout(0, 0, 1080, 1920);
                View row = tab.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView;
                tap(row.findViewById(R.id.cbSelect));
            }
            tap(tab.binding.shadowLayout);
            assertTrue(pick.get().isFinishing());
            shadowOf(withdraw.get()).receiveResult(pickIntent, shadowOf(pick.get()).getResultCode(), shadowOf(pick.get()).getResultIntent());
        }
        withdraw.resume();
        next(1000);
    }

    @Test
    public void aSettlementTakesFromOneYuanUpToBelowFiveHundredThousandAndNotOverTheBalance() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        tap(home(homeOf(backend, "13800002202", "M22002")).value6);
        ActivityController<WithdrawActivity> withdraw = Robolectric.buildActivity(WithdrawActivity.class, next(3000)).setup();
        WithdrawActivity screen = withdraw.get();
        assertTrue(until(5000, () -> "可结算余额 ¥500.00".contentEquals(screen.bindingView.hintText.getText())));
        tap(screen.bindingView.agreeCheckBox);

        screen.bindingView.balanceText.setText("¥ 0.99");
        tap(screen.bindingView.submitButton);
        assertEquals("结算金额不得小于1元", ShadowToast.getTextOfLatestToast());

        next(1100);
        screen.bindingView.balanceText.setText("¥ 500,000.00");
        tap(screen.bindingView.submitButton);
        assertEquals("单次结算金额不得超过50万元", ShadowToast.getTextOfLatestToast());

        next(1100);
        screen.bindingView.balanceText.setText("¥ 500.01");
        tap(screen.bindingView.submitButton);
        assertEquals("输入金额超过可结算余额", ShadowToast.getTextOfLatestToast());

        // with no mode ticked nothing is asked
        next(1100);
        screen.bindingView.agreeCheckBox.setChecked(false);
        screen.bindingView.balanceText.setText("¥ 500.00");
        tap(screen.bindingView.submitButton);
        assertEquals("请选择结算方式", ShadowToast.getTextOfLatestToast());

        // S0: the fee of 0.50 %, against T1's 0.20 %
        next(1100);
        tap(screen.bindingView.checkBox);
        tap(screen.bindingView.submitButton);
        assertTrue(until(5000, () -> inDialog(R.id.tvHandlingFee) != null));
        assertEquals("2.50", ((TextView) inDialog(R.id.tvHandlingFee)).getText().toString());
        assertEquals("497.50", ((TextView) inDialog(R.id.tvAmountReceived)).getText().toString());
    }
}
