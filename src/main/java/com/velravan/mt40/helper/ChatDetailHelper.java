package com.velravan.mt40.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContact;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.DraftDbBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.melrilix.common.bean.ChatUnreadUpdateBean;
import com.melrilix.common.helper.NotificationHelper;
import com.ralsadex.media.bean.AlbumInfo;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.ChatImageAttachBean;
import com.velravan.mt40.bean.ChatMediaBean;
import com.velravan.mt40.bean.ChatSendMessageBean;
import com.velravan.mt40.bean.EmojiBean;
import com.velravan.mt40.bean.ImageItemBean;
import com.velravan.mt40.bean.MsgChangeNotifyBean;
import com.velravan.mt40.bean.SelectPathAttachBean;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.KeyboardUtils;
import com.velravan.mt40.widget.SimpleDialogWidget;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The work behind one chat of Frag_ChatDetail: builds the messages (1 text, 2 image, 3 voice,
 * 4 video "thumbnail,video"), shows them at once with send status 1, uploads their files
 * (fs?type=image, video, voice), sends them (im/message) and posts the outcome as a
 * ChatSendMessageBean; keeps the draft and input mode, the unread counts and the chat's images
 * for the picture pager.
 */
public class ChatDetailHelper {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VOICE = 3;
    public static final int TYPE_VIDEO = 4;
    /**
     * notice of a line shown as a tip in the chat, never sent.
     */
    public static final int NOTICE_TIP = 1026;
    /**
     * Draft input modes.
     */
    public static final int INPUT_TEXT = 0;
    public static final int INPUT_VOICE = 1;
    public static final int REQUEST_CAMERA = 4660;
    /**
     * msg_id of the messages being sent, for every chat: a message stored with status 1 that is
     * not in here was cut off and counts as failed.
     */
    private static final List<String> SENDING_IDS = new ArrayList<>();

    /**
     * uid of the contact or gid of the group.
     */
    public String contactId;
    private IContact iContact;
    private String draft = "";
    private DraftDbBean draftDbBean;
    private boolean keyboardOpened;
    private final List<ChatMediaBean> picList = new ArrayList<>();
    private final SparseIntArray picIndexes = new SparseIntArray();

    private OnDeleteMessageListener onDeleteMessageListener;
    private OnKeyboardOpenedListener onKeyboardOpenedListener;
    private OnAddMsgToViewListener onAddMsgToViewListener;
    private OnCachePicListener onCachePicListener;

    public void setIContact(IContact iContact) {
        this.iContact = iContact;
        if (iContact instanceof ContactDBEntity) {
            contactId = ((ContactDBEntity) iContact).getUid();
        } else if (iContact instanceof ChatGroupDBEntity) {
            contactId = ((ChatGroupDBEntity) iContact).getGid();
        }
    }

    private boolean isGroup() {
        return iContact instanceof ChatGroupDBEntity;
    }

    //------------------------------------ drafts ------------------------------------//

    /**
     * Reads the chat's stored draft; null when there is none.
     */
    public DraftDbBean setDraftConfig() {
        draftDbBean = CacheDbHelper.getDraftDbModel().getDraftBean(iContact);
        draft = draftDbBean == null || draftDbBean.getDraft() == null ? "" : draftDbBean.getDraft();
        return draftDbBean;
    }

    public String getDraft() {
        return draft;
    }

    /**
     * True when the chat was left in text input.
     */
    public boolean isTxtInput() {
        return draftDbBean != null && draftDbBean.getInputType() == INPUT_TEXT;
    }

    public void updateDraft(String text) {
        draft = text == null ? "" : text;
    }

    /**
     * Keeps the input mode for the next visit; voice is true when voice input is shown.
     */
    public void updateInputType(boolean voice) {
        CacheDbHelper.getDraftDbModel().addOrUpdateDraft(iContact, voice ? INPUT_VOICE : INPUT_TEXT);
    }

    /**
     * On leaving: stores the text left in the input as the draft when it changed, and has the
     * chat list reload.
     */
    public void draftCheck() {
        if (iContact == null) {
            return;
        }
        String stored = CacheDbHelper.getDraftDbModel().getDraftString(iContact);
        if (!draft.equals(stored == null ? "" : stored)) {
            CacheDbHelper.getDraftDbModel().addOrUpdateDraft(iContact, draft.trim().isEmpty() ? "" : draft);
            chatDataUpdate();
        }
    }

    //------------------------------------ unread ------------------------------------//

    public void cleanUnread() {
        if (isGroup()) {
            CacheDbHelper.getUnReadCountDbModel().cleanGroupUnreadCount(contactId);
        } else {
            CacheDbHelper.getUnReadCountDbModel().cleanUserUnreadCount(contactId);
        }
        EventBus.getDefault().post(new ChatUnreadUpdateBean());
    }

    /**
     * Removes this chat's notifications.
     */
    public void cleanNotify() {
        if (isGroup()) {
            NotificationHelper.cleanGroupNotify(contactId);
        } else {
            DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(contactId);
            if (deviceBean != null && deviceBean.getUser() != null) {
                NotificationHelper.cleanChatNotify(deviceBean.getUser().familyid);
            }
        }
    }

    /**
     * Has the chat list reload.
     */
    public void chatDataUpdate() {
        EventBus.getDefault().post(new MsgChangeNotifyBean());
    }

    //------------------------------------ messages ------------------------------------//

    private MessageDBEntity newMessage(int contentType, String content) {
        MessageDBEntity msg = new MessageDBEntity();
        String localId = UUID.randomUUID().toString();
        msg.setLocal_id(localId);
        msg.setMsg_id(localId);
        msg.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
        msg.setType(1);
        msg.setFrom(CacheDbHelper.getUserDbModel().getUid());
        if (isGroup()) {
            msg.setGid(contactId);
            msg.setTo("");
        } else {
            msg.setGid("");
            msg.setTo(contactId);
        }
        msg.setContent(content);
        msg.setContent_type(contentType);
        msg.setCtime(System.currentTimeMillis() / 1000);
        msg.setSend_status(1);
        msg.setIsRead(true);
        return msg;
    }

    public MessageDBEntity getTextMsg(String text) {
        return newMessage(TYPE_TEXT, text);
    }

    /**
     * A recorded voice message: its file and length in seconds (at least 1).
     */
    public MessageDBEntity getVoiceMsg(float seconds, String filePath, String fileName) {
        MessageDBEntity msg = newMessage(TYPE_VOICE, filePath);
        msg.setDuration(Math.max(1, Math.round(seconds)));
        return msg;
    }

    /**
     * Turns a message into a tip line of this chat (shown, not sent).
     */
    public void configDisableMsg(MessageDBEntity msg) {
        msg.setNotice(NOTICE_TIP);
        msg.setSend_status(0);
    }

    public void sendMessage(MessageDBEntity msg) {
        sendMessage(msg, true, false);
    }

    /**
     * Shows the message (addToView) and sends it, first uploading a voice file not yet on the
     * server. A resent message shows as sending again at once.
     */
    public void sendMessage(MessageDBEntity msg, boolean addToView, boolean resend) {
        msg.setSend_status(1);
        markSending(msg, true);
        CacheDbHelper.getMessageDbModel().addOrUpdateMessage(msg);
        if (addToView) {
            addMsgToViewNext(msg);
        }
        if (resend) {
            EventBus.getDefault().post(new ChatSendMessageBean(msg));
        }
        if (msg.getContent_type() == TYPE_VOICE && !ImageLoaderUtils.isFid(msg.getContent())) {
            MessageHelper helper = uploadHelper(msg);
            helper.setUploadSuccessListener(filename -> {
                msg.setContent(filename);
                send(msg);
            });
            helper.uploadVoiceFile(msg.getContent(), msg.getDuration());
        } else {
            send(msg);
        }
    }

    private void send(MessageDBEntity msg) {
        String sendingId = msg.getMsg_id();
        MessageHelper helper = new MessageHelper();
        helper.setSendSuccessListener(value -> {
            synchronized (SENDING_IDS) {
                SENDING_IDS.remove(sendingId);
            }
            EventBus.getDefault().post(value);
        });
        helper.IMSend(msg);
    }

    /**
     * A helper whose upload failure marks the message failed and reports it.
     */
    private MessageHelper uploadHelper(MessageDBEntity msg) {
        MessageHelper helper = new MessageHelper();
        helper.setAppErrorListener(throwable -> sendFailed(msg));
        helper.setServerErrorListener(serverError -> sendFailed(msg));
        return helper;
    }

    private void sendFailed(MessageDBEntity msg) {
        markSending(msg, false);
        msg.setSend_status(2);
        CacheDbHelper.getMessageDbModel().addOrUpdateMessage(msg);
        EventBus.getDefault().post(new ChatSendMessageBean(msg));
    }

    private static void markSending(MessageDBEntity msg, boolean sending) {
        synchronized (SENDING_IDS) {
            if (sending) {
                SENDING_IDS.add(msg.getMsg_id());
            } else {
                SENDING_IDS.remove(msg.getMsg_id());
            }
        }
    }

    /**
     * The msg_id of the messages still being sent.
     */
    public List<String> getFailIds() {
        synchronized (SENDING_IDS) {
            return new ArrayList<>(SENDING_IDS);
        }
    }

    /**
     * The pictures chosen in Frag_ChatChoosePic.
     */
    public void sendImageMessage(SelectPathAttachBean bean) {
        List<String> paths = new ArrayList<>();
        for (ImageItemBean item : bean.getPaths()) {
            paths.add(item.path);
        }
        saveBeforeSend(paths);
    }

    /**
     * Shows one image message per picture, then sends each.
     */
    public void saveBeforeSend(List<String> paths) {
        for (String path : paths) {
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                continue;
            }
            MessageDBEntity msg = newMessage(TYPE_IMAGE, path);
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(msg);
            addMsgToViewNext(msg);
            cachePicNext(path, TYPE_IMAGE);
            sendImageMessage(msg);
        }
    }

    /**
     * Uploads the message's picture, then sends the message with the picture's name.
     */
    public void sendImageMessage(MessageDBEntity msg) {
        msg.setSend_status(1);
        markSending(msg, true);
        MessageHelper helper = uploadHelper(msg);
        helper.setUploadSuccessListener(filename -> {
            msg.setContent(filename);
            send(msg);
        });
        helper.uploadImageFile(msg.getContent());
    }

    /**
     * A video from TakePhotoActivity: shown with its thumbnail, then uploaded and sent.
     */
    public void configAndSendVideoMsg(AlbumInfo info) {
        MessageDBEntity msg = newMessage(TYPE_VIDEO, info.getThumbBitmap() + "," + info.getPath());
        msg.setDuration(info.getDuration());
        CacheDbHelper.getMessageDbModel().addOrUpdateMessage(msg);
        addMsgToViewNext(msg);
        cachePicNext(msg.getContent(), TYPE_VIDEO);
        uploadVideoMsg(msg);
    }

    /**
     * Uploads the thumbnail, then the video, and sends "thumbnail name,video name".
     */
    public void uploadVideoMsg(MessageDBEntity msg) {
        msg.setSend_status(1);
        markSending(msg, true);
        String[] parts = msg.getContent().split(",");
        if (parts.length != 2) {
            sendFailed(msg);
            return;
        }
        MessageHelper thumbHelper = uploadHelper(msg);
        thumbHelper.setUploadSuccessListener(thumbName -> {
            MessageHelper videoHelper = uploadHelper(msg);
            videoHelper.setUploadSuccessListener(videoName -> {
                msg.setContent(thumbName + "," + videoName);
                send(msg);
            });
            videoHelper.uploadVideoFile(parts[1]);
        });
        thumbHelper.uploadImageFile(parts[0]);
    }

    //------------------------------------ pictures ------------------------------------//

    /**
     * Collects the chat's images and videos for the picture pager, by list position.
     */
    public void initPicSpareArray(List<MessageDBEntity> messages) {
        picList.clear();
        picIndexes.clear();
        for (int i = 0; messages != null && i < messages.size(); i++) {
            int type = messages.get(i).getContent_type();
            if (messages.get(i).getNotice() == 0 && (type == TYPE_IMAGE || type == TYPE_VIDEO || type == 6)) {
                saveImgMsg(i, messages.get(i).getContent(), type);
            }
        }
    }

    /**
     * Adds the picture of the message at position to the pager's list.
     */
    public void saveImgMsg(int position, String content, int contentType) {
        picList.add(new ChatMediaBean(content, contentType));
        picIndexes.put(position, picList.size() - 1);
    }

    public ChatImageAttachBean getImageAttachBean(int position) {
        return new ChatImageAttachBean(picIndexes.get(position, 0), new ArrayList<>(picList));
    }

    //------------------------------------ input ------------------------------------//

    /**
     * Calls the keyboard-opened listener each time the soft keyboard comes up.
     */
    public void initSoftInput(Activity activity, View rootLayout) {
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean opened = KeyboardUtils.isSoftInputVisible(activity);
            if (opened && !keyboardOpened && onKeyboardOpenedListener != null) {
                onKeyboardOpenedListener.keyboardOpened();
            }
            keyboardOpened = opened;
        });
    }

    /**
     * True when the last message is fully in view.
     */
    public boolean isVisBottom(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return true;
        }
        return ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    /**
     * Puts the emoji's code at the cursor.
     */
    public void updateEditText(EmojiBean bean, EditText editText) {
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(start, bean.getContent());
    }

    /**
     * Asks whether to delete the selected messages; yes calls the delete listener.
     */
    public void showDeleteReminder(SimpleDialogWidget dialog) {
        dialog.setTvContent(R.string.Delete);
        dialog.setTvLeft(R.string.cancel);
        dialog.setTvRight(R.string.Delete);
        dialog.setOnClickListener(new SimpleDialogWidget.onClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                dialog.dismiss();
                if (onDeleteMessageListener != null) {
                    onDeleteMessageListener.deleteMessage();
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the camera, which writes the photo to path.
     */
    public void toCamera(Fragment fragment, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public PermissBean getGalleryPermissBean(Fragment fragment) {
        return permissBean(fragment, R.string.Please_grant_the_app_storage);
    }

    public PermissBean getCameraPermissBean(Fragment fragment) {
        return permissBean(fragment, R.string.The_camera_cannot_be);
    }

    public PermissBean getAudioPermissBean(Fragment fragment) {
        return permissBean(fragment, R.string.allow_permission_not_function);
    }

    private static PermissBean permissBean(Fragment fragment, int content) {
        return new PermissBean(null, new StringBean(fragment.getString(R.string.Permission_warning),
                fragment.getString(content), fragment.getString(R.string.cancel), fragment.getString(R.string.ok_Ab)));
    }

    //------------------------------------ listeners ------------------------------------//

    private void addMsgToViewNext(MessageDBEntity msg) {
        if (onAddMsgToViewListener != null) {
            onAddMsgToViewListener.addMsgToView(msg);
        }
    }

    private void cachePicNext(String content, int contentType) {
        if (onCachePicListener != null) {
            onCachePicListener.cachePic(content, contentType);
        }
    }

    public void setDeleteMessageListener(OnDeleteMessageListener onDeleteMessageListener) {
        this.onDeleteMessageListener = onDeleteMessageListener;
    }

    public void setKeyboardOpenedListener(OnKeyboardOpenedListener onKeyboardOpenedListener) {
        this.onKeyboardOpenedListener = onKeyboardOpenedListener;
    }

    public void setAddMsgToViewListener(OnAddMsgToViewListener onAddMsgToViewListener) {
        this.onAddMsgToViewListener = onAddMsgToViewListener;
    }

    public void setCachePicListener(OnCachePicListener onCachePicListener) {
        this.onCachePicListener = onCachePicListener;
    }

    public interface OnDeleteMessageListener {
        void deleteMessage();
    }

    public interface OnKeyboardOpenedListener {
        void keyboardOpened();
    }

    public interface OnAddMsgToViewListener {
        void addMsgToView(MessageDBEntity msg);
    }

    public interface OnCachePicListener {
        void cachePic(String content, int contentType);
    }
}
