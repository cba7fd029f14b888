/*
 * A FrameLayout that inflates common_dialog_loading into itself, finds the inner LoadingWidget and
 * gives it the loading string. show and dismiss switch this view's visibility together with the
 * inner widget's show or hide, so the overlay and its animation appear and disappear as a pair.
 */
package com.melrilix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrilix.common.R;

public class LoadingDialogWidget extends FrameLayout {
    private LoadingWidget loadingWidget;

    public LoadingDialogWidget(@NonNull Context context) {
        this(context, null);
    }

    public LoadingDialogWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDialogWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout and returns this, so findViewById
        // searches this view's own children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_dialog_loading, this);
        loadingWidget = inflate.findViewById(R.id.ldw_loading);
        loadingWidget.setLoadingText(context.getString(R.string.loading));

    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (loadingWidget != null)
            loadingWidget.show();
    }

    /**
     * GONE makes the overlay stop taking layout space as well as hiding it.
     */
    public void dismiss() {
        setVisibility(View.GONE);
        if (loadingWidget != null)
            loadingWidget.hide();
    }
}
