/*
 * Fetches a survey offer from the server and shows it as a global widget. getSurveryUrl reads the
 * base URL from the SERVER_URL preference, or a built-in default, and sends a GET. The widget
 * appears only when the response has both a survey id and a survey URL. Either button hides the
 * widget and PUTs the survey id with the user's remind choice through noMoreSurvey; OK also opens
 * MainActivity on Frag_SurveyWeb with the URL. Errors from both requests are passed to
 * BaseHelper's appErrorNext and serverErrorNext.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.hiber.hiber.language.RootApp;
import com.hiber.tools.Sgg;
import com.hiber.tools.ShareUtils;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.NoMoreSurveyBean;
import com.ralsadex.velravan.bean.SurveryResponseBean;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.widget.FoundSurveyWidget;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.utils.CommonConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

/**
 * 调查问卷的辅助类
 */
public class SurveryHelper extends BaseHelper {
    /**
     * Used to read the SERVER_URL preference.
     */
    private Context context;

    public SurveryHelper(Context context) {
        this.context = context;
    }

    public void getSurveryUrl() {
        // The path is appended directly, so the stored base URL must end with a slash.
        String serverUrl = Sgg.getInstance(context).getString("SERVER_URL", "https://api.tracker.example/");
        new Xhelper<SurveryResponseBean>().xSelfUrl(serverUrl + "v1.1/nps/user/survey").xGet(new XNormalCallback<SurveryResponseBean>() {
            @Override
            public void appError(Throwable throwable) {
                appErrorNext(throwable);
            }

            @Override
            public void serverError(ServerError ex) {
                serverErrorNext(ex);
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel(Callback.CancelledException cex) {
            }

            @Override
            public void successNoValue() {
            }

            @Override
            public void successByValue(SurveryResponseBean response) {
                // If either value is empty, nothing is shown and no callback fires.
                if (!TextUtils.isEmpty(response.getSurvey_id()) && !TextUtils.isEmpty(response.getSurvey_url())) {
                    showSurveyWidget(response.getSurvey_id(), response.getSurvey_url());
                }
            }
        });
    }

    private void noMoreSurvey(String surveyId, boolean remind) {
        String serverUrl = Sgg.getInstance(context).getString("SERVER_URL", "https://api.tracker.example/");
        // The response is typed as ServerError, and both success callbacks ignore it; only errors
        // are acted on.
        Xhelper<ServerError> xhelper = new Xhelper<ServerError>().xSelfUrl(serverUrl + "v1.1/nps/user/option");
        NoMoreSurveyBean bean = new NoMoreSurveyBean();
        bean.setRemind(remind);
        bean.setSurvey_id(surveyId);
        xhelper.xParam(bean);
        xhelper.xPut(new XNormalCallback<ServerError>() {
            @Override
            public void successNoValue() {
            }

            @Override
            public void successByValue(ServerError serverError) {

            }

            @Override
            public void appError(Throwable throwable) {
                appErrorNext(throwable);
            }

            @Override
            public void serverError(ServerError ex) {
                serverErrorNext(ex);
            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void finish() {

            }
        });
    }

    private void showSurveyWidget(String surveyId, String url) {
        GlobalWidgetUtil.showGloabal(activity -> {
            // ShareUtils is initialised with the hosting activity before the widget is built.
            ShareUtils.init(activity);
            FoundSurveyWidget widget = new FoundSurveyWidget(activity);

            widget.setOnClickCancelListener(remind -> {
                GlobalWidgetUtil.hideGlobal();
                noMoreSurvey(surveyId, remind);
            });
            // The remind flag comes from the widget, so OK and cancel both report the user's
            // choice to the server.
            widget.setOnOkListener((remind) -> {
                GlobalWidgetUtil.hideGlobal();
                noMoreSurvey(surveyId, remind);
                Intent intent = new Intent();
                intent.setAction("com.ralsadex.velravan.ue.activity.MainActivity");
                intent.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue("com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_SurveyWeb", url));
                RootApp.TOP_ACTIVITY.startActivity(intent);
            });
            // Returning true for the back key consumes it, so only the two buttons can close the
            // widget.
            widget.setOnKeyListener((view, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK);
            return widget;
        });
    }

    //添加忠诚度调查弹框到消息管理的数据
    private void addOnMessageToDb(Context context, String from, String to) {
        MessageDBEntity msg = new MessageDBEntity();
        msg.setLogin_uid(CacheHelper.getUidCache());
        msg.setType(2);
        msg.setGid("11111");
        msg.setMsg_id(String.valueOf(System.currentTimeMillis()));
        msg.setFrom(CacheHelper.getUidCache());
        msg.setTo(CacheHelper.getUidCache());
        msg.setCtime(System.currentTimeMillis() / 1000);
        msg.setContent(context.getString(R.string.survey_notice_content));
        msg.setNotice(IMsgNoticeTypeBean.NEW_SURVEY);
        msg.setPid(CommonConn.MT40_CHILD_PID);
        msg.setFrom_name(from);
        msg.setTo_name(to);
        CacheDbHelper.getMessageDbModel().addOrUpdateMessage(msg);
    }
}
