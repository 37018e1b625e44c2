package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;
import com.jalberen.xbft.activity.VerifyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;

/** A micro merchant whose report failed: from the home tab's collection modes, its data changed and reported again. */
@RunWith(RobolectricTestRunner.class)
public class MicroMerchantModifyActivityTest {

    @Test
    public void aFailedReportIsChangedAndSentAgain() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900180041";
        MicroMerchantAddActivityTest.seedCategoryAndAreas(backend);
        OpenTheProductActivityTest.locatePhone();
        ActivityController<MainActivity> main = TranscationQueryActivityTest.customerOnHomeTab(backend, phone, "M18000041");
        backend.addSettleCard(phone, "M18000041", "6225880000004101", "招商银行");

        // the merchant reported from 商户店铺管理 (the micro merchant's report), which the gateway's report refuses
        Intent intent = TranscationQueryActivityTest.openFunction(main, 7);
        ActivityController<MicroMerchantManagerActivity> manager = Robolectric.buildActivity(MicroMerchantManagerActivity.class, intent).setup();
        tap(manager.get().contentBinding.actionButton);
        intent = next(3000);
        manager.pause().stop().destroy();
        ActivityController<MicroMerchantAddActivity> add = Robolectric.buildActivity(MicroMerchantAddActivity.class, intent).setup();
        SwipingCardActivityTest.allow(add.get()); // the location, asked for on opening
        MicroMerchantAddActivityTest.fillTheForm(backend, add.get(), "王查询小店");
        MicroMerchantAddActivityTest.uploadPhoto(add.get(), add.get().bindingView.addressText, 3);
        tap(add.get().bindingView.submitButton);
        assertTrue(until(5000, add.get()::isFinishing));
        add.pause().stop().destroy();
        JsonObject report = backend.xwReportsOf(phone).get(0);
        backend.auditXwReport(report.get("merNoOut").getAsString(), false, "门头照片不清晰");

        // the home tab's collection modes: the micro merchant's 前往开通 opens its change, sent as reported anew
        MicroMerchantModifyActivity form = sendTheChange(main, "王查询便利店");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), until(5000, form::isFinishing));
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", report.get("reportStatus").getAsString());
        assertEquals("王查询便利店", report.get("merName").getAsString());
        assertEquals("113.9461", report.get("longitude").getAsString());

        // while it is reported anew, a second change is refused
        sendTheChange(main, "王查询超市");
        assertTrue(until(5000, () -> "报件报备中，不能修改".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("王查询便利店", report.get("merName").getAsString());
    }

    /** From the home tab's 门店模块 dialog, the micro merchant's 前往开通: its change screen filled and sent. */
    private static MicroMerchantModifyActivity sendTheChange(ActivityController<MainActivity> main, String name) throws Exception {
        main.restart().resume();
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(until(5000, () -> home.customerInfo != null && !"0".equals(home.customerInfo.otherData.merReportStatus)));
        tap(((FragmentHomeBinding) home.binding).promoShadowCard);
        assertTrue(until(5000, () -> VerifyActivityTest.inDialog(R.id.tv_micro_open) != null));
        tap(VerifyActivityTest.inDialog(R.id.tv_micro_open));
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, MicroMerchantModifyActivity.class));
        main.pause().stop();
        MicroMerchantModifyActivity form = Robolectric.buildActivity(MicroMerchantModifyActivity.class, intent).setup().get();
        next(1000); // the phone's position, which names no place here

        tap(form.bindingView.labelText);
        VerifyActivityTest.pickArea("广东省", "深圳市", "南山区");
        assertTrue(until(5000, () -> "广东省-深圳市-南山区".equals(form.bindingView.labelText.getText().toString())));
        tap(form.bindingView.errorText);
        Intent search = next(3000);
        ActivityController<MccSearchActivity> mcc = Robolectric.buildActivity(MccSearchActivity.class, search).setup();
        RecyclerView mccs = mcc.get().bindingView.rvList;
        assertTrue(until(3000, () -> mccs.getChildCount() > 0));
        tap(mccs.getChildAt(0));
        shadowOf(form).receiveResult(search, shadowOf(mcc.get()).getResultCode(), shadowOf(mcc.get()).getResultIntent());
        form.bindingView.modifyInput.setText(name);
        form.bindingView.contactInput.setText("科技园南路88号");
        MicroMerchantAddActivityTest.uploadPhoto(form, form.bindingView.valueText, 1);
        MicroMerchantAddActivityTest.uploadPhoto(form, form.bindingView.titleText, 2);
        MicroMerchantAddActivityTest.uploadPhoto(form, form.bindingView.hintText, 3);
        tap(form.bindingView.submitButton);
        return form;
    }
}
