package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import app.backend.GatewayStandIn;
import app.databinding.BluetoothListBinding;
import app.business.product.HomeFragment2;
import app.ui.binding.CollectionActivityBinding;
import app.ui.binding.FragmentHomeBinding;
import app.util.PermissionUtils;

import com.google.gson.JsonObject;
import com.jalberen.business.activity.BluetoothListActivity;
import com.jalberen.business.activity.SwipingCardActivityTest;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;
import com.torrofen.devicelibrary.device.DeviceManager;
import com.torrofen.devicelibrary.device.bluetooth.newland.NewLandPOS;
import com.torrofen.devicelibrary.utils.BluetoothUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import standin.reader.NewlandReaderDevice;

/** The QR-code collection from the home tab: the merchant's code, the payer's code scanned, the WeChat identity code. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    /** A verified customer with a merchant and a bound terminal, logged in from the start, on the home tab. */
    private static HomeFragment2 homeTabOf(GatewayStandIn backend, String phone, String merNo) throws Exception {
        backend.verifyCustomer(phone, "赵六", "110101199001012901");
        backend.addCustomerMerchant(phone, merNo, "赵六小店", "700");
        backend.addTerminal("SN" + merNo, "700", "1");
        backend.bindTerminal("SN" + merNo, merNo);
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantListResp != null && !home.merchantListResp.terminalDataList.isEmpty()));
        return home;
    }

    /** The phone's position, which the order carries, as the device's location service knows it. */
    private static void locatable() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        shadowOf(manager).simulateLocation(here);
    }

    @Test
    public void theMerchantsCodeIsPaidAndTheTradeBooked() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        HomeFragment2 home = homeTabOf(backend, "13800290001", "M2901");
        CollectionActivity collect = collectionFrom(home, false).get();
        CollectionActivityBinding form = (CollectionActivityBinding) collect.bindingView;
        assertEquals("M2901", form.getMerchant().merNo);

        locatable();
        form.amountInput.setText("12.30");
        Screens.tap(form.submitButton);
        askedForTheLocation(collect);
        SwipingCardActivityTest.allow(collect);
        Intent code = Screens.next(5000);
        assertTrue(Screens.isOf(code, QRCodeCollectionActivity.class));
        ResponseModel.QRPayCodeResp order = (ResponseModel.QRPayCodeResp) code.getSerializableExtra("qrcodeResp");
        JsonObject placed = backend.qrOrderOf(order.merOrderNo);
        assertEquals("1230", placed.get("amount").getAsString());
        assertEquals("SNM2901", placed.get("trmNo").getAsString());
        assertEquals("000001", placed.get("batNo").getAsString());
        assertEquals("39.9", placed.get("latitude").getAsString());
        assertEquals("116.4", placed.get("longitude").getAsString());

        QRCodeCollectionActivity shown = Robolectric.buildActivity(QRCodeCollectionActivity.class, code).setup().get();
        assertEquals("¥12.30", shown.contentBinding.titleText.getText().toString());
        assertEquals("云闪付二维码收款", shown.contentBinding.noteText.getText().toString());
        // unpaid, the screen polls on; the payer pays (outside the app) and the next poll opens the result
        assertNull(Screens.next(3500));
        backend.payQrOrder(order.merOrderNo);
        Intent result = Screens.next(5000);
        assertTrue(Screens.isOf(result, CollectionResultActivity.class));
        assertTrue(result.getBooleanExtra("result", false));
        JsonObject trade = backend.tradesOf("M2901").get(backend.tradesOf("M2901").size() - 1);
        assertEquals(order.merOrderNo, trade.get("orderNo").getAsString());
        assertEquals("M2901", trade.get("merNo").getAsString());
        assertEquals("12.30", trade.get("amount").getAsString());
        assertEquals("UP", trade.get("payType").getAsString());
    }

    @Test
    public void theMerchantsCodeIsShownOnTheReaderPicked() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        HomeFragment2 home = homeTabOf(backend, "13800290007", "M2907");
        DeviceManager.instance = null;
        BluetoothUtil.instance = null;
        NewlandReaderDevice reader = new NewlandReaderDevice("00:11:22:33:44:07", "MPOS4314000907", new byte[16]);
        reader.switchOn();
        CollectionActivity collect = collectionFrom(home, false).get();
        locatable();
        ((CollectionActivityBinding) collect.bindingView).amountInput.setText("6.60");
        Screens.tap(((CollectionActivityBinding) collect.bindingView).submitButton);
        askedForTheLocation(collect);
        SwipingCardActivityTest.allow(collect);
        Intent code = Screens.next(5000);
        String codeUrl = ((ResponseModel.QRPayCodeResp) code.getSerializableExtra("qrcodeResp")).codeUrl;
        ActivityController<QRCodeCollectionActivity> shown = Robolectric.buildActivity(QRCodeCollectionActivity.class, code).setup();

        // 显示: the reader picked from the list and connected, back to the code, which the reader then shows
        Screens.tap(shown.get().contentBinding.amountText);
        Intent pick = Screens.next(2000);
        assertTrue(Screens.isOf(pick, BluetoothListActivity.class));
        shown.pause().stop();
        ActivityController<BluetoothListActivity> list = Robolectric.buildActivity(BluetoothListActivity.class, pick).setup();
        BluetoothListBinding readers = (BluetoothListBinding) list.get().bindingView;
        assertTrue(Screens.until(3000, () -> readers.recyclerView.getAdapter().getItemCount() == 1));
        Screens.tapRow(readers.recyclerView, 0, 0);
        assertTrue(Screens.until(8000, list.get()::isFinishing));
        list.pause().stop().destroy();
        shown.restart().resume();
        assertTrue(Screens.until(5000, () -> codeUrl.equals(reader.shownQrCode)));
        NewLandPOS.deviceManager.disconnect();
        DeviceManager.instance = null;
    }

    /** The collection screen the home tab's entry opens (收款码: the merchant's code; 一清码: the payer's code scanned). */
    private static ActivityController<CollectionActivity> collectionFrom(HomeFragment2 home, boolean scan) throws Exception {
        FragmentHomeBinding tab = (FragmentHomeBinding) home.binding;
        Screens.tap(scan ? tab.gridShadowCard4 : tab.gridShadowCard2);
        Intent opened = Screens.next(5000);
        assertTrue(Screens.isOf(opened, CollectionActivity.class));
        return Robolectric.buildActivity(CollectionActivity.class, opened).setup();
    }

    /** The system's question for the phone's location, which the screen asked. */
    private static void askedForTheLocation(CollectionActivity collect) throws Exception {
        Intent question = Screens.next(5000);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, question.getAction());
        assertTrue(Arrays.asList(shadowOf(collect).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * Scans the payer's code for the amount: the scan screen opened, its answer handed back as the code receives it;
     * the location, asked for the first time, allowed.
     */
    private static Intent scanAndPay(CollectionActivity collect, String amount, String payerCode, boolean asked) throws Exception {
        CollectionActivityBinding form = (CollectionActivityBinding) collect.bindingView;
        form.amountInput.setText(amount);
        Screens.tap(form.submitButton);
        Intent scan = Screens.next(3000);
        assertTrue(Screens.isOf(scan, com.jalberen.jkgj.activity.ScanActivity.class));
        shadowOf(collect).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("Scan_result", payerCode));
        if (asked) {
            askedForTheLocation(collect);
            SwipingCardActivityTest.allow(collect);
        }
        return Screens.next(5000);
    }

    @Test
    public void thePayersCodeScannedIsChargedOnce() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        HomeFragment2 home = homeTabOf(backend, "13800290002", "M2902");
        ActivityController<CollectionActivity> collect = collectionFrom(home, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        locatable();

        Intent result = scanAndPay(collect.get(), "8.80", "134567890123456789", true);
        assertTrue(Screens.isOf(result, CollectionResultActivity.class));
        assertTrue(result.getBooleanExtra("result", false));
        assertEquals("收款金额 ¥8.80", result.getStringExtra("amount"));
        JsonObject trade = backend.tradesOf("M2902").get(backend.tradesOf("M2902").size() - 1);
        assertEquals("M2902", trade.get("merNo").getAsString());
        assertEquals("8.80", trade.get("amount").getAsString());

        // the same payer's code again: refused, the result tells why
        Thread.sleep(1100);
        Intent again = scanAndPay(collect.get(), "8.80", "134567890123456789", false);
        assertTrue(Screens.isOf(again, CollectionResultActivity.class));
        assertFalse(again.getBooleanExtra("result", true));
        assertEquals("付款码已使用，请付款人刷新付款码", again.getStringExtra("msg"));
    }

    @Test
    public void aScannedPaymentThePayerHasNotConfirmedIsAskedAgainUntilPaid() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        HomeFragment2 home = homeTabOf(backend, "13800290003", "M2903");
        ActivityController<CollectionActivity> collect = collectionFrom(home, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        locatable();

        // above 1000 yuan the payer confirms on the phone: no result yet, the channel's answer is asked for
        assertNull(scanAndPay(collect.get(), "1200.00", "284567890123456789", true));
        String orderNo = collect.get().viewModel.getQrScanParam().merOrderNo;
        assertEquals("01", backend.qrOrderOf(orderNo).get("orderStatus").getAsString());
        assertTrue(shown("通道未返回结果") != null);
        // asked: three polls, still unpaid, then the question again
        Screens.tap(shown("查询结果"));
        assertNull(Screens.next(10500));
        Screens.tap(shown("查询结果"));
        backend.payQrOrder(orderNo);
        Intent result = Screens.next(5000);
        assertTrue(Screens.isOf(result, CollectionResultActivity.class));
        assertTrue(result.getBooleanExtra("result", false));
        assertEquals("收款金额 ¥1200.00", result.getStringExtra("amount"));
    }

    @Test
    public void anEmptyAmountPlacesNoOrder() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        HomeFragment2 home = homeTabOf(backend, "13800290004", "M2904");
        CollectionActivity collect = collectionFrom(home, false).get();
        locatable();
        Screens.tap(((CollectionActivityBinding) collect.bindingView).submitButton);
        askedForTheLocation(collect);
        SwipingCardActivityTest.allow(collect);
        assertNull(Screens.next(3000));
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        assertNull(collect.viewModel.getQrCodeParam().merOrderNo);
    }

    @Test
    public void theLocationRefusedPlacesNoOrder() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        HomeFragment2 home = homeTabOf(backend, "13800290006", "M2906");
        CollectionActivity collect = collectionFrom(home, false).get();
        locatable();
        ((CollectionActivityBinding) collect.bindingView).amountInput.setText("12.30");
        Screens.tap(((CollectionActivityBinding) collect.bindingView).submitButton);
        askedForTheLocation(collect);
        // the user refuses
        ShadowActivity.PermissionsRequest asked = shadowOf(collect).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        collect.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertNull(Screens.next(3000));
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertNull(collect.viewModel.getQrCodeParam().merOrderNo);
    }

    @Test
    public void theWechatRowOfAMerchantNotYetIdentifiedShowsItsIdentityCode() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        HomeFragment2 home = homeTabOf(backend, "13800290005", "M2905");
        CollectionActivity collect = collectionFrom(home, true).get();
        Screens.tap(((CollectionActivityBinding) collect.bindingView).rowFour);
        Intent opened = Screens.next(3000);
        assertTrue(Screens.isOf(opened, WechatAuthActivity.class));
        WechatAuthActivity auth = Robolectric.buildActivity(WechatAuthActivity.class, opened).setup().get();
        assertEquals(backend.baseUrl() + "pay/M2905", auth.qrCode);
        assertTrue(auth.isWechat());
    }

    /** The view of a dialog shown that has the words, or null. */
    private static View shown(String words) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            if (dialog.isShowing()) dialog.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (v.isShown()) return v;
        }
        return null;
    }
}
