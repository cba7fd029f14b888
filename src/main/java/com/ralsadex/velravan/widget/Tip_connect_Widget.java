/*
 * A custom layout that inflates a connection-failed tip into itself. Tapping either the background
 * image or the OK text sets the whole widget to GONE through setGone. setVisible brings it back.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsadex.velravan.R;

public class Tip_connect_Widget extends RelativeLayout {

    private ImageView ivBg;
    private TextView tvOk;
    private TextView tvDeviceDes;

    private Context context;
    private View inflate;

    public Tip_connect_Widget(Context context) {
        this(context, null, 0);
    }

    public Tip_connect_Widget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tip_connect_Widget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Passing this as the root attaches the layout to this widget, so inflate holds the widget
        // itself and the lookups below search its new children.
        inflate = inflate(context, R.layout.widget_tip_connect_failed, this);


        ivBg = inflate.findViewById(R.id.iv_tip_bg);
        ivBg.setOnClickListener(view1 -> setGone());

        tvOk = inflate.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(view12 -> {
            setGone();
        });




    }

    public void setVisible()
    {
        // Only a GONE widget is switched back, so a widget that is INVISIBLE stays INVISIBLE after
        // this call.
        if (getVisibility()==GONE)
        {
            setVisibility(VISIBLE);
        }
    }

    public void setGone()
    {
        setVisibility(GONE);
    }

}
