// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the values XGDPos and the SDK's own classes use.
package com.dorvovan.oaf.api.cardReader;

public enum CardReaderTypeEnum {
    WAIT_MAG_IC_RF_CARD
}
