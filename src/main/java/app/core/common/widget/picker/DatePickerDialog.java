package app.core.common.widget.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import app.core.common.widget.picker.listener.DateSelectCallback;
import app.core.common.widget.picker.listener.LongTermCallback;
import app.core.common.widget.picker.type.DateRangeType;

/**
 * Picks a day, a month or a year within an optional range; it can also offer "long-term" (长期有效)
 * for validity dates.
 */
public class DatePickerDialog extends DialogFragment {
    private Builder builder;

    public DatePickerDialog() {
    }

    private DatePickerDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && builder == null) {
            builder = new Builder().type((DateRangeType) savedInstanceState.getSerializable("type"))
                    .title(savedInstanceState.getString("title"))
                    .currentMillis(savedInstanceState.getLong("currentMillis"))
                    .minMillis(savedInstanceState.getLong("minMillis"))
                    .maxMillis(savedInstanceState.getLong("maxMillis"));
            builder.showLongTerm = savedInstanceState.getBoolean("showLongTerm");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("type", builder.type);
        outState.putString("title", builder.title);
        outState.putLong("currentMillis", builder.currentMillis);
        outState.putLong("minMillis", builder.minMillis);
        outState.putLong("maxMillis", builder.maxMillis);
        outState.putBoolean("showLongTerm", builder.showLongTerm);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePicker picker = new DatePicker(requireContext());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(builder.currentMillis);
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        if (builder.minMillis > 0) picker.setMinDate(builder.minMillis);
        if (builder.maxMillis > 0) picker.setMaxDate(builder.maxMillis);
        if (builder.type != DateRangeType.YEAR_MONTH_DAY) hideField(picker, "day");
        if (builder.type == DateRangeType.YEAR) hideField(picker, "month");
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext())
                .setTitle(builder.title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(picker.getYear(),
                            builder.type == DateRangeType.YEAR ? 0 : picker.getMonth(),
                            builder.type == DateRangeType.YEAR_MONTH_DAY ? picker.getDayOfMonth() : 1);
                    if (builder.dateListener != null) {
                        builder.dateListener.onDateSelected(this, picked.getTimeInMillis());
                    }
                });
        if (builder.showLongTerm) {
            dialog.setNeutralButton("长期有效", (d, w) -> {
                if (builder.longTermListener != null) builder.longTermListener.onLongTermSelected("长期有效");
            });
        }
        return dialog.create();
    }

    private static void hideField(DatePicker picker, String name) {
        int id = picker.getResources().getIdentifier(name, "id", "android");
        View field = id == 0 ? null : picker.findViewById(id);
        if (field != null) field.setVisibility(View.GONE);
    }

    public static class Builder {
        DateRangeType type = DateRangeType.YEAR_MONTH_DAY;
        String title;
        long currentMillis = System.currentTimeMillis();
        long minMillis;
        long maxMillis;
        boolean showLongTerm;
        DateSelectCallback dateListener;
        LongTermCallback longTermListener;

        /** A day picker opening on today, without limits. */
        public Builder withDefaults() {
            type = DateRangeType.YEAR_MONTH_DAY;
            currentMillis = System.currentTimeMillis();
            minMillis = 0;
            maxMillis = 0;
            return this;
        }

        public Builder type(DateRangeType type) {
            this.type = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder currentMillis(long millis) {
            this.currentMillis = millis;
            return this;
        }

        public Builder minMillis(long millis) {
            this.minMillis = millis;
            return this;
        }

        public Builder maxMillis(long millis) {
            this.maxMillis = millis;
            return this;
        }

        public Builder showLongTerm() {
            this.showLongTerm = true;
            return this;
        }

        public Builder dateListener(DateSelectCallback listener) {
            this.dateListener = listener;
            return this;
        }

        public Builder longTermListener(LongTermCallback listener) {
            this.longTermListener = listener;
            return this;
        }

        public DatePickerDialog build() {
            return new DatePickerDialog(this);
        }
    }
}
