/*
 * Shows one device's recorded locations for a chosen calendar day on a Google map and lets the
 * user step through them. Picking a day resets the views, asks HistoryLocationHelper for that
 * day's points and feeds the reply through onEvent, which draws dots, a line and a head marker.
 * The seek bar, the arrow icons and marker taps all drive a shared dotIndex, and
 * changeDistanceMarkWithProgress moves the head marker, camera and info text to that point. A
 * Handler advances the index every 1.5 seconds until the last point, and address lookups for the
 * shown point arrive as LocationAddressBean events.
 */
package com.velravan.mt40.ue.frag;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.module.CacheDbHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.hiber.impl.RootEventListener;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.HistoryLocationItemBean;
import com.velravan.mt40.bean.HistoryLocationListBean;
import com.velravan.mt40.bean.HistoryLocationsEventBean;
import com.velravan.mt40.bean.HistoryRecordBean;
import com.velravan.mt40.bean.HistoryRecordEventBean;
import com.velravan.mt40.bean.HistoryRecordListBean;
import com.velravan.mt40.bean.LocationAddressBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.FetchAddressHelper;
import com.velravan.mt40.helper.HistoryLocationHelper;
import com.velravan.mt40.helper.MapHelper;
import com.velravan.mt40.helper.Mt40XNormalCallbackHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.widget.CalendarDotDecoratorWidget;
import com.velravan.mt40.widget.MapIconHeaderGeneratorWidget;
import com.velravan.mt40.widget.MonthTitleFormatterWidget;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.LocaleTimeUtil;
import com.xnet.xnet2.core.ServerError;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class Frag_LocationHistory extends Frag_Mt40Base implements OnMapReadyCallback {
    private static final String TAG = "Frag_LocationHistory";
    @BindView(R2.id.cv_calendar)
    MaterialCalendarView calendarView;
    @BindView(R2.id.sb_distance)
    SeekBar sbDistance;
    @BindView(R2.id.iv_left_distance)
    ImageView ivDistanceLeft;
    @BindView(R2.id.iv_right_distance)
    ImageView ivDistanceRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ll_calendar_parent)
    View calendarParentLayout;
    @BindView(R2.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R2.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R2.id.tv_aps_address)
    TextView tvAddress;

    /**
     * Days that have history records; the same set is handed to the calendar dot decorator, so it
     * keeps growing across setCalendarMarks calls.
     */
    private HashSet<CalendarDay> recordsDates;

    /**
     * One record per day; a later record whose start falls on the same day replaces the earlier
     * one.
     */
    private Map<CalendarDay, HistoryRecordBean> recordMap;

    /**
     * Seek bar value last written by setDotIndex, so changeDistanceMarkWithProgress can tell that
     * programmatic change from a user drag.
     */
    private int calculateProgress;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.civ_kid_Head)
    CircleImageView civKidAvatar;
    @BindView(R2.id.tv_kid_name)
    TextView tvName;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_history;
    }

    private CalendarDay todayDate, currentDate;

    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    private MapHelper mapHelper;
    private MapIconHeaderGeneratorWidget headerGenerator;

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        resetViews(false);
        initParams();
        initCalendar();
        initSetup();
        setEvent();
        initMap();
    }

    private void setEvent() {
        // Applies a fetched address only while a history point is shown (tvAddress selected) and
        // only if its coordinates match the head marker exactly, so late replies for an earlier
        // point are dropped.
        setEventListener(LocationAddressBean.class, new RootEventListener<LocationAddressBean>() {
            @Override
            public void getData(LocationAddressBean bean) {
                if (tvAddress.isSelected() && headMarker != null) {
                    LatLng position = headMarker.getPosition();
                    double lat = position.latitude;
                    double lng = position.longitude;
                    if (bean.getLat() == lat && bean.getLng() == lng) {
                        tvAddress.setText(bean.getAddress());
                    }
                }
            }
        });
        // Empty or missing record lists are ignored, leaving existing calendar dots as they are.
        setEventListener(HistoryRecordEventBean.class, new RootEventListener<HistoryRecordEventBean>() {
            @Override
            public void getData(HistoryRecordEventBean bean) {
                HistoryRecordListBean recordListBean = bean.recordListBean;
                if (recordListBean == null || ListUtils.isEmpty(recordListBean.history_list)) {
                    return;
                }
                setCalendarMarks(recordListBean.history_list);
            }
        });
    }

    private String deviceId;

    /**
     * All profile data comes from the selected device in CacheDbHelper; the avatar and gender also
     * build the head marker icon used later in getHeadMarkerOption.
     */
    private void initParams() {
        recordsDates = new HashSet<>();
        recordMap = new HashMap<>();
        deviceId = CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id();
        headerGenerator = new MapIconHeaderGeneratorWidget(activity, true);
        String url = CacheDbHelper.getDeviceDbModel().getSelectedBean().getUser().getProfile();
        String gender = CacheDbHelper.getDeviceDbModel().getSelectedBean().getUser().getGender();
        headerGenerator.setAvatarUrl(url, gender);
        ImageLoaderUtils.getInstance().loadImageWithGender(activity, CacheHelper.getDevicePidByDeviceId(deviceId), url, civKidAvatar, gender);
        tvName.setText(CacheDbHelper.getDeviceDbModel().getSelectedBean().getUser().getNickname());
    }

    /**
     * The map arrives later through onMapReady; until then mMap and mapHelper stay null and the
     * code that uses them checks for that.
     */
    private void initMap() {
        mapFragment = new SupportMapFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.beginTransaction().replace(R.id.frag_map, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    /**
     * The removal is run at once with executePendingTransactions so the map fragment is gone
     * before the view is torn down, and the tile overlay is cleared before the helper is dropped.
     */
    private void closeMap() {
        SupportMapFragment map = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frag_map);
        if (map != null) {
            getChildFragmentManager().beginTransaction().remove(map).commitAllowingStateLoss();
            getChildFragmentManager().executePendingTransactions();
        }

        if (mapHelper != null) {
            mapHelper.clearTileOverlay();
            mapHelper = null;
        }
    }

    private void initCalendar() {
        calendarView.setTitleFormatter(new MonthTitleFormatterWidget(
                activity.getResources().getStringArray(R.array.mt40_month_array)
        ));
        calendarView.setLeftArrow(R.drawable.mt40_calendar_month_left);
        calendarView.setRightArrow(R.drawable.mt40_calendar_month_right);
        calendarView.setTvRightTopText(R.string.today);
        calendarView.setTodayTextColor(R.color.mt40_color_calendar_taday_text);
        currentDate = todayDate = CalendarDay.today();
        // The left top text follows the shown month's year.
        calendarView.setOnMonthChangedListener((widget, date) -> {
            calendarView.setTvLeftTopText(String.valueOf(date.getYear()));
        });
        // The "today" button jumps to today and hides the calendar panel.
        calendarView.setTvRightTopClickListener(v -> {
            currentDate = todayDate;
            selectDay(currentDate);
            calendarParentLayout.setVisibility(View.GONE);
        });

        calendarView.setDateChangeListener((w, day) -> {
            dataChanged(day);
        });
    }

    /**
     * Converts the picked day to local midnight and loads that day's history, then sets the title
     * and arrow states. The millisecond field keeps whatever Calendar.getInstance had, but
     * getHistory divides by 1000, which drops it.
     */
    private void dataChanged(CalendarDay calendarDay) {
        resetViews(false);
        currentDate = calendarDay;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendarDay.getYear());
        // CalendarDay months are 1 to 12 while Calendar months are 0 to 11, hence the minus one.
        calendar.set(Calendar.MONTH, calendarDay.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendarDay.getDay());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        getHistory(calendar.getTimeInMillis());
        calendarParentLayout.setVisibility(View.GONE);
        // A day whose previous day is today is tomorrow, and one whose next day is today is
        // yesterday; any other day gets a locale date string.
        if (calendarDay.equals(todayDate)) {
            tvTitle.setText(getRootString(R.string.today));
        } else if (calendarDay.toPreviousDay().equals(todayDate)) {
            tvTitle.setText(getRootString(R.string.tomorrow));
        } else if (calendarDay.toNextDay().equals(todayDate)) {
            tvTitle.setText(getRootString(R.string.Yesterday));
        } else {
            String timeString = LocaleTimeUtil.getTimeString(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());
            tvTitle.setText(timeString);
        }
        // The right arrow is greyed when the shown day is today, since onClickTitleRight never
        // moves past today.
        changeIvAlpha(ivTitleRight, CalendarDay.today().equals(calendarDay));
        // Users whose uid is not the device owner's get the non-admin state after every day
        // change.
        if (!CacheDataHelper.getInstance().getUid().equals(CacheDbHelper.getDeviceDbModel().getSelectedBean().getUser().getOwner())) {
            setNotAdminState();
        }
    }

    /**
     * Greys and disables the back-a-day arrow and disables the title, so these users cannot open
     * the calendar from the title or step to earlier days.
     */
    private void setNotAdminState() {
        changeIvAlpha(ivTitleLeft, true);
        ivTitleLeft.setEnabled(false);
        tvTitle.setEnabled(false);
    }

    /**
     * A true flag greys the icon with a tint; false removes any tint.
     */
    private void changeIvAlpha(ImageView imageView, boolean alpha) {
        if (alpha) {
            imageView.setColorFilter(Color.parseColor("#C7C7C7"));
        } else {
            imageView.setColorFilter(null);
        }
    }

    /**
     * With canScroll false the seek bar is disabled and the no-history text shows; with true the
     * right arrow is selected so auto-advance can run. Clearing the map removes all markers,
     * lines, circles and overlays, so the base tile overlay is added again right after.
     */
    private void resetViews(boolean canScroll) {
        sbDistance.setProgress(0);
        if (canScroll) {
            ivDistanceLeft.setSelected(false);
            ivDistanceRight.setSelected(true);
            sbDistance.setEnabled(true);
        } else {
            ivDistanceLeft.setSelected(false);
            ivDistanceRight.setSelected(false);
            sbDistance.setEnabled(false);
        }
        stopDistanceAnim();
        showDotInfoLayout(canScroll);
        if (mMap != null)
            mMap.clear();
        if (mapHelper != null)
            mapHelper.addTileOverlay(false);
    }

    /**
     * The selected state of tvAddress doubles as the flag that a history point is on screen, which
     * the address listener checks.
     */
    private void showDotInfoLayout(boolean canScroll) {
        if (canScroll) {
            tvAddress.setSelected(true);
            tvAddress.setGravity(Gravity.START);
            tvAddress.setText("");
        } else {
            tvAddress.setSelected(false);
            tvTips.setText("");
            tvAddress.setGravity(Gravity.CENTER);
            tvAddress.setText(getRootString(R.string.no_lcoation_history));
        }
    }

    /**
     * Every progress change, from the user or from code, goes through
     * changeDistanceMarkWithProgress.
     */
    private void initSetup() {
        sbDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                changeDistanceMarkWithProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sbDistance.setOnClickListener(v -> stopDistanceAnim());
        // Lifting a finger cancels pending auto-advance steps; the up event is consumed here and
        // other touch events still reach the seek bar.
        sbDistance.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                stopDistanceAnim();
                return true;
            }
            return false;
        });
    }

    /**
     * Index into currentHisRecords of the point now shown.
     */
    private int dotIndex;

    /**
     * The seek bar runs 0 to size, so the last point has two values. Example with 5 records:
     * progress 0 gives index 0, progress 5 (max) gives 4, a drag to 3 gives 3. A progress equal to
     * calculateProgress came from setDotIndex, which already set dotIndex, so it is kept.
     */
    private void changeDistanceMarkWithProgress(int progress) {
        if (ListUtils.isEmpty(currentHisRecords)) {
            return;
        }
        // With one record the bar is forced to its max; that change re-enters this method through
        // the listener and takes the max branch, index 0.
        if (currentHisRecords.size() == 1 && progress != sbDistance.getMax()) {
            sbDistance.setProgress(sbDistance.getMax());
            return;
        }
        if (progress == 0) {
            dotIndex = 0;
        } else if (progress == sbDistance.getMax()) {
            dotIndex = currentHisRecords.size() - 1;
        } else if (progress != calculateProgress) {
            dotIndex = progress;
        }
        // Left is selected when there is an earlier point, right when there is a later one;
        // startDistanceAnim and the arrow clicks read these states.
        ivDistanceLeft.setSelected(dotIndex != 0);
        ivDistanceRight.setSelected(dotIndex != (currentHisRecords.size() - 1));
        LatLng position = new LatLng(currentHisRecords.get(dotIndex).lat, currentHisRecords.get(dotIndex).lng);
        if (headMarker != null) {
            headMarker.setPosition(position);
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, getCurrentZoom()));
        showDotInfo(currentHisRecords.get(dotIndex));
    }

    private float currentZoom = MAP_ZOOM;

    /**
     * Keeps the camera from zooming out past MAP_ZOOM; currentZoom is updated whenever the camera
     * goes idle.
     */
    public float getCurrentZoom() {
        if (currentZoom < MAP_ZOOM) {
            currentZoom = MAP_ZOOM;
        }
        return currentZoom;
    }

    private Circle mCircle;

    /**
     * Replaces the accuracy circle with one whose radius is the point's accuracy in meters,
     * skipping it when accuracy is 0, asks for the point's address and shows its time and source.
     */
    private void showDotInfo(HistoryLocationItemBean historyLocationItemBean) {
        if (mCircle != null) {
            mCircle.remove();
        }
        if (historyLocationItemBean.accuracy != 0) {
            mCircle = mMap.addCircle(new CircleOptions().
                    center(new LatLng(historyLocationItemBean.lat, historyLocationItemBean.lng)).
                    radius(historyLocationItemBean.accuracy).
                    fillColor(getRootColor(R.color.cr_1A398EFF)).strokeWidth(0).
                    strokeColor(getRootColor(R.color.cr_transparent)).clickable(false));
        }
        startService(historyLocationItemBean.lat, historyLocationItemBean.lng);
        // The record time is in seconds, so it is scaled to milliseconds for Date.
        String hms = LocaleTimeUtil.getYMDHMFormat().format(new Date(historyLocationItemBean.time * 1000L));
        String tips = hms + " " + String.format(getRootString(R.string.by_format), historyLocationItemBean.getType(activity));
        tvTips.setText(tips);
    }

    private void startService(double lat, double lng) {
        FetchAddressHelper.startService(activity, lat, lng);
    }

    private void finishService() {
        FetchAddressHelper.release();
    }

    /**
     * Back is always handled here by the same path as the back icon.
     */
    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.iv_nav_back)
    void onClickBack() {
        if (distanceDotAnimHandler != null) {
            distanceDotAnimHandler.removeCallbacksAndMessages(null);
        }
        finishService();
        toFrag(getClass(), Frag_Location.class, new BottomBarBean(true, false), false, new Class[]{Frag_LocationHistory.class});
    }

    @OnClick({R2.id.tv_title, R2.id.ll_calendar_parent})
    void onClickTitle() {
        if (calendarParentLayout != null) {
            calendarParentLayout.setVisibility(calendarParentLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick(R2.id.iv_title_left)
    void onClickTitleLeft() {
        currentDate = currentDate.toPreviousDay();
        selectDay(currentDate);
    }

    @OnClick(R2.id.iv_title_right)
    void onClickTitleRight() {
        // Moves forward only while the shown day is before today.
        if (currentDate.isBefore(CalendarDay.today())) {
            currentDate = currentDate.toNextDay();
            selectDay(currentDate);
        }
    }

    /**
     * Moves the calendar to the day and selects it; the calendar's date listener set in
     * initCalendar is what calls dataChanged.
     */
    private void selectDay(CalendarDay calendarDay) {
        if (calendarView != null) {
            calendarView.setCurrentDate(calendarDay);
            calendarView.setSelectedDate(calendarDay);
        }
    }

    @OnClick(R2.id.iv_left_distance)
    void onClickDistanceLeft() {
        stopDistanceAnim();
        if (ivDistanceLeft.isSelected()) {
            distanceProgressChange(true);
        }
    }

    @OnClick(R2.id.iv_right_distance)
    void onClickDistanceRight() {
        stopDistanceAnim();
        if (ivDistanceRight.isSelected()) {
            distanceProgressChange(false);
        }
    }

    /**
     * A true flag steps back one point and false steps forward one; setDotIndex clamps the result.
     */
    private void distanceProgressChange(boolean isAdd) {
        if (currentHisRecords != null && sbDistance != null) {
            int progress = dotIndex + (isAdd ? -1 : 1);
            setDotIndex(progress);
        }
    }

    /**
     * Clamps the index to 0..count-1 and turns it into a seek bar value, which then reaches
     * changeDistanceMarkWithProgress through the listener. Example with 4 records: index 2 gives
     * progress 2, index 3 gives progress 4, and index 7 is clamped to 3. If the value equals the
     * current progress the listener does not fire.
     */
    private void setDotIndex(int index) {
        if (ListUtils.isEmpty(currentHisRecords)) {
            return;
        }
        dotIndex = index;
        int count = currentHisRecords.size();
        if (dotIndex < 0) {
            dotIndex = 0;
        } else if ((dotIndex + 1) > count) {
            dotIndex = count - 1;
        }
        // the last dot sits at the seek bar's maximum, which is the record count
        calculateProgress = dotIndex;
        if (calculateProgress == count - 1) calculateProgress = count;
        sbDistance.setProgress(calculateProgress);
    }

    private Marker headMarker;

    private MarkerOptions headMarkerOption;

    /**
     * Built once and reused; showLocationDots changes its position before each use. The 0.9 anchor
     * puts the icon's lower part on the point.
     */
    public MarkerOptions getHeadMarkerOption() {
        if (headMarkerOption == null) {
            headMarkerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(headerGenerator.makeIcon())).anchor(0.5f, 0.9f);
        }
        return headMarkerOption;
    }

    private MarkerOptions dotMarkerOption;

    /**
     * One shared options object for every dot; its position is reset before each addMarker call.
     */
    public MarkerOptions getDotMarkerOption() {
        if (dotMarkerOption == null) {
            dotMarkerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mt40_ic_gps_hightlight)))
                    .anchor(0.5f, 0.5f);
        }
        return dotMarkerOption;
    }

    public static final int MAP_ZOOM = 15;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mapHelper = new MapHelper(activity, mMap);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mapHelper.addTileOverlay(false);
        mMap.setOnCameraIdleListener(() -> {
            currentZoom = mMap.getCameraPosition().zoom;
        });
        // Only dot markers carry an Integer tag, their index; other markers, such as the head
        // marker, fall back to the map's default tap handling.
        mMap.setOnMarkerClickListener(marker -> {
            Object tag = marker.getTag();
            if (tag instanceof Integer) {
                int i = ((Integer) tag).intValue();
                setDotIndex(i);
                stopDistanceAnim();
                return true;
            }
            return false;
        });
        selectDay(currentDate);
    }

    private final int A_DAY_SECOND = 60 * 60 * 24;

    private void testMethod() {
        HistoryLocationListBean historyLocationListBean = new HistoryLocationListBean();
        List<HistoryLocationItemBean> historyLocationItemBeen = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HistoryLocationItemBean historyLocationItemBean = new HistoryLocationItemBean();
            historyLocationItemBean.addr = "address" + i;
            historyLocationItemBean.time = System.currentTimeMillis();
            historyLocationItemBean.lat = 0.01 * Math.random() + -33.87365;
            historyLocationItemBean.lng = 0.01 * Math.random() + 151.20689;
            switch (i % 4) {
                case 0:
                    historyLocationItemBean.type = 1;
                    break;
                case 1:
                    historyLocationItemBean.type = 16;
                    break;
                case 2:
                    historyLocationItemBean.type = 256;
                    break;
                case 3:
                    historyLocationItemBean.type = 0x8000;
                    break;
            }
            historyLocationItemBeen.add(historyLocationItemBean);
        }
        historyLocationListBean.locations = historyLocationItemBeen;
        onEvent(new HistoryLocationsEventBean(historyLocationListBean));
    }

    /**
     * Converts each record's start_time, read as milliseconds, to a local calendar day by
     * formatting it, which sets the formatter's calendar to that instant. A decorator sized at one
     * 120th of the screen width, 9 pixels on a 1080-pixel screen, is added on every call.
     */
    private void setCalendarMarks(List<HistoryRecordBean> historyRecordBeen) {
        for (int i = 0; i < historyRecordBeen.size(); i++) {
            HistoryRecordBean historyRecordBean = historyRecordBeen.get(i);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            simpleDateFormat.format(new Date(historyRecordBean.start_time));
            Calendar calendar = simpleDateFormat.getCalendar();
            CalendarDay calendarDay = CalendarDay.from(LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
            recordMap.put(calendarDay, historyRecordBean);
            recordsDates.add(calendarDay);
        }

        calendarView.addDecorator(new CalendarDotDecoratorWidget(Color.parseColor("#FF01E9C3"),
                getResources().getDisplayMetrics().widthPixels / 120, recordsDates));
    }

    /**
     * Asks for one day of points as a window in seconds: local midnight to midnight plus 86400.
     * The loading indicator is hidden in finish, after success or either error.
     */
    private void getHistory(long timeMillis) {
        long startTime = timeMillis / 1000;
        long endTime = startTime + A_DAY_SECOND;
        showLoading();
        HistoryLocationHelper.getInstance().getHistoryLocations(deviceId, startTime, endTime,
                new Mt40XNormalCallbackHelper<HistoryLocationListBean>() {
                    @Override
                    public void successByValue(HistoryLocationListBean historyLocationListBean) {
                        onEvent(new HistoryLocationsEventBean(historyLocationListBean));
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        showShort(throwable.getMessage());
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        showShort(serverError.getError_msg());
                    }

                    @Override
                    public void finish() {
                        hideLoading();
                    }
                });
    }

    private List<HistoryLocationItemBean> currentHisRecords;

    /**
     * An empty or missing list only clears currentHisRecords; the no-history views were already
     * set by dataChanged. Otherwise the list is stored in reverse of the order received, so index
     * 0 is the last item received.
     */
    public void onEvent(HistoryLocationsEventBean historyLocationsEventBean) {
        HistoryLocationListBean locationListBean = historyLocationsEventBean.locationListBean;
        if (locationListBean == null || ListUtils.isEmpty(locationListBean.locations)) {
            currentHisRecords = null;
        } else {
            resetViews(true);
            currentHisRecords = new ArrayList<>();
            for (int i = locationListBean.locations.size() - 1; i >= 0; i--) {
                currentHisRecords.add(locationListBean.locations.get(i));
            }
            showLocationDots(currentHisRecords);
        }
    }

    /**
     * The seek bar max is the point count. Each dot marker is tagged with its index for tap
     * handling, the line joins the points in list order, and its width scales with screen height,
     * 5 pixels on a 1440-pixel-high screen. The head marker starts on point 0.
     */
    private void showLocationDots(List<HistoryLocationItemBean> currentHisRecords) {
        if (ListUtils.isEmpty(currentHisRecords)) {
            return;
        }
        sbDistance.setMax(currentHisRecords.size());
        LatLng pos = new LatLng(currentHisRecords.get(0).lat, currentHisRecords.get(0).lng);
        getHeadMarkerOption().position(pos);
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < currentHisRecords.size(); i++) {
            LatLng dotPos = new LatLng(currentHisRecords.get(i).lat, currentHisRecords.get(i).lng);
            latLngs.add(dotPos);
            getDotMarkerOption().position(dotPos);
            if (mMap != null) {
                Marker marker = mMap.addMarker(getDotMarkerOption());
                marker.setTag(i);
            }
        }
        if (mMap != null) {
            mMap.addPolyline(new PolylineOptions().color(getRootColor(R.color.cr_80398EFF))
                    .width(2.5f * getResources().getDisplayMetrics().heightPixels / 720)
                    .clickable(false)
                    .addAll(latLngs));
            headMarker = mMap.addMarker(getHeadMarkerOption());
        }
        sbDistance.setProgress(0);
        showDotInfo(currentHisRecords.get(0));
        // A single point needs the forced move to the bar's max, which also unselects the right
        // arrow so no animation is started.
        if (currentHisRecords.size() == 1) {
            changeDistanceMarkWithProgress(0);
        }
        startDistanceAnim();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopDistanceAnim();
        }
    }

    private void stopDistanceAnim() {
        if (distanceDotAnimHandler != null) {
            distanceDotAnimHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Schedules one forward step 1.5 seconds ahead while a later point exists; the handler then
     * calls back here, so the chain stops once the right arrow is unselected at the last point.
     */
    private void startDistanceAnim() {
        if (distanceDotAnimHandler == null) {
            distanceDotAnimHandler = new DistanceDotAnimHandler(this);
        }
        if (ivDistanceRight.isSelected()) {
            Message message = Message.obtain();
            message.what = 1;
            distanceDotAnimHandler.sendMessageDelayed(message, 1500);
        } else {
            stopDistanceAnim();
        }
    }

    private DistanceDotAnimHandler distanceDotAnimHandler;

    @Override
    public void onNexts(Object o, View v, String text) {
    }

    /**
     * The map fragment and tile overlay are removed along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeMap();
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive; each message steps
     * forward one point and schedules the next.
     */
    private static class DistanceDotAnimHandler extends Handler {
        private WeakReference<Frag_LocationHistory> location;

        private DistanceDotAnimHandler(Frag_LocationHistory location) {
            this.location = new WeakReference<>(location);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Frag_LocationHistory frag = location.get();
            if (frag != null) {
                frag.distanceProgressChange(false);
                frag.startDistanceAnim();
            }
        }
    }
}
