/*
 * Three constants, NONE, LOWERCASE and UPPERCASE, with no fields or behaviour.
 */
package com.jalberen.common.bean;

public enum ItemModelInputTextStyle {

    NONE, LOWERCASE, UPPERCASE;

    ItemModelInputTextStyle() {
    }

}
