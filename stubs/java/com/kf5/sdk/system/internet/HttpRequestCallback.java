/*
 * Stand-in for the KF5 customer-service SDK (vendor, not on a registry): the callback of its user
 * requests.
 */
package com.kf5.sdk.system.internet;

public interface HttpRequestCallback {
    void onSuccess(String result);

    void onFailure(String result);
}
