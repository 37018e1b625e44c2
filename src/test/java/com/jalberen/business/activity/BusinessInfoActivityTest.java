package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.activity.CertificationInfoActivityTest;
import com.jalberen.xbft.activity.Screens;
import com.jalberen.xbft.activity.VerifyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;

/** A merchant's business information, by the screen's route (nothing in the tree opens it), and its scan payment. */
@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest {

    @Test
    public void theMerchantsBusinessInformationIsShown() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        TranscationQueryActivityTest.customerOnHomeTab(backend, "13900180021", "M18000021");
        backend.addMerchant("M18000021");
        ARouter.getInstance().build("/business/BusinessInfoActivity").withString("MERCHANT_NO", "M18000021").withString("PRODUCT_CODE", "500").navigation();
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, BusinessInfoActivity.class));
        ActivityController<BusinessInfoActivity> controller = Robolectric.buildActivity(BusinessInfoActivity.class, intent).setup();
        BusinessInfoActivity info = controller.get();
        assertTrue(until(5000, () -> "T+1".equals(info.contentBinding.tvOpenerAddr.getText().toString())));
        assertEquals("查询小店", info.contentBinding.tvBankAccount.getText().toString());

        // the screen shows the information only (the code keeps its submit button hidden)
        assertEquals(android.view.View.GONE, info.contentBinding.btnSubmit.getVisibility());
    }

    @Test
    public void theMerchantAppliesForScanPaymentWithItsMicroData() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        MicroMerchantAddActivityTest.seedCategoryAndAreas(backend);
        OpenTheProductActivityTest.locatePhone();
        TranscationQueryActivityTest.customerOnHomeTab(backend, "13900180022", "M18000022");
        backend.addMerchant("M18000022");
        ARouter.getInstance().build("/business/BusinessInfoActivity").withString("MERCHANT_NO", "M18000022").withString("PRODUCT_CODE", "500").navigation();
        Intent intent = next(3000);
        ActivityController<BusinessInfoActivity> info = Robolectric.buildActivity(BusinessInfoActivity.class, intent).setup();
        assertTrue(until(5000, () -> "T+1".equals(info.get().contentBinding.tvOpenerAddr.getText().toString())));
        tap(info.get().contentBinding.tvStreet);
        intent = next(3000);
        assertTrue(Screens.isOf(intent, OpenMicroMerchantActivity.class));
        ActivityController<OpenMicroMerchantActivity> open = Robolectric.buildActivity(OpenMicroMerchantActivity.class, intent).setup();
        OpenMicroMerchantActivity form = open.get();
        SwipingCardActivityTest.allow(form); // the location, asked for on opening
        assertEquals("申请开通", form.bindingView.submitButton.getText().toString());
        // the application's state (MER0511) fills the form once it is bound, which would clear what is typed before
        assertTrue(until(5000, () -> form.bindingView.getMerMicroScanTradeDetailResp() != null && !form.bindingView.hasPendingBindings()));

        form.bindingView.secondInput.setText("王查询扫码店");
        tap(form.bindingView.twentySixthLabel);
        VerifyActivityTest.pickArea("广东省", "深圳市", "南山区");
        assertTrue(until(3000, () -> "广东省-深圳市-南山区".equals(form.bindingView.twentySixthLabel.getText().toString())));
        form.bindingView.firstInput.setText("科技园南路88号");
        MicroMerchantAddActivityTest.uploadPhoto(form, form.bindingView.thirteenthLabel, 1);
        MicroMerchantAddActivityTest.uploadPhoto(form, form.bindingView.eleventhLabel, 2);
        MicroMerchantAddActivityTest.uploadPhoto(form, form.bindingView.twentyThirdLabel, 3);
        tap(form.bindingView.twentyEighthLabel);
        CertificationInfoActivityTest.choose("百货商店");
        assertEquals("5311-百货商店", form.bindingView.twentyEighthLabel.getText().toString());

        tap(form.bindingView.submitButton);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), until(5000, form::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        open.pause().stop().destroy();

        // opened again, the application is in audit: nothing more to submit
        ActivityController<OpenMicroMerchantActivity> again = Robolectric.buildActivity(OpenMicroMerchantActivity.class, intent).setup();
        assertTrue(until(5000, () -> again.get().bindingView.submitButton.getVisibility() == android.view.View.GONE));
    }
}
