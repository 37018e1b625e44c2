package com.jalberen.jkgj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.widget.PinvitationInput;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;
import com.jalberen.xbft.activity.VerifyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.merchant.onboard.MerchantFormBuilder;

/** The shop work order (jkgj): a new order from the home tab through its steps, then the order afterwards. */
@RunWith(RobolectricTestRunner.class)
public class CertificationInfoActivityTest {

    /** The view of the row at the position, scrolled to as a user scrolls the form. */
    static View row(RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        Screens.until(300, () -> !list.isLayoutRequested() && list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    /** The view of a dialog shown (the newest that holds one, and says the text when one is given). */
    static View inDialog(int id, String saying) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            View content = dialog.findViewById(R.id.tv_dialog_content);
            if (saying != null && (content == null || !((TextView) content).getText().toString().equals(saying))) continue;
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        return null;
    }

    /** A verified customer whose merchant's shop the gateway deregistered, logged in from the start, on the home tab. */
    static ActivityController<MainActivity> homeOf(GatewayStandIn backend, String phone, String merNo, String idCardNo) throws Exception {
        backend.verifyCustomer(phone, "钱七", idCardNo);
        backend.addCustomerMerchant(phone, merNo, "钱七小店", "700");
        backend.addTerminal("SN" + merNo, "700", "1");
        backend.bindTerminal("SN" + merNo, merNo);
        backend.auditWorkOrder(merNo, "05");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantListResp != null && !home.merchantListResp.terminalDataList.isEmpty()));
        return main;
    }

    /**
     * The home tab's collection entry, refused while the shop's order is not approved: its dialog sends the customer
     * to the pay-mode dialog, whose shop entry (labelled as given) opens the screen the order's state asks for.
     */
    static Intent shopEntry(ActivityController<MainActivity> main, String label) throws Exception {
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        Screens.tap(((FragmentHomeBinding) home.binding).gridShadowCard2);
        String refused = "门店商户已被注销，请前往补全资料";
        assertTrue(Screens.until(3000, () -> inDialog(R.id.tv_dialog_yes, refused) != null));
        Screens.tap(inDialog(R.id.tv_dialog_yes, refused));
        assertTrue(Screens.until(3000, () -> inDialog(R.id.tv_shop_open, null) != null));
        assertEquals(label, ((TextView) inDialog(R.id.tv_shop_open, null)).getText().toString());
        Screens.tap(inDialog(R.id.tv_shop_open, null));
        Intent opened = Screens.next(3000);
        main.pause().stop();
        return opened;
    }

    /** The order's first step: the legal person as the verified customer left it, saved; the next step opens. */
    static Intent firstStep(Intent opened) throws Exception {
        assertTrue(Screens.isOf(opened, CertificationInfoActivity.class));
        ActivityController<CertificationInfoActivity> certification = Robolectric.buildActivity(CertificationInfoActivity.class, opened).setup();
        CertificationInfoActivity form = certification.get();
        Screens.next(600); // the double-tap guard takes one tap each half second
        Screens.tap(row(form.contentBinding.recyclerView, form.itemList.size() - 1, R.id.btn_action));
        Intent next = Screens.next(5000);
        assertTrue(Screens.isOf(next, CustomInfoActivity.class));
        certification.pause().stop();
        return next;
    }

    /** Picks the choice of the bottom list dialog shown by the word its row reads; the list closes. */
    public static void choose(String word) throws Exception {
        assertTrue(Screens.until(3000, () -> VerifyActivityTest.inDialog(R.id.rv_bottom_list) != null));
        RecyclerView choices = (RecyclerView) VerifyActivityTest.inDialog(R.id.rv_bottom_list);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (shows(choices.getChildAt(i), word)) {
                Screens.tap(choices.getChildAt(i));
                assertTrue(Screens.until(3000, () -> VerifyActivityTest.inDialog(R.id.rv_bottom_list) != choices));
                return;
            }
        }
        throw new AssertionError("no row reads " + word + " among " + choices.getChildCount());
    }

    /** The camera the app opened writes its capture where it was asked to (a file of the app's cache), and the result goes back. */
    public static void camera(Activity caller, int mark) throws Exception {
        Intent camera = Screens.next(3000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture(new File(caller.getExternalCacheDir(), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()).getPath(), mark);
        shadowOf(caller).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** A small picture written where a capture puts it; its path. */
    static String picture(String path, int mark) throws Exception {
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF000000 | mark * 0x102030);
        try (OutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return path;
    }

    /**
     * A photo row of a form: UploadPreviewActivity, the photo taken (through the recognition when one is given, the
     * capture SDK standing behind it) and uploaded, handed back to the form.
     */
    static void photo(Activity form, View row, String recognition) throws Exception {
        Screens.tap(row);
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, UploadPreviewActivity.class));
        ActivityController<UploadPreviewActivity> preview = Robolectric.buildActivity(UploadPreviewActivity.class, intent).setup();
        Screens.tap(preview.get().contentBinding.rlUploadPreview);
        if (recognition != null) {
            Intent capture = Screens.next(3000);
            assertTrue(Screens.isOf(capture, CommonOcrActivity.class));
            CommonOcrActivity.giveResult(recognition);
            Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, capture).setup().get();
            shadowOf(preview.get()).receiveResult(capture, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        } else {
            choose("拍照");
            camera(preview.get(), row.hashCode() & 0xf);
        }
        assertTrue(Screens.until(5000, () -> preview.get().uploaded));
        Screens.tap(preview.get().contentBinding.btnUploadPreview);
        shadowOf(form).receiveResult(intent, shadowOf(preview.get()).getResultCode(), shadowOf(preview.get()).getResultIntent());
        preview.pause().stop().destroy();
    }

    /** The form's row of the item, scrolled to. */
    static View rowOf(RecyclerView list, java.util.List<MerchantsItemModel> items, String item, int id) throws Exception {
        return row(list, MerchantFormBuilder.indexOfItemName(items, item), id);
    }

    private static boolean areasAdded;

    /** The server's data the merchant step reads: the merchant's settle account in its order, areas, categories, places. */
    static void serverData(GatewayStandIn backend, String merNo) {
        backend.addWorkOrderSettle(merNo, "钱七", "62220200000" + merNo.substring(1), "中国工商银行", "130000", "河北省");
        if (areasAdded) return; // the stand-in outlives each test
        areasAdded = true;
        backend.addArea(17300, 0, "河北省", "130000");
        backend.addArea(17301, 17300, "石家庄市", "130100");
        backend.addArea(17302, 17301, "长安区", "130102");
        backend.addArea(17310, 0, "山西省", "140000");
        backend.addArea(17311, 17310, "太原市", "140100");
        backend.addArea(17312, 17311, "小店区", "140105");
        backend.addMcc("零售", "5311", "百货商店");
        backend.addPlace("130100", "长安路1号", "114.5200", "38.0500");
    }

    /** The merchant step of a new order, filled as a user fills it from the licence on, and saved: the next step's intent. */
    static Intent merchantStep(Intent opened, boolean otherProvince) throws Exception {
        CustomInfoActivity merchant = Robolectric.buildActivity(CustomInfoActivity.class, opened).setup().get();
        RecyclerView list = merchant.contentBinding.listView;
        assertTrue(Screens.until(3000, () -> merchant.merSettle != null));
        // a required field empty (the licence first) holds the next back
        assertTrue(!rowOf(list, merchant.items, "Button", R.id.btn_action).isEnabled());
        String image = picture(new java.io.File(merchant.getCacheDir(), "licence17.jpg").getPath(), 7);
        photo(merchant, rowOf(list, merchant.items, "ocrBusinessLicense", R.id.iv_icon), "{\"name\":\"钱七百货\",\"creditCode\":\"91130102MA0000017X\","
                + "\"businessScope\":\"日用百货零售\",\"address\":\"石家庄市长安区长安路1号\",\"startDate\":\"2020年03月15日\",\"endDate\":\"长期\","
                + "\"imagePath\":\"" + image + "\"}");
        // the recognition fills the licence's number, scope, term and address; the merchant's name is the user's (self-service)
        assertEquals("91130102MA0000017X", MerchantFormBuilder.findByItemName(merchant.items, "ocrBusinessLicense").getInputContent());
        assertEquals("长期有效", MerchantFormBuilder.findByItemType(merchant.items, 14).getRangeSelectItemContent());
        android.widget.EditText name = (android.widget.EditText) rowOf(list, merchant.items, "inputName", R.id.ev_input);
        assertTrue(name.isEnabled());
        name.setText("钱七百货");
        Screens.tap(rowOf(list, merchant.items, "spinnerLicenseArea", R.id.ll_spinner));
        VerifyActivityTest.pickArea("河北省", "石家庄市", "长安区");
        // the industry (MCC_UNION_CATEGORY_LEVEL_1), then the category under it (MCC_SEARCH) on its own screen
        Screens.tap(rowOf(list, merchant.items, "spinnerTradeType", R.id.ll_spinner));
        choose("零售");
        Screens.tap(rowOf(list, merchant.items, "spinnerTypeCode", R.id.ll_spinner));
        Intent menu = Screens.next(3000);
        assertTrue(Screens.isOf(menu, BusinessMenuActivity.class));
        BusinessMenuActivity categories = Robolectric.buildActivity(BusinessMenuActivity.class, menu).setup().get();
        Screens.tapRow(categories.contentBinding.rvBusinessMenu, 0, 0);
        shadowOf(merchant).receiveResult(menu, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        assertEquals("5311-百货商店", MerchantFormBuilder.findByItemName(merchant.items, "spinnerTypeCode").getInputContent());
        Screens.tap(rowOf(list, merchant.items, "spinnerArea", R.id.ll_spinner));
        VerifyActivityTest.pickArea("河北省", "石家庄市", "长安区");
        // the detailed address searched in the town (MER0206)
        Screens.tap(rowOf(list, merchant.items, "spinnerDetailAddress", R.id.ll_spinner));
        Intent search = Screens.next(3000);
        assertTrue(Screens.isOf(search, AddressSearchActivity.class));
        AddressSearchActivity address = Robolectric.buildActivity(AddressSearchActivity.class, search).setup().get();
        address.contentBinding.addressInput.setText("长安路1号");
        Thread.sleep(1100);
        Screens.tap(address.contentBinding.searchButton);
        assertTrue(Screens.until(3000, () -> address.addressAdapter.getData().size() == 1));
        Screens.tapRow(address.contentBinding.addressList, 0, R.id.ll_addr);
        shadowOf(merchant).receiveResult(search, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());

        // a business area outside the settle account's province is refused, and nothing is saved
        if (otherProvince) {
        Screens.tap(rowOf(list, merchant.items, "spinnerArea", R.id.ll_spinner));
        VerifyActivityTest.pickArea("山西省", "太原市", "小店区");
        Thread.sleep(600);
        Screens.tap(rowOf(list, merchant.items, "Button", R.id.btn_action));
        assertEquals("禁止跨省结算,保持装机地址和开户行省份一致!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.next(1000));
        Screens.tap(rowOf(list, merchant.items, "spinnerArea", R.id.ll_spinner));
        VerifyActivityTest.pickArea("河北省", "石家庄市", "长安区");
        }
        Thread.sleep(600);
        Screens.tap(rowOf(list, merchant.items, "Button", R.id.btn_action));
        Intent next = Screens.next(5000);
        assertTrue(Screens.isOf(next, QualificationInfoActivity.class));
        return next;
    }

    @Test
    public void aNewWorkOrderGoesThroughItsStepsToTheAudit() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = homeOf(backend, "13800300001", "M3001", "110101199001013005");
        // the server's data: the merchant's settle account in the order it opened, the areas, categories and places
        serverData(backend, "M3001");
        Intent merchantStep = firstStep(shopEntry(main, "前往开通"));
        JsonObject order = backend.workOrderOf("M3001");
        // the first step saved: the legal person as the verified customer, the ID card's sides as uploaded
        assertEquals("00", order.get("orderStatus").getAsString());
        JsonObject legal = order.getAsJsonObject("form").getAsJsonObject("workOrderMerQualification");
        assertEquals("钱七", legal.get("legalName").getAsString());
        assertEquals("110101199001013005", legal.get("legalCardNo").getAsString());
        assertEquals("13800300001", legal.get("legalTelno").getAsString());
        assertTrue(order.getAsJsonObject("form").getAsJsonObject("workOrderPictureSaveParam").get("corpIdcardFrontUrl").getAsString().contains("FILE_VIEW?code="));

        // the merchant step goes on with the saved order (WORK0002): its contact the legal person; saved, the next step
        Intent qualificationStep = merchantStep(merchantStep, true);
        JsonObject info = backend.workOrderOf("M3001").getAsJsonObject("form").getAsJsonObject("workOrderMerInfo");
        assertEquals("钱七百货", info.get("merchantName").getAsString());
        assertEquals("钱七", info.get("contact").getAsString());
        assertEquals("5311", info.get("mcc").getAsString());
        assertEquals("130102", info.get("installedTownCode").getAsString());
        assertEquals("长安路1号", info.get("installedStreet").getAsString());
        assertEquals("00", backend.workOrderOf("M3001").get("orderStatus").getAsString());

        // the qualification step: the licence as the merchant step uploaded it, the shop's photos, the paper protocol
        ActivityController<QualificationInfoActivity> controller = Robolectric.buildActivity(QualificationInfoActivity.class, qualificationStep).setup();
        QualificationInfoActivity qualification = controller.get();
        RecyclerView list = qualification.contentBinding.listView;
        assertEquals("已完成", MerchantFormBuilder.findByItemName(qualification.items, "spinnerBusinessLicense").getInputContent());
        assertTrue(!rowOf(list, qualification.items, "Button", R.id.btn_action).isEnabled());
        for (String item : new String[]{"spinnerDoorLicense", "spinnerCheckStandLicense", "spinnerBusinessDisplay"}) {
            photo(qualification, rowOf(list, qualification.items, item, R.id.ll_spinner), null);
        }
        Screens.tap(rowOf(list, qualification.items, "spinnerBusinessSignature", R.id.ll_spinner));
        Intent paper = Screens.next(3000);
        assertTrue(Screens.isOf(paper, PaperProtocolActivity.class));
        PaperProtocolActivity protocol = Robolectric.buildActivity(PaperProtocolActivity.class, paper).setup().get();
        Screens.tapRow(protocol.contentBinding.recyclerView, 0, 0);
        choose("拍照");
        camera(protocol, 9);
        assertTrue(Screens.until(5000, () -> protocol.photoItems.get(0).getUrl().contains("FILE_VIEW?code=")));
        Screens.tap(protocol.contentBinding.button);
        shadowOf(qualification).receiveResult(paper, shadowOf(protocol).getResultCode(), shadowOf(protocol).getResultIntent());

        // submitted: the order is under audit, and the customer logs in again
        Thread.sleep(600);
        Screens.tap(rowOf(list, qualification.items, "Button", R.id.btn_action));
        assertTrue(Screens.until(5000, () -> inDialog(R.id.slBtnConfirm, "资料已提交，请重新登录") != null));
        order = backend.workOrderOf("M3001");
        assertEquals("01", order.get("orderStatus").getAsString());
        JsonObject pictures = order.getAsJsonObject("form").getAsJsonObject("workOrderPictureSaveParam");
        for (String url : new String[]{"licensePhoUrl", "doorHeaderPhoUrl", "checkOutPhoUrl", "commodityPhoUrl", "merProtocol1Url"}) {
            assertTrue(url, pictures.get(url).getAsString().contains("FILE_VIEW?code="));
        }
        Screens.tap(inDialog(R.id.slBtnConfirm, "资料已提交，请重新登录"));
        assertTrue(Screens.isOf(Screens.next(3000), MainActivity.class));
        controller.pause().stop();

        // logged in again, the order's progress: its row (查看详情) opens its details, the photos as completed
        main = Screens.logInFromStart(backend, "13800300001");
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantListResp != null && !home.merchantListResp.terminalDataList.isEmpty()));
        Intent progress = shopEntry(main, "查看进度");
        assertTrue(Screens.isOf(progress, CompletionDetailsActivity.class));
        CompletionDetailsActivity orders = Robolectric.buildActivity(CompletionDetailsActivity.class, progress).setup().get();
        assertTrue(Screens.until(3000, () -> orders.mAdapter.getData().size() == 1));
        assertEquals("查看详情", ((TextView) row(orders.contentBinding.recyclerView, 0, R.id.tv_continue_complete)).getText().toString());
        Screens.tap(row(orders.contentBinding.recyclerView, 0, R.id.tv_continue_complete));
        Intent details = Screens.next(3000);
        assertTrue(Screens.isOf(details, CompletionTabActivity.class));
        CompletionTabActivity tabs = Robolectric.buildActivity(CompletionTabActivity.class, details).setup().get();
        assertTrue(Screens.until(3000, () -> tabs.getSupportFragmentManager().getFragments().size() >= 1));
        View basic = tabs.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(Screens.until(3000, () -> shows(basic, "钱七百货")));
        Screens.tap(((android.view.ViewGroup) tabs.contentBinding.tabLayout.getChildAt(0)).getChildAt(1)); // 资质照片
        assertEquals(1, tabs.contentBinding.viewPager.getCurrentItem());
        app.merchant.settle.CompletionDetailsFragment photos = null;
        for (androidx.fragment.app.Fragment shown : tabs.getSupportFragmentManager().getFragments()) {
            if (shown instanceof app.merchant.settle.CompletionDetailsFragment) photos = (app.merchant.settle.CompletionDetailsFragment) shown;
        }
        app.merchant.settle.CompletionDetailsFragment photoTab = photos;
        // the ID card's sides, the licence, the door's, cash desk's and goods' photos
        assertTrue(Screens.until(3000, () -> photoTab.detailsAdapter.getData().size() == 6));
    }

    /** Whether a view of the tree shows the text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aRejectedOrderShowsItsOpinionsAndWhatWasSaved() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = homeOf(backend, "13800300002", "M3002", "110101199001013013");
        serverData(backend, "M3002");
        merchantStep(firstStep(shopEntry(main, "前往开通")), false);
        backend.auditWorkOrder("M3002", "03", "法人手机号与预留不符");

        main.restart().resume();
        Thread.sleep(1100);
        Intent opened = shopEntry(main, "修改资料");
        assertTrue(Screens.isOf(opened, CompletionDetailsActivity.class));
        CompletionDetailsActivity orders = Robolectric.buildActivity(CompletionDetailsActivity.class, opened).setup().get();
        assertTrue(Screens.until(3000, () -> orders.mAdapter.getData().size() == 1));
        Screens.tap(row(orders.contentBinding.recyclerView, 0, R.id.tv_continue_complete));
        Intent again = Screens.next(3000);
        assertTrue(Screens.isOf(again, CertificationInfoActivity.class));

        CertificationInfoActivity form = Robolectric.buildActivity(CertificationInfoActivity.class, again).setup().get();
        assertTrue(Screens.until(3000, () -> form.itemList.get(0).getItemType() == 16));
        // the order as saved comes back: the legal person, the phone, the ID card's sides
        assertEquals("钱七", MerchantFormBuilder.findByItemName(form.itemList, "inputName").getInputContent());
        assertEquals("110101199001013013", MerchantFormBuilder.findByItemName(form.itemList, "inputNumber").getInputContent());
        assertEquals("13800300002", MerchantFormBuilder.findByItemName(form.itemList, "spinnerTelephone").getInputContent());
        assertTrue(MerchantFormBuilder.findByItemName(form.itemList, "frontBackOcr").getOcr_id_front().contains("FILE_VIEW?code="));
        Screens.tap(row(form.contentBinding.recyclerView, 0, R.id.ll_container));
        Intent record = Screens.next(3000);
        assertTrue(Screens.isOf(record, AuditRejectedRecordActivity.class));
        AuditRejectedRecordActivity opinions = Robolectric.buildActivity(AuditRejectedRecordActivity.class, record).setup().get();
        assertEquals(1, opinions.getMDataList().size());
        assertEquals("法人手机号与预留不符", opinions.getMDataList().get(0).opinion);

        // the merchant step comes back as it was saved, ready to go on
        Thread.sleep(600);
        Screens.tap(row(form.contentBinding.recyclerView, form.itemList.size() - 1, R.id.btn_action));
        Intent merchantStep = Screens.next(5000);
        assertTrue(Screens.isOf(merchantStep, CustomInfoActivity.class));
        CustomInfoActivity merchant = Robolectric.buildActivity(CustomInfoActivity.class, merchantStep).setup().get();
        assertTrue(Screens.until(3000, () -> "钱七百货".equals(MerchantFormBuilder.findByItemName(merchant.items, "inputName").getInputContent())));
        assertEquals("91130102MA0000017X", MerchantFormBuilder.findByItemName(merchant.items, "ocrBusinessLicense").getInputContent());
        assertEquals("河北省-石家庄市-长安区", MerchantFormBuilder.findByItemName(merchant.items, "spinnerArea").getInputContent());
        assertEquals("5311-百货商店", MerchantFormBuilder.findByItemName(merchant.items, "spinnerTypeCode").getInputContent());
        assertEquals("长安路1号", MerchantFormBuilder.findByItemName(merchant.items, "spinnerDetailAddress").getInputContent());
        assertTrue(rowOf(merchant.contentBinding.listView, merchant.items, "Button", R.id.btn_action).isEnabled());
    }

    @Test
    public void anApprovedOrdersMerchantCollectsAgain() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<MainActivity> main = homeOf(backend, "13800300003", "M3003", "110101199001013021");
        firstStep(shopEntry(main, "前往开通"));
        backend.auditWorkOrder("M3003", "04");

        // approved: the home tab's merchant is the order's, and its collection is no longer refused
        main.restart().resume();
        Thread.sleep(1100);
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantListResp != null
                && "M3003".equals(home.merchantListResp.merchantDataList.get(0).merchantNo)));
        Screens.tap(((FragmentHomeBinding) home.binding).gridShadowCard2);
        assertTrue(Screens.isOf(Screens.next(5000), com.jalberen.xbft.activity.CollectionActivity.class));
    }

    @Test
    public void aTapOnTheInvitationCodeOpensItsFieldForTyping() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800300004", "钱七", "110101199001013048");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13800300004");
        // the self-service order, as the registration result opens it: its optional invitation code
        ARouter.getInstance().build("/jkgj/CertificationInfoActivity").withBoolean("isAutoNet", true).withBoolean("isJXD", true).navigation(main.get());
        CertificationInfoActivity form = Robolectric.buildActivity(CertificationInfoActivity.class, Screens.next(3000)).setup().get();
        PinvitationInput code = (PinvitationInput) rowOf(form.contentBinding.recyclerView, form.itemList, "invitationCode", R.id.ppt_password);
        assertTrue(Screens.tappable(code));
        // a finger's tap lands on the field the row shows
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            code.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, code.getWidth() / 2f, code.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(code.getEditText().hasFocus());
    }
}
