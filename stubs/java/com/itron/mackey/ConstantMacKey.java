package com.itron.mackey;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the audio swiper vendor's MAC key table (not in the tree): the hex MAC key of each
 * service type, read from the settings file itron-mac-keys.properties on the class path
 * (stubs/resources; test keys made for this machine only). An unknown type has no key (null).
 */
public class ConstantMacKey {

    private static Properties keys;

    public static synchronized String getMacKey(int serviceType) {
        if (keys == null) {
            keys = new Properties();
            try (InputStream in = ConstantMacKey.class.getResourceAsStream("/itron-mac-keys.properties")) {
                if (in != null) {
                    keys.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return keys.getProperty("mac.key." + serviceType);
    }
}
