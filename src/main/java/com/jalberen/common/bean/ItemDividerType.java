/*
 * Three item divider kinds, NONE, LINE and MARGIN_10, with no fields or behaviour.
 */
package com.jalberen.common.bean;

public enum ItemDividerType {
    NONE, LINE, MARGIN_10;

    ItemDividerType() {
    }
}
