package com.newland.mtypex.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import com.newland.me.ConnUtils;
import com.newland.me.DeviceManager;
import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.module.common.swiper.Swiper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.reader.NewlandReaderDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A Newland reader's jobs over BLE: the SDK's GATT transport, 20-byte writes confirmed one by one, also a connection interval late, the stand-in's GATT side. */
@RunWith(RobolectricTestRunner.class)
public class BlueToothCallbackTest {

    @Test
    public void readsDeviceInfoAndShowsAQrCodeOverBle() throws Exception {
        NewlandReaderDevice reader = new NewlandReaderDevice("00:11:22:33:44:99", "ME30-BLE", new byte[16]);
        DeviceManager manager = connect(reader);
        try {
            assertEquals("N300000012345", manager.getDevice().getDeviceInfo().getCSN());
            Swiper swiper = (Swiper) manager.getDevice().getStandardModule(ModuleType.COMMON_SWIPER);
            String code = "https://qr.example/pay/order/0123456789";
            assertEquals(0, swiper.showQRCode(code, null, (byte) 1, 30));
            assertEquals(code, reader.shownQrCode);
        } finally {
            manager.destroy();
        }
        assertFalse(manager.isConnected());
    }

    @Test
    public void writesConfirmedAfterAConnectionIntervalStillGoThrough() throws Exception {
        NewlandReaderDevice reader = new NewlandReaderDevice("00:11:22:33:44:99", "ME30-BLE", new byte[16]);
        reader.writeConfirmMs = 30;
        DeviceManager manager = connect(reader);
        try {
            assertEquals("N300000012345", manager.getDevice().getDeviceInfo().getCSN());
        } finally {
            manager.destroy();
        }
    }

    DeviceManager connect(NewlandReaderDevice reader) throws Exception {
        BluetoothDevice device = reader.switchOnBle();
        BleConnParams params = new BleConnParams(device);
        params.connectTimeout = 500;
        DeviceManager manager = ConnUtils.getDeviceManager();
        manager.init(RuntimeEnvironment.getApplication(), "com.newland.me.ME3xDriver", params,
                new DeviceEventListener<ConnectionCloseEvent>() {
                    @Override
                    public void onEvent(ConnectionCloseEvent event, Handler handler) {
                    }

                    @Override
                    public Handler getUIHandler() {
                        return null;
                    }
                });
        manager.connect();
        return manager;
    }
}
