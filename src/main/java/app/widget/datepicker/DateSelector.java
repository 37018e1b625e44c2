package app.widget.datepicker;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import app.widget.datepicker.config.DateRangeConfig;
import app.widget.datepicker.data.DateRangeType;
import app.widget.datepicker.data.DateValue;

/**
 * A wheel date picker shown in its page, under the page's views, when it is made (it replaces the
 * wheels shown there before), so it shows and goes with its page: year and month, the day too, or
 * the hour and minute as well, as the config's type says, between its earliest and latest dates.
 * It opens on the config's selected value, else its start date, else now, and tells its callback
 * of each change.
 */
public class DateSelector {

    public interface Callback {
        void onDateSet();
    }

    private final Calendar calendar = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private final NumberPicker year, month, day, hour, minute;
    private Callback callback;

    public DateSelector(View page, DateRangeConfig config) {
        long now = System.currentTimeMillis();
        min.setTimeInMillis(config.minDate != null ? config.minDate.millis : now);
        max.setTimeInMillis(config.maxDate != null ? config.maxDate.millis : now);
        DateValue open = config.selectedValue != null ? config.selectedValue : config.startDate;
        long millis = open != null ? open.millis : now;
        calendar.setTimeInMillis(Math.max(min.getTimeInMillis(), Math.min(max.getTimeInMillis(), millis)));

        LinearLayout row = new LinearLayout(page.getContext());
        row.setGravity(Gravity.CENTER);
        year = wheel(row, min.get(Calendar.YEAR), max.get(Calendar.YEAR), calendar.get(Calendar.YEAR), true);
        month = wheel(row, 1, 12, calendar.get(Calendar.MONTH) + 1, true);
        day = wheel(row, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                config.type != DateRangeType.YEAR_MONTH);
        hour = wheel(row, 0, 23, calendar.get(Calendar.HOUR_OF_DAY), config.type == DateRangeType.ALL);
        minute = wheel(row, 0, 59, calendar.get(Calendar.MINUTE), config.type == DateRangeType.ALL);

        ViewGroup column = (ViewGroup) page;
        column.removeView(column.findViewWithTag(DateSelector.class));
        row.setTag(DateSelector.class);
        column.addView(row);
    }

    private NumberPicker wheel(LinearLayout row, int from, int to, int value, boolean shown) {
        NumberPicker picker = new NumberPicker(row.getContext());
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> changed());
        if (shown) {
            row.addView(picker);
        }
        return picker;
    }

    /** A new year or month keeps the day within that month; the date stays within the range, and the wheels show it. */
    private void changed() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year.getValue());
        calendar.set(Calendar.MONTH, month.getValue() - 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMaxValue(days);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), days));
        calendar.set(Calendar.HOUR_OF_DAY, hour.getValue());
        calendar.set(Calendar.MINUTE, minute.getValue());
        if (calendar.before(min)) {
            calendar.setTimeInMillis(min.getTimeInMillis());
        } else if (calendar.after(max)) {
            calendar.setTimeInMillis(max.getTimeInMillis());
        }
        year.setValue(calendar.get(Calendar.YEAR));
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minute.setValue(calendar.get(Calendar.MINUTE));
        if (callback != null) {
            callback.onDateSet();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public int year() {
        return calendar.get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public int month() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int day() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int hour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int minute() {
        return calendar.get(Calendar.MINUTE);
    }
}
