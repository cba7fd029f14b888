/*
 * Shows one device's weekly usage report: device-use time per day, the most-used apps and daily
 * step counts. onNexts receives a WeeklyReportNoticeBean, stores the device uid and time window,
 * then renders from the cached report if one exists (intData) or fetches live data (initHelper).
 * The live path chains three requests through UseagesHelper callbacks (device time, then app time,
 * then pedometer), collecting each result into weeklyReportDbBean. It writes that bean to the
 * cache only if no step was skipped. The adapters from initView must exist before either path
 * runs.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.weelyreport.AppUseTimeBean;
import com.github.lorvolix.bean.weelyreport.AppUseTimeListBean;
import com.github.lorvolix.bean.weelyreport.PedometerDayListBean;
import com.github.lorvolix.bean.weelyreport.UseDeviceTimeListBean;
import com.github.lorvolix.bean.weelyreport.WeeklyReportDbBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.AppUseTimeProgressBarAdapter;
import com.velravan.mt40.adapter.PedometerDayProgressBarAdapter;
import com.velravan.mt40.adapter.WeekProgressBarAdapter;
import com.velravan.mt40.bean.MessageAttachBean;
import com.velravan.mt40.bean.WeeklyReportNoticeBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.UseagesHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.IMsgNoticeTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View fields are bound by name through Frag_Weekly_Report_ViewBinding, so renaming one requires
 * the matching change there.
 */
public class Frag_Weekly_Report extends RootFrag {
    @BindView(R2.id.week_progress_pl)
    PercentLinearLayout weekProgressPl;
    @BindView(R2.id.week_progress_rcv)
    RecyclerView weekProgressRcv;
    @BindView(R2.id.week_app_rcv)
    RecyclerView weekAppRcv;
    @BindView(R2.id.week_pedometer_rcv)
    RecyclerView weekPedometerRcv;
    @BindView(R2.id.show_more_tv)
    TextView showMoreTv;
    @BindView(R2.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R2.id.use_app_week_tv)
    TextView useAppWeekTv;
    @BindView(R2.id.use_app_day_tv)
    TextView useAppDayTv;
    @BindView(R2.id.use_app_time_max_tv)
    TextView useAppTimeMaxTv;
    @BindView(R2.id.use_app_time_max_img)
    ImageView useAppTimeMaxImg;
    @BindView(R2.id.total_tv)
    TextView totalTv;
    @BindView(R2.id.wow_tv)
    TextView wowTv;
    @BindView(R2.id.use_device_average_time_tv)
    TextView useDeviceAverageTimeTv;
    @BindView(R2.id.img_head)
    CircleImageView imgHead;
    /**
     * One layout manager and adapter per list: daily device time, app time and daily steps.
     */
    private WeekProgressBarAdapter weekProgressBarAdapter;
    private LinearLayoutManager weekProgressLayoutManager;
    private LinearLayoutManager appLayoutManager;
    private LinearLayoutManager pedometerLayoutManager;
    private PedometerDayProgressBarAdapter pedometerDayProgressBarAdapter;
    private AppUseTimeProgressBarAdapter appUseTimeProgressBarAdapter;

    /**
     * Set by onNexts from the notice; every fetch, cache lookup and the date label use them, so
     * they must be set before intData or initHelper runs.
     */
    private long end_time;
    private long start_time;
    private float timezone;
    private String deviceUid;

    /**
     * Full app list for the week, kept so the show-more button can expand to every entry after
     * getAppUseTime trimmed the visible list.
     */
    private List<AppUseTimeBean> appUseTimeBean;
    /**
     * Accumulates the three live results in turn for caching in the pedometer callback.
     */
    private WeeklyReportDbBean weeklyReportDbBean;
    /**
     * Cleared by either next-step callback, so a report with a skipped step is never cached.
     */
    private boolean reportComplete;
    private List<AppUseTimeBean> shownAppUseTimeBeans;
    /**
     * Number of apps shown before show-more is used; a list of exactly limit items hides the
     * button.
     */
    int limit = 4;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_watch_report;
    }


    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    /**
     * Renders entirely from the cached report for deviceUid and end_time, which onNexts has
     * confirmed exists; each getReport call re-reads it from CacheDbHelper.
     */
    private void intData() {
        setImgHead();
        pedometerDayProgressBarAdapter.setItems(CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time).getPedometerDayListBean().getPedometerDayListBeans());
        weekPedometerRcv.setAdapter(pedometerDayProgressBarAdapter);

        weekProgressBarAdapter.setItems(CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time).
                getUseDeviceTimeListBean().getUseDeviceTimeListBeans());
        weekProgressRcv.setAdapter(weekProgressBarAdapter);
        // wow is the week-over-week difference: negative means less use than last week, positive
        // means more.
        float wow = CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time).getUseDeviceTimeListBean().getWow();
        float total = CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time).getUseDeviceTimeListBean().getTotal();
        int haveValueDay = CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time).getUseDeviceTimeListBean().getHaveValueDayfloat();
        float average = CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time).getUseDeviceTimeListBean().getAverage();
        //与上周对比
        if (weekProgressBarAdapter.getminuteToStrHourMin(wow) == null) {
            // When the adapter returns null for wow, the "less than last week" text is shown with
            // 0.
            wowTv.setText(String.format(getRootString(R.string.less_than_last_week), 0));
        } else if (wow < 0) {
            // The difference is negated so the text shows a positive amount, e.g. wow of -90 is
            // formatted as 90 minutes.
            wowTv.setText(String.format(getRootString(R.string.less_than_last_week)
                    , weekProgressBarAdapter.getminuteToStrHourMin(-wow)));
        } else {
            wowTv.setText(String.format(getRootString(R.string.longer_than_last_week)
                    , weekProgressBarAdapter.getminuteToStrHourMin(wow)));
        }
        //本周使用天数
        useAppDayTv.setText(String.format(getRootString(R.string.week_report_detail), weekProgressBarAdapter.haveValue(getContext(), haveValueDay)));
        //本周使用总时长
        totalTv.setText(weekProgressBarAdapter.getminuteToStrHourMin(total));
        //平均使用时长
        useDeviceAverageTimeTv.setText(weekProgressBarAdapter.getminuteToStrHourMin(average));


        // With no app data, only the placeholder icon from getType("") is set; the top-app text
        // and show-more stay hidden.
        if (CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time).getAppUseTimeListBean().getAppUseTimeListBeans().size() == 0) {
            useAppTimeMaxImg.setImageResource((int) appUseTimeProgressBarAdapter.getType("")[2]);
        } else {
            useAppTimeMaxTv.setVisibility(View.VISIBLE);
            showMoreTv.setVisibility(View.VISIBLE);
            appUseTimeBean = CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time)
                    .getAppUseTimeListBean().getAppUseTimeListBeans();
            // Sorted so index 0 is the top app shown beside the icon and the trimmed list starts
            // with it.
            Collections.sort(appUseTimeBean);
            getAppUseTime(appUseTimeBean);
            // getType returns an array whose slot 1 is the display name and slot 2 the drawable
            // resource id.
            useAppTimeMaxTv.setText((String) appUseTimeProgressBarAdapter.getType((appUseTimeBean.get(0).getType()))[1]);
            useAppTimeMaxImg.setImageResource((int) appUseTimeProgressBarAdapter.getType(appUseTimeBean.get(0).getType())[2]);
        }

    }

    /**
     * Fetches the report live. Each listener renders its section, stores it in weeklyReportDbBean,
     * and starts the next request; the chain starts with getUseDeviceTime at the end of this
     * method.
     */
    private void initHelper() {
        setImgHead();
        UseagesHelper useagesHelper = new UseagesHelper(getContext());
        weeklyReportDbBean = new WeeklyReportDbBean();
        // Assumed complete until a next-step callback reports otherwise.
        reportComplete = true;
        useagesHelper.UseDeviceTimeListener((list, haveValueDay, wow, total, average) -> {
            weekProgressBarAdapter.setItems(list);
            weekProgressRcv.setAdapter(weekProgressBarAdapter);
            //本周使用天数
            useAppDayTv.setText(String.format(getRootString(R.string.week_report_detail), weekProgressBarAdapter.haveValue(getContext(), haveValueDay)));
            //本周使用总时长
            totalTv.setText(weekProgressBarAdapter.getminuteToStrHourMin(total));
            //平均使用时长
            useDeviceAverageTimeTv.setText(weekProgressBarAdapter.getminuteToStrHourMin(average));

            //与上周对比
            if (weekProgressBarAdapter.getminuteToStrHourMin(wow) == null) {
                wowTv.setText(String.format(getRootString(R.string.less_than_last_week), 0));
            } else if (wow < 0) {
                wowTv.setText(String.format(getRootString(R.string.less_than_last_week)
                        , weekProgressBarAdapter.getminuteToStrHourMin(-wow)));
            } else {
                wowTv.setText(String.format(getRootString(R.string.longer_than_last_week)
                        , weekProgressBarAdapter.getminuteToStrHourMin(wow)));
            }

            // Saved for the cache before the chain moves on to app time.
            weeklyReportDbBean.setUseDeviceTimeListBean(new UseDeviceTimeListBean(haveValueDay, wow, total, average, list));

            // Runs only after device time is rendered, so the app list is requested second.
            useagesHelper.getUseAppTime(deviceUid, start_time, end_time, timezone);

        });
        // Moves on to app time without device-time data, marking the report incomplete so it is
        // not cached.
        useagesHelper.SetOnNextListener(() -> {
            reportComplete = false;
            useagesHelper.getUseAppTime(deviceUid, start_time, end_time, timezone);

        });

        // Here the list is used in the order received; its first item becomes the top app.
        useagesHelper.AppUseTimeListener((list) -> {
            if (list.size() == 0) {
                useAppTimeMaxImg.setImageResource((int) appUseTimeProgressBarAdapter.getType("")[2]);
            } else {
                useAppTimeMaxTv.setVisibility(View.VISIBLE);
                showMoreTv.setVisibility(View.VISIBLE);
                appUseTimeBean = list;

                getAppUseTime(appUseTimeBean);

                useAppTimeMaxTv.setText((String) appUseTimeProgressBarAdapter.getType(appUseTimeBean.get(0).getType())[1]);
                useAppTimeMaxImg.setImageResource((int) appUseTimeProgressBarAdapter.getType(appUseTimeBean.get(0).getType())[2]);
            }

            // The list is stored even when empty, then the pedometer request runs as the last
            // step.
            weeklyReportDbBean.setAppUseTimeListBean(new AppUseTimeListBean(list));
            useagesHelper.getPedometer(deviceUid, start_time, end_time, timezone);
        });


        // Moves on to the pedometer step without app data, marking the report incomplete.
        useagesHelper.SetOnNextpListener(() -> {
            reportComplete = false;
            useagesHelper.getPedometer(deviceUid, start_time, end_time, timezone);

        });
        //步行
        useagesHelper.pedometerListener((list) -> {
            pedometerDayProgressBarAdapter.setItems(list);
            weekPedometerRcv.setAdapter(pedometerDayProgressBarAdapter);

            // Last link of the chain: once steps are stored, the bean holds all three sections.
            weeklyReportDbBean.setPedometerDayListBean(new PedometerDayListBean(list));
            //数据缓存
            if (reportComplete) {
                // Cached under the same deviceUid and end_time key that onNexts checks, so
                // reopening this week's report uses intData.
                CacheDbHelper.getWeeklyReportDbModle().addWeeklyreport(weeklyReportDbBean, deviceUid, end_time);
            }

        });

        // Starts the chain; every other request is issued from a callback.
        useagesHelper.getUseDeviceTime(deviceUid, start_time, end_time, timezone);

    }

    /**
     * Loads the avatar from the device user's profile. It looks the device up by deviceUid, so
     * deviceUid must be set first.
     */
    private void setImgHead() {
        //头像
        FileHelper helper = new FileHelper();
        helper.setgetProfileSuccess(downloadPath ->
                ImageLoaderUtils.getInstance().loadImageWithGender(activity, CacheHelper.getSettingSelectDevicePid(),
                        downloadPath, imgHead, CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(deviceUid).getUser().getGender()));

        helper.
                setgetProfileFail(() -> {



                    // If the profile download fails, a null path is passed, leaving the image to
                    // the gender-based handling in ImageLoaderUtils.
                    ImageLoaderUtils.getInstance().loadImageWithGender(activity, CacheHelper.getSettingSelectDevicePid(),
                            null, imgHead,
                            CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(deviceUid).getUser().getGender());
                });
        // The success or failure callback set above runs after this request.
        helper.getProfile(CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(deviceUid).getUser().getProfile());

    }

    /**
     * Creates the adapters that intData and initHelper fill; both dereference them, so this must
     * run before onNexts loads data.
     */
    private void initView() {
        weekProgressLayoutManager = new LinearLayoutManager(activity);
        weekProgressRcv.setLayoutManager(weekProgressLayoutManager);
        weekProgressBarAdapter = new WeekProgressBarAdapter(activity);

        appLayoutManager = new LinearLayoutManager(activity);
        weekAppRcv.setLayoutManager(appLayoutManager);
        appUseTimeProgressBarAdapter = new AppUseTimeProgressBarAdapter(activity);


        pedometerLayoutManager = new LinearLayoutManager(activity);
        weekPedometerRcv.setLayoutManager(pedometerLayoutManager);
        pedometerDayProgressBarAdapter = new PedometerDayProgressBarAdapter(activity);
    }


    @Override
    public void onNexts(Object o, View view, String s) {
        // Only a WeeklyReportNoticeBean is handled; other payloads leave the screen unchanged.
        if (o instanceof WeeklyReportNoticeBean) {
            WeeklyReportNoticeBean data = (WeeklyReportNoticeBean) o;
            end_time = data.getEnd_time();
            start_time = data.getStart_time();

            timezone = data.getTimezone();

            deviceUid = data.getUid();
            // A cached report for this device and week skips all network requests.
            if (CacheDbHelper.getWeeklyReportDbModle().getReport(deviceUid, end_time) != null) {
                intData();
            } else {
                initHelper();
            }
            // 86400 is one day in seconds, so with second-based times the label ends on the day
            // before end_time.
            useAppWeekTv.setText(OggUtils.getMonthAndDay(start_time) + " - " + OggUtils.getMonthAndDay(end_time - 86400));

        }
    }


    @Override
    public boolean onBackPresss() {
        // Back goes to the weekly-report message list rather than popping the stack; returning
        // true marks the press as handled.
        MessageAttachBean messageAttachBean = new MessageAttachBean(getRootString(R.string.weekly_report), IMsgNoticeTypeBean.WEEK_REPORT, false);
        toFrag(getClass(), Frag_MessagesDetail.class, messageAttachBean, false, new Class[]{getClass()});
        return true;
    }

    @OnClick(R2.id.iv_back)
    void onClickBack() {
        onBackPresss();
    }


    /**
     * Fills shownAppUseTimeBeans with at most limit items. For example, 3 apps show all 3 and hide
     * "show more", while 6 apps show the first 4 and leave it visible.
     */
    public void getAppUseTime(List<AppUseTimeBean> appUseTimeBeans) {
        shownAppUseTimeBeans = new ArrayList<>();
        // An empty list falls through to the else branch, yields no items and leaves show-more as
        // it was.
        if (appUseTimeBeans.size() > 0 && appUseTimeBeans.size() <= limit) {
            showMoreTv.setVisibility(View.GONE);
            for (int i = 0; i < appUseTimeBeans.size(); i++) {
                shownAppUseTimeBeans.add(appUseTimeBeans.get(i));
            }

        } else {
            // Stops at limit items, so 6 apps show 4 and show-more stays visible as the callers
            // set it.
            for (int i = 0; i < appUseTimeBeans.size() && i != limit; i++) {
                shownAppUseTimeBeans.add(appUseTimeBeans.get(i));
            }
        }
        appUseTimeProgressBarAdapter.setItems(shownAppUseTimeBeans);
        weekAppRcv.setAdapter(appUseTimeProgressBarAdapter);
    }

    /**
     * Shows every app. The button only becomes visible after getAppUseTime has run, so
     * shownAppUseTimeBeans is non-null here.
     */
    @OnClick(R2.id.show_more_tv)
    public void onClick() {
        //删库
        CacheDbHelper.getWeeklyReportDbModle().delete();
        // Reuses the list already held by the adapter, then refills it with every app.
        shownAppUseTimeBeans.clear();

        for (int i = 0; i < appUseTimeBean.size(); i++) {
            shownAppUseTimeBeans.add(appUseTimeBean.get(i));

            // After the last item is added the button is hidden, since nothing remains to show.
            if (i == appUseTimeBean.size() - 1) {
                showMoreTv.setVisibility(View.GONE);
            }
        }
        appUseTimeProgressBarAdapter.setItems(shownAppUseTimeBeans);
        // The adapter is already attached to weekAppRcv, so it is notified rather than set again.
        appUseTimeProgressBarAdapter.notifyDataSetChanged();


    }
}
