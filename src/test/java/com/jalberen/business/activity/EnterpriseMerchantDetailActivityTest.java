package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.tapRow;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.jkgj.activity.BusinessMenuActivity;
import com.jalberen.jkgj.activity.CertificationInfoActivityTest;
import com.jalberen.jkgj.activity.EnterpriseElectronicProtocolActivity;
import com.jalberen.jkgj.activity.EnterpriseLegalPersonInfoActivity;
import com.jalberen.jkgj.activity.EnterpriseMerchantInfoActivity;
import com.jalberen.jkgj.activity.EnterpriseOtherInfoActivity;
import com.jalberen.jkgj.activity.EnterpriseShopInfoActivity;
import com.jalberen.jkgj.activity.EnterpriseSignatureActivity;
import com.jalberen.jkgj.activity.UploadPreviewActivity;
import com.jalberen.jkgj.adapter.MerchantsEntryAdapter;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.Screens;
import com.jalberen.xbft.activity.VerifyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.backend.GatewayStandIn;
import app.merchant.onboard.MerchantFormBuilder;

/**
 * The enterprise merchant's entry, from the product opening's end (SelectOpenMerchantTypeActivity): the legal person,
 * the licence, the shop's photos and the signed agreement, submitted; then its data from 商户店铺管理.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseMerchantDetailActivityTest {

    /** The input of the form's row at the position, scrolled to. */
    private static EditText input(RecyclerView form, int position) throws InterruptedException {
        form.scrollToPosition(position);
        assertTrue(until(2000, () -> form.findViewHolderForAdapterPosition(position) != null));
        return form.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ev_input);
    }

    private static MerchantsItemModel item(RecyclerView form, String name) {
        return MerchantFormBuilder.findByItemName(((MerchantsEntryAdapter) form.getAdapter()).getData(), name);
    }

    /** The photo source dialog shown: the camera picked, its picture taken, the result handed back to the screen. */
    static void takePhoto(Activity screen, int mark) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CertificationInfoActivityTest.choose("拍照");
        CertificationInfoActivityTest.camera(screen, mark);
    }

    /** A shop photo row: its preview screen, the photo taken and uploaded, confirmed back to the shop's step. */
    private static void shopPhoto(EnterpriseShopInfoActivity shop, int position, int mark) throws Exception {
        tapRow(shop.contentBinding.recyclerView, position, R.id.ll_spinner);
        Intent intent = next(3000);
        ActivityController<UploadPreviewActivity> preview = Robolectric.buildActivity(UploadPreviewActivity.class, intent).setup();
        tap(preview.get().contentBinding.ivUploadAdd);
        takePhoto(preview.get(), mark);
        assertTrue(until(5000, () -> preview.get().uploaded));
        tap(preview.get().contentBinding.btnUploadPreview);
        shadowOf(shop).receiveResult(intent, shadowOf(preview.get()).getResultCode(), shadowOf(preview.get()).getResultIntent());
        preview.pause().stop().destroy();
    }

    @Test
    public void anEnterpriseMerchantIsEnteredSignedAndShown() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900180031";
        backend.addTerminal("SN18000031", "700", "1");
        MicroMerchantAddActivityTest.seedCategoryAndAreas(backend);
        backend.addMcc("零售", "5311", "百货商店");
        OpenTheProductActivityTest.Opened opened = OpenTheProductActivityTest.openTheProduct(backend, phone, "SN18000031");
        opened.open.pause().stop();
        String merNo = backend.merchantsOf(phone).get(0).get("merchantNo").getAsString();
        ActivityController<SelectOpenMerchantTypeActivity> type = Robolectric.buildActivity(SelectOpenMerchantTypeActivity.class, opened.next).setup();
        tap(type.get().contentBinding.personalShadow); // 企业商户
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, EnterpriseLegalPersonInfoActivity.class));
        type.pause().stop().destroy();

        // the legal person as the verified customer left it; the ID number the code checks is typed again right
        EnterpriseLegalPersonInfoActivity legal = Robolectric.buildActivity(EnterpriseLegalPersonInfoActivity.class, intent).setup().get();
        RecyclerView form = legal.contentBinding.recyclerView;
        assertEquals("李四", item(form, "inputName").getInputContent());
        tapRow(form, 5, R.id.rb_button2); // 企业商户
        tapRow(form, 7, R.id.btn_action);
        assertEquals("身份证输入有误", ShadowToast.getTextOfLatestToast());
        input(form, 2).setText("110101199001011237");
        until(600, () -> false); // the double-tap guard
        tapRow(form, 7, R.id.btn_action);
        intent = next(5000);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Screens.isOf(intent, EnterpriseMerchantInfoActivity.class));

        // the licence as the recognition read it, uploaded; the area, contact, industry and category picked or typed
        EnterpriseMerchantInfoActivity licence = Robolectric.buildActivity(EnterpriseMerchantInfoActivity.class, intent).setup().get();
        form = licence.contentBinding.recyclerView;
        tapRow(form, 11, R.id.btn_action);
        assertEquals("请完善营业执照", ShadowToast.getTextOfLatestToast());
        tapRow(form, 0, R.id.ll_spinner);
        intent = next(3000);
        File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        Files.write(scan.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, (byte) 0xFF, (byte) 0xD9});
        CommonOcrActivity.giveResult("{\"name\":\"深圳李四科技有限公司\",\"creditCode\":\"91440300MA5F000031\",\"businessScope\":\"软件开发\","
                + "\"address\":\"科技园南路88号\",\"startDate\":\"2020年01月01日\",\"endDate\":\"长期\",\"imagePath\":\"" + scan.getPath() + "\"}");
        Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, intent).setup().get();
        shadowOf(licence).receiveResult(intent, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        EnterpriseMerchantInfoActivity step = licence;
        assertTrue(until(5000, () -> step.items.get(0).getImageUrl() != null));
        tapRow(form, 5, R.id.ll_spinner);
        VerifyActivityTest.pickArea("广东省", "深圳市", "南山区");
        assertTrue(until(3000, () -> "广东省-深圳市-南山区".equals(item(step.contentBinding.recyclerView, "spinnerLicenseArea").getInputContent())));
        input(form, 7).setText("王五");
        input(form, 8).setText("13900180032");
        tapRow(form, 9, R.id.ll_spinner);
        CertificationInfoActivityTest.choose("零售");
        tapRow(form, 10, R.id.ll_spinner);
        intent = next(3000);
        assertTrue(Screens.isOf(intent, BusinessMenuActivity.class));
        ActivityController<BusinessMenuActivity> menu = Robolectric.buildActivity(BusinessMenuActivity.class, intent).setup();
        tapRow(menu.get().contentBinding.rvBusinessMenu, 0, 0);
        shadowOf(licence).receiveResult(intent, shadowOf(menu.get()).getResultCode(), shadowOf(menu.get()).getResultIntent());
        assertEquals("5311-百货商店", item(form, "spinnerTypeCode").getInputContent());
        until(600, () -> false);
        tapRow(form, 11, R.id.btn_action);
        intent = next(3000);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Screens.isOf(intent, EnterpriseShopInfoActivity.class));

        // the shop's photos, another qualification's photo, and the agreement signed
        ActivityController<EnterpriseShopInfoActivity> shopStep = Robolectric.buildActivity(EnterpriseShopInfoActivity.class, intent).setup();
        EnterpriseShopInfoActivity shop = shopStep.get();
        shopPhoto(shop, 1, 1);
        shopPhoto(shop, 2, 2);
        shopPhoto(shop, 3, 3);
        tapRow(shop.contentBinding.recyclerView, 5, R.id.ll_spinner);
        intent = next(3000);
        ActivityController<EnterpriseOtherInfoActivity> others = Robolectric.buildActivity(EnterpriseOtherInfoActivity.class, intent).setup();
        tapRow(others.get().bindingView.recyclerView, 0, 0);
        takePhoto(others.get(), 4);
        assertTrue(until(5000, () -> others.get().getOtherList().get(0).uploadCode != null));
        tap(others.get().bindingView.uploadButton);
        shadowOf(shop).receiveResult(intent, shadowOf(others.get()).getResultCode(), shadowOf(others.get()).getResultIntent());

        tapRow(shop.contentBinding.recyclerView, 4, R.id.ll_spinner);
        intent = next(3000);
        assertTrue(Screens.isOf(intent, EnterpriseElectronicProtocolActivity.class));
        ActivityController<EnterpriseElectronicProtocolActivity> agreement = Robolectric.buildActivity(EnterpriseElectronicProtocolActivity.class, intent).setup();
        EnterpriseElectronicProtocolActivity protocol = agreement.get();
        // the agreement's page (the gateway's, which runs no script here) hands on the merchant it is signed for
        new EnterpriseElectronicProtocolActivity.WebJsInterface().sendData(merNo);
        tap(protocol.bindingView.inputText);
        assertEquals("请先完成电子协议阅读", ShadowToast.getTextOfLatestToast());
        protocol.bindingView.webView.scrollTo(0, 1); // read to its end
        Thread.sleep(1100);
        tap(protocol.bindingView.inputText);
        Intent signing = next(3000);
        assertTrue(Screens.isOf(signing, EnterpriseSignatureActivity.class));
        EnterpriseSignatureActivity pad = Robolectric.buildActivity(EnterpriseSignatureActivity.class, signing).setup().get();
        assertTrue(until(1000, () -> pad.bindingView.paintView.getWidth() > 0));
        long t = SystemClock.uptimeMillis();
        pad.bindingView.paintView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.bindingView.paintView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.bindingView.paintView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 60, 0));
        tap(pad.bindingView.btnConfirm);
        assertTrue(until(5000, pad::isFinishing));
        shadowOf(protocol).receiveResult(signing, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        Thread.sleep(1100);
        tap(protocol.bindingView.actionButton);
        assertTrue(protocol.isFinishing());
        shadowOf(shop).receiveResult(intent, shadowOf(protocol).getResultCode(), shadowOf(protocol).getResultIntent());

        until(600, () -> false);
        tapRow(shop.contentBinding.recyclerView, 6, R.id.btn_action);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), until(5000, shop::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = backend.xwReportsOf(phone).get(0);
        assertEquals(merNo, report.get("merNo").getAsString());
        assertEquals("02", report.get("merReportType").getAsString());
        assertEquals(1, report.getAsJsonArray("otherPhoUrlList").size());

        // the merchant's data from 商户店铺管理, as stored
        opened.main.restart().resume();
        intent = TranscationQueryActivityTest.openFunction(opened.main, 7);
        ActivityController<MicroMerchantManagerActivity> manager = Robolectric.buildActivity(MicroMerchantManagerActivity.class, intent).setup();
        assertTrue(until(5000, () -> manager.get().adapter.getData().size() == 1));
        intent = MicroMerchantInfoActivityTest.openDetail(manager, 0);
        assertTrue(Screens.isOf(intent, EnterpriseMerchantDetailActivity.class));
        EnterpriseMerchantDetailActivity detail = Robolectric.buildActivity(EnterpriseMerchantDetailActivity.class, intent).setup().get();
        RecyclerView rows = detail.bindingView.rvList;
        assertTrue(until(5000, () -> "5311-百货商店".equals(item(rows, "merchant_info_business_mcc").getInputContent())));
        assertEquals("深圳李四科技有限公司", item(rows, "merchant_info_merchant_name").getInputContent());
        assertEquals("91440300MA5F000031", item(rows, "merchant_info_uniform_credit_code").getInputContent());
        assertEquals("广东省-深圳市-南山区", item(rows, "merchant_info_register_area").getInputContent());
        assertEquals("139****0032", item(rows, "merchant_info_contact_phone").getInputContent());
        assertEquals("李四", item(rows, "merchant_info_legal_person_name").getInputContent());
    }
}
