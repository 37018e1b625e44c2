// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the outcome of a card search.
package com.dorvovan.oaf.api.cardReader;

public interface OnCardReaderListener {
    void onSearchFail(CardReaderFailEnum failEnum);

    void onSearchResult(CardInfoEntity cardInfoEntity);
}
