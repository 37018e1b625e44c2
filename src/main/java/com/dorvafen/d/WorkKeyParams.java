package com.dorvafen.d;

/**
 * PaymentSdk's parameters of this name; nothing implements PaymentSdk, so nothing reads them yet.
 */
public class WorkKeyParams {
}
