package com.dorvafen.a;

/**
 * DeviceController's callback of this name; nothing implements DeviceController, so nothing calls it yet.
 */
public interface OnlineIcCallback {
}
