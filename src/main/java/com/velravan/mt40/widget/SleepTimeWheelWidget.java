/*
 * Shows a bottom panel of wheels for picking a sleep time: evening hours 19 to 23 or morning hours
 * 00 to 09, in half-hour steps. An AM/PM label wheel is filled only in 12-hour locales. setTime
 * records whether the time is afternoon and fills the hour, minute, label and separator wheels.
 * show and hide animate the panel in and out. Done maps the selected wheel positions back to a
 * 24-hour hour and a minute of 0 or 30, then passes them with the label to the DoneListener.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.de.xutils.widge.WheelView;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SleepTimeWheelWidget extends PercentRelativeLayout {

	private WheelView wvType;
	private WheelView wvHour;
	private WheelView wvSep;
	private WheelView wvMinute;
	private TextView tvDone;
	private TextView tvCancel;
	private ImageView ivBG;
	private PercentLinearLayout pllWheel;
	/**
	 * Set by setTime; the Done handler reads it to choose between the evening mapping (index plus
	 * 19) and the morning one (index as hour).
	 */
	private boolean isAfter12 = false;//判断是否为12点之后
	/**
	 * AM/PM label passed to onDone; only assigned in 12-hour mode, so in 24-hour mode it stays
	 * null unless an earlier 12-hour call set it.
	 */
	private String type;
	private DoneListener mDoneListener;

	public interface DoneListener {
		void onDone(String type, int hour, int minuter);
	}

	public SleepTimeWheelWidget(Context context) {
		this(context, null);
	}

	public SleepTimeWheelWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SleepTimeWheelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		View view = View.inflate(context, R.layout.mt40_widget_time_wheel, this);
		pllWheel = view.findViewById(R.id.pll_wheel);
		tvDone = view.findViewById(R.id.tv_done);
		tvCancel = view.findViewById(R.id.tv_cancel);
		wvType = view.findViewById(R.id.wv_type);
		wvHour = view.findViewById(R.id.wv_hour);
		wvSep = view.findViewById(R.id.wv_sep);
		wvMinute = view.findViewById(R.id.wv_minute);
		ivBG = view.findViewById(R.id.iv_bg);
		// Setting a click listener, even null, makes the backdrop clickable, so taps on it are
		// absorbed rather than reaching views underneath.
		ivBG.setOnClickListener(null);
		// The wheel panel stays hidden until show slides it in from the bottom.
		pllWheel.setVisibility(View.GONE);

		tvCancel.setOnClickListener(v -> hide());

		tvDone.setOnClickListener(v -> {
			hide();

			if (mDoneListener != null) {
				// Evening lists hold five entries for 19..23, so position 2 gives 21 whether the
				// label reads "21" or "09"; morning positions equal the hour directly.
				int hour = isAfter12 ? wvHour.getSelectedItem() + 19 : wvHour.getSelectedItem();
				// Any position other than the first means the "30" entry.
				int minute = wvMinute.getSelectedItem() == 0 ? 0 : 30;
				mDoneListener.onDone(type, hour, minute);
			}
		});

		final Calendar instance = Calendar.getInstance();
		int hour = instance.get(Calendar.HOUR_OF_DAY);
		int minuter = instance.get(Calendar.MINUTE);
		setTime(hour, minuter);
		// The later call overrides the current-time one, so the wheels always open at 19:00 in the
		// evening range.
		setTime(19, 00);
	}

	public void setTime(int hour, int minuter) {
		isAfter12 = hour >= 12;
		setHour(hour);
		setMinuter(hour, minuter);
		setAmPm(isAfter12);
		setSep();
	}

	private void setAmPm(boolean isAfter12) {
		final boolean it24Hour = LocaleTimeUtil.is24hour();
		// In 24-hour mode wvType is not filled and type is not reassigned.
		if (!it24Hour) {
			type = isAfter12 ? getResources().getString(R.string.pm_AB) : getResources().getString(R.string.am_AB);
			//滚轮
			final List<String> listType = new ArrayList<>();
			listType.add(type);
			wvType.setVisibility(View.VISIBLE);
			wvType.setItemStrings(listType);
			wvType.setLoop(false);
			wvType.refresh();
		}
	}

	private void setSep() {
		//滚轮
		final List<String> listSep = new ArrayList<>();
		listSep.add(":");
		wvSep.setItemStrings(listSep);
		wvSep.setLoop(false);
	}

	private void setHour(int hour) {
		final List<String> listHour = new ArrayList<>();
		// The 12-hour evening labels 07..11 stand for 19..23, which is why Done adds 19 to the
		// index rather than 7.
		if (isAfter12) {
			boolean it24Hour = LocaleTimeUtil.is24hour();
			if (it24Hour) {
				listHour.add("19");
				listHour.add("20");
				listHour.add("21");
				listHour.add("22");
				listHour.add("23");
			} else {
				listHour.add("07");
				listHour.add("08");
				listHour.add("09");
				listHour.add("10");
				listHour.add("11");
			}
			wvHour.setItemStrings(listHour);
			// An afternoon hour outside 19..23 leaves the wheel's current position as it was.
			if (hour == 19) {
				wvHour.setCurrentPosition(0);
			} else if (hour == 20) {
				wvHour.setCurrentPosition(1);
			} else if (hour == 21) {
				wvHour.setCurrentPosition(2);
			} else if (hour == 22) {
				wvHour.setCurrentPosition(3);
			} else if (hour == 23) {
				wvHour.setCurrentPosition(4);
			}
		} else {
			listHour.add("00");
			listHour.add("01");
			listHour.add("02");
			listHour.add("03");
			listHour.add("04");
			listHour.add("05");
			listHour.add("06");
			listHour.add("07");
			listHour.add("08");
			listHour.add("09");
			wvHour.setItemStrings(listHour);
			// Morning list index equals the hour, so 7 selects "07"; hours 10 and 11 select
			// nothing.
			if (hour <= 9 && hour >= 0) {
				wvHour.setCurrentPosition(hour);
			}
		}
		wvHour.setLoop(false);
		wvHour.refresh();
	}

	private void setMinuter(int hour, int minuter) {
		if (minuter <= 59 && minuter >= 0) {
			List<String> listMinuter = new ArrayList<>();
			listMinuter.add("00");
			// At 9 only "00" is offered, so the morning range ends at 09:00.
			if (hour != 9) {
				listMinuter.add("30");
			}
			wvMinute.setItemStrings(listMinuter);
			wvMinute.setLoop(false);
			// Any nonzero minute, such as 15, selects the second entry, which reads "30".
			if (minuter == 0) {
				wvMinute.setCurrentPosition(0);
			} else {
				wvMinute.setCurrentPosition(1);
			}
			wvMinute.refresh();
		}
	}

	public void show() {
		ViewVisibleHelper.showFade(this, 0, 1, 100);
		ViewVisibleHelper.showFromBottom(pllWheel, 200);
	}

	public void hide() {
		ViewVisibleHelper.hideToBottom(pllWheel, 200);
		ViewVisibleHelper.hideFade(this, 1, 0, 100);
	}

	public void setDoneListener(DoneListener doneListener) {
		this.mDoneListener = doneListener;
	}
}
