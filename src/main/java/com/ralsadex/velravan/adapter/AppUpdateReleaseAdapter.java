/*
 * Shows a list of plain strings, one per row, each placed in the single text view of a
 * release-note item layout. The base adapter supplies item storage, getItem and inflate, so this
 * class only creates the holder and binds the text.
 */
package com.ralsadex.velravan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.velravan.R;

public class AppUpdateReleaseAdapter extends BaseRecyclerAdapter<String, AppUpdateReleaseAdapter.ReleaseHolder> {
    public AppUpdateReleaseAdapter(Context context) {
        super(context);
    }

    @Override
    protected ReleaseHolder onCreateView(ViewGroup parent, int viewType) {
        return new ReleaseHolder(inflate(R.layout.item_upadte_release, parent));
    }

    @Override
    protected void onBindView(ReleaseHolder holder, int position) {
        String item = getItem(position);
        holder.tvRelease.setText(item);
    }

    static class ReleaseHolder extends RecyclerView.ViewHolder {

        public TextView tvRelease;

        public ReleaseHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only has to set the text.
            tvRelease = itemView.findViewById(R.id.tv_release);
        }
    }
}
