// Stand-in for the Newland ME3x SDK's card reader module (not served by any registry): waits for a
// card on the reader, then reports which reader took it.
package com.newland.mtype.module.common.cardreader;

import com.newland.me.ME3xDriver;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEventListener;

import java.util.concurrent.TimeUnit;

public class CardReader {
    public final ME3xDriver manager;

    public CardReader(ME3xDriver manager) {
        this.manager = manager;
    }

    public void openCardReader(OpenCardType[] types, long timeout, TimeUnit unit, String message, CardRule rule,
                               DeviceEventListener<OpenCardReaderEvent> listener) {
        OpenCardReaderEvent event;
        try {
            String[] f = manager.exchange(0x1B01, unit.toMillis(timeout) + ME3xDriver.ANSWER_TIMEOUT_MS,
                    String.valueOf(unit.toSeconds(timeout)), message);
            OpenCardType type = OpenCardType.valueOf(f[0]);
            ModuleType module = type == OpenCardType.SWIPER ? ModuleType.COMMON_SWIPER
                    : type == OpenCardType.ICCARD ? ModuleType.COMMON_ICCARD : ModuleType.COMMON_NCCARD;
            event = new OpenCardReaderEvent(new ModuleType[]{module}, false);
            manager.lastReadModules = event.getOpenedCardReaders();
        } catch (DeviceRTException e) {
            event = new OpenCardReaderEvent(null, e.code == 0x06);
        }
        listener.onEvent(event, listener.getUIHandler());
    }
}
