/*
 * Shows group members as avatar tiles with a name label. Each bind resets the avatar views, gets
 * the label from OggUtils.getIdentityString, loads the avatar through ImageLoaderUtils, and looks
 * up the member's device in CacheDbHelper to decide whether to show a disabled badge. A tap on
 * either avatar view passes the bound contact to an optional listener.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.ralsadex.xiaokeluo.CircleImageView;

public class ChatGroupAdapter extends BaseRecyclerAdapter<ContactDBEntity, ChatGroupAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private boolean isGroupOwner;

    public ChatGroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_chat_group, parent));
    }



    @Override
    protected void onBindView(ViewHolder holder, int position) {
        // Every bind starts from the same layout, with the main avatar shown and the temp one
        // hidden, so a reused holder never keeps another member's state.
        holder.ivGroupTemp.setVisibility(View.GONE);
        holder.ivGroup.setVisibility(View.VISIBLE);
        final ContactDBEntity item = getItem(position);
       configDisable(holder,item);
        holder.tvName.setText(OggUtils.getIdentityString(mContext, item));
        ImageLoaderUtils.getInstance().loadImageGroupMember(mContext, item, holder.ivGroup);
        // The handler captures the contact itself rather than the position, so the listener
        // receives exactly the entity that was bound.
        holder.ivGroup.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
        // Gives the temp avatar the same handler, so both avatar views report the same contact.
        holder.ivGroupTemp.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    /**
     * Finds the device by the contact's uid; the badge shows only when the device and its user
     * both exist and chat_close is the string "true". A missing device, a missing user, a null
     * chat_close or any other value hides it, and "true".equals is null-safe.
     */
    private void configDisable(ViewHolder holder,ContactDBEntity contact) {
        DeviceBean deviceBeanByUid = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(contact.getUid());
        if (deviceBeanByUid == null || deviceBeanByUid.getUser() == null) {
            holder.ivDisable.setVisibility(View.GONE);
        } else {
            holder.ivDisable.setVisibility("true".equals(deviceBeanByUid.getUser().chat_close) ? View.VISIBLE : View.GONE);
        }
    }

    public void setGroupOwner(boolean groupOwner) {
        isGroupOwner = groupOwner;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivGroup;
        private TextView tvName;
        private ImageView ivGroupTemp;
        private ImageView ivDisable;

        public ViewHolder(View view) {
            super(view);
            ivGroup = view.findViewById(R.id.iv_avatar);
            ivGroupTemp = view.findViewById(R.id.iv_avatar_temp);
            tvName = view.findViewById(R.id.tv_name);
            ivDisable = view.findViewById(R.id.iv_disable);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ContactDBEntity contact);
    }
}
