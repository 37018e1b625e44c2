// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the outcome of a MAC calculation.
package com.dorvovan.oaf.api.pinpad;

public interface OnCalculatMACListener {
    void onCalculatMACSuccess(CalculationMacEntity entity);

    void onCalculationMacFail(CaclMacFailEnum failEnum);
}
