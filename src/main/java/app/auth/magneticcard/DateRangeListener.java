/*
 * Turns the choice made in a TimeQueryDialog into query bounds on a TradeSettleFragment. onConfirm
 * picks the mode from tagIndex, writes a label into the host's tvQuery view, stores start and end
 * time strings on the host, and then calls the host's onRefresh so it reloads with them. onCancel
 * leaves the host untouched.
 */
package app.auth.magneticcard;

import app.ui.dialog.TimeQueryDialog;
import app.util.DateUtils;
import app.util.Logger;

/**
 * 时间选择回调
 */
public class DateRangeListener implements TimeQueryDialog.TimeQueryCallback {

    /**
     * Fragment whose binding, startTime, endTime and onRefresh are written and called directly
     * from onConfirm.
     */
    private final TradeSettleFragment host;

    public DateRangeListener(TradeSettleFragment traceSettleFragment) {
        this.host = traceSettleFragment;
    }

    @Override
    public void onConfirm(long date, long startDate, int tagIndex, long startTime, long endTime) {
        // tagIndex 0 treats date as a month, 1 treats startDate as a single day, and 2 treats
        // startTime and endTime as a range to the minute; any other value changes nothing but
        // still refreshes.
        switch (tagIndex){
            // Year and month are formatted out of date as text and parsed back to ints. The
            // month's first day becomes the start at 00:00:00 and its last day the end at
            // 23:59:59.
            case 0:
                // 按月查询
                String currentMonthSE = DateUtils.getFirstDayOfMonth(Integer.parseInt(DateUtils.formatMillis(date, "yyyy")),Integer.parseInt(DateUtils.formatMillis(date, "MM")), DateUtils.PATTERN_DAY);
                Logger.logWarnTag("currentMonthSE 11--- >",currentMonthSE + "");
                String currentMonthEE = DateUtils.getLastDayOfMonth(Integer.parseInt(DateUtils.formatMillis(date, "yyyy")),Integer.parseInt(DateUtils.formatMillis(date, "MM")), DateUtils.PATTERN_DAY);
                Logger.logWarnTag("currentMonthSE 11--- >",currentMonthEE + "");
                // In month mode the label shows only the month.
                host.binding.tvQuery.setText(DateUtils.formatMillis(date, DateUtils.PATTERN_MONTH));
                host.startTime =   currentMonthSE + " 00:00:00";
                host.endTime = currentMonthEE + " 23:59:59"; // 查询截止时间 +23:59:59
                break;
            case 1:
                // Both bounds use the same day, so the query spans that day from 00:00:00 to
                // 23:59:59.
                host.binding.tvQuery.setText(DateUtils.formatMillis(startDate, DateUtils.PATTERN_DAY));
                host.startTime =   DateUtils.formatMillis(startDate, DateUtils.PATTERN_DAY) + " 00:00:00";
                host.endTime = DateUtils.formatMillis(startDate, DateUtils.PATTERN_DAY) + " 23:59:59"; // 查询截止时间 +23:59:59
                break;
            case 2:
                String dateRange = String.format("%s 至 %s", DateUtils.formatMillis(startTime, DateUtils.PATTERN_MINUTE), DateUtils.formatMillis(endTime, DateUtils.PATTERN_MINUTE));
                host.binding.tvQuery.setText(dateRange);
                // Minute-precision values get seconds appended, :00 on the start and :59 on the
                // end, so the whole end minute is included.
                host.startTime =   DateUtils.formatMillis(startTime, DateUtils.PATTERN_MINUTE) + ":00";
                host.endTime = DateUtils.formatMillis(endTime, DateUtils.PATTERN_MINUTE) + ":59";
               break;
            default:
                break;

        }
       // Runs for every tagIndex, including the default case where the host's bounds keep their
       // previous values.
       host.onRefresh();
    }

    @Override
    public void onCancel() {

    }
}
