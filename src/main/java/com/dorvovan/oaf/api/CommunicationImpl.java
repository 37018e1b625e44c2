/*
 * Serves as the SDK's connection entry point: open picks and initialises one transport, and
 * scanning, connecting and disconnecting are requested by posting events to the default EventBus
 * rather than by direct calls. Replies arrive as events on the main-thread handlers, which pass
 * them to the scanner or connect listener stored by the most recent request. A BTConnected event
 * triggers a terminal-info query whose callback records the machine type and versions in
 * ConnSession, then either reports that an update is needed or sets the terminal clock and reports
 * the device connected. Peripheral objects are created lazily and held in static fields shared by
 * every instance. open must come before the other calls, since they branch on the connect type it
 * stores.
 */
package com.dorvovan.oaf.api;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dorvovan.common.LogUtils;
import com.dorvovan.libble.BleConnectMain;
import com.dorvovan.libbluetooth.SppConnectMain;
import com.dorvovan.libusb.UsbConnectMain;
import com.dorvovan.oaf.api.cardReader.CardReader;
import com.dorvovan.oaf.api.communication.Communication;
import com.dorvovan.oaf.api.communication.OnDeviceConnectListener;
import com.dorvovan.oaf.api.communication.OnDeviceScannerListener;
import com.dorvovan.oaf.api.communication.ScanFailEnum;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.iccard.ICCardHandler;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.printer.Printer;
import com.dorvovan.oaf.api.storage.Storage;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.dorvovan.oaf.database.DataPersistence;
import com.dorvovan.oaf.mpos.InnerEvent;
import com.dorvovan.oaf.mpos.jni.MPOSJni;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

import oaf.datahub.DatahubInit;

import org.scf4a.ConnSession;
import org.scf4a.Event;

public class CommunicationImpl implements Communication {

    /**
     * Set by open and read by close, startConnect and sendDisConnectEvent; before open it is null,
     * so startConnect posts Event.Connect with a null type and none of the transport branches in
     * close run.
     */
    public static Event.ConnectType connectType;
    public Context context = null;
    /**
     * Created on first use by the matching getter and then shared by every instance; close does
     * not reset them, so they survive a close and a later open.
     */
    public static CardReader cardReader;
    public static Display display;
    public static EmvHandler emvHandler;
    public static ICCardHandler icCardHandler;
    public static PinPad pinPad;
    public static Printer printer;
    public static Terminal terminal;
    public static Storage storage;
    /**
     * Each is replaced by the next call that takes a listener and is never cleared, so events
     * after a close or a new request go to the most recently supplied listener.
     */
    public OnDeviceConnectListener connectListener;
    public OnDeviceScannerListener scannerListener;

    public CommunicationImpl() {
        LogUtils.debug("CommunicationImpl().");
        // Registration is what makes the onEventMainThread methods receive events; the guard
        // avoids registering twice, which the greenrobot EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        // Pairs with the constructor's registration; once unregistered, this instance stops
        // receiving scan and connection events.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void open(Event.ConnectType connectType, Context context) {
        LogUtils.debug("openSDK()--connectType:{}",connectType);
        this.connectType = connectType;
        this.context = context;
        // Called only for its side effect of creating the session singleton before any transport
        // starts using it.
        ConnSession.getInstance(); // init manage
        DatahubInit.getInstance().setIs_api_library(true);

        // Only the transport matching the type is initialised; any other connect type leaves all
        // three uninitialised.
        if(connectType == Event.ConnectType.BLE)
            BleConnectMain.getInstance().init(context);
        else if(connectType == Event.ConnectType.SPP)
            SppConnectMain.getInstance().init(context);
        else if(connectType == Event.ConnectType.USB)
            UsbConnectMain.getInstance().init(context);
    }

    @Override
    public void close() {
        LogUtils.debug("closeSDK()");
        // The disconnect is posted while this instance is still registered and before the session
        // is torn down; it is always Event.DisConnect, even for USB.
        EventBus.getDefault().post(new Event.DisConnect(connectType));
        DatahubInit.getInstance().uninit();
        ConnSession.getInstance().uninit();
        // BLE is torn down with uninit while SPP and USB use unRegister.
        if(connectType == Event.ConnectType.BLE)
            BleConnectMain.getInstance().uninit();
        else if(connectType == Event.ConnectType.SPP)
            SppConnectMain.getInstance().unRegister();
        else if(connectType == Event.ConnectType.USB)
            UsbConnectMain.getInstance().unRegister();

        unregisterEventBus();
    }

    @Override
    public void startScanner(OnDeviceScannerListener listener) {
        LogUtils.debug("startScanner()");
        // Stored before posting so that scan results handled on the main thread find the listener.
        this.scannerListener = listener;
        EventBus.getDefault().post(new Event.StartScanner());
    }

    @Override
    public void startConnect(String connectID, OnDeviceConnectListener listener) {
        // When the session is waiting for a reboot, a PollEvent is posted before the connect
        // request.
        if(ConnSession.getInstance().isWaitingForReboot()) {
            EventBus.getDefault().post(new InnerEvent.PollEvent());
        }
        LogUtils.debug("startConnect()-- macAddr:{}",connectID);
        this.connectListener = listener;
        // USB ignores connectID and posts UsbConnect; other types post Event.Connect with the id,
        // the stored type and two true flags.
        if(connectType == Event.ConnectType.USB)
            EventBus.getDefault().post(new Event.UsbConnect());
        else
            EventBus.getDefault().post(new Event.Connect(connectID, connectType, true, true));
    }

    @Override
    public void stopScanner() {
        LogUtils.debug("stopScanner()");
        EventBus.getDefault().post(new Event.StopScanner());
    }

    @Override
    public void disConnect(OnDeviceConnectListener listener) {
        // Set before the disconnect is posted so the Disconnected handler reports to this
        // listener; the reboot poll comes after the disconnect, the reverse of startConnect.
        this.connectListener = listener;
        LogUtils.debug("startDisConnect()");
        sendDisConnectEvent();

        if(ConnSession.getInstance().isWaitingForReboot()) {
            EventBus.getDefault().post(new InnerEvent.PollEvent());
        }
    }

    @Override
    public boolean getConnectionStatus() {
        LogUtils.debug("getConnectionStatus()");
        // Reads the session flag directly; no event is posted and no reply is awaited.
        return ConnSession.getInstance().isConnected();
    }

    @Override
    public Display getDisplay() {
        // First call creates the object; later calls on any instance return the same one because
        // the field is static. Each getter below follows this pattern.
        if(display == null) {
            display = new DisplayImpl();
            return display;
        }

        return display;
    }

    @Override
    public ICCardHandler getICCard() {
        if(icCardHandler == null) {
            icCardHandler = new ICCardImpl();
            return icCardHandler;
        }

        return icCardHandler;
    }

    @Override
    public EmvHandler getEmvHandler() {
        if(emvHandler == null) {
            emvHandler = new EmvHandlerImpl();
            return emvHandler;
        }

        return emvHandler;
    }

    @Override
    public PinPad getPinPad() {
        if(pinPad == null) {
            pinPad = new PinPadImpl();
            return pinPad;
        }

        return pinPad;
    }

    @Override
    public Printer getPrinter() {
        if(printer == null) {
            printer = new PrinterImpl();
            return printer;
        }

        return printer;
    }

    @Override
    public Terminal getTerminal() {
        if(terminal == null) {
            terminal = new TerminalImpl();
            return terminal;
        }

        return terminal;
    }


    @Override
    public CardReader getCardReader() {
        if(cardReader == null) {
            cardReader = new CardReaderImpl();
            return cardReader;
        }

        return cardReader;
    }

    @Override
    public Storage getStorage() {
        if(storage == null) {
            storage = new StorageImpl();
            return storage;
        }

        return storage;
    }

    /**
     * 输出查询到的蓝牙设备列表
     */
    @SuppressLint("MissingPermission")
    public void onEventMainThread(Event.BackScanResult backScanResult) {
        // Each BackScanResult carries one device, so the listener gets one onScannerResult call
        // per device found, on the main thread.
        LogUtils.debug("onReceive BackScanResult. deviceName,deviceAddr:{},{}",
                backScanResult.getDevice().getName(), backScanResult.getDevice().getAddress());
        LogUtils.debug("listener:{}", scannerListener);
        // With no listener set the result is dropped.
        if(backScanResult.getDevice() != null && scannerListener != null)
            scannerListener.onScannerResult(backScanResult.getDevice());
        else if(scannerListener != null)
            scannerListener.onScanFailed(ScanFailEnum.INTERNAL_ERROR);
    }

    public void onEventMainThread(Event.ScanFailed scanFailed) {
        LogUtils.debug("onReceive ScanFailed.");
        // Maps the platform ScanCallback error codes to ScanFailEnum; a code not listed here
        // produces no callback at all.
        switch (scanFailed.getErrorCode()) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                if(scannerListener != null)
                    scannerListener.onScanFailed(ScanFailEnum.ALREADY_STARTED);
                break;
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                if(scannerListener != null)
                    scannerListener.onScanFailed(ScanFailEnum.APPLICATION_REGISTRATION_FAILED);
                break;
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                if(scannerListener != null)
                    scannerListener.onScanFailed(ScanFailEnum.INTERNAL_ERROR);
                break;
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                if(scannerListener != null)
                    scannerListener.onScanFailed(ScanFailEnum.FEATURE_UNSUPPORTED);
                break;
            case ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                if(scannerListener != null)
                    scannerListener.onScanFailed(ScanFailEnum.OUT_OF_HARDWARE_RESOURCES);
                break;
        }
    }

    public void onEventMainThread(Event.BTConnected btConnected) {

        LogUtils.debug("onReceive service connect and discovered");
        // Blocks the main thread for 50 ms before the terminal query is sent.
        SystemClock.sleep(50);

        // Creates the shared terminal if getTerminal was never called; onDeviceConnected is
        // reported only from terminalInfoListener once the reply arrives, not from this handler.
        if(terminal == null)
            terminal = new TerminalImpl();
        terminal.getTerminalInfo(terminalInfoListener); // 获取版本信息
    }

    public void onEventMainThread(Event.Disconnected btDisConnected) {
        LogUtils.debug("onReceive service disconnect!");

        if(ConnSession.getInstance().isWaitingForReboot()) { // 升级流程，不回调给客户应用连接断开
            LogUtils.debug("Cancel Delivery BTDisConnected event");
            // The session is marked disconnected here because the listener is not told during the
            // reboot wait.
            ConnSession.getInstance().setIsConnected(false);
            return;
        }

        if(connectListener != null)
            connectListener.onDeviceDisConnected();
    }

    /**
     * Only onGetTerminalInfo does work; the battery-state and terminal-time callbacks are ignored.
     */
    public OnGetTerminalInfoListener terminalInfoListener = new OnGetTerminalInfoListener() {

        @Override
        public void onReceiveBatteryState(boolean isCharging) {

        }

        @Override
        public void onGetTerminalInfo(TerminalInfoEntity terminalInfoEntity) {
            LogUtils.debug("communication--onReceiveTerminalInfo().");
            // A null entity produces no callback, so the connect listener hears neither connected
            // nor need-update.
            if(terminalInfoEntity != null) {
                try {
                    String firmwareVer = terminalInfoEntity.getFirmwareVersion();
                    LogUtils.debug("firmwareVersion:{}", firmwareVer);
                    // Checks run in order and the first substring match wins, e.g. "V9A12"
                    // lowercases to "v9a12" and becomes K200 with machine code "9a" from
                    // characters 1 to 2.
                    if(!TextUtils.isEmpty(firmwareVer)) { // check ver and set machine type
                        firmwareVer = firmwareVer.toLowerCase();
                        Event.ConnectMachine connectMachine = null;
                        if(firmwareVer.contains("v9a") || firmwareVer.contains("v9b") || firmwareVer.contains("v9c")
                                || firmwareVer.contains("v98") || firmwareVer.contains("v9f") || firmwareVer.contains("a0")
                                || firmwareVer.contains("a7"))
                            connectMachine = Event.ConnectMachine.K200;
                        else if(firmwareVer.contains("v60")) {
                            connectMachine = Event.ConnectMachine.K100;
                            // The MPOSJni singleton is obtained only for the K100 and K100S
                            // machine types.
                            MPOSJni.getInstance();
                        } else if(firmwareVer.contains("v61")) {
                            connectMachine = Event.ConnectMachine.K100S;
                            MPOSJni.getInstance();
                        } else if(firmwareVer.contains("v32")) {
                            connectMachine = Event.ConnectMachine.N1C;
                        } else
                            connectMachine = Event.ConnectMachine.OTHER;
                        ConnSession.getInstance().setConnectMachine(connectMachine);
                        ConnSession.getInstance().setMachineCode(firmwareVer.substring(1, 3));
                        ConnSession.getInstance().setBluetoothType(terminalInfoEntity.getBluetoothType());
                        ConnSession.getInstance().setPbocType(terminalInfoEntity.getPbocType());
                        ConnSession.getInstance().setFirmwareDownType(terminalInfoEntity.getFirmwareDownType());
                        ConnSession.getInstance().setFirmwareDownSize(terminalInfoEntity.getFirmwareDownSize());

                        // The serial number is persisted only when a firmware version is present.
                        DataPersistence.getInstance().setDeviceSn(terminalInfoEntity.getSn());
                    }

                    // App and firmware versions are stored even when the firmware version is
                    // empty, so the no-application check below always sees current values.
                    ConnSession.getInstance().setAppVersion(terminalInfoEntity.getAppVersion());
                    ConnSession.getInstance().setFirmwareVersion(terminalInfoEntity.getFirmwareVersion());

                    LogUtils.debug("appVer {},firmwareVer {}", ConnSession.getInstance().getAppVersion(), ConnSession.getInstance().getFirmwareVersion());
                    // 判断是否处于升级中且无应用
                    String tMask = "";
                    // Builds a run of 17 'F' characters; the app version counts as absent when
                    // empty or when it contains this run, compared in upper case.
                    for (int i = 0; i < 17; i++)
                        tMask += "F";

                    // Both an absent app and the upgrade-separately flag are needed; in that
                    // branch the clock is not set and onDeviceConnected is not called.
                    if((TextUtils.isEmpty(ConnSession.getInstance().getAppVersion()) ||
                            ConnSession.getInstance().getAppVersion().toUpperCase().contains(tMask)) &&
                            ConnSession.getInstance().isUpgradeSeparately()) {
                        LogUtils.debug("无应用，进入升级状态");

                        // 回传升级中状态
                        if(ConnSession.getInstance().isWaitingForReboot())
                        {
                            LogUtils.debug("升级等待重启中");
                            EventBus.getDefault().post(new InnerEvent.CardEvent());
                        } else {
                            if(connectListener != null)
                                connectListener.onNeedUpdate();
                        }
                    } else {
                        // Sets the terminal clock to the phone's local time in the default time
                        // zone, split into an 8-digit yyyyMMdd part and a 6-digit HHmmss part.
                        if(getStaticTerminal() != null) {
                            SystemClock.sleep(50);
                            String[] dates = new SimpleDateFormat("yyyyMMdd-HHmmss")
                                    .format(new Date()).split("-");
                            getStaticTerminal().setTerminalTime(
                                    new DateTimeEntity(dates[0], dates[1]));
                        }

                        if(connectListener != null)
                            connectListener.onDeviceConnected();
                    }
                } catch (NullPointerException e) {
                    LogUtils.error(e.getMessage());
                    if(connectListener != null)
                        sendDisConnectEvent();
                }

            }
        }

        @Override
        public void onGetTerminalTime(DateTimeEntity datetime) {

        }
    };

    /**
     * Static so the anonymous listener and other callers can reach the shared terminal without a
     * CommunicationImpl reference.
     */
    public static Terminal getStaticTerminal() {
        return terminal;
    }

    private void sendDisConnectEvent() {
        // USB uses its own disconnect event without a type; every other type carries the stored
        // connect type.
        if(connectType == Event.ConnectType.USB)
            EventBus.getDefault().post(new Event.UsbDisConnect());
        else
            EventBus.getDefault().post(new Event.DisConnect(connectType));
    }
}
