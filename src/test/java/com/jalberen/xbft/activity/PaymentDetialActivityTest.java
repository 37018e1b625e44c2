package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.backend.GatewayStandIn;

/** The bill details by their routes (nothing in the tree opens them): a fee bill's trade time, a consumption bill. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetialActivityTest {

    private static ResponseModel.AccountOrderDetailsResp bill(String busiType) {
        ResponseModel.AccountOrderDetailsResp bill = new ResponseModel.AccountOrderDetailsResp();
        bill.busiType = busiType;
        bill.orderNo = "Q2171";
        bill.paymentAmount = "0.60";
        return bill;
    }

    @Test
    public void aFeeBillShowsItsTradeAndOthersTheirPaymentAndAConsumptionBillIsMarked() throws Exception {
        GatewayStandIn.start();
        Screens.restartRouter();
        ARouter.getInstance().build("/xjgj/PaymentDetialActivity").withSerializable("detailInfo", bill("交易手续费")).navigation();
        PaymentDetialActivity fee = Robolectric.buildActivity(PaymentDetialActivity.class, Screens.next(3000)).setup().get();
        assertEquals("交易时间：", fee.contentBinding.tvTransferTimeLabel.getText().toString());
        assertEquals("交易单号：", fee.contentBinding.tvTransferNoLabel.getText().toString());

        ARouter.getInstance().build("/xjgj/PaymentDetialActivity").withSerializable("detailInfo", bill("钱包支付")).navigation();
        PaymentDetialActivity payment = Robolectric.buildActivity(PaymentDetialActivity.class, Screens.next(3000)).setup().get();
        assertEquals("付款时间：", payment.contentBinding.tvTransferTimeLabel.getText().toString());

        ARouter.getInstance().build("/xjgj/OtherDetialActivity").withSerializable("detailInfo", bill("消费-会员费")).navigation();
        OtherDetialActivity other = Robolectric.buildActivity(OtherDetialActivity.class, Screens.next(3000)).setup().get();
        assertTrue(other.bindingView.getChecked());
        assertEquals("Q2171", other.bindingView.getAccountOrderDetails().orderNo);
    }
}
