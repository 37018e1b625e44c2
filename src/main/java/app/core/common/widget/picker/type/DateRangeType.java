package app.core.common.widget.picker.type;

/**
 * Which parts of a date the picker asks for.
 */
public enum DateRangeType {
    YEAR_MONTH_DAY, YEAR_MONTH, YEAR
}
