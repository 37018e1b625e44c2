/*
 * Gates Bluetooth connection events behind a device-info handshake before the app's
 * BlueToothOperateListener hears of them. The first BTConnected is held in pendingConnectedEvent
 * and its delivery is cancelled, and then a get-info request is posted. The DeviceInfo reply
 * records machine data in ConnSession and reposts the held event. That event re-enters
 * onEvent(BTConnected) and is passed to the listener on the main thread. The two static fields
 * carry this state between handlers, are shared by every instance, and are reset on disconnect.
 */
package com.dorvovan.oaf.mpos;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv2.BlueToothOperateListener;
import com.dorvovan.oaf.device.DeviceInfo;
import com.dorvovan.oaf.mpos.jni.MPOSJni;

import java.text.SimpleDateFormat;
import java.util.Date;

import de.greenrobot.event.EventBus;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.scf4a.ConnSession;
import org.scf4a.Event;

public class BluetoothConnectionHandler {

    // 等待设备信息返回后再分发的连接事件
    public static Event.BTConnected pendingConnectedEvent;
    // 是否已收到设备信息
    public static boolean infoReceived;

    public BlueToothOperateListener listener;

    public void onEventMainThread(Event.Connecting event) {
        LogUtils.debug("onReceive service connecting ...");
    }

    public void setListener(BlueToothOperateListener listener) {
        LogUtils.error("BlueToothOperateListener={}", listener);
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void onEventMainThread(Event.BackScanResult event) {
        LogUtils.debug("onReceive BackScanResult. deviceName,deviceAddr:{},{}", event.getDevice().getName(), event.getDevice().getAddress());
        if (listener != null) {
            listener.onReceiveDiscoveredDevice(event.getDevice());
        }
    }

    /**
     * Handles two passes of the same event. On the first pass nothing is pending, so the event is
     * held, hidden from later subscribers, and the device is asked for its info. The second pass
     * is the repost from onEvent(DeviceInfo). If info arrived, the event goes to the listener,
     * possibly replaced by an upgrade copy; otherwise it is dropped and a disconnect is forced.
     */
    public void onEvent(Event.BTConnected event) {
        LogUtils.debug("onReceive service connect and discovered");
        if (pendingConnectedEvent == null) {
            pendingConnectedEvent = event;
            LogUtils.debug("cancel BTConnected Event Delivery");
            // Cancelling keeps later subscribers from treating the link as ready before the device
            // info is known.
            EventBus.getDefault().cancelEventDelivery(event);
            infoReceived = false;
            // 延时200ms后再获取设备信息
            SystemClock.sleep(200);
            EventBus.getDefault().post(new RequestData(PackageUtils.CMD_DEVICE_GET_INFO, new byte[0]));
        } else {
            // 如果接收过设备信息返回则直接发送连接成功给第三方应用；否则disconnect
            if (infoReceived) {
                LogUtils.debug("appVer {},firmwareVer {}", ConnSession.getInstance().getAppVersion(), ConnSession.getInstance().getFirmwareVersion());
                StringBuilder ff = new StringBuilder();
                for (int i = 0; i < 17; i++) {
                    ff.append("F");
                }
                Event.BTConnected eventReal = pendingConnectedEvent;
                // The held event is replaced by a copy with the third constructor argument set to
                // true only when both hold. First, the app version is empty or contains seventeen
                // F characters in a row in any case. Second, isUpgradeSeparately is true. For
                // example, eighteen lowercase f's upper-case to contain the marker.
                if (TextUtils.isEmpty(ConnSession.getInstance().getAppVersion()) || ConnSession.getInstance().getAppVersion().toUpperCase().contains(ff.toString())) {
                    if (ConnSession.getInstance().isUpgradeSeparately()) {
                        LogUtils.debug("无应用，进入升级状态");
                        eventReal = new Event.BTConnected(pendingConnectedEvent.getDevName(), pendingConnectedEvent.getDevAddr(), true);
                    }
                }
                // Cleared before dispatch so the next BTConnected starts a fresh handshake.
                pendingConnectedEvent = null;
                if (listener != null) {
                    final Event.BTConnected finalEventReal = eventReal;
                    // Posted to the main looper because this handler runs on whatever thread
                    // posted the event.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            listener.onReceiveDeviceConnected(finalEventReal);
                        }
                    });
                }
            } else {
                // Second pass without info: the held event is discarded, this repost goes no
                // further, and an SPI disconnect is requested.
                LogUtils.error("未获取到设备信息，丢弃");
                pendingConnectedEvent = null;
                EventBus.getDefault().cancelEventDelivery(event);
                EventBus.getDefault().post((new Event.DisConnect(Event.ConnectType.SPI)));
            }
        }

    }

    /**
     * Every disconnect resets the handshake state. While a reboot is awaited, the disconnect is
     * recorded in ConnSession but hidden from later subscribers and from the listener.
     */
    public void onEvent(Event.Disconnected event) {
        LogUtils.debug("onReceive service disconnect!");
        pendingConnectedEvent = null;
        infoReceived = false;
        if (ConnSession.getInstance().isWaitingForReboot()) {
            LogUtils.debug("Cancel Delivery BTDisConnected event");
            ConnSession.getInstance().setIsConnected(false);
            EventBus.getDefault().cancelEventDelivery(event);
            return;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    listener.onReceiveDeviceDisConnected(event);
                }
            });
        }
    }

    /**
     * Machine type and attributes are stored only for a non-empty firmware version; the app and
     * firmware versions are always stored. The first reply after a connect, while infoReceived is
     * false, is consumed here and decides the outcome. Later replies only update ConnSession and
     * pass on to other subscribers.
     */
    public void onEvent(DeviceInfo deviceInfo) {
        LogUtils.debug("OnReceive DeviceInfo,sn:{}", deviceInfo != null ? deviceInfo.getSn() : "deviceInfo is null");
        if (deviceInfo != null) {
            String version = deviceInfo.getFirmwareVersion();
            LogUtils.debug("firmwareVersion:{}", version);
            if (!TextUtils.isEmpty(version)) {
                version = version.toLowerCase();
                Event.ConnectMachine connectMachine = Event.ConnectMachine.OTHER;
                // Matching is by substring on the lowercased version, so "V9A..." becomes "v9a..."
                // and selects K200. A version with none of the listed tokens stays OTHER.
                if (version.contains("v9a") || version.contains("v9b") || version.contains("v9c") || version.contains("v98") || version.contains("v9f") || version.contains("va0") || version.contains("va7")) {
                    connectMachine = Event.ConnectMachine.K200;
                } else if (version.contains("v9b")) {
                    connectMachine = Event.ConnectMachine.K200S;
                } else if (version.contains("v60")) {
                    connectMachine = Event.ConnectMachine.K100;
                    MPOSJni.getInstance();
                } else if (version.contains("v61")) {
                    connectMachine = Event.ConnectMachine.K100S;
                    MPOSJni.getInstance();
                } else if (version.contains("v32")) {
                    connectMachine = Event.ConnectMachine.N1C;
                }
                ConnSession.getInstance().setConnectMachine(connectMachine);
                // Takes the characters at indexes 1 and 2, so "v9a..." gives machine code "9a";
                // the version needs at least three characters.
                ConnSession.getInstance().setMachineCode(version.substring(1, 3));
                ConnSession.getInstance().setBluetoothType(deviceInfo.getBluetoothType());
                ConnSession.getInstance().setPbocType(deviceInfo.getPbocType());
                ConnSession.getInstance().setFirmwareDownType(deviceInfo.getFirmwareDownType());
                ConnSession.getInstance().setFirmwareDownSize(deviceInfo.getFirmwareDownSize());
            }

            ConnSession.getInstance().setAppVersion(deviceInfo.getAppVersion());
            ConnSession.getInstance().setFirmwareVersion(deviceInfo.getFirmwareVersion());
            if (!infoReceived) {
                infoReceived = true;
                LogUtils.debug("Cancel DeviceInfo event");
                EventBus.getDefault().cancelEventDelivery(deviceInfo);// 取消原事件分发

                // A reply without a firmware version fails the connection: the held event is
                // dropped and a disconnect is requested, so the listener never sees a connect.
                if (TextUtils.isEmpty(ConnSession.getInstance().getFirmwareVersion())) {
                    LogUtils.debug("获取不到版本号，强制连接失败");
                    pendingConnectedEvent = null;
                    EventBus.getDefault().post((new Event.DisConnect(Event.ConnectType.SPI)));
                } else {
                    // During a pending reboot, the held connect is dropped and a CardEvent is
                    // posted instead of reporting the connection.
                    if (ConnSession.getInstance().isWaitingForReboot()) {
                        pendingConnectedEvent = null;
                        LogUtils.debug("升级等待重启中");
                        EventBus.getDefault().post(new InnerEvent.CardEvent());
                        return;
                    }
                    LogUtils.debug("Delivery BTConnected event");
                    // Reposting sends the held event back through onEvent(BTConnected);
                    // infoReceived is already true, so that pass reports the connection.
                    EventBus.getDefault().post(pendingConnectedEvent);
                    // 获取设备信息后发送同步时间指令
                    if (!TextUtils.isEmpty(ConnSession.getInstance().getAppVersion())) {
                        if (ConnSession.getInstance().getAppVersion().toUpperCase().contains("9F") || ConnSession.getInstance().getAppVersion().toUpperCase().contains("A0")) {
                            LogUtils.debug("发送同步时间指令");
                            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
                            final String[] dateTime = sdf.format(new Date()).split("-");
                            // The 14-byte payload holds the 8 characters of the yyyyMMdd part at
                            // offsets 0 to 7 and the 6 characters of HHmmss at 8 to 13, taken from
                            // the phone's current local time.
                            byte[] par = new byte[8 + 6];
                            System.arraycopy(dateTime[0].getBytes(), 0, par, 0, 8);
                            System.arraycopy(dateTime[1].getBytes(), 0, par, 8, 6);
                            EventBus.getDefault().post(new RequestData(PackageUtils.CMD_SET_DEVICE_TIME, par));
                        }
                    }
                }
            } else {
                LogUtils.debug("蓝牙已连接，这里不处理获取信息处理");
            }
        }
    }
}
