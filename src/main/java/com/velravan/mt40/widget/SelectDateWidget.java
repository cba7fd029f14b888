/*
 * Bottom-sheet date picker with year, month and day wheels. Years run from 1890 through the
 * current year. When the current year is selected, the month list stops at the current month. When
 * the current year and month are selected, the day list stops at today; otherwise it holds that
 * month's real length. Picking a year rebuilds months and then days, picking a month rebuilds
 * days, and initDate() presets all three wheels from a timestamp. Done turns the selection into
 * epoch milliseconds for the DoneListener without hiding the picker, while Cancel hides it.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.de.xutils.widge.WheelView;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectDateWidget extends RelativeLayout {

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private Context context;
    private TextView tvCancel;
    private TextView tvDone;
    private ImageView ivBg;
    private PercentLinearLayout pllDate;
    private List<String> yearItems;
    private List<String> dayItems;
    private DoneListener mDoneListener;

    public SelectDateWidget(Context context) {
        this(context, null);
    }

    public SelectDateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectDateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = null;
        // One of two layouts is chosen through LocaleTimeUtil.isTimeReverse(). Both must provide
        // the same view ids, because everything below looks the views up by id.
        if(LocaleTimeUtil.isTimeReverse()){
            view = View.inflate(context, R.layout.mt40_widget_select_reverse_date, this);
        }else{
            view = View.inflate(context, R.layout.mt40_widget_select_date, this);
        }

        // getMonths() reads this field, so it must be set before initMonth() runs.
        this.context = context;
        pllDate = view.findViewById(R.id.pll_date);
        ivBg = view.findViewById(R.id.iv_bg);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvDone = view.findViewById(R.id.tv_done);

        yearWheel = view.findViewById(R.id.year_selecter);
        monthWheel = findViewById(R.id.month_selecter);
        dayWheel = findViewById(R.id.date_selecter);

        initClick();

        initYear();
        initMonth(context);
        initDay();
    }

    private void initClick() {

        // A null listener still marks the backdrop clickable, so taps on it are consumed without
        // closing the picker.
        ivBg.setOnClickListener(null);
        tvCancel.setOnClickListener(v -> hide());
        tvDone.setOnClickListener(v -> onDone());
    }

    private void initYear() {

        yearWheel = findViewById(R.id.year_selecter);

        int currentYear = getCurrentYear();

        // The lowest year is fixed at 1890 and the highest is the current year. The initial
        // position is therefore the last item in the list.
        int startYear = 1890;
        int endYear = currentYear;

        //添加对应的数据
        yearItems = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            yearItems.add(String.valueOf(i));
        }
        yearWheel.setLoop(false);
        yearWheel.setItemStrings(yearItems);
        yearWheel.setInitPosition(yearItems.indexOf(String.valueOf(currentYear)));
        yearWheel.setItemsVisibleCount(7);
        yearWheel.setOnItemSelectedListener(selectedIndex -> {

            // Months are rebuilt before days because updateDay() reads the month wheel's position,
            // which updateMonth() may have just clamped.
            updateMonth(-1);

            updateDay(-1);
        });
    }

    private void initMonth(Context context) {

        monthWheel = findViewById(R.id.month_selecter);

        // Calendar months are 0-based, so this value is both the index of the current month and
        // the last index that getMonths() keeps.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        monthWheel.setLoop(false);
        monthWheel.setItemStrings(getMonths(currentMonth));
        monthWheel.setInitPosition(currentMonth);
        monthWheel.setItemsVisibleCount(7);
        monthWheel.setOnItemSelectedListener(selectedIndex -> {

            updateDay(-1);
        });
    }

    private List<String> getMonths(int maxMonth) {

        List<String> monthoptions = new ArrayList<String>();
        monthoptions.add(context.getString(R.string.Jan));
        monthoptions.add(context.getString(R.string.Feb));
        monthoptions.add(context.getString(R.string.Mar));
        monthoptions.add(context.getString(R.string.apr));
        monthoptions.add(context.getString(R.string.May));
        monthoptions.add(context.getString(R.string.Jun));
        monthoptions.add(context.getString(R.string.Jul));
        monthoptions.add(context.getString(R.string.aug));
        monthoptions.add(context.getString(R.string.Sept));
        monthoptions.add(context.getString(R.string.Oct));
        monthoptions.add(context.getString(R.string.Nov));
        monthoptions.add(context.getString(R.string.Dec));

        List<String> result = new ArrayList<>();
        // Keeps the first maxMonth + 1 names. For example, maxMonth 3 yields Jan through Apr, and
        // Calendar.DECEMBER (11) yields all twelve.
        for (int i = 0; i < maxMonth+1; i++) {
            result.add(monthoptions.get(i));
        }

        return result;
    }

    private void initDay() {

        dayWheel = findViewById(R.id.date_selecter);

        Calendar c = Calendar.getInstance();
        c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentDay = c.get(Calendar.DAY_OF_MONTH);

        //添加对应的数据
        dayItems = new ArrayList<>();
        // The initial day list runs from 01 to today's day of month, matching the month wheel,
        // which starts on the current month.
        for (int i = 1; i <= currentDay; i++) {
            dayItems.add(String.format("%02d", i));
        }
        dayWheel.setLoop(false);
        dayWheel.setItemStrings(dayItems);
        dayWheel.setInitPosition(dayItems.indexOf(String.format("%02d", currentDay)));
        dayWheel.setItemsVisibleCount(7);
    }

    // 初始化当前选择时间
    public void initDate(long time) {

        // Values of at most 11 digits are taken as seconds and scaled to milliseconds, e.g.
        // 1700000000 becomes 1700000000000. Longer values are used as milliseconds.
        if(String.valueOf(time).length() <= 11){

            time = time * 1000;
        }

        Calendar c = Calendar.getInstance();
        c.clear();
        c.setTimeInMillis(time);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        yearWheel.setCurrentPosition(yearItems.indexOf(String.valueOf(year)));
        yearWheel.refresh();

        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();

        // The month and day lists are rebuilt for the target year and month before their positions
        // are set, so each position points into a list of the right length. For a past year, all
        // twelve months and the month's full length are offered.
        updateMonth(currentYear == year?getCurrentMonth():Calendar.DECEMBER);

        monthWheel.setCurrentPosition(month);
        monthWheel.refresh();

        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        updateDay(currentYear == year && currentMonth == month?getCurrentDay():maxDay);

        // Day positions are 0-based, so day 15 sits at position 14.
        dayWheel.setCurrentPosition(day - 1);
        dayWheel.refresh();
    }

    // 更新时间段总的月份
    private void updateMonth(int maxMonth) {

        // A negative argument means the limit comes from the selected year: the current month for
        // the current year, December for any other year.
        if(maxMonth < 0){
            int currentPosition = yearWheel.getSelectedItem();
            String itemString = yearItems.get(currentPosition);

            int currentYear = getCurrentYear();
            if(Integer.valueOf(itemString) == currentYear){
                maxMonth = getCurrentMonth();
            }else {
                maxMonth = Calendar.DECEMBER;
            }
        }

        monthWheel.setItemStrings(getMonths(maxMonth));

        int currentPosition = monthWheel.getSelectedItem();
        // maxMonth 是最后一个月份的下标
        int position = currentPosition > maxMonth?maxMonth:currentPosition;
        monthWheel.setCurrentPosition(position);
        monthWheel.refresh();
    }

    // 更新时间段总的天数
    private void updateDay(int maxDays) {

        if(maxDays < 0) {
            int currentPosition = yearWheel.getSelectedItem();
            String itemString = yearItems.get(currentPosition);

            int monthPosition = monthWheel.getSelectedItem();
            Calendar c = Calendar.getInstance();

            int currentYear = getCurrentYear();
            int currentMonth = getCurrentMonth();

            // Only the current year and month stop at today. Any other month uses its actual
            // length from Calendar, e.g. 29 for February in a leap year.
            if (Integer.valueOf(itemString) == currentYear && monthPosition == currentMonth) {
                maxDays = getCurrentDay();
            } else {
                // clear() drops today's fields, so getActualMaximum works from just the chosen
                // year and month.
                c.clear();
                c.set(Calendar.YEAR, Integer.valueOf(itemString));
                c.set(Calendar.MONTH, monthPosition);
                maxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
        }

        //添加对应的数据
        dayItems = new ArrayList<>();
        for (int i = 1; i <= maxDays; i++) {
            dayItems.add(String.format("%02d", i));
        }

        dayWheel.setItemStrings(dayItems);

        int currentPosition = dayWheel.getSelectedItem();

        // Clamps the old index to the new length. For example, index 30 (day 31) with 28 days
        // becomes 27 (day 28).
        int position = currentPosition+1 > maxDays?(maxDays-1):currentPosition;
        dayWheel.setCurrentPosition(position);
        dayWheel.refresh();
    }

    public void show(){

        ViewVisibleHelper.showFade(this, 0f, 1f, 100);
        ViewVisibleHelper.showFromBottom(pllDate, 200);
    }

    public void hide(){

        ViewVisibleHelper.hideToBottom(pllDate, 200);
        ViewVisibleHelper.hideFade(this, 1f, 0f, 100);
    }

    private void onDone() {

        if(mDoneListener != null){

            int currentYear = yearWheel.getSelectedItem();
            String year = yearItems.get(currentYear);

            int currentMonth = monthWheel.getSelectedItem();

            int currentDay = dayWheel.getSelectedItem();

            // getInstance() starts from now, so only year, month and day are replaced and the
            // current time of day carries into the result. The day wheel index is 0-based, hence
            // the + 1.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, Integer.valueOf(year));
            calendar.set(Calendar.MONTH, currentMonth);
            calendar.set(Calendar.DAY_OF_MONTH, currentDay + 1);

            mDoneListener.onDone(calendar.getTimeInMillis());
        }
    }

    /**
     * Each of these three getters reads a fresh Calendar, so it reflects the moment of the call;
     * months are 0-based.
     */
    public int getCurrentYear(){

        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    public int getCurrentMonth(){

        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MONTH);
    }

    public int getCurrentDay(){

        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DATE);
    }

    public void setDoneListener(DoneListener doneListener) {
        this.mDoneListener = doneListener;
    }

    public interface DoneListener {
        void onDone(long time);
    }
}
