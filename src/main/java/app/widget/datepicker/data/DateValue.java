package app.widget.datepicker.data;

/** A point in time a date picker shows or bounds, in milliseconds. */
public class DateValue {
    public final long millis;

    public DateValue(long millis) {
        this.millis = millis;
    }
}
