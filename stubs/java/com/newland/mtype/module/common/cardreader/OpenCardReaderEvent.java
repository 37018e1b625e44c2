// Stand-in for the Newland ME3x SDK's card-present event (not served by any registry).
package com.newland.mtype.module.common.cardreader;

import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEvent;

public class OpenCardReaderEvent implements DeviceEvent {
    public final ModuleType[] openedCardReaders;
    public final boolean userCanceled;

    public OpenCardReaderEvent(ModuleType[] openedCardReaders, boolean userCanceled) {
        this.openedCardReaders = openedCardReaders;
        this.userCanceled = userCanceled;
    }

    @Override
    public boolean isSuccess() { return openedCardReaders != null; }

    public boolean isUserCanceled() { return userCanceled; }

    public boolean isFailed() { return openedCardReaders == null && !userCanceled; }

    public ModuleType[] getOpenedCardReaders() { return openedCardReaders; }

    public CardResultType getCardResultType() { return CardResultType.SWIPE_CARD_SUCCESS; }
}
