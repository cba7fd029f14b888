/*
 * A frame that wraps a LoadingWidget, whose text is set to the loading string at construction.
 * show makes this frame visible and then shows the inner widget. dismiss hides the frame with GONE
 * and then hides the inner widget.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velravan.mt40.R;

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
        // Inflating into this attaches the layout as this frame's child. The layout must contain
        // ldw_loading, because its text is set on the next lines.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.mt40_dialog_loading, this);
        loadingWidget = parentView.findViewById(R.id.ldw_loading);
        loadingWidget.setLoadingText(context.getString(R.string.loading));
    }


    public void show() {
        setVisibility(VISIBLE);
        if (loadingWidget != null) {
            loadingWidget.show();
        }
    }

    public void dismiss() {
        setVisibility(GONE);
        if (loadingWidget != null) {
            loadingWidget.hide();
        }
    }

}
