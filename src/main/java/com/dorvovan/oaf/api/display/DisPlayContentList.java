/*
 * Groups the lines to show on screen together with a timeout for the display.
 */
package com.dorvovan.oaf.api.display;

import java.util.List;

public class DisPlayContentList {
    public List<DisplayContentEntity> attributes;
    /**
     * The default of 30 never survives, because the only constructor assigns timeout.
     */
    public int timeout =30;

    public DisPlayContentList(int timeout, List<DisplayContentEntity> attributes) {
        this.timeout = timeout;
        this.attributes = attributes;
    }

    public List<DisplayContentEntity> getAttributes() {
        return attributes;
    }

    public int getTimeout() {
        return timeout;
    }
}
