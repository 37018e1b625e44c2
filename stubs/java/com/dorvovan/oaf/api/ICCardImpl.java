// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the contact IC card handle CommunicationImpl gives
// (no caller asks it for anything).
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.api.iccard.ICCardHandler;

public class ICCardImpl implements ICCardHandler {
}
