/*
 * Renders a mixed contacts screen: an emergency entry, group titles, member rows and a white-list
 * entry, with the holder class chosen from each item's type. Member rows build a label from the
 * identity text, a number suffix for repeated family identities, and a me or master tag. They then
 * load an avatar through FileHelper, with a fallback picture. Clicks on member, emergency and
 * white-list rows go to one optional listener; title rows get no click handling.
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
import com.velravan.mt40.bean.ContactItemBean;
import com.velravan.mt40.helper.ContactsHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.utils.Conn;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

import java.util.List;

/**
 * 联系人适配器
 */

public class ContactsAdapter extends BaseRecyclerAdapter<ContactItemBean, ContactsAdapter.ViewHolder> {

    /**
     * 类型：紧急联系人
     */
    public static final int TYPE_EMERGENCY = 0;

    /**
     * 类型：分组
     */
    public static final int TYPE_TITLE = 1;

    /**
     * 类型：联系人
     */
    public static final int TYPE_CONTACT = 2;

    /**
     * 白名单
     */
    public static final int TYPE_WHITE_LIST = 3;

    /**
     * 联系人类型：关联家庭成员
     */
    public static final int CONTACT_FAMILY = 0;

    /**
     * 联系人类型：关联朋友
     */
    public static final int CONTACT_FRIEND = 1;

    /**
     * 联系人类型：关联手表
     */
    public static final int CONTACT_WATCH = 2;

    /**
     * Single listener for member, emergency and white-list clicks; it may stay null.
     */
    private onItemClickListener onItemClickListener;

    public ContactsAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Any view type other than the four TYPE constants falls through to a null return, so each
        // item's getItemType must be one of them.
        switch (viewType) {
            case TYPE_EMERGENCY:
                return new EmergencyViewHolder(inflate(R.layout.mt40_item_contact_emergency, parent));
            case TYPE_TITLE:
                return new TypeViewHolder(inflate(R.layout.mt40_item_contact_group, parent));
            case TYPE_CONTACT:
                return new MemberViewHolder(inflate(R.layout.mt40_item_contact_member, parent));
            case TYPE_WHITE_LIST:
                return  new WhiteListViewHolder(inflate(R.layout.mt40_item_contact_white_list, parent));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so this and the switch in onCreateView must
        // use the same constants.
        return getItem(position).getItemType();
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        // Binding is picked by holder class, which matches the view type created for this
        // position.
        if (holder instanceof TypeViewHolder) {
            ((TypeViewHolder) holder).tvGroup.setText(String.valueOf(getItem(position).getTitle()));
        } else if (holder instanceof MemberViewHolder) {
            final MemberViewHolder tempHolder = ((MemberViewHolder) holder);
            // The separator shows only when the next row has the same item type. For example, the
            // last member before a title row, or the last row overall, gets no line.
            if (position == getItemCount() - 1) {
                tempHolder.vSep.setVisibility(View.INVISIBLE);
            } else {
                if (getItem(position).getItemType() == getItem(position + 1).getItemType()) {
                    tempHolder.vSep.setVisibility(View.VISIBLE);
                } else {
                    tempHolder.vSep.setVisibility(View.INVISIBLE);
                }
            }
            ContactBean contactBean = getItem(position).getContactBean();
            int type = getItem(position).getContactType();
            if (contactBean != null) {
                String nickname = contactBean.getNickname();
                String identity = OggUtils.getIdentityString(mContext,contactBean.getIdentity());
                // For the OTHER identity, the nickname replaces the generic identity text.
                if (!TextUtils.isEmpty(contactBean.getIdentity()) && contactBean.getIdentity().equals(Conn.OTHER)) {
                    identity = nickname;
                }
                if(type == CONTACT_FAMILY){
                    // Family contacts get a suffix counting earlier rows with the same identity.
                    // Three rows sharing label X show X, X-1 and X-2.
                    int same = getSameIdentityNumber(getItem(position), position, getItems());
                    if(same > 0) identity = identity + "-" + same;
                }
                // The self tag wins over the master tag, so at most one is added.
                if(ContactsHelper.isSelf(contactBean))
                    identity = identity + "(" + mContext.getString(R.string.me)+ ")";
                else if(contactBean.isAdmin())
                    identity = identity + "(" + mContext.getString(R.string.master) + ")";
                tempHolder.tvName.setText(identity);
                // The country code and the number are joined with no separator.
                String areaPhone = PhoneAreaHelper.getCountryCode(mContext, contactBean.getPhone_country()) + contactBean.getPhone();
                tempHolder.tvPhone.setText(areaPhone);
                // The warning icon shows only when the flag equals exactly 0x100; any other value,
                // including one with extra bits set, hides it.
                if (contactBean.getFlag() == 0x100) {
                    tempHolder.ivWarning.setVisibility(View.VISIBLE);
                } else {
                    tempHolder.ivWarning.setVisibility(View.INVISIBLE);
                }
                // A new FileHelper is made for each bind. On success it loads the returned path.
                // On failure, type 2 contacts load an image from pid and sex, and all others get
                // the default picture for their identity.
                FileHelper helper = new FileHelper();
                helper.setgetProfileSuccess(path -> ImageLoaderUtils.getInstance().loadImageWithIdentity(mContext, path, tempHolder.ivAvatar,contactBean.getIdentity()));
                helper.setgetProfileFail(() ->{
                    if(contactBean.getType() == 2) ImageLoaderUtils.getInstance().loadImageWithGender(mContext, contactBean.getPid(), null, tempHolder.ivAvatar, String.valueOf(contactBean.getSex()));
                    else
                        tempHolder.ivAvatar.setImageResource(OggUtils.getIdentityHeapic(contactBean.getIdentity()));
                });
                helper.getProfile(contactBean.getProfile());
                // Watch contacts overwrite the label with the bare nickname, dropping any suffix
                // or tag built above.
                switch (type) {
                    case CONTACT_FAMILY:
                    case CONTACT_FRIEND:
                        tempHolder.ivType.setImageResource(R.drawable.mt40_ic_phone);
                        break;
                    case CONTACT_WATCH:
                        tempHolder.ivType.setImageResource(R.drawable.mt40_ic_watch);
                        tempHolder.tvName.setText(nickname);
                        break;
                }
            }
            // The lambda captures the bound position and reads the item again when clicked.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickContact(getItem(position));
                }
            });
        } else if (holder instanceof EmergencyViewHolder) {
            // The emergency row carries no item, so its callback has no argument.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickEmergency();
                }
            });
        } else if (holder instanceof WhiteListViewHolder) {
            ((WhiteListViewHolder) holder).tvWhiteList.setTvRight(getItem(position).getTitle());
            // The white-list row shows the item's title on the right and passes the item back on
            // click.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickWhiteList(getItem(position));
                }
            });
        }
    }

    /**
     * Common base, so one adapter type parameter covers all four row holders.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class MemberViewHolder extends ViewHolder {
        public View vSep;
        public CircleImageView ivAvatar;
        public TextView tvName;
        public TextView tvPhone;
        public AppCompatImageView ivType;
        public AppCompatImageView ivWarning;

        public MemberViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_nickname);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            ivType = itemView.findViewById(R.id.iv_type);
            ivWarning = itemView.findViewById(R.id.iv_warning);
            vSep = itemView.findViewById(R.id.v_sep);
        }
    }

    public static class TypeViewHolder extends ViewHolder {
        public TextView tvGroup;

        public TypeViewHolder(View itemView) {
            super(itemView);
            tvGroup = itemView.findViewById(R.id.tv_group);
        }
    }

    public static class EmergencyViewHolder extends ViewHolder {
        public Mt40SettingItemWidget tvEmergency;

        public EmergencyViewHolder(View itemView) {
            super(itemView);
            tvEmergency = itemView.findViewById(R.id.siv_emergency_number);
        }
    }

    public static class WhiteListViewHolder extends ViewHolder {
        public Mt40SettingItemWidget tvWhiteList;

        public WhiteListViewHolder(View itemView) {
            super(itemView);
            tvWhiteList = itemView.findViewById(R.id.siv_white_list);
        }
    }

    /**
     * Counts items before position whose contact has the same non-empty identity, whatever their
     * type. Returns 0 for the OTHER identity, null inputs, an empty list or a position outside the
     * list. Each call scans from the top, so one bind costs time linear in position.
     */
    private int getSameIdentityNumber(ContactItemBean currentContact, int position, List<ContactItemBean> contactItemBeanList) {
        int same = 0;
        if (currentContact == null || contactItemBeanList == null || contactItemBeanList.size() <= 0 || contactItemBeanList.size() <= position || currentContact.getContactBean() == null)
            return same;
        String identity = currentContact.getContactBean().getIdentity();
        if (Conn.OTHER.equals(identity)) return same;
        for (int i = 0; i < position; ++i) {
            ContactBean contactBean = contactItemBeanList.get(i).getContactBean();
            if (contactBean == null) continue;
            String itemIdentity = contactBean.getIdentity();
            if (!TextUtils.isEmpty(itemIdentity) && !TextUtils.isEmpty(identity)) {
                if (itemIdentity.equals(identity)) ++same;
            }
        }
        return same;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Implemented by the screen to handle the three clickable row kinds.
     */
    public interface onItemClickListener {

        void onClickContact(ContactItemBean bean);

        void onClickEmergency();

        void onClickWhiteList(ContactItemBean bean);
    }
}
