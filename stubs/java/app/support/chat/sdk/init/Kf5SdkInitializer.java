/*
 * Stand-in for the KF5 customer-service chat SDK's start-up (vendor SDK, not on a registry; its
 * chat service can't be had here): it keeps the Application that the chat screens would use.
 */
package app.support.chat.sdk.init;

import android.app.Application;

public class Kf5SdkInitializer {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
