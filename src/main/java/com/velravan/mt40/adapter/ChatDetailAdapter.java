/*
 * Backs a chat screen's message list: it turns each stored message into a left bubble, a right
 * bubble or a centred tip row, depending on the view type the message reports. Binding runs in a
 * fixed order. Shared parts such as the time header and the selection check come first, then the
 * side-specific avatar, name and status, then the content views and click handlers. The adapter
 * also owns voice playback state through a single playing position that click callbacks, download
 * callbacks and deletions all update. Multi-select and delete work on a list of adapter positions.
 * User actions are passed to an optional OperationListener.
 */
package com.velravan.mt40.adapter;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContact;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.ChatDetailHelper;
import com.velravan.mt40.helper.MessageHelper;
import com.velravan.mt40.utils.AudioPlayerManager;
import com.velravan.mt40.utils.DisplayUtil;
import com.velravan.mt40.utils.EmojiUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.VoiceMailManager;
import com.velravan.mt40.widget.PopupWindowListWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.LocaleTimeUtil;
import com.melrilix.common.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one adapter-wide playback position, one selection list and one member cache, so it expects
 * to serve a single conversation set through setContact before binding.
 */
public class ChatDetailAdapter extends BaseRecyclerAdapter<MessageDBEntity, ChatDetailAdapter.ViewHolder> {
    public static final int GIF = 6;
    /**
     * Largest gap between two neighbouring messages' ctime values that still shares one time
     * header; the units are whatever getCtime returns.
     */
    private final long MESSAGE_TIME_APART = 300;
    /**
     * Sentinel position meaning no voice message is playing; it is negative so it can never equal
     * a real adapter position.
     */
    private int VOICE_POS_DEFAULT = -100;
    private int voicePlayPos = VOICE_POS_DEFAULT;
    private boolean showCheckBox = false;
    /**
     * Holds adapter positions, not message ids, so it goes stale if items are inserted or removed
     * without clearing it.
     */
    private List<Integer> selects = new ArrayList<>();
    private ContactDBEntity userInGroup;
    private IContact iContact;
    /**
     * Cache of group members keyed by uid, filled lazily by getGroupMemberInfo; it also stores
     * blank placeholder entries for uids that were not found.
     */
    private Map<String, ContactDBEntity> groupMemberMap = new HashMap<>();
    private OperationListener operationListener;
    private int emojiWH;
    private PopupWindowListWidget popupWindowListWidget;

    public ChatDetailAdapter(Context context) {
        super(context);
        // Emoji size scales with screen width, with 22 px at a 360 px reference. A 1080 px wide
        // screen gives 1080*22/360 = 66 px. Multiplying before dividing keeps the integer result
        // from truncating early.
        emojiWH = context.getResources().getDisplayMetrics().widthPixels * 22 / 360;
    }

    /**
     * Walks from the last index down so that removing an item never shifts an index the loop has
     * yet to visit. Selections are cleared and the checkboxes hidden afterwards, because the
     * stored positions no longer match the list.
     */
    public void deleteSelectItem() {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (selects.contains(i)) {
                getItems().remove(i);
            }
        }
        reset();
        notifyDataSetChanged();
    }

    public void reset() {
        selects.clear();
        showCheckBox = false;
    }

    /**
     * Selecting all stores every current position 0..count-1; deselecting just clears the list.
     * Either way every row is rebound and the listener gets the new state.
     */
    public void addOrRemoveAll(boolean isAddAll) {
        selects.clear();
        if (isAddAll) {
            for (int i = 0; i < getItemCount(); i++) {
                selects.add(i);
            }
        }
        notifyDataSetChanged();
        if (null != operationListener) {
            operationListener.selectChange(isAddAll);
        }
    }

    /**
     * Builds a fresh popup on each long press. The first menu entry reads as turn-on or turn-off
     * depending on the saved speaker preference.
     */
    private PopupWindowListWidget getPopupWindowList(int type) {
        popupWindowListWidget = new PopupWindowListWidget(mContext);
        popupWindowListWidget.setModal(true);
        List<String> userList = new ArrayList<>();
        if (Sgg.getInstance(mContext).getBoolean("is_chat_turn_off_speaker",
                false)) {
            userList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.mt40_array_chat_turn_on)));
        } else {
            userList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.mt40_array_chat_turn_off)));
        }
        //如果不是语音类型，则不加语音免提外放
        if (type != ChatDetailHelper.TYPE_VOICE && type != 5) {
            // For content types other than TYPE_VOICE and 5, the first entry (the speaker toggle)
            // is dropped. The item click handler detects the shorter menu by its size and shifts
            // positions to match.
            userList.remove(0);
        }
        popupWindowListWidget.setItemData(userList);
        return popupWindowListWidget;
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // View type 2 inflates the left layout, 1 the right layout, and any other value the tips
        // layout. The value comes straight from each message's getItemViewType.
        if (viewType == 2) {
            viewHolder = new LeftViewHolder(inflate(R.layout.mt40_item_chat_detail_left, parent));
        } else if (viewType == 1) {
            viewHolder = new RightViewHolder(inflate(R.layout.mt40_item_chat_detail_right, parent));
        } else {
            viewHolder = new TipsViewHolder(inflate(R.layout.mt40_item_chat_detail_tips, parent));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        MessageDBEntity msg = getItem(position);
        return msg.getItemViewType();
    }

    /**
     * Resolves the current user's member record once and caches it in userInGroup. It casts
     * iContact to ContactDBEntity, so it is only called from the non-group branch of
     * bindRightDiffView. The group id is taken from the watch device whose user uid matches the
     * contact.
     */
    void getUserInfoInGroup() {
        if (null != userInGroup) {
            return;
        }
        ContactDBEntity user = (ContactDBEntity) iContact;
        List<DeviceBean> deviceBeanList = CacheHelper.getWatchDeviceBeanList();
        String gid = null;
        for (int i = 0; i < deviceBeanList.size(); i++) {
            if (deviceBeanList.get(i).getUser().getUid().equals(user.getUid())) {
                gid = deviceBeanList.get(i).getUser().getGid();
                break;
            }
        }

        // 找不到对应设备时使用当前选中设备的gid
        if (TextUtils.isEmpty(gid)) {
            // No matching device, or an empty gid, falls back to the group of the currently
            // selected device.
            gid = CacheDbHelper.getDeviceDbModel().getSelectedBean().getUser().getGid();
        }

        ChatGroupDBEntity group = CacheDbHelper.getGroupDbModel().getGroupInfo(gid);
        // The lookup goes through getGroupMemberInfo, which returns null only for a null group.
        // The early return above therefore reruns the search on every bind while no group is
        // found.
        userInGroup = getGroupMemberInfo(group, CacheDataHelper.getInstance().getUid());
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        MessageDBEntity msg = getItem(position);
        bindHoldCommonView(holder, msg, position);
        // Checked before the message branch because TipsViewHolder also extends MessageViewHolder.
        // For a tip, the time view shows the tip's own content in place of a timestamp.
        if (holder instanceof TipsViewHolder) {
            // tips msg
            if (!TextUtils.isEmpty(msg.getContent())) {
                ((TipsViewHolder) holder).tvTime.setVisibility(View.VISIBLE);
            }
            ((TipsViewHolder) holder).tvTime.setText(msg.getContent());
        } else {
            MessageViewHolder myHolder = ((MessageViewHolder) holder);
            // Hidden by default on every bind, since recycled holders may still show it; only the
            // group branches make it visible again.
            myHolder.tvName.setVisibility(View.GONE);
            if (myHolder instanceof RightViewHolder) {
                bindRightDiffView((RightViewHolder) myHolder, msg, position);
            } else if (myHolder instanceof LeftViewHolder) {
                bindLeftDiffView((LeftViewHolder) myHolder, msg);
            }
            bindMsgCommonView(myHolder, msg, position);
        }
    }

    /**
     * In a group, the avatar and name come from the group's member entry for the current uid. In a
     * single chat, the cached userInGroup is used when found; otherwise the contact of the message
     * sender plus the stored user profile and gender are used.
     */
    void bindRightDiffView(RightViewHolder holder, MessageDBEntity msg, int position) {
        ContactDBEntity user;
        if (iContact instanceof ChatGroupDBEntity) {
            ChatGroupDBEntity group = (ChatGroupDBEntity) iContact;
            user = getGroupMemberInfo(group, CacheDataHelper.getInstance().getUid());
            ImageLoaderUtils.getInstance().loadImageGroupMember(mContext, user, holder.ivAvatar);
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(OggUtils.getIdentityString(mContext, user));
        } else {
            getUserInfoInGroup();
            if (userInGroup != null) {
                ImageLoaderUtils.getInstance().loadImageGroupMember(mContext, userInGroup, holder.ivAvatar);
                user = userInGroup;
            } else {
                user = CacheDbHelper.getContactDbModel().getContactInfo(msg.getFrom());
                ImageLoaderUtils.getInstance()
                        .loadImageWithGender(mContext, msg.getPid(),
                                CacheDbHelper.getUserDbModel().getUserBean().getProfile(),
                                holder.ivAvatar,
                                CacheDbHelper.getUserDbModel().getUserBean().getGender());
            }

        }
        holder.ivAvatar.setOnClickListener(v -> {
            onClickRightAvatar(user);
        });

        // Status 2 shows the failure icon and 1 shows a spinner, as set in showSendStatusUi;
        // tapping the icon goes to resendMsg, which acts only on status 2.
        showSendStatusUi(msg.getSend_status(), holder);

        holder.ivStatus.setOnClickListener(v -> {
            resendMsg(msg, position);
        });
    }

    /**
     * For a one-to-one chat the sender is the chat contact itself. For a group it is looked up by
     * the message's from id and named above the bubble. Any other contact type gets an empty
     * entity.
     */
    void bindLeftDiffView(LeftViewHolder holder, final MessageDBEntity msg) {
        ContactDBEntity sender;
        if (iContact instanceof ContactDBEntity) {
            sender = (ContactDBEntity) iContact;
        } else if (iContact instanceof ChatGroupDBEntity) {
            ChatGroupDBEntity group = (ChatGroupDBEntity) iContact;
            sender = getGroupMemberInfo(group, msg.getFrom());
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName
                    .setText(OggUtils.getIdentityString(mContext, sender));
        } else {
            sender = new ContactDBEntity();
        }
        ImageLoaderUtils.getInstance().loadImageGroupMember(mContext, sender, holder.ivAvatar);
        // The unread dot is hidden first so that recycled rows never carry it over; only voice
        // messages (TYPE_VOICE or 5) that are not yet marked read show it.
        holder.vUnread.setVisibility(View.GONE);
        if (msg.getContent_type() == ChatDetailHelper.TYPE_VOICE || msg.getContent_type() == 5) {
            holder.vUnread.setVisibility(msg.getReceiveVoiceRead() ? View.GONE : View.VISIBLE);
        }
        holder.ivAvatar.setOnClickListener(v -> {
            onClickLeftAvatar(sender);
        });
    }

    void bindHoldCommonView(ViewHolder holder, MessageDBEntity msg, int position) {
        holder.tvTime.setVisibility(View.GONE);
        // The first row always gets a header; later rows get one only when their ctime is more
        // than 300 past the previous row's. For example, 1000 then 1301 shows a header, while 1000
        // then 1300 does not.
        if (position == 0
                || (position > 0 && msg.getCtime() - getItem(position - 1).getCtime() > MESSAGE_TIME_APART)) {
            String time = TimeUtils.getChatTimeShowString(mContext, msg.getCtime(), true);
            holder.tvTime.setText(time);
            holder.tvTime.setVisibility(View.VISIBLE);
        }
        // 初始化选择Ui
        holder.ivCheck.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // Rows are matched to the selection by position, so the check state follows whatever item
        // now sits at that index.
        holder.ivCheck.setSelected(selects.contains(position));
        holder.ivCheck.setOnClickListener(v -> {
            onClickMsgCheck(holder, position);
        });
    }

    void bindMsgCommonView(final MessageViewHolder holder, final MessageDBEntity msg, final int position) {
        // reset state
        holder.tvText.setVisibility(View.GONE);
        // All four content views are hidden before showMsgContentTypeUi reveals the one matching
        // the type, so a recycled holder never shows content left over from an earlier message.
        holder.pllVoice.setVisibility(View.GONE);
        holder.ivPic.setVisibility(View.GONE);
        holder.pflVideoLayout.setVisibility(View.GONE);
        showMsgContentTypeUi(holder, msg);
        holder.ivPic.setOnClickListener(v -> {
            if (null != operationListener) {
                operationListener.clickPicMsg(position);
            }
        });
        holder.videoPlay.setOnClickListener(v -> {
            if (null != operationListener) {
                operationListener.onVideoClick(position);
            }
        });

        // Each long-clickable view gets its own listener that captures the bind-time position and
        // content type; the popup anchors to the view that was pressed.
        holder.vContent.setOnLongClickListener(new MyLongClickLister(holder.vContent, position, msg.getContent_type()));
        holder.ivPic.setOnLongClickListener(new MyLongClickLister(holder.ivPic, position, msg.getContent_type()));
        holder.pllVoice.setOnLongClickListener(new MyLongClickLister(holder.pllVoice, position, msg.getContent_type()));

        configVoice(position, holder, msg);
    }

    /**
     * Builds a contact for the current user: uid, phone and country come from the local user
     * store, and profile, identity and nickname come from the resolved member record.
     */
    void onClickRightAvatar(ContactDBEntity msgContact) {
        if (null == operationListener) return;
        ContactDBEntity me = new ContactDBEntity();
        me.setUid(CacheDataHelper.getInstance().getUid());
        me.setProfile(msgContact.getProfile());
        me.setIdentity(msgContact.getIdentity());
        me.setNickname(msgContact.getNickname());
        me.setPhone(CacheDbHelper.getUserDbModel().getUserBean().getPhone());
        me.setPhone_country(CacheDbHelper.getUserDbModel().getUserBean().getPhone_country());
        operationListener.clickAvatar(me);
    }

    void onClickLeftAvatar(ContactDBEntity msgContact) {
        if (null == operationListener) return;
        operationListener.clickAvatar(msgContact);
    }

    /**
     * Only messages with send status 2 can be resent. Setting status 1 before notifying makes the
     * row show the spinner at once, before the listener starts the resend.
     */
    void resendMsg(MessageDBEntity msg, int position) {
        if (msg.getSend_status() != 2) {
            return;
        }
        msg.setSend_status(1);
        List<MessageDBEntity> msgList = getItems();
        msgList.set(position, msg);
        notifyItemChanged(position);
        if (null != operationListener) {
            operationListener.resend(msg);
        }
    }

    void showSendStatusUi(int sendStatus, RightViewHolder holder) {
        switch (sendStatus) {
            case 2:
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.pbStatus.setVisibility(View.GONE);
                holder.ivStatus.setImageResource(R.drawable.mt40_ic_fail_in_send);
                break;
            case 1:
                holder.pbStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setVisibility(View.GONE);
                break;
            default:
                holder.pbStatus.setVisibility(View.GONE);
                holder.ivStatus.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Content types 5 and TYPE_VOICE share the voice layout, and GIF shares the image path with a
     * flag that tells the loader to animate. Unknown types leave every content view hidden.
     */
    void showMsgContentTypeUi(MessageViewHolder holder, MessageDBEntity msg) {
        int msgType = msg.getContent_type();
        switch (msgType) {
            case ChatDetailHelper.TYPE_TEXT://text
                holder.tvText.setVisibility(View.VISIBLE);
                EmojiUtil.handlerEmojiText(mContext, holder.tvText, msg.getContent(), emojiWH);
                break;
            case ChatDetailHelper.TYPE_IMAGE:
            case GIF:
                holder.ivPic.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance()
                        .loadImageWithOriginalScale(mContext, msg.getContent(),
                                msgType == GIF,
                                holder.ivPic,
                                R.drawable.mt40_ic_chat_gallery,
                                R.drawable.mt40_ic_chat_gallery,
                                (int) (DisplayUtil.getScreenWidth(mContext) * 0.2222),
                                (int) (DisplayUtil.getScreenHeight(mContext) * 0.1667));
                break;
            case 5:
            case ChatDetailHelper.TYPE_VOICE:
                holder.pllVoice.setVisibility(View.VISIBLE);
                String voiceTime = String.format(mContext.getString(R.string.chat_voice_time_format), msg.getDuration());
                holder.tvVoice.setText(voiceTime);
                break;
            case ChatDetailHelper.TYPE_VIDEO:
                holder.pflVideoLayout.setVisibility(View.VISIBLE);
                // Video content is split on commas; the preview and duration are set only when
                // exactly two parts come back, with the first part used as the preview image.
                String[] arr = msg.getContent().split(",");
                if (arr.length == 2) {
                    ImageLoaderUtils.getInstance()
                            .loadImageWithOriginalScale(mContext, arr[0], holder.videoPreview,
                                    R.drawable.mt40_ic_chat_gallery,
                                    R.drawable.mt40_ic_chat_gallery,
                                    (int) (DisplayUtil.getScreenWidth(mContext) * 0.2222),
                                    (int) (DisplayUtil.getScreenHeight(mContext) * 0.1667));

                    holder.tvVideoDuration.setText(getVideoDuration(msg.getDuration()));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Splits seconds into zero-padded minutes and seconds; 125 gives minute 2, second 5, formatted
     * as 02:05.
     */
    private String getVideoDuration(int time) {
        int minute = time / 60;
        int second = time % 60;
        return LocaleTimeUtil.getFormatRes("%02d", minute) + ":" + LocaleTimeUtil.getFormatRes("%02d", second);
    }

    /**
     * Toggles this row's selection and reports the new state. The cast to Integer makes remove
     * match by value, not by index, since the list holds positions.
     */
    void onClickMsgCheck(ViewHolder holder, int pos) {
        if (holder.ivCheck.isSelected()) {
            if (selects.contains(pos)) {
                selects.remove((Integer) pos);
            }
            holder.ivCheck.setSelected(false);
        } else {
            selects.add(pos);
            holder.ivCheck.setSelected(true);
        }
        if (null != operationListener) {
            operationListener.selectChange(holder.ivCheck.isSelected());
        }
    }

    void configVoice(final int pos, final MessageViewHolder holder, final MessageDBEntity msg) {
        // Relies on the voice view's background being an AnimationDrawable. Rows that are not
        // playing are stopped and reset to frame 0, so a recycled holder never keeps animating for
        // another row.
        final AnimationDrawable voiceAnim = (AnimationDrawable) holder.ivVoice.getBackground();
        if (pos != voicePlayPos) {
            voiceAnim.stop();
            voiceAnim.selectDrawable(0);
        } else {
            voiceAnim.start();
        }
        holder.pllVoice.setOnClickListener(v -> onVoiceClicked(pos, voiceAnim, holder, msg));
    }

    /**
     * Clicking the row that is playing: clears the position, stops audio, and rewinds the
     * animation to its first frame.
     */
    void stopVoicePlay(AnimationDrawable voiceAnim) {
        voicePlayPos = VOICE_POS_DEFAULT;
        stopVoicePlay();
        voiceAnim.stop();
        voiceAnim.selectDrawable(0);
    }

    /**
     * Used when a different row starts: audio stops, and the old position is rebound so that
     * configVoice resets that row's animation through its own holder.
     */
    void updateVoiceDrawable(AnimationDrawable voiceAnim) {
        int preVoicePos = voicePlayPos;
        voicePlayPos = VOICE_POS_DEFAULT;
        stopVoicePlay();
        voiceAnim.stop();
        notifyItemChanged(preVoicePos);
    }

    /**
     * Order matters here. The previous playback is torn down first, then the new position is
     * recorded, so the callbacks below can compare against it and ignore rows that are no longer
     * current.
     */
    void onVoiceClicked(final int pos, AnimationDrawable voiceAnim, MessageViewHolder holder, MessageDBEntity msg) {
        if (pos == voicePlayPos) {
            stopVoicePlay(voiceAnim);
            return;
        }
        if (voicePlayPos != VOICE_POS_DEFAULT) {
            updateVoiceDrawable(voiceAnim);
        }
        voicePlayPos = pos;
        if (holder instanceof LeftViewHolder && !msg.getReceiveVoiceRead()) {
            msg.setReceiveVoiceRead(true);
            // Marks a received voice message as listened and persists it, so the unread dot stays
            // hidden after rebinding.
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(msg);
            ((LeftViewHolder) holder).vUnread.setVisibility(View.GONE);
        }
        voiceAnim.start();
        // The callbacks check voicePlayPos against this row's position, so a late download result
        // for an abandoned row neither shows the spinner nor restarts the animation.
        handleVoiceMail(msg, new OnVoicePlayListener() {
            @Override
            public void finish() {
                voiceAnim.stop();
                voicePlayPos = VOICE_POS_DEFAULT;
                notifyItemChanged(pos);
            }

            @Override
            public void downloadFileStart() {
                if (pos == voicePlayPos) {
                    holder.pbLoading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void downloadFileSuccess() {
                holder.pbLoading.setVisibility(View.GONE);
                if (voicePlayPos == pos) {
                    voiceAnim.start();
                }
            }

            @Override
            public void downloadFileFail() {
                holder.pbLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On a cache miss, every member of the group is loaded into the map. If the id is still
     * absent, a blank entity is stored under it, so later calls return that same placeholder
     * without scanning the group again.
     */
    private ContactDBEntity getGroupMemberInfo(ChatGroupDBEntity group, String fromId) {
        if (null == group) return null;
        if (!groupMemberMap.containsKey(fromId)) {
            List<ContactDBEntity> contactList = group.getContacts();
            for (int i = 0; i < contactList.size(); i++) {
                groupMemberMap.put(contactList.get(i).getUid(), contactList.get(i));
            }
            if (!groupMemberMap.containsKey(fromId)) {
                groupMemberMap.put(fromId, new ContactDBEntity());
            }
        }
        return groupMemberMap.get(fromId);
    }

    public void stopVoicePlay() {
        AudioPlayerManager.stop();
    }

    /**
     * Messages from the local user play the file at their local id. Otherwise the content is a
     * file id whose cached voice file is played, or downloaded first when absent. An empty id ends
     * playback at once through finish.
     */
    private void handleVoiceMail(MessageDBEntity msg, final OnVoicePlayListener listener) {
        if (AudioPlayerManager.isPlaying()) {
            stopVoicePlay();
        }
        if (msg.isLocalUser()) {
            File file = new File(msg.getLocal_id());
            playVoice(file, listener);
            return;
        }
        String fid = msg.getContent();
        if (TextUtils.isEmpty(fid)) {
            listener.finish();
            return;
        }
        final File wmrFile = VoiceMailManager.getWmrFileNameByFid(fid);
        if (wmrFile == null || !wmrFile.exists()) {
            listener.downloadFileStart();
            MessageHelper helper = new MessageHelper();
            helper.setServerErrorListener(error -> {
                listener.downloadFileFail();
                listener.finish();
            });
            helper.setAppErrorListener(error -> {
                listener.downloadFileFail();
                listener.finish();
            });
            // Snapshots the playing position when the download starts. If the user has moved to
            // another row or stopped by the time it succeeds, the file is not played and the fail
            // callback only hides the spinner.
            final int requestPos = voicePlayPos;
            helper.setDownLoadSuccessListener(() -> {
                if (voicePlayPos == requestPos) {
                    playVoice(wmrFile, listener);
                } else {
                    listener.downloadFileFail();
                }
            });
            helper.downloadVoiceFile(fid);
        } else {
            playVoice(wmrFile, listener);
        }
    }

    /**
     * downloadFileSuccess is called even for files already on disk, since it is the callback that
     * hides the spinner and restarts the animation. The speaker flag passed is the inverse of the
     * saved turn-off preference.
     */
    private void playVoice(File wmrFile, final OnVoicePlayListener listener) {
        if (wmrFile == null) {
            listener.finish();
            return;
        }
        listener.downloadFileSuccess();

        AudioPlayerManager.playSound(wmrFile.getAbsolutePath(), mContext,
                !Sgg.getInstance(mContext).getBoolean("is_chat_turn_off_speaker", false), mp -> {
                    // On completion the playing position is cleared before finish rebinds the row,
                    // so configVoice sees it as idle and resets its animation.
                    voicePlayPos = VOICE_POS_DEFAULT;
                    listener.finish();
                });
    }

    /**
     * Maps each selected position to its message; messages with an empty msg_id are left out, so
     * the result can be shorter than the selection.
     */
    public List<String> getDeleteMsgId() {
        List<String> msgIds = new ArrayList<>();
        if (!selects.isEmpty()) {
            for (int i = 0; i < selects.size(); i++) {
                MessageDBEntity msg = getItem(selects.get(i));
                if (!TextUtils.isEmpty(msg.getMsg_id())) {
                    msgIds.add(msg.getMsg_id());
                }
            }
        }
        return msgIds;
    }

    /**
     * Replaces only the first item whose local id matches and rebinds that row. localId must be
     * non-null because equals is called on it.
     */
    public void updateItemWithLocalId(String localId, MessageDBEntity newMsg) {
        List<MessageDBEntity> msgList = getItems();
        for (int i = 0; i < msgList.size(); i++) {
            MessageDBEntity msg = msgList.get(i);
            if (localId.equals(msg.getLocal_id())) {
                msgList.set(i, newMsg);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 检查免打扰权限
     */
    private void checkPermission() {
        // On API level N and above, checks whether do-not-disturb policy access is granted and
        // asks the listener to request it if not. Below N nothing happens.
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
            if (null != operationListener) {
                operationListener.requestNotificationPolicy();
            }
        }
    }

    /**
     * Returns the live list, so changes made by the caller change this adapter's selection
     * directly.
     */
    public List<Integer> getSelects() {
        return selects;
    }

    public void setContact(IContact contact) {
        iContact = contact;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public interface OperationListener {
        void clickAvatar(ContactDBEntity msgContact);

        void clickDelete(MessageDBEntity message);

        void resend(MessageDBEntity message);

        void selectChange(boolean selectStatus);

        void clickPicMsg(int pos);

        void clickDialogMore();

        void onVideoClick(int pos);

        void requestNotificationPolicy();
    }

    public interface OnVoicePlayListener {
        void downloadFileStart();

        void downloadFileSuccess();

        void downloadFileFail();

        void finish();
    }

    /**
     * Base holder for every row type, holding the time header and the selection check that
     * bindHoldCommonView sets on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        ImageView ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    public static class TipsViewHolder extends MessageViewHolder {
        public TipsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up every content view by id; each layout is expected to provide the ids that the bind
     * methods use for its row type.
     */
    public static class MessageViewHolder extends ViewHolder {

        TextView tvName;
        CircleImageView ivAvatar;
        ImageView ivPic;
        ImageView ivVoice;
        TextView tvVoice;
        TextView tvText;
        View pllVoice;
        View vContent;
        ProgressBar pbLoading;
        ViewGroup pflVideoLayout;
        ImageView videoPreview;
        ImageView videoPlay;
        TextView tvVideoDuration;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivVoice = itemView.findViewById(R.id.iv_voice);
            tvVoice = itemView.findViewById(R.id.tv_voice);
            tvText = itemView.findViewById(R.id.tv_text);
            pllVoice = itemView.findViewById(R.id.pll_voice);
            vContent = itemView.findViewById(R.id.pll_content);
            pbLoading = itemView.findViewById(R.id.pb_voice_loading);
            pflVideoLayout = itemView.findViewById(R.id.pfl_video_layout);

            videoPreview = itemView.findViewById(R.id.video_preview_png);
            videoPlay = itemView.findViewById(R.id.iv_video_play);
            tvVideoDuration = itemView.findViewById(R.id.tv_video_duration);
        }
    }

    public static class LeftViewHolder extends MessageViewHolder {
        View vUnread;

        LeftViewHolder(View itemView) {
            super(itemView);
            vUnread = itemView.findViewById(R.id.v_unread);
        }
    }

    public static class RightViewHolder extends MessageViewHolder {
        ImageView ivStatus;
        ProgressBar pbStatus;

        RightViewHolder(View itemView) {
            super(itemView);
            ivStatus = itemView.findViewById(R.id.iv_status);
            pbStatus = itemView.findViewById(R.id.pb_status);
        }
    }

    /**
     * One instance per long-clickable view per bind, holding the position and content type as they
     * were at bind time.
     */
    private class MyLongClickLister implements View.OnLongClickListener {
        private View anchor;
        private int index;
        private int contentType;

        MyLongClickLister(View anchor, int index, int contentType) {
            this.anchor = anchor;
            this.index = index;
            this.contentType = contentType;
        }

        @Override
        public boolean onLongClick(View view) {
            final PopupWindowListWidget popWin = getPopupWindowList(contentType);
            popWin.setAnchorView(anchor);
            popWin.show();
            popWin.setOnItemClickListener((parent, view1, position, id) -> {
                // A two-item menu is taken to have lost its speaker entry, so the tap position is
                // shifted up by one. Tapping its first item then lands on case 1 (delete) instead
                // of case 0.
                if (popWin.getItemData().size() == 2) {
                    position += 1;
                }
                switch (position) {
                    case 0:
                        //语音内容，有可能会有语音免提选项
                        boolean isTurnOff = Sgg.getInstance(mContext).getBoolean("is_chat_turn_off_speaker", false);
                        // The preference is flipped first because setAudioStreamType reads it. If
                        // applying the stream type throws, the old value is restored and
                        // do-not-disturb access is checked.
                        Sgg.getInstance(mContext).putBoolean("is_chat_turn_off_speaker", !isTurnOff);
                        try {
                            AudioPlayerManager.setAudioStreamType(mContext);
                        } catch (Exception e) {
                            Sgg.getInstance(mContext).putBoolean("is_chat_turn_off_speaker", isTurnOff);
                            e.printStackTrace();
                            checkPermission();
                        }
                        break;
                    case 1:
                        deleteMsg();
                        break;
                    default:
                        showMoreOperation();
                        break;
                }
                popWin.hide();
            });
            return true;
        }

        /**
         * Keeps the playing position aligned with the list. Deleting the playing row stops audio,
         * and deleting an earlier row moves the playing index up by one. For example, playing at 5
         * and deleting 2 leaves it at 4.
         */
        void deleteMsg() {
            if (index == voicePlayPos) {
                AudioPlayerManager.stop();
                voicePlayPos = VOICE_POS_DEFAULT;
            } else if (index < voicePlayPos) {
                voicePlayPos--;
            }
            MessageDBEntity msg = getItem(index);
            getItems().remove(index);
            notifyItemRemoved(index);
            notifyDataSetChanged();
            if (null != operationListener) {
                operationListener.clickDelete(msg);
            }
        }

        /**
         * Enters multi-select mode with an empty selection and rebinds every row so the checkboxes
         * appear.
         */
        void showMoreOperation() {
            showCheckBox = true;
            selects.clear();
            notifyDataSetChanged();
            if (null != operationListener) {
                operationListener.clickDialogMore();
            }
        }
    }
}
