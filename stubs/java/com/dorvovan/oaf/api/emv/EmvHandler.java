// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the EMV process of an IC or contactless card.
package com.dorvovan.oaf.api.emv;

public interface EmvHandler {
    void startEmvProcess(EmvAttributeEntity emvAttributeEntity, OnEmvProcessListener listener);
}
