/*
 * Lists geofences, with an optional tip row at position 0, and lets the user open, toggle or
 * delete entries. getItemViewType chooses the tip layout for position 0 while isShowTip is set;
 * every other position gets a swipeable item row with a delete action. isDeviceAdmin is fixed at
 * construction and decides whether swiping and the switch work. Non-admins see an on or off label
 * in place of the switch. Each action reports only the row position to the listener, which must
 * map it back to its own data.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.GeofenceAddParamBean;
import com.velravan.mt40.widget.SwipeMenuLayoutWidget;

public class GeofenceAdapter extends BaseRecyclerAdapter<GeofenceAddParamBean, GeofenceAdapter.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_TIP = 2;
    /**
     * setShowTip does not notify the adapter, so a change only shows once rows are bound again.
     */
    private boolean isShowTip = true;
    private OnItemClickListener onItemClickListener;
    private boolean isDeviceAdmin;

    public GeofenceAdapter(Context context, boolean isDeviceAdmin) {
        super(context);
        this.isDeviceAdmin = isDeviceAdmin;
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(inflate(R.layout.mt40_item_genfence, parent));
        } else {
            return new TipViewHolder(inflate(R.layout.mt40_item_genfence_tips, parent));
        }
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        // The item is fetched for every row but used only by item rows. While the tip is shown,
        // index 0 of the data list is never displayed as a geofence.
        GeofenceAddParamBean geofenceAddParamBean = getItem(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.vRoot.setSwipeEnable(isDeviceAdmin);
            itemViewHolder.tvName.setText(geofenceAddParamBean.name);

            DeviceLocationBean deviceLocationBean = geofenceAddParamBean.location;
            // A missing location is replaced by a new, empty DeviceLocationBean, so getAddr is
            // never called on null.
            deviceLocationBean = (deviceLocationBean == null ? new DeviceLocationBean() : deviceLocationBean);
            itemViewHolder.tvAddress.setText(deviceLocationBean.getAddr());

            // For non-admins the image switch is hidden, and a text shows On or Off from the
            // active flag.
            if (!isDeviceAdmin) {
                itemViewHolder.ivSwitch.setVisibility(View.GONE);
                itemViewHolder.iv_switch_tv.setVisibility(View.VISIBLE);
                itemViewHolder.iv_switch_tv.setText(geofenceAddParamBean.active ? R.string.on : R.string.off);
            }
            // The switch's selected state mirrors active, so its image reflects whether the fence
            // is on.
            itemViewHolder.ivSwitch.setSelected(geofenceAddParamBean.active);
            itemViewHolder.ivSwitch.setOnClickListener(v -> {
                // Taps are ignored for non-admins, even when a listener is set.
                if (onItemClickListener != null && isDeviceAdmin)
                    onItemClickListener.onSwitchChange(position);
            });
            itemViewHolder.prlContent.setOnClickListener(v -> {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            });
            itemViewHolder.vDelete.setOnClickListener(v -> {
                if (onItemClickListener != null)
                    onItemClickListener.onDelete(position);

                ((SwipeMenuLayoutWidget) holder.itemView).quickClose();
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        if ((position == 0) && isShowTip) {
            return TYPE_TIP;
        }
        return TYPE_ITEM;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);

        void onDelete(int pos);

        void onSwitchChange(int pos);
    }

    /**
     * Common holder type, so that onCreateView can return either the tip holder or the item
     * holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {

        private TextView tvName;
        private TextView tvAddress;
        private ImageView ivSwitch;
        private View vDelete;
        private SwipeMenuLayoutWidget vRoot;
        private View prlContent;
        private TextView iv_switch_tv;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivSwitch = itemView.findViewById(R.id.iv_switch);
            vDelete = itemView.findViewById(R.id.iv_delete);
            prlContent = itemView.findViewById(R.id.prl_content);
            vRoot = itemView.findViewById(R.id.v_root);
            iv_switch_tv = itemView.findViewById(R.id.iv_switch_tv);
        }
    }

    public static class TipViewHolder extends ViewHolder {

        TipViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
