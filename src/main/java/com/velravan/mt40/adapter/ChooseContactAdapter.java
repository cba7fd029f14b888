/*
 * Lists contacts by nickname and hides the separator under the last row. Row taps are passed with
 * their position and bean through OnItemClickNext to an optional listener.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.ContactBean;

public class ChooseContactAdapter extends BaseRecyclerAdapter<ContactBean, ChooseContactAdapter.ViewHolder> {
    private int selectPos = 0;
    private ChooseContactAdapter.OnItemClickListener onItemClickListener;

    public ChooseContactAdapter(Context context) {
        super(context);
    }


    @Override
    protected ChooseContactAdapter.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ChooseContactAdapter.ViewHolder(inflate(R.layout.mt40_item_contact_list, parent));
    }

    @Override
    protected void onBindView(ChooseContactAdapter.ViewHolder holder, int position) {
        // INVISIBLE keeps the separator's space on the last row; both branches set visibility
        // because holders are reused as rows move.
        if (position == getItemCount() - 1) {
            holder.vSep.setVisibility(View.INVISIBLE);
        } else {
            holder.vSep.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(getItem(position).getNickname());

        // Taps route through the public OnItemClickNext, so callers can fire the same callback
        // from code; without a listener nothing happens.
        holder.itemView.setOnClickListener(view -> ChooseContactAdapter.this.OnItemClickNext(position, getItem(position)));
    }

    /**
     * Forwards the position and bean to the listener, if one is set.
     */
    public void OnItemClickNext(int position, ContactBean bean) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, bean);
        }
    }

    public void setOnItemClickListener(ChooseContactAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactBean contact);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivHeadpic;
        public View vSep;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_nickname);
            ivHeadpic = view.findViewById(R.id.iv_avatar);
            vSep = view.findViewById(R.id.v_sep);
        }
    }
}
