/*
 * Turns dates into request strings and screen labels, and works out day and month boundaries. Each
 * method builds its own SimpleDateFormat with the default locale and time zone, so calls share no
 * formatter state. The boundary methods all start from a Calendar made by calendar(date) and then
 * move single fields.
 */
package com.velvovel.android.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date strings of the search and statistics screens: request times "yyyy-MM-dd HH:mm:ss", request
 * days "yyyy-MM-dd", labels "yyyy年MM月dd日" / "yyyy年MM月". A null date means now.
 */
public class DateUtil {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";

    public static String getTime(Date date) {
        return new SimpleDateFormat(TIME).format(date == null ? new Date() : date);
    }

    /** True when start is before end (or either does not parse). */
    public static boolean cmpSelectTime(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(TIME);
        try {
            // Text that does not match TIME makes parse throw ParseException, which falls through
            // to the true below. Equal times give false because before is strict.
            return sdf.parse(startTime).before(sdf.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static String getRequestTimeFormat(Date date) {
        return new SimpleDateFormat(DAY).format(date == null ? new Date() : date);
    }

    public static String getMonthDisplayTimeFormat(Date date) {
        return new SimpleDateFormat("yyyy年MM月").format(date == null ? new Date() : date);
    }

    public static String getDayDisplayTimeFormat(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(date == null ? new Date() : date);
    }

    public static String getFirstDayDateOfMonth(Date date) {
        Calendar calendar = calendar(date);
        // Any day in 2024-02 gives "2024-02-01". The time of day is kept but not printed.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(DAY).format(calendar.getTime());
    }

    public static String getLastDayOfMonth(Date date) {
        Calendar calendar = calendar(date);
        // getActualMaximum follows the calendar's own month and year, so February 2024 gives 29
        // and February 2023 gives 28.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(DAY).format(calendar.getTime());
    }

    public static String getDayStartTime(Date date) {
        Calendar calendar = calendar(date);
        // Hour, minute and second are set to zero, giving e.g. "2024-03-05 00:00:00". Milliseconds
        // keep their old value, but TIME does not show them.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        return new SimpleDateFormat(TIME).format(calendar.getTime());
    }

    public static String getDayEndTime(Date date) {
        Calendar calendar = calendar(date);
        // 23:59:59 is the last second TIME can show, so a day spans 00:00:00 to 23:59:59 in
        // request strings.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        return new SimpleDateFormat(TIME).format(calendar.getTime());
    }

    /**
     * With a null date, the calendar keeps the current moment from getInstance. This is how the
     * boundary methods treat null as now.
     */
    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }
}
