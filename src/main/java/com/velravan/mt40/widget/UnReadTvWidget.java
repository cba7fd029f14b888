/*
 * Keeps the badge's text and visibility in step from one count. setUnReadCount writes the number
 * and then shows or hides the view. Any count of 0 or below sets GONE, which also frees the
 * badge's space in the layout.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An unread-count badge: hidden at 0, else it shows the count.
 */
public class UnReadTvWidget extends AppCompatTextView {

    public UnReadTvWidget(Context context) {
        this(context, null);
    }

    public UnReadTvWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnReadCount(int count) {
        setText(String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
