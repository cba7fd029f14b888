package com.ralsadex.velravan.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The watch module's list adapter, under the name the main app's adapters extend.
 */
public abstract class BaseRecyclerAdapter<T, U extends RecyclerView.ViewHolder> extends com.velravan.mt40.adapter.BaseRecyclerAdapter<T, U> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }
}
