// Stand-in for the Newland ME3x SDK's swiper module (not served by any registry): the tracks of the
// card on the reader and its screen for QR codes, through the SDK's own commands.
package com.newland.mtype.module.common.swiper;

import com.newland.me.ME3xDriver;
import com.newland.me.command.QrCodeRequest;
import com.newland.me.devicedata.SwipeRequest;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.pin.WorkingKey;


public class Swiper {
    public final ME3xDriver manager;

    public Swiper(ME3xDriver manager) {
        this.manager = manager;
    }

    public SwipResult readEncryptResult(SwiperReadModel[] models, WorkingKey key, String algorithm) {
        return readEncryptResult(models, TrackSecurityPaddingType.NONE, key, algorithm, null, null);
    }

    /** Track 2 and 3 as text, the expiry and the PAN (the SDK's swipe command); null when the reader has no card. */
    public SwipResult readEncryptResult(SwiperReadModel[] models, TrackSecurityPaddingType padding, WorkingKey key,
                                        String algorithm, byte[] random, String extra) {
        try {
            SwipeRequest.SwipeResponseData data = (SwipeRequest.SwipeResponseData) manager.execute(new SwipeRequest(
                    new ModuleType[]{ModuleType.COMMON_SWIPER}, 60, models, (byte) 0xFF, algorithm, key,
                    new byte[6], random, null), ME3xDriver.ANSWER_TIMEOUT_MS);
            return new SwipResult(data.getResultType(), data.getSecondTrackData(), data.getThirdTrackData(),
                    data.getExpiryDate(), data.getAccount());
        } catch (DeviceRTException e) {
            return null;
        }
    }

    /** 0 when the code is shown. */
    public int showQRCode(String content, String title, byte mode, int timeoutSeconds) {
        try {
            QrCodeRequest.QrCodeResponse response = (QrCodeRequest.QrCodeResponse) manager.execute(
                    new QrCodeRequest(content, title, mode, timeoutSeconds), ME3xDriver.ANSWER_TIMEOUT_MS);
            return response.getShowQRResult();
        } catch (DeviceRTException e) {
            return e.code;
        }
    }
}
