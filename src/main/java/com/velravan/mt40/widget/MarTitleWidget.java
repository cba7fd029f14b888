/*
 * A title bar inflated from a layout with a back icon, a RootMaMarText title and two text views.
 * Title setters accept either a string resource id or a string; the int overloads resolve the id
 * through getResources and delegate. setRightTitle writes the same text to both text views, but
 * setRightClick wires only the right one. Getters expose the back icon and the right text view so
 * callers can change them directly.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;

public class MarTitleWidget extends PercentRelativeLayout {
    private ImageView ivBack;
    private TextView tvRight;
    private TextView tvleft;
    private RootMaMarText rmTitle;

    public MarTitleWidget(Context context) {
        this(context, null);
    }

    public MarTitleWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarTitleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.mt40_widget_mar_title, this);
        ivBack = inflate.findViewById(R.id.iv_back);
        tvRight = inflate.findViewById(R.id.tv_right);
        tvleft = inflate.findViewById(R.id.tv_left);
        rmTitle = inflate.findViewById(R.id.rm_title);

    }

    /**
     * title is a string resource id; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public void setTitle(int title){
        setTitle(getResources().getString(title));
    }

    public void setTitle(String title) {
        rmTitle.setMartext(title);
    }

    public void setRightTitle(int title) {
        setRightTitle(getResources().getString(title));
    }

    public void setRightTitle(String title){
        tvRight.setText(title);
        // The left view gets the same text as the right one, and no click setter here reaches it.
        tvleft.setText(title);
    }

    public void setBackClick(OnClickListener onClickListener){
        // Passing null clears any click listener already set on the back icon.
        ivBack.setOnClickListener(onClickListener);
    }

    public void setRightClick(OnClickListener onClickListener){
        tvRight.setOnClickListener(onClickListener);
    }

    public ImageView getIvBack(){
        return ivBack;
    }

    public TextView getTvRight(){
        return tvRight;
    }
}
