/*
 * Forwards amount-entry and PIN-entry results, received through EventBus main-thread handler
 * methods, to one settable peripheral callback; results that arrive while no callback is set are
 * logged and dropped.
 */
package com.dorvovan.oaf.mpos;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv2.CallBackPeripheralInterface;
import com.dorvovan.oaf.peripheral.ResultInputAmount;
import com.dorvovan.oaf.peripheral.ResultInputPIN;

public class PeripheralCallbackDispatcher {

    /**
     * Replaced on each setCallback call and may be null.
     */
    public CallBackPeripheralInterface callback;

    public void setCallback(CallBackPeripheralInterface callBack) {
        this.callback = callBack;
    }

    public void onEventMainThread(ResultInputAmount resp) {
        LogUtils.info("msg receive-- onEvent MoneyBack");
        if(callback!= null) {
            callback.onReceiveAppointInputAmount(resp);
        }
    }

    public void onEventMainThread(ResultInputPIN resp) {
        LogUtils.info("msg receive-- onEvent PinBack");
        if(callback!= null) {
            callback.onReceiveAppointInputPIN(resp);
        }
    }

}
