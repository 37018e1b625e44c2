// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the contact IC card handle.
package com.dorvovan.oaf.api.iccard;

public interface ICCardHandler {
}
