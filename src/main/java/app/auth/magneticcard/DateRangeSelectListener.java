/*
 * Turns the time query dialog's confirmed choice into query bounds on a SettleQueryFragment2 host.
 * It writes a display label into the host's countText and sets the host's beginTime and endTime
 * strings. It then calls the host's onRefresh so the host queries again with the new range.
 */
package app.auth.magneticcard;

import app.ui.dialog.TimeQueryDialog;
import app.util.DateUtils;
import app.util.Logger;

/**
 *  日期时间选择的回调
 */
public class DateRangeSelectListener implements TimeQueryDialog.TimeQueryCallback {

    public final SettleQueryFragment2 host;
    //参数1 ：月模式下所选月份的时间戳
    //参数2 ：日模式下所选日期的时间戳
    //参数3 ：所选模式 0 月， 1 日 ，2 自定义时间区间
    //参数4 ：时间区间模式下的起始时间戳
    //参数5 ：时间区间模式下的截至时间戳
    @Override
    public void onConfirm(long monthTime, long dayTime, int mode, long startMillis, long endMillis) {
        // A mode other than 0, 1 or 2 matches no case. beginTime and endTime then keep their
        // previous values, but onRefresh still runs.
        switch (mode){
            case 0:{
                //月
                //获得选中月份的第一天 和最后一天
                String fMonthSE = DateUtils.getCurrentMonthFirstDay(Integer.parseInt(DateUtils.formatTime(monthTime, "yyyy")), Integer.parseInt(DateUtils.formatTime(monthTime, "MM")), DateUtils.DAY_FORMAT);
                Logger.logWarnTag("currentMonthSE 11--- >","" +fMonthSE);
                String lMonthSE =DateUtils.getCurrentMonthLastDay(Integer.parseInt(DateUtils.formatTime(monthTime, "yyyy")), Integer.parseInt(DateUtils.formatTime(monthTime, "MM")), DateUtils.DAY_FORMAT);
                Logger.logWarnTag("currentMonthSE 11--- >","" +lMonthSE);
                host.binding.countText.setText(DateUtils.formatTime(monthTime, DateUtils.MONTH_TEXT_FORMAT));
                // Appending "0000" and "2359" to the first-day and last-day strings makes the
                // bounds run from the first minute of the month's first day to the last minute of
                // its last day.
                host.beginTime = fMonthSE+"0000";
                host.endTime = lMonthSE+"2359";
            }
            break;
            case 1:{
                //天
                host.binding.countText.setText(DateUtils.formatTime(dayTime,DateUtils.DAY_TEXT_FORMAT));
                // The begin and end bounds use the same DAY_FORMAT day string, so a single day
                // gets the same 0000 to 2359 span that month mode uses.
                host.beginTime = DateUtils.formatTime(dayTime, DateUtils.DAY_FORMAT)+"0000";
                host.endTime = DateUtils.formatTime(dayTime, DateUtils.DAY_FORMAT)+"2359";
            }
            break;
            case 2:{
                //日期区间
                String dateRange = String.format("%s 至 %s",  DateUtils.formatTime(startMillis,DateUtils.DATE_FORMAT),  DateUtils.formatTime(endMillis,DateUtils.DATE_FORMAT));
                host.binding.countText.setText(dateRange);
                // The custom range appends two more digits, "00" and "59", to the
                // QUERY_TIME_FORMAT output, so the end bound reaches second 59 of its minute.
                host.beginTime = DateUtils.formatTime(startMillis, DateUtils.QUERY_TIME_FORMAT)+"00";
                host.endTime = DateUtils.formatTime(endMillis, DateUtils.QUERY_TIME_FORMAT)+"59";
            }
            break;
        }
        host.onRefresh();

    }

    @Override
    public void onCancel() {

    }

    public DateRangeSelectListener(SettleQueryFragment2 host) {
        this.host = host;
    }
}
