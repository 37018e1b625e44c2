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
import com.jalberen.common.activity.CommonOcrActivity;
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
import app.databinding.FragmentCertifiedIncreaseBinding;
import app.ui.binding.FragmentHomeBinding;

/** The card certification of the home tab: a card certified with its phone's SMS code, listed afterwards. */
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
}
