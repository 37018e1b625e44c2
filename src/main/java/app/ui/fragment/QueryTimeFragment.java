/*
 * A start/end time picker. It keeps both ends as epoch milliseconds and shows them in two views,
 * each formatted according to queryParams.type. Tapping a view selects which end the embedded
 * DateSelector edits, and each pick writes into that end. Configuration comes in through the
 * static factories. initData builds the views and the picker, and initListener wires the start/end
 * toggle. The getters substitute the current time for any end that is still 0.
 */
package app.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import app.databinding2.R;
import app.base.BaseFragment;
import app.core.databinding2.binding.QueryTimeFragmentBinding;
import app.util.DateUtils;
import app.util.Logger;
import app.api.callback.BaseViewModel;
import app.widget.datepicker.DateSelector;
import app.widget.datepicker.config.DateRangeConfig;
import app.widget.datepicker.data.DateRangeType;
import app.widget.datepicker.data.DateValue;

import java.util.Calendar;

public class QueryTimeFragment extends BaseFragment<BaseViewModel, QueryTimeFragmentBinding> {

    /**
     * The last picked value, whichever end it went to; it stays 0 until the first pick.
     */
    public long selectedMillis;
    public DateSelector picker;
    public DateRangeConfig queryParams;

    /**
     * A value of 0 means unset. bindViews and the getters show or return the current time instead.
     */
    public long startMillis, endMillis;
    public String pattern;
    //是否是选择结束时间
    public boolean isEndSelected = false;
    /**
     * "01" and "02" hide the range layout and "03" shows it. Any other value leaves the layout as
     * inflated, and null throws in the switch.
     */
    public String typeCode;

    public QueryTimeFragment() {
    }

    /**
     * A type other than the three listed falls back to PATTERN_ALL, the same as ALL.
     */
    private String formatTime(long mills) {
        if (DateRangeType.YEAR_MONTH == queryParams.type) {
            return DateUtils.format(mills, DateUtils.PATTERN_YEAR_MONTH);
        } else if (DateRangeType.YEAR_MONTH_DAY == queryParams.type) {
            return DateUtils.format(mills, DateUtils.PATTERN_YEAR_MONTH_DAY);
        } else if (DateRangeType.ALL == queryParams.type) {
            return DateUtils.format(mills, DateUtils.PATTERN_ALL);
        } else {
            return DateUtils.format(mills, DateUtils.PATTERN_ALL);
        }
    }

    /**
     * Builds a fresh DateSelector on every call from the current queryParams. The click handlers
     * set selectedValue first, so the picker opens on that end's time.
     */
    private void showPicker() {
        picker = new DateSelector(binding.getRoot(), queryParams);
        picker.setCallback(this::onDateSet);
    }

    private void bindViews() {
        switch (typeCode) {
            case "01":
                binding.rangeLayout.setVisibility(View.GONE);
                break;
            case "02":
                binding.rangeLayout.setVisibility(View.GONE);
                break;
            case "03":
                binding.rangeLayout.setVisibility(View.VISIBLE);
                break;
        }
        showPicker();
        long time = System.currentTimeMillis();
        binding.startView.setText(formatTime(startMillis != 0 ? startMillis : time));
        binding.endView.setText(formatTime(endMillis != 0 ? endMillis : time));
    }

    private void setQueryParams(DateRangeConfig rangeConfig) {
        queryParams = rangeConfig;
    }

    /**
     * The config and type code are kept only in fields, not in arguments. A fragment re-created
     * through the no-argument constructor therefore has queryParams null.
     */
    public static QueryTimeFragment newInstance(DateRangeConfig rangeConfig, String typeCode) {
        QueryTimeFragment fragment = new QueryTimeFragment();
        fragment.setQueryParams(rangeConfig);
        fragment.typeCode = typeCode;
        return fragment;
    }

    public static QueryTimeFragment newInstanceWithRange(DateRangeConfig rangeConfig, String typeCode, String mStartTime, String mEndTime, String pattern) {
        QueryTimeFragment fragment = new QueryTimeFragment();
        fragment.setQueryParams(rangeConfig);
        fragment.typeCode = typeCode;
        fragment.pattern = pattern;
        fragment.startMillis = DateUtils.toMillis(mStartTime, pattern);
        // An empty end time falls back to the start time. For example, start "X" with end "" gives
        // endMillis equal to startMillis. Both strings are parsed with the same pattern.
        fragment.endMillis = DateUtils.toMillis(TextUtils.isEmpty(mEndTime) ? mStartTime : mEndTime, pattern);
        return fragment;
    }


    /**
     * clear() zeroes seconds and milliseconds, so every pick lands on a whole minute.
     * Calendar.MONTH is 0-based, so picker month 3 is set as 2 (March).
     */
    private void onDateSet() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, picker.year());
        calendar.set(Calendar.MONTH, picker.month() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, picker.day());
        calendar.set(Calendar.HOUR_OF_DAY, picker.hour());
        calendar.set(Calendar.MINUTE, picker.minute());
        selectedMillis = calendar.getTimeInMillis();
        Logger.logWarnTag("mCurrentMilliseconds : ", "" + selectedMillis);
        Logger.logWarnTag("mCurrentMilliseconds 1 : ", "" + DateUtils.format(selectedMillis, DateUtils.PATTERN_ALL));
        if (isEndSelected) {
            binding.endView.setText(formatTime(selectedMillis));
            endMillis = selectedMillis;
        } else {
            binding.startView.setText(formatTime(selectedMillis));
            startMillis = selectedMillis;
        }
    }

    /**
     * The initial state highlights the start view, matching the false default of isEndSelected.
     */
    private void bindClickListeners() {
        binding.endView.setSelected(false);
        binding.startView.setSelected(true);
        binding.endView.setTextColor(context.getResources().getColor(R.color.color_838C98));
        binding.startView.setTextColor(context.getResources().getColor(R.color.color_F2403D));

        binding.startView.setOnClickListener(v -> {
            binding.endView.setSelected(false);
            binding.startView.setSelected(true);
            binding.endView.setTextColor(context.getResources().getColor(R.color.color_838C98));
            binding.startView.setTextColor(context.getResources().getColor(R.color.color_F2403D));
            isEndSelected = false;
            queryParams.selectedValue = new DateValue(startMillis);
            showPicker();
        });
        binding.endView.setOnClickListener(v -> {
            binding.endView.setSelected(true);
            binding.startView.setSelected(false);
            binding.endView.setTextColor(context.getResources().getColor(R.color.color_F2403D));
            binding.startView.setTextColor(context.getResources().getColor(R.color.color_838C98));
            isEndSelected = true;
            queryParams.selectedValue = new DateValue(endMillis);
            showPicker();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.queryt_time_fragment;
    }

    @Override
    public void initData() {
        bindViews();
    }

    @Override
    public void initListener() {
        bindClickListeners();
    }



    /**
     * All three getters read the clock at call time when the value is 0, so two calls can return
     * different values.
     */
    public long getSelectedMillis() {
        return selectedMillis == 0 ? System.currentTimeMillis() : selectedMillis;
    }

    public long getEndMillis() {
        return endMillis == 0 ? System.currentTimeMillis() : endMillis;
    }

    public long getStartMillis() {
        return startMillis == 0 ? System.currentTimeMillis() : startMillis;
    }
}
