package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.LocalDate;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * A month calendar: a top bar (left text, previous arrow, month title, next arrow, right text), the
 * week-day names and a six-week grid of days. A tap on a day selects it; the arrows change month.
 */
public class MaterialCalendarView extends LinearLayout {
    private static final int DAYS_IN_WEEK = 7;
    private static final int WEEKS_SHOWN = 6;
    private static final int SELECTION_COLOR = Color.parseColor("#FF01E9C3");

    private final TextView tvLeftTop;
    private final TextView tvTitle;
    private final TextView tvRightTop;
    private final ImageView ivLeftArrow;
    private final ImageView ivRightArrow;
    private final TextView[] dayViews = new TextView[DAYS_IN_WEEK * WEEKS_SHOWN];
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private TitleFormatter titleFormatter;
    private OnDateChangeListener dateChangeListener;
    private OnMonthChangedListener onMonthChangedListener;
    private int todayTextColor = Color.RED;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        tvLeftTop = new TextView(context);
        tvLeftTop.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        ivLeftArrow = new ImageView(context);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        ivRightArrow = new ImageView(context);
        tvRightTop = new TextView(context);
        tvRightTop.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        topBar.addView(tvLeftTop, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(ivLeftArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topBar.addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topBar.addView(ivRightArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topBar.addView(tvRightTop, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = newRow(context);
        String[] weekDays = DateFormatSymbols.getInstance().getShortWeekdays();
        // Sunday first: DateFormatSymbols indexes Sunday as 1.
        for (int i = 1; i <= DAYS_IN_WEEK; i++) {
            TextView tvWeekDay = new TextView(context);
            tvWeekDay.setGravity(Gravity.CENTER);
            tvWeekDay.setText(weekDays[i]);
            weekRow.addView(tvWeekDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS_SHOWN; week++) {
            LinearLayout row = newRow(context);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                TextView dayView = new TextView(context);
                dayView.setGravity(Gravity.CENTER);
                row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                dayViews[week * DAYS_IN_WEEK + i] = dayView;
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        ivLeftArrow.setOnClickListener(v -> showMonth(currentMonth.getDate().minusMonths(1)));
        ivRightArrow.setOnClickListener(v -> showMonth(currentMonth.getDate().plusMonths(1)));

        currentMonth = firstOfMonth(CalendarDay.today());
        tvLeftTop.setText(String.valueOf(currentMonth.getYear()));
        render();
    }

    private static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private static CalendarDay firstOfMonth(CalendarDay day) {
        return CalendarDay.from(day.getDate().withDayOfMonth(1));
    }

    /**
     * Shows the month holding the given day; the month listener hears of a change of month.
     */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            showMonth(day.getDate());
        }
    }

    private void showMonth(LocalDate date) {
        CalendarDay month = firstOfMonth(CalendarDay.from(date));
        boolean changed = !month.equals(currentMonth);
        currentMonth = month;
        render();
        if (changed && onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, currentMonth);
        }
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        render();
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange(this, day);
        }
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setDateChangeListener(OnDateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
        this.onMonthChangedListener = onMonthChangedListener;
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        render();
    }

    public void setLeftArrow(int drawableRes) {
        ivLeftArrow.setImageResource(drawableRes);
    }

    public void setRightArrow(int drawableRes) {
        ivRightArrow.setImageResource(drawableRes);
    }

    public void setTvLeftTopText(String text) {
        tvLeftTop.setText(text);
    }

    public void setTvRightTopText(int stringRes) {
        tvRightTop.setText(stringRes);
    }

    public void setTvRightTopClickListener(View.OnClickListener listener) {
        tvRightTop.setOnClickListener(listener);
    }

    /**
     * @param colorRes color resource of today's number
     */
    public void setTodayTextColor(int colorRes) {
        todayTextColor = ContextCompat.getColor(getContext(), colorRes);
        render();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            render();
        }
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    private void render() {
        LocalDate first = currentMonth.getDate();
        tvTitle.setText(titleFormatter != null ? titleFormatter.format(currentMonth)
                : first.getYear() + "-" + first.getMonthValue());
        // Day-of-week value: Monday 1 .. Sunday 7; with Sunday first, Sunday has no offset.
        LocalDate start = first.minusDays(first.getDayOfWeek().getValue() % DAYS_IN_WEEK);
        CalendarDay today = CalendarDay.today();
        for (int i = 0; i < dayViews.length; i++) {
            CalendarDay day = CalendarDay.from(start.plusDays(i));
            TextView dayView = dayViews[i];
            if (day.getMonth() != currentMonth.getMonth()) {
                dayView.setText("");
                dayView.setBackground(null);
                dayView.setOnClickListener(null);
                dayView.setClickable(false);
                continue;
            }
            dayView.setText(decorate(day));
            dayView.setTextColor(day.equals(today) ? todayTextColor : Color.BLACK);
            dayView.setBackground(day.equals(selectedDate) ? selectionBackground() : null);
            dayView.setOnClickListener(v -> onDayClicked(day));
        }
    }

    private CharSequence decorate(CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.getSpans()) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private static GradientDrawable selectionBackground() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(SELECTION_COLOR);
        return circle;
    }

    private void onDayClicked(CalendarDay day) {
        selectedDate = day;
        render();
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange(this, day);
        }
    }
}
