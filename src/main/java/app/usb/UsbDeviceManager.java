/*
 * Finds a USB smart-card reader by vendor and product ID, opens it and moves CCID frames over its
 * bulk endpoints. connect runs findDevice, findCommInterface, openConnection and findEndpoints in
 * that order, each using what the step before stored. It then sends three setup frames and sets
 * the static connected and initialized flags. One instance is shared through getInstance, and
 * UsbCardReader's detach handling also writes the static flags. sendCommand wraps outgoing data in
 * a CommandFrame and receive returns a reply frame; both sendCommand and sendInitSequence draw
 * from one sequence counter.
 */
package app.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.HashMap;
import java.util.Iterator;

import app.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.util.Logger;

public class UsbDeviceManager {

    static public boolean initialized;

    public final String tag = " UsbDeviceManager ";
    public static final int TIMEOUT_MS = 10000;

    /**
     * UsbCardReader reads this before every send; it is set true only by a completed connect.
     */
    static public boolean connected;

    public static UsbDeviceManager instance;
    /**
     * Static and filled by getInstance; release sets it to null, and the next getInstance refills
     * it.
     */
    public static UsbManager usbManager;
    public UsbDevice device;
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;
    public UsbEndpoint inEndpoint;
    public UsbEndpoint outEndpoint;

    /**
     * Counter stamped at offset 6 of every frame sent, shared by the init sequence and
     * sendCommand.
     */
    public byte sequence = 0;

    /**
     * Takes the first interface of the smart-card class with subclass and protocol 0. It needs the
     * device from findDevice and leaves usbInterface unchanged when nothing matches.
     */
    private boolean findCommInterface() {
        if (device == null) return false;

        for (int j = 0; j < device.getInterfaceCount(); j++) {
            UsbInterface lusbInterface = device.getInterface(j);

            if ((lusbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CSCID) &&
                    (lusbInterface.getInterfaceSubclass() == 0) &&
                    (lusbInterface.getInterfaceProtocol() == 0)) {

                usbInterface = lusbInterface;
                Logger.log(tag, "******2222");
                return true;
            }
        }
        return false;
    }

    static public UsbDeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new UsbDeviceManager();
        }
        // The context is used only when no UsbManager is held, as on the first call or the first
        // after release.
        if (usbManager == null) {
            usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        }
        return instance;
    }

    public UsbDevice getDevice() {
        return device;
    }

    /**
     * Sends POWER_OFF, then POWER_ON, then SET_PARAMETERS, each on slot 0 with the next sequence
     * number, and reads one reply after each without inspecting it. It stops at the first transfer
     * that returns a negative count and reports nothing, so connect marks the reader connected
     * either way.
     */
    private void sendInitSequence() {
        CommandFrame cmd1 = new CommandFrame();
        cmd1.sendCancel();
        cmd1.setOpcode(this.getDefaultSequence());
        cmd1.setSubMode(this.nextSequence());

        if (writeBulk(cmd1.getBufferArray(), cmd1.getLength()) <= -1) {
            return;
        }
        byte[] cancelReply = new CommandFrame().getData();
        int cancelRead = readBulk(cancelReply, CommandFrame.BUFFER_SIZE);
        if (cancelRead <= -1) {
            return;
        }

        CommandFrame cmd2 = new CommandFrame();
        cmd2.sendAbort();
        cmd2.setOpcode(this.getDefaultSequence());
        cmd2.setSubMode(this.nextSequence());

        if (writeBulk(cmd2.getBufferArray(), cmd2.getLength()) <= -1) {
            return;
        }
        byte[] abortReply = new CommandFrame().getData();
        int abortRead = readBulk(abortReply, CommandFrame.BUFFER_SIZE);
        if (abortRead <= -1) {
            return;
        }

        CommandFrame cmd3 = new CommandFrame();
        cmd3.sendStart();
        cmd3.setOpcode(this.getDefaultSequence());
        cmd3.setSubMode(this.nextSequence());

        if (writeBulk(cmd3.getBufferArray(), cmd3.getLength()) <= -1) {
            return;
        }
        byte[] startReply = new CommandFrame().getData();
        readBulk(startReply, CommandFrame.BUFFER_SIZE);
    }

    private boolean openConnection() {
        if (usbManager == null) return false;
        UsbDeviceConnection localconnection = null;
        String prompt = "";
        // Without permission no device is opened, and the method returns false.
        if (usbManager.hasPermission(device)) {
            localconnection = usbManager.openDevice(device);
            prompt = "******8888";
        } else {
            prompt = "******7777";
        }
        Logger.log(tag, prompt);
        if (localconnection != null) {
            Logger.log(tag, "******44444");
            // force = true makes Android disconnect a kernel driver if needed. The old connection
            // is closed only once the new one has claimed the interface.
            if (localconnection.claimInterface(usbInterface, true)) {
                if (connection != null) {
                    connection.close();
                }
                connection = localconnection;
                Logger.log(tag, "******3333");
                return true;
            }
        } else {
            Logger.log(tag, "******66666");
        }

        return false;
    }

    private boolean findEndpoints() {
        UsbEndpoint epOut = null;
        UsbEndpoint epIn = null;
        UsbEndpoint ep;
        // If several bulk endpoints share a direction, the last one listed wins. Other endpoint
        // types are skipped, and the stored endpoints change only when both directions are found.
        for (int endpointNum = 0; endpointNum < usbInterface.getEndpointCount(); ++endpointNum) {
            ep = usbInterface.getEndpoint(endpointNum);

            // bulk endpoints only
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {

                if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    epOut = ep;
                } else {
                    epIn = ep;
                }
            }
        }
        if (epOut != null && epIn != null) {
            String prompt = "";
            prompt += "";
            prompt += " epOut";
            prompt += "";

            outEndpoint = epOut;
            inEndpoint = epIn;

            Logger.log(tag, "******4444");
            return true;
        }
        return false;
    }

    public boolean findDevice() {
        if (usbManager == null) {
            return false;
        }
        try {
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
            Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

            while (deviceIterator.hasNext()) {
                // The local variable shadows the field, hence this.device below.
                UsbDevice device = deviceIterator.next();

                Logger.log(tag, device.getDeviceClass() + "*** " + device.getDeviceSubclass() + "**** " + device.getDeviceProtocol());

                // Matches a fixed vendor/product ID pair and keeps the first match in the map's
                // iteration order; any exception while listing devices ends in false.
                if ((device.getVendorId() == 8212) &&
                        (device.getProductId() == 8209)) {
                    this.device = device;
                    Logger.log(tag, "******1111");
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the current value, then advances it. The byte cast wraps 127 to -128, so the stamped
     * byte cycles through all 256 values (0x7F, 0x80, … 0xFF, 0x00).
     */
    public byte nextSequence() {
        final byte result = this.sequence;
        if (this.sequence == 256) {
            this.sequence = 0;
        } else {
            this.sequence = (byte) (this.sequence + 1);
        }
        return result;
    }

    /**
     * Callers write this value at the INDEX_SLOT offset through setOpcode, so every frame
     * addresses slot 0.
     */
    public byte getDefaultSequence() {
        return 0;
    }

    public void release() {
        usbManager = null;
    }

    public boolean connect() {
        // establishes the communication between both (application and device)
        if (findDevice() &&
                findCommInterface() &&
                openConnection() &&
                findEndpoints()) {

            sendInitSequence();

            connected = true;
            initialized = true;
            return true;
        } else {
            connected = false;
            return false;
        }
    }

    /**
     * Returns the byte count, or a negative value on failure or after the 10-second timeout.
     * connection and inEndpoint are set only by a successful connect, so this needs one first.
     */
    public int readBulk(byte[] bytes, int length) {
        return connection.bulkTransfer(inEndpoint, bytes, length, TIMEOUT_MS);
    }

    /**
     * The returned length comes from the frame's own length field, not from the read count. A
     * reply declaring 2 payload bytes gives 12 bytes, and a failed read leaves the array zeroed,
     * giving 10 zero bytes.
     */
    public byte[] receive() {
        CommandFrame cf = new CommandFrame();
        int received = readBulk(cf.getData(), CommandFrame.BUFFER_SIZE);
        Logger.log(tag, "flag " + received);

        String data = cf.getHexString();
        return HexCodec.fromHex(data);
    }

    public int writeBulk(byte[] bytes, int length) {
        return connection.bulkTransfer(outEndpoint, bytes, length, TIMEOUT_MS);
    }

    public void rollbackSequence() {
        // Steps the counter back by one, undoing one nextSequence call.
        this.sequence--;
    }

    /**
     * Wraps the data in an XFR_BLOCK frame 10 bytes longer than it (5 bytes give 15) and returns
     * bulkTransfer's count, or a negative value on failure. The sequence number is used up even
     * when the write fails.
     */
    public int sendCommand(byte[] data) {
        CommandFrame cf = new CommandFrame();
        cf.writeFrame(CommandFrame.PC_TO_RDR_XFR_BLOCK, data.length, data);
        cf.setOpcode(this.getDefaultSequence());
        cf.setSubMode(this.nextSequence());
        Logger.log(tag, HexCodec.toHex(ByteArrayUtil.subArray(cf.getBufferArray(), 0, cf.getLength())));
        return connection.bulkTransfer(outEndpoint, cf.getBufferArray(), cf.getLength(), TIMEOUT_MS);
    }
}
