/*
 * Shows emoji images and passes taps to the owning EmojiPagerAdapter. Each item's image URI string
 * is parsed as an integer resource id and loaded with Glide: as an animated GIF when the item is
 * dynamic, and as a still image otherwise.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.EmojiBean;

/**
 * emoji适配器
 */

public class EmojiAdapter extends BaseRecyclerAdapter<EmojiBean, EmojiAdapter.ViewHolder> {

    /**
     * Owner that receives every emoji tap; it is called with no null check.
     */
    private EmojiPagerAdapter emojiPagerAdapter;

    public EmojiAdapter(Context context, EmojiPagerAdapter emojiPagerAdapter) {
        super(context);
        this.emojiPagerAdapter = emojiPagerAdapter;
    }

    @Override
    protected ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.mt40_item_emoji, parent));
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        getItem(position).getContent();
        if (getItem(position).isDynamicEmoji()) {
            Glide.with(mContext)
                    .asGif()
                    .load(Integer.valueOf(getItem(position).getImageUri()))
                    .into(holder.gifView);
        } else {
            Glide.with(mContext)
                    .load(Integer.valueOf(getItem(position).getImageUri()))
                    .into(holder.gifView);
        }
        // Passes the bean at the bound position straight to the pager adapter.
        holder.gifView.setOnClickListener(view -> emojiPagerAdapter.onEmojiClick(getItem(position)));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView gifView;

        public ViewHolder(View itemView) {
            super(itemView);
            gifView = itemView.findViewById(R.id.gv_emoji);
        }
    }
}
