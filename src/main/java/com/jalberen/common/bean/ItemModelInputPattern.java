/*
 * Six constants, TEXT through DISABLE, with no fields or behaviour.
 */
package com.jalberen.common.bean;

public enum ItemModelInputPattern {

    TEXT, NUMBER, INTEGER, PASSWORD, MULTI_LINE, DISABLE;

    ItemModelInputPattern() {
    }

}
