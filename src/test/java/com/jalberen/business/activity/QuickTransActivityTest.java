package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalberen.xbft.activity.VerifyActivityTest;
import com.jalberen.business.R;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2Test;

/** The quick payment of the home tab: a signed card picked, the amount, the SMS code to the card's phone, the result. */
@RunWith(RobolectricTestRunner.class)
public class QuickTransActivityTest {

    /**
     * A verified customer's Bluetooth merchant with a bound terminal and a card signed for the quick payment
     * (as the card certification leaves it); from the home tab's 快捷交易 to the card list, where the card is picked.
     */
    private static ActivityController<QuickTransActivity> quickPayment(GatewayStandIn backend, String phone, String merNo, String sn) throws Exception {
        backend.addTerminal(sn, "500", "1");
        backend.bindTerminal(sn, merNo);
        ActivityController<MainActivity> main = TranscationQueryActivityTest.customerOnHomeTab(backend, phone, merNo);
        JsonObject card = backend.addSignedCard(phone, "6217850000001234567", "中国银行", "138" + phone.substring(3));
        Intent intent = TranscationQueryActivityTest.openFunction(main, 8); // 快捷交易
        assertTrue(Screens.isOf(intent, QuickTransActivity.class));
        ActivityController<QuickTransActivity> pay = Robolectric.buildActivity(QuickTransActivity.class, intent).setup();
        assertTrue(Screens.until(5000, () -> merNo.equals(pay.get().bindingView.amountText.getText().toString())));

        Screens.tap(pay.get().bindingView.keypadPanel);
        Intent cards = Screens.next(3000);
        assertTrue(Screens.isOf(cards, SigningBankCardListActivity.class));
        pay.pause().stop();
        ActivityController<SigningBankCardListActivity> list = Robolectric.buildActivity(SigningBankCardListActivity.class, cards).setup();
        RecyclerView rows = list.get().bindingView.cardRecyclerView;
        assertTrue(Screens.until(5000, () -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.getWidth() > 0));
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(list.get().isFinishing());
        list.pause().stop().destroy();
        pay.restart().resume();
        assertTrue(pay.get().bindingView.rateText.getText().toString().endsWith(card.get("authBankCard").getAsString().substring(15)));
        return pay;
    }

    /** The amount typed on the keypad and submitted; the confirm screen, its SMS code sent to the card's phone. */
    private static ActivityController<QuickTransConfirmActivity> confirm(ActivityController<QuickTransActivity> pay, String amount) throws Exception {
        Screens.tap(pay.get().bindingView.amountEdit);
        SwipingCardActivityTest.type(pay.get().bindingView.keyboardView, amount + "\n");
        Screens.tap(pay.get().bindingView.submitButton);
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, QuickTransConfirmActivity.class));
        pay.pause().stop();
        ActivityController<QuickTransConfirmActivity> confirm = Robolectric.buildActivity(QuickTransConfirmActivity.class, intent).setup();
        Screens.tap(confirm.get().bindingView.dateText);
        // the code sent ("0000"): the resend waits out its countdown
        assertTrue(Screens.until(5000, () -> !confirm.get().bindingView.dateText.isEnabled()));
        return confirm;
    }

    @Test
    public void aSignedCardIsChargedWithTheCodeSentToItsPhoneAndTheTradeBooked() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.addBank("20201", "快付银行", "621785");
        ActivityController<QuickTransActivity> pay = quickPayment(backend, "13900200201", "M20000201", "MPOS4255200201");
        // the banks' quick-payment quotas: the list scrolled to the bank added last (other tests' banks come before it)
        Screens.tap(pay.get().bindingView.limitText);
        RecyclerView[] banks = new RecyclerView[1];
        assertTrue(Screens.until(3000, () -> (banks[0] = (RecyclerView) VerifyActivityTest.inDialog(R.id.rvList)) != null));
        banks[0].scrollToPosition(banks[0].getAdapter().getItemCount() - 1);
        assertTrue(Screens.until(3000, () -> HomeFragment2Test.shows("快付银行")));
        Screens.tap(VerifyActivityTest.inDialog(R.id.img_close));
        assertFalse(HomeFragment2Test.shows("快付银行"));
        ActivityController<QuickTransConfirmActivity> confirm = confirm(pay, "150");

        confirm.get().bindingView.remarkEdit.setText(backend.smsCodeOf("13800200201"));
        Screens.tap(confirm.get().bindingView.confirmButton);
        Intent result = Screens.next(5000);
        assertTrue(Screens.isOf(result, QuickTradeResultActivity.class));
        confirm.pause().stop();
        QuickTradeResultActivity screen = Robolectric.buildActivity(QuickTradeResultActivity.class, result).setup().get();
        assertTrue(screen.bindingView.getSuccess());
        JsonObject trade = backend.tradesOf("M20000201").get(0);
        assertEquals("150.00", trade.get("amount").getAsString());
        assertEquals("KJ", trade.get("payType").getAsString());
        assertEquals("6217850000001234567", trade.get("cardNo").getAsString());
    }

    @Test
    public void anAmountOverTheLimitIsRefusedOnTheKeypadAndAWrongCodeByTheGateway() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<QuickTransActivity> pay = quickPayment(backend, "13900200202", "M20000202", "MPOS4255200202");
        Screens.tap(pay.get().bindingView.amountEdit);
        SwipingCardActivityTest.type(pay.get().bindingView.keyboardView, "500000\n");
        assertEquals("单次收款金额不得超过50万元", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.get().bindingView.submitButton.isShown());
        SwipingCardActivityTest.type(pay.get().bindingView.keyboardView, "\b\b\b\b\b\b");

        ActivityController<QuickTransConfirmActivity> confirm = confirm(pay, "200");
        confirm.get().bindingView.remarkEdit.setText("000000".equals(backend.smsCodeOf("13800200202")) ? "111111" : "000000");
        Screens.tap(confirm.get().bindingView.confirmButton);
        Intent result = Screens.next(5000);
        assertTrue(Screens.isOf(result, QuickTradeResultActivity.class));
        assertEquals("短信验证码错误", ((ResponseModel.QuickTradeResp) result.getSerializableExtra("tradeResult")).errCodeDesc);
        assertTrue(backend.tradesOf("M20000202").isEmpty());
    }

    @Test
    public void anAmountUnderTheMinimumRefusedOnTheKeypadIsNotSentOn() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<QuickTransActivity> pay = quickPayment(backend, "13900200203", "M20000203", "MPOS4255200203");
        Screens.tap(pay.get().bindingView.amountEdit);
        SwipingCardActivityTest.type(pay.get().bindingView.keyboardView, "50\n");
        assertEquals("收款金额不得小于100元", ShadowToast.getTextOfLatestToast());
        // the keypad put away and the submit button tapped: no confirm screen with the refused amount
        Screens.tap(pay.get().bindingView.infoPanel);
        Screens.tap(pay.get().bindingView.submitButton);
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.next(1000));
    }
}
