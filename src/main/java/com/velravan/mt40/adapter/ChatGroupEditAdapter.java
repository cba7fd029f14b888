/*
 * Lists contacts for editing a group in one of two modes picked by setAdd. In add mode the row
 * icon is a checkbox that adds or removes the contact in selects and reports the new count. In
 * remove mode the icon deletes the row from the adapter's list and reports the removed contact.
 * The mode is read at bind time, so it has to be set before the rows bind, or the list must be
 * refreshed afterwards.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupEditAdapter extends BaseRecyclerAdapter<ContactDBEntity, ChatGroupEditAdapter.ViewHolder> {

    /**
     * true selects checkbox mode; the default false selects remove mode.
     */
    private boolean add;
    private OnSelectChangeListener onSelectChangeListener;
    private OnOperationListener onOperationListener;
    /**
     * Picked contacts in tap order; contains and remove rely on ContactDBEntity equality, and
     * getSelects hands out this same list.
     */
    private List<ContactDBEntity> selects = new ArrayList<>();

    public ChatGroupEditAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_chat_group_edit, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, final int position) {
        final ContactDBEntity item = getItem(position);

        // The avatar loader is given the device's pid, looked up from the contact's device_id, and
        // the sex as a string, which it uses alongside the profile.
        ImageLoaderUtils.getInstance().loadImageWithGender(mContext, CacheHelper.getDevicePidByDeviceId(item.getDevice_id()), item.getProfile(), holder.ivAvatar, String.valueOf(item.getSex()));
        holder.tvName.setText(item.getShowNickName());
        holder.tvPhone.setText(item.getPhone());

        if (add) {
            holder.ivEdit.setImageResource(R.drawable.mt40_select_checkbox);
            // The checked state is rebuilt from selects on each bind, so recycled holders don't
            // carry over stale checks.
            holder.ivEdit.setSelected(selects.contains(item));
            holder.ivEdit.setOnClickListener(view -> {
                if (holder.ivEdit.isSelected()) {
                    holder.ivEdit.setSelected(false);
                    selects.remove( item);
                } else {
                    holder.ivEdit.setSelected(true);
                    selects.add(item);
                }

                if (onSelectChangeListener != null) {
                    // Reports the size after the toggle; for example, with two contacts picked,
                    // un-ticking one reports 1.
                    onSelectChangeListener.onSelectChange(selects.size());
                }
            });
        } else {
            holder.ivEdit.setImageResource(R.drawable.mt40_ic_remove_circle_outline_black);
            holder.ivEdit.setOnClickListener(view -> {
                // Removes the row from the list backing getItems, then does a full refresh so
                // every remaining row is rebound and its click handler is made again with its new
                // position; onDelete then receives the removed contact and the position it had.
                getItems().remove(position);
                notifyDataSetChanged();

                if (onOperationListener != null) {
                    onOperationListener.onDelete(item, position);
                }
            });
        }
    }

    public List<ContactDBEntity> getSelects() {
        return selects;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivAvatar;
        private TextView tvName;
        private TextView tvPhone;
        private ImageView ivEdit;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            ivEdit = view.findViewById(R.id.iv_edit);

        }
    }

    public interface OnSelectChangeListener {
        void onSelectChange(int selectCount);
    }


    public interface OnOperationListener {
        void onDelete(ContactDBEntity item, int position);
    }
}
