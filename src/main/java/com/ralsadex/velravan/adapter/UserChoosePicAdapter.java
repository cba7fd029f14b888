/*
 * Shows one square thumbnail per picture, loaded through ImageLoaderUtils, and passes the tapped
 * picture's path to the listener set with setOnItemClickListener.
 */
package com.ralsadex.velravan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ImageItemBean;
import com.ralsadex.velravan.utils.ImageLoaderUtils;
import com.ralsadex.velravan.widget.SquareImageWidget;

/**
 * The pictures to pick a profile photo from. A tap reports the picture's path.
 */
public class UserChoosePicAdapter extends BaseRecyclerAdapter<ImageItemBean, UserChoosePicAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public UserChoosePicAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_choose_pic, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        ImageItemBean item = getItem(position);
        ImageLoaderUtils.getInstance().loadImage(mContext, item.path, holder.sivPic);
        // The row layout's select mark is hidden on every bind, so no picture shows as chosen
        // here.
        holder.ivSelect.setVisibility(View.GONE);
        // Only the picture itself takes the tap. Because item is captured at bind time, the path
        // reported is that of the picture shown. With no listener set, the tap does nothing.
        holder.sivPic.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item.path);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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

    /**
     * Gets a file path rather than a position, so the receiver needs no access to the adapter's
     * items.
     */
    public interface OnItemClickListener {
        void onItemClick(String path);
    }
}
