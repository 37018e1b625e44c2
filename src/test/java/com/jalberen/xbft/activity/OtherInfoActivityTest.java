package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalberen.jkgj.activity.CertificationInfoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.ui.binding.BaseOtherUpdateBinding;

@RunWith(RobolectricTestRunner.class)
public class OtherInfoActivityTest {

    @Test
    public void aVerifiedCustomerSavesTheOtherInformationAndSeesItAgain() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        VerifyActivityTest.addAreas(backend);
        backend.addDictItem("occupation", "16-01", "个体工商户");
        backend.addDictItem("occupation", "16-02", "企业职员");
        String phone = "13900016041";
        backend.verifyCustomer(phone, "钱七", "330106199107071234");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(VerifyActivityTest.mineOf(main).binding.walletRow);
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, OtherInfoActivity.class));
        main.pause().stop();
        ActivityController<OtherInfoActivity> other = Robolectric.buildActivity(OtherInfoActivity.class, intent).setup();
        BaseOtherUpdateBinding form = other.get().bindingView;
        Screens.next(1000);

        // each list reads the choices' names; the one picked by its name is saved by its code
        Screens.tap(form.tvSex);
        CertificationInfoActivityTest.choose("男");
        Screens.tap(form.tvPrefession);
        CertificationInfoActivityTest.choose("企业职员");
        Screens.tap(form.tvNation);
        CertificationInfoActivityTest.choose("中国");
        Screens.tap(form.tvLocation);
        VerifyActivityTest.pickArea("浙江省", "杭州市", "西湖区");
        form.addressEdit.setText("文三路1号");
        Screens.tap(form.btnSubmit);
        assertTrue(Screens.until(8000, other.get()::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = backend.customerOfPhone(phone).getAsJsonObject("otherData");
        assertEquals("1", saved.get("sex").getAsString());
        assertEquals("16-02", saved.get("occupation").getAsString());
        assertEquals("00", saved.get("national").getAsString());
        assertEquals("330106", saved.get("areaCode").getAsString());
        assertEquals("文三路1号", saved.get("address").getAsString());
        other.pause().stop().destroy();

        // opened again: what was saved is shown
        ActivityController<OtherInfoActivity> again = Robolectric.buildActivity(OtherInfoActivity.class, intent).setup();
        Screens.next(1000);
        assertEquals("男", again.get().bindingView.tvSex.getText().toString());
        assertEquals("企业职员", again.get().bindingView.tvPrefession.getText().toString());
        assertEquals("浙江省-杭州市-西湖区", again.get().bindingView.tvLocation.getText().toString());
        assertEquals("文三路1号", again.get().bindingView.addressEdit.getText().toString());
    }
}
