/*
 * Shows a grid of image thumbnails from which the user ticks pictures to pick. The picked items
 * live in one list that the caller can read or replace through getSelectPaths and setSelectPaths.
 * Each bind loads the item's path through ImageLoaderUtils and redraws the tick and dimming from
 * whether the item is in that list. Tapping the tick toggles the item in the list, after asking
 * the listener whether a limit blocks adding, and then reports the change. Tapping the picture
 * reports the position.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.ImageItemBean;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.widget.SquareImageWidget;

import java.util.ArrayList;
import java.util.List;

public class ChatChoosePicAdapter extends BaseRecyclerAdapter<ImageItemBean, ChatChoosePicAdapter.ViewHolder> {

    /**
     * Membership is tested with List.contains and removal with List.remove, so both depend on
     * ImageItemBean equality; items stay in the order they were ticked.
     */
    private List<ImageItemBean> selectPaths = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ChatChoosePicAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_choose_pic, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, final int position) {
        ImageLoaderUtils.getInstance().loadImage(mContext, getItem(position).path, holder.sivPic);
        // Selection is rebuilt on every bind because holders are reused; without the else branch,
        // a recycled view would keep the previous item's tick and tint.
        if (selectPaths.contains(getItem(position))) {
            holder.ivSelect.setSelected(true);
            holder.sivPic.setColorFilter(Color.parseColor("#77000000"));
        } else {
            holder.ivSelect.setSelected(false);
            holder.sivPic.setColorFilter(null);
        }
        holder.ivSelect.setOnClickListener(view -> {
            if (holder.ivSelect.isSelected()) {
                holder.ivSelect.setSelected(false);
                selectPaths.remove(getItem(position));
                holder.sivPic.setColorFilter(null);
            } else {
                // The listener sees the list as it is before the add; returning true cancels the
                // tick and skips onSelectChange. Only adding is gated, so un-ticking always goes
                // through.
                if (onItemClickListener != null && onItemClickListener.showSendMaxRemind(selectPaths)) {
                    return;
                }

                holder.ivSelect.setSelected(true);
                selectPaths.add(getItem(position));
                holder.sivPic.setColorFilter(Color.parseColor("#77000000"));
            }
            if (onItemClickListener != null) {
                onItemClickListener.onSelectChange();
            }
        });

        holder.sivPic.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }


    /**
     * Returns the live list that the ticks mutate, so callers see later changes.
     */
    public List<ImageItemBean> getSelectPaths() {
        return selectPaths;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SquareImageWidget sivPic;
        private ImageView ivSelect;

        public ViewHolder(View view) {
            super(view);
            sivPic = view.findViewById(R.id.siv_pic);
            ivSelect = view.findViewById(R.id.iv_select);
        }
    }

    /**
     * The given list object becomes the one that later ticks add to and remove from; rows already
     * bound are not redrawn until the adapter is notified.
     */
    public void setSelectPaths(List<ImageItemBean> selectPaths) {
        this.selectPaths = selectPaths;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        boolean showSendMaxRemind(List<ImageItemBean> selectPaths);

        void onSelectChange();
    }
}
