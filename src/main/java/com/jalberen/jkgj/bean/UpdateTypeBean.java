/*
 * Declares three plain enum constants, in this order, with no fields or methods.
 */
package com.jalberen.jkgj.bean;

public enum UpdateTypeBean {
    ALL,
    ONLY_BUTTON,
    CURRENT_VIEW_AND_BUTTON;
}
