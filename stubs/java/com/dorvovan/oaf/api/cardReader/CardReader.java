// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the card reader handle.
package com.dorvovan.oaf.api.cardReader;

public interface CardReader {
    void startSearch(CardReaderEntity entity, OnCardReaderListener listener);
}
