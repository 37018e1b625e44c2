/*
 * Two working key kinds, PIN_KEY and MAC_KEY, carrying no data.
 */
package com.mf.yeepay.mpos.support;

@SuppressWarnings("all")
public enum MposWorkingKeyType {
	PIN_KEY,
	MAC_KEY,
}
