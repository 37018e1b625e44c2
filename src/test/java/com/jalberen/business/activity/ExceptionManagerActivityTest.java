package com.jalberen.business.activity;

import static com.jalberen.business.activity.AddSettleCardNewActivityTest.openFunction;
import static com.jalberen.xbft.activity.Screens.tapRow;
import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.auth.magneticcard.ExceptionCardFragment;
import app.auth.magneticcard.ExceptionMerchantFragment;
import app.backend.GatewayStandIn;

import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExceptionManagerActivityTest {

    @Test
    public void theMerchantAndTheCardUnderRiskControlAreRecovered() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13800002231";
        backend.verifyCustomer(phone, "张三", "110101199001011234");
        backend.addCustomerMerchant(phone, "M22031", "张三商店", "500");
        backend.addBank("102", "中国工商银行", "622202");
        backend.addSettleCard(phone, "M22031", "6222021234567894", "中国工商银行");
        backend.addGrey(phone, "1", "M22031", "");
        backend.addGrey(phone, "2", "", "6222021234567894");
        ActivityController<ExceptionManagerActivity> exceptions = Robolectric.buildActivity(ExceptionManagerActivity.class,
                openFunction(Screens.logInFromStart(backend, phone), "1007")).setup();
        ExceptionMerchantFragment merchants = null;
        ExceptionCardFragment cards = null;
        for (Fragment f : exceptions.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ExceptionMerchantFragment) merchants = (ExceptionMerchantFragment) f;
            if (f instanceof ExceptionCardFragment) cards = (ExceptionCardFragment) f;
        }
        ExceptionMerchantFragment merchantTab = merchants;
        ExceptionCardFragment cardTab = cards;
        assertTrue(until(5000, () -> merchantTab.merchantAdapter.getData().size() == 1 && cardTab.adapter.getData().size() == 1));

        // the merchant: the liveness check (its SDK refuses here; the test hands its image), then the recovery
        tapRow(merchantTab.binding.merchantList, 0, R.id.tvUnbindBtn);
        Intent liveness = shadowOf(exceptions.get()).getNextStartedActivityForResult().intent;
        shadowOf(exceptions.get()).receiveResult(liveness, Activity.RESULT_OK, new Intent().putExtra("result_image", "ZmFjZQ=="));
        assertTrue(until(5000, () -> ShadowToast.showedToast("认证成功") && merchantTab.merchantAdapter.getData().isEmpty()));

        // the card tab: its card checked on BankCardCertifiedActivity with the SMS code sent to its phone
        exceptions.get().contentBinding.viewPager.setCurrentItem(1, false);
        next(500);
        tap(cardTab.binding.retryButton);
        Intent checkIntent = next(3000);
        exceptions.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try (ActivityController<BankCardCertifiedActivity> check = Robolectric.buildActivity(BankCardCertifiedActivity.class, checkIntent).setup()) {
            BankCardCertifiedActivity screen = check.get();
            screen.bindingView.phoneEdit.setText("张三");
            screen.bindingView.nameEdit.setText("110101199001011234");
            tap(screen.bindingView.scanImage);
            Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
            CommonOcrActivity.giveResult("{\"cardNumber\":\"6222021234567894\",\"ocrPath\":\"card.jpg\"}");
            Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, capture).setup().get();
            shadowOf(screen).receiveResult(capture, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
            assertTrue(until(5000, () -> "中国工商银行".contentEquals(screen.bindingView.nameLabel.getText())));
            screen.bindingView.idEdit.setText(phone);
            tap(screen.bindingView.agreeCheckBox);
            tap(screen.bindingView.bankLabel);
            assertTrue(ShadowToast.getTextOfLatestToast(), until(5000, () -> backend.smsCodeOf(phone) != null));
            String code = backend.smsCodeOf(phone);

            screen.bindingView.bankNameEdit.setText(code.equals("111111") ? "222222" : "111111");
            tap(screen.bindingView.submitButton);
            assertTrue(until(5000, () -> ShadowToast.showedToast("验证码错误")));

            until(1100, () -> false);
            screen.bindingView.bankNameEdit.setText(code);
            tap(screen.bindingView.submitButton);
            assertTrue(until(5000, screen::isFinishing));
        }
        exceptions.restart().resume();
        assertTrue(until(5000, () -> cardTab.adapter.getData().isEmpty()));
        assertEquals(0, merchantTab.merchantAdapter.getData().size());
    }
}
