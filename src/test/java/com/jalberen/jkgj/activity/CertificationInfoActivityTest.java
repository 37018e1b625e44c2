package com.jalberen.jkgj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;

import com.google.gson.JsonObject;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The shop work order (jkgj): a new order from the home tab through its steps to the submission, then the order afterwards. */
@RunWith(RobolectricTestRunner.class)
public class CertificationInfoActivityTest {

    /** The view of the row at the position, scrolled to as a user scrolls the form. */
    static View row(RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        Screens.until(300, () -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    /** The view of a dialog shown (the newest that holds one). */
    static View inDialog(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        return null;
    }

    /**
     * A verified customer whose merchant's shop the gateway deregistered, on the home tab: the collection entry sends
     * the customer to complete the shop's data (the pay-mode dialog's shop entry), which opens the work order's first step.
     */
    static Intent workOrderFromHome(GatewayStandIn backend, String phone, String merNo) throws Exception {
        backend.verifyCustomer(phone, "钱七", "110101199001013005");
        backend.addCustomerMerchant(phone, merNo, "钱七小店", "700");
        backend.addTerminal("SN" + merNo, "700", "1");
        backend.bindTerminal("SN" + merNo, merNo);
        backend.auditWorkOrder(merNo, "05");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantListResp != null && !home.merchantListResp.terminalDataList.isEmpty()));
        Screens.tap(((FragmentHomeBinding) home.binding).gridShadowCard2);
        assertTrue(Screens.until(3000, () -> inDialog(R.id.tv_dialog_yes) != null));
        Screens.tap(inDialog(R.id.tv_dialog_yes));
        assertTrue(Screens.until(3000, () -> inDialog(R.id.tv_shop_open) != null));
        Screens.tap(inDialog(R.id.tv_shop_open));
        Intent opened = Screens.next(3000);
        assertTrue(Screens.isOf(opened, CertificationInfoActivity.class));
        main.pause().stop();
        return opened;
    }

    @Test
    public void aNewWorkOrderGoesThroughItsStepsToTheAudit() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        Intent opened = workOrderFromHome(backend, "13800300001", "M3001");
        ActivityController<CertificationInfoActivity> certification = Robolectric.buildActivity(CertificationInfoActivity.class, opened).setup();
        CertificationInfoActivity form = certification.get();
        RecyclerView list = form.contentBinding.recyclerView;
        Screens.tap(row(list, form.itemList.size() - 1, R.id.btn_action));
        Intent next = Screens.next(5000);
        assertTrue(Screens.isOf(next, CustomInfoActivity.class));
        JsonObject order = backend.workOrderOf("M3001");
        // the first step saved: the legal person as the verified customer, the ID card's sides as uploaded
        assertEquals("00", order.get("orderStatus").getAsString());
        JsonObject legal = order.getAsJsonObject("form").getAsJsonObject("workOrderMerQualification");
        assertEquals("钱七", legal.get("legalName").getAsString());
        assertEquals("110101199001013005", legal.get("legalCardNo").getAsString());
        assertEquals("13800300001", legal.get("legalTelno").getAsString());
        assertTrue(order.getAsJsonObject("form").getAsJsonObject("workOrderPictureSaveParam").get("corpIdcardFrontUrl").getAsString().contains("FILE_VIEW?code="));
    }
}
