package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;

/** The merchant reports from the home tab's 商户店铺管理: a micro merchant's data, its change and the change records. */
@RunWith(RobolectricTestRunner.class)
public class MicroMerchantInfoActivityTest {

    /** The row's detail of the report list laid out in the window. */
    static Intent openDetail(ActivityController<MicroMerchantManagerActivity> manager, int row) throws Exception {
        RecyclerView list = manager.get().contentBinding.recyclerView;
        assertTrue(until(5000, () -> list.getChildCount() > row));
        tap(list.getChildAt(row).findViewById(R.id.btnDetail));
        return next(3000);
    }

    @Test
    public void aReportedMicroMerchantIsShownChangedAndItsChangeListed() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900180011";
        MicroMerchantAddActivityTest.seedCategoryAndAreas(backend);
        ActivityController<MainActivity> main = TranscationQueryActivityTest.customerOnHomeTab(backend, phone, "M18000011");
        Intent intent = TranscationQueryActivityTest.openFunction(main, 7); // 商户店铺管理
        assertTrue(Screens.isOf(intent, MicroMerchantManagerActivity.class));
        ActivityController<MicroMerchantManagerActivity> manager = Robolectric.buildActivity(MicroMerchantManagerActivity.class, intent).setup();
        assertTrue(until(3000, () -> manager.get().adapter.getData().isEmpty() && !manager.get().contentBinding.swipeRefresh.isRefreshing()));

        // the merchant reported as a micro merchant from the list's add button
        tap(manager.get().contentBinding.actionButton);
        intent = next(3000);
        assertTrue(Screens.isOf(intent, MicroMerchantAddActivity.class));
        manager.pause().stop();
        ActivityController<MicroMerchantAddActivity> add = Robolectric.buildActivity(MicroMerchantAddActivity.class, intent).setup();
        MicroMerchantAddActivity form = add.get();
        MicroMerchantAddActivityTest.fillTheForm(backend, form, "王查询小店");
        MicroMerchantAddActivityTest.uploadPhoto(form, form.bindingView.addressText, 3);
        tap(form.bindingView.submitButton);
        assertTrue(until(5000, form::isFinishing));
        add.pause().stop().destroy();
        manager.start().resume();
        assertTrue(until(5000, () -> manager.get().adapter.getData().size() == 1));
        String merNoOut = manager.get().adapter.getData().get(0).merNoOut;
        assertEquals("M18000011", manager.get().adapter.getData().get(0).merNo);
        backend.auditXwReport(merNoOut, true, null);

        intent = openDetail(manager, 0);
        assertTrue(Screens.isOf(intent, MicroMerchantInfoActivity.class));
        ActivityController<MicroMerchantInfoActivity> info = Robolectric.buildActivity(MicroMerchantInfoActivity.class, intent).setup();
        assertTrue(until(5000, () -> "5311-百货商店".equals(info.get().bindingView.dateText.getText().toString())));
        assertEquals("王查询小店", info.get().bindingView.remarkText.getText().toString());
        assertEquals("科技园南路88号", info.get().bindingView.merchantNameText.getText().toString());

        // the change: a new name, in audit
        tap(info.get().bindingView.submitButton);
        intent = next(3000);
        assertTrue(Screens.isOf(intent, MicroMerchantReportModifyActivity.class));
        assertTrue(info.get().isFinishing());
        ActivityController<MicroMerchantReportModifyActivity> modify = Robolectric.buildActivity(MicroMerchantReportModifyActivity.class, intent).setup();
        MicroMerchantReportModifyActivity change = modify.get();
        assertTrue(until(3000, () -> "5311-百货商店".equals(change.contentBinding.shlzName.getText().toString())));
        change.contentBinding.microMerchantReportModifyActivityTerminalSn.setText("王查询便利店");
        tap(change.contentBinding.microMerchantReportModifyActivitySubmit);
        assertTrue(until(5000, change::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        modify.pause().stop().destroy();

        // while the change is in audit the data stays and the screen offers no second change; the records list it
        intent = openDetail(manager, 0);
        ActivityController<MicroMerchantInfoActivity> again = Robolectric.buildActivity(MicroMerchantInfoActivity.class, intent).setup();
        assertTrue(until(5000, () -> again.get().bindingView.statusText.getVisibility() == View.VISIBLE));
        assertEquals("王查询小店", again.get().bindingView.remarkText.getText().toString());
        assertEquals(View.GONE, again.get().bindingView.submitButton.getVisibility());
        tap(again.get().bindingView.statusText);
        intent = next(3000);
        assertTrue(Screens.isOf(intent, MicroMerchantModifyRecordActivity.class));
        ActivityController<MicroMerchantModifyRecordActivity> records = Robolectric.buildActivity(MicroMerchantModifyRecordActivity.class, intent).setup();
        RecyclerView list = records.get().bindingView.recyclerView;
        assertTrue(until(5000, () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        // the row's texts as its binding sets them once laid out
        assertTrue(until(3000, () -> texts(list.getChildAt(0)).contains("王查询便利店") && texts(list.getChildAt(0)).contains("审核中")));
        records.pause().stop().destroy();
        again.pause().stop().destroy();

        // once the gateway's audit passes it, the data is the changed one
        backend.auditXwChange(merNoOut, true, null);
        intent = openDetail(manager, 0);
        ActivityController<MicroMerchantInfoActivity> changed = Robolectric.buildActivity(MicroMerchantInfoActivity.class, intent).setup();
        assertTrue(until(5000, () -> "王查询便利店".equals(changed.get().bindingView.remarkText.getText().toString())));
        assertEquals(View.VISIBLE, changed.get().bindingView.submitButton.getVisibility());
    }

    /** The texts of a row's views, joined. */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('|');
        }
        return all.toString();
    }
}
