// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the peripheral results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.peripheral.ResultInputAmount;
import com.dorvovan.oaf.peripheral.ResultInputPIN;

public interface CallBackPeripheralInterface {
    void onReceiveAppointInputAmount(ResultInputAmount resultInputAmount);

    void onReceiveAppointInputPIN(ResultInputPIN resultInputPIN);
}
