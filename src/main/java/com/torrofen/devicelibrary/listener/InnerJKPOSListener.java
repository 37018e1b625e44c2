/*
 * Callback contract for card-reading events: swiped card data, card number, MAC, PIN steps,
 * timeouts, errors, connection and sign-in results, IC card and QR-code signals. Unlike
 * OuterJKPOSListener.POSListener, none of its methods is passed the POS that raised the event.
 */
package com.torrofen.devicelibrary.listener;

import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.TimeOut;

public interface InnerJKPOSListener {

    public void onSwipeCardInfo(CardResult cardResult);

    public void onReadCardNumber(String cardNumber);

    public void onCalMac(String mac);

    public void onInputPin();

    public void onCalPinDes(String pinBlock);

    public void onTimeout(TimeOut timeOutType);

    public void onError(String msg);

    public void onPosConnect(boolean isSucess);

    public void onPosSignIn(boolean isSucess);

    public void onPosDisConnected();

    public void onIcCard();

    public void onDisplayQRCode();

    public void onReadPosInfo(boolean isSuccess);

}
