package com.jalberen.dc.model;

import com.jalberen.dc.DC;
import com.jalberen.dc.utils.DCUtils;

/** The app's installation (INSTALL): when it was installed. */
public class Install {

    private String installTime;

    public Install() {
        installTime = DCUtils.getInstallTime(DC.context);
    }
}
