/*
 * Maps each numeric device brand code to a display name.
 */
package com.jalberen.business.model;

public enum Brand {

    POS(1, "金小店"),
    XB_POS(2, "小宝POS"),
    XBDQ_POS(3, "小宝电签"),
    JFT_POS(4, "金付通");
    public int code;
    public String name;

    Brand(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans all constants in declaration order, so code 3 returns XBDQ_POS's name; a code with no
     * match, such as 0, returns an empty string.
     */
    public static String getNameByCode(int code) {
        for (Brand item : values()) {
            if (code == item.code) {
                return item.name;
            }
        }

        return "";
    }
}
