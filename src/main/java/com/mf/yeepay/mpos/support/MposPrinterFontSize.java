/*
 * Three printer font sizes, 10, 12 and 14 points, declared smallest first.
 */
package com.mf.yeepay.mpos.support;

@SuppressWarnings("all")
public enum MposPrinterFontSize {
    /**
     * 10 point
     */
	PT10,
    /**
     * 12 point
     */
	PT12,
    /**
     * 14 point
     */
	PT14,
}
