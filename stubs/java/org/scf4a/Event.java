/*
 * Stand-in for the connection events of the XGD reader SDK's transport library (org.scf4a, vendor,
 * not served by any registry): the requests the SDK posts on the event bus (connect, disconnect,
 * scan, USB connect) and the link states the transports post back (connecting, connected,
 * disconnected, the USB link opened, scan results), with the members their callers use.
 */
package org.scf4a;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

public class Event {

    public enum ConnectType {
        SPP, BLE, USB, SPI
    }

    public enum ConnectMachine {
        K100, K100S, K100P, K200, K200S, N1C, OTHER
    }

    public enum ErrorCode {
        DeviceDisConnected, ConnectInvokeFail
    }

    /**
     * Asks the transport of the given type to connect to the device at mac. The flags and the
     * machine that the callers add are read by no transport here.
     */
    public static class Connect {
        private final String mac;
        private final ConnectType type;

        public Connect(String mac, ConnectType type, boolean ble, boolean flag) {
            this.mac = mac;
            this.type = type;
        }

        public Connect(String mac, ConnectType type, boolean ble, ConnectMachine machine) {
            this.mac = mac;
            this.type = type;
        }

        public String getMac() {
            return mac;
        }

        public ConnectType getType() {
            return type;
        }
    }

    /** Asks the transport of the given type to drop its link. */
    public static class DisConnect {
        private final ConnectType type;

        public DisConnect(ConnectType type) {
            this.type = type;
        }

        public ConnectType getType() {
            return type;
        }
    }

    public static class Connecting {
    }

    /** The link is up (a USB link has empty name and address). */
    public static class BTConnected {
        private final String devName;
        private final String devAddr;

        public BTConnected(String devName, String devAddr) {
            this.devName = devName;
            this.devAddr = devAddr;
        }

        /** upgrade: the device has no application and waits for one (read by the SDK's listener). */
        public BTConnected(String devName, String devAddr, boolean upgrade) {
            this(devName, devAddr);
        }

        public String getDevName() {
            return devName;
        }

        public String getDevAddr() {
            return devAddr;
        }
    }

    public static class Disconnected {
        public Disconnected(ErrorCode errorCode) {
        }
    }

    public static class StartScanner {
    }

    public static class StopScanner {
    }

    public static class BackScanResult {
        private final BluetoothDevice device;

        public BackScanResult(BluetoothDevice device) {
            this.device = device;
        }

        public BluetoothDevice getDevice() {
            return device;
        }
    }

    /** A scan that could not start, with ScanCallback's SCAN_FAILED_* code. */
    public static class ScanFailed {
        private final int errorCode;

        public ScanFailed(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    public static class UsbConnect {
    }

    public static class UsbDisConnect {
    }

    /**
     * The USB link that the USB transport opened: its connection and bulk endpoints (the transport
     * reads the IN endpoint itself; UsbWriter writes to the OUT one).
     */
    public static class USBInit {
        private final UsbDeviceConnection connection;
        private final UsbEndpoint outEndpoint;

        public USBInit(UsbDeviceConnection connection, UsbEndpoint inEndpoint, UsbEndpoint outEndpoint) {
            this.connection = connection;
            this.outEndpoint = outEndpoint;
        }

        public UsbDeviceConnection getConnection() {
            return connection;
        }

        public UsbEndpoint getOutEndpoint() {
            return outEndpoint;
        }
    }
}
