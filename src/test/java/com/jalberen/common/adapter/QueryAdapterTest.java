package com.jalberen.common.adapter;

import static org.junit.Assert.assertEquals;

import com.jalberen.common.bean.QueryBean;
import com.jalberen.common.bean.QueryItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The trade and settle queries read the filter dialog's picks as this JSON: each group's code under
 * its name and the range as start_time and end_time, to the minute.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryAdapterTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private static QueryBean group(String name, QueryItemBean... options) {
        QueryBean group = new QueryBean(QueryAdapter.TYPE_SINGLE_SELECT, name);
        group.setList(new ArrayList<>(Arrays.asList(options)));
        return group;
    }

    @Test
    public void picksAndRangeGoOutAsTheQueriesReadThem() throws Exception {
        QueryBean type = group("交易类型", new QueryItemBean("全部", ""), new QueryItemBean("微信", "WX", true));
        QueryBean status = group("交易状态", new QueryItemBean("全部", ""), new QueryItemBean("交易成功", "01"));
        QueryBean time = new QueryBean(QueryAdapter.TYPE_TIME, "自定义时间");
        List<QueryBean> filters = Arrays.asList(type, status, time);

        // a month is its first day from 00:00 to its last day at 23:59, a leap February included
        QueryAdapter.setTimeRange(time, 0, at(2024, 2, 10, 12, 0), 0, 0, 0);
        JSONObject picks = new JSONObject(new QueryAdapter(null, filters).getSelectedJson());
        assertEquals("WX", picks.getString("交易类型"));
        assertEquals("", picks.getString("交易状态"));
        assertEquals("2024-02-01 00:00", picks.getString("start_time"));
        assertEquals("2024-02-29 23:59", picks.getString("end_time"));

        // a day is that day's whole span; a custom range keeps the minutes picked
        QueryAdapter.setTimeRange(time, 1, 0, at(2024, 12, 31, 8, 30), 0, 0);
        picks = new JSONObject(new QueryAdapter(null, filters).getSelectedJson());
        assertEquals("2024-12-31 00:00", picks.getString("start_time"));
        assertEquals("2024-12-31 23:59", picks.getString("end_time"));
        QueryAdapter.setTimeRange(time, 2, 0, 0, at(2024, 3, 1, 9, 5), at(2024, 3, 2, 18, 45));
        picks = new JSONObject(new QueryAdapter(null, filters).getSelectedJson());
        assertEquals("2024-03-01 09:05", picks.getString("start_time"));
        assertEquals("2024-03-02 18:45", picks.getString("end_time"));
    }
}
