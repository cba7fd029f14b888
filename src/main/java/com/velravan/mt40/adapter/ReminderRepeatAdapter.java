/*
 * Shows a list of day labels; tapping a row toggles its check image. The chosen state lives only
 * in the check image's visibility. The adapter keeps no record of which days are selected and
 * exposes no listener.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;

/**
 * Description 闹钟重复选择适配器
 */

public class ReminderRepeatAdapter extends BaseRecyclerAdapter<String, ReminderRepeatAdapter.ViewHolder> {


    public ReminderRepeatAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_reminder_repeat, parent));
    }

    @Override
    protected void onBindView(final ViewHolder holder, final int position) {
        holder.tvDay.setText(getItem(position));
        holder.tvDay.setOnClickListener(view -> {
            // Each tap flips the check between VISIBLE and GONE; a check left INVISIBLE counts as
            // unchecked and becomes VISIBLE.
            if (holder.ivSelect.getVisibility() == View.VISIBLE) {
                holder.ivSelect.setVisibility(View.GONE);
            } else {
                holder.ivSelect.setVisibility(View.VISIBLE);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDay;
        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tv_day);
            ivSelect = itemView.findViewById(R.id.iv_selected);
        }
    }
}
