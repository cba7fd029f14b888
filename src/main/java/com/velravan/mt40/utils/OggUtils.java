/*
 * Collects static helpers for reading and tidying text from input fields, showing and hiding the
 * soft keyboard, and turning epoch timestamps and seconds-of-day into localized date and time
 * strings. It also maps stored codes for reminders, repeat modes, weekdays and contact identities
 * to localized labels and images. Several timestamp methods accept either seconds or milliseconds
 * and tell them apart by the number of decimal digits. Process-state checks query ActivityManager,
 * web URL builders derive a language code from the device locale through LanguageConn.langMap, and
 * encrypt produces Base64 text of a random IV followed by AES/CFB output. The only shared mutable
 * state is the cached navigation-bar height used by the soft-keyboard height calculation.
 */
package com.velravan.mt40.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.velravan.mt40.R;
import com.ralsadex.token.javaToken.BASE64_src.sun.misc.BASE64Encoder;
import com.melrilix.common.utils.LanguageConn;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OggUtils {

    /**
     * Trims the ends and then removes every ordinary space inside, so "  a b " becomes "ab"; tabs
     * or other whitespace inside the text are kept.
     */
    public static String getEd(EditText ed) {
        return ed.getText().toString().trim().replace(" ", "");
    }

    /**
     * 判断输入的数量是否大于0
     */
    public static boolean isEdLengthAbove(EditText ed) {
        // Uses the same cleanup as getEd, so text made only of spaces counts as empty and returns
        // false.
        return ed.getText().toString().trim().replace(" ", "").length() > 0;
    }


    /**
     * 能获取到包含空格的字符串
     */
    public static String getEdContainSpace(EditText ed) {
        // Only leading and trailing whitespace is removed; inner spaces are kept, unlike getEd.
        return ed.getText().toString().trim();
    }

    public static String getTx(TextView tx) {
        return tx.getText().toString().trim();
    }

    public static void hideKeyBoard(Activity mActivity) {
        // Uses the decor view's window token, so the keyboard is hidden whichever view in the
        // window has focus; nothing happens when the service is unavailable.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    public static void showKeyBoard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Passes the decor view's window token to showSoftInputFromInputMethod; the call is
            // skipped when the input method service is unavailable.
            imm.showSoftInputFromInputMethod(mActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 激活软键盘
     */
    public static void forceShowKeyBoard(Activity activity) {
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // visible can hide it instead of showing it.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * 获取焦点
     */
    public static void setEdFocus(EditText editText) {
        // Focusable in touch mode is set as well because requestFocus fails on a view that is not
        // focusable in touch mode while the device is in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
    }

    /**
     * Prefers the SIM's country ISO code. With no SIM country it falls back to the first preferred
     * system locale on API 24 and above, or the default locale before that. A locale whose display
     * name, written in its own language, contains "polski" maps to "PL". Otherwise the locale's
     * own country code is returned.
     */
    public static String getSimOrSystemCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm.getSimCountryIso();
        if (TextUtils.isEmpty(country)) {
            Locale myLocale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = LocaleList.getDefault();
                myLocale = localeList.get(0);
            } else {
                myLocale = Locale.getDefault();
            }
            String locdes = myLocale.getDisplayName(myLocale);
            if (locdes.contains("polski")) {//别名
                country = "PL";
            } else {
                country = myLocale.getCountry();
            }
        } else {
            // Upper-cased with a fixed English locale so the result does not depend on
            // locale-specific case rules.
            country = country.toUpperCase(Locale.ENGLISH);
        }
        return country;
    }


    /**
     * Values of up to 11 digits are treated as seconds and scaled to milliseconds; for example
     * 1600000000 (10 digits) becomes 1600000000000 before formatting with the shared
     * year-month-day format.
     */
    public static String getDefaultFormatDate(long ts) {
        String string = String.valueOf(ts);
        if (string.length() <= 11) {
            ts *= 1000L;
        }
        Date date = new Date(ts);
        return getDateFormat().format(date);
    }

    /**
     * Inverse of getDefaultFormatDate: parses with the same format and returns epoch milliseconds,
     * not seconds.
     */
    public static long getDefaultDateLong(String time) {
        long longTime = 0;
        try {
            longTime = getDateFormat().parse(time).getTime();
        } catch (ParseException e1) {
            // unparsable input yields 0
        }
        return longTime;
    }

    /**
     * Every date method in this class formats and parses through this one LocaleTimeUtil format,
     * which keeps getDefaultFormatDate and getDefaultDateLong consistent with each other.
     */
    private static DateFormat getDateFormat() {
        return LocaleTimeUtil.getYMDFormat();
    }

    public static String getTodayDefaultDateFormat() {
        return getDateFormat().format(new Date());
    }

    /**
     * Only a value of exactly 10 digits is treated as seconds here, unlike the up-to-11-digit rule
     * in getDefaultFormatDate; the result uses the platform's short time style for the default
     * locale.
     */
    public static String getDeafultFormatTime(long ts) {
        String string = String.valueOf(ts);
        if (string.length() == 10) {
            ts *= 1000L;
        }
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        return format.format(new Date(ts));
    }


    public static List<String> transToList(String[] items) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and writes
        // through to the array; the copy can grow and shrink on its own.
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Adds the given seconds to a time whose hour and minute are set to midnight today, then
     * formats it with LocaleTimeUtil's hour-minute format that leaves out AM/PM. For example 27000
     * seconds is 7 hours 30 minutes after midnight. getTimeType gives the AM/PM marker for the
     * same seconds value.
     */
    public static String secondToString12(int second) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        long ts = c.getTimeInMillis() + second * 1000;
        DateFormat format_1 = LocaleTimeUtil.getHourMinuteFormatNoAmPm();
        return format_1.format(ts);
    }

    /**
     * Same calculation as secondToString12, formatted with LocaleTimeUtil's plain hour-minute
     * format.
     */
    public static String secondToString24(int second) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        long ts = c.getTimeInMillis() + second * 1000;
        DateFormat format_1 = LocaleTimeUtil.getHourMinuteFormat();
        return format_1.format(ts);
    }

    /**
     * Parses an "HH:mm" string into seconds since midnight, e.g. "07:30" gives 7*3600 + 30*60 =
     * 27000. Null input, blank input, non-numeric parts and any count of colon-separated parts
     * other than two all return 0, so "07:30:00" also gives 0.
     */
    public static int timeStringToInt(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        int times;
        String[] timeString = time.split(":");
        if (timeString.length != 2) {
            return 0;
        }
        try {
            times = Integer.parseInt(timeString[0]) * 3600
                    + Integer.parseInt(timeString[1]) * 60;
        } catch (Exception e) {
            return 0;
        }
        return times;
    }

    /**
     * Seconds from 43200 (12 * 3600) up to 86399 give "PM". Anything else gives "AM", including 0,
     * negative values and 86400 or more.
     */
    public static String getTimeType(int time) {
        //判断是上下午
        if (time > 0 && time < 86400) {
            if (time >= 12 * 3600)
                return "PM";
        }
        return "AM";
    }

    /**
     * Day numbers run from 0 for Sunday to 6 for Saturday. Any 7-entry list reads as every day,
     * and a null or empty list reads as never. Five entries that are exactly 1 to 5 read as
     * weekdays, and two entries that are 0 and 6 read as weekend. Other lists are spelled out day
     * by day. Only size and membership are checked, so a 7-entry list with duplicates still reads
     * as every day.
     */
    public static String getDayListString(Context mContext, List<Integer> getbeanweekday) {
        String start = "";
        if (getbeanweekday != null && getbeanweekday.size() > 0) {
            if (getbeanweekday.size() == 7) {
                start = mContext.getString(R.string.everyday);
            } else if (getbeanweekday.size() == 5) {
                if (getbeanweekday.contains(1) && getbeanweekday.contains(2) && getbeanweekday.contains(3)
                        && getbeanweekday.contains(4) && getbeanweekday.contains(5))
                {
                    start = mContext.getString(R.string.weekday);
                } else {
                    start = getDetailDayListString(mContext, getbeanweekday);
                }
            } else if (getbeanweekday.size() == 2) {
                if (getbeanweekday.contains(0) && getbeanweekday.contains(6)) {
                    start = mContext.getString(R.string.weekend);
                } else {
                    start = getDetailDayListString(mContext, getbeanweekday);
                }
            } else {
                start = getDetailDayListString(mContext, getbeanweekday);
            }
        } else {
            start = mContext.getString(R.string.never);
        }
        return start;
    }

    /**
     * Appends each day's short name in list order with a space before each name, so the result
     * starts with a space; numbers outside 0 to 6 add nothing. For [1, 3] the result is " " + Mon
     * + " " + Wed.
     */
    private static String getDetailDayListString(Context mContext, List<Integer> getbeanweekday) {
        String start = "";
        if (getbeanweekday != null && getbeanweekday.size() > 0) {
            for (Integer aGetbeanweekday : getbeanweekday) {
                if (aGetbeanweekday == 0)
                    start = start + " " + mContext.getString(R.string.Sun);
                if (aGetbeanweekday == 1)
                    start = start + " " + mContext.getString(R.string.Mon);
                if (aGetbeanweekday == 2)
                    start = start + " " + mContext.getString(R.string.Tue);
                if (aGetbeanweekday == 3)
                    start = start + " " + mContext.getString(R.string.Wed);
                if (aGetbeanweekday == 4)
                    start = start + " " + mContext.getString(R.string.Thu);
                if (aGetbeanweekday == 5)
                    start = start + " " + mContext.getString(R.string.Fri);
                if (aGetbeanweekday == 6)
                    start = start + " " + mContext.getString(R.string.Sat);
            }
        }
        return start;
    }

    /**
     * Takes Calendar day constants, where SUNDAY is 1 and SATURDAY is 7, not the 0-based numbers
     * used by getDayListString; any other value returns a single space.
     */
    public static String getWeekOfDay(Context mContext, int weekDayNum) {
        if (weekDayNum == Calendar.SUNDAY) {
            return mContext.getResources().getString(R.string.Sun);
        } else if (weekDayNum == Calendar.MONDAY) {
            return mContext.getResources().getString(R.string.Mon);
        } else if (weekDayNum == Calendar.TUESDAY) {
            return mContext.getResources().getString(R.string.Tue);
        } else if (weekDayNum == Calendar.WEDNESDAY) {
            return mContext.getResources().getString(R.string.Wed);
        } else if (weekDayNum == Calendar.THURSDAY) {
            return mContext.getResources().getString(R.string.Thu);
        } else if (weekDayNum == Calendar.FRIDAY) {
            return mContext.getResources().getString(R.string.Fri);
        } else if (weekDayNum == Calendar.SATURDAY) {
            return mContext.getResources().getString(R.string.Sat);
        }
        return " ";
    }

    /**
     * Builds a "key=value&key=value" string from the object's own declared fields via reflection,
     * using each value's toString. Superclass fields are not included, and null values and
     * serialVersionUID are skipped. Field order follows getDeclaredFields, which the platform does
     * not guarantee to be in any particular order.
     */
    public static String getParams(Object object) {
        Class<?> classType = object.getClass();
        Field[] fields = classType.getDeclaredFields();
        StringBuilder sbParams = new StringBuilder();
        try {
            boolean isFirst = true;
            for (int i = 0; i < fields.length; i++) {
                Field f = fields[i];
                // setAccessible lets private fields be read; if reading any field throws, the
                // exception is printed and the pairs collected so far are returned.
                f.setAccessible(true);
                String key = f.getName();
                Object value = f.get(object);
                if (value == null || key.equals("serialVersionUID")) {
                    continue;
                }
                String param = key + "=" + value.toString();
                if (isFirst == true) {
                    sbParams.append(param);
                    isFirst = false;
                } else {
                    sbParams.append("&").append(param);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sbParams.toString();
    }


    /**
     * Turns a lead time in seconds into its label: 300, 900, 1800 and 86400 map to 5, 15 and 30
     * minutes and 1 day. Zero and any other value both give the not-set label.
     */
    public static String getInAdvanceWithSecond(Context mContext, int second) {
        switch (second) {
            case 0: {
                return mContext.getString(R.string.Not_set);
            }
            case 300: {
                return "5 " + mContext.getString(R.string.min);
            }
            case 900: {
                return "15 " + mContext.getString(R.string.min);
            }
            case 1800: {
                return "30 " + mContext.getString(R.string.min);
            }
            case 86400: {
                return "1 " + mContext.getString(R.string.day_ab);
            }

            default:
                return mContext.getString(R.string.Not_set);
        }
    }

    /**
     * Codes are 1 for every day, 2 for every week and 3 for every month; any other code means
     * never. The Integer is unboxed by the comparisons, so a null argument throws
     * NullPointerException.
     */
    public static String getRepeatDayString(Context mContext, Integer repeatday) {
        if (repeatday == 3) {
            return mContext.getString(R.string.every_month);
        } else if (repeatday == 2) {
            return mContext.getString(R.string.every_week);
        } else if (repeatday == 1) {
            return mContext.getString(R.string.every_day);
        } else {
            return mContext.getString(R.string.never);
        }
    }

    /**
     * Reverses getRepeatDayString by comparing against the labels of the current resources, so a
     * label produced under another locale maps to 0.
     */
    public static Integer getRepeatDayInteger(Context mContext, String repeatday) {
        if (TextUtils.isEmpty(repeatday)) {
            return 0;
        }

        if (repeatday.equals(mContext.getString(R.string.every_month))) {
            return 3;
        } else if (repeatday.equals(mContext.getString(R.string.every_week))) {
            return 2;
        } else if (repeatday.equals(mContext.getString(R.string.every_day))) {
            return 1;
        } else if (repeatday.equals(mContext.getString(R.string.never))) {
            return 0;
        }

        return 0;
    }

    /**
     * Converts a position in the getInAdvance list into seconds: index 2 gives 900, which
     * getInAdvanceWithSecond shows as 15 minutes. Positions outside 0 to 4 give 0.
     */
    public static int getInAdvanceSecond(int second) {
        switch (second) {
            case 0: {
                return 0;
            }
            case 1: {
                return 300;
            }

            case 2: {
                return 900;
            }

            case 3: {
                return 1800;
            }
            case 4: {
                return 86400;
            }
        }
        return 0;
    }

    /**
     * Entry i carries the same label that getInAdvanceWithSecond returns for
     * getInAdvanceSecond(i), so reordering either side breaks that match.
     */
    public static List<String> getInAdvance(Context mContext) {
        List<String> string = new ArrayList<>();
        string.add(mContext.getString(R.string.Not_set));
        string.add("5 " + mContext.getString(R.string.min));
        string.add("15 " + mContext.getString(R.string.min));
        string.add("30 " + mContext.getString(R.string.min));
        string.add("1 " + mContext.getString(R.string.day_ab));
        return string;
    }

    /**
     * Entry positions equal the repeat codes of getRepeatDayString: 0 never, 1 every day, 2 every
     * week, 3 every month.
     */
    public static List<String> getRepeatDay(Context mContext) {
        List<String> repeat = new ArrayList<>();
        repeat.add(mContext.getString(R.string.never));
        repeat.add(mContext.getString(R.string.every_day));
        repeat.add(mContext.getString(R.string.every_week));
        repeat.add(mContext.getString(R.string.every_month));
        return repeat;
    }

    /**
     * Returns epoch seconds for today's midnight in the default time zone; milliseconds are not
     * cleared, but the division by 1000 discards them.
     */
    public static long getTodayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    public static long getOneHourAgo() {
        return (System.currentTimeMillis() - 3600000L) / 1000L;
    }

    /**
     * startTime is in epoch seconds, and the result is the whole minutes elapsed since then,
     * truncated, as text. A start 150 seconds ago gives 150000 / 60000 = 2, so "2".
     */
    public static String getOneMinuteAgoTime(long startTime) {
        long time = (System.currentTimeMillis() - startTime * 1000L) / (1000L * 60L);
        return String.valueOf((int) time);
    }

    public static long getTwoMinAgo() {
        return (System.currentTimeMillis() - (1000L * 60L * 2L)) / 1000L;
    }

    public static long getOneMinuteAgo() {
        return (System.currentTimeMillis() - (1000L * 60L)) / 1000L;
    }

    // time 精确到秒
    public static long getYesterdayStartTime() {
        // The day is moved back before the clock fields are cleared. Calendar carries that change
        // across month and year boundaries, so on the first of a month this gives the previous
        // month's last day.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * Maps an identity code from Conn to its localized label; null, empty and unrecognized codes
     * fall back to the generic other label.
     */
    public static String getIdentityString(Context mContext, String identity) {
        String identityString = mContext.getString(R.string.other);
        if (identity != null && !identity.isEmpty()) {
            if (identity.equals(Conn.FATHER)) {
                identityString = mContext.getString(R.string.father);
            } else if (identity.equals(Conn.MOTHER)) {
                identityString = mContext.getString(R.string.mother);
            } else if (identity.equals(Conn.GRAND_FATHER)) {
                identityString = mContext.getString(R.string.grandfather);
            } else if (identity.equals(Conn.GRAND_MOTHER)) {
                identityString = mContext.getString(R.string.grandmother);
            } else if (identity.equals(Conn.UNCLE)) {
                identityString = mContext.getString(R.string.uncle);
            } else if (identity.equals(Conn.ANTY)) {
                identityString = mContext.getString(R.string.aunty);
            } else if (identity.equals(Conn.BROTHER)) {
                identityString = mContext.getString(R.string.brother);
            } else if (identity.equals(Conn.SISTER)) {
                identityString = mContext.getString(R.string.sister);
            } else if (identity.equals(Conn.OTHER)) {
                identityString = mContext.getString(R.string.other);
            } else if (identity.equals(Conn.YOURSELF)) {
                identityString = mContext.getString(R.string.yourself);
            } else if (identity.equals(Conn.HUSBAND)) {
                identityString = mContext.getString(R.string.husband);
            } else if (identity.equals(Conn.WIFE)) {
                identityString = mContext.getString(R.string.wife);
            } else if (identity.equals(Conn.SON)) {
                identityString = mContext.getString(R.string.son);
            } else if (identity.equals(Conn.DAUGHTER)) {
                identityString = mContext.getString(R.string.daughter);
            } else if (identity.equals(Conn.MYSELF)) {
                identityString = mContext.getString(R.string.myself);
            }
        }

        return identityString;
    }


    /**
     * Watch entries show their display nickname, and contacts whose identity is other show their
     * own nickname; every other contact shows the localized identity label.
     */
    public static String getIdentityString(Context mContext, ContactDBEntity contactDBEntity) {
        if (contactDBEntity.isWatch()) {
            return contactDBEntity.getShowNickName();
        } else if (Conn.OTHER.equals(contactDBEntity.getIdentity())) {
            return contactDBEntity.getNickname();
        }
        return getIdentityString(mContext, contactDBEntity.getIdentity());
    }

    /**
     * Picks the default avatar for an identity. Several identities share an image, such as son
     * with father and wife with grandmother, and empty or unknown identities get the custom image.
     */
    public static int getIdentityHeapic(String identity) {
        int heapic = R.drawable.mt40_ic_photo_custom;
        if (!TextUtils.isEmpty(identity)) {
            if (identity.equals(Conn.FATHER) || identity.equals(Conn.SON)) {
                heapic = R.drawable.mt40_ic_photo_father;
            } else if (identity.equals(Conn.MOTHER)) {
                heapic = R.drawable.mt40_ic_photo_mother;
            } else if (identity.equals(Conn.GRAND_FATHER) || identity.equals(Conn.HUSBAND)) {
                heapic = R.drawable.mt40_ic_photo_grandfather;
            } else if (identity.equals(Conn.GRAND_MOTHER) || identity.equals(Conn.WIFE)) {
                heapic = R.drawable.mt40_ic_photo_grandmother;
            } else if (identity.equals(Conn.UNCLE)) {
                heapic = R.drawable.mt40_ic_photo_uncle;
            } else if (identity.equals(Conn.ANTY) || identity.equals(Conn.DAUGHTER)) {
                heapic = R.drawable.mt40_ic_photo_anty;
            } else if (identity.equals(Conn.BROTHER)) {
                heapic = R.drawable.mt40_ic_photo_brother;
            } else if (identity.equals(Conn.SISTER)) {
                heapic = R.drawable.mt40_ic_photo_sister;
            } else if (identity.equals(Conn.OTHER) || identity.equals(Conn.YOURSELF) || identity.equals(Conn.MYSELF)) {
                heapic = R.drawable.mt40_ic_photo_custom;
            }
        }
        return heapic;
    }


    /**
     * Asks for up to 100 running tasks and compares the top activity class name of the first
     * returned task with mainActivity, ignoring case; the loop stops after that first entry, so
     * only the front task is compared.
     */
    public static boolean isTopActivity(Context mContext, String mainActivity) {// 判断该activity是否在栈顶

        boolean flag = false;

        ActivityManager mActivityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> runningTasks = mActivityManager.getRunningTasks(100);

        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {

            if (runningTaskInfo.topActivity.getClassName().equalsIgnoreCase(mainActivity)) {

                flag = true;

            }

            break;

        }

        return flag;

    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Accepts 3 to 15 characters after removing spaces, all of them ASCII digits; "12 345" becomes
     * "12345" and passes, while "12" or "+12345" fails.
     */
    public static boolean isMobileNums(String nums) {
        boolean flag = false;
        if (!TextUtils.isEmpty(nums)) {
            String isLetterNum = nums.replace(" ", "");
            String regExp = "[0-9]*";
            Pattern p = null;
            p = Pattern.compile(regExp);
            if (isLetterNum.length() <= 15 && isLetterNum.length() > 2 && p.matcher(isLetterNum).matches()) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Encrypts the UTF-8 text with AES in CFB mode without padding, so the cipher text has as many
     * bytes as the input. The returned Base64 text holds 16 IV bytes plus that cipher text. Any
     * failure prints the exception and returns null.
     */
    public static String encrypt(String plain_text) {
        // AES key placeholder
        byte[] p_key = new byte[16];
        // A fresh random IV on each call makes the same text encrypt to a different string each
        // time; a reader takes the first 16 decoded bytes as the IV.
        byte[] p_iv = new byte[16];
        new SecureRandom().nextBytes(p_iv);
        byte[] p_en_data;
        try {
            String type = "AES/CFB/NoPadding";
            p_en_data = aesEncrypt(plain_text, p_key, p_iv, type);
            // IV followed by the cipher text
            byte[] p_iv_end = new byte[p_en_data.length + 16];
            for (int i = 0; i < 16; i++) {
                p_iv_end[i] = p_iv[i];
            }
            for (int i = 0; i < p_en_data.length; i++) {
                p_iv_end[16 + i] = p_en_data[i];
            }
            return new BASE64Encoder().encode(p_iv_end);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Cipher.getInstance resolves the transformation string, and init rejects an IV whose length
     * differs from the 16-byte AES block; those exceptions propagate to encrypt.
     */
    private static byte[] aesEncrypt(String content, byte[] key, byte[] iv, String type) throws Exception {
        SecretKeySpec secretKeys = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance(type);
        IvParameterSpec ivs = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeys, ivs);
        return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
    }


    /**
     * Returned by secondToTime for zero or negative input.
     */
    public final static String DEFAULT_TIME = "00:00";

    /**
     * Returned by secondToTime when the duration reaches 100 hours or more.
     */
    public final static String EXTREME_TIME = "99:59:59";

    /**
     * Below one hour the result is mm:ss, otherwise hh:mm:ss. For 3725 seconds, mins is 62, so
     * hours is 1, mins is 2 and the seconds are 3725 - 3600 - 120 = 5, giving "01:02:05". 360000
     * seconds is 100 hours and returns EXTREME_TIME.
     */
    public static String secondToTime(int second) {
        if (second <= 0) {
            return DEFAULT_TIME;
        }
        int mins = second / 60;
        String timeStr;
        if (mins < 60) {
            timeStr = unitFormat(mins) + ":" + unitFormat(second % 60);
        } else {
            int hours = mins / 60;
            if (hours > 99) {
                return EXTREME_TIME;
            }
            mins = mins % 60;
            timeStr = unitFormat(hours) + ":" + unitFormat(mins) + ":" + unitFormat(second - hours * 3600 - mins * 60);
        }
        return timeStr;
    }

    /**
     * 格式化单位
     */
    public static String unitFormat(int time) {
        // Pads 0 to 9 to two digits; negatives and values of 10 or more come back unchanged, so
        // 123 stays "123".
        String timeStr;
        if (time >= 0 && time < 10) {
            timeStr = "0" + time;
        } else {
            timeStr = "" + time;
        }
        return timeStr;
    }


    /**
     * Cached navigation-bar height in pixels. The value -1024 marks it as not yet measured, and
     * once set it is shared by every activity for the life of the process.
     */
    private static int virtualKeyboardH = -1024;


    public static int getSoftKeyHeight(Activity activity) {
        Rect r = new Rect();
        /**
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int total = activity.getWindow().getDecorView().getRootView().getHeight();
        // Estimates the keyboard as the root view height minus the bottom of the visible window
        // frame, then subtracts the navigation-bar height when it is positive. With a root height
        // of 2340, a visible bottom of 1500 and a bar height of 120, the result is 720.
        int keyboard = total - r.bottom;
        if (getVirtualKeyboardH(activity) > 0) {
            // Reads the field directly because getVirtualKeyboardH has just filled it in.
            keyboard = keyboard - virtualKeyboardH;
        }
        return keyboard;
    }

    public static int getVirtualKeyboardH(Activity activity) {
        // Measured once as root view height minus display height and then reused, so the result
        // reflects the layout at the time of the first call.
        if (virtualKeyboardH == -1024) {
            int total = activity.getWindow().getDecorView().getRootView().getHeight();
            virtualKeyboardH = total - activity.getWindowManager().getDefaultDisplay().getHeight();
        }
        return virtualKeyboardH;
    }

    /**
     * Finds this app's process by matching its name to the package name. Foreground importance
     * returns false, while cached, service, foreground service, top sleeping and perceptible
     * return true. A null context, a null list, no match or any other importance, such as visible,
     * returns false.
     */
    public static boolean isAppBackground(Context context) {

        if (null != context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningAppProcessInfo> tasksInfo = activityManager.getRunningAppProcesses();

            if (null != tasksInfo) {

                for (ActivityManager.RunningAppProcessInfo processInfo : tasksInfo) {

                    if (processInfo.processName.equals(context.getPackageName())) {

                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return false;
                        }

                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                                || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                                || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                                || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING
                                || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) {

                            return true;

                        }

                    }

                }

            }


        }
        return false;
    }


    /**
     * Mirrors isAppBackground with the results swapped for the matched importance values. It also
     * returns false when the process is not found or has another importance, so both methods can
     * return false for the same state.
     */
    public static boolean isAppForground(Context context) {
        if (null != context) {

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningAppProcessInfo> tasksInfo = activityManager.getRunningAppProcesses();

            if (null != tasksInfo) {

                for (ActivityManager.RunningAppProcessInfo processInfo : tasksInfo) {

                    if (processInfo.processName.equals(context.getPackageName())) {

                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return true;
                        }

                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                                || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                                || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                                || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING
                                || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) {

                            return false;

                        }

                    }

                }

            }


        }
        return false;
    }

    /**
     * 根据系统语言获取Privacy Notice url
     */
    public static String getPrivacyNoticeUrl(String privacy_notice) {
        // Appends the language code from getWebUrlLanguage and ".html" to the given base.
        return privacy_notice + getWebUrlLanguage() + ".html";
    }

    /**
     * 根据系统语言获取Frequently Asked Questions url
     */
    public static String getFaqUrl(String privacy_notice) {
        // Same as getPrivacyNoticeUrl but without the ".html" suffix.
        return privacy_notice + getWebUrlLanguage();
    }


    /**
     * Starts from the locale's language code and rewrites it using LanguageConn.langMap. A single
     * entry without '#' replaces the code outright, while entries of the form country#code replace
     * it only when the locale's country matches, ignoring case. With several entries each one is
     * checked and the last match wins, so for {"AA#x", "BB#y"} and country "bb" the result is "y".
     * With no match the language code is kept.
     */
    public static String getWebUrlLanguage() {
        Locale local = getLocale();
        String lang = local.getLanguage();
        String country = local.getCountry();
        // The containsKey check is exact, while the loop below compares keys ignoring case.
        if (LanguageConn.langMap.containsKey(lang)) {
            Set<Map.Entry<String, String[]>> set = LanguageConn.langMap.entrySet();
            for (Map.Entry<String, String[]> en : set) {
                String key = en.getKey();
                String[] values = en.getValue();
                if (lang.equalsIgnoreCase(key)) {
                    if (values.length == 1) {
                        if (!values[0].contains("#")) {
                            lang = values[0];
                        } else {
                            String[] split = values[0].split("#");
                            if (country.equalsIgnoreCase(split[0])) {
                                lang = split[1];
                            }
                        }
                    }
                    if (values.length >= 2) {
                        for (String value : values) {
                            String[] split = value.split("#");
                            if (country.equalsIgnoreCase(split[0])) {
                                lang = split[1];
                            }
                        }
                    }
                }
            }
        }
        return lang;
    }

    /**
     * On API 24 and above the first entry of the user's preferred locale list is used, otherwise
     * the default locale.
     */
    private static Locale getLocale() {
        Locale local;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            local = localeList.get(0);
        } else {
            local = Locale.getDefault();
        }
        return local;
    }

    public static String getSystemLanguage() {
        Locale local = getLocale();
        // Lower-cased language code of the same preferred locale used for web URLs.
        return local.getLanguage().toLowerCase();
    }

    public static String getMonthAndDay(long timeMillis) {
        String string = String.valueOf(timeMillis);
        // A 10-digit value is treated as seconds and scaled to milliseconds. The "MM.dd" pattern
        // uses the default locale and time zone and gives a two-digit month, a dot, then a
        // two-digit day.
        if (string.length() == 10) {
            timeMillis *= 1000L;
        }
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        Date date = new Date(timeMillis);
        return format.format(date);
    }
}
