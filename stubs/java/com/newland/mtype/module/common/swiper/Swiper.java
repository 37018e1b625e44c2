// Stand-in for the Newland ME3x SDK's swiper module (not served by any registry): the tracks of the
// card on the reader, and its screen for QR codes.
package com.newland.mtype.module.common.swiper;

import com.newland.me.DeviceManager;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.module.common.pin.WorkingKey;

import java.nio.charset.StandardCharsets;

public class Swiper {
    public final DeviceManager manager;

    public Swiper(DeviceManager manager) {
        this.manager = manager;
    }

    public SwipResult readEncryptResult(SwiperReadModel[] models, WorkingKey key, String algorithm) {
        return readEncryptResult(models, TrackSecurityPaddingType.NONE, key, algorithm, null, null);
    }

    /** Track 2 and 3 as text, the expiry and the PAN; null when the reader has no card. */
    public SwipResult readEncryptResult(SwiperReadModel[] models, TrackSecurityPaddingType padding, WorkingKey key,
                                        String algorithm, byte[] random, String extra) {
        try {
            String[] f = manager.exchange(0x1102, DeviceManager.ANSWER_TIMEOUT_MS, String.valueOf(key.getIndex()), algorithm);
            return new SwipResult(SwipResultType.SUCCESS, bytes(f[0]), bytes(f[1]), f[2], new Account(f[3]));
        } catch (DeviceRTException e) {
            return null;
        }
    }

    private static byte[] bytes(String s) {
        return s.isEmpty() ? null : s.getBytes(StandardCharsets.UTF_8);
    }

    /** 0 when the code is shown. */
    public int showQRCode(String content, String title, byte mode, int timeoutSeconds) {
        try {
            manager.exchange(0x1D01, DeviceManager.ANSWER_TIMEOUT_MS, content, String.valueOf(timeoutSeconds));
            return 0;
        } catch (DeviceRTException e) {
            return e.code;
        }
    }
}
