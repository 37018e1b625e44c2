package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.backend.GatewayStandIn;
import app.business.product.CouponListFragmentFactory;
import app.business.product.MineFragment;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.FragmentMineBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The customer's own coupons: the mine tab's coupons entry, the explanation, and a used coupon's order by its route. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Test
    public void theMineTabShowsTheCustomersCouponsTheirExplanationAndAUsedOnesOrder() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800000251", "张三", "110101199003070000");
        backend.addCustomerMerchant("13800000251", "M0251", "张三小店", "700");
        backend.addCoupon("13800000251", "02", "CP1", "5.00", "2027-03-31", "满1000元可用", "POS", "刷卡");
        backend.addCoupon("13800000251", "02", "CP2", "10.00", "2027-06-30", "满2000元可用", "POS", "刷卡");
        backend.addCoupon("13800000251", "03", "CP3", "5.00", "2025-01-31", "满1000元可用", "POS", "刷卡");
        backend.useCoupon(backend.addCoupon("13800000251", "02", "CP4", "8.00", "2027-01-31", "满500元可用", "POS", "刷卡"),
                "ORD0251", "2026-12-01 10:20:30", "1000.00");
        backend.addCoupon("13800000999", "02", "CP9", "5.00", "2027-03-31", "满1000元可用", "POS", "刷卡");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13800000251");

        Screens.tap(((FragmentMineBinding) ((MineFragment) main.get().mineTab).binding).nameText);
        Intent couponIntent = Screens.next(3000);
        assertTrue(Screens.isOf(couponIntent, CouponActivity.class));
        main.pause().stop();
        ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class, couponIntent).setup();
        CouponActivity screen = coupons.get();
        assertTrue(Screens.until(8000, () -> "已使用(1)".contentEquals(screen.adapter.getPageTitle(1))
                && "未使用(2)".contentEquals(screen.adapter.getPageTitle(0))
                && "已过期(1)".contentEquals(screen.adapter.getPageTitle(2))));
        // each unused coupon's row shows its own amount and last day
        RecyclerView unused = ((CouponListFragmentFactory) screen.adapter.getItem(0)).binding.recyclerView;
        assertTrue(Screens.until(3000, () -> MessageCenterActivityTest.row(unused, 0) != null));
        CouponItemBinding first = MessageCenterActivityTest.row(unused, 0);
        assertEquals("5.00", first.denominationView.getText().toString());
        assertEquals("2027-03-31", first.expiryDateView.getText().toString());
        unused.scrollToPosition(1);
        assertTrue(Screens.until(3000, () -> MessageCenterActivityTest.row(unused, 1) != null));
        CouponItemBinding second = MessageCenterActivityTest.row(unused, 1);
        assertEquals("10.00", second.denominationView.getText().toString());
        assertEquals("2027-06-30", second.expiryDateView.getText().toString());
        assertEquals("满2000元可用", second.usedLimitView.getText().toString());
        assertEquals("未使用", second.statusTextView.getText().toString());

        Screens.tap(screen.baseBinding.rightText);
        Intent explainIntent = Screens.next(3000);
        assertTrue(Screens.isOf(explainIntent, CouponExplainActivity.class));
        CouponExplainActivity explain = Robolectric.buildActivity(CouponExplainActivity.class, explainIntent).setup().get();
        TextView fee = (TextView) ((ViewGroup) explain.contentBinding.getRoot()).getChildAt(0);
        assertTrue(Screens.tappable(fee) && fee.getText().toString().contains("从该笔交易的手续费中抵扣券面金额"));

        ResponseModel.Coupon used = ((CouponListFragmentFactory) screen.adapter.getItem(1)).adapter.getData().get(0);
        ARouter.getInstance().build("/xjgj/CouponOrderDetailActivity").withSerializable("coupon", used).navigation();
        Intent detailIntent = Screens.next(3000);
        coupons.pause().stop();
        ActivityController<CouponOrderDetailActivity> detail = Robolectric.buildActivity(CouponOrderDetailActivity.class, detailIntent).setup();
        assertTrue(Screens.until(5000, () -> detail.get().contentBinding.getCouponOrderDetail() != null));
        assertEquals("ORD0251", detail.get().contentBinding.getCouponOrderDetail().orderNo);
        assertEquals("1000.00", detail.get().contentBinding.getCouponOrderDetail().orderAmount);
    }
}
