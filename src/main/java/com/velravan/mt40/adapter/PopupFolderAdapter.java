/*
 * Lists image folders in a popup; each row shows the folder's cover, its name and how many of the
 * selected images lie in that folder. The caller passes the selection list through setSelects and
 * a click listener through setOnItemClickListener. onBindView recounts the selections for each
 * folder on every bind, matching each selected image's parent directory against the folder path.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.ImageFolderBean;
import com.velravan.mt40.bean.ImageItemBean;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.ListUtils;

import java.io.File;
import java.util.List;

/**
 * Description 选择文件夹适配器
 */

public class PopupFolderAdapter extends BaseRecyclerAdapter<ImageFolderBean, PopupFolderAdapter.ViewHolder> {

    /**
     * Selected images, held by the same reference the caller passed in; when null or empty, every
     * folder shows no count.
     */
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
     * 获取当前文件夹一共选中了多少个
     */
    private int getCount(String folderPath) {
        // Gets each image's folder by cutting its path at the last separator, e.g.
        // "/sdcard/DCIM/a.jpg" gives "/sdcard/DCIM". It then counts matches against folderPath,
        // ignoring case.
        if (ListUtils.isEmpty(mSelects))
            return 0;

        int count = 0;
        for (ImageItemBean bean : mSelects) {
            String path = bean.path.substring(0, bean.path.lastIndexOf(File.separator));
            if (folderPath.equalsIgnoreCase(path)) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onBindView(ViewHolder holder, final int position) {
        // Only the last row hides its divider, e.g. with 3 folders the divider is gone at position
        // 2 alone.
        holder.vLine.setVisibility(position + 1 == getItemCount() ? View.GONE : View.VISIBLE);
        ImageFolderBean imageFolderBean = getItem(position);
        int count = getCount(imageFolderBean.path);
        if (count == 0) {
            // INVISIBLE, unlike GONE, keeps the count's space in the row layout.
            holder.tvSelectCount.setVisibility(View.INVISIBLE);
        } else {
            holder.tvSelectCount.setVisibility(View.VISIBLE);
            holder.tvSelectCount.setText(String.valueOf(count));
        }
        holder.folderName.setText(imageFolderBean.name);
        ImageLoaderUtils.getInstance().loadImage(mContext, imageFolderBean.cover.path, holder.cover);
        // The listener is read when the click happens, so one set after binding still gets clicks;
        // it receives the position captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        ImageView ivNext;
        TextView folderName;
        TextView tvSelectCount;
        View vLine;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            folderName = view.findViewById(R.id.tv_folder_name);
            tvSelectCount = view.findViewById(R.id.tv_select_count);
            ivNext = view.findViewById(R.id.iv_folder_check);
            vLine = view.findViewById(R.id.v_line);
        }
    }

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
