package com.velravan.mt40.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContact;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.ChatContactBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.ChatDetailHelper;
import com.velravan.mt40.utils.EmojiUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.widget.GroupAvatarLayoutWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.ChatUnreadUpdateBean;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.AsyncUtils;
import com.melrilix.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatAdapter extends BaseRecyclerAdapter<ChatContactBean, ChatAdapter.ViewHolder> {

    private ChatAdapter.OnItemClickListener onItemClickListener;
    private int emojiWH;

    public ChatAdapter(Context context) {
        super(context);
        emojiWH = context.getResources().getDisplayMetrics().widthPixels * 16 / 360;

    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_chat, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        holder.vLine.setVisibility(position + 1 >= getItemCount() ? View.GONE : View.VISIBLE);
        holder.ivMute.setVisibility(View.GONE);
        final ChatContactBean chatContactBean = getItem(position);
        IContact contact = chatContactBean.contact;
        holder.ivSendFail.setVisibility(View.GONE);
        holder.tvUnreadMute.setVisibility(View.GONE);
        holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.cr_text_gray));
        showLastMsg(chatContactBean, holder);
        String sid = "";
        if (contact instanceof ContactDBEntity) {
            ContactDBEntity contactDBEntity = (ContactDBEntity) contact;
            sid = contactDBEntity.getUid();
            showContactUi(holder, contactDBEntity, chatContactBean);
        } else if (contact instanceof ChatGroupDBEntity) {
            ChatGroupDBEntity chatGroupDBEntity = (ChatGroupDBEntity) contact;
            sid = chatGroupDBEntity.getGid();
            showGroupUi(holder, chatGroupDBEntity, chatContactBean);
        } else {
            return;
        }
        final String finalId = sid;
        holder.itemView.setOnClickListener(v -> onItemClick(contact, finalId, position));
    }

    void showGroupUi(ChatAdapter.ViewHolder holder, ChatGroupDBEntity chatGroupContact, ChatContactBean chatContactBean) {
        holder.ivAvatar.setVisibility(View.GONE);
        holder.groupAvatarLayoutWidget.setVisibility(View.VISIBLE);
        holder.ivMute.setVisibility(chatGroupContact.groupInMute() ? View.VISIBLE : View.GONE);
        holder.tvName.setText(getGroupTopic(chatGroupContact));
        List<ContactDBEntity> contacts = chatGroupContact.getContacts();
        holder.groupAvatarLayoutWidget.setAvatars(contacts);
        int unread = chatContactBean.getUnread();
        if (chatGroupContact.groupInMute()) {
            unread = 0;
            if (chatContactBean.getUnread() > 0) {
                holder.tvUnreadMute.setVisibility(View.VISIBLE);
            }
        }
        showUnreadCount(holder, unread);
    }

    void showContactUi(ChatAdapter.ViewHolder holder, ContactDBEntity contactDBEntity, ChatContactBean chatContactBean) {
        holder.ivAvatar.setVisibility(View.VISIBLE);
        holder.groupAvatarLayoutWidget.setVisibility(View.GONE);
        holder.tvName.setText(contactDBEntity.getNickname());
        ImageLoaderUtils.getInstance().loadImageWithGender(mContext, CacheHelper.getDevicePidByDeviceId(contactDBEntity.getDevice_id()), contactDBEntity.getProfile(), holder.ivAvatar, String.valueOf(contactDBEntity.getSex()));
        showUnreadCount(holder, chatContactBean.getUnread());
    }

    void showLastMsg(ChatContactBean chatContactBean, ChatAdapter.ViewHolder holder) {
        MessageDBEntity mostMsg = chatContactBean.messageDBEntity;
        if (mostMsg == null)
            holder.tvTime.setText("");
        else
            holder.tvTime.setText(TimeUtils.getChatTimeShowString(mContext, mostMsg.getCtime()));

        String lastTips = chatContactBean.getDraft();

        if (!TextUtils.isEmpty(lastTips)) {
            lastTips = mContext.getString(R.string.draft) + lastTips;
            EmojiUtil.handlerEmojiText(mContext, holder.tvContent, lastTips, emojiWH);
            return;
        }

        if (mostMsg == null) {//没消息
            if (!TextUtils.isEmpty(lastTips)) {//哪有这种情况？
                lastTips = mContext.getString(R.string.draft) + lastTips;
                EmojiUtil.handlerEmojiText(mContext, holder.tvContent, lastTips, emojiWH);
            } else
                holder.tvContent.setText("");
            return;
        }

        // send status 2: sending failed
        holder.ivSendFail.setVisibility(mostMsg.getSend_status() == 2 ? View.VISIBLE : View.GONE);
        lastTips = getContent(mostMsg);

        if (lastTips.equals(mContext.getString(R.string.voice))) {
            boolean receiveVoiceRead = mostMsg.getReceiveVoiceRead();
            boolean sameUid = CacheDataHelper.getInstance().sameUid(mostMsg.getFrom());

            if (!receiveVoiceRead && !sameUid) {//有一个语音 没读过
                holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.cr_FFF44F4E));
            }
        }


        EmojiUtil.handlerEmojiText(mContext, holder.tvContent, lastTips, emojiWH);
    }

    void showUnreadCount(ChatAdapter.ViewHolder holder, int unreadCount) {
        if (unreadCount <= 0) {
            holder.tvUnread.setVisibility(View.GONE);
        } else {
            String text = String.valueOf(unreadCount);
            if (unreadCount > 99) {
                int padding = mContext.getResources().getDisplayMetrics().widthPixels * 2 / 360;
                holder.tvUnread.setPadding(padding, 0, padding, 0);
                text = "99+";
            } else {
                holder.tvUnread.setPadding(0, 0, 0, 0);
            }
            holder.tvUnread.setVisibility(View.VISIBLE);
            holder.tvUnread.setText(text);
        }
    }

    void onItemClick(IContact IContact, String id, int postition) {
        if (onItemClickListener == null)
            return;
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            if (IContact instanceof ContactDBEntity) {
                CacheDbHelper.getUnReadCountDbModel().cleanUserUnreadCount(id);
            } else {
                CacheDbHelper.getUnReadCountDbModel().cleanGroupUnreadCount(id);
            }
            //未读
            EventBus.getDefault().post(new ChatUnreadUpdateBean());
        });
        //立即去除
        ChatContactBean chatContactBean = getItem(postition);
        chatContactBean.unread = 0;
        notifyItemChanged(postition);
        onItemClickListener.onItemClick(IContact);
    }

    private String getGroupTopic(ChatGroupDBEntity chatGroupDBEntity) {
        return chatGroupDBEntity.getFormatTopic(mContext.getString(R.string.family_format), false);
    }

    private String getContent(MessageDBEntity info) {
        String content = "";
        if (info != null) {
            // content types: 1 text, 2 picture, 3/5 voice, 4 video, 6 sticker
            switch (info.getContent_type()) {
                case ChatDetailHelper.TYPE_TEXT:
                    content = info.getContent();
                    break;
                case ChatDetailHelper.TYPE_IMAGE:
                    content = mContext.getString(R.string.picture);
                    break;
                case ChatDetailHelper.TYPE_VOICE:
                case 5:
                    content = mContext.getString(R.string.voice);
                    break;
                case ChatDetailHelper.TYPE_VIDEO:
                    content = mContext.getString(R.string.video);
                    break;
                case ChatDetailAdapter.GIF:
                    content = mContext.getString(R.string.Sticker);
                    break;
            }
        }

        return content;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(IContact IContact);

    }

    public static class DiffCallback extends DiffUtil.Callback {

        private List<ChatContactBean> oldLists;
        private List<ChatContactBean> newLists;

        public DiffCallback(List<ChatContactBean> oldLists, List<ChatContactBean> newLists) {
            this.oldLists = null == oldLists ? new ArrayList<>() : oldLists;
            this.newLists = null == newLists ? new ArrayList<>() : newLists;
        }

        @Override
        public int getOldListSize() {
            return oldLists.size();
        }

        @Override
        public int getNewListSize() {
            return newLists.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldLists.get(oldItemPosition).sameDbId(newLists.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldLists.get(oldItemPosition).equals(newLists.get(newItemPosition));
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivAvatar;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvUnread;
        private TextView tvUnreadMute;
        private View vLine;
        private GroupAvatarLayoutWidget groupAvatarLayoutWidget;
        private View ivMute;
        private View ivSendFail;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvUnread = itemView.findViewById(R.id.tv_unread);
            tvUnreadMute = itemView.findViewById(R.id.tv_unread_mute);
            vLine = itemView.findViewById(R.id.v_line);
            groupAvatarLayoutWidget = itemView.findViewById(R.id.gal_avatar);
            ivMute = itemView.findViewById(R.id.iv_mute);
            ivSendFail = itemView.findViewById(R.id.iv_send_fail);
        }
    }

}
