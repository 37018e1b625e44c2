package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;
import app.business.product.CouponListFragmentFactory;
import app.business.product.IntegralDetailFragment;
import app.business.product.MineFragment;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.ExchangeItemBinding;
import app.ui.binding.FragmentMineBinding;
import app.ui.binding.IntegralSignBinding;
import app.ui.dialog.SignDialog;

import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The customer's points: the mine tab's points entry with today's points, the total and the days signed in, the day's
 * sign-in (once a day) that changes them, with its dialog and run, the records that list it, and the goods the points
 * are exchanged for.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {

    @Test
    public void theMineTabSignsInOnceADayAndTheRecordsListIt() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800000252", "李四", "110101199003070011");
        backend.addCustomerMerchant("13800000252", "M0252", "李四小店", "700");
        ActivityController<IntegralActivity> points = openPoints(Screens.logInFromStart(backend, "13800000252"));
        IntegralActivity screen = points.get();
        assertTrue(Screens.until(5000, () -> "0".contentEquals(screen.contentBinding.tvTotalIntegral.getText())));
        assertEquals("0", screen.contentBinding.tvIntegral.getText().toString());
        assertEquals("0", screen.contentBinding.tvSignDays.getText().toString());
        assertEquals("签到", screen.contentBinding.btnSign.getText().toString());
        Screens.tap(screen.contentBinding.btnSign);
        // the card shows the sign-in done with its points, and today's points are loaded again
        assertTrue(Screens.until(5000, () -> "5".contentEquals(screen.contentBinding.tvTotalIntegral.getText())));
        assertEquals("5", screen.contentBinding.tvIntegral.getText().toString());
        assertEquals("1", screen.contentBinding.tvSignDays.getText().toString());
        assertEquals("已签到", screen.contentBinding.btnSign.getText().toString());
        assertEquals("签到成功，获得5积分", screen.contentBinding.tvSignTip.getText().toString());
        assertEquals(5, backend.pointsOf("13800000252"));
        // the success dialog with the days signed in a row and the points, and the run (its one day) in the card
        View said = ((SignDialog) screen.getSupportFragmentManager().findFragmentByTag("sign")).getView();
        assertEquals("已连续签到1天", ((TextView) said.findViewById(R.id.tv_days)).getText().toString());
        assertEquals("+5", ((TextView) said.findViewById(R.id.tv_point)).getText().toString());
        assertTrue(Screens.until(3000, () -> MessageCenterActivityTest.row(screen.contentBinding.rvSignRecords, 0) != null));
        assertEquals(1, screen.contentBinding.rvSignRecords.getAdapter().getItemCount());
        assertEquals("+5", ((IntegralSignBinding) MessageCenterActivityTest.row(screen.contentBinding.rvSignRecords, 0)).signText.getText().toString());
        Screens.tap(said.findViewById(R.id.iv_close));

        // a second sign-in on the same day is refused and gives no points
        Screens.until(1200, () -> false);
        Screens.tap(screen.contentBinding.btnSign);
        assertTrue(Screens.until(5000, () -> "今日已签到".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, backend.pointsOf("13800000252"));

        Screens.tap(screen.contentBinding.tvRecord);
        Intent recordsIntent = Screens.next(3000);
        points.pause().stop();
        ActivityController<IntegralDetailActivity> records = Robolectric.buildActivity(IntegralDetailActivity.class, recordsIntent).setup();
        IntegralDetailFragment first = (IntegralDetailFragment) records.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(Screens.until(5000, () -> first.adapter.getData().size() == 1));
        assertEquals("每日签到", first.adapter.getData().get(0).pointRuleName);
        assertEquals("+5", first.adapter.getData().get(0).pointVal);
    }

    /** The screen turned while the sign-in's dialog is up comes back with the dialog, its days and its points. */
    @Test
    public void theSignInDialogComesBackWhenTheScreenTurns() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800000257", "钱七", "110101199003070066");
        backend.addCustomerMerchant("13800000257", "M0257", "钱七小店", "700");
        ActivityController<IntegralActivity> points = openPoints(Screens.logInFromStart(backend, "13800000257"));
        assertTrue(Screens.until(5000, () -> "0".contentEquals(points.get().contentBinding.tvTotalIntegral.getText())));
        Screens.tap(points.get().contentBinding.btnSign);
        assertTrue(Screens.until(5000, () -> points.get().getSupportFragmentManager().findFragmentByTag("sign") != null));
        points.recreate();
        View said = ((SignDialog) points.get().getSupportFragmentManager().findFragmentByTag("sign")).getView();
        assertEquals("已连续签到1天", ((TextView) said.findViewById(R.id.tv_days)).getText().toString());
        assertEquals("+5", ((TextView) said.findViewById(R.id.tv_point)).getText().toString());
    }

    @Test
    public void theGoodsAreExchangedForTheirPointsAndRefusedWithTooFew() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800000254", "赵六", "110101199003070033");
        backend.addCustomerMerchant("13800000254", "M0254", "赵六小店", "700");
        backend.addIntegralGoods("G1", "5元手续费券", "5", "5.00", "2026-08-01至2027-03-31", "满1000元可用", "POS", "刷卡");
        backend.addIntegralGoods("G2", "20元手续费券", "100", "20.00", "2026-08-01至2027-06-30", "满2000元可用", "POS", "刷卡");
        ActivityController<IntegralActivity> points = openPoints(Screens.logInFromStart(backend, "13800000254"));
        IntegralActivity screen = points.get();
        RecyclerView goods = screen.findViewById(R.id.rv_goods);
        assertTrue(Screens.until(5000, () -> MessageCenterActivityTest.row(goods, 1) != null));
        ExchangeItemBinding cheap = MessageCenterActivityTest.row(goods, 0);
        assertEquals("5元手续费券", cheap.priceText.getText().toString());
        assertEquals("5", cheap.dateText.getText().toString());
        assertEquals("100", ((ExchangeItemBinding) MessageCenterActivityTest.row(goods, 1)).dateText.getText().toString());
        // the day's sign-in gives the five points the first costs
        Screens.tap(screen.contentBinding.btnSign);
        assertTrue(Screens.until(5000, () -> "5".contentEquals(screen.contentBinding.tvTotalIntegral.getText())));
        Screens.tap(((SignDialog) screen.getSupportFragmentManager().findFragmentByTag("sign")).getView().findViewById(R.id.iv_close));

        // too few points for the second: refused with the reason, nothing taken
        ActivityController<ExchangeResultActivity> refused = exchange(points, 1);
        assertEquals("兑换失败", refused.get().contentBinding.statusText.getText().toString());
        assertEquals("积分不足，兑换需100积分", refused.get().contentBinding.messageView.getText().toString());
        assertEquals(5, backend.pointsOf("13800000254"));
        Screens.tap(refused.get().contentBinding.confirmButton);
        assertTrue(refused.get().isFinishing());
        points.restart().resume();

        // the first: its points go, and the result's button opens the coupons with its coupon
        ActivityController<ExchangeResultActivity> exchanged = exchange(points, 0);
        assertEquals("兑换成功", exchanged.get().contentBinding.statusText.getText().toString());
        assertEquals("已兑换5.00元优惠券，可在我的优惠券中查看", exchanged.get().contentBinding.messageView.getText().toString());
        assertEquals(0, backend.pointsOf("13800000254"));
        Screens.tap(exchanged.get().contentBinding.confirmButton);
        Intent couponsIntent = Screens.next(3000);
        assertTrue(Screens.isOf(couponsIntent, CouponActivity.class));
        exchanged.pause().stop();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, couponsIntent).setup().get();
        RecyclerView unused = ((CouponListFragmentFactory) coupons.adapter.getItem(0)).binding.recyclerView;
        assertTrue(Screens.until(8000, () -> MessageCenterActivityTest.row(unused, 0) != null));
        CouponItemBinding coupon = MessageCenterActivityTest.row(unused, 0);
        assertEquals("5.00", coupon.denominationView.getText().toString());
        assertEquals("2027-03-31", coupon.expiryDateView.getText().toString());
        assertEquals("满1000元可用", coupon.usedLimitView.getText().toString());
        // back on the points screen, the total has lost them
        coupons.finish();
        points.restart().resume();
        assertTrue(Screens.until(5000, () -> "0".contentEquals(screen.contentBinding.tvTotalIntegral.getText())));
    }

    /** The mine tab's points entry, on the main screen that the login left in front. */
    private static ActivityController<IntegralActivity> openPoints(ActivityController<MainActivity> main) throws Exception {
        Screens.tap(((FragmentMineBinding) ((MineFragment) main.get().mineTab).binding).levelText);
        Intent pointsIntent = Screens.next(3000);
        assertTrue(Screens.isOf(pointsIntent, IntegralActivity.class));
        main.pause().stop();
        return Robolectric.buildActivity(IntegralActivity.class, pointsIntent).setup();
    }

    /** Taps the goods' row, confirms, and returns the result screen it opens, the points screen behind it. */
    private static ActivityController<ExchangeResultActivity> exchange(ActivityController<IntegralActivity> points, int row) throws Exception {
        Screens.tapRow(points.get().findViewById(R.id.rv_goods), row, 0);
        assertTrue(Screens.until(3000, () -> VerifyActivityTest.inDialog(R.id.tv_dialog_yes) != null));
        Screens.tap(VerifyActivityTest.inDialog(R.id.tv_dialog_yes));
        Intent resultIntent = Screens.next(5000);
        assertTrue(Screens.isOf(resultIntent, ExchangeResultActivity.class));
        points.pause().stop();
        ActivityController<ExchangeResultActivity> result = Robolectric.buildActivity(ExchangeResultActivity.class, resultIntent).setup();
        assertTrue(Screens.until(3000, () -> !result.get().contentBinding.hasPendingBindings()));
        return result;
    }
}
