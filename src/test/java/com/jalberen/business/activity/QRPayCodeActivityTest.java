package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.backend.GatewayStandIn;
import app.databinding.BluetoothListBinding;
import app.databinding.QrCodePayActivityBinding;
import app.image.util.BusinessDialogs;
import app.merchant.viewmodel.QRPayViewModel;
import app.business.product.HomeFragment2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;
import com.torrofen.devicelibrary.device.DeviceManager;
import com.torrofen.devicelibrary.device.bluetooth.newland.NewLandPOS;
import com.torrofen.devicelibrary.utils.BluetoothUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import standin.reader.NewlandReaderDevice;

/** The code shown on the reader: QRPayCodeActivity by its route, the reader picked and connected, the code on it, the polling, the result. */
@RunWith(RobolectricTestRunner.class)
public class QRPayCodeActivityTest {

    @After
    public void tearDown() {
        if (NewLandPOS.deviceManager != null) NewLandPOS.deviceManager.disconnect();
        DeviceManager.instance = null;
    }

    @Test
    public void theOrdersCodeShowsOnTheReaderAndThePaymentEndsOnTheResult() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13800290011";
        backend.verifyCustomer(phone, "钱七", "110101199001012911");
        backend.addCustomerMerchant(phone, "M2911", "钱七商行", "700");
        backend.addTerminal("N300000012345", "700", "1");
        backend.bindTerminal("N300000012345", "M2911");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        HomeFragment2 home = (HomeFragment2) main.get().homeTab;
        assertTrue(Screens.until(5000, () -> !home.merchantList.isEmpty()));
        // the merchant the home tab's choice records, whose order the missing amount screen would place
        BusinessDialogs.recordMerchantInfo(home.merchantList.get(0));
        DeviceManager.instance = null;
        BluetoothUtil.instance = null;
        NewlandReaderDevice reader = new NewlandReaderDevice("00:11:22:33:44:29", "MPOS4314000999", new byte[16]);
        reader.switchOn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        RequestModel.QRPayCodeReq.Param param = new RequestModel.QRPayCodeReq.Param();
        param.inMerNo = "M2911";
        param.trmNo = "N300000012345";
        param.amount = "5000";
        param.merOrderNo = "M291120261213120000";
        param.orderTime = "20261213120000";
        param.isTypeLocation(QRPayCodeActivity.TYPE_UNIONPAY);
        AtomicReference<ResponseModel.QRPayCodeResp> placed = new AtomicReference<>();
        QRPayViewModel orders = new ViewModelProvider(main.get()).get(QRPayViewModel.class);
        orders.setActivity(main.get());
        orders.generateQrPayCode(param).observeForever(placed::set);
        assertTrue(Screens.until(5000, () -> placed.get() != null));

        ARouter.getInstance().build("/business/QRPayCodeActivity").withInt("payType", QRPayCodeActivity.TYPE_UNIONPAY)
                .withString("payAmount", placed.get().amount).withString("orderNo", param.merOrderNo)
                .withString("qr_code", placed.get().codeUrl).withString(QRPayCodeActivity.POS_SN_KEY, param.trmNo).navigation(main.get());
        main.pause().stop();
        ActivityController<QRPayCodeActivity> pay = Robolectric.buildActivity(QRPayCodeActivity.class, Screens.next(2000)).setup();
        QrCodePayActivityBinding screen = (QrCodePayActivityBinding) pay.get().bindingView;
        assertTrue(Screens.until(2000, () -> screen.logoImage.getDrawable() != null));

        // 投入: the reader picked from the list and connected, back to the code, which the reader then shows
        Screens.tap(screen.footerText);
        Intent pick = Screens.next(2000);
        assertTrue(Screens.isOf(pick, BluetoothListActivity.class));
        pay.pause().stop();
        ActivityController<BluetoothListActivity> list = Robolectric.buildActivity(BluetoothListActivity.class, pick).setup();
        BluetoothListBinding readers = (BluetoothListBinding) list.get().bindingView;
        assertTrue(Screens.until(3000, () -> readers.recyclerView.getAdapter().getItemCount() == 1));
        readers.recyclerView.measure(0, 0);
        readers.recyclerView.layout(0, 0, 1080, 1000);
        Screens.tap(readers.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(Screens.until(8000, list.get()::isFinishing));
        list.pause().stop().destroy();
        pay.restart().resume();
        assertTrue(Screens.until(5000, () -> placed.get().codeUrl.equals(reader.shownQrCode)));

        // the payer pays; the polling opens the result
        backend.payQrOrder(param.merOrderNo);
        Intent result = Screens.next(5000);
        assertTrue(Screens.isOf(result, TradeResultActivity.class));
        assertEquals("00", result.getSerializableExtra("trade_result_code"));
    }
}
