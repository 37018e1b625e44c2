package app.widget.datepicker.data;

/** The fields a date picker offers: year and month, the day too, or down to the minute. */
public enum DateRangeType {
    YEAR_MONTH,
    YEAR_MONTH_DAY,
    ALL
}
