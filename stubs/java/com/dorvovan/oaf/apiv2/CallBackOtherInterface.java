// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the other results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

public interface CallBackOtherInterface {
    void onReceiveDownloadFile(int result);
}
