/*
 * Lets callers fill a ListPopupWindow with plain strings. setItemData stores the list and wraps it
 * in a simple one-line ArrayAdapter, and hide just calls dismiss.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of text entries shown at an anchor view.
 */
public class PopupWindowListWidget extends ListPopupWindow {

    /**
     * Kept because each later setItemData call needs a Context to build its adapter.
     */
    private final Context context;
    private List<String> itemData = new ArrayList<>();

    public PopupWindowListWidget(Context context) {
        super(context);
        this.context = context;
    }

    public void setItemData(List<String> itemData) {
        this.itemData = itemData;
        // A new adapter is built on each call, so calling again with another list replaces the
        // rows shown.
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, itemData));
    }

    public List<String> getItemData() {
        return itemData;
    }

    public void hide() {
        dismiss();
    }
}
