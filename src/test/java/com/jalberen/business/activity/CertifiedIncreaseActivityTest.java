package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.xbft.activity.VerifyActivityTest;
import com.jalberen.common.activity.BankBranchActivity;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.auth.magneticcard.CertifiedIncreaseFragment;
import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.databinding.ActivityCardCertifiedBindingImpl;
import app.databinding.ActivityCardSignUpBinding;
import app.databinding.CardCertifiedUpdateBinding;
import app.databinding.FragmentCertifiedIncreaseBinding;
import app.ui.binding.FragmentHomeBinding;

/**
 * The card certification of the home tab: a card certified with its phone's SMS code, listed afterwards; a certified
 * card's branch changed; a certified card signed for the quick payment.
 */
@RunWith(RobolectricTestRunner.class)
public class CertifiedIncreaseActivityTest {

    /** A verified customer's home tab, its 认证提额 entry opened. */
    private static ActivityController<CertifiedIncreaseActivity> certificationOf(GatewayStandIn backend, String phone) throws Exception {
        backend.verifyCustomer(phone, "王五", "110101199001012345");
        backend.addCustomerMerchant(phone, "M" + phone.substring(3), "王五", "700");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        tap(main.get().findViewById(R.id.tv_main_index));
        next(1000);
        HomeFragment2 home = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment2) home = (HomeFragment2) f;
        }
        RecyclerView grid = ((FragmentHomeBinding) home.binding).contentList;
        assertTrue(until(3000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1));
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        tap(grid.findViewHolderForAdapterPosition(1).itemView); // 认证提额
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, CertifiedIncreaseActivity.class));
        main.pause().stop();
        ActivityController<CertifiedIncreaseActivity> screen = Robolectric.buildActivity(CertifiedIncreaseActivity.class, intent).setup();
        next(500);
        return screen;
    }

    private static FragmentCertifiedIncreaseBinding ownCards(CertifiedIncreaseActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CertifiedIncreaseFragment && f.getArguments().getString("type").equals("CERTIFIED_TYPE_SELF")) {
                return (FragmentCertifiedIncreaseBinding) ((CertifiedIncreaseFragment) f).binding;
            }
        }
        throw new AssertionError("no own-card page");
    }

    /** On the certification form: the card recognized (its photo and number), its bank found by its BIN. */
    private static void recognizeCard(ActivityController<CardCertifiedActivity> form, String cardNo) throws Exception {
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(form.get().bindingView.ivBankCardNoOcr);
        Intent capture = shadowOf(form.get()).getNextStartedActivityForResult().intent;
        CommonOcrActivity.giveResult("{\"cardNumber\":\"" + cardNo + "\",\"ocrPath\":\"" + photo.getPath() + "\"}");
        Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, capture).setup().get();
        shadowOf(form.get()).receiveResult(capture, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
    }

    @Test
    public void anOwnCardIsCertifiedWithItsPhonesSmsCodeAndListed() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900230001";
        backend.addBank("308", "招商银行", "622588");
        ActivityController<CertifiedIncreaseActivity> screen = certificationOf(backend, phone);
        tap(ownCards(screen.get()).submitButton);
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, CardCertifiedActivity.class));
        screen.pause().stop();
        ActivityController<CardCertifiedActivity> form = Robolectric.buildActivity(CardCertifiedActivity.class, intent).setup();
        ActivityCardCertifiedBindingImpl fields = form.get().bindingView;
        assertEquals("王五", fields.nameEdit.getText().toString());

        recognizeCard(form, "6225880123456783");
        assertTrue(until(5000, () -> "招商银行".equals(fields.tvBankName.getText().toString())));
        fields.phoneNoEdit.setText("13800230002");
        tap(fields.protocolCheckBox);
        tap(fields.tvRefreshSms);
        assertTrue(until(5000, () -> backend.smsCodeOf("13800230002") != null && !fields.tvRefreshSms.isEnabled()));

        // a wrong code is refused, the code sent is taken
        fields.smsCodeEdit.setText("000000".equals(backend.smsCodeOf("13800230002")) ? "111111" : "000000");
        tap(fields.btnSubmit);
        assertTrue(until(5000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(form.get().isFinishing());
        Thread.sleep(1000); // the submit button takes one tap a second
        fields.smsCodeEdit.setText(backend.smsCodeOf("13800230002"));
        tap(fields.btnSubmit);
        assertTrue(until(5000, () -> form.get().isFinishing()));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6225880123456783", backend.authCardsOf(phone).get(0).get("authBankCard").getAsString());
        assertEquals("308", backend.authCardsOf(phone).get(0).get("authBankNo").getAsString());

        form.pause().stop().destroy();
        screen.restart().resume();
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) ownCards(screen.get()).recyclerView.getAdapter();
        assertTrue(until(5000, () -> cards.getData().size() == 1));
    }

    @Test
    public void aCardOfAnUnknownBinFindsNoBankAndSendsNoCode() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<CertifiedIncreaseActivity> screen = certificationOf(backend, "13900230011");
        tap(ownCards(screen.get()).submitButton);
        Intent intent = next(3000);
        screen.pause().stop();
        ActivityController<CardCertifiedActivity> form = Robolectric.buildActivity(CardCertifiedActivity.class, intent).setup();
        ActivityCardCertifiedBindingImpl fields = form.get().bindingView;

        recognizeCard(form, "9999999999999995");
        assertFalse(until(2000, () -> fields.tvBankName.getText().length() > 0));
        fields.phoneNoEdit.setText("13800230012");
        tap(fields.protocolCheckBox);
        tap(fields.tvRefreshSms);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        assertNull(backend.smsCodeOf("13800230012"));
    }

    /** The own-card page with the one certified card listed; the screen its row's view opens. */
    private static Intent openFromCard(ActivityController<CertifiedIncreaseActivity> screen, int id) throws Exception {
        FragmentCertifiedIncreaseBinding own = ownCards(screen.get());
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) own.recyclerView.getAdapter();
        assertTrue(until(5000, () -> cards.getData().size() == 1));
        Screens.tapRow(own.recyclerView, 0, id);
        Intent intent = next(3000);
        screen.pause().stop();
        return intent;
    }

    @Test
    public void aCertifiedCardsBranchIsChanged() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900230041";
        backend.addBank("309", "兴业银行", "622909");
        backend.addArea(23100, 0, "福建省", "350000");
        backend.addArea(23101, 23100, "厦门市", "350200");
        backend.addBranch("309", "福建省", "厦门市", "309393000012", "兴业银行厦门分行");
        backend.addAuthCard(phone, "王五", "110101199001012345", "6229090123456781", "13800230042");
        Intent intent = openFromCard(certificationOf(backend, phone), R.id.tvModifyCard);
        assertTrue(Screens.isOf(intent, CardCertifiedUpdateActivity.class));
        ActivityController<CardCertifiedUpdateActivity> update = Robolectric.buildActivity(CardCertifiedUpdateActivity.class, intent).setup();
        CardCertifiedUpdateBinding fields = update.get().bindingView;
        assertEquals("兴业银行", fields.tvLabel3.getText().toString());

        tap(fields.tvLabel5);
        Intent branchIntent = next(3000);
        update.pause();
        try (ActivityController<BankBranchActivity> branch = Robolectric.buildActivity(BankBranchActivity.class, branchIntent).setup()) {
            VerifyActivityTest.pickArea("福建省", "厦门市");
            assertTrue(until(5000, () -> branch.get().branchAdapter.getData().size() == 1));
            Screens.tapRow(branch.get().contentBinding.recyclerView, 0, R.id.bank_name);
            shadowOf(update.get()).receiveResult(branchIntent, shadowOf(branch.get()).getResultCode(), shadowOf(branch.get()).getResultIntent());
        }
        update.resume();
        assertEquals("兴业银行厦门分行", fields.tvLabel5.getText().toString());
        tap(fields.btnSubmit);
        assertTrue(until(5000, update.get()::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("309393000012", backend.authCardsOf(phone).get(0).get("branchBankCode").getAsString());
    }

    @Test
    public void aCertifiedCardIsSignedForTheQuickPaymentWithThePictureAndSmsCodes() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900230051";
        backend.addBank("310", "浦发银行", "622521");
        backend.addAuthCard(phone, "王五", "110101199001012345", "6225210123456784", "13800230052");
        ActivityController<CertifiedIncreaseActivity> screen = certificationOf(backend, phone);
        Intent intent = openFromCard(screen, R.id.tvCertificationStatus);
        assertTrue(Screens.isOf(intent, CardSignUpActivity.class));
        ActivityController<CardSignUpActivity> sign = Robolectric.buildActivity(CardSignUpActivity.class, intent).setup();
        ActivityCardSignUpBinding fields = sign.get().contentBinding;
        assertTrue(until(5000, () -> backend.captchaOf(phone) != null));

        // a wrong picture code sends no SMS code and brings a new picture
        String shown = backend.captchaOf(phone);
        fields.firstInput.setText("1111".equals(shown) ? "2222" : "1111");
        tap(fields.agreeCheckBox);
        tap(fields.fourteenthLabel);
        assertTrue(until(5000, () -> !shown.equals(backend.captchaOf(phone))));
        next(1000); // the new picture settles before it is read
        assertNull(backend.smsCodeOf("13800230052"));

        fields.firstInput.setText(backend.captchaOf(phone));
        tap(fields.fourteenthLabel);
        assertTrue(until(5000, () -> backend.smsCodeOf("13800230052") != null && !fields.fourteenthLabel.isEnabled()));
        fields.thirdInput.setText(backend.smsCodeOf("13800230052"));
        tap(fields.submitButton);
        assertTrue(until(5000, sign.get()::isFinishing));
        assertEquals("提额成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.authCardsOf(phone).get(0).get("signFlag").getAsString());

        // back on the page the card is signed
        sign.pause().stop().destroy();
        screen.restart().resume();
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) ownCards(screen.get()).recyclerView.getAdapter();
        assertTrue(until(5000, () -> ((CustomerCardListResp) cards.getData().get(0)).signCode != null));
    }
}
