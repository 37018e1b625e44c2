package com.torrofen.devicelibrary.device.bluetooth;

import android.os.Looper;

import com.torrofen.devicelibrary.listener.InnerJKPOSListener;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.TimeOut;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the keys a server and a reader share, computed apart from the reader, and a recorder of a POS's events. */
public class PosJobs implements InnerJKPOSListener {

    public static final byte[] MASTER_KEY = hex("11111111111111112222222222222222");
    public static final byte[] PIN_KEY = hex("0123456789ABCDEFFEDCBA9876543210");
    public static final byte[] MAC_KEY = hex("A1B2C3D4E5F60718");
    public static final byte[] TRACK_KEY = hex("13579BDF02468ACE13579BDF02468ACE");

    public final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    /** The next event of that name; events meanwhile are skipped. Runs the main looper. */
    public Object[] next(String name) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Object[] e = events.poll(10, TimeUnit.MILLISECONDS);
            if (e != null && e[0].equals(name)) {
                return e;
            }
        }
        throw new AssertionError("no " + name + " event");
    }

    /** The server's 120-hex working keys: PIN key, MAC key (single length, doubled) and TDK, each under the master key with its check value. */
    public static String workingKeys(byte[] macKey) throws Exception {
        byte[] mac = concat(macKey, macKey);
        return hexOf(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, PIN_KEY)) + hexOf(kcv(PIN_KEY))
                + hexOf(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, mac)) + hexOf(kcv(mac))
                + hexOf(des3(Cipher.ENCRYPT_MODE, MASTER_KEY, TRACK_KEY)) + hexOf(kcv(TRACK_KEY));
    }

    public static String pinBlock(String pin, String pan) throws Exception {
        byte[] block = new byte[8];
        String pinField = String.format("%02d", pin.length()) + pin + "FFFFFFFFFFFFFFFF".substring(0, 14 - pin.length());
        String panField = "0000" + pan.substring(pan.length() - 13, pan.length() - 1);
        byte[] a = hex(pinField);
        byte[] b = hex(panField);
        for (int i = 0; i < 8; i++) {
            block[i] = (byte) (a[i] ^ b[i]);
        }
        return hexOf(des3(Cipher.ENCRYPT_MODE, PIN_KEY, block));
    }

    public static String ecbMac(byte[] data) throws Exception {
        byte[] x = new byte[8];
        for (int i = 0; i < data.length; i++) {
            x[i % 8] ^= data[i];
        }
        byte[] h = hexOf(x).getBytes();
        byte[] key = concat(MAC_KEY, MAC_KEY);
        byte[] left = des3(Cipher.ENCRYPT_MODE, key, Arrays.copyOf(h, 8));
        for (int i = 0; i < 8; i++) {
            left[i] ^= h[8 + i];
        }
        return hexOf(des3(Cipher.ENCRYPT_MODE, key, left));
    }

    public static byte[] kcv(byte[] key) throws Exception {
        return Arrays.copyOf(des3(Cipher.ENCRYPT_MODE, key, new byte[8]), 4);
    }

    public static byte[] des3(int mode, byte[] key16, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
        c.init(mode, new SecretKeySpec(concat(key16, Arrays.copyOf(key16, 8)), "DESede"));
        return c.doFinal(data);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    public static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    public static String hexOf(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }

    public void onSwipeCardInfo(CardResult cardResult) { events.add(new Object[]{"onSwipeCardInfo", cardResult}); }
    public void onReadCardNumber(String cardNumber) { events.add(new Object[]{"onReadCardNumber", cardNumber}); }
    public void onCalMac(String mac) { events.add(new Object[]{"onCalMac", mac}); }
    public void onInputPin() { events.add(new Object[]{"onInputPin"}); }
    public void onCalPinDes(String pinBlock) { events.add(new Object[]{"onCalPinDes", pinBlock}); }
    public void onTimeout(TimeOut timeOutType) { events.add(new Object[]{"onTimeout", timeOutType}); }
    public void onError(String msg) { events.add(new Object[]{"onError", msg}); }
    public void onPosConnect(boolean ok) { events.add(new Object[]{"onPosConnect", ok}); }
    public void onPosSignIn(boolean ok) { events.add(new Object[]{"onPosSignIn", ok}); }
    public void onPosDisConnected() { events.add(new Object[]{"onPosDisConnected"}); }
    public void onIcCard() { events.add(new Object[]{"onIcCard"}); }
    public void onDisplayQRCode() { events.add(new Object[]{"onDisplayQRCode"}); }
    public void onReadPosInfo(boolean ok) { events.add(new Object[]{"onReadPosInfo", ok}); }
}
