package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.xbft.activity.VerifyActivityTest;
import com.jalberen.common.activity.CommonFaceActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.auth.magneticcard.AuthMagneticCardFragment;
import app.auth.magneticcard.LivingPortraitFragment;
import app.auth.magneticcard.MagneticCardManagerFragment;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;
import app.backend.GatewayStandIn;
import app.databinding.AuthMagneticCardBinding;
import app.databinding.LivingCertificationBinding;
import app.databinding.MagneticCardManagerBinding;

/**
 * The magnetic card's authentication, opened by the route /business/AddMagneticCard as the card manager's add button
 * (MagneticCardManagerActivity, the card collection's result links to it) does, after the home tab has recorded the
 * customer's merchant.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthMagneticCardActivityTest {

    /**
     * A verified customer whose merchant has a reader bound, from the start: the home tab's collect button records the
     * merchant (as a card collection, whose result screen links to the magnetic cards, does); the main screen.
     */
    private static ActivityController<MainActivity> merchantRecorded(GatewayStandIn backend, String phone, String merNo) throws Exception {
        backend.verifyCustomer(phone, "赵六", "110101199001016789");
        backend.addSettleCard(phone, "B" + phone, "工商银行", "6222****0123");
        JsonObject card = new JsonObject();
        card.addProperty("bankCardId", "B" + phone);
        card.addProperty("accountBank", "工商银行");
        backend.addCustomerMerchant(phone, merNo, "赵六商店", "500").add("bankCardAppData", card);
        backend.addTerminal("SN" + merNo, "500", "1");
        backend.bindTerminal("SN" + merNo, merNo);
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        tap(main.get().findViewById(R.id.tv_main_index));
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(until(5000, () -> home.tradeStatus != null));
        tap(((FragmentHomeBinding) home.binding).gridShadowCard5);
        assertTrue(Screens.isOf(next(3000), InputAmountActivity.class));
        return main;
    }

    /** The shown fragment of the given class on a screen. */
    private static <T extends Fragment> T fragmentOf(FragmentActivity screen, Class<T> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The authentication screen, opened as the card manager's add button does; its form. */
    private static AuthMagneticCardFragment authenticationOf(GatewayStandIn backend, String phone, String merNo) throws Exception {
        ActivityController<MainActivity> main = merchantRecorded(backend, phone, merNo);
        ARouter.getInstance().build("/business/AddMagneticCard").withString("MERCHANT_NO", merNo).withString("PRODUCT_CODE", "500").navigation();
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, AuthMagneticCardActivity.class));
        main.pause().stop();
        return fragmentOf(Robolectric.buildActivity(AuthMagneticCardActivity.class, intent).setup().get(), AuthMagneticCardFragment.class);
    }

    /** The capture screen the form opened answers with the recognition, and its result goes back to the form. */
    private static void capture(Activity screen, String recognition) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        CommonOcrActivity.giveResult(recognition);
        Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, started.intent).setup().get();
        shadowOf(screen).receiveResult(started.intent, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
    }

    /** The holder's ID card and the card recognized, the bank found by the card's BIN, the reserved phone typed. */
    private static void fill(AuthMagneticCardFragment form, String cardNo, String tel) throws Exception {
        AuthMagneticCardBinding fields = (AuthMagneticCardBinding) form.bindingView;
        next(600);
        tap(fields.seventhImageView);
        next(300);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View action = dialog.isShowing() ? dialog.findViewById(R.id.btn_action) : null;
            if (action != null) tap(action);
        }
        capture(form.getActivity(), "{\"name\":\"赵六\",\"idNumber\":\"110101199001016789\",\"imagePath\":\"/tmp/id.jpg\"}");
        tap(fields.sixthImageView);
        capture(form.getActivity(), "{\"cardNumber\":\"" + cardNo + "\",\"ocrPath\":\"/tmp/card.jpg\"}");
        fields.telEditText.setText(tel);
    }

    @Test
    public void aCardIsAuthenticatedWithThePictureCodeAndTheSmsCodeForTheMerchant() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900230021";
        backend.addBank("305", "中国民生银行", "415599");
        AuthMagneticCardFragment form = authenticationOf(backend, phone, "M900230021");
        AuthMagneticCardBinding fields = (AuthMagneticCardBinding) form.bindingView;
        assertTrue(until(5000, () -> backend.captchaOf(phone) != null));

        fill(form, "4155990123456789", "13800230022");
        assertTrue(until(5000, () -> "中国民生银行".contentEquals(fields.firstHintText.getText())));
        assertEquals("赵六", fields.nameEditText.getText().toString());
        fields.firstInput.setText(backend.captchaOf(phone));
        tap(fields.firstLabel);
        assertTrue(until(5000, () -> backend.smsCodeOf("13800230022") != null && !fields.firstLabel.isEnabled()));

        fields.secondInput.setText(backend.smsCodeOf("13800230022"));
        tap(fields.agreeCheckBox);
        tap(fields.submitButton);
        assertTrue(until(5000, () -> form.getActivity().isFinishing()));
        assertEquals(1, backend.magneticCardsOf("M900230021").size());
        assertEquals("4155 **** **** 6789", backend.magneticCardsOf("M900230021").get(0).get("authBankCardMask").getAsString());
        assertEquals("305", backend.magneticCardsOf("M900230021").get(0).get("authBankNo").getAsString());
    }

    @Test
    public void aWrongPictureCodeAnEmptyFieldOrAnUnknownBinSendsNoSmsCode() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900230031";
        backend.addBank("306", "广发银行", "622568");
        AuthMagneticCardFragment form = authenticationOf(backend, phone, "M900230031");
        AuthMagneticCardBinding fields = (AuthMagneticCardBinding) form.bindingView;

        // nothing filled in: the first field missing is named
        tap(fields.firstLabel);
        assertEquals("请输入法人姓名", ShadowToast.getTextOfLatestToast());

        // a card whose BIN the gateway doesn't know finds no bank
        fill(form, "9999990123456788", "13800230032");
        assertFalse(until(2000, () -> fields.firstHintText.getText().length() > 0));
        next(1100);
        tap(fields.firstLabel);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        // a wrong picture code is refused, and no SMS code is sent
        next(1100);
        tap(fields.sixthImageView);
        capture(form.getActivity(), "{\"cardNumber\":\"6225680123456787\",\"ocrPath\":\"/tmp/card.jpg\"}");
        assertTrue(until(5000, () -> "广发银行".contentEquals(fields.firstHintText.getText())));
        assertTrue(until(5000, () -> backend.captchaOf(phone) != null));
        fields.firstInput.setText("1111".equals(backend.captchaOf(phone)) ? "2222" : "1111");
        next(1100);
        tap(fields.firstLabel);
        next(2000);
        assertNull(backend.smsCodeOf("13800230032"));
        assertTrue(fields.firstLabel.isEnabled());
    }

    /**
     * From a card collection refused for the card's certification (its result screen, opened as the collection opens
     * it) to the card manager, whose add button opens the authentication. The portrait step, which no screen hosts
     * (LivingPortraitFragment), the test puts on that screen; the liveness SDK refuses, so the portrait check's screen
     * (CommonFaceActivity) is handed the round's best face, as CommonFaceActivityTest does. Back on the manager, its
     * list shows the card.
     */
    @Test
    public void aPortraitAuthenticatedCardIsListedForTheMerchant() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900230061";
        backend.addBank("311", "中国光大银行", "622661");
        byte[] face = {(byte) 0xff, (byte) 0xd8, 6, 1};
        backend.addFace(android.util.Base64.encodeToString(face, android.util.Base64.NO_WRAP));
        ActivityController<MainActivity> main = merchantRecorded(backend, phone, "M900230061");
        ARouter.getInstance().build("/business/TradeResultActivity").withSerializable("trade_result_code", "57")
                .withSerializable("trade_result_message", "该卡需认证").navigation();
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, TradeResultActivity.class));
        main.pause().stop();
        TradeResultActivity result = Robolectric.buildActivity(TradeResultActivity.class, intent).setup().get();
        tap(result.bindingView.btnBack);
        intent = next(3000);
        assertTrue(Screens.isOf(intent, MagneticCardManagerActivity.class));
        ActivityController<MagneticCardManagerActivity> managerScreen = Robolectric.buildActivity(MagneticCardManagerActivity.class, intent).setup();
        MagneticCardManagerBinding manager = (MagneticCardManagerBinding) fragmentOf(managerScreen.get(), MagneticCardManagerFragment.class).binding;
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) manager.recyclerView.getAdapter();
        next(1000);
        assertEquals(0, cards.getData().size());
        tap(manager.submitButton);
        intent = next(3000);
        assertTrue(Screens.isOf(intent, AuthMagneticCardActivity.class));
        managerScreen.pause().stop();
        FragmentActivity screen = Robolectric.buildActivity(AuthMagneticCardActivity.class, intent).setup().get();
        LivingPortraitFragment portrait = LivingPortraitFragment.newInstance("M900230061", "500");
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, portrait).commitNow();
        LivingCertificationBinding fields = (LivingCertificationBinding) portrait.binding;

        tap(fields.backImageView);
        capture(screen, "{\"cardNumber\":\"6226610123456783\",\"ocrPath\":\"/tmp/card.jpg\"}");
        tap(fields.idLayout);
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        try (ActivityController<CommonFaceActivity> faceCheck = Robolectric.buildActivity(CommonFaceActivity.class, check.intent).setup()) {
            CommonFaceActivity round = faceCheck.get();
            round.photoIndex = 1;
            Files.write(new File(round.savePath, "1bestface.jpg").toPath(), face);
            round.onRestart();
            // the round's result dialog (a dialog of the home tab's may show meanwhile)
            assertTrue(until(5000, () -> VerifyActivityTest.inDialog(R.id.tv_dialog_yes) != null));
            tap(VerifyActivityTest.inDialog(R.id.tv_dialog_yes));
            shadowOf(screen).receiveResult(check.intent, shadowOf(round).getResultCode(), shadowOf(round).getResultIntent());
        }
        assertEquals("认证成功", fields.idText.getText().toString());
        tap(fields.agreeCheckBox);
        tap(fields.submitButton);
        assertTrue(until(5000, screen::isFinishing));
        assertEquals("中国光大银行", backend.magneticCardsOf("M900230061").get(0).get("authBankName").getAsString());

        // back on the manager, its list (MAGCARD0103) shows the card
        managerScreen.restart().resume();
        assertTrue(until(5000, () -> cards.getData().size() == 1));
        assertEquals("6226 **** **** 6783", ((ResponseModel.AuthMagneticCardListResp.ListBean) cards.getData().get(0)).authBankCardMask);
    }
}
