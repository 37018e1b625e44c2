/*
 * Groups the callback contracts that client code implements. BluetoothListener reports adapter
 * open and close, state changes, each POS found during discovery, and the end of discovery.
 * POSListener reports card reads, MAC and PIN results, timeouts, errors and connection events, and
 * most of its methods are passed the POS involved. PosExternalListener extends POSListener with a
 * QR-code display result, so an implementer of it must also supply every POSListener method.
 */
package com.torrofen.devicelibrary.listener;

import com.torrofen.devicelibrary.device.POS;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.TimeOut;

public interface OuterJKPOSListener {

    public interface BluetoothListener {

        public void onBtOpen(boolean open);

        public void onBtClosed();

        /**
         * The state arrives as a bare int, and no constants for it are defined in this interface.
         */
        public void onBtStateChanged(int state);

        public void onFonudPOSDevice(POS device);

        public void onBtDiscoveryFinish();

    }

    public interface POSListener {

        public void onSwipeCardInfo(CardResult cardResult);

        public void onReadCardNumber(String cardNumber, POS currentPos);

        public void onCalMac(String mac, POS currentPos);

        public void onInputPin();

        public void onCalPinDes(String pinBlock, POS currentPos);

        public void onTimeout(TimeOut timeOutType, POS currentPos);

        public void onError(String msg);

        public void onPosConnect(boolean isSucess, POS currentPos);

        public void onPosSignIn(boolean isSucess, POS currentPos);

        public void onPosDisConnect(POS currentPos);

        /**
         * The argument order here is POS first and then the flag, which is the reverse of
         * onPosConnect and onPosSignIn.
         */
        public void onReadPosInfo(POS currentPos, boolean isSuccess);


    }

    public interface PosExternalListener extends POSListener {

        public void onDisplayQRCode(boolean isSuccess, POS currentPos);


    }
}
