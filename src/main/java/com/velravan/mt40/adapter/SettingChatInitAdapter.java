/*
 * Shows a numbered list of chat hint strings; tapping a row's icon sends that hint's text to the
 * click listener. notifys replaces the whole list and refreshes every row.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;

import java.util.ArrayList;
import java.util.List;

public class SettingChatInitAdapter extends RecyclerView.Adapter<SettingChatInitAdapter.ChatHintHolder> {

    private List<String> hintList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SettingChatInitAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount works before notifys is first called.
        hintList = new ArrayList<>();
    }

    public void notifys(List<String> mList) {
        // Keeps the caller's list itself, so later edits to it show up only after another notify.
        this.hintList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ChatHintHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatHintHolder(LayoutInflater.from(context).inflate(R.layout.mt40_item_chat_hint, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChatHintHolder holder, final int position) {
        // Numbering starts at 1, e.g. position 0 holding "Hi" shows "1. Hi".
        holder.tvHint.setText((position + 1) + ". " + hintList.get(position));
        // Only the icon is clickable; the hint is read from hintList again at click time, using
        // the position bound here.
        holder.ivHint.setOnClickListener(v -> ItemClickNext(hintList.get(position)));
    }

    @Override
    public int getItemCount() {
        return hintList.size();
    }

    private void ItemClickNext(String hint) {
        // Does nothing when no listener is set.
        if (onItemClickListener != null) {
            onItemClickListener.ItemClick(hint);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void ItemClick(String hint);
    }

    class ChatHintHolder extends RecyclerView.ViewHolder {
        private TextView tvHint;
        private ImageView ivHint;

        public ChatHintHolder(View itemView) {
            super(itemView);
            tvHint = itemView.findViewById(R.id.tv_hint);
            ivHint = itemView.findViewById(R.id.iv_hint);
        }
    }
}
