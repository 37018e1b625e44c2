/*
 * Stand-in for the KF5 customer-service SDK (vendor, not on a registry; its chat service can't be
 * had here): the user requests of its help desk. No help desk answers, so every request fails with
 * that reason, as the SDK reports an unreachable service.
 */
package com.kf5.sdk.system.init;

import com.kf5.sdk.system.internet.HttpRequestCallback;

import java.util.Map;

public class UserInfoAPI {
    private static final UserInfoAPI INSTANCE = new UserInfoAPI();
    private static final String UNAVAILABLE = "help desk unavailable";

    public static UserInfoAPI getInstance() {
        return INSTANCE;
    }

    public void createUser(Map<String, String> params, HttpRequestCallback callback) {
        callback.onFailure(UNAVAILABLE);
    }

    public void loginUser(Map<String, String> params, HttpRequestCallback callback) {
        callback.onFailure(UNAVAILABLE);
    }

    public void saveDeviceToken(Map<String, String> params, HttpRequestCallback callback) {
        callback.onFailure(UNAVAILABLE);
    }

    public void updateUser(Map<String, String> params, HttpRequestCallback callback) {
        callback.onFailure(UNAVAILABLE);
    }
}
