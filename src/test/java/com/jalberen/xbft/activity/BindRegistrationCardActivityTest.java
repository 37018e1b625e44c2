package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalberen.common.activity.BankBranchActivity;
import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.BindRegistrationCardBinding;

@RunWith(RobolectricTestRunner.class)
public class BindRegistrationCardActivityTest {

    /**
     * From the app's start, a verified customer whom the gateway asks for a registration card: the home tab's prompt
     * (AuthPromptCheck) and its 去绑定 open the binding screen, with the verified name and ID number fixed.
     */
    private static ActivityController<BindRegistrationCardActivity> bindingScreen(GatewayStandIn backend, String phone) throws Exception {
        backend.verifyCustomer(phone, "孙八", "330106199308081234");
        backend.customerOfPhone(phone).getAsJsonObject("otherData").addProperty("needAuthCard", "1");
        // the prompt shows once a process, until a logout sets its flag again: as the app's fresh start has it (the
        // tests before this one in the process may have taken it)
        HomeFragment2.customerThStatus = true;
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        View[] go = new View[1];
        assertTrue(Screens.until(5000, () -> (go[0] = promptsGo()) != null));
        Screens.tap(go[0]);
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, BindRegistrationCardActivity.class));
        main.pause().stop();
        ActivityController<BindRegistrationCardActivity> bind = Robolectric.buildActivity(BindRegistrationCardActivity.class, intent).setup();
        BindRegistrationCardBinding form = bind.get().bindingView;
        assertEquals("孙八", form.nameEdit.getText().toString());
        assertEquals("330106199308081234", form.idNumberEdit.getText().toString());
        assertFalse(form.nameEdit.isEnabled());
        return bind;
    }

    /** The 去绑定 of the shown prompt that asks for the registration card, or null. */
    private static View promptsGo() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View said = dialog.isShowing() ? dialog.findViewById(R.id.tv_dialog_content) : null;
            if (said != null && "您当前未绑定注册卡，请尽快前往绑定！".contentEquals(((TextView) said).getText())) return dialog.findViewById(R.id.tv_dialog_yes);
        }
        return null;
    }

    @Test
    public void theHomeTabsPromptLeadsToTheRegistrationCardWhichTheGatewayKeeps() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        VerifyActivityTest.addAreas(backend);
        backend.addBank("105", "中国建设银行", "621700");
        backend.addBranch("105", "浙江省", "杭州市", "105331000017", "中国建设银行杭州西湖支行");
        String phone = "13900016051";
        ActivityController<BindRegistrationCardActivity> bind = bindingScreen(backend, phone);
        BindRegistrationCardActivity screen = bind.get();
        BindRegistrationCardBinding form = screen.bindingView;

        // the card's number typed and searched: its bank by the BIN
        form.cardNumberEdit.setText("6217001234567890122");
        form.cardNumberEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.until(5000, () -> "中国建设银行".contentEquals(form.bankBranchText.getText())));

        // the branch: the city picked on BankBranchActivity, the branch tapped
        Screens.tap(form.phoneTipText);
        Intent branchIntent = Screens.next(3000);
        assertTrue(Screens.isOf(branchIntent, BankBranchActivity.class));
        bind.pause();
        try (ActivityController<BankBranchActivity> branch = Robolectric.buildActivity(BankBranchActivity.class, branchIntent).setup()) {
            VerifyActivityTest.pickArea("浙江省", "杭州市");
            assertTrue(Screens.until(5000, () -> branch.get().branchAdapter.getData().size() == 1));
            Screens.tapRow(branch.get().contentBinding.recyclerView, 0, R.id.bank_name);
            shadowOf(screen).receiveResult(branchIntent, shadowOf(branch.get()).getResultCode(), shadowOf(branch.get()).getResultIntent());
        }
        bind.resume();
        assertEquals("中国建设银行杭州西湖支行", form.phoneTipText.getText().toString());

        // the SMS code to the card's phone, the agreement, the binding
        form.phoneEdit.setText("13900016052");
        Screens.tap(form.agreeCheckBox);
        Screens.tap(form.smsButtonText);
        assertTrue(Screens.until(5000, () -> !form.smsButtonText.isEnabled()));
        form.smsCodeEdit.setText(backend.smsCodeOf("13900016052"));
        assertTrue(form.submitButton.isEnabled());
        Screens.tap(form.submitButton);
        assertTrue(Screens.until(5000, screen::isFinishing));
        assertEquals("绑定注册卡成功", ShadowToast.getTextOfLatestToast());

        JsonObject customer = backend.customerOfPhone(phone);
        JsonObject card = customer.getAsJsonObject("registerCard");
        assertEquals("孙八", card.get("authName").getAsString());
        assertEquals("330106199308081234", card.get("authIdCard").getAsString());
        assertEquals("6217001234567890122", card.get("bankCardNo").getAsString());
        assertEquals("105", card.get("bankCode").getAsString());
        assertEquals("105331000017", card.get("branchBankCode").getAsString());
        assertEquals("330100", card.get("cityCode").getAsString());
        assertEquals("13900016052", card.get("phone").getAsString());
        assertEquals("0", customer.getAsJsonObject("otherData").get("needAuthCard").getAsString());
    }

    @Test
    public void theCardAndItsBankAreAskedForBeforeTheCode() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        BindRegistrationCardBinding form = bindingScreen(backend, "13900016053").get().bindingView;
        form.phoneEdit.setText("13900016054");
        assertFalse(form.submitButton.isEnabled());

        Screens.tap(form.smsButtonText);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        form.cardNumberEdit.setText("6217001234567890122");
        Screens.tap(form.smsButtonText);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.smsCodeOf("13900016054"));
    }
}
