/*
 * Shows picture thumbnails, each with a select toggle, and caps the number selected at maxCount.
 * Selections live in selectPaths, matched by ImageItemBean equality, and selected thumbnails get a
 * dark tint. Once the cap is reached, every unselected thumbnail is greyed and its toggle
 * disabled. Reaching the cap or dropping one below it redraws all rows so those states update.
 * Each change reports the new count, a pick past the cap reports onSelectOverMax instead, and
 * tapping a picture passes its path to the listener.
 */
package com.ralsadex.velravan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ImageItemBean;
import com.ralsadex.velravan.utils.ImageLoaderUtils;
import com.ralsadex.velravan.widget.SquareImageWidget;

import java.util.ArrayList;
import java.util.List;

public class FeedbackChoosePicAdapter extends BaseRecyclerAdapter<ImageItemBean, FeedbackChoosePicAdapter.ViewHolder> {

    private List<ImageItemBean> selectPaths = new ArrayList<>();
    private int maxCount;
    private OnItemClickListener onItemClickListener;

    public FeedbackChoosePicAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_choose_pic, parent));
    }

    @Override
    protected void onBindView(final ViewHolder holder, final int position) {
        ImageLoaderUtils.getInstance().loadImage(mContext,getItem(position).path,holder.sivPic);
        // State is rebuilt from selectPaths on every bind, because recycled holders still carry
        // the previous row's selected flag and tint.
        if (selectPaths.contains(getItem(position))) {
            holder.ivSelect.setSelected(true);
            holder.sivPic.setColorFilter(Color.parseColor("#77000000"));
            holder.ivSelect.setEnabled(true);
        } else {
            holder.ivSelect.setSelected(false);
            // At the cap, unselected rows are greyed and disabled. Example: with maxCount 3 and
            // three items selected, a fourth thumbnail shows the grey tint and a disabled toggle.
            if (selectPaths.size() == maxCount) {
                holder.sivPic.setColorFilter(Color.parseColor("#4DCCCCCE"));
                holder.ivSelect.setEnabled(false);
            } else {
                holder.sivPic.setColorFilter(null);
                holder.ivSelect.setEnabled(true);
            }
        }

        // The toggle reads the view's selected flag, which bind has just set to match selectPaths.
        holder.ivSelect.setOnClickListener(v -> {
            if (holder.ivSelect.isSelected()) {
                holder.ivSelect.setSelected(false);
                holder.sivPic.setColorFilter(null);
                selectPaths.remove(getItem(position));
                // Only the step from full to one below needs a full redraw, to re-enable the other
                // rows. Example: with maxCount 3, going from 3 to 2.
                if (selectPaths.size() == maxCount - 1) {
                    notifyDataSetChanged();
                }
            } else {
                // A pick at or above the cap is refused and returns before the count callback.
                if (selectPaths.size() >= maxCount) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onSelectOverMax();
                    }
                    return;
                } else {
                    holder.ivSelect.setSelected(true);
                    selectPaths.add(getItem(position));
                    holder.sivPic.setColorFilter(Color.parseColor("#77000000"));
                }
            }

            if (onItemClickListener != null) {
                onItemClickListener.onSelectChange(selectPaths.size());
            }

            // Reaching the cap redraws all rows so the remaining unselected ones grey out.
            if (selectPaths.size() == maxCount) {
                notifyDataSetChanged();
            }
        });

        holder.sivPic.setOnClickListener(v -> {
                if (onItemClickListener!=null){
                    ImageItemBean imageItemBean=getItem(position);
                    onItemClickListener.onItemClick(imageItemBean.path);
                }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String imgFilePath);
        void onSelectChange(int size);

        void onSelectOverMax();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the live list that bind and the toggles use, not a copy.
     */
    public List<ImageItemBean> getSelectPaths() {
        return selectPaths;
    }

    public void setSelectPaths(List<ImageItemBean> selectPaths) {
        // Stores the given list itself, so the caller's list becomes the live selection.
        this.selectPaths = selectPaths;
    }

    /**
     * Until this is called, maxCount is 0, so an empty selection already counts as full and every
     * thumbnail binds greyed and disabled.
     */
    public void setMaxSelectCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SquareImageWidget sivPic;

        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            sivPic = itemView.findViewById(R.id.siv_pic);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }
}
