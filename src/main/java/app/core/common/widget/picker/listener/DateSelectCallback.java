package app.core.common.widget.picker.listener;

import app.core.common.widget.picker.DatePickerDialog;

public interface DateSelectCallback {
    void onDateSelected(DatePickerDialog picker, long date);
}
