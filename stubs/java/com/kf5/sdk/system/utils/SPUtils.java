/*
 * Stand-in for the KF5 customer-service SDK (vendor, not on a registry): the help-desk user that
 * the SDK keeps (token and id), held in memory.
 */
package com.kf5.sdk.system.utils;

public class SPUtils {
    private static String userToken;
    private static int userId;

    public static void saveUserToken(String token) {
        userToken = token;
    }

    public static void saveUserId(int id) {
        userId = id;
    }

    public static int getUserId() {
        return userId;
    }

    public static String getUserToken() {
        return userToken;
    }
}
