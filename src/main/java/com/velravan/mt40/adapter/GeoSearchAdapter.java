/*
 * Lists location search results, showing each address and a tick on at most one selected row.
 * Tapping a row makes it the selection and redraws both the old and the new row, then reports the
 * tapped position to the listener. Callers read the current choice through getSelectPos.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.LocationNewPointBean;

public class GeoSearchAdapter extends BaseRecyclerAdapter<LocationNewPointBean.LocationBean, GeoSearchAdapter.ViewHolder> {

    /**
     * -1 means nothing is selected; no row position matches it, so every tick starts hidden.
     */
    private int selectPos = -1;
    private OnItemClickListener onItemClickListener;

    public GeoSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_geofence_address, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        LocationNewPointBean.LocationBean locationBean = getItem(position);
        holder.tvArea.setText(locationBean.getAddr());
        // The time text is the current clock in milliseconds at bind time, not a value from the
        // bean, so it changes whenever the row is bound again.
        holder.tvTime.setText(String.valueOf(System.currentTimeMillis()));
        holder.ivSelected.setVisibility(position == selectPos ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Keeps the old position so both it and the new row are rebound; tapping the row that
            // is already selected notifies the same position twice.
            int s = selectPos;
            selectPos = position;
            notifyItemChanged(s);
            notifyItemChanged(selectPos);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }


    public int getSelectPos() {
        return selectPos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvArea;
        private TextView tvTime;
        private ImageView ivSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvArea = itemView.findViewById(R.id.tv_area);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
