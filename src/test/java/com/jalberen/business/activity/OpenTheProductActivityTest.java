package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalberen.jkgj.activity.CertificationInfoActivityTest;
import com.jalberen.xbft.activity.VerifyActivityTest;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;

/** The product opening and the terminal binding, from the home tab of a verified customer. */
@RunWith(RobolectricTestRunner.class)
public class OpenTheProductActivityTest {

    /** A verified customer with a settle card, logged in from the app's start, on the home tab. */
    private static ActivityController<MainActivity> verifiedCustomerOnTheHomeTab(GatewayStandIn backend, String phone) throws Exception {
        backend.verifyCustomer(phone, "李四", "110101199001011234");
        backend.addSettleCard(phone, "", "6225880000001234", "招商银行");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        tap(main.get().findViewById(R.id.tv_main_index));
        next(1000);
        return main;
    }

    private static HomeFragment2 homeOf(ActivityController<MainActivity> main) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment2) return (HomeFragment2) f;
        }
        throw new AssertionError("no home tab");
    }

    /** The home tab's menu (top right): open the product. */
    private static ActivityController<OpenTheProductActivity> openTheProductFromHome(ActivityController<MainActivity> main) throws Exception {
        tap(((FragmentHomeBinding) homeOf(main).binding).menuIcon3);
        next(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_open_product));
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, OpenTheProductActivity.class));
        main.pause().stop();
        return Robolectric.buildActivity(OpenTheProductActivity.class, intent).setup();
    }

    /** The manual SN entry of the product screen: the SN typed and confirmed; the intent of the screen it opens. */
    private static Intent typeSn(ActivityController<OpenTheProductActivity> product, String sn) throws Exception {
        tap(product.get().contentBinding.bodyLayout);
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, BindTerminalHandInputSnActivity.class));
        ActivityController<BindTerminalHandInputSnActivity> input = Robolectric.buildActivity(BindTerminalHandInputSnActivity.class, intent).setup();
        input.get().contentBinding.inputField.setText(sn);
        tap(input.get().contentBinding.actionButton);
        return next(5000);
    }

    /** The will authentication's portrait check, up to the liveness SDK, which refuses here: its result handed in. */
    private static void passLiveness(Activity screen) throws Exception {
        assertTrue(until(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.slBtnConfirm));
        Intent liveness = next(3000);
        assertNotNull(liveness);
        assertEquals("com.jalberen.xbft.activity.LivingVerifyActivity", liveness.getComponent().getClassName());
        File face = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1bestface.jpg");
        Files.write(face.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(screen).receiveResult(liveness, Activity.RESULT_OK,
                new Intent().putExtra("result_image", "/9j/AQID/9k=").putExtra("result_image_path", face.getPath()));
    }

    /** The phone's position, as the device's location service knows it, which the product opening locates the merchant with. */
    static void locatePhone() {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(113.9298);
        shadowOf(locations).simulateLocation(here);
    }

    /** The view of a form scrolled into the window, as a user scrolls to it. */
    private static View seen(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** The screens a product opening passed (the home tab's, the product screen's, the form's) and the intent it ends on. */
    static final class Opened {
        ActivityController<MainActivity> main;
        ActivityController<OpenTheProductActivity> product;
        ActivityController<OpenProductNewActivity> open;
        Intent next;
    }

    /**
     * A verified customer with a settle card opens the product from the home tab with the typed terminal (an unbound
     * one the stand-in knows), in the merchant category 5311 and the area 广东省-深圳市-南山区 (added by the caller),
     * located by the phone: the form submitted behind the will authentication.
     */
    static Opened openTheProduct(GatewayStandIn backend, String phone, String sn) throws Exception {
        Opened opened = new Opened();
        locatePhone();
        ActivityController<MainActivity> main = opened.main = verifiedCustomerOnTheHomeTab(backend, phone);
        ActivityController<OpenTheProductActivity> product = opened.product = openTheProductFromHome(main);
        assertEquals("开通产品", product.get().getBaseBinding().getTitleBean().title);

        Intent intent = typeSn(product, sn);
        assertTrue(Screens.isOf(intent, OpenProductNewActivity.class));
        ActivityController<OpenProductNewActivity> open = opened.open = Robolectric.buildActivity(OpenProductNewActivity.class, intent).setup();
        OpenProductNewActivity form = open.get();
        SwipingCardActivityTest.allow(form); // the location, asked for on opening
        // the customer's settle card, selected first; the fee (none) and the merchant categories
        assertTrue(until(5000, () -> form.selectedBankCard != null && form.terminalBindFee != null && !form.merchantTypeList.isEmpty()));
        assertEquals("招商银行", form.selectedBankCard.accountBank);
        assertEquals(View.GONE, form.binding.topLayout.getVisibility());

        // the categories' list reads their names; the one picked by its name is saved by its code
        tap(seen(form.binding.label6Text));
        CertificationInfoActivityTest.choose("百货商店");
        assertEquals("5311", form.merchantParam.mcc);

        tap(seen(form.binding.label2Text));
        VerifyActivityTest.pickArea("广东省", "深圳市", "南山区");
        assertTrue(until(5000, () -> "440305".equals(form.merchantParam.businessAreaCode)));
        assertEquals("广东省-深圳市-南山区", form.binding.label2Text.getText().toString());
        tap(seen(form.binding.backImage));
        assertTrue(until(3000, () -> "113.9298".equals(form.merchantParam.longitude)));

        // the four photos, each taken and uploaded
        MicroMerchantAddActivityTest.uploadPhoto(form, seen(form.binding.label4Text), 1);
        MicroMerchantAddActivityTest.uploadPhoto(form, seen(form.binding.label3Text), 2);
        MicroMerchantAddActivityTest.uploadPhoto(form, seen(form.binding.label1Text), 3);
        MicroMerchantAddActivityTest.uploadPhoto(form, seen(form.binding.label5Text), 4);

        tap(seen(form.binding.submitButton));
        passLiveness(form);
        opened.next = next(8000);
        return opened;
    }

    @Test
    public void aVerifiedCustomerOpensTheProductWithATypedTerminalAndTheHomeTabShowsTheMerchant() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900190001";
        backend.addTerminal("SN19000001", "700", "1");
        backend.addMcc("5812", "餐馆");
        backend.addMcc("5311", "百货商店");
        backend.addArea(44, 0, "广东省", "440000");
        backend.addArea(4403, 44, "深圳市", "440300");
        backend.addArea(440305, 4403, "南山区", "440305");
        Opened opened = openTheProduct(backend, phone, "SN19000001");
        ActivityController<MainActivity> main = opened.main;
        assertTrue(Screens.isOf(opened.next, SelectOpenMerchantTypeActivity.class));
        assertEquals(1, backend.merchantsOf(phone).size());
        String merchantNo = backend.merchantsOf(phone).get(0).get("merchantNo").getAsString();
        assertEquals("700", backend.merchantsOf(phone).get(0).get("busProductCode").getAsString());
        assertEquals(merchantNo, backend.merchantOfTerminal("SN19000001"));
        // the merchant went with its photos, at the addresses their uploads gave
        OpenProductNewActivity form = opened.open.get();
        assertEquals(backend.baseUrl() + "file/" + form.businessLicenseCode, form.merchantParam.licensePhoUrl);
        assertEquals(backend.baseUrl() + "file/" + form.doorPhotoCode, form.merchantParam.doorHeaderPhoUrl);
        assertEquals(backend.baseUrl() + "file/" + form.cashierPhotoCode, form.merchantParam.checkOutPhoUrl);
        assertEquals(backend.baseUrl() + "file/" + form.sitePhotoCode, form.merchantParam.premisesPhoUrl);
        assertTrue(opened.product.get().isFinishing());

        opened.open.pause().stop().destroy();
        main.start().resume();
        HomeFragment2 home = homeOf(main);
        assertTrue(until(5000, () -> home.merchantList.size() == 1 && merchantNo.equals(home.merchantList.get(0).merchantNo)));
    }

    @Test
    public void aTerminalOfAnOpenedProductIsBoundToTheMerchant() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900190002";
        backend.addCustomerMerchant(phone, "M19000002", "李四", "700");
        backend.addTerminal("SN19000002", "700", "1");
        ActivityController<MainActivity> main = verifiedCustomerOnTheHomeTab(backend, phone);
        ActivityController<OpenTheProductActivity> product = openTheProductFromHome(main);

        Intent intent = typeSn(product, "SN19000002");
        assertTrue(Screens.isOf(intent, BindingTerminalNewActivity.class));
        ActivityController<BindingTerminalNewActivity> binding = Robolectric.buildActivity(BindingTerminalNewActivity.class, intent).setup();
        BindingTerminalNewActivity bind = binding.get();
        assertTrue(until(5000, () -> bind.selectedMerchant != null && bind.terminalBindFee != null));
        assertEquals("电签 M19000002", bind.binding.numberText.getText().toString());

        tap(bind.binding.submitButton);
        passLiveness(bind);
        assertTrue(until(5000, bind::isFinishing));
        assertEquals("终端绑定成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("M19000002", backend.merchantOfTerminal("SN19000002"));
        assertTrue(product.get().isFinishing());
    }

    @Test
    public void theScannedTerminalLeadsToTheSameBind() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900190003";
        backend.addCustomerMerchant(phone, "M19000003", "李四", "700");
        backend.addTerminal("SN19000003", "700", "1");
        ActivityController<MainActivity> main = verifiedCustomerOnTheHomeTab(backend, phone);
        ActivityController<OpenTheProductActivity> product = openTheProductFromHome(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        next(2000);

        tap(product.get().contentBinding.footerLayout);
        Intent scan = next(3000);
        assertTrue(Screens.isOf(scan, com.jalberen.jkgj.activity.ScanActivity.class));
        Robolectric.buildActivity(com.jalberen.jkgj.activity.ScanActivity.class, scan).setup();
        // the scan kit decodes nothing here: the SN comes back as the scanner hands it on
        shadowOf(product.get()).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("Scan_result", "SN19000003"));
        Intent intent = next(5000);
        assertTrue(Screens.isOf(intent, BindingTerminalNewActivity.class));
        assertEquals("SN19000003", intent.getStringExtra("terminalSn"));
    }

    @Test
    public void aTerminalBoundToAnotherMerchantIsRefused() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900190004";
        backend.addCustomerMerchant("13900190099", "M19000099", "王五", "700");
        backend.addTerminal("SN19000004", "700", "1");
        ActivityController<MainActivity> main = verifiedCustomerOnTheHomeTab(backend, phone);
        ActivityController<OpenTheProductActivity> product = openTheProductFromHome(main);

        // bound to another customer's merchant (as the binding leaves it), it is in no state to be bound
        backend.bindTerminal("SN19000004", "M19000099");
        assertNull(typeSn(product, "SN19000004"));
        assertEquals("终端状态不正确，请确认后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("M19000099", backend.merchantOfTerminal("SN19000004"));
    }
}
