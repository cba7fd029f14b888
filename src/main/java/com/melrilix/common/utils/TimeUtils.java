/*
 * Formats timestamps for display and compares calendar days. The two show-string methods take
 * seconds, convert them to milliseconds, find local midnight of the current day, and choose a
 * label by the band the time falls in. Display formats come from LocaleTimeUtil and day labels
 * from string resources. Any time at or after today's midnight, including a future one, ends up as
 * an hour-minute string. isSameDay compares year and day-of-year using default-zone calendars.
 */
package com.melrilix.common.utils;

import android.content.Context;

import com.melrilix.common.R;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Only hour and minute are zeroed, so seconds and milliseconds keep their current values;
     * called at 14:05:37.250, it returns today at 00:00:37.250.
     */
    public static Calendar getCalendarOnZeroHourMin() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        return cal;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getHourMinuteString(long time) {
        return LocaleTimeUtil.getHourMinuteFormat().format(time);
    }

    /**
     * 根据时间戳返回显示格式的字符串
     */
    public static String getChatTimeShowString(Context context, long timeInSecond) {
        // Passing false means the day labels carry no time of day.
        return getChatTimeShowString(context, timeInSecond, false);
    }

    /**
     * 根据时间戳返回显示格式的字符串
     */
    public static String getChatTimeShowString(Context context, long timeInSecond,
                                               boolean alwaysShowTime) {
        // Converts seconds to milliseconds. Both 0 seconds and a product of 0 give an empty
        // string.
        long time = timeInSecond * 1000;
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        // All four fields are cleared, unlike in getCalendarOnZeroHourMin, so todayDate is exactly
        // local midnight and the band edges are exact.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayDate = calendar.getTime();
        Date yesterdayDate = new Date(todayDate.getTime() - 24 * 3600 * 1000);// 昨天
        // 7 * 24 * 3600 * 1000 = 604,800,000 and 24 * 3600 * 1000 = 86,400,000, both below the int
        // maximum of 2,147,483,647, so the int arithmetic does not overflow before it is widened.
        Date weekAgoDate = new Date(todayDate.getTime() - 7 * 24 * 3600 * 1000);// 一周内，显示周几
        String timeStr = "";
        // Appended after the day label, as in "Yesterday 14:05". It is empty unless alwaysShowTime
        // is true.
        String suffix = alwaysShowTime ? " " + LocaleTimeUtil.getHourMinuteFormat().format(date)
                : "";
        // Bands: from midnight minus 24h up to midnight gives Yesterday; from midnight minus 7
        // days up to midnight minus 24h gives a weekday name; anything older gives the full
        // year-month-day-hour-minute format. For example, a time 3 days and 10 hours before
        // midnight falls in the weekday band.
        if (date.before(todayDate)) {
            if (!date.before(yesterdayDate)) {// 昨天
                timeStr = context.getString(R.string.Yesterday) + suffix;
            } else if (!date.before(weekAgoDate)) {// 一周内
                Calendar messageCal = Calendar.getInstance();
                messageCal.setTimeInMillis(time);
                // DAY_OF_WEEK always returns one of the seven constants listed, so each time in
                // this band gets a weekday label.
                int dayOfWeek = messageCal.get(Calendar.DAY_OF_WEEK);
                switch (dayOfWeek) {
                    case Calendar.MONDAY:
                        timeStr = context.getString(R.string.Monday) + suffix;
                        break;
                    case Calendar.TUESDAY:
                        timeStr = context.getString(R.string.Tuesday) + suffix;
                        break;
                    case Calendar.WEDNESDAY:
                        timeStr = context.getString(R.string.Wednesday) + suffix;
                        break;
                    case Calendar.THURSDAY:
                        timeStr = context.getString(R.string.Thursday) + suffix;
                        break;
                    case Calendar.FRIDAY:
                        timeStr = context.getString(R.string.Friday) + suffix;
                        break;
                    case Calendar.SATURDAY:
                        timeStr = context.getString(R.string.Saturday) + suffix;
                        break;
                    case Calendar.SUNDAY:
                        timeStr = context.getString(R.string.Sunday) + suffix;
                        break;
                }
            } else
                timeStr = LocaleTimeUtil.getYMDHMFormat().format(date);
        } else
            timeStr = context.getString(R.string.today);
        // For any time at or after today's midnight, future times included, the result is the
        // hour-minute string from getTodayTimeBucket.
        if (!date.before(todayDate)) {
            timeStr = getTodayTimeBucket(date);
        }
        return timeStr;
    }

    /**
     * 根据时间戳返回消息显示格式的字符串
     */
    public static String getMessageTimeShowString(Context context, long timeInSecond, boolean alwaysShowTime) {
        // Same banding as getChatTimeShowString but without the weekday band: anything before
        // yesterday uses a date format, with hour and minute only when alwaysShowTime is true.
        long time = timeInSecond * 1000;
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayDate = calendar.getTime();
        Date yesterdayDate = new Date(todayDate.getTime() - 24 * 3600 * 1000);// 昨天
        String timeStr = "";
        if (date.before(todayDate)) {
            if (!date.before(yesterdayDate)) {// 昨天
                timeStr = context.getString(R.string.Yesterday);
                if (alwaysShowTime) {
                    timeStr = timeStr + " " + LocaleTimeUtil.getHourMinuteFormat().format(date);
                }
            } else {
                if (alwaysShowTime) {
                    timeStr = LocaleTimeUtil.getYMDHMFormat().format(date);
                } else {
                    timeStr = LocaleTimeUtil.getYMDFormat().format(date);
                }
            }
        } else {
            timeStr = context.getString(R.string.today);
        }
        if (!date.before(todayDate)) {
            timeStr = getTodayTimeBucket(date);
        }
        return timeStr;
    }

    /**
     * Formats only hour and minute, so the day of the date is not part of the result.
     */
    public static String getTodayTimeBucket(Date date) {
        return LocaleTimeUtil.getHourMinuteFormat().format(date);
    }

    /**
     * These timestamps are in milliseconds, because new Date(long) takes milliseconds. This
     * differs from the seconds-based show methods.
     */
    public static boolean isSameDay(long timeStampA, long timeStampB) {
        return isSameDay(new Date(timeStampA),new Date(timeStampB));
    }

    /**
     * Both checks are needed because the same day-of-year number repeats every year. Both
     * calendars use the default time zone.
     */
    public static boolean isSameDay(Date dateA,Date dateB){
        Calendar calendarA = Calendar.getInstance();
        Calendar calendarB = Calendar.getInstance();
        calendarA.setTime(dateA);
        calendarB.setTime(dateB);
        boolean sameYear = calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR);
        boolean sameDay = calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR);
        return sameYear && sameDay;
    }
}
