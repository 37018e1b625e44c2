package com.jalberen.jkgj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;

import com.google.gson.JsonObject;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The shop work order (jkgj): a new order from the home tab through its steps, then the order afterwards. */
@RunWith(RobolectricTestRunner.class)
public class CertificationInfoActivityTest {

    /** The view of the row at the position, scrolled to as a user scrolls the form. */
    static View row(RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        Screens.until(300, () -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    /** The view of a dialog shown (the newest that holds one, and says the text when one is given). */
    static View inDialog(int id, String saying) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            View content = dialog.findViewById(R.id.tv_dialog_content);
            if (saying != null && (content == null || !((TextView) content).getText().toString().equals(saying))) continue;
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        return null;
    }

    /** A verified customer whose merchant's shop the gateway deregistered, logged in from the start, on the home tab. */
    static ActivityController<MainActivity> homeOf(GatewayStandIn backend, String phone, String merNo, String idCardNo) throws Exception {
        backend.verifyCustomer(phone, "钱七", idCardNo);
        backend.addCustomerMerchant(phone, merNo, "钱七小店", "700");
        backend.addTerminal("SN" + merNo, "700", "1");
        backend.bindTerminal("SN" + merNo, merNo);
        backend.auditWorkOrder(merNo, "05");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantListResp != null && !home.merchantListResp.terminalDataList.isEmpty()));
        return main;
    }

    /**
     * The home tab's collection entry, refused while the shop's order is not approved: its dialog sends the customer
     * to the pay-mode dialog, whose shop entry (labelled as given) opens the screen the order's state asks for.
     */
    static Intent shopEntry(ActivityController<MainActivity> main, String label) throws Exception {
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        Screens.tap(((FragmentHomeBinding) home.binding).gridShadowCard2);
        String refused = "门店商户已被注销，请前往补全资料";
        assertTrue(Screens.until(3000, () -> inDialog(R.id.tv_dialog_yes, refused) != null));
        Screens.tap(inDialog(R.id.tv_dialog_yes, refused));
        assertTrue(Screens.until(3000, () -> inDialog(R.id.tv_shop_open, null) != null));
        assertEquals(label, ((TextView) inDialog(R.id.tv_shop_open, null)).getText().toString());
        Screens.tap(inDialog(R.id.tv_shop_open, null));
        Intent opened = Screens.next(3000);
        main.pause().stop();
        return opened;
    }

    /** The order's first step: the legal person as the verified customer left it, saved; the next step opens. */
    static Intent firstStep(Intent opened) throws Exception {
        assertTrue(Screens.isOf(opened, CertificationInfoActivity.class));
        ActivityController<CertificationInfoActivity> certification = Robolectric.buildActivity(CertificationInfoActivity.class, opened).setup();
        CertificationInfoActivity form = certification.get();
        // the double-tap guard's last tap, on the clock of an earlier test (its field outlives the tests)
        java.lang.reflect.Field lastTap = app.util.AppStateUtils.class.getDeclaredField("lastActionTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        Screens.tap(row(form.contentBinding.recyclerView, form.itemList.size() - 1, R.id.btn_action));
        Intent next = Screens.next(5000);
        assertTrue(Screens.isOf(next, CustomInfoActivity.class));
        certification.pause().stop();
        return next;
    }

    @Test
    public void aNewWorkOrderGoesThroughItsStepsToTheAudit() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = homeOf(backend, "13800300001", "M3001", "110101199001013005");
        Intent merchantStep = firstStep(shopEntry(main, "前往开通"));
        JsonObject order = backend.workOrderOf("M3001");
        // the first step saved: the legal person as the verified customer, the ID card's sides as uploaded
        assertEquals("00", order.get("orderStatus").getAsString());
        JsonObject legal = order.getAsJsonObject("form").getAsJsonObject("workOrderMerQualification");
        assertEquals("钱七", legal.get("legalName").getAsString());
        assertEquals("110101199001013005", legal.get("legalCardNo").getAsString());
        assertEquals("13800300001", legal.get("legalTelno").getAsString());
        assertTrue(order.getAsJsonObject("form").getAsJsonObject("workOrderPictureSaveParam").get("corpIdcardFrontUrl").getAsString().contains("FILE_VIEW?code="));

        // the merchant step goes on with the saved order (WORK0002), its contact the legal person
        CustomInfoActivity merchant = Robolectric.buildActivity(CustomInfoActivity.class, merchantStep).setup().get();
        Screens.next(1000);
        assertEquals(order.get("orderId").getAsString(), merchant.workOrderInfo.id);
        for (MerchantsItemModel item : merchant.items) {
            if ("inputContactName".equals(item.getItem())) assertEquals("钱七", item.getInputContent());
        }
    }

    @Test
    public void aRejectedOrderShowsItsOpinionsAndWhatWasSaved() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = homeOf(backend, "13800300002", "M3002", "110101199001013013");
        firstStep(shopEntry(main, "前往开通"));
        backend.auditWorkOrder("M3002", "03", "法人手机号与预留不符");

        main.restart().resume();
        Thread.sleep(1100);
        Intent opened = shopEntry(main, "修改资料");
        assertTrue(Screens.isOf(opened, CompletionDetailsActivity.class));
        CompletionDetailsActivity orders = Robolectric.buildActivity(CompletionDetailsActivity.class, opened).setup().get();
        assertTrue(Screens.until(3000, () -> orders.mAdapter.getData().size() == 1));
        Screens.tap(row(orders.contentBinding.recyclerView, 0, R.id.tv_continue_complete));
        Intent again = Screens.next(3000);
        assertTrue(Screens.isOf(again, CertificationInfoActivity.class));

        CertificationInfoActivity form = Robolectric.buildActivity(CertificationInfoActivity.class, again).setup().get();
        assertTrue(Screens.until(3000, () -> form.itemList.get(0).getItemType() == 16));
        // the order as saved comes back: the legal person's phone, the ID card's sides
        assertEquals("13800300002", named(form, "spinnerTelephone").getInputContent());
        assertTrue(named(form, "frontBackOcr").getOcr_id_front().contains("FILE_VIEW?code="));
        Screens.tap(row(form.contentBinding.recyclerView, 0, R.id.ll_container));
        Intent record = Screens.next(3000);
        assertTrue(Screens.isOf(record, AuditRejectedRecordActivity.class));
        AuditRejectedRecordActivity opinions = Robolectric.buildActivity(AuditRejectedRecordActivity.class, record).setup().get();
        assertEquals(1, opinions.getMDataList().size());
        assertEquals("法人手机号与预留不符", opinions.getMDataList().get(0).opinion);
    }

    @Test
    public void anApprovedOrdersMerchantCollectsAgain() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = homeOf(backend, "13800300003", "M3003", "110101199001013021");
        firstStep(shopEntry(main, "前往开通"));
        backend.auditWorkOrder("M3003", "04");

        // approved: the home tab's merchant is the order's, and its collection is no longer refused
        main.restart().resume();
        Thread.sleep(1100);
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantListResp != null
                && "M3003".equals(home.merchantListResp.merchantDataList.get(0).merchantNo)));
        Screens.tap(((FragmentHomeBinding) home.binding).gridShadowCard2);
        assertTrue(Screens.isOf(Screens.next(5000), com.jalberen.xbft.activity.CollectionActivity.class));
    }

    static MerchantsItemModel named(CertificationInfoActivity form, String item) {
        for (MerchantsItemModel m : form.itemList) {
            if (item.equals(m.getItem())) return m;
        }
        return null;
    }
}
