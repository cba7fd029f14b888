/*
 * Builds date and time formats and strings that follow the device's 12/24-hour setting and the
 * first preferred locale. Languages listed in isTimeReverse get day-first, dot-separated dates,
 * the rest year-first; German also moves the weekday before the date. Each format getter returns a
 * new SimpleDateFormat, so callers never share one instance.
 */
package com.melrilix.common.utils;

import android.os.Build;
import android.os.LocaleList;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LocaleTimeUtil {


    public static boolean is24hour() {
        // Reads the system setting through AppUtils.getApplication, so the application must be set
        // before any format here is built.
        return DateFormat.is24HourFormat(AppUtils.getApplication());
    }


    public static SimpleDateFormat getHourMinuteFormat() {
        // hh with aa gives 12-hour time with the locale's AM/PM marker, such as 02:05 PM in
        // English.
        String format = is24hour() ? "HH:mm" : "hh:mm aa";
        return new SimpleDateFormat(format, Locale.getDefault());
    }

    public static SimpleDateFormat getHourMinuteFormatNoAmPm() {
        String format = is24hour() ? "HH:mm" : "hh:mm";
        return new SimpleDateFormat(format, Locale.getDefault());
    }

    public static SimpleDateFormat getYMDHMFormat() {
        if (isTimeReverse()) {
            String format = is24hour() ? "dd.MM.yyyy HH:mm" : "dd.MM.yyyy hh:mm aa";
            return new SimpleDateFormat(format, Locale.getDefault());
        }
        String format = is24hour() ? "yyyy.MM.dd HH:mm" : "yyyy.MM.dd hh:mm aa";
        return new SimpleDateFormat(format, Locale.getDefault());
    }

    public static SimpleDateFormat getYMDFormat() {
        if (isTimeReverse()) {
            String format = "dd.MM.yyyy";
            return new SimpleDateFormat(format, Locale.getDefault());
        }
        String format = "yyyy.MM.dd";
        return new SimpleDateFormat(format, Locale.getDefault());
    }

    //倒序
    public static boolean isTimeReverse() {
        // Compares only the language code of the first preferred locale, so any region of these
        // languages counts.
        String language = getLocal().getLanguage();
        return
                language.equalsIgnoreCase("ru") ||
                language.equalsIgnoreCase("hr") ||
                language.equalsIgnoreCase("sr") ||
                language.equalsIgnoreCase("es") ||
                language.equalsIgnoreCase("de") ||
                language.equalsIgnoreCase("pl");
    }

    private static boolean isDe(){
        return "de".equalsIgnoreCase(getLocal().getLanguage());
    }

    //yyyy.MM.dd 周二 12:00
    //德语: 周二 dd.MM.yyyy 12:00
    public static String getDateWeekHourFormatString(long timeMill, String week) {
        // German gives weekday, dd.MM.yyyy, time; Spanish gives dd.MM.yyyy, weekday, time; English
        // gives yyyy.MM.dd, weekday, time.
        String date = getYMDFormat().format(timeMill);
        String hour = getHourMinuteFormat().format(timeMill);
        if (isDe()){
            return week + " " + date + " " + hour;
        }
        return date + " " + week + " " + hour;
    }


    public static Locale getLocal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Before API 24 there is no LocaleList, so the single default locale is used.
            return LocaleList.getDefault().get(0);
        } else {
            return Locale.getDefault();
        }
    }

    public static String getTimeString(int year, int month, int day) {
        if (isTimeReverse()) {
            // The year is printed without padding; month 3 and day 9 become 03 and 09.
            return getFormatRes("%02d", day) + "." + getFormatRes("%02d", month) + "." + year;
        }
        return year + "." + getFormatRes("%02d", month) + "." + getFormatRes("%02d", day);
    }

    public static String getTimeString(int minute, String minuteString, int second) {
        if (isTimeReverse()) {
            // Minute 4, unit word min and second 7 give 07 min,4 when reversed and 4 min 07
            // otherwise.
            return getFormatRes("%02d", second) + " " + minuteString + "," + minute;
        }
        return minute + " " + minuteString + " " + getFormatRes("%02d", second);
    }

    public static String getTimeString(int second, String secondString) {
        if (isTimeReverse()) {
            // In reverse order the unit word comes before the number.
            return secondString + " " + second;
        }
        return second + " " + secondString;
    }

    public static String geMonthDayString(int month, int day) {
        if (isTimeReverse()) {
            return getFormatRes("%02d", day) + "." + getFormatRes("%02d", month);
        }
        return getFormatRes("%02d", month) + "." + getFormatRes("%02d", day);
    }

    public static String getFormatRes(String content, Object... args) {
        // Formats with the first preferred locale, so digits follow that locale's digit
        // characters.
        return String.format(getLocal(), content, args);
    }
}
