/*
 * Three constants, LEFT, CENTER and RIGHT, with no fields or behaviour.
 */
package com.jalberen.common.bean;

public enum ItemModelInputOrientation {
    LEFT, CENTER, RIGHT;

    ItemModelInputOrientation() {
    }
}
