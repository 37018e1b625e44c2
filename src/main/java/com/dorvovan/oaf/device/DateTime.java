package com.dorvovan.oaf.device;

import java.io.UnsupportedEncodingException;

/**
 * The type Date time.
 */
public class DateTime {

    /**
     * date and time are null after the byte constructor if the charset is unsupported.
     */
    public String date;
    public String time;

    /**
     * Instantiates a new Date time.
     *
     * @param date the date
     * @param time the time
     */
    public DateTime(String date, String time) {
        this.date = date;
        this.time = time;
    }

    /**
     * Gets date.
     * 获取日期数据。
     *
     * @return String date
     */
    public String getDate() {
        return date;
    }

    /**
     * Gets time.
     * 获取时间数据。
     *
     * @return String time
     */
    public String getTime() {
        return this.time;
    }

    /**
     * Instantiates a new Date time.
     *
     * @param dateTime the date time
     */
    public DateTime(byte[] dateTime) {

        byte[] data = new byte[8];
        byte[] time = new byte[6];

        System.arraycopy(dateTime, 0, data, 0, 8);
        System.arraycopy(dateTime, 8, time, 0, 6);

        try {
            this.date = new String(data, "UTF-8");
            this.time = new String(time, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
