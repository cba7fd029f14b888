/*
 * Shows name choices as avatar and identity text, with only one choice allowed. select holds the
 * chosen position, and that row's avatar gets a border of width 10 while the others get 0. A tap
 * moves the border by rebinding only the old and the new row, then reports the choice.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.ChooseNameBean;
import com.ralsadex.xiaokeluo.CircleImageView;

public class ChooseNameAdapter extends BaseRecyclerAdapter<ChooseNameBean, ChooseNameAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so until the first tap every row binds with no border.
     */
    private int select = -1;

    public ChooseNameAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_contact_choose_name, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        // The bean supplies a drawable resource id, so the avatar is set directly from resources
        // rather than loaded.
        holder.ivAvatar.setImageResource(getItem(position).getHeadpicid());
        holder.tvRelate.setText(getItem(position).getIdentityString());
        if (position == select) {
            holder.ivAvatar.setBorderWidth(10);
        } else {
            holder.ivAvatar.setBorderWidth(0);
        }
        holder.itemView.setOnClickListener(view -> {
            // For example, with row 2 chosen, tapping row 5 rebinds rows 2 and 5, so 2 loses its
            // border and 5 gains it; tapping the row that is already chosen just rebinds it, and
            // it stays chosen.
            int lastS = select;
            select = position;
            notifyItemChanged(lastS);
            notifyItemChanged(select);

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, getItem(position));
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivAvatar;
        private TextView tvRelate;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvRelate = view.findViewById(R.id.tv_relate);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, ChooseNameBean bean);
    }
}
