/*
 * Shows time zone rows, each with a title, a time and a check mark, and keeps at most one row
 * marked. The marked index lives in selectPos. A tap on a row or a call to select() moves that
 * index and asks RecyclerView to rebind the old and new rows. Only the tap also passes the row to
 * the OnItemClickListener.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.TimeZoneItemBean;

public class TimeZoneAdapter extends BaseRecyclerAdapter<TimeZoneItemBean, TimeZoneAdapter.ViewHolder> {

    /**
     * Index of the marked row; -1 means no row is marked until a tap or select() sets it.
     */
    private int selectPos = -1;

    public TimeZoneAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_select_time_zone, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, final int position) {
        TimeZoneItemBean item = getItem(position);
        holder.tvArea.setText(item.getTitle());
        holder.tvTime.setText(item.getTime());
        // Only the row at selectPos shows the check, so rebinding the row that lost the selection
        // is what hides its mark.
        holder.ivSelected.setVisibility(selectPos == position ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The old index is kept so both rows get redrawn; moving from row 2 to row 5 rebinds
            // rows 2 and 5.
            int pos = selectPos;
            selectPos = position;
            notifyItemChanged(pos);
            notifyItemChanged(selectPos);
            OnItemClickNext(position, getItem(position));
        });
    }

    /**
     * Marks a row from code the same way a tap does, but without calling the click listener.
     */
    public void select(int position) {
        int pos = selectPos;
        selectPos = position;
        notifyItemChanged(pos);
        notifyItemChanged(selectPos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvArea;
        private TextView tvTime;
        private ImageView ivSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            tvArea = itemView.findViewById(R.id.tv_area);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void OnItemClickNext(int position, TimeZoneItemBean data) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(position, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, TimeZoneItemBean data);
    }
}
