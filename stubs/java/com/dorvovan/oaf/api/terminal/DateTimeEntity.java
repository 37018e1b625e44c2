// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the terminal's clock.
package com.dorvovan.oaf.api.terminal;

public class DateTimeEntity {
    public String dateTime;

    public DateTimeEntity(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }
}
