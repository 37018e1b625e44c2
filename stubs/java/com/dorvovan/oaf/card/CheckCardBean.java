// Stand-in for the XGD reader SDK's second API (vendor, not served): the card a search found, as DeviceAPI's card
// callback is given it.
package com.dorvovan.oaf.card;

public class CheckCardBean extends MagCardInfo {
    public CheckCardBean(MagCardInfo magCardInfo) {
        super(magCardInfo);
    }
}
