package com.velravan.mt40.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.MessageAttachBean;
import com.velravan.mt40.bean.NoticeMsgListBean;
import com.velravan.mt40.widget.SwipeMenuLayoutWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.SosBean;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.TimeUtils;

import java.util.List;

/**
 * One row per notice code, showing the newest message and its unread count. Deleting a row also
 * removes every stored message of that code.
 */
public class MessagesAdapter extends BaseRecyclerAdapter<NoticeMsgListBean, MessagesAdapter.ViewHolder> {
    private MessagesAdapter.OnItemClickListener onItemClickListener;

    public MessagesAdapter(Context context) {
        super(context);
    }

    @Override
    protected MessagesAdapter.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new MessagesAdapter.ViewHolder(inflate(R.layout.mt40_item_messages, parent));
    }

    @Override
    protected void onBindView(MessagesAdapter.ViewHolder holder, final int position) {
        // Only the last row hides its divider. For example, with 5 items only position 4 meets
        // position + 1 >= 5.
        if (position + 1 >= getItemCount()) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        NoticeMsgListBean noticeMsgListBean = getItem(position);
        MessageDBEntity msg = noticeMsgListBean.messageDBEntity;
        // The icon and title are set before the content, because both depend only on the notice
        // code.
        configNoticeTypeUi(msg.getNotice(), holder);
        showNoticeLastMsg(msg,holder);

        holder.tvTime.setText(TimeUtils.getMessageTimeShowString(mContext, msg.getCtime(), false));
        showUnread(holder, noticeMsgListBean);
        holder.vDelete.setOnClickListener(view -> deleteNoticeMsgs(position, msg, holder));
        holder.prlContent.setOnClickListener(view -> goNoticeMsgDetail(holder, noticeMsgListBean, msg, position));
    }

    // Picks the icon and title for the notice type
    void configNoticeTypeUi(int msgCmd, ViewHolder holder) {
        // Codes 4 and 5 share the safety reminder icon and title.
        switch (msgCmd) {
            case IMsgNoticeTypeBean.ADD_CONTACT:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_add_friend);
                holder.tvName.setText(mContext.getString(R.string.watch_add_new_friend));
                break;
            case IMsgNoticeTypeBean.DELETE_CONTACT:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_delete_friend);
                holder.tvName.setText(mContext.getString(R.string.watch_delete_friend));
                break;
            case IMsgNoticeTypeBean.DEVICE_UPDATE_NUMBER:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_information_changed);
                holder.tvName.setText(mContext.getString(R.string.watch_sim_card_change));
                break;
            case IMsgNoticeTypeBean.FALL_ALERT:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_fall_alert);
                holder.tvName.setText(mContext.getString(R.string.fall_alert));
                break;
            case IMsgNoticeTypeBean.SOS:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_sos);
                holder.tvName.setText(mContext.getString(R.string.SOS));
                break;
            case IMsgNoticeTypeBean.POWER_OFF:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_watch_offline);
                String dev_off =mContext.getString(R.string.watch_offline);
                String dev_on = mContext.getString(R.string.watch_online);
                String str = dev_off;
                // If the online string is empty, the title is the offline text alone. Otherwise it
                // reads "offline/online" with a slash between the two strings.
                if (!TextUtils.isEmpty(dev_on)){
                    str =dev_off+"/"+dev_on;
                }

                holder.tvName.setText(str);
                break;
            case IMsgNoticeTypeBean.LOW_POWER:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_low_battery);
                holder.tvName.setText(mContext.getString(R.string.low_battery));
                break;
            case IMsgNoticeTypeBean.ELECTRIC_FENCE_IN:
            case IMsgNoticeTypeBean.ELECTRIC_FENCE_OUT:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_safety_remind);
                holder.tvName.setText(mContext.getString(R.string.safety_reminder));
                break;
            case IMsgNoticeTypeBean.WEEK_REPORT:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_weekly_report);
                holder.tvName.setText(mContext.getString(R.string.weekly_report));
                break;
            case IMsgNoticeTypeBean.NEW_FIRMWARE_VERSION:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_update);
                holder.tvName.setText(mContext.getString(R.string.Firmware_update));
                break;
            case IMsgNoticeTypeBean.UNBIND:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_unpair_the_watch);
                holder.tvName.setText(mContext.getString(R.string.Unpair_the_watch));
                break;
            case IMsgNoticeTypeBean.SPORT_GOAL_COMPLETE:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_sports_record);
                holder.tvName.setText(mContext.getString(R.string.sports_record));
                break;
            case IMsgNoticeTypeBean.WHITE_LIST_OPEN:
                holder.ivAvatar.setImageResource(R.drawable.mt40_whitelist);
                holder.tvName.setText(mContext.getString(R.string.whitelist_control));
                break;
            case IMsgNoticeTypeBean.CHARGING_COMPLETE:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_charging_complete);
                holder.tvName.setText(mContext.getString(R.string.charging_complete));
                break;
            case IMsgNoticeTypeBean.CALL_TO_STRANGER:
                holder.ivAvatar.setImageResource(R.drawable.mt40_ic_call_to_stranger);
                holder.tvName.setText(mContext.getString(R.string.call_to_stranger));
                break;
        }
    }

    void showNoticeLastMsg(MessageDBEntity msg,ViewHolder holder){

        // Weekly report rows (67) show a fixed string instead of the stored content.
        if (msg.getNotice() == IMsgNoticeTypeBean.WEEK_REPORT){
            holder.tvContent.setText(R.string.received_weekly_report);
        }else if (msg.getNotice() == IMsgNoticeTypeBean.SOS || msg.getNotice() == IMsgNoticeTypeBean.FALL_ALERT){

            // For codes 7 and 63, content that is a JSON object containing "lat" is parsed as a
            // SosBean and only its tip is shown. Other content is shown as raw text. The content
            // must not be null here, because contains() is called on it.
            if (msg.getContent().trim().startsWith("{") && msg.getContent().contains("lat")){
                SosBean sosBean = JSON.parseObject(msg.getContent(), SosBean.class);
                if (sosBean!=null){
                    holder.tvContent.setText(sosBean.getTip());
                }else {
                    holder.tvContent.setText("");
                }
            }else {
                holder.tvContent.setText(msg.getContent());
            }
        }else {
            holder.tvContent.setText(msg.getContent());
        }
    }

    void showUnread(ViewHolder holder, NoticeMsgListBean noticeMsgListBean) {
        if (noticeMsgListBean.unreadCount == 0) {
            // INVISIBLE keeps the badge's layout space, so the row does not shift when the count
            // drops to zero.
            holder.tvUnread.setVisibility(View.INVISIBLE);
        } else {
            holder.tvUnread.setText(String.valueOf(noticeMsgListBean.unreadCount));
            holder.tvUnread.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The in-memory row is removed and the list refreshed first. Then every stored message with
     * this code is deleted and its unread count cleared, both across CommonConn.MT_ALL_LIST. The
     * listener is told last, after the database work.
     */
    void deleteNoticeMsgs(int position, MessageDBEntity msg, ViewHolder holder) {
        List<NoticeMsgListBean> noticeMessageLst = getItems();
        noticeMessageLst.remove(position);
        notifyDataSetChanged();
        CacheDbHelper.getMessageDbModel().
                deleteMessages(CacheDbHelper.getMessageDbModel().
                        getNotifyMessages(msg.getNotice(), CommonConn.MT_ALL_LIST));
        CacheDbHelper.getUnReadCountDbModel().
                cleanNotifyUnreadCount(msg.getNotice(), CommonConn.MT_ALL_LIST);
        // The row layout root must be a SwipeMenuLayoutWidget, or this cast throws. Closing it
        // stops a recycled view from showing an open swipe menu.
        SwipeMenuLayoutWidget swipeMenuLayoutWidget = ((SwipeMenuLayoutWidget) holder.itemView);
        swipeMenuLayoutWidget.quickClose();
        if (onItemClickListener!=null){
            onItemClickListener.delete();
        }

    }

    /**
     * With no listener set, a tap does nothing and the unread count is kept.
     */
    void goNoticeMsgDetail(ViewHolder holder, NoticeMsgListBean msgsBean, MessageDBEntity msg, int position) {
        if (onItemClickListener == null) {
            return;
        }
        // The title comes from the text already on screen. The unread flag is read from the badge
        // before the count is reset, so the listener sees what the user saw.
        onItemClickListener.onItemClick(new MessageAttachBean(holder.tvName.getText().toString(), msg.getNotice(),
                holder.tvUnread.getVisibility() == View.VISIBLE));
        // Only this row is rebound, so its badge hides without redrawing the whole list.
        msgsBean.unreadCount = 0;
        setItem(position, msgsBean);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(MessagesAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * delete() runs after a row and its stored messages have been removed.
     */
    public interface OnItemClickListener {
        void onItemClick(MessageAttachBean contacts);
        void delete();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvUnread;
        private CircleImageView ivAvatar;
        private View vDelete;
        private TextView tvName;
        private View prlContent;
        private View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvUnread = itemView.findViewById(R.id.tv_unread);
            vDelete = itemView.findViewById(R.id.iv_delete);
            vLine =  itemView.findViewById(R.id.v_line);
            prlContent = itemView.findViewById(R.id.prl_content);
        }
    }
}
