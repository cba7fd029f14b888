/*
 * Lists Wi-Fi safe zones as swipeable rows showing name, SSID and an active switch. The admin flag
 * given at construction gates swiping, the switch and row taps. Delete taps reach the listener
 * whenever one is set. Every event goes through a single OnWifiItemClickListener with the position
 * and bean, and the adapter never changes its own list or any bean.
 */
package com.velravan.mt40.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.device.WifiSafeZoneBean;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.SwipeMenuLayoutWidget;

import java.util.List;

public class SafeZoneListAdapter extends BaseRecyclerAdapter<WifiSafeZoneBean, SafeZoneListAdapter.SafeZoneHolder> {

    private OnWifiItemClickListener onItemClickListener;

    /**
     * Fixed at construction; the list-taking constructor leaves it false, so those rows cannot
     * swipe and their switch and row taps are ignored.
     */
    private boolean isDeviceAdmin;

    public SafeZoneListAdapter(Activity context, List<WifiSafeZoneBean> datas) {
        super(context, datas);
    }

    public SafeZoneListAdapter(Context context, boolean isDeviceAdmin) {
        super(context);
        this.isDeviceAdmin = isDeviceAdmin;
    }

    @Override
    protected SafeZoneHolder onCreateView(ViewGroup parent, int viewType) {
        return new SafeZoneHolder(inflate(R.layout.mt40_item_genfence, parent));
    }

    @Override
    protected void onBindView(SafeZoneHolder holder, int position) {
        final WifiSafeZoneBean bean = getItem(position);
        holder.vRoot.setSwipeEnable(isDeviceAdmin);
        holder.nameTv.setText(bean.getName());
        holder.descTv.setText(bean.getSsid());
        // The switch image follows the bean's active flag. A tap does not flip it here, so the
        // shown state changes only on a later bind with updated data.
        holder.switchIv.setSelected(bean.isActive());

        //开关的切换
        holder.switchIv.setOnClickListener(v -> {
            // Switch taps need both a listener and admin rights; otherwise they do nothing.
            if (onItemClickListener != null && isDeviceAdmin) {
                onItemClickListener.onSwitchChange(position, bean);
            }
        });
        //点击删除的时候
        holder.vDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The listener runs first, then the swipe menu closes, even when no listener is
                // set.
                onItemClickListener.onDelete(position, bean);
            }
            ((SwipeMenuLayoutWidget) holder.itemView).quickClose();
        });
        //点击选项的时候
        holder.prlContent.setOnClickListener(v -> {
            if (onItemClickListener != null && isDeviceAdmin) {
                onItemClickListener.onItemClick(position, bean);
            }
        });
    }

    public void setOnWifiItemClickListener(OnWifiItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnWifiItemClickListener {
        void onDelete(int position, WifiSafeZoneBean bean);

        void onItemClick(int position, WifiSafeZoneBean bean);

        void onSwitchChange(int position, WifiSafeZoneBean bean);
    }

    /**
     * Declared as an inner (non-static) class, so every holder keeps a reference to its adapter.
     */
    class SafeZoneHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private TextView descTv;
        private ImageView switchIv;
        private TextView typeTv;
        private View vDelete, prlContent;
        private SwipeMenuLayoutWidget vRoot;
        private PercentLinearLayout typeLayout;

        public SafeZoneHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_name);
            descTv = itemView.findViewById(R.id.tv_address);
            switchIv = itemView.findViewById(R.id.iv_switch);
            vDelete = itemView.findViewById(R.id.iv_delete);
            prlContent = itemView.findViewById(R.id.prl_content);
            // vRoot is looked up by id, while the delete handler casts itemView itself to
            // SwipeMenuLayoutWidget. Both expect the swipe layout to wrap the row.
            vRoot = itemView.findViewById(R.id.v_root);
        }
    }
}
