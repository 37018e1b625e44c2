package app.widget.datepicker.config;

import app.widget.datepicker.data.DateRangeType;
import app.widget.datepicker.data.DateValue;

/**
 * What a date picker shows: its fields, the earliest and latest dates it offers, the date it opens
 * on (the selected value, else the start date, else now) and the colours of its selection.
 */
public class DateRangeConfig {
    public DateRangeType type = DateRangeType.YEAR_MONTH_DAY;
    public DateValue minDate;
    public DateValue maxDate;
    public DateValue startDate;
    public DateValue selectedValue;
    public int highLineColor;
    public int bgSelectedButtonColor;

    public void setType(DateRangeType type) {
        this.type = type;
    }

    public void setMinDate(DateValue minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(DateValue maxDate) {
        this.maxDate = maxDate;
    }

    public void setStartDate(DateValue startDate) {
        this.startDate = startDate;
    }

    public int getHighLineColor() {
        return highLineColor;
    }

    public void setHighLineColor(int highLineColor) {
        this.highLineColor = highLineColor;
    }

    public void setBgSelectedButtonColor(int bgSelectedButtonColor) {
        this.bgSelectedButtonColor = bgSelectedButtonColor;
    }
}
