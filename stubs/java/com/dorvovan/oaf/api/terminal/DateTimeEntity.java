// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the terminal's clock: date yyyyMMdd and time HHmmss.
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.oaf.device.DateTime;

public class DateTimeEntity extends DateTime {
    public DateTimeEntity(String date, String time) {
        super(date, time);
    }

    public DateTimeEntity(byte[] data) {
        super(data);
    }
}
