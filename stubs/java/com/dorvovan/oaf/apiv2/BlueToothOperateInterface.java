// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the Bluetooth operations (BlueToothAPI),
// which APIProxy hands out by class name.
package com.dorvovan.oaf.apiv2;

import android.content.Context;
import org.scf4a.Event;

public interface BlueToothOperateInterface {
    boolean requestBlueToothConnectedState();

    void requestConnectBlueTooth(Event.ConnectType connectType, String mac, Event.ConnectMachine connectMachine);

    void requestDisConnectBlueTooth(Event.ConnectType connectType);

    void requestInitDevice(Event.ConnectMachine device, Context context);

    void requestStartScannerBlueTooth();

    void requestStopScannerBlueTooth();

    void requestUnInitDevice(Event.ConnectMachine device);
}
