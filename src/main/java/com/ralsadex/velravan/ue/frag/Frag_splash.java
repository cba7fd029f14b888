/*
 * Splash page that chooses the first screen. Shortly after the view is ready, initFinish reads the
 * cached login and the stored flags. It then sends the user to the guide, the login page, the
 * pairing list or the device list, or, when a login is cached, starts a repeating timer that
 * checks the token against the server time. The first usable timer response wins through
 * isNeedHandle: that call cancels the other requests, stops the timer and opens the home or login
 * page. Lifecycle callbacks pause and resume the timer, and a kick-off event stops it.
 */
package com.ralsadex.velravan.ue.frag;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lorvolix.bean.user.LoginBean;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.Sgg;
import com.melrilix.common.utils.ServerConn;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.TimeStampBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.SplashHelper;
import com.ralsadex.velravan.helper.TimeStampHelper;
import com.ralsadex.velravan.helper.TimerHelper;
import com.vellanor.xble.core.utils.OtherUtils;
import com.xnet.xnet2.bean.KickOffBean;
import com.xnet.xnet2.core.Xhelper;

import java.util.Calendar;
import java.util.Objects;

public class Frag_splash extends RootFrag {
    @BindView(R.id.tv_copy_rigth)
    TextView tvCopyRight;
    /**
     * The delay passed to toFrag for the ordinary splash navigations. The timer-driven navigations
     * pass 0 instead.
     */
    public static final int DELAY = 1000;
    private TimerHelper timerHelper;
    private LoginBean loginBean;
    /**
     * Time of the last response that was accepted. At 0, the first response always passes the
     * one-second gap check.
     */
    private long lastResponseTime = 0;
    /**
     * Becomes true once a response has led to navigation. After that, every later timer response
     * is ignored and the timer is not restarted.
     */
    private boolean isHandleredRequest;

    @Override
    public void initViewFinish(View viewf) {
        super.initViewFinish(viewf);
        // initFinish is posted to run 100 ms later instead of being called straight away.
        new Handler(Looper.myLooper()).postDelayed
                (this::initFinish, 100L);
        setEvent();
        tvCopyRight.setText(getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR) + ""));

    }

    private void setEvent() {
        // A kick-off event stops the token-check timer. Nothing here navigates in response to it.
        setEventListener(KickOffBean.class, new RootEventListener<KickOffBean>() {
            @Override
            public void getData(KickOffBean response) {
                stopTimer();
            }
        });
    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_splash;
    }

    @Override
    public void onNexts(Object extra, View nextviewf, String nextframeTags) {

    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public boolean onBackPresss() {
        return false;
    }

    private void initFinish() {
        // The cached login is also used to set up the network helper before any request is sent.
        loginBean = CacheHelper.getLoginBeanCache();
        // 初始化 xhelp
        CacheHelper.setXhelpInitCache(loginBean);
        Sgg sgg = Sgg.getInstance(activity);
        // 是否已显示过引导页
        if (sgg.getBoolean("GUIDE_FLAG", false)) {
            if (loginBean != null) {
                isHandleredRequest = false;
                startCheckTimer();
            } else if (sgg.getBoolean("LOGIN_PRE_FLAG", false)) {
                toNextPage(Frag_login.class, null, DELAY);
            } else if (CacheHelper.isHasNoUidDevice()
                    || OtherUtils.getPairAndConnectDevice("TCL MOVEAUDIO S600").size() > 0) {
                // 扫描设备后进入配对列表
                new SplashHelper().scanTw30(activity.getApplication(), activity);
                // Scanning starts first, and the pairing list opens 3000 ms later.
                new Handler(Looper.myLooper()).postDelayed(() ->
                        toFrag(getClass(), Frag_pairing_list.class, null, true), 3000L);
            } else {
                // 无设备，进入设备列表
                lastFrag = getClass();
                // lastFrag is set to this class just before this one navigation, which is the only
                // path that sets it.
                toFrag(getClass(), Frag_DeviceList.class, null, true, DELAY);
            }
        } else {
            // 引导页
            toFrag(getClass(), Frag_Guide.class, null, false, DELAY);
        }
    }

    private void startCheckTimer() {
        timerHelper = new TimerHelper(activity) {
            @Override
            public void doSomething() {
                // 已经登录情况下检测 token 是否过期
                checkTimeStamp(loginBean);
            }
        };
        // Each timer tick sends a new time-stamp request, so several requests can be in flight at
        // once. isNeedHandle makes sure only one of them leads to navigation.
        timerHelper.start(100, 800);
    }

    private void checkTimeStamp(final LoginBean loginBean) {
        TimeStampHelper helper = new TimeStampHelper();
        helper.setOnGetTimeStampSuccessListener(timeStampBean -> {

            if (isNeedHandle()) {
                // The login has expired when the server time is at or past expired_at. For
                // example, a time stamp of 1000 with expired_at 1000 gives 0, which opens the
                // login page; with expired_at 1001 the result is -1, and the home page opens.
                if (timeStampBean.getTimeStamp() - loginBean.getExpired_at() >= 0) {
                    // 登录时效过期
                    toNextPage(Frag_login.class, timeStampBean, 0);
                } else {
                    // 登录没有过期
                    toNextPage(Frag_home.class, null, 0);
                }
            }
        });
        helper.setOnGetStampAppErrorListener(appError -> {
            // App errors whose message contains "UriRequest" are ignored, and the timer keeps
            // polling. isNeedHandle, which cancels all requests, runs only for other app errors,
            // and those open the home page. A null message makes requireNonNull throw.
            if (!Objects.requireNonNull(appError.getMessage()).contains("UriRequest") && isNeedHandle()) {
                // 进入主页
                toNextPage(Frag_home.class, null, 0);
            }
        });

        helper.setOnGetStampServerErrorListener(appError -> {
            String error = appError.getError_msg();
            int code = appError.getError_id();
            // A token error opens the login page with an empty TimeStampBean. Any other server
            // error whose message lacks "UriRequest" opens the home page. Errors that contain
            // "UriRequest" and are not token errors are ignored.
            if ((code == ServerConn.TOKEN_ERROR || !error.contains("UriRequest")) && isNeedHandle()) {
                if (code == ServerConn.TOKEN_ERROR) {
                    // 需要重新登录
                    toNextPage(Frag_login.class, new TimeStampBean(), 0);
                } else {
                    if (!error.contains("UriRequest")) {
                        // 进入主页
                        toNextPage(Frag_home.class, null, 0);
                    }
                }
            }
        });
        helper.getTimeStamp();
    }

    /**
     * It is synchronized so that two callbacks cannot both pass. It cancels all requests on every
     * call, even when it returns false. It returns true only once: the call that sets
     * isHandleredRequest, which must also come more than 1000 ms after the last accepted time.
     */
    private synchronized boolean isNeedHandle() {
        Xhelper.xCancelAllRequest();
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastResponseTime > 1000 && !isHandleredRequest) {
            lastResponseTime = currentTime;
            isHandleredRequest = true;
            stopTimer();
            return true;
        }
        return false;
    }


    private void toNextPage(Class next, Object object, int delay) {
        toFrag(getClass(), next, object, true, delay);

    }

    /**
     * The timer stops when the page is hidden or stopped, so no navigation fires while it is off
     * screen, and starts again when the page shows, unless an answer was already handled.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pauseTimer();
        } else {
            resumeTimer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        resumeTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseTimer();
    }

    /**
     * Set only when a running timer was stopped for lifecycle reasons. This keeps resumeTimer from
     * starting a timer that never ran.
     */
    private boolean isTimerPaused;

    private void pauseTimer() {
        if (timerHelper != null) {
            isTimerPaused = true;
        }
        stopTimer();
    }

    private void resumeTimer() {
        // A timer is restarted only if one was paused, no response has been handled yet, and no
        // timer is running. The first onStart therefore starts nothing; initFinish does that.
        if (isTimerPaused && !isHandleredRequest && timerHelper == null) {
            startCheckTimer();
        }
        isTimerPaused = false;
    }

    private void stopTimer() {
        if (timerHelper != null) {
            timerHelper.stop();
            timerHelper = null;
        }
    }
}
