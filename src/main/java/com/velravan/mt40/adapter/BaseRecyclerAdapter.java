package com.velravan.mt40.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: subclasses make their holders in onCreateView and
 * fill them in onBindView.
 */
public abstract class BaseRecyclerAdapter<T, U extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<U> {

    protected Context mContext;
    private List<T> items;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.mContext = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    protected abstract U onCreateView(ViewGroup parent, int viewType);

    protected abstract void onBindView(U holder, int position);

    @Override
    public U onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(U holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inflates layoutId for a row of parent, without attaching it.
     */
    protected View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * The adapter's own list: changes to it show after a notify call.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Shows items (the list itself is kept, not a copy); null shows nothing.
     */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void setItem(int position, T item) {
        items.set(position, item);
    }
}
