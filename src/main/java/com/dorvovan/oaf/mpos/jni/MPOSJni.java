/*
 * Eager singleton that holds the card interface from APIProxy and loads the native library; static
 * initializers run in source order, so getCard is called before the library loads.
 */
package com.dorvovan.oaf.mpos.jni;

import com.dorvovan.oaf.apiv2.APIProxy;
import com.dorvovan.oaf.apiv2.RequestCardInterface;

public class MPOSJni {
    public static MPOSJni instance = new MPOSJni();
    public RequestCardInterface card = APIProxy.getCard();

    static {
        System.loadLibrary("dorvovan_sdkemvexapdujni");
    }

    public static MPOSJni getInstance() {
        return instance;
    }

}
