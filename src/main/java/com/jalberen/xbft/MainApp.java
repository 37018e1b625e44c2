/*
 * Stores the Application in a static field and runs app-wide setup in a fixed order: the Kf5 chat
 * SDK, then DC with product code 1, debug off, an environment code looked up by the "IS_PRODUCT"
 * flag, and a key and IV from JniUtils, then the Room database factory.
 */
package com.jalberen.xbft;

import android.app.Application;

import com.jalberen.common.App;
import com.jalberen.common.utils.JniUtils;
import com.jalberen.dc.DC;
import com.jalberen.xbft.room.database.DBFactory;

import app.util.AccountSession;
import app.support.chat.sdk.init.Kf5SdkInitializer;

public class MainApp implements App.AppInitializer {

    public static Application mInstance;

    public static Application getInstance() {
        return mInstance;
    }

    private void initkf5Sdk(Application mInstance) {
        Kf5SdkInitializer.init(mInstance);
    }

    @Override
    public void init(Application mInstance) {
        // Assigned before the other steps, so getInstance() already returns this Application while
        // they run.
        MainApp.mInstance = mInstance;
        initkf5Sdk(mInstance);
        int productCode = 1;
        boolean debug = false;

        String productFlag = "IS_PRODUCT";

        DC.DEBUG = debug;
        DC.init(mInstance.getApplicationContext(), productCode, AccountSession.getEnvironmentCode(productFlag), JniUtils.getAesKey(), JniUtils.getIvString());
        DBFactory.Companion.init(MainApp.mInstance);
    }
}
