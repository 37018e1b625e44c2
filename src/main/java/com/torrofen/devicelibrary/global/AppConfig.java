/*
 * Holds one compile-time switch, DEBUG, which is fixed at false.
 */
package com.torrofen.devicelibrary.global;

public class AppConfig {

    public static final boolean DEBUG = false;

}
