/*
 * Inflates a create-group popup that the caller shows and hides by visibility. Tapping the create
 * button calls the caller's onClickCreate and then hides the popup; tapping the root layout only
 * hides it.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velravan.mt40.R;

public class CreateGroupViewWidget extends FrameLayout {

    public CreateGroupViewWidget(Context context) {
        this(context, null);
    }

    public CreateGroupViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateGroupViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View dialogLayout = layoutInflater.inflate(R.layout.mt40_pop_create_group, this);
        initView(dialogLayout);
    }

    private void initView(View inflate) {
        inflate.findViewById(R.id.tv_create_group)
               .setOnClickListener(v -> {
                   // The popup hides only when a listener is set, so without one the create tap
                   // leaves it open.
                   if (onClickListener != null) {
                       onClickListener.onClickCreate();
                       dismiss();
                   }
               });
        inflate.findViewById(R.id.root_layout)
               .setOnClickListener(v -> dismiss());
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    private OnClickListener onClickListener;

    /**
     * Takes the nested OnClickListener type, so it overloads rather than replaces View's
     * setOnClickListener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickCreate();
    }
}
