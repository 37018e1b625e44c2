package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.backend.GatewayStandIn;
import app.ui.binding.LogOffBinding;
import app.util.AccountSession;
import app.util.PreferenceStore;
import com.jalberen.xbft.R;

/** The log-off (SettingActivity -> AccountActivity -> LogOffActivity): the request, its audit, and the end of the account. */
@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {

    private static ActivityController<LogOffActivity> openLogOff(ActivityController<AccountActivity> account) throws Exception {
        Screens.tap(account.get().bindingView.tvLogoff);
        Intent intent = Screens.next(3000);
        account.pause().stop();
        ActivityController<LogOffActivity> logOff = Robolectric.buildActivity(LogOffActivity.class, intent).setup();
        Screens.next(2000);
        return logOff;
    }

    /** The step as the screen shows it: its one button of the five, and its words. */
    private static void shows(LogOffBinding steps, View button, String words) {
        for (View each : new View[] {steps.confirmButton, steps.cancelButton, steps.submitButton, steps.helpButton, steps.closeButton}) {
            assertEquals(each == button, Screens.tappable(each));
        }
        assertEquals(words, steps.hintText.getText().toString());
    }

    @Test
    public void theLogOffRequestIsAuditedAndOnceCancelledTheAppDropsTheTokenAndGoesToTheLogin() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13800260005";
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        ActivityController<SettingActivity> settings = AccountSteps.openSettings(main);
        Screens.tap(settings.get().bindingView.amountView);
        Intent accountIntent = Screens.next(3000);
        settings.pause().stop();
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class, accountIntent).setup();

        // no request yet: the notice (step 1), the confirmation (2), the submission (3), then in audit (4)
        ActivityController<LogOffActivity> logOff = openLogOff(account);
        LogOffBinding steps = logOff.get().bindingView;
        shows(steps, steps.confirmButton, "注销账号前，请仔细阅读");
        assertTrue(Screens.tappable(steps.titleText));
        Screens.tap(steps.confirmButton);
        shows(steps, steps.cancelButton, "将要注销的账号：138****0005");
        Screens.next(1200);
        Screens.tap(steps.cancelButton);
        shows(steps, steps.submitButton, "注销后，账号的资料和记录将无法恢复，确认注销？");
        Screens.next(1200);
        Screens.tap(steps.submitButton);
        assertTrue(Screens.until(5000, () -> Integer.valueOf(4).equals(steps.getCount())));
        shows(steps, steps.helpButton, "注销申请审核中，请耐心等待审核结果");
        Screens.tap(steps.helpButton);
        assertTrue(Screens.until(2000, logOff.get()::isFinishing));
        logOff.pause().stop().destroy();
        account.start().resume();

        // the audit refuses it: the screen says why, and a new request starts at the notice
        backend.auditCancellation(phone, false, "证件照片不清晰");
        logOff = openLogOff(account);
        LogOffBinding refused = logOff.get().bindingView;
        shows(refused, refused.closeButton, "注销申请未通过：证件照片不清晰");
        Screens.tap(refused.closeButton);
        shows(refused, refused.confirmButton, "注销账号前，请仔细阅读");
        logOff.pause().stop().destroy();
        account.start().resume();

        // the audit cancels the account: the screen says so, and its confirmation ends the session here
        backend.auditCancellation(phone, true, "");
        logOff = openLogOff(account);
        Dialog said = ShadowDialog.getLatestDialog();
        assertEquals("客户已注销", ((TextView) said.findViewById(R.id.tv_dialog_content)).getText().toString());
        Screens.tap(said.findViewById(R.id.tv_dialog_yes));
        assertTrue(Screens.isOf(Screens.next(3000), LoginRegActivity.class));
        assertTrue(TextUtils.isEmpty(PreferenceStore.getToken()));
        assertFalse(AccountSession.isLoggedIn());
    }
}
