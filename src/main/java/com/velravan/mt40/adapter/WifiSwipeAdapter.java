/*
 * Lists Wi-Fi entries like the plain Wi-Fi list, but each row sits in a swipe layout with a delete
 * button. A tap on the inner container passes the row to the OnItemClickListener. A tap on delete
 * takes the entry out of the list from getItems(), updates RecyclerView and closes the swipe menu.
 * It then reports the removed entry and its old index to the OnItemRemoveListener. Both listeners
 * are optional.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.WifiItemBean;
import com.velravan.mt40.widget.SwipeMenuLayoutWidget;

public class WifiSwipeAdapter extends BaseRecyclerAdapter<WifiItemBean, WifiSwipeAdapter.ViewHolder> {

    private int selectPos = -1;

    public WifiSwipeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_wifi_swipe, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, final int position) {
        WifiItemBean data = getItem(position);
        holder.tvName.setText(data.getWifiBean().getSsid());
        // The tip line, its colour and the three icons follow the same flags and rules as the
        // non-swipe Wi-Fi row.
        if (data.getTips() == null) {
            holder.tvTips.setVisibility(View.GONE);
        } else {
            holder.tvTips.setVisibility(View.VISIBLE);
            holder.tvTips.setText(data.getTips());
            int color = data.isTipsError() ? Color.parseColor("#FFF44F4E") : Color.parseColor("#61000000");
            holder.tvTips.setTextColor(color);
        }
        if (!data.isHasLock()) {
            holder.ivLock.setVisibility(View.GONE);
        } else {
            holder.ivLock.setVisibility(View.VISIBLE);
        }
        if (!data.isHasCheck()) {
            holder.ivCheck.setVisibility(View.GONE);
        } else {
            holder.ivCheck.setVisibility(View.VISIBLE);
            // Toggles only the icon's selected state and leaves the bean unchanged.
            holder.ivCheck.setOnClickListener(v -> holder.ivCheck.setSelected(!holder.ivCheck.isSelected()));
        }
        if (!data.isHasSelect()) {
            holder.ivSelect.setVisibility(View.GONE);
        } else {
            holder.ivSelect.setVisibility(View.VISIBLE);
        }
        // Taps are taken on the inner container rather than on itemView, which is the swipe
        // layout.
        holder.pllContanner.setOnClickListener(v -> {
            OnItemClickNext(position, getItem(position));
        });
        holder.ivDelete.setOnClickListener(v -> {
            // The entry is read before removal so the remove listener still receives it.
            WifiItemBean bean = getItem(position);

            // The backing list is changed before RecyclerView is notified, so the adapter already
            // reports the reduced count.
            getItems().remove(position);
            // notifyItemRemoved drops the row, and rebinding every row refreshes the position each
            // row's handlers captured, because rows after the removed index move up by one.
            notifyItemRemoved(position);
            // The next statement casts itemView, so the root of the row layout must be a
            // SwipeMenuLayoutWidget or a ClassCastException is thrown.
            notifyItemRangeChanged(0, getItemCount());
            ((SwipeMenuLayoutWidget)holder.itemView).quickClose();
            // The listener is called last, after the list and the views are updated, with the
            // index the row had before removal.
            itemRemoveNext(position, bean);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvTips;
        private ImageView ivCheck;
        private ImageView ivLock;
        private ImageView ivSelect;
        private ImageView ivDelete;
        private PercentRelativeLayout pllContanner;

        public ViewHolder(View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTips = itemView.findViewById(R.id.tv_tips);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ivLock = itemView.findViewById(R.id.iv_lock);
            ivSelect = itemView.findViewById(R.id.iv_ok);
            pllContanner = itemView.findViewById(R.id.prl_container);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void OnItemClickNext(int position, WifiItemBean data) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(position, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemRemoveListener onItemRemoveListener;

    /**
     * Does nothing when no remove listener has been set.
     */
    public void itemRemoveNext(int position, WifiItemBean data) {
        if (onItemRemoveListener != null)
            onItemRemoveListener.onItemRemove(position, data);
    }

    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        this.onItemRemoveListener = onItemRemoveListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, WifiItemBean data);
    }

    public interface OnItemRemoveListener{
        void onItemRemove(int position, WifiItemBean data);
    }
}
