/*
 * Loads heart-rate history for the selected device over a day, week, month or year window, caches
 * it in the local database and turns it into chart points and axis labels. getHeartRateData works
 * out the window in UTC seconds, then either reads the cache or calls the server through
 * getServerData. Both paths end in checkData, which stores the items and passes them to
 * wrapperData for bucketing and to the SuccessListener. A per-device latest time kept in
 * preferences lets week and month queries that end at or before it skip the network.
 * getMaxShowDotCount also sets the day-view bucket size, so calling it before a day query makes
 * the points match the device's measuring interval.
 */
package com.velravan.mt40.helper;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.heartrate.HeartRateItemBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.lxk.heartrate.bean.HeartRateBean;
import com.velravan.mt40.bean.HeartRatesBean;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.LocaleTimeUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.log.Logg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class HeartRateHelper extends BaseHelper {
    /**
     * Command code that notifyHeartRateUpload sends to the device.
     */
    public static final int NOTIFY_Heart_Rate_UPLOAD = 0x8C;
    /**
     * Server path segment, used only for the day window.
     */
    private final String DAILY_INTERFACE_NAME = "heartrate";
    /**
     * Server path segment for the week, month and year summaries and for the has-data-days lookup.
     */
    private final String OTHER_INTERFACE_NAME = "maxminheartrate";
    private final int ONE_DAY_SECOND = 60 * 60 * 24;
    private final static String TAG = "HeartRateHelper";
    private OnHeartSendSuccessListener onHeartSendSuccessListener;
    private OnErrorListener onErrorListener;
    /**
     * Seconds per point in the day chart. It starts at 180 and is replaced by 60 times the device
     * interval whenever getMaxShowDotCount runs.
     */
    private int HEART_RATE_GAP = 60 * 3;

    private NotifyListener notifyListener;


    /**
     * Most callers dereference this without a null check. notifyHeartRateUpload checks first, and
     * getDeviceTimeZone and getMaxShowDotCount catch exceptions.
     */
    public DeviceBean getNowDeviceBean() {
        return CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
    }

    /**
     * Seconds up to which week and month data count as cached, kept per device uid. The default is
     * 0 when nothing has been saved, which sends every such query to the server.
     */
    private long getSaveLatestSecond() {
        return Sgg.getInstance(AppUtils.getApplication()).getLong("heart_rate_last_time" + getNowDeviceBean().getUid(), 0L);
    }

    private void saveLatestTime(long saveTime) {
        Sgg.getInstance(AppUtils.getApplication()).putLong("heart_rate_last_time" + getNowDeviceBean().getUid(), saveTime);
    }

    private void notifyError() {
        if (notifyListener != null)
            notifyListener.onFail();
    }

    private void notifyDone() {
        if (notifyListener != null)
            notifyListener.finish();
    }

    /**
     * Fetches month-type summaries from the day of the saved latest time to the end of today, then
     * lists every day with cached data and moves the saved latest time to today's midnight UTC.
     * The callback runs only on a successful response, so a failed request keeps the old value and
     * the next call repeats the same range.
     */
    public void getHasDataDays(QueryHasDataDateListener listener) {
        long today = getHeartTimeSecond(CalendarDay.today(), false);
        Calendar calendar = Calendar.getInstance();
        // the saved latest time is stored in seconds
        calendar.setTimeInMillis(getSaveLatestSecond() * 1000);
        // Calendar.MONTH is zero-based while CalendarDay takes 1 to 12, hence the plus one.
        CalendarDay maxHasDataDate = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        long from = getHeartTimeSecond(maxHasDataDate, false);
        long to = getHeartTimeSecond(CalendarDay.today(), true);
        getServerData(OTHER_INTERFACE_NAME, from, to, 2, () -> {
            wrapperHasDataDate(listener);
            saveLatestTime(today);
        });
    }

    private void wrapperHasDataDate(QueryHasDataDateListener listener) {
        // Reads every save-type-2 row from time 0 to the end of today, so it covers all cached
        // week and month summaries, not only the range just fetched.
        List<HeartRateItemBean> hasDataList = CacheDbHelper.getHeartRateDbModel().queryHeartRateData(getSaveType(2), getNowDeviceBean().getDevice_id(), 0, getHeartTimeSecond(CalendarDay.today(), true));
        List<CalendarDay> calendarDays = new ArrayList<>();
        // UTC matches the midnight-UTC seconds from getHeartTimeSecond, so each stored row maps
        // back to its own date. Rows that share a day are not merged into one entry.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (HeartRateItemBean heartRateItemBean : hasDataList) {
            calendar.setTimeInMillis(heartRateItemBean.time * 1000L);
            CalendarDay calendarDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            calendarDays.add(calendarDay);
        }
        listener.finish(calendarDays);
    }

    /**
     * Only zone IDs are compared, so two different IDs with the same offset count as different.
     */
    public boolean isSameTimeZone() {
        if (getDeviceTimeZone().getID().equals(TimeZone.getDefault().getID())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * If reading the device settings throws, the phone's default zone is used instead. An unknown
     * ID makes TimeZone.getTimeZone return GMT rather than throw.
     */
    private TimeZone getDeviceTimeZone() {
        TimeZone deviceTimeZone;
        try {
            deviceTimeZone = TimeZone.getTimeZone(getNowDeviceBean().getSettings().timezone);
        } catch (Exception e) {
            deviceTimeZone = TimeZone.getDefault();
        }
        return deviceTimeZone;
    }

    /**
     * Type 0 is a day, 1 a week, 2 a month, and any other value a year. endTime is the midnight
     * UTC after beginDay. Type 1 starts six days before beginDay, spanning seven days; type 2
     * spans 31 days; the year window starts on the same day 11 months earlier.
     */
    public void getHeartRateData(CalendarDay beginDay, int type) {
        long endTime = getHeartTimeSecond(beginDay, true);
        long startTime;
        String url;
        if (type == 0) {
            startTime = endTime - ONE_DAY_SECOND;
            url = DAILY_INTERFACE_NAME;
        } else {
            if (type == 1) {
                startTime = getHeartTimeSecond(CalendarDay.from(beginDay.getDate().plusDays(-6)), false);
            } else if (type == 2) {
                startTime = getHeartTimeSecond(CalendarDay.from(beginDay.getDate().plusDays(-30)), false);
            } else {
                startTime = getHeartTimeSecond(CalendarDay.from(beginDay.getDate().plusMonths(-11)), false);
            }
            url = OTHER_INTERFACE_NAME;
        }
        // Only week and month use this shortcut, and only when the whole window ends no later than
        // the saved latest time. The empty bean makes checkData fall through to its database
        // query. Day and year always go to the server.
        if ((type == 2 || type == 1) && endTime <= getSaveLatestSecond()) {
            checkData(new HeartRatesBean(), type, startTime, endTime, null);
            // Completion is signalled here because no request is made; on the server path, finish
            // does this instead.
            donehelperNext();
            Logg.d(TAG, "getData form local database!  type = " + type + ", saved latest time = " + getSaveLatestSecond());
        } else {
            getServerData(url, startTime, endTime, type, null);
        }

    }

    private void getServerData(String url, long startTime, long endTime, int type, Runnable run) {

        String uid = getNowDeviceBean().getUid();
        // The year window asks for by=1; every other window uses by=0.
        int by = type == 3 ? 1 : 0;
        String suffixUrl = "activity/" + uid + "/" + url + "/?start_time=" + startTime + "&end_time=" + endTime + "&by=" + by;

        new Xhelper<HeartRatesBean>()
                .xUrl(suffixUrl)
                .xGet(new Mt40XNormalCallbackHelper<HeartRatesBean>() {
                    // A null body is treated as an empty response, so checkData still falls back
                    // to the cache.
                    @Override
                    public void successByValue(HeartRatesBean bean) {
                        if (bean == null) bean = new HeartRatesBean();
                        checkData(bean, type, startTime, endTime, run);
                    }

                    // On the has-data-days path (run set), errors are ignored and nothing is
                    // drawn. Otherwise the chart is drawn from cached rows for the window.
                    @Override
                    public void appError(Throwable error) {
                        if (run == null)
                            checkData(new HeartRatesBean(), type, startTime, endTime, null);
                    }

                    // Same fallback as appError.
                    @Override
                    public void serverError(ServerError serverError) {
                        if (run == null)
                            checkData(new HeartRatesBean(), type, startTime, endTime, null);
                    }

                    // donehelperNext runs only for chart requests; the has-data-days path reports
                    // through its own listener.
                    @Override
                    public void finish() {
                        if (run == null)
                            donehelperNext();
                    }
                });
    }

    /**
     * Stores the fetched items under the save type for this window, then either runs the callback
     * and stops, or goes on to draw. An empty list, from the server or from the empty bean on the
     * cache path, is replaced by the cached rows between startTime and endTime.
     */
    private void checkData(HeartRatesBean heartRateBean, int type, long startTime, long endTime, Runnable run) {
        List<HeartRateItemBean> heartRates = heartRateBean.heartrates;

        CacheDbHelper.getHeartRateDbModel().insertHeartRateData(getSaveType(type), getNowDeviceBean().getDevice_id(), heartRates);
        if (run != null) {
            run.run();
            return;
        }
        if (ListUtils.isEmpty(heartRates)) {
            heartRates = CacheDbHelper.getHeartRateDbModel().queryHeartRateData(getSaveType(type), getNowDeviceBean().getDevice_id(), startTime, endTime);
        }

        wrapperData(heartRates, type, startTime);
    }

    private void wrapperData(List<HeartRateItemBean> heartRates, int type, long startTime) {
        // Without a listener nothing is built, though checkData has already cached the data.
        if (successListener == null) return;
        List<List<HeartRateBean>> wrapperData = new ArrayList<>();
        int[] maxAndMin;

        switch (type) {
            case 0:
                maxAndMin = getWrapperDataInDayType(heartRates, wrapperData, startTime);
                break;
            case 1:
            case 2:
                maxAndMin = getWrapperDataInOtherType(heartRates, wrapperData, startTime, ONE_DAY_SECOND);
                break;
            case 3:
                maxAndMin = getWrapperDataInYearType(heartRates, wrapperData, startTime);
                break;
            default:
                // An unknown type yields no lists and a range of 0 to 0.
                maxAndMin = new int[]{0, 0};
                break;
        }

        successListener.success(wrapperData, maxAndMin[0], maxAndMin[1]);
    }

    /**
     * Splits the day into slots of HEART_RATE_GAP seconds from startTime. Consecutive slots are
     * grouped into separate lists so the chart can break its line at gaps. Items are taken in list
     * order, and the grouping relies on that order being by time.
     */
    private int[] getWrapperDataInDayType(List<HeartRateItemBean> heartRates, List<List<HeartRateBean>> wrapperData, long startTime) {
        if (ListUtils.isEmpty(heartRates)) return new int[]{0, 0};

        List<HeartRateBean> datas = new ArrayList<>();

        int max = 0;
        // min starts at Integer.MAX_VALUE so the first value replaces it; max starts at 0.
        int min = Integer.MAX_VALUE;

        int lastX = -1;

        for (int i = 0; i < heartRates.size(); i++) {
            HeartRateItemBean heartRateItemBean = heartRates.get(i);
            min = Math.min(heartRateItemBean.value, min);
            max = Math.max(heartRateItemBean.value, max);
            // With the default gap of 180, an item 400 seconds after startTime lands at x = 2.
            int x = (int) ((heartRateItemBean.time - startTime) / HEART_RATE_GAP);
            // Two items in the same slot keep only the later one. A jump such as x going from 3 to
            // 5 closes the current list, giving [2,3] and [5]. The first item never closes a list
            // because of the i != 0 check.
            if (lastX == x) {
                datas.remove(datas.size() - 1);
            } else if (i != 0 && (x - 1) != lastX) {
                wrapperData.add(datas);
                datas = new ArrayList<>();
            }

            datas.add(new HeartRateBean(heartRateItemBean.value, x));
            lastX = x;
        }

        // The last open list is always added, so a non-empty input yields at least one list.
        wrapperData.add(datas);

        return new int[]{min, max};
    }

    /**
     * Week and month put one point per item in a single list, with x as whole days since
     * startTime. min and max come from each item's min_heartrate and max_heartrate, and items on
     * the same day are not merged.
     */
    private int[] getWrapperDataInOtherType(List<HeartRateItemBean> heartRates, List<List<HeartRateBean>> wrapperData, long startTime, int timeGap) {
        if (ListUtils.isEmpty(heartRates)) return new int[]{0, 0};

        List<HeartRateBean> datas = new ArrayList<>();

        int max = 0;
        int min = Integer.MAX_VALUE;

        for (int i = 0; i < heartRates.size(); i++) {
            HeartRateItemBean heartRateItemBean = heartRates.get(i);
            min = Math.min(heartRateItemBean.min_heartrate, min);
            max = Math.max(heartRateItemBean.max_heartrate, max);
            int x = (int) ((heartRateItemBean.time - startTime) / timeGap);
            datas.add(new HeartRateBean(heartRateItemBean.max_heartrate, heartRateItemBean.min_heartrate, x));
        }

        wrapperData.add(datas);

        return new int[]{min, max};
    }

    private int[] getWrapperDataInYearType(List<HeartRateItemBean> heartRates, List<List<HeartRateBean>> wrapperData, long startTime) {
        if (ListUtils.isEmpty(heartRates)) return new int[]{0, 0};
        // Both the start month and each item's month are read in UTC, matching how the window
        // bounds were built.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(startTime * 1000);
        int startMonth = calendar.get(Calendar.MONTH);

        List<HeartRateBean> datas = new ArrayList<>();

        int max = 0;
        int min = Integer.MAX_VALUE;

        for (int i = 0; i < heartRates.size(); i++) {
            HeartRateItemBean heartRateItemBean = heartRates.get(i);
            min = Math.min(heartRateItemBean.min_heartrate, min);
            max = Math.max(heartRateItemBean.max_heartrate, max);
            int x;
            calendar.setTimeInMillis(heartRateItemBean.time * 1000L);
            // Adding 12 before the modulo keeps x within 0 to 11 across a year end. For example,
            // start month 1 and item month 0 give (12 - 1) % 12 = 11.
            x = (12 + (calendar.get(Calendar.MONTH) - startMonth)) % 12;

            datas.add(new HeartRateBean(heartRateItemBean.max_heartrate, heartRateItemBean.min_heartrate, x));
        }
        wrapperData.add(datas);

        return new int[]{min, max};
    }

    /**
     * Returns the seconds at 00:00:00 UTC of the given date, or of the next day when isAdd is
     * true. A null day gives 0.
     */
    private long getHeartTimeSecond(CalendarDay calendarDay, boolean isAdd) {
        if (calendarDay == null) return 0;
        int year = calendarDay.getYear();
        int month = calendarDay.getMonth() - 1;
        int day = calendarDay.getDay();

        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.set(year, month, day, 0, 0, 0);

        // set leaves the millisecond field at the current time's value, but the division by 1000
        // drops it, leaving exact midnight seconds.
        long millis = utc.getTimeInMillis();
        long second = millis / 1000;

        return isAdd ? second + ONE_DAY_SECOND : second;
    }

    /**
     * Phone offset minus device offset as given by TimeZoneUtil, or 0 if either lookup throws.
     */
    private long getPhoneAndDeviceOffset() {
        int phoneZoneOffset;
        int deviceZoneOffset;
        try {
            phoneZoneOffset = TimeZoneUtil.getTimeZoneOffset(TimeZone.getDefault());
            deviceZoneOffset = TimeZoneUtil.getTimeZoneOffset(getDeviceTimeZone());

            return phoneZoneOffset - deviceZoneOffset;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Adds TimeZoneUtil's current offset to the instant's milliseconds, then converts the sum to
     * seconds.
     */
    private long getSecondOnUTC(Calendar calendar) {
        int zoneOffset = TimeZoneUtil.getTimeZoneOffset();
        return (calendar.getTimeInMillis() + zoneOffset) / 1000;
    }

    /**
     * Axis labels for the same four types as getHeartRateData; any other type gets an empty list.
     */
    public List<String> getTimeString(int type, CalendarDay selectedDay) {
        List<String> results;

        switch (type) {
            case 0:
                results = getTimeStringInDayType();
                break;
            case 1:
                results = getTimeStringInWeekType(selectedDay);
                break;
            case 2:
                results = getTimeStringInMonthType(selectedDay);
                break;
            case 3:
                results = getTimeStringInYearType(selectedDay);
                break;
            default:
                results = new ArrayList<>();
                break;
        }

        return results;
    }

    /**
     * Builds 25 labels for hours 0 to 24, with text only at 0, 6, 12, 18 and 24 so both chart
     * edges are labelled. In 12-hour locales those five get A and P forms.
     */
    private List<String> getTimeStringInDayType() {
        List<String> timeStrings = new ArrayList<>();

        timeStrings.add("0");
        for (int i = 1; i < 24; i++) {
            if (i == 6 || i == 12 || i == 18) {
                timeStrings.add(String.valueOf(i));
            } else {
                timeStrings.add("");
            }
        }
        timeStrings.add("0");

        if (!LocaleTimeUtil.is24hour()) {
            timeStrings.set(0, "12A");
            timeStrings.set(6, "6A");
            timeStrings.set(12, "12P");
            timeStrings.set(18, "6P");
            timeStrings.set(24, "12A");
        }

        return timeStrings;
    }

    /**
     * Seven day labels, oldest first, ending on selectedDay to match the week window.
     */
    private List<String> getTimeStringInWeekType(CalendarDay selectedDay) {
        List<String> timeStrings = new ArrayList<>();

        for (int i = 6; i >= 0; i--) {
            CalendarDay item = CalendarDay.from(selectedDay.getDate().plusDays(-i));
            timeStrings.add(LocaleTimeUtil.geMonthDayString(item.getMonth(), item.getDay()));
        }

        return timeStrings;
    }

    /**
     * 31 slots ending on selectedDay, of which only three get a date. Slot i shows selectedDay
     * plus (1 - i), so i = 31 is 30 days back, i = 16 is 15 days back and i = 1 is selectedDay.
     */
    private List<String> getTimeStringInMonthType(CalendarDay selectedDay) {
        List<String> timeStrings = new ArrayList<>();

        for (int i = 31; i > 0; i--) {
            if (i == 1 || i == 31 || i == 16) {
                CalendarDay item = CalendarDay.from(selectedDay.getDate().plusDays(1 - i));
                timeStrings.add(LocaleTimeUtil.geMonthDayString(item.getMonth(), item.getDay()));
            } else {
                timeStrings.add("");
            }
        }

        return timeStrings;
    }

    /**
     * Twelve two-digit month labels, oldest first, the last being selectedDay's month.
     */
    private List<String> getTimeStringInYearType(CalendarDay selectedDay) {
        List<String> timeStrings = new ArrayList<>();

        for (int i = 11; i >= 0; i--) {
            CalendarDay item = CalendarDay.from(selectedDay.getDate().plusMonths(-i));
            timeStrings.add(LocaleTimeUtil.getFormatRes("%02d", item.getMonth()));
        }

        return timeStrings;
    }

    /**
     * Reads the device interval in minutes, falling back to 3 when it is zero or reading it
     * throws. The value is stored as HEART_RATE_GAP in seconds, and the slot count is returned.
     * For example, 5 minutes gives a gap of 300 and 1440 / 5 = 288 slots.
     */
    public int getMaxShowDotCount() {
        int gap = 0;
        try {
            gap = getNowDeviceBean().getSettings().getHeartrate_interval();
        } catch (Exception e) {
        }

        if (gap == 0) {
            gap = 3;
        }

        HEART_RATE_GAP = 60 * gap;

        return 60 * 24 / gap;
    }


    /**
     * Receives the bucketed chart data built by wrapperData.
     */
    private SuccessListener successListener;

    /**
     * Asks the selected device to upload its heart-rate data. Prepare and done events reach this
     * helper only when isToDone is true. Errors go to OnErrorListener and a successful send goes
     * to OnHeartSendSuccessListener.
     */
    public void notifyHeartRateUpload(boolean isToDone) {

        if (getNowDeviceBean() == null) return;

        String deviceId = getNowDeviceBean().getDevice_id();

        NotifyHelper notifyHelper = new NotifyHelper();

        notifyHelper.setOnPreparehelperListener(() -> {
            prepareHelperNext();
        });

        notifyHelper.setOnDonehelperListener(() -> {
            if (isToDone) donehelperNext();
        });

        notifyHelper.setOnAppErrorListener(() -> {
            ErrorNext();
        });

        notifyHelper.setOnServerErrorListener(() -> {
            ErrorNext();
        });

        notifyHelper.setOnNotifySuccessListener((data, params) -> {
            HeartSendSuccessNext();
        });

        if (isToDone) notifyHelper.prepareHelperNext();

        notifyHelper.sendNotify(deviceId, new NotifyParam(NOTIFY_Heart_Rate_UPLOAD, ""));
    }

    private void ErrorNext() {
        if (onErrorListener != null) {
            onErrorListener.Error();
        }
    }

    private void HeartSendSuccessNext() {
        if (onHeartSendSuccessListener != null) {
            onHeartSendSuccessListener.HeartSendSuccess();
        }
    }

    /**
     * Maps view type to database save type: day to 1, year to 3, and week, month and anything else
     * to 2. Week and month therefore share cached rows.
     */
    private int getSaveType(int type) {
        int saveType;
        switch (type) {
            case 0:
                saveType = 1;
                break;
            case 3:
                saveType = 3;
                break;
            default:
                saveType = 2;
                break;
        }

        return saveType;
    }

    public void setNotifyListener(NotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnHeartSendSuccessListener(OnHeartSendSuccessListener onHeartSendSuccessListener) {
        this.onHeartSendSuccessListener = onHeartSendSuccessListener;
    }

    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }

    public interface OnErrorListener {
        void Error();
    }

    public interface OnHeartSendSuccessListener {
        void HeartSendSuccess();
    }

    /**
     * min and max come from the bucketed items and are both 0 when there is no data.
     */
    public interface SuccessListener {
        void success(List<List<HeartRateBean>> wrapperData, int min, int max);
    }

    public interface NotifyListener {
        void onFail();

        void finish();
    }

    /**
     * Receives one UTC date per cached summary row.
     */
    public interface QueryHasDataDateListener {
        void finish(List<CalendarDay> calendarDays);
    }

}
