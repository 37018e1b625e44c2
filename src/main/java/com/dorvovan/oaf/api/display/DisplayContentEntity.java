/*
 * Describes one line of screen text: which line it is, its display mode, its direction, and the
 * text itself.
 */
package com.dorvovan.oaf.api.display;

public class DisplayContentEntity {
    /**
     * The only constructor overwrites these defaults, so a null content argument leaves content
     * null.
     */
    public int lineNumber =1;
    public String content ="";
    public DisplayDirectEnum displayDirectEnum;
    public DisplayModeEnum displayModeEnum;

    public DisplayContentEntity(int lineNumber, DisplayModeEnum displayModeEnum, DisplayDirectEnum displayDirectEnum,String content) {
        this.lineNumber = lineNumber;
        this.displayModeEnum = displayModeEnum;
        this.displayDirectEnum = displayDirectEnum;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public DisplayDirectEnum getDisplayDirectEnum() {
        return displayDirectEnum;
    }

    public DisplayModeEnum getDisplayModeEnum() {
        return displayModeEnum;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}
