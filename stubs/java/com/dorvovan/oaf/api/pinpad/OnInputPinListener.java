// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the outcome of a PIN entry.
package com.dorvovan.oaf.api.pinpad;

public interface OnInputPinListener {
    void onInputPinFail(InputPinFailEnum failEnum);

    void onInputPinSuccess(InputPinEntity entity);
}
