/*
 * Popup menu with two entries, contact us and about the app, shown over a background image. The
 * constructor wires each entry to call its optional listener and then set the widget GONE; tapping
 * the background only hides it. Each listener lives in its own field and may be null, in which
 * case a tap just closes the menu.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsadex.velravan.R;

public class PairListMoreWidget extends RelativeLayout {
    private View rootView;
    private ImageView ivBg;
    private TextView tvAboutApp, tvContactUs;

    public PairListMoreWidget(Context context) {
        this(context, null, 0);
    }

    public PairListMoreWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PairListMoreWidget(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);

        //加载布局
        rootView = this.inflate(context, R.layout.pair_list_more, this);

        ivBg = rootView.findViewById(R.id.iv_pair_list_more_bg);
        ivBg.setOnClickListener(view -> this.setVisibility(View.GONE));

        tvContactUs = rootView.findViewById(R.id.tv_pair_list_more_us);
        tvContactUs.setOnClickListener(view -> {
            // The listener runs before the menu hides, so the widget is still VISIBLE while the
            // callback executes.
            ClickContactUsNext();
            this.setVisibility(View.GONE);
        });

        tvAboutApp = rootView.findViewById(R.id.tv_pair_list_more_about);
        tvAboutApp.setOnClickListener(view -> {
            ClickAboutAppNext();
            this.setVisibility(View.GONE);
        });
    }

    private OnClickContactUsListener onClickContactUsListener;

    public interface OnClickContactUsListener {
        void ClickContactUs();
    }

    private void ClickContactUsNext() {
        // Stays null until setOnClickContactUsListener is called, so the check keeps a tap before
        // that from throwing.
        if (onClickContactUsListener != null) {
            onClickContactUsListener.ClickContactUs();
        }
    }

    private OnClickAboutAppListener onClickAboutAppListener;

    public interface OnClickAboutAppListener {
        void ClickAboutApp();
    }

    private void ClickAboutAppNext() {
        if (onClickAboutAppListener != null) {
            onClickAboutAppListener.ClickAboutApp();
        }
    }

    public void setOnClickAboutAppListener(OnClickAboutAppListener onClickAboutAppListener) {
        this.onClickAboutAppListener = onClickAboutAppListener;
    }

    public void setOnClickContactUsListener(OnClickContactUsListener onClickContactUsListener) {
        this.onClickContactUsListener = onClickContactUsListener;
    }
}
