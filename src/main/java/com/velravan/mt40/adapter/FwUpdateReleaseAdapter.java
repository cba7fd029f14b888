/*
 * Shows a list of strings, one per row, by binding each string into the tv_release text view of a
 * simple row layout. It uses the base adapter's inflate and getItem helpers.
 */
package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velravan.mt40.R;

public class FwUpdateReleaseAdapter extends BaseRecyclerAdapter<String, FwUpdateReleaseAdapter.ReleaseHolder> {

    public FwUpdateReleaseAdapter(Context context) {
        super(context);
    }

    @Override
    protected ReleaseHolder onCreateView(ViewGroup parent, int viewType) {
        return new ReleaseHolder(inflate(R.layout.mt40_item_upadte_release, parent));
    }

    @Override
    protected void onBindView(ReleaseHolder holder, int position) {
        // The string at this position is shown as it is, with no formatting.
        holder.tvRelease.setText(getItem(position));
    }

    /**
     * Looks up tv_release once when the holder is created, so binding only sets its text.
     */
    static class ReleaseHolder extends RecyclerView.ViewHolder {

        public TextView tvRelease;

        public ReleaseHolder(@NonNull View itemView) {
            super(itemView);
            tvRelease = itemView.findViewById(R.id.tv_release);
        }
    }
}
