package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.ui.binding.ActivityModifyPhoneBinding;
import app.util.PreferenceStore;

/** The phone change (SettingActivity -> AccountActivity -> ModifyPhoneActivity) with the SMS code sent to the new phone. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneActivityTest {

    @Test
    public void theNewPhoneWithItsSmsCodeReplacesTheOldOneAndTheNextLoginIsWithIt() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String oldPhone = "13800260004";
        String newPhone = "13900260004";
        backend.verifyCustomer(oldPhone, "张三", "110101199001011234");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, oldPhone);
        String oldToken = PreferenceStore.getToken();
        ActivityController<SettingActivity> settings = AccountSteps.openSettings(main);
        Screens.tap(settings.get().bindingView.amountView);
        Intent accountIntent = Screens.next(3000);
        settings.pause().stop();
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class, accountIntent).setup();
        assertEquals("138****0004", account.get().bindingView.tvPhone.getText().toString());
        assertEquals("修改手机号", ((TextView) account.get().bindingView.rlModPhone.getChildAt(0)).getText().toString());
        Screens.tap(account.get().bindingView.rlModPhone);
        Intent modifyIntent = Screens.next(3000);
        account.pause().stop();
        ActivityController<ModifyPhoneActivity> modify = Robolectric.buildActivity(ModifyPhoneActivity.class, modifyIntent).setup();
        ActivityModifyPhoneBinding form = modify.get().bindingView;

        form.phoneEdit.setText(newPhone);
        Screens.tap(form.hintText);
        assertTrue(Screens.until(5000, () -> backend.smsCodeOf(newPhone) != null));
        String code = backend.smsCodeOf(newPhone);

        // a wrong code is refused
        form.codeEdit.setText(code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));
        Screens.tap(form.submitButton);
        assertTrue(Screens.until(5000, () -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(backend.knows(oldToken));

        Screens.next(1200);
        form.codeEdit.setText(code);
        Screens.tap(form.submitButton);
        Intent loginIntent = Screens.next(5000);
        assertTrue(Screens.isOf(loginIntent, LoginRegActivity.class));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse("the old phone's session ended", backend.knows(oldToken));
        modify.pause().stop().destroy();

        // the next login: with the new phone, which the login screen offers, as the same verified customer
        ActivityController<LoginRegActivity> login = Robolectric.buildActivity(LoginRegActivity.class, loginIntent).setup();
        assertEquals(newPhone, login.get().bindingView.getPhone());
        Screens.logInBySmsCode(backend, login.get(), newPhone);
        assertTrue(Screens.until(5000, () -> newPhone.equals(PreferenceStore.getCustomerInfo().customerData.phone)));
        assertEquals("张三", PreferenceStore.getCustomerInfo().personData.name);
    }
}
