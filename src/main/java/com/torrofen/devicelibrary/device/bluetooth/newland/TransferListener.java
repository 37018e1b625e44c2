/*
 * Widens the Newland EMV controller callbacks with card-reading events outside the EMV flow:
 * magnetic stripe results and errors, QPBOC completion, reader cancellation and swipes read by the
 * ME11 reader.
 */
package com.torrofen.devicelibrary.device.bluetooth.newland;

import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.swiper.SwipResult;
import com.newland.mtype.module.external.me11.ME11SwipResult;

public interface TransferListener extends EmvControllerListener {
    void onSwipMagneticCard(SwipResult swipResult);

    void onSwipMagneticCardError(String msg);

    void onQpbocFinished(EmvTransInfo emvTransInfo);

    void onOpenCardreaderCanceled();

    void onSwipMagneticCardByME11(ME11SwipResult me11SwipResult);
}
