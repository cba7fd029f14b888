/*
 * Binds one row per picture folder in the folder pop-up: the cover through ImageLoaderUtils, the
 * name, and a badge counting how many of the pictures handed to setSelects sit directly in that
 * folder. Counts are worked out again from the held list on each bind. A tap hands the row's
 * position to the listener set with setOnItemClickListener.
 */
package com.ralsadex.velravan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ImageFolderBean;
import com.ralsadex.velravan.bean.ImageItemBean;
import com.ralsadex.velravan.utils.ImageLoaderUtils;
import com.ralsadex.velravan.utils.Ogg;

import java.io.File;
import java.util.List;

/**
 * The picture folders of the folder pop-up: cover, name and how many of its pictures are picked.
 */
public class PopupFolderAdapter extends BaseRecyclerAdapter<ImageFolderBean, PopupFolderAdapter.ViewHolder> {

    private List<ImageItemBean> mSelects;

    private OnItemClickListener onItemClickListener;

    public PopupFolderAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_folder_list_item, parent));
    }

    /**
     * Cuts each selected picture's path at the last separator and compares that parent directory
     * with folderPath, ignoring case. For example "/sdcard/DCIM/a.jpg" counts for "/sdcard/dcim"
     * but not for "/sdcard". Returns 0 when Ogg.isEmpty reports no selection.
     */
    private int getCount(String folderPath) {
        if (Ogg.isEmpty(mSelects)) {
            return 0;
        }
        int count = 0;
        for (ImageItemBean bean : mSelects) {
            if (folderPath.equalsIgnoreCase(bean.path.substring(0, bean.path.lastIndexOf(File.separator)))) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        // The divider is hidden only under the last row.
        holder.vLine.setVisibility(position + 1 == getItemCount() ? View.GONE : View.VISIBLE);
        ImageFolderBean imageFolderBean = getItem(position);
        int count = getCount(imageFolderBean.path);
        // INVISIBLE rather than GONE keeps the badge's space in the row when nothing is picked.
        holder.tvSelectCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.tvSelectCount.setText(String.valueOf(count));
        holder.folderName.setText(imageFolderBean.name);
        ImageLoaderUtils.getInstance().loadImage(mContext, imageFolderBean.cover.path, holder.cover);
        // The lambda captures position at bind time, so the listener gets the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView folderName;
        TextView tvSelectCount;
        View vLine;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            folderName = view.findViewById(R.id.tv_folder_name);
            tvSelectCount = view.findViewById(R.id.tv_select_count);
            vLine = view.findViewById(R.id.v_line);
        }
    }

    /**
     * The list is kept as handed in, so the counts change only when rows are bound again.
     */
    public void setSelects(List<ImageItemBean> selects) {
        this.mSelects = selects;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
