// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): who is told the outcome of the card's second authorization.
package com.dorvovan.oaf.api.emv;

public interface OnCardWritebackListener {
    void onEmvICCardWriteback(ICCardWriteResultEntity result);
}
