/*
 * Lists contacts for choosing emergency contacts, with at most three selected at once. Selection
 * is kept in two places: each bean's flag (256 selected, 0 not) and the selectContact map, keyed
 * by position as a string. Binding adds beans that are already flagged to the map. Checkbox clicks
 * update both places and report the selected count, the total and the map to the listener, and
 * getSelectContact returns that same map.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.ContactBean;
import com.velravan.mt40.helper.ContactsHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.utils.Conn;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.ralsadex.xiaokeluo.CircleImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 紧急联系人-联系人列表
 */

public class ContactsEmergencyAdapter extends BaseRecyclerAdapter<ContactBean, ContactsEmergencyAdapter.ViewHolder> {

    /**
     * Selected beans keyed by String.valueOf(position). Entries change only through binding and
     * checkbox clicks.
     */
    private HashMap<String, ContactBean> selectContact;
    private OnItemSwitchListener onItemSwitchListener;

    public ContactsEmergencyAdapter(Context context) {
        super(context);
        selectContact = new HashMap<>();
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_contact_select_emergency, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        ContactBean contactBean = getItem(position);
        if (contactBean != null) {
            // Here the separator is hidden only on the last row.
            if (position == getItemCount() - 1) {
                holder.vSep.setVisibility(View.INVISIBLE);
            } else {
                holder.vSep.setVisibility(View.VISIBLE);
            }
            String nickname = contactBean.getNickname();
            String identity = OggUtils.getIdentityString(mContext,contactBean.getIdentity());
            // For the OTHER identity, the nickname replaces the generic identity text.
            if (Conn.OTHER.equals(contactBean.getIdentity()))
                identity = nickname;
            if(ContactsHelper.isSelf(contactBean))
                identity = identity + "(" + mContext.getString(R.string.me) + ")";
            else if(contactBean.isAdmin())
                identity = identity + "(" + mContext.getString(R.string.master) + ")";
            holder.tvName.setText(identity);
            // Type 1 appends the number after the me or master tag, giving labels like X(me)-1.
            // Type 0 shows the nickname when one is set. Other types keep the label set just
            // above.
            if (contactBean.getType() == 1) {
                int same = getSameIdentityNumber(getItem(position), position, getItems());
                if(same > 0) identity = identity + "-" + same;
                holder.tvName.setText(identity);
            } else if (contactBean.getType() == 0) {
                if (!TextUtils.isEmpty(nickname)) {
                    holder.tvName.setText(nickname);
                } else {
                    holder.tvName.setText(identity);
                }
            }
            String areaPhone = PhoneAreaHelper.getCountryCode(mContext, contactBean.getPhone_country()) + contactBean.getPhone();
            holder.tvPhone.setText(areaPhone);
            // Beans flagged 256 show as checked and are added to the map, so preselected contacts
            // count toward the limit. A flagged bean is counted only once its row has been bound.
            if (contactBean.getFlag() == 256) {
                holder.ivCheckBox.setSelected(true);
                if (!selectContact.containsKey(String.valueOf(position))) {
                    selectContact.put(String.valueOf(position),getItem(position));
                }
            } else {
                holder.ivCheckBox.setSelected(false);
            }
            FileHelper helper = new FileHelper();
            helper.setgetProfileSuccess(path -> ImageLoaderUtils.getInstance().loadImageWithIdentity(mContext, path, holder.ivAvatar, contactBean.getIdentity()));
            helper.setgetProfileFail(() -> holder.ivAvatar.setImageResource(OggUtils.getIdentityHeapic(contactBean.getIdentity())));
            helper.getProfile(contactBean.getProfile());
        }
        // The type icon is the phone for every row, even when the bean is null.
        holder.ivType.setImageResource(R.drawable.mt40_ic_phone);

        holder.ivCheckBox.setOnClickListener(v -> {
            // A new selection is refused once the map holds three entries, while unchecking is
            // always allowed. For example, with three selected, tapping an unchecked row changes
            // nothing and sends no callback.
            if (selectContact.size() < 3 || holder.ivCheckBox.isSelected()) {
                holder.ivCheckBox.setSelected(!holder.ivCheckBox.isSelected());
                if (holder.ivCheckBox.isSelected()) {
                    if (!selectContact.containsKey(String.valueOf(position))) {
                        selectContact.put(String.valueOf(position),getItem(position));
                    }
                    // The flag is written back to the bean so a rebind keeps the checked state.
                    getItem(position).setFlag(256);
                } else {
                    selectContact.remove(String.valueOf(position));
                    getItem(position).setFlag(0);
                }
                // Reports the selected count, the total item count and the map itself.
                itemSwitchNext(selectContact.size(), getItems().size(), selectContact);
            }
        });
    }

    /**
     * Same counting as the contacts list, but over plain ContactBean items. It counts earlier rows
     * of any type that share the identity; OTHER, null or out-of-range input gives 0.
     */
    private int getSameIdentityNumber(ContactBean currentContact, int position, List<ContactBean> contactItemBeanList) {
        int same = 0;
        if (currentContact == null || contactItemBeanList == null || contactItemBeanList.size() <= 0 || contactItemBeanList.size() <= position) return same;
        String identity = currentContact.getIdentity();
        if (Conn.OTHER.equals(identity)) return same;
        for (int i = 0; i < position; ++i) {
            ContactBean contactBean = contactItemBeanList.get(i);
            if (contactBean == null) continue;
            String itemIdentity = contactBean.getIdentity();
            if (!TextUtils.isEmpty(itemIdentity) && !TextUtils.isEmpty(identity)) {
                if (itemIdentity.equals(identity)) ++same;
            }
        }
        return same;
    }

    public void itemSwitchNext(int total, int allCount, HashMap<String, ContactBean> selectContact) {
        if (onItemSwitchListener != null) {
            onItemSwitchListener.onItemSwitch(total, allCount, selectContact);
        }
    }

    /**
     * Returns the adapter's own map, so later clicks keep changing what the caller holds.
     */
    public HashMap<String, ContactBean> getSelectContact() {
        return selectContact;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView ivAvatar;
        public TextView tvName;
        public TextView tvPhone;
        public AppCompatImageView ivType;
        public AppCompatImageView ivCheckBox;
        private View vSep;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_nickname);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            ivType = itemView.findViewById(R.id.iv_type);
            ivCheckBox = itemView.findViewById(R.id.iv_check);
            vSep = itemView.findViewById(R.id.v_sep);
        }

    }

    public interface OnItemSwitchListener {
        void onItemSwitch(int total, int allCount, HashMap<String, ContactBean> selectContact);
    }

    public void setOnItemSwitchListener(OnItemSwitchListener onItemSwitchListener) {
        this.onItemSwitchListener = onItemSwitchListener;
    }
}
