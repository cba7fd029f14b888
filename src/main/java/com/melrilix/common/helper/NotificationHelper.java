/*
 * Builds and shows system notifications for push messages, incoming video calls, firmware-update
 * reminders and BLE events, and cancels them again later. A push bean goes through
 * analysisPushData: getPidAndDeviceId fills in device data, TargetInfo picks the destination
 * screen names, and a click Intent carrying those names is built. sendFirebaseNotification then
 * builds the notification, records the bean in the static notifyList and posts it. BLE
 * notifications skip that path and record only their int ids in notifyBleList. The static clean
 * methods cancel entries from these lists, and each returns at once until a notification has first
 * set up the shared NotificationManager.
 */
package com.melrilix.common.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.hiber.tools.Sgg;
import com.melrilix.common.R;
import com.melrilix.common.bean.CallEventBean;
import com.melrilix.common.bean.FWUpdateBean;
import com.melrilix.common.bean.ICallStatue;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.NotificationBean;
import com.melrilix.common.bean.PushMessageBean;
import com.melrilix.common.utils.CommonConn;
import com.xnet.xnet2.log.Logg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description: 推送数据到达后，解析推送消息，并根据缓存记录现有消息列表的数目和消息类型，组装显示推送消息
 * 消息出现之后，点击消息，跳转到对应的界面
 */
public class NotificationHelper {
    /**
     * Log tag for the push bean that analysisPushData writes at error level.
     */
    private static final String TAG = "NotificationHelper";

    /**
     * The single shared helper, created lazily by getInstance.
     */
    private static NotificationHelper instance;
    /**
     * Ids of notifications posted by sendBleNotification, created on first use; cleanBleNotify and
     * cleartBleNotifyALL cancel entries and remove them from this list.
     */
    private static List<Integer> notifyBleList;
    /**
     * Notice code that TargetInfo maps, like VIDEO_CALL, to the call-list screen for listed pids.
     */
    public static final int MISSED_VIDEO_CALL = 5002;
    /**
     * Local notice code for an incoming video call, used as both the bean's notice and a case
     * label in analysisPushData.
     */
    private final int VIDEO_CALL_NOTIE_ON = 5000;


    /**
     * Set lazily by getNotification from the first Context it gets; the static clean methods do
     * nothing while it is still null.
     */
    private static NotificationManager mNotificationManager;
    /**
     * Push beans whose notifications were posted through sendFirebaseNotification, each holding
     * the notifyId it was posted under, so the clean methods can find and cancel them.
     */
    private static List<PushMessageBean> notifyList;

    /**
     * One bean shared by all calls: analysisPushData resets it per push, and cleanChatNotify and
     * cleanGroupNotify clear its map, so its state carries over between notifications.
     */
    private static NotificationBean notificationBean = new NotificationBean();

    /**
     * Vibration pattern for call alerts: wait 0 ms, vibrate 300 ms, pause 2000 ms, vibrate 300 ms.
     */
    private long[] time = new long[]{0, 300, 2000, 300};

    private NotificationHelper() {
    }

    /**
     * Double-checked lazy creation; the lock is only taken while instance is still null, and the
     * second check stops two threads from each making an instance.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 清除某个私聊的通知
     */
    public static synchronized void cleanChatNotify(String familyId) {
        // The map is cleared before the early-return checks, so it is reset even when no
        // notification gets cancelled.
        if (notificationBean != null) {
            notificationBean.clearMap();
        }
        // A null manager means no notification has been posted through getNotification yet, so
        // there is nothing to cancel.
        if (mNotificationManager == null || notifyList == null || notifyList.size() == 0
                || familyId == null) {
            return;
        }
        int size = notifyList.size();
        // Walks backwards so that remove(i) only moves entries that have already been checked.
        for (int i = size - 1; i >= 0; i--) {
            PushMessageBean messageBean = notifyList.get(i);
            // Matches only private chat messages (empty gid) for this family; group messages with
            // the same familyid stay.
            if (familyId.equals(messageBean.familyid) && messageBean.notice == IMsgNoticeTypeBean.NEW_CHAT_MSG && TextUtils.isEmpty(messageBean.gid)) {
                mNotificationManager.cancel(messageBean.notifyId);
                notifyList.remove(i);
            }
        }
    }

    /**
     * 清除某个群的通知
     */
    public static synchronized void cleanGroupNotify(String gid) {
        // As in cleanChatNotify, the shared bean's map is cleared even if nothing matches below.
        if (notificationBean != null) {
            notificationBean.clearMap();
        }
        if (mNotificationManager == null || notifyList == null || notifyList.size() == 0
                || gid == null) {
            return;
        }
        int size = notifyList.size();
        for (int i = size - 1; i >= 0; i--) {
            PushMessageBean messageBean = notifyList.get(i);
            // Matches chat messages by group id alone, whatever familyid they carry.
            if (messageBean.notice == IMsgNoticeTypeBean.NEW_CHAT_MSG && gid.equals(messageBean.gid)) {
                mNotificationManager.cancel(messageBean.notifyId);
                notifyList.remove(i);
            }
        }
    }

    /**
     * 清除某个id的通知
     */
    public static synchronized void cleanNotifyById(int currentId) {
        if (mNotificationManager == null || notifyList == null || notifyList.size() == 0) {
            return;
        }
        // Every entry with this id is cancelled and removed, not just the first, because the loop
        // does not break.
        int size = notifyList.size();
        for (int i = size - 1; i >= 0; i--) {
            PushMessageBean message = notifyList.get(i);
            if (message.notifyId == currentId) {
                mNotificationManager.cancel(currentId);
                notifyList.remove(i);
            }
        }
    }

    /**
     * 根据消息类型清除某个或几个消息
     */
    public static synchronized void cleanMsgNotify(int noticeCode) {
        if (mNotificationManager == null || notifyList == null || notifyList.size() == 0) {
            return;
        }
        // Removes every tracked notification of this notice type; addVideoCallNotification uses it
        // to drop an earlier call alert before posting a new one.
        int size = notifyList.size();
        for (int i = size - 1; i >= 0; i--) {
            PushMessageBean messageBean = notifyList.get(i);
            if (messageBean.notice == noticeCode) {
                mNotificationManager.cancel(messageBean.notifyId);
                notifyList.remove(i);
            }
        }
    }

    /**
     * Cancelling first leaves at most one call alert in notifyList; the bean's third argument is
     * an empty string.
     */
    public synchronized void addVideoCallNotification(Context context) {
        cleanMsgNotify(VIDEO_CALL_NOTIE_ON);
        PushMessageBean pushMessageBean = new PushMessageBean(VIDEO_CALL_NOTIE_ON, context.getString(R.string.Video_call), "");
        analysisPushData(context, pushMessageBean);
    }

    /**
     * Turns one push bean into a click Intent and a notification. Nothing is shown if the bean is
     * null or its message is empty.
     */
    public void analysisPushData(Context appContext, PushMessageBean bean) {
        if (bean == null) {
            return;
        }

        Logg.e(TAG, bean.toString());

        if (TextUtils.isEmpty(bean.message)) {
            return;
        }

        if (notificationBean != null) {
            // The shared bean is reused, so it must be reset before this push sets its notify id
            // or type.
            notificationBean.reset();
        } else {
            notificationBean = new NotificationBean();
        }

        int type = bean.notice;

        // Fills pid and deviceId in place on the same object, so newBean and bean are one instance
        // and their notice values match.
        PushMessageBean newBean = getPidAndDeviceId(bean);

        // TargetInfo gives the activity and fragment names the click should open, from the notice
        // type and the device pid.
        TargetInfo targetInfo = new TargetInfo(newBean.notice, newBean.pid);
        String targetA = targetInfo.targetA;
        String targetF = targetInfo.targetF;

        // Fallback activity name in case TargetInfo left it empty.
        if (TextUtils.isEmpty(targetA)) {
            targetA = "com.ralsadex.velravan.ue.activity.MainActivity";
        }

        Intent intent = new Intent();
        // NEW_TASK with CLEAR_TASK starts the target in a fresh task, clearing any screens already
        // open in the app's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("com.ralsadex.velravan.ue.activity.MainActivity");
        switch (type) {
            case IMsgNoticeTypeBean.ADD_CONTACT:
            case IMsgNoticeTypeBean.DEVICE_UPDATE_NUMBER:
            case IMsgNoticeTypeBean.WHITE_LIST_OPEN:
            case IMsgNoticeTypeBean.WHITE_LIST_CLOSE:
                DeviceBean device;
                // Looks the device up by the deviceId that getPidAndDeviceId just set and passes
                // it with the target names.
                device = CacheDbHelper.getDeviceDbModel().getDeviceBean(newBean.getDeviceId());
                intent.putExtra(RootMAActivity.getPendingIntentKey(),
                        RootMAActivity.getPendingIntentValue(targetA, targetF, device));
                break;
            case IMsgNoticeTypeBean.NEW_FIRMWARE_VERSION:
                // The payload is an empty FWUpdateBean; the target screen comes from TargetInfo's
                // firmware case.
                intent.putExtra(RootMAActivity.getPendingIntentKey(),
                        RootMAActivity.getPendingIntentValue(targetA, targetF, new FWUpdateBean()));
                break;
            case IMsgNoticeTypeBean.NEW_CHAT_MSG:
                String msg = newBean.message;
                boolean isTarget = true;
                // Only the first line of a chat push, e.g. "Family group" from "Family
                // group\nHello", is used to pick the notify id, so later messages from the same
                // sender can share one id.
                if (msg.contains("\n")) {
                    int msgLine = msg.indexOf("\n");
                    msg = msg.substring(0, msgLine);
                    notificationBean.setNotifyIdByMessageTitle(msg);
                } else {
                    notificationBean.setNotifyIdByMessageTitle(msg);
                }
                // Empty gid means a private chat: the sender's device found by familyid becomes a
                // ContactDBEntity and the click opens chat detail.
                if (TextUtils.isEmpty(newBean.gid)) {
                    if (!TextUtils.isEmpty(newBean.familyid)) {
                        DeviceBean deviceBeanItem = CacheDbHelper.getDeviceDbModel().getDeviceBeanByFamilyId(newBean.familyid);
                        if (deviceBeanItem != null) {
                            targetA = "com.velravan.mt40.ue.activity.MainActivity";
                            targetF = "com.velravan.mt40.ue.frag.Frag_ChatDetail";
                            intent.putExtra(RootMAActivity.getPendingIntentKey(),
                                    RootMAActivity.getPendingIntentValue(targetA, targetF, new ContactDBEntity(deviceBeanItem)));
                        } else {
                            // Without a matching device, isTarget falls to false and the raw push
                            // bean is sent to TargetInfo's screen instead.
                            isTarget = false;
                        }
                    } else {
                        isTarget = false;
                    }
                } else {
                    // Group chat: a known group opens chat detail with its group record; an
                    // unknown one takes the isTarget fallback below.
                    ChatGroupDBEntity groupInfo = CacheDbHelper.getGroupDbModel().getGroupInfo(newBean.gid);
                    if (groupInfo != null) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_ChatDetail";
                        intent.putExtra(RootMAActivity.getPendingIntentKey(),
                                RootMAActivity.getPendingIntentValue(targetA, targetF, groupInfo));
                    } else {
                        isTarget = false;
                    }
                }
                if (!isTarget) {
                    intent.putExtra(RootMAActivity.getPendingIntentKey(),
                            RootMAActivity.getPendingIntentValue(targetA, targetF, newBean));
                }
                break;
            case VIDEO_CALL_NOTIE_ON:
                // Marking the bean as video type makes getNotification use the call sound,
                // vibration, timeout and full-screen intent.
                notificationBean.setTypeVideo();
                targetA = "com.velravan.mt40.ue.activity.CallActivity";
                targetF = "com.velravan.mt40.ue.frag.Frag_CallContent";

                // The action is replaced with the call screen's name so the click opens the call
                // activity, not the main one.
                intent.setAction("com.velravan.mt40.ue.activity.CallActivity");
                intent.putExtra(RootMAActivity.getPendingIntentKey(),
                        RootMAActivity.getPendingIntentValue(targetA, targetF, new CallEventBean(ICallStatue.BE_CALLED, "", "")));
                break;
            default:
                // Other notice types pass the push bean itself as payload to TargetInfo's screen.
                intent.putExtra(RootMAActivity.getPendingIntentKey(),
                        RootMAActivity.getPendingIntentValue(targetA, targetF, newBean));
        }
        sendFirebaseNotification(appContext, newBean, intent, notificationBean);
    }

    /**
     * Posts the built notification and stores the push bean so the clean methods can cancel it by
     * id, type, familyid or gid.
     */
    public void sendFirebaseNotification(Context context, PushMessageBean mPushBean, Intent intent, NotificationBean type) {
        String msg = mPushBean.message;
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // getNotification must run first: it creates mNotificationManager, which the notify call
        // below depends on.
        Notification notification = getNotification(context, msg, intent, type);
        // Writing the id back onto the bean is what later lets cleanNotifyById and the other clean
        // methods cancel it.
        int notifyId = type.getNotifyId();
        mPushBean.notifyId = notifyId;
        saveBleNotification(mPushBean);
        mNotificationManager.notify(notifyId, notification);
    }

    /**
     * Posts a BLE event notification with a fresh default NotificationBean and records only its id
     * in notifyBleList.
     */
    public void sendBleNotification(Context context, String msg, int notifyId, Intent intent) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        NotificationBean type = new NotificationBean();
        Notification notification = getNotification(context, msg, intent, type);
        // An id of 0 is replaced by the current time in milliseconds cast to int, i.e. its low 32
        // bits, which may be negative.
        if (notifyId == 0) {
            notifyId = (int) System.currentTimeMillis();
        }
        saveBleNotification(notifyId);
        mNotificationManager.notify(notifyId, notification);
    }

    /**
     * Builds the notification for one message; it also creates the NotificationManager and channel
     * on first use, so both senders call it before notify.
     */
    private Notification getNotification(Context context, String msg, Intent intent, NotificationBean type) {

        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // 声音，震动及闪屏
        registerNotificationChannel(context, type);

        // 创建通知
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, type.getChannelId());

        // Defaults turn on sound and vibration; the setVibrate calls below set an explicit pattern
        // as well.
        mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
        // 设置消息通知自动取消
        mBuilder.setAutoCancel(true)
                // 推送的内容
                .setContentText(msg)
                // 通知栏显示图标
                .setSmallIcon(R.drawable.ic_launcher_alpha)
                // small icon背景
                .setColor(ContextCompat.getColor(context, R.color.cr_statusbar_bg))
                //设置通知公开可见
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);


        // Call alerts get the call vibration pattern, the bundled call ringtone and a 60-second
        // timeout after which the notification is removed.
        if (type.isVideoType()) {
            mBuilder.setVibrate(time);
            mBuilder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.voip_call));
            mBuilder.setTimeoutAfter(60 * 1000);
        } else {
            mBuilder.setVibrate(new long[]{1000});
        }

        // 标题，通知内容
        if (msg.contains("\n")) {
            int line = msg.indexOf("\n");
            mBuilder.setContentTitle(msg.substring(0, line));
            String contentText = msg.substring(line + 1);

            if (type.isMessageType()) {
                int number = type.getNumber();
                if (number > 1) {
                    contentText = "[ " + number + " ]" + contentText;
                }
            }
            mBuilder.setContentText(contentText);
        } else {
            // Without a newline, only versions before Android N get the app name as title; on N
            // and later the title is left unset.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
            }
        }
        //设置通知的优先级
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        if (intent != null) {
            //设置点击意图
            if (type.isVideoType()) {
                // Call alerts use a full-screen intent with request code 0 and
                // FLAG_UPDATE_CURRENT, so each new call reuses one PendingIntent and updates its
                // extras.
                mBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
                mBuilder.setOnlyAlertOnce(false);
                PendingIntent fullscreenPendingIntent = PendingIntent.getActivity(context, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                mBuilder.setFullScreenIntent(fullscreenPendingIntent, true);
            } else {
                // Other notifications get a random request code from 0 to 999 with
                // FLAG_CANCEL_CURRENT, so separate notifications usually keep separate click
                // targets.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) (Math.random() * 1000), intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(pendingIntent);
            }
        }
        Notification build = mBuilder.build();
        if (type.isVideoType()) {
            // For calls the flag set is replaced by these two: INSISTENT repeats the alert sound
            // until the notification is cancelled or opened.
            build.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
        }
        return build;
    }

    /**
     * Lazily creates notifyList and appends the bean; the overload below does the same for BLE
     * ids.
     */
    private void saveBleNotification(PushMessageBean mPushBean) {
        if (notifyList == null) {
            notifyList = new ArrayList<>();
        }
        notifyList.add(mPushBean);
    }

    private void saveBleNotification(int notifyId) {
        if (notifyBleList == null) {
            notifyBleList = new ArrayList<>();
        }
        notifyBleList.add(notifyId);
    }

    /**
     * From Android O, sound, vibration and lights come from the channel. A channel is made only if
     * its id is not registered yet, so an existing channel keeps the settings it was created with.
     */
    private void registerNotificationChannel(Context appContext, NotificationBean type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = mNotificationManager.getNotificationChannel(type.getChannelId());
            if (channel == null) {
                String channelName = type.getChannelId();
                if (type.isVideoType()) {
                    // Call channels are shown to the user as "chat"; other channels use their id
                    // as name and description.
                    channelName = "chat";
                }
                channel =
                        new NotificationChannel(
                                type.getChannelId(), channelName, NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                channel.enableLights(true);

                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                if (type.isVideoType()) {
                    // The call channel plays the bundled call ringtone with default audio
                    // attributes and uses the call vibration pattern.
                    channel.setSound(Uri.parse("android.resource://" + appContext.getPackageName() + "/" + R.raw.voip_call), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    channel.setVibrationPattern(time);
                } else {
                    channel.setVibrationPattern(new long[]{1000});
                }

                channel.setDescription(channelName);

                //设置在锁屏上显示
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                mNotificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * 清除某个Ble通知
     */
    public static synchronized void cleanBleNotify(int notifyId) {
        // Returns early when no BLE notification has been posted, or when the manager was never
        // created.
        if (mNotificationManager == null || notifyBleList == null || notifyBleList.size() == 0) {
            return;
        }

        // Removing while iterating is only valid because of the break right after; remove gets an
        // Integer object, so it removes by value, not by index.
        for (Integer notifyBleId : notifyBleList) {
            if (notifyBleId == notifyId) {
                mNotificationManager.cancel(notifyBleId);
                notifyBleList.remove(notifyBleId);
                break;
            }
        }
    }

    /**
     * 清除掉所有的Ble通知
     */
    public static synchronized void cleartBleNotifyALL() {
        // Cancels and removes every tracked BLE id through the iterator, which permits removal
        // while iterating.
        if (mNotificationManager == null || notifyBleList == null || notifyBleList.size() == 0) {
            return;
        }
        Iterator<Integer> iterator = notifyBleList.iterator();
        while (iterator.hasNext()) {
            mNotificationManager.cancel(iterator.next());
            iterator.remove();
        }
    }

    /**
     * 根据推送返回的数据，适配成功后数据库中的数据，给推送数据的pid和deviceId赋值
     */
    public PushMessageBean getPidAndDeviceId(PushMessageBean pushBean) {
        // Finds the device by familyid first, then by original uid, then by group id, and copies
        // its pid and device id into the bean. With no match the bean comes back unchanged, the
        // same instance either way.
        DeviceBean deviceBean = null;
        if (!TextUtils.isEmpty(pushBean.getFamilyid())) {
            deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByFamilyId(pushBean.getFamilyid());
        } else {
            if (!TextUtils.isEmpty(pushBean.getOriginal())) {
                deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(pushBean.getOriginal());
            } else if (!TextUtils.isEmpty(pushBean.getGid())) {
                deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeansByGid(pushBean.getGid());
            }
        }
        if (deviceBean != null) {
            pushBean.setPid(deviceBean.getPid());
            pushBean.setDeviceId(deviceBean.getDevice_id());
            return pushBean;
        }
        return pushBean;
    }

    /**
     * 监听到有新版本，有机会就插入一条历史消息，并弹出推送通知
     */
    public void showWatchFWUpdate(Context context, String fwVersion, DeviceBean deviceBean, String eventMessage) {
        // Any exception, such as a device without a user, is printed and swallowed, so no message
        // or notification is produced.
        try {
            // Shown reminders are stored as one string of "#"-joined keys, each the version
            // followed by the device id.
            String fwVersionStr = Sgg.getInstance(context).getString("reminded_firmware_version", "");
            String deviceVersion = fwVersion + deviceBean.getDevice_id();
            // Appending "#" lets the last key match too: stored "#2.1dev7" becomes "#2.1dev7#",
            // which contains "#2.1dev7#", so the reminder is skipped.
            if ((fwVersionStr + "#").contains("#" + deviceVersion + "#")) {
                return;
            }
            List<MessageDBEntity> unreadList = new ArrayList<>();
            MessageDBEntity unreadMesssage = new MessageDBEntity();
            // The firmware notice is saved as a message record and marked unread before any
            // notification is posted.
            unreadMesssage.setType(2);
            unreadMesssage.setNotice(IMsgNoticeTypeBean.NEW_FIRMWARE_VERSION);
            unreadMesssage.setContent(eventMessage);
            unreadMesssage.setFrom(deviceBean.getUid());
            int pid = deviceBean.getPid();
            unreadMesssage.setPid(pid);
            String familyid = deviceBean.getUser().getFamilyid();
            unreadMesssage.setFamilyid(familyid);
            // Message time is stored in seconds, not milliseconds.
            unreadMesssage.setCtime(System.currentTimeMillis() / 1000);
            unreadList.add(unreadMesssage);
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(unreadMesssage, pid);
            CacheDbHelper.getUnReadCountDbModel().setUnreadMessages(unreadList);
            // The key is saved before the notification is posted, so this version and device are
            // not reminded again even if posting fails.
            fwVersionStr += String.format("#%s", deviceVersion);
            Sgg.getInstance(context).putString("reminded_firmware_version", fwVersionStr);
            NotificationHelper notificationHelper = NotificationHelper.getInstance();
            Context appContext = context.getApplicationContext();
            // Posts through the normal push path with the application context; the third argument
            // is the device user's familyid.
            notificationHelper.analysisPushData(appContext, new PushMessageBean(IMsgNoticeTypeBean.NEW_FIRMWARE_VERSION, eventMessage, familyid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 目标界面对象
     */
    private static class TargetInfo {
        /**
         * Default destination, kept for any notice type whose case below does not match the device
         * pid.
         */
        public String targetA = "com.ralsadex.velravan.ue.activity.MainActivity";
        public String targetF = "com.ralsadex.velravan.ue.frag.Frag_home";

        public TargetInfo(int type, int pid) {
            // With no logged-in user every notice opens the login screen, whatever its type.
            if (CacheDbHelper.getUserDbModel().getLoginBean() == null) {
                targetA = "com.ralsadex.velravan.ue.activity.MainActivity";
                targetF = "com.ralsadex.velravan.ue.frag.Frag_login";
                return;
            }
            // Each case changes the target only when the pid is in the list that case checks;
            // otherwise the defaults above stay.
            switch (type) {
                case IMsgNoticeTypeBean.ADD_CONTACT:
                case IMsgNoticeTypeBean.WHITE_LIST_OPEN:
                case IMsgNoticeTypeBean.WHITE_LIST_CLOSE:
                    if (CommonConn.MT_ALL_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_SettingContact";
                    }
                    break;
                case IMsgNoticeTypeBean.UPDATE_SUCCESS:
                case IMsgNoticeTypeBean.DEVICE_UPDATE_FAIL:
                case IMsgNoticeTypeBean.DEVICE_RESTART_UPDATE:
                case IMsgNoticeTypeBean.FIRMWARE_DOWNLOAD_FAIL:
                case IMsgNoticeTypeBean.NEW_FIRMWARE_VERSION:
                    if (CommonConn.MT_ALL_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_SettingFWUpdate";
                    }
                    break;
                case IMsgNoticeTypeBean.NEW_CHAT_MSG:
                    if (CommonConn.MT_ALL_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_Chat";
                    }
                    break;
                case IMsgNoticeTypeBean.VIDEO_CALL:
                case MISSED_VIDEO_CALL:
                    if (CommonConn.MT_ALL_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_CallList";
                    }
                    break;
                case IMsgNoticeTypeBean.ELECTRIC_FENCE_IN:
                case IMsgNoticeTypeBean.ELECTRIC_FENCE_OUT:
                case IMsgNoticeTypeBean.LOW_POWER:
                case IMsgNoticeTypeBean.SOS:
                case IMsgNoticeTypeBean.POWER_OFF:
                case IMsgNoticeTypeBean.POWER_ON:
                case IMsgNoticeTypeBean.LIVE_TRACK_OFF:
                case IMsgNoticeTypeBean.LIVE_TRACKING:
                case IMsgNoticeTypeBean.CHARGING_COMPLETE:
                    // Location-type events have two routes: pids in MT_ALL_LIST go to the location
                    // screen, pids in MK_N0_LIST to the tracker map.
                    if (CommonConn.MT_ALL_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_Location";
                    } else if (CommonConn.MK_N0_LIST.contains(pid)) {
                        targetA = "com.melrilix.mkn0.ue.activity.MainActivity";
                        targetF = "com.melrilix.mkn0.ue.frag.Frag_TrackerMap";
                    }
                    break;
                case IMsgNoticeTypeBean.BECOME_ADMIN:
                    if (CommonConn.MT_ALL_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_Setting";
                    }
                    break;
                case IMsgNoticeTypeBean.REMOVE_GROUP:
                case IMsgNoticeTypeBean.ADMIN_REMOVE_GROUP_MEMBER:
                case IMsgNoticeTypeBean.CALL_TO_STRANGER:
                case IMsgNoticeTypeBean.DELETE_CONTACT:
                    if (CommonConn.MT_ALL_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_Messages";
                    }
                    break;
                case IMsgNoticeTypeBean.DEVICE_UPDATE_NUMBER:
                    if (CommonConn.MT_ALL_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_SettingUserInfoEdit";
                    }
                    break;
                case IMsgNoticeTypeBean.SPORT_GOAL_COMPLETE:
                case IMsgNoticeTypeBean.SPORTS_STEP_TODAY:
                    // Sport events go to the sport screen for MT_CHILD_LIST pids and the health
                    // screen for MT_OLD_LIST pids.
                    if (CommonConn.MT_CHILD_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_SettingSport";
                    } else if (CommonConn.MT_OLD_LIST.contains(pid)) {
                        targetA = "com.velravan.mt40.ue.activity.MainActivity";
                        targetF = "com.velravan.mt40.ue.frag.Frag_SettingHealthy";
                    }
                    break;
                default:
                    // Unlisted notice types, including the local video-call code, fall back to the
                    // home screen.
                    targetA = "com.ralsadex.velravan.ue.activity.MainActivity";
                    targetF = "com.ralsadex.velravan.ue.frag.Frag_home";
            }
        }
    }
}
