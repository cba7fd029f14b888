/*
 * A RecyclerView that ignores the height limit from its parent and measures itself at the full
 * height of its content.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HomeRecyclerViewWidget extends RecyclerView {


    public HomeRecyclerViewWidget(@NonNull Context context) {
        super(context);
    }

    public HomeRecyclerViewWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecyclerViewWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        /**
         * 高度按不受限方式重新测量
         */
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
