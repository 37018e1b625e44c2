/*
 * Forwards each call to one of two reader back-ends chosen once in the constructor: MODE_V1 goes
 * to CardReaderController, and any other mode value goes to BluetoothCardReader. Only the reader
 * for the chosen mode is created, so mode must not change after construction. The adapter's method
 * names do not match the reader methods they call, and a few methods act in only one mode and do
 * nothing, or return -1, in the other.
 */
package app.bluetooth.reader;

import android.content.Context;

import app.bluetooth3.DiscoveryListener;

/**
 * 按mode把调用转发给一代或二代读卡器
 */
public class CardReaderAdapter {
    public static final String TAG = "b";
    public static final int MODE_V1 = 1;
    public static final int MODE_V2 = 0;

    /**
     * Starts as MODE_V1, but the constructor always overwrites it; only the value 1 picks the
     * first-generation reader, and every other value, not just 0, picks the second.
     */
    public int mode = MODE_V1;
    /**
     * Exactly one of readerV1 and readerV2 is set by the constructor; the other stays null.
     */
    public CardReaderController readerV1;
    public BluetoothCardReader readerV2;
    public CardReaderListener listener;

    /**
     * The selected reader is fetched through its getInstance with this same listener.
     */
    public CardReaderAdapter(Context context, CardReaderListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
        if (mode == MODE_V1) {
            readerV1 = CardReaderController.getInstance(context, listener);
        } else {
            readerV2 = BluetoothCardReader.getInstance(context, listener);
        }
    }

    public CardData readRecord(int in) {
        if (mode == MODE_V1) {
            return readerV1.waitForCard(in);
        } else {
            return readerV2.waitForCard(in);
        }
    }

    public CardData readBinary(int in) {
        if (mode == MODE_V1) {
            return readerV1.readCard(in);
        } else {
            // In V2 mode readBinary ends in waitForCard, just as readRecord does, so the two calls
            // behave the same there.
            return readerV2.waitForCard(in);
        }
    }

    public CardData updateRecord(int in1, int in2, byte[] a, byte[] b) {
        if (mode == MODE_V1) {
            return readerV1.checkMac(in1, in2, a, b);
        } else {
            return readerV2.checkMac(in1, in2, a, b);
        }
    }

    /**
     * V1 cancels the trade here, while V2 resets the device instead.
     */
    public CardData getResponse() {
        if (mode == MODE_V1) {
            return readerV1.cancelTrade();
        } else {
            return readerV2.resetDevice();
        }
    }

    public CardData externalAuthenticate(int in1, int in2, byte[] a, byte[] b) {
        if (mode == MODE_V1) {
            return readerV1.updateKey(in1, in2, a, b);
        } else {
            return readerV2.calcMac(in1, in2, a, b);
        }
    }

    public CardData readCertificate(int in1, int in2, byte[] a, int in3) {
        if (mode == MODE_V1) {
            return readerV1.readCardData(in1, in2, a, in3);
        } else {
            return readerV2.processTrade(in1, in2, a, in3);
        }
    }

    public CardData runTransaction(int in1, int in2, int in3, int in4, byte b, byte[] a, byte[] c, byte[] d, int in5) {
        if (mode == MODE_V1) {
            return readerV1.sendTradeData(in1, in2, in3, in4, b, a, c, d, in5);
        } else {
            return readerV2.executeTrade(in1, in2, in3, in4, b, a, c, d, in5);
        }
    }

    public CardData getStatus() {
        if (mode == MODE_V1) {
            return readerV1.getKsn();
        } else {
            return readerV2.readDeviceInfo();
        }
    }

    public CardData internalAuthenticate(int in1, int in2, byte[] a, byte[] b) {
        if (mode == MODE_V1) {
            return readerV1.getMac(in1, in2, a, b);
        } else {
            return readerV2.getMac(in1, in2, a, b);
        }
    }

    public CardData generateKey(int in1, int in2, byte[] a, byte[] b, byte[] c, int in3) {
        if (mode == MODE_V1) {
            return readerV1.inputPin(in1, in2, a, b, c, in3);
        } else {
            return readerV2.queryData(in1, in2, a, b, c, in3);
        }
    }

    public CardData selectApplication(int in) {
        if (mode == MODE_V1) {
            return readerV1.getRandom(in);
        } else {
            return readerV2.sendRandom(in);
        }
    }

    public CardData writeKeys(byte[] a, byte[] b, byte[] c) {
        if (mode == MODE_V1) {
            return readerV1.sendEncryptedDefault(a, b, c);
        } else {
            return readerV2.sendDefaultKeyCommand(a, b, c);
        }
    }

    public CardData verifyMac(byte[] a, byte[] b) {
        if (mode == MODE_V1) {
            return readerV1.loadWorkKey(a, b);
        } else {
            return readerV2.sendKeyCommand(a, b);
        }
    }

    public CardData writeRecord(int in1, int in2, byte[] a, int in3) {
        if (mode == MODE_V1) {
            return readerV1.passThrough(in1, in2, a, in3);
        } else {
            return readerV2.sendTransparentCommand(in1, in2, a, in3);
        }
    }

    public CardData getVersion() {
        if (mode == MODE_V1) {
            return readerV1.queryStatus();
        } else {
            return readerV2.readTerminalState();
        }
    }

    /**
     * Only V2 keeps a MAC key, handing it to the reader's responseParser; in V1 mode the key is
     * ignored.
     */
    public void setKey(byte[] a) {
        if (mode == MODE_V1) {
            return;
        } else {
            readerV2.responseParser.setMacKey(a);
        }
    }

    public CardData processCommand(int in1, String[] a, int in2) {
        if (mode == MODE_V1) {
            return readerV1.sendCommandRaw0(in1, a, in2);
        } else {
            return readerV2.sendBlocks(in1, a, in2);
        }
    }

    /**
     * Only V1 closes a device here; in V2 mode this call does nothing.
     */
    public void disconnect() {
        if (mode == MODE_V1) {
            readerV1.closeDevice();
        }
    }

    public void powerOff() {
        if (mode == MODE_V1) {
            readerV1.cancelPreviousCommand();
        } else {
            readerV2.cancelLastCommand();
        }
    }

    public CardReaderListener getListener() {
        return listener;
    }

    /**
     * V2 mode answers -1 without opening anything; V1 mode returns whatever openDevice gives for
     * this MAC address.
     */
    public int getDeviceIndex(String mac) {
        if (mode == MODE_V1) {
            return readerV1.openDevice(mac);
        } else {
            return -1;
        }
    }

    /**
     * Only V2 releases resources here; V1 frees them through stopDiscovery instead.
     */
    public void cancelOperation() {
        if (mode == MODE_V1) {
            return;
        } else {
            readerV2.closeResource();
        }
    }

    public void stopDiscovery() {
        if (mode == MODE_V1) {
            readerV1.closeResource();
        }
    }

    /**
     * The discovery listener goes to V1's device search; in V2 mode it is dropped without being
     * stored.
     */
    public void registerConfig(DiscoveryListener discoveryListener) {
        if (mode == MODE_V1) {
            readerV1.searchDevices(discoveryListener);
        }
    }

    /**
     * Replaces only this adapter's field; the reader was given the constructor's listener through
     * getInstance, and this setter does not pass the new one on.
     */
    public void setListener(CardReaderListener listener) {
        this.listener = listener;
    }

    public void startDiscovery() {
        if (mode == MODE_V1) {
            readerV1.closeDeviceNow();
        }
    }
}
