package com.dorvafen.c;

/**
 * PaymentSdk's callback of this name; nothing implements PaymentSdk, so nothing calls it yet.
 */
public interface StopPbocCallback {
}
