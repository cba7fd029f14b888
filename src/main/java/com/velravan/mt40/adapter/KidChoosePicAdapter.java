/*
 * Shows a grid of images, each loaded from its item's path through ImageLoaderUtils. Tapping an
 * image reports its path to the listener. The selection mark in each row is always hidden, and no
 * selection state is kept.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.ImageItemBean;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.widget.SquareImageWidget;

public class KidChoosePicAdapter extends BaseRecyclerAdapter<ImageItemBean, KidChoosePicAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public KidChoosePicAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_choose_pic, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        ImageItemBean imageItemBean = getItem(position);
        ImageLoaderUtils.getInstance().loadImage(mContext, imageItemBean.path, holder.sivPic);
        // The mark is hidden on every bind, so recycled rows never show it.
        holder.ivSelect.setVisibility(View.GONE);

        holder.sivPic.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // At click time the path is read again through getItem with the bound position,
                // not taken from the bean captured at bind time.
                onItemClickListener.onItemClick(getItem(position).path);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SquareImageWidget sivPic;
        private ImageView ivSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sivPic = itemView.findViewById(R.id.siv_pic);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String path);
    }
}
