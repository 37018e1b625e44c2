/*
 * Stand-in for the connection session of the XGD reader SDK's transport library (org.scf4a,
 * vendor, not served): one per process, on the event bus from its first use. It follows the link
 * (the address last asked for, connected or not, from the transports' events) and keeps what the
 * SDK learns of the connected reader: its machine type and code, versions, PBOC, Bluetooth and
 * firmware-download types, the card-number encryption switch and the clear card number, and the
 * reboot wait of an upgrade. This reader upgrades in one piece, not separately.
 */
package org.scf4a;

import de.greenrobot.event.EventBus;

public class ConnSession {

    private static ConnSession instance;

    private String lastConnectedMAC;
    private volatile boolean connected;
    private boolean waitingForReboot;
    private Event.ConnectMachine connectMachine;
    private String machineCode;
    private String appVersion;
    private String firmwareVersion;
    private int bluetoothType;
    private int pbocType;
    private int firmwareDownType;
    private int firmwareDownSize;
    private boolean encryCardNumber;
    private String cardNumber;

    public static synchronized ConnSession getInstance() {
        if (instance == null) {
            instance = new ConnSession();
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    /** Leaves the bus and forgets the session; the next getInstance starts a new one. */
    public void uninit() {
        synchronized (ConnSession.class) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void onEvent(Event.Connect event) {
        lastConnectedMAC = event.getMac();
    }

    public void onEvent(Event.BTConnected event) {
        connected = true;
    }

    public void onEvent(Event.Disconnected event) {
        connected = false;
    }

    public String getLastConnectedMAC() {
        return lastConnectedMAC;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setIsConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isWaitingForReboot() {
        return waitingForReboot;
    }

    public void setWaitingForReboot(boolean waitingForReboot) {
        this.waitingForReboot = waitingForReboot;
    }

    public boolean isUpgradeSeparately() {
        return false;
    }

    public Event.ConnectMachine getConnectMachine() {
        return connectMachine;
    }

    public void setConnectMachine(Event.ConnectMachine connectMachine) {
        this.connectMachine = connectMachine;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setBluetoothType(int bluetoothType) {
        this.bluetoothType = bluetoothType;
    }

    public int getPbocType() {
        return pbocType;
    }

    public void setPbocType(int pbocType) {
        this.pbocType = pbocType;
    }

    public int getFirmwareDownType() {
        return firmwareDownType;
    }

    public void setFirmwareDownType(int firmwareDownType) {
        this.firmwareDownType = firmwareDownType;
    }

    public int getFirmwareDownSize() {
        return firmwareDownSize;
    }

    public void setFirmwareDownSize(int firmwareDownSize) {
        this.firmwareDownSize = firmwareDownSize;
    }

    public boolean isEncryCardNumber() {
        return encryCardNumber;
    }

    public void setEncryCardNumber(boolean encryCardNumber) {
        this.encryCardNumber = encryCardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
