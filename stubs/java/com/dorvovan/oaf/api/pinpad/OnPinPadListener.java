// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the outcome of loading keys.
package com.dorvovan.oaf.api.pinpad;

public interface OnPinPadListener {
    void onLoadWorkingKey(OnLoadKeyResultEnum result);

    void onLoadEncryptMKey(OnLoadKeyResultEnum result);

    void onLoadMasterKey(OnLoadKeyResultEnum result);
}
