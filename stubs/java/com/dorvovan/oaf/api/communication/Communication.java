// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the SDK entry that CommunicationImpl implements, with the members XGDPos calls and CommunicationImpl gives.
package com.dorvovan.oaf.api.communication;

import android.content.Context;

import com.dorvovan.oaf.api.cardReader.CardReader;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.iccard.ICCardHandler;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.printer.Printer;
import com.dorvovan.oaf.api.storage.Storage;
import com.dorvovan.oaf.api.terminal.Terminal;

import org.scf4a.Event;

public interface Communication {
    void open(Event.ConnectType connectType, Context context);

    void close();

    void startScanner(OnDeviceScannerListener listener);

    void startConnect(String connectID, OnDeviceConnectListener listener);

    void stopScanner();

    void disConnect(OnDeviceConnectListener listener);

    boolean getConnectionStatus();

    Display getDisplay();

    EmvHandler getEmvHandler();

    PinPad getPinPad();

    Terminal getTerminal();

    CardReader getCardReader();

    ICCardHandler getICCard();

    Printer getPrinter();

    Storage getStorage();
}
