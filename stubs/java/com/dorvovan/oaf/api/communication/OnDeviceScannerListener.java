// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): who is told the readers a scan finds.
package com.dorvovan.oaf.api.communication;

import android.bluetooth.BluetoothDevice;

public interface OnDeviceScannerListener {
    void onScannerResult(BluetoothDevice device);

    void onScanFailed(ScanFailEnum reason);
}
