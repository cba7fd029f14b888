/*
 * Lists Wi-Fi entries with the network name, an optional tip line, and lock, check and select
 * icons whose visibility comes from flags on each WifiItemBean. A tap on a row stores its index in
 * selectPos and asks RecyclerView to rebind the previous and new rows. It then hands the row to
 * the OnItemClickListener if one is set.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.WifiItemBean;

public class WifiAdapter extends BaseRecyclerAdapter<WifiItemBean, WifiAdapter.ViewHolder> {

    private int selectPos = -1;

    public WifiAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_wifi, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, final int position) {
        WifiItemBean data = getItem(position);
        holder.tvName.setText(data.getWifiBean().getSsid());
        // A null tip hides the line. Any other text shows it, in the first colour when the tip is
        // flagged as an error and in the second otherwise.
        if (data.getTips() == null) {
            holder.tvTips.setVisibility(View.GONE);
        } else {
            holder.tvTips.setVisibility(View.VISIBLE);
            holder.tvTips.setText(data.getTips());
            int color = data.isTipsError() ? Color.parseColor("#FFF44F4E") : Color.parseColor("#61000000");
            holder.tvTips.setTextColor(color);
        }
        // Lock, check and select icons are each shown or hidden only from their own flag on the
        // bean.
        if (!data.isHasLock()) {
            holder.ivLock.setVisibility(View.GONE);
        } else {
            holder.ivLock.setVisibility(View.VISIBLE);
        }
        if (!data.isHasCheck()) {
            holder.ivCheck.setVisibility(View.GONE);
        } else {
            holder.ivCheck.setVisibility(View.VISIBLE);
            // Tapping the check icon flips only the view's selected state; the bean is not
            // changed.
            holder.ivCheck.setOnClickListener(v -> holder.ivCheck.setSelected(!holder.ivCheck.isSelected()));
        }
        if (!data.isHasSelect()) {
            holder.ivSelect.setVisibility(View.GONE);
        } else {
            holder.ivSelect.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            // The previous index is saved before it is replaced so that both rows get rebound.
            int pos = selectPos;
            selectPos = position;
            notifyItemChanged(pos);
            notifyItemChanged(selectPos);
            // getItem is read again inside the handler, so the listener receives the entry the
            // list holds at that index when the tap happens.
            OnItemClickNext(position, getItem(position));
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvTips;
        private ImageView ivCheck;
        private ImageView ivLock;
        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTips = itemView.findViewById(R.id.tv_tips);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ivLock = itemView.findViewById(R.id.iv_lock);
            ivSelect = itemView.findViewById(R.id.iv_ok);
        }
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Does nothing when no listener has been set.
     */
    public void OnItemClickNext(int position, WifiItemBean data) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(position, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, WifiItemBean data);
    }
}
