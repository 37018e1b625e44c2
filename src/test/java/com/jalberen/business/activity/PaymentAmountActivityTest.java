package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.business.adapter.PaymentAmountListAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import app.backend.GatewayStandIn;
import app.databinding.PaymentAmountItemBinding;

/** The merchant's collection quotas (收款额度) from the trade query: the quotas by card type, today's used and remaining. */
@RunWith(RobolectricTestRunner.class)
public class PaymentAmountActivityTest {

    @Test
    public void theQuotasShowWithWhatTodaysTradesUsedAndLeft() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.addTerminal("MPOS4255200101", "500", "1");
        backend.bindTerminal("MPOS4255200101", "M20000101");
        backend.addTrade("M20000101", LocalDate.now().toString(), "300.00");
        backend.addTrade("M20000101", LocalDate.now().minusDays(1).toString(), "500.00");
        ActivityController<MainActivity> main = TranscationQueryActivityTest.customerOnHomeTab(backend, "13900200101", "M20000101");
        ActivityController<TranscationQueryActivity> query =
                Robolectric.buildActivity(TranscationQueryActivity.class, TranscationQueryActivityTest.openFunction(main, 0)).setup();
        Screens.tap(query.get().getBaseBinding().rightText);
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, PaymentAmountActivity.class));
        query.pause().stop();
        ActivityController<PaymentAmountActivity> screen = Robolectric.buildActivity(PaymentAmountActivity.class, intent).setup();

        RecyclerView list = screen.get().contentBinding.rvList;
        assertTrue(Screens.until(5000, () -> ((PaymentAmountListAdapter) list.getAdapter()).getData().size() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        PaymentAmountItemBinding row = ((ViewHolder<PaymentAmountItemBinding>) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("M20000101", row.tv0Amount.getText().toString());
        assertEquals("MPOS4255200101", row.tv0.getText().toString());
        assertEquals("300.00", row.tvPlatformAmount.getText().toString());
        assertEquals("99700.00", row.tvTakePlatformAmount.getText().toString());
        assertEquals("50000.00", row.item.tvIcCardSingle.getText().toString());
        assertEquals("磁条卡未认证额度为单笔1000.00元，单日1000.00元，单月10000.00元；单日总限额请以今日剩余额度为准。",
                row.item.tvCardTip.getText().toString());
    }
}
