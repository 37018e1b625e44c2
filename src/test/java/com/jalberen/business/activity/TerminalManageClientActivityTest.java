package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;

/** The terminal management of the home tab: the bound terminals, a terminal's details, its SIM card, the unbinding. */
@RunWith(RobolectricTestRunner.class)
public class TerminalManageClientActivityTest {

    /** A verified customer's merchant with a bound terminal (with its SIM card), the terminal management opened from the home tab. */
    private static ActivityController<TerminalManageClientActivity> terminalsOf(GatewayStandIn backend, String phone, String merchantNo, String sn) throws Exception {
        backend.verifyCustomer(phone, "李四", "110101199001011234");
        backend.addCustomerMerchant(phone, merchantNo, "李四", "700");
        backend.addTerminal(sn, "700", "1");
        backend.bindTerminal(sn, merchantNo);
        backend.addTerminalSimCard(sn, "8986" + sn.substring(2));
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        tap(main.get().findViewById(R.id.tv_main_index));
        next(1000);
        HomeFragment2 home = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment2) home = (HomeFragment2) f;
        }
        RecyclerView grid = ((FragmentHomeBinding) home.binding).contentList;
        assertTrue(until(3000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2));
        tap(grid.findViewHolderForAdapterPosition(2).itemView); // 终端管理
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, TerminalManageClientActivity.class));
        main.pause().stop();
        return Robolectric.buildActivity(TerminalManageClientActivity.class, intent).setup();
    }

    /** The row of the terminal list, laid out (a row takes one tap each half second). */
    private static View row(TerminalManageClientActivity screen, int position) throws Exception {
        next(600);
        return screen.contentBinding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theBoundTerminalIsListedWithItsDetailsSimCardComplaintAndUnbinding() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900190011";
        ActivityController<TerminalManageClientActivity> controller = terminalsOf(backend, phone, "M19000011", "SN19000011");
        TerminalManageClientActivity screen = controller.get();
        assertTrue(until(5000, () -> screen.terminalAdapter.getData().size() == 1));
        assertEquals("我的终端 1", screen.contentBinding.countText.getText().toString());
        assertEquals("SN19000011", screen.terminalAdapter.getData().get(0).factorySequenceNo);
        assertEquals("M19000011", screen.terminalAdapter.getData().get(0).merchantNo);

        // the SIM card: its complaint sent, then listed when the complaint is opened again
        tap(row(screen, 0).findViewById(R.id.tvSimCardComplaint));
        assertTrue(until(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog complaint = ShadowDialog.getLatestDialog();
        ((EditText) complaint.findViewById(R.id.etComplaintContent)).setText("流量卡无法联网");
        tap(complaint.findViewById(R.id.btnConfirmAppeal));
        assertTrue(until(5000, () -> "申诉成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(until(5000, () -> screen.terminalAdapter.getData().size() == 1));
        tap(row(screen, 0).findViewById(R.id.tvSimCardComplaint));
        assertTrue(until(5000, () -> ShadowDialog.getLatestDialog() != complaint && ShadowDialog.getLatestDialog().isShowing()));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        assertEquals(1, records.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();

        // the unbinding: the reason given, the record kept, the terminal leaves the list
        tap(row(screen, 0).findViewById(R.id.tv_unbind));
        Dialog revoke = ShadowDialog.getLatestDialog();
        ((EditText) revoke.findViewById(R.id.tv_apply_content)).setText("不再使用");
        tap(revoke.findViewById(R.id.btn_revoke_apply));
        assertTrue(until(5000, () -> "终端解绑成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(until(5000, () -> screen.terminalAdapter.getData().isEmpty()));
        assertNull(backend.merchantOfTerminal("SN19000011"));
        assertEquals("不再使用", backend.unbindRecordsOf("SN19000011").get(0).get("unbindReason").getAsString());

        // unbound, it can be bound again
        tap(screen.contentBinding.emptyText);
        Intent bindAgain = next(3000);
        assertTrue(Screens.isOf(bindAgain, OpenTheProductActivity.class));
        ActivityController<OpenTheProductActivity> product = Robolectric.buildActivity(OpenTheProductActivity.class, bindAgain).setup();
        assertEquals("终端绑定", product.get().getBaseBinding().getTitleBean().title);
        tap(product.get().contentBinding.bodyLayout);
        ActivityController<BindTerminalHandInputSnActivity> input = Robolectric.buildActivity(BindTerminalHandInputSnActivity.class, next(3000)).setup();
        input.get().contentBinding.inputField.setText("SN19000011");
        tap(input.get().contentBinding.actionButton);
        assertTrue(Screens.isOf(next(5000), BindingTerminalNewActivity.class));
    }

    @Test
    public void aTerminalNoLongerBoundToTheMerchantIsNotUnbound() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900190012";
        TerminalManageClientActivity screen = terminalsOf(backend, phone, "M19000012", "SN19000012").get();
        assertTrue(until(5000, () -> screen.terminalAdapter.getData().size() == 1));
        // meanwhile bound to another merchant
        backend.addCustomerMerchant("13900190098", "M19000098", "王五", "700");
        backend.bindTerminal("SN19000012", "M19000098");

        tap(row(screen, 0).findViewById(R.id.tv_unbind));
        Dialog revoke = ShadowDialog.getLatestDialog();
        ((EditText) revoke.findViewById(R.id.tv_apply_content)).setText("不再使用");
        tap(revoke.findViewById(R.id.btn_revoke_apply));
        assertTrue(until(5000, () -> "终端未绑定该商户".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("M19000098", backend.merchantOfTerminal("SN19000012"));
        assertTrue(backend.unbindRecordsOf("SN19000012").isEmpty());
    }
}
