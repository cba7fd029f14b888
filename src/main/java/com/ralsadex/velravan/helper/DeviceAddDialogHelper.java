/*
 * Shows global dialogs for device-binding notices stored as MessageDBEntity and acts on the user's
 * answer. For a bind request, accepting adds the sender as a contact through ContactsHelper and
 * rejecting sends an ignore notice through DeviceNotifyHelper. Either answer then marks the unread
 * request messages read and hides the dialog. The join-device dialog refreshes the cached device
 * list. Its buttons mark the confirm and define notices read, then open the device's screen or the
 * add-device screen. Dialogs appear only when Ogg.isAppForground reports the app in front.
 * Navigation sets the target activity name as the Intent action and adds a RootMAActivity
 * pending-intent extra that names the fragment.
 */
package com.ralsadex.velravan.helper;

import android.content.Intent;
import android.view.View;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.hiber.hiber.language.RootApp;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.app.MelriLixApp;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.utils.CommonConn;

import java.util.List;

public class DeviceAddDialogHelper {


    public void showAskForConfirm(MessageDBEntity entity) {
        if (Ogg.isAppForground(MelriLixApp.getApplication())) {
            GlobalWidgetUtil.showGloabal(context -> {
                String content = entity.getContent();
                String from = entity.getFrom();
                String content_title = null;
                // Content of the form "title,text" is split into both parts. "D1,Please confirm"
                // gives title "D1" and text "Please confirm". "D1," splits to ["D1"] because
                // String.split drops trailing empty strings, so both title and text become "D1".
                // "a,b,c" shows "b". Without a comma, the title stays null.
                if (content.contains(",")) {
                    String[] split = content.split(",");
                    content_title = split[0];
                    if (split.length == 1) {
                        content = split[0];
                    } else {
                        content = split[1];
                    }
                }

                NormalDialogWidget widget = new NormalDialogWidget(context);
                widget.setTvContent(content);
                widget.setTvOk(R.string.ok_AB);
                widget.setTvCancel(R.string.reject);
                // content_title is reassigned above, so a final copy is needed for the lambdas to
                // capture it.
                String finalContent_title = content_title;
                widget.getTvCancel().setOnClickListener(view -> {
                    // The title is used as the device id and the sender as the uid, both for the
                    // ignore notice and for addContact.
                    disAgreeAskDevice(finalContent_title, from);
                    clearAskMessage();
                    GlobalWidgetUtil.hideGlobal();
                });
                widget.getTvOk().setOnClickListener(view -> {
                    agreeeAskDevice(finalContent_title, from);
                    clearAskMessage();
                    GlobalWidgetUtil.hideGlobal();
                });
                return widget;
            });
        }
    }


    /**
     * Marks every unread NORMAL_USER_BING_REQUEST message read, not only the one shown, and writes
     * them back in one call. Nothing is written when Ogg.isEmpty reports no messages.
     */
    private void clearAskMessage() {
        List<MessageDBEntity> unReadMessages = CacheDbHelper.getMessageDbModel().getNotifyAllUnReadMessages(IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST);
        if (!Ogg.isEmpty(unReadMessages)) {
            for (MessageDBEntity message : unReadMessages) {
                message.setIsRead(true);
            }
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(unReadMessages);
        }
    }


    private void disAgreeAskDevice(String unique_id, String from) {
        DeviceNotifyHelper deviceNotifyHelper = new DeviceNotifyHelper();
        deviceNotifyHelper.sendWarn(DeviceNotifyHelper.CODE_IGNORE_ASK, from, unique_id);
    }

    private void agreeeAskDevice(String device_id, String uid) {
        // No listeners are set on this ContactsHelper, so a successful add is not observed here.
        ContactsHelper contactsHelper = new ContactsHelper();
        //设置联系人
        contactsHelper.addContact(device_id, uid);
    }

    public void showJoinDevice(MessageDBEntity entity) {
        if (Ogg.isAppForground(MelriLixApp.getApplication())) {
            // Refreshes the cached device list as soon as the dialog is requested, independent of
            // which button is pressed.
            getDeviceList();

            GlobalWidgetUtil.showGloabal(context -> {
                String content = entity.getContent();
                // Unlike showAskForConfirm, the widget is built on RootApp.TOP_ACTIVITY rather
                // than on the supplied context.
                NormalDialogWidget widget = new NormalDialogWidget(RootApp.TOP_ACTIVITY);
                String content_title = null;
                // Notices 32 and 33 carry "title,text".
                if ((entity.getNotice() == IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_CONFIRM || entity.getNotice() == IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_DEFINE) && content.contains(",")) {
                    String[] split = content.split(",");
                    if (split.length == 1) {
                        content_title = content = split[0];
                    } else {
                        content_title = split[0];
                        content = split[1];
                    }
                }
                // For CONFIRM, the cancel button is hidden and OK reads Done. For DEFINE, the OK
                // button reads cancel and the cancel button reads retry. For any other notice,
                // neither branch sets the texts.
                if (entity.getNotice() == IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_CONFIRM) {
                    widget.setTvContent(content);
                    widget.setTvOk(R.string.Done);
                    widget.getTvCancel().setVisibility(View.GONE);
                } else if (entity.getNotice() == IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_DEFINE) {
                    widget.setTvContent(content);
                    widget.setTvOk(R.string.cancel);
                    widget.setTvCancel(R.string.retry);
                }

                String finalContent_title = content_title;
                widget.getTvOk().setOnClickListener(view -> {
                    clearJoinMessage();
                    GlobalWidgetUtil.hideGlobal();
                    // Only notice 32 opens the device named by the title.
                    if (entity.getNotice() == IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_CONFIRM) {
                        getDevice(finalContent_title);
                    }
                });
                // The cancel button, labelled retry for DEFINE, opens AddDeviceActivity at
                // Frag_AddAskConfirm. The device id passed along is the title, which is null when
                // the content had no comma.
                widget.getTvCancel().setOnClickListener(view -> {
                    clearJoinMessage();
                    GlobalWidgetUtil.hideGlobal();

                    EditDeviceBean bean = new EditDeviceBean();
                    bean.setDeviceId(finalContent_title);
                    Intent intent_go_to = new Intent();
                    String pkg = "com.melrilix.mkn0.ue.activity.AddDeviceActivity";
                    intent_go_to.setAction(pkg);
                    intent_go_to.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue(pkg, "com.melrilix.mkn0.ue.frag.Frag_AddAskConfirm", bean));
                    RootApp.TOP_ACTIVITY.startActivity(intent_go_to);
                });
                return widget;
            });
        }
    }

    /**
     * Marks both the CONFIRM and the DEFINE unread lists read, whichever notice was shown.
     */
    private void clearJoinMessage() {
        List<MessageDBEntity> unReadMessages = CacheDbHelper.getMessageDbModel().getNotifyAllUnReadMessages(IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_CONFIRM);
        List<MessageDBEntity> unReadMessages1 = CacheDbHelper.getMessageDbModel().getNotifyAllUnReadMessages(IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_DEFINE);
        if (!Ogg.isEmpty(unReadMessages)) {
            for (MessageDBEntity message : unReadMessages) {
                message.setIsRead(true);
            }
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(unReadMessages);
        }
        if (!Ogg.isEmpty(unReadMessages1)) {
            for (MessageDBEntity message : unReadMessages1) {
                message.setIsRead(true);
            }
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(unReadMessages1);
        }
    }


    private void getDeviceList() {
        DeviceHelper deviceHelper = new DeviceHelper();
        // Only success is handled: the list is stored in the device cache, and errors get no
        // listener here.
        deviceHelper.setOnGetDeviceListSuccessListener(deviceBean -> CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean));
        deviceHelper.getDeviceList();
    }

    /**
     * On success, the fetched device is cached and selected, then the screen for its pid opens. On
     * an error or a missing server, toFrag(0) is called, which reaches the last branch unless a
     * CommonConn pid equals 0.
     */
    public void getDevice(String device_id) {
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnGetDeviceSuccessListener(device -> {
            CacheDbHelper.getDeviceDbModel().setDeviceBean(device);
            CacheDbHelper.getDeviceDbModel().setDeviceSelect(device.getDevice_id());
            toFrag(device.getPid());
        });
        deviceHelper.setOnGetDeviceErrorListener(() -> {
            toFrag(0);
        });
        deviceHelper.setOnNoServerListener(() -> {
            toFrag(0);
        });
        deviceHelper.getDevice(device_id);
    }

    /**
     * Maps a pid to an activity action and entry fragment. Any pid other than MKNO_PID or MKN1_PID
     * opens the velravan home fragment. The extra carries an empty string as its payload, and the
     * activity is started from RootApp.TOP_ACTIVITY.
     */
    public void toFrag(int pid) {

        String pkg;
        String entry;

        if (pid == CommonConn.MKNO_PID) {
            pkg = "com.melrilix.mkn0.ue.activity.MainActivity";
            entry = "com.melrilix.mkn0.ue.frag.Frag_TrackerMap";
        } else if (pid == CommonConn.MKN1_PID) {
            pkg = "com.melrilix.mkn1.ue.activity.MainActivity";
            entry = "com.melrilix.mkn1.ue.frag.Frag_TrackerHomeMap";
        } else {
            pkg = "com.ralsadex.velravan.ue.activity.MainActivity";
            entry = "com.ralsadex.velravan.ue.frag.Frag_home";
        }
        Intent i = new Intent();
        i.setAction(pkg);
        i.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue(pkg, entry, ""));
        RootApp.TOP_ACTIVITY.startActivity(i);

    }
}
